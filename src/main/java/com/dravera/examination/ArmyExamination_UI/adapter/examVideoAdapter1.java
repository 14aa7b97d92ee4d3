/*
 * Renders video entries as rows like examVideoAdapter's, with a play-count suffix, an extra view
 * on the first row and an optional footer on the last. Taps are handed to a caller-supplied
 * listener instead of opening screens here. Callers set that listener with setOnItemClickListener
 * and switch the footer with setstatus, which rebinds every row. onBindViewHolder reads the entry
 * at the given position from the list passed in, and any exception while binding is caught and
 * dropped.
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

public class examVideoAdapter1 extends RecyclerView.Adapter<examVideoAdapter1.TypeHistoryHolder> {
    private Context mContext;
    private Intent intent;
    private List<videoListBean.DataBean> bList;
    /**
     * Stays null until it is set, and while it is null, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private int moduleId;
    /**
     * Footer flag: only the value 1 shows tv_buttom on the last row, and the default 0 hides it.
     */
    private int status;
    public examVideoAdapter1(Context Context, List<videoListBean.DataBean> HomeBook) {
        this.mContext = Context;
        this.bList = HomeBook;
        this.moduleId=moduleId;
    }

    /**
     * notifyDataSetChanged rebinds all rows, and that rebind is what changes the footer's
     * visibility, because only the last row reads status.
     */
    public void setstatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public TypeHistoryHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history2, viewGroup, false);
        return new TypeHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeHistoryHolder holder, final int position) {
        try {
            final videoListBean.DataBean dataBean = bList.get(position);

            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Passes the position captured at this bind; it is refreshed whenever the
                        // row is bound again.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Both branches set the visibility on every bind, so a recycled holder never carries
            // the first row's view or the footer to another position.
            if(position==0){
                holder.view.setVisibility(View.VISIBLE);
            }else {
                holder.view.setVisibility(View.GONE);
            }

            // With 5 entries, for example, only position 4 can show the footer, and only after
            // setstatus(1). An empty list binds no rows at all.
            if(bList.size()-1==position){
                if(status==1){
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_buttom.setVisibility(View.GONE);
                }
            }else {
                holder.tv_buttom.setVisibility(View.GONE);
            }


            // Badge and title follow isPackage. A value of 0 shows the subject image when one is
            // present, and 1 shows the bundle icon. The title is padded only while the image is
            // visible, and other values leave the previous entry's badge and title on a reused
            // row.
            int isPackage = dataBean.getIsPackage();
            if(isPackage==0){
                if(!TextUtils.isEmpty(dataBean.getSubject())) {
                    holder.iv_status.setVisibility(View.VISIBLE);
                    ImageUtils.LoadImgWith(mContext, dataBean.getSubject(), holder.iv_status);
                    holder.tv_title.setText("          " + dataBean.getName());
                }else {
                    holder.iv_status.setVisibility(View.GONE);
                    holder.tv_title.setText(""+dataBean.getName());
                }
            }else if(isPackage==1){
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setImageResource(R.mipmap.ic_video_heji);
                holder.tv_title.setText("          " + dataBean.getName());
            }


            holder.tv_money.setText("¥");
            holder.tv_price.setText(""+ TotalUtil.replace(""+dataBean.getSalePrice()));

            double markPrice = dataBean.getMarkPrice();
            if(!TextUtils.isEmpty(markPrice+"")){
                // The mark price is struck out and shown only when it is positive and unequal to
                // the sale price, for example 80.0 against 50.0. A mark of 50.0 or 0 stays blank.
                if(markPrice==dataBean.getSalePrice()||markPrice<=0){
                    holder.tv_original_price.setText("");
                }else{
                    holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_original_price.setText("¥" + TotalUtil.replace(""+markPrice));
                }
            }else {
                holder.tv_original_price.setText("");
            }

            int playTime = dataBean.getPlayTime();//播放量
            // Counts below 10000 show raw. Otherwise the count is shown in tens of thousands with
            // one decimal: 25678 becomes 2.5678 and shows as 2.6.
            if (playTime < 10000) {
                holder.tv_bo_number.setText(playTime + "次播放");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("###.0");
                holder.tv_bo_number.setText(decimalFormat.format(playTime / 10000.0) + "万次播放");
            }

            // Old tags are removed before the new ones are added, so a reused row shows only its
            // own, and none for an empty list.
            holder.mFlexboxLayout.clearDisappearingChildren();
            holder.mFlexboxLayout.removeAllViews();
            if (dataBean.getVideoLabel().size() != 0) {
                List<String> types = dataBean.getVideoLabel();
                for (int i = 0; i < types.size(); i++) {
                    // The tag is inflated without a parent, so the flexbox gives each tag default
                    // layout params when it is added.
                    View tagView = LayoutInflater.from(mContext).inflate(R.layout.item_youhui_layout1, null);
                    TextView tvTag = tagView.findViewById(R.id.tv_title);
                    tvTag.setText(types.get(i));
                    holder.mFlexboxLayout.addView(tagView);
                }
            }

        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }



    public class TypeHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit) LinearLayout ll_tit;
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
        @BindView(R.id.view) View view;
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


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
