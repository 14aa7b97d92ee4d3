/*
 * Lists delivery addresses with one row marked as chosen. The row at index mSelect shows
 * iv_xuan_mo and hides iv_xuan, and every other row does the reverse. The caller supplies the
 * list, moves the mark with changeSelected, and receives taps through the OnClickListener passed
 * to setOnClickListener.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.OrderaddressBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyHolder> {

    private Context context;
    List<OrderaddressBean.DataBean> bList;
    private List<Boolean> isClick;
    private OnClickListener onClickListener;
    private int itemWidth;

    public OnItemClickListener mOnItemClickListener;
    int mSelect=0; //默认选中项

    public AddressListAdapter(Context context, List<OrderaddressBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
        isClick = new ArrayList<>();

    }


    public void changeSelected(int positon){ //刷新方法

        // With mSelect at 1, changeSelected(3) moves the mark and rebinds all rows, so both the
        // old and the new row redraw. Calling changeSelected(3) again skips the rebind.
        if(positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
        // Any exception during binding is caught and dropped, so a failed row keeps what was
        // already set.
        try {

            OrderaddressBean.DataBean dataBean = bList.get(position);
            String s = dataBean.getReceiverPhone();
            String receiverPhone = TotalUtil.getStarMobile(s);
            // Shows the name and the phone as returned by TotalUtil.getStarMobile, separated by
            // eight spaces.
            holder.tv_pname.setText(dataBean.getReceiverName() + "        " + receiverPhone);

            holder.tv_address.setText(dataBean.getProvince() + " " + dataBean.getCity() + " " + dataBean.getCounty() + " " + dataBean.getAddress());

            dataBean.getIsDefault();
            // Both branches set both icons, so a recycled holder never keeps the previous row's
            // mark.
            if(mSelect==position){
                holder.iv_xuan_mo.setVisibility(View.VISIBLE);
                holder.iv_xuan.setVisibility(View.GONE);
            }else{
                holder.iv_xuan_mo.setVisibility(View.GONE);
                holder.iv_xuan.setVisibility(View.VISIBLE);
            }

            // A listener set after rows are bound reaches only rows bound later, because rows
            // bound earlier got no click handler.
            if (onClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the layout position at tap time, not the position captured when the
                        // row was bound.
                        int postion = holder.getLayoutPosition();
                        // The flags are reset and the tapped index set only when isClick holds
                        // entries; the tapped index must be below its size or set throws.
                        if (isClick != null && isClick.size() > 0) {
                            for (int i = 0; i < isClick.size(); i++) {
                                isClick.set(i, false); //将选中状态的集合全设置为false
                            }
                            isClick.set(postion, true); //position为点击的索引
                            notifyDataSetChanged();
                        }

                        // The tap is forwarded whether or not the flags changed. The adapter never
                        // moves mSelect itself, so the caller must call changeSelected to move the
                        // mark.
                        onClickListener.setOnClickItemListener(v, postion);
                    }
                });
            }


        } catch (Exception e) {

        }

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return bList == null ? 0 : bList.size();
    }

    public interface OnClickListener {
        void setOnClickItemListener(View view, int postion);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;

        ImageView iv_xuan;
        ImageView iv_xuan_mo;
        TextView tv_xuan_mo;
        TextView tv_pname;
        TextView tv_address;


        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);

            iv_xuan=itemView.findViewById(R.id.iv_xuan);
            iv_xuan_mo=itemView.findViewById(R.id.iv_xuan_mo);
            tv_xuan_mo=itemView.findViewById(R.id.tv_xuan_mo);
            tv_pname=itemView.findViewById(R.id.tv_pname);
            tv_address=itemView.findViewById(R.id.tv_address);


        }
    }

    //回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }
}
