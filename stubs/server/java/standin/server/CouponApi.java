/*
 * Stand-in for the app's backend server (the real one can't be had): the caller's coupons,
 * GET api/coupon (usable now) and GET api/coupon/selectHistoryClientCoupon
 * (used or expired). Rows have the HistoryCouponBean fields; state 1 usable, 2 used, 3 expired.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CouponApi {

    private CouponApi() {
    }

    static void register(Router r) {
        // Usable coupons, soonest to expire first; paging optional.
        r.add("GET", "api/coupon", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Coupon c : mine(q.store, u)) {
                if (state(c) == 1) {
                    list.add(row(c));
                }
            }
            list.sort((a, b) -> a.get("couponExpireTime").getAsString().compareTo(b.get("couponExpireTime").getAsString()));
            return q.ok(paged(q, list));
        });

        // Used and expired coupons, newest first; paging optional.
        r.add("GET", "api/coupon/selectHistoryClientCoupon", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Coupon c : mine(q.store, u)) {
                if (state(c) != 1) {
                    list.add(row(c));
                }
            }
            list.sort((a, b) -> b.get("couponExpireTime").getAsString().compareTo(a.get("couponExpireTime").getAsString()));
            return q.ok(paged(q, list));
        });
    }

    /** Unused, unexpired, threshold reached and (type 3) the route named. */
    static boolean usable(Store.Coupon c, double money, String channelName) {
        return state(c) == 1 && c.couponMinMoney <= money
                && (sillType(c) != 3 || (channelName != null && ("," + c.channelNames + ",").contains("," + channelName + ",")));
    }

    /** 1 usable, 2 used, 3 expired. */
    static int state(Store.Coupon c) {
        if (c.state == 1) {
            return 2;
        }
        return Json.millis(c.couponExpireTime) < System.currentTimeMillis() ? 3 : 1;
    }

    private static int sillType(Store.Coupon c) {
        return c.channelSillType != 0 ? c.channelSillType : c.couponMinMoney > 0 ? 2 : 1;
    }

    private static List<Store.Coupon> mine(Store s, Store.User u) {
        List<Store.Coupon> list = new ArrayList<>();
        for (Store.Coupon c : s.coupons) {
            if (c.userId.equals(u.id)) {
                list.add(c);
            }
        }
        return list;
    }

    private static List<JsonObject> paged(Req q, List<JsonObject> list) {
        return q.p("page").isEmpty() ? list : StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10));
    }

    private static JsonObject row(Store.Coupon c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("couponName", c.couponName);
        o.addProperty("couponMoney", c.couponMoney);
        o.addProperty("couponMinMoney", c.couponMinMoney);
        o.addProperty("couponGetTime", c.getTime);
        o.addProperty("couponExpireTime", c.couponExpireTime);
        o.addProperty("couponRestrictDesc", c.couponRestrictDesc != null ? c.couponRestrictDesc
                : c.couponMinMoney > 0 ? "满" + (int) c.couponMinMoney + "元可用" : "全部渠道可用");
        o.addProperty("channelNames", c.channelNames == null ? "" : c.channelNames);
        o.addProperty("channelSillType", sillType(c));
        o.addProperty("isVip", "vip".equals(c.source) ? 1.0 : 0.0);
        o.addProperty("state", state(c));
        return o;
    }
}
