/*
 * Fills year strings into text rows, reusing recycled rows and colouring the row whose index
 * equals mSelect red.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;

import java.util.List;

/**
 * 历年真题的年份下拉列表
 */
public class YearListAdapter extends BaseAdapter {
    private Context context;
    private List<String> cList;
    /**
     * -1 equals no index, so all rows use text_color1 while it keeps this value.
     */
    private int mSelect = -1;

    public YearListAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows.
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
        // A recycled row gets its text and colour rewritten each time it is shown.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        tv_name.setText(cList.get(position));
        tv_name.setTextColor(context.getResources().getColor(position == mSelect ? R.color.red : R.color.text_color1));
        return convertView;
    }
}
