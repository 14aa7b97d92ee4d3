/*
 * Binds book records into RecyclerView rows from item_book_layout. Each row shows the title, the
 * price prefixed with ￥, a cover loaded through ImageUtils and a discount line. The discount line
 * joins shortDescription with every discountDescription entry. Taps on ll_tit are passed with the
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
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

/**
 * 分类页面
 *
 */
public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.MyHolder> {

    private Context context;

    List<BookListBean.DataBean> bList;



    private int itemWidth;

    public BookListAdapter(Context context, List<BookListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }

    @NonNull
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_book_layout, viewGroup, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        BookListBean.DataBean dataBean = bList.get(position);
        holder.tv_title.setText(dataBean.getTitle()); //书名
        holder.tv_price.setText("￥"+dataBean.getPrice());//价格
        List<String> list = dataBean.getDiscountDescription();
        // Each entry is trimmed and followed by one space. For ["A ", " B"], sb becomes "A B " and
        // the text becomes shortDescription + ":A B". An empty list sets empty text so a reused
        // row drops its old discount.
        if (list.size()!=0){
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i).toString().trim()+" ");
            }
            // A non-empty list always adds at least one trailing space, so cutting one character
            // removes exactly that space.
            String  substring = sb.substring(0, sb.length() - 1).toString();//满减， 结果前面拆分再拼接字符串
            holder.tv_manjian.setText(dataBean.getShortDescription() + ":" + substring);
        } else {
            holder.tv_manjian.setText("");
        }



        // Loads the cover through ImageUtils with this adapter's context.
        ImageUtils.LoadImgWith(context, dataBean.getBookCover(), holder.iv_news_pic);

        //shortDescription  满减：折扣
        //discountDescription  折扣明细

        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bList == null ? 0 : bList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title, tv_price,tv_manjian;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);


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
