/*
 * Lists label strings, one row each. Every row has two text views and a divider between them. An
 * item that contains "|" is split into both texts and the divider is shown. Any other item goes
 * whole into tv_zheng2 and the divider is hidden. Rows are reused through a holder stored as the
 * view's tag.
 */
package com.dravera.examination.Skill_UI.adapter;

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
    /**
     * -1 matches no real position, so the first changeSelected call with any row index always
     * refreshes.
     */
    int mSelect = -1; //默认选中项
    int status;

    public VocationZhengshuAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int mstatus) {
        status = mstatus;

    }

    public void changeSelected(int position) { //刷新方法
        // Selecting the row that is already selected skips the refresh.
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never called with it.
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }


    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vocation_zhengshu_layout, null);
            // The views are found by id once and stored in the holder; attaching the holder as the
            // tag lets a recycled convertView skip these lookups.
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_zheng1 = convertView.findViewById(R.id.tv_zheng1);
            viewHolder.tv_zheng2 = convertView.findViewById(R.id.tv_zheng2);
            viewHolder.view = convertView.findViewById(R.id.view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        try {
            String item = cList.get(position);
            // "A|B" sets tv_zheng1 to "A", tv_zheng2 to "B" and shows the divider. For "A|", split
            // drops the trailing empty part, parts[1] throws, and the empty catch leaves the row
            // half set.
            if (item.indexOf("|") != -1) {

                viewHolder.view.setVisibility(View.VISIBLE);
                // "[|]" is a character class, so the pipe is matched as a plain character rather
                // than as regex alternation.
                String[] parts = item.split("[|]");
                viewHolder.tv_zheng1.setText("" + parts[0]);
                viewHolder.tv_zheng2.setText("" + parts[1]);

            } else {
                // With no "|", the divider is hidden and the whole item goes into tv_zheng2.
                viewHolder.view.setVisibility(View.GONE);
                viewHolder.tv_zheng2.setText("" + item);
            }
        } catch (Exception e) {

        }
        return convertView;
    }

    public class ViewHolder {

        public TextView tv_zheng1, tv_zheng2;
        public View view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
