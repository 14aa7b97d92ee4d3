/*
 * Carries a response whose data is a list of entries. Each entry pairs an int type with a count
 * and a latest message made of title, content and creation time, all read-only and null or 0 until
 * written from outside.
 */
package com.dravera.examination.Bean;

import java.util.List;

/**
 * 各类消息的未读数量与最新一条消息
 */
public class MessagecountBean {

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
        /**
         * type is an int here, while MessageBean.type is a String, so matching the two needs a
         * conversion.
         */
        private int type;
        private int count;
        private LatestMsgBean latestMsg;

        public int getType() {
            return type;
        }

        public int getCount() {
            return count;
        }

        public LatestMsgBean getLatestMsg() {
            return latestMsg;
        }

        public static class LatestMsgBean {
            private String title;
            private String content;
            /**
             * createTime is kept as a String; no date parsing happens in this class.
             */
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
