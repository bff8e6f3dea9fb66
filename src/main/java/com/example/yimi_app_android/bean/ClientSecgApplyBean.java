/*
 * Holds the partner application reply: a status code and one record giving the isApply state plus
 * an image's width, height and path. The caller reads isApply to choose the next page, per the
 * values listed on the record.
 */
package com.example.yimi_app_android.bean;

/**
 * Partner application state (api/client/searchClientGenApply).
 */
public class ClientSecgApplyBean {

    private int code;
    /**
     * Null until setData runs; reading isApply through it before then throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * isApply 1, 2 = go to the application page, 3 = already a partner.
     */
    public static class DataBean {

        private int isApply;
        /**
         * Width and height stay 0 when not sent.
         */
        private int imgWidth;
        private int imgHeight;
        private String filePath;

        public int getIsApply() {
            return isApply;
        }

        public void setIsApply(int isApply) {
            this.isApply = isApply;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public void setImgWidth(int imgWidth) {
            this.imgWidth = imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public void setImgHeight(int imgHeight) {
            this.imgHeight = imgHeight;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
