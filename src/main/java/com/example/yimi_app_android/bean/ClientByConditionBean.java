/*
 * Holds users returned by a community search as a list of records, each carrying avatar text,
 * name, area id, gender code, birth year text and fan count. Nothing is derived here; each value
 * is stored and returned as given.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * Users found by the community search (searchClientByCondition).
 */
public class ClientByConditionBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One user.
     */
    public static class DataBean {

        private String headPhoto;
        private String clientName;
        /**
         * areaId, gender and fansCount are ints, so a reply that leaves them out reads back as 0
         * rather than null.
         */
        private int areaId;
        private int gender;
        /**
         * Birth year is kept as text, not a number, so callers parse it themselves if they need
         * arithmetic.
         */
        private String birthOfYear;
        private int fansCount;

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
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

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }
    }
}
