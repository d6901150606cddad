// Part of the server stand-in (package `server`): the home tab — work categories, banners, the
// shortcut tiles, the floating ad ball, the community waterfall and the creative academy. They are
// the operator's data (Store.catalogue "home"); no ad ball is set.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        server.handle("/index/painting_new/waterfall_cate", r -> copy(store, "categories"));
        server.handle("/index/paintingtemplate/first_banner", r -> copy(store, "banners"));
        server.handle("/index/painting/porcelain_list_new", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", copy(store, "shortcut_tiles"));
            return data;
        });
        server.handle("/index/painting/porcelain_list", r -> copy(store, "porcelain"));
        // No ad ball is set: the answer carries no data.
        server.handle("/index/index/getAdvertiesFind", r -> null);
        // One category of the waterfall ("cid"; 0 or none is every work), a page at a time.
        server.handle("/index/painting_new/waterfall_list_page", r -> page(inCategory(store, "works", r.param("cid")), r));
        // The creative academy: banners of type 2, its categories and one page of a category's works.
        server.handle("/index/memberupgradethree/getBannerList", r -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> banner : copy(store, "academy_banners")) {
                if (String.valueOf(banner.get("type")).equals(r.param("type"))) {
                    banners.add(banner);
                }
            }
            return banners;
        });
        server.handle("/index/painting/creative_academy_categroy", r -> copy(store, "academy_categories"));
        server.handle("/index/painting/creative_academy", r -> page(inCategory(store, "academy_works", r.param("cid")), r));
    }

    static List<Map<String, Object>> copy(Store store, String name) {
        synchronized (store) {
            return new ArrayList<>(store.list("home", name));
        }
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
        if (value.isEmpty()) {
            return unset;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new PaintServer.Failure(PaintServer.FAILED, "参数错误");
        }
    }
}
