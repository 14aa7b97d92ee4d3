/*
 * Lists course exam entries as rows with a title, a cover image and a status label chosen from the
 * entry's numeric status. onCreateViewHolder inflates the exam row layout, and MyHolder looks up
 * its child views once. onBindViewHolder fills those views and shows tv_buttom only on the last
 * row. It also attaches a click handler that passes the bound position to whichever
 * OnItemClickListener is set when the click happens.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Study_UI.bean.studyCourseExamListBean;

import java.util.List;

public class VocationKaoListAdapter extends RecyclerView.Adapter<VocationKaoListAdapter.MyHolder> {
    public OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<studyCourseExamListBean.DataBean> svList;

    public VocationKaoListAdapter(Context context, List<studyCourseExamListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocation_kaoshi_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Exceptions thrown while binding are caught and ignored, leaving the row in whatever
        // state it had reached.
        try {
            studyCourseExamListBean.DataBean dataBean = svList.get(position);
            // With four entries, only position 3 shows tv_buttom. The GONE branch clears it from
            // reused holders.
            if (svList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.tv_title.setText(dataBean.getCourseTitle());
            ImageUtils.LoadImgWith(context, dataBean.getCourseCover(), holder.iv_news_pic);
            // The status view is made visible on every bind, before its text is chosen.
            holder.tv_status.setVisibility(View.VISIBLE);
            int status = dataBean.getStatus();
            // Status codes 1 to 4 map to fixed labels meaning go to exam, passed, cancelled and
            // completed. Any other code sets no text here.
            if (status == 1) {
                holder.tv_status.setText("去考试");
            } else if (status == 2) {
                holder.tv_status.setText("已通过");
            } else if (status == 3) {
                holder.tv_status.setText("已取消");
            } else if (status == 4) {
                holder.tv_status.setText("已完成");
            }
            // The handler reports the position captured at this bind and reads the listener field
            // only at click time.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);

                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called against it.
        return svList == null ? 0 : svList.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not search the tree
     * again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title, tv_status, tv_buttom;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_buttom = (TextView) itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; passing null makes row clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
