/*
 * Covers the part of a channel search reply that lists channels refused for weight: a status code
 * and one entry per channel, with no message field. The list getter returns the stored list, which
 * is null until set.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Channels refused for weight (api/channel/searchChannel, weightOutChannelList).
 */
public class PaixiweNotBean {

    private int code;
    private List<WeightOutChannelListBean> weightOutChannelList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<WeightOutChannelListBean> getWeightOutChannelList() {
        return weightOutChannelList;
    }

    public void setWeightOutChannelList(List<WeightOutChannelListBean> weightOutChannelList) {
        this.weightOutChannelList = weightOutChannelList;
    }

    /**
     * One channel.
     */
    public static class WeightOutChannelListBean {

        private String channelName;
        /**
         * A logo reference as a String, null until set.
         */
        private String channelLogo;
        /**
         * The channel's weight limit as a double, 0.0 if the reply omitted it.
         */
        private double limitWeight;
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

        public double getLimitWeight() {
            return limitWeight;
        }

        public void setLimitWeight(double limitWeight) {
            this.limitWeight = limitWeight;
        }

        public String getChannelTime() {
            return channelTime;
        }

        public void setChannelTime(String channelTime) {
            this.channelTime = channelTime;
        }
    }
}
