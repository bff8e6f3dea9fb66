/*
 * Holds the user's own community items or posts as a list of records, each with a string id, main
 * image text, name, price and want count. The price is untyped and the id is text, so callers cast
 * or parse them; the bean itself only stores values.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The user's community items or posts by type and state (searchClientProductList).
 */
public class IReleasedBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One community item or post.
     */
    public static class DataBean {

        /**
         * Kept as a String, so ids are compared with equals rather than ==.
         */
        private String productId;
        private String productMainImg;
        private String productName;
        /**
         * Declared as Object, so it holds whatever value was set, possibly null; callers check its
         * type before treating it as a number or as text.
         */
        private Object productPrice;
        private int wantCount;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductMainImg() {
            return productMainImg;
        }

        public void setProductMainImg(String productMainImg) {
            this.productMainImg = productMainImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Object getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(Object productPrice) {
            this.productPrice = productPrice;
        }

        public int getWantCount() {
            return wantCount;
        }

        public void setWantCount(int wantCount) {
            this.wantCount = wantCount;
        }
    }
}
