/*
 * Holds a list of bank entries with setters only. Each entry has a sort key and its own id
 * alongside topId and secondId.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class bankListBean {

    private List<BankListBean> bankList;

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public static class BankListBean {

        /**
         * sort is a String here but an int in ownListBean, so values moved between the two need
         * converting.
         */
        private String sort;
        private String topId;
        private String secondId;
        private String id;

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTopId(String topId) {
            this.topId = topId;
        }

        public void setSecondId(String secondId) {
            this.secondId = secondId;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
