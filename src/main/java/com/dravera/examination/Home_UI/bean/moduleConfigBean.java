/*
 * Declares only nested types: DataBean contains AppModuleBean and HomeModuleBean, and
 * HomeModuleBean in turn contains ModuleSonsBean and DataListBean. None of the enclosing classes
 * has fields, so no getter leads from an outer instance to an inner one, and callers must name
 * these types by their qualified names. Every field is private with a getter and no setter.
 */
package com.dravera.examination.Home_UI.bean;

public class moduleConfigBean {

    public static class DataBean {

        /**
         * Pairs a moduleName with a moduleId, both Strings.
         */
        public static class AppModuleBean {

            private String moduleName;
            private String moduleId;

            public String getModuleName() {
                return moduleName;
            }

            public String getModuleId() {
                return moduleId;
            }
        }

        public static class HomeModuleBean {

            /**
             * Holds seventeen fields for one item; urlType is the only int, so an unset urlType
             * reads 0 while every unset String reads null.
             */
            public static class ModuleSonsBean {

                private String moduleName;
                private String moduleIcon;
                /**
                 * isNew is a String here but an int in DataListBean, so the two cannot be compared
                 * directly without a conversion.
                 */
                private String isNew;
                private String typeName;
                private String iconUrl;
                private String collegeName;
                private int urlType;
                private String urlValue;
                private String type;
                private String typeSon;
                private String typeId;
                private String videoType;
                private String goodType;
                /**
                 * labels is one String here, unlike the List<String> labels in the course and
                 * skill beans.
                 */
                private String labels;
                private String collegeId;
                private String jobId;
                private String jobName;

                public String getModuleName() {
                    return moduleName;
                }

                public String getModuleIcon() {
                    return moduleIcon;
                }

                public String getIsNew() {
                    return isNew;
                }

                public String getTypeName() {
                    return typeName;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public String getCollegeName() {
                    return collegeName;
                }

                public int getUrlType() {
                    return urlType;
                }

                public String getUrlValue() {
                    return urlValue;
                }

                public String getType() {
                    return type;
                }

                public String getTypeSon() {
                    return typeSon;
                }

                public String getTypeId() {
                    return typeId;
                }

                public String getVideoType() {
                    return videoType;
                }

                public String getGoodType() {
                    return goodType;
                }

                public String getLabels() {
                    return labels;
                }

                public String getCollegeId() {
                    return collegeId;
                }

                public String getJobId() {
                    return jobId;
                }

                public String getJobName() {
                    return jobName;
                }
            }

            /**
             * Shares typeName, typeId and type with ModuleSonsBean, adds goodIds, and stores isNew
             * as an int instead of a String.
             */
            public static class DataListBean {

                private int isNew;
                private String typeName;
                private String typeId;
                private String type;
                /**
                 * goodIds holds all its ids in one String, and splitting them into separate ids is
                 * left to the caller.
                 */
                private String goodIds;

                public int getIsNew() {
                    return isNew;
                }

                public String getTypeName() {
                    return typeName;
                }

                public String getTypeId() {
                    return typeId;
                }

                public String getType() {
                    return type;
                }

                public String getGoodIds() {
                    return goodIds;
                }
            }
        }
    }
}
