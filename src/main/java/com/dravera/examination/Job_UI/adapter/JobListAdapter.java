/*
 * Binds job postings to RecyclerView rows inflated from item_employment_service_layout. Each row
 * shows the posting's name, salary range, business name and icon, an optional requirements line
 * and an optional recruiting-period line. The extra view appears only on the first row and
 * tv_buttom only on the last. A tap on the ll_tit area goes to the listener set through
 * setOnItemClickListener, with the row's position.
 */
package com.dravera.examination.Job_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Job_UI.bean.jobListBean;

import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.MyHolder> {

    private Context context;

    private List<jobListBean.DataBean> bList;

    public JobListAdapter(Context context, List<jobListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    /**
     * Stays null until setOnItemClickListener is called; until then taps on ll_tit do nothing.
     */
    private OnItemClickListener mOnItemClickListener;//条目点击监听

    public class MyHolder extends RecyclerView.ViewHolder {
        //申明控件
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_xinzi;
        TextView tv_jiaoyu;
        TextView tv_time;
        TextView tv_buttom;
        View view;
        TextView tv_name;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_xinzi = itemView.findViewById(R.id.tv_xinzi);
            tv_jiaoyu = itemView.findViewById(R.id.tv_jiaoyu);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_employment_service_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // 对每个小View进行赋值

        try {
            // A new listener is attached on every bind, so it reports the position this row was
            // last bound with.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }

                }
            });


            jobListBean.DataBean dataBean = bList.get(position);


            // Holders are reused, so both branches set the visibility; otherwise a recycled first
            // row would keep showing the view further down the list.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);

            } else {
                holder.view.setVisibility(View.GONE);

            }

            // The last row is at index size - 1; only that row shows tv_buttom, and all other rows
            // hide it.
            if ((bList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);

            } else {
                holder.tv_buttom.setVisibility(View.GONE);

            }


            holder.tv_title.setText(dataBean.getName() + "");

            // Both salary bounds are divided by 1000 before display, so they are shown in
            // thousands with the K/月 suffix.
            holder.tv_xinzi.setText(dataBean.getSalaryMin() / 1000 + "-" + dataBean.getSalaryMax() / 1000 + "K/月");

            holder.tv_name.setText(bList.get(position).getBusinessName() + "");

            ImageUtils.LoadImgWith(context, dataBean.getBusinessIcon(), holder.iv_news_pic);


            String required = dataBean.getEduRequire();
            // An empty education requirement hides the whole line, so the experience and headcount
            // are shown only when an education requirement is present.
            if (TextUtils.isEmpty(required)) {

                holder.tv_jiaoyu.setVisibility(View.GONE);

            } else {
                holder.tv_jiaoyu.setVisibility(View.VISIBLE);

                holder.tv_jiaoyu.setText(required + "  " + dataBean.getExperienceRequire() + "  招聘" + dataBean.getNumber() + "人");

            }



            // Recruit type 1 always shows "长期" and ignores the start and end times. Any other type
            // shows "start~end", or hides the line when there is no start time.
            if(dataBean.getRecruitType()==1){
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText("长期");

            }else {

                if (TextUtils.isEmpty(dataBean.getStartTime())) {
                    holder.tv_time.setVisibility(View.GONE);

                } else {

                    holder.tv_time.setVisibility(View.VISIBLE);
                    holder.tv_time.setText(dataBean.getStartTime() + "~" + dataBean.getEndTime());

                }
            }






        } catch (Exception e) {
        }


    }

    @Override
    public int getItemCount() {
        //返回条目总数
        return bList == null ? 0 : bList.size();
    }


    //设置条目点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Implemented by the screen that owns the list. It receives the tapped ll_tit view and the
     * bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
