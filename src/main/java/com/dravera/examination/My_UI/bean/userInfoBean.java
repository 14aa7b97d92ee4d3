/*
 * Models a user-profile response: a code, a message and one DataBean with phone, name, avatar, a
 * unique code, a token, an id and two flags. Every field here, including id and both flags, is a
 * String, so callers compare text rather than numbers or booleans.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class userInfoBean implements Serializable {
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
        private String phone;
        private String name;
        private String avatar;
        private String uniqueCode;
        private String token;
        /**
         * isAdministrator and isPayed are Strings, not booleans. A value that is never assigned
         * stays null rather than false.
         */
        private String isAdministrator;
        private String isPayed;
        private String id;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public String getToken() {
            return token;
        }

        public String getIsAdministrator() {
            return isAdministrator;
        }

        public String getIsPayed() {
            return isPayed;
        }

        public String getId() {
            return id;
        }
    }
}
