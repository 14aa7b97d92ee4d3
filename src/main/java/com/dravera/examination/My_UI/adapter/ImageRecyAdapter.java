/*
 * Lists the cover images of an order's detail entries in a RecyclerView, one image per entry,
 * loaded through ImageUtils. Tapping an image passes the view and its position to the listener set
 * with setOnItemClickListener, and taps are ignored while no listener is set.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.My_UI.bean.myOrderListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class ImageRecyAdapter extends RecyclerView.Adapter<ImageRecyAdapter.MyHolder> {


    private Context context;
    private List<myOrderListBean.DataBean.DetailsBean> bList;

    public ImageRecyAdapter(Context context, List<myOrderListBean.DataBean.DetailsBean> bList) {
        this.context = context;
        this.bList = bList;

    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myding_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Exceptions during binding, such as a position past the end of the list, are caught and
        // discarded, so the recycled image stays as it was.
        try {
            ImageUtils.LoadImgWith(context, bList.get(position).getCover(), holder.iv_shop);

            // A new listener is attached on every bind so the captured position matches the entry
            // now shown in this holder.
            holder.iv_shop.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as zero rows.
        return bList == null ? 0 : bList.size();
    }

    /**
     * The iv_shop field is bound to the view with id iv_imgs.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_imgs)
        ImageView iv_shop;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //define interface 自定义点击接口
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
