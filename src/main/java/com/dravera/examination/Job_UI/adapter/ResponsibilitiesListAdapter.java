/*
 * Shows a list of strings as numbered text rows, one row per entry, reusing a row view when the
 * list view offers one; the whole list is read on every call and never copied.
 */
package com.dravera.examination.Job_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;

import java.util.List;

/**
 * 岗位职责 / 任职要求：每行一条，前加序号
 */
public class ResponsibilitiesListAdapter extends BaseAdapter {
    private Context context;
    private List<String> cList;

    public ResponsibilitiesListAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing on
        // size().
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_type_text, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText((position + 1) + "、" + cList.get(position));
        return convertView;
    }
}
