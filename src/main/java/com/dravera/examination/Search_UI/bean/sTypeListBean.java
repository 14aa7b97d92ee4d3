/*
 * Response for the hot-search list: code, message and data holding a title icon, a title text and
 * a list of entries. Each entry has a status and a title. SearchHomeRecyAdapter.setnameBean takes
 * this entry type, and that adapter shows only the title. The class has getters only.
 */
package com.dravera.examination.Search_UI.bean;

import java.util.List;

public class sTypeListBean {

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

        private String titleIcon;
        private String titleStr;
        private List<DataListBean> dataList;

        public String getTitleIcon() {
            return titleIcon;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private int status;
            private String title;

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
