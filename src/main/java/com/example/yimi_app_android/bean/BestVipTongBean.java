/*
 * Holds the reply listing this month's VIP-pack coupons: a numeric code plus a list of coupon
 * records, each holding a name, an amount, a threshold amount and expiry text. Values move only
 * through the paired getters and setters; nothing is computed or checked here.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Coupons of this month's VIP pack (api/vipRule/searchThisMonthVipCoupon).
 */
public class BestVipTongBean {

    private int code;
    /**
     * Null until setData is called; getData hands back that same list object, so changes a caller
     * makes to it show in this bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon.
     */
    public static class DataBean {

        private String couponName;
        private double couponMoney;
        /**
         * Stays 0.0, like couponMoney, when the reply never sets it; the expiry below is kept as
         * unparsed text.
         */
        private double couponMinMoney;
        private String couponExpireTime;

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

        public String getCouponExpireTime() {
            return couponExpireTime;
        }

        public void setCouponExpireTime(String couponExpireTime) {
            this.couponExpireTime = couponExpireTime;
        }
    }
}
