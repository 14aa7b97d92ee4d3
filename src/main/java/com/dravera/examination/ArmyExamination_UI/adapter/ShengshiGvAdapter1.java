/*
 * Province cells for the shared option grid, labelled with each province's pName. They show no
 * checkbox, so one province is picked at a time through changeSelected.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyExamination_UI.bean.provinceListBean;

import java.util.List;

public class ShengshiGvAdapter1 extends ShengshiGvAdapter<provinceListBean.DataBean> {

    public ShengshiGvAdapter1(Context context, List<provinceListBean.DataBean> cList) {
        super(context, cList);
    }

    @Override
    protected String name(provinceListBean.DataBean item) {
        // Concatenation shows a null province name as "null" instead of failing.
        return "" + item.getpName();
    }
}
