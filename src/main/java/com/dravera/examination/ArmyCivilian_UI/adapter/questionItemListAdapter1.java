/*
 * Feeds an AdapterView list with one row per overview entry. Each row shows only the entry's
 * titleStr, using the shared item_civi_row_layout.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.Education_UI.bean.paperInfoBean;
import com.dravera.examination.R;

import java.util.List;

/** Entries of one section of a paper's overview. */
public class questionItemListAdapter1 extends BaseAdapter {
    private Context context;
    private List<paperInfoBean.DataBean.PaperInfoBean.ValuesBean> values;

    public questionItemListAdapter1(Context context, List<paperInfoBean.DataBean.PaperInfoBean.ValuesBean> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows nothing instead of failing.
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused and only its text is replaced; a new row is inflated only when
        // no view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_civi_row_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText("" + values.get(position).getTitleStr());
        return convertView;
    }
}
