/*
 * Shows a paper's question groups in a ListView. Each row shows a group's key as its title, with a
 * nested NoScrollListview of that group's values driven by its own questionItemListAdapter1. Row
 * views are reused through a ViewHolder stored in the view's tag. A selected index is tracked and
 * changeSelected redraws only when it changes; setstatus stores a status value.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Education_UI.bean.paperInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

import java.util.List;

public class questionListAdapter extends BaseAdapter {
    private Context context;
    private int status;
    /**
     * -1 means no row is selected, so the first changeSelected call with any row index triggers a
     * redraw.
     */
    private int mSelect = -1;
    private List<paperInfoBean.DataBean.PaperInfoBean> cList;

    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * Repeating the current position does nothing. For example, with mSelect at 2,
     * changeSelected(2) returns without calling notifyDataSetChanged.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    public questionListAdapter(Context context, List<paperInfoBean.DataBean.PaperInfoBean> cList) {
        this.context = context;
        this.cList = cList;
    }


    @Override
    public int getCount() {
        return cList == null ? 0 : cList.size();
    }

    @Override
    public Object getItem(int position) {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;

        if (convertView == null) {
            // 获取ListView对应的Item的View对象
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_layout, null);

            viewHolder = new ViewHolder(convertView);

            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.jieshao_lv = convertView.findViewById(R.id.jieshao_lv);
            // The holder is saved as the view's tag, so a recycled convertView skips inflation and
            // the id lookups.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row is caught and ignored, and the view is returned with
        // whatever it already showed.
        try {
            final paperInfoBean.DataBean.PaperInfoBean paperInfo = cList.get(position);
            viewHolder.tv_title.setText(paperInfo.getKey() + "");
            List<paperInfoBean.DataBean.PaperInfoBean.ValuesBean> values = paperInfo.getValues();
            // A new nested adapter is built on every getView call, including for recycled rows.
            questionItemListAdapter1 questionItemListAdapter = new questionItemListAdapter1(context, values);
            viewHolder.jieshao_lv.setAdapter(questionItemListAdapter);

        } catch (Exception e) {
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_title;
        public NoScrollListview jieshao_lv;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
