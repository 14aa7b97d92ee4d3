/*
 * Filter tabs labelled by KemuBean2.getName, with selection and clicks inherited from
 * TypeIsAfterAdapter. Every item must be a KemuBean2 for the cast.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;

import com.dravera.examination.Home_UI.bean.KemuBean2;

import java.util.List;

/**
 * 目录筛选标签（全部/未学习/未学完）。
 */
public class TypeIsAfterAdapter2 extends TypeIsAfterAdapter {
    public TypeIsAfterAdapter2(Context context, List<KemuBean2> list) {
        super(context, list);
    }

    @Override
    protected String getName(Object item) {
        return ((KemuBean2) item).getName();
    }
}
