/*
 * Keeps the detail reply for one shipping order: a status code, a message and a list whose element
 * is the order. The DataBean nests the problem record, the added services and the packages, and
 * each package nests its photos. Every getter returns the stored reference, so lists and nested
 * beans are null until set, and edits made through them change the bean. Read the order with
 * getData().get(0) only after checking that the list is non-null and non-empty; otherwise a
 * NullPointerException or IndexOutOfBoundsException is thrown.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shipping order in detail (api/orders/selectByOrderId), as a one-element list.
 */
public class OrdersIdBean {

    /**
     * The int reply status, 0 if the reply carried none.
     */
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
     * The order. Nullable values (tracking number, times, extra weights and fees) are Objects, so
     * an absent one concatenates to "null".
     */
    public static class DataBean {

        private String orderId;
        private String createTime;
        /**
         * The order state as an int, 0 when never set.
         */
        private int state;
        /**
         * Money as a double, so binary rounding applies: 0.1 * 3 gives 0.30000000000000004. Format
         * the value before display.
         */
        private double cost;
        /**
         * A double weight that reads 0.0 when absent, unlike outWeight, which stays null.
         */
        private double actualWeight;
        private String channelName;
        private String channelLogo;
        /**
         * The recipient fields from attnPerson to attnPostcode are all Strings, and each is null
         * until set.
         */
        private String attnPerson;
        private String attnPhone;
        private String attnProvince;
        private String attnAddress;
        private String attnPostcode;
        /**
         * Declared as Object like the nullable fields below it. Call toString only after a null
         * check, because the getter can return null.
         */
        private Object orderExpreNum;
        /**
         * A String, unlike signforTime and outTime, so whatever sets it must supply text.
         */
        private String packingTime;
        /**
         * An Object, like outTime, so a missing sign-for time stays null.
         */
        private Object signforTime;
        private Object outTime;
        /**
         * The fee is held as an Object. If a Double is stored, whole amounts print with a trailing
         * .0, so 5 prints as 5.0.
         */
        private Object dfMoney;
        /**
         * An Object cannot take part in arithmetic, so convert it before comparing it with
         * actualWeight.
         */
        private Object outWeight;
        private Object ckMoney;
        /**
         * An Object that is null until a packer is recorded; its type is not fixed here.
         */
        private Object orderPackPerson;
        /**
         * A single nested object, not a list. Test it for null before calling getId, or a
         * NullPointerException is thrown.
         */
        private OrdersProblemBean ordersProblem;
        /**
         * Each entry pairs a service name with its price. Summing the prices means summing
         * doubles, with the same rounding as cost.
         */
        private List<AppendListBean> appendList;
        /**
         * Holds one OlListBean per package of the order, so its size is the package count.
         */
        private List<OlListBean> olList;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        public String getAttnPerson() {
            return attnPerson;
        }

        public void setAttnPerson(String attnPerson) {
            this.attnPerson = attnPerson;
        }

        public String getAttnPhone() {
            return attnPhone;
        }

        public void setAttnPhone(String attnPhone) {
            this.attnPhone = attnPhone;
        }

        public String getAttnProvince() {
            return attnProvince;
        }

        public void setAttnProvince(String attnProvince) {
            this.attnProvince = attnProvince;
        }

        public String getAttnAddress() {
            return attnAddress;
        }

        public void setAttnAddress(String attnAddress) {
            this.attnAddress = attnAddress;
        }

        public String getAttnPostcode() {
            return attnPostcode;
        }

        public void setAttnPostcode(String attnPostcode) {
            this.attnPostcode = attnPostcode;
        }

        public Object getOrderExpreNum() {
            return orderExpreNum;
        }

        public void setOrderExpreNum(Object orderExpreNum) {
            this.orderExpreNum = orderExpreNum;
        }

        public String getPackingTime() {
            return packingTime;
        }

        public void setPackingTime(String packingTime) {
            this.packingTime = packingTime;
        }

        public Object getSignforTime() {
            return signforTime;
        }

        public void setSignforTime(Object signforTime) {
            this.signforTime = signforTime;
        }

        public Object getOutTime() {
            return outTime;
        }

        public void setOutTime(Object outTime) {
            this.outTime = outTime;
        }

        public Object getDfMoney() {
            return dfMoney;
        }

        public void setDfMoney(Object dfMoney) {
            this.dfMoney = dfMoney;
        }

        public Object getOutWeight() {
            return outWeight;
        }

        public void setOutWeight(Object outWeight) {
            this.outWeight = outWeight;
        }

        public Object getCkMoney() {
            return ckMoney;
        }

        public void setCkMoney(Object ckMoney) {
            this.ckMoney = ckMoney;
        }

        public Object getOrderPackPerson() {
            return orderPackPerson;
        }

        public void setOrderPackPerson(Object orderPackPerson) {
            this.orderPackPerson = orderPackPerson;
        }

        public OrdersProblemBean getOrdersProblem() {
            return ordersProblem;
        }

        public void setOrdersProblem(OrdersProblemBean ordersProblem) {
            this.ordersProblem = ordersProblem;
        }

        public List<AppendListBean> getAppendList() {
            return appendList;
        }

        public void setAppendList(List<AppendListBean> appendList) {
            this.appendList = appendList;
        }

        public List<OlListBean> getOlList() {
            return olList;
        }

        public void setOlList(List<OlListBean> olList) {
            this.olList = olList;
        }

        /**
         * The problem record, null when there is none.
         */
        public static class OrdersProblemBean {

            /**
             * The id is text, so compare it with equals.
             */
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One value-added service.
         */
        public static class AppendListBean {

            private String name;
            /**
             * A double price, 0.0 when the service has no price set.
             */
            private double price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * One package of the order.
         */
        public static class OlListBean {

            /**
             * Stored separately from the enclosing DataBean's orderId; nothing here links or
             * checks the two.
             */
            private String orderId;
            /**
             * An Object, so a package without a tracking number keeps null.
             */
            private Object expressNum;
            private String productName;
            private String productTypeName;
            /**
             * A single image URL, held beside the fuller pictureList below.
             */
            private String img;
            /**
             * This list goes into a Bundle. Only its elements are declared Serializable, so the
             * list object passed must itself be a serializable list such as ArrayList.
             */
            private List<PictureListBean> pictureList;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getExpressNum() {
                return expressNum;
            }

            public void setExpressNum(Object expressNum) {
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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public List<PictureListBean> getPictureList() {
                return pictureList;
            }

            public void setPictureList(List<PictureListBean> pictureList) {
                this.pictureList = pictureList;
            }

            /**
             * One photo of the package; Serializable because the list goes into a Bundle.
             */
            public static class PictureListBean implements Serializable {

                /**
                 * Every field here must itself be Serializable, as String is, or writing the list
                 * throws NotSerializableException. No serialVersionUID is declared, so the JVM
                 * derives one from the class shape, and changing the fields changes that id.
                 */
                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
