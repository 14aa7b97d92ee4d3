/*
 * Shows a list of image URLs as rows holding one image each, loaded through `ImageUtils`. A tap on
 * an image is forwarded to an optional `OnItemClickListener` with the row position. The list is
 * kept by reference and may be null, which gives no rows.
 */
package com.dravera.examination.Home_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class ImageRecyAdapter extends RecyclerView.Adapter<ImageRecyAdapter.MyHolder> {

    private List<String> bList;
    private int width;
    private Context context;

    public ImageRecyAdapter(Activity context, List<String> list) {
        this.context = context;
        this.bList = list;
        // The Activity type is needed here for `getWindowManager`; the screen width in pixels is
        // read only once, at construction, and stored in `width`.
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Exceptions during binding, such as an out-of-range index, are caught and dropped,
        // leaving the image as it was.
        try {
            ImageUtils.LoadImgWith(context, bList.get(position), holder.iv_shop);
            // The click listener is replaced on every bind, so the position it reports is the one
            // this holder was last bound to. With no listener set, a tap does nothing.
            holder.iv_shop.setOnClickListener(new View.OnClickListener() {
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
        if (bList == null) {
            return 0;
        }
        return bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_shop;

        public MyHolder(View itemView) {
            super(itemView);
            iv_shop = itemView.findViewById(R.id.iv_shop);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
