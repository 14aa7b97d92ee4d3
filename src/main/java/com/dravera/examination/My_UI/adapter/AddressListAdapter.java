/*
 * Shows a list of delivery addresses in a RecyclerView, one row per bean with receiver name, the
 * phone as returned by TotalUtil.getStarMobile, and province, city, county and street joined by
 * spaces. A single index, mSelect, decides which row shows iv_xuan_mo instead of iv_xuan; it
 * starts at 0 and moves only through changeSelected. Row clicks go to the listener given to
 * setOnClickListener, which must be registered before rows are bound, because binding attaches a
 * click handler only when that listener already exists.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.My_UI.bean.OrderaddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表适配器
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyHolder> {
    private List<OrderaddressBean.DataBean> bList;
    private Context context;
    /**
     * Per-row click flags. The list is created empty, and the click handler touches it only when
     * it already holds entries; it then needs at least the clicked position plus one entries.
     */
    private List<Boolean> isClick;

    /**
     * Index of the row drawn as selected; 0 marks the first address before changeSelected is ever
     * called.
     */
    int mSelect = 0; //选中位置

    public AddressListAdapter(Context mContext, List<OrderaddressBean.DataBean> bList) {
        this.context = mContext;
        this.bList = bList;
        isClick = new ArrayList<>();
    }

    /**
     * Skips the rebind when nothing changes: selecting row 2 while mSelect is 2 does nothing,
     * while selecting row 3 redraws every row so the mark leaves row 2.
     */
    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();

        }

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_pname, tv_address, tv_xuan_mo;
        ImageView iv_xuan_mo, iv_xuan;
        LinearLayout ll_tit;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_xuan = (ImageView) itemView.findViewById(R.id.iv_xuan);
            iv_xuan_mo = itemView.findViewById(R.id.iv_xuan_mo);

            tv_xuan_mo = (TextView) itemView.findViewById(R.id.tv_xuan_mo);
            tv_pname = itemView.findViewById(R.id.tv_pname);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {
            OrderaddressBean.DataBean bean = bList.get(position);
            String mobile = TotalUtil.getStarMobile(bean.getReceiverPhone());
            holder.tv_pname.setText(bean.getReceiverName() + "        " + mobile);
            holder.tv_address.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getCounty() + " " + bean.getAddress());
            if (mSelect == position) {
                holder.iv_xuan_mo.setVisibility(View.VISIBLE);
                holder.iv_xuan.setVisibility(View.GONE);
            } else {
                holder.iv_xuan_mo.setVisibility(View.GONE);
                holder.iv_xuan.setVisibility(View.VISIBLE);
            }

            // Clicking does not move mSelect; the listener gets the layout position and must call
            // changeSelected to move the mark.
            if (onClickListener != null) {
//条目监听事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read when the click happens rather than taken from the bound position,
                        // so the index stays right after rows shift without a rebind.
                        final int layoutPosition = holder.getLayoutPosition();
                        if (isClick != null && isClick.size() > 0) {
                            for (int i = 0; i < isClick.size(); i++) {
                                isClick.set(i, false);
                            }
                            isClick.set(layoutPosition, true);
                            notifyDataSetChanged();
                        }
                        onClickListener.setOnClickItemListener(v, layoutPosition);
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return bList == null ? 0 : bList.size();
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void setOnClickItemListener(View V, int Postion);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    public interface OnItemClickListener {
        /**
         * RecyclerView的Item被点击时回调
         */
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
