/*
 * Builds rows of a channel name plus a checkbox from normalConfigBean.DataBean. The two views are
 * cached in a ViewHolder that is stored as the row's tag.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 引导页最后一页的频道选择格子：名称 + 勾选框（勾选状态取自 boxstatus）
 */
public class XuanNameAdapter extends BaseAdapter {
    private Context context;
    private List<normalConfigBean.DataBean> cList;

    public XuanNameAdapter(Context context, List<normalConfigBean.DataBean> cList) {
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
        // New rows get a holder stored in their tag. Recycled rows read it back and skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xuanname_layout, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(cList.get(position).getModuleName());
        // The checked state is set on every bind, so a recycled box never keeps another row's
        // tick. The adapter only reads boxstatus and sets no listener on the box.
        holder.checkbox.setChecked(cList.get(position).isBoxstatus());
        return convertView;
    }

    /**
     * Filled once per inflated row.
     */
    public class ViewHolder {
        public TextView tv_name;
        public CheckBox checkbox;
    }
}
