/*
 * Binds live-course cells from a list held by reference and opens the detail screen when a cell is
 * tapped. Each bind fills the title, the price text and the cover, and sets a new click handler on
 * the cell's ll_tit area.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.activity.BroadcastDetailActivity;
import com.dravera.examination.Home_UI.bean.BroadcastListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * 首页的直播课程格子，点击进入直播详情
 */
public class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list itself, not a copy, so the caller's changes show after a notify.
     */
    private List<BroadcastListBean.DataBean> vList;

    public BroadcastAdapter(Context context, List<BroadcastListBean.DataBean> vList) {
        this.context = context;
        this.vList = vList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_broadcast, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final BroadcastListBean.DataBean dataBean = vList.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        // The price is first turned into text such as "19.9" by concatenation and then passed
        // through TotalUtil.replace.
        holder.tv_price.setText("" + TotalUtil.replace("" + dataBean.getActualPrice()));
        ImageUtils.LoadImgWith(context, dataBean.getPicUrl(), holder.iv_news_pic);
        // ll_tit is looked up on every bind, and each bind replaces the handler from the row's
        // previous item. The captured dataBean makes a tap open the item that was bound.
        holder.itemView.findViewById(R.id.ll_tit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BroadcastDetailActivity.class);
                // broadcastId is sent as a string extra.
                intent.putExtra("broadcastId", "" + dataBean.getBroadcastId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return vList == null ? 0 : vList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_news_pic;
        TextView tv_title, tv_price;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
