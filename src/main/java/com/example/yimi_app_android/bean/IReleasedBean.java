package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The user's community items or posts by type and state (searchClientProductList).
 */
public class IReleasedBean {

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
     * One community item or post.
     */
    public static class DataBean {

        private String productId;
        private String productMainImg;
        private String productName;
        private String productDescribe;
        private Object productPrice;
        private int wantCount;
        private int productType;
        private int productState;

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

        public int getWantCount() {
            return wantCount;
        }

        public void setWantCount(int wantCount) {
            this.wantCount = wantCount;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getProductState() {
            return productState;
        }

        public void setProductState(int productState) {
            this.productState = productState;
        }
    }
}
