/*
 * Binds a list of tree nodes, each at level 1 to 4, into item_tree2 rows for a RecyclerView, and
 * styles every row by its level. Each row shows the node's name and a question count. Tapping the
 * row body opens AnswerWrongQuestionsActivity with the node's id, level and name, plus the
 * constructor's type, all as string extras. Tapping the rotating expand icon sends the bound
 * position to the registered OnItemClickListener through onOpenChildClick, and the adapter itself
 * never changes a node's open state.
 */
package com.dravera.examination.FoldTree.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.BrushingQuestion_UI.activity.AnswerWrongQuestionsActivity;
import com.dravera.examination.FoldTree.base.BaseTreeAdapter2;
import com.dravera.examination.FoldTree.model.TreeModel2;
import com.dravera.examination.R;

import java.util.List;

/**
 * TreeModel2 supplies the id, level, open flag, child list and a data object with point name and
 * number; context and getLayoutView come from the base class.
 */
public class TreeAdapter2 extends BaseTreeAdapter2<TreeAdapter2.VH, TreeModel2> {

    private final float fixLeft = 30;
    private OnItemClickListener onItemClickListener;

    /**
     * type is not used while binding; it is only copied into the intent when a row is tapped.
     */
    public TreeAdapter2(List<TreeModel2> dataList, Context context, String type) {
        super(dataList, context);
        this.type = type;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_tree2, parent));
    }
    private String type;
    /**
     * Holders are reused across positions, so the click listeners and tags are replaced on every
     * bind and always refer to this bean and position.
     */
    @Override
    public void onBindHolder(VH holder, int position, TreeModel2 bean) {

        try {
           // The anonymous listener captures bean, so a tap opens the node most recently bound to
           // this holder.
           holder.ll_tit2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                   // Every extra is a String, made by concatenating onto an empty string; id 12 at
                   // level 2 is sent as "12" and "2", so the receiver must read strings.
                   Intent intent = new Intent(context, AnswerWrongQuestionsActivity.class);
                   intent.putExtra("pointId", "" + bean.getId());
                   intent.putExtra("level", "" + bean.getLevel());
                   intent.putExtra("type", "" + type);
                   intent.putExtra("title", "" + bean.getData().getPointName());
                   // pagesize is the same fixed "0" for every node.
                   intent.putExtra("pagesize", "0");
                   context.startActivity(intent);


               }
           });

            holder.tvName.setText("" + bean.getData().getPointName());
            // The number is followed by 题, so 5 is shown as "5题".
            holder.tv_number.setText(bean.getData().getNumber()+"题");

            int level = bean.getLevel();

            // Levels 1 to 3 follow one pattern with shrinking sizes: text 15/14/13 sp, icon
            // 18/16/14 dp, left padding 0/2/4 dp and vertical padding 15/12/10 dp. Only the icon
            // used for nodes with children differs between them.
            if (level == 1) {
                holder.tvName.setTextSize(15);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(18), dp2px(18)));
                holder. ll_tit.setPadding(dp2px(0), dp2px(15), dp2px(0), dp2px(15));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel2> sonList = bean.getSonList();
                // A null or empty child list shows ic_bru6, and rotation is not set in that case.
                if (sonList == null || sonList.size() == 0) {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru6);
                } else {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru3);
                    // An open node turns the icon 180 degrees, and a closed node turns it back to
                    // 0.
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
                holder. ll_tit.setPadding(dp2px(2), dp2px(12), dp2px(0), dp2px(12));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel2> sonList = bean.getSonList();
                if (sonList == null || sonList.size() == 0) {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru6);
                } else {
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
                holder. ll_tit.setPadding(dp2px(4), dp2px(10), dp2px(0), dp2px(10));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel2> sonList = bean.getSonList();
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
                // Level-4 rows hide ivCheck, so its click listener cannot fire. They show ivCheck2
                // with ic_dian_gray on the bg_gray10 drawable instead.
                holder.tvName.setTextSize(12);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.black4));
                holder.ll_tit.setPadding(dp2px(4), dp2px(7), dp2px(5), dp2px(7));
                holder.ivCheck2.setVisibility(View.VISIBLE);
                holder.ivCheck.setVisibility(View.GONE);
                holder.ivCheck2.setImageResource(R.mipmap.ic_dian_gray);
                holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray10));
            }
            // The position is stored as a tag and read back at click time, so the callback gets
            // the position from this holder's latest bind.
            holder.ivCheck.setTag(position);
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check lets rows be tapped before any listener is registered.
                    if (onItemClickListener != null)
                        onItemClickListener.onOpenChildClick(v, (Integer) v.getTag());
                }
            });
            holder.tvName.setTag(position);
        } catch (Exception e) {
        }
    }

    /**
     * Caches the item_tree2 views. ll_tit2 is the tap target that opens the activity, ll_tit is
     * the padded, level-styled row, ivCheck is the rotating expand icon and ivCheck2 is the
     * level-4 marker.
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
     * Callbacks receive the clicked view and the adapter position taken from its tag.
     */
    public interface OnItemClickListener {
        void onCheckClick(View v, int position);

        void onOpenChildClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: at density 2.0, 18 dp becomes
     * 36.5, which truncates to 36; at density 1.5, 15 dp becomes 22.5 + 0.5 = 23.
     */
    public int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dp2px with the same rounding: 45 px at density 2.0 gives 22.5 + 0.5, which
     * truncates to 23 dp.
     */
    public int px2dp(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

}
