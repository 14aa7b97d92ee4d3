/*
 * Lists news items in a RecyclerView: title, source, view count, creation time and cover. Tapping
 * a row opens NewsDetailActivity with the item id in the String extra id. A status set through
 * setstatus decides whether a footer view shows under the last row. setstatus refreshes every row,
 * so it also picks up list changes made before the call.
 */
package com.dravera.examination.EducationPromotion_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.EducationPromotion_UI.activity.NewsDetailActivity;
import com.dravera.examination.EducationPromotion_UI.bean.newsListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 资讯列表：标题、来源、阅读数、时间，点击进入新闻详情
 */
public class TypeEducationNewAdapter extends RecyclerView.Adapter<TypeEducationNewAdapter.MyHolder> {
    private Context context;
    private List<newsListBean.DataBean> bList;
    /**
     * Starts at 0. Only the value 1 shows the footer on the last row; any other value hides it.
     */
    private int status;//1 没有更多

    public TypeEducationNewAdapter(Context context, List<newsListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    public void setstatus(int status) {
        this.status = status;
        // The footer's visibility is worked out at bind time and not kept in the row, so every row
        // must be rebound for a new status to show.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Bound as final so the click listener opens this row's item even after the holder is
        // recycled.
        final newsListBean.DataBean bean = bList.get(position);
        holder.tv_title.setText("" + bean.getTitle());
        holder.tv_name.setText("" + bean.getSource());
        // viewNumbers is a String, so "120" shows as 120阅读, and a null value shows as null阅读.
        holder.tv_number.setText(bean.getViewNumbers() + "阅读");
        holder.tv_time.setText("" + bean.getCreateTime());
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_news_pic);
        // Example: with 10 items and status 1, only position 9 shows tv_buttom; with status 0, no
        // row does. Visibility is set on every bind because a recycled holder may still be VISIBLE
        // from a previous last row.
        holder.tv_buttom.setVisibility(bList.size() - 1 == position && status == 1 ? View.VISIBLE : View.GONE);
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsDetailActivity.class);
                // The id goes under the key id, while the colleges adapter uses courseId for its
                // detail screen.
                intent.putExtra("id", "" + bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        return bList == null ? 0 : bList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        /**
         * tv_buttom is the footer toggled by status; the other four TextViews are refilled on
         * every bind.
         */
        TextView tv_title, tv_name, tv_number, tv_time, tv_buttom;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
        }
    }
}
