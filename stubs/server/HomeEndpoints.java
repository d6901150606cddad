// Part of the server stand-in (package `server`): the home tab's lists — work categories, banners,
// the shortcut tiles and the floating ad ball. They are the operator's data (Store.catalogue); no ad ball is set.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        server.handle("/index/painting_new/waterfall_cate", r -> {
            synchronized (store) {
                return new ArrayList<>(store.list("home", "categories"));
            }
        });
        server.handle("/index/paintingtemplate/first_banner", r -> {
            synchronized (store) {
                return new ArrayList<>(store.list("home", "banners"));
            }
        });
        server.handle("/index/painting/porcelain_list_new", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (store) {
                data.put("data", new ArrayList<>(store.list("home", "shortcut_tiles")));
            }
            return data;
        });
        // No ad ball is set: the answer carries no data.
        server.handle("/index/index/getAdvertiesFind", r -> null);
    }
}
