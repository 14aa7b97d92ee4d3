/*
 * Fills each row of the user's taken-test list from a myTestPaperListBean entry. Taps are handled
 * by CiviRowAdapter.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperListBean;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/** My test rows: paper title, date and score. */
public class MokaoOffListAdapter extends CiviRowAdapter<myTestPaperListBean.DataBean> {
    public MokaoOffListAdapter(Context context, List<myTestPaperListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, myTestPaperListBean.DataBean bean) {
        holder.tv_name.setText("" + bean.getPaperTitle());
        holder.tv_name1.setText("" + bean.getCreatedTime());
        // Only the user's score goes through TotalUtil.replace. The paper total is appended
        // unchanged, followed by the 分 unit.
        holder.tv_price.setText(TotalUtil.replace("" + bean.getUserScore()) + "/" + bean.getPaperTotal() + "分");
    }
}
