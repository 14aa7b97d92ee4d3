/*
 * Holds one post's details plus code and msg, msg being a field the list beans lack; nothing has a
 * setter. DataBean mixes text fields with int fields such as type, isOperate, isLogin, isFavourite
 * and status, which are passed through as received.
 */
package com.dravera.examination.answer_ui.bean;

public class ForumPostDetailBean {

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

        private String nickname;
        private int isOperate;
        private int isLogin;
        private String title;
        private int type;
        private String createTime;
        private String description;
        private String picUrl;
        private int isFavourite;
        /**
         * An int here but a String in ForumUserFavouriteListBean and ForumUserQuestionBean.
         */
        private int replyCount;
        private int status;
        /**
         * Camel case here, unlike fail_reason in the comment beans.
         */
        private String failReason;

        public String getNickname() {
            return nickname;
        }

        public int getIsOperate() {
            return isOperate;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getIsFavourite() {
            return isFavourite;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getStatus() {
            return status;
        }

        public String getFailReason() {
            return failReason;
        }
    }
}
