/*
 * Stand-in for the app's backend server (the real one can't be had): points (米币) products,
 * the api/clientPoint/* calls that the points shop makes: the list of
 * points products and one product's details.
 */
package standin.server;

import com.google.gson.JsonObject;

final class PointApi {

    private PointApi() {
    }

    static void register(Router r) {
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
    }
}
