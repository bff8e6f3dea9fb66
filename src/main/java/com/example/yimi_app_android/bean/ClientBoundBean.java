package com.example.yimi_app_android.bean;

/**
 * Int reply of api/client/boundArea: 1 = bound and welcome coupon granted, 0 = bound only.
 */
public class ClientBoundBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
