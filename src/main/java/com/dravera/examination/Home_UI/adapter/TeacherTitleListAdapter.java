/*
 * Feeds a list widget from a String array, one row per element, each showing that element's text
 * in a single text view. getView inflates a row only when the list hands in no reusable view, and
 * keeps a holder in the row's tag so recycled rows skip the view lookups. changeSelected stores a
 * position and asks the list to redraw.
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

public class TeacherTitleListAdapter extends BaseAdapter {
    private int mSelect = -1;   //选中项
    private Context context;
    private String[] cList;
    private int status;


    public TeacherTitleListAdapter(Context context, String[] data) {
        this.context = context;
        this.cList = data;
    }


    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * A repeated position is ignored, so calling this twice with 3 redraws only once; the starting
     * value of -1 means nothing is chosen yet, so the first valid position always triggers a
     * refresh.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null array gives zero rows instead of throwing.
        if (cList != null) {
            return cList.length;
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.length;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teachertitle_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_content1 = convertView.findViewById(R.id.tv_content1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenating an empty string turns a null element into the text "null" rather than
        // passing null to setText.
        viewHolder.tv_content1.setText(cList[position] + "");
        return convertView;
    }


    public class ViewHolder {

        //声明控件
        public TextView tv_content1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
