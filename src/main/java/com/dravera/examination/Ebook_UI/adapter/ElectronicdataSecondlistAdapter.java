/*
 * Feeds an AdapterView with one row per ebook directory entry. Each row shows a section label
 * built from the row's position and the entry's name. The list passed in is kept by reference, not
 * copied, and is read on every call, so changes to it appear once the view is refreshed.
 */
package com.dravera.examination.Ebook_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.Ebook_UI.bean.EbookdirectoryBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 电子书目录：“第N节” + 章节名
 */
public class ElectronicdataSecondlistAdapter extends BaseAdapter {
    private Context context;
    private List<EbookdirectoryBean.DataBean.DirectoriesBean> cList;

    public ElectronicdataSecondlistAdapter(Context context, List<EbookdirectoryBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getItem and getView are never
        // reached with a null list.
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
        // The label is 1-based: position 0 shows 第1节 and position 4 shows 第5节. String
        // concatenation turns a null name into the text null instead of throwing.
        if (convertView == null) {
            // A row is inflated only when no recycled view is supplied. Recycled rows are fully
            // rewritten below, so both text fields must be set on every call.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_electronicdata_second_layout, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_number)).setText("第" + (position + 1) + "节");
        ((TextView) convertView.findViewById(R.id.tv_title)).setText("" + cList.get(position).getName());
        return convertView;
    }
}
