/*
 * Shows broadcast entries in a RecyclerView, one item_broadcast row each, and opens
 * BroadcastDetailActivity when a row's title area is tapped. The constructor keeps the caller's
 * list reference, so getItemCount and onBindViewHolder read whatever that list holds at that
 * moment. onCreateViewHolder inflates a row into a TypeHistoryHolder whose views ButterKnife
 * binds, and onBindViewHolder fills it from the DataBean at that position.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Activity.BroadcastDetailActivity;
import com.dravera.examination.Bean.broadcastListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class BroadcastAdapter extends RecyclerView.Adapter<BroadcastAdapter.TypeHistoryHolder> {
    private Context mContext;
    private Intent intent;
    private LayoutInflater inflater;
    private List<broadcastListBean.DataBean> mHomebook;

    public BroadcastAdapter(Context context,List<broadcastListBean.DataBean> Homebook) {
        mContext = context;
        mHomebook=Homebook;
        // Created once from the context and reused for every row in onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public TypeHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve against it.
        return new TypeHistoryHolder(inflater.inflate(R.layout.item_broadcast, parent, false));
    }

    @Override
    public void onBindViewHolder(final TypeHistoryHolder holder, int position) {
        try {
            final broadcastListBean.DataBean dataBean = mHomebook.get(position);
            holder.tv_title.setText(dataBean.getTitle());
            holder.tv_price.setText(""+ TotalUtil.replace(""+dataBean.getActualPrice()));
            // Appends "人报名" (people signed up) to the order number, so 12 becomes "12人报名".
            holder.tv_bo_number.setText(dataBean.getOrderNumber()+"人报名");
            ImageUtils.LoadImgWith(mContext, dataBean.getPicUrl(), holder.iv_news_pic);
            // Status picks the label and color: -1 gives "回放" (replay), 0 gives "开播：" (starts)
            // plus the planned start time, and 1 gives "直播中" (live). Any other value leaves
            // tv_status unchanged by this call.
            int status=dataBean.getStatus();
            if(status==-1){
                holder.tv_status.setText("回放");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color17));
            }else if(status==0){
                holder.tv_status.setText("开播："+dataBean.getPlanStartTime());
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color20));
            }else if(status==1){
                holder.tv_status.setText("直播中");
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color2));
            }

            // Each bind sets a new listener that replaces the one from the holder's previous
            // position, so a tap uses the dataBean captured by the latest bind.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        intent = new Intent(mContext, BroadcastDetailActivity.class);
                        // Appending "" turns whatever getBroadcastId returns into a string,
                        // because the extra is put as a String under the key "broadcastId".
                        intent.putExtra("broadcastId", dataBean.getBroadcastId() + "");
                        mContext.startActivity(intent);
                    }catch (Exception e){

                    }

                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder on it.
        return mHomebook == null ? 0 : mHomebook.size();
    }

    public class TypeHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_purchase)
        TextView tv_purchase;
        @BindView(R.id.tv_bo_number)
        TextView tv_bo_number;

        public TypeHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
