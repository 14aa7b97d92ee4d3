/*
 * Holds a response of an int code, a text message and a data object whose only field is an order
 * id. Its fields can only be read here, as no setters exist.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class OrderVideoBean implements Serializable {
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
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
