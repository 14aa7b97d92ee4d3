/*
 * Holds a list of comments with a result code. Code and data can only be read, while each DataBean
 * entry has a setter for every field, so list items can be edited in place, e.g. flipping
 * zanFocus.
 */
package com.dravera.examination.answer_ui.bean;

import java.util.List;

public class ForumCommentBean {

    private int code;
    /**
     * getData returns this same list object, so callers share it with the bean.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The only boolean here; ForumCommentDetailBean has every other field of this class but
         * not this one.
         */
        private boolean zanFocus;
        private String nickname;
        private String viewUrl;
        private String comment;
        private String picUrl;
        /**
         * An int here, whereas ForumUserReplyBean stores praiseTime as a String.
         */
        private int praiseTime;
        private int isTop;
        private int isPraise;
        private String createTime;
        /**
         * An int here but a String in ForumUserReplyBean, so the two need converting before
         * comparison.
         */
        private int commentId;
        private int status;
        /**
         * Keeps an underscore, unlike failReason in ForumPostDetailBean.
         */
        private String fail_reason;

        public boolean isZanFocus() {
            return zanFocus;
        }

        public void setZanFocus(boolean zanFocus) {
            this.zanFocus = zanFocus;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getPraiseTime() {
            return praiseTime;
        }

        public void setPraiseTime(int praiseTime) {
            this.praiseTime = praiseTime;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }
    }
}
