/*
 * Holds the product-detail reply as plain fields: the reply's code, msg and data, where data
 * carries the product's prices, stock, flags and two spec lists. attrs lists each spec group with
 * its selectable values, and attrValues lists the combinations, each with its own price, VIP
 * price, stock and image. The classes only store and return values and do no checks or conversion,
 * so whatever the JSON reader leaves in a field, including defaults for absent keys, reaches
 * callers unchanged.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Shop or flash-sale product detail (api/store/product/info, api/store/seckill/info).
 */
public class StoreProductBean {

    /**
     * Status of the reply; the fragments in this document treat 200 as success and show msg
     * otherwise.
     */
    private int code;
    private String msg;
    /**
     * Stays null if the reply has no data object, so callers read it only after checking code.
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
     * The product. isCollect 1 = favourited, 2 = not.
     */
    public static class DataBean {

        private int id;
        private String storeName;
        /**
         * Image addresses as received; null rather than empty when the key is absent.
         */
        private List<String> images;
        private int stock;
        /**
         * Prices are doubles, so they keep whatever binary rounding the parsed numbers carry.
         */
        private double price;
        private double otPrice;
        /**
         * Kept apart from price and otPrice; nothing here derives one price from another.
         */
        private double vipDiscountCost;
        private int sale;
        private double weight;
        private String opt;
        private double postage;
        private int type;
        private int isVip;
        private int nationAstrict;
        /**
         * Defaults to 0 when absent, which is neither of the two documented values, so a check for
         * 1 reads that case as not favourited.
         */
        private int isCollect;
        private String description;
        /**
         * Groups of selectable values, for example a group named by attrName holding one AttrBean
         * per choice.
         */
        private List<AttrsBean> attrs;
        /**
         * The combination rows that carry the actual price and stock, separate from the group
         * lists in attrs.
         */
        private List<AttrValuesBean> attrValues;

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

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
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

        public int getSale() {
            return sale;
        }

        public void setSale(int sale) {
            this.sale = sale;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getOpt() {
            return opt;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getNationAstrict() {
            return nationAstrict;
        }

        public void setNationAstrict(int nationAstrict) {
            this.nationAstrict = nationAstrict;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public List<AttrValuesBean> getAttrValues() {
            return attrValues;
        }

        public void setAttrValues(List<AttrValuesBean> attrValues) {
            this.attrValues = attrValues;
        }

        /**
         * One spec group.
         */
        public static class AttrsBean {

            /**
             * Group label, shown above that group's values.
             */
            private String attrName;
            /**
             * The group's values in reply order; null if the reply omits the list.
             */
            private List<AttrBean> attr;

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public void setAttr(List<AttrBean> attr) {
                this.attr = attr;
            }

            /**
             * One spec value; ischeck is a local flag.
             */
            public static class AttrBean {

                private String value;
                /**
                 * Starts false for every value read from the reply, so nothing is selected until
                 * code calls setIscheck.
                 */
                private boolean ischeck;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                /**
                 * Getter named after the field rather than isIscheck, so code that finds getters
                 * by the is/get prefix will not see this property.
                 */
                public boolean ischeck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }

        /**
         * One spec combination; id is the attrId used by the cart.
         */
        public static class AttrValuesBean {

            /**
             * Combination id; the cart takes this, not the product id in DataBean.
             */
            private int id;
            private String suk;
            /**
             * Integer flag marking the preselected combination; 0 when absent.
             */
            private int isDefault;
            private String image;
            private double price;
            /**
             * Per-combination VIP price, held next to price so each row can show both.
             */
            private double vipPrice;
            /**
             * Stock for this combination alone, separate from the product-wide stock in DataBean.
             */
            private int stock;
            private int isVip;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSuk() {
                return suk;
            }

            public void setSuk(String suk) {
                this.suk = suk;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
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

            public double getVipPrice() {
                return vipPrice;
            }

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }
        }
    }
}
