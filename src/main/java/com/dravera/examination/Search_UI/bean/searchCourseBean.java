/*
 * Course search response: code, message and data holding a record count and a course list. Course
 * entries extend the goods search entry and add nothing, which lets them go through the goods
 * result row.
 */
package com.dravera.examination.Search_UI.bean;

import java.util.List;

public class searchCourseBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private int records;
        private List<CourseListBean> courseList;

        public int getRecords() {
            return records;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public static class CourseListBean extends searchGoodBean.DataBean.GoodListBean {
        }
    }
}
