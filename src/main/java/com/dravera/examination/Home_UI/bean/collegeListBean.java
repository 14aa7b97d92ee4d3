/*
 * Wraps an int code and a list of entries that extend examcollageListBean.DataBean, adding a
 * collegeId String beside the inherited id, name and cover.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class collegeListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends examcollageListBean.DataBean {

        private String collegeId;

        public String getCollegeId() {
            return collegeId;
        }
    }
}
