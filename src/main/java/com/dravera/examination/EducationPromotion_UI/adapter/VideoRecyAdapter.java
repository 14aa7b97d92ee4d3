/*
 * Shows one image per string in the given list and reports a tap on an image, with its row
 * position, to a listener if one is set.
 */
package com.dravera.examination.EducationPromotion_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class VideoRecyAdapter extends RecyclerView.Adapter<VideoRecyAdapter.MyHolder> {
    private List<String> bList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * once the caller notifies the adapter.
     */
    public VideoRecyAdapter(Context context, List<String> bList) {
        this.context = context;
        this.bList = bList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        try {
            // Any exception during image loading or listener setup is caught, and the row is left
            // as it was.
            ImageUtils.LoadImgWith(context, bList.get(position),holder.iv_shop);
            // The captured position is the one from this bind; because the listener is set again
            // on each bind, a recycled row reports its new position.
            holder.iv_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, a tap does nothing.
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
        // A null list gives zero rows.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_shop;

        public MyHolder(View view) {
            super(view);
            iv_shop = view.findViewById(R.id.iv_shop);
        }
    }



    /**
     * 功能描述：点击的回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * 功能描述：设置回调接口
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null stops taps being reported.
        this.mOnItemClickListener = listener;
    }

}
