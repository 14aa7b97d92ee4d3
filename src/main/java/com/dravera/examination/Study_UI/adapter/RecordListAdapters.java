/*
 * Binds exam-record entries to list rows that show the subject with its year, a shortened update
 * time, the title and an action label chosen by the record's status. `getView` inflates
 * `item_recordlist_layout` once per recycled row and then refills it from `cList` by position. The
 * list is the caller's own instance, so the caller must call `notifyDataSetChanged` after changing
 * it.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.RecordListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class RecordListAdapters extends BaseAdapter {

    private int status;
    private Context context;
    private List<RecordListBean.DataBean> cList;
    private int mSelect = -1;

    public void setstatus(int status) {
        this.status = status;
    }

    public RecordListAdapters(Context context, List<RecordListBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * Redraws only when the position differs from the last one given. `getView` does not read
     * `mSelect`.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the view shows nothing.
        if (cList != null)
            return cList.size();
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        if (cList != null)
            return cList.size();
        return 0;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup arg2) {
        ViewHolder holder = null;
        if (null == rowView) {
            rowView = LayoutInflater.from(context).inflate(R.layout.item_recordlist_layout, null);
            // The holder's fields are filled by `findViewById` right after construction, so the
            // row works without relying on the bind call in the holder's constructor.
            holder = new ViewHolder(rowView);
            holder.tv_name = rowView.findViewById(R.id.tv_name);
            holder.tv_time = rowView.findViewById(R.id.tv_time);
            holder.tv_title = rowView.findViewById(R.id.tv_title);
            holder.tv_status = rowView.findViewById(R.id.tv_status);
            holder.view = rowView.findViewById(R.id.view);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        RecordListBean.DataBean bean = cList.get(position);
        int subjectId = bean.getSubjectId();
        // Subject ids 1 to 4 map to Chinese, maths, English and combined subjects. Any other id
        // leaves whatever text the recycled row last showed.
        if (subjectId == 1) {
            holder.tv_name.setText("语文【" + bean.getYear() + "】");
        } else if (subjectId == 2) {
            holder.tv_name.setText("数学【" + bean.getYear() + "】");
        } else if (subjectId == 3) {
            holder.tv_name.setText("英语【" + bean.getYear() + "】");
        } else if (subjectId == 4) {
            holder.tv_name.setText("综合【" + bean.getYear() + "】");
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Drops the first 5 characters and then the last 3 of the update time. A 19-character
        // value therefore keeps its middle 11 characters. A string shorter than 8 characters
        // throws here, and nothing in this method catches it.
        String s = bean.getUpdateTime().substring(5);
        String s1 = s.substring(0, s.length() - 3);
        holder.tv_time.setText(s1);
        holder.tv_title.setText(bean.getTitle());

        // This local `status` is the record's own state and hides the adapter field. 1 shows "view
        // result", 2 "continue self-assessment" and 3 "continue practising". Other values keep the
        // recycled row's label.
        int status = bean.getStatus();
        if (status == 1) {
            holder.tv_status.setText("查看结果");
        } else if (status == 2) {
            holder.tv_status.setText("继续自评");
        } else if (status == 3) {
            holder.tv_status.setText("继续做题");
        }
        return rowView;
    }

    public class ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_title;
        TextView tv_status;
        View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
