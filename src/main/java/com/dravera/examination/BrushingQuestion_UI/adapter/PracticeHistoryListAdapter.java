/*
 * Lists practice records as rows from the shared row base, with title, time and a status label.
 * The checked hook reports each record's delete mark for management mode.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;

import com.dravera.examination.BrushingQuestion_UI.bean.myTestquestionListBean;

import java.util.List;

/**
 * 练习记录：未完成的显示“继续练习”，完成的显示“查看报告”；管理时可勾选删除。
 */
public class PracticeHistoryListAdapter extends RecordRowAdapter<myTestquestionListBean.DataBean> {

    public PracticeHistoryListAdapter(Context context, List<myTestquestionListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected boolean checked(myTestquestionListBean.DataBean bean) {
        // Reads the mark from the bean itself rather than from the row.
        return bean.isBodelete();
    }

    @Override
    protected void bind(MyHolder holder, myTestquestionListBean.DataBean bean) {
        holder.tv_title.setText("" + bean.getTitle());
        holder.tv_time.setText(bean.getTime() == null ? "" : bean.getTime());
        // Status 0 offers to continue practising; every other status offers the report.
        holder.tv_status.setText(bean.getStatus() == 0 ? "继续练习" : "查看报告");
    }
}
