/*
 * Lists feedback categories as rows with a title and a checkbox. Each checkbox reflects the item's
 * isBodelete value, and rows are recycled through a ViewHolder kept in the view's tag. The adapter
 * only reads the flags; selection changes have to be made on the items and followed by a list
 * refresh.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.My_UI.bean.questionTypeBean;

import java.util.List;

/**
 * ListView adapter for the feedback categories. The row's checkbox shows the item's bodelete flag.
 */
public class yijiantypeListAdapter extends BaseAdapter {
    private Context context;
    private List<questionTypeBean.DataBean.FeedbackQuestionBean> cList;

    public yijiantypeListAdapter(Context context, List<questionTypeBean.DataBean.FeedbackQuestionBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public int getCount() {
        return cList == null ? 0 : cList.size();
    }

    public Object getItem(int position) {
        return cList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The title and checkbox are looked up once per inflated row and kept in its tag. Later binds
     * for that view reuse them.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jubao_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The name is turned into text by concatenating it with an empty string.
        viewHolder.tv_title.setText("" + cList.get(position).getName());
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // category's check.
        viewHolder.checkbox.setChecked(cList.get(position).isBodelete());
        return convertView;
    }

    /**
     * Holds one row's views and is stored as that row's tag.
     */
    public class ViewHolder {
        public TextView tv_title;
        public CheckBox checkbox;
    }
}
