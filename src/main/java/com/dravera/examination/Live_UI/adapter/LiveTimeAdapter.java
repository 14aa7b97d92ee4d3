/*
 * Lists one row per element of bList, where row i stands for today plus i days, each showing a
 * date label and either the empty-state text or a nested list run by a new homeListAdapter2. The
 * typeId given at construction is mapped once to an origin string that each nested adapter
 * receives.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Live_UI.bean.livedateListBean;
import com.dravera.examination.R;

import java.util.Calendar;
import java.util.List;

/**
 * 7 天直播课表：从今天起每天一行（日期、星期），其下为当天的直播，没有直播时显示“暂无直播”
 */
public class LiveTimeAdapter extends RecyclerView.Adapter<LiveTimeAdapter.MyHolder> {
    private Context context;
    private List<livedateListBean.DataBean> bList;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Stays empty when typeId is not 1, 2, 6 or 9, and homeListAdapter2 then makes no setOrigin
     * call on tap.
     */
    private String origin = "";

    public LiveTimeAdapter(Context context, List<livedateListBean.DataBean> bList, String typeId) {
        this.context = context;
        this.bList = bList;
        if ("1".equals(typeId)) {
            origin = "exam";
        } else if ("2".equals(typeId)) {
            origin = "civil";
        } else if ("6".equals(typeId) || "9".equals(typeId)) {
            origin = "pub";
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        livedateListBean.DataBean bean = bList.get(position);
        Calendar day = Calendar.getInstance();
        // The row position counts days from now, so position 3 moves the calendar three days
        // ahead, rolling over month and year ends as Calendar does.
        day.add(Calendar.DAY_OF_MONTH, position);
        // MONTH is zero-based, hence the +1: MONTH 0 with DAY_OF_MONTH 5 and DAY_OF_WEEK 2 reads
        // 1月5日  周一. Position 0 always reads 今天 instead.
        holder.tv_time.setText(position == 0 ? "今天" : (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日  "
                + WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
        List<livedateListBean.DataBean.LiveSBean> liveS = bean.getLiveS();
        // Null and empty lists are treated alike, and exactly one of the placeholder text and the
        // nested list is left visible, so a recycled row never shows both.
        boolean empty = liveS == null || liveS.size() == 0;
        holder.tv_content.setVisibility(empty ? View.VISIBLE : View.GONE);
        holder.recyclerview.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            holder.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            homeListAdapter2 adapter = new homeListAdapter2(context, origin);
            holder.recyclerview.setAdapter(adapter);
            adapter.setLiveSBean(liveS);
        }
    }

    @Override
    public int getItemCount() {
        return bList == null ? 0 : bList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_content;
        RecyclerView recyclerview;

        public MyHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }
}
