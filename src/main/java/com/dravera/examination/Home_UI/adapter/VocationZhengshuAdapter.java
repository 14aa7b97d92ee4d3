/*
 * Lists strings, one row per entry, splitting each on a vertical bar into two text views with a
 * divider view between them. A string without a bar hides the divider and fills only the second
 * text view.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;

import java.util.List;

public class VocationZhengshuAdapter extends BaseAdapter {
    private Context context;
    private List<String> cList;
    int mSelect = -1;
    int status;

    public VocationZhengshuAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    //点击事件
    public void changeSelected(int positon) { //刷新方法
        // Notifies only when the selection actually changes, so repeating the same position causes
        // no rebind.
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
        return cList != null ? cList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        public TextView tv_zheng1;
        public TextView tv_zheng2;
        public View view;

        /**
         * ButterKnife.bind is called, but getView assigns the three fields with findViewById right
         * after construction.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vocation_zhengshu_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_zheng1 = convertView.findViewById(R.id.tv_zheng1);
            holder.tv_zheng2 = convertView.findViewById(R.id.tv_zheng2);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            String strings = cList.get(position);
            if (strings.indexOf("|") != -1) {
                holder.view.setVisibility(View.VISIBLE);
                // The bar is a regex metacharacter, so it is wrapped in a character class to split
                // literally: "A|B" gives "A" and "B". For "A|" the trailing empty piece is
                // dropped, splits[1] throws, and the catch leaves the divider shown with the texts
                // unchanged.
                String[] splits = strings.split("[|]");
                holder.tv_zheng1.setText("" + splits[0]);
                holder.tv_zheng2.setText("" + splits[1]);
            } else {
                holder.view.setVisibility(View.GONE);
                holder.tv_zheng2.setText("" + strings);
            }
        } catch (Exception e) {

        }
        return convertView;
    }
}
