/*
 * Lists mock paper records as rows from the shared row base, showing paper title, creation time
 * and a status-dependent label.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperListBean;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 模拟试卷记录：未交卷的显示“继续答题”，已交卷的显示得分。
 */
public class PracticeHistoryListAdapter2 extends RecordRowAdapter<myTestPaperListBean.DataBean> {

    public PracticeHistoryListAdapter2(Context context, List<myTestPaperListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, myTestPaperListBean.DataBean bean) {
        holder.tv_title.setText("" + bean.getPaperTitle());
        // A null time becomes empty text instead of "null".
        holder.tv_time.setText(bean.getCreatedTime() == null ? "" : bean.getCreatedTime());
        // Status 0 offers to continue, 2 shows the score passed through TotalUtil.replace with the
        // points suffix, and any other status leaves the label blank.
        holder.tv_status.setText(bean.getStatus() == 0 ? "继续答题" : bean.getStatus() == 2 ? TotalUtil.replace("" + bean.getUserScore()) + "分" : "");
    }
}
