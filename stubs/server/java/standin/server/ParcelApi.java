/*
 * Stand-in for the app's backend server (the real one can't be had): parcels, warehouses,
 * delivery addresses and shipping routes, with PUT api/address/del and
 * PUT api/address/setDefaultAddress. Package state 1 awaiting arrival, 2 in the warehouse, 3 in a
 * shipping order, 7 shipped.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ParcelApi {

    private ParcelApi() {
    }

    static void register(Router r) {
        // By state (+ whId, paging) or, with orderId, the packages of one shipping order.
        r.add("GET", "api/orderList/selectByState", Json.LIST, q -> {
            Store.User u = q.user();
            String orderId = q.p("orderId");
            List<Store.Package> list = new ArrayList<>();
            for (Store.Package p : packages(q.store, u)) {
                if (!orderId.isEmpty() ? orderId.equals(p.orderId)
                        : p.state == q.pi("state", 1) && (q.p("whId").isEmpty() || p.whId == q.pi("whId", 0))) {
                    list.add(p);
                }
            }
            if (orderId.isEmpty()) {
                list = StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10));
            }
            return q.ok(list);
        });

        // All the caller's packages in every state (包裹 › 全部 and its search): type 1/2/3/4 =
        // created in the last 30/90/180/365 days (else all); searchName = tracking number or a
        // product name (of the package or one of its items); page, limit.
        r.add("GET", "api/orderList/selectByCreateTime", Json.LIST, q -> {
            Store.User u = q.user();
            int type = q.pi("type", 0);
            int days = type >= 1 && type <= 4 ? new int[]{30, 90, 180, 365}[type - 1] : 0;
            String key = q.p("searchName");
            List<Store.Package> list = new ArrayList<>();
            for (Store.Package p : packages(q.store, u)) {
                boolean hit = key.isEmpty() || p.expressNum.contains(key) || p.productName.contains(key);
                for (Store.OSize o : p.osizes) {
                    hit |= o.productName != null && o.productName.contains(key);
                }
                if (hit && (days == 0 || Json.millis(p.createTime) >= System.currentTimeMillis() - days * 86400000L)) {
                    list.add(p);
                }
            }
            return q.ok(StoreApi.page(list, q.pi("page", 1), q.pi("limit", 10)));
        });

        // Only packages still awaiting arrival.
        r.add("DELETE", "api/orderList/{id}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Package p = q.store.pkg(q.v("id"));
            if (p == null || !p.userId.equals(u.id)) {
                throw Req.fail("包裹不存在");
            }
            if (p.state != 1) {
                throw Req.fail("只能删除待入库的包裹");
            }
            q.store.packages.remove(p);
            return q.ack("包裹删除成功");
        });

        // spType 1 manual (remark, splitNum >= 2), 2 by country (area).
        r.add("PUT|POST", "api/orderList/split", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Package p = q.store.pkg(q.p("olid"));
            if (p == null || !p.userId.equals(u.id)) {
                throw Req.fail("包裹不存在");
            }
            if (p.state != 2) {
                throw Req.fail("只有在库的包裹可以拆分");
            }
            if (p.isSplit == 1) {
                throw Req.fail("该包裹已提交拆分申请");
            }
            String type = q.p("spType");
            if ("1".equals(type)) {
                if (q.p("remark").isEmpty()) {
                    throw Req.fail("请填写商品备注");
                }
                if (q.pi("splitNum", 0) < 2) {
                    throw Req.fail("拆分数量不能少于2");
                }
                p.splitRemark = q.p("remark");
                p.splitNum = q.pi("splitNum", 0);
            } else if ("2".equals(type)) {
                if (q.p("area").isEmpty()) {
                    throw Req.fail("请选择收货国家");
                }
                p.splitArea = q.p("area");
            } else {
                throw Req.fail("拆分方式错误");
            }
            p.spType = type;
            p.isSplit = 1;
            return q.ack("包裹拆分已提交");
        });

        // No login needed.
        r.add("GET", "api/warehouse", Json.LIST, q -> q.ok(q.store.warehouses));

        // Default first.
        r.add("GET", "api/address/selectByClientId", Json.LIST, q -> {
            Store.User u = q.user();
            List<Store.Address> list = new ArrayList<>();
            for (Store.Address a : q.store.addresses) {
                if (a.userId.equals(u.id)) {
                    list.add(a.isdefaultAddress == 1 ? 0 : list.size(), a);
                }
            }
            return q.ok(list);
        });

        r.add("POST", "api/address", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Address a = new Store.Address();
            a.id = String.valueOf(q.store.nextId());
            a.userId = u.id;
            fill(q, a, true);
            boolean first = true;
            for (Store.Address x : q.store.addresses) {
                first &= !x.userId.equals(u.id);
            }
            if (first) {
                a.isdefaultAddress = 1;
            }
            makeDefault(q.store, a);
            q.store.addresses.add(a);
            return q.ack("添加成功");
        });

        r.add("PUT", "api/address", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Address a = null;
            for (Store.Address x : q.store.addresses) {
                if (x.id.equals(q.p("id")) && x.userId.equals(u.id)) {
                    a = x;
                }
            }
            if (a == null) {
                throw Req.fail("地址不存在");
            }
            fill(q, a, false);
            makeDefault(q.store, a);
            return q.ack("地址修改成功");
        });

        // Routes to the address's country for these packages, in three lists.
        JsonObject noChannel = Json.parse("{\"channelList\":[],\"typeNotAllowedChannelList\":[],\"weightOutChannelList\":[]}");
        r.add("GET", "api/channel/searchChannel", noChannel, q -> {
            Store.User u = q.user();
            List<Store.Package> chosen = new ArrayList<>();
            for (String id : q.p("ids").split("[^0-9A-Za-z]+")) {
                Store.Package p = q.store.pkg(id);
                if (p != null && p.userId.equals(u.id) && !chosen.contains(p)) {
                    chosen.add(p);
                }
            }
            if (chosen.isEmpty()) {
                throw Req.fail("请选择您要提交寄送的包裹");
            }
            Store.Address addr = null;
            for (Store.Address a : q.store.addresses) {
                if (a.userId.equals(u.id) && (a.id.equals(q.p("addressId")) || (addr == null && a.isdefaultAddress == 1))) {
                    addr = a;
                }
            }
            if (addr == null) {
                throw Req.fail("请选择收货地址");
            }
            double weight = 0;
            List<String> types = new ArrayList<>();
            for (Store.Package p : chosen) {
                weight += p.actualweight == null ? 0 : p.actualweight;
                types.add(p.productTypeName);
            }
            weight = Json.money(weight);
            JsonArray ok = new JsonArray();
            JsonArray typeNot = new JsonArray();
            JsonArray weightOut = new JsonArray();
            for (Store.Channel c : q.store.channels) {
                if (!c.areaIds.isEmpty() && !c.areaIds.contains(addr.areaid)) {
                    continue;
                }
                boolean refused = false;
                for (String t : types) {
                    refused |= c.forbiddenTypes.contains(t);
                }
                JsonArray target = refused ? typeNot : c.limitWeight > 0 && weight > c.limitWeight ? weightOut : ok;
                target.add(channel(c, weight));
            }
            JsonObject o = q.ack();
            o.add("channelList", ok);
            o.add("typeNotAllowedChannelList", typeNot);
            o.add("weightOutChannelList", weightOut);
            return o;
        });

        // Delete one of the caller's addresses (id); the newest other one becomes default.
        r.add("PUT|DELETE|POST", "api/address/del", Json.NONE, q -> {
            Store.Address a = ownAddress(q);
            q.store.addresses.remove(a);
            if (a.isdefaultAddress == 1) {
                for (int i = q.store.addresses.size() - 1; i >= 0; i--) {
                    if (q.store.addresses.get(i).userId.equals(a.userId)) {
                        q.store.addresses.get(i).isdefaultAddress = 1;
                        break;
                    }
                }
            }
            return q.ack("地址删除成功");
        });

        // Make one of the caller's addresses (id) the default.
        r.add("PUT|POST", "api/address/setDefaultAddress", Json.NONE, q -> {
            Store.Address a = ownAddress(q);
            a.isdefaultAddress = 1;
            makeDefault(q.store, a);
            return q.ack("默认地址设置成功");
        });
    }

    private static Store.Address ownAddress(Req q) {
        Store.User u = q.user();
        for (Store.Address a : q.store.addresses) {
            if (a.userId.equals(u.id) && a.id.equals(q.p("id", "addressId"))) {
                return a;
            }
        }
        throw Req.fail("地址不存在");
    }

    static List<Store.AddServe> addServes(Store s, Store.Channel c) {
        List<Store.AddServe> list = new ArrayList<>();
        for (Store.AddServe a : s.addServes) {
            if (a.channelIds.isEmpty() || a.channelIds.contains(c.id)) {
                list.add(a);
            }
        }
        return list;
    }

    /** The caller's packages, newest first (a stable order). */
    static List<Store.Package> packages(Store s, Store.User u) {
        List<Store.Package> list = new ArrayList<>();
        for (int i = s.packages.size() - 1; i >= 0; i--) {
            if (s.packages.get(i).userId.equals(u.id)) {
                list.add(s.packages.get(i));
            }
        }
        return list;
    }

    /** Whole carry units past the first weight: ceil((weight - first) / carry). */
    static double carryUnits(Store.Channel c, double weight) {
        return weight > c.first && c.carry > 0 ? Math.ceil(Json.money((weight - c.first) / c.carry)) : 0;
    }

    /** Extra weight fee = carry units x giveAddPrice; the fee is givePrice + that. */
    static double extraFee(Store.Channel c, double weight) {
        return Json.money(carryUnits(c, weight) * c.giveAddPrice);
    }

    private static JsonObject channel(Store.Channel c, double weight) {
        double extra = extraFee(c, weight);
        JsonObject o = Json.tree(c);
        // The weight charged: the first weight plus whole carry units.
        o.addProperty("weight", Json.money(c.first + carryUnits(c, weight) * c.carry));
        o.addProperty("actualWeight", weight);
        o.addProperty("totalMoney", Json.money(c.givePrice + extra));
        JsonArray costs = new JsonArray();
        costs.add(cost("首重费用", c.givePrice));
        costs.add(cost("续重费用", Json.money(extra)));
        o.add("channelCostList", costs);
        return o;
    }

    private static JsonObject cost(String name, double cost) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("cost", cost);
        return o;
    }

    /** Copies the address fields present in the call, checking the required ones. */
    private static void fill(Req q, Store.Address a, boolean adding) {
        String[][] required = {{"contact", "请填写收货人姓名"}, {"phone", "请填写手机号码"}, {"areaid", "请选择收货地址"},
                {"city", "请填写收货城市"}, {"address", "请填写详细收货地址"}, {"postcode", "邮编不能为空"}};
        for (String[] f : required) {
            if ((adding || q.params.containsKey(f[0])) && q.p(f[0]).isEmpty()) {
                throw Req.fail(f[1]);
            }
        }
        for (String f : new String[]{"contact", "phone", "address", "postcode", "city", "codeTypeId", "codeType", "code", "codeName"}) {
            if (q.params.containsKey(f)) {
                setField(a, f, q.p(f));
            }
        }
        if (q.params.containsKey("areaid")) {
            a.areaid = q.pi("areaid", 0);
        }
        if (q.params.containsKey("sheng")) {
            a.sheng = q.pi("sheng", 0);
        }
        if (q.params.containsKey("isdefaultAddress")) {
            a.isdefaultAddress = "1".equals(q.p("isdefaultAddress")) ? 1 : 0;
        }
        Store.Area area = q.store.area(a.areaid);
        Store.Region prov = q.store.region(q.store.provinces, a.sheng);
        a.province = area == null ? "" : area.name;
        a.shengMing = prov == null ? "" : prov.cname;
    }

    private static void setField(Store.Address a, String name, String value) {
        try {
            Store.Address.class.getField(name).set(a, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void makeDefault(Store s, Store.Address a) {
        if (a.isdefaultAddress == 1) {
            for (Store.Address x : s.addresses) {
                if (x != a && x.userId.equals(a.userId)) {
                    x.isdefaultAddress = 0;
                }
            }
        }
    }
}
