/*
 * Wraps the child-category reply as a single data list, where each entry holds an id, a name and a
 * logo. No status code field is kept, so callers can judge the reply only by whether data is null
 * or empty.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Child categories (searchChildrenCategoryList/{parentId}).
 */
public class SearchChildrenCateListBean {

    /**
     * Null when the reply has no data key.
     */
    private List<DataBean> data;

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
    }
}
