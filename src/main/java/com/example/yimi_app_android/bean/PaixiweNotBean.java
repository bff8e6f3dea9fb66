package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Channels refused for weight (api/channel/searchChannel, weightOutChannelList).
 */
public class PaixiweNotBean {

    private int code;
    private String msg;
    private List<WeightOutChannelListBean> weightOutChannelList;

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

        private int id;
        private String channelName;
        private String channelLogo;
        private double givePrice;
        private double giveAddPrice;
        private double first;
        private double carry;
        private double weight;
        private double actualWeight;
        private double totalMoney;
        private double limitWeight;
        private int isHint;
        private String hintTitle;
        private String hintMessage;
        private String channelTime;
        private String airline;
        private String embargo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public double getGivePrice() {
            return givePrice;
        }

        public void setGivePrice(double givePrice) {
            this.givePrice = givePrice;
        }

        public double getGiveAddPrice() {
            return giveAddPrice;
        }

        public void setGiveAddPrice(double giveAddPrice) {
            this.giveAddPrice = giveAddPrice;
        }

        public double getFirst() {
            return first;
        }

        public void setFirst(double first) {
            this.first = first;
        }

        public double getCarry() {
            return carry;
        }

        public void setCarry(double carry) {
            this.carry = carry;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getActualWeight() {
            return actualWeight;
        }

        public void setActualWeight(double actualWeight) {
            this.actualWeight = actualWeight;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public double getLimitWeight() {
            return limitWeight;
        }

        public void setLimitWeight(double limitWeight) {
            this.limitWeight = limitWeight;
        }

        public int getIsHint() {
            return isHint;
        }

        public void setIsHint(int isHint) {
            this.isHint = isHint;
        }

        public String getHintTitle() {
            return hintTitle;
        }

        public void setHintTitle(String hintTitle) {
            this.hintTitle = hintTitle;
        }

        public String getHintMessage() {
            return hintMessage;
        }

        public void setHintMessage(String hintMessage) {
            this.hintMessage = hintMessage;
        }

        public String getChannelTime() {
            return channelTime;
        }

        public void setChannelTime(String channelTime) {
            this.channelTime = channelTime;
        }

        public String getAirline() {
            return airline;
        }

        public void setAirline(String airline) {
            this.airline = airline;
        }

        public String getEmbargo() {
            return embargo;
        }

        public void setEmbargo(String embargo) {
            this.embargo = embargo;
        }
    }
}
