/*
 * Position search response: code, message and data holding a record count and a list of positions.
 * Each position has origin, id, name, province, recruit count and unit. SearchResultListAdapter2
 * shows the name as the title and the unit as the description, and combines province and count
 * into the extra text.
 */
package com.dravera.examination.Search_UI.bean;

import java.util.List;

public class searchPositionBean {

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
        private List<InfoListBean> infoList;

        public int getRecords() {
            return records;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public static class InfoListBean {

            private String origin;
            private String id;
            private String name;
            private String province;
            /**
             * Held as a string, so the row inserts it into its text unchanged, with no number
             * formatting.
             */
            private String number;
            private String unit;

            public String getOrigin() {
                return origin;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
