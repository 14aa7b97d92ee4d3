/*
 * Lists answer-sheet sections, each with a title, an optional subtitle and a nested six-column
 * grid. Every bind builds a fresh DatikaAdapter2 from the section's tree list, the shared
 * arraylist string and the current point. setTypeBean stores a new point and rebinds all rows,
 * which is how a change in point reaches the nested grids. Only the last row shows its trailing
 * view.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.R;

import java.util.List;

public class DatikaAdapter1 extends RecyclerView.Adapter<DatikaAdapter1.MyHolder> {

    private List<datikaTreeListBean> svList;
    private Activity context;
    /**
     * Null until setTypeBean is first called, and passed to every nested adapter.
     */
    private String point;
    /**
     * Passed unchanged to each nested DatikaAdapter2.
     */
    private String arraylist;

    public DatikaAdapter1(Activity context, List<datikaTreeListBean> svList, String arraylist) {
        this.context = context;
        this.svList = svList;
        this.arraylist = arraylist;
    }

    public void setTypeBean(String point) {
        this.point = point;
        notifyDataSetChanged();
    }

    @Override
    public DatikaAdapter1.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_datika_layout1, parent, false);
        // 实例化viewholder
        return new DatikaAdapter1.MyHolder(view);
    }


    @Override
    public void onBindViewHolder(final DatikaAdapter1.MyHolder holder, final int position) {
        // Exceptions while binding are swallowed, which can leave a row only partly filled.
        try {
            if (svList.size() - 1 == position) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            datikaTreeListBean vo = svList.get(position);
            holder.tv_name.setText("" + vo.getTitleStr());

            // The subtitle is hidden when it is null or empty.
            if (TextUtils.isEmpty(vo.getTitleStr1())) {
                holder.tv_name1.setVisibility(View.GONE);
            } else {
                holder.tv_name1.setVisibility(View.VISIBLE);
                holder.tv_name1.setText("" + vo.getTitleStr1());
            }
            List<datikaTreeListBean.TreeListBean> treeList = vo.getTreeList();
            holder.home_recyclerview.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are attached on every bind, so nested grids carry
            // no state over from the row that used the holder before.
            holder.home_recyclerview.setLayoutManager(new GridLayoutManager(context, 6)); //网格布局 

            DatikaAdapter2 hAdapter = new DatikaAdapter2(context, treeList, arraylist, point);
            holder.home_recyclerview.setAdapter(hAdapter);
            hAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return svList == null ? 0 : svList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        View view;
        public LinearLayout ll_pai1, ll_pai2, ll_pai3, ll_pai4, ll_pai5, ll_pai10, ll_pai20;
        public RecyclerView home_recyclerview;
        public ImageView iv_isnew;
        public TextView tv_buttom, tv_name1, tv_name;


        /**
         * Only tv_name1, tv_name, home_recyclerview and view are looked up by id.
         */
        public MyHolder(View view) {
            super(view);
            tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            home_recyclerview = view.findViewById(R.id.home_recyclerview);
            this.view = view.findViewById(R.id.view);
        }
    }

    /**
     * item点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    private DatikaAdapter1.OnItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemClickListener(DatikaAdapter1.OnItemClickListener listener) {
        // 传递接口
        this.mOnItemClickListener = listener;
    }
}
