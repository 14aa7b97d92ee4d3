/*
 * Wraps a tracking reply two levels deep: data holds a message and a list of steps, and each step
 * has a time and a text. LogisticsAdapter takes that inner list and shows each step's getContext
 * as the title and getTime as the time. Only getters exist, so values come from parsing alone.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {
    private int code;
    private String msg;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        /**
         * The step list LogisticsAdapter shows; its first element is drawn as the current step.
         */
        private List<DataBean> data;
        private String message;

        public List<DataBean> getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public static class DataBean implements Serializable {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
