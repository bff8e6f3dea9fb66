package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Child categories of a parent (searchChildrenCategoryList/{parentId}).
 */
public class CategSearChiCateListBean {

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
     * One category.
     */
    public static class DataBean {

        private int id;
        private String cateName;
        private String cateLogo;
        private int parentId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getCateLogo() {
            return cateLogo;
        }

        public void setCateLogo(String cateLogo) {
            this.cateLogo = cateLogo;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
