// Part of the server stand-in (package `server`): the account area's endpoints — the agreement web
// pages, the rich-text documents and question answers, cancelling an account, and the launcher
// shortcuts (their icons, the list a user still has, and a shortcut's use). The texts and shortcuts
// are the operator's data (catalogue "account"). The start path's login endpoints are in StartEndpoints.
package server;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;

        // The web pages of AgreementActivity and the customer-service page (baseUrl + path + "?channel=...").
        for (Map<String, Object> page : store.list("account", "pages")) {
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body>"
                    + page.get("content") + "</body></html>";
            server.handle("/" + page.get("path"), r -> new PaintServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)));
        }
        // The documents of RichTextActivity, each at its own path.
        for (Map<String, Object> document : store.list("account", "documents")) {
            server.handle((String) document.get("path"), r -> content(document));
        }
        server.handle("/index/Index/questionDetail", r -> {
            synchronized (store) {
                for (Map<String, Object> question : store.list("account", "questions")) {
                    if (String.valueOf(question.get("id")).equals(r.param("questionId"))) {
                        return content(question);
                    }
                }
            }
            throw new PaintServer.Failure(PaintServer.FAILED, "问题不存在");
        });

        // A cancelled account is gone: its token is refused from then on.
        server.handle("/index/member/cancelAccount", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                store.users.remove(user.id);
            }
            return "账户已注销";
        });

        for (Map<String, Object> shortcut : store.list("account", "shortcuts")) {
            // A plain icon: one square of the shortcut's colour.
            byte[] icon = HomeEndpoints.placeholder(Color.decode((String) shortcut.get("color")), 48, 48);
            server.handle(iconPath(shortcut), r -> new PaintServer.Raw("image/png", icon));
        }
        // A used shortcut (an equity taken through it) leaves the user's list.
        server.handle("/index/Member/shortcutsUpUserStatus", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                store.usedShortcuts.computeIfAbsent(user.id, id -> new HashSet<>()).add(r.param("id"));
            }
            return "ok";
        });
        server.handle("/index/Member/updateShortcuts", r -> shortcuts(server, StartEndpoints.signedIn(store, r)));
    }

    /** The launcher shortcuts this user has not used yet, with their icons' addresses. */
    static List<Map<String, Object>> shortcuts(PaintServer server, Store.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (server.store) {
            for (Map<String, Object> shortcut : server.store.list("account", "shortcuts")) {
                if (server.store.usedShortcuts.getOrDefault(user.id, new HashSet<>()).contains(shortcut.get("id"))) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", shortcut.get("id"));
                item.put("title", shortcut.get("title"));
                item.put("image_text", server.baseUrl() + iconPath(shortcut).substring(1));
                item.put("url", shortcut.get("url"));
                list.add(item);
            }
        }
        return list;
    }

    private static String iconPath(Map<String, Object> shortcut) {
        return "/static/shortcut/" + shortcut.get("id") + ".png";
    }

    private static Map<String, Object> content(Map<String, Object> item) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", item.get("content"));
        return data;
    }
}
