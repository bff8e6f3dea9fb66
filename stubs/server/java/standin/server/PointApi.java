/*
 * Stand-in for the app's backend server (the real one can't be had): points (米币), the
 * api/clientPoint/* calls of B.5 in JOBS-AND-API.md: daily sign-in, the points history, the
 * points products and exchanging them. An exchanged product waits in warehouse 1 as a package
 * (isPointProduct 1) that the caller ships with a shipping order like any other.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class PointApi {

    /** Points for one daily sign-in. */
    static final int SIGN_IN_POINTS = 10;

    private PointApi() {
    }

    static void register(Router r) {
        // Sign in for today (once a day).
        r.add("POST|GET", "api/clientPoint/signIn", Json.OBJ, q -> {
            Store.User u = q.user();
            String today = Json.now().substring(0, 10);
            if (days(u).contains(today)) {
                throw Req.fail("今天已经签到过了");
            }
            u.signDates.add(Json.now());
            q.store.points(u, SIGN_IN_POINTS, 1, "每日签到");
            JsonObject data = new JsonObject();
            data.addProperty("point", SIGN_IN_POINTS);
            data.addProperty("totalPoint", u.point);
            data.addProperty("signDays", streak(u));
            JsonObject o = Json.reply(200, "签到成功");
            o.add("data", data);
            return o;
        });

        // Sign-in state: consecutive days, signed today, and every day signed ("yyyy-MM-dd").
        r.add("POST|GET", "api/clientPoint/checkSignDaysList", Json.OBJ, q -> {
            Store.User u = q.user();
            JsonArray dates = new JsonArray();
            for (String d : days(u)) {
                dates.add(d);
            }
            JsonObject data = new JsonObject();
            data.addProperty("signDays", streak(u));
            data.addProperty("isSign", days(u).contains(Json.now().substring(0, 10)) ? 1 : 0);
            data.addProperty("point", u.point);
            data.add("signDateList", dates);
            return q.ok(data);
        });

        // The caller's points history, newest first (paging optional); "point" = the balance.
        r.add("GET", "api/clientPoint/getPoints", Json.parse("{\"point\":0,\"data\":[]}"), q -> {
            Store.User u = q.user();
            List<Store.PointRecord> list = new ArrayList<>();
            for (int i = q.store.pointRecords.size() - 1; i >= 0; i--) {
                if (q.store.pointRecords.get(i).userId.equals(u.id)) {
                    list.add(q.store.pointRecords.get(i));
                }
            }
            if (!q.p("page").isEmpty()) {
                list = StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10));
            }
            JsonObject o = q.ok(list);
            o.addProperty("point", u.point);
            return o;
        });

        // The points products, top-level hotPointProductList (public).
        r.add("GET", "api/clientPoint/selectAllPointProduct", Json.parse("{\"hotPointProductList\":[]}"), q -> {
            JsonObject o = q.ack();
            o.add("hotPointProductList", Json.array(q.store.pointProducts));
            return o;
        });

        // One points product (id) (public).
        r.add("GET", "api/clientPoint/selectPointStoreProductDetail", Json.parse("{\"data\":{\"images\":[]}}"), q -> {
            Store.PointProduct p = q.store.pointProduct(Json.toInt(q.p("id", "productId"), -1));
            if (p == null) {
                throw Req.fail("商品不存在");
            }
            return q.ok(p);
        });

        // Exchange num (default 1) of product id for points (VIP price for a VIP when the
        // product joins the VIP discount); the goods go into warehouse 1 as a package.
        r.add("POST", "api/clientPoint/pointExchange", Json.OBJ, q -> {
            Store.User u = q.user();
            Store.PointProduct p = q.store.pointProduct(Json.toInt(q.p("id", "productId", "pointProductId"), -1));
            if (p == null) {
                throw Req.fail("商品不存在");
            }
            int num = Math.max(1, q.pi("num", 1));
            if (p.remainStock < num) {
                throw Req.fail("库存不足");
            }
            int unit = u.isVip == 1 && p.isJoinVipDiscount == 1 ? p.vipPrice : p.price;
            int cost = unit * num;
            if (u.point < cost) {
                throw Req.fail("米币不足");
            }
            p.remainStock -= num;
            q.store.points(u, -cost, 2, "兑换" + p.name);
            Store.Package pkg = new Store.Package();
            pkg.id = String.valueOf(q.store.nextId());
            pkg.userId = u.id;
            pkg.state = 2;
            pkg.whId = 1;
            pkg.expressNum = "MB" + pkg.id;
            pkg.productName = p.name;
            pkg.productTypeName = "普通货物";
            pkg.actualweight = Json.money(p.weight * num);
            pkg.createTime = Json.now();
            pkg.img = p.mainImg;
            pkg.isPointProduct = 1;
            Store.OSize line = new Store.OSize();
            line.id = q.store.nextId();
            line.productName = p.name;
            line.productTypeName = pkg.productTypeName;
            line.num = num;
            line.remark = "米币兑换";
            pkg.osizes.add(line);
            q.store.packages.add(pkg);
            Store.PointOrder o = new Store.PointOrder();
            o.id = q.store.nextId();
            o.orderNo = "PO" + o.id;
            o.userId = u.id;
            o.productId = p.id;
            o.name = p.name;
            o.mainImg = p.mainImg;
            o.num = num;
            o.point = cost;
            o.packageId = pkg.id;
            o.createTime = Json.now();
            q.store.pointOrders.add(o);
            JsonObject reply = Json.reply(200, "兑换成功");
            reply.add("data", order(q.store, o));
            return reply;
        });

        // The caller's exchanges, newest first (paging optional).
        r.add("GET", "api/clientPoint/selectPointStoreOrders", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (int i = q.store.pointOrders.size() - 1; i >= 0; i--) {
                Store.PointOrder o = q.store.pointOrders.get(i);
                if (o.userId.equals(u.id)) {
                    list.add(order(q.store, o));
                }
            }
            if (!q.p("page").isEmpty()) {
                list = StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10));
            }
            return q.ok(list);
        });
    }

    /** The order with its state taken from its package: 1 in the warehouse, 2 in a shipping order, 3 shipped. */
    private static JsonObject order(Store s, Store.PointOrder o) {
        Store.Package p = s.pkg(o.packageId);
        o.state = p == null || p.state >= 7 ? 3 : p.state >= 3 ? 2 : 1;
        return Json.tree(o);
    }

    private static TreeSet<String> days(Store.User u) {
        TreeSet<String> set = new TreeSet<>();
        for (String d : u.signDates) {
            set.add(d.substring(0, 10));
        }
        return set;
    }

    /** Consecutive days signed, ending today (or yesterday when not yet signed today). */
    private static int streak(Store.User u) {
        TreeSet<String> set = days(u);
        long day = System.currentTimeMillis();
        if (!set.contains(Json.time(day).substring(0, 10))) {
            day -= 86400000L;
        }
        int n = 0;
        while (set.contains(Json.time(day).substring(0, 10))) {
            n++;
            day -= 86400000L;
        }
        return n;
    }
}
