/*
 * Renders a list of skill course entries in a RecyclerView, where each row shows a title, a join
 * count, a cover image and an optional grid of label chips. Tapping the title area opens
 * SkillDetailActivity for that course. Rows made in onCreateViewHolder get their views through
 * ButterKnife in MyHolder. onBindViewHolder then fills them from the list given to the
 * constructor, which the adapter keeps as given rather than copying it.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
import com.dravera.examination.Skill_UI.bean.skillListBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollGridView;

import java.util.List;

public class VocationalTrainingListAdapter2 extends RecyclerView.Adapter<VocationalTrainingListAdapter2.MyHolder> {
    private Context context;
    private List<skillListBean.DataBean> bList;

    /**
     * The list may be null, in which case getItemCount reports no rows.
     */
    public VocationalTrainingListAdapter2(Context context, List<skillListBean.DataBean> list) {
        this.context = context;
        this.bList = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false lets the parent's layout params apply,
        // while RecyclerView attaches the row itself.
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vocationaltraining_layout2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int position) {
        // If any step below throws, binding for this row stops there and the views already set
        // keep their values.
        try {
            myHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads bList at click time using the position captured at bind
                    // time. The course id is sent as a string, and the directory id is fixed at
                    // "0".
                    TotalUtil.setOrigin(context,"skill");
                    Intent intent = new Intent(context, SkillDetailActivity.class);
                    intent.putExtra("courseId", "" + bList.get(position).getId());
                    intent.putExtra("from", "third_list");
                    intent.putExtra("directoryId","0");
                    context.startActivity(intent);
                }
            });
            skillListBean.DataBean dataBean = bList.get(position);
            myHolder.tv_title.setText(dataBean.getTitle());
            // A null labels list is treated the same as an empty one.
            if (dataBean.getLabels() != null && dataBean.getLabels().size() != 0) {
                List<String> rlist=dataBean.getLabels();
                // A new label adapter is built on every bind. The grid is then disabled and made
                // non-clickable, so the grid itself does not react to presses.
                VocationZhengshuListAdapter zadapter = new VocationZhengshuListAdapter(context,rlist);
                myHolder.zhengshu_lv.setAdapter(zadapter);
                myHolder.zhengshu_lv.setVisibility(View.VISIBLE);
                myHolder.zhengshu_lv.setClickable(false);
                myHolder.zhengshu_lv.setPressed(false);
                myHolder.zhengshu_lv.setEnabled(false);
            } else {
                // Holders are reused, so hiding the grid here also removes a grid left visible by
                // an earlier row.
                myHolder.zhengshu_lv.setVisibility(View.GONE);
            }
            // For example, a join number of 12 shows as "12人加入学习".
            myHolder.tv_xiaonum.setText(bList.get(position).getJoinNumber() + "人加入学习");
            ImageUtils.LoadImgWith(context, dataBean.getCover(), myHolder.iv_news_pic);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }

    /**
     * Callback type that a caller can register through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_xiaonum)
        TextView tv_xiaonum;

        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;

        @BindView(R.id.zhengshu_lv)
        NoScrollGridView zhengshu_lv;

        public MyHolder(View view) {
            super(view);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // first uses this holder.
            ButterKnife.bind(this, view);
        }
    }
}
