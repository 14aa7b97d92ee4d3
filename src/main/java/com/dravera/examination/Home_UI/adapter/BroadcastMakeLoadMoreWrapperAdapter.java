/*
 * Shows the live courses the user has booked or bought, in the same cell layout as the live list,
 * with an expiry check in front of the status line. setlist replaces the contents, and a tap on
 * ll_tit reports the bound position to an optional listener.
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

import com.dravera.examination.Home_UI.bean.BroadcastRecordListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我预约/购买的直播，过期的显示“已过期”
 */
public class BroadcastMakeLoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Starts as an empty list of its own; the two-argument constructor swaps in the caller's list,
     * which setlist then empties and refills.
     */
    private List<BroadcastRecordListBean.DataBean> vList = new ArrayList<>();

    public BroadcastMakeLoadMoreWrapperAdapter(Context context) {
        this.context = context;
    }

    public BroadcastMakeLoadMoreWrapperAdapter(Context context, List<BroadcastRecordListBean.DataBean> vList) {
        this.context = context;
        this.vList = vList;
    }

    /**
     * 整体替换列表内容并刷新
     */
    public void setlist(List<BroadcastRecordListBean.DataBean> result) {
        vList.clear();
        vList.addAll(result);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_broadcast, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder itemHolder = (MyViewHolder) holder;
        final BroadcastRecordListBean.DataBean dataBean = vList.get(position);
        itemHolder.tv_title.setText(dataBean.getTitle());
        // The price is turned into text by concatenation, then passed through TotalUtil.replace.
        itemHolder.tv_price.setText("" + TotalUtil.replace("" + dataBean.getActualPrice()));
        itemHolder.tv_bo_number.setText(dataBean.getOrderNumber() + "人报名");
        ImageUtils.LoadImgWith(context, dataBean.getPicUrl(), itemHolder.iv_news_pic);
        // 未过期按直播状态显示，过期显示“已过期”
        if (dataBean.getIsExpire() == 0) {
            int status = dataBean.getStatus();
            if (status == -1) {
                itemHolder.tv_status.setText("回放");
            } else if (status == 0) {
                itemHolder.tv_status.setText("开播：" + dataBean.getPlanStartTime());
            } else if (status == 1) {
                itemHolder.tv_status.setText("直播中");
            }
        } else if (dataBean.getIsExpire() == 1) {
            itemHolder.tv_status.setText("已过期");
        }
        itemHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the position captured when the row was bound; taps are dropped while
                    // no listener is set.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check covers a null list passed to the two-argument constructor.
        return vList == null ? 0 : vList.size();
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title, tv_status, tv_price, tv_bo_number;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_bo_number = itemView.findViewById(R.id.tv_bo_number);
        }
    }
}
