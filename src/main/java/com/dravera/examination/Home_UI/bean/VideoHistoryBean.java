/*
 * Read-only holder of only an int code, which reads 0 when never filled.
 */
package com.dravera.examination.Home_UI.bean;

public class VideoHistoryBean {

    private int code;

    public int getCode() {
        return code;
    }
}
