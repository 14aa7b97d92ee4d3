/*
 * Splits one major string into text rows at 、, an ASCII comma or a full-width comma.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;

/**
 * 某一学历层次下的专业名称（接口以顿号或逗号分隔）
 */
public class ZhuanyeAdapter extends BaseAdapter {
    private Context context;
    private String[] cList;

    public ZhuanyeAdapter(Context context, String major) {
        this.context = context;
        // A null or empty string gives no rows. For example, "A、B,C" gives three rows, and "A,,B"
        // keeps an empty middle row. "A," gives just "A", because split drops trailing empty
        // strings.
        this.cList = major == null || major.isEmpty() ? new String[0] : major.split("[、,，]");
    }

    @Override
    public int getCount() {
        return cList.length;
    }

    @Override
    public Object getItem(int position) {
        return cList[position];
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
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(cList[position]);
        return convertView;
    }
}
