/*
 * ListView adapter for course packages, reusing recycled rows. Each row shows the title with the
 * remaining hours and a checkbox mirroring the package's boxstatus.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravera.examination.Home_UI.bean.CoachPackageListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 预约第一步：选择课程包（单选，勾选状态为 boxstatus）。
 */
public class XuanLvAdapter1 extends BaseAdapter {
    private Context context;
    private List<CoachPackageListBean.DataBean> svList;

    public XuanLvAdapter1(Context context, List<CoachPackageListBean.DataBean> svList) {
        this.context = context;
        this.svList = svList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return svList == null ? 0 : svList.size();
    }

    @Override
    public Object getItem(int position) {
        return svList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kexuan_layout, parent, false);
        }
        CoachPackageListBean.DataBean bean = svList.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getCourseTitle() + "（剩余" + bean.getRemainHour() + "课时）");
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        // The checkbox cannot be toggled by a tap; its state follows boxstatus on each bind, so
        // selection changes must update the beans and redraw the list.
        checkbox.setClickable(false);
        checkbox.setChecked(bean.isBoxstatus());
        return view;
    }
}
