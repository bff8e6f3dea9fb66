/*
 * Browsing history is modelled in three nested levels: days (DataBean), the visits of each day
 * (ListBean) and the product of each visit (ProductBean). Each level holds a reference to the next
 * and returns it as it is, so any list or product may be null until set. Callers read data, then
 * list, then getProduct.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Footprints grouped by day (searchClientBrowseLists).
 */
public class MyFootPrintBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One day.
     */
    public static class DataBean {

        /**
         * Kept as text; nothing here parses or sorts it.
         */
        private String browseTime;
        private List<ListBean> list;

        public String getBrowseTime() {
            return browseTime;
        }

        public void setBrowseTime(String browseTime) {
            this.browseTime = browseTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One visit.
         */
        public static class ListBean {

            private ProductBean product;

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            /**
             * The visited community product.
             */
            public static class ProductBean {

                private String productMainImg;
                /**
                 * An Object rather than a number, so the price can be null or of any type; callers
                 * must not assume a double.
                 */
                private Object productPrice;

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
            }
        }
    }
}
