// Part of the server stand-in (package `server`): what earlier requests left behind — accounts,
// their tokens, the SMS codes sent, and what the app reported. Handlers of every area keep their
// state here (add fields as an area needs them).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** One account: a tourist (bound to a device) until it logs in with a mobile number. */
    public static final class User {
        public final long id;
        public String mobile = "";
        public String device = "";
        public String token;
        public String nickname;
        public int vip = 0;
        public int freeCount = 3;
        public int level = 1;

        User(long id) {
            this.id = id;
            this.nickname = "用户" + id;
        }
    }

    private long nextId = 10001;
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<String> reportedErrors = new ArrayList<>();
    public final Map<String, Integer> loginCounts = new LinkedHashMap<>();
    public final List<String> activations = new ArrayList<>();
    public String latestVersion = "1.0";
    /** The home tab's content, as the operator sets it up: work categories, banners, shortcut tiles. */
    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> shortcutTiles = new ArrayList<>();

    public synchronized User newUser() {
        User user = new User(nextId++);
        user.token = UUID.randomUUID().toString().replace("-", "");
        users.put(user.id, user);
        return user;
    }

    public synchronized User byToken(String token) {
        for (User user : users.values()) {
            if (!token.isEmpty() && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User byMobile(String mobile) {
        for (User user : users.values()) {
            if (mobile.equals(user.mobile)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User byDevice(String device) {
        for (User user : users.values()) {
            if (!device.isEmpty() && device.equals(user.device) && user.mobile.isEmpty()) {
                return user;
            }
        }
        return null;
    }
}
