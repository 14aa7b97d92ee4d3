/*
 * Shows a strip of days, each with a week name and a day number from a weekListBean. thisPosition
 * marks the chosen day, which gets white day text and a visible background view; the other days
 * use the normal text color and hide the background. Taps are only reported to the listener, so
 * the caller must call setThisPosition to move the highlight.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.CourseSelection_UI.bean.weekListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 本周七天（周几 + 日），thisPosition 为选中的一天。
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.MyHolder> {
    private Context context;
    private List<weekListBean> list;
    /**
     * -1 matches no position, so no day is highlighted until setThisPosition is called.
     */
    private int thisPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public WeekAdapter(Context context, List<weekListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // A full refresh makes both the previous and the new chosen day redraw.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.tv_week.setText(list.get(position).getWeekName());
        // getWeekNumber returns a String, so setText shows it as text. An int passed here would be
        // read by TextView.setText as a string resource id.
        holder.tv_day.setText(list.get(position).getWeekNumber());
        holder.tv_day.setTextColor(context.getResources().getColor(position == thisPosition ? R.color.white : R.color.text_color1));
        // INVISIBLE keeps the background view's space, so unselected days keep the same layout as
        // the selected one.
        holder.tv_background.setVisibility(position == thisPosition ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_week, tv_day, tv_background;

        public MyHolder(View itemView) {
            super(itemView);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_day = itemView.findViewById(R.id.tv_day);
            tv_background = itemView.findViewById(R.id.tv_background);
        }
    }
}
