// Part of the server stand-in (package `server`): the anime-template tab and viewer (banners,
// categories, pages of templates and the pages beside one template), the photo upload and its
// check, making a template picture or an AI avatar from an uploaded photo (a task that is pending
// at its first poll and done at the next), the user's avatars and their unlocking by points. The
// templates are the operator's data (catalogue.json, section "templates"); every picture, the
// made ones included, is a plain image that the stand-in computes from its path and serves itself,
// and a template's video the placeholder clip.
package server;

import com.google.gson.Gson;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TemplateEndpoints {
    private static final Gson GSON = new Gson();
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private TemplateEndpoints() {
    }

    @SuppressWarnings("unchecked")
    static void register(PaintServer server) {
        registerAvatars(server);
        Store store = server.store;
        synchronized (store) {
            for (String list : new String[]{"banners", "templates"}) {
                for (Map<String, Object> item : store.list("templates", list)) {
                    servePicture(server, (String) item.get(list.equals("banners") ? "image_text" : "image"));
                    if (!"".equals(item.getOrDefault("video", ""))) {
                        server.handle("/" + item.get("video"), r -> new PaintServer.Raw("video/mp4", HomeEndpoints.CLIP));
                    }
                }
            }
        }
        server.handle("/index/Paintingtemplate/quadratic_banner_list", r -> {
            synchronized (store) {
                return withUrls(server, store.list("templates", "banners"), "image_text");
            }
        });
        server.handle("/index/Paintingtemplate/waterfall_cate", r -> {
            synchronized (store) {
                return new ArrayList<>(store.list("templates", "categories"));
            }
        });
        // One page of a category's templates, heaviest first.
        server.handle("/index/Paintingtemplate/waterfall_list", r -> {
            int page = Math.max(1, number(r, "page", 1));
            int limit = Math.max(1, number(r, "limit", 10));
            synchronized (store) {
                List<Map<String, Object>> all = category(store, number(r, "cid", 0));
                int from = Math.min(all.size(), (page - 1) * limit);
                int to = Math.min(all.size(), from + limit);
                return page(server, all.subList(from, to), all.size(), to < all.size(), from > 0);
            }
        });
        // The templates beside one of its category's: state 3 the ones after it, else the ones before.
        server.handle("/index/Paintingtemplate/waterfall_view", r -> {
            int limit = Math.max(1, number(r, "limit", 10));
            synchronized (store) {
                Map<String, Object> anchor = template(store, number(r, "id", 0));
                List<Map<String, Object>> all = category(store, ((Number) anchor.get("cid")).intValue());
                int at = all.indexOf(anchor);
                if (number(r, "state", 0) == 3) {
                    int to = Math.min(all.size(), at + 1 + limit);
                    return page(server, all.subList(at + 1, to), all.size(), to < all.size(), true);
                }
                int from = Math.max(0, at - limit);
                return page(server, all.subList(from, at), all.size(), true, from > 0);
            }
        });
        // The photo comes as multipart field "file"; the stand-in keeps its name and size, and serves a picture in its place.
        server.handle("/index/upload/image", r -> {
            Matcher name = FILE_NAME.matcher(r.body);
            int content = name.find() ? r.body.indexOf("\r\n\r\n", name.end()) + 4 : -1;
            if (content < 4 || r.body.indexOf("\r\n--", content) <= content) {
                throw new PaintServer.Failure(PaintServer.FAILED, "上传的文件为空");
            }
            synchronized (store) {
                String path = "files/uploads/" + (store.uploads.size() + 1) + "-" + name.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                store.uploads.add(path);
                servePicture(server, path);
                return server.baseUrl() + path;
            }
        });
        // Only a photo uploaded here passes the check.
        server.handle("/index/Paintingtemplate/image_check", r -> {
            uploaded(server, store, r.param("image"));
            return null;
        });
        server.handle("/index/Paintingtemplate/recommend_list", r -> {
            synchronized (store) {
                List<Map<String, Object>> all = new ArrayList<>(store.list("templates", "templates"));
                all.sort((a, b) -> Long.compare((Long) b.get("weigh"), (Long) a.get("weigh")));
                return withUrls(server, all.subList(0, Math.min(4, all.size())), "image");
            }
        });
        // A template picture: VIP members only; the task id is the answer.
        server.handle("/index/Paintingtemplate/create_template_image", r -> {
            Store.User user = user(store, r);
            if (user.vip == 0) {
                throw new PaintServer.Failure(PaintServer.FAILED, "开通会员后才能制作");
            }
            synchronized (store) {
                template(store, number(r, "id", 0));
                uploaded(server, store, r.param("image"));
                return newTask(store, "template-" + r.param("id"));
            }
        });
        server.handle("/index/Paintingtemplate/get_image_reulst", r -> {
            synchronized (store) {
                Map<String, Object> task = store.imageTasks.get(r.param("data"));
                if (task == null) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "任务不存在");
                }
                Map<String, Object> progress = new LinkedHashMap<>();
                int polls = (Integer) task.merge("polls", 1, (a, b) -> (Integer) a + (Integer) b);
                if (polls < 2) {
                    progress.put("status", 0);
                    progress.put("msg", "制作中");
                    progress.put("image", "");
                    return progress;
                }
                String path = "files/results/" + r.param("data") + "-" + task.get("of") + ".png";
                servePicture(server, path);
                progress.put("status", 1);
                progress.put("msg", "");
                progress.put("image", server.baseUrl() + path);
                if (task.get("slot") != null) {
                    ((Map<String, Object>) task.get("slot")).put("image", server.baseUrl() + path);
                }
                return progress;
            }
        });
    }

    /**
     * The avatar sets: made from an uploaded photo, one slot a style, each showing the photo until its
     * avatar is made; the first slot is free, the others are unlocked by points.
     */
    static void registerAvatars(PaintServer server) {
        Store store = server.store;
        server.handle("/index/Paintingtemplate/upload_header_image", r -> {
            Store.User user = user(store, r);
            synchronized (store) {
                uploaded(server, store, r.param("image"));
                List<Map<String, Object>> slots = new ArrayList<>();
                for (Map<String, Object> style : store.list("templates", "avatar_styles")) {
                    Map<String, Object> slot = new LinkedHashMap<>();
                    slot.put("image", r.param("image"));
                    slot.put("is_unlock", slots.isEmpty() ? 1 : 0);
                    slots.add(slot);
                }
                Map<String, Object> set = new LinkedHashMap<>();
                set.put("id", store.nextAvatarSet++);
                set.put("uniqid", "H" + set.get("id"));
                set.put("making_position", 0);
                set.put("paintimage_pixiv_info", slots);
                store.avatars.computeIfAbsent(user.id, u -> new ArrayList<>()).add(0, set);
                return GSON.toJson(set);
            }
        });
        server.handle("/index/Painting/get_header_list", r -> {
            Store.User user = user(store, r);
            int page = Math.max(1, number(r, "page", 1));
            synchronized (store) {
                List<Map<String, Object>> all = store.avatars.getOrDefault(user.id, new ArrayList<>());
                int from = Math.min(all.size(), (page - 1) * 5);
                int to = Math.min(all.size(), from + 5);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data", new ArrayList<>(all.subList(from, to)));
                data.put("total", all.size());
                data.put("hasnextpage", to < all.size());
                data.put("hasprepage", from > 0);
                return data;
            }
        });
        // A locked slot (0-based position) costs its style's points; too few points are refused.
        server.handle("/index/Paintingtemplate/unlock_image", r -> {
            Store.User user = user(store, r);
            synchronized (store) {
                Map<String, Object> slot = slot(store, user, r.param("uniqid"), number(r, "position", -1));
                if ((Integer) slot.get("is_unlock") == 1) {
                    return null;
                }
                Map<String, Object> style = store.list("templates", "avatar_styles").get(number(r, "position", -1));
                int cost = ((Number) style.get("points")).intValue();
                if (user.points < cost) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "积分不足，请先购买积分");
                }
                user.points -= cost;
                slot.put("is_unlock", 1);
                return null;
            }
        });
        // An avatar in an unlocked slot (1-based position); the made picture takes the slot's place.
        server.handle("/index/Paintingtemplate/create_template_header_image", r -> {
            Store.User user = user(store, r);
            synchronized (store) {
                Map<String, Object> slot = slot(store, user, r.param("uniqid"), number(r, "position", 0) - 1);
                if ((Integer) slot.get("is_unlock") == 0) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "请先解锁该风格");
                }
                if (r.param("image").isEmpty()) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "缺少照片");
                }
                String id = newTask(store, "avatar-" + r.param("uniqid") + "-" + r.param("position"));
                store.imageTasks.get(id).put("slot", slot);
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("serial_number", id);
                return created;
            }
        });
    }

    private static Map<String, Object> slot(Store store, Store.User user, String uniqid, int position) throws PaintServer.Failure {
        for (Map<String, Object> set : store.avatars.getOrDefault(user.id, new ArrayList<>())) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> slots = (List<Map<String, Object>>) set.get("paintimage_pixiv_info");
            if (set.get("uniqid").equals(uniqid) && position >= 0 && position < slots.size()) {
                return slots.get(position);
            }
        }
        throw new PaintServer.Failure(PaintServer.FAILED, "头像不存在");
    }

    private static String newTask(Store store, String of) {
        String id = "T" + (store.imageTasks.size() + 1);
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("of", of);
        task.put("polls", 0);
        store.imageTasks.put(id, task);
        return id;
    }

    static Store.User user(Store store, Request r) throws PaintServer.Failure {
        Store.User user = store.byToken(r.token);
        if (user == null) {
            throw new PaintServer.Failure(PaintServer.TOKEN_INVALID, "请先登录");
        }
        return user;
    }

    private static void uploaded(PaintServer server, Store store, String url) throws PaintServer.Failure {
        synchronized (store) {
            if (!url.startsWith(server.baseUrl()) || !store.uploads.contains(url.substring(server.baseUrl().length()))) {
                throw new PaintServer.Failure(PaintServer.FAILED, "图片不合规，请换一张照片");
            }
        }
    }

    private static Map<String, Object> template(Store store, int id) throws PaintServer.Failure {
        for (Map<String, Object> item : store.list("templates", "templates")) {
            if (((Number) item.get("id")).intValue() == id) {
                return item;
            }
        }
        throw new PaintServer.Failure(PaintServer.FAILED, "模板不存在");
    }

    private static List<Map<String, Object>> category(Store store, int cid) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> item : store.list("templates", "templates")) {
            if (((Number) item.get("cid")).intValue() == cid) {
                all.add(item);
            }
        }
        all.sort((a, b) -> Long.compare((Long) b.get("weigh"), (Long) a.get("weigh")));
        return all;
    }

    private static Map<String, Object> page(PaintServer server, List<Map<String, Object>> items, int total, boolean next, boolean previous) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", withUrls(server, items, "image", "video"));
        page.put("total", total);
        page.put("hasnextpage", next);
        page.put("hasprepage", previous);
        return page;
    }

    /** Copies of the items with their picture paths as this server's URLs. */
    static List<Map<String, Object>> withUrls(PaintServer server, List<Map<String, Object>> items, String... fields) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            for (String field : fields) {
                if (copy.get(field) instanceof String && !((String) copy.get(field)).isEmpty()) {
                    copy.put(field, server.baseUrl() + copy.get(field));
                }
            }
            copies.add(copy);
        }
        return copies;
    }

    private static int number(Request r, String name, int otherwise) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Serves at this path a plain picture whose colour comes from the path. */
    static void servePicture(PaintServer server, String path) {
        server.handle("/" + path, r -> new PaintServer.Raw("image/png", HomeEndpoints.placeholder(new Color(path.hashCode() & 0xFFFFFF), 64, 64)));
    }
}
