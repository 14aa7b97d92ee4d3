/*
 * Holds a parsed response made of an integer code, a single string payload and a message; every
 * field has only a getter.
 */
package com.dravera.examination.answer_ui.bean;

public class ImageBean {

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
