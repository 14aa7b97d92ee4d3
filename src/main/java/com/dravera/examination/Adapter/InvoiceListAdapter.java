/*
 * Shows invoice records in a RecyclerView, each row with a title, an amount, a creation time, a
 * content kind and whether the invoice has been issued. onCreateViewHolder inflates a row and
 * MyHolder looks up its views. onBindViewHolder fills them from the record at the position and
 * sends a row click to the listener given through setOnItemClickListener.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.InvoicelistBean;
import com.dravera.examination.R;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.MyHolder> {
    List<InvoicelistBean.DataBean> bList;
    private Context context;
    private int itemWidth;
    public OnItemClickListener mOnItemClickListener;

    public InvoiceListAdapter(final Context context, List<InvoicelistBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_layout, parent, false));
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_price;
        TextView tv_time;
        TextView tv_content;
        TextView tv_weikaipiao;
        LinearLayout ll_yikaipiao;
        LinearLayout ll_tit;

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

    @Override
    public void onBindViewHolder(final InvoiceListAdapter.MyHolder holder, final int position) {
        // Any exception during binding is swallowed, which leaves the row partly filled, for
        // example still holding an older click handler.
        try {
            InvoicelistBean.DataBean bReadBean = bList.get(position);
            holder.tv_title.setText(bReadBean.getInvoiceTitle());
            // The amount is joined to a currency sign as plain text with no number formatting, so
            // 12.5 shows as ￥12.5.
            holder.tv_price.setText("￥"+bReadBean.getInvoiceAmount());
            holder.tv_time.setText(bReadBean.getCreateTime());
            int contentType = bReadBean.getContentType();
            // Only content types 1 and 2 set the text; any other value leaves whatever a recycled
            // row showed last.
            if (contentType==1){
                holder.tv_content.setText("图书");
            }else if (contentType==2){
                holder.tv_content.setText("技术服务费");
            }
            int status = bReadBean.getStatus();
            // Status 0 shows the not-issued label and hides the issued block, and status 1 does
            // the reverse; any other value keeps the recycled row's visibility.
            if (status==0){
                holder.tv_weikaipiao.setVisibility(View.VISIBLE);
                holder.ll_yikaipiao.setVisibility(View.GONE);
            }else if (status==1){
                holder.tv_weikaipiao.setVisibility(View.GONE);
                holder.ll_yikaipiao.setVisibility(View.VISIBLE);
            }
            // Each bind replaces the row's listener. The captured position is the one at bind
            // time, and the listener field is read only when the row is clicked.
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

    public void setOnItemClickListener(InvoiceListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
