/*
 * Lists provinces from the province reply through TypeTextAdapter, labelled by province name.
 */
package com.dravera.examination.JobPosition_UI.adapter;

import android.content.Context;

import com.dravera.examination.JobPosition_UI.bean.positionProvinceListBean;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * 报考地区（省份网格）
 */
public class TypePaixuAdapter2 extends TypeTextAdapter<positionProvinceListBean.DataBean> {

    public TypePaixuAdapter2(Context context, List<positionProvinceListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected String getName(positionProvinceListBean.DataBean bean) {
        // Only the name is shown. The province id is not read by this adapter.
        return bean.getProvinceName();
    }
}
