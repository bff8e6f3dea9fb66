package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Flash-sale products (api/store/seckill/list).
 */
public class SeckillCommodityMessageBean {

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
     * One flash-sale product.
     */
    public static class DataBean {

        private int id;
        private int productId;
        private String storeName;
        private String image;
        private double price;
        private double otPrice;
        private double vipDiscountCost;
        private int isVip;
        private int isNew;
        private int nationAstrict;
        private int sale;
        private int stock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOtPrice() {
            return otPrice;
        }

        public void setOtPrice(double otPrice) {
            this.otPrice = otPrice;
        }

        public double getVipDiscountCost() {
            return vipDiscountCost;
        }

        public void setVipDiscountCost(double vipDiscountCost) {
            this.vipDiscountCost = vipDiscountCost;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getNationAstrict() {
            return nationAstrict;
        }

        public void setNationAstrict(int nationAstrict) {
            this.nationAstrict = nationAstrict;
        }

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
