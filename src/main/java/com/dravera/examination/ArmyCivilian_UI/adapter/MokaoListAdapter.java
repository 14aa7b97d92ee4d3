/*
 * Fills each online mock-exam row from a paperExamBean entry, and CiviRowAdapter sends taps on the
 * row, the action text or the ranking icon to its listener.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.View;

import com.dravera.examination.ArmyCivilian_UI.bean.paperExamBean;

import java.util.List;

/** Online mock rows: title, time window, the ranking icon and the action (成绩, 进入考试 or 报名). */
public class MokaoListAdapter extends CiviRowAdapter<paperExamBean.DataBean> {
    public MokaoListAdapter(Context context, List<paperExamBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, paperExamBean.DataBean bean) {
        holder.tv_name.setText("" + bean.getTitle());
        // The start and end times are shown as given, joined by " - ".
        holder.tv_name1.setText(bean.getStartTime() + " - " + bean.getEndTime());
        holder.iv_pahang.setVisibility(View.VISIBLE);
        holder.tv_next.setVisibility(View.VISIBLE);
        // Being over takes priority over sign-up. isOver 1 shows 查看成绩 whatever isSign is, isOver 0
        // with isSign 1 shows 进入考试, and any other case shows 立即报名.
        holder.tv_next.setText(bean.getIsOver() == 1 ? "查看成绩" : bean.getIsSign() == 1 ? "进入考试" : "立即报名");
    }
}
