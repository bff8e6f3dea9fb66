/*
 * Holds the reply that lists usable shipping channels: a numeric status code and a list of
 * channels. Each channel carries its name, logo, weights, fees, hint text and two nested lists,
 * one of fee lines and one of province surcharges. Each class here is a plain holder with no
 * logic, and every value goes in through a setter and comes back unchanged through its getter.
 * Only the two innermost element types implement Serializable, so a channel's cost list or
 * province list can be passed on alone, while SearchChannelBean and ChannelListBean themselves
 * cannot.
 */
package com.example.yimi_app_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Usable shipping channels (api/channel/searchChannel, channelList).
 */
public class SearchChannelBean {

    /**
     * Status of the reply as sent. The class gives no value a meaning, and it reads 0 until set.
     */
    private int code;
    /**
     * Null until set, so a reply without channelList leaves getChannelList returning null rather
     * than an empty list.
     */
    private List<ChannelListBean> channelList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * One channel with its fee breakdown.
     */
    public static class ChannelListBean {

        /**
         * Channel id as an int. It is 0 when absent, which cannot be told apart from a real id of
         * 0.
         */
        private int id;
        private String channelName;
        private String channelLogo;
        /**
         * The fee and weight fields are independent doubles that start at 0.0. Nothing here checks
         * or computes one from another, so totalMoney is only the value that was set, not a sum of
         * the other fees or of channelCostList.
         */
        private double givePrice;
        private double giveAddPrice;
        private double first;
        private double carry;
        private double weight;
        private double actualWeight;
        private double totalMoney;
        /**
         * limitWeight is stored beside weight and actualWeight but is never compared with them
         * here.
         */
        private double limitWeight;
        /**
         * An int, not a boolean. The class reads no meaning into its values, and it keeps
         * hintTitle and hintMessage whether or not this flag is set.
         */
        private int isHint;
        private String hintTitle;
        private String hintMessage;
        private String channelTime;
        private String airline;
        private String embargo;
        /**
         * Elements are ChannelCostListBean, which is Serializable. The list stays null when the
         * reply omits it.
         */
        private List<ChannelCostListBean> channelCostList;
        /**
         * Works like channelCostList but holds ChannelProvinceListBean entries. It is null when
         * absent.
         */
        private List<ChannelProvinceListBean> channelProvinceList;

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

        public List<ChannelCostListBean> getChannelCostList() {
            return channelCostList;
        }

        public void setChannelCostList(List<ChannelCostListBean> channelCostList) {
            this.channelCostList = channelCostList;
        }

        public List<ChannelProvinceListBean> getChannelProvinceList() {
            return channelProvinceList;
        }

        public void setChannelProvinceList(List<ChannelProvinceListBean> channelProvinceList) {
            this.channelProvinceList = channelProvinceList;
        }

        /**
         * One fee line; Serializable because the list goes into a Bundle.
         */
        public static class ChannelCostListBean implements Serializable {

            private String name;
            /**
             * A double, so adding several cost lines may not give an exact decimal total; for
             * example, 0.1 + 0.2 evaluates to 0.30000000000000004.
             */
            private double cost;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }
        }

        /**
         * One province surcharge; Serializable because the list goes into a Bundle.
         */
        public static class ChannelProvinceListBean implements Serializable {

            private String provinceName;
            /**
             * Surcharge for this province as a double. It is 0.0 when the entry carries no price.
             */
            private double price;

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
