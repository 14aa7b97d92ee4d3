/*
 * Lists plain strings through TypeTextAdapter, each string being its own label.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 排序 / 报考地区 / 筛选 三个下拉按钮
 */
public class TypePauxiAdapter extends TypeTextAdapter<String> {

    public TypePauxiAdapter(Context context, List<String> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(String bean) {
        // A null entry in the list gives a null label.
        return bean;
    }
}
