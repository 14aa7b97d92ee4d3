/*
 * Wraps an int code, a message and one data object with a title, a cover, a double salePrice, int
 * isFree, isJoin, isSign and joinNumber, and lists of label and picture Strings; each field sits
 * next to its getter instead of in a block at the top.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class skillInfoBean {
    private String msg;

    public String getMsg() {
        return msg;
    }


    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }

        private String cover;

        public String getCover() {
            return cover;
        }

        private double salePrice;

        public double getSalePrice() {
            return salePrice;
        }

        /**
         * isFree, isJoin and isSign are ints, not booleans, so an unset one reads 0.
         */
        private int isFree;

        public int getIsFree() {
            return isFree;
        }

        private int isJoin;

        public int getIsJoin() {
            return isJoin;
        }

        private int isSign;

        public int getIsSign() {
            return isSign;
        }

        /**
         * joinNumber is an int here but a String in skillListBean.DataBean.
         */
        private int joinNumber;

        public int getJoinNumber() {
            return joinNumber;
        }

        private List<String> labels;

        public List<String> getLabels() {
            return labels;
        }


        private List<String> pictures;

        public List<String> getPictures() {
            return pictures;
        }
    }
}
