/*
 * Shows a list of image addresses, one image per row, and reports taps on an image to an optional
 * listener along with the row's position. The list is held as passed in, not copied, so changes
 * made through the caller's reference appear after a notify call. A null list counts as empty.
 */
package com.dravera.examination.Education_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class VideoRecyAdapter extends RecyclerView.Adapter<VideoRecyAdapter.MyHolder> {

    private List<String> bList;
    /**
     * Optional and set through setOnItemClickListener; taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public VideoRecyAdapter(Context context, List<String> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder( MyHolder viewHolder, final int i) {
        // Errors while loading or wiring a row are swallowed, leaving that row's image unset.
        try {
            ImageUtils.LoadImgWith(context,bList.get(i),viewHolder.iv_shop);
            viewHolder.iv_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Reports the position captured at bind time, which can differ from the
                        // adapter position if items move without a rebind.
                        mOnItemClickListener.onItemClick(view, i);
                    }
                }
            });
        }catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        return bList==null?0:bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop)
        ImageView iv_shop;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
