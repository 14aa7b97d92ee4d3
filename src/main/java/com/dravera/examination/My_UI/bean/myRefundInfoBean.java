/*
 * Models a single-refund detail response: a code, a message and one DataBean. DataBean repeats
 * every field of myRefundListBean.DataBean and adds createdTime, failReason, reason and
 * refundText. The two classes are unrelated types, so turning a list item into a detail means
 * copying it field by field.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class myRefundInfoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String refundId;
        /**
         * amount is kept as the received String and needs parsing before any arithmetic.
         */
        private String amount;
        private String createdTime;
        private String failReason;
        private String goodCover;
        private String goodName;
        private String goodType;
        /**
         * isShipping is an int flag; like number, status and type, it reads 0 if never assigned.
         */
        private int isShipping;
        private int number;
        private String orderOrigin;
        /**
         * reason is an int code, while refundText and failReason are free text. This class defines
         * no mapping from the code to text.
         */
        private int reason;
        private String refundText;
        private String skuName;
        /**
         * This class defines no constants for status or type, so callers compare raw ints.
         */
        private int status;
        private int type;

        public String getRefundId() {
            return refundId;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFailReason() {
            return failReason;
        }

        public String getGoodCover() {
            return goodCover;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getGoodType() {
            return goodType;
        }

        public int getIsShipping() {
            return isShipping;
        }

        public int getNumber() {
            return number;
        }

        public String getOrderOrigin() {
            return orderOrigin;
        }

        public int getReason() {
            return reason;
        }

        public String getRefundText() {
            return refundText;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
