/*
 * Holds a list response of majors. Each major has a name, code, educational system, education
 * level, sex, language, type, selected subjects, scribing, physical and number, all as strings,
 * plus an int subjectType.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class examcollageMajorBean {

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

    public static class DataBean {

        private String name;
        private String code;
        private String educationalSystem;
        private String education;
        private String sex;
        private String language;
        private String type;
        private String selectSubjects;
        private String scribing;
        private String physical;
        private String number;
        /**
         * subjectType is the only numeric field of a major. number is a String despite its name,
         * so it must be parsed before any counting.
         */
        private int subjectType;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getEducationalSystem() {
            return educationalSystem;
        }

        public String getEducation() {
            return education;
        }

        public String getSex() {
            return sex;
        }

        public String getLanguage() {
            return language;
        }

        public String getType() {
            return type;
        }

        public String getSelectSubjects() {
            return selectSubjects;
        }

        public String getScribing() {
            return scribing;
        }

        public String getPhysical() {
            return physical;
        }

        public String getNumber() {
            return number;
        }

        public int getSubjectType() {
            return subjectType;
        }
    }
}
