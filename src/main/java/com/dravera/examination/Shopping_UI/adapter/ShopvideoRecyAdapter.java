/*
 * Binds the video rows of one shopping-cart group into a RecyclerView and reports row taps to one
 * OnItemClickListener with the group index positionO and the row position. It follows the book
 * adapter's selection and detail-tap handling, but it has no quantity controls, keyboard handling
 * or network request. Its only write to the list is the checkbox state through setBoxstatus2. Row
 * styling depends on isInvalid, and isBuy is considered only when isInvalid is not 0.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.Shopping_UI.bean.ShoppingCartListBean;

import java.util.List;

public class ShopvideoRecyAdapter extends RecyclerView.Adapter<ShopvideoRecyAdapter.MyHolder> {
    /**
     * Held by reference from the caller; checkbox taps write selection back into these beans.
     */
    private List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> bList;
    private Context context;
    /**
     * Group index fixed at construction and echoed as positionO in every callback.
     */
    private int positionO;
    private Intent intent;

    public ShopvideoRecyAdapter(Context context, int i, List<ShoppingCartListBean.DataBean.GoodsBean.ListBean> list) {
        this.context = context;
        this.bList = list;
        this.positionO = i;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_video_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Exceptions during binding are caught and dropped, so a failure leaves the row's later
        // views and listeners unset.
        try {
            ShoppingCartListBean.DataBean.GoodsBean.ListBean bean = bList.get(position);
            String goodName = bList.get(position).getGoodName();
            holder.tv_title.setText("" + goodName);
            holder.checkbox.setChecked(bean.isBoxstatus2());
            holder.tv_price.setText("" + TotalUtil.replace(""+bean.getGoodPrice()));
            ImageUtils.LoadImgWith(context, bean.getGoodIcon(), holder.iv_news_pic);
            int isBuy = bean.getIsBuy();//0 未购买    1已购买
            int isInvalid = bean.getIsInvalid();//0 正常    1失效

            // The normal branch runs when the item is valid; an invalid item takes the second
            // branch whatever isBuy is.
            if (isInvalid == 0) {//正常
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.checkbox.setClickable(true);
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.GONE);

                // A null list hides both discount views, and a non-empty list fills the flow
                // layout with one item_youhui_layout entry per string. An empty list changes
                // neither view.
                List<String> goodDiscount = bean.getGoodDiscount();
                if (goodDiscount != null) {
                    if (goodDiscount.size() != 0) {
                        holder.tv_youhui.setVisibility(View.GONE);
                        holder.flsv.setVisibility(View.VISIBLE);

                        FlowLayoutAdapter2<String> discountAdapter = new FlowLayoutAdapter2<String>(goodDiscount) {
                            @Override
                            public int getItemLayoutID(int position, String bean) {
                                return R.layout.item_youhui_layout;
                            }

                            @Override
                            public void bindDataToView(ViewHolder holder, int position, String bean) {

                            }
                        };
                        holder.flsv.setAdapter(discountAdapter);
                    }
                }else{
                    holder.flsv.setVisibility(View.GONE);
                    holder.tv_youhui.setVisibility(View.GONE);
                }
            } else if (isInvalid == 1 || isBuy == 1) {//状态不正常
                holder.checkbox.setClickable(false);
                holder.tv_youhui.setVisibility(View.GONE);
                holder.ll_price.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
            }


            /**
             * 选择
             */
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkbox.isChecked();
                    // Stores the new state in the bean and rebinds every row before the callback,
                    // so the listener sees the list already updated.
                    bList.get(position).setBoxstatus2(holder.checkbox.isChecked());
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        /**
                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                         */
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
            /**
             * 进入商品详情
             */
            holder.iv_news_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike in the book adapter, the image and title taps here have no
                    // rapid-click check. Both call onItemClick with the checkbox state, and the
                    // view argument tells them apart.
                    if (mOnItemClickListener != null) {
                        /**
                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                         */
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
            /**
             * 进入商品详情
             */
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        /**
                         * adapter使用接口回调参数的时候一定不能修改list，但是可以修改item的view
                         */
                        mOnItemClickListener.onItemClick(holder.checkbox.isChecked(), v, positionO, position);
                    }
                }
            });
        } catch (Exception ex) {
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Only selection and detail taps exist here; there is no quantity or save callback.
     */
    public interface OnItemClickListener {

        void onItemClick(boolean boo, View view, int positionO, int position);//选择

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        View view;
        CheckBox checkbox;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_youhui;
        TextView tv_price;
        TextView tv_status;
        LinearLayout ll_price;
        LinearLayout ll_tit;
        FlowLayoutScrollView2 flsv;


        /**
         * Looks up the views of item_shop_video_layout by id. The row root is not kept, as no
         * callback here takes it.
         */
        public MyHolder(View itemView) {
            super(itemView);
            checkbox = itemView.findViewById(R.id.checkbox);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_youhui = itemView.findViewById(R.id.tv_youhui);
            tv_price = itemView.findViewById(R.id.tv_price);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            ll_price = itemView.findViewById(R.id.ll_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            flsv = itemView.findViewById(R.id.flsv);
        }

    }
}
