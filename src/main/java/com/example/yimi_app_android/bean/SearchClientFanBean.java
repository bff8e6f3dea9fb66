package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The user's fans (searchClientFanList).
 */
public class SearchClientFanBean {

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
     * One fan: clientId and the attentionClient* fields describe the fan; isMutualFans = followed back.
     */
    public static class DataBean {

        private int id;
        private String clientId;
        private String attentionClientId;
        private String attentionCreateTime;
        private String attentionClientNo;
        private String attentionClientName;
        private String attentionClientHeadPhoto;
        private int areaId;
        private int gender;
        private String birthOfYear;
        private int attentionRemark;
        private boolean isMutualFans;
        private int fansCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAttentionClientId() {
            return attentionClientId;
        }

        public void setAttentionClientId(String attentionClientId) {
            this.attentionClientId = attentionClientId;
        }

        public String getAttentionCreateTime() {
            return attentionCreateTime;
        }

        public void setAttentionCreateTime(String attentionCreateTime) {
            this.attentionCreateTime = attentionCreateTime;
        }

        public String getAttentionClientNo() {
            return attentionClientNo;
        }

        public void setAttentionClientNo(String attentionClientNo) {
            this.attentionClientNo = attentionClientNo;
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

        public int getAttentionRemark() {
            return attentionRemark;
        }

        public void setAttentionRemark(int attentionRemark) {
            this.attentionRemark = attentionRemark;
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
