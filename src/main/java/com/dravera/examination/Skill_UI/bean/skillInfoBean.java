/*
 * Holds an int code, a msg string and one DataBean describing a single item: id, title, cover,
 * join count, sale and mark prices, label and picture lists, and three int flags. Only getters are
 * declared, so every field keeps its Java default until written by other means.
 */
package com.dravera.examination.Skill_UI.bean;

import java.util.List;

public class skillInfoBean {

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

    public static class DataBean {

        private List<String> pictures;
        /**
         * isFree, isSign and isJoin are plain ints; nothing here limits them to particular values,
         * so callers decide how each number is read.
         */
        private int isFree;
        private int isSign;
        private int isJoin;
        private String id;
        private String title;
        private String cover;
        private int joinNumber;
        /**
         * Prices are doubles, so amounts such as 0.1 are held inexactly and may need rounding
         * before display.
         */
        private double salePrice;
        private double markPrice;
        private List<String> labels;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public int getJoinNumber() {
            return joinNumber;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getIsSign() {
            return isSign;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public String getId() {
            return id;
        }
    }
}
