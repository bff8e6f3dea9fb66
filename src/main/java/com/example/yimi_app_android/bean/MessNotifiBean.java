/*
 * Keeps one reply of the notification list: an int status code, a message, and the notifications
 * as DataBean rows. Nothing here checks the code. getData returns the same list object that was
 * set, so it is null until set, and any edit made through it changes this bean.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * System notifications (api/notifier/list).
 */
public class MessNotifiBean {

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
     * One notification. isLook 1 = unread. param is an Object so that it concatenates to "N.0".
     */
    public static class DataBean {

        private int id;
        /**
         * An unset value reads as 0, which is not the 1 that marks unread.
         */
        private int isLook;
        /**
         * Defaults to 0 when never set, like every int field in this class.
         */
        private int externalLinks;
        private String url;
        /**
         * getParam returns the stored value uncast and returns null when none was set, so test its
         * type before casting.
         */
        private Object param;
        private String title;
        private String content;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsLook() {
            return isLook;
        }

        public void setIsLook(int isLook) {
            this.isLook = isLook;
        }

        public int getExternalLinks() {
            return externalLinks;
        }

        public void setExternalLinks(int externalLinks) {
            this.externalLinks = externalLinks;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
