/*
 * Read-only holder of just an int code and a message string.
 */
package com.dravera.examination.Home_UI.bean;

public class MiniBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
