/*
 * Binds TreeModel3 nodes at levels 1 to 4 into item_tree3 rows for a RecyclerView. Each row shows
 * the node's name, its total question count, its right-answer count and the percentage correct.
 * Rows are styled from a fixed per-level table, and the expand icon is rotated to match each
 * node's open flag. Tapping the icon sends the bound position to the registered
 * OnItemClickListener through onOpenChildClick, and the adapter itself never changes a node's open
 * state.
 */
package com.dravera.examination.FoldTree.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.FoldTree.base.BaseTreeAdapter3;
import com.dravera.examination.FoldTree.model.TreeModel3;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/**
 * context and getLayoutView are inherited from BaseTreeAdapter3, and rows are built from
 * item_tree3.
 */
public class TreeAdapter3 extends BaseTreeAdapter3<TreeAdapter3.VH, TreeModel3> {

    private final float fixLeft = 30;
    private OnItemClickListener onItemClickListener;

    public TreeAdapter3(List<TreeModel3> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_tree3, parent));
    }

    private String type;

    /**
     * Listeners and tags are set again on every bind because RecyclerView reuses holders for
     * different positions.
     */
    @Override
    public void onBindHolder(VH holder, int position, TreeModel3 bean) {

        try {
            holder.ll_tit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.tvName.setText("" + bean.getData().getPointName());
            // Casting the right count to double before dividing keeps the fraction. For example, 7
            // right of 9 gives 0.777… × 100 = 77.777…, which formats with two decimals as "77.78".
            String rate = String.format("%.2f",
                    Double.valueOf((double) bean.getData().getRightNum() / bean.getData().getTotalNum() * 100));
            // The formatted rate goes through TotalUtil.replace before display. The line shows the
            // total count, then the right count, then the rate followed by a percent sign.
            holder.tv_number.setText("共" + bean.getData().getTotalNum() + "题，答对" + bean.getData().getRightNum() + "题，" + " 正确率" + TotalUtil.replace(rate) + "%");

            int level = bean.getLevel();

            // Levels 1 to 3 shrink step by step: text 15/14/13 sp, icon 18/16/14 dp, left padding
            // 0/2/4 dp and vertical padding 15/12/10 dp.
            if (level == 1) {
                holder.tvName.setTextSize(15);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(18), dp2px(18)));
                holder.ll_tit.setPadding(dp2px(0), dp2px(15), dp2px(0), dp2px(15));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white));
                List<TreeModel3> sonList = bean.getSonList();
                // A node with a null or empty child list shows ic_bru6, and its rotation is left
                // as it was.
                if (sonList == null || sonList.size() == 0) {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru6);
                } else {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru3);
                    // The icon is drawn turned 180 degrees while the node is open and at 0 while
                    // it is closed.
                    if (bean.isOpen()) {
                        holder.ivCheck.setRotation(180);
                    } else {
                        holder.ivCheck.setRotation(0);
                    }
                }

            } else if (level == 2) {
                holder.tvName.setTextSize(14);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(16), dp2px(16)));
                holder.ll_tit.setPadding(dp2px(2), dp2px(12), dp2px(0), dp2px(12));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel3> sonList = bean.getSonList();
                if (sonList == null || sonList.size() == 0) {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru6);
                } else {
                    // Level 2 uses ic_bru5 for nodes with children, where level 1 uses ic_bru3 and
                    // level 3 uses ic_bru8.
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru5);
                    if (bean.isOpen()) {
                        holder.ivCheck.setRotation(180);
                    } else {
                        holder.ivCheck.setRotation(0);
                    }
                }
            } else if (level == 3) {
                holder.tvName.setTextSize(13);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(14), dp2px(14)));
                holder.ll_tit.setPadding(dp2px(4), dp2px(10), dp2px(0), dp2px(10));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel3> sonList = bean.getSonList();
                if (sonList == null || sonList.size() == 0) {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru6);
                } else {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru8);
                    if (bean.isOpen()) {
                        holder.ivCheck.setRotation(180);
                    } else {
                        holder.ivCheck.setRotation(0);
                    }
                }
            } else if (level == 4) {
                holder.tvName.setTextSize(12);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.black4));
                holder.ll_tit.setPadding(dp2px(4), dp2px(7), dp2px(5), dp2px(7));
                holder.ivCheck2.setVisibility(View.VISIBLE);
                holder.ivCheck.setVisibility(View.GONE);
                holder.ivCheck2.setImageResource(R.mipmap.ic_dian_gray);
                holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray10));
            }
            // The click handler reads the position from this tag rather than capturing it, so it
            // always reports the latest bind.
            holder.ivCheck.setTag(position);
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click is ignored when no listener has been registered.
                    if (onItemClickListener != null)
                        onItemClickListener.onOpenChildClick(v, (Integer) v.getTag());
                }
            });
            holder.tvName.setTag(position);
        } catch (Exception e) {
        }
    }

    /**
     * Caches the item_tree3 views once per holder, so binding does no view lookups.
     */
    public class VH extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tv_number;

        ImageView ivCheck;

        ImageView ivCheck2;

        LinearLayout ll_tit;
        LinearLayout ll_tit2;

        public VH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tv_number = itemView.findViewById(R.id.tv_number);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivCheck2 = itemView.findViewById(R.id.ivCheck2);
            ll_tit = itemView.findViewById(R.id.ll_tit);

            ll_tit2 = itemView.findViewById(R.id.ll_tit2);
        }
    }

    /**
     * onOpenChildClick receives the icon view and the position stored in its tag.
     */
    public interface OnItemClickListener {
        void onCheckClick(View v, int position);

        void onOpenChildClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Converts dp to pixels, rounding half up: 16 dp at density 3.0 becomes 48.5, which truncates
     * to 48.
     */
    public int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reverses dp2px with the same rounding: 30 px at density 2.0 gives 15.5, which truncates to
     * 15 dp.
     */
    public int px2dp(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
