/*
 * Feeds the icon entries of the position home reply to TypeTextAdapter, which takes each item's
 * label from getName and its image from getIcon.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.JobHomeBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 职位页顶部图标入口（喜报、网页、小程序）
 */
public class TypeMenuAdapter extends TypeTextAdapter<JobHomeBean.DataBean.IconListBean> {

    public TypeMenuAdapter(Context context, List<JobHomeBean.DataBean.IconListBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(JobHomeBean.DataBean.IconListBean bean) {
        return bean.getTitle();
    }

    @Override
    protected String getIcon(JobHomeBean.DataBean.IconListBean bean) {
        // Returns the bean's icon string unchanged, so a null icon reaches TypeTextAdapter as
        // null.
        return bean.getIcon();
    }
}
