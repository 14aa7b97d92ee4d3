/*
 * Models home sub-data as two lists: top icons and data entries. An entry may hold a sonList of
 * child categories. TypeHomeVideoAdapter binds sonListBean items and shows their name.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class AllHomeZiBean {

    private List<TopIconBean> topIcon;
    private List<DataListBean> dataList;

    public List<TopIconBean> getTopIcon() {
        return topIcon;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {

        /**
         * An int here, while TopIconBean.isNew is a String.
         */
        private int isNew;
        private String name;
        private String value;
        private int hasSon;
        private String type;
        private String goodIds;
        /**
         * Holds the child categories. hasSon is a separate int field, and no code here ties it to
         * this list.
         */
        private List<sonListBean> sonList;
        private String videoIds;
        private String typeName;
        private int status;

        public int getIsNew() {
            return isNew;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public int getHasSon() {
            return hasSon;
        }

        public String getType() {
            return type;
        }

        /**
         * type and typeName are the only fields in this class with setters; typeName has no
         * getter.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getGoodIds() {
            return goodIds;
        }

        public List<sonListBean> getSonList() {
            return sonList;
        }

        public String getVideoIds() {
            return videoIds;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStatus() {
            return status;
        }

        /**
         * name is the label TypeHomeVideoAdapter displays; typeId is kept as a String.
         */
        public static class sonListBean {
            private String name;

            public String getName() {
                return name;
            }


            private String typeId;

            public String getTypeId() {
                return typeId;
            }
        }
    }

    public static class TopIconBean {

        private String moduleName;
        private String moduleIcon;
        /**
         * Typed String, unlike the int isNew in DataListBean.
         */
        private String isNew;
        private int moduleId;
        /**
         * urlValue is a String and urlType an int; no code here links them.
         */
        private String urlValue;
        private int urlType;
        private String labels;
        private int status;

        public String getModuleName() {
            return moduleName;
        }

        public String getModuleIcon() {
            return moduleIcon;
        }

        public String getIsNew() {
            return isNew;
        }

        public int getModuleId() {
            return moduleId;
        }

        public String getUrlValue() {
            return urlValue;
        }

        public int getUrlType() {
            return urlType;
        }

        public String getLabels() {
            return labels;
        }

        public int getStatus() {
            return status;
        }
    }
}
