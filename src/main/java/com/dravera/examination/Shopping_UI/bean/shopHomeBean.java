/*
 * Reads the shop home response: a list of IconDataBean entries, a list of DataListBean entries and
 * an int bannerType. IconDataBean is read-only, while DataListBean has setters for all three of
 * its fields, so its entries can also be built or edited in code.
 */
package com.dravera.examination.Shopping_UI.bean;

import java.util.List;

public class shopHomeBean {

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

        /**
         * Either list is null rather than empty when the response omits it, so check for null
         * before iterating.
         */
        private List<IconDataBean> iconData;
        private List<DataListBean> dataList;
        private int bannerType;

        public List<IconDataBean> getIconData() {
            return iconData;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public int getBannerType() {
            return bannerType;
        }

        public static class IconDataBean {

            /**
             * status reads as 0 when absent, as does isNew below; no value range is checked here.
             */
            private int status;
            private String typeName;
            private String iconUrl;
            private String typeId;

            public int getStatus() {
                return status;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getTypeId() {
                return typeId;
            }
        }

        public static class DataListBean {

            /**
             * typeId is a String in both entry types, so matching an icon to a list entry uses
             * equals, not ==.
             */
            private String typeId;
            private String typeName;
            private int isNew;

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getIsNew() {
                return isNew;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }
        }
    }
}
