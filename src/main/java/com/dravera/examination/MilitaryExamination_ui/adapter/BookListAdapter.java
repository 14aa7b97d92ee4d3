/*
 * Binds a list of goods into RecyclerView rows. Each row shows the title, sale price, sales count
 * and cover image, plus optional label chips, an optional activity banner and a struck-through
 * original price when it differs from the sale price. The first row also shows a top view and the
 * last row a bottom text. A tap on a row's title area goes to the listener given to
 * setOnItemClickListener, together with the row's position.
 */
package com.dravera.examination.MilitaryExamination_ui.adapter;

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

import com.dravera.examination.MilitaryExamination_ui.bean.goodListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.MyHolder> {
    private Context context;
    private List<goodListBean.DataBean> bList;

    public BookListAdapter(Context context, List<goodListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layouts, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // The listener captures the position at bind time, and a tap does nothing while no
            // listener has been set.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            final goodListBean.DataBean bean = bList.get(position);
            // Visibility is set in both branches because holders are reused: a holder first bound
            // at position 0 and later at position 5 must hide the view again.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            // With 4 items only position 3 shows the bottom text; with a single item, position 0
            // shows both the top view and the bottom text.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.tv_title.setText("" + bean.getTitle());
            holder.tv_price.setText("" + TotalUtil.replace("" + bean.getSalePrice()));
            // A non-empty label list shows the flow layout of chips, and an empty one hides it;
            // the manjian text stays hidden in both cases.
            if (bList.get(position).getLabels().size() != 0) {
                List<String> labels = bean.getLabels();
                holder.tv_manjian.setVisibility(View.GONE);
                holder.flsv.setVisibility(View.VISIBLE);
                //设置标签
                FlowLayoutAdapter2<String> labelAdapter = new FlowLayoutAdapter2<String>(labels) {

                    @Override
                    public int getItemLayoutID(int position, String bean) {
                        return R.layout.item_youhui_layout;
                    }

                    @Override
                    public void bindDataToView(FlowLayoutAdapter2.ViewHolder holder, int position, String bean) {

                    }


                };
                holder.flsv.setAdapter(labelAdapter);


            } else {
                holder.flsv.setVisibility(View.GONE);

                holder.tv_manjian.setVisibility(View.GONE);

            }

            holder.tv_xiaonum.setText(bList.get(position).getCurrentSale() + "人买");
            ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);
            // When the two prices are equal no original price is shown; for a sale price of 99 and
            // a mark price of 129, the row shows ¥ followed by TotalUtil.replace("129"), drawn
            // with a line through it.
            if (bean.getSalePrice() == bean.getMarkPrice()) {
                holder.tv_yuan_price.setVisibility(View.GONE);
            } else {
                holder.tv_yuan_price.setVisibility(View.VISIBLE);
                holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_yuan_price.setText("¥" + TotalUtil.replace("" + bean.getMarkPrice()));
            }
            String activityName = bean.getActivityName();
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the activity
            // banner.
            if (!TextUtils.isEmpty(activityName)) {
                holder.ll_huodong.setVisibility(View.VISIBLE);
                holder.tv_huodong.setText("" + activityName);
            } else {
                holder.ll_huodong.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bList == null ? 0 : bList.size();
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_news_pic;
        LinearLayout ll_tit;
        TextView tv_title;
        TextView tv_price;
        TextView tv_manjian;
        TextView tv_xiaonum;
        TextView tv_buttom;
        View view;
        TextView tv_yuan_price;
        FlowLayoutScrollView2 flsv;
        LinearLayout ll_huodong;
        TextView tv_huodong;

        /**
         * Views are looked up once per holder here, so binding a reused holder does not search the
         * layout again.
         */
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
            ll_huodong = itemView.findViewById(R.id.ll_huodong);
            tv_huodong = itemView.findViewById(R.id.tv_huodong);
        }
    }
}
