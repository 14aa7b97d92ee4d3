/*
 * Shows goods entries in a RecyclerView, one inflated item_book_layout1 row per entry.
 * onBindViewHolder fills a row from the entry at its position: title, sale price, sales count and
 * cover image, a struck-through mark price only when it differs from the sale price, one label
 * view per label inside the flexbox, and the ll_huodong strip when an activity name is set. The
 * constructor stores the caller's list reference, so the adapter reads that list directly. The
 * status field, set through setstatus, decides whether the last row shows its tv_buttom footer.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.MyHolder> {
    private Context context;
    private List<goodListBean.DataBean> bList;
    private BookListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Only the value 1 shows tv_buttom on the last row; any other value, including the default 0,
     * hides it.
     */
    private int status;

    public BookListAdapter(Context context, List<goodListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    /**
     * Redraws every row because footer visibility is only decided at bind time.
     */
    public void setstatus(int type) {
        status = type;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the parent's layout params apply while
        // the RecyclerView attaches the row itself.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {

            // A new listener is set on every bind, replacing the one from the row's previous item.
            // It reports the position captured at bind time and reads mOnItemClickListener when
            // clicked, so the latest registered listener is the one that receives clicks.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            goodListBean.DataBean bean = bList.get(position);

            // Both branches are needed because holders are reused: a holder that showed position 0
            // and is rebound at position 7 must hide view again.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            // With 5 entries and status 1, only position 4 shows the footer and positions 0 to 3
            // hide it; with status 0, none show it.
            if (bList.size() - 1 == position) {
                if (status == 1) {
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_buttom.setVisibility(View.GONE);
                }
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }


            holder.tv_title.setText("" + bean.getTitle());
            holder.tv_money.setText("¥");
            // The sale price is turned into a string by concatenation before TotalUtil.replace;
            // the currency sign sits in its own view, tv_money.
            holder.tv_price.setText("" + TotalUtil.replace("" + bean.getSalePrice()));
            holder.tv_xiaonum.setText(bList.get(position).getCurrentSale() + "人买");
            ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);
            double MarkPrice = bean.getMarkPrice();
            if (TextUtils.isEmpty(String.valueOf(MarkPrice))) {
                holder.tv_yuan_price.setText("");
            } else {
                // Mark price 0, or mark 30 against sale 30, gives empty text; mark 39.9 against
                // sale 29.9 shows the sign plus the replaced 39.9, struck through.
                if (MarkPrice == bean.getSalePrice() || MarkPrice <= 0) {
                    holder.tv_yuan_price.setText("");
                } else {
                    // The empty branches above do not clear this flag, but they set empty text, so
                    // a reused row draws no struck price.
                    holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_yuan_price.setText("¥" + TotalUtil.replace("" + MarkPrice));
                }
            }
            // A missing or empty label list still clears the label views left over from the row's
            // previous item.
            if ((bean.getLabels() == null) || (bean.getLabels().size() == 0)) {
                holder.mFlexboxLayout.removeAllViews();
            } else {
                List<String> list = bean.getLabels();
                // Old label views, including any still animating out, are removed before new ones
                // are added, so a reused row never stacks labels from its last item.
                holder.mFlexboxLayout.clearDisappearingChildren();
                holder.mFlexboxLayout.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    // Inflated with a null parent, so each label view gets the flexbox's default
                    // layout params when it is added; the label text goes into the inflated view's
                    // own tv_title, not the holder's.
                    View v = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout, null);
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(list.get(i));
                    holder.mFlexboxLayout.addView(v);//添加到父View
                }
            }
            String activityName = bean.getActivityName();
            // TextUtils.isEmpty treats null and "" alike, so either hides the strip.
            if (TextUtils.isEmpty(activityName)) {
                holder.ll_huodong.setVisibility(View.GONE);
            } else {
                holder.ll_huodong.setVisibility(View.VISIBLE);
                holder.tv_huodong.setText("" + activityName);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Inner class whose fields are filled by ButterKnife.bind through
     * BookListAdapter$MyHolder_ViewBinding; every id in these annotations must exist in
     * item_book_layout1.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.ll_huodong)
        LinearLayout ll_huodong;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_yuan_price)
        TextView tv_yuan_price;
        @BindView(R.id.tv_xiaonum)
        TextView tv_xiaonum;
        @BindView(R.id.tv_huodong)
        TextView tv_huodong;
        @BindView(R.id.flex_box_layout)
        FlexboxLayout mFlexboxLayout;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be set or replaced at any time, since row click handlers read this field only when they
     * are clicked.
     */
    public void setOnItemClickListener(BookListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position is the adapter position at the time the clicked row was bound.
         */
        public void onItemClick(View view, int position);
    }

}
