/*
 * Builds a tracking timeline from a list of steps, each with a text and a time. Row position
 * decides the styling: the first row gets the red marker, the others gray. Only the last row shows
 * the bottom view. A null list yields no rows.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravera.examination.My_UI.bean.LogisticsBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * ListView adapter for a tracking timeline, newest step first. Row 0 is drawn as the current
 * step, the others gray.
 */
public class LogisticsAdapter extends BaseAdapter {
    /**
     * Tracking steps in display order. Index 0 is styled as the current step.
     */
    private List<LogisticsBean.DataBeanX.DataBean> bList;
    private Context context;

    public LogisticsAdapter(Context context, List<LogisticsBean.DataBeanX.DataBean> blist) {
        this.context = context;
        this.bList = blist;
    }

    @Override
    public int getCount() {
        return bList == null ? 0 : bList.size();
    }

    @Override
    public Object getItem(int position) {
        return bList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated with no parent and reused through convertView. Every bind below
        // resets the icon and both visibilities, so recycled rows take on the styling of their new
        // position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logistiics_layout, null);
        }
        LogisticsBean.DataBeanX.DataBean bean = bList.get(position);
        ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        // Both branches set an image, so a recycled first row turns gray again when it is reused
        // lower down.
        iv_icon.setImageResource(position == 0 ? R.drawable.logistics_red : R.drawable.logistics_gray);
        tv_title.setText(bean.getContext());
        tv_time.setText(bean.getTime());
        // The name area is never used in this list and is hidden on every row.
        convertView.findViewById(R.id.ll_name).setVisibility(View.GONE);
        // Shown only on the final row. For example, with 3 steps only position 2 shows it, and
        // with 1 step row 0 is both red and last.
        convertView.findViewById(R.id.tv_buttom).setVisibility(position == bList.size() - 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
