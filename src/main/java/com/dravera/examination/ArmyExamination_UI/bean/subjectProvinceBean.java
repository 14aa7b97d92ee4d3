/*
 * Carries a response whose data holds a description string and two subject lists, subjectSpecial
 * and subjectData, each entry having an id, a name and a boxstatus flag. The two entry types hold
 * the same fields but differ in mutability: only SubjectDataBean lets boxstatus be changed. Code
 * that toggles a flag after loading can therefore do so only on subjectData entries.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class subjectProvinceBean {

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

    public static class DataBean {

        private String descr;
        private List<SubjectSpecialBean> subjectSpecial;
        private List<SubjectDataBean> subjectData;

        public String getDescr() {
            return descr;
        }

        public List<SubjectSpecialBean> getSubjectSpecial() {
            return subjectSpecial;
        }

        public List<SubjectDataBean> getSubjectData() {
            return subjectData;
        }

        public static class SubjectDataBean {

            private boolean boxstatus;
            private String subjectId;
            private String subjectName;

            public boolean isBoxstatus() {
                return boxstatus;
            }

            /**
             * Only boxstatus is settable; subjectId and subjectName keep the values they were
             * filled with.
             */
            public void setBoxstatus(boolean boxstatus) {
                this.boxstatus = boxstatus;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }
        }

        public static class SubjectSpecialBean {

            private String subjectId;
            private String subjectName;
            private boolean boxstatus;

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            /**
             * There is no setter here, so a SubjectSpecialBean's boxstatus keeps its filled value,
             * or false if it was absent.
             */
            public boolean isBoxstatus() {
                return boxstatus;
            }
        }
    }
}
