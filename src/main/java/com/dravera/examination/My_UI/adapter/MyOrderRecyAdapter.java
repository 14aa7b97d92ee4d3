/*
 * Binds a list of orders to RecyclerView rows, one order per row. Each row shows the order's
 * category, status label, item count, total price, up to two cover images and two action buttons
 * whose labels depend on the order status. The adapter keeps the list passed to its constructor
 * and reads it at bind time. setstatus changes a flag that controls a footer on the last row and
 * forces all rows to rebind. Every tappable view in a row reports to one OnItemClickListener with
 * the row position, and the caller tells the buttons apart by the clicked view.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.My_UI.bean.myOrderListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MyOrderRecyAdapter extends RecyclerView.Adapter<MyOrderRecyAdapter.MyHolder> {
    private Context context;
    /**
     * Orders to display; the constructor stores the caller's list reference, so changes the caller
     * makes appear only after a notify call.
     */
    private List<myOrderListBean.DataBean> bList;
    /**
     * Footer flag: when it is 1, the last row shows tv_buttom, and any other value hides it. It
     * defaults to 0.
     */
    private int status;

    public MyOrderRecyAdapter(Context context, List<myOrderListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    public void setstatus(int status) {
        this.status = status;
        // notifyDataSetChanged rebinds every visible row, so the last row re-evaluates its footer
        // with the new flag.
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so that the layout's size attributes are applied.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Everything below is wrapped, so any exception stops binding silently. Examples are an
        // order with an empty details list, or a null goodType, origin or orderStatus. Views not
        // yet updated keep the values from the holder's previous use.
        try {
            // All seven click listeners forward the same position captured at this bind. The
            // listener field is read at click time, so a listener set after binding still receives
            // the click, and clicks are dropped while it is null.
            holder.btn_order_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.btn_order_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.iv_good1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.iv_good2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.iv_video1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.iv_video2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            myOrderListBean.DataBean bean = bList.get(position);
            // The footer appears only on the final row and only when status is 1. For a list of 5
            // orders, position 4 with status 1 shows it, and every other row hides it.
            if (bList.size()-1 == position) {
                if (status == 1) {
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_buttom.setVisibility(View.GONE);

                }
            } else {
                holder.tv_buttom.setVisibility(View.GONE);

            }
            // goodType decides both which image views are used and the category label below; if it
            // is null, binding stops at the first comparison.
            String goodType = bean.getGoodType();
            List<myOrderListBean.DataBean.DetailsBean> details = bean.getDetails();
            //商品个数
            int pieceCount = 0;
            // Sums the quantity of every line item; with two items of 2 and 3 pieces, the count
            // shown is x5.
            for (int i = 0; i < details.size(); i++) {
                pieceCount += details.get(i).getNumber();
            }
            // Reading the first item throws on an empty details list; the surrounding catch
            // absorbs this, so the rest of this row is left as it was.
            String cover = details.get(0).getCover();//封面图
            // Goods, one-to-one and offline orders show the cover in the goods image view and hide
            // the video one, and every other type does the opposite. An empty cover changes
            // neither view.
            if (!TextUtils.isEmpty(cover)) {
                if (goodType.equals("good") || goodType.equals("1to1") || goodType.equals("offline")) {
                    holder.iv_good1.setVisibility(View.VISIBLE);
                    holder.iv_video1.setVisibility(View.GONE);
                    ImageUtils.LoadImgWith(context, cover, holder.iv_good1);
                } else {
                    holder.iv_video1.setVisibility(View.VISIBLE);
                    holder.iv_good1.setVisibility(View.GONE);
                    ImageUtils.LoadImgWith(context, cover, holder.iv_video1);
                }
            }
            if (details.size() != 0) {
                holder.tv_order_count.setText("x" + pieceCount);
            }
            // Formats the total to exactly two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00,
            // before TotalUtil.replace and the currency prefix are applied.
            holder.tv_money.setText("¥" + TotalUtil.replace(new DecimalFormat("0.00").format(bean.getPayTotal()) + ""));
            // Orders with more than one line item show the second cover beside the first and hide
            // the single-item details block. Single-item orders do the reverse and fill in the
            // name and spec line.
            if (details.size() > 1) {//显示多商品订单
                holder.tv_fenjie.setVisibility(View.VISIBLE);
                holder.ll_details.setVisibility(View.GONE);
                String secondCover = details.get(1).getCover();
                // Makes the same goods-or-video choice as for the first cover, applied to the
                // second image pair.
                if (!TextUtils.isEmpty(secondCover)) {
                    if (goodType.equals("good") || goodType.equals("1to1") || goodType.equals("offline")) {
                        holder.iv_good2.setVisibility(View.VISIBLE);
                        holder.iv_video2.setVisibility(View.GONE);
                        ImageUtils.LoadImgWith(context, secondCover, holder.iv_good2);
                    } else {
                        holder.iv_video2.setVisibility(View.VISIBLE);
                        holder.iv_good2.setVisibility(View.GONE);
                        ImageUtils.LoadImgWith(context, secondCover, holder.iv_video2);
                    }
                }
            } else {
                // Both second-image views are hidden explicitly because a recycled holder may have
                // shown one for a multi-item order.
                holder.iv_good2.setVisibility(View.GONE);
                holder.iv_video2.setVisibility(View.GONE);
                holder.tv_fenjie.setVisibility(View.GONE);
                holder.ll_details.setVisibility(View.VISIBLE);
                myOrderListBean.DataBean.DetailsBean detailsBean = details.get(0);
                // For goods, the spec line shows the SKU, but only when the item has a name; with
                // an empty name, the line keeps its previous visibility and text.
                if (goodType.equals("good")) {//商品展示
                    String name = detailsBean.getName();
                    if (!TextUtils.isEmpty(name)) {
                        holder.tv_guige.setVisibility(View.VISIBLE);
                        holder.tv_guige.setText("规格：" + detailsBean.getSku());
                    }
                } else {
                    if (goodType.equals("1to1")) {
                        int number = detailsBean.getNumber();
                        // number + "" is never an empty string, so for one-to-one orders the
                        // lesson count is always shown; a number of 3 shows a count of 3.
                        if (!TextUtils.isEmpty(number + "")) {
                            holder.tv_guige.setVisibility(View.VISIBLE);
                            holder.tv_guige.setText("课时：" + number + "节");
                        }
                    } else {
                        // Types other than goods and one-to-one hide the spec line.
                        holder.tv_guige.setVisibility(View.GONE);
                    }
                }
                // An empty name leaves tv_name with the text from the holder's previous use.
                if (!TextUtils.isEmpty(detailsBean.getName())) {
                    holder.tv_name.setText(detailsBean.getName());
                }
            }
            String origin = bean.getOrigin();
            // Maps goodType to a category label. Goods are split by origin: only "shop" counts as
            // plain goods, and any other origin counts as teaching material. A goodType matching
            // none of the nine checks leaves the label unchanged.
            if (goodType.equals("good")) {
                if (origin.equals("shop")) {//1商品
                    holder.tv_type_name.setText("商品");
                } else {
                    holder.tv_type_name.setText("教材教辅");
                }
            } else {
                if (goodType.equals("video")) {//2视频课程
                    holder.tv_type_name.setText("视频课程");
                } else {
                    if (goodType.equals("1to1")) {//3一对一
                        holder.tv_type_name.setText("1对1辅导");
                    } else {
                        if (goodType.equals("dream")) {//4青年学生
                            holder.tv_type_name.setText("青年学生");
                        } else {
                            if (goodType.equals("offline")) {//5.购课专栏
                                holder.tv_type_name.setText("购课专栏");
                            } else {
                                if (goodType.equals("skill_course")) {//6.技能培训_课程类
                                    holder.tv_type_name.setText("技能培训_课程");
                                } else {
                                    if (goodType.equals("skill_sign")) {//7.技能培训_报名类
                                        holder.tv_type_name.setText("技能培训_报名");
                                    } else {
                                        if (goodType.equals("education")) {//8.学历提升
                                            holder.tv_type_name.setText("学历提升");
                                        } else {
                                            if (goodType.equals("live")) {//9.直播课程
                                                holder.tv_type_name.setText("直播课程");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String orderStatus = bean.getOrderStatus();//状态
            // This is read only for ALREADY_PAID orders: 0 hides the second button, 1 shows it as
            // change-address, and any other value leaves it as it was.
            int canUpdateAddress = bean.getCanUpdateAddress();
            // Reset to visible on every bind because only the unknown-status branch at the end
            // hides it; without this, a recycled row would keep the confirm button hidden.
            holder.btn_order_confirm.setVisibility(View.VISIBLE);
            // Each recognised status sets the status label and styles the two buttons. The confirm
            // button is red for pay and confirm-receipt, and grey for the shipment reminder and
            // delete.
            if (orderStatus.equals("EXPIRED")) {//已过期
                holder.tv_order_state.setText("已过期");
                holder.btn_order_quxiao.setVisibility(View.GONE);
                holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                holder.btn_order_confirm.setText("删除订单");
            } else {
                // Unpaid orders offer cancel as the second button and pay as the main one.
                if (orderStatus.equals("WAIT_FOR_PAY")) {//待付款
                    holder.tv_order_state.setText("待付款");
                    holder.btn_order_quxiao.setVisibility(View.VISIBLE);
                    holder.btn_order_quxiao.setText("取消订单");
                    holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.red2));
                    holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_red1);
                    holder.btn_order_confirm.setText("立即支付");
                } else {
                    // Paid orders wait for shipment; the main button becomes a shipment reminder.
                    if (orderStatus.equals("ALREADY_PAID")) {//待发货
                        holder.tv_order_state.setText("待发货");
                        if (canUpdateAddress == 0) {
                            holder.btn_order_quxiao.setVisibility(View.GONE);
                        } else if (canUpdateAddress == 1) {
                            holder.btn_order_quxiao.setVisibility(View.VISIBLE);
                            holder.btn_order_quxiao.setText("修改地址");
                        }
                        holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                        holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                        holder.btn_order_confirm.setText("提醒发货");
                    } else {
                        // Shipped orders offer logistics tracking as the second button and receipt
                        // confirmation as the main one.
                        if (orderStatus.equals("GOOD_SHIPPED")) {//待收货
                            holder.tv_order_state.setText("待收货");
                            holder.btn_order_quxiao.setVisibility(View.VISIBLE);
                            holder.btn_order_quxiao.setText("查看物流");
                            holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.red2));
                            holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_red1);
                            holder.btn_order_confirm.setText("确认收货");
                        } else {
                            if (orderStatus.equals("COMPLETED")) {//已完成
                                holder.tv_order_state.setText("已完成");
                                // A value of 1 hides the invoice request button; any other value
                                // shows it.
                                int hasInvoice = bean.getHasInvoice();
                                if (hasInvoice == 1) {
                                    holder.btn_order_quxiao.setVisibility(View.GONE);
                                } else {
                                    holder.btn_order_quxiao.setVisibility(View.VISIBLE);
                                    holder.btn_order_quxiao.setText("申请发票");
                                }
                                holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                holder.btn_order_confirm.setText("删除订单");
                            } else {
                                // Returned and in-return orders, like the later after-sale
                                // statuses, get no second button and a grey delete button.
                                if (orderStatus.equals("RETURNED")) {//申请退货
                                    holder.tv_order_state.setText("已申请退货");
                                    holder.btn_order_quxiao.setVisibility(View.GONE);
                                    holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                    holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                    holder.btn_order_confirm.setText("删除订单");
                                } else {
                                    if (orderStatus.equals("IN_RETURN")) {//退货中
                                        holder.tv_order_state.setText("退货中");
                                        holder.btn_order_quxiao.setVisibility(View.GONE);
                                        holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                        holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                        holder.btn_order_confirm.setText("删除订单");
                                    } else {
                                        // These statuses arrive as numeric strings rather than
                                        // names and are matched by exact text, so "6" matches but
                                        // "06" would not.
                                        if (orderStatus.equals("6")) {//已退款
                                            holder.tv_order_state.setText("已退款");
                                            holder.btn_order_quxiao.setVisibility(View.GONE);
                                            holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                            holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                            holder.btn_order_confirm.setText("删除订单");
                                        } else {
                                            if (orderStatus.equals("7")) {//已申请换货
                                                holder.tv_order_state.setText("已申请换货");
                                                holder.btn_order_quxiao.setVisibility(View.GONE);
                                                holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                                holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                                holder.btn_order_confirm.setText("删除订单");
                                            } else {
                                                if (orderStatus.equals("IN_EXCHANGE")) {//换货中
                                                    holder.tv_order_state.setText("换货中");
                                                    holder.btn_order_quxiao.setVisibility(View.GONE);
                                                    holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                                    holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                                    holder.btn_order_confirm.setText("删除订单");
                                                } else {
                                                    if (orderStatus.equals("EXCHANGED")) {//已换货
                                                        holder.tv_order_state.setText("已换货");
                                                        holder.btn_order_quxiao.setVisibility(View.GONE);
                                                        holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                                        holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                                        holder.btn_order_confirm.setText("删除订单");
                                                    } else {
                                                        if (orderStatus.equals("10")) {//申请已驳回
                                                            holder.tv_order_state.setText("申请已驳回");
                                                            holder.btn_order_quxiao.setVisibility(View.GONE);
                                                            holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                                            holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                                            holder.btn_order_confirm.setText("删除订单");
                                                        } else {
                                                            if (orderStatus.equals("11")) {//申请已取消
                                                                holder.tv_order_state.setText("申请已取消");
                                                                holder.btn_order_quxiao.setVisibility(View.GONE);
                                                                holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                                                holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                                                holder.btn_order_confirm.setText("删除订单");
                                                            } else {
                                                                if (orderStatus.equals("12")) {//已取消
                                                                    holder.tv_order_state.setText("已取消");
                                                                    holder.btn_order_quxiao.setVisibility(View.GONE);
                                                                    holder.btn_order_confirm.setTextColor(context.getResources().getColor(R.color.black));
                                                                    holder.btn_order_confirm.setBackgroundResource(R.drawable.bg_biank_gray0);
                                                                    holder.btn_order_confirm.setText("删除订单");
                                                                } else {
                                                                    // An unrecognised status clears the label and hides
                                                                    // both buttons.
                                                                    holder.tv_order_state.setText("");
                                                                    holder.btn_order_quxiao.setVisibility(View.GONE);
                                                                    holder.btn_order_confirm.setVisibility(View.GONE);
                                                                }
                                                            }
                                                        }

                                                    }

                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Holds the views of one row. Its fields are package-visible so the binding class can assign
     * them directly, and they stay null until ButterKnife.bind in the constructor runs.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type_name)
        TextView tv_type_name;
        @BindView(R.id.tv_order_state)
        TextView tv_order_state;
        @BindView(R.id.tv_order_count)
        TextView tv_order_count;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.btn_order_confirm)
        TextView btn_order_confirm;
        @BindView(R.id.btn_order_quxiao)
        TextView btn_order_quxiao;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.ll_details)
        LinearLayout ll_details;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_guige)
        TextView tv_guige;
        @BindView(R.id.tv_fenjie)
        TextView tv_fenjie;

        /**
         * Binding here fills all sixteen view fields, including the four image views declared
         * below the constructor; a view missing from the layout makes this throw.
         */
        public MyHolder(View itemView) {
            super(itemView);
            //绑定id
            ButterKnife.bind(this, itemView);

        }

        @BindView(R.id.iv_good1)
        ImageView iv_good1;
        @BindView(R.id.iv_good2)
        ImageView iv_good2;
        @BindView(R.id.iv_video1)
        ImageView iv_video1;
        @BindView(R.id.iv_video2)
        ImageView iv_video2;

    }

    /**
     * Single callback for every tappable view in a row. view is the clicked view, so callers
     * compare its ID to tell the confirm, cancel, title and image taps apart.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //自定义事件监听器
    private OnItemClickListener mOnItemClickListener;

    //设置监听方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; passing null turns off click reporting.
        this.mOnItemClickListener = onItemClickListener;
    }

}
