/*
 * Declares an outer class and a nested DataBean, neither with any fields or methods.
 */
package com.dravera.examination.Home_UI.bean;

public class topcategoryBean {

    public static class DataBean {
    }
}
