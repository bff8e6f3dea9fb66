package com.example.yimi_app_android.bean;

/**
 * Balance records of the current user (api/client/getClientAccountAmountList). MyBalanceActivity
 * only declares a list of DataBean and never fills it, so no field is read.
 */
public class AmountBean {

    /**
     * One balance change.
     */
    public static class DataBean {
    }
}
