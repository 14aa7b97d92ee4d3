/*
 * Serializable holder with two levels of nesting: a code, a msg and a list of DataBean, where each
 * DataBean groups a list of SubjectsBean under one int subjectType. Values pass through setters
 * and getters unchanged, and lists are stored and returned by reference, not copied.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class questionSubjectBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<SubjectsBean> subjects;
        /**
         * This int subjectType is a separate field from the String subjectType inside
         * SubjectsBean, and nothing here keeps the two in step. A group and its entries may
         * therefore carry different values, and comparing them needs an explicit conversion such
         * as String.valueOf.
         */
        private int subjectType;

        public List<SubjectsBean> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<SubjectsBean> subjects) {
            this.subjects = subjects;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public static class SubjectsBean implements Serializable {
            private String subjectId;
            private String subjectName;
            private String subjectType;
            /**
             * Kept as a String like the other SubjectsBean fields. No format is checked, and the
             * getter returns null until setSubjectIcon is called.
             */
            private String subjectIcon;

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(String subjectType) {
                this.subjectType = subjectType;
            }

            public String getSubjectIcon() {
                return subjectIcon;
            }

            public void setSubjectIcon(String subjectIcon) {
                this.subjectIcon = subjectIcon;
            }
        }
    }
}
