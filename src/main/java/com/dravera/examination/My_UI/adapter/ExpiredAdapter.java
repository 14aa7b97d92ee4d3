/*
 * Lists a user's coupons from a usercouponListBean response, showing the name, validity time, a
 * threshold label and the discount value on each row. Every row is clickable and reports its bound
 * position to the registered OnItemClickListener. The adapter keeps no selection or eligibility
 * state. Any exception while binding a row is swallowed, so that row keeps whatever it showed when
 * it was recycled.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.My_UI.bean.usercouponListBean;

import java.util.List;

public class ExpiredAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater layoutInflater;
    private SparseArray<CountDownTimer> countDownCounters;
    private List<usercouponListBean.DataBean> plist;



    public ExpiredAdapter(Context context, List<usercouponListBean.DataBean> plist) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        countDownCounters = new SparseArray<>();
    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = layoutInflater.inflate(R.layout.item_expired_layout, parent, false);
        return new ViewHolder(view);
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            usercouponListBean.DataBean dataBean = plist.get(position);

            // The top view shows only on the first row and tv_buttom only on the last, so a
            // one-item list shows both.
            if (position == 0) {
                viewHolder.view.setVisibility(View.VISIBLE);
            } else {
                viewHolder.view.setVisibility(View.GONE);
            }if (plist.size()-1 == position) {
                viewHolder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_buttom.setVisibility(View.GONE);
            }
            viewHolder.tv_title.setText(dataBean.getName()+"");
            String expiredTime = dataBean.getExpiredTime();

            // Keeps the first 16 characters and turns each '-' into '.'. An empty or null time
            // skips this, so the row keeps its recycled time text. A non-empty string shorter than
            // 16 characters throws, leaving the rest of the row unbound.
            if(!TextUtils.isEmpty(expiredTime)){
                String substring = expiredTime.substring(0, 16);
                String replace = substring.replace("-", ".");
                viewHolder.tv_time.setText("有效期："+replace);
            }

            //满多少可用 满
            if(TextUtils.isEmpty(dataBean.getDiscountAmount()+"")){
                viewHolder.tv_manjian.setText("无门槛");
            }else {
                if ((dataBean.getDiscountAmount()+"").equals("0")) {
                    viewHolder.tv_manjian.setText("无门槛");
                } else {
                    // The double is concatenated directly, so an amount of 20 gives "满¥20.0可用".
                    viewHolder.tv_manjian.setText("满¥" + dataBean.getDiscountAmount() + "可用");
                }
            }
            //价格
            String discountType = dataBean.getDiscountType()+"";//折扣类型（0：单位：元；1：单位是折；2：其他 ）
           // Because this is a double, the plain branch prints Java's double text, so 5 shows as
           // "5.0". The "1" branch hands that same text to TotalUtil.replace.
           double discountAmount= dataBean.getDiscountAmount();
            if(discountType.equals("1")){
                viewHolder.tv_price.setText(""+TotalUtil.replace(discountAmount+""));
                viewHolder.tv_price_name.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tv_price.setText(discountAmount+"");
                viewHolder.tv_price_name.setVisibility(View.GONE);
            }


            // The handler is reattached on every bind with the current position, and the listener
            // field is read only when tapped.
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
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
    /* item界面控件*/
    public class  ViewHolder extends RecyclerView.ViewHolder{

            TextView tv_price,tv_title,tv_manjian,tv_time,tv_liji,tv_buttom,tv_price_name;
            View view;
            ImageView iv_icon;
            LinearLayout ll_tit;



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

    public ExpiredAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ExpiredAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void onItemLongClick(View view);
    }


    @Override
    public int getItemCount() {
            // A null list shows zero rows instead of throwing.
            if (plist == null) {
                return 0;
            }
        return plist.size();
    }


}
