/*
 * Holds the warehouse reply: a status code, a message and a list of warehouses, each with an id
 * and a name.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Warehouses (api/warehouse).
 */
public class WarehouseBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data key, empty when it has an empty array; callers check code
     * first.
     */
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
     * One warehouse.
     */
    public static class DataBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
