/*
 * Shows elective subject rows with a name and a checkbox, with the checked state read from each
 * SubjectDataBean's boxstatus. The list is held by reference, so the owner changes boxstatus on
 * those same beans and then refreshes. changeSelected with a new position is one way to do that,
 * since it calls notifyDataSetChanged and rebinds every visible row. A null list gives zero rows.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravera.examination.Home_UI.bean.subjectProvinceBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 再选科目，勾选
 */
public class ShengshiGvAdapter6 extends BaseAdapter {
    private Context context;
    private List<subjectProvinceBean.DataBean.SubjectDataBean> cList;
    /**
     * -1 means no position has been passed yet, so the first valid index always triggers a
     * refresh.
     */
    private int mSelect = -1;

    public ShengshiGvAdapter6(Context context, List<subjectProvinceBean.DataBean.SubjectDataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * 选中一项并刷新（重复选同一项不刷新）
     */
    public void changeSelected(int positon) {
        // If the position equals the last one, nothing is redrawn, even if boxstatus changed in
        // between.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shengshi_layout, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            // The holder is put in the tag so recycled cells skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        subjectProvinceBean.DataBean.SubjectDataBean item = cList.get(position);
        holder.tv_name.setText(item.getSubjectName());
        // The checkbox is set explicitly every time, so recycled rows show the current bean's
        // state rather than the old one's.
        holder.checkbox.setChecked(item.isBoxstatus());
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_name;
        public CheckBox checkbox;
    }
}
