/*
 * Response envelope for a list of test papers: code, msg and a list of DataBean entries. Each
 * entry holds only a paper id and a title, both strings, with getters only.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class testPaperListBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String paperId;
        private String title;

        public String getPaperId() {
            return paperId;
        }

        public String getTitle() {
            return title;
        }
    }
}
