/*
 * Fills each subject cell of a question-bank grid from a SubjectsBean, leaving the tap handling to
 * CiviRowAdapter.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.View;

import com.dravera.examination.ArmyCivilian_UI.bean.questionSubjectBean;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/** Subject cells of a question bank. */
public class KemuItemAdapter3 extends CiviRowAdapter<questionSubjectBean.DataBean.SubjectsBean> {
    public KemuItemAdapter3(Context context, List<questionSubjectBean.DataBean.SubjectsBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, questionSubjectBean.DataBean.SubjectsBean bean) {
        // String concatenation shows a null subject name as the text "null" instead of throwing.
        holder.tv_name.setText("" + bean.getSubjectName());
        ImageUtils.LoadImgWith(context, bean.getSubjectIcon(), holder.iv_icon);
        // Visibility is set on every bind, so a recycled cell always shows its icon.
        holder.iv_icon.setVisibility(View.VISIBLE);
    }
}
