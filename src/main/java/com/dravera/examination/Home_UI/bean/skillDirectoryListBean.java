/*
 * Wraps an int code, a message and a two-level list: each entry has a name and a sonList of child
 * entries, each of which holds only a sonName.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class skillDirectoryListBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }

        private List<SonListBean> sonList;

        public List<SonListBean> getSonList() {
            return sonList;
        }


        /**
         * Children keep no reference to their parent, which is known only from the sonList that
         * holds them.
         */
        public static class SonListBean {
            private String sonName;

            public String getSonName() {
                return sonName;
            }
        }
    }
}
