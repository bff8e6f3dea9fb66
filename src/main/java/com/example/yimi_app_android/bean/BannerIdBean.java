package com.example.yimi_app_android.bean;

/**
 * A single banner (api/banner/{id}).
 */
public class BannerIdBean {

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

    /** One banner: the same fields as a banner of a group. */
    public static class DataBean extends BannerListBean.DataBean {
    }
}
