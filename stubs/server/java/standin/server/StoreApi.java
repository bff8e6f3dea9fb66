/*
 * Stand-in for the app's backend server (the real one can't be had): the shop catalogue, shop
 * favourites and mall orders, with what the checkout screen needs: POST api/store/order (create
 * from cart lines) and POST api/accountPay/payOrders (pay a mall order, or an unpaid shipping
 * order, from the balance), and a mall order's logistics (GET api/store/order/logistics/{id}).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class StoreApi {

    private StoreApi() {
    }

    static void register(Router r) {
        // No login needed.
        r.add("GET", "api/store/product/list", Json.LIST, q -> {
            List<Store.Product> list = new ArrayList<>();
            for (Store.Product p : q.store.products) {
                if (p.seckill == 1 || p.isShow != 1
                        || ("1".equals(q.p("isHot")) && p.isHot != 1)
                        || ("1".equals(q.p("isVip")) && p.isVip != 1)
                        || ("1".equals(q.p("isNew")) && p.isNew != 1)
                        || ("1".equals(q.p("isBest")) && p.isBest != 1)
                        || ("1".equals(q.p("isGood")) && p.isGood != 1)) {
                    continue;
                }
                list.add(p);
            }
            String sort = q.p("sortType");
            if ("2".equals(sort)) {
                list.sort(Comparator.comparingInt((Store.Product p) -> p.sale).reversed());
            } else if ("3".equals(sort)) {
                list.sort(Comparator.comparingDouble(p -> p.price));
            } else if ("4".equals(sort)) {
                list.sort(Comparator.comparingDouble((Store.Product p) -> p.price).reversed());
            }
            List<JsonObject> page = new ArrayList<>();
            for (Store.Product p : page(list, q.pi("page", 1), q.pi("limit", 10))) {
                page.add(item(p));
            }
            return q.ok(page);
        });

        JsonObject noProduct = Json.parse("{\"data\":{\"images\":[],\"attrs\":[],\"attrValues\":[]}}");
        // No login needed; isCollect follows the caller's favourites.
        r.add("GET", "api/store/product/info/{id}", noProduct, q -> {
            Store.Product p = q.store.product(q.vi("id"));
            if (p == null || p.isShow != 1) {
                throw Req.fail("商品不存在或已下架");
            }
            return q.ok(detail(q, p));
        });

        // No login needed.
        r.add("GET", "api/store/seckill/info/{id}", noProduct, q -> {
            Store.Product p = q.store.product(q.vi("id"));
            if (p == null || p.seckill != 1 || p.isShow != 1) {
                throw Req.fail("秒杀商品不存在或已结束");
            }
            return q.ok(detail(q, p));
        });

        // Milliseconds until the current flash-sale session ends.
        r.add("GET", "api/store/seckill/getManger", Json.INT, q -> {
            Calendar c = Calendar.getInstance();
            long now = c.getTimeInMillis();
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.add(Calendar.HOUR_OF_DAY, q.store.seckillHours - c.get(Calendar.HOUR_OF_DAY) % q.store.seckillHours);
            return q.ok((int) (c.getTimeInMillis() - now));
        });

        // No login needed.
        r.add("GET", "api/store/seckill/list", Json.LIST, q -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Product p : q.store.products) {
                if (p.seckill == 1 && p.isShow == 1) {
                    JsonObject o = item(p);
                    o.addProperty("productId", p.id);
                    list.add(o);
                }
            }
            return q.ok(list);
        });

        // type 0 all, 1 good (4-5), 2 medium (3), 3 bad (1-2).
        r.add("GET", "api/store/reply/listByProductId/{productId}/{type}", Json.LIST, q -> {
            int productId = q.vi("productId");
            int type = q.vi("type");
            List<Store.Review> list = new ArrayList<>();
            for (Store.Review v : q.store.reviews) {
                int s = v.productScore;
                if (v.productId == productId && (type == 0 || (type == 1 && s >= 4)
                        || (type == 2 && s == 3) || (type == 3 && s <= 2))) {
                    list.add(v);
                }
            }
            return q.ok(page(list, q.pi("page", 1), q.pi("limit", 10)));
        });

        r.add("POST|PUT", "api/store/relation/{productId}/{type}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Product p = q.store.product(q.vi("productId"));
            if (p == null) {
                throw Req.fail("商品不存在");
            }
            if (favourite(q.store, u, p.id) != null) {
                throw Req.fail("该商品已收藏");
            }
            Store.ShopFavourite f = new Store.ShopFavourite();
            f.id = q.store.nextId();
            f.userId = u.id;
            f.productId = p.id;
            f.type = Json.toInt(q.v("type"), p.type);
            f.createTime = Json.now();
            q.store.shopFavourites.add(f);
            return q.ack("收藏成功");
        });

        // Also DELETE on the favouriting path.
        Router.Handler unfavourite = q -> {
            Store.User u = q.user();
            Store.ShopFavourite f = favourite(q.store, u, q.vi("productId"));
            if (f == null) {
                throw Req.fail("该商品未收藏");
            }
            q.store.shopFavourites.remove(f);
            return q.ack("取消收藏成功");
        };
        r.add("DELETE", "api/store/relation/product/{productId}/{type}", Json.NONE, unfavourite);
        r.add("DELETE", "api/store/relation/{productId}/{type}", Json.NONE, unfavourite);

        // Create a mall order from the caller's cart lines (regular or buy-now ids).
        r.add("POST", "api/store/order", Json.OBJ, q -> {
            Store.User u = q.user();
            List<Store.CartLine> lines = new ArrayList<>();
            for (String id : q.p("cartIds", "cartId", "ids", "gwc_id").split("[^0-9]+")) {
                for (Store.CartLine c : q.store.cartLines) {
                    if (c.userId.equals(u.id) && c.id == Json.toInt(id, -1) && !lines.contains(c)) {
                        lines.add(c);
                    }
                }
            }
            if (lines.isEmpty()) {
                throw Req.fail("请选择要结算的商品");
            }
            Store.Address addr = null;
            for (Store.Address a : q.store.addresses) {
                if (a.userId.equals(u.id) && (a.id.equals(q.p("addressId"))
                        || (addr == null && q.p("addressId").isEmpty() && a.isdefaultAddress == 1))) {
                    addr = a;
                }
            }
            if (addr == null) {
                throw Req.fail("请选择收货地址");
            }
            Store.MallOrder o = new Store.MallOrder();
            for (Store.CartLine c : lines) {
                Store.Product p = q.store.product(c.productId);
                Store.AttrValue av = p == null ? null : Store.attrValue(p, c.attrId);
                if (p == null || av == null || p.isShow != 1) {
                    throw Req.fail("商品已失效");
                }
                if (av.stock < c.cartNum) {
                    throw Req.fail(p.storeName + " 库存不足");
                }
                boolean vip = u.isVip == 1 && p.isVip == 1;
                double unit = vip ? av.vipPrice : av.price;
                JsonObject info = CartApi.line(q.store, c);
                info.addProperty("truePrice", unit);
                o.cartInfo.add(info);
                o.totalNum += c.cartNum;
                o.totalPrice += unit * c.cartNum;
                o.totalPostage = Math.max(o.totalPostage, p.postage);
                if (vip) {
                    o.vipSaveMoney += (av.price - av.vipPrice) * c.cartNum;
                }
            }
            Store.Coupon coupon = null;
            if (!q.p("couponId").isEmpty()) {
                for (Store.Coupon c : q.store.coupons) {
                    if (c.userId.equals(u.id) && String.valueOf(c.id).equals(q.p("couponId"))) {
                        coupon = c;
                    }
                }
                if (coupon == null || coupon.state != 0 || coupon.couponMinMoney > o.totalPrice
                        || Json.millis(coupon.couponExpireTime) < System.currentTimeMillis()) {
                    throw Req.fail("优惠券不可用");
                }
                coupon.state = 1;
                o.couponId = coupon.id;
                o.couponPrice = coupon.couponMoney;
            }
            for (Store.CartLine c : lines) {
                Store.Product p = q.store.product(c.productId);
                Store.attrValue(p, c.attrId).stock -= c.cartNum;
                p.sale += c.cartNum;
                q.store.cartLines.remove(c);
            }
            o.id = q.store.nextId();
            o.orderId = "MO" + o.id;
            o.userId = u.id;
            o.totalPrice = Json.money(o.totalPrice);
            o.vipSaveMoney = Json.money(o.vipSaveMoney);
            o.payPrice = Json.money(Math.max(0, o.totalPrice + o.totalPostage - o.couponPrice));
            o.realName = addr.contact;
            o.userPhone = addr.phone;
            o.userAddress = String.join(" ", nz(addr.province), nz(addr.shengMing), nz(addr.city), nz(addr.address));
            o.mark = q.p("mark");
            o.createTime = Json.now();
            q.store.mallOrders.add(o);
            JsonObject reply = Json.reply(200, "订单创建成功");
            reply.add("data", Json.tree(o));
            return reply;
        });

        // Pay a mall order from the balance (orderId in the query, body or path); a
        // shipping order id pays that order instead (couponId optional).
        Router.Handler payByBalance = q -> {
            Store.User u = q.user();
            String id = q.v("orderId") != null ? q.v("orderId") : q.p("orderId", "id", "uni");
            Store.MallOrder o = mallOrder(q.store, u, id);
            if (o == null) {
                Store.ShipOrder so = q.store.shipOrder(id);
                if (so != null && so.userId.equals(u.id)) {
                    return payShipOrder(q, u, so);
                }
                throw Req.fail("订单不存在");
            }
            if (o.paid == 1) {
                throw Req.fail("订单已支付");
            }
            if (u.accountAmount < o.payPrice) {
                throw Req.fail("余额不足");
            }
            u.accountAmount = Json.money(u.accountAmount - o.payPrice);
            u.vipTotalSaveMoney = Json.money(u.vipTotalSaveMoney + o.vipSaveMoney);
            o.paid = 1;
            o.status = 1;
            o.payType = "yue";
            o.payTime = Json.now();
            JsonObject reply = Json.reply(200, "支付成功");
            reply.add("data", Json.tree(o));
            return reply;
        };
        r.add("POST", "api/accountPay/payOrders", Json.OBJ, payByBalance);
        r.add("POST", "api/accountPay/payOrders/{orderId}", Json.OBJ, payByBalance);

        // A mall order's progress (id or orderId): LogisticsBean {placeAnOrder, shipments,
        // transit}, each a list of {status, time}. Nothing ships mall orders here, so the last two
        // stay empty.
        JsonObject noLogistics = Json.parse("{\"data\":{\"placeAnOrder\":[],\"shipments\":[],\"transit\":[]}}");
        r.add("GET", "api/store/order/logistics/{id}", noLogistics, q -> {
            Store.User u = q.user();
            Store.MallOrder o = mallOrder(q.store, u, q.v("id"));
            if (o == null) {
                throw Req.fail("订单不存在");
            }
            JsonArray placed = new JsonArray();
            placed.add(step("订单已提交", o.createTime));
            if (o.paid == 1) {
                placed.add(step("订单已付款，等待商家发货", o.payTime));
            }
            JsonObject data = new JsonObject();
            data.add("placeAnOrder", placed);
            data.add("shipments", new JsonArray());
            data.add("transit", new JsonArray());
            return q.ok(data);
        });

        // A mall order as created (id or orderId).
        r.add("GET", "api/store/order/info/{id}", Json.OBJ, q -> {
            Store.MallOrder o = mallOrder(q.store, q.user(), q.v("id"));
            if (o == null) {
                throw Req.fail("订单不存在");
            }
            return q.ok(Json.tree(o));
        });

        // The caller's default delivery address, or null.
        r.add("GET", "api/store/add/getDefaultAdd", Json.NONE, q -> {
            Store.User u = q.user();
            for (Store.Address a : q.store.addresses) {
                if (a.userId.equals(u.id) && a.isdefaultAddress == 1) {
                    return q.ok(a);
                }
            }
            return q.ok(null);
        });

        // WeChat Pay and Alipay of a mall order. Stand-ins for those payment services, which
        // can't be had: they never pay, so the order stays unpaid.
        r.add("GET", "api/wxPay/payAccount/{orderId}", Json.NONE, q -> unpaid(q, "微信支付未完成，订单未支付"));
        r.add("GET", "api/aliPay/app/payAccount/{orderId}", Json.NONE, q -> unpaid(q, "支付宝支付未完成，订单未支付"));
    }

    private static JsonObject unpaid(Req q, String msg) {
        Store.MallOrder o = mallOrder(q.store, q.user(), q.v("orderId"));
        if (o == null) {
            throw Req.fail("订单不存在");
        }
        if (o.paid == 1) {
            throw Req.fail("订单已支付");
        }
        throw Req.fail(msg);
    }

    private static JsonObject step(String status, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("time", time);
        return o;
    }

    private static Store.MallOrder mallOrder(Store s, Store.User u, String id) {
        for (Store.MallOrder m : s.mallOrders) {
            if (m.userId.equals(u.id) && (m.orderId.equals(id) || String.valueOf(m.id).equals(id))) {
                return m;
            }
        }
        return null;
    }

    /** Pays an unpaid shipping order from the balance, less the coupon couponId if given. */
    private static JsonObject payShipOrder(Req q, Store.User u, Store.ShipOrder o) {
        if (o.state != 1) {
            throw Req.fail("订单已支付");
        }
        Store.Coupon coupon = null;
        if (!q.p("couponId").isEmpty()) {
            for (Store.Coupon c : q.store.coupons) {
                if (c.userId.equals(u.id) && String.valueOf(c.id).equals(q.p("couponId"))) {
                    coupon = c;
                }
            }
            if (coupon == null || !CouponApi.usable(coupon, o.cost, o.channelName)) {
                throw Req.fail("优惠券不可用");
            }
        }
        double pay = Json.money(Math.max(0, o.cost - (coupon == null ? 0 : coupon.couponMoney)));
        if (u.accountAmount < pay) {
            throw Req.fail("余额不足");
        }
        u.accountAmount = Json.money(u.accountAmount - pay);
        if (coupon != null) {
            coupon.state = 1;
            o.couponId = coupon.id;
            o.couponPrice = coupon.couponMoney;
        }
        o.cost = pay;
        o.state = 2;
        o.payTime = Json.now();
        JsonObject reply = Json.reply(200, "支付成功");
        reply.add("data", Json.tree(o));
        return reply;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    static <T> List<T> page(List<T> list, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        if (limit <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    private static Store.ShopFavourite favourite(Store s, Store.User u, int productId) {
        for (Store.ShopFavourite f : s.shopFavourites) {
            if (f.userId.equals(u.id) && f.productId == productId) {
                return f;
            }
        }
        return null;
    }

    static int stock(Store.Product p) {
        if (p.attrValues.isEmpty()) {
            return p.stock;
        }
        int n = 0;
        for (Store.AttrValue v : p.attrValues) {
            n += v.stock;
        }
        return n;
    }

    /** A product grid item (product list, flash-sale list). */
    private static JsonObject item(Store.Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("storeName", p.storeName);
        o.addProperty("image", p.image);
        o.addProperty("price", p.price);
        o.addProperty("otPrice", p.otPrice);
        o.addProperty("vipDiscountCost", p.vipDiscountCost);
        o.addProperty("isVip", p.isVip);
        o.addProperty("isNew", p.isNew);
        o.addProperty("nationAstrict", p.nationAstrict);
        o.addProperty("sale", p.sale);
        o.addProperty("stock", stock(p));
        return o;
    }

    /** The product detail (product info, flash-sale info). */
    private static JsonObject detail(Req q, Store.Product p) {
        JsonObject o = Json.tree(p);
        o.addProperty("stock", stock(p));
        Store.User u = q.userOrNull();
        o.addProperty("isCollect", u != null && favourite(q.store, u, p.id) != null ? 1 : 2);
        return o;
    }
}
