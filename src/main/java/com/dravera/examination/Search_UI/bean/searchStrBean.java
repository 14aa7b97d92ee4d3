/*
 * Search filter options response: code, message and data holding the price and sort option lists
 * plus a string for each. Price and sort entries share one shape, status, value and title, but are
 * separate classes so that TypePriceAdapter and TypeSortAdapter are each typed to their own list.
 * Both adapters show only the title.
 */
package com.dravera.examination.Search_UI.bean;

import java.util.List;

public class searchStrBean {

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

        private List<PriceListBean> priceList;
        private List<SortListBean> sortList;
        private String priceStr;
        private String sortStr;

        public List<PriceListBean> getPriceList() {
            return priceList;
        }

        public List<SortListBean> getSortList() {
            return sortList;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public String getSortStr() {
            return sortStr;
        }

        public static class PriceListBean {

            private int status;
            /**
             * Neither adapter displays value; only title reaches the screen.
             */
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

        public static class SortListBean {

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
