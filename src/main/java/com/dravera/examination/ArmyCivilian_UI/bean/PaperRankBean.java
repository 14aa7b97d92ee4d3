/*
 * Holds a paper ranking response: a status code and a message around a payload that carries the
 * ranked list and the current user's own place. Every class here is Serializable, so the whole
 * tree can be put into an Intent or Bundle. That works only while every nested class stays
 * Serializable.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class PaperRankBean implements Serializable {
    /**
     * code is a plain int and msg is free text; neither is checked here.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each entry carries a number, a nickname and a point total as received; nothing here
         * sorts or renumbers the list.
         */
        private List<RankListBean> rankList;
        /**
         * Holds the same number and point as a rank entry, but without a nickname.
         */
        private CurrentUserBean currentUser;

        public List<RankListBean> getRankList() {
            return rankList;
        }

        public void setRankList(List<RankListBean> rankList) {
            this.rankList = rankList;
        }

        public CurrentUserBean getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(CurrentUserBean currentUser) {
            this.currentUser = currentUser;
        }

        public static class RankListBean implements Serializable {
            private int number;
            private String nickname;
            /**
             * point is a double, so scores with fractions such as 87.5 are kept.
             */
            private double point;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public double getPoint() {
                return point;
            }

            public void setPoint(double point) {
                this.point = point;
            }
        }

        public static class CurrentUserBean implements Serializable {
            private int number;
            private double point;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public double getPoint() {
                return point;
            }

            public void setPoint(double point) {
                this.point = point;
            }
        }
    }
}
