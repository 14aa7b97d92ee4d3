/*
 * Holds one comment and a result code, with no setters anywhere. DataBean repeats the fields of
 * ForumCommentBean's entries, with the same types, except zanFocus.
 */
package com.dravera.examination.answer_ui.bean;

public class ForumCommentDetailBean {

    private int code;
    /**
     * A single object here, not a list as in ForumCommentBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String comment;
        private String createTime;
        private String viewUrl;
        private String picUrl;
        private int isPraise;
        private int praiseTime;
        private int isTop;
        private int commentId;
        private String nickname;
        private int status;
        /**
         * Named fail_reason as in ForumCommentBean, not failReason as in ForumPostDetailBean.
         */
        private String fail_reason;

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public int getPraiseTime() {
            return praiseTime;
        }

        public int getIsTop() {
            return isTop;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }

        public String getFail_reason() {
            return fail_reason;
        }
    }
}
