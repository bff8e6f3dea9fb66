/*
 * Holds official notices as a list of records, each with title, content, image text and creation
 * time, all strings stored and returned as given.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Official notices (api/community/inform/searchInformList/{type}).
 */
public class MesnotsBean {

    /**
     * Null until set; the getter returns that same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One notice.
     */
    public static class DataBean {

        private String title;
        private String content;
        /**
         * Image text stays null when it was never set, since no default is given here.
         */
        private String img;
        /**
         * Creation time stays unparsed text.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
