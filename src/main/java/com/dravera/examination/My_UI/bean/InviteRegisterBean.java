/*
 * Wraps a reply whose data is a single string rather than a nested object, with a code and msg
 * beside it.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class InviteRegisterBean implements Serializable {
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
