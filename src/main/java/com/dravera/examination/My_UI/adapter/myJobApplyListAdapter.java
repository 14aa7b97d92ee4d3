/*
 * Shows job applications in a RecyclerView, one card per entry, with the job name, the business
 * name and a prefixed application time. Each holder caches its three text views. Taps go to an
 * optional listener along with the position the row was bound at; with no listener, a tap does
 * nothing.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.bean.myjobListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * RecyclerView adapter for my job applications: position, company and the time applied.
 */
public class myJobApplyListAdapter extends RecyclerView.Adapter<myJobApplyListAdapter.MyHolder> {
    private Context context;
    /**
     * Applications in display order. A null list gives a count of zero.
     */
    private List<myjobListBean.DataBean> bList;
    private int status;
    /**
     * Optional tap handler, set through setOnItemClickListener. It can be set before or after
     * binding, because the click handler reads it at tap time.
     */
    private OnItemClickListener mOnItemClickListener;

    public myJobApplyListAdapter(Context context, List<myjobListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives each card the RecyclerView's
        // layout parameters.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_my_job_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        myjobListBean.DataBean bean = bList.get(position);
        holder.tv_title.setText(bean.getJobName());
        holder.tv_name.setText(bean.getBusinessName());
        // The time is shown after a fixed label, exactly as the server sent it.
        holder.tv_time.setText("申请时间：" + bean.getCreatedTime());
        // A new click handler is set on every bind, replacing the one left from the holder's
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position passed is the one captured when the row was bound, not one
                    // looked up at tap time.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }

    /**
     * Caches the three text views, so binding does not search the view tree each time.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_name, tv_time;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Receives the tapped view and its bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
