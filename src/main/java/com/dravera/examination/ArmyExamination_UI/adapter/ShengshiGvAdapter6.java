/*
 * Multi-check subject cells for the shared option grid, built from the subject list nested in
 * subjectProvinceBean. Each cell shows its subject name and a checkbox.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyExamination_UI.bean.subjectProvinceBean;

import java.util.List;

public class ShengshiGvAdapter6 extends ShengshiGvAdapter<subjectProvinceBean.DataBean.SubjectDataBean> {

    public ShengshiGvAdapter6(Context context, List<subjectProvinceBean.DataBean.SubjectDataBean> cList) {
        super(context, cList);
    }

    @Override
    protected String name(subjectProvinceBean.DataBean.SubjectDataBean item) {
        return "" + item.getSubjectName();
    }

    @Override
    protected Boolean checked(subjectProvinceBean.DataBean.SubjectDataBean item) {
        // The checkbox mirrors boxstatus each time the cell is bound, so toggling a subject means
        // changing this flag on the item and refreshing the grid.
        return item.isBoxstatus();
    }
}
