// Part of the server stand-in (package `server`): the endpoints of the start path — the splash
// (activation, switches, tourist/SMS login; one-key login is not available) and the main screen
// (user info, free counts, level, shortcuts, version check, error reports).
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class StartEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        // Every account's avatar is the operator's default picture, one plain colour.
        HomeEndpoints.servePicture(server, avatar(store), "image");

        server.handle("/index/login/active", r -> {
            synchronized (store) {
                store.activations.add(r.param("version") + "/" + r.param("channel"));
            }
            return null;
        });
        server.handle("/index/memberconfig/addLoginCount", r -> {
            synchronized (store) {
                store.loginCounts.merge(r.param("version"), 1, Integer::sum);
                return store.loginCounts.get(r.param("version"));
            }
        });
        server.handle("/index/index/noviciate_guide", r -> new ArrayList<>());
        server.handle("/index/face/qyAdvSwitch", r -> switches(store, r));
        server.handle("/index/index/userConfig", r -> switches(store, r));
        server.handle("/index/login/getDeviceNo", r -> "D" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));

        server.handle("/index/login/touristlogin", r -> {
            String device = r.param("tourist_device");
            synchronized (store) {
                Store.User user = store.byDevice(device);
                if (user == null) {
                    // A device without a number yet gets one with its new tourist account.
                    user = store.newUser();
                    user.device = device.isEmpty() ? "D" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) : device;
                }
                return user(server, user);
            }
        });
        server.handle("/index/login/oneClickLogin", r -> {
            throw new PaintServer.Failure(PaintServer.FAILED, "一键登录不可用");
        });
        server.handle("/index/login/get_captcha_v2", r -> {
            String mobile = r.param("mobile");
            if (!mobile.matches("\\+86\\d{11}")) {
                throw new PaintServer.Failure(PaintServer.FAILED, "手机号格式不正确");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            synchronized (store) {
                store.smsCodes.put(mobile, code);
            }
            return "验证码已发送";
        });
        server.handle("/index/login/login", r -> {
            String mobile = r.param("mobile");
            synchronized (store) {
                String code = store.smsCodes.get(mobile);
                if (code == null || !code.equals(r.param("code"))) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "验证码错误");
                }
                store.smsCodes.remove(mobile);
                Store.User user = store.byMobile(mobile);
                if (user == null) {
                    // A tourist of this device keeps its account when it logs in.
                    user = store.byDevice(r.param("tourist_device"));
                    if (user == null) {
                        user = store.newUser();
                    }
                    user.mobile = mobile;
                }
                return user(server, user);
            }
        });

        server.handle("/index/member/getMemberSpecial", r -> user(server, signedIn(store, r)));
        server.handle("/index/member/logLoginTime", r -> {
            signedIn(store, r);
            return String.valueOf(System.currentTimeMillis() / 1000);
        });
        server.handle("/index/painting/get_common_info", r -> {
            Store.User user = signedIn(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("free_num", user.freeCount);
            data.put("is_vip", user.vip);
            // The share poster's QR code and watermark (QrAndWaterBean), as the operator sets them.
            synchronized (store) {
                TemplateEndpoints.withUrls(server, store.list("home", "share_marks"), "qrcodeUrl", "waterUrl").forEach(data::putAll);
            }
            return data;
        });
        server.handle("/index/painting/get_user_level_info", r -> {
            // The user with the level: the making forms keep this answer as the saved user (UserInfoBean).
            Store.User user = signedIn(store, r);
            Map<String, Object> data = user(server, user);
            data.put("level", user.level);
            return data;
        });
        server.handle("/index/Member/getShortcuts", r -> AccountEndpoints.shortcuts(server, signedIn(store, r)));
        server.handle("/index/painting/put_error", r -> {
            synchronized (store) {
                store.reportedErrors.add(r.param("error_code") + ": " + r.param("error_data"));
            }
            return null;
        });
        server.handle("/index/version/checkVersion", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            // True when the asking install is already the newest (MainActivity offers an update otherwise).
            data.put("isNewVersion", !newer(store.latestVersion, r.param("version")));
            data.put("version", store.latestVersion);
            return data;
        });
    }

    /** The account of the request's token; an unknown token is refused with 401. */
    static Store.User signedIn(Store store, Request r) throws PaintServer.Failure {
        Store.User user = store.byToken(r.token);
        if (user == null) {
            throw new PaintServer.Failure(PaintServer.TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    static Map<String, Object> user(PaintServer server, Store.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("avatar", server.baseUrl() + avatar(server.store).get("image"));
        data.put("token", user.token);
        data.put("mobile", user.mobile);
        data.put("device_no", user.device);
        data.put("nickname", user.nickname);
        data.put("is_vip", user.vip);
        // A non-member may make while free uses are left (free_num).
        data.put("has_trial", user.freeCount > 0 ? 1 : 0);
        data.put("integral", user.points);
        data.put("is_tourist", user.mobile.isEmpty() ? 1 : 0);
        data.put("member_type", user.memberType);
        data.put("vip_end_time", user.vipEndTime);
        return data;
    }

    private static Map<String, Object> avatar(Store store) {
        synchronized (store) {
            return store.list("account", "avatars").get(0);
        }
    }

    /** The operator's switches (Store.switches), and whether the asking user is signed in. */
    private static Map<String, Object> switches(Store store, Request r) {
        synchronized (store) {
            Map<String, Object> data = new LinkedHashMap<>(store.switches);
            data.put("is_login", store.byToken(r.token) == null ? 0 : 1);
            return data;
        }
    }

    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.isEmpty() ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
