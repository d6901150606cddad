// Part of the server stand-in (package `server`): points packages and their purchase by Alipay or
// WeChat Pay, shared by every screen that sells points. An order is made and kept, but payment
// can't complete here: the order stays unpaid and no points are added.
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class PointsEndpoints {

    private PointsEndpoints() {
    }

    static void register(PaintServer server) {
        Store store = server.store;
        server.handle("/index/integral/getList", r -> HomeEndpoints.copy(store, "points_packages"));
        server.handle("/index/order/integral_alipay", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("alipay", "out_trade_no=" + order(store, r, "alipay").get("order_no") + "&total_amount=" + r.param("price"));
            return data;
        });
        server.handle("/index/order/wxpay_integral", r -> {
            Map<String, Object> order = order(store, r, "wxpay");
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", "wx0000000000000000");
            pay.put("partnerid", "1000000000");
            pay.put("prepayid", order.get("order_no"));
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("wxPackage", "Sign=WXPay");
            pay.put("sign", "");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wxpay", pay);
            return data;
        });
    }

    /** An unpaid order for the package "goodsId" at its own price ("price" must match). */
    private static Map<String, Object> order(Store store, Request r, String channel) throws PaintServer.Failure {
        Store.User user = StartEndpoints.signedIn(store, r);
        for (Map<String, Object> goods : HomeEndpoints.copy(store, "points_packages")) {
            if (String.valueOf(goods.get("id")).equals(r.param("goodsId"))) {
                if (!String.valueOf(goods.get("amount")).equals(r.param("price"))) {
                    throw new PaintServer.Failure(PaintServer.FAILED, "价格已变动，请刷新后重试");
                }
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("order_no", "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                order.put("user_id", user.id);
                order.put("goods_id", goods.get("id"));
                order.put("channel", channel);
                order.put("paid", false);
                synchronized (store) {
                    store.pointsOrders.add(order);
                }
                return order;
            }
        }
        throw new PaintServer.Failure(PaintServer.FAILED, "套餐不存在");
    }
}
