/*
 * Lists the filter options of the position home reply through TypeTextAdapter, labelled by title.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.JobHomeBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 职位筛选选项
 */
public class TypePaixuAdapter3 extends TypeTextAdapter<JobHomeBean.DataBean.FilterListBean> {

    public TypePaixuAdapter3(Context context, List<JobHomeBean.DataBean.FilterListBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(JobHomeBean.DataBean.FilterListBean bean) {
        // Only the title is shown. The option's value and status are not read here.
        return bean.getTitle();
    }
}
