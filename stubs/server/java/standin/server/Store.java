/*
 * Stand-in for the app's backend server (the real one can't be had): the data it holds, in
 * memory, seeded from yimi-seed.json on the class path. Field names are the names the replies
 * use; @Hidden fields are kept but never sent. Tests read the collections
 * through the accessors at the bottom.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    // ---------------------------------------------------------------- entities

    public static class User {
        public String id;
        public String clientNo;
        public String clientName;
        public String clientPhone;
        public String clientEmail;
        @Json.Hidden public String password;
        public String headPhoto;
        public int gender;
        public String birthOfYear;
        public int age;
        public int isVip;
        public String vipExpireTime;
        public int isHasNotPayVipOrder;
        public int point;
        public double accountAmount;
        public double vipTotalSaveMoney;
        public String isBoundArea = "0";
        public int area;
        public int isNew;
        public int isGet;
        public int isApply = 1;
        public String createTime;
        public String isOpenAll = "1";
        public String registrationId;
        public boolean welcomeCouponGot;
        public List<Integer> boughtAddIds = new ArrayList<>();
        public boolean cancelled;
        public String cancelTime;
    }

    public static class Area {
        public int id;
        public String name;
        public String nationalFlag;
        public String couponName;
        public String couponLimit;
        public String couponMoney;
        public String nationalPopUp;
        public Object cardIds;
    }

    public static class Region {
        public int id;
        public String cname;
        @Json.Hidden public int parentId;
    }

    public static class Banner {
        public int id;
        @Json.Hidden public int group;
        public String title;
        public String imgUrl;
        public int externalLinks;
        public String url;
        public String param;
    }

    public static class Faq {
        public int id;
        public int typeId;
        public String title;
        public String content;
    }

    public static class Protocol {
        public int protocolType;
        public String protocolContent;
    }

    public static class PartnerPoster {
        public int imgWidth;
        public String filePath;
        public int imgHeight;
    }

    public static class VipPrices {
        public double monthPrice;
        public double monthOriginalPrice;
        public double quarterPrice;
        public double quarterOriginalPrice;
    }

    public static class Product {
        public int id;
        public String storeName;
        public String image;
        public List<String> images = new ArrayList<>();
        public double price;
        public double otPrice;
        public double vipDiscountCost;
        public int isVip;
        public int isNew;
        public int isHot;
        public int isBest;
        public int isGood;
        public int nationAstrict;
        public int sale;
        public int stock;
        public double weight;
        public String opt;
        public double postage;
        public int type = 1;
        /** 1 = flash-sale product (the flash-sale detail and list, cart ty 2). */
        public int seckill;
        public int isShow = 1;
        public String description;
        public List<Attr> attrs = new ArrayList<>();
        public List<AttrValue> attrValues = new ArrayList<>();
    }

    public static class Attr {
        public String attrName;
        public List<AttrWord> attr = new ArrayList<>();
    }

    public static class AttrWord {
        public String value;
    }

    public static class AttrValue {
        public int id;
        public String suk;
        public int isDefault;
        public String image;
        public double price;
        public double vipPrice;
        public int stock;
        public int isVip = 2;
    }

    public static class Review {
        public int id;
        public int productId;
        public String nickname;
        public String avatar;
        public String comment;
        public List<String> pics = new ArrayList<>();
        public int productScore;
        public String createTime;
        public String suk;
    }

    public static class CartLine {
        public int id;
        public String userId;
        public int productId;
        public int attrId;
        public int cartNum;
        /** Hidden "buy now" line: never listed by the cart list nor counted by its line count. */
        public boolean buyNow;
        public String createTime;
    }

    public static class ShopFavourite {
        public int id;
        public String userId;
        public int productId;
        public int type;
        public String createTime;
    }

    public static class MallOrder {
        public int id;
        public String orderId;
        @Json.Hidden public String userId;
        public List<JsonObject> cartInfo = new ArrayList<>();
        public int totalNum;
        public double totalPrice;
        public double totalPostage;
        public int couponId;
        public double couponPrice;
        public double payPrice;
        public double vipSaveMoney;
        public int paid;
        public String payType;
        public String payTime;
        /** 0 awaiting payment, 1 paid / awaiting delivery. */
        public int status;
        public String realName;
        public String userPhone;
        public String userAddress;
        public String mark;
        public String createTime;
    }

    public static class CodeWord {
        public String word;
        public String couponName;
        public double couponMoney;
        public double couponMinMoney;
        public int validDays;
        public int remaining;
    }

    public static class Coupon {
        public int id;
        public String userId;
        public String couponName;
        public double couponMoney;
        public double couponMinMoney;
        public String couponExpireTime;
        /** 0 unused, 1 used. */
        public int state;
        /** "vip" (month VIP coupon), "word", "area", ... */
        public String source;
        public String word;
        public String getTime;
        /** 1 no threshold, 2 threshold (couponMinMoney), 3 named routes only; 0 = by couponMinMoney. */
        public int channelSillType;
        /** Route names a type-3 coupon is limited to ("中国EMS,日本EMS"). */
        public String channelNames;
        public String couponRestrictDesc;
    }

    public static class VipPack {
        public int addId;
        public String addName;
        public double price;
        public double originalPrice;
        public double omitPrice;
        public double couponMoney;
        public int num;
    }

    public static class PointProduct {
        public int id;
        public String name;
        public String mainImg;
        public int price;
        public int vipPrice;
        public long isJoinVipDiscount;
        /** vipPrice / price, e.g. 0.8 ("8折"). */
        public double vipDiscount;
        public int allStock;
        public int remainStock;
        public String description;
        public List<String> images = new ArrayList<>();
    }

    public static class Notice {
        public int id;
        @Json.Hidden public String userId;
        public String title;
        public String content;
        public String createTime;
        public int isLook = 1;
        public int externalLinks;
        public String url;
        public String param;
    }

    public static class Category {
        public int id;
        public String cateName;
        public String cateLogo;
        public int parentId;
        @Json.Hidden public int center;
    }

    public static class CProduct {
        public String productId;
        public String productClientId;
        public int cateId;
        public String productName;
        public String productMainImg;
        public double productMainImgWidth = 400;
        public double productMainImgHeight = 400;
        public String productImg;
        public String productDescribe;
        public Double productPrice;
        public Double productOriginalPrice;
        public Double productExpressPrice;
        public int productExpressType;
        public String sendCountry;
        public String sendProvince;
        public String sendCity;
        public String sendDistrict;
        public int productState = 2;
        public int productType = 1;
        public int wantCount;
        public String checkRemark;
        public String productCreateTime;
        public String publishTime;
    }

    public static class CMessage {
        public int messageId;
        public String productId;
        public String messageClientId;
        public String messageDetail;
        public String messageCreateTime;
        /** Top-level message this one sits under (null = top level). */
        public Integer parentId;
        public Integer replyMessageId;
        public String replyClientId;
    }

    public static class Follow {
        public int id;
        public String clientId;
        public String attentionClientId;
        public String attentionCreateTime;
        public int attentionRemark;
    }

    public static class CFavourite {
        public int id;
        public String userId;
        public String productId;
        public String createTime;
    }

    public static class Footprint {
        public int id;
        public String userId;
        public String productId;
        public String browseTime;
    }

    public static class InterestTag {
        public int id;
        public String userId;
        public int cateId;
    }

    public static class Inform {
        public int id;
        @Json.Hidden public int type;
        public String title;
        public String content;
        public String img;
        public String createTime;
    }

    public static class Warehouse {
        public int id;
        public String name;
        public String address;
        public String phone;
        public String contact;
    }

    public static class Address {
        public String id;
        public String userId;
        public String contact;
        public String phone;
        public String address;
        public String postcode;
        public String city;
        public int areaid;
        public int sheng;
        public String province;
        public String shengMing;
        public String codeType;
        public String codeTypeId;
        public String code;
        public String codeName;
        public int isdefaultAddress;
    }

    public static class Package {
        public String id;
        @Json.Hidden public String userId;
        /** 1 awaiting arrival, 2 in warehouse, 3 in a shipping order, 7 shipped. */
        public int state;
        public int whId;
        public String orderId;
        public String expressNum;
        public String productName;
        public String productTypeName;
        public Double actualweight;
        public int isSplit;
        public String spType;
        public String splitRemark;
        public int splitNum;
        public String splitArea;
        public String createTime;
        public String img;
        public List<Picture> pictureList = new ArrayList<>();
        public List<OSize> osizes = new ArrayList<>();
        /** 1 = goods from a points exchange, null otherwise (the app marks such rows; the seed has none). */
        public Integer isPointProduct;
    }

    public static class Picture {
        public String img;
    }

    public static class OSize {
        public int id;
        public String productName;
        public String productTypeName;
        public int num;
        public double price;
        public String remark;
    }

    public static class Channel {
        public int id;
        public String channelName;
        public String channelLogo;
        public double givePrice;
        public double giveAddPrice;
        public double first;
        public double carry;
        public double limitWeight;
        public int isHint;
        public String hintTitle;
        public String hintMessage;
        public String channelTime;
        public String airline;
        public String embargo;
        /** Country ids (of api/areas/selectAlwaysUse) this route delivers to. */
        @Json.Hidden public List<Integer> areaIds = new ArrayList<>();
        /** Package types (productTypeName) this route refuses. */
        @Json.Hidden public List<String> forbiddenTypes = new ArrayList<>();
        public List<ProvincePrice> channelProvinceList = new ArrayList<>();
    }

    /** A value-added service offered with shipping routes (chosen by addServeIds in POST api/orders). */
    public static class AddServe {
        public int id;
        public String name;
        public double price;
        public String remark;
        /** Route ids it is offered with (empty = every route). */
        @Json.Hidden public List<Integer> channelIds = new ArrayList<>();
    }

    public static class ProvincePrice {
        public String provinceName;
        public double price;
    }

    public static class ShipOrder {
        public String orderId;
        @Json.Hidden public String userId;
        public String createTime;
        /** 1 unpaid, 2 paid, 3 packing, 4 shipped, 5 received. */
        public int state;
        public int whId;
        public double cost;
        public double actualWeight;
        public String channelName;
        public String channelLogo;
        public String attnPerson;
        public String attnPhone;
        public String attnProvince;
        public String attnAddress;
        public String attnPostcode;
        public String orderExpreNum;
        public String packingTime;
        public String signforTime;
        public String outTime;
        public Double dfMoney;
        public Double outWeight;
        public Double ckMoney;
        public String orderPackPerson;
        public Problem ordersProblem;
        public List<Append> appendList = new ArrayList<>();
        public String warehouseId;
        public String transitTd;
        public int channelId;
        public String payTime;
        public int couponId;
        public double couponPrice;
        /** 1 = stored in the warehouse past the free period. */
        public int overTimeState;
        public String remark;
    }

    /** proState 1 awaiting the customer, 2 handled by the customer. */
    public static class Problem {
        public String id;
        public int proState;
        public String content;
    }

    public static class Append {
        public String name;
        public double price;
    }

    public static class Upload {
        public String name;
        public String contentType;
        @Json.Hidden public byte[] bytes;
    }

    // ---------------------------------------------------------------- data

    List<User> users = new ArrayList<>();
    List<Area> areas = new ArrayList<>();
    /** Provinces: parentId = area id. */
    List<Region> provinces = new ArrayList<>();
    /** Cities: parentId = province id. */
    List<Region> cities = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Faq> faqs = new ArrayList<>();
    List<Protocol> protocols = new ArrayList<>();
    PartnerPoster partnerPoster = new PartnerPoster();
    VipPrices vipPrices = new VipPrices();
    List<Product> products = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    List<CartLine> cartLines = new ArrayList<>();
    List<ShopFavourite> shopFavourites = new ArrayList<>();
    List<MallOrder> mallOrders = new ArrayList<>();
    List<CodeWord> codeWords = new ArrayList<>();
    List<Coupon> coupons = new ArrayList<>();
    List<VipPack> vipPacks = new ArrayList<>();
    List<PointProduct> pointProducts = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<CProduct> communityProducts = new ArrayList<>();
    List<CMessage> messages = new ArrayList<>();
    List<Follow> follows = new ArrayList<>();
    List<CFavourite> communityFavourites = new ArrayList<>();
    List<Footprint> footprints = new ArrayList<>();
    List<InterestTag> interestTags = new ArrayList<>();
    List<Inform> informs = new ArrayList<>();
    List<Warehouse> warehouses = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Package> packages = new ArrayList<>();
    List<Channel> channels = new ArrayList<>();
    List<AddServe> addServes = new ArrayList<>();
    List<ShipOrder> shipOrders = new ArrayList<>();
    List<Upload> uploads = new ArrayList<>();
    /** Flash-sale session length in hours: a session ends at each multiple of it (local time). */
    int seckillHours = 2;
    /** The app version getLoginClient names; MainActivity offers an upgrade when it differs. */
    String androidVersion;

    private transient Map<String, String> tokens = new HashMap<>();
    private transient int seq = 70000;

    /** Reads the seed; "img/…" strings become URLs under {@code base}, "now-3d" style strings times. */
    static Store load(String base) {
        InputStream in = Store.class.getResourceAsStream("/yimi-seed.json");
        if (in == null) {
            throw new IllegalStateException("yimi-seed.json is not on the class path");
        }
        JsonElement tree = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Store s = Json.GSON.fromJson(fill(tree, base), Store.class);
        s.tokens = new HashMap<>();
        s.seq = 70000;
        return s;
    }

    private static final Pattern NOW = Pattern.compile("now(?:([-+]\\d+)([dhm]))?");

    private static JsonElement fill(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                o.add(k, fill(o.get(k), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, fill(a.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.startsWith("img/")) {
                return new JsonPrimitive(base + v);
            }
            Matcher m = NOW.matcher(v);
            if (m.matches()) {
                long ms = 0;
                if (m.group(1) != null) {
                    long unit = "d".equals(m.group(2)) ? 86400000L : "h".equals(m.group(2)) ? 3600000L : 60000L;
                    ms = Long.parseLong(m.group(1)) * unit;
                }
                return new JsonPrimitive(Json.time(System.currentTimeMillis() + ms));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- lookups

    int nextId() {
        return ++seq;
    }

    /** Takes over the logins of {@code old} (used by StandInServer.reset). */
    void keepTokens(Store old) {
        tokens = old.tokens;
    }

    String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    void dropTokens(User u) {
        tokens.values().removeIf(id -> id.equals(u.id));
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        User u = user(tokens.get(token));
        return u == null || u.cancelled ? null : u;
    }

    User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    Area area(int id) {
        for (Area a : areas) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Region region(List<Region> list, int id) {
        for (Region r : list) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    Product product(int id) {
        for (Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    static AttrValue attrValue(Product p, int attrId) {
        for (AttrValue v : p.attrValues) {
            if (v.id == attrId) {
                return v;
            }
        }
        return null;
    }

    static AttrValue defaultAttr(Product p) {
        for (AttrValue v : p.attrValues) {
            if (v.isDefault == 1) {
                return v;
            }
        }
        return p.attrValues.isEmpty() ? null : p.attrValues.get(0);
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    CProduct cproduct(String productId) {
        for (CProduct p : communityProducts) {
            if (p.productId.equals(productId)) {
                return p;
            }
        }
        return null;
    }

    CMessage message(int messageId) {
        for (CMessage m : messages) {
            if (m.messageId == messageId) {
                return m;
            }
        }
        return null;
    }

    Follow follow(String clientId, String attentionClientId) {
        for (Follow f : follows) {
            if (f.clientId.equals(clientId) && f.attentionClientId.equals(attentionClientId)) {
                return f;
            }
        }
        return null;
    }

    int fansCount(String clientId) {
        int n = 0;
        for (Follow f : follows) {
            if (f.attentionClientId.equals(clientId) && user(f.clientId) != null) {
                n++;
            }
        }
        return n;
    }

    Package pkg(String id) {
        for (Package p : packages) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    ShipOrder shipOrder(String orderId) {
        for (ShipOrder o : shipOrders) {
            if (o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    Channel channel(int id) {
        for (Channel c : channels) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    PointProduct pointProduct(int id) {
        for (PointProduct p : pointProducts) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accessors for tests

    public List<User> users() {
        return users;
    }

    public User userByPhone(String phone) {
        for (User u : users) {
            if (phone.equals(u.clientPhone)) {
                return u;
            }
        }
        return null;
    }

    public List<Area> areas() {
        return areas;
    }

    public List<Banner> banners() {
        return banners;
    }

    public List<Product> products() {
        return products;
    }

    public List<Review> reviews() {
        return reviews;
    }

    public List<CartLine> cartLines() {
        return cartLines;
    }

    public List<ShopFavourite> shopFavourites() {
        return shopFavourites;
    }

    public List<MallOrder> mallOrders() {
        return mallOrders;
    }

    public List<CodeWord> codeWords() {
        return codeWords;
    }

    public List<Coupon> coupons() {
        return coupons;
    }

    public List<VipPack> vipPacks() {
        return vipPacks;
    }

    public List<Notice> notices() {
        return notices;
    }

    public List<Category> categories() {
        return categories;
    }

    public List<CProduct> communityProducts() {
        return communityProducts;
    }

    public List<CMessage> messages() {
        return messages;
    }

    public List<Follow> follows() {
        return follows;
    }

    public List<CFavourite> communityFavourites() {
        return communityFavourites;
    }

    public List<Footprint> footprints() {
        return footprints;
    }

    public List<InterestTag> interestTags() {
        return interestTags;
    }

    public List<Inform> informs() {
        return informs;
    }

    public List<Warehouse> warehouses() {
        return warehouses;
    }

    public List<Address> addresses() {
        return addresses;
    }

    public List<Package> packages() {
        return packages;
    }

    public List<Channel> channels() {
        return channels;
    }

    public List<ShipOrder> shipOrders() {
        return shipOrders;
    }

    public List<Upload> uploads() {
        return uploads;
    }

    public List<PointProduct> pointProducts() {
        return pointProducts;
    }

    public List<AddServe> addServes() {
        return addServes;
    }
}
