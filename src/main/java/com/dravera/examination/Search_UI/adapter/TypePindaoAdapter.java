/*
 * Channel filter options: a TypeTextAdapter over module config beans, labelled with the module
 * name. Selection and clicks come from the base class.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;

import com.dravera.examination.Home_UI.bean.normalConfigBean;

import java.util.List;

/**
 * 搜索频道筛选（全部频道 + 各模块）
 */
public class TypePindaoAdapter extends TypeTextAdapter<normalConfigBean.DataBean> {

    public TypePindaoAdapter(Context context, List<normalConfigBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(normalConfigBean.DataBean bean) {
        return bean.getModuleName();
    }
}
