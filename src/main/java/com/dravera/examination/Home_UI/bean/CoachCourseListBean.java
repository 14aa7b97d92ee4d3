/*
 * Empty outer class enclosing an empty DataBean; neither holds any state.
 */
package com.dravera.examination.Home_UI.bean;

public class CoachCourseListBean {

    public static class DataBean {
    }
}
