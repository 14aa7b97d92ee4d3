/*
 * Shows the live rooms of one calendar day as rows, each built from a roomsBean and drawn in the
 * item_my_live_study layout. onBindViewHolder turns the numeric status into a label with status().
 * It then passes title, cover, a "start-end" time string and that label to MyHolder.bind, which
 * MyLiveRyAdapter2 also uses for its own data. Taps on the ll_tit area go to the listener set
 * through setOnItemClickListener, if there is one, with the position captured at bind time.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.CourseSelection_UI.bean.userLivedateListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 我的直播（日历中某天的直播间）。status 0 直播中、1 未开始、2 已结束。
 */
public class MyLiveRyAdapter1 extends RecyclerView.Adapter<MyLiveRyAdapter1.MyHolder> {
    private Context context;
    private List<userLivedateListBean.DataBean.roomsBean> list;
    private OnItemClickListener mOnItemClickListener;

    public MyLiveRyAdapter1(Context context, List<userLivedateListBean.DataBean.roomsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Package-private so MyLiveRyAdapter2 can use the same mapping: 0 gives "直播中", 1 gives "未开始",
     * 2 gives "看回放", and any other value gives an empty label.
     */
    static String status(int status) {
        return status == 0 ? "直播中" : status == 1 ? "未开始" : status == 2 ? "看回放" : "";
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_live_study, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        userLivedateListBean.DataBean.roomsBean bean = list.get(position);
        // The times are joined with a hyphen and not checked. A start of "10:00" and an end of
        // "11:00" show "10:00-11:00", and a null end shows as "10:00-null".
        holder.bind(context, bean.getTitle(), bean.getCover(), bean.getStartTime() + "-" + bean.getEndTime(), status(bean.getStatus()));
        // Holders are recycled, so each bind sets a new listener that reports this bind's
        // position.
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Static and package-visible so MyLiveRyAdapter2 can create and bind the same holder type.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        View ll_tit;
        ImageView iv_icon;
        TextView tv_title, tv_time, tv_status;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }

        void bind(Context context, String title, String cover, String time, String status) {
            // Concatenating with "" turns a null title into the text "null" instead of passing
            // null to setText.
            tv_title.setText("" + title);
            tv_time.setText(time);
            tv_status.setText(status);
            // The cover URL string and the target view go to ImageUtils.LoadImgWith, which loads
            // the image.
            ImageUtils.LoadImgWith(context, cover, iv_icon);
        }
    }
}
