/*
 * Covers the part of a channel search reply that lists channels refused for goods type: a status
 * code and one entry per channel. Each entry has the same name, logo and time fields as the
 * entries of PaixiweNotBean, but no weight limit.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Channels refused for goods type (api/channel/searchChannel, typeNotAllowedChannelList).
 */
public class PaixunotBean {

    private int code;
    /**
     * Stored as given; the getter returns this same list, which is null until set.
     */
    private List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<TypeNotAllowedChannelListBean> getTypeNotAllowedChannelList() {
        return typeNotAllowedChannelList;
    }

    public void setTypeNotAllowedChannelList(List<TypeNotAllowedChannelListBean> typeNotAllowedChannelList) {
        this.typeNotAllowedChannelList = typeNotAllowedChannelList;
    }

    /**
     * One channel.
     */
    public static class TypeNotAllowedChannelListBean {

        private String channelName;
        private String channelLogo;
        /**
         * Kept as text; nothing here parses it.
         */
        private String channelTime;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelLogo() {
            return channelLogo;
        }

        public void setChannelLogo(String channelLogo) {
            this.channelLogo = channelLogo;
        }

        public String getChannelTime() {
            return channelTime;
        }

        public void setChannelTime(String channelTime) {
            this.channelTime = channelTime;
        }
    }
}
