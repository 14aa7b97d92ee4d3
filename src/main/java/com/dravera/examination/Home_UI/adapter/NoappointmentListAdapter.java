/*
 * Shows course packages in RecyclerView rows with a title, the remaining hours and a cover image.
 * The data comes from a list the caller supplies, and the adapter reads it by position. Three
 * views in each row report through the one listener set by setOnItemClickListener: the title block
 * and two text buttons. All binding steps run inside a single try block, so a failure in one step
 * skips the remaining steps for that row.
 */
package com.dravera.examination.Home_UI.adapter;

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
import com.dravera.examination.Home_UI.bean.CoachPackageListBean;

import java.util.List;

public class NoappointmentListAdapter extends RecyclerView.Adapter<NoappointmentListAdapter.MyHolder> {

    private Context context;
    private List<CoachPackageListBean.DataBean> svList;
    private OnItemClickListener mOnItemClickListener;

    public NoappointmentListAdapter(Context context, List<CoachPackageListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noappointment_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        try {

            CoachPackageListBean.DataBean dataBean = svList.get(position);
            holder.tv_title.setText(dataBean.getCourseTitle());
            // Concatenating with an empty string turns the remaining hours into a string, so
            // setText shows the value itself as text.
            holder.tv_number.setText("" + dataBean.getRemainHour());

            ImageUtils.LoadImgWith(context, dataBean.getCourseCover(), holder.iv_icon);

            // The callback receives the clicked view itself, so a listener can tell the two
            // buttons and the title block apart by that view. All three pass the same bound
            // position.
            holder.tv_yuyueke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.tv_yujilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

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
        // A null list counts as empty, so no rows are created.
        return svList == null ? 0 : svList.size();
    }


    /**
     * Holds the row's title block, cover image and text views, found once when the item layout is
     * inflated.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_tit;
        ImageView iv_icon;
        TextView tv_title, tv_number, tv_yuyueke, tv_yujilu;
        public MyHolder(View itemView) {
            super(itemView);

            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_yuyueke = (TextView) itemView.findViewById(R.id.tv_yuyueke);
            tv_yujilu = (TextView) itemView.findViewById(R.id.tv_yujilu);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {

        void onItemClick(View itemView, int position);
    }
}
