/*
 * Wraps the favourites reply for one product type as a data list. Each record wraps a single
 * ProductBean holding the product's id, name, main image, description, price, and a client name
 * and head photo. Because of the extra DataBean level, callers reach a product through
 * getData().get(i).getProduct(), and that product may be null if a record carries none.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community favourites of one type (searchProductCollect/{productType}).
 */
public class SearchProductCollectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One favourite record.
     */
    public static class DataBean {

        /**
         * Null until set. A record without a product object leaves getProduct returning null.
         */
        private ProductBean product;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * The favourited community product.
         */
        public static class ProductBean {

            /**
             * Kept as a String, unlike the int ids in the store beans, so compare it with equals.
             */
            private String productId;
            private String productName;
            private String productMainImg;
            private String productDescribe;
            /**
             * Declared as Object, so it holds whatever type the reply value was mapped to, or
             * null. Callers must check its runtime type before treating it as a number or a
             * String.
             */
            private Object productPrice;
            private String productClientName;
            private String productClientHeadPhoto;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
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

            public String getProductDescribe() {
                return productDescribe;
            }

            public void setProductDescribe(String productDescribe) {
                this.productDescribe = productDescribe;
            }

            public Object getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(Object productPrice) {
                this.productPrice = productPrice;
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
        }
    }
}
