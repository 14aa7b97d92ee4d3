/*
 * Feeds a RecyclerView with all job-position channels, one row per JobTypeBean entry, with the
 * delete icon hidden. A name is greyed when its chstatus is 1. A tap sends OnItemClickListener the
 * row's current adapter position. The owner then updates the shared list and calls
 * setThisPosition, which stores the index and rebinds every row, so the grey state follows
 * chstatus. A null list gives zero rows.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.JobPosition_UI.bean.JobTypeBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 全部岗位频道：点击添加，chstatus 1 为已添加
 */
public class TypeChannelAdapter4 extends RecyclerView.Adapter<TypeChannelAdapter4.MyHolder> {
    private Context context;
    private List<JobTypeBean.DataBean> mList;
    private int thisPosition = -1;
    /**
     * Null until setOnItemClickListener is called, so taps before that are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public TypeChannelAdapter4(Context context, List<JobTypeBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 记录点击的位置并刷新（已添加状态随之变化）
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // A full refresh recomputes every row's colour from its current chstatus.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row the right layout params, and RecyclerView
        // does the attaching.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_channel_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        JobTypeBean.DataBean bean = mList.get(position);
        holder.tv_name.setText(bean.getName());
        // 已添加的频道置灰，不显示删除
        holder.iv_delete.setVisibility(View.GONE);
        // chstatus 1 gives text_color7; every other value gives text_color1. The colour is reset
        // on every bind, so recycled rows never keep an old shade.
        holder.tv_name.setTextColor(context.getResources().getColor(bean.getChstatus() == 1 ? R.color.text_color7 : R.color.text_color1));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap does nothing.
                if (mOnItemClickListener != null) {
                    // The index is read at tap time, so it reflects the list as it is then; it can
                    // be RecyclerView.NO_POSITION (-1) while the item is being removed.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        };
        holder.ll_tit.setOnClickListener(listener);
        // The icon is hidden but still wired, so its clicks behave the same as in the editable
        // list.
        holder.iv_delete.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of an exception.
        return mList == null ? 0 : mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_name;
        ImageView iv_delete;

        MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_name = itemView.findViewById(R.id.tv_name);
            // The lookups happen once per holder, and each bind reuses the stored views.
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
