/*
 * Shows invoice records, one row each, with title, amount, creation time, a goods-type label and
 * an issued or not-issued state, and forwards row clicks to a listener. The row count follows the
 * list size, or 0 when the list is null. Every row is filled from the entry at its position inside
 * a try block that drops any exception. Views are recycled, so any field a bind leaves unset keeps
 * the value from the row's previous use.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.My_UI.bean.InvoicelistBean;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.MyHolder> {


    private List<InvoicelistBean.DataBean> bList;
    private Context context;

    public InvoiceListAdapter(Context mContext, List<InvoicelistBean.DataBean> bList) {
        this.context = mContext;
        this.bList = bList;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        try {

            InvoicelistBean.DataBean dataBean = bList.get(position);
            holder.tv_title.setText(dataBean.getTitle() + "");
            // The amount is shown after a yuan sign, so 12.5 displays as ¥12.5.
            holder.tv_price.setText("¥" + dataBean.getAmount());
            holder.tv_time.setText(dataBean.getCreatedTime() + "");

            // The codes "1", "2" and "3" map to the labels book, goods detail and technical
            // service fee. Any other code leaves the text a recycled holder already had. A null
            // code throws here, which also stops the status and click setup below for that row.
            String good = dataBean.getGood();
            if (good.equals("1")) {
                holder.tv_content.setText("图书");
            } else if (good.equals("2")) {
                holder.tv_content.setText("商品明细");
            } else if (good.equals("3")) {
                holder.tv_content.setText("技术服务费");
            }

            int status = dataBean.getStatus();

            // Status 0 shows the not-issued text and status 1 shows the issued block. The two are
            // shown one at a time; other values leave both visibilities unchanged.
            if (status == 0) {
                holder.tv_weikaipiao.setVisibility(View.VISIBLE);
                holder.ll_yikaipiao.setVisibility(View.GONE);
            } else if (status == 1) {
                holder.tv_weikaipiao.setVisibility(View.GONE);
                holder.ll_yikaipiao.setVisibility(View.VISIBLE);
            }

            // The click reports the position captured at bind time; nothing happens if no listener
            // is registered.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list is counted as empty rather than failing.
        return bList == null ? 0 : bList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_tit;
        TextView tv_title;
        TextView tv_price;
        TextView tv_content;
        TextView tv_time;
        TextView tv_weikaipiao;
        LinearLayout ll_yikaipiao;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_weikaipiao = itemView.findViewById(R.id.tv_weikaipiao);
            ll_yikaipiao = itemView.findViewById(R.id.ll_yikaipiao);
        }
    }

    //创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Assigned by setOnItemClickListener; null means row clicks are ignored.
     */
    public OnItemClickListener mOnItemClickListener;

    //设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
