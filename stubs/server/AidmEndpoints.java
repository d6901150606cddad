// Part of the server stand-in (package `server`): the AIDM (AI animation video) endpoints — the hot
// works, styles, output options and config (the operator's data, catalogue section "aidm"), and the
// making tasks: a task is made from a style and an output option, is running until its result is
// first asked for, then done with its frames, which this stand-in makes itself (one plain image a
// frame, in the style's colour) and serves at /aidm/frame. A cancelled task ends failed; a made one
// keeps the video path the app reports, which the list of my videos answers.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class AidmEndpoints {

    /** One making task of a user. */
    static final class Task {
        final String id;
        final long userId;
        final int styleId;
        final int frames;
        final int width;
        final int height;
        int polls;
        boolean cancelled;
        String videoPath;

        Task(String id, long userId, int styleId, int frames, int width, int height) {
            this.id = id;
            this.userId = userId;
            this.styleId = styleId;
            this.frames = frames;
            this.width = width;
            this.height = height;
        }

        boolean done() {
            return !cancelled && polls > 1;
        }
    }

    private AidmEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        server.handle("/index/Paintingtemplate/cartoon_list", r -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("data", images(server, store.list("aidm", "works")));
            return page;
        });
        // The top styles are the first three; every style comes with the template list.
        server.handle("/index/painting_new/animation_top_list", r -> {
            List<Map<String, Object>> styles = images(server, store.list("aidm", "styles"));
            return styles.subList(0, Math.min(3, styles.size()));
        });
        server.handle("/index/painting_new/get_animation_template_list", r -> images(server, store.list("aidm", "styles")));
        server.handle("/index/painting_new/animation_create_mode", r -> {
            synchronized (store) {
                return new ArrayList<>(store.list("aidm", "create_modes"));
            }
        });
        server.handle("/index/paintingtemplate/cartoon_top_image", r -> {
            List<Map<String, Object>> config = images(server, store.list("aidm", "config"));
            return config.isEmpty() ? null : config.get(0);
        });

        server.handle("/index/painting_new/animation_painting", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                Map<String, Object> style = byId(store.list("aidm", "styles"), r.param("style_id"));
                if (style == null) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "请选择动漫风格");
                }
                Map<String, Object> mode = byId(store.list("aidm", "create_modes"), r.param("mode_id"));
                if (mode == null) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "请选择视频规格");
                }
                int shortEdge = number(mode.get("short_edge"));
                Task task = new Task("A" + UUID.randomUUID().toString().replace("-", ""), user.id,
                        number(style.get("id")), number(mode.get("frame_number")), shortEdge, shortEdge * 16 / 9);
                store.aidmTasks.put(task.id, task);
                return task.id;
            }
        });
        // Whether one of the user's videos is still being made: 1 yes, 0 no.
        server.handle("/index/paintinguser/painting_animation_find", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                for (Task task : store.aidmTasks.values()) {
                    if (task.userId == user.id && !task.cancelled && !task.done()) {
                        return 1;
                    }
                }
                return 0;
            }
        });
        server.handle("/index/paintinguser/painting_animation_list", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            int pageNum = Math.max(1, parse(r.param("page"), 1));
            int limit = Math.max(1, parse(r.param("limit"), 10));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (store) {
                List<Task> tasks = new ArrayList<>(store.aidmTasks.values());
                for (int i = tasks.size() - 1; i >= 0; i--) {
                    Task task = tasks.get(i);
                    if (task.userId == user.id) {
                        rows.add(row(server, task));
                    }
                }
            }
            int from = Math.min(rows.size(), (pageNum - 1) * limit);
            int to = Math.min(rows.size(), from + limit);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("data", new ArrayList<>(rows.subList(from, to)));
            page.put("total", rows.size());
            page.put("hasnextpage", to < rows.size());
            return page;
        });
        // The made video's path on the device, kept with its task.
        server.handle("/index/paintinguser/painting_animation_update", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                Task task = store.aidmTasks.get(r.param("task_id"));
                if (task == null || task.userId != user.id) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "任务不存在");
                }
                task.videoPath = r.param("video_path");
                return null;
            }
        });
        server.handle("/aidm/frame", r -> {
            synchronized (store) {
                Task task = store.aidmTasks.get(r.param("task_id"));
                if (task == null || !task.done()) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "图片不存在");
                }
                return new PaintServer.Raw("image/jpeg", frame(task.styleId * 40 + parse(r.param("index"), 0) * 8, Math.max(1, task.width / 8), Math.max(1, task.height / 8)));
            }
        });
        server.handle("/aidm/image", r -> new PaintServer.Raw("image/jpeg", frame(parse(r.param("seed"), 0) * 50, 64, 64)));

        // Shared with the picture making: a task id that is not an AIDM task goes to the handler before.
        PaintServer.Handler results = server.handler("/index/painting_new/get_image_reulst");
        server.handle("/index/painting_new/get_image_reulst", r -> {
            Task task;
            synchronized (store) {
                task = store.aidmTasks.get(r.param("task_id"));
                if (task != null) {
                    StartEndpoints.signedIn(store, r);
                    task.polls++;
                    return result(server, task);
                }
            }
            if (results != null) {
                return results.answer(r);
            }
            throw new PaintServer.Failure(PaintServer.FAILED, "任务不存在");
        });
        PaintServer.Handler cancels = server.handler("/index/painting_new/cancel_task");
        server.handle("/index/painting_new/cancel_task", r -> {
            synchronized (store) {
                Task task = store.aidmTasks.get(r.param("task_id"));
                if (task != null) {
                    StartEndpoints.signedIn(store, r);
                    if (task.done()) {
                        throw new PaintServer.Failure(PaintServer.FAILED, "视频已制作完成");
                    }
                    task.cancelled = true;
                    return null;
                }
            }
            if (cancels != null) {
                return cancels.answer(r);
            }
            throw new PaintServer.Failure(PaintServer.FAILED, "任务不存在");
        });
    }

    /** What a poll finds: running (with an estimate), failed, or done with its frames. */
    private static Map<String, Object> result(PaintServer server, Task task) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (task.cancelled) {
            data.put("status", -1);
            data.put("msg", "视频制作已停止");
        } else if (!task.done()) {
            data.put("status", 0);
            data.put("estimated_time", 10);
        } else {
            data.put("status", 1);
            data.put("result_video_image", String.join(",", frameUrls(server, task)));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("width", task.width);
            info.put("height", task.height);
            info.put("frame_number", task.frames);
            data.put("image_info", info);
        }
        return data;
    }

    private static Map<String, Object> row(PaintServer server, Task task) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", task.id.hashCode() & 0x7fffffff);
        row.put("task_id", task.id);
        row.put("image_array", task.done() ? frameUrls(server, task) : new ArrayList<>());
        row.put("status", task.cancelled ? -1 : task.done() ? 1 : 0);
        row.put("makeStatus", task.cancelled ? 3 : task.done() ? 2 : 1);
        row.put("video_path", task.videoPath);
        return row;
    }

    private static List<String> frameUrls(PaintServer server, Task task) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < task.frames; i++) {
            urls.add(server.baseUrl() + "aidm/frame?task_id=" + task.id + "&index=" + i);
        }
        return urls;
    }

    /** Copies of the list's items, a relative "image" made an address of this stand-in. */
    private static List<Map<String, Object>> images(PaintServer server, List<Map<String, Object>> items) {
        List<Map<String, Object>> copies = new ArrayList<>();
        synchronized (server.store) {
            for (Map<String, Object> item : items) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                Object image = copy.get("image");
                if (image instanceof String && ((String) image).startsWith("/")) {
                    copy.put("image", server.baseUrl() + ((String) image).substring(1));
                }
                copies.add(copy);
            }
        }
        return copies;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static int parse(String value, int otherwise) {
        return value.matches("\\d{1,9}") ? Integer.parseInt(value) : otherwise;
    }

    /** A plain JPEG of one colour (its hue from the seed). */
    private static byte[] frame(int seed, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed % 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
