/*
 * Binds a list of purchased video courses to RecyclerView rows, each showing a cover, a name and a
 * status label. For each item, expiry is decided by comparing the constructor's startTime with the
 * item's expiredTime. An expired item, or one with no expiredTime, gets delete controls and a grey
 * title. A valid item gets a finished or unfinished label instead. Row taps are forwarded with the
 * bound position to an optional OnItemClickListener.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.dravera.examination.Study_UI.bean.studyVideoBuyListBean;

import java.util.List;

/**
 * 课程-已购买课程数据适配器
 * */
public class PurchasedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Reference time handed, together with each item's expiredTime, to
     * TimeUtil.getTimeCompareSize; it is only assigned in the constructor.
     */
    private String startTime;
    /**
     * Holds the caller's list itself rather than a copy, so getItemCount and onBindViewHolder read
     * whatever the list contains at call time; a null list gives zero rows.
     */
    private List<studyVideoBuyListBean.DataBean> plist;
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Optional; the click handler checks it for null, so rows can be bound and tapped without one.
     */
    public OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view);
    }
    public PurchasedVideoAdapter(Context mContext, String startTime, List<studyVideoBuyListBean.DataBean> plist) {
        this.layoutInflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.startTime = startTime;
        this.plist = plist;
        this.countDownCounters = new SparseArray<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_purchased_layout,viewGroup,false);
        return new PurchasedVideoAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final PurchasedVideoAdapter.ViewHolder holder = (PurchasedVideoAdapter.ViewHolder) viewHolder;
        try{
            //设置点击事件
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }
            });
            studyVideoBuyListBean.DataBean timySubjectData = plist.get(position);
            // Only the last row shows the tv_buttom footer and hides the divider view; with five
            // items, position 4 gets the footer and positions 0 to 3 get the divider.
            if(plist.size() - 1 == position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            }else{
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // The title text and cover image are set only when the item has a non-empty name or
            // cover; otherwise those views keep their current content.
            if(!TextUtils.isEmpty(timySubjectData.getName())){
                holder.tv_title.setText(""+timySubjectData.getName());
            }
            if(!TextUtils.isEmpty(timySubjectData.getCover())){
                ImageUtils.LoadImgWith(context, timySubjectData.getCover(),holder.iv_icon);
            }
            String expiredTime = timySubjectData.getExpiredTime();
            // An item with no expiredTime is displayed exactly like an expired one: delete icon
            // and text visible, the 已过期 label and the text_color9 title colour.
            if(TextUtils.isEmpty(expiredTime)){
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_number.setText("已过期");
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
            }else{
                int timeCompareSize = TimeUtil.getTimeCompareSize(startTime, expiredTime);
                // A comparison result of 1 is treated as expired; any other result counts as still
                // valid, hides the delete controls and uses text_color1.
                if(timeCompareSize == 1){
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    holder.tv_delete.setVisibility(View.VISIBLE);
                    holder.tv_number.setText("已过期");
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                }else{
                    holder.iv_delete.setVisibility(View.GONE);
                    holder.tv_delete.setVisibility(View.GONE);
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                    // Concatenating with "" turns getIsOver into a string; "0" shows 未完结, "1"
                    // shows 已完结, and any other value leaves tv_number unchanged.
                    String isOver = timySubjectData.getIsOver()+"";
                    if(!TextUtils.isEmpty(isOver)){
                        if(isOver.equals("0")){
                            holder.tv_number.setText("未完结");
                        }else if(isOver.equals("1")){
                            holder.tv_number.setText("已完结");
                        }
                    }else{
                        holder.tv_number.setText("");
                    }
                }
            }
        }catch (Exception e){
        }
    }
    public void setOnItemClickListener(PurchasedVideoAdapter.OnItemClickListener listener){
        this.mOnItemClickListener =listener;
    }
    @Override
    public int getItemCount() {
        if (plist == null) {
            return 0;
        }
        return plist.size();
    }
    /**
     * Looks up each row's child views once, when the holder is created, so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_icon,iv_delete;
        TextView tv_title,tv_number,tv_buttom,tv_delete;
        View view;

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
