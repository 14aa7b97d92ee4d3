/*
 * Binds a fold-out tree of knowledge points to RecyclerView rows, styling each row by its depth
 * (levels 1 to 4) and showing progress as a completed/total count and five stars. BaseTreeAdapter
 * supplies the data list, the context, layout inflation and the onBindHolder hook filled in here.
 * Tapping a row's title area opens AnswerQuestionsActivity for that point. Tapping its arrow only
 * passes the row position to the listener set with setOnItemClickListener; nothing in this class
 * changes a node's open state.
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

import com.dravera.examination.BrushingQuestion_UI.activity.AnswerQuestionsActivity;
import com.dravera.examination.FoldTree.base.BaseTreeAdapter;
import com.dravera.examination.FoldTree.model.TreeModel;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class TreeAdapter extends BaseTreeAdapter<TreeAdapter.VH, TreeModel> {
    /**
     * Null until setOnItemClickListener is called, and arrow taps do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;
    private String years;

    private List<TreeModel> list;
    /**
     * Sent as the bankId extra for every point opened from this adapter.
     */
    private String bankId;

    public TreeAdapter(List<TreeModel> data, Context context, String bankId) {
        super(data, context);
        this.bankId = bankId;
        list = data;
    }

    //自己加的刷新adpter的某个item的view
    public void updateItem(int pos, String tvdata) {
        // RecyclerView rebinds only row pos through onBindHolder, so that row's text, stars and
        // arrow are recomputed from its model.
        notifyItemChanged(pos);
    }


    //替换数据源
    public void setItems(List<TreeModel> items) {
        // Replaces the list held by the base class and redraws every row, since rows may appear or
        // vanish anywhere in the tree.
        super.list = items;
        notifyDataSetChanged();
    }


    @Override
    public void onBindHolder(final VH holder, final int position, final TreeModel bean) {
        // Any exception, for example from a missing data object, stops binding at that point and
        // is swallowed, so the steps not reached keep what the recycled holder last showed.
        try {
            // Captured as finals so the click listener sees the counts from the time of binding.
            final int number = bean.getData().getTotal();//总题数
            final int dutinumber = bean.getData().getCompleted();//当前做的题数
            holder.ll_tit2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A stored paid flag of "0" blocks every point with a toast, before the
                    // question count is checked.
                    if (TotalUtil.getisPayed(context).equals("0")) {
                        ToastUtils.getInstance(context).show("您未开通此项服务，请联系客服", 3000);
                        return;
                    }
                    if (number > 0) {
                        // Passes the point's id, level, rid and name, a page size of "0", an empty
                        // last-answered number, the question-count setting and the bank id; id and
                        // level become strings by concatenation.
                        Intent intent = new Intent(context, AnswerQuestionsActivity.class);
                        intent.putExtra("pointId", "" + bean.getId());
                        intent.putExtra("level", "" + bean.getLevel());
                        intent.putExtra("pagesize", "0");
                        intent.putExtra("rid", bean.getData().getRid());
                        intent.putExtra("title", "" + bean.getData().getPointName());
                        intent.putExtra("lastNum", "");//上次答到题号
                        intent.putExtra("numbers", TotalUtil.gettinumber(context));
                        intent.putExtra("bankId", "" + bankId);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.getInstance(context).show("当前知识点不存在试题", 3000);
                    }
                }
            });

            holder.tvName.setText(bean.getData().getPointName());
            // Completed is capped at total for display: 12 done of 10 shows 10/10.
            if (dutinumber > number) {
                holder.tv_number.setText(number + "/" + number);
            } else {
                holder.tv_number.setText(dutinumber + "/" + number);
            }
            // Rows without questions hide the next arrow and show a no-questions label in tv_jixu
            // instead.
            if (number > 0) {
                holder.ivNext.setVisibility(View.VISIBLE);
                holder.tv_jixu.setText("");
            } else {
                holder.ivNext.setVisibility(View.GONE);
                holder.tv_jixu.setText("暂无题目");
            }

            // Uses the uncapped count in floating point, so 12 of 10 is 120 percent and lights
            // every star. With a total of 0 the quotient is NaN when none are done, so every star
            // is dim, and Infinity otherwise, so every star is lit.
            double ratio = (double) dutinumber / number;
            double percent = ratio * 100;
            // Any progress lights the first star, then 40, 60, 80 and 100 percent light the rest:
            // 5 of 10 is 50 percent and lights stars one and two.
            if (percent > 0) {
                setStar(holder.iv_image1, true);
            } else {
                setStar(holder.iv_image1, false);
            }
            if (percent >= 40) {
                setStar(holder.iv_image2, true);
            } else {
                setStar(holder.iv_image2, false);
            }
            if (percent >= 60) {
                setStar(holder.iv_image3, true);
            } else {
                setStar(holder.iv_image3, false);
            }
            if (percent >= 80) {
                setStar(holder.iv_image4, true);
            } else {
                setStar(holder.iv_image4, false);
            }
            if (percent >= 100) {
                setStar(holder.iv_image5, true);
            } else {
                setStar(holder.iv_image5, false);
            }
            // Levels 1 to 3 step down text size (15, 14, 13 sp), arrow size (18, 16, 14 dp) and
            // vertical padding while indenting slightly. A childless row shows ic_bru6 at any
            // level, and a row with children gets a level-specific arrow turned 180 degrees while
            // open. Each branch sets the properties it uses because holders are recycled, and a
            // level outside 1 to 4 keeps whatever the holder showed before.
            int level = bean.getLevel();
            if (level == 1) {
                holder.tvName.setTextSize(15);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(18f), dp2px(18f)));
                holder.ll_tit.setPadding(dp2px(0), dp2px(15f), dp2px(0), dp2px(15f));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white4));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel> sonList = bean.getSonList();
                if (sonList == null || sonList.size() == 0) {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru6);
                } else {
                    holder.ivCheck.setImageResource(R.mipmap.ic_bru3);
                    if (bean.isOpen()) {
                        holder.ivCheck.setRotation(180);
                    } else {
                        holder.ivCheck.setRotation(0);
                    }
                }
            } else if (level == 2) {
                holder.tvName.setTextSize(14);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(16f), dp2px(16f)));
                holder.ll_tit.setPadding(dp2px(2f), dp2px(12f), dp2px(0), dp2px(12f));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white4));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel> sonList = bean.getSonList();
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
                holder.ivCheck.setLayoutParams(new LinearLayout.LayoutParams(dp2px(14f), dp2px(14f)));
                holder.ll_tit.setPadding(dp2px(4f), dp2px(10f), dp2px(0), dp2px(10f));
                holder.ll_tit.setBackgroundColor(context.getResources().getColor(R.color.white4));
                holder.ivCheck.setVisibility(View.VISIBLE);
                holder.ivCheck2.setVisibility(View.GONE);
                List<TreeModel> sonList = bean.getSonList();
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
                // The deepest level hides the arrow, shows ivCheck2 instead and uses a drawable
                // background rather than a plain color.
                holder.tvName.setTextSize(12);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.black4));
                holder.ll_tit.setPadding(dp2px(4f), dp2px(7f), dp2px(5f), dp2px(7f));
                holder.ivCheck2.setVisibility(View.VISIBLE);
                holder.ivCheck.setVisibility(View.GONE);
                holder.ll_tit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray10));
            }
            // The position is stored in the tag at bind time and read back on tap, so a tap
            // reports the position this row had when it was last bound.
            holder.ivCheck.setTag(position);
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onOpenChildClick(view, (Integer) view.getTag());
                    }
                }
            });
            holder.tvName.setTag(position);
        } catch (Exception e) {
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates item_tree, and the level-specific look is applied afterwards in
        // onBindHolder.
        return new VH(getLayoutView(R.layout.item_tree, viewGroup));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onOpenChildClick is called from the arrow tap with the arrow view and the row position.
     */
    public interface OnItemClickListener {
        void onCheckClick(View view, int pos);

        void onOpenChildClick(View view, int pos);
    }

    /**
     * Looks up the item_tree views once per holder so binding does not search the layout again.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tv_number;
        TextView tv_jixu;
        ImageView ivCheck;
        ImageView ivCheck2;
        LinearLayout ll_tit;
        LinearLayout ll_tit2;
        ImageView iv_image1;
        ImageView iv_image2;
        ImageView iv_image3;
        ImageView iv_image4;
        ImageView iv_image5;
        ImageView ivNext;
        View view1;

        public VH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_jixu = itemView.findViewById(R.id.tv_jixu);
            ivCheck = itemView.findViewById(R.id.ivCheck);
            ivCheck2 = itemView.findViewById(R.id.ivCheck2);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            ll_tit2 = itemView.findViewById(R.id.ll_tit2);
            iv_image1 = itemView.findViewById(R.id.iv_image1);
            iv_image2 = itemView.findViewById(R.id.iv_image2);
            iv_image3 = itemView.findViewById(R.id.iv_image3);
            iv_image4 = itemView.findViewById(R.id.iv_image4);
            iv_image5 = itemView.findViewById(R.id.iv_image5);
            ivNext = itemView.findViewById(R.id.ivNext);
            view1 = itemView.findViewById(R.id.view1);
        }
    }

    /**
     * Divides by display density and adds 0.5 before truncating to round: 45 px at density 3.0
     * gives 15.5, which becomes 15 dp.
     */
    public int px2dp(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Multiplies by density and adds 0.5 to round to the nearest pixel: 7.3 dp at density 2.0
     * gives 14.6 + 0.5 = 15.1, which becomes 15 px.
     */
    public int dp2px(float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * ic_shou1 marks a reached threshold and ic_shou2 an unreached one.
     */
    private void setStar(ImageView iv_image, boolean lit) {
        if (lit) {
            iv_image.setImageResource(R.mipmap.ic_shou1);
        } else {
            iv_image.setImageResource(R.mipmap.ic_shou2);
        }
    }

    private final float fixLeft = 30;
}
