/*
 * Shows the coupons from an order-confirmation response as a single-choice list, greying out any
 * coupon whose threshold amount exceeds the amount passed in at construction. The caller supplies
 * the coupon list and that amount as a numeric string, and registers an OnItemClickListener. Only
 * eligible rows respond to taps, reporting the bound position. The selected row is kept in mSelect
 * and drawn with the "yes" icon once changeSelected has stored it. Any exception while binding a
 * row is swallowed, so that row keeps whatever recycled content it had.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater layoutInflater;
    private SparseArray<CountDownTimer> countDownCounters;
    private List<orderConfirmBean.DataBean.CouponsBean> plist;
    /**
     * Numeric string compared against each coupon's thresholdAmount. It is parsed again on every
     * bind, so a value that is not a number makes every row stop binding at the comparison.
     */
    private String couponUsageThreshold;



    /**
     * -1 means no row is selected. Only an eligible row at this position gets the selected icon.
     */
    private  int mSelect = -1;//记录选中位置
    public ChoiceAdapter(Context context, List<orderConfirmBean.DataBean.CouponsBean> plist,String couponUsageThreshold) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        this.couponUsageThreshold = couponUsageThreshold;
        countDownCounters = new SparseArray<>();
    }


    /**
     * Ignores a repeat of the current position. Otherwise it redraws the whole list, because the
     * previously selected row must also switch back to the "no" icon and its position is not kept
     * anywhere else.
     */
    public void changeSelected(int position) {
        //刷新之前先将之前选中的位置保存并赋值给mSeclect
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = layoutInflater.inflate(R.layout.item_choice_layout, parent, false);
        return new ViewHolder(view);
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        try {
            orderConfirmBean.DataBean.CouponsBean dataBean = plist.get(position);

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
            viewHolder.tv_title.setText(dataBean.getCouponName()+"");
            viewHolder.tv_manjian.setText(dataBean.getCouponIntro()+"");
            String expireTime = dataBean.getExpireTime();
            // Keeps the first 16 characters and turns each '-' into '.'. A shorter or null string
            // throws here, leaving the title and intro set but the rest of the row unbound.
            String substring = expireTime.substring(0, 16);
            String replace = substring.replace("-", ".");
            viewHolder.tv_time.setText("有效期："+replace);
            String discountType = dataBean.getDiscountType();//折扣类型（0：单位：元；1：单位是折；2：其他 ）

            String discountAmount = dataBean.getDiscountAmount();


            // Type "1" parses the amount as a double, formats it through TotalUtil.replace and
            // shows tv_price_name. Any other type prints the amount text unchanged and hides
            // tv_price_name. A non-numeric amount with type "1" throws and is swallowed.
            if(discountType.equals("1")){
                double v = Double.parseDouble(discountAmount);
                viewHolder.tv_price.setText(""+TotalUtil.replace(v+""));
                viewHolder.tv_price_name.setVisibility(View.VISIBLE);
            }else{
                viewHolder.tv_price.setText(discountAmount+"");
                viewHolder.tv_price_name.setVisibility(View.GONE);
            }
            //比较大小
            String thresholdAmount =dataBean.getThresholdAmount();

            double parseDoublecouponUsageThreshold = Double.parseDouble(couponUsageThreshold);
            double parseDoublethresholdAmount = Double.parseDouble(thresholdAmount);

            // Equal amounts count as eligible. For example, a passed amount of "100" against a
            // coupon threshold of "100" or "99.5" uses the normal colours, while a threshold of
            // "150" takes the grey branch.
            if(parseDoublecouponUsageThreshold>=parseDoublethresholdAmount){
                viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                viewHolder.tv_price_name.setTextColor(context.getResources().getColor(R.color.text_color3));
                viewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.text_color3));
                viewHolder.tv_manjian.setTextColor(context.getResources().getColor(R.color.text_color3));
                            if (mSelect==position)
                            {
                                viewHolder.iv_start.setImageResource(R.mipmap.ic_quan_yes);
                            }else{
                                viewHolder.iv_start.setImageResource(R.mipmap.ic_quan_no);
                            }

                            // The handler captures the bound position and reads
                            // mOnItemClickListener when tapped, so a listener set after binding is
                            // still reached.
                            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnItemClickListener != null) {
                                        mOnItemClickListener.onItemClick(v, position);
                                    }
                                }
                            });
            }else{
                viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                viewHolder.tv_price_name.setTextColor(context.getResources().getColor(R.color.text_color9));
                viewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.text_color9));
                viewHolder.tv_manjian.setTextColor(context.getResources().getColor(R.color.text_color9));
                viewHolder.iv_start.setImageResource(R.mipmap.ic_quan_no);
                // Clearing the handler matters because holders are recycled. A row that was
                // eligible before would otherwise keep its old click handler.
                viewHolder.ll_tit.setOnClickListener(null);

            }

        } catch (Exception e) {

        }

    }
    /* item界面控件*/
    public class  ViewHolder extends RecyclerView.ViewHolder{

            TextView tv_price,tv_title,tv_manjian,tv_time,tv_liji,tv_buttom,tv_price_name;
            View view;

            LinearLayout ll_tit;
            ImageView iv_start;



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
            iv_start = itemView.findViewById(R.id.iv_start);
            tv_price_name = itemView.findViewById(R.id.tv_price_name);

        }

    }

    /**
     * Public and may be null. Both the click handlers check it at tap time.
     */
    public ChoiceAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ChoiceAdapter.OnItemClickListener listener) {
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
