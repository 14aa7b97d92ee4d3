/*
 * Shows the user's one-to-one courses with each title and its remaining lessons. Once the caller
 * reports the last page through setstatus, a footer line marks the end of the data on the last
 * row. Taps are passed with the row index to a listener set by the caller.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.bean.eveListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 我的1对1课程：课程名和剩余课时，点击进入上课记录。
 */
public class V1MyListAdapter extends RecyclerView.Adapter<V1MyListAdapter.MyHolder> {
    private Context context;
    private List<eveListBean.DataBean> bList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Paging flag set by the caller. Only the value 1 shows the footer, and the field starts at 0.
     */
    private int status;

    public V1MyListAdapter(Context context, List<eveListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    /**
     * 1：已是最后一页，最后一行下面显示底线
     */
    public void setstatus(int status) {
        this.status = status;
        // Redraws every row so the footer moves onto the current last row, or off it.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_v1_my_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        eveListBean.DataBean bean = bList.get(position);
        holder.tv_title.setText("" + bean.getTitle());
        // For a remainClass of 3, the row reads 剩余3课时.
        holder.tv_number.setText("剩余" + bean.getRemainClass() + "课时");
        // With status 1 and five courses, only position 4 shows tv_buttom, and with any other
        // status no row does. Setting GONE on the other rows matters because recycled holders keep
        // their last visibility.
        holder.tv_buttom.setVisibility(status == 1 && bList.size() - 1 == position ? View.VISIBLE : View.GONE);
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Without a listener the tap is dropped. With one, the listener gets the index
                    // this row was bound with.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null course list gives zero rows.
        return bList == null ? 0 : bList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_title;
        TextView tv_number;
        TextView tv_buttom;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
        }
    }
}
