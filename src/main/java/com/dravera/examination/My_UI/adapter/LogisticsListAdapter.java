/*
 * Shows one row per shipment of an order in a RecyclerView. Each row gives the send time, the
 * carrier and tracking number, the item count, and a nested grid of the package contents fed by
 * LogistImageAdapter. A tap on the title area reaches the OnItemClickListener with the row
 * position, while a tap on any grid cell opens LogisticsActivity for that shipment. Only the last
 * row shows tv_buttom.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.My_UI.activity.LogisticsActivity;
import com.dravera.examination.My_UI.bean.myOrderPackagesBean;
import com.dravera.examination.R;
import com.dravera.examination.View.CanDoBlankGridView;

import java.util.List;

public class LogisticsListAdapter extends RecyclerView.Adapter<LogisticsListAdapter.MyHolder> {

    private Context context;
    private List<myOrderPackagesBean.DataBean> bList;


    public LogisticsListAdapter(Context context, List<myOrderPackagesBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_layout1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Any exception during binding is caught and discarded, so a failure partway leaves the
        // remaining views of the row as the recycled holder had them.
        try {
            final myOrderPackagesBean.DataBean dataBean = bList.get(position);
            // With three shipments, position 2 shows tv_buttom and positions 0 and 1 hide it. Both
            // branches set the visibility because recycled holders keep their old state.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Keeps the first ten characters of the created time. A shorter value throws
            // StringIndexOutOfBoundsException and a null one throws NullPointerException, and
            // either ends the bind in the catch below.
            String created = dataBean.getCreatedTime().substring(0, 10);
            holder.tv_time.setText("发货时间：" + created);
            holder.tv_orderid.setText(dataBean.getCompany() + "：" + dataBean.getNumber());
            // The raw package list both sizes the count text and feeds the grid; four packages
            // give "共4件商品".
            List packages = dataBean.getPackages();

            holder.tv_number.setText("共" + packages.size() + "件商品");

            // A fresh grid adapter is built on each bind so the grid always shows this row's
            // packages.
            LogistImageAdapter logistImageAdapter = new LogistImageAdapter(context, packages);
            holder.gridview.setAdapter(logistImageAdapter);
            // 重写CanDoBlankGridView的OnTouchInvalidPositionListener接口达到控制效果
            holder.gridview.setOnTouchInvalidPositionListener(new CanDoBlankGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int action) {
                    return false;
                }
            });
            // The tapped cell's index is ignored, so every cell opens the same shipment with its
            // id, company and number as string extras. String concatenation turns a null company
            // or number into the text "null".
            holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    intent.putExtra("logisticsId", dataBean.getId() + "");
                    intent.putExtra("company", dataBean.getCompany() + "");
                    intent.putExtra("number", dataBean.getNumber() + "");
                    context.startActivity(intent);
                }

            });
        } catch (Exception ex) {
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.gridview)
        CanDoBlankGridView gridview;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_orderid)
        TextView tv_orderid;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //define interface 自定义点击接口
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * This field is public, so it can be set directly as well as through setOnItemClickListener.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
