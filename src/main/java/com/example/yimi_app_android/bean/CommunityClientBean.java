/*
 * Holds a response made of a status code, a message and one nested client record, with plain
 * getters and setters and no logic of its own. The nested record carries scalar profile fields and
 * four lists, each typed by its own static nested class. Two of those classes share one shape for
 * links between clients, and the other two share one shape for listed items. Values enter only
 * through the setters and leave only through the getters; nothing validates, copies or derives
 * them, so each field keeps Java's default (0, 0.0, false or null) until its setter runs. Many
 * fields are typed Object, so readers must test the runtime type before casting.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Top-level container, with code and msg sitting beside data rather than inside it, so a caller
 * can read code and msg even when data was never set.
 */
public class CommunityClientBean {

    /**
     * Primitive int, so an absent value reads as 0, which cannot be told apart from a real 0;
     * nothing here checks code before data is read.
     */
    private int code;
    /**
     * Null until setData runs; after that it is the exact instance passed in, shared with whoever
     * passed it.
     */
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a copy, so edits made through it change this bean;
     * it may be null, and chaining a DataBean getter onto a null result throws
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One client's profile plus four lists. Scalar ints default to 0 and every list defaults to
     * null, so a freshly built instance has no empty lists to iterate and each list must be
     * null-checked before use.
     */
    public static class DataBean {

        /**
         * A long here but a String in the nested list classes, so matching this id against an
         * entry's clientId needs an explicit conversion, e.g. String.valueOf(42L) gives "42",
         * which then equals an entry id of "42".
         */
        private long clientId;
        private String clientNo;
        private String clientName;
        /**
         * gender, age and presentPlace are bare ints with no range check; any int, including
         * negatives, is stored exactly as given, and 0 is both the default and a storable value.
         */
        private int gender;
        private int age;
        private int presentPlace;
        /**
         * Plain String with no format check; null when never set.
         */
        private String headPhoto;
        /**
         * Each list field is stored by reference: the setter keeps the caller's list and the
         * getter returns that same list, so adding to a returned list mutates this bean and
         * anything else that holds the list.
         */
        private List<AttentionListBean> attentionList;
        private List<FanListBean> fanList;
        private List<ProductListBean> productList;
        private List<PostListBean> postList;

        public long getClientId() {
            return clientId;
        }

        public void setClientId(long clientId) {
            this.clientId = clientId;
        }

        public String getClientNo() {
            return clientNo;
        }

        public void setClientNo(String clientNo) {
            this.clientNo = clientNo;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getPresentPlace() {
            return presentPlace;
        }

        public void setPresentPlace(int presentPlace) {
            this.presentPlace = presentPlace;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        /**
         * May return null rather than an empty list when setAttentionList was never called or was
         * called with null.
         */
        public List<AttentionListBean> getAttentionList() {
            return attentionList;
        }

        /**
         * Accepts null, which puts the list back to its default state; no copy is made, so later
         * changes to the argument show through this bean.
         */
        public void setAttentionList(List<AttentionListBean> attentionList) {
            this.attentionList = attentionList;
        }

        /**
         * Same null and sharing rules as getAttentionList; the entries use FanListBean, whose
         * remark field is typed differently.
         */
        public List<FanListBean> getFanList() {
            return fanList;
        }

        public void setFanList(List<FanListBean> fanList) {
            this.fanList = fanList;
        }

        /**
         * Returns null when unset; each entry is a ProductListBean, whose productName is an
         * Object.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Returns null when unset; entries are PostListBean, which mirrors ProductListBean except
         * that productName is a String.
         */
        public List<PostListBean> getPostList() {
            return postList;
        }

        public void setPostList(List<PostListBean> postList) {
            this.postList = postList;
        }

        /**
         * Entry shape for attentionList. Its fields match FanListBean's name for name, and the one
         * type difference is attentionRemark, an int here but an Object there.
         */
        public static class AttentionListBean {

            /**
             * id is an int while both client ids are Strings, so the two kinds of identifier
             * cannot be compared without converting one side.
             */
            private int id;
            private String clientId;
            private String attentionClientId;
            /**
             * Kept as a raw String with no parsing; any format passes through unchanged, and
             * comparing two values compares text, e.g. "9" sorts after "10".
             */
            private String attentionCreateTime;
            private String attentionClientNo;
            private String attentionClientName;
            private String attentionClientHeadPhoto;
            private int areaId;
            private int gender;
            /**
             * Stored as text, not a number; turning it into arithmetic needs Integer.parseInt,
             * which throws NumberFormatException on null or on text with non-digit characters.
             */
            private String birthOfYear;
            /**
             * Primitive here, so an unset remark reads as 0; the matching FanListBean field is an
             * Object and reads as null instead.
             */
            private int attentionRemark;
            /**
             * Defaults to false, so an entry whose flag was never set reads as not mutual.
             */
            private boolean isMutualFans;
            /**
             * int counter with no lower bound; a negative value is stored as given, and 0 is both
             * the default and a real count.
             */
            private int fansCount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getAttentionClientId() {
                return attentionClientId;
            }

            public void setAttentionClientId(String attentionClientId) {
                this.attentionClientId = attentionClientId;
            }

            public String getAttentionCreateTime() {
                return attentionCreateTime;
            }

            public void setAttentionCreateTime(String attentionCreateTime) {
                this.attentionCreateTime = attentionCreateTime;
            }

            public String getAttentionClientNo() {
                return attentionClientNo;
            }

            public void setAttentionClientNo(String attentionClientNo) {
                this.attentionClientNo = attentionClientNo;
            }

            public String getAttentionClientName() {
                return attentionClientName;
            }

            public void setAttentionClientName(String attentionClientName) {
                this.attentionClientName = attentionClientName;
            }

            public String getAttentionClientHeadPhoto() {
                return attentionClientHeadPhoto;
            }

            public void setAttentionClientHeadPhoto(String attentionClientHeadPhoto) {
                this.attentionClientHeadPhoto = attentionClientHeadPhoto;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getBirthOfYear() {
                return birthOfYear;
            }

            public void setBirthOfYear(String birthOfYear) {
                this.birthOfYear = birthOfYear;
            }

            public int getAttentionRemark() {
                return attentionRemark;
            }

            public void setAttentionRemark(int attentionRemark) {
                this.attentionRemark = attentionRemark;
            }

            /**
             * The accessor name doubles the is prefix; JavaBeans introspection maps isIsMutualFans
             * and setIsMutualFans to a property named isMutualFans, so renaming either method
             * changes that derived property name.
             */
            public boolean isIsMutualFans() {
                return isMutualFans;
            }

            public void setIsMutualFans(boolean isMutualFans) {
                this.isMutualFans = isMutualFans;
            }

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }
        }

        /**
         * Entry shape for fanList with the same fields and accessors as AttentionListBean. Code
         * written for one type does not accept the other, since the two share no common supertype
         * besides Object.
         */
        public static class FanListBean {
            private int id;
            private String clientId;
            private String attentionClientId;
            private String attentionCreateTime;
            private String attentionClientNo;
            private String attentionClientName;
            private String attentionClientHeadPhoto;
            private int areaId;
            private int gender;
            private String birthOfYear;
            /**
             * Typed Object, so it may hold null or any runtime type; test with instanceof before
             * casting, because casting e.g. a Double to Integer throws ClassCastException.
             */
            private Object attentionRemark;
            private boolean isMutualFans;
            private int fansCount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getAttentionClientId() {
                return attentionClientId;
            }

            public void setAttentionClientId(String attentionClientId) {
                this.attentionClientId = attentionClientId;
            }

            public String getAttentionCreateTime() {
                return attentionCreateTime;
            }

            public void setAttentionCreateTime(String attentionCreateTime) {
                this.attentionCreateTime = attentionCreateTime;
            }

            public String getAttentionClientNo() {
                return attentionClientNo;
            }

            public void setAttentionClientNo(String attentionClientNo) {
                this.attentionClientNo = attentionClientNo;
            }

            public String getAttentionClientName() {
                return attentionClientName;
            }

            public void setAttentionClientName(String attentionClientName) {
                this.attentionClientName = attentionClientName;
            }

            public String getAttentionClientHeadPhoto() {
                return attentionClientHeadPhoto;
            }

            public void setAttentionClientHeadPhoto(String attentionClientHeadPhoto) {
                this.attentionClientHeadPhoto = attentionClientHeadPhoto;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public String getBirthOfYear() {
                return birthOfYear;
            }

            public void setBirthOfYear(String birthOfYear) {
                this.birthOfYear = birthOfYear;
            }

            /**
             * Returns whatever object was stored, or null; callers decide the type at the point of
             * use.
             */
            public Object getAttentionRemark() {
                return attentionRemark;
            }

            public void setAttentionRemark(Object attentionRemark) {
                this.attentionRemark = attentionRemark;
            }

            /**
             * Same doubled-prefix naming as in AttentionListBean, so both classes expose a
             * property named isMutualFans under JavaBeans rules.
             */
            public boolean isIsMutualFans() {
                return isMutualFans;
            }

            public void setIsMutualFans(boolean isMutualFans) {
                this.isMutualFans = isMutualFans;
            }

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }
        }

        /**
         * Item shape for productList. Its field list matches PostListBean one for one and differs
         * only in productName, which is an Object here and a String there, so code handling both
         * must treat that one field separately.
         */
        public static class ProductListBean {

            /**
             * Both ids are Strings, so equality must use equals rather than ==, which compares
             * references.
             */
            private String productId;
            private String productClientId;
            private int cateId;
            /**
             * Object, not String: calling toString on a null value throws NullPointerException,
             * while String.valueOf on a null Object yields the four-letter text "null".
             */
            private Object productName;
            private String productMainImg;
            /**
             * Width and height default to 0.0 when never set, so any ratio taken from them breaks:
             * 300.0 / 0.0 yields Infinity and 0.0 / 0.0 yields NaN, so a zero check comes first.
             */
            private double productMainImgWidth;
            private double productMainImgHeight;
            /**
             * Single String with no splitting or validation; whatever text is stored comes back
             * unchanged.
             */
            private String productImg;
            private String productDescribe;
            /**
             * Price fields are Object, so no numeric type is fixed; convert through an instanceof
             * Number check and doubleValue() rather than a direct cast to one boxed type.
             */
            private Object productPrice;
            private Object productOriginalPrice;
            private Object productExpressPrice;
            private Object productExpressType;
            /**
             * The four location fields are Object and default to null; each must be type-checked
             * before use.
             */
            private Object sendCountry;
            private Object sendProvince;
            private Object sendCity;
            private Object sendDistrict;
            /**
             * productState and productType are bare ints with no named constants here; any value
             * is stored as given, and 0 is both the default and a storable code.
             */
            private int productState;
            private int productType;
            /**
             * Primitive counter; 0 cannot be told apart from an unset value.
             */
            private int wantCount;
            private String checkRemark;
            /**
             * Both time fields are unparsed Strings, so ordering by them is textual ordering.
             */
            private String productCreateTime;
            private String publishTime;
            private String cateName;
            private String productClientNo;
            private String productClientName;
            private String productClientHeadPhoto;
            /**
             * Despite the is prefix these three are Object, not boolean, and their accessors start
             * with get; null means unset, and a Boolean value must be unboxed only after an
             * instanceof check.
             */
            private Object isSeller;
            private Object isAttention;
            private Object isCollect;
            /**
             * Object rather than a typed List, so iterate it only after checking instanceof List
             * and casting.
             */
            private Object messageList;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductClientId() {
                return productClientId;
            }

            public void setProductClientId(String productClientId) {
                this.productClientId = productClientId;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            /**
             * Returns an Object; convert with String.valueOf or a checked cast before treating it
             * as text.
             */
            public Object getProductName() {
                return productName;
            }

            public void setProductName(Object productName) {
                this.productName = productName;
            }

            public String getProductMainImg() {
                return productMainImg;
            }

            public void setProductMainImg(String productMainImg) {
                this.productMainImg = productMainImg;
            }

            /**
             * Returns 0.0 when unset; see the zero-division note on the field.
             */
            public double getProductMainImgWidth() {
                return productMainImgWidth;
            }

            public void setProductMainImgWidth(double productMainImgWidth) {
                this.productMainImgWidth = productMainImgWidth;
            }

            public double getProductMainImgHeight() {
                return productMainImgHeight;
            }

            public void setProductMainImgHeight(double productMainImgHeight) {
                this.productMainImgHeight = productMainImgHeight;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductDescribe() {
                return productDescribe;
            }

            public void setProductDescribe(String productDescribe) {
                this.productDescribe = productDescribe;
            }

            /**
             * Returns the stored Object unchanged, which may be null or any boxed type.
             */
            public Object getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(Object productPrice) {
                this.productPrice = productPrice;
            }

            public Object getProductOriginalPrice() {
                return productOriginalPrice;
            }

            public void setProductOriginalPrice(Object productOriginalPrice) {
                this.productOriginalPrice = productOriginalPrice;
            }

            public Object getProductExpressPrice() {
                return productExpressPrice;
            }

            public void setProductExpressPrice(Object productExpressPrice) {
                this.productExpressPrice = productExpressPrice;
            }

            public Object getProductExpressType() {
                return productExpressType;
            }

            public void setProductExpressType(Object productExpressType) {
                this.productExpressType = productExpressType;
            }

            public Object getSendCountry() {
                return sendCountry;
            }

            public void setSendCountry(Object sendCountry) {
                this.sendCountry = sendCountry;
            }

            public Object getSendProvince() {
                return sendProvince;
            }

            public void setSendProvince(Object sendProvince) {
                this.sendProvince = sendProvince;
            }

            public Object getSendCity() {
                return sendCity;
            }

            public void setSendCity(Object sendCity) {
                this.sendCity = sendCity;
            }

            public Object getSendDistrict() {
                return sendDistrict;
            }

            public void setSendDistrict(Object sendDistrict) {
                this.sendDistrict = sendDistrict;
            }

            /**
             * Returns the raw int code with no mapping to meaning.
             */
            public int getProductState() {
                return productState;
            }

            public void setProductState(int productState) {
                this.productState = productState;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public int getWantCount() {
                return wantCount;
            }

            public void setWantCount(int wantCount) {
                this.wantCount = wantCount;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public void setCheckRemark(String checkRemark) {
                this.checkRemark = checkRemark;
            }

            public String getProductCreateTime() {
                return productCreateTime;
            }

            public void setProductCreateTime(String productCreateTime) {
                this.productCreateTime = productCreateTime;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getProductClientNo() {
                return productClientNo;
            }

            public void setProductClientNo(String productClientNo) {
                this.productClientNo = productClientNo;
            }

            public String getProductClientName() {
                return productClientName;
            }

            public void setProductClientName(String productClientName) {
                this.productClientName = productClientName;
            }

            public String getProductClientHeadPhoto() {
                return productClientHeadPhoto;
            }

            public void setProductClientHeadPhoto(String productClientHeadPhoto) {
                this.productClientHeadPhoto = productClientHeadPhoto;
            }

            /**
             * Uses get, not is, because the type is Object; JavaBeans introspection therefore
             * names this property isSeller.
             */
            public Object getIsSeller() {
                return isSeller;
            }

            public void setIsSeller(Object isSeller) {
                this.isSeller = isSeller;
            }

            public Object getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(Object isAttention) {
                this.isAttention = isAttention;
            }

            /**
             * Same Object typing and get prefix as getIsSeller; a stored null comes back as null,
             * not false.
             */
            public Object getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Object isCollect) {
                this.isCollect = isCollect;
            }

            /**
             * Returns null when unset; callers must check its runtime type before iterating.
             */
            public Object getMessageList() {
                return messageList;
            }

            public void setMessageList(Object messageList) {
                this.messageList = messageList;
            }
        }

        /**
         * Item shape for postList; identical to ProductListBean apart from the String-typed
         * productName, with no shared supertype besides Object, so lists of one cannot be passed
         * where the other is expected.
         */
        public static class PostListBean {

            private String productId;
            private String productClientId;
            private int cateId;
            /**
             * A String here, unlike the Object-typed field of the same name in ProductListBean, so
             * values can be read without a cast but may still be null.
             */
            private String productName;
            private String productMainImg;
            /**
             * Same 0.0 default as in ProductListBean; a ratio taken from an unset width and height
             * gives NaN.
             */
            private double productMainImgWidth;
            private double productMainImgHeight;
            private String productImg;
            private String productDescribe;
            /**
             * Price fields are Object-typed exactly as in ProductListBean, so the same instanceof
             * Number conversion applies.
             */
            private Object productPrice;
            private Object productOriginalPrice;
            private Object productExpressPrice;
            private Object productExpressType;
            private Object sendCountry;
            private Object sendProvince;
            private Object sendCity;
            private Object sendDistrict;
            private int productState;
            private int productType;
            private int wantCount;
            private String checkRemark;
            private String productCreateTime;
            private String publishTime;
            private String cateName;
            private String productClientNo;
            private String productClientName;
            private String productClientHeadPhoto;
            /**
             * Three Object-typed flags; a null means unset and is not the same as Boolean.FALSE.
             */
            private Object isSeller;
            private Object isAttention;
            private Object isCollect;
            private Object messageList;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductClientId() {
                return productClientId;
            }

            public void setProductClientId(String productClientId) {
                this.productClientId = productClientId;
            }

            public int getCateId() {
                return cateId;
            }

            public void setCateId(int cateId) {
                this.cateId = cateId;
            }

            /**
             * Returns a String directly, so no cast is needed, but a null return is still possible
             * when setProductName was never called.
             */
            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductMainImg() {
                return productMainImg;
            }

            public void setProductMainImg(String productMainImg) {
                this.productMainImg = productMainImg;
            }

            /**
             * Returns 0.0 when unset, which any caller dividing by it must check first.
             */
            public double getProductMainImgWidth() {
                return productMainImgWidth;
            }

            public void setProductMainImgWidth(double productMainImgWidth) {
                this.productMainImgWidth = productMainImgWidth;
            }

            public double getProductMainImgHeight() {
                return productMainImgHeight;
            }

            public void setProductMainImgHeight(double productMainImgHeight) {
                this.productMainImgHeight = productMainImgHeight;
            }

            public String getProductImg() {
                return productImg;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public String getProductDescribe() {
                return productDescribe;
            }

            public void setProductDescribe(String productDescribe) {
                this.productDescribe = productDescribe;
            }

            /**
             * Returns the stored Object as is; numeric use needs a type check before conversion.
             */
            public Object getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(Object productPrice) {
                this.productPrice = productPrice;
            }

            public Object getProductOriginalPrice() {
                return productOriginalPrice;
            }

            public void setProductOriginalPrice(Object productOriginalPrice) {
                this.productOriginalPrice = productOriginalPrice;
            }

            public Object getProductExpressPrice() {
                return productExpressPrice;
            }

            public void setProductExpressPrice(Object productExpressPrice) {
                this.productExpressPrice = productExpressPrice;
            }

            public Object getProductExpressType() {
                return productExpressType;
            }

            public void setProductExpressType(Object productExpressType) {
                this.productExpressType = productExpressType;
            }

            public Object getSendCountry() {
                return sendCountry;
            }

            public void setSendCountry(Object sendCountry) {
                this.sendCountry = sendCountry;
            }

            public Object getSendProvince() {
                return sendProvince;
            }

            public void setSendProvince(Object sendProvince) {
                this.sendProvince = sendProvince;
            }

            public Object getSendCity() {
                return sendCity;
            }

            public void setSendCity(Object sendCity) {
                this.sendCity = sendCity;
            }

            public Object getSendDistrict() {
                return sendDistrict;
            }

            public void setSendDistrict(Object sendDistrict) {
                this.sendDistrict = sendDistrict;
            }

            /**
             * Raw int with no mapping; 0 is the default and also a storable code.
             */
            public int getProductState() {
                return productState;
            }

            public void setProductState(int productState) {
                this.productState = productState;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public int getWantCount() {
                return wantCount;
            }

            public void setWantCount(int wantCount) {
                this.wantCount = wantCount;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public void setCheckRemark(String checkRemark) {
                this.checkRemark = checkRemark;
            }

            public String getProductCreateTime() {
                return productCreateTime;
            }

            public void setProductCreateTime(String productCreateTime) {
                this.productCreateTime = productCreateTime;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getProductClientNo() {
                return productClientNo;
            }

            public void setProductClientNo(String productClientNo) {
                this.productClientNo = productClientNo;
            }

            public String getProductClientName() {
                return productClientName;
            }

            public void setProductClientName(String productClientName) {
                this.productClientName = productClientName;
            }

            public String getProductClientHeadPhoto() {
                return productClientHeadPhoto;
            }

            public void setProductClientHeadPhoto(String productClientHeadPhoto) {
                this.productClientHeadPhoto = productClientHeadPhoto;
            }

            /**
             * Object-typed with a get prefix, so JavaBeans introspection names the property
             * isSeller, as in ProductListBean.
             */
            public Object getIsSeller() {
                return isSeller;
            }

            public void setIsSeller(Object isSeller) {
                this.isSeller = isSeller;
            }

            public Object getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(Object isAttention) {
                this.isAttention = isAttention;
            }

            public Object getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Object isCollect) {
                this.isCollect = isCollect;
            }

            /**
             * Returns null when unset; check instanceof List before iterating.
             */
            public Object getMessageList() {
                return messageList;
            }

            /**
             * Stores the reference given, including null; no copy or type check is made.
             */
            public void setMessageList(Object messageList) {
                this.messageList = messageList;
            }
        }
    }
}
