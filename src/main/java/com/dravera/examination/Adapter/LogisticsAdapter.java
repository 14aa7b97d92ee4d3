/*
 * Shows the tracking events of one shipment in a ListView, one row per event. The first row is
 * styled as current and carries the waybill number and the carrier name. The last row shows the
 * bottom text in place of the connector view. The event list and the two shipping strings are
 * fixed at construction, and getView reads them on every bind. Rows are recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Bean.LogisticsBean;
import com.dravera.examination.R;

import java.util.List;

public class LogisticsAdapter extends BaseAdapter {
    /**
     * Events in display order; index 0 is the one styled as current. A null list yields zero rows.
     */
    private List<LogisticsBean.DataBean> bList;
    private Context context;
    /**
     * shippingCode is shown as the order number on row 0. shippingName is a carrier key compared
     * against fixed strings to choose the displayed carrier name.
     */
    private String shippingCode, shippingName;

    public LogisticsAdapter(Context context, List<LogisticsBean.DataBean> blist, String shippingCode, String shippingName) {
        this.context = context;
        this.bList = blist;
        this.shippingCode = shippingCode;
        this.shippingName = shippingName;
    }

    @Override
    public int getCount() {
        return bList == null ? 0 : bList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each styling choice is set in both branches because a recycled convertView still holds the
     * look of the position it showed before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistiics_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception in this block is caught and ignored, for example a null shippingName or an
        // updateTime shorter than ten characters. The row then keeps whatever its views already
        // showed.
        try {
            final LogisticsBean.DataBean bean = bList.get(position);
            if (position == 0) {
                //红色
                holder.tv_orderid.setText(shippingCode);
                // Keys are matched exactly and case-sensitively. A key that matches none of these
                // leaves tv_name's text as it was.
                if (shippingName.equals("jd")) {
                    holder.tv_name.setText("京东物流");
                } else if (shippingName.equals("huitongkuaidi")) {
                    holder.tv_name.setText("百世快递");
                } else if (shippingName.equals("zhongtong")) {
                    holder.tv_name.setText("中通快递");
                } else if (shippingName.equals("yunda")) {
                    holder.tv_name.setText("韵达快递");
                } else if (shippingName.equals("shentong")) {
                    holder.tv_name.setText("申通快递");
                } else if (shippingName.equals("baishiwuliu")) {
                    holder.tv_name.setText("百世快运");
                } else if (shippingName.equals("zhongtongkuaiyun")) {
                    holder.tv_name.setText("中通快运");
                } else if (shippingName.equals("yundakuaiyun")) {
                    holder.tv_name.setText("韵达快运");
                } else if (shippingName.equals("stoe56")) {
                    holder.tv_name.setText("申通快运");
                } else if (shippingName.equals("sfwl")) {
                    holder.tv_name.setText("盛丰物流");
                } else if (shippingName.equals("bdatong")) {
                    holder.tv_name.setText("八达通");
                }
                // Row 0 shows the name bar, the red icon and the text_color1 colour; every other
                // row hides the bar and uses the gray icon and text_color9.
                holder.ll_name.setVisibility(View.VISIBLE);
                holder.iv_icon.setImageResource(R.drawable.logistics_red);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.tv_year.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.text_color1));
            } else {
                holder.ll_name.setVisibility(View.GONE);
                holder.iv_icon.setImageResource(R.drawable.logistics_gray);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_year.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_time.setTextColor(context.getResources().getColor(R.color.text_color9));
            }
            holder.tv_title.setText(bean.getContext());
            String updateTime = bean.getUpdateTime();
            // For an updateTime like "yyyy-MM-dd HH:mm:ss", the first ten characters are the date,
            // and the dashes become dots, giving "yyyy.MM.dd".
            String year = updateTime.substring(0, 10);//取前10个字符（日期部分）
            String year_d = year.replace("-", ".");
            // The last eight characters are "HH:mm:ss" whatever precedes them, and their first
            // five give "HH:mm".
            String hou = updateTime.substring(updateTime.length() - 8);//指定开始截取的字符位
            String time = hou.substring(0, 5);//取时:分
            holder.tv_year.setText("" + year_d);
            holder.tv_time.setText("" + time);

            // Only the last row shows tv_buttom and hides the connector view viiew; all other rows
            // do the reverse.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.viiew.setVisibility(View.GONE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
                holder.viiew.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through LogisticsAdapter$ViewHolder_ViewBinding, which
     * assigns them directly, so they must not be private.
     */
    static class ViewHolder {
        LinearLayout ll_tit;
        LinearLayout ll_name;
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_year;
        TextView tv_time;
        TextView tv_buttom;
        View viiew;
        TextView tv_name;
        TextView tv_orderid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
