/*
 * Holds the list of FAQ types, each only a name, together with a status code; it only stores and
 * returns these values.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * FAQ types (api/faq/listType).
 */
public class FeqlistBean {

    private int code;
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
     * One FAQ type.
     */
    public static class DataBean {

        /**
         * Each type record carries no id, only this name.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
