/*
 * Shows test records in a RecyclerView with the same row layout and text as the ListView preview,
 * because each row is filled by RecordListAdapters2.bind. Taps are forwarded with the row position
 * to the listener set through setOnItemClickListener.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyTestRecordBean;

import java.util.List;

/**
 * 测试记录列表（RecyclerView）。lastStatus 1 答题中、2 待自评、3 已完成。
 */
public class RecordListAdapter2 extends RecyclerView.Adapter<RecordListAdapter2.MyHolder> {
    private Context context;
    private List<studyTestRecordBean.DataBean> bList;
    private OnItemClickListener mOnItemClickListener;

    public RecordListAdapter2(Context context, List<studyTestRecordBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recordlist_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        studyTestRecordBean.DataBean bean = bList.get(position);
        RecordListAdapters2.bind(bean, holder.tv_name, holder.tv_time, holder.tv_title, holder.tv_status);
        // The divider is hidden on the last row only: with 5 records, position 4 has none.
        holder.view.setVisibility(bList.size() - 1 == position ? View.GONE : View.VISIBLE);
        // The listener reports the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, a tap does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_title, tv_status;
        View view;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_status = itemView.findViewById(R.id.tv_status);
            view = itemView.findViewById(R.id.view);
        }
    }
}
