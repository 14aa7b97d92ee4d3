/*
 * Lists the order options of the position home reply through TypeTextAdapter, labelled by title.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.JobHomeBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 职位排序选项
 */
public class TypePaixuAdapter1 extends TypeTextAdapter<JobHomeBean.DataBean.OrderListBean> {

    public TypePaixuAdapter1(Context context, List<JobHomeBean.DataBean.OrderListBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(JobHomeBean.DataBean.OrderListBean bean) {
        // Only the title is shown. The option's value and status are not read here.
        return bean.getTitle();
    }
}
