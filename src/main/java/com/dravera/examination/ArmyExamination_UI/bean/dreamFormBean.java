/*
 * Holds a paged form-results response. data carries a total count and a list of entries, each with
 * a name, an enrollment value and a list of majors. Each major keeps its name, code, major type,
 * subject id, sex, arts/sciences value and enrollment, all as strings. The top-level data field is
 * typed DataBeanX.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class dreamFormBean {

    private int code;
    private DataBeanX data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBeanX {

        /**
         * total is an int, while the enrollment fields below are strings, so they need parsing
         * before any arithmetic.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private List<MajorDataBean> majorData;
            private String name;
            private String enrollment;

            public List<MajorDataBean> getMajorData() {
                return majorData;
            }

            public String getName() {
                return name;
            }

            public String getEnrollment() {
                return enrollment;
            }

            /**
             * Every field of a major is a String, including code and subjectId, so numeric
             * comparisons need parsing first.
             */
            public static class MajorDataBean {

                private String name;
                private String code;
                private String majorType;
                private String subjectId;
                private String sex;
                private String artsSciences;
                private String enrollment;

                public String getName() {
                    return name;
                }

                public String getCode() {
                    return code;
                }

                public String getMajorType() {
                    return majorType;
                }

                public String getSubjectId() {
                    return subjectId;
                }

                public String getSex() {
                    return sex;
                }

                public String getArtsSciences() {
                    return artsSciences;
                }

                public String getEnrollment() {
                    return enrollment;
                }
            }
        }
    }

    /**
     * Has the same total-and-list shape as DataBeanX and shares its element type, so a list from
     * either holder can be passed to the same code.
     */
    public static class DataBean {

        private int total;
        private List<dreamFormBean.DataBeanX.DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<dreamFormBean.DataBeanX.DataBean> getData() {
            return data;
        }
    }
}
