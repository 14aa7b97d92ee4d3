/*
 * Holds a response whose data is a list of root nodes. Each node nests its children in sonList and
 * names its parent by pid.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

import java.util.List;

public class pointListBean {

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
        // a knowledge-point node, read again as a FoldTree model
        private String id;
        private String pid;
        private Object data;
        private List<DataBean> sonList;
    }
}
