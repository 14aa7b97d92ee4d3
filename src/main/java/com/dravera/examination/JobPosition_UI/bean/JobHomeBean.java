/*
 * Holds the reply for the position home screen: a numeric code, a message and one data block. The
 * block carries page title, search icon, an h5 string, icon entries, and two labelled lists of
 * order and filter options. Every class here has only getters, so fields are set from outside the
 * public methods, for example by reflective JSON parsing. The nested item types are read by
 * TypeMenuAdapter, TypePaixuAdapter1 and TypePaixuAdapter3.
 */
package com.dravera.examination.JobPosition_UI.bean;

import java.util.List;

public class JobHomeBean {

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

        private String pageTitle;
        private String searchIcon;
        private String h5;
        private List<IconListBean> iconList;
        /**
         * Each heading string sits beside its list: orderStr goes with orderList, and filterStr
         * goes with filterList.
         */
        private String orderStr;
        private List<OrderListBean> orderList;
        private String filterStr;
        private List<FilterListBean> filterList;

        public String getPageTitle() {
            return pageTitle;
        }

        public String getSearchIcon() {
            return searchIcon;
        }

        public String getH5() {
            return h5;
        }

        public List<IconListBean> getIconList() {
            return iconList;
        }

        public String getOrderStr() {
            return orderStr;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public String getFilterStr() {
            return filterStr;
        }

        public List<FilterListBean> getFilterList() {
            return filterList;
        }

        /**
         * TypeMenuAdapter reads title and icon from these entries.
         */
        public static class IconListBean {

            private String title;
            private String other;
            private String icon;

            public String getTitle() {
                return title;
            }

            public String getOther() {
                return other;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * Has the same three fields as FilterListBean but is a separate type. The two lists can't
         * be passed to each other's adapter.
         */
        public static class OrderListBean {

            /**
             * An int, so it reads 0 when never set.
             */
            private int status;
            private String value;
            private String title;

            public int getStatus() {
                return status;
            }

            public String getValue() {
                return value;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * TypePaixuAdapter3 shows title only. value and status are kept for other readers.
         */
        public static class FilterListBean {

            private int status;
            private String value;
            private String title;

            public int getStatus() {
                return status;
            }

            public String getValue() {
                return value;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
