/*
 * Shows position items as rows of the shared ResultRowAdapter, with title, unit name and a
 * province-plus-headcount line.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.positionListBean;
import com.dravera.examination.Search_UI.adapter.ResultRowAdapter;

import java.util.List;

/**
 * 职位列表：职位名称、招录单位、地区、招录人数
 */
public class PositionRecyAdapter extends ResultRowAdapter<positionListBean.DataBean> {

    public PositionRecyAdapter(Context context, List<positionListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, positionListBean.DataBean bean, int position) {
        // No image is passed. The last text joins province and number, so province A and number 3
        // give "A  招录3人".
        holder.set(context, null, bean.getPositionTitle(), bean.getUnitName(), bean.getProvinceName() + "  招录" + bean.getNumber() + "人");
    }
}
