/*
 * Holds the reply listing a user's used and expired coupons: status code, message and one record
 * per coupon with name, amounts, get and expiry times, restriction text, channel names, channel
 * type, VIP flag and state. Amounts and the VIP flag are doubles while the other codes are ints,
 * so their text forms differ, because a double prints with a decimal point. The bean only stores
 * values; callers turn them into display text.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Used and expired coupons (api/coupon/selectHistoryClientCoupon).
 */
public class HistoryCouponBean {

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
     * One coupon. isVip, couponMoney and couponMinMoney are doubles because callers match and split
     * their text form ("1.0", "20.0").
     */
    public static class DataBean {

        private String couponName;
        /**
         * As a double, 20 reads back as 20.0 and String.valueOf(20.0) gives "20.0"; splitting that
         * on the dot yields "20" and "0".
         */
        private double couponMoney;
        private double couponMinMoney;
        /**
         * Get and expiry times stay as text.
         */
        private String couponGetTime;
        private String couponExpireTime;
        private String couponRestrictDesc;
        private String channelNames;
        /**
         * Int type code; 0 when missing.
         */
        private int channelSillType;
        /**
         * A server value of 1 is held as 1.0, so its text form is "1.0", not "1", and a text match
         * against "1" fails.
         */
        private double isVip;
        /**
         * Int state code, 0 when missing.
         */
        private int state;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        public double getCouponMinMoney() {
            return couponMinMoney;
        }

        public void setCouponMinMoney(double couponMinMoney) {
            this.couponMinMoney = couponMinMoney;
        }

        public String getCouponGetTime() {
            return couponGetTime;
        }

        public void setCouponGetTime(String couponGetTime) {
            this.couponGetTime = couponGetTime;
        }

        public String getCouponExpireTime() {
            return couponExpireTime;
        }

        public void setCouponExpireTime(String couponExpireTime) {
            this.couponExpireTime = couponExpireTime;
        }

        public String getCouponRestrictDesc() {
            return couponRestrictDesc;
        }

        public void setCouponRestrictDesc(String couponRestrictDesc) {
            this.couponRestrictDesc = couponRestrictDesc;
        }

        public String getChannelNames() {
            return channelNames;
        }

        public void setChannelNames(String channelNames) {
            this.channelNames = channelNames;
        }

        public int getChannelSillType() {
            return channelSillType;
        }

        public void setChannelSillType(int channelSillType) {
            this.channelSillType = channelSillType;
        }

        public double getIsVip() {
            return isVip;
        }

        public void setIsVip(double isVip) {
            this.isVip = isVip;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
