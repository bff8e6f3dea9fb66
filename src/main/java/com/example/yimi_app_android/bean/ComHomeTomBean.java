package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Community region page categories (searchAreaPageCategory): two top-level lists, no data key.
 */
public class ComHomeTomBean {

    private int code;
    private String msg;
    private List<TopCategoryListBean> topCategoryList;
    private List<CenterCategoryListBean> centerCategoryList;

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

    /**
     * One category.
     */
    public static class CenterCategoryListBean {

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
