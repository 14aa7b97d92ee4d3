/*
 * Shows a list of video entries as RecyclerView rows built from item_history5. Each row has a
 * title with an optional icon, a sale price, a struck-through list price, a play count and a wrap
 * of label chips. onCreateViewHolder inflates a row once, and onBindViewHolder refills it from
 * bList, which is kept by reference and not copied; getItemCount reads that list's live size. The
 * status value set by setstatus decides whether the last row shows its footer text. Clicks on a
 * row's ll_tit container go to the listener given to setOnItemClickListener, along with the row's
 * position.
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

public class examVideoAdapter2 extends RecyclerView.Adapter<examVideoAdapter2.TypeHistoryHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Same list object the caller passed in, so the caller's changes show up after a notify call.
     */
    private List<videoListBean.DataBean> bList;
    /**
     * Only the value 1 shows the footer on the last row; the field starts at 0.
     */
    private int status;
    private int moduleId;
    private Intent intent;
    public examVideoAdapter2(Context context, List<videoListBean.DataBean> mHomeCategory) {
        mContext = context;
        bList = mHomeCategory;
        this.moduleId = moduleId;

    }
    /**
     * Rebinds every row so the last one picks up the new footer visibility.
     */
    public void setstatus(int status){
        this.status=status;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public TypeHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated against the parent without attaching it, so the row gets the RecyclerView's
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history5,viewGroup, false);
        return new TypeHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHistoryHolder holder, final int position) {
        try {
            videoListBean.DataBean bean = bList.get(position);


            // Each bind replaces the previous listener. The listener reports the position captured
            // when the row was bound.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // The separator view appears only on the first row. Other rows hide it explicitly
            // because holders are reused.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            // The footer appears only on the last row, and only while status is 1.
            if (bList.size() - 1 == position) {
                if (status == 1) {
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                } else
                    holder.tv_buttom.setVisibility(View.GONE);
            } else
                holder.tv_buttom.setVisibility(View.GONE);
            // Value 1 shows a fixed package icon. Value 0 shows an icon loaded from subject, but
            // only when subject is non-empty. For any other value neither branch runs, so the icon
            // and title keep what the reused holder showed last.
            int isPackage = bean.getIsPackage();
            if (isPackage == 0) {
                if (!TextUtils.isEmpty(bean.getSubject())) {
                    holder.iv_status.setVisibility(View.VISIBLE);
                    ImageUtils.LoadImgWith(mContext,bean.getSubject(),holder.iv_status);
                    // When the icon is visible the name gets the same ten leading spaces as in the
                    // package branch; without the icon it starts flush.
                    holder.tv_title.setText("          " + bean.getName());
                }else{
                    holder.iv_status.setVisibility(View.GONE);
                    holder.tv_title.setText("" + bean.getName());
                }
            } else if (isPackage == 1) {
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setImageResource(R.mipmap.ic_video_heji);
                holder.tv_title.setText("          " + bean.getName());
            }
           holder.tv_money.setText("¥");
            // The sale price is turned into text, passed through TotalUtil.replace, and the result
            // is shown as it comes back.
            holder.tv_price.setText("" + TotalUtil.replace("" + bean.getSalePrice()));
            double markPrice = bean.getMarkPrice();
            if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                // A list price equal to the sale price, or zero or below, shows nothing. For
                // example, sale 99 and list 129 give "¥" plus the replaced "129.0" in
                // struck-through text.
                if (markPrice == bean.getSalePrice() || markPrice <= 0) {
                    holder.tv_original_price.setText("");
                } else {
                    // setFlags replaces the paint's flags with the strike flag alone. The other
                    // branches do not reset it; they only clear the text.
                    holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_original_price.setText("¥" +TotalUtil.replace("" + markPrice));
                }
            } else {
                holder.tv_original_price.setText("");
            }
            int playTime = bean.getPlayTime();
            // Counts below 10000 are shown as is. From 10000 up the count is divided by 10000 and
            // formatted with one decimal: 12345 becomes 1.2345, which "###.0" renders as "1.2"
            // before the 万次 suffix.
            if (playTime < 10000) {
                holder.tv_bo_number.setText(playTime + "次");
            } else {
                DecimalFormat df = new DecimalFormat("###.0");
                holder.tv_bo_number.setText(df.format(playTime / 10000.0) + "万次");
            }

            if (bean.getVideoLabel().size()==0) {
                // a recycled holder may still show another item's labels
                holder.mFlexboxLayout.removeAllViews();
            } else {
                List<String> videoLabel = bean.getVideoLabel();
                // Old chips are removed first so that a reused holder shows only this item's
                // labels.
                holder.mFlexboxLayout.clearDisappearingChildren();
                holder.mFlexboxLayout.removeAllViews();

                for (int i = 0; i < videoLabel.size(); i++) {
                    // Inflated with no parent, so the chip root's layout attributes from its XML
                    // are ignored and addView gives it FlexboxLayout's default params.
                    View view=LayoutInflater.from(mContext).inflate(R.layout.item_youhui_layout3, null);
                    TextView textView= view.findViewById(R.id.tv_title);
                    textView.setText(videoLabel.get(i));
                    holder.mFlexboxLayout.addView(view);
                }
            }
        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one.
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mlistener) {
        this.mOnItemClickListener = mlistener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * ButterKnife.bind fills these fields through examVideoAdapter2$TypeHistoryHolder_ViewBinding.
     * They are not private, so that class can assign them directly.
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
