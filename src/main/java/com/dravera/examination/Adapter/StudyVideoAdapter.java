/*
 * Binds video history records into RecyclerView rows built from item_study_video_layout. Each row
 * shows a title and a cover image loaded through ImageUtils.LoadImgWith. Taps on a row's ll_tit go
 * to an optional OnItemClickListener with the position captured when the row was bound.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.VideoHistoryListBean;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class StudyVideoAdapter extends RecyclerView.Adapter<StudyVideoAdapter.MyHolder> {

    private Context context;
    private int itemWidth;
    /**
     * Held by reference from the constructor; getItemCount reports zero when it is null.
     */
    private List<VideoHistoryListBean.DataBean> svList;
    public OnItemClickListener mOnItemClickListener;

    public StudyVideoAdapter(Context context, List<VideoHistoryListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_video_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            VideoHistoryListBean.DataBean dataBean = svList.get(position);
            holder.tv_title.setText(dataBean.getTitle());
            // The cover is reloaded on each bind so a recycled row never keeps the previous item's
            // image.
            ImageUtils.LoadImgWith(context, dataBean.getCover(), holder.iv_icon);
            // A fresh listener is set per bind and reports the bind-time position, and only when a
            // listener is registered at the moment of the tap.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });


        } catch (Exception ex) {

        }


    }

    @Override
    public int getItemCount() {
        return svList == null ? 0 : svList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_icon;
        TextView tv_title;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }


    /**
     * Replaces any earlier listener; null disables click forwarding.
     */
    public void setOnItemClickListener(StudyVideoAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
