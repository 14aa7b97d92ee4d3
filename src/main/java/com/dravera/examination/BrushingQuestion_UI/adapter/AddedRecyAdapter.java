/*
 * Shows the user's own question banks as rows from the shared row base, filling only the title and
 * always revealing the delete icon.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.view.View;

import com.dravera.examination.BrushingQuestion_UI.bean.ownListBean;

import java.util.List;

/**
 * 我的题库（可拖动排序），每行带删除图标。
 */
public class AddedRecyAdapter extends RecordRowAdapter<ownListBean.DataBean> {

    public AddedRecyAdapter(Context context, List<ownListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, ownListBean.DataBean bean) {
        // Concatenating with "" shows a null name as the text "null" rather than throwing.
        holder.tv_title.setText("" + bean.getName());
        holder.iv_delete.setVisibility(View.VISIBLE);
    }
}
