/*
 * Lists subjects as rows of item_wrong_layout, pairing each subject name with its wrong-question
 * count. Rows come from the KemuBean list. During binding, each row's count is found by matching
 * the subject's id against getSubjectId in the WrongNumberBean list. Row clicks pass the position
 * to the registered OnItemClickListener.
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
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Study_UI.bean.WrongNumberBean;

import java.util.List;

public class WrongAdapter extends RecyclerView.Adapter<WrongAdapter.MyHolder> {
    private List<KemuBean> tList;
    private List<WrongNumberBean.DataBean> svList;
    private Context context;

    /**
     * Both lists are kept by reference. Only tList decides the row count, so svList may be
     * shorter, longer or empty.
     */
    public WrongAdapter(Context context, List<KemuBean> tList, List<WrongNumberBean.DataBean> svList) {
        this.context = context;
        this.tList = tList;
        this.svList = svList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_wrong_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            KemuBean kemuBean = tList.get(position);

            // The divider is hidden only on the final row: with four subjects it is hidden at
            // position 3. Both branches set it because recycled holders keep their old state.
            if (tList.size() - 1 == position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }

            holder.tv_name.setText(kemuBean.getName());
            // Linear scan for every row. When several entries share the subject id, the last one
            // wins. With no match, tv_number is left empty.
            holder.tv_number.setText("");
            for (int i = 0; i < svList.size(); i++) {
                if (kemuBean.getId() == svList.get(i).getSubjectId()) {
                    holder.tv_number.setText("" + svList.get(i).getWrongNumber());
                }
            }

            // The listener is checked on each click, and the reported position is the one captured
            // when this row was bound.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // Rows follow tList alone, so svList entries whose subject id matches no subject are never
        // shown.
        return tList == null ? 0 : tList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout ll_tit;
        TextView tv_name;
        TextView tv_number;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            view = itemView.findViewById(R.id.view);
        }
    }

    /**
     * This field is public, so assigning it directly has the same effect as calling
     * setOnItemClickListener.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
