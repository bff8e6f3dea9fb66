/*
 * Wraps the tracking reply for a shipping order: a status code, a message and one DataBean per
 * tracking step, each with a time and a description. The list keeps whatever order it was set in;
 * nothing here sorts the steps.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Tracking of a shipping order (api/orders/searchLogistics).
 */
public class QueryLogisticsBean {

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
     * One tracking step.
     */
    public static class DataBean {

        /**
         * The time of the step as text. It is not parsed, so sorting it compares characters, not
         * times.
         */
        private String date;
        private String statusDescription;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatusDescription() {
            return statusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            this.statusDescription = statusDescription;
        }
    }
}
