/*
 * Stand-in for the app's backend server (the real one can't be had): banners and FAQ, E9..E11 of
 * JOBS-AND-API.md part B, plus the FAQ types, FAQ by type and FAQ search of B.5
 * (api/faq/listType, api/faq/listInfo/{id}, api/faq/keyword). Public.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;

final class ContentApi {

    private ContentApi() {
    }

    static void register(Router r) {
        // E9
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

        // E10
        r.add("GET", "api/banner/{id}", Json.OBJ, q -> {
            int id = q.vi("id");
            for (Store.Banner b : q.store.banners) {
                if (b.id == id) {
                    return q.ok(b);
                }
            }
            throw Req.fail("广告不存在");
        });

        // E11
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

        // B.5: FAQ types (FeqlistBean: id, name).
        r.add("GET", "api/faq/listType", Json.LIST, q -> q.ok(q.store.faqTypes));

        // B.5: the questions of type {id} (as E11).
        r.add("GET", "api/faq/listInfo/{id}", Json.LIST, q -> {
            int type = q.vi("id");
            List<Store.Faq> list = new ArrayList<>();
            for (Store.Faq f : q.store.faqs) {
                if (f.typeId == type) {
                    list.add(f);
                }
            }
            return q.ok(list);
        });

        // B.5: questions whose title or answer holds keyword (all when it is empty).
        r.add("GET", "api/faq/keyword", Json.LIST, q -> {
            String key = q.p("keyword", "key", "title");
            List<Store.Faq> list = new ArrayList<>();
            for (Store.Faq f : q.store.faqs) {
                if (f.title.contains(key) || f.content.contains(key)) {
                    list.add(f);
                }
            }
            return q.ok(list);
        });
    }
}
