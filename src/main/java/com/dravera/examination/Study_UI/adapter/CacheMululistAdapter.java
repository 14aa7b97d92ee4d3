/*
 * Lists a course's sections, one DirectoriesBean per row, numbered from 1 and styled by the row's
 * cStatus. Rows with cStatus 0 show a checkbox and are colored by whether a download URL exists
 * for the current mode. Mode 0 checks VideoUrl, mode 1 checks AliUrl, and setstatus redraws the
 * list at once. Rows with cStatus 2 or 1 hide the checkbox and show a label for caching in
 * progress or already cached. changeSelected records a position and redraws only when it differs
 * from the stored one.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.R;

import java.util.List;

public class CacheMululistAdapter extends BaseAdapter {
    private Context context;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList;
    /**
     * Starts at -1, so the first changeSelected call with any real index triggers a refresh.
     */
    private int mSelect = -1;//存放选中条目的位置
    private int status;

    public CacheMululistAdapter(Context context, List<VideoDetailBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int mstatus) {
        status = mstatus;
        notifyDataSetChanged();
    }

    /**
     * Calling again with the stored position does nothing, which avoids needless redraws.
     */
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

    /**
     * Yields the list size for any position, or 0 without a list.
     */
    @Override
    public Object getItem(int position) {
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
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
        // Rows are numbered from 1: position 0 shows 第1节 and position 4 shows 第5节.
        int position1 = position + 1;
        holder.tv_number.setText("第" + position1 + "节");
        // There is no exception handling here, so a null list or an out-of-range position throws
        // straight out of getView.
        holder.tv_title.setText("" + cList.get(position).getName());
        int cStatus = cList.get(position).getcStatus();
        // Set on every bind, even when the box ends up hidden, so a recycled view never keeps
        // another row's checked state.
        holder.checkbox.setChecked(cList.get(position).isBodelete());
        if (cStatus == 0) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.iv_xuan.setVisibility(View.GONE);
            holder.tv_mianfei.setVisibility(View.GONE);
            // A non-empty URL for the current mode gets text_color1, and an empty or null one gets
            // text_color9. A mode other than 0 or 1 leaves the colors from the recycled view.
            if (status == 0) {
                if (!TextUtils.isEmpty(cList.get(position).getVideoUrl())) {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                } else {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                }
            } else if (status == 1) {
                if (!TextUtils.isEmpty(cList.get(position).getAliUrl())) {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color1));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                } else {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                }
            }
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
         * ButterKnife.bind runs on the inflated row first; getView then fills every field with
         * explicit findViewById calls.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
