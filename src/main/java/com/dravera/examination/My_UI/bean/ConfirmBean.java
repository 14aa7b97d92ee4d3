/*
 * Holds the code and message of an update reply; PersonInfoActivity treats code 0 as success.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class ConfirmBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
