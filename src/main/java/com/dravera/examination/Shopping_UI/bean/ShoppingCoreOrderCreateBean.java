/*
 * Reads the result of an order creation: a status code, a message and a data block whose only
 * field is unionId.
 */
package com.dravera.examination.Shopping_UI.bean;

public class ShoppingCoreOrderCreateBean {

    /**
     * A primitive int, so an absent code reads as 0.
     */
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

        private String unionId;

        public String getUnionId() {
            return unionId;
        }
    }
}
