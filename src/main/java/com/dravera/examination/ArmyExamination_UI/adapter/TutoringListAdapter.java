/*
 * Renders a list of course entries in a RecyclerView. Each row is inflated from
 * item_tutoring_layout and its views are bound through MyHolder. onBindViewHolder then fills the
 * title, prices, cover image, labels and activity name from the DataBean at that position. Row
 * taps are forwarded with the row's position to the listener set through setOnItemClickListener.
 * The adapter keeps a reference to the list it was given, so changes to that list show up on the
 * next bind or count.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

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

import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

public class TutoringListAdapter extends RecyclerView.Adapter<TutoringListAdapter.MyHolder> {
    private List<v1CourseListBean.DataBean> bList;
    private Context context;

    public TutoringListAdapter(Context context, List<v1CourseListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tutoring_layout, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // The listener captures the position passed to this bind, so a tap reports that
            // position; with no listener set, taps do nothing.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            v1CourseListBean.DataBean dataBean = bList.get(position);
            // Holders are recycled, so each visibility is set in both branches: the top spacer
            // shows only on the first row and the footer text only on the last. For example, in a
            // five-item list these are positions 0 and 4.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.tv_title.setText(dataBean.getTitle() + "");
            String salePrice = TotalUtil.replace(dataBean.getSalePrice() + "");
            holder.tv_price.setText(salePrice + "");

//        课程原价
            double markPrice = dataBean.getMarkPrice();
            if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                // The struck-through original price is shown only when it differs from the sale
                // price and is above zero. For example, mark 199.0 with sale 99.0 shows "¥" plus
                // TotalUtil.replace("199.0"), while mark 0.0, or a mark equal to the sale price,
                // leaves it blank.
                if (markPrice == dataBean.getSalePrice()) {
                    holder.tv_yuan_price.setText("");
                } else if (markPrice <= 0) {
                    holder.tv_yuan_price.setText("");
                } else {
                    // The strike-through flag stays on a recycled TextView once set; the other
                    // branches clear the text instead, so nothing struck shows there.
                    holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_yuan_price.setText("¥" + TotalUtil.replace(markPrice + ""));
                }
            } else {
                holder.tv_yuan_price.setText("");
            }
            ImageUtils.LoadImgWith(context, dataBean.getCover(), holder.iv_news_pic);

            String activityName = dataBean.getActivityName();
            int isCustomized = dataBean.getIsCustomized();
            // Only isCustomized values 0 and 1 are handled; any other value leaves the label,
            // activity and customized views as the recycled holder last had them.
            if (isCustomized == 0) {
                holder.tv_dingzhi.setVisibility(View.GONE);
                if (dataBean.getLabels() == null || dataBean.getLabels().size() == 0) {
                    holder.tv_view.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the first label's space in the row, while GONE removes the
                    // second and third.
                    holder.tv_youhui1.setVisibility(View.INVISIBLE);
                    holder.tv_youhui2.setVisibility(View.GONE);
                    holder.tv_youhui3.setVisibility(View.GONE);
                } else {
                    holder.tv_view.setVisibility(View.INVISIBLE);
                    List<String> labels = dataBean.getLabels();
                    List<String> outPut = new ArrayList<String>();
                    // At most the first three labels are shown, one per text view; labels beyond
                    // the third are ignored.
                    if (labels.size() >= 1) {
                        outPut.add(labels.get(0));
                        holder.tv_youhui1.setVisibility(View.VISIBLE);
                        holder.tv_youhui1.setText("" + labels.get(0));
                    }
                    if (labels.size() >= 2) {
                        outPut.add(labels.get(1));
                        holder.tv_youhui2.setVisibility(View.VISIBLE);
                        holder.tv_youhui2.setText("" + labels.get(1));
                    } else {
                        holder.tv_youhui2.setVisibility(View.GONE);
                    }
                    if (labels.size() >= 3) {
                        holder.tv_youhui3.setVisibility(View.VISIBLE);
                        holder.tv_youhui3.setText("" + labels.get(2));
                    } else {
                        holder.tv_youhui3.setVisibility(View.GONE);
                    }
                }
                // This step decides tv_view's final state for non-customized rows, overriding the
                // earlier choice. With an activity name, tv_view is hidden and the activity block
                // shown; otherwise tv_view is visible even when labels exist.
                if (!TextUtils.isEmpty(activityName)) {
                    holder.tv_view.setVisibility(View.GONE);
                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText("" + activityName);
                } else {
                    holder.tv_view.setVisibility(View.VISIBLE);
                    holder.ll_huodong.setVisibility(View.GONE);
                }
            } else if (isCustomized == 1) {
                holder.tv_view.setVisibility(View.VISIBLE);
                holder.tv_dingzhi.setVisibility(View.VISIBLE);
                holder.tv_youhui1.setVisibility(View.INVISIBLE);
                holder.tv_youhui2.setVisibility(View.GONE);
                holder.tv_youhui3.setVisibility(View.GONE);
                // With no activity name, customized rows keep the activity block's space using
                // INVISIBLE, unlike non-customized rows, which use GONE.
                if (!TextUtils.isEmpty(activityName)) {
                    holder.ll_huodong.setVisibility(View.VISIBLE);
                    holder.tv_huodong.setText("" + activityName);
                } else {
                    holder.ll_huodong.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Inner holder whose annotated fields ButterKnife.bind fills through the binding that looks up
     * each id in itemView.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.ll_huodong)
        LinearLayout ll_huodong;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_youhui1)
        TextView tv_youhui1;
        @BindView(R.id.tv_youhui2)
        TextView tv_youhui2;
        @BindView(R.id.tv_youhui3)
        TextView tv_youhui3;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_dingzhi)
        TextView tv_dingzhi;
        @BindView(R.id.tv_yuan_price)
        TextView tv_yuan_price;
        @BindView(R.id.tv_huodong)
        TextView tv_huodong;
        @BindView(R.id.tv_view)
        TextView tv_view;
        @BindView(R.id.view)
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called; it can be replaced at any time, and the bound
     * click handlers read it when a tap happens.
     */
    private TutoringListAdapter.OnItemClickListener mOnItemClickListener;//定义接口变量

    //自定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(TutoringListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
