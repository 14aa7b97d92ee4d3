/*
 * Renders broadcastRecordListBean entries into item_broadcast rows, using the same pattern as the
 * broadcast list adapter: data from the constructor or setlist, a ButterKnife-bound MyViewHolder,
 * and taps on the title area forwarded to an optional OnItemClickListener. The status label here
 * first checks the entry's isExpire value and only then its status. Nothing is shown until data is
 * set, because getItemCount follows vList.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Bean.broadcastRecordListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.weidget.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class BroadcastMakeLoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Empty until setlist fills it when built with the one-argument constructor. The two-argument
     * constructor stores the caller's list in place of this one.
     */
    private List<broadcastRecordListBean.DataBean> vList = new ArrayList<>();
    /**
     * Replaces all rows with copies of result's elements and tells RecyclerView to rebind
     * everything. A null result throws from addAll.
     */
    public void setlist(List<broadcastRecordListBean.DataBean> result){
        vList.clear();
        vList.addAll(result);
        notifyDataSetChanged();
    }

    public BroadcastMakeLoadMoreWrapperAdapter(Context context){
        this.context = context;
    }
    public BroadcastMakeLoadMoreWrapperAdapter(Context context,List<broadcastRecordListBean.DataBean> vList){
        this.vList = vList;
        this.context = context;
    }

private int width;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView adds the row view
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_broadcast,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {



            try {
                // Safe cast in practice, since onCreateViewHolder returns only MyViewHolder
                // instances.
                MyViewHolder holder1 = (MyViewHolder) holder;
                final broadcastRecordListBean.DataBean dataBean = vList.get(position);
                holder1.tv_title.setText(dataBean.getTitle());
                holder1.tv_price.setText("" + TotalUtil.replace("" + dataBean.getActualPrice()));
                // Shows the order number followed by "人报名" (people signed up), for example 7 gives
                // "7人报名".
                holder1.tv_bo_number.setText(dataBean.getOrderNumber() + "人报名");
                ImageUtils.LoadImgWith(context, dataBean.getPicUrl(), holder1.iv_news_pic);
                // isExpire is checked first: 0 uses the status mapping, and 1 shows "已过期"
                // (expired) in text_color20 whatever the status is. For example, isExpire 1 with
                // status 1 still shows expired. Any other isExpire leaves tv_status untouched.
                int isExpire=dataBean.getIsExpire();
                int status = dataBean.getStatus();
                if(isExpire==0){
                    // Same mapping as the broadcast list: -1 is replay, 0 is the planned start
                    // time, and 1 is live. Unmatched values set nothing.
                    if (status == -1) {
                        holder1.tv_status.setText("回放");
                        holder1.tv_status.setTextColor(context.getResources().getColor(R.color.text_color17));
                    } else if (status == 0) {
                        holder1.tv_status.setText("开播：" + dataBean.getPlanStartTime());
                        holder1.tv_status.setTextColor(context.getResources().getColor(R.color.text_color20));
                    } else if (status == 1) {
                        holder1.tv_status.setText("直播中");
                        holder1.tv_status.setTextColor(context.getResources().getColor(R.color.text_color2));
                    }
                }else if(isExpire==1){
                    holder1.tv_status.setText("已过期");
                    holder1.tv_status.setTextColor(context.getResources().getColor(R.color.text_color20));
                }


             // Each bind attaches a fresh listener carrying this bind's position. The callback
             // field is read when the tap happens, so it may be set later.
             holder1.ll_tit.setOnClickListener(new View.OnClickListener() {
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



    /**
     * 返回Item总条数
     */
    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return vList == null ? 0 : vList.size();
    }

    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener){
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the clicked ll_tit view and the row's position in vList as captured at bind time.
     */
    public interface OnItemClickListener{

        void onItemClick(View v, int position);

    }
    class MyViewHolder extends RecyclerView.ViewHolder {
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
