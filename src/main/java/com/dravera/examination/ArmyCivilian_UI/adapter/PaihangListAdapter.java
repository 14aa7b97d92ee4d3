/*
 * Fills each ranking row of a finished mock exam from a RankListBean and marks the current user's
 * row in red once setDataBean has supplied that user.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;

import com.dravera.examination.ArmyCivilian_UI.bean.PaperRankBean;
import com.dravera.examination.R;

import java.util.List;

/** Ranking rows of a finished mock exam: place, name and score; the current user's row is red. */
public class PaihangListAdapter extends CiviRowAdapter<PaperRankBean.DataBean.RankListBean> {
    /**
     * Null until setDataBean, so no row is highlighted before then.
     */
    private PaperRankBean.DataBean.CurrentUserBean currentUser;

    public PaihangListAdapter(Context context, List<PaperRankBean.DataBean.RankListBean> bList) {
        super(context, bList);
    }

    public void setDataBean(PaperRankBean.DataBean.CurrentUserBean currentUser) {
        this.currentUser = currentUser;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(MyHolder holder, PaperRankBean.DataBean.RankListBean bean) {
        holder.tv_name.setText("NO." + bean.getNumber() + "  " + bean.getNickname());
        holder.tv_price.setText("" + bean.getPoint());
        // The user's row is found by an equal rank number. For example, a current number of 5
        // turns the row showing NO.5 red.
        boolean mine = currentUser != null && currentUser.getNumber() == bean.getNumber();
        // The colour is set both ways on every bind, so a recycled red row goes back to black.
        holder.tv_name.setTextColor(context.getResources().getColor(mine ? R.color.red : R.color.black));
    }
}
