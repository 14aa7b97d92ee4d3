/*
 * Shows report reasons in a ListView as rows with a title and a checkbox, and at most one row is
 * checked. changeSelected stores the chosen position in mSelect and redraws the list. getView
 * checks a row's box only when its position equals mSelect.
 */
package com.dravera.examination.answer_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.answer_ui.bean.JubaoBean;
import com.dravera.examination.R;

import java.util.List;

public class JubaoListAdapter extends BaseAdapter {
    int status;
    /**
     * -1 matches no position, so no box is checked until changeSelected is called with a real
     * position.
     */
    int mSelect= -1;
    private Context context;
    List<JubaoBean.DataBean> cList;

    public JubaoListAdapter(Context context, List<JubaoBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }
    public void changeSelected(int positon){ //刷新方法
        // Choosing the same position again is ignored, so it never unchecks a row; only a
        // different position moves the check.
        if(positon != mSelect){
            mSelect = positon;

            notifyDataSetChanged();
        }
    }
    public int getCount() {
        return (this.cList != null ? this.cList.size() : 0);
    }

    public Object getItem(int paramInt) {
        return Integer.valueOf((this.cList != null ? this.cList.size() : 0));
    }

    public long getItemId(int paramInt) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jubao_layout, null);
            viewHolder = new ViewHolder(convertView);
            // The title and checkbox are looked up by id right after the holder is built, and
            // getView reads only these two fields.
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.checkbox = convertView.findViewById(R.id.checkbox);
            //步骤3. 将ViewHolder 存储在View中
            convertView.setTag(viewHolder);
        } else {
            //步骤4. 重获取ViewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }
            // Only the title is set per row, and a null name shows as "null". The checkbox
            // is checked only on the selected row.
            viewHolder.tv_title.setText(""+cList.get(position).getName()
            );
            viewHolder.checkbox.setChecked(position == mSelect);
        return convertView;
    }

    public class ViewHolder {
        ImageView iv_xuan;
        public TextView tv_number;
        public TextView tv_title;
        public TextView tv_mianfei;
        public CheckBox checkbox;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
