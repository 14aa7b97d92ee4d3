/*
 * Reads a cart price result: a status code, a message, and a data block holding discountPrice and
 * payPrice.
 */
package com.dravera.examination.Shopping_UI.bean;

public class cartPriceBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        /**
         * Both amounts are doubles and read as 0.0 when absent. Sums of them carry binary
         * rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double discountPrice;
        private double payPrice;

        public double getDiscountPrice() {
            return discountPrice;
        }

        public double getPayPrice() {
            return payPrice;
        }
    }
}
