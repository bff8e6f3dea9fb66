/*
 * Stand-in for the app's backend server (the real one can't be had): the community ("圈子") —
 * people, follows, interaction messages, idle items and posts, their messages, favourites and
 * footprints, uploads. productState 1 failed review, 2 published, 3 sold, 4 taken down;
 * productType 1 idle item, 2 post.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(Router r) {
        // Always the caller's own profile.
        JsonObject noProfile = Json.parse("{\"data\":{\"attentionList\":[],\"fanList\":[],\"productList\":[],\"postList\":[]}}");
        r.add("GET", "api/community/client", noProfile, q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            o.addProperty("clientId", Long.parseLong(u.id));
            o.addProperty("clientNo", u.clientNo);
            o.addProperty("clientName", u.clientName);
            o.addProperty("gender", u.gender);
            o.addProperty("age", age(u));
            o.addProperty("presentPlace", u.area);
            o.addProperty("headPhoto", u.headPhoto);
            o.add("attentionList", Json.array(following(q.store, u)));
            o.add("fanList", Json.array(fans(q.store, u)));
            JsonArray items = new JsonArray();
            JsonArray posts = new JsonArray();
            for (Store.CProduct p : newestFirst(q.store.communityProducts)) {
                if (p.productClientId.equals(u.id) && p.productState == 2) {
                    (p.productType == 1 ? items : posts).add(product(q.store, u, p));
                }
            }
            o.add("productList", items);
            o.add("postList", posts);
            return q.ok(o);
        });

        r.add("GET", "api/community/clientAttention/searchClientAttentionList", Json.LIST,
                q -> q.ok(following(q.store, q.user())));

        // attentionId = my follow record id.
        r.add("DELETE", "api/community/clientAttention/deleteClientAttention/{attentionId}", Json.NONE, q -> {
            Store.User u = q.user();
            int id = q.vi("attentionId");
            if (!q.store.follows.removeIf(f -> f.id == id && f.clientId.equals(u.id))) {
                throw Req.fail("未关注该用户");
            }
            return q.ack("取消关注成功");
        });

        r.add("GET", "api/community/clientAttention/searchClientFanList", Json.LIST,
                q -> q.ok(fans(q.store, q.user())));

        r.add("POST", "api/community/clientAttention/addClientAttention/{clientId}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.User target = q.store.user(q.v("clientId"));
            if (target == null || target.cancelled) {
                throw Req.fail("用户不存在");
            }
            if (target.id.equals(u.id)) {
                throw Req.fail("不能关注自己");
            }
            if (q.store.follow(u.id, target.id) != null) {
                throw Req.fail("已关注该用户");
            }
            Store.Follow f = new Store.Follow();
            f.id = q.store.nextId();
            f.clientId = u.id;
            f.attentionClientId = target.id;
            f.attentionCreateTime = Json.now();
            q.store.follows.add(f);
            return q.ack("关注成功");
        });

        // Drop my follow of clientId; if there is none, drop clientId's follow of me.
        r.add("DELETE", "api/community/clientAttention/deleteFansAttention/{clientId}", Json.NONE, q -> {
            Store.User u = q.user();
            String other = q.v("clientId");
            Store.Follow f = q.store.follow(u.id, other);
            if (f == null) {
                f = q.store.follow(other, u.id);
            }
            if (f == null) {
                throw Req.fail("未关注该用户");
            }
            q.store.follows.remove(f);
            return q.ack("取消关注成功");
        });

        r.add("GET", "api/community/client/searchClientByCondition", Json.LIST, q -> {
            Store.User me = q.user();
            String key = q.p("key");
            int cateId = Json.toInt(q.p("cateId"), 0);
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : q.store.users) {
                if (u.cancelled || u.id.equals(me.id)
                        || (!key.isEmpty() && !contains(u.clientName, key) && !contains(u.clientNo, key))) {
                    continue;
                }
                if (cateId != 0) {
                    boolean has = false;
                    for (Store.CProduct p : q.store.communityProducts) {
                        has |= p.productClientId.equals(u.id) && p.productState == 2 && inCategory(q.store, p, cateId);
                    }
                    if (!has) {
                        continue;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("clientId", u.id);
                o.addProperty("clientNo", u.clientNo);
                o.addProperty("headPhoto", u.headPhoto);
                o.addProperty("clientName", u.clientName);
                o.addProperty("areaId", u.area);
                o.addProperty("gender", u.gender);
                o.addProperty("birthOfYear", u.birthOfYear);
                o.addProperty("fansCount", q.store.fansCount(u.id));
                list.add(o);
            }
            return q.ok(list);
        });

        // type 1 someone left a message on my item/post, 2 someone followed me.
        r.add("GET", "api/community/inform/searchInteractMessage", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (Store.CMessage m : q.store.messages) {
                Store.CProduct p = q.store.cproduct(m.productId);
                Store.User w = q.store.user(m.messageClientId);
                if (p != null && w != null && p.productClientId.equals(u.id) && !w.id.equals(u.id)) {
                    list.add(interact(1, w, m.messageDetail, m.messageCreateTime, p.productId));
                }
            }
            for (Store.Follow f : q.store.follows) {
                Store.User w = q.store.user(f.clientId);
                if (w != null && f.attentionClientId.equals(u.id)) {
                    list.add(interact(2, w, "", f.attentionCreateTime, null));
                }
            }
            list.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
            return q.ok(list);
        });

        // Official notices of a type.
        r.add("GET", "api/community/inform/searchInformList/{type}", Json.LIST, q -> {
            q.user();
            int type = q.vi("type");
            List<Store.Inform> list = new ArrayList<>();
            for (Store.Inform i : q.store.informs) {
                if (i.type == type) {
                    list.add(i);
                }
            }
            list.sort((a, b) -> b.createTime.compareTo(a.createTime));
            return q.ok(list);
        });

        // Multipart parts "files"; kept in memory and served under files/.
        r.add("POST", "api/uploadMoreImg/{kind}", Json.parse("{\"filePaths\":[]}"), q -> {
            q.user();
            if (q.files.isEmpty()) {
                throw Req.fail("请选择图片");
            }
            JsonArray paths = new JsonArray();
            for (Req.Part part : q.files) {
                String ext = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.')) : ".jpg";
                Store.Upload up = new Store.Upload();
                up.name = q.store.nextId() + ext.toLowerCase();
                up.contentType = ext.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg";
                up.bytes = part.bytes;
                q.store.uploads.add(up);
                paths.add(q.base + "files/" + up.name);
            }
            JsonObject o = Json.reply(200, "上传成功");
            o.add("filePaths", paths);
            return o;
        });

        r.add("POST", "api/community/product/addProduct", Json.NONE, q -> {
            Store.User u = q.user();
            int type = Json.toInt(q.p("productType"), 1);
            Store.Category cate = q.store.category(Json.toInt(q.p("cateId"), -1));
            String img = q.p("productImg");
            if (q.p("productDescribe").isEmpty()) {
                throw Req.fail(type == 2 ? "帖子描述不能为空" : "商品描述不能为空");
            }
            if (type == 2 && q.p("productName").isEmpty()) {
                throw Req.fail("帖子标题不能为空");
            }
            if (cate == null) {
                throw Req.fail("请选择分类");
            }
            if (img.isEmpty()) {
                throw Req.fail("请上传图片");
            }
            if (type != 1 && type != 2) {
                throw Req.fail("参数错误");
            }
            Store.CProduct p = new Store.CProduct();
            p.productId = String.valueOf(q.store.nextId());
            p.productClientId = u.id;
            p.cateId = cate.id;
            p.productType = type;
            p.productName = q.p("productName").isEmpty() ? null : q.p("productName");
            p.productDescribe = q.p("productDescribe");
            p.productImg = img;
            p.productMainImg = img.split(",")[0].trim();
            p.productPrice = type == 1 ? (Json.toDouble(q.p("productPrice")) == null ? 0.0 : Json.toDouble(q.p("productPrice"))) : null;
            p.productOriginalPrice = Json.toDouble(q.p("productOriginalPrice"));
            p.productExpressPrice = Json.toDouble(q.p("productExpressPrice"));
            p.productExpressType = Json.toInt(q.p("productExpressType"), 0);
            Store.Area area = q.store.area(u.area);
            p.sendCountry = q.p("sendCountry").isEmpty() ? (area == null ? "中国" : area.name) : q.p("sendCountry");
            p.sendProvince = q.p("sendProvince");
            p.sendCity = q.p("sendCity");
            p.sendDistrict = q.p("sendDistrict");
            p.productState = 2;
            p.productCreateTime = Json.now();
            p.publishTime = p.productCreateTime;
            q.store.communityProducts.add(p);
            return q.ack("发布成功");
        });

        // The detail with two levels of messages.
        JsonObject noInfo = Json.parse("{\"data\":{\"productPrice\":0.0,\"productOriginalPrice\":0.0,"
                + "\"productExpressPrice\":0.0,\"isSeller\":false,\"isCollect\":false,\"messageList\":[]}}");
        r.add("GET", "api/community/product/searchProductInfo/{productId}", noInfo, q -> {
            Store.User u = q.user();
            Store.CProduct p = visible(q.store, u, q.v("productId"));
            JsonObject o = product(q.store, u, p);
            o.addProperty("productPrice", p.productPrice == null ? 0.0 : p.productPrice);
            o.addProperty("productOriginalPrice", p.productOriginalPrice == null ? 0.0 : p.productOriginalPrice);
            o.addProperty("productExpressPrice", p.productExpressPrice == null ? 0.0 : p.productExpressPrice);
            JsonArray top = new JsonArray();
            for (int i = q.store.messages.size() - 1; i >= 0; i--) {
                Store.CMessage m = q.store.messages.get(i);
                if (m.productId.equals(p.productId) && m.parentId == null) {
                    JsonObject mo = message(q.store, p, m);
                    JsonArray children = new JsonArray();
                    for (Store.CMessage c : q.store.messages) {
                        if (c.parentId != null && c.parentId == m.messageId) {
                            children.add(message(q.store, p, c));
                        }
                    }
                    mo.add("childrenMessageList", children);
                    top.add(mo);
                }
            }
            o.add("messageList", top);
            return q.ok(o);
        });

        // JSON body, form or query.
        r.add("POST", "api/community/productMessage/addMessage", Json.NONE, q -> {
            Store.User u = q.user();
            Store.CProduct p = visible(q.store, u, q.p("productId"));
            if (q.p("messageDetail").isEmpty()) {
                throw Req.fail("留言内容不能为空");
            }
            Store.CMessage m = new Store.CMessage();
            m.messageId = q.store.nextId();
            m.productId = p.productId;
            m.messageClientId = u.id;
            m.messageDetail = q.p("messageDetail");
            m.messageCreateTime = Json.now();
            q.store.messages.add(m);
            return q.ack("留言成功");
        });

        // A reply goes under the top-level message of the one replied to.
        r.add("POST", "api/community/productMessage/addReply", Json.NONE, q -> {
            Store.User u = q.user();
            Store.CMessage to = q.store.message(Json.toInt(q.p("replyMessageId"), -1));
            if (to == null) {
                throw Req.fail("留言不存在");
            }
            Store.CProduct p = visible(q.store, u, to.productId);
            if (q.p("messageDetail").isEmpty()) {
                throw Req.fail("回复内容不能为空");
            }
            Store.CMessage m = new Store.CMessage();
            m.messageId = q.store.nextId();
            m.productId = p.productId;
            m.messageClientId = u.id;
            m.messageDetail = q.p("messageDetail");
            m.messageCreateTime = Json.now();
            m.parentId = to.parentId != null ? to.parentId : to.messageId;
            m.replyMessageId = to.messageId;
            m.replyClientId = to.messageClientId;
            q.store.messages.add(m);
            return q.ack("回复成功");
        });

        r.add("GET", "api/community/product/searchClientProductList/{productType}/{productState}", Json.LIST, q -> {
            Store.User u = q.user();
            int type = q.vi("productType");
            int state = q.vi("productState");
            List<JsonObject> list = new ArrayList<>();
            for (Store.CProduct p : newestFirst(q.store.communityProducts)) {
                if (p.productClientId.equals(u.id) && p.productType == type && p.productState == state) {
                    list.add(product(q.store, u, p));
                }
            }
            return q.ok(list);
        });

        // productState 2 (published) -> 4 (taken down).
        r.add("PUT|POST", "api/community/product/cancelProduct/{productId}", Json.NONE, q -> {
            Store.CProduct p = own(q, q.v("productId"));
            if (p.productState != 2) {
                throw Req.fail("只能下架已发布的商品");
            }
            p.productState = 4;
            return q.ack("商品下架成功");
        });

        // productState 4 (taken down) -> 2 (published).
        r.add("PUT|POST", "api/community/product/againPublishProduct/{productId}", Json.NONE, q -> {
            Store.CProduct p = own(q, q.v("productId"));
            if (p.productState != 4) {
                throw Req.fail("只能重新上架已下架的商品");
            }
            p.productState = 2;
            p.publishTime = Json.now();
            return q.ack("重新上架成功");
        });

        r.add("DELETE", "api/community/product/deleteProduct/{productId}", Json.NONE, q -> {
            Store.CProduct p = own(q, q.v("productId"));
            Store s = q.store;
            s.communityProducts.remove(p);
            s.messages.removeIf(m -> m.productId.equals(p.productId));
            s.communityFavourites.removeIf(f -> f.productId.equals(p.productId));
            s.footprints.removeIf(f -> f.productId.equals(p.productId));
            return q.ack("删除成功");
        });

        // Published idle items of a category (0 = all), optionally of a country.
        r.add("GET", "api/community/product/searchProductListByCateId/{cateId}", Json.LIST, q -> {
            Store.User u = q.user();
            int cateId = q.vi("cateId");
            String country = q.p("countryName");
            List<JsonObject> list = new ArrayList<>();
            for (Store.CProduct p : newestFirst(q.store.communityProducts)) {
                if (p.productState == 2 && p.productType == 1 && (cateId == 0 || inCategory(q.store, p, cateId))
                        && (country.isEmpty() || country.equals(p.sendCountry))) {
                    list.add(product(q.store, u, p));
                }
            }
            return q.ok(list);
        });

        // Published by the people I follow.
        r.add("GET", "api/community/product/searchClientAttentionProductList", Json.LIST, q -> {
            Store.User u = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (Store.CProduct p : newestFirst(q.store.communityProducts)) {
                if (p.productState == 2 && q.store.follow(u.id, p.productClientId) != null) {
                    list.add(product(q.store, u, p));
                }
            }
            return q.ok(list);
        });

        // "" means no filter for every parameter.
        r.add("GET", "api/community/product/searchProductListByCondition", Json.LIST, q -> {
            Store.User u = q.user();
            String key = q.p("key");
            int cateId = Json.toInt(q.p("cateId"), 0);
            int type = Json.toInt(q.p("type"), 0);
            String[] area = q.p("areaStr").isEmpty() ? new String[0] : q.p("areaStr").split(",");
            Double min = Json.toDouble(q.p("minPrice"));
            Double max = Json.toDouble(q.p("maxPrice"));
            int days = new int[]{0, 1, 7, 14, 30}[Math.max(0, Math.min(4, Json.toInt(q.p("timeType"), 0)))];
            String tag = q.p("tag");
            List<Store.CProduct> found = new ArrayList<>();
            for (Store.CProduct p : newestFirst(q.store.communityProducts)) {
                double price = p.productPrice == null ? 0 : p.productPrice;
                String[] place = {p.sendCountry, p.sendProvince, p.sendCity};
                boolean placeOk = true;
                for (int i = 0; i < area.length && i < 3; i++) {
                    placeOk &= area[i].trim().isEmpty() || area[i].trim().equals(place[i]);
                }
                if (p.productState == 2 && placeOk
                        && (key.isEmpty() || contains(p.productName, key) || contains(p.productDescribe, key))
                        && (cateId == 0 || inCategory(q.store, p, cateId))
                        && (type == 0 || p.productType == type)
                        && (!"1".equals(tag) || p.productExpressType == 1)
                        && (!"2".equals(tag) || p.productType == 1)
                        && (min == null || price >= min) && (max == null || price <= max)
                        && (days == 0 || Json.millis(p.publishTime) >= System.currentTimeMillis() - days * 86400000L)) {
                    found.add(p);
                }
            }
            if ("1".equals(q.p("sortType"))) {
                found.sort(Comparator.comparingDouble(p -> p.productPrice == null ? 0 : p.productPrice));
            } else if ("2".equals(q.p("sortType"))) {
                found.sort(Comparator.comparingDouble((Store.CProduct p) -> p.productPrice == null ? 0 : p.productPrice).reversed());
            }
            List<JsonObject> list = new ArrayList<>();
            for (Store.CProduct p : found) {
                list.add(product(q.store, u, p));
            }
            return q.ok(list);
        });

        r.add("POST", "api/community/productCollect/addProductCollect/{productId}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.CProduct p = visible(q.store, u, q.v("productId"));
            if (collected(q.store, u, p.productId) != null) {
                throw Req.fail("已收藏");
            }
            Store.CFavourite f = new Store.CFavourite();
            f.id = q.store.nextId();
            f.userId = u.id;
            f.productId = p.productId;
            f.createTime = Json.now();
            q.store.communityFavourites.add(f);
            return q.ack("收藏成功");
        });

        r.add("DELETE", "api/community/productCollect/deleteProductCollect/{productId}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.CFavourite f = collected(q.store, u, q.v("productId"));
            if (f == null) {
                throw Req.fail("未收藏");
            }
            q.store.communityFavourites.remove(f);
            return q.ack("取消收藏成功");
        });

        // My favourites of a product type, newest first.
        r.add("GET", "api/community/productCollect/searchProductCollect/{productType}", Json.LIST, q -> {
            Store.User u = q.user();
            int type = q.vi("productType");
            List<JsonObject> list = new ArrayList<>();
            for (int i = q.store.communityFavourites.size() - 1; i >= 0; i--) {
                Store.CFavourite f = q.store.communityFavourites.get(i);
                Store.CProduct p = q.store.cproduct(f.productId);
                if (f.userId.equals(u.id) && p != null && p.productType == type) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", f.id);
                    o.addProperty("createTime", f.createTime);
                    o.add("product", product(q.store, u, p));
                    list.add(o);
                }
            }
            return q.ok(list);
        });

        // One footprint per product and day.
        r.add("POST", "api/community/clientBrowse/addClientBrowse/{productId}", Json.NONE, q -> {
            Store.User u = q.user();
            Store.CProduct p = q.store.cproduct(q.v("productId"));
            if (p == null) {
                throw Req.fail("商品不存在");
            }
            String now = Json.now();
            q.store.footprints.removeIf(f -> f.userId.equals(u.id) && f.productId.equals(p.productId)
                    && f.browseTime.startsWith(now.substring(0, 10)));
            Store.Footprint f = new Store.Footprint();
            f.id = q.store.nextId();
            f.userId = u.id;
            f.productId = p.productId;
            f.browseTime = now;
            q.store.footprints.add(f);
            return q.ack();
        });

        // Grouped by day, newest first.
        r.add("GET", "api/community/clientBrowse/searchClientBrowseLists", Json.LIST, q -> {
            Store.User u = q.user();
            List<Store.Footprint> mine = new ArrayList<>();
            for (Store.Footprint f : q.store.footprints) {
                if (f.userId.equals(u.id) && q.store.cproduct(f.productId) != null) {
                    mine.add(f);
                }
            }
            mine.sort((a, b) -> b.browseTime.compareTo(a.browseTime));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (Store.Footprint f : mine) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("browseTime", f.browseTime);
                o.add("product", product(q.store, u, q.store.cproduct(f.productId)));
                days.computeIfAbsent(f.browseTime.substring(0, 10), d -> new JsonArray()).add(o);
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonArray> e : days.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("browseTime", e.getKey());
                o.add("list", e.getValue());
                list.add(o);
            }
            return q.ok(list);
        });

        r.add("DELETE", "api/community/clientBrowse/deleteAllClientBrowse", Json.NONE, q -> {
            Store.User u = q.user();
            q.store.footprints.removeIf(f -> f.userId.equals(u.id));
            return q.ack("足迹删除成功");
        });
    }

    // ---------------------------------------------------------------- helpers

    private static boolean contains(String s, String key) {
        return s != null && s.contains(key);
    }

    private static int age(Store.User u) {
        int year = Json.toInt(u.birthOfYear, 0);
        return year > 0 ? Calendar.getInstance().get(Calendar.YEAR) - year : u.age;
    }

    private static List<Store.CProduct> newestFirst(List<Store.CProduct> all) {
        List<Store.CProduct> list = new ArrayList<>(all);
        list.sort((a, b) -> String.valueOf(b.publishTime).compareTo(String.valueOf(a.publishTime)));
        return list;
    }

    /** In the category itself or one of its children. */
    static boolean inCategory(Store s, Store.CProduct p, int cateId) {
        Store.Category c = s.category(p.cateId);
        return p.cateId == cateId || (c != null && c.parentId == cateId);
    }

    /** A product the caller may see: published or sold, or any of the caller's own. */
    private static Store.CProduct visible(Store s, Store.User u, String productId) {
        Store.CProduct p = s.cproduct(productId);
        if (p == null || (!p.productClientId.equals(u.id) && p.productState != 2 && p.productState != 3)) {
            throw Req.fail("商品不存在或已下架");
        }
        return p;
    }

    private static Store.CProduct own(Req q, String productId) {
        Store.User u = q.user();
        Store.CProduct p = q.store.cproduct(productId);
        if (p == null || !p.productClientId.equals(u.id)) {
            throw Req.fail("商品不存在");
        }
        return p;
    }

    private static Store.CFavourite collected(Store s, Store.User u, String productId) {
        for (Store.CFavourite f : s.communityFavourites) {
            if (f.userId.equals(u.id) && f.productId.equals(productId)) {
                return f;
            }
        }
        return null;
    }

    /** The common CommunityProduct object as {@code viewer} sees it. */
    static JsonObject product(Store s, Store.User viewer, Store.CProduct p) {
        JsonObject o = Json.tree(p);
        Store.User owner = s.user(p.productClientId);
        Store.Category c = s.category(p.cateId);
        if (p.productName == null) {
            o.addProperty("productName", p.productDescribe);
        }
        o.addProperty("productClientNo", owner == null ? "" : owner.clientNo);
        o.addProperty("productClientName", owner == null ? "" : owner.clientName);
        o.addProperty("productClientHeadPhoto", owner == null ? "" : owner.headPhoto);
        o.addProperty("cateName", c == null ? "" : c.cateName);
        o.addProperty("isSeller", viewer != null && viewer.id.equals(p.productClientId));
        o.addProperty("isCollect", viewer != null && collected(s, viewer, p.productId) != null);
        o.addProperty("isAttention", viewer != null && s.follow(viewer.id, p.productClientId) != null);
        o.add("messageList", null);
        return o;
    }

    private static JsonObject message(Store s, Store.CProduct p, Store.CMessage m) {
        Store.User w = s.user(m.messageClientId);
        Store.User to = m.replyClientId == null ? null : s.user(m.replyClientId);
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.messageId);
        o.addProperty("partnerId", p.productClientId);
        o.addProperty("productId", m.productId);
        o.addProperty("messageType", m.parentId == null ? 1 : 2);
        o.addProperty("messageClientId", m.messageClientId);
        o.addProperty("messageDetail", m.messageDetail);
        o.addProperty("replyClientId", m.replyClientId);
        o.addProperty("messageCreateTime", m.messageCreateTime);
        o.addProperty("messageClientNo", w == null ? "" : w.clientNo);
        o.addProperty("messageClientName", w == null ? "" : w.clientName);
        o.addProperty("messageHeadPhoto", w == null ? "" : w.headPhoto);
        o.addProperty("replyMessageId", m.replyMessageId);
        o.addProperty("replyClientName", to == null ? null : to.clientName);
        o.addProperty("isSeller", m.messageClientId.equals(p.productClientId));
        o.addProperty("productMainImg", p.productMainImg);
        o.addProperty("productClientId", p.productClientId);
        o.add("childrenMessageList", new JsonArray());
        return o;
    }

    private static JsonObject interact(int type, Store.User who, String text, String time, String productId) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("clientId", who.id);
        o.addProperty("clientName", who.clientName);
        o.addProperty("headPhoto", who.headPhoto);
        o.addProperty("productMessage", text);
        o.addProperty("productId", productId);
        o.addProperty("createTime", time);
        return o;
    }

    /** An Attention row: ids of the record, the other person described by attentionClient*. */
    private static JsonObject attention(Store s, Store.Follow f, String clientId, Store.User shown, boolean mutual) {
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("clientId", clientId);
        o.addProperty("attentionClientId", f.attentionClientId);
        o.addProperty("attentionCreateTime", f.attentionCreateTime);
        o.addProperty("attentionClientNo", shown.clientNo);
        o.addProperty("attentionClientName", shown.clientName);
        o.addProperty("attentionClientHeadPhoto", shown.headPhoto);
        o.addProperty("areaId", shown.area);
        o.addProperty("gender", shown.gender);
        o.addProperty("birthOfYear", shown.birthOfYear == null || shown.birthOfYear.length() < 3 ? "2000" : shown.birthOfYear);
        o.addProperty("attentionRemark", f.attentionRemark);
        o.addProperty("isMutualFans", mutual);
        o.addProperty("fansCount", s.fansCount(shown.id));
        return o;
    }

    /** People the user follows (the follow list, the profile's attentionList). */
    private static List<JsonObject> following(Store s, Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = s.follows.size() - 1; i >= 0; i--) {
            Store.Follow f = s.follows.get(i);
            Store.User other = s.user(f.attentionClientId);
            if (f.clientId.equals(u.id) && other != null && !other.cancelled) {
                list.add(attention(s, f, u.id, other, s.follow(other.id, u.id) != null));
            }
        }
        return list;
    }

    /** The user's fans (the fan list, the profile's fanList): clientId = the fan. */
    private static List<JsonObject> fans(Store s, Store.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = s.follows.size() - 1; i >= 0; i--) {
            Store.Follow f = s.follows.get(i);
            Store.User fan = s.user(f.clientId);
            if (f.attentionClientId.equals(u.id) && fan != null && !fan.cancelled) {
                list.add(attention(s, f, fan.id, fan, s.follow(u.id, fan.id) != null));
            }
        }
        return list;
    }
}
