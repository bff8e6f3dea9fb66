/*
 * Holds the response of the package list call: a status code and message plus a list of packages,
 * each with its item lines in osizes. Gson fills the fields by name from the JSON, so field names
 * must match the server keys, while getter names such as ischeck() play no part in parsing. The
 * two local DataBean flags start false on each parse unless the JSON carries keys with the same
 * names.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Packages of the user (api/orderList/selectByState).
 */
public class BaogdairBean {

    private int code;
    private String msg;
    /**
     * Missing or null data in the JSON leaves this null, so it must be checked before iterating.
     * The getter returns this same list, not a copy.
     */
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
     * One package. actualweight is an Object holding the JSON number (a Double under Gson), callers
     * cast it to Double. ischeck and ischai are local selection flags, not sent by the server.
     */
    public static class DataBean {

        private String id;
        private String orderId;
        private String expressNum;
        private String productName;
        private String productTypeName;
        /**
         * Kept as Object so any JSON value is accepted. A number arrives as a Double and a missing
         * key as null, and casting null to Double gives null rather than a number.
         */
        private Object actualweight;
        /**
         * An int field stays 0 when the key is absent from the JSON.
         */
        private int isSplit;
        private String createTime;
        /**
         * A package without an osizes key leaves this null, while an empty JSON array gives an
         * empty list.
         */
        private List<OsizesBean> osizes;
        /**
         * Both flags are changed only through their setters here. Gson still sets them if the JSON
         * happens to contain keys named ischeck or ischai.
         */
        private boolean ischeck;
        private boolean ischai;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public Object getActualweight() {
            return actualweight;
        }

        public void setActualweight(Object actualweight) {
            this.actualweight = actualweight;
        }

        public int getIsSplit() {
            return isSplit;
        }

        public void setIsSplit(int isSplit) {
            this.isSplit = isSplit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<OsizesBean> getOsizes() {
            return osizes;
        }

        public void setOsizes(List<OsizesBean> osizes) {
            this.osizes = osizes;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public boolean ischai() {
            return ischai;
        }

        public void setIschai(boolean ischai) {
            this.ischai = ischai;
        }

        /**
         * One item line inside a package.
         */
        public static class OsizesBean {

            private String productName;
            private String productTypeName;
            /**
             * num and price are stored separately; this class computes no line total from them.
             */
            private int num;
            private double price;
            /**
             * remark is null when the server sends no note for the line.
             */
            private String remark;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
