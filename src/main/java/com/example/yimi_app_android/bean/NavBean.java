/*
 * Keeps the parcel hub reply: a status code, a message and a list of package rows. Several row
 * values are typed Object, so when absent they stay null instead of falling back to 0 or a default
 * string. getData returns the stored list, which is null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Packages in the parcel hub list.
 */
public class NavBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One package. isPointProduct is an Object: callers match its text "null", "1.0" or "2.0".
     */
    public static class DataBean {

        /**
         * An Object, so an absent tracking number stays null rather than becoming 0.
         */
        private Object expressNum;
        /**
         * Gets the same nullable Object treatment as expressNum.
         */
        private Object productTypeName;
        /**
         * The weight is an uncast Object. If a Double is stored, its text has a decimal part, so 2
         * reads as "2.0".
         */
        private Object actualweight;
        private String productName;
        /**
         * The status is an int, so an unset value reads as 0.
         */
        private int state;
        private Object isPointProduct;

        public Object getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(Object expressNum) {
            this.expressNum = expressNum;
        }

        public Object getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(Object productTypeName) {
            this.productTypeName = productTypeName;
        }

        public Object getActualweight() {
            return actualweight;
        }

        public void setActualweight(Object actualweight) {
            this.actualweight = actualweight;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getIsPointProduct() {
            return isPointProduct;
        }

        public void setIsPointProduct(Object isPointProduct) {
            this.isPointProduct = isPointProduct;
        }
    }
}
