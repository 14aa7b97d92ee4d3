/*
 * Feeds a dialog's card-type choice list, with one text row per card type showing its name.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;

import java.util.List;

/**
 * 证件类型选择弹框的列表（身份证、士兵证）
 */
public class zhengleiDialogAdapter extends BaseAdapter {
    private Context context;
    private List<orderConfirmBean.DataBean.CardTypeBean> cList;

    public zhengleiDialogAdapter(Context context, List<orderConfirmBean.DataBean.CardTypeBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return cList != null ? cList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when convertView is null, so rows handed back by the list are
            // reused. The text is set on every call so that a reused row shows the right name.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // A null card type name shows as the text null.
        tv_name.setText("" + cList.get(position).getCardTypeName());
        return convertView;
    }
}
