/*
 * Wraps the reply for one protocol text: a status code and a single DataBean rather than a list.
 * getData is null until set.
 */
package com.example.yimi_app_android.bean;

/**
 * A protocol text (api/appProtocol/selectByProtocolType).
 */
public class ProtocolRuleTypeQueryBean {

    private int code;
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
     * protocolContent is HTML.
     */
    public static class DataBean {

        /**
         * A raw markup string: render it as HTML, not as plain text, or the tags show literally.
         */
        private String protocolContent;

        public String getProtocolContent() {
            return protocolContent;
        }

        public void setProtocolContent(String protocolContent) {
            this.protocolContent = protocolContent;
        }
    }
}
