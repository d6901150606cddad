// Part of the server stand-in (package `server`): the home tab — work categories, banners, the
// shortcut tiles, the floating ad ball, the community waterfall and the creative academy — and the
// artwork viewer's paging and unlocking by points. The lists are the operator's data
// (Store.catalogue "home"); no ad ball is set.
package server;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.TemplateEndpoints.withUrls;

final class HomeEndpoints {
    private static final byte[] PLACEHOLDER = placeholder(Color.GRAY, 8, 8);
    /** A placeholder clip: the head of an MP4 file. */
    static final byte[] CLIP = {0, 0, 0, 8, 'f', 't', 'y', 'p'};

    private HomeEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        // The web page's share downloads this video (the switch ad_download_url); a placeholder clip.
        store.switches.put("ad_download_url", "/static/share/video.mp4");
        server.handle("/static/share/video.mp4", r -> new PaintServer.Raw("video/mp4", CLIP));
        // The works' pictures and the share poster's QR code and watermark are served here too: a
        // plain placeholder each (the art is missing). The lists give their full addresses, as an
        // image server would (the pictures load through Glide, which resolves no relative address).
        for (String list : new String[]{"works", "academy_works"}) {
            for (Map<String, Object> work : copy(store, list)) {
                server.handle("/" + work.get("image"), r -> new PaintServer.Raw("image/png", PLACEHOLDER));
            }
        }
        for (Map<String, Object> marks : copy(store, "share_marks")) {
            for (Object picture : marks.values()) {
                server.handle("/" + picture, r -> new PaintServer.Raw("image/png", PLACEHOLDER));
            }
        }
        // The banners', the shortcut tiles' and the big tabs' pictures: one plain colour each (the
        // item's "color"), a tile's at the size the list gives; the answers give their full addresses.
        for (String list : new String[]{"banners", "academy_banners", "shortcut_tiles", "porcelain"}) {
            for (Map<String, Object> item : copy(store, list)) {
                for (String field : new String[]{"image_text", "image", "thumbnail"}) {
                    servePicture(server, item, field);
                }
            }
        }
        server.handle("/index/painting_new/waterfall_cate", r -> copy(store, "categories"));
        server.handle("/index/paintingtemplate/first_banner", r -> withUrls(server, copy(store, "banners"), "image_text"));
        server.handle("/index/painting/porcelain_list_new", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", withUrls(server, copy(store, "shortcut_tiles"), "image", "thumbnail"));
            return data;
        });
        server.handle("/index/painting/porcelain_list", r -> withUrls(server, copy(store, "porcelain"), "image"));
        // No ad ball is set: the answer carries no data.
        server.handle("/index/index/getAdvertiesFind", r -> null);
        // One category of the waterfall ("cid"; 0 or none is every work), a page at a time.
        server.handle("/index/painting_new/waterfall_list_page", r -> typed(page(works(server, inCategory(store, "works", r.param("cid"))), r), r.param("cid")));
        // The creative academy: banners of type 2, its categories and one page of a category's works.
        server.handle("/index/memberupgradethree/getBannerList", r -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> banner : copy(store, "academy_banners")) {
                if (String.valueOf(banner.get("type")).equals(r.param("type"))) {
                    banners.add(banner);
                }
            }
            return withUrls(server, banners, "image_text");
        });
        server.handle("/index/painting/creative_academy_categroy", r -> copy(store, "academy_categories"));
        server.handle("/index/painting/creative_academy", r -> typed(page(works(server, inCategory(store, "academy_works", r.param("cid"))), r), r.param("cid")));

        // The artwork viewer: the works of one type (a category; 0 is every work) next to the
        // work "id", after it ("state" 3) or before it (2).
        server.handle("/index/painting_new/previewPageNew", r -> {
            List<Map<String, Object>> works = inCategory(store, "works", r.param("type"));
            works.addAll(inCategory(store, "academy_works", r.param("type")));
            return typed(beside(works(server, works), r), r.param("type"));
        });
        server.handle("/index/paintinguser/videoPreviewPageNew", r -> beside(works(server, copy(store, "works")), r));
        server.handle("/index/PaintingUser/unclockvideoPreviewPageNew", r -> beside(works(server, copy(store, "works")), r));
        // True when the work is free or this account unlocked it.
        server.handle("/index/painting/search_painting_status", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            Map<String, Object> work = work(store, r.param("painting_id"));
            synchronized (store) {
                return number(String.valueOf(work.get("is_unlock")), 0) == 1
                        || store.unlockedWorks.getOrDefault(user.id, new HashSet<>()).contains(work.get("id"));
            }
        });
        // The viewer unlocks a work ("painting_id") with points.
        server.handle("/index/integral/unclockPaintingNew", r -> unlock(store, r, r.param("painting_id"), false));
        // The immersion pager: a free work ("free" and free_type 1) costs nothing.
        server.handle("/index/integral/unlockPaintingMaterial", r -> unlock(store, r, r.param("id"), r.param("free").equals("true")));
        // The immersion pager's waterfall of one category ("cid", 0 every work): state 1 from the
        // work "id" on (the start when none), state 2 after it.
        server.handle("/index/painting_new/waterfall_list_page_view", r -> {
            List<Map<String, Object>> works = works(server, inCategory(store, "works", r.param("cid")));
            int at = 0;
            for (int i = 0; i < works.size(); i++) {
                at = String.valueOf(works.get(i).get("id")).equals(r.param("id")) ? i + (r.param("state").equals("2") ? 1 : 0) : at;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", new ArrayList<>(works.subList(at, Math.min(works.size(), at + 10))));
            data.put("hasnextpage", at + 10 < works.size());
            return data;
        });
        // The FAQ's questions (their answers are the account area's documents, questionDetail).
        server.handle("/index/Index/questionList", r -> copy(store, "questions"));
    }

    /** Spends the work's price in points, once (a free work costs nothing); the balance left is the answer. */
    static Object unlock(Store store, Request r, String id, boolean free) throws PaintServer.Failure {
        Store.User user = StartEndpoints.signedIn(store, r);
        Map<String, Object> work = work(store, id);
        synchronized (store) {
            Set<Object> unlocked = store.unlockedWorks.computeIfAbsent(user.id, u -> new HashSet<>());
            if (unlocked.contains(work.get("id")) || (free && number(String.valueOf(work.get("free_type")), 0) == 1)) {
                unlocked.add(work.get("id"));
                return user.points;
            }
            int price = number(String.valueOf(work.get("integral")), 0);
            if (user.points < price) {
                throw new PaintServer.Failure(PaintServer.FAILED, "点数不足，请先充值");
            }
            user.points -= price;
            unlocked.add(work.get("id"));
            return user.points;
        }
    }

    /** The work with this id among the waterfall's and the academy's works. */
    private static Map<String, Object> work(Store store, String id) throws PaintServer.Failure {
        List<Map<String, Object>> works = copy(store, "works");
        works.addAll(copy(store, "academy_works"));
        for (Map<String, Object> work : works) {
            if (String.valueOf(work.get("id")).equals(id)) {
                return work;
            }
        }
        throw new PaintServer.Failure(PaintServer.FAILED, "作品不存在");
    }

    /** Up to "limit" works after ("state" 3) or before (2) the work "id" of the list, nearest last or first. */
    private static Map<String, Object> beside(List<Map<String, Object>> works, Request r) throws PaintServer.Failure {
        int at = -1;
        for (int i = 0; i < works.size(); i++) {
            at = String.valueOf(works.get(i).get("id")).equals(r.param("id")) ? i : at;
        }
        if (at < 0) {
            throw new PaintServer.Failure(PaintServer.FAILED, "作品不存在");
        }
        int limit = number(r.param("limit"), 10);
        boolean before = r.param("state").equals("2");
        int from = before ? Math.max(0, at - limit) : at + 1;
        int to = before ? at : Math.min(works.size(), at + 1 + limit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>(works.subList(from, to)));
        data.put("hasnextpage", !before && to < works.size());
        data.put("hasprepage", before && from > 0);
        return data;
    }

    /** The type of the pages before and after is the category asked for. */
    private static Map<String, Object> typed(Map<String, Object> page, String type) throws PaintServer.Failure {
        page.put("pretype", number(type, 0));
        page.put("nexttype", number(type, 0));
        return page;
    }

    /** Serves the item's picture named by field, when it has one: its colour, at field_width x field_height (64 when unset). */
    static void servePicture(PaintServer server, Map<String, Object> item, String field) {
        if (item.get(field) != null) {
            byte[] png = placeholder(Color.decode((String) item.get("color")), size(item, field + "_width"), size(item, field + "_height"));
            server.handle("/" + item.get(field), r -> new PaintServer.Raw("image/png", png));
        }
    }

    private static int size(Map<String, Object> item, String name) {
        return item.get(name) instanceof Number ? ((Number) item.get(name)).intValue() : 64;
    }

    /** A PNG of one colour, width x height. */
    static byte[] placeholder(Color colour, int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D pen = image.createGraphics();
        pen.setColor(colour);
        pen.fillRect(0, 0, width, height);
        pen.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static List<Map<String, Object>> copy(Store store, String name) {
        synchronized (store) {
            return new ArrayList<>(store.list("home", name));
        }
    }

    /** The works with their pictures' addresses; a gallery work's character (lora_ids, the JSON the gallery form keeps) gets its picture's too. */
    private static List<Map<String, Object>> works(PaintServer server, List<Map<String, Object>> works) {
        List<Map<String, Object>> copies = withUrls(server, works, "image");
        copies.forEach(work -> work.computeIfPresent("lora_ids", (field, json) -> String.valueOf(json).replace("\"/making/", "\"" + server.baseUrl() + "making/")));
        return copies;
    }

    private static List<Map<String, Object>> inCategory(Store store, String name, String cid) {
        List<Map<String, Object>> works = new ArrayList<>();
        for (Map<String, Object> work : copy(store, name)) {
            if (cid.isEmpty() || cid.equals("0") || cid.equals(String.valueOf(work.get("cid")))) {
                works.add(work);
            }
        }
        return works;
    }

    /** One page ("page" from 1, "limit" items, 10 when unset) in the shape BasePagingBean reads. */
    static Map<String, Object> page(List<Map<String, Object>> items, Request r) throws PaintServer.Failure {
        int page = number(r.param("page"), 1);
        int limit = number(r.param("limit"), 10);
        if (page < 1 || limit < 1) {
            throw new PaintServer.Failure(PaintServer.FAILED, "参数错误");
        }
        int from = Math.min((page - 1) * limit, items.size());
        int to = Math.min(from + limit, items.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>(items.subList(from, to)));
        data.put("total", items.size());
        data.put("hasnextpage", to < items.size());
        data.put("hasprepage", page > 1);
        return data;
    }

    static int number(String value, int unset) throws PaintServer.Failure {
        if (value.isEmpty() || value.equals("null")) {
            return unset;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new PaintServer.Failure(PaintServer.FAILED, "参数错误");
        }
    }
}
