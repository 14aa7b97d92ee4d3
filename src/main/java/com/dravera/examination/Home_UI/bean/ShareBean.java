/*
 * Read-only pair of an int code and a String data value.
 */
package com.dravera.examination.Home_UI.bean;

public class ShareBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
