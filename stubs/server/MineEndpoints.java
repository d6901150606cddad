// Part of the server stand-in (package `server`): the mine tab and membership — the user's works
// and collections (deleting works), the member centre's packages, texts, upgrade coupons and
// offers (the operator's data, catalogue section "mine"), and orders: an order is made unpaid and
// stays unpaid (no payment channel reaches this stand-in); refund requests for paid orders, feedback
// and its contraband-word check (the catalogue's word list), the partner's team and invitation.
package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.TemplateEndpoints.withUrls;

final class MineEndpoints {
    private static final int PAGE_SIZE = 10;

    private MineEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        // The banner's, the VIP centre's, the courses' and the upgrade coupons' pictures: one plain
        // colour an item (its "color"), at its catalogue size; the answers give their full addresses.
        String[][] pictures = {{"banners", "image_text"}, {"vip_images", "image"}, {"courses", "cover_image"}, {"upgrade_coupons", "upgrade_img"}};
        for (String[] list : pictures) {
            for (Map<String, Object> item : operatorList(store, list[0])) {
                HomeEndpoints.servePicture(server, item, list[1]);
            }
        }

        server.handle("/index/memberupgradethree/myselfBanner", r -> withUrls(server, operatorList(store, "banners"), "image_text"));
        server.handle("/index/Paintinguser/paintingUserList", r -> page(works(store, StartEndpoints.signedIn(store, r).id), r));
        server.handle("/index/memberupgrade/collectionListnew", r -> page(collections(store, StartEndpoints.signedIn(store, r).id), r));
        server.handle("/index/Paintinguser/delPainting", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            if (r.param("ids").isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "请选择要删除的作品");
            }
            List<String> ids = Arrays.asList(r.param("ids").split(","));
            synchronized (store) {
                // The mine tab deletes works, or avatar sets (my avatars), by their ids.
                works(store, user.id).removeIf(work -> ids.contains(String.valueOf(((Number) work.get("id")).longValue())));
                store.avatars.getOrDefault(user.id, new ArrayList<>()).removeIf(set -> ids.contains(String.valueOf(set.get("id"))));
            }
            return r.param("ids");
        });

        server.handle("/index/memberconfig/getMembertext", r -> operatorList(store, "vip_texts"));
        server.handle("/index/memberconfig/getMemberimg", r -> withUrls(server, operatorList(store, "vip_images"), "image"));
        server.handle("/index/goods/getSVipPackageAndPeriodNew", r -> {
            Store.User user = store.byToken(r.token);
            List<Map<String, Object>> packages = new ArrayList<>();
            for (Map<String, Object> goods : operatorList(store, "packages")) {
                packages.add(user == null ? goods : discounted(store, user, goods));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", packages);
            return data;
        });
        server.handle("/index/memberupgradethree/getUserCoupon", r -> {
            StartEndpoints.signedIn(store, r);
            Map<String, Object> coupon = withUrls(server, List.of(operatorItem(store, "upgrade_coupons", "step", r.param("type"), "没有可用的升级券")), "upgrade_img").get(0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("upgrade_img", coupon.get("upgrade_img"));
            data.put("coupon", coupon);
            return data;
        });
        server.handle("/index/memberupgradethree/guideHighNew",
                r -> operatorItem(store, "high_price_guides", "for_goods_id", r.param("goods_id"), "没有高价引导"));
        server.handle("/index/Memberconfig/memberRetentionReminder", r -> firstOf(store, "retain_offers", "没有挽留优惠"));
        server.handle("/index/memberconfig/getUserCode", r -> firstOf(store, "discounts", "没有折扣"));

        server.handle("/index/member/uesEquityCode", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            String code = r.param("code").trim();
            Map<String, Object> equity = operatorItem(store, "equity_codes", "code", code, "权益码无效");
            synchronized (store) {
                List<String> used = store.equityCodesUsed.computeIfAbsent(user.id, id -> new ArrayList<>());
                if (used.contains(code)) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "权益码已使用");
                }
                used.add(code);
                // An equity without a discount gives its points at once.
                user.points += equity.get("integral") instanceof Number ? ((Number) equity.get("integral")).intValue() : 0;
            }
            return equity;
        });

        server.handle("/index/help/getRefundStatus", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            StringBuilder content = new StringBuilder();
            synchronized (store) {
                for (Store.Order order : store.orders) {
                    if (order.userId == user.id && order.paid) {
                        content.append("<p>").append(order.goods.get("name")).append(" ").append(order.number).append("</p>");
                    }
                }
                for (Map<String, String> refund : store.refundRequests) {
                    if (String.valueOf(user.id).equals(refund.get("user"))) {
                        content.append("<p>退款申请 ").append(refund.get("order_pay")).append("：审核中</p>");
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", content.length() == 0 ? "<p>您当前没有自动续费的订阅</p>" : content.toString());
            // The latest charge that may still be refunded: the refund request names it.
            Store.Order charge = refundable(store, user, null);
            if (charge != null) {
                data.put("order_no", charge.number);
                data.put("price", String.valueOf(charge.goods.get("price")));
                data.put("createtime", charge.createTime);
            }
            return data;
        });
        // A refund request (type 1) names one of the user's refundable charges; feedback (type 2) needs its text.
        server.handle("/index/help/addHelpCustomerService", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            if (r.param("reason").isEmpty() || r.param("image").isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "请填写原因并上传截图");
            }
            Map<String, String> request = new LinkedHashMap<>(r.params);
            request.put("user", String.valueOf(user.id));
            synchronized (store) {
                if (!"1".equals(r.param("type"))) {
                    store.feedbacks.add(request);
                    return "提交成功";
                }
                if (refundable(store, user, r.param("order_no")) == null) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "该订单不可退款");
                }
                store.refundRequests.add(request);
            }
            return "提交成功";
        });
        // The number of the operator's contraband words the text holds (0: none).
        server.handle("/index/help/checkContrabandWords", r -> {
            int found = 0;
            for (Map<String, Object> word : operatorList(store, "contraband_words")) {
                found += r.param("words").contains(String.valueOf(word.get("word"))) ? 1 : 0;
            }
            return found;
        });

        server.handle("/index/member/myTeam", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("total", team(store, user.id).size());
            return data;
        });
        server.handle("/index/member/myTeamListsNew", r -> {
            // timeType: 0 all, 1 today, 2 yesterday, 3 the last 7 days, 4 the last 30 days (by create_time).
            int timeType = r.param("timeType").matches("[1-4]") ? Integer.parseInt(r.param("timeType")) : 0;
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> member : team(store, StartEndpoints.signedIn(store, r).id)) {
                long days = ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(member.get("create_time")).substring(0, 10)), today);
                if (timeType == 0 || (timeType <= 2 ? days == timeType - 1 : days < (timeType == 3 ? 7 : 30))) {
                    members.add(member);
                }
            }
            return page(members, r);
        });
        server.handle("/index/member/myIncome", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (store) {
                data.put("total_income", yuan(user.incomeCents));
                data.put("withdraw_income", yuan(user.incomeCents - user.withdrawnCents));
            }
            return data;
        });
        server.handle("/index/member/withdraw", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            synchronized (store) {
                if (user.incomeCents - user.withdrawnCents <= 0) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "暂无可提现的收益");
                }
                user.withdrawnCents = user.incomeCents;
            }
            return 1;
        });
        server.handle("/index/memberconfig/wxBinding", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            if (r.param("authCode").isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "微信授权失败");
            }
            synchronized (store) {
                user.wxAuthCode = r.param("authCode");
            }
            return "绑定成功";
        });
        server.handle("/index/member/applyPartner", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            if (r.param("name").isEmpty() || r.param("phone").isEmpty()) {
                throw new PaintServer.Failure(PaintServer.FAILED, "请填写姓名和联系电话");
            }
            Map<String, String> application = new LinkedHashMap<>(r.params);
            application.put("user", String.valueOf(user.id));
            synchronized (store) {
                store.partnerApplications.add(application);
            }
            return "提交成功";
        });
        TemplateEndpoints.servePicture(server, "files/share/invite.png");
        server.handle("/index/member/h5RegisterCode", r -> {
            Store.User user = StartEndpoints.signedIn(store, r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "邀请你一起玩AI绘画");
            data.put("content", user.nickname + "邀请你注册");
            data.put("url", server.baseUrl() + "h5/register?code=" + user.id);
            data.put("img", server.baseUrl() + "files/share/invite.png");
            return data;
        });

        // The course screens' addresses are the app's guess (ApiEndpoints names none).
        server.handle("/index/course/courseList", r -> {
            List<Map<String, Object>> courses = new ArrayList<>();
            for (Map<String, Object> course : operatorList(store, "courses")) {
                if (String.valueOf(((Number) course.get("type")).longValue()).equals(r.param("type"))) {
                    courses.add(course);
                }
            }
            return page(withUrls(server, courses, "cover_image"), r);
        });
        server.handle("/index/course/courseDetail", r -> withUrls(server, List.of(operatorItem(store, "courses", "id", r.param("id"), "课程不存在")), "cover_image").get(0));

        // A package, or a course (type "course", the course detail's pay popup).
        server.handle("/index/order/wxpay", r -> wechatOrder(order(store, r, goods(r), "goodsId")));
        server.handle("/index/order/alipay", r -> alipayOrder(order(store, r, goods(r), "goodsId")));
        server.handle("/index/Order/wxpayupgrade", r -> wechatOrder(order(store, r, "upgrade_coupons", "upgrade")));
        server.handle("/index/Order/alipayupgrade", r -> alipayOrder(order(store, r, "upgrade_coupons", "upgrade")));
    }

    private static String goods(Request r) {
        return "course".equals(r.param("type")) ? "courses" : "packages";
    }

    static List<Map<String, Object>> operatorList(Store store, String name) {
        synchronized (store) {
            return new ArrayList<>(store.list("mine", name));
        }
    }

    /** The operator's item of a list whose field matches the asked value, else refused with the message. */
    static Map<String, Object> operatorItem(Store store, String list, String field, String value, String missing) throws PaintServer.Failure {
        for (Map<String, Object> item : operatorList(store, list)) {
            if (String.valueOf(item.get(field)).equals(value) || (item.get(field) instanceof Number && String.valueOf(((Number) item.get(field)).longValue()).equals(value))) {
                return item;
            }
        }
        throw new PaintServer.Failure(PaintServer.FAILED, missing);
    }

    private static Map<String, Object> firstOf(Store store, String list, String missing) throws PaintServer.Failure {
        List<Map<String, Object>> items = operatorList(store, list);
        if (items.isEmpty()) {
            throw new PaintServer.Failure(PaintServer.FAILED, missing);
        }
        return items.get(0);
    }

    /** The user's latest paid order (or the one numbered so) that no refund was asked for yet, else null. */
    private static Store.Order refundable(Store store, Store.User user, String number) {
        synchronized (store) {
            Store.Order found = null;
            for (Store.Order order : store.orders) {
                if (order.userId == user.id && order.paid && (number == null || order.number.equals(number))) {
                    found = order;
                }
            }
            for (Map<String, String> refund : store.refundRequests) {
                if (found != null && found.number.equals(refund.get("order_no"))) {
                    return null;
                }
            }
            return found;
        }
    }

    static List<Map<String, Object>> works(Store store, long userId) {
        synchronized (store) {
            return store.userWorks.computeIfAbsent(userId, id -> new ArrayList<>());
        }
    }

    static List<Map<String, Object>> collections(Store store, long userId) {
        synchronized (store) {
            return store.collections.computeIfAbsent(userId, id -> new ArrayList<>());
        }
    }

    static List<Map<String, Object>> team(Store store, long userId) {
        synchronized (store) {
            return store.teams.computeIfAbsent(userId, id -> new ArrayList<>());
        }
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, cents % 100);
    }

    /** One page of a list in BasePagingBean's shape (data, total, hasnextpage, hasprepage). */
    static Map<String, Object> page(List<Map<String, Object>> all, Request r) {
        int page = Math.max(1, r.param("page").matches("\\d+") ? Integer.parseInt(r.param("page")) : 1);
        List<Map<String, Object>> items;
        synchronized (all) {
            items = new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", items);
        data.put("total", all.size());
        data.put("hasnextpage", page * PAGE_SIZE < all.size());
        data.put("hasprepage", page > 1);
        return data;
    }

    /** An unpaid order of the signed-in user for the operator's item (a package or an upgrade coupon) the request names. */
    private static Store.Order order(Store store, Request r, String list, String idParam) throws PaintServer.Failure {
        Store.User user = StartEndpoints.signedIn(store, r);
        Map<String, Object> goods = operatorItem(store, list, "id", r.param(idParam), "商品不存在");
        // A package ordered with the user's discount code (equity_code_id) is at its discounted price.
        Map<String, Object> offered = "packages".equals(list) ? discounted(store, user, goods) : goods;
        if (offered.get("extended_text") instanceof Map && ((Map<?, ?>) offered.get("extended_text")).get("equity_code_id").equals(r.param("equity_code_id"))) {
            goods = offered;
        }
        synchronized (store) {
            Store.Order order = new Store.Order(store.orders.size() + 1, user.id, goods, r.param("type"));
            store.orders.add(order);
            return order;
        }
    }

    /**
     * The package as the user is offered it: with the discount code the user redeemed last (a rate,
     * 8 for 8折, or an amount off) its price is lowered, and it names the code (extended_text.equity_code_id).
     */
    private static Map<String, Object> discounted(Store store, Store.User user, Map<String, Object> goods) {
        Map<String, Object> equity = null;
        synchronized (store) {
            for (String code : store.equityCodesUsed.getOrDefault(user.id, new ArrayList<>())) {
                for (Map<String, Object> item : store.list("mine", "equity_codes")) {
                    equity = code.equals(item.get("code")) && (amount(item, "discount_rate").signum() > 0 || amount(item, "discount_price").signum() > 0) ? item : equity;
                }
            }
        }
        if (equity == null) {
            return goods;
        }
        BigDecimal price = amount(goods, "price");
        price = amount(equity, "discount_rate").signum() > 0 ? price.multiply(amount(equity, "discount_rate")).divide(BigDecimal.TEN) : price.subtract(amount(equity, "discount_price"));
        Map<String, Object> offered = new LinkedHashMap<>(goods);
        offered.put("price", price.stripTrailingZeros().toPlainString());
        offered.put("extended_text", Map.of("equity_code_id", String.valueOf(((Number) equity.get("id")).longValue())));
        return offered;
    }

    private static BigDecimal amount(Map<String, Object> item, String field) {
        return item.get(field) == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(item.get(field)));
    }

    private static Map<String, Object> wechatOrder(Store.Order order) {
        Map<String, Object> wxpay = new LinkedHashMap<>();
        wxpay.put("appid", "wx0000000000000000");
        wxpay.put("partnerid", "1000000000");
        wxpay.put("prepayid", "wx" + order.number);
        wxpay.put("noncestr", Integer.toHexString((order.number + "nonce").hashCode()));
        wxpay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wxpay.put("wxPackage", "Sign=WXPay");
        wxpay.put("sign", Integer.toHexString(order.number.hashCode()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("wxpay", wxpay);
        return data;
    }

    private static Map<String, Object> alipayOrder(Store.Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("alipay", "out_trade_no=" + order.number + "&total_amount=" + order.goods.get("price") + "&subject=" + order.goods.get("name"));
        return data;
    }
}
