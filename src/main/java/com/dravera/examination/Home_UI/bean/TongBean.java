/*
 * Read-only holder of an int code, a message and a String data value, with no nested types.
 */
package com.dravera.examination.Home_UI.bean;

public class TongBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
