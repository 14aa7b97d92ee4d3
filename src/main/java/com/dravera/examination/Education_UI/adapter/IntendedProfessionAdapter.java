/*
 * Lists formDataBean entries in an AdapterView, each row showing a name and a checkbox whose
 * checked state mirrors the bean's boxstatus. The adapter only reads boxstatus. To change a tick,
 * the caller sets it on the bean and then refreshes the view. The list passed in is used directly
 * and may be null, in which case no rows appear.
 */
package com.dravera.examination.Education_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravera.examination.Education_UI.bean.formDataBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 意向专业（单选）：名称 + 勾选框，勾选状态取自 boxstatus
 */
public class IntendedProfessionAdapter extends BaseAdapter {
    private Context context;
    private List<formDataBean.DataBean> cList;

    public IntendedProfessionAdapter(Context context, List<formDataBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when nothing is recycled. Its views are found once and cached
            // in the tag, and recycled rows read them back from there.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_education_layout, null);
            holder = new ViewHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            // The second checkbox is hidden once, at inflation. Every row the view reuses was
            // inflated here, so it stays hidden on all rows.
            convertView.findViewById(R.id.checkbox2).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is read on each call, so a boxstatus changed through setBoxstatus shows on the
        // next refresh.
        formDataBean.DataBean bean = cList.get(position);
        holder.tv_title.setText("" + bean.getName());
        // The checked state is set on every bind so a recycled row does not keep the previous
        // item's tick.
        holder.checkbox.setChecked(bean.isBoxstatus());
        return convertView;
    }

    /**
     * Caches the two views that change from row to row.
     */
    public class ViewHolder {
        public TextView tv_title;
        public CheckBox checkbox;
    }
}
