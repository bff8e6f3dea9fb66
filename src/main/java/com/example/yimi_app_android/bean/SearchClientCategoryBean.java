/*
 * Wraps the user's interest-tag reply as one data list. Each entry pairs its own record id with
 * the cateId of the category it points to, plus that category's name and logo.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The user's interest tags (searchClientCategory). id is the tag record id.
 */
public class SearchClientCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One interest tag.
     */
    public static class DataBean {

        private int id;
        /**
         * Separate from id, which identifies the tag record itself. The two are independent ints
         * and may differ.
         */
        private int cateId;
        private String cateName;
        private String cateLogo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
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
