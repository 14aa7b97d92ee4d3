/*
 * Renders coupon records in RecyclerView rows from item_used_layout, filling each row's name,
 * expiry, threshold line and discount amount. The threshold text is built from the discount
 * amount, and only the row's ll_tit container forwards taps. Those taps go, with the row position,
 * to the listener set through setOnItemClickListener. The row count and the first-row and last-row
 * markers both come from the list given to the constructor, which is held by reference.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.My_UI.bean.usercouponListBean;

import java.util.List;

public class UsedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<usercouponListBean.DataBean> plist;
    private LayoutInflater layoutInflater;
    /**
     * Public and may be null; the click handler checks it each time a tap happens.
     */
    public OnItemClickListener mOnItemClickListener;
    private SparseArray<CountDownTimer> countDownCounters;


    public UsedAdapter(Context context, List<usercouponListBean.DataBean> plist) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        countDownCounters = new SparseArray<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_used_layout, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = ((ViewHolder) viewHolder);
        // An exception anywhere in this block is caught and ignored, so fields after the failing
        // step keep their recycled values.
        try {
            final usercouponListBean.DataBean bean = plist.get(position);
            // Only position 0 shows the view with id view, and only the last position shows
            // tv_buttom. Setting both states on every bind clears what a reused holder showed
            // before.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            if (plist.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            holder.tv_title.setText(bean.getName() + "");
            // When an expiry is present, its first 16 characters are kept and dashes become dots,
            // so yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd HH:mm. A shorter string throws and ends
            // the bind.
            String expiredTime = bean.getExpiredTime();
            if (!TextUtils.isEmpty(expiredTime)) {
                String time = expiredTime.substring(0, 16).replace("-", ".");
                holder.tv_time.setText("有效期：" + time);
            }
            // The threshold label is chosen from the string form of the discount amount. An empty
            // string or "0" gives the no-threshold label, and anything else gives "spend ¥amount
            // to use".
            if (TextUtils.isEmpty(bean.getDiscountAmount() + "")) {//门槛
                holder.tv_manjian.setText("无门槛");
            } else {
                if ((bean.getDiscountAmount() + "").equals("0")) {
                    holder.tv_manjian.setText("无门槛" );
                } else {
                    holder.tv_manjian.setText("满¥" + bean.getDiscountAmount() + "可用");
                }

            }
            String discountType = bean.getDiscountType() + "";//优惠券的优惠形式，1：打折，2：满减
            double discountAmount = bean.getDiscountAmount();
            // Type 1 shows the amount passed through TotalUtil.replace plus the tv_price_name
            // label. Other types show the plain double text and hide the label.
            if (discountType.equals("1")) {//折
                holder.tv_price.setText(TotalUtil.replace(discountAmount + "") + "");
                holder.tv_price_name.setVisibility(View.VISIBLE);
            } else {
                holder.tv_price.setText(discountAmount + "");
                holder.tv_price_name.setVisibility(View.GONE);
            }

            // The listener receives the position captured when this row was bound, along with the
            // tapped view.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty so RecyclerView sees zero rows.
        if (plist == null) {
            return 0;
        }
        return plist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_price_name,
                tv_price, tv_manjian, tv_time,
                tv_liji, tv_buttom;

        View view;

        LinearLayout ll_tit;
        ImageView iv_icon;

        /**
         * Looks up the row's child views once when the row is inflated, so each later bind reuses
         * these references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_liji = itemView.findViewById(R.id.tv_liji);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            tv_price_name = itemView.findViewById(R.id.tv_price_name);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view);
    }


}
