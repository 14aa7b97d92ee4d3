/*
 * Lists wrong questions in a RecyclerView using the test-record row layout. The name slot gets a
 * sequence label, the title slot the question text, the time slot the update time and the status
 * slot a fixed label. Taps go to the registered listener with the row position.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyWrongListBean;

import java.util.List;

/**
 * 错题列表：序号、题干、时间。
 */
public class RecordListAdapter3 extends RecyclerView.Adapter<RecordListAdapter3.MyHolder> {
    private Context context;
    private List<studyWrongListBean.DataBean> bList;
    private OnItemClickListener mOnItemClickListener;

    public RecordListAdapter3(Context context, List<studyWrongListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recordlist_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        studyWrongListBean.DataBean bean = bList.get(position);
        // Numbering is one-based from the position: position 0 shows 第1题.
        holder.tv_name.setText("第" + (position + 1) + "题");
        // The regex matches a literal backslash followed by n, so stored "\n" escapes become real
        // line breaks; a null title shows as empty.
        String title = bean.getTitleStr() == null ? "" : bean.getTitleStr().replaceAll("\\\\n", "\n");
        holder.tv_title.setText(title);
        // A null time shows as empty; unlike the test-record rows, no trimming is done.
        holder.tv_time.setText(bean.getUpdateTime() == null ? "" : bean.getUpdateTime());
        holder.tv_status.setText("查看解析");
        // Only the last row hides its divider.
        holder.view.setVisibility(bList.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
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
         * Views are found once here and reused whenever the holder is rebound.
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
