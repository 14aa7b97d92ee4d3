/*
 * Gender cells for the shared option grid, labelled by sexName. checked() is not overridden, so no
 * checkbox is shown and the cells are picked one at a time through changeSelected.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyExamination_UI.bean.dreamSearchBean;

import java.util.List;

public class ShengshiGvAdapter2 extends ShengshiGvAdapter<dreamSearchBean.DataBean.SexDataBean> {

    public ShengshiGvAdapter2(Context context, List<dreamSearchBean.DataBean.SexDataBean> cList) {
        super(context, cList);
    }

    @Override
    protected String name(dreamSearchBean.DataBean.SexDataBean item) {
        return "" + item.getSexName();
    }
}
