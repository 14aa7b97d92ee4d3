/*
 * Fills rows for a list of purchased course entries, showing each course's title and cover image.
 * onCreateViewHolder inflates the vocation row layout, and MyHolder looks up that row's views
 * once. onBindViewHolder then fills those views from the entry at the given position. It also
 * attaches a click handler that passes the bound position to the current OnItemClickListener.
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

public class StudyVocationListAdapter extends RecyclerView.Adapter<StudyVocationListAdapter.MyHolder> {
    public OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<studyCourseBuyListBean.DataBean> svList;
    private int itemWidth;
    private String startTime;

    public StudyVocationListAdapter(Context context, String startTime, List<studyCourseBuyListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
        this.startTime = startTime;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_vocation_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Exceptions thrown while binding are caught and ignored, leaving the row in whatever
        // state it had reached.
        try {
            studyCourseBuyListBean.DataBean dataBean = svList.get(position);
            // Only position 0 shows the marker view. The GONE branch is needed because a reused
            // holder may earlier have been the first row.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            holder.tv_title.setText(dataBean.getCourseTitle());
            ImageUtils.LoadImgWith(context, dataBean.getCourseCover(), holder.iv_icon);
            // Every bind hides both delete views and restores the normal title colour, so each row
            // looks active whatever the entry holds.
            holder.iv_delete.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
            // The handler reports the position captured at this bind and reads the listener field
            // only when the click happens.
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

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_icon, iv_delete;
        TextView tv_title, tv_delete;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            view = itemView.findViewById(R.id.view);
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
