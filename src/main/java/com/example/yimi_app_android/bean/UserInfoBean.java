/*
 * Holds a result as plain mutable state: an int code, a String msg and a List of nested DataBean
 * records describing one account each. Each getter returns its field and each setter overwrites
 * it, with no validation, copying or derived values, so whatever was last set comes back
 * unchanged. Every field starts at Java's default (0, 0.0, 0L or null) until its setter runs, so
 * an unset number reads as zero. Many DataBean fields are typed Object, and several flags mix int,
 * long and String types, so readers must check types before comparing or casting.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

public class UserInfoBean {

    /**
     * An int defaults to 0, so a bean whose code was never set reads the same as one explicitly
     * set to 0.
     */
    private int code;
    /**
     * Null until setData is called; code that loops over it, or reads element 0, must handle null
     * and an empty list separately.
     */
    private List<DataBean> data;

    /**
     * Reads the msg field declared further down; declaration order has no effect on access in
     * Java.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through it
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without a null check or copy, so later changes to that
     * list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One account record; being static, it can be created without an enclosing UserInfoBean
     * instance.
     */
    public static class DataBean {

        private String id;
        private String clientNo;
        private String areaName;

        /**
         * Both version strings are null until set; the iphoneVersion field they pair with is
         * declared after these accessors, which Java allows.
         */
        private String androidVersion;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        /**
         * Reads the iphoneVersion field declared just below; it stays null until setIphoneVersion
         * runs.
         */
        public String getIphoneVersion() {
            return iphoneVersion;
        }

        public void setIphoneVersion(String iphoneVersion) {
            this.iphoneVersion = iphoneVersion;
        }

        private String iphoneVersion;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * clientPwd and the other Object-typed fields in this block accept any value; a reader
         * must test the runtime type with instanceof before casting, and null is the value until
         * set.
         */
        private Object clientPwd;
        private String clientPhone;
        private int area;
        private String clientEmail;
        private Object remark;
        private int checks;
        private int state;
        private int gender;
        /**
         * Monetary totals here and below are doubles that default to 0.0, so an unset amount
         * cannot be told apart from a real zero balance.
         */
        private double accountAmount;
        private int point;
        private Object lastTime;
        private Object lastIp;
        private Object wxUserId;
        /**
         * txzMoney is another double defaulting to 0.0; the setter accepts negative values as
         * well, since nothing checks the range.
         */
        private double txzMoney;
        private String createTime;
        private Object updateTime;
        private Object updatePerson;
        private String approveTime;
        private Object locationId;
        /**
         * clientType and experienceNum are ints defaulting to 0, so any code that treats 0 as a
         * meaningful type also catches beans where it was never set.
         */
        private int clientType;
        private int experienceNum;
        private String clientName;
        private String referrer;
        private String promotionCode;
        private Object qrCode;
        private String headPhoto;
        private Object wxqrCode;
        /**
         * Typed Object, so it may hold a String, a number or null; formatting it as a time first
         * needs a type check.
         */
        private Object generaLizetime;
        private double incomeAccount;
        private double lastWeek;
        private double notavaiLable;
        private double anticipated;
        private double thisWeek;
        private String birthday;
        /**
         * Unlike the other is-prefixed flags, this one is a long, so comparing it needs a long
         * literal or widening, and its unset value is 0L.
         */
        private long isFirstorder;
        private Object source;
        /**
         * These binding flags are ints defaulting to 0; the setters store any int, so values other
         * than 0 and 1 are not rejected.
         */
        private int isBoundWx;
        private int isBoundPhone;
        private int isBoundEmail;
        /**
         * An int flag defaulting to 0; vipExpireTime and monthVipExpireTime are Strings that stay
         * null until set, so null checks are needed before parsing them.
         */
        private int isVip;
        private String vipExpireTime;
        private int profession;
        private int isHasNotPayVipOrder;
        /**
         * Month and quarter prices, with their original prices at 425 and 427, are separate
         * doubles; none is computed from another, so each must be set on its own.
         */
        private double monthPrice;
        private double monthOriginalPrice;
        private double quarterPrice;
        private double quarterOriginalPrice;
        /**
         * vipExpireDay is an int stored as given, not computed from vipExpireTime, so the two can
         * disagree if only one is set.
         */
        private int vipExpireDay;
        private String monthVipExpireTime;
        private double vipAmount;
        private double vipTotalSaveMoney;
        /**
         * Defaults to 0 when never set; nothing clamps it at zero.
         */
        private int couponQuantity;
        private Object mpId;

        /**
         * Returns a String, while the other isBound* flags are ints, so comparisons must use
         * equals on a String and allow for null rather than test an int.
         */
        public String getIsBoundArea() {
            return isBoundArea;
        }

        public void setIsBoundArea(String isBoundArea) {
            this.isBoundArea = isBoundArea;
        }

        /**
         * isNew and isGet are ints defaulting to 0, so a bean built without them reads as 0 for
         * both.
         */
        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsGet() {
            return isGet;
        }

        public void setIsGet(int isGet) {
            this.isGet = isGet;
        }

        /**
         * These four fields sit after some of their accessors; Java resolves fields regardless of
         * declaration order, so the placement has no effect.
         */
        private String isBoundArea;
        private int isNew;
        private int isGet;
        private Object unionid;


        public double getMonthOriginalPrice() {
            return monthOriginalPrice;
        }

        public void setMonthOriginalPrice(double monthOriginalPrice) {
            this.monthOriginalPrice = monthOriginalPrice;
        }

        public double getQuarterOriginalPrice() {
            return quarterOriginalPrice;
        }

        public void setQuarterOriginalPrice(double quarterOriginalPrice) {
            this.quarterOriginalPrice = quarterOriginalPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClientNo() {
            return clientNo;
        }

        public void setClientNo(String clientNo) {
            this.clientNo = clientNo;
        }

        public Object getClientPwd() {
            return clientPwd;
        }

        public void setClientPwd(Object clientPwd) {
            this.clientPwd = clientPwd;
        }

        public String getClientPhone() {
            return clientPhone;
        }

        public void setClientPhone(String clientPhone) {
            this.clientPhone = clientPhone;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public String getClientEmail() {
            return clientEmail;
        }

        public void setClientEmail(String clientEmail) {
            this.clientEmail = clientEmail;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getChecks() {
            return checks;
        }

        public void setChecks(int checks) {
            this.checks = checks;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public double getAccountAmount() {
            return accountAmount;
        }

        public void setAccountAmount(double accountAmount) {
            this.accountAmount = accountAmount;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public Object getLastTime() {
            return lastTime;
        }

        public void setLastTime(Object lastTime) {
            this.lastTime = lastTime;
        }

        public Object getLastIp() {
            return lastIp;
        }

        public void setLastIp(Object lastIp) {
            this.lastIp = lastIp;
        }

        public Object getWxUserId() {
            return wxUserId;
        }

        public void setWxUserId(Object wxUserId) {
            this.wxUserId = wxUserId;
        }

        public double getTxzMoney() {
            return txzMoney;
        }

        public void setTxzMoney(double txzMoney) {
            this.txzMoney = txzMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUpdatePerson() {
            return updatePerson;
        }

        public void setUpdatePerson(Object updatePerson) {
            this.updatePerson = updatePerson;
        }

        public String getApproveTime() {
            return approveTime;
        }

        public void setApproveTime(String approveTime) {
            this.approveTime = approveTime;
        }

        public Object getLocationId() {
            return locationId;
        }

        public void setLocationId(Object locationId) {
            this.locationId = locationId;
        }

        public int getClientType() {
            return clientType;
        }

        public void setClientType(int clientType) {
            this.clientType = clientType;
        }

        public int getExperienceNum() {
            return experienceNum;
        }

        public void setExperienceNum(int experienceNum) {
            this.experienceNum = experienceNum;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getReferrer() {
            return referrer;
        }

        public void setReferrer(String referrer) {
            this.referrer = referrer;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public Object getQrCode() {
            return qrCode;
        }

        public void setQrCode(Object qrCode) {
            this.qrCode = qrCode;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public Object getWxqrCode() {
            return wxqrCode;
        }

        public void setWxqrCode(Object wxqrCode) {
            this.wxqrCode = wxqrCode;
        }

        public Object getGeneraLizetime() {
            return generaLizetime;
        }

        public void setGeneraLizetime(Object generaLizetime) {
            this.generaLizetime = generaLizetime;
        }

        public double getIncomeAccount() {
            return incomeAccount;
        }

        public void setIncomeAccount(double incomeAccount) {
            this.incomeAccount = incomeAccount;
        }

        public double getLastWeek() {
            return lastWeek;
        }

        public void setLastWeek(double lastWeek) {
            this.lastWeek = lastWeek;
        }

        public double getNotavaiLable() {
            return notavaiLable;
        }

        public void setNotavaiLable(double notavaiLable) {
            this.notavaiLable = notavaiLable;
        }

        public double getAnticipated() {
            return anticipated;
        }

        public void setAnticipated(double anticipated) {
            this.anticipated = anticipated;
        }

        public double getThisWeek() {
            return thisWeek;
        }

        public void setThisWeek(double thisWeek) {
            this.thisWeek = thisWeek;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Returns the long as stored; assigning it to an int would need an explicit narrowing
         * cast, which keeps only the low 32 bits.
         */
        public long getIsFirstorder() {
            return isFirstorder;
        }

        public void setIsFirstorder(long isFirstorder) {
            this.isFirstorder = isFirstorder;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public int getIsBoundWx() {
            return isBoundWx;
        }

        public void setIsBoundWx(int isBoundWx) {
            this.isBoundWx = isBoundWx;
        }

        public int getIsBoundPhone() {
            return isBoundPhone;
        }

        public void setIsBoundPhone(int isBoundPhone) {
            this.isBoundPhone = isBoundPhone;
        }

        public int getIsBoundEmail() {
            return isBoundEmail;
        }

        public void setIsBoundEmail(int isBoundEmail) {
            this.isBoundEmail = isBoundEmail;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public int getProfession() {
            return profession;
        }

        public void setProfession(int profession) {
            this.profession = profession;
        }

        public int getIsHasNotPayVipOrder() {
            return isHasNotPayVipOrder;
        }

        public void setIsHasNotPayVipOrder(int isHasNotPayVipOrder) {
            this.isHasNotPayVipOrder = isHasNotPayVipOrder;
        }

        public double getMonthPrice() {
            return monthPrice;
        }

        public void setMonthPrice(double monthPrice) {
            this.monthPrice = monthPrice;
        }

        public double getQuarterPrice() {
            return quarterPrice;
        }

        public void setQuarterPrice(double quarterPrice) {
            this.quarterPrice = quarterPrice;
        }

        public int getVipExpireDay() {
            return vipExpireDay;
        }

        public void setVipExpireDay(int vipExpireDay) {
            this.vipExpireDay = vipExpireDay;
        }

        public String getMonthVipExpireTime() {
            return monthVipExpireTime;
        }

        public void setMonthVipExpireTime(String monthVipExpireTime) {
            this.monthVipExpireTime = monthVipExpireTime;
        }

        public double getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(double vipAmount) {
            this.vipAmount = vipAmount;
        }

        public double getVipTotalSaveMoney() {
            return vipTotalSaveMoney;
        }

        public void setVipTotalSaveMoney(double vipTotalSaveMoney) {
            this.vipTotalSaveMoney = vipTotalSaveMoney;
        }

        public int getCouponQuantity() {
            return couponQuantity;
        }

        public void setCouponQuantity(int couponQuantity) {
            this.couponQuantity = couponQuantity;
        }

        /**
         * Returns an Object; callers needing a String must check the type first, since it may be
         * null or another type.
         */
        public Object getMpId() {
            return mpId;
        }

        public void setMpId(Object mpId) {
            this.mpId = mpId;
        }

        /**
         * Returns whatever object was stored, with no conversion; null until setUnionid is called.
         */
        public Object getUnionid() {
            return unionid;
        }

        public void setUnionid(Object unionid) {
            this.unionid = unionid;
        }

        /**
         * Reads sceneStr, declared at the end of the class; despite the name it is typed Object,
         * so string operations need a type check first.
         */
        public Object getSceneStr() {
            return sceneStr;
        }

        public void setSceneStr(Object sceneStr) {
            this.sceneStr = sceneStr;
        }

        public Object getWxName() {
            return wxName;
        }

        /**
         * Stores any object, including null, with no check that it is a String.
         */
        public void setWxName(Object wxName) {
            this.wxName = wxName;
        }

        /**
         * Declared after the accessors that use them; both are Object and null until their setters
         * run.
         */
        private Object sceneStr;
        private Object wxName;

    }
}
