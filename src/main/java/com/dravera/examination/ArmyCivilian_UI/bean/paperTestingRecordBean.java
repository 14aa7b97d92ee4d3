/*
 * Holds a status code, a message and one record with an int lastNumber and a string totalTime,
 * through plain getters and setters.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;

public class paperTestingRecordBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when unset, so an unset record and one with a real value of 0 read the
         * same.
         */
        private int lastNumber;
        /**
         * Kept as a String, so any arithmetic on the time needs parsing first.
         */
        private String totalTime;

        public int getLastNumber() {
            return lastNumber;
        }

        public void setLastNumber(int lastNumber) {
            this.lastNumber = lastNumber;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }
    }
}
