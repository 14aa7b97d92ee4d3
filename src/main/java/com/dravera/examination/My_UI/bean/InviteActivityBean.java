/*
 * Describes the invitation campaign as a code, msg and data envelope. The data carries display
 * strings, the rule text list, share texts, counters and status flags, and the invited users. The
 * outer types have only getters and no setters or constructors, so their fields take values only
 * through reflection, such as a JSON parser writing private fields, and otherwise keep Java
 * defaults: null for objects and 0 for ints. The nested user entries differ because they also have
 * setters.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class InviteActivityBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String backColor;
        private String backWave;
        /**
         * A list of text lines, null until filled, which suits a one-string-per-row list such as
         * the one GuizeAdapter shows.
         */
        private List<String> description;
        /**
         * Count fields are plain ints, so a reply without them reads as 0.
         */
        private int invitedNumber;
        private int isCanReceive;
        private String picture;
        private String posterUrl;
        private int requireNumber;
        private String rewardDescription;
        private String shareIntro;
        private String shareTitle;
        private int status;
        /**
         * Invited users, null until filled.
         */
        private List<UserListBean> userList;

        public String getBackColor() {
            return backColor;
        }

        public String getBackWave() {
            return backWave;
        }

        public List<String> getDescription() {
            return description;
        }

        public int getInvitedNumber() {
            return invitedNumber;
        }

        public int getIsCanReceive() {
            return isCanReceive;
        }

        public String getPicture() {
            return picture;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public int getRequireNumber() {
            return requireNumber;
        }

        public String getRewardDescription() {
            return rewardDescription;
        }

        public String getShareIntro() {
            return shareIntro;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public int getStatus() {
            return status;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        /**
         * Unlike the types around it, this one has setters, so its mobile and view address can be
         * set in code as well as parsed.
         */
        public static class UserListBean implements Serializable {
            private String mobile;
            private String viewUrl;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getViewUrl() {
                return viewUrl;
            }

            public void setViewUrl(String viewUrl) {
                this.viewUrl = viewUrl;
            }
        }
    }
}
