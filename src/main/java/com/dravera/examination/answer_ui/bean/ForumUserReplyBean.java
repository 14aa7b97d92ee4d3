/*
 * Holds a list of replies with a result code, read-only. Each entry ties a comment to its post
 * through postId and postTitle, and carries status, picUrl and postDeleteType.
 */
package com.dravera.examination.answer_ui.bean;

import java.util.List;

public class ForumUserReplyBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String comment;
        /**
         * praiseTime and commentId are Strings here, while ForumCommentBean holds both as ints.
         */
        private String praiseTime;
        private String postTitle;
        private String createTime;
        private int status;
        private String picUrl;
        private int postDeleteType;
        private String postId;
        private String commentId;

        public String getComment() {
            return comment;
        }

        public String getPraiseTime() {
            return praiseTime;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPostDeleteType() {
            return postDeleteType;
        }

        public String getPostId() {
            return postId;
        }

        public String getCommentId() {
            return commentId;
        }
    }
}
