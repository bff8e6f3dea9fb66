package com.example.yimi_app_android.bean;

/**
 * Plain acknowledgement: code 200 on success, otherwise code (e.g. 500) and a readable msg.
 * Shared by many add/edit/delete calls that only read code and msg.
 */
public class AddressBean {

    private int code;
    private String msg;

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
}
