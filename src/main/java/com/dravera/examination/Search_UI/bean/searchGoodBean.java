/*
 * Goods search response: code, message and data holding a record count and a list of goods. Each
 * goods entry carries origin, id, a numeric type, cover, title, intro and price.
 * SearchResultListAdapter shows only the last four. Course entries and es search items extend this
 * entry class.
 */
package com.dravera.examination.Search_UI.bean;

import java.util.List;

public class searchGoodBean {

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

        private int records;
        private List<GoodListBean> goodList;

        public int getRecords() {
            return records;
        }

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public static class GoodListBean {

            private String origin;
            private String id;
            private int type;
            private String cover;
            private String title;
            private String intro;
            /**
             * Kept as a string. The result row shows nothing when it is empty and prefixes ¥
             * otherwise.
             */
            private String price;

            public String getOrigin() {
                return origin;
            }

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
