/*
 * Shows college names in a grid with one red highlight. changeSelected moves the highlight and
 * refreshes, and getView colours each cell by comparing its index with mSelect.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.Home_UI.bean.EducationCollegeBean;

import com.dravera.examination.R;

import java.util.List;

/**
 * 合作院校网格，选中项高亮
 */
public class YuanxiaoGridAdapter extends BaseAdapter {
    private Context context;
    private List<EducationCollegeBean.DataBean> cList;
    /**
     * At -1, no cell is highlighted at first.
     */
    private int mSelect = -1;

    public YuanxiaoGridAdapter(Context context, List<EducationCollegeBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * 选中一项并刷新（重复选同一项不刷新）
     */
    public void changeSelected(int positon) {
        // For example, selecting 2 and then 2 again redraws once, while selecting 2 and then 5
        // redraws twice. Passing -1 clears the highlight.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // A null college name shows as the text "null".
        tv_name.setText("" + cList.get(position).getCollegeName());
        tv_name.setTextColor(context.getResources().getColor(position == mSelect ? R.color.red : R.color.text_color1));
        return convertView;
    }
}
