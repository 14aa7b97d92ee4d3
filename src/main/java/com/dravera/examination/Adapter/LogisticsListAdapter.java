/*
 * Shows tracking events in a RecyclerView. The first row is highlighted, and a tap on a row's
 * title area is passed to an optional listener with the row's position. Rows use the same item
 * layout as LogisticsAdapter. Only six of its views are looked up, and the date keeps its dashes.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.LogisticsBean;
import com.dravera.examination.R;

import java.util.List;

public class LogisticsListAdapter extends RecyclerView.Adapter<LogisticsListAdapter.MyHolder> {
    private Context context;
    private int itemWidth;
    /**
     * Holds the caller's list reference as given. A null list yields zero items.
     */
    List<LogisticsBean.DataBean> bList;
    /**
     * Clicks are dropped while this is null.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public LogisticsListAdapter(Context context, List<LogisticsBean.DataBean> blist) {
        this.context = context;
        this.bList = blist;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent and attachToRoot false takes the row's layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_logistiics_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // An exception, such as from an updateTime shorter than ten characters, is caught and
        // ignored, leaving the holder partly bound.
        try {
            LogisticsBean.DataBean bean = bList.get(position);
            holder.tv_title.setText(bean.getContext());
            if (position == 0) {
                holder.ll_name.setVisibility(View.VISIBLE);
                holder.iv_icon.setImageResource(R.drawable.logistics_red);
            } else {
                holder.ll_name.setVisibility(View.GONE);
                holder.iv_icon.setImageResource(R.drawable.logistics_gray);
            }
            String date = bean.getUpdateTime();
            // Takes the first ten characters of "yyyy-MM-dd HH:mm:ss" as the date and, unlike
            // LogisticsAdapter, keeps the dashes. The next two steps take the last eight
            // characters and keep "HH:mm".
            String year = date.substring(0, 10);//取前10个字符（日期部分）
            String hou = date.substring(date.length() - 8);//指定开始截取的字符位
            String time = hou.substring(0, 5);//取时:分
            holder.tv_year.setText("" + year);
            holder.tv_time.setText("" + time);
            // Each bind sets a new click handler on the recycled holder, replacing the old one.
            // The position it reports is the one from the most recent bind.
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
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit, ll_name;
        ImageView iv_icon;
        TextView tv_title, tv_year, tv_time, tv_buttom;

        /**
         * Each view is found by id once per holder and reused on every bind.
         */
        public MyHolder(View view) {
            super(view);
            ll_tit = view.findViewById(R.id.ll_tit);
            ll_name = (LinearLayout) view.findViewById(R.id.ll_name);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_title = view.findViewById(R.id.tv_title);
            tv_year = (TextView) view.findViewById(R.id.tv_year);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * This can be set before or after rows are bound, because the click handler reads the field
     * only when a click happens.
     */
    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
