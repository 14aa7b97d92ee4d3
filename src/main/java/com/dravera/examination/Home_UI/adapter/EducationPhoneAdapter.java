/*
 * Binds a ListView of education options, each row showing an EducationListBean's name and two
 * checkboxes that both mirror its boxstatus flag. Only one checkbox is visible at a time. A
 * checked item shows checkbox with text_color1. An unchecked item shows checkbox2 on the first row
 * and checkbox on the others, with text_color7. Beans are read on each getView, so a changed flag
 * appears only after the adapter is refreshed.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.bean.EducationListBean;

import java.util.List;

public class EducationPhoneAdapter extends BaseAdapter {
    private int mSelect = -1;
    private Context context;
    private List<EducationListBean> cList;
    private int status;

    public EducationPhoneAdapter(Context context, List<EducationListBean> CList) {
        this.context = context;
        cList = CList;
    }

    public void setstatus(int status){
        this.status = status;
    }

    /**
     * mSelect starts at -1, so the first call with any valid position refreshes. Repeating the
     * same position does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_education_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.checkbox = convertView.findViewById(R.id.checkbox);
            viewHolder.checkbox2 = (CheckBox) convertView.findViewById(R.id.checkbox2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        viewHolder.tv_title.setText("" + cList.get(position).getName());
        // Both boxes take the same state, so whichever one is shown agrees with the bean.
        viewHolder.checkbox.setChecked(cList.get(position).isBoxstatus());
        viewHolder.checkbox2.setChecked(cList.get(position).isBoxstatus());

        // Each branch sets both visibilities and the text colour, since a recycled row may carry
        // the other state. For example, row 0 unchecked hides checkbox and shows checkbox2, while
        // row 3 unchecked does the opposite.
        if (cList.get(position).isBoxstatus()) {
            viewHolder.checkbox2.setVisibility(View.GONE);
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
        } else {
            if (position == 0) {
                viewHolder.checkbox.setVisibility(View.GONE);
                viewHolder.checkbox2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkbox2.setVisibility(View.GONE);
                viewHolder.checkbox.setVisibility(View.VISIBLE);
            }
            viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
        }


        return convertView;
    }

    public class ViewHolder {
        public TextView tv_title;
        public CheckBox checkbox,checkbox2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
