/*
 * Holds the point-store reply: a status code, a message and hotPointProductList. Each product in
 * that list has an id, name, image, point price, member price, discount settings, total stock and
 * remaining stock.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Point-store products (api/clientPoint/selectAllPointProduct).
 */
public class SelectAllProductBean {

    private int code;
    private String msg;
    /**
     * The list key is hotPointProductList. It is null when the reply omits it.
     */
    private List<HotPointProductListBean> hotPointProductList;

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

    public List<HotPointProductListBean> getHotPointProductList() {
        return hotPointProductList;
    }

    public void setHotPointProductList(List<HotPointProductListBean> hotPointProductList) {
        this.hotPointProductList = hotPointProductList;
    }

    /**
     * One point-store product; prices are in points (米币).
     */
    public static class HotPointProductListBean {

        private int id;
        private String name;
        private String mainImg;
        /**
         * Ints, so point prices hold whole numbers only. vipPrice is stored beside price, and
         * nothing here chooses between them.
         */
        private int price;
        private int vipPrice;
        /**
         * The only double among the price fields. isJoinVipDiscount beside it is an int flag that
         * the class does not interpret.
         */
        private double vipDiscount;
        private int isJoinVipDiscount;
        /**
         * allStock and remainStock are two independent ints. Nothing here keeps remainStock
         * between 0 and allStock, so a display such as 37/100 is only as consistent as the values
         * that were set.
         */
        private int allStock;
        private int remainStock;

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

        public double getVipDiscount() {
            return vipDiscount;
        }

        public void setVipDiscount(double vipDiscount) {
            this.vipDiscount = vipDiscount;
        }

        public int getIsJoinVipDiscount() {
            return isJoinVipDiscount;
        }

        public void setIsJoinVipDiscount(int isJoinVipDiscount) {
            this.isJoinVipDiscount = isJoinVipDiscount;
        }

        public int getAllStock() {
            return allStock;
        }

        public void setAllStock(int allStock) {
            this.allStock = allStock;
        }

        public int getRemainStock() {
            return remainStock;
        }

        public void setRemainStock(int remainStock) {
            this.remainStock = remainStock;
        }
    }
}
