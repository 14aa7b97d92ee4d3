/*
 * Lists the groups of an order being confirmed, one row per group, and each row holds a nested
 * list of that group's goods driven by a new ShopbookDingListAdapter. The group's type code
 * chooses the section title and which rows show: shipping, remark, item count and coupon. The
 * discount, coupon and total lines are filled for every type, and tapping the coupon text opens
 * ChoiceCouponActivity with the group's coupons. Edits in the remark field are written by a text
 * watcher into the bean at the row's tagged position and into TotalUtil, so getData returns the
 * list with remarks applied.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.My_UI.activity.ChoiceCouponActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;

import java.io.Serializable;
import java.util.List;

//商品和教材订单listview适配器
public class ShoppingDingListAdapter extends BaseAdapter {
    private Context context;
    private int mSelect = -1;
    private int status;
    private List<orderConfirmBean.DataBean.GoodsBean> goodsList;
    /**
     * Names the source screen. For type 1, "shop" titles the group "商品" and any other value gives
     * "教材教辅". A null value throws inside getView, where the catch prints it and leaves the row
     * partly filled.
     */
    private String origin;


    public ShoppingDingListAdapter(Context context, List<orderConfirmBean.DataBean.GoodsBean> goodsList, String origin) {
        this.context = context;
        this.goodsList = goodsList;
        this.origin = origin;
    }

    public void setstatus(int status) {
        this.status = status;
    }


    /**
     * Rebinds the visible rows only when the position differs from the stored one; a repeated
     * position does nothing.
     */
    public void changeSelected(int position) { // 刷新方法
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving no rows.
        if (goodsList != null) {
            return goodsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (goodsList != null) {
            return goodsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the same list object passed to the constructor, so it carries the remarks written
     * back by the text watchers.
     */
    public List<orderConfirmBean.DataBean.GoodsBean> getData() {
        return goodsList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means a new row must be inflated and its holder cached in the tag. A
        // reused row keeps every value the last bind set unless a step below sets it again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_shop_ding_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.dingzi_lv = convertView.findViewById(R.id.dingzi_lv);
            holder.tv_yunfei = convertView.findViewById(R.id.tv_yunfei);
            holder.tv_huodongyouhui = convertView.findViewById(R.id.tv_huodongyouhui);
            holder.tv_youhuiquan = convertView.findViewById(R.id.tv_youhuiquan);
            holder.iv_youhuiquan = convertView.findViewById(R.id.iv_youhuiquan);
            holder.ll_beizhu = convertView.findViewById(R.id.ll_beizhu);
            holder.et_beizhu = convertView.findViewById(R.id.et_beizhu);
            holder.tv_order_number = convertView.findViewById(R.id.tv_order_number);
            holder.tv_total_price = convertView.findViewById(R.id.tv_total_price);
            holder.ll_yunfei = convertView.findViewById(R.id.ll_yunfei);
            holder.ll_youhuiquan = convertView.findViewById(R.id.ll_youhuiquan);
            holder.ll_order_number = convertView.findViewById(R.id.ll_order_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            final orderConfirmBean.DataBean.GoodsBean goodsBean = goodsList.get(position);
            List<orderConfirmBean.DataBean.GoodsBean.ItemGoodsBean> itemGoods = goodsBean.getItemGoods();
            int type = goodsBean.getType();
            // A new child adapter is built on every bind, so the nested list always shows the
            // current group's items and type.
            ShopbookDingListAdapter adapter = new ShopbookDingListAdapter(context, type, itemGoods);
            holder.dingzi_lv.setAdapter(adapter);
            holder.ll_youhuiquan.setVisibility(View.VISIBLE);
            // The type code selects the title and rows. A code outside 1 to 9 matches no branch,
            // so the title and those rows keep whatever the recycled view last showed, while the
            // coupon row stays visible.
            if (type == 1) {//商品
                if (origin.equals("shop")) {
                    holder.tv_name.setText("商品");
                } else {
                    holder.tv_name.setText("教材教辅");
                }

                holder.ll_yunfei.setVisibility(View.VISIBLE);
                holder.ll_beizhu.setVisibility(View.VISIBLE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                // Type 1 counts units rather than entries: goodNumber values 2 and 3 give "共5件".
                // The other types below count list entries instead.
                int num = 0;
                for (int i = 0; i < itemGoods.size(); i++) {
                    num += itemGoods.get(i).getGoodNumber();
                }
                holder.tv_order_number.setText("共" + num + "件");

                holder.et_beizhu.setTag(position);
                // A non-empty stored remark overrides the bean's own remark for every type-1
                // group, since the same stored value is read whatever the position.
                String subRemark = TotalUtil.getsubRemark(context);
                if (TextUtils.isEmpty(subRemark)) {
                    // Setting text here also fires any watchers already attached to a reused
                    // EditText. They write this text back to the bean and to TotalUtil, for the
                    // position set in the tag just above.
                    holder.et_beizhu.setText(goodsBean.getItemRemark());
                } else {
                    holder.et_beizhu.setText(subRemark);
                }
                double itemPostFee = goodsBean.getItemPostFee();
                // Only a fee of exactly zero shows "包邮". Any other fee, such as 12.0, shows "¥"
                // followed by TotalUtil.replace applied to "12.0".
                if (itemPostFee == 0.0) {//包邮
                    holder.tv_yunfei.setText("包邮");
                } else {//需要邮费
                    holder.tv_yunfei.setText("¥" + TotalUtil.replace("" + itemPostFee));
                }
            } else if (type == 2) {//视频课程
                holder.tv_name.setText("视频课程");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                holder.tv_order_number.setText("共" + itemGoods.size() + "件");
            } else if (type == 3) {//直播
                holder.tv_name.setText("直播");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                holder.tv_order_number.setText("共" + itemGoods.size() + "件");
            } else if (type == 4) {//1对1辅导
                holder.tv_name.setText("1对1辅导");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                holder.tv_order_number.setText("共" + itemGoods.size() + "件");
            } else if (type == 5) {//圆梦军校
                holder.tv_name.setText("圆梦军校");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                // Only type 5 hides the coupon row; it is made visible again before the type
                // branches on every bind.
                holder.ll_youhuiquan.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                holder.tv_order_number.setText("共" + itemGoods.size() + "件");
            } else if (type == 6) {//购课专栏
                holder.tv_name.setText("购课专栏");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                holder.tv_order_number.setText("共" + itemGoods.size() + "件");
            } else if (type == 7) {//职业培训_课程
                holder.tv_name.setText("职业培训_课程");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.GONE);

            } else if (type == 8) {//职业培训_课程报名
                holder.tv_name.setText("职业培训_课程报名");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.GONE);

            } else if (type == 9) {//学历提升
                holder.tv_name.setText("学历提升");
                holder.ll_yunfei.setVisibility(View.GONE);
                holder.ll_beizhu.setVisibility(View.GONE);
                holder.ll_order_number.setVisibility(View.VISIBLE);
                holder.tv_order_number.setText("共" + itemGoods.size() + "件");

            }

            //活动优惠
            double itemActivityReduce = goodsBean.getItemActivityReduce();
            // A discount of exactly zero shows "无" in text_color7, and any other amount shows "-¥"
            // plus the replaced amount in text_color3.
            if (itemActivityReduce == 0.0) {
                holder.tv_huodongyouhui.setTextColor(context.getResources().getColor(R.color.text_color7));
                holder.tv_huodongyouhui.setText("无");
            } else {
                holder.tv_huodongyouhui.setTextColor(context.getResources().getColor(R.color.text_color3));
                holder.tv_huodongyouhui.setText("-¥" + TotalUtil.replace(itemActivityReduce + ""));
            }
            //优惠券
            double itemCouponReduce = goodsBean.getItemCouponReduce();
            // With no coupon reduction, the text reads "无" when the coupon list is null or empty,
            // and "请选择" with the red arrow when coupons exist. A non-zero reduction shows "-¥" and
            // the amount, and leaves the arrow image as the last bind set it.
            if (itemCouponReduce == 0.0) {
                holder.iv_youhuiquan.setImageResource(R.mipmap.right_arrow);
                holder.tv_youhuiquan.setTextColor(context.getResources().getColor(R.color.text_color7));
                if (goodsBean.getCoupons() == null) {
                    holder.tv_youhuiquan.setText("无");
                } else {
                    if (goodsBean.getCoupons().size() == 0) {
                        holder.tv_youhuiquan.setText("无");
                    } else {
                        holder.tv_youhuiquan.setTextColor(context.getResources().getColor(R.color.text_color3));
                        holder.tv_youhuiquan.setText("请选择");
                        holder.iv_youhuiquan.setImageResource(R.mipmap.ic_right_red);
                    }
                }
            } else {
                holder.tv_youhuiquan.setTextColor(context.getResources().getColor(R.color.text_color3));
                holder.tv_youhuiquan.setText("-¥" + TotalUtil.replace(itemCouponReduce + ""));
            }
            double itemTotal = goodsBean.getItemTotal();
            holder.tv_total_price.setText("¥" + TotalUtil.replace(itemTotal + ""));
            // setOnClickListener replaces the listener from the last bind, and the click uses the
            // goodsBean captured for this row.
            holder.tv_youhuiquan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks refused by TotalUtil.isClickAllowed are dropped before anything else
                    // runs.
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    if (goodsBean.getCoupons() != null) {
                        List<orderConfirmBean.DataBean.GoodsBean.CouponsBean> coupons = goodsBean.getCoupons();
                        if (coupons.size() != 0) {
                            // Only a non-empty coupon list opens the picker. The list is cast to
                            // Serializable, so its runtime class must implement that interface or
                            // the cast throws, and the threshold travels as a string.
                            Intent intent = new Intent(context, ChoiceCouponActivity.class);
                            intent.putExtra("coupons", (Serializable) coupons);
                            intent.putExtra("couponUsageThreshold", goodsBean.getCouponUsageThreshold() + "");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }

                }
            });
            // The tag is set here for every type, because the watcher added next reads it to find
            // the bean.
            holder.et_beizhu.setTag(position);
            // Each bind adds one more watcher and removes none. They all read the same tag, so
            // every one of them writes to the row's current position.
            holder.et_beizhu.addTextChangedListener(new MyTextChangeListener(holder));
            //软键盘
            SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                }

                @Override
                public void keyBoardHide(int height) {
                    holder.et_beizhu.clearFocus();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Copies each finished edit of the remark field into the bean at the position held in the
     * field's tag, and into TotalUtil's stored remark.
     */
    private class MyTextChangeListener implements TextWatcher {
        private ViewHolder holder;

        public MyTextChangeListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag is unboxed from an Integer and read at edit time, so a recycled field writes
            // to the row it shows now.
            int position = (int) holder.et_beizhu.getTag();
            orderConfirmBean.DataBean.GoodsBean goodsBean = goodsList.get(position);
            goodsBean.setItemRemark(s.toString());
            TotalUtil.setsubRemark(context, s.toString() + "");
        }

    }

    public class ViewHolder {
        public CheckBox checkbox;
        public TextView tv_name;
        NoScrollListview dingzi_lv;
        public TextView tv_yunfei;
        public TextView tv_huodongyouhui;
        public TextView tv_youhuiquan;
        LinearLayout ll_beizhu;
        EditText et_beizhu;
        public ImageView iv_news_pic;
        public ImageView iv_youhuiquan;
        public TextView tv_order_number;
        public TextView tv_total_price;
        LinearLayout ll_yunfei;
        LinearLayout ll_order_number;
        LinearLayout ll_youhuiquan;

        /**
         * The child views are assigned by the findViewById calls in getView right after
         * construction, before the holder is first used.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
