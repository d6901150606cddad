// Part of the server stand-in (package `server`): what earlier requests left behind — accounts,
// their tokens, the SMS codes sent, and what the app reported. Handlers of every area keep their
// state here (add fields as an area needs them).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
        /** 0 none; 1, 2, 3 the member kinds the app's analytics headers tell apart. */
        public int memberType = 0;
        public int points = 0;
        // mine: the member's end date, partner income (cents) and the WeChat binding
        public String vipEndTime = "";
        public long incomeCents = 0;
        public long withdrawnCents = 0;
        public String wxAuthCode = "";

        User(long id) {
            this.id = id;
            this.nickname = "用户" + id;
        }
    }

    /** An order for a package or an upgrade: made unpaid; no payment reaches this stand-in. */
    public static final class Order {
        public final String number;
        public final long userId;
        public final Map<String, Object> goods;
        public final String from;
        public final String createTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        public boolean paid = false;

        public Order(int serial, long userId, Map<String, Object> goods, String from) {
            this.number = "P" + (100000 + serial);
            this.userId = userId;
            this.goods = goods;
            this.from = from;
        }
    }

    private long nextId = 10001;
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<String> reportedErrors = new ArrayList<>();
    public final Map<String, Integer> loginCounts = new LinkedHashMap<>();
    public final List<String> activations = new ArrayList<>();
    /** Analytics: the track events received, each with its event_id, attr and the user's headers. */
    public final List<Map<String, Object>> events = new ArrayList<>();
    public String latestVersion = "1.0";
    /**
     * The switches of the user config (what AdSwitchChecker reads, by SwitchConfigBean's names), as
     * the operator sets them; a test may change one to follow the other branch. Ads stay off (the
     * ad SDK is not rebuilt), login goes by SMS, and a tourist is
     * not asked to bind a number after the guide.
     */
    public final Map<String, Object> switches = new LinkedHashMap<>();

    {
        resetSwitches();
    }

    /** Sets the switches as the operator has them, undoing what a test changed. */
    public synchronized void resetSwitches() {
        for (String on : new String[]{"report", "track", "real_make", "sd_make", "free_make"}) {
            switches.put(on, 1);
        }
        for (String off : new String[]{"mobile_login", "login_type", "pre_login", "upgrade_finish", "event_end", "vip_guide", "adv_switch", "double_splash"}) {
            switches.put(off, 0);
        }
        switches.put("mj_check", 1000);
        switches.put("max_query_count", 120);
        switches.put("query_interval", 5);
        switches.put("free_trial_pages", new ArrayList<>());
        switches.put("promo_pages", new ArrayList<>());
    }

    /**
     * The operator's data (catalogue.json beside this class): one section an area, each a set of
     * named lists (works, categories, banners, templates, styles, packages). Handlers read and
     * change them here, so what one request changes the next one finds.
     */
    public final Map<String, Map<String, List<Map<String, Object>>>> catalogue = load();
    // account: the launcher shortcuts each user has used (by user id)
    public final Map<Long, Set<String>> usedShortcuts = new LinkedHashMap<>();
    // Home: the works each account unlocked with points, and the points orders made (unpaid).
    public final Map<Long, Set<Object>> unlockedWorks = new LinkedHashMap<>();
    public final List<Map<String, Object>> pointsOrders = new ArrayList<>();
    // templates: the uploaded photos' paths, the picture tasks by id, each user's avatar sets (newest first)
    public final List<String> uploads = new ArrayList<>();
    public final Map<String, Map<String, Object>> imageTasks = new LinkedHashMap<>();
    public final Map<Long, List<Map<String, Object>>> avatars = new LinkedHashMap<>();
    public long nextAvatarSet = 1001;
    // mine: each user's works, collections and team (newest first), orders, redeemed equity codes, partner applications, refund requests and feedback
    public final Map<Long, List<Map<String, Object>>> userWorks = new LinkedHashMap<>();
    public final Map<Long, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final Map<Long, List<String>> equityCodesUsed = new LinkedHashMap<>();
    public final Map<Long, List<Map<String, Object>>> teams = new LinkedHashMap<>();
    public final List<Map<String, String>> partnerApplications = new ArrayList<>();
    public final List<Map<String, String>> refundRequests = new ArrayList<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    // making: the painting tasks by id (pending, then done when polled again); the uploads are the templates' list above
    public final Map<String, MakingTask> tasks = new LinkedHashMap<>();
    // aidm: the AI animation video tasks, by task id, oldest first
    final Map<String, AidmEndpoints.Task> aidmTasks = new LinkedHashMap<>();
    // norbezo: what the user did with the video templates ("1 url" previewed, "2 url" used, "saved url")
    public final List<String> templateBehaviors = new ArrayList<>();

    /** One list of the operator's data, e.g. list("home", "banners"); an unknown name is a new empty list. */
    public synchronized List<Map<String, Object>> list(String area, String name) {
        return catalogue.computeIfAbsent(area, a -> new LinkedHashMap<>()).computeIfAbsent(name, n -> new ArrayList<>());
    }

    private static Map<String, Map<String, List<Map<String, Object>>>> load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            return gson.fromJson(in, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, ArrayList<LinkedHashMap<String, Object>>>>>() {
            }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One making task of a user: what it was asked to paint, and how far it is. */
    public static final class MakingTask {
        public final String id;
        public final long number;
        public final long userId;
        public final String kind;
        public String prompt = "";
        public String styleId = "";
        public String styleName = "";
        public String styleImage = "";
        public String loras = "";
        public int width = 512;
        public int height = 512;
        public int scale = 1;
        public int polls;
        public boolean cancelled;

        MakingTask(long number, long userId, String kind) {
            this.number = number;
            this.id = "T" + number;
            this.userId = userId;
            this.kind = kind;
        }
    }

    public synchronized MakingTask newTask(long userId, String kind) {
        MakingTask task = new MakingTask(tasks.size() + 1, userId, kind);
        tasks.put(task.id, task);
        return task;
    }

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
