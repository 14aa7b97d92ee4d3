/*
 * Shows viewing-history entries as rows with a title, a cover image, an updated time and a marker.
 * The marker depends on the entry's expiry time, compared against a start time given at
 * construction. The last row shows a bottom text view in place of the view that every other row
 * shows. RecyclerView inflates the history row layout, and MyHolder looks up its child views once.
 * onBindViewHolder fills them and sets a click handler that passes the bound position to the
 * current OnItemClickListener.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;

import java.util.List;

public class VideoHistoryListAdapter extends RecyclerView.Adapter<VideoHistoryListAdapter.MyHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<studyVideoHistoryListBean.DataBean> svList;
    private String startTime;

    public VideoHistoryListAdapter(Context context, String startTime, List<studyVideoHistoryListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
        this.startTime = startTime;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videohistory_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Any exception thrown while binding is caught and ignored, so a failed row keeps whatever
        // the earlier steps already set.
        try {
            // The last position swaps the two views. With five entries, position 4 shows tv_buttom
            // and hides view, while positions 0 to 3 do the reverse. Both views are set in each
            // branch because holders are reused.
            if (svList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }
            studyVideoHistoryListBean.DataBean dataBean = svList.get(position);
            holder.tv_title.setText(dataBean.getVideoName());
            ImageUtils.LoadImgWith(context, dataBean.getVideoCover(), holder.iv_icon);
            // Concatenating with an empty string turns the updated time into text, whatever type
            // the getter returns.
            holder.tv_status.setText(dataBean.getUpdatedTime() + "");
            String expiredTime = dataBean.getExpiredTime();
            // A missing expiry time greys the title and shows the delete views, the same as a
            // compare result of 1. This adapter never changes tv_delete's text.
            if (TextUtils.isEmpty(expiredTime)) {
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
            } else {
                // Only a result of 1 from comparing startTime with expiredTime marks the row. Any
                // other value hides the delete views and restores the normal title colour.
                int value = TimeUtil.getTimeCompareSize(startTime, expiredTime);
                if (value == 1) {
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    holder.tv_delete.setVisibility(View.VISIBLE);
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                } else {
                    holder.iv_delete.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                }
            }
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
        // A null list counts as empty, so no row is bound and the size check above never sees
        // null.
        return svList == null ? 0 : svList.size();
    }

    /**
     * Looks up the row's child views, including the bottom and status texts, once per inflated
     * layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_icon, iv_delete;
        TextView tv_title, tv_status, tv_buttom, tv_delete;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_buttom = (TextView) itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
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
