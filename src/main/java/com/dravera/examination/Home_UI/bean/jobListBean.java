/*
 * Declares only a nested DataBean whose eleven fields, name, salary range, businessName,
 * businessIcon, education and experience requirements, number, recruitType and start and end
 * times, carry the same names and types as in jobInfoBean.DataBean. It lacks that class's cover
 * and lists, and neither class extends the other, so a change in one is not carried to the other.
 */
package com.dravera.examination.Home_UI.bean;

public class jobListBean {

    public static class DataBean {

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
