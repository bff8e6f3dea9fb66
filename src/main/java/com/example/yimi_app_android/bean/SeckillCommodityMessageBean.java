/*
 * Holds the flash-sale list reply: a status code and a list of products, each with an id, store
 * name, image, price and otPrice.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Flash-sale products (api/store/seckill/list).
 */
public class SeckillCommodityMessageBean {

    /**
     * Reads 0 when the reply omits it. The class gives no value a meaning.
     */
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
     * One flash-sale product.
     */
    public static class DataBean {

        private int id;
        private String storeName;
        private String image;
        /**
         * price and otPrice are separate doubles and no order between them is enforced. A saving
         * shown as otPrice minus price, e.g. 99.0 − 59.0 = 40.0, turns negative if otPrice is the
         * smaller value.
         */
        private double price;
        private double otPrice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
