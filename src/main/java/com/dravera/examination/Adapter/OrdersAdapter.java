/*
 * Turns a list of order records into list rows. Each row shows the product kind, title, spec,
 * count, total and cover, plus a status label and two buttons whose text, colour and visibility
 * follow the order status. getView reuses each row's ViewHolder through the view tag, then binds
 * in two independent try blocks: product detail first, then status and click handlers. Taps on the
 * two buttons and on the ll_lin1 area go, with the row position, to one optional OnClickListener
 * held by the adapter. Because rows are recycled, any field a branch leaves unset keeps the value
 * from the row shown there before.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.Bean.OrderlistBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

public class OrdersAdapter extends BaseAdapter {
    private final static String TAG = "OrdersAdapter";
    /**
     * Backing list. The constructor replaces this initial empty list with the caller's reference,
     * which may be null.
     */
    List<OrderlistBean.DataBean> oList = new ArrayList<>();
    LayoutInflater inflater;
    Context context;

    public OrdersAdapter(Context context, List<OrderlistBean.DataBean> oList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.oList = oList;
    }
    /**
     * Single receiver for row taps. It may stay null, in which case every click handler below does
     * nothing.
     */
    OnClickListener onClickListener;
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing instead of failing.
        return oList == null ? 0 : oList.size();
    }

    @Override
    public Object getItem(int position) {
        return oList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id names a slot, not an order. After the list
        // changes, the same id may refer to a different order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a slot inflates list_item_order and keeps its ViewHolder in the view's
        // tag. Recycled views get the holder back from the tag, so the view lookups run once per
        // inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_order, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // An exception while binding the order detail is swallowed and clears the detail fields.
        // The state label, buttons and listeners are bound in a separate step afterwards.
        try {
            final OrderlistBean.DataBean bean = oList.get(position);
            int type = bean.getType();
            // Each matching branch writes the type label; only type 1 fills spec and count, while
            // 2 and 3 clear them. Types other than 1, 2 and 3 match no branch, so the label, spec
            // and count keep whatever the recycled row last showed.
            if (type == 1){
                viewHolder.tv_type_name.setText("教材教辅");
                // The spec line is written only when the attribute name is non-null; a null
                // name clears it.
                if(bean.getOrderDetail().getGoodAttrName()!=null) {
                    viewHolder.tv_number.setText("规格：" + bean.getOrderDetail().getGoodAttrName());
                } else {
                    viewHolder.tv_number.setText("");
                }
                if((bean.getOrderDetail().getGoodNumber() + "") !=null){
                    // The count line reads 共3件 when getGoodNumber returns 3.
                    viewHolder.tv_order_count.setText("共"+bean.getOrderDetail().getGoodNumber() + "件");
                }
            }else  if (type == 2){
                viewHolder.tv_type_name.setText("视频课程");
                viewHolder.tv_number.setText("");
                viewHolder.tv_order_count.setText("");
            }else  if (type == 3){
                viewHolder.tv_type_name.setText("直播课程");
                viewHolder.tv_number.setText("");
                viewHolder.tv_order_count.setText("");
            }

            // A null name leaves the previous title in place on a recycled row.
            if(bean.getOrderDetail().getGoodName()!=null){
                viewHolder.tv_title.setText(bean.getOrderDetail().getGoodName());
            }



            if((bean.getOrderDetail().getGoodTotal()+"")!=null){
                // The total is turned into its string form before TotalUtil.replace, and the value
                // it returns is shown unchanged.
                viewHolder.tv_money.setText(""+TotalUtil.replace(""+bean.getOrderDetail().getGoodTotal()));
            }
            // A null or empty cover shows the placeholder colour. Otherwise the placeholder colour
            // shows until Glide finishes loading.
            if(!TextUtils.isEmpty(bean.getOrderDetail().getGoodCover())){
                Glide.with(context).load(bean.getOrderDetail().getGoodCover())

                        .placeholder(R.color.text_color6)
                        .into(viewHolder.iv_img);
            } else {
                // Loading null still goes through Glide, so any request queued earlier for this
                // recycled ImageView is replaced and the placeholder shows instead of the old
                // cover.
                Glide.with(context).load((String) null)
                        .placeholder(R.color.text_color6)
                        .into(viewHolder.iv_img);
            }

        } catch (Exception ignored) {
            // tv_type_name is not cleared here, so if the failure comes after the type branch, the
            // label that branch set stays.
            viewHolder.tv_title.setText("");
            viewHolder.tv_number.setText("");
            viewHolder.tv_order_count.setText("");
            viewHolder.tv_money.setText("");
            Glide.with(context).load((String) null)
                    .placeholder(R.color.text_color6)
                    .into(viewHolder.iv_img);
        }
        try {
            // The bean is fetched again because the first block's local is scoped to its own try.
            final OrderlistBean.DataBean bean = oList.get(position);
            // Status picks the label and the button set. Statuses 0 and 2 show btn_order_quxiao
            // and a red confirm button in text_color3. Every other listed status hides
            // btn_order_quxiao, except 3 without an invoice, and uses a gray confirm button in
            // text_color7. A status outside -1 to 12 changes none of these, so the recycled row's
            // label and buttons stay.
            if(bean.getStatus()==-1){
                //已过期
                viewHolder.tv_order_state.setText("已过期");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==0){
                //待付款
                viewHolder.tv_order_state.setText("待付款");
                viewHolder.btn_order_quxiao.setVisibility(View.VISIBLE);
                // The text of the visible second button is reset on each bind, because the same
                // button carries different text in statuses 0, 2 and 3.
                viewHolder.btn_order_quxiao.setText("取消订单");
                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color3));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_red);
                viewHolder.btn_order_confirm.setText("立即支付");

            }else if(bean.getStatus()==1){
                //待发货
                viewHolder.tv_order_state.setText("待发货");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("提醒发货");

            }else if(bean.getStatus()==2){
                //待收货
                viewHolder.tv_order_state.setText("待收货");
                viewHolder.btn_order_quxiao.setVisibility(View.VISIBLE);
                viewHolder.btn_order_quxiao.setText("查看物流");
                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color3));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_red);
                viewHolder.btn_order_confirm.setText("确认收货");

            }else if(bean.getStatus()==3){
                //已完成
                viewHolder.tv_order_state.setText("已完成");
                // hasInvoice equal to 1 hides the second button. Any other value shows it with
                // 申请发票, so in this status the same button reports OnQuxiaoClick too.
                if (bean.getHasInvoice()==1){
                    viewHolder.btn_order_quxiao.setVisibility(View.GONE);
                }else {
                    viewHolder.btn_order_quxiao.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_quxiao.setText("申请发票");
                }

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==4){
                //已申请退货
                viewHolder.tv_order_state.setText("已申请退货");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");

            }else if(bean.getStatus()==5){
                //退货中
                viewHolder.tv_order_state.setText("退货中");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==6){
                //已退款
                viewHolder.tv_order_state.setText("已退款");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==7){
                //已申请换货
                viewHolder.tv_order_state.setText("已申请换货");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==8){
                //换货中
                viewHolder.tv_order_state.setText("换货中");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==9){
                //已换货
                viewHolder.tv_order_state.setText("已换货");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==10){
                //申请已驳回
                viewHolder.tv_order_state.setText("申请已驳回");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==11){
                //申请已取消
                viewHolder.tv_order_state.setText("申请已取消");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }else if(bean.getStatus()==12){
                //已取消
                viewHolder.tv_order_state.setText("已取消");
                viewHolder.btn_order_quxiao.setVisibility(View.GONE);

                viewHolder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.text_color7));
                viewHolder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray);
                viewHolder.btn_order_confirm.setText("删除订单");
            }

            // Listeners are set on every bind, replacing those from the row's previous position.
            // position is captured as final, so a tap reports the row index at bind time.
            viewHolder.btn_order_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        // The same callback fires for every status. The receiver must read the
                        // order at position to know which action the button showed.
                        onClickListener.OnOperateClick(v,position);
                    }
                }
            });
            viewHolder.btn_order_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        // btn_order_quxiao always reports OnQuxiaoClick, including in statuses 2
                        // and 3 where its text differs from status 0.
                        onClickListener.OnQuxiaoClick(v,position);
                    }
                }
            });

            viewHolder.ll_lin1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.OnItemClick(v,position);
                    }
                }
            });

        } catch (Exception ignored) {

        }
        // If the second block throws before the listeners are set, the row is still returned but
        // keeps any listeners from its previous binding.
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind, which runs OrdersAdapter$ViewHolder_ViewBinding for
     * this class. It throws if a required view is missing from the row layout.
     */
    static class ViewHolder {
        TextView tv_type_name;
        TextView tv_order_state;
        RoundedImageView iv_img;
        TextView tv_title;
        TextView tv_number;
        RelativeLayout rlOrderOneContainer;
        TextView tv_order_count;
        TextView tv_money;
        Button btn_order_confirm;
        Button btn_order_quxiao;
        LinearLayout ll_lin1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row taps. Each receives the tapped view and the adapter position captured when
     * the row was bound.
     */
    public interface OnClickListener{
        void OnQuxiaoClick(View v, int positon);
        void OnOperateClick(View v, int positon);
        void OnWuLiuClick(View v, int positon);
        void OnItemClick(View v, int positon);
    }
}
