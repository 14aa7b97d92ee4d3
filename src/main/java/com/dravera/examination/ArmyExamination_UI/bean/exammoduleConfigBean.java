/*
 * Holds a response with a status code, a message and a data object carrying two lists: module
 * entries and recommendation entries. No constructor or setter assigns code, msg or data, so they
 * stay 0 or null until something writes the private fields directly. Callers reach the entries
 * through getData().getExam_module() or getData().getExam_recommend().
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class exammoduleConfigBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either list is null, not empty, when nothing has filled it, so callers must check before
         * iterating.
         */
        private List<ExamModuleBean> exam_module;
        private List<ExamRecommendBean> exam_recommend;

        public List<ExamModuleBean> getExam_module() {
            return exam_module;
        }

        public List<ExamRecommendBean> getExam_recommend() {
            return exam_recommend;
        }

        public static class ExamRecommendBean {

            private String type;
            private String name;
            /**
             * isNew and hasSon are plain ints that default to 0; the class gives no meaning to any
             * particular value.
             */
            private int isNew;
            private String value;
            private int hasSon;
            private String goodIds;

            public String getType() {
                return type;
            }

            /**
             * Only type and name have setters, so they are the only recommendation fields that can
             * change after filling.
             */
            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsNew() {
                return isNew;
            }

            public String getValue() {
                return value;
            }

            public int getHasSon() {
                return hasSon;
            }

            public String getGoodIds() {
                return goodIds;
            }
        }

        public static class ExamModuleBean {

            private String moduleName;
            private String moduleIcon;
            private String type;
            private String typeId;

            public String getModuleName() {
                return moduleName;
            }

            public String getModuleIcon() {
                return moduleIcon;
            }

            public String getType() {
                return type;
            }

            public String getTypeId() {
                return typeId;
            }
        }
    }
}
