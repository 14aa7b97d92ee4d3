/*
 * Wraps an int code, a message and data as one plain String rather than a nested object.
 */
package com.dravera.examination.Home_UI.bean;

public class userSubmitBean {

    private int code;
    private String data;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
