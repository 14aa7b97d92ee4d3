/*
 * Shows a book's directory sections in a ListView, each row numbered by its position and titled
 * with the section name. getView reuses a passed-in row by reading its holder from the tag, and
 * inflates and binds a new one otherwise. changeSelected stores a selected position in mSelect and
 * refreshes the list only when that position changes.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Bean.EbookdirectoryBean;
import com.dravera.examination.R;

import java.util.List;

public class ElectronicdataSecondlistAdapter extends BaseAdapter {
    int status;
    /**
     * Holds the last position passed to changeSelected and is 0 before any call, so a first call
     * with 0 does nothing.
     */
    int mSelect = 0;
    private Context context;
    ListView lv;
    List<EbookdirectoryBean.DataBean.DirectorySetBean> cList;

    public ElectronicdataSecondlistAdapter(Context context, List<EbookdirectoryBean.DataBean.DirectorySetBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }
    public void changeSelected(int positon){ //刷新方法
        // An equal position is ignored, so repeating the current selection causes no redraw.
        if(positon != mSelect){
            mSelect = positon;

            notifyDataSetChanged();
        }
    }
    public int getCount() {
        return (this.cList != null ? this.cList.size() : 0);
    }

    public Object getItem(int position) {
        return Integer.valueOf((this.cList != null ? this.cList.size() : 0));
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ElectronicdataSecondlistAdapter.ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_electronicdata_second_layout, null);
            viewHolder = new ViewHolder(convertView);
            //步骤3. 将ViewHolder 存储在View中
            convertView.setTag(viewHolder);
        } else {
            //步骤4. 重获取ViewHolder
            viewHolder = (ElectronicdataSecondlistAdapter.ViewHolder) convertView.getTag();
        }
        // The section label is 1-based: position 0 shows 第1节 and position 2 shows 第3节.
        viewHolder.tv_number.setText("第" + (position + 1) + "节");
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        viewHolder.tv_title.setText(""+cList.get(position).getName()
        );
        return convertView;
    }


    /**
     * 用于更新 选中的状态
     */
    public void updateBackground(int position, View v) {
        if (lv.isItemChecked(position)){
            v.setSelected(true);
        }else {
            v.setSelected(false);
        }
    }

    static class ViewHolder {
        //ViewHolder 静态类


        TextView tv_number;
        TextView tv_title;
        ImageView iv_suo;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
