/*
 * Shows the same kind of video entries as rows built from item_history3, with title, cover image,
 * sale price, struck-through list price and play count. The flow matches examVideoAdapter2.
 * onCreateViewHolder inflates each row, and onBindViewHolder refills it from the caller's bList,
 * kept by reference. setstatus switches the last row's footer and refreshes every row, and ll_tit
 * clicks reach the listener with the bound position. Unlike that adapter, this one always hides
 * the status icon, binds no labels or top separator, and loads the cover into iv_news_pic.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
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

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class examVideoAdapter3 extends RecyclerView.Adapter<examVideoAdapter3.TypeHistoryHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<videoListBean.DataBean> bList;
    /**
     * The footer on the last row is visible only while this is 1; it starts at 0.
     */
    private int status;
    private int moduleId;
    private Intent intent;

    public examVideoAdapter3(Context context, List<videoListBean.DataBean> mHomeCategory) {
        mContext = context;
        bList = mHomeCategory;
        this.moduleId = moduleId;

    }

    /**
     * Refreshes the whole list because only the last row's footer depends on the new value.
     */
    public void setstatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history3, viewGroup, false);
        return new TypeHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHistoryHolder holder, final int position) {
        try {
            videoListBean.DataBean bean = bList.get(position);


            // Replaced on every bind, so the position it reports is the one from the latest bind
            // of this holder.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Every row other than the last hides the footer explicitly, because a reused holder
            // may have shown it.
            if (bList.size() - 1 == position) {
                if (status == 1) {
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                } else
                    holder.tv_buttom.setVisibility(View.GONE);
            } else
                holder.tv_buttom.setVisibility(View.GONE);
            int isPackage = bean.getIsPackage();
            // On every bind the icon is hidden and the name is shown without padding, whatever
            // value isPackage holds.
            holder.iv_status.setVisibility(View.GONE);
            holder.tv_title.setText("" + bean.getName());
            holder.tv_money.setText("¥");
            holder.tv_price.setText("" + TotalUtil.replace("" + bean.getSalePrice()));
            double markPrice = bean.getMarkPrice();
            if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                // Equal prices, or a list price of zero or below, leave the old price empty.
                // Otherwise it shows "¥" and the replaced value, such as "¥" plus the replaced
                // "59.9".
                if (markPrice == bean.getSalePrice() || markPrice <= 0) {
                    holder.tv_original_price.setText("");
                } else {
                    // Sets the strike flag as the paint's only flag; the empty-text branches do
                    // not clear it.
                    holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_original_price.setText("¥" +TotalUtil.replace("" + markPrice));
                }
            } else {
                holder.tv_original_price.setText("");
            }
            int playTime = bean.getPlayTime();
            // Same threshold as in examVideoAdapter2, with the 播放 suffix. For example, 9999 shows
            // "9999次播放", and 25000 becomes 2.5, shown as "2.5万次播放".
            if (playTime < 10000) {
                holder.tv_bo_number.setText(playTime + "次播放");
            } else {
                DecimalFormat df = new DecimalFormat("###.0");
                holder.tv_bo_number.setText(df.format(playTime / 10000.0) + "万次播放");
            }

            // The cover is loaded into iv_news_pic last, after all the text fields are set.
            ImageUtils.LoadImgWith(mContext, bean.getCover(), holder.iv_news_pic);
        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mlistener) {
        this.mOnItemClickListener = mlistener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * These fields stay non-private so examVideoAdapter3$TypeHistoryHolder_ViewBinding can fill
     * them when ButterKnife.bind runs.
     */
    public class TypeHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_bo_number)
        TextView tv_bo_number;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.flex_box_layout)
        FlexboxLayout mFlexboxLayout;
        @BindView(R.id.tv_labels)
        TextView tv_labels;

        public TypeHistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
