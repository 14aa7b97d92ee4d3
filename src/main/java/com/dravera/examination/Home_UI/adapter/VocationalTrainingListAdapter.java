/*
 * Binds a RecyclerView of training course cards, one per VocationListBean.DataBean, with title, a
 * grid of course labels, a learner count and a cover image. Each bind builds a new
 * VocationZhengshuListAdapter for the label grid. The divider view appears only on the first card
 * and tv_buttom only on the last. Taps on ll_tit go to the listener from setOnItemClickListener
 * with the bound position.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.Home_UI.bean.VocationListBean;

import java.util.List;

public class VocationalTrainingListAdapter extends RecyclerView.Adapter<VocationalTrainingListAdapter.MyHolder> {
    private Context context;
    private List<VocationListBean.DataBean> bList;

    public VocationalTrainingListAdapter(Context context, List<VocationListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    //1.定义一个接口
    public interface OnItemClickListener {
        /**
         * The second argument receives the adapter position, not an id.
         */
        void onItemClick(View view, int id);
    }

    //2.定义一个OnItemClickListener对象
    private OnItemClickListener mOnItemClickListener;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocationaltraining_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // The listener is attached before any data is read, so the card stays tappable even if
            // a later step throws and the bind stops.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

            final VocationListBean.DataBean list = bList.get(position);
            holder.tv_title.setText(list.getCourseTitle());

            // An empty label list hides the grid; a null list throws here, and the catch skips
            // every later step for this card.
            if (list.getCourseLabel().size() == 0) {
                holder.zhengshu_lv.setVisibility(View.GONE);
            } else {
                List<String> stringList = list.getCourseLabel();
                VocationZhengshuListAdapter stringListAdapter = new VocationZhengshuListAdapter(context, stringList);
                holder.zhengshu_lv.setAdapter(stringListAdapter);
                holder.zhengshu_lv.setVisibility(View.VISIBLE);
                holder.zhengshu_lv.setClickable(false);
                holder.zhengshu_lv.setPressed(false);
                holder.zhengshu_lv.setEnabled(false);
            }

            // Example: a getNumber() of 12 shows 12人加入学习.
            holder.tv_xiaonum.setText("" + bList.get(position).getNumber() + "人加入学习");

            ImageUtils.LoadImgWith(context, list.getCourseCover(), holder.iv_news_pic);


            // Only the first card shows the divider view; both visibility checks set each case, so
            // recycled holders are reset.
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

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        NoScrollGridView zhengshu_lv;
        TextView tv_buttom, tv_title, tv_xiaonum, tv_biaoqian1, tv_biaoqian2, tv_biaoqian3;
        ImageView iv_news_pic;
        View view;
        LinearLayout ll_tit;
        FlowLayoutScrollView2 flsv;

        /**
         * Views are looked up once per holder; onBindViewHolder reuses them for every position
         * later bound to it.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_xiaonum = (TextView) itemView.findViewById(R.id.tv_xiaonum);
            view = itemView.findViewById(R.id.view);
            flsv = itemView.findViewById(R.id.flsv);
            zhengshu_lv = itemView.findViewById(R.id.zhengshu_lv);
            tv_biaoqian1 = (TextView) itemView.findViewById(R.id.tv_biaoqian1);
            tv_biaoqian2 = (TextView) itemView.findViewById(R.id.tv_biaoqian2);
            tv_biaoqian3 = (TextView) itemView.findViewById(R.id.tv_biaoqian3);
        }
    }

    //3.写一个公共的方法
    public void setOnItemClickListener(VocationalTrainingListAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
