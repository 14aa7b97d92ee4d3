/*
 * Subject cells for the shared option grid that show a checkbox in every cell, so several subjects
 * can appear checked at once.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyExamination_UI.bean.subjectDataBean;

import java.util.List;

public class ShengshiGvAdapter5 extends ShengshiGvAdapter<subjectDataBean> {

    public ShengshiGvAdapter5(Context context, List<subjectDataBean> cList) {
        super(context, cList);
    }

    @Override
    protected String name(subjectDataBean item) {
        return "" + item.getSubjectName();
    }

    @Override
    protected Boolean checked(subjectDataBean item) {
        // The item's boxstatus drives the checkbox. A non-null value here is what makes the base
        // class show it.
        return item.isBoxstatus();
    }
}
