/*
 * Lists video entries as cards with a title, sale price, struck-through original price, play
 * count, first label and cover image. Card taps are forwarded to an optional OnItemClickListener.
 * The list comes from the constructor or setlist; each card is filled from the entry at its
 * position in onBindViewHolder.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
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

import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class LoadMoreWrapperAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<videoListBean.DataBean> vList;
    private int width;

    /**
     * Without a list, getItemCount returns 0 until setlist supplies one.
     */
    public LoadMoreWrapperAdapter3(Context context) {
        this.context = context;
    }

    public LoadMoreWrapperAdapter3(Context context, List<videoListBean.DataBean> vList) {
        this.vList = vList;
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setlist(List<videoListBean.DataBean> vList) {
        this.vList = vList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shibin_news_layout, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vholder, final int position) {
        // Any exception while filling a row is caught and dropped, and binding of that row stops
        // where it failed.
        try {
            final MyHolder holder = (LoadMoreWrapperAdapter3.MyHolder) vholder;
            videoListBean.DataBean newMmodel = vList.get(position);
            holder.tv_title.setText(newMmodel.getName());
            // The sale price is turned into a string and passed through TotalUtil.replace before
            // display.
            holder.tv_price.setText("" + TotalUtil.replace("" + newMmodel.getSalePrice()));//售价
            double markPrice = newMmodel.getMarkPrice();//原价
            if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                // The original price is shown only when it differs from the sale price and is
                // above 0. For example, sale 99 with mark 199 shows "¥" plus replace("199.0"); a
                // mark of 0 or 99 leaves the field blank.
                if (markPrice != newMmodel.getSalePrice() && !(markPrice <= 0)) {//原价不等于售价且原价大于0
                    // setFlags replaces all paint flags with the strike-through flag, and the flag
                    // stays on a recycled view even when its text is later blanked.
                    holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线
                    holder.tv_original_price.setText("¥" + TotalUtil.replace("" + markPrice));
                } else {
                    holder.tv_original_price.setText("");
                }
            } else {
                holder.tv_original_price.setText("");
            }
            int playTime = newMmodel.getPlayTime();
            // Counts below 10000 are shown raw with 次. Higher counts are divided by 10000 and
            // formatted to one decimal with 万次: 15000 gives "1.5万次" and 123456 gives "12.3万次".
            if (playTime < 10000) {
                holder.tv_bo_number.setText(playTime + "次");
            } else {
                DecimalFormat df = new DecimalFormat("###.0");
                holder.tv_bo_number.setText(df.format(playTime / 10000.0) + "万次");
            }

            // Only the first label is shown. INVISIBLE keeps the label's space, so card layout
            // does not shift between rows.
            if (vList.get(position).getVideoLabel().size() != 0) {
                String caption = newMmodel.getVideoLabel().get(0);
                holder.tv_yushou.setVisibility(View.VISIBLE);
                holder.tv_yushou.setText("" + caption);
            } else {
                holder.tv_yushou.setVisibility(View.INVISIBLE);
                holder.tv_yushou.setText("");
            }
            ImageUtils.LoadImgWith(context, newMmodel.getCover(), holder.iv_news_pic);

            // The listener captures the position at bind time and passes it on with the tapped
            // view.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return vList == null ? 0 : vList.size();
    }


    /**
     * Holds the card's views, filled by ButterKnife from the generated binding when the holder is
     * created.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_yushou)
        TextView tv_yushou;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_bo_number)
        TextView tv_bo_number;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Optional; while null, card taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
