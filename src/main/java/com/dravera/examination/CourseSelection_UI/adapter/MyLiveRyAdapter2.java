/*
 * Lists all of the user's live rooms, reading from userLivelistBean.DataBean items. It uses the
 * same row layout, holder and status labels as MyLiveRyAdapter1. Each bind formats the "start-end"
 * time, maps the status through MyLiveRyAdapter1.status and wires the ll_tit click to this
 * adapter's own listener interface, which is a separate type from MyLiveRyAdapter1's.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Live_UI.bean.userLivelistBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 我的直播（全部列表）。
 */
public class MyLiveRyAdapter2 extends RecyclerView.Adapter<MyLiveRyAdapter1.MyHolder> {
    private Context context;
    private List<userLivelistBean.DataBean> list;
    private OnItemClickListener mOnItemClickListener;
    private int status;//1 没有更多

    public void setstatus(int status) {
        this.status = status;
    }

    public MyLiveRyAdapter2(Context context, List<userLivelistBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyLiveRyAdapter1.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This uses MyLiveRyAdapter1.MyHolder, so the inflated layout must keep every id that
        // holder looks up.
        return new MyLiveRyAdapter1.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_live_study, parent, false));
    }

    @Override
    public void onBindViewHolder(MyLiveRyAdapter1.MyHolder holder, final int position) {
        userLivelistBean.DataBean bean = list.get(position);
        // Status 0, 1 and 2 map to the same labels as in the daily list; other values leave the
        // label empty.
        holder.bind(context, bean.getTitle(), bean.getCover(), bean.getStartTime() + "-" + bean.getEndTime(), MyLiveRyAdapter1.status(bean.getStatus()));
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
