/*
 * Fills a ListView with one text row per question type of a paper. getView reuses convertView when
 * given, otherwise inflates item_text_layout, and writes name, count and per-question points into
 * its tv_name view.
 */
package com.dravera.examination.Skill_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.bean.skillpaperInfoBean;

import java.util.List;

/**
 * 试卷说明里的题型：题型名、题数和每题分值。
 */
public class skillPaperInfoListAdapter extends BaseAdapter {
    private Context context;
    private List<skillpaperInfoBean.DataBean.QuestionDataBean> cList;

    public skillPaperInfoListAdapter(Context context, List<skillpaperInfoBean.DataBean.QuestionDataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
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
        skillpaperInfoBean.DataBean.QuestionDataBean bean = cList.get(position);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // Example: name 单选题, number 10, point 2 gives 单选题：共10题，每题2分.
        tv_name.setText(bean.getName() + "：共" + bean.getNumber() + "题，每题" + bean.getPoint() + "分");
        return convertView;
    }
}
