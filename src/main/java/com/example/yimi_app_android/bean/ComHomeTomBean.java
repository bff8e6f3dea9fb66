/*
 * Holds the category lists of the community region page as two independent top-level lists rather
 * than under a data field. Top entries carry a name and a logo, center entries only a logo; the
 * two lists are set and read separately and nothing here links them.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community region page categories (searchAreaPageCategory): two top-level lists, no data key.
 */
public class ComHomeTomBean {

    /**
     * Either list is null until its setter runs; each getter returns the stored list itself.
     */
    private List<TopCategoryListBean> topCategoryList;
    private List<CenterCategoryListBean> centerCategoryList;

    public List<TopCategoryListBean> getTopCategoryList() {
        return topCategoryList;
    }

    public void setTopCategoryList(List<TopCategoryListBean> topCategoryList) {
        this.topCategoryList = topCategoryList;
    }

    public List<CenterCategoryListBean> getCenterCategoryList() {
        return centerCategoryList;
    }

    public void setCenterCategoryList(List<CenterCategoryListBean> centerCategoryList) {
        this.centerCategoryList = centerCategoryList;
    }

    /**
     * One category.
     */
    public static class TopCategoryListBean {

        private String cateName;
        private String cateLogo;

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

    /**
     * One category.
     */
    public static class CenterCategoryListBean {

        /**
         * There is no name field, so a center entry can be shown only by its logo text.
         */
        private String cateLogo;

        public String getCateLogo() {
            return cateLogo;
        }

        public void setCateLogo(String cateLogo) {
            this.cateLogo = cateLogo;
        }
    }
}
