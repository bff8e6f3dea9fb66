/*
 * Holds the cart reply: a status code and two separate lists, one of valid lines and one of
 * invalid lines. Valid lines carry prices, quantity, type, a member flag and a local checked flag.
 * getUnitPrice picks between price and vipPrice, so prices read through it follow one rule.
 * Invalid lines keep only an id, name, image and suk for display.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The cart (api/store/cart/list): top-level valid and invalid lists, no data key.
 */
public class ShoppingCartListBean {

    private int code;
    /**
     * Either list may be null when its key is missing, so iterate only after a null check.
     */
    private List<ValidBean> valid;
    private List<InvalidBean> invalid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ValidBean> getValid() {
        return valid;
    }

    public void setValid(List<ValidBean> valid) {
        this.valid = valid;
    }

    public List<InvalidBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<InvalidBean> invalid) {
        this.invalid = invalid;
    }

    /**
     * One cart line. ty 1 = regular product, 2 = flash sale. ischeck is a local flag.
     */
    public static class ValidBean {

        private int id;
        private int productId;
        /**
         * Quantity of this line. The class places no lower or upper bound on it.
         */
        private int cartNum;
        private double price;
        private double vipPrice;
        /**
         * The item's own member-price flag, an int. It is separate from the user flag String
         * passed to getUnitPrice.
         */
        private int isVip;
        /**
         * ty is kept as an int, and values other than 1 and 2 are stored without complaint.
         */
        private int ty;
        private String storeName;
        private String image;
        private String suk;
        /**
         * Not read from the reply but a local checked state. It is false until setIscheck is
         * called, and its getter is named ischeck, with no is or get prefix.
         */
        private boolean ischeck;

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

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getIsVip() {
            return isVip;
        }

        /** The price the cart counts and shows: the member price for a member ("1") when the item has one. */
        public double getUnitPrice(String isvip) {
            // Needs both the argument to equal "1" exactly and isVip to be 1 on the item. For
            // example, with price 20.0, vipPrice 18.0 and isVip 1, the method returns 18.0 for "1"
            // but 20.0 for "0", for null or for "true".
            return "1".equals(isvip) && isVip == 1 ? vipPrice : price;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getTy() {
            return ty;
        }

        public void setTy(int ty) {
            this.ty = ty;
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

        public String getSuk() {
            return suk;
        }

        public void setSuk(String suk) {
            this.suk = suk;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    /**
     * One cart line whose product or spec is gone or out of stock.
     */
    public static class InvalidBean {

        private int id;
        private String storeName;
        private String image;
        private String suk;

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

        public String getSuk() {
            return suk;
        }

        public void setSuk(String suk) {
            this.suk = suk;
        }
    }
}
