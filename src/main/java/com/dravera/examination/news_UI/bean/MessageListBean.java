/*
 * Response of the message list: a code, a message and the list of messages, each with title,
 * content, creation time, type text and jump fields. The fields are only read here; nothing in the
 * class sets them.
 */
package com.dravera.examination.news_UI.bean;

import java.util.List;

public class MessageListBean {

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
         * Read by MessageListAdapter: 0 hides the row's tv_chakan view and 1 shows it.
         */
        private int isJump;
        private String jumpUrl;
        private int jumpType;
        private String createTime;
        private String content;
        private String messageType;
        private String title;

        public int getIsJump() {
            return isJump;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getTitle() {
            return title;
        }
    }
}
