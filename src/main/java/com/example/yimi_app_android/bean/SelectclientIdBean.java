/*
 * Holds the delivery-address reply: a status code, a message and a list of addresses. Each address
 * keeps a contact, phone, street, postcode, city, country and province ids with a province name,
 * several code fields, and a default flag typed as Object. The class neither orders the list nor
 * picks the default itself, so the default-first order is only what the reply supplies.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * The user's delivery addresses, default first (api/address/selectByClientId).
 */
public class SelectclientIdBean {

    private int code;
    private String msg;
    /**
     * Null when absent. Any ordering comes from the reply, since nothing here sorts the list.
     */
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
     * One address. areaid is the country id, sheng the province id; isdefaultAddress is an Object
     * holding the JSON number (1/0).
     */
    public static class DataBean {

        /**
         * The address id is a String, whereas areaid and sheng are ints, so each needs a different
         * kind of comparison.
         */
        private String id;
        private String userId;
        private String contact;
        private String phone;
        private String address;
        private String postcode;
        private String city;
        /**
         * areaid and sheng are ints that read 0 when absent, which cannot be told apart from a
         * real id of 0.
         */
        private int areaid;
        private int sheng;
        /**
         * province and shengMing are both Strings kept alongside the sheng id. Nothing here keeps
         * them in step with that id.
         */
        private String province;
        private String shengMing;
        private String codeType;
        private String codeTypeId;
        /**
         * A String named code inside DataBean, separate from the int code of the outer reply, so
         * getCode on each class returns a different type.
         */
        private String code;
        private String codeName;
        /**
         * Object, so its runtime type depends on how it was set. A check for the value 1 must
         * match that type, because Integer 1 and Double 1.0 are not equal under equals.
         */
        private Object isdefaultAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getAreaid() {
            return areaid;
        }

        public void setAreaid(int areaid) {
            this.areaid = areaid;
        }

        public int getSheng() {
            return sheng;
        }

        public void setSheng(int sheng) {
            this.sheng = sheng;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getShengMing() {
            return shengMing;
        }

        public void setShengMing(String shengMing) {
            this.shengMing = shengMing;
        }

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getCodeTypeId() {
            return codeTypeId;
        }

        public void setCodeTypeId(String codeTypeId) {
            this.codeTypeId = codeTypeId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCodeName() {
            return codeName;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public Object getIsdefaultAddress() {
            return isdefaultAddress;
        }

        public void setIsdefaultAddress(Object isdefaultAddress) {
            this.isdefaultAddress = isdefaultAddress;
        }
    }
}
