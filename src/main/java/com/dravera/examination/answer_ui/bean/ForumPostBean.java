/*
 * Holds a list of posts with a result code, all read-only. Each post carries its id, title, author
 * name and image, viewTime, replyNumber and a nested list of ReplyMemberBean entries, each with
 * only a viewUrl.
 */
package com.dravera.examination.answer_ui.bean;

import java.util.List;

public class ForumPostBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String postId;
        private int isTop;
        private String title;
        private String viewTime;
        private String authorImg;
        /**
         * Called replyNumber here, while the detail and user-list beans name the count replyCount.
         */
        private int replyNumber;
        private String authorName;
        private List<ReplyMemberBean> replyMember;

        public String getPostId() {
            return postId;
        }

        public int getIsTop() {
            return isTop;
        }

        public String getTitle() {
            return title;
        }

        public String getViewTime() {
            return viewTime;
        }

        public String getAuthorImg() {
            return authorImg;
        }

        public int getReplyNumber() {
            return replyNumber;
        }

        public String getAuthorName() {
            return authorName;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ReplyMemberBean> getReplyMember() {
            return replyMember;
        }

        public static class ReplyMemberBean {

            private String viewUrl;

            public String getViewUrl() {
                return viewUrl;
            }
        }
    }
}
