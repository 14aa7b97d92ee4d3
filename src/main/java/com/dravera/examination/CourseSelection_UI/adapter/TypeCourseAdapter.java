/*
 * Left-menu tabs built on TypeIsAfterAdapter, with each LeftMenuBean's name as the label. getName
 * casts every item, so the list must hold only LeftMenuBean.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;

import com.dravera.examination.CourseSelection_UI.bean.courseExamBean;

import java.util.List;

/**
 * 选课页左侧菜单。
 */
public class TypeCourseAdapter extends TypeIsAfterAdapter {
    public TypeCourseAdapter(Context context, List<courseExamBean.DataBean.LeftMenuBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(Object item) {
        return ((courseExamBean.DataBean.LeftMenuBean) item).getName();
    }
}
