/*
 * Shows address entries in a RecyclerView, one row per bean, with the contact name and a masked
 * phone on one line and the joined address parts below. The type string given at construction
 * picks the row mode: "1" shows the tv_xuan_mo text and hides both images, while "2" hides that
 * text and shows iv_xuan_mo for the entry whose id equals addressid and iv_xuan for every other
 * entry. Row taps go to the OnItemClickListener registered through setOnItemClickListener,
 * together with the position the row was bound at.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.My_UI.bean.myAddressListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressEditListAdapter extends RecyclerView.Adapter<AddressEditListAdapter.MyHolder> {


    private Context context;
    private List<myAddressListBean.DataBean> bList;
    /**
     * Position recorded by changeSelected; starts at 0.
     */
    private int mSelect = 0;
    private String type, addressid;
    private List<Boolean> isClick;
    private OnClickListener onClickListener;

    public AddressEditListAdapter(Context context, List<myAddressListBean.DataBean> bList, String type, String addressid) {
        this.context = context;
        this.bList = bList;
        this.type = type;
        this.addressid = addressid;
        isClick = new ArrayList<>();

    }

    /**
     * Stores the position and redraws all rows only when it differs from the current one, so
     * passing the same position twice triggers no refresh.
     */
    public void changeSelected(int position) {

        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_edit_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // An exception anywhere in binding is caught and discarded, for example a null type or
        // addressid, or a position past the end of bList.
        try {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            myAddressListBean.DataBean bBeanset = bList.get(position);

            // The phone goes through TotalUtil.getStarMobile before display and is joined to the
            // name with a fixed run of spaces.
            String phone = TotalUtil.getStarMobile(bBeanset.getPhone());
            holder.tv_pname.setText(bBeanset.getName() + "        " + phone);

            // Each region name and the street address is replaced by an empty string when null or
            // empty, so the text never shows "null". The separating spaces remain, so only pName
            // "A" and address "B" gives "A    B".
            String pName = bBeanset.getpName();
            pName = TextUtils.isEmpty(pName) ? "" : pName;
            String cName = bBeanset.getcName();
            cName = TextUtils.isEmpty(cName) ? "" : cName;
            String coName = bBeanset.getCoName();
            coName = TextUtils.isEmpty(coName) ? "" : coName;
            String tName = bBeanset.gettName();
            tName = TextUtils.isEmpty(tName) ? "" : tName;
            String address = bBeanset.getAddress();
            address = TextUtils.isEmpty(address) ? "" : address;
            holder.tv_address.setText(pName + " " + cName + " " + coName + " " + tName + " " + address);
            // A type other than "1" or "2" sets none of the three marker views, so they keep
            // whatever the recycled holder last showed.
            if (type.equals("1")) {
                holder.tv_xuan_mo.setVisibility(View.VISIBLE);
                holder.iv_xuan_mo.setVisibility(View.GONE);
                holder.iv_xuan.setVisibility(View.GONE);

            } else if (type.equals("2")) {
                holder.tv_xuan_mo.setVisibility(View.GONE);
                // The numeric id becomes a string so it can be compared with addressid.
                String dataid = bBeanset.getId() + "";
                if (addressid.equals(dataid)) {
                    holder.iv_xuan_mo.setVisibility(View.VISIBLE);
                    holder.iv_xuan.setVisibility(View.GONE);
                } else {
                    holder.iv_xuan_mo.setVisibility(View.GONE);
                    holder.iv_xuan.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Holds the row's views, which ButterKnife fills in the constructor from the field
     * annotations.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_pname)
        TextView tv_pname;
        @BindView(R.id.tv_xuan_mo)
        TextView tv_xuan_mo;
        @BindView(R.id.iv_xuan)
        ImageView iv_xuan;
        @BindView(R.id.iv_xuan_mo)
        ImageView iv_xuan_mo;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void setOnClickItemListener(View v, int position);
    }

    //define interface 自定义点击接口
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * This field is public, so it can be assigned directly as well as through
     * setOnItemClickListener.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
