package com.example.yimi_app_android.bean;

/**
 * Int reply: milliseconds until the current flash-sale session ends.
 */
public class MangerTimeBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
