/*
 * Renders bottom tabs by turning each item's menuId into a fixed label through name. The tab at
 * mSelect is red, and changeSelected moves that highlight.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.Home_UI.bean.bottomTypeBean;

import com.dravera.examination.R;

import java.util.List;

/**
 * 首页底部导航（101 首页、102 题库、103 选课、104 岗位、105 我的），选中项高亮
 */
public class buttomGvAdapter extends BaseAdapter {
    private Context context;
    private List<bottomTypeBean.DataBean> cList;
    /**
     * Starts at 0, so the first tab is red before any selection.
     */
    private int mSelect = 0;

    public buttomGvAdapter(Context context, List<bottomTypeBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * 选中一项并刷新（重复选同一项不刷新）
     */
    public void changeSelected(int positon) {
        // Re-selecting the current tab skips the redraw.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    /**
     * Any id outside 101–105, for example 106, gives an empty label.
     */
    private static String name(int menuId) {
        switch (menuId) {
            case 101: return "首页";
            case 102: return "题库";
            case 103: return "选课";
            case 104: return "岗位";
            case 105: return "我的";
            default: return "";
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_layout, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // The label depends on menuId alone.
        tv_name.setText(name(cList.get(position).getMenuId()));
        tv_name.setTextColor(context.getResources().getColor(position == mSelect ? R.color.red : R.color.text_color1));
        return convertView;
    }
}
