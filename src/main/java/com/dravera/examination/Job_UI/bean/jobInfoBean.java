/*
 * Holds a job-detail response as plain data: a status code, a message and one DataBean describing
 * a posting. There are no setters or logic, so every value comes from whatever fills the fields,
 * typically JSON binding of the kind the activities do with App.gson.fromJson.
 */
package com.dravera.examination.Job_UI.bean;

import java.util.List;

public class jobInfoBean {

    /**
     * Status of the response; the activities treat 0 as success for beans of this shape and hand
     * any other code, with msg, to GetUserApi.setCode.
     */
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One job posting; responsibilities and requirements are lists of single lines, the form
     * ResponsibilitiesListAdapter numbers and shows one per row.
     */
    public static class DataBean {

        private String cover;
        private String name;
        private String number;
        private int recruitType;
        private String businessName;
        private String businessIcon;
        /**
         * Salary bounds are two separate ints with no unit or order checked here; a field absent
         * from the JSON stays at 0.
         */
        private int salaryMin;
        private int salaryMax;
        private String eduRequire;
        private String experienceRequire;
        /**
         * Start and end times are kept as received text and are not parsed or validated in this
         * class.
         */
        private String startTime;
        private String endTime;
        private List<String> responsibilities;
        private List<String> requirements;
        /**
         * An int flag rather than a boolean; its values are not interpreted anywhere in this
         * class.
         */
        private int isSign;
        private List<String> formOptions;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public int getRecruitType() {
            return recruitType;
        }

        public String getBusinessName() {
            return businessName;
        }

        public String getBusinessIcon() {
            return businessIcon;
        }

        public int getSalaryMin() {
            return salaryMin;
        }

        public int getSalaryMax() {
            return salaryMax;
        }

        public String getEduRequire() {
            return eduRequire;
        }

        public String getExperienceRequire() {
            return experienceRequire;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<String> getResponsibilities() {
            return responsibilities;
        }

        public List<String> getRequirements() {
            return requirements;
        }

        public int getIsSign() {
            return isSign;
        }

        public List<String> getFormOptions() {
            return formOptions;
        }
    }
}
