/*
 * Renders one row per majors group, showing the group's type as a title over a NoScrollListview
 * that lists that group's majors through a ZhuanyeAdapter. Rows reuse inflated views through a
 * holder kept in the view's tag. The first row's divider view gets a different colour from the
 * rest. setstatus and changeSelected store values that getView does not read, and changeSelected
 * redraws only when the position changes.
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
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.Home_UI.bean.EducationCollegeBean;

import java.util.List;

public class XueliAdapter extends BaseAdapter {
    private int status;
    private List<EducationCollegeBean.DataBean.MajorsBean> cList;
    private Context context;
    private int mSelect = -1;

    public XueliAdapter(Context context, List<EducationCollegeBean.DataBean.MajorsBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public void changeSelected(int positon) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Lookups run only for a fresh inflate; a recycled row gets its holder back from the tag
        // and keeps the views it already found.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xueli_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.view = convertView.findViewById(R.id.view);
            holder.zhuanye_lv = convertView.findViewById(R.id.zhuanye_lv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String type = cList.get(position).getType();
        // A new ZhuanyeAdapter is built on every bind, recycled rows included, so the nested list
        // shows this position's majors rather than those of the row's previous group.
        ZhuanyeAdapter adapter = new ZhuanyeAdapter(context,cList.get(position).getMajor());
        holder.tv_title.setText(type);
        // Both branches set a colour, so a recycled row that was once position 0 is repainted;
        // with three groups, only the top row uses bj_color7.
        if (position==0){
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.bj_color7));
        }else {
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.text_color4));
        }
        holder.zhuanye_lv.setAdapter(adapter);
        return convertView;
    }


    public class ViewHolder {
        public TextView tv_title;
        NoScrollListview zhuanye_lv;
        View view;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
