/*
 * Holds a wrapper made of a msg string, an int code and a list of DataBean entries. Each entry
 * carries a product's ids, category, name, images with main-image dimensions, description, prices,
 * express settings, sender location parts, state, type, want count and its owner's number, name
 * and head photo. Every member is a field with a plain getter and setter and no logic. The
 * accessors hand back the exact stored references, so a mutable object set on one entry is shared
 * by every caller that reads it.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class ComHomeAttentionBean {

    private String msg;
    /**
     * Primitive int that reads 0 until set.
     */
    private int code;
    /**
     * Null until setData is called, so getData on a fresh object returns null.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Fields are declared in a different order than their accessors, so the declaration order
         * means nothing for the getters and setters.
         */
        private String checkRemark;
        /**
         * The height and width are doubles defaulting to 0.0. A ratio such as height 1200 over
         * width 800 gives 1.5, but with an unset width of 0.0 the double division yields Infinity
         * or NaN instead of throwing.
         */
        private double productMainImgHeight;
        /**
         * Both times are kept as unparsed Strings; any ordering or formatting needs parsing
         * elsewhere.
         */
        private String productCreateTime;
        private String publishTime;
        private String cateName;
        /**
         * The product and client ids are Strings, while cateId is an int.
         */
        private String productId;
        private String productClientId;
        private String productClientNo;
        private String productClientName;
        private String productClientHeadPhoto;
        /**
         * isSeller, isCollect and messageList are typed Object, so they can hold any value,
         * including null. A reader has to check the runtime type with instanceof before casting,
         * or a wrong cast throws ClassCastException.
         */
        private Object isSeller;
        private Object isCollect;
        private Object messageList;
        /**
         * An int category id paired with the String cateName; the class does not keep the two in
         * step.
         */
        private int cateId;
        private String productName;
        private String productMainImg;
        private double productMainImgWidth;
        /**
         * A single String, separate from productMainImg; any splitting into several images happens
         * outside this class.
         */
        private String productImg;
        private String productDescribe;
        /**
         * All three prices are typed Object, so no arithmetic is possible here. A caller must
         * check whether the stored value is a number, a string or null, then convert it before
         * adding, for example, a product price to an express price.
         */
        private Object productPrice;
        private Object productOriginalPrice;
        private Object productExpressPrice;
        /**
         * The express type, state, type and want count are ints defaulting to 0, so an unset value
         * reads like an explicit 0.
         */
        private int productExpressType;
        /**
         * The location is kept as four separate Strings; joining them into one address, and
         * deciding how to handle null parts, is left to the reader.
         */
        private String sendCountry;
        private String sendProvince;
        private String sendCity;
        private String sendDistrict;
        private int productState;
        private int productType;
        private int wantCount;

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
         * Returns the stored reference as is, with no conversion, so the caller decides how to
         * read the value.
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

        public String getSendDistrict() {
            return sendDistrict;
        }

        public void setSendDistrict(String sendDistrict) {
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
         * Returns an Object rather than a boolean, so a caller cannot test it directly in an if
         * without a type check and cast.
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

        /**
         * Returns whatever object was stored; with nothing set it is null, not an empty list.
         */
        public Object getMessageList() {
            return messageList;
        }

        public void setMessageList(Object messageList) {
            this.messageList = messageList;
        }
    }
}
