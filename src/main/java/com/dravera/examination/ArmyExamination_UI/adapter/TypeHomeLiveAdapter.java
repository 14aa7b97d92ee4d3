/*
 * Draws one date tab for each entry in the live-list data, labelling tabs by their position rather
 * than by the entry's contents. The tab at thisPosition is red. Callers move the highlight with
 * setThisPosition, which redraws every tab, and learn about taps through the listener.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Live_UI.bean.livedateListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 首页直播栏目的日期标签（今天起连续几天），选中的标签标红。
 */
public class TypeHomeLiveAdapter extends RecyclerView.Adapter<TypeHomeLiveAdapter.MyHolder> {
    /**
     * Labels for the first three positions only. Later positions fall back to a count of days.
     */
    private static final String[] DAYS = {"今天", "明天", "后天"};
    private Context context;
    private List<livedateListBean.DataBean> mList;
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private int thisPosition = 0;
    private OnItemClickListener mOnItemClickListener;

    public TypeHomeLiveAdapter(Context context, List<livedateListBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // A full redraw is needed because both the old tab and the new tab change colour.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_text_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // Position 1 reads 明天 and position 4 reads 4天后. The list entry itself is never shown, so
        // only the number of entries matters here.
        holder.tv_name.setText(position < DAYS.length ? DAYS[position] : position + "天后");
        holder.tv_name.setTextColor(context.getResources().getColor(position == thisPosition ? R.color.red : R.color.text_color1));
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at click time, so the index stays correct after
                    // items move. It can be RecyclerView.NO_POSITION while the holder is being
                    // removed.
                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tabs instead of failing.
        return mList == null ? 0 : mList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_name;

        MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
