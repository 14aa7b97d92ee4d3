/*
 * ListView adapter that previews test records, reusing recycled rows. Its static bind fills a
 * row's four text views and is shared with RecordListAdapter2, so both lists format records the
 * same way.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyTestRecordBean;

import java.util.List;

/**
 * 学习页的测试记录预览（ListView）。
 */
public class RecordListAdapters2 extends BaseAdapter {
    private Context context;
    private List<studyTestRecordBean.DataBean> cList;

    public RecordListAdapters2(Context context, List<studyTestRecordBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View rowView, ViewGroup parent) {
        if (rowView == null) {
            // A recycled row is reused as is; only a missing one is inflated.
            rowView = LayoutInflater.from(context).inflate(R.layout.item_recordlist_layout, parent, false);
        }
        bind(cList.get(position), (TextView) rowView.findViewById(R.id.tv_name), (TextView) rowView.findViewById(R.id.tv_time),
                (TextView) rowView.findViewById(R.id.tv_title), (TextView) rowView.findViewById(R.id.tv_status));
        // The divider is hidden on the last row only.
        rowView.findViewById(R.id.view).setVisibility(cList.size() - 1 == position ? View.GONE : View.VISIBLE);
        return rowView;
    }

    static void bind(studyTestRecordBean.DataBean bean, TextView tv_name, TextView tv_time, TextView tv_title, TextView tv_status) {
        // The name slot is always blank for test records.
        tv_name.setText("");
        tv_title.setText(bean.getTitle());
        String time = bean.getUpdateTime();
        // yyyy-MM-dd HH:mm:ss 显示为 MM-dd HH:mm
        tv_time.setText(time != null && time.length() >= 16 ? time.substring(5, 16) : "" + time);
        int lastStatus = bean.getLastStatus();
        // Any status other than 1, 2 or 3 leaves the label empty.
        if (lastStatus == 1) {
            tv_status.setText("继续做题");
        } else if (lastStatus == 2) {
            tv_status.setText("继续自评");
        } else if (lastStatus == 3) {
            tv_status.setText("查看结果");
        } else {
            tv_status.setText("");
        }
    }
}
