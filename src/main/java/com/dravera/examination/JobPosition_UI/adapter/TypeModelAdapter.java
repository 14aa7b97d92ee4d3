/*
 * Lists identity-type entries through TypeTextAdapter. Each entry's name is its label.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.JobTypeBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 职位身份类型（横向）
 */
public class TypeModelAdapter extends TypeTextAdapter<JobTypeBean.DataBean> {

    public TypeModelAdapter(Context context, List<JobTypeBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(JobTypeBean.DataBean bean) {
        // Only getName is overridden, so these items use whatever getIcon TypeTextAdapter itself
        // provides.
        return bean.getName();
    }
}
