/*
 * Holds one message text and a user name, both set through setters; only the text can be read
 * back.
 */
package com.dravera.examination.Live_UI.bean;

public class messageBean {

    private String msg;
    private String userName;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
