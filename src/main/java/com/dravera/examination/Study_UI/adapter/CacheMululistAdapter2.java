/*
 * Shows course sections as numbered rows, one CacheDownBean.DirectoriesBean per row. Sections not
 * yet cached get a checkbox, and the rest get a status label. Each getView reads the row's
 * cStatus. A value of 0 shows the checkbox in text_color7. Values of 2 and 1 hide it and show a
 * caching-in-progress or cached label in text_color9. The row's isBodelete flag sets the checkbox
 * state on every bind, and changeSelected redraws only when the given position differs from the
 * last one stored.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.databean.CacheDownBean;

import java.util.List;

public class CacheMululistAdapter2 extends BaseAdapter {
    private Context context;
    private List<CacheDownBean.DirectoriesBean> cList;
    /**
     * -1 means no position has been chosen yet, so any first valid position causes a redraw.
     */
    private int mSelect = -1;//存放选中条目的位置
    private int status;

    public CacheMululistAdapter2(Context context, List<CacheDownBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * Stores the mode without calling notifyDataSetChanged, unlike the setter in
     * CacheMululistAdapter.
     */
    public void setstatus(int mstatus) {
        status = mstatus;
    }


    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Any position yields the list size, or 0 when the list is null.
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_camulu_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_mianfei = convertView.findViewById(R.id.tv_mianfei);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_xuan = convertView.findViewById(R.id.iv_xuan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Section numbers start at 1, so position 2 renders as 第3节.
        int position1 = position + 1;
        holder.tv_number.setText("第" + position1 + "节");
        holder.tv_title.setText("" + cList.get(position).getName());
        int cStatus = cList.get(position).getcStatus();
        // Applied before the cStatus branches, so a recycled row always shows this bean's
        // isBodelete value.
        holder.checkbox.setChecked(cList.get(position).isBodelete());
        // Sections that are not cached use text_color7, with no check on whether a URL is present.
        if (cStatus == 0) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.iv_xuan.setVisibility(View.GONE);
            holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color7));
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
            holder.tv_mianfei.setVisibility(View.GONE);
        } else if (cStatus == 2) {
            holder.checkbox.setVisibility(View.GONE);
            holder.iv_xuan.setVisibility(View.VISIBLE);
            holder.tv_mianfei.setVisibility(View.VISIBLE);
            holder.tv_mianfei.setText("缓存中");
            holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
        } else if (cStatus == 1) {
            holder.checkbox.setVisibility(View.GONE);
            holder.iv_xuan.setVisibility(View.VISIBLE);
            holder.tv_mianfei.setVisibility(View.VISIBLE);
            holder.tv_mianfei.setText("已缓存");
            holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_number;
        public TextView tv_mianfei;
        public TextView tv_title;
        public CheckBox checkbox;
        ImageView iv_xuan;

        /**
         * Receives the inflated row for ButterKnife.bind; the fields are then assigned by
         * findViewById in getView.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
