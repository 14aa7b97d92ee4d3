/*
 * Wraps an int code, a message and a list of entries, each pairing an int status with an int
 * menuId; every field is private and read only through getters.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class bottomTypeBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int status;
        private int menuId;

        public int getStatus() {
            return status;
        }

        public int getMenuId() {
            return menuId;
        }
    }
}
