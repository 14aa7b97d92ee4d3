/*
 * Binds book records into RecyclerView rows from item_book_layouts. The price passes through
 * TotalUtil.replace, only the first discount entry is shown, and each row shows a buyer count. A
 * footer view tv_buttom appears only on the last row. All binding runs inside one try block, so an
 * exception stops the later steps for that row and is ignored. Taps on ll_tit are passed with the
 * row position to the listener set through setOnItemClickListener.
 */
package com.dravera.examination.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.BookListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

/**
 * 分类页面
 *
 */
public class BookListAdapters extends RecyclerView.Adapter<BookListAdapters.MyHolder> {

    private Context context;

    List<BookListBean.DataBean> bList;



    private int itemWidth;

    public BookListAdapters(Context context, List<BookListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }

    @NonNull
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_book_layouts, viewGroup, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {

        try{
            BookListBean.DataBean dataBean = bList.get(position);
            holder.tv_title.setText(dataBean.getTitle()); //书名
            // The price is turned into a string before TotalUtil.replace, and the result is used
            // as the text as it comes back.
            holder.tv_price.setText(""+ TotalUtil.replace(dataBean.getPrice()+""));//价格
            // Only index 0 is shown. For ["A", "B"] with shortDescription "S", the text is "S: A".
            // An empty list hides tv_manjian, and both branches set visibility because holders are
            // reused.
            if (bList.get(position).getDiscountDescription().size()!=0){
                String manjian = bList.get(position).getDiscountDescription().get(0);
                holder.tv_manjian.setText(dataBean.getShortDescription() + ": " + manjian);
                holder.tv_manjian.setVisibility(View.VISIBLE);
            }else {
                holder.tv_manjian.setVisibility(View.GONE);
            }

            // Appends the suffix to the count. For example, 12 becomes "12人买".
            holder.tv_xiaonum.setText(bList.get(position).getBuyTimes()+"人买");//付费人数

            ImageUtils.LoadImgWith(context, dataBean.getBookCover(), holder.iv_news_pic);

            // The footer shows only on the last row. For a list of 3, that is position 2.
            if (bList.size()-1==position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // Passes the position captured when the row was bound.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }catch (Exception e){

        }




    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Looks up the row views once, including the footer and buyer-count text, so binding does not
     * search the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title, tv_price,tv_manjian,tv_buttom,tv_xiaonum;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_xiaonum = itemView.findViewById(R.id.tv_xiaonum);


        }


    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * When this is null, row taps do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
