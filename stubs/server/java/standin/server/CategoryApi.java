/*
 * Stand-in for the app's backend server (the real one can't be had): community categories and
 * the user's interest tags. parentId 0 = top level.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class CategoryApi {

    private CategoryApi() {
    }

    static void register(Router r) {
        // Second-level categories (chips when publishing).
        r.add("GET", "api/community/category/searchProductChildrenCate", Json.LIST,
                q -> q.ok(select(q.store, c -> c.parentId != 0)));

        // Top level.
        r.add("GET", "api/community/category/searchAllPartnerCategoryList", Json.LIST,
                q -> q.ok(select(q.store, c -> c.parentId == 0)));
        r.add("GET", "api/community/category/searchCategoryList", Json.LIST,
                q -> q.ok(select(q.store, c -> c.parentId == 0)));

        r.add("GET", "api/community/category/searchChildrenCategoryList/{parentId}", Json.LIST, q -> {
            int parent = q.vi("parentId");
            return q.ok(select(q.store, c -> c.parentId == parent));
        });

        // Top-level lists, no data key.
        r.add("GET", "api/community/category/searchAreaPageCategory",
                Json.parse("{\"topCategoryList\":[],\"centerCategoryList\":[]}"), q -> {
                    JsonObject o = q.ack();
                    o.add("topCategoryList", Json.array(select(q.store, c -> c.parentId == 0)));
                    o.add("centerCategoryList", Json.array(select(q.store, c -> c.center == 1)));
                    return o;
                });

        r.add("GET", "api/community/clientCategory/searchClientCategory", Json.LIST, q -> {
            Store.User u = q.user();
            JsonArray list = new JsonArray();
            for (Store.InterestTag t : q.store.interestTags) {
                Store.Category c = q.store.category(t.cateId);
                if (t.userId.equals(u.id) && c != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", t.id);
                    o.addProperty("cateId", c.id);
                    o.addProperty("cateName", c.cateName);
                    o.addProperty("cateLogo", c.cateLogo);
                    list.add(o);
                }
            }
            return q.ok(list);
        });

        r.add("POST", "api/community/clientCategory/addClientCategory/{cateId}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.Category c = q.store.category(q.vi("cateId"));
            if (c == null) {
                throw Req.fail("分类不存在");
            }
            for (Store.InterestTag t : q.store.interestTags) {
                if (t.userId.equals(u.id) && t.cateId == c.id) {
                    throw Req.fail("已添加该分类");
                }
            }
            Store.InterestTag t = new Store.InterestTag();
            t.id = q.store.nextId();
            t.userId = u.id;
            t.cateId = c.id;
            q.store.interestTags.add(t);
            return q.ack("添加成功");
        });

        // id = the tag record id the tag list gives.
        r.add("DELETE", "api/community/clientCategory/deleteClientCategory/{id}", Json.NONE, q -> {
            Store.User u = q.user();
            int id = q.vi("id");
            if (!q.store.interestTags.removeIf(t -> t.id == id && t.userId.equals(u.id))) {
                throw Req.fail("分类不存在");
            }
            return q.ack("删除成功");
        });
    }

    private static List<Store.Category> select(Store s, Predicate<Store.Category> f) {
        List<Store.Category> list = new ArrayList<>();
        for (Store.Category c : s.categories) {
            if (f.test(c)) {
                list.add(c);
            }
        }
        return list;
    }
}
