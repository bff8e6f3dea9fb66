/*
 * Holds the reply to a code-word coupon request: the status envelope plus the outcome kind and an
 * end time.
 */
package com.example.yimi_app_android.bean;

/**
 * Code-word coupon reply (api/inputWordGetCoupon/getCoupon/{word}).
 */
public class WordGetCouponBean {

    private int code;
    private String msg;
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
     * getType 1 = received, 2 = failed or used up, 3 = already received today.
     */
    public static class DataBean {

        /**
         * A field named getType gets the getter getGetType; 0 means the key was absent and matches
         * none of the three outcomes.
         */
        private int getType;
        /**
         * End time kept as text, not parsed.
         */
        private String endTime;

        public int getGetType() {
            return getType;
        }

        public void setGetType(int getType) {
            this.getType = getType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
