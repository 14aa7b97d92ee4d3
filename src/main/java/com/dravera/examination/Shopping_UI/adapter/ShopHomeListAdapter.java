/*
 * Binds a list of goods entries to RecyclerView rows that show a title, a cover image, a sale
 * price, a struck-through mark price when the two prices differ, and a flow of label chips.
 * onCreateViewHolder inflates one row layout, and MyHolder caches its child views.
 * onBindViewHolder fills those views from the entry at that position. Tapping a row's title area
 * records "shop" as the origin, opens BookPaperDetailActivity with the item id, and posts a log
 * event.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.MilitaryExamination_ui.bean.goodListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;

import java.util.List;

public class ShopHomeListAdapter extends RecyclerView.Adapter<ShopHomeListAdapter.MyHolder> {
    private Context context;

    private List<goodListBean.DataBean> bList;

    public ShopHomeListAdapter(Context context, List<goodListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public ShopHomeListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHomeListAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_home_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopHomeListAdapter.MyHolder holder, final int position) {
        // Any exception thrown while binding is caught and dropped. The row then keeps whatever
        // the earlier steps had already set.
        try {
            final goodListBean.DataBean dataBean = bList.get(position);
            holder.tv_title.setText(dataBean.getTitle());

            // The sale price is turned into a string and passed through TotalUtil.replace. It is
            // shown without the "¥" prefix that the mark price gets below.
            holder.tv_price.setText("" + TotalUtil.replace("" + dataBean.getSalePrice()));
            ImageUtils.LoadImgWith(context, dataBean.getCover(),
                    holder.iv_news_pic);
            // Equal prices hide the original-price view. Holders are recycled, so both branches
            // must set the visibility, or a hidden or visible state left from another row would
            // carry over.
            if (dataBean.getSalePrice() == dataBean.getMarkPrice()) {
                holder.tv_yuan_price.setVisibility(View.GONE);
            } else {
                holder.tv_yuan_price.setVisibility(View.VISIBLE);
                // Setting the strike-through flag draws a line across the original price.
                holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //中间线
                holder.tv_yuan_price.setText("¥" + TotalUtil.replace("" + dataBean.getMarkPrice()));
            }

            // The divider is hidden only on the final row. For example, with 5 entries, position 4
            // hides it and positions 0 to 3 show it.
            if (bList.size() - 1 == position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }

            // A new listener is attached on every bind. It captures this position's dataBean, so a
            // tap opens the entry that was bound to the row at that time.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    TotalUtil.setOrigin(context, "shop");
                    Intent intent = new Intent(context, BookPaperDetailActivity.class);
                    // The id is passed as a string extra under "bookid", alongside "from" set to
                    // "home".
                    intent.putExtra("bookid", "" + dataBean.getId());
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                    BaseAcitivity.postXyAppLog(context, "home", "home", "shop", "shop_goodId", "" + dataBean.getId());

                }
            });

            // A non-empty label list shows the flow view with a fresh adapter, while an empty one
            // hides it. tv_manjian is hidden in both cases.
            if (bList.get(position).getLabels().size() != 0) {
                final List<String> labels = dataBean.getLabels();
                holder.tv_manjian.setVisibility(View.GONE);
                holder.flsv.setVisibility(View.VISIBLE);

                FlowLayoutAdapter2 labelAdapter = new FlowLayoutAdapter2<String>(labels) {

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, String bean) {

                    }


                    @Override
                    public int getItemLayoutID(int position, String bean) {
                        // Each label entry gets its own view inflated from item_youhui_layout.
                        return R.layout.item_youhui_layout;
                    }
                };
                holder.flsv.setAdapter(labelAdapter);
            } else {
                holder.flsv.setVisibility(View.GONE);
                holder.tv_manjian.setVisibility(View.GONE);
            }
        } catch (Exception E) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before any data arrives.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_price;
        TextView tv_manjian;
        TextView tv_buttom;
        TextView tv_xiaonum;
        View view;
        TextView tv_yuan_price;
        FlowLayoutScrollView2 flsv;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_xiaonum = itemView.findViewById(R.id.tv_xiaonum);
            view = itemView.findViewById(R.id.view);
            tv_yuan_price = itemView.findViewById(R.id.tv_yuan_price);
            flsv = itemView.findViewById(R.id.flsv);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked view and its adapter position.
         */
        void onItemClick(View view, int position);
    }
}
