/*
 * Holds the VIP rule reply: a status code, a message and one data object carrying two lists, the
 * add-on coupon packs and the point-store products. Unlike the list replies beside it, data here
 * is a single object. A caller reads getData() and then one of its two lists, and must null-check
 * both steps. Every class is a plain holder whose values pass through unchanged.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * VIP rules (api/vipRule/selectVipRule).
 */
public class SelectVipRuleBean {

    private int code;
    private String msg;
    /**
     * A single object, not a list. It is null when the reply has no data.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Add-on packs and point-store products.
     */
    public static class DataBean {

        /**
         * Null when absent. The order of packs is whatever order the list was set in.
         */
        private List<AddPackageListBean> addPackageList;
        private List<PointStoreProductListBean> pointStoreProductList;

        public List<AddPackageListBean> getAddPackageList() {
            return addPackageList;
        }

        public void setAddPackageList(List<AddPackageListBean> addPackageList) {
            this.addPackageList = addPackageList;
        }

        public List<PointStoreProductListBean> getPointStoreProductList() {
            return pointStoreProductList;
        }

        public void setPointStoreProductList(List<PointStoreProductListBean> pointStoreProductList) {
            this.pointStoreProductList = pointStoreProductList;
        }

        /**
         * One add-on coupon pack; isBuy 0 = not bought, 1 = bought.
         */
        public static class AddPackageListBean {

            /**
             * This pack is identified by addId, not by a field named id. The class does not check
             * that it is unique.
             */
            private int addId;
            private String addName;
            /**
             * price, originalPrice, omitPrice and couponMoney are four separate doubles that start
             * at 0.0. None is derived from another here, so each shows only the value that was
             * set.
             */
            private double price;
            private double originalPrice;
            private double omitPrice;
            private double couponMoney;
            /**
             * num is an int with no range check here. It is 0 when absent.
             */
            private int num;
            /**
             * Held as a plain int, so a value other than 0 or 1 is stored unchanged.
             */
            private int isBuy;

            public int getAddId() {
                return addId;
            }

            public void setAddId(int addId) {
                this.addId = addId;
            }

            public String getAddName() {
                return addName;
            }

            public void setAddName(String addName) {
                this.addName = addName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getOmitPrice() {
                return omitPrice;
            }

            public void setOmitPrice(double omitPrice) {
                this.omitPrice = omitPrice;
            }

            public double getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(double couponMoney) {
                this.couponMoney = couponMoney;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }
        }

        /**
         * One point-store product.
         */
        public static class PointStoreProductListBean {

            /**
             * Point-store product id as an int. It is 0 when absent.
             */
            private int id;
            private String name;
            private String mainImg;
            /**
             * Whole-number prices as ints, matching the point-store product bean. vipPrice is not
             * derived from price.
             */
            private int price;
            private int vipPrice;
            /**
             * Held as a long here, while the same field in SelectAllProductBean is an int. The two
             * beans' values therefore need converting before they are compared or shared.
             */
            private long isJoinVipDiscount;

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

            public String getMainImg() {
                return mainImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(int vipPrice) {
                this.vipPrice = vipPrice;
            }

            public long getIsJoinVipDiscount() {
                return isJoinVipDiscount;
            }

            public void setIsJoinVipDiscount(long isJoinVipDiscount) {
                this.isJoinVipDiscount = isJoinVipDiscount;
            }
        }
    }
}
