/*
 * Sort options: a TypeTextAdapter over sort entries, labelled with each entry's title. Selection
 * and clicks come from the base class.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

import com.dravera.examination.Search_UI.bean.searchStrBean;

import java.util.List;

/**
 * 搜索排序方式
 */
public class TypeSortAdapter extends TypeTextAdapter<searchStrBean.DataBean.SortListBean> {

    public TypeSortAdapter(Context context, List<searchStrBean.DataBean.SortListBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(searchStrBean.DataBean.SortListBean bean) {
        return bean.getTitle();
    }
}
