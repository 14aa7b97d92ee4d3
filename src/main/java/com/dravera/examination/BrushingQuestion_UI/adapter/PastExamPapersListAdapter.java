/*
 * Lists past exam papers as rows from the shared row base, setting only each paper's title.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;

import com.dravera.examination.BrushingQuestion_UI.bean.testPaperListBean;

import java.util.List;

/**
 * 历年试卷列表
 */
public class PastExamPapersListAdapter extends RecordRowAdapter<testPaperListBean.DataBean> {

    public PastExamPapersListAdapter(Context context, List<testPaperListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, testPaperListBean.DataBean bean) {
        // A null title shows as the text "null".
        holder.tv_title.setText("" + bean.getTitle());
    }
}
