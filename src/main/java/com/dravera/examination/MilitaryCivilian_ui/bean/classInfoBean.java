/*
 * Models a Serializable response envelope for one class: code and msg plus a data object with a
 * cover, name, buy flag, number, sale and mark prices and a picture list, each with a getter and
 * setter.
 */
package com.dravera.examination.MilitaryCivilian_ui.bean;

import java.io.Serializable;
import java.util.List;

public class classInfoBean implements Serializable {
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

    /**
     * Serializable like the envelope, since serializing the envelope writes this object and its
     * pictures list too.
     */
    public static class DataBean implements Serializable {
        private String cover;
        private String name;
        /**
         * isBuy is an int, stored as given with no check on its value.
         */
        private int isBuy;
        private int number;
        /**
         * Prices are doubles, so arithmetic on them is binary floating point; for example 0.1 +
         * 0.2 gives 0.30000000000000004.
         */
        private double salePrice;
        private double markPrice;
        private List<String> pictures;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public void setMarkPrice(double markPrice) {
            this.markPrice = markPrice;
        }

        public List<String> getPictures() {
            return pictures;
        }

        /**
         * Stores the given list reference, so later changes made by the caller show through
         * getPictures.
         */
        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }
    }
}
