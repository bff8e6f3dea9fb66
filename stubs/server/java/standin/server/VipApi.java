/*
 * Stand-in for the app's backend server (the real one can't be had): VIP centre and coupons.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class VipApi {

    private VipApi() {
    }

    static void register(Router r) {
        // The caller's unused month VIP coupons.
        r.add("GET", "api/vipRule/searchThisMonthVipCoupon", Json.LIST, q -> {
            Store.User u = q.user();
            List<Store.Coupon> list = new ArrayList<>();
            for (Store.Coupon c : q.store.coupons) {
                if (c.userId.equals(u.id) && "vip".equals(c.source) && c.state == 0
                        && Json.millis(c.couponExpireTime) > System.currentTimeMillis()) {
                    list.add(c);
                }
            }
            return q.ok(list);
        });

        // Always the object (the screen reads it without a code check).
        JsonObject noRule = Json.parse("{\"data\":{\"addPackageList\":[],\"pointStoreProductList\":[]}}");
        r.add("GET", "api/vipRule/selectVipRule", noRule, q -> {
            Store.User u = q.userOrNull();
            JsonArray packs = new JsonArray();
            for (Store.VipPack p : q.store.vipPacks) {
                JsonObject o = Json.tree(p);
                o.addProperty("isBuy", u != null && u.boughtAddIds.contains(p.addId) ? 1 : 0);
                packs.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("addPackageList", packs);
            data.add("pointStoreProductList", Json.array(q.store.pointProducts));
            return q.ok(data);
        });

        // getType 1 granted, 2 none left, 3 already received today.
        r.add("POST|GET", "api/inputWordGetCoupon/getCoupon/{word}", Json.OBJ, q -> {
            Store.User u = q.user();
            String word = q.v("word").trim();
            Store.CodeWord cw = null;
            for (Store.CodeWord w : q.store.codeWords) {
                if (w.word.equals(word)) {
                    cw = w;
                }
            }
            if (cw == null) {
                throw Req.fail("暗号不正确");
            }
            String today = Json.now().substring(0, 10);
            JsonObject data = new JsonObject();
            for (Store.Coupon c : q.store.coupons) {
                if (c.userId.equals(u.id) && cw.word.equals(c.word) && c.getTime != null
                        && c.getTime.startsWith(today)) {
                    data.addProperty("getType", 3);
                    data.addProperty("endTime", c.couponExpireTime);
                    return q.ok(data);
                }
            }
            if (cw.remaining <= 0) {
                data.addProperty("getType", 2);
                data.addProperty("endTime", "");
                return q.ok(data);
            }
            cw.remaining--;
            Store.Coupon c = new Store.Coupon();
            c.id = q.store.nextId();
            c.userId = u.id;
            c.couponName = cw.couponName;
            c.couponMoney = cw.couponMoney;
            c.couponMinMoney = cw.couponMinMoney;
            c.couponExpireTime = Json.time(System.currentTimeMillis() + cw.validDays * 86400000L);
            c.source = "word";
            c.word = cw.word;
            c.getTime = Json.now();
            q.store.coupons.add(c);
            data.addProperty("getType", 1);
            data.addProperty("endTime", c.couponExpireTime);
            return q.ok(data);
        });
    }
}
