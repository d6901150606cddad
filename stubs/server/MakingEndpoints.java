// Part of the server stand-in (package `server`): the AI picture making area — the painting form's
// lists (shapes, style categories and models, samplers, ControlNets, prompt words, LoRAs,
// characters; the operator's data in catalogue.json, section "making"), the prompt check, the
// making tasks (Stable Diffusion, VIP, Midjourney, the free picture) that are pending when first
// polled and done on the next poll, cancelling and upscaling them (uploads and their check are the
// template area's). A task's picture is not rendered: it is a plain image (one colour computed from
// the prompt and style, sized by the shape) that this stand-in serves itself at /making/picture.png.
package server;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class MakingEndpoints {
    static final String AREA = "making";

    private MakingEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;

        // The form's lists; an id parameter picks the items of one category.
        list(server, "/index/painting_new/image_shape_list", "shapes", null);
        list(server, "/index/painting_new/image_shape_mj_list", "mj_shapes", null);
        list(server, "/index/painting_new/PaintingModelCategory", "style_categories", null);
        list(server, "/index/painting_new/getPaintingModels", "styles", "cid");
        list(server, "/index/painting/get_mj_style_category", "mj_style_categories", null);
        list(server, "/index/painting/get_mj_style_model", "mj_styles", "cid");
        list(server, "/index/face/peopleStyleNew", "people_styles", null);
        list(server, "/index/painting_new/get_sampler_list", "samplers", null);
        list(server, "/index/painting_new/controlnet_list", "controlnets", null);
        list(server, "/index/painting_new/get_negative_prompt", "negative_prompts", null);
        list(server, "/index/painting_new/lora_category_list", "lora_categories", null);
        list(server, "/index/painting/character_categroy_four", "character_categories_four", null);
        list(server, "/index/painting/character_categroy", "character_categories", null);
        list(server, "/index/painting/character_recommend", "characters_recommended", null);
        list(server, "/index/painting_new/retain_style_list", "retain_styles", null);
        list(server, "/index/painting/getArtistList", "artists", null);
        list(server, "/index/Painting/getTipsList", "tips", null);
        server.handle("/index/painting/tips_categroy", r -> {
            // Type 1 is the painting form's prompt words, 2 Midjourney's.
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> category : items(server, "tip_categories", "type", r.param("type").isEmpty() ? "1" : r.param("type"))) {
                Map<String, Object> copy = new LinkedHashMap<>(category);
                copy.put("list", items(server, "tips", "cid", String.valueOf(category.get("id"))));
                categories.add(copy);
            }
            return categories;
        });
        server.handle("/index/painting/tips", r -> {
            // By category (the prompt-word pickers) or by group (the keyword batches).
            if (!r.param("cid").isEmpty()) {
                return items(server, "tips", "cid", r.param("cid"));
            }
            if (r.param("group").isEmpty() || "0".equals(r.param("group"))) {
                return items(server, "tips", "type", "1");
            }
            return items(server, "tips", "group", r.param("group"));
        });
        server.handle("/index/painting/get_new_tips_text", r -> items(server, "default_tips", null, null).get(0));
        server.handle("/index/painting/get_random_tips_mj", r -> {
            List<Map<String, Object>> tips = items(server, "tips", "type", "2");
            return tips.get((int) (System.nanoTime() % tips.size()));
        });
        server.handle("/index/painting_new/getRandPromot", r -> {
            // Another prompt than the one the app shows now (id).
            List<Map<String, Object>> prompts = items(server, "random_prompts", null, null);
            for (int i = 0; i < prompts.size(); i++) {
                if (String.valueOf(prompts.get(i).get("id")).equals(r.param("id"))) {
                    return prompts.get((i + 1) % prompts.size());
                }
            }
            return prompts.get(0);
        });
        server.handle("/index/painting_new/get_painting_tag", r -> {
            // Keyword batches by group; the groups already shown (group_ids) are skipped, and when
            // every group was shown the first comes again, marked as a repick.
            List<String> shown = List.of((r.param("group_ids") + "," + r.param("group")).split(","));
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map<String, Object> tag : items(server, "paint_tags", null, null)) {
                String group = String.valueOf(tag.get("group"));
                if (!shown.contains(group)) {
                    data.put("data", items(server, "paint_tags", "group", group));
                    data.put("repick", false);
                    return data;
                }
            }
            List<Map<String, Object>> all = items(server, "paint_tags", null, null);
            data.put("data", items(server, "paint_tags", "group", String.valueOf(all.get(0).get("group"))));
            data.put("repick", true);
            return data;
        });
        server.handle("/index/painting_new/lora_list", r -> page(items(server, "loras", "cid", r.param("cid")), r));
        server.handle("/index/painting/character", r -> page(items(server, "characters", "cid", r.param("cid")), r));
        server.handle("/index/painting/get_character_count", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cate_count", items(server, "character_categories", null, null).size());
            data.put("character_count", items(server, "characters", null, null).size());
            return data;
        });

        server.handle("/index/painting_new/free_painting", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("makeArt_freeNum", user.freeCount);
            data.put("sameStyle_freeNum", user.freeCount);
            data.put("makeArt_sameStyle_freeNum", user.freeCount);
            data.put("reTain_freeNum", user.freeCount);
            data.put("truePaint_freeNum", user.freeCount);
            return data;
        });
        server.handle("/index/memberupgrade/getPopupVideo", r -> {
            // What the unlock popup shows for a member-only part of the form (1 prompt input, 2 advanced settings).
            StartEndpoints.signedIn(store, r);
            for (Map<String, Object> popup : items(server, "unlock_popups", "type", r.param("type"))) {
                return popup;
            }
            throw new PaintServer.Failure(PaintServer.FAILED, "没有可解锁的内容");
        });
        server.handle("/index/sensitiveword/check_painting_prompt", r -> {
            String content = r.param("content");
            if (content.trim().isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "提示词不能为空");
            }
            for (Map<String, Object> word : items(server, "sensitive_words", null, null)) {
                if (content.contains(String.valueOf(word.get("word")))) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "提示词含有违规内容：" + word.get("word"));
                }
            }
            return "ok";
        });
        // Making: each request makes a task, pending on its first poll and done on the next.
        server.handle("/index/painting_new/stable_diffusion", r -> newTask(server, r, "sd"));
        server.handle("/index/painting_new/new_vip_painting", r -> newTask(server, r, "vip"));
        server.handle("/index/painting_new/midjourney", r -> newTask(server, r, "mj"));
        server.handle("/index/painting_new/get_image_reulst", r -> poll(server, r));
        server.handle("/index/painting_new/get_image_result_mj", r -> poll(server, r));
        server.handle("/index/painting_new/cancel_task", r -> cancel(server, r));
        server.handle("/index/Painting/cancel_image_create", r -> cancel(server, r));
        server.handle("/index/painting_new/upscaler_painting", r -> {
            Store.MakingTask task = task(server, r);
            synchronized (store) {
                if (task.scale > 1) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "该作品已是高清");
                }
                task.scale = 2;
                return result(server, task);
            }
        });
        server.handle("/index/painting_new/false_make", r -> {
            // The free picture: made at once from a keyword (tag_id) or work (waterfall_id), one free use spent.
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                if (user.freeCount <= 0) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "免费次数已用完");
                }
                Map<String, Object> tag = null;
                for (Map<String, Object> t : items(server, "paint_tags", "id", r.param("tag_id"))) {
                    tag = t;
                }
                user.freeCount--;
                Store.MakingTask task = store.newTask(user.id, "free");
                task.prompt = tag == null ? "free " + r.param("waterfall_id") : String.valueOf(tag.get("tips"));
                task.polls = 1;
                return result(server, task);
            }
        });
        server.handle("/index/painting_new/get_false_info", r -> {
            // The made-up result the free path shows for a keyword (tag_id): its prompt, style and
            // the picture's size.
            Store.User user = StartEndpoints.signedIn(store, r);
            List<Map<String, Object>> tags = items(server, "paint_tags", "id", r.param("tag_id"));
            if (tags.isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "没有这个关键词");
            }
            // Midjourney's free picture (free_type 4) is of a Midjourney style and shape.
            boolean mj = "4".equals(r.param("free_type"));
            Map<String, Object> style = items(server, mj ? "mj_styles" : "styles", null, null).get(0);
            Map<String, Object> makeInfo = new LinkedHashMap<>();
            makeInfo.put("style_id", style.get("id"));
            makeInfo.put("shape_type", items(server, mj ? "mj_shapes" : "shapes", null, null).get(0).get("id"));
            makeInfo.put("tips", "[{\"title\":\"" + tags.get(0).get("tips") + "\"}]");
            makeInfo.put("show_tips", tags.get(0).get("tips"));
            makeInfo.put("style_name", style.get("name"));
            makeInfo.put("style_image", style.get("image"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", tags.get(0).get("id"));
            result.put("width", 512);
            result.put("height", 512);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("make_info", makeInfo);
            data.put("result", result);
            data.put("process", user.freeCount > 0 ? 1 : 0);
            return data;
        });

        server.handle("/making/picture.png", r -> {
            String key = r.param("task");
            Store.MakingTask task;
            synchronized (store) {
                task = store.tasks.get(key);
            }
            if (task == null) {
                // A list item's picture (?style=N, ?character=N, ...): its colour from its own address, mixed so near ids differ.
                return new PaintServer.Raw("image/png", png(64, 64, new Random(r.params.toString().hashCode()).nextInt()));
            }
            return new PaintServer.Raw("image/png", png(task.width * task.scale, task.height * task.scale, (task.prompt + "/" + task.styleId).hashCode()));
        });
    }

    private static void list(PaintServer server, String path, String name, String filter) {
        server.handle(path, r -> items(server, name, filter, filter == null ? null : r.param(filter)));
    }

    /** The catalogue list, or its items whose field equals the value; images named by path become this server's addresses. */
    static List<Map<String, Object>> items(PaintServer server, String name, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (server.store) {
            for (Map<String, Object> item : server.store.list(AREA, name)) {
                if (field == null || String.valueOf(item.get(field)).equals(value)) {
                    Map<String, Object> copy = new LinkedHashMap<>(item);
                    for (Map.Entry<String, Object> entry : copy.entrySet()) {
                        if (entry.getValue() instanceof String && ((String) entry.getValue()).startsWith("/making/")) {
                            entry.setValue(server.baseUrl() + ((String) entry.getValue()).substring(1));
                        }
                    }
                    found.add(copy);
                }
            }
        }
        return found;
    }

    /** One page (page from 1, limit) of a list, in BasePagingBean's shape. */
    private static Map<String, Object> page(List<Map<String, Object>> all, Request r) {
        int limit = r.param("limit").isEmpty() ? 20 : Integer.parseInt(r.param("limit"));
        int page = r.param("page").isEmpty() ? 1 : Integer.parseInt(r.param("page"));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>(all.subList(from, to)));
        data.put("total", all.size());
        data.put("hasnextpage", to < all.size());
        data.put("hasprepage", page > 1);
        data.put("nothing", all.isEmpty());
        return data;
    }

    private static String newTask(PaintServer server, Request r, String kind) throws PaintServer.Failure {
        Store store = server.store;
        Store.User user = StartEndpoints.signedIn(store, r);
        synchronized (store) {
            if (!r.param("type").isEmpty() && !"0".equals(r.param("type"))) {
                // A Midjourney variation (V) or upscale (U) of an earlier task.
                Store.MakingTask earlier = store.tasks.get(r.param("task_id"));
                if (earlier == null || earlier.userId != user.id) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "任务不存在");
                }
                Store.MakingTask task = store.newTask(user.id, kind);
                task.prompt = earlier.prompt + " " + r.param("instruct");
                task.styleId = earlier.styleId;
                task.styleName = earlier.styleName;
                task.width = earlier.width;
                task.height = earlier.height;
                return task.id;
            }
            String prompt = titles(r.param("prompt"));
            if (prompt.isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "提示词不能为空");
            }
            if (user.vip == 0 && "sd".equals(kind)) {
                // A non-member's making is a trial (has_trial): it spends one free use.
                if (user.freeCount <= 0) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "免费次数已用完");
                }
                user.freeCount--;
            }
            Store.MakingTask task = store.newTask(user.id, kind);
            task.prompt = prompt;
            task.styleId = r.param("model_id");
            // The gallery's making (vip) names one of its people styles.
            for (Map<String, Object> style : items(server, "mj".equals(kind) ? "mj_styles" : "vip".equals(kind) ? "people_styles" : "styles", "id", task.styleId)) {
                task.styleName = String.valueOf(style.get("name"));
                task.styleImage = String.valueOf(style.get("image"));
            }
            for (Map<String, Object> shape : items(server, "mj".equals(kind) ? "mj_shapes" : "shapes", "id", r.param("shape_type"))) {
                task.width = ((Number) shape.get("width")).intValue();
                task.height = ((Number) shape.get("height")).intValue();
            }
            task.loras = "null".equals(r.param("lora_ids")) ? "" : r.param("lora_ids");
            return task.id;
        }
    }

    /** The titles of the app's prompt (a JSON list of TipsNewBean), joined as the app shows them. */
    private static String titles(String tipsJson) {
        StringBuilder text = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"title\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(tipsJson);
        while (m.find()) {
            if (!m.group(1).trim().isEmpty()) {
                text.append(text.length() == 0 ? "" : "，").append(m.group(1).trim());
            }
        }
        return text.length() == 0 ? tipsJson.replaceAll("[\\[\\]{}\"]", "").trim() : text.toString();
    }

    private static Store.MakingTask task(PaintServer server, Request r) throws PaintServer.Failure {
        Store.User user = StartEndpoints.signedIn(server.store, r);
        synchronized (server.store) {
            Store.MakingTask task = server.store.tasks.get(r.param("task_id"));
            if (task == null || task.userId != user.id) {
                throw new PaintServer.Failure(PaintServer.FAILED, "任务不存在");
            }
            return task;
        }
    }

    private static Map<String, Object> poll(PaintServer server, Request r) throws PaintServer.Failure {
        Store.MakingTask task = task(server, r);
        synchronized (server.store) {
            task.polls++;
            Map<String, Object> data = new LinkedHashMap<>();
            if (task.cancelled) {
                data.put("status", -1);
                data.put("msg", "任务已取消");
                return data;
            }
            if (task.polls < 2) {
                data.put("status", 0);
                data.put("image", "");
                data.put("estimated_time", 10);
                return data;
            }
            return result(server, task);
        }
    }

    private static Object cancel(PaintServer server, Request r) throws PaintServer.Failure {
        Store.MakingTask task = task(server, r);
        synchronized (server.store) {
            task.cancelled = true;
        }
        return null;
    }

    /** A done task as HomeRecycleViewBean reads it. */
    private static Map<String, Object> result(PaintServer server, Store.MakingTask task) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", task.number);
        data.put("task_id", task.id);
        data.put("status", 1);
        data.put("image", server.baseUrl() + "making/picture.png?task=" + task.id + "&scale=" + task.scale);
        data.put("width", task.width * task.scale);
        data.put("height", task.height * task.scale);
        data.put("show_tips", task.prompt);
        data.put("style_id", task.styleId.matches("\\d+") ? Long.parseLong(task.styleId) : 0);
        data.put("style_name", task.styleName);
        data.put("style_image", task.styleImage);
        data.put("lora_ids", task.loras);
        return data;
    }

    /** A PNG of one colour (RGB from seed, never dark), width x height. */
    private static byte[] png(int width, int height, int seed) {
        return HomeEndpoints.placeholder(new Color(0x404040 | (seed & 0xBFBFBF)), width, height);
    }
}
