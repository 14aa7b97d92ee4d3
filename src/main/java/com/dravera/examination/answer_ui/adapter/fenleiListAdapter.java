/*
 * Adapts a list of fenleiBean to rows showing only each name, inflating item_text_layout for new
 * rows and reusing recycled ones.
 */
package com.dravera.examination.answer_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.answer_ui.bean.fenleiBean;

import java.util.List;

/**
 * 提问分类选择弹框的列表（地方高中、士兵高中、士兵大专、提干保送）
 */
public class fenleiListAdapter extends BaseAdapter {
    private Context context;
    private List<fenleiBean> cList;

    public fenleiListAdapter(Context context, List<fenleiBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getItem or getView for a
        // position.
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
            // A row is inflated once and rebound on each later call, since the ListView hands back
            // recycled rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        tv_name.setText("" + cList.get(position).getName());
        return convertView;
    }
}
