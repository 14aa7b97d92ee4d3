/*
 * Renders the individual goods of one order group as list rows. The group's type code, fixed at
 * construction, decides which image view carries the icon and which detail line appears under the
 * title. getView inflates item_book_ding_layout only when no recycled view is passed in, caches
 * its children in a ViewHolder stored as the view's tag, and then fills them from the bean at the
 * row's position. Any exception while filling is printed, and the partly filled row is still
 * returned.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

//商品和教材订单listview适配器
public class ShopbookDingListAdapter extends BaseAdapter {
    private Context context;
    private int mSelect = -1;
    private int status;
    /**
     * Group type code taken from the parent order group: 1, 4 and 6 show the icon in iv_good1 and
     * any other code uses iv_video1, while 1, 2 and 4 each choose their own detail line.
     */
    private int type;
    private List<orderConfirmBean.DataBean.GoodsBean.ItemGoodsBean> itemGoods;

    public ShopbookDingListAdapter(Context context, int type, List<orderConfirmBean.DataBean.GoodsBean.ItemGoodsBean> itemGoods) {
        this.context = context;
        this.type = type;
        this.itemGoods = itemGoods;
    }

    public void setstatus(int status) {
        this.status = status;
    }


    /**
     * Rebinds the visible rows only when the position differs from the stored one, so calling
     * again with the same position does nothing.
     */
    public void changeSelected(int position) { // 刷新方法
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (itemGoods != null) {
            return itemGoods.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (itemGoods != null) {
            return itemGoods.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no recycled row is available. Otherwise the holder cached in
        // the tag is reused, and a reused row keeps whatever the last bind set unless a branch
        // below sets it again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_book_ding_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.iv_good1 = convertView.findViewById(R.id.iv_good1);
            holder.iv_video1 = (ImageView) convertView.findViewById(R.id.iv_video1);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_guige = convertView.findViewById(R.id.tv_guige);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.ll_price = convertView.findViewById(R.id.ll_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            orderConfirmBean.DataBean.GoodsBean.ItemGoodsBean itemGoodsBean = itemGoods.get(position);
            // String concatenation turns a null name into the text "null" rather than throwing.
            holder.tv_title.setText("" + itemGoodsBean.getGoodName());
            holder.tv_price.setText("" + TotalUtil.replace("" + itemGoodsBean.getRealPrice()));

            String goodIcon = itemGoodsBean.getGoodIcon();
            // A null or empty icon leaves both image views with the visibility and image from the
            // last bind.
            if (!TextUtils.isEmpty(goodIcon)) {
                if (type == 1 || type == 4 || type == 6) {
                    holder.iv_good1.setVisibility(View.VISIBLE);
                    holder.iv_video1.setVisibility(View.GONE);
                    ImageUtils.LoadImgWith(context, goodIcon, holder.iv_good1);
                } else {
                    holder.iv_video1.setVisibility(View.VISIBLE);
                    holder.iv_good1.setVisibility(View.GONE);
                    ImageUtils.LoadImgWith(context, goodIcon, holder.iv_video1);
                }
            }

            // Type 1 shows the quantity as "x" followed by the count, so 2 gives "x2". The spec
            // line shows only when a spec name exists and is hidden otherwise, so a recycled row
            // drops an old spec.
            if (type == 1) {//商品
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_number.setVisibility(View.VISIBLE);
                holder.tv_number.setText("x" + itemGoodsBean.getGoodNumber());
                if (!TextUtils.isEmpty(itemGoodsBean.getSkuName())) {
                    holder.tv_guige.setVisibility(View.VISIBLE);
                    holder.tv_guige.setText("规格：" + itemGoodsBean.getSkuName());
                } else {
                    holder.tv_guige.setVisibility(View.GONE);
                }

            } else if (type == 2) {//视频课程
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_number.setVisibility(View.GONE);
                String giveName = itemGoodsBean.getGiveName();
                if (!TextUtils.isEmpty(giveName)) {
                    holder.tv_guige.setVisibility(View.VISIBLE);
                    holder.tv_guige.setText("赠品：" + giveName);
                } else {
                    holder.tv_guige.setVisibility(View.GONE);
                }

            } else if (type == 4) {//1对1辅导

                // For type 4 the quantity counts lessons: a goodNumber of 3 shows "课时：3节".
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_number.setVisibility(View.GONE);
                holder.tv_guige.setVisibility(View.VISIBLE);
                holder.tv_guige.setText("课时：" + itemGoodsBean.getGoodNumber() + "节");
            } else {
                // Any other type hides the price row, while the number and detail views keep the
                // visibility they had before.
                holder.ll_price.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public class ViewHolder {
        public CheckBox checkbox;
        public TextView tv_title;
        public ImageView iv_good1;
        public ImageView iv_video1;
        public TextView tv_price;
        public TextView tv_guige;
        public TextView tv_number;
        LinearLayout ll_price;

        /**
         * The child views are assigned by the findViewById calls in getView right after
         * construction, so they are set before the holder is first used.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
