/*
 * Holds a three-level product-detail result as mutable fields with plain getters and setters. The
 * outer object carries an integer code, a message string and one DataBean. The DataBean carries
 * product, pricing, shipping-origin and seller fields, plus a list of MessageListBean entries, and
 * each entry may hold its own list of ChildrenMessageListBean entries. No method validates, copies
 * or derives anything, so each getter returns exactly what its setter, or anything else that
 * writes the fields, last stored. Nesting stops at the third level, where childrenMessageList is
 * typed only as Object.
 */
package com.example.yimi_app_android.bean;

import java.util.List;

/**
 * None of the classes here declares a constructor, so each has only the implicit no-argument one.
 * Until a field is set it keeps its Java default: null for references, 0 for int and long, 0.0 for
 * double and false for boolean.
 */
public class SProductInfoBean {

    /**
     * The primitive int reads as 0 both when it was set to 0 and when it was never set, so a
     * reader cannot tell those two cases apart from this field alone.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called. Code that reaches into getData() without a null check
     * throws NullPointerException on a result that has no payload.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an outer SProductInfoBean
     * instance.
     */
    public static class DataBean {

        /**
         * Identifiers here are Strings, while cateId is an int. Comparing ids across fields
         * therefore needs a conversion, for example Integer.parseInt on a String id before
         * comparing it with cateId.
         */
        private String productId;
        /**
         * At this level the id is a String. MessageListBean holds the same-named field as Object,
         * and ChildrenMessageListBean holds it as long, so moving the value between levels needs a
         * conversion at each step.
         */
        private String productClientId;
        private int cateId;
        /**
         * Typed as Object, so it holds whatever value was assigned, of any type. Callers must
         * check or cast it before treating it as text, and calling toString on it throws when it
         * is null.
         */
        private Object productName;
        private String productMainImg;
        /**
         * Width and height are kept as doubles, so a ratio is computed without integer truncation.
         * For example, 800.0 / 600.0 gives about 1.333. When height is 0.0 the division yields
         * Infinity, or NaN if width is also 0.0, instead of throwing.
         */
        private double productMainImgWidth;
        private double productMainImgHeight;
        private String productImg;
        private String productDescribe;
        /**
         * Prices are stored as doubles with no rounding in any setter. Any formatting to a fixed
         * number of decimals must happen where the value is shown.
         */
        private double productPrice;
        private double productOriginalPrice;
        private double productExpressPrice;
        /**
         * Plain int with no named constants in this class. Its meaning, like that of productState
         * and productType, depends entirely on the code that reads it.
         */
        private int productExpressType;
        private String sendCountry;
        private String sendProvince;
        private String sendCity;
        private String sendDistrict;
        /**
         * Because these are primitive ints, a missing value and an explicit 0 both read back as 0.
         */
        private int productState;
        private int productType;
        private int wantCount;
        /**
         * Declared as Object, like productName, so its runtime type is whatever was stored,
         * including null.
         */
        private Object checkRemark;
        private String productCreateTime;
        private String publishTime;
        private String cateName;
        private String productClientNo;
        private String productClientName;
        private String productClientHeadPhoto;
        /**
         * The accessors for this boolean are named isIsSeller and setIsSeller. JavaBeans-style
         * introspection derives the property name from those method names, while anything that
         * works on fields sees the field name isSeller.
         */
        private boolean isSeller;
        private boolean isCollect;
        /**
         * Stays null unless it is set, so iterating it needs a null check. An empty list and a
         * null list are different states here.
         */
        private List<MessageListBean> messageList;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductClientId() {
            return productClientId;
        }

        public void setProductClientId(String productClientId) {
            this.productClientId = productClientId;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        /**
         * Returns the stored reference unchanged. The static type is Object, so callers cannot
         * rely on any type without a runtime check.
         */
        public Object getProductName() {
            return productName;
        }

        public void setProductName(Object productName) {
            this.productName = productName;
        }

        public String getProductMainImg() {
            return productMainImg;
        }

        public void setProductMainImg(String productMainImg) {
            this.productMainImg = productMainImg;
        }

        public double getProductMainImgWidth() {
            return productMainImgWidth;
        }

        public void setProductMainImgWidth(double productMainImgWidth) {
            this.productMainImgWidth = productMainImgWidth;
        }

        public double getProductMainImgHeight() {
            return productMainImgHeight;
        }

        public void setProductMainImgHeight(double productMainImgHeight) {
            this.productMainImgHeight = productMainImgHeight;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductDescribe() {
            return productDescribe;
        }

        public void setProductDescribe(String productDescribe) {
            this.productDescribe = productDescribe;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public double getProductOriginalPrice() {
            return productOriginalPrice;
        }

        public void setProductOriginalPrice(double productOriginalPrice) {
            this.productOriginalPrice = productOriginalPrice;
        }

        public double getProductExpressPrice() {
            return productExpressPrice;
        }

        public void setProductExpressPrice(double productExpressPrice) {
            this.productExpressPrice = productExpressPrice;
        }

        public int getProductExpressType() {
            return productExpressType;
        }

        public void setProductExpressType(int productExpressType) {
            this.productExpressType = productExpressType;
        }

        public String getSendCountry() {
            return sendCountry;
        }

        public void setSendCountry(String sendCountry) {
            this.sendCountry = sendCountry;
        }

        public String getSendProvince() {
            return sendProvince;
        }

        public void setSendProvince(String sendProvince) {
            this.sendProvince = sendProvince;
        }

        public String getSendCity() {
            return sendCity;
        }

        public void setSendCity(String sendCity) {
            this.sendCity = sendCity;
        }

        public String getSendDistrict() {
            return sendDistrict;
        }

        public void setSendDistrict(String sendDistrict) {
            this.sendDistrict = sendDistrict;
        }

        public int getProductState() {
            return productState;
        }

        public void setProductState(int productState) {
            this.productState = productState;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getWantCount() {
            return wantCount;
        }

        public void setWantCount(int wantCount) {
            this.wantCount = wantCount;
        }

        public Object getCheckRemark() {
            return checkRemark;
        }

        public void setCheckRemark(Object checkRemark) {
            this.checkRemark = checkRemark;
        }

        public String getProductCreateTime() {
            return productCreateTime;
        }

        public void setProductCreateTime(String productCreateTime) {
            this.productCreateTime = productCreateTime;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getProductClientNo() {
            return productClientNo;
        }

        public void setProductClientNo(String productClientNo) {
            this.productClientNo = productClientNo;
        }

        public String getProductClientName() {
            return productClientName;
        }

        public void setProductClientName(String productClientName) {
            this.productClientName = productClientName;
        }

        public String getProductClientHeadPhoto() {
            return productClientHeadPhoto;
        }

        public void setProductClientHeadPhoto(String productClientHeadPhoto) {
            this.productClientHeadPhoto = productClientHeadPhoto;
        }

        /**
         * Returns the stored boolean, which is false until setIsSeller(true) is called.
         */
        public boolean isIsSeller() {
            return isSeller;
        }

        public void setIsSeller(boolean isSeller) {
            this.isSeller = isSeller;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Returns the same List reference that was stored, not a copy. Adding to or removing from
         * the returned list changes this bean's contents directly.
         */
        public List<MessageListBean> getMessageList() {
            return messageList;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list are
         * visible through getMessageList, and passing null clears the field.
         */
        public void setMessageList(List<MessageListBean> messageList) {
            this.messageList = messageList;
        }

        /**
         * Top-level message entry. Unlike ChildrenMessageListBean, it types replyClientId,
         * replyClientName and productClientId as Object and holds a typed List of children.
         */
        public static class MessageListBean {

            private int messageId;
            private String partnerId;
            private String productId;
            private int messageType;
            private String messageClientId;
            private String messageDetail;
            /**
             * At this level this is Object. The child level declares it as a primitive long, which
             * cannot be null and defaults to 0.
             */
            private Object replyClientId;
            private String messageCreateTime;
            private String messageClientNo;
            private String messageClientName;
            private String messageHeadPhoto;
            /**
             * Object at both message levels, so no numeric operations can be done on it without
             * first checking its runtime type.
             */
            private Object replyMessageId;
            private Object replyClientName;
            private boolean isSeller;
            private String productMainImg;
            /**
             * Object here, String in DataBean and long in ChildrenMessageListBean. Equality checks
             * across these levels fail unless the values are first converted to a common type.
             */
            private Object productClientId;
            /**
             * Typed as List of ChildrenMessageListBean. This is the only level where replies get a
             * typed list, and it is null until it is set.
             */
            private List<ChildrenMessageListBean> childrenMessageList;

            public int getMessageId() {
                return messageId;
            }

            public void setMessageId(int messageId) {
                this.messageId = messageId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getMessageType() {
                return messageType;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public String getMessageClientId() {
                return messageClientId;
            }

            public void setMessageClientId(String messageClientId) {
                this.messageClientId = messageClientId;
            }

            public String getMessageDetail() {
                return messageDetail;
            }

            public void setMessageDetail(String messageDetail) {
                this.messageDetail = messageDetail;
            }

            public Object getReplyClientId() {
                return replyClientId;
            }

            public void setReplyClientId(Object replyClientId) {
                this.replyClientId = replyClientId;
            }

            public String getMessageCreateTime() {
                return messageCreateTime;
            }

            public void setMessageCreateTime(String messageCreateTime) {
                this.messageCreateTime = messageCreateTime;
            }

            public String getMessageClientNo() {
                return messageClientNo;
            }

            public void setMessageClientNo(String messageClientNo) {
                this.messageClientNo = messageClientNo;
            }

            public String getMessageClientName() {
                return messageClientName;
            }

            public void setMessageClientName(String messageClientName) {
                this.messageClientName = messageClientName;
            }

            public String getMessageHeadPhoto() {
                return messageHeadPhoto;
            }

            public void setMessageHeadPhoto(String messageHeadPhoto) {
                this.messageHeadPhoto = messageHeadPhoto;
            }

            public Object getReplyMessageId() {
                return replyMessageId;
            }

            public void setReplyMessageId(Object replyMessageId) {
                this.replyMessageId = replyMessageId;
            }

            public Object getReplyClientName() {
                return replyClientName;
            }

            public void setReplyClientName(Object replyClientName) {
                this.replyClientName = replyClientName;
            }

            /**
             * Has the same isIsSeller naming pattern as DataBean. This entry's flag is separate
             * from the DataBean's flag, and the two can differ.
             */
            public boolean isIsSeller() {
                return isSeller;
            }

            public void setIsSeller(boolean isSeller) {
                this.isSeller = isSeller;
            }

            public String getProductMainImg() {
                return productMainImg;
            }

            public void setProductMainImg(String productMainImg) {
                this.productMainImg = productMainImg;
            }

            public Object getProductClientId() {
                return productClientId;
            }

            public void setProductClientId(Object productClientId) {
                this.productClientId = productClientId;
            }

            /**
             * Returns the stored list reference directly, so edits to it affect this entry. A null
             * return means no list was set, which is different from an empty list.
             */
            public List<ChildrenMessageListBean> getChildrenMessageList() {
                return childrenMessageList;
            }

            public void setChildrenMessageList(List<ChildrenMessageListBean> childrenMessageList) {
                this.childrenMessageList = childrenMessageList;
            }

            /**
             * Reply-level entry. Its field names mirror MessageListBean, but several types are
             * narrower: long ids and a String reply name.
             */
            public static class ChildrenMessageListBean {

                private int messageId;
                private String partnerId;
                private String productId;
                private int messageType;
                private String messageClientId;
                private String messageDetail;
                /**
                 * Primitive long, so an absent reply target reads as 0 instead of null. A check
                 * such as replyClientId != 0 is how code can tell that this field was given a
                 * value.
                 */
                private long replyClientId;
                private String messageCreateTime;
                private String messageClientNo;
                private String messageClientName;
                private String messageHeadPhoto;
                private Object replyMessageId;
                /**
                 * String here but Object one level up, so code shared between the two message
                 * classes cannot assign one field to the other without a cast or conversion.
                 */
                private String replyClientName;
                private boolean isSeller;
                private String productMainImg;
                /**
                 * long here, compared with String in DataBean. To match a reply against the
                 * product owner, one side must be converted, for example Long.parseLong on the
                 * DataBean value, which throws NumberFormatException when that String is not
                 * numeric.
                 */
                private long productClientId;
                /**
                 * Typed only as Object at this depth, so the typed nesting ends here. Any deeper
                 * replies would have to be inspected and cast at runtime.
                 */
                private Object childrenMessageList;

                public int getMessageId() {
                    return messageId;
                }

                public void setMessageId(int messageId) {
                    this.messageId = messageId;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public int getMessageType() {
                    return messageType;
                }

                public void setMessageType(int messageType) {
                    this.messageType = messageType;
                }

                public String getMessageClientId() {
                    return messageClientId;
                }

                public void setMessageClientId(String messageClientId) {
                    this.messageClientId = messageClientId;
                }

                public String getMessageDetail() {
                    return messageDetail;
                }

                public void setMessageDetail(String messageDetail) {
                    this.messageDetail = messageDetail;
                }

                /**
                 * Returns 0 when nothing was set, because the field is a primitive long.
                 */
                public long getReplyClientId() {
                    return replyClientId;
                }

                /**
                 * Accepts only a primitive long. A boxed null Long passed here throws
                 * NullPointerException during unboxing, before the assignment runs.
                 */
                public void setReplyClientId(long replyClientId) {
                    this.replyClientId = replyClientId;
                }

                public String getMessageCreateTime() {
                    return messageCreateTime;
                }

                public void setMessageCreateTime(String messageCreateTime) {
                    this.messageCreateTime = messageCreateTime;
                }

                public String getMessageClientNo() {
                    return messageClientNo;
                }

                public void setMessageClientNo(String messageClientNo) {
                    this.messageClientNo = messageClientNo;
                }

                public String getMessageClientName() {
                    return messageClientName;
                }

                public void setMessageClientName(String messageClientName) {
                    this.messageClientName = messageClientName;
                }

                public String getMessageHeadPhoto() {
                    return messageHeadPhoto;
                }

                public void setMessageHeadPhoto(String messageHeadPhoto) {
                    this.messageHeadPhoto = messageHeadPhoto;
                }

                public Object getReplyMessageId() {
                    return replyMessageId;
                }

                public void setReplyMessageId(Object replyMessageId) {
                    this.replyMessageId = replyMessageId;
                }

                public String getReplyClientName() {
                    return replyClientName;
                }

                public void setReplyClientName(String replyClientName) {
                    this.replyClientName = replyClientName;
                }

                public boolean isIsSeller() {
                    return isSeller;
                }

                public void setIsSeller(boolean isSeller) {
                    this.isSeller = isSeller;
                }

                public String getProductMainImg() {
                    return productMainImg;
                }

                public void setProductMainImg(String productMainImg) {
                    this.productMainImg = productMainImg;
                }

                /**
                 * Returns a primitive long, so it never returns null and defaults to 0.
                 */
                public long getProductClientId() {
                    return productClientId;
                }

                /**
                 * Unboxing a null Long argument throws NullPointerException here, in the same way
                 * as setReplyClientId.
                 */
                public void setProductClientId(long productClientId) {
                    this.productClientId = productClientId;
                }

                /**
                 * Returns the stored Object as-is, so callers must check its runtime type before
                 * treating it as a list.
                 */
                public Object getChildrenMessageList() {
                    return childrenMessageList;
                }

                public void setChildrenMessageList(Object childrenMessageList) {
                    this.childrenMessageList = childrenMessageList;
                }
            }
        }
    }
}
