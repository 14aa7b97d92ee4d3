/*
 * Lists three fixed titles held in an array in this class, drawing each with the platform's
 * single-line text layout and returning the title string as the item.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 往年真题列表（本地样卷）
 */
public class PastTrueExamAdapter extends BaseAdapter {
    private Context context;
    /**
     * Count and order come from this array alone; adding a title adds a row.
     */
    private String[] titles = {"2020年英语真题", "2019年英语真题", "2018年英语真题"};

    public PastTrueExamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its TextView and only gets new text; the cast relies on
        // simple_list_item_1's root being a TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(titles[position]);
        return convertView;
    }
}
