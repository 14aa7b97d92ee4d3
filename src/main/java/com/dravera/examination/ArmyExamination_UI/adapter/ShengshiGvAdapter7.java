/*
 * Province cells for the shared option grid, built from dreamSearchBean's province data. They are
 * labelled by name and picked one at a time.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyExamination_UI.bean.dreamSearchBean;

import java.util.List;

public class ShengshiGvAdapter7 extends ShengshiGvAdapter<dreamSearchBean.DataBean.ProvinceDataBean> {

    public ShengshiGvAdapter7(Context context, List<dreamSearchBean.DataBean.ProvinceDataBean> cList) {
        super(context, cList);
    }

    @Override
    protected String name(dreamSearchBean.DataBean.ProvinceDataBean item) {
        // The name alone is shown, and provinceId stays on the item for code that reads the chosen
        // entry.
        return "" + item.getName();
    }
}
