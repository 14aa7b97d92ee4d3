/*
 * Fills each past-paper row with the paper name and its question count. Taps are handled by
 * CiviRowAdapter.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyCivilian_UI.bean.paperListBean2;

import java.util.List;

/** Past-paper rows: the paper name and its question count. */
public class PaperListAdapter2 extends CiviRowAdapter<paperListBean2.DataBean> {
    public PaperListAdapter2(Context context, List<paperListBean2.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, paperListBean2.DataBean bean) {
        holder.tv_name.setText("" + bean.getPaperName());
        // The total is wrapped in 共…题, so a total of 20 shows 共20题.
        holder.tv_name1.setText("共" + bean.getTotalNum() + "题");
    }
}
