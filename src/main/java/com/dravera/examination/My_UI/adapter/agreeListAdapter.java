/*
 * Lists agreements on the about screen, one agreement name per row, using the platform's
 * single-TextView layout. Rows are recycled through convertView and only their text changes. A
 * null list gives no rows.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.dravera.examination.My_UI.bean.agreementBean;

import java.util.List;

/**
 * ListView adapter for the agreement links on the about screen: one agreement name per row.
 */
public class agreeListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Agreement entries shown in order. Only their getName is displayed here.
     */
    private List<agreementBean.DataBean.AgreementBean> cList;

    public agreeListAdapter(Context context, List<agreementBean.DataBean.AgreementBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return cList == null ? 0 : cList.size();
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
            // simple_list_item_1's root is a TextView, so the row is cast and given the text
            // directly.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText("" + cList.get(position).getName());
        return convertView;
    }
}
