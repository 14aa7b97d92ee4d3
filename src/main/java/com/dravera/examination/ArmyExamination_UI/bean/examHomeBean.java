/*
 * Holds the exam home page response: a list of icon entries, a list of section entries, and banner
 * type, advert type and image URL strings. Each icon carries a name, an icon, a status, an isNew
 * flag stored as a string, and a URL target described by urlType, urlPage and urlValue. Each
 * section carries a type, a name, a status, isNew as an int, a value and hasSon.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.util.List;

public class examHomeBean {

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

        private List<IconDataBean> iconData;
        private List<DataListBean> dataList;
        private String bannerType;
        private String adverType;
        private String imageUrl;

        public List<IconDataBean> getIconData() {
            return iconData;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getAdverType() {
            return adverType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public static class IconDataBean {

            private int status;
            private String name;
            private String icon;
            /**
             * isNew is a String here but an int in DataListBean, so the two kinds of entry need
             * different checks.
             */
            private String isNew;
            private String urlValue;
            private String urlPage;
            /**
             * urlType is an int, while urlPage and urlValue are strings read together with it.
             */
            private int urlType;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getIsNew() {
                return isNew;
            }

            public String getUrlValue() {
                return urlValue;
            }

            public String getUrlPage() {
                return urlPage;
            }

            public int getUrlType() {
                return urlType;
            }
        }

        /**
         * Section entries are the only part with setters, for type and name, so code can rename or
         * retype a section after parsing.
         */
        public static class DataListBean {

            private String type;
            private String name;
            private int status;
            private int isNew;
            private String value;
            private int hasSon;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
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
        }
    }
}
