/*
 * Stand-in for the app's backend server (the real one can't be had): POST api/login and the
 * account calls.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountApi {

    private AccountApi() {
    }

    static void register(Router r) {
        // Login: query (or body) adminname/account/username/phone + password.
        r.add("POST|GET", "api/login", Json.OBJ, q -> {
            String account = q.p("adminname", "account", "username", "phone", "email");
            String password = q.p("password", "pwd");
            Store.User u = null;
            for (Store.User x : q.store.users) {
                if (!account.isEmpty() && (account.equals(x.clientPhone) || account.equals(x.clientEmail)
                        || account.equals(x.clientNo))) {
                    u = x;
                }
            }
            if (u == null || !password.equals(u.password)) {
                throw Req.fail("账号或密码错误");
            }
            if (u.cancelled) {
                throw Req.fail("该账号已申请注销");
            }
            String token = q.store.newToken(u);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("id", u.id);
            data.addProperty("clientNo", u.clientNo);
            data.addProperty("isNew", u.isNew);
            JsonObject o = Json.reply(200, "登录成功");
            o.addProperty("token", token);
            o.add("data", data);
            return o;
        });

        // A list holding exactly the caller; a placeholder user for anonymous callers.
        JsonObject anonymous = new JsonObject();
        JsonArray placeholder = new JsonArray();
        Store.User nobody = new Store.User();
        nobody.id = "";
        nobody.isBoundArea = "1";
        placeholder.add(userInfo(null, nobody));
        anonymous.add("data", placeholder);
        r.add("GET|POST", "api/client/getLoginClient", anonymous, q -> {
            // The placeholder, too, carries the seed's app version.
            placeholder.get(0).getAsJsonObject().addProperty("androidVersion", q.store.androidVersion);
            Store.User u = q.user();
            JsonArray a = new JsonArray();
            a.add(userInfo(q.store, u));
            return q.ok(a);
        });

        r.add("PUT|POST", "api/clientMessage", Json.NONE, q -> {
            Store.User u = q.user();
            String flag = q.p("isOpenAll");
            if (!"1".equals(flag) && !"2".equals(flag)) {
                throw Req.fail("参数错误");
            }
            u.isOpenAll = flag;
            return q.ack();
        });

        r.add("POST|PUT", "api/bindRegistrationId/{registrationId}/{type}", Json.NONE, q -> {
            Store.User u = q.user();
            if (!Json.empty(q.v("registrationId"))) {
                u.registrationId = q.v("registrationId");
            }
            return q.ack();
        });

        // No login needed.
        r.add("GET", "api/areas/selectAlwaysUse", Json.LIST, q -> q.ok(q.store.areas));

        // Bind the usual country; the area's welcome coupon the first time (data 1).
        r.add("PUT|POST", "api/client/boundArea/{clientId}/{areaId}", Json.INT, q -> {
            Store.User u = q.user();
            Store.Area a = q.store.area(q.vi("areaId"));
            if (a == null) {
                throw Req.fail("国家不存在");
            }
            u.isBoundArea = "1";
            u.area = a.id;
            int granted = 0;
            if (!u.welcomeCouponGot && !Json.empty(a.couponName)) {
                Store.Coupon c = new Store.Coupon();
                c.id = q.store.nextId();
                c.userId = u.id;
                c.couponName = a.couponName;
                c.couponMoney = Json.toDouble(a.couponMoney) == null ? 0 : Json.toDouble(a.couponMoney);
                c.couponMinMoney = Json.toDouble(a.couponLimit) == null ? 0 : Json.toDouble(a.couponLimit);
                c.couponExpireTime = Json.time(System.currentTimeMillis() + 30L * 86400000L);
                c.source = "area";
                c.getTime = Json.now();
                q.store.coupons.add(c);
                u.welcomeCouponGot = true;
                granted = 1;
            }
            JsonObject o = Json.reply(200, "常用国家绑定成功");
            o.addProperty("data", granted);
            return o;
        });

        r.add("GET", "api/client/searchClientGenApply", Json.OBJ, q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            o.addProperty("isApply", u.isApply);
            o.addProperty("imgWidth", q.store.partnerPoster.imgWidth);
            o.addProperty("filePath", q.store.partnerPoster.filePath);
            o.addProperty("imgHeight", q.store.partnerPoster.imgHeight);
            return q.ok(o);
        });

        // Cancellation request; the account's tokens stop working.
        r.add("POST|PUT|DELETE", "api/cancelClient", Json.NONE, q -> {
            Store.User u = q.user();
            u.cancelled = true;
            u.cancelTime = Json.now();
            q.store.dropTokens(u);
            return q.ack("账号注销申请已提交");
        });

        // No login needed.
        JsonObject noProtocol = Json.parse("{\"data\":{\"protocolContent\":\"\"}}");
        r.add("GET", "api/appProtocol/selectByProtocolType", noProtocol, q -> {
            int type = q.pi("protocolType", -1);
            for (Store.Protocol p : q.store.protocols) {
                if (p.protocolType == type) {
                    return q.ok(p);
                }
            }
            throw Req.fail("协议不存在");
        });
    }

    /** The UserInfoBean shape of getLoginClient (every field, defaults where the stand-in keeps nothing). */
    static JsonObject userInfo(Store s, Store.User u) {
        int coupons = 0;
        Store.Area area = null;
        Store.VipPrices prices = new Store.VipPrices();
        if (s != null) {
            prices = s.vipPrices;
            for (Store.Coupon c : s.coupons) {
                if (c.userId.equals(u.id) && CouponApi.state(c) == 1) {
                    coupons++;
                }
            }
            area = s.area(u.area);
        }
        long left = u.isVip == 1 && u.vipExpireTime != null
                ? Json.millis(u.vipExpireTime) - System.currentTimeMillis() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("clientNo", u.clientNo == null ? "" : u.clientNo);
        o.addProperty("areaName", area == null ? "" : area.name);
        o.addProperty("androidVersion", s == null ? null : s.androidVersion);
        o.addProperty("iphoneVersion", "1.2.9");
        o.addProperty("clientPwd", (String) null);
        o.addProperty("clientPhone", u.clientPhone == null ? "" : u.clientPhone);
        o.addProperty("area", u.area);
        o.addProperty("clientEmail", u.clientEmail == null ? "" : u.clientEmail);
        o.addProperty("remark", (String) null);
        o.addProperty("checks", 0);
        o.addProperty("state", 1);
        o.addProperty("gender", u.gender);
        o.addProperty("accountAmount", u.accountAmount);
        o.addProperty("point", u.point);
        o.addProperty("lastTime", (String) null);
        o.addProperty("lastIp", (String) null);
        o.addProperty("wxUserId", (String) null);
        o.addProperty("txzMoney", 0.0);
        o.addProperty("createTime", u.createTime == null ? "" : u.createTime);
        o.addProperty("updateTime", (String) null);
        o.addProperty("updatePerson", (String) null);
        o.addProperty("approveTime", "");
        o.addProperty("locationId", (String) null);
        o.addProperty("clientType", 1);
        o.addProperty("experienceNum", 0);
        o.addProperty("clientName", u.clientName == null ? "" : u.clientName);
        o.addProperty("referrer", "");
        o.addProperty("promotionCode", "");
        o.addProperty("qrCode", (String) null);
        o.addProperty("headPhoto", u.headPhoto == null ? "" : u.headPhoto);
        o.addProperty("wxqrCode", (String) null);
        o.addProperty("generaLizetime", (String) null);
        o.addProperty("incomeAccount", 0.0);
        o.addProperty("lastWeek", 0.0);
        o.addProperty("notavaiLable", 0.0);
        o.addProperty("anticipated", 0.0);
        o.addProperty("thisWeek", 0.0);
        o.addProperty("birthday", u.birthOfYear == null ? "" : u.birthOfYear);
        o.addProperty("isFirstorder", 0L);
        o.addProperty("source", (String) null);
        o.addProperty("isBoundWx", 0);
        o.addProperty("isBoundPhone", u.clientPhone == null ? 0 : 1);
        o.addProperty("isBoundEmail", u.clientEmail == null ? 0 : 1);
        o.addProperty("isVip", u.isVip);
        o.addProperty("vipExpireTime", u.vipExpireTime == null ? "" : u.vipExpireTime);
        o.addProperty("profession", 0);
        o.addProperty("isHasNotPayVipOrder", u.isHasNotPayVipOrder);
        o.addProperty("monthPrice", prices.monthPrice);
        o.addProperty("monthOriginalPrice", prices.monthOriginalPrice);
        o.addProperty("quarterPrice", prices.quarterPrice);
        o.addProperty("quarterOriginalPrice", prices.quarterOriginalPrice);
        o.addProperty("vipExpireDay", (int) Math.max(0, left / 86400000L));
        o.addProperty("monthVipExpireTime", u.vipExpireTime == null ? "" : u.vipExpireTime);
        o.addProperty("vipAmount", 0.0);
        o.addProperty("vipTotalSaveMoney", u.vipTotalSaveMoney);
        o.addProperty("couponQuantity", coupons);
        o.addProperty("mpId", (String) null);
        o.addProperty("isBoundArea", u.isBoundArea);
        o.addProperty("isNew", u.isNew);
        o.addProperty("isGet", u.isGet);
        o.addProperty("unionid", (String) null);
        o.addProperty("sceneStr", (String) null);
        o.addProperty("wxName", (String) null);
        return o;
    }
}
