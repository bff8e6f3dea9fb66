/*
 * Holds the reply listing frequently used countries: a status code and one record per country
 * carrying id, name, flag image text, welcome coupon details, pop-up text and the ID-document
 * requirement. Money amounts and limits stay as text, and the ID field is untyped, so callers
 * convert or cast them; the bean itself only stores values.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Frequently used countries with their welcome coupon (api/areas/selectAlwaysUse).
 */
public class CommonCouBean {

    private int code;
    private List<DataBean> data;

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

    /**
     * One country. couponMoney is text such as "20.00"; cardIds is null when the country needs no ID
     * document. ischeck is a local flag.
     */
    public static class DataBean {

        private int id;
        private String name;
        private String nationalFlag;
        private String couponName;
        private String couponLimit;
        /**
         * Kept as a String, so a value like "20.00" keeps its two decimals; arithmetic needs a
         * parse such as Double.parseDouble("20.00"), which gives 20.0.
         */
        private String couponMoney;
        private String nationalPopUp;
        /**
         * Declared as Object, so it holds whatever value was set; null means no ID document is
         * needed, and any other value must be cast to its actual type before use.
         */
        private Object cardIds;
        /**
         * Starts false.
         */
        private boolean ischeck;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNationalFlag() {
            return nationalFlag;
        }

        public void setNationalFlag(String nationalFlag) {
            this.nationalFlag = nationalFlag;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponLimit() {
            return couponLimit;
        }

        public void setCouponLimit(String couponLimit) {
            this.couponLimit = couponLimit;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getNationalPopUp() {
            return nationalPopUp;
        }

        public void setNationalPopUp(String nationalPopUp) {
            this.nationalPopUp = nationalPopUp;
        }

        public Object getCardIds() {
            return cardIds;
        }

        public void setCardIds(Object cardIds) {
            this.cardIds = cardIds;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
