/*
 * Wraps the fan-list reply as one data list of fan entries. Each entry holds the fan's client id,
 * name, head photo, area, gender, birth year, follow-back flag and fan count. Values pass through
 * setters and getters unchanged.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The user's fans (searchClientFanList).
 */
public class SearchClientFanBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One fan: clientId and the attentionClient* fields describe the fan; isMutualFans = followed back.
     */
    public static class DataBean {

        /**
         * Client id as a String, unlike int fields such as areaId, so compare it with equals, not
         * ==.
         */
        private String clientId;
        private String attentionClientName;
        private String attentionClientHeadPhoto;
        private int areaId;
        /**
         * Gender as an int code. The class does not interpret it, and it reads 0 when absent.
         */
        private int gender;
        /**
         * Birth year is kept as a String, so it is neither validated nor parsed here.
         */
        private String birthOfYear;
        /**
         * The boolean field is named isMutualFans, which is why its getter reads isIsMutualFans
         * and its setter setIsMutualFans. It is false until set.
         */
        private boolean isMutualFans;
        private int fansCount;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAttentionClientName() {
            return attentionClientName;
        }

        public void setAttentionClientName(String attentionClientName) {
            this.attentionClientName = attentionClientName;
        }

        public String getAttentionClientHeadPhoto() {
            return attentionClientHeadPhoto;
        }

        public void setAttentionClientHeadPhoto(String attentionClientHeadPhoto) {
            this.attentionClientHeadPhoto = attentionClientHeadPhoto;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getBirthOfYear() {
            return birthOfYear;
        }

        public void setBirthOfYear(String birthOfYear) {
            this.birthOfYear = birthOfYear;
        }

        public boolean isIsMutualFans() {
            return isMutualFans;
        }

        public void setIsMutualFans(boolean isMutualFans) {
            this.isMutualFans = isMutualFans;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }
    }
}
