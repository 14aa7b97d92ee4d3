/*
 * Holds a list of entries with a result code, read-only throughout; each entry has postId, title,
 * viewTime, replyCount and createTime, plus postIsDelete as an int.
 */
package com.dravera.examination.answer_ui.bean;

import java.util.List;

public class ForumUserFavouriteListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int postIsDelete;
        private String postId;
        private String title;
        private String viewTime;
        /**
         * replyCount, viewTime and createTime are all Strings here.
         */
        private String replyCount;
        private String createTime;

        public int getPostIsDelete() {
            return postIsDelete;
        }

        public String getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public String getViewTime() {
            return viewTime;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
