/*
 * Holds the problem shipping orders: status code, message and one record per order with its text
 * id, count, cost, state codes, transit and warehouse ids, and a nested problem record. The
 * problem record carries its own text id and a proState code; callers reach it through
 * getOrdersProblem. Nothing is computed or checked here.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Problem shipping orders (api/orders/searchProblemOrders).
 */
public class LssueOrdersBean {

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
     * One problem order.
     */
    public static class DataBean {

        private String orderId;
        private int num;
        /**
         * Cost is a double, so 12.5 reads back exactly but a value like 0.1 is only approximated;
         * the bean does no rounding.
         */
        private double cost;
        /**
         * state and overTimeState are separate int codes, both 0 when missing.
         */
        private int state;
        private int overTimeState;
        /**
         * Transit and warehouse ids are kept as text.
         */
        private String transitTd;
        private String warehouseId;
        /**
         * Null when the reply carries no problem record; reading proState through it then throws
         * NullPointerException.
         */
        private OrdersProblemBean ordersProblem;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOverTimeState() {
            return overTimeState;
        }

        public void setOverTimeState(int overTimeState) {
            this.overTimeState = overTimeState;
        }

        public String getTransitTd() {
            return transitTd;
        }

        public void setTransitTd(String transitTd) {
            this.transitTd = transitTd;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public OrdersProblemBean getOrdersProblem() {
            return ordersProblem;
        }

        public void setOrdersProblem(OrdersProblemBean ordersProblem) {
            this.ordersProblem = ordersProblem;
        }

        /**
         * The problem record; proState 1 or 2.
         */
        public static class OrdersProblemBean {

            private String id;
            /**
             * Int code, 1 or 2 per the record comment, but 0 when never set, so a missing value
             * matches neither.
             */
            private int proState;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getProState() {
                return proState;
            }

            public void setProState(int proState) {
                this.proState = proState;
            }
        }
    }
}
