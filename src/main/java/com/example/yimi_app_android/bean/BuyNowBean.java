/*
 * Carries an integer reply: a status code, a message text and one int payload whose meaning
 * depends on which request filled it, as the class comment lists.
 */
package com.example.yimi_app_android.bean;

/**
 * Int reply: cart count (api/store/cart/getNum) or buy-now line id (api/store/cart/buyNow).
 */
public class BuyNowBean {

    private int code;
    private String msg;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
