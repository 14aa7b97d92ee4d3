/*
 * Models the coupon-list response: a code, a message and a list of coupons. Each coupon has a
 * discount amount, an int discount type and type, an expiry time, an intro and a name.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class usercouponListBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * discountAmount is a double, unlike the String amounts in the order and refund beans. It
         * can be used in arithmetic directly but may not hold a decimal amount exactly.
         */
        private double discountAmount;
        private int discountType;
        /**
         * expiredTime is a String, so comparing it with the current time needs a parse first.
         */
        private String expiredTime;
        private String intro;
        private String name;
        private int type;

        public double getDiscountAmount() {
            return discountAmount;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getExpiredTime() {
            return expiredTime;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
