/*
 * Read-only holder of an int code and one record with two id strings, an int isBuy flag, an int
 * directoryTotal, an expireTime string and a list of directory entries, each with title, isFree
 * and handoutUrl strings.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class bookDetaiBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payBoutiqueId;
        private String examBookId;
        private int isBuy;
        /**
         * directoryTotal is stored separately from directoryData, so it need not equal
         * directoryData.size(); nothing here keeps the two in step.
         */
        private int directoryTotal;
        private String expireTime;
        private List<DirectoryDataBean> directoryData;

        public String getPayBoutiqueId() {
            return payBoutiqueId;
        }

        public String getExamBookId() {
            return examBookId;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public int getDirectoryTotal() {
            return directoryTotal;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public List<DirectoryDataBean> getDirectoryData() {
            return directoryData;
        }

        public static class DirectoryDataBean {
            private String title;

            public String getTitle() {
                return title;
            }


            /**
             * isFree is a String, not a boolean, so callers compare its text.
             */
            private String isFree;
            private String handoutUrl;

            public String getIsFree() {
                return isFree;
            }

            public String getHandoutUrl() {
                return handoutUrl;
            }
        }
    }
}
