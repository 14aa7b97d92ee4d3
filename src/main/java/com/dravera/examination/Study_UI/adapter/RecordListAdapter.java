/*
 * Binds self-assessment record entries to RecyclerView rows. Numeric subject and status codes
 * become fixed Chinese labels, and the update time is trimmed for display. A footer is shown only
 * on the last row. Taps on a row's ll_tit are forwarded with the bound position to an optional
 * OnItemClickListener.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.RecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 假期练习-自评记录列表适配器
 * */
public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.MyHolder> {
    private Context context;
    private List<RecordListBean.DataBean> svList;
    /**
     * Keeps the caller's list itself rather than a copy; a null list yields zero rows.
     */
    public RecordListAdapter(Context mContext,List<RecordListBean.DataBean> videoList){
        this.context = mContext;
        this.svList = videoList;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recordlv_layout, parent, false);
        return new MyHolder(inflate);
    }
    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try{
            RecordListBean.DataBean dataBean = svList.get(position);
            // Only the final row shows the tv_buttom footer; in a three-item list that is position
            // 2.
            if(svList.size() - 1 == position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else{
                holder.tv_buttom.setVisibility(View.GONE);
            }
            int subjectId = dataBean.getSubjectId();
            // Subject codes 1 to 4 map to fixed labels followed by the year in brackets; other
            // codes leave tv_name untouched.
            if(subjectId == 1){
                holder.tv_name.setText("语文【"+dataBean.getYear()+"】");
            }else if(subjectId == 2){
                holder.tv_name.setText("数学【"+dataBean.getYear()+"】");
            }else if(subjectId == 3){
                holder.tv_name.setText("英语【"+dataBean.getYear()+"】");
            }else if(subjectId == 4){
                holder.tv_name.setText("综合【"+dataBean.getYear()+"】");
            }
            SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd");
            String nowDate = timeformat.format(new Date(System.currentTimeMillis()));
            String updateTime = dataBean.getUpdateTime();
            // Drops the first five and the last three characters of updateTime, so a value shaped
            // yyyy-MM-dd HH:mm:ss becomes MM-dd HH:mm. A value shorter than eight characters
            // throws here, so the time, title, status and click handler for that row are not set.
            updateTime = updateTime.substring(5);
            updateTime = updateTime.substring(0,updateTime.length() - 3);
            holder.tv_time.setText(updateTime);
            holder.tv_title.setText(dataBean.getTitle());
            //1-查看结果|2-继续自评|3-继续做题 【status 字段】
            int status = dataBean.getStatus();
            // Status codes 1 to 3 choose the action text; any other value leaves tv_status as it
            // was.
            if(status == 1){
                holder.tv_status.setText("查看结果");
            }else if(status == 2){
                holder.tv_status.setText("继续自评");
            }else if(status == 3){
                holder.tv_status.setText("继续做题");
            }
            // The handler captures this bind's position, and nothing is dispatched while no
            // listener has been set.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }
            });
        }catch (Exception e){
        }
    }
    @Override
    public int getItemCount() {
        if (svList == null) {
            return 0;
        } else {//不为空就返回集合大小
            return svList.size();
        }
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_time,tv_title,tv_status,tv_buttom;
        LinearLayout ll_tit;
        View view;
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
        }
    }
    /**
     * Public and optional; it can be set through setOnItemClickListener or assigned directly.
     */
    public OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener =listener;
    }
}
