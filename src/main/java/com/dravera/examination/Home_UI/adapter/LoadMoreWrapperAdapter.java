/*
 * Binds video entries to rows showing name, current price, a struck-through original price, play
 * count, the first discount line and a cover image. The list can come from the constructor or
 * later from `setlist`, which swaps it and rebinds all rows; with neither, no rows are shown. Only
 * one view type is created, so every holder is a `MyViewHolder`. A row tap goes to the optional
 * `OnItemClickListener` with its position.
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

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Home_UI.bean.VideolistBean;

import java.text.DecimalFormat;
import java.util.List;

public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference; null means zero rows until `setlist` supplies a list.
     */
    private List<VideolistBean.DataBean> vList;
    private int width;


    public LoadMoreWrapperAdapter(Context context) {
        this.context = context;
    }

    public LoadMoreWrapperAdapter(Context context, List<VideolistBean.DataBean> list) {
        this.vList = list;
        this.context = context;
    }

    /**
     * Replaces the whole list, so callers pass the complete data set each time rather than only
     * new items.
     */
    public void setlist(List<VideolistBean.DataBean> list) {
        this.vList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shibin_news_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vholder, final int position) {
        // Any exception during binding is caught and dropped, including one from a bad index,
        // leaving the row partly bound.
        try {
            // The cast holds because `onCreateViewHolder` only ever returns a `MyViewHolder`.
            MyViewHolder holder = (MyViewHolder) vholder;
            VideolistBean.DataBean bean = vList.get(position);
            holder.tv_title.setText(bean.getName());
            // The double is turned into text by concatenation before `TotalUtil.replace` is
            // applied, so a price of 12.0 enters it as "12.0".
            holder.tv_price.setText(""+ TotalUtil.replace(""+bean.getRealPrice()));
            double price =  bean.getPrice();  //原价
            String p_price = String.valueOf(price);
            if(TextUtils.isEmpty(p_price)){
                holder.tv_original_price.setText("");
            }else {
                // Equal prices show no original price. Otherwise the paint gets the strike-through
                // flag and the text is prefixed with ¥; for example, 99.0 against a real price of
                // 59.0 shows the struck "¥" form of 99.0.
                if (price==bean.getRealPrice()){ //判断 原价与实际价等时 清空文本 ”“
                    holder.tv_original_price.setText("");
                } else {
                    holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_original_price.setText("¥"+TotalUtil.replace(""+bean.getPrice()));
                }
            }


            // Counts below 10000 are shown as they are, so 9999 gives "9999次". From 10000 up, the
            // count is divided by 10000 and formatted with exactly one decimal place: 10000 gives
            // "1.0万次" and 15000 gives "1.5万次". The result is always at least 1.0, so the pattern
            // never drops a leading digit.
            int playTimes = bean.getPlayTimes();
            if(playTimes<10000){
                holder.tv_bo_number.setText("" + playTimes+"次");
            }else {
                double d1 = playTimes;
                double d2 = 10000;
                DecimalFormat decimalFormat = new DecimalFormat("###.0");
                double zuiZhongJieGuo = d1/d2;
                holder.tv_bo_number.setText(decimalFormat.format(zuiZhongJieGuo)+"万"+"次");
            }

            // Only the first discount description is shown. A null list is treated like an empty
            // one.
            if(bean.getDiscountDescription()!=null && bean.getDiscountDescription().size()!=0){
                String yushou = bean.getDiscountDescription().get(0);
                holder.tv_yushou.setVisibility(View.VISIBLE);
                holder.tv_yushou.setText(""+yushou);
            }else {
                // `INVISIBLE` rather than `GONE` keeps the label's space, so rows line up the same
                // with or without a discount; the text is also cleared for recycled holders.
                holder.tv_yushou.setVisibility(View.INVISIBLE);
                holder.tv_yushou.setText("");
            }

            ImageUtils.LoadImgWith(context, bean.getVideoCover(), holder.iv_news_pic);

            // The listener is replaced on every bind and uses the position captured at that bind;
            // taps are ignored while no listener is set.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public int getItemCount() {
        if (vList == null) {
            return 0;
        }

        return vList.size();
    }

    /**
     * The view lookups run once per holder in its constructor and are reused on every later bind
     * of that holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_yushou;
        TextView tv_purchase;
        TextView tv_price;
        TextView tv_original_price;
        TextView tv_bo_number;


        public MyViewHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title =  itemView.findViewById(R.id.tv_title);
            tv_yushou =  itemView.findViewById(R.id.tv_yushou);
            tv_price =  itemView.findViewById(R.id.tv_price);
            tv_original_price =  itemView.findViewById(R.id.tv_original_price);
            tv_bo_number =  itemView.findViewById(R.id.tv_bo_number);
        }
    }

    /**
     * Null until `setOnItemClickListener` is called; while it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
