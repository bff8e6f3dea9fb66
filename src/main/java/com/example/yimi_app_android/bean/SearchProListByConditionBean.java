/*
 * Holds a result as plain mutable state: an int code, a String msg and a List of nested DataBean
 * records. Each getter returns its field and each setter overwrites it, with no validation,
 * copying or derived values, so whatever was last set comes back unchanged. Every field starts at
 * Java's default (0, 0.0 or null) until its setter runs. Several DataBean fields are declared as
 * Object, so a reader must check the runtime type before casting or doing arithmetic.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class SearchProListByConditionBean {

    /**
     * An int defaults to 0, so a bean whose code was never set reads the same as one explicitly
     * set to 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<DataBean> data;

    /**
     * Reads the msg field declared further down; Java lets accessors refer to a field regardless
     * of where it is declared, so moving that declaration changes nothing.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given, without a null check; passing null clears the
     * records, and later changes to the caller's list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the data list; being static, it can be created on its own without an enclosing
     * SearchProListByConditionBean instance.
     */
    public static class DataBean {

        private int cateId;
        private String checkRemark;
        /**
         * These three are typed Object, so any value can be stored; a reader has to test with
         * instanceof before casting, and null is the value until set.
         */
        private Object isCollect;
        private Object isSeller;
        private Object messageList;
        private String productClientHeadPhoto;
        private String productClientId;
        private String productClientName;
        private String productClientNo;
        private String productCreateTime;
        private String productDescribe;
        /**
         * The three price fields here, at 58 and at 59 are Object rather than numeric, so
         * computing with them first needs a cast or conversion, which fails if the stored value
         * has another type.
         */
        private Object productExpressPrice;
        private int productExpressType;
        private String productId;
        private String productImg;
        private String productMainImg;
        /**
         * Width and height both default to 0.0 when never set, so a ratio built from them needs a
         * zero check to avoid an infinite or NaN result.
         */
        private double productMainImgHeight;
        private double productMainImgWidth;
        private String productName;
        private Object productOriginalPrice;
        private Object productPrice;
        /**
         * productState, productType and productExpressType are plain ints whose unset value is 0,
         * the same as an explicit 0.
         */
        private int productState;
        private int productType;
        private String publishTime;
        private String sendCity;
        private String sendCountry;
        private Object sendDistrict;
        private String sendProvince;
        /**
         * Defaults to 0; nothing here keeps it non-negative, since the setter stores any int.
         */
        private int wantCount;
        private String cateName;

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
         * Hands back the price exactly as stored, with its runtime type unchanged; callers choose
         * how to interpret it.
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

        public int getProductExpressType() {
            return productExpressType;
        }

        public void setProductExpressType(int productExpressType) {
            this.productExpressType = productExpressType;
        }

        public String getSendCountry() {
            return sendCountry;
        }

        public void setSendCountry(String sendCountry) {
            this.sendCountry = sendCountry;
        }

        public String getSendProvince() {
            return sendProvince;
        }

        public void setSendProvince(String sendProvince) {
            this.sendProvince = sendProvince;
        }

        public String getSendCity() {
            return sendCity;
        }

        public void setSendCity(String sendCity) {
            this.sendCity = sendCity;
        }

        /**
         * Unlike sendCountry, sendProvince and sendCity, which are Strings, the district is an
         * Object, so it cannot be concatenated or compared as a String without checking its type
         * first.
         */
        public Object getSendDistrict() {
            return sendDistrict;
        }

        public void setSendDistrict(Object sendDistrict) {
            this.sendDistrict = sendDistrict;
        }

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
         * Returns an Object, not a boolean, so a condition on it needs an explicit type test and
         * conversion rather than direct use in an if.
         */
        public Object getIsSeller() {
            return isSeller;
        }

        public void setIsSeller(Object isSeller) {
            this.isSeller = isSeller;
        }

        public Object getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Object isCollect) {
            this.isCollect = isCollect;
        }

        public Object getMessageList() {
            return messageList;
        }

        /**
         * Stores any object reference, including null, with no check that it is a list despite the
         * field name.
         */
        public void setMessageList(Object messageList) {
            this.messageList = messageList;
        }
    }
}
