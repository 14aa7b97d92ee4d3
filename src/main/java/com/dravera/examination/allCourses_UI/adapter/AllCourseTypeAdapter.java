/*
 * Shows a group's sub-categories through TypeIsAfterAdapter, labelling each by SonsBean name and
 * starting with setThisPosition(-1).
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.content.Context;

import com.dravera.examination.CourseSelection_UI.adapter.TypeIsAfterAdapter;
import com.dravera.examination.allCourses_UI.bean.allcourBean;

import java.util.List;

/**
 * 一组分类下的子分类格子。
 */
public class AllCourseTypeAdapter extends TypeIsAfterAdapter {
    public AllCourseTypeAdapter(Context context, List<allcourBean.SonsBean> list) {
        super(context, list);
        setThisPosition(-1);
    }

    /**
     * Casts without checking, so the list handed to the base must hold only SonsBean items.
     */
    @Override
    protected String getName(Object item) {
        return ((allcourBean.SonsBean) item).getName();
    }
}
