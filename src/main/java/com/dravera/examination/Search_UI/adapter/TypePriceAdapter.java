/*
 * Price filter options: a TypeTextAdapter over price entries, labelled with each entry's title.
 * Selection and clicks come from the base class.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

import com.dravera.examination.Search_UI.bean.searchStrBean;

import java.util.List;

/**
 * 搜索价格筛选
 */
public class TypePriceAdapter extends TypeTextAdapter<searchStrBean.DataBean.PriceListBean> {

    public TypePriceAdapter(Context context, List<searchStrBean.DataBean.PriceListBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(searchStrBean.DataBean.PriceListBean bean) {
        return bean.getTitle();
    }
}
