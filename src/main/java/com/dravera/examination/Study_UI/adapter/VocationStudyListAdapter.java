/*
 * Shows purchased-course entries as rows of item_videohistory_layout, each with the course cover,
 * title and creation time. The caller passes the Context and data list at construction.
 * getItemCount sizes the list from that data, and onBindViewHolder fills a MyHolder for each
 * position. Clicks on a row's ll_tit area are passed, with the row position, to whatever
 * OnItemClickListener is set at click time. The listener may therefore be registered before or
 * after rows are bound.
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
import com.dravera.examination.Study_UI.bean.studyCourseBuyListBean;

import java.util.List;

public class VocationStudyListAdapter extends RecyclerView.Adapter<VocationStudyListAdapter.MyHolder> {
    private List<studyCourseBuyListBean.DataBean> svList;
    private Context context;
    private String startTime;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show only after
     * the adapter is notified.
     */
    public VocationStudyListAdapter(Context context, String startTime,List<studyCourseBuyListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
        this.startTime = startTime;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_videohistory_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // Only the last row shows tv_buttom and hides the divider view. With 3 items, position
            // 2 gets tv_buttom, while positions 0 and 1 get the divider. Both branches set both
            // views because recycled holders would otherwise keep the previous row's visibility.
            if (svList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // mOnItemClickListener is read on each click, not at bind time, and the position
            // reported is the one captured for this bind.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            studyCourseBuyListBean.DataBean VideoColumn = svList.get(position);

            // Concatenating with "" turns the value into text, so a null title shows as the word
            // null.
            holder.tv_title.setText("" + VideoColumn.getCourseTitle());
            // The cover is loaded into iv_icon through ImageUtils with the adapter's Context.
            ImageUtils.LoadImgWith(context, VideoColumn.getCourseCover(), holder.iv_icon);
            holder.tv_status.setText("" + VideoColumn.getCreatedTime());


        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return svList == null ? 0 : svList.size();
    }

    /**
     * Child views are looked up once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_status;
        View view;
        ImageView iv_delete;
        TextView tv_delete,tv_buttom;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
