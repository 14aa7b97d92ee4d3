/*
 * Binds one knowledge-point row: the point's name goes into the first text and its question count
 * into the second, while CiviRowAdapter inflates the row and handles clicks.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyCivilian_UI.bean.questionPointBean;

import java.util.List;

/** Knowledge-point rows: the name and the question count. */
public class QuestionPointItemAdapter extends CiviRowAdapter<questionPointBean.DataBean> {
    public QuestionPointItemAdapter(Context context, List<questionPointBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, questionPointBean.DataBean bean) {
        holder.tv_name.setText("" + bean.getPointName());
        // A count of 12 shows as 共12题.
        holder.tv_name1.setText("共" + bean.getQuestionNum() + "题");
    }
}
