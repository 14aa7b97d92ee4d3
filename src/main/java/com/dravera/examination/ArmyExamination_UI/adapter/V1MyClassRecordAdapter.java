/*
 * Lists the class sessions of a one-to-one course, numbering them in list order and labelling each
 * by its status code. The adapter only reports taps together with the tapped index. What a tap
 * opens is decided by the listener set through setOnItemClickListener.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.bean.eveInfoBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 1对1课程的上课记录：第几节和状态，点击进直播间（直播中）或看回放。
 */
public class V1MyClassRecordAdapter extends RecyclerView.Adapter<V1MyClassRecordAdapter.MyHolder> {
    private Context context;
    private List<eveInfoBean.DataBean.RoomListBean> bList;
    private OnItemClickListener mOnItemClickListener;

    public V1MyClassRecordAdapter(Context context, List<eveInfoBean.DataBean.RoomListBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_v1_my_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        eveInfoBean.DataBean.RoomListBean bean = bList.get(position);
        // Numbering comes from the list position, so item 0 shows 第1节, and reordering the list
        // renumbers the sessions.
        holder.tv_title.setText("第" + (position + 1) + "节");
        // Status 3 shows 直播中 and status 5 shows 观看回放. Every other code, including 0, shows 未开始.
        holder.tv_number.setText(bean.getStatus() == 3 ? "直播中" : bean.getStatus() == 5 ? "观看回放" : "未开始");
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Passes the index this row was bound with. When no listener is set, a tap
                    // does nothing.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null session list gives zero rows.
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches the row container that takes taps and the two text views filled on each bind.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_title;
        TextView tv_number;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);
        }
    }
}
