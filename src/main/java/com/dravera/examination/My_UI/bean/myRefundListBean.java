/*
 * Models the refund-list response: a code, a message and a list of refunds. Each refund has an id,
 * an amount, item cover/name/type, a quantity, the order origin, the sku name, a shipping flag and
 * int status and type codes. With getters only and no setters, entries are read-only once built.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myRefundListBean implements Serializable {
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
        private String refundId;
        /**
         * amount is a String, the same type myRefundInfoBean uses, so a value carries over between
         * list and detail unchanged.
         */
        private String amount;
        private String goodCover;
        private String goodName;
        private String goodType;
        /**
         * isShipping, number, status and type are ints that read 0 if never assigned.
         */
        private int isShipping;
        private int number;
        private String orderOrigin;
        private String skuName;
        private int status;
        private int type;

        public String getRefundId() {
            return refundId;
        }

        public String getAmount() {
            return amount;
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
