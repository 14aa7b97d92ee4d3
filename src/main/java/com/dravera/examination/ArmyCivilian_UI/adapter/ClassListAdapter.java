/*
 * Shows classListBean.DataBean entries as rows with name, sale price, buyer count, cover image and
 * an optional struck-through mark price. The first row reveals an extra top view and the last row
 * a bottom label, so one layout serves as both list header and footer. Taps on a row's ll_tit are
 * passed, with the row's position, to the listener set by setOnItemClickListener; without a
 * listener they are ignored.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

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

import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.MyHolder> {

    private Context context;
    /**
     * Held by reference and never changed by the adapter; a null list shows no rows.
     */
    private List<classListBean.DataBean> bList;
    private ClassListAdapter.OnItemClickListener mOnItemClickListener;

    public ClassListAdapter(Context context, List<classListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layouts, parent, false);
        // 实例化viewholder
        return new MyHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Any exception while binding is swallowed, which leaves the holder with whatever a
        // previous binding put into it.
        try {
            classListBean.DataBean bean = bList.get(position);
            holder.tv_title.setText(bean.getName());
            // The sale price is formatted through TotalUtil.replace on its string form, without
            // the "¥" sign used for the mark price.
            holder.tv_price.setText("" + TotalUtil.replace( "" + bean.getSalePrice()));
            holder.tv_xiaonum.setText(bList.get(position).getNumber() + "人买");
            ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);

            double markPrice = bean.getMarkPrice();
            if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                //判断不等于0以及销售价格的时候,显示划线价格
                if (markPrice == bean.getSalePrice() || markPrice <= 0) {
                    // The mark price is blanked when it equals the sale price or is not positive,
                    // e.g. mark 39.9 with sale 39.9, or mark 0.
                    holder.tv_yuan_price.setText("");
                } else {
                    //加删除线
                    holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // Otherwise the mark price is struck through, e.g. mark 59.0 with sale 39.9
                    // shows "¥" plus TotalUtil.replace("59.0").
                    holder.tv_yuan_price.setText("¥" + TotalUtil.replace( "" + markPrice));
                }
            } else {
                holder.tv_yuan_price.setText("");
            }
            // Visibility is set in both branches because a recycled holder may still carry the
            // other state.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            // Only the last row shows tv_buttom, e.g. position 4 of a five-item list.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // A new listener is attached on each bind and captures the position bound at that
            // time.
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
        return bList == null ? 0 : bList.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind through ClassListAdapter$MyHolder_ViewBinding.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_yuan_price)
        TextView tv_yuan_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_xiaonum)
        TextView tv_xiaonum;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * item点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setOnItemClickListener(ClassListAdapter.OnItemClickListener listener) {
        // 传递接口
        this.mOnItemClickListener = listener;
    }
}
