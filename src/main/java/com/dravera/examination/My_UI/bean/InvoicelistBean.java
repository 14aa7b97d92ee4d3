/*
 * Wraps an invoice list reply: a code, a msg and a list of entries. Each entry has an amount, a
 * creation time, a goods text, a title and an int status.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class InvoicelistBean implements Serializable {
    private int code;
    private String msg;
    /**
     * Entries in reply order, null until filled.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The amount is kept as text, so any arithmetic on it requires parsing first.
         */
        private String amount;
        private String createdTime;
        private String good;
        /**
         * An int status, which is 0 when the field is absent.
         */
        private int status;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getGood() {
            return good;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }
}
