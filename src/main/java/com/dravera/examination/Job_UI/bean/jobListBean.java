/*
 * Holds a job-list response: a status code, a message and a list of DataBean summaries, one per
 * posting, exposed only through getters.
 */
package com.dravera.examination.Job_UI.bean;

import java.util.List;

public class jobListBean {

    private int code;
    /**
     * A list here, where jobInfoBean carries a single object; it may be null if the response has
     * no data field.
     */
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

        /**
         * Each summary has an id, which the detail DataBean lacks, and has no cover,
         * responsibility or requirement lists, sign flag or form options.
         */
        private String id;
        private String name;
        private int salaryMin;
        private int salaryMax;
        private String businessName;
        private String businessIcon;
        private String eduRequire;
        private String experienceRequire;
        private String number;
        private int recruitType;
        private String startTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSalaryMin() {
            return salaryMin;
        }

        public int getSalaryMax() {
            return salaryMax;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessIcon() {
            return businessIcon;
        }

        public String getEduRequire() {
            return eduRequire;
        }

        public String getExperienceRequire() {
            return experienceRequire;
        }

        public String getNumber() {
            return number;
        }

        public int getRecruitType() {
            return recruitType;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
