/*
 * Lists the user's purchased video courses in item_purchased_layout. Each row shows the name, the
 * cover and either the expiry date or "已过期". Rows whose isExpired is 1 get grey title text and a
 * visible delete icon and text. The last row hides its divider and, after setstatus(1), shows the
 * tv_buttom view, so the caller marks the end of paging through setstatus.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.CourseSelection_UI.bean.userVideoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 我的课程-视频课程。isExpired 1 的课程置灰并提示删除。
 */
public class userVideoAdapter1 extends RecyclerView.Adapter<userVideoAdapter1.ViewHolder> {
    private Context context;
    private String startTime;
    private List<userVideoListBean.DataBean> plist;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Only the value 1 is checked, in onBindViewHolder, to show tv_buttom on the last row.
     */
    private int status;//1 没有更多

    public void setstatus(int status) {
        this.status = status;
        // Refreshes all rows so tv_buttom appears or disappears on the current last row.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view);
    }

    public userVideoAdapter1(Context context, String startTime, List<userVideoListBean.DataBean> plist) {
        this.context = context;
        this.startTime = startTime;
        this.plist = plist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_purchased_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        userVideoListBean.DataBean bean = plist.get(position);
        holder.tv_title.setText("" + bean.getName());
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_icon);
        // tv_buttom shows only on the last row while status is 1. With 5 items and status 1,
        // position 4 shows it and positions 0 to 3 hide it.
        holder.tv_buttom.setVisibility(plist.size() - 1 == position && status == 1 ? View.VISIBLE : View.GONE);
        // The last row drops its divider view, and every other row keeps it.
        holder.view.setVisibility(plist.size() - 1 == position ? View.GONE : View.VISIBLE);
        // Only exactly 1 counts as expired; 0 or any other value shows the expiry date.
        boolean expired = bean.getIsExpired() == 1;
        holder.iv_delete.setVisibility(expired ? View.VISIBLE : View.GONE);
        holder.tv_delete.setVisibility(expired ? View.VISIBLE : View.GONE);
        // Rows that have not expired show "有效期至" followed by the raw expireTime string, or "null"
        // when it is missing.
        holder.tv_number.setText(expired ? "已过期" : "有效期至" + bean.getExpireTime());
        holder.tv_title.setTextColor(context.getResources().getColor(expired ? R.color.text_color9 : R.color.text_color1));
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return plist == null ? 0 : plist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View ll_tit, view;
        ImageView iv_icon, iv_delete;
        TextView tv_title, tv_number, tv_buttom, tv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
