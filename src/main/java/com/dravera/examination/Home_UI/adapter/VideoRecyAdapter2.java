/*
 * Shows each string in the list as an image in an item_shop_layout row, loaded by
 * ImageUtils.LoadImgWith, and passes image taps with the row position to the listener set through
 * setOnItemClickListener. Unlike the other adapters, the constructor requires an Activity, which
 * it stores as the context used for loading.
 */
package com.dravera.examination.Home_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 橱窗选项卡gridview
 */
public class VideoRecyAdapter2 extends RecyclerView.Adapter<VideoRecyAdapter2.MyHolder>{


    private List<String> bList;
    private Context context;

    public VideoRecyAdapter2(Activity context, List<String> bList) {
        this.context = context;
        this.bList = bList;
    }



    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // Loads with the stored Activity context, not the parent's. Any exception thrown while
            // loading or wiring the row is caught and ignored.
            ImageUtils.LoadImgWith(context, bList.get(position), holder.iv_shop);
            // The listener field is read at tap time, so one set after binding still gets taps,
            // with the position captured when this row was bound.
            holder.iv_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } catch (Exception e) {
        }

    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return bList == null ? 0 : bList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_shop;


        public MyHolder(View itemView) {
            super(itemView);
            iv_shop = itemView.findViewById(R.id.iv_shop);

        }

    }


    // 定义接口
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    // 对外暴露一个公共的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


}
