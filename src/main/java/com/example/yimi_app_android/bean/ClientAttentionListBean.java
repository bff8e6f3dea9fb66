/*
 * Holds a wrapper made of a msg string, an int code and a list of DataBean entries. Each entry
 * carries ids, a client number, name, head photo, an attention time, area, gender, birth year,
 * remark, a mutual-fans flag and a fan count. Every member is a field with a plain getter and
 * setter and no logic, so values stay exactly as assigned.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class ClientAttentionListBean {

    private String msg;
    /**
     * Primitive int, so it reads 0 until set and an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, so getData on a fresh object returns null, and any iteration
     * over it has to allow for that.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {


        /**
         * Declared apart from the other fields, with its own accessors, but it is an ordinary int
         * that defaults to 0.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Both client ids are Strings, unlike the int id above, so they are compared as text, not
         * numerically.
         */
        private String clientId;
        private String attentionClientId;
        /**
         * The time stays an unparsed String; any formatting, parsing or ordering by time happens
         * outside this class.
         */
        private String attentionCreateTime;
        private String attentionClientNo;
        private String attentionClientName;
        /**
         * Holds whatever photo string was assigned; this class does not load or check it.
         */
        private String attentionClientHeadPhoto;
        private int areaId;
        private int gender;
        /**
         * Kept as a String, unlike the int areaId and gender, so any arithmetic on the year needs
         * parsing first.
         */
        private String birthOfYear;
        /**
         * An int despite its name; it defaults to 0 until set.
         */
        private int attentionRemark;
        /**
         * Primitive boolean, so it reads false until set. Its accessors keep the is prefix, as
         * getIsMutualFans and setIsMutualFans.
         */
        private boolean isMutualFans;
        /**
         * The count defaults to 0, which cannot be told apart from a real zero count.
         */
        private int fansCount;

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

        public boolean getIsMutualFans() {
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
