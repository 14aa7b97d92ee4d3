/*
 * Shows one row per KemuBean subject, and each row can hold a nested list of live entries. A row
 * whose id is 1 shows the liveBean1 entries in a horizontal list. A row whose id is 2 shows the
 * liveBean2 entries in a vertical list. Either section is shown only while its list is non-empty.
 * Callers fill the two lists through setCenterBean1 and setCenterBean2, which redraw every row,
 * and each bind builds a fresh nested adapter from the current list.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播预约 适配器
 */
public class MyLiveListRecyAdapter extends RecyclerView.Adapter<MyLiveListRecyAdapter.MyHolder> {

    private Context context;
    /**
     * The subject list is kept as given, so its size at bind time decides the row count and which
     * row is last.
     */
    private List<KemuBean> bList;

    private List<liveRecommendListBean.DataBean> liveBean1;// 横向 直播
    private List<liveRecommendListBean.DataBean> liveBean2;// 回放

    /**
     * A null subject list is allowed and gives zero rows; the two entry lists start empty and
     * belong to this adapter.
     */
    public MyLiveListRecyAdapter(Context context, List<KemuBean> utils) {
        this.context = context;
        this.bList = utils;
        liveBean1 = new ArrayList<>();
        liveBean2 = new ArrayList<>();
    }

    //直播中
    public void setCenterBean1 (List<liveRecommendListBean.DataBean> uList) {
        // The entries are copied into the adapter's own list, so the caller may reuse uList
        // afterwards; a null uList makes addAll throw.
        liveBean1.clear();
        liveBean1.addAll(uList);
        notifyDataSetChanged();
    }

    //往期回放
    public void setCenterBean2 (List<liveRecommendListBean.DataBean> uList) {
        liveBean2.clear();
        liveBean2.addAll(uList);
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_live_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // Only the final row shows view1. For example, with three subjects only position 2
            // shows it.
            if (bList.size() - 1 == position){
                //最下面显示view1
                holder.view1.setVisibility(View.VISIBLE);
            }else {
                holder.view1.setVisibility(View.GONE);
            }
            KemuBean bean = bList.get(position);
            String name = bean.getName();
            int id = bean.getId();
            // The subject id picks the section, and only ids 1 and 2 change the section views.
            if (id == 1) {
                //直播中
                holder.ll_view2.setVisibility(View.GONE);
                // With no live entries, the whole first section is hidden even though the row
                // exists.
                if (liveBean1.size() != 0) {
                    holder.ll_view1.setVisibility(View.VISIBLE);
                    // 科目
                    holder.tv_name.setText(name);
                    // 课程列表
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.recyclerview.setLayoutManager(manager);
                    // A new nested adapter is built on every bind, so the row shows liveBean1 as
                    // it is at that moment.
                    MyLiveAdapter1 adapter1 = new MyLiveAdapter1(context, liveBean1, 1);
                    holder.recyclerview.setAdapter(adapter1);
                    adapter1.notifyDataSetChanged();
                } else {
                    holder.ll_view1.setVisibility(View.GONE);
                }
            } else if (id == 2) {
                //往期回放
                holder.ll_view1.setVisibility(View.GONE);
                // With no replay entries, the second section is hidden.
                if (liveBean2.size() != 0) {
                    holder.ll_view2.setVisibility(View.VISIBLE);
                    // 科目
                    holder.tv_name2.setText(name);
                    // 课程列表
                    holder.recyclerview2.setLayoutManager(new LinearLayoutManager(context));
                    MyLiveAdapter2 adapter2 = new MyLiveAdapter2(context, liveBean2);
                    holder.recyclerview2.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();
                } else {
                    holder.ll_view2.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null subject list counts as empty.
        return bList == null ? 0 : bList.size();
    }

    /**
     * The fields are filled by ButterKnife in the constructor from the inflated item layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_view1)
        LinearLayout ll_view1;
        @BindView(R.id.ll_view2)
        LinearLayout ll_view2;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.recyclerview2)
        RecyclerView recyclerview2;
        @BindView(R.id.view1)
        View view1;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The listener replaces any earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
