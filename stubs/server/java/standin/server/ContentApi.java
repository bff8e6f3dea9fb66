/*
 * Stand-in for the app's backend server (the real one can't be had): banners and FAQ. Public.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;

final class ContentApi {

    private ContentApi() {
    }

    static void register(Router r) {
        r.add("GET", "api/banner/list/{group}", Json.LIST, q -> {
            int group = q.vi("group");
            List<Store.Banner> list = new ArrayList<>();
            for (Store.Banner b : q.store.banners) {
                if (b.group == group) {
                    list.add(b);
                }
            }
            return q.ok(list);
        });

        r.add("GET", "api/banner/{id}", Json.OBJ, q -> {
            int id = q.vi("id");
            for (Store.Banner b : q.store.banners) {
                if (b.id == id) {
                    return q.ok(b);
                }
            }
            throw Req.fail("广告不存在");
        });

        r.add("GET", "api/faq/{typeId}", Json.LIST, q -> {
            int type = q.vi("typeId");
            List<Store.Faq> list = new ArrayList<>();
            for (Store.Faq f : q.store.faqs) {
                if (f.typeId == type) {
                    list.add(f);
                }
            }
            return q.ok(list);
        });
    }
}
