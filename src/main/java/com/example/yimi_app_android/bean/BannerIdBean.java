package com.example.yimi_app_android.bean;

/**
 * A single banner (api/banner/{id}).
 */
public class BannerIdBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One banner. param is an Object so that a JSON number (Gson makes it a Double) or the
     * string "N.0" both concatenate to the jump code text "N.0"; null gives "null".
     */
    public static class DataBean {

        private String imgUrl;
        private int externalLinks;
        private String url;
        private Object param;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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
    }
}
