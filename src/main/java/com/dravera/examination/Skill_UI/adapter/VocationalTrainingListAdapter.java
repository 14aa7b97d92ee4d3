/*
 * RecyclerView adapter for a list of training courses. Each row shows the course title, join count
 * and cover image, plus an optional grid of labels. A divider view is shown only on the first row.
 * Taps on ll_tit are passed, with the row's position, to an optional OnItemClickListener. The
 * caller's list is held by reference, and a null list counts as zero rows.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.bean.skillListBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.View.NoScrollGridView;

import java.util.List;

public class VocationalTrainingListAdapter extends RecyclerView.Adapter<VocationalTrainingListAdapter.MyHolder> {
    private Context context;
    private List<skillListBean.DataBean> bList;

    public VocationalTrainingListAdapter(Context context, List<skillListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocationaltraining_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Any exception while binding is swallowed, so that row stays as far as it had been
        // filled.
        try {
            // The listener captures the position at bind time and reports that index into bList.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; with none set, taps do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            skillListBean.DataBean mBean = bList.get(position);
            holder.tv_title.setText(mBean.getTitle());

            // A null labels list is treated the same as an empty one.
            if (mBean.getLabels() != null && mBean.getLabels().size() != 0) {
                List<String> ccList = mBean.getLabels();
                // Each bind builds a new label adapter over that course's labels, so a recycled
                // row never shows another course's labels.
                VocationZhengshuListAdapter rAdapter = new VocationZhengshuListAdapter(context, ccList);
                holder.zhengshu_lv.setAdapter(rAdapter);
                holder.zhengshu_lv.setVisibility(View.VISIBLE);
                // Turning off clicks, the pressed state and enabled makes the label grid a
                // display-only part of the row.
                holder.zhengshu_lv.setClickable(false);
                holder.zhengshu_lv.setPressed(false);
                holder.zhengshu_lv.setEnabled(false);
            } else {
                holder.zhengshu_lv.setVisibility(View.GONE);

            }

            // The join count is placed in front of fixed suffix text; for example, 25 gives "25"
            // followed by that suffix.
            holder.tv_xiaonum.setText(bList.get(position).getJoinNumber() + "人加入学习");
            ImageUtils.LoadImgWith(context, mBean.getCover(), holder.iv_news_pic);
            // Only position 0 shows the divider view; every other row hides it, including a
            // recycled row that showed it before.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never called with it.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_xiaonum)
        TextView tv_xiaonum;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.zhengshu_lv)
        NoScrollGridView zhengshu_lv;

        @BindView(R.id.view)
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The listener stays null until setOnItemClickListener is called, and it is checked before
     * every use.
     */
    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    /**
     * Passing null stops tap delivery; the new value takes effect on the next tap, even for rows
     * already bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
