/*
 * Models the job-application list response: a code, a message and a list of entries. Each entry
 * holds a job name, a business name and a creation time, all Strings read through getters.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class myjobListBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String jobName;
        private String businessName;
        /**
         * createdTime is a String, so sorting or reformatting entries by time means parsing it
         * first.
         */
        private String createdTime;

        public String getJobName() {
            return jobName;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
