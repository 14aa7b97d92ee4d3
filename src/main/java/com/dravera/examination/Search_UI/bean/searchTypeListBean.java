/*
 * Declares an empty nested DataBean and nothing else.
 */
package com.dravera.examination.Search_UI.bean;

public class searchTypeListBean {

    public static class DataBean {
    }
}
