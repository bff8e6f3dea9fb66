/*
 * Holds the review list of one shop product: status code, message and one record per review with
 * reviewer nickname, avatar, comment text, picture list, score, creation time and suk text. Each
 * value is stored and returned unchanged; the bean does no counting, sorting or formatting.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Reviews of a shop product (api/store/reply/listByProductId).
 */
public class EvaListBean {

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
     * One review.
     */
    public static class DataBean {

        private String nickname;
        private String avatar;
        private String comment;
        /**
         * Null when never set, and returned as the same list object; callers showing pictures need
         * to handle both null and empty.
         */
        private List<String> pics;
        /**
         * Int score; it is 0 when missing, which reads the same as a real score of 0.
         */
        private int productScore;
        /**
         * Time stays as text; it is not parsed into a date here.
         */
        private String createTime;
        private String suk;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public int getProductScore() {
            return productScore;
        }

        public void setProductScore(int productScore) {
            this.productScore = productScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSuk() {
            return suk;
        }

        public void setSuk(String suk) {
            this.suk = suk;
        }
    }
}
