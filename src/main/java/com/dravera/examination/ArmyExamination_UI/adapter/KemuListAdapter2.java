/*
 * Feeds label names into an AdapterView, one text row per LabellistBean.DataBean. The list
 * reference is kept as given, not copied here, so the view shows changes to it only after it is
 * told to reload.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.ArmyExamination_UI.bean.LabellistBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 学科（标签）下拉列表
 */
public class KemuListAdapter2 extends BaseAdapter {
    private Context context;
    private List<LabellistBean.DataBean> cList;

    public KemuListAdapter2(Context context, List<LabellistBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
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
        // A recycled row is reused as it is, and only its label text is rewritten below, so every
        // field shown must be set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // The empty-string prefix turns a null label name into the text "null" instead of an
        // exception.
        tv_name.setText("" + cList.get(position).getLabelName());
        return convertView;
    }
}
