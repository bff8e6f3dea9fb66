package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Shipping orders by time range and keyword (api/orders/selectByCreateTime).
 */
public class SeleChaTimeBean {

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
     * One shipping order row.
     */
    public static class DataBean {

        private String orderId;
        private String createTime;
        private int state;
        private int num;
        private double cost;
        private double actualWeight;
        private String channelName;
        private String attnPerson;
        private String attnProvince;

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

        public String getAttnPerson() {
            return attnPerson;
        }

        public void setAttnPerson(String attnPerson) {
            this.attnPerson = attnPerson;
        }

        public String getAttnProvince() {
            return attnProvince;
        }

        public void setAttnProvince(String attnProvince) {
            this.attnProvince = attnProvince;
        }
    }
}
