/*
 * Wraps a category's community products as one data list. Each entry holds an id, description,
 * main image, price and want count. There is no status code field and no product name field.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community products of a category (searchProductListByCateId/{cateId}).
 */
public class SearchproductListByICIdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One community product.
     */
    public static class DataBean {

        private String productId;
        private String productDescribe;
        private String productMainImg;
        /**
         * Object rather than a number, so its runtime type depends on how the value was set. It
         * may also be null, so check it before formatting.
         */
        private Object productPrice;
        /**
         * Want count as an int. It reads 0 both when the reply says 0 and when the reply omits the
         * field.
         */
        private int wantCount;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductDescribe() {
            return productDescribe;
        }

        public void setProductDescribe(String productDescribe) {
            this.productDescribe = productDescribe;
        }

        public String getProductMainImg() {
            return productMainImg;
        }

        public void setProductMainImg(String productMainImg) {
            this.productMainImg = productMainImg;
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
