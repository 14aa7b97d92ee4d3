/*
 * Holds a parsed paper response: a status code, a message and a data block with the paper's name,
 * id, title and a list of groups, each pairing a key with title strings. Every class here only
 * exposes getters, and nothing in them assigns the fields.
 */
package com.dravera.examination.Education_UI.bean;

import java.util.List;

public class paperInfoBean {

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

        private String paperName;
        private String paperId;
        private String paperTitle;
        /**
         * Each entry is one key with its own values list; either list stays null unless something
         * assigns it.
         */
        private List<PaperInfoBean> paperInfo;

        public String getPaperName() {
            return paperName;
        }

        public String getPaperId() {
            return paperId;
        }

        public String getPaperTitle() {
            return paperTitle;
        }

        public List<PaperInfoBean> getPaperInfo() {
            return paperInfo;
        }

        public static class PaperInfoBean {

            private String key;
            private List<ValuesBean> values;

            public String getKey() {
                return key;
            }

            public List<ValuesBean> getValues() {
                return values;
            }

            public static class ValuesBean {

                private String titleStr;

                public String getTitleStr() {
                    return titleStr;
                }
            }
        }
    }
}
