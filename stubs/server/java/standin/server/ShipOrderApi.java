/*
 * Stand-in for the app's backend server (the real one can't be had): parcel shipping orders,
 * with POST api/orders (create), GET api/orders/searchProblemOrders and
 * GET api/orders/searchLogistics. Order state 1 unpaid, 2 paid, 3 packing, 4 shipped, 5 received;
 * its packages are the ones whose orderId is the order's.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ShipOrderApi {

    private ShipOrderApi() {
    }

    static void register(Router r) {
        // whId and state ("0" = all) optional; load-more sends only page.
        r.add("GET", "api/orders/selectOrdersByState", Json.LIST, q -> {
            Store.User u = q.user();
            int state = q.pi("state", 0);
            List<JsonObject> list = new ArrayList<>();
            for (Store.ShipOrder o : orders(q.store, u)) {
                if ((state == 0 || o.state == state) && (q.p("whId").isEmpty() || o.whId == q.pi("whId", 0))) {
                    list.add(order(q.store, u, o));
                }
            }
            return q.ok(StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10)));
        });

        // type 1/2/3/4 = last 30/90/180/365 days (else all); searchName = order id,
        // tracking number or a package's tracking number / product name.
        r.add("GET", "api/orders/selectByCreateTime", Json.LIST, q -> {
            Store.User u = q.user();
            int type = q.pi("type", 0);
            int days = type >= 1 && type <= 4 ? new int[]{30, 90, 180, 365}[type - 1] : 0;
            String key = q.p("searchName");
            List<JsonObject> list = new ArrayList<>();
            for (Store.ShipOrder o : orders(q.store, u)) {
                boolean hit = key.isEmpty() || o.orderId.contains(key) || (o.orderExpreNum != null && o.orderExpreNum.contains(key));
                for (Store.Package p : q.store.packages) {
                    hit |= o.orderId.equals(p.orderId) && (p.expressNum.contains(key) || p.productName.contains(key));
                }
                if (hit && (days == 0 || Json.millis(o.createTime) >= System.currentTimeMillis() - days * 86400000L)) {
                    list.add(order(q.store, u, o));
                }
            }
            return q.ok(list);
        });

        r.add("GET", "api/orders/selectByOrderId", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            list.add(order(q.store, u, own(q, u)));
            return q.ok(list);
        });

        // Cancel an unpaid or paid order; packages go back to the warehouse, payment refunded.
        r.add("DELETE", "api/orders", Json.NONE, q -> {
            Store.User u = q.user();
            Store.ShipOrder o = own(q, u);
            if (o.state != 1 && o.state != 2) {
                throw Req.fail("订单已打包，无法取消");
            }
            cancel(q.store, u, o);
            return q.ack("订单取消成功");
        });

        // Sign for a shipped order.
        r.add("PUT", "api/orders", Json.NONE, q -> {
            Store.User u = q.user();
            Store.ShipOrder o = own(q, u);
            if (o.state != 4) {
                throw Req.fail("订单未发货，无法签收");
            }
            o.state = 5;
            o.signforTime = Json.now();
            return q.ack("订单签收成功");
        });

        // Cancel a problem order.
        r.add("DELETE|PUT|POST", "api/orders/problemCancelOrders", Json.NONE, q -> {
            Store.User u = q.user();
            Store.ShipOrder o = own(q, u);
            if (o.ordersProblem == null) {
                throw Req.fail("该订单不是问题订单");
            }
            o.ordersProblem = null;
            cancel(q.store, u, o);
            return q.ack("订单取消成功");
        });

        // Create a shipping order (JSON body): olIds (in-warehouse package ids, one
        // warehouse), addressId, channelId, addServeIds (value-added services, optional), remark.
        // Its packages go to state 3; the order starts unpaid (state 1).
        r.add("POST", "api/orders", Json.OBJ, q -> {
            Store.User u = q.user();
            List<Store.Package> chosen = new ArrayList<>();
            for (String id : q.p("olIds", "ids", "orderListIds", "baogId").split("[^0-9A-Za-z]+")) {
                Store.Package p = q.store.pkg(id);
                if (id.isEmpty() || chosen.contains(p)) {
                    continue;
                }
                if (p == null || !p.userId.equals(u.id)) {
                    throw Req.fail("包裹不存在");
                }
                if (p.state != 2 || p.orderId != null) {
                    throw Req.fail("包裹" + p.expressNum + "不在库或已提交寄送");
                }
                if (p.isSplit == 1) {
                    throw Req.fail("包裹" + p.expressNum + "正在拆分，暂不能寄送");
                }
                chosen.add(p);
            }
            if (chosen.isEmpty()) {
                throw Req.fail("请选择您要提交寄送的包裹");
            }
            int whId = chosen.get(0).whId;
            double weight = 0;
            for (Store.Package p : chosen) {
                if (p.whId != whId) {
                    throw Req.fail("请选择同一仓库的包裹");
                }
                weight += p.actualweight == null ? 0 : p.actualweight;
            }
            weight = Json.money(weight);
            Store.Address addr = null;
            for (Store.Address a : q.store.addresses) {
                if (a.userId.equals(u.id) && a.id.equals(q.p("addressId"))) {
                    addr = a;
                }
            }
            if (addr == null) {
                throw Req.fail("请选择收货地址");
            }
            Store.Channel c = q.store.channel(Json.toInt(q.p("channelId", "qudId"), -1));
            if (c == null) {
                throw Req.fail("请选择运输渠道");
            }
            if (!c.areaIds.isEmpty() && !c.areaIds.contains(addr.areaid)) {
                throw Req.fail("该渠道不支持寄往所选国家");
            }
            for (Store.Package p : chosen) {
                if (c.forbiddenTypes.contains(p.productTypeName)) {
                    throw Req.fail("该渠道不接受" + p.productTypeName);
                }
            }
            if (c.limitWeight > 0 && weight > c.limitWeight) {
                throw Req.fail("包裹重量超出该渠道限重");
            }
            Store.ShipOrder o = new Store.ShipOrder();
            double cost = c.givePrice + ParcelApi.extraFee(c, weight);
            for (Store.ProvincePrice pp : c.channelProvinceList) {
                if (addr.shengMing != null && addr.shengMing.startsWith(pp.provinceName)) {
                    cost += pp.price;
                    o.appendList.add(append(pp.provinceName + "偏远附加费", pp.price));
                }
            }
            List<Store.AddServe> offered = ParcelApi.addServes(q.store, c);
            for (String id : q.p("addServeIds", "appendIds", "serveIds").split("[^0-9]+")) {
                if (id.isEmpty()) {
                    continue;
                }
                Store.AddServe serve = null;
                for (Store.AddServe a : offered) {
                    if (a.id == Json.toInt(id, -1)) {
                        serve = a;
                    }
                }
                if (serve == null) {
                    throw Req.fail("该渠道没有所选增值服务");
                }
                cost += serve.price;
                o.appendList.add(append(serve.name, serve.price));
            }
            o.orderId = "SO" + q.store.nextId();
            o.userId = u.id;
            o.createTime = Json.now();
            o.state = 1;
            o.whId = whId;
            o.warehouseId = String.valueOf(whId);
            o.cost = Json.money(cost);
            o.actualWeight = weight;
            o.channelId = c.id;
            o.channelName = c.channelName;
            o.channelLogo = c.channelLogo;
            o.attnPerson = addr.contact;
            o.attnPhone = addr.phone;
            o.attnProvince = (nz(addr.province) + " " + nz(addr.shengMing)).trim();
            o.attnAddress = nz(addr.city) + nz(addr.address);
            o.attnPostcode = addr.postcode;
            o.packingTime = "";
            o.orderPackPerson = "";
            o.transitTd = "";
            o.remark = q.p("remark");
            q.store.shipOrders.add(o);
            for (Store.Package p : chosen) {
                p.orderId = o.orderId;
                p.state = 3;
            }
            JsonObject reply = Json.reply(200, "订单创建成功");
            reply.add("data", order(q.store, u, o));
            return reply;
        });

        // The caller's problem orders; proState 1/2 optional ("0" or absent = all), paging optional.
        r.add("GET", "api/orders/searchProblemOrders", Json.LIST, q -> {
            Store.User u = q.user();
            int proState = q.pi("proState", 0);
            List<JsonObject> list = new ArrayList<>();
            for (Store.ShipOrder o : orders(q.store, u)) {
                if (o.ordersProblem != null && (proState == 0 || o.ordersProblem.proState == proState)) {
                    list.add(order(q.store, u, o));
                }
            }
            if (!q.p("page").isEmpty()) {
                list = StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10));
            }
            return q.ok(list);
        });

        // An order's tracking steps, newest first: {date, statusDescription}.
        r.add("GET", "api/orders/searchLogistics", Json.LIST, q -> {
            Store.User u = q.user();
            Store.ShipOrder o = own(q, u);
            List<JsonObject> steps = new ArrayList<>();
            steps.add(step(o.createTime, "订单已提交，等待付款"));
            if (o.state >= 2) {
                steps.add(step(o.payTime == null ? o.createTime : o.payTime, "订单已付款，等待仓库打包"));
            }
            if (o.state >= 3 && !Json.empty(o.packingTime)) {
                steps.add(step(o.packingTime, "仓库已打包" + (Json.empty(o.orderPackPerson) ? "" : "，打包员：" + o.orderPackPerson)));
            }
            if (o.ordersProblem != null) {
                steps.add(step(null, "订单异常：" + nz(o.ordersProblem.content)));
            }
            if (o.state >= 4 && !Json.empty(o.outTime)) {
                steps.add(step(o.outTime, "包裹已出库，" + o.channelName + " 运单号：" + nz(o.orderExpreNum)));
            }
            if (o.state >= 5 && !Json.empty(o.signforTime)) {
                steps.add(step(o.signforTime, "包裹已签收"));
            }
            JsonArray a = new JsonArray();
            for (int i = steps.size() - 1; i >= 0; i--) {
                a.add(steps.get(i));
            }
            return q.ok(a);
        });
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static Store.Append append(String name, double price) {
        Store.Append a = new Store.Append();
        a.name = name;
        a.price = price;
        return a;
    }

    private static JsonObject step(String date, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("statusDescription", description);
        return o;
    }

    private static Store.ShipOrder own(Req q, Store.User u) {
        Store.ShipOrder o = q.store.shipOrder(q.p("orderId"));
        if (o == null || !o.userId.equals(u.id)) {
            throw Req.fail("订单不存在");
        }
        return o;
    }

    private static void cancel(Store s, Store.User u, Store.ShipOrder o) {
        for (Store.Package p : s.packages) {
            if (o.orderId.equals(p.orderId)) {
                p.orderId = null;
                p.state = 2;
            }
        }
        if (o.state >= 2) {
            u.accountAmount = Json.money(u.accountAmount + o.cost);
            for (Store.Coupon c : s.coupons) {
                if (c.id == o.couponId && c.userId.equals(u.id)) {
                    c.state = 0;
                }
            }
        }
        s.shipOrders.remove(o);
    }

    private static List<Store.ShipOrder> orders(Store s, Store.User u) {
        List<Store.ShipOrder> list = new ArrayList<>();
        for (Store.ShipOrder o : s.shipOrders) {
            if (o.userId.equals(u.id)) {
                list.add(o);
            }
        }
        list.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return list;
    }

    /** A ShipOrder with its package count and packages (olList, in the order selectByState gives them). */
    private static JsonObject order(Store s, Store.User u, Store.ShipOrder o) {
        List<Store.Package> ol = new ArrayList<>();
        for (Store.Package p : ParcelApi.packages(s, u)) {
            if (o.orderId.equals(p.orderId)) {
                ol.add(p);
            }
        }
        JsonObject j = Json.tree(o);
        j.addProperty("num", ol.size());
        j.add("olList", Json.array(ol));
        return j;
    }
}
