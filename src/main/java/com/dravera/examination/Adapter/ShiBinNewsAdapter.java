/*
 * Binds video course records into RecyclerView rows built from item_shibin_news_layout. Each row
 * shows the name, the current price, a struck-through original price, a cover image and an
 * optional line of discount tags. The list is kept by reference from the constructor, and
 * getItemCount treats null as zero. Taps on a row's ll_tit go to the optional OnItemClickListener
 * together with the position captured at bind time.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.VideolistBean;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class ShiBinNewsAdapter extends RecyclerView.Adapter<ShiBinNewsAdapter.MyHolder> {

    private Context context;
    private int itemWidth;
    List<VideolistBean.DataBean> vList;
    public OnItemClickListener mOnItemClickListener;


    public ShiBinNewsAdapter(Context context, List<VideolistBean.DataBean> vList) {
        this.context = context;
        this.vList = vList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shibin_news_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            VideolistBean.DataBean dataBean = vList.get(position);
            holder.tv_title.setText(dataBean.getName());
            // Both prices are shown as a currency sign followed by the bean's value in its default
            // string form.
            holder.tv_price.setText("￥" + dataBean.getRealPrice());
            // setFlags replaces the paint's whole flag set with strike-through alone. Doing this
            // on every bind is harmless because the value never changes.
            holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_original_price.setText("￥" + dataBean.getPrice());
            //预售信息
            if (dataBean.getShortDescription() != null) {
                if (dataBean.getDiscountDescription() != null && dataBean.getDiscountDescription().size() != 0) {
                    List list = dataBean.getDiscountDescription();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Each tag is trimmed and followed by one space, and the substring then drops
                    // the final space. For example, ["A ", "B"] becomes "A B". The non-empty check
                    // above guarantees there is at least one character to drop.
                    for (int i = 0; i < list.size(); i++) {
                        stringBuffer.append(list.get(i).toString().trim() + " ");
                    }
                    String tagstr = stringBuffer.substring(0, stringBuffer.length() - 1).toString();
                    holder.tv_yushou.setText("" + tagstr);
                    holder.tv_yushou.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_yushou.setVisibility(View.GONE);
                }
            }
            // The cover is loaded on every bind, so a recycled row gets the new item's image
            // rather than the old one.
            ImageUtils.LoadImgWith(context, dataBean.getVideoCover(), holder.iv_news_pic);
            // The listener captures the bound position; it calls back only while
            // mOnItemClickListener is non-null at the moment of the tap.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        return vList == null ? 0 : vList.size();
    }

    /**
     * Caches the row's views once per inflated layout so that rebinding skips findViewById.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_yushou;
        TextView tv_price;
        TextView tv_original_price;
        TextView tv_purchase;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_yushou = itemView.findViewById(R.id.tv_yushou);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_purchase = itemView.findViewById(R.id.tv_purchase);
        }
    }


    /**
     * Replaces any earlier listener; null disables click forwarding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
