/*
 * Shows course search results with the goods row binding. Course beans extend the goods bean, so
 * the list is accepted as it is.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

import com.dravera.examination.Search_UI.bean.searchCourseBean;

import java.util.List;

/**
 * 课程搜索结果，条目与全部搜索相同
 */
public class SearchResultListAdapter1 extends SearchResultListAdapter {

    public SearchResultListAdapter1(Context context, List<searchCourseBean.DataBean.CourseListBean> bList) {
        super(context, bList);
    }
}
