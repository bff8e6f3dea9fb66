/*
 * Stand-in for the app's backend server (the real one can't be had): the shopping cart, with
 * GET api/store/cart/buyProductInfo/{ids} so the checkout screen can show the lines it orders,
 * the hidden buy-now line included.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CartApi {

    private CartApi() {
    }

    static void register(Router r) {
        // Number of lines in the cart.
        r.add("GET", "api/store/cart/getNum", Json.INT, q -> {
            Store.User u = q.user();
            int n = 0;
            for (Store.CartLine c : q.store.cartLines) {
                if (c.userId.equals(u.id) && !c.buyNow) {
                    n++;
                }
            }
            return q.ok(n);
        });

        // A flash-sale product may be bought once (not while in the cart or ordered).
        r.add("POST|GET", "api/store/cart/verifySeckillProduct", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Product p = q.store.product(Json.toInt(q.p("productId"), -1));
            if (p == null) {
                throw Req.fail("商品不存在");
            }
            if (p.seckill == 1 && boughtSeckill(q.store, u, p.id)) {
                throw Req.fail("秒杀商品单次只能购买一件");
            }
            return q.ack();
        });

        r.add("POST", "api/store/cart", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Product p = product(q);
            Store.AttrValue av = attr(q, p);
            int num = q.pi("num", 1);
            Store.CartLine line = null;
            for (Store.CartLine c : q.store.cartLines) {
                if (c.userId.equals(u.id) && !c.buyNow && c.productId == p.id && c.attrId == av.id) {
                    line = c;
                }
            }
            check(q.store, u, p, av, num, line == null ? 0 : line.cartNum);
            if (line == null) {
                line = new Store.CartLine();
                line.id = q.store.nextId();
                line.userId = u.id;
                line.productId = p.id;
                line.attrId = av.id;
                line.createTime = Json.now();
                q.store.cartLines.add(line);
            }
            line.cartNum += num;
            return q.ack("添加购物车成功");
        });

        // A hidden line for "buy now"; its id goes to the order screen.
        r.add("POST", "api/store/cart/buyNow", Json.INT, q -> {
            Store.User u = q.user();
            Store.Product p = product(q);
            Store.AttrValue av = attr(q, p);
            int num = q.pi("num", 1);
            check(q.store, u, p, av, num, 0);
            q.store.cartLines.removeIf(c -> c.userId.equals(u.id) && c.buyNow);
            Store.CartLine line = new Store.CartLine();
            line.id = q.store.nextId();
            line.userId = u.id;
            line.productId = p.id;
            line.attrId = av.id;
            line.cartNum = num;
            line.buyNow = true;
            line.createTime = Json.now();
            q.store.cartLines.add(line);
            return q.ok(line.id);
        });

        // Top-level valid / invalid lists, newest first.
        JsonObject noCart = Json.parse("{\"valid\":[],\"invalid\":[]}");
        r.add("GET", "api/store/cart/list", noCart, q -> {
            Store.User u = q.user();
            JsonArray valid = new JsonArray();
            JsonArray invalid = new JsonArray();
            for (int i = q.store.cartLines.size() - 1; i >= 0; i--) {
                Store.CartLine c = q.store.cartLines.get(i);
                if (c.userId.equals(u.id) && !c.buyNow) {
                    (valid(q.store, c) ? valid : invalid).add(line(q.store, c));
                }
            }
            JsonObject o = q.ack();
            o.add("valid", valid);
            o.add("invalid", invalid);
            return o;
        });

        // num is the new absolute quantity.
        r.add("POST|PUT", "api/store/cart/upNum/{cartId}/{num}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.CartLine line = own(q.store, u, q.vi("cartId"));
            if (line == null) {
                throw Req.fail("购物车商品不存在");
            }
            int num = q.vi("num");
            if (num < 1) {
                throw Req.fail("商品数量不能小于1");
            }
            Store.Product p = q.store.product(line.productId);
            Store.AttrValue av = p == null ? null : Store.attrValue(p, line.attrId);
            if (av == null) {
                throw Req.fail("商品已失效");
            }
            if (num > av.stock) {
                throw Req.fail("库存不足");
            }
            if (p.seckill == 1 && num > 1) {
                throw Req.fail("秒杀商品单次只能购买一件");
            }
            line.cartNum = num;
            return q.ack();
        });

        // Comma-separated cart line ids.
        r.add("DELETE|POST", "api/store/cart/rms/{ids}", Json.NONE, q -> {
            Store.User u = q.user();
            int removed = 0;
            for (String id : q.v("ids").split("[^0-9]+")) {
                Store.CartLine line = own(q.store, u, Json.toInt(id, -1));
                if (line != null) {
                    q.store.cartLines.remove(line);
                    removed++;
                }
            }
            if (removed == 0) {
                throw Req.fail("购物车商品不存在");
            }
            return q.ack("删除成功");
        });

        // One of the caller's cart lines, by its cart line id.
        r.add("DELETE", "api/store/cart/{id}", Json.NONE, q -> {
            Store.CartLine line = own(q.store, q.user(), q.vi("id"));
            if (line == null) {
                throw Req.fail("购物车商品不存在");
            }
            q.store.cartLines.remove(line);
            return q.ack("删除成功");
        });

        // The caller's lines with these ids (buy-now line included), for the order screen.
        r.add("GET", "api/store/cart/buyProductInfo/{ids}", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (String id : q.v("ids").split("[^0-9]+")) {
                Store.CartLine line = own(q.store, u, Json.toInt(id, -1));
                if (line != null) {
                    list.add(line(q.store, line));
                }
            }
            return q.ok(list);
        });
    }

    private static Store.CartLine own(Store s, Store.User u, int id) {
        for (Store.CartLine c : s.cartLines) {
            if (c.id == id && c.userId.equals(u.id)) {
                return c;
            }
        }
        return null;
    }

    private static Store.Product product(Req q) {
        Store.Product p = q.store.product(Json.toInt(q.p("productId"), -1));
        if (p == null || p.isShow != 1) {
            throw Req.fail("商品不存在或已下架");
        }
        return p;
    }

    /** The chosen spec; missing/0 attrId means the default spec. */
    private static Store.AttrValue attr(Req q, Store.Product p) {
        int attrId = Json.toInt(q.p("attrId"), 0);
        Store.AttrValue av = attrId == 0 ? Store.defaultAttr(p) : Store.attrValue(p, attrId);
        if (av == null) {
            throw Req.fail("商品规格不存在");
        }
        return av;
    }

    private static void check(Store s, Store.User u, Store.Product p, Store.AttrValue av, int num, int already) {
        if (num < 1) {
            throw Req.fail("商品数量不能小于1");
        }
        if (p.seckill == 1 && (num > 1 || already > 0 || boughtSeckill(s, u, p.id))) {
            throw Req.fail("秒杀商品单次只能购买一件");
        }
        if (already + num > av.stock) {
            throw Req.fail("库存不足");
        }
    }

    private static boolean boughtSeckill(Store s, Store.User u, int productId) {
        for (Store.CartLine c : s.cartLines) {
            if (c.userId.equals(u.id) && !c.buyNow && c.productId == productId) {
                return true;
            }
        }
        for (Store.MallOrder o : s.mallOrders) {
            for (JsonObject info : o.cartInfo) {
                if (o.userId.equals(u.id) && info.get("productId").getAsInt() == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean valid(Store s, Store.CartLine c) {
        Store.Product p = s.product(c.productId);
        Store.AttrValue av = p == null ? null : Store.attrValue(p, c.attrId);
        return av != null && p.isShow == 1 && av.stock > 0;
    }

    /** A cart line as the cart list shows it. */
    static JsonObject line(Store s, Store.CartLine c) {
        Store.Product p = s.product(c.productId);
        Store.AttrValue av = p == null ? null : Store.attrValue(p, c.attrId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("productId", c.productId);
        o.addProperty("attrId", c.attrId);
        o.addProperty("cartNum", c.cartNum);
        o.addProperty("price", av == null ? 0.0 : av.price);
        o.addProperty("vipPrice", av == null ? 0.0 : av.vipPrice);
        o.addProperty("isVip", p == null ? 0 : p.isVip);
        o.addProperty("ty", p != null && p.seckill == 1 ? 2 : 1);
        o.addProperty("storeName", p == null ? "" : p.storeName);
        o.addProperty("image", av != null && av.image != null ? av.image : p == null ? "" : p.image);
        o.addProperty("suk", av == null ? "" : av.suk);
        o.addProperty("stock", av == null ? 0 : av.stock);
        return o;
    }
}
