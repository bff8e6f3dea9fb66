/*
 * Holds a list of interaction messages, each with its kind, the sender's name and avatar, the
 * message text and its time.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Interaction messages (api/community/inform/searchInteractMessage).
 */
public class TheInteractiveBean {

    /**
     * The only top-level field, so any code or msg keys in the reply are not kept and callers can
     * check only for a null or empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * type 1 = a message on my item, 2 = a new follower.
     */
    public static class DataBean {

        /**
         * Type 0, meaning absent, matches neither documented kind.
         */
        private int type;
        private String clientName;
        private String headPhoto;
        private String productMessage;
        /**
         * Time kept as the server's text; it is not parsed, so its format is whatever the reply
         * sends.
         */
        private String createTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getProductMessage() {
            return productMessage;
        }

        public void setProductMessage(String productMessage) {
            this.productMessage = productMessage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
