/*
 * Base grid adapter for option cells, where each subclass supplies a cell's label and, if it wants
 * one, a checkbox state. Cells without a checkbox act as a single choice: the position stored by
 * changeSelected is drawn in red and the rest in the normal text colour. Cells with a checkbox
 * ignore that selection and show the item's own checked flag instead.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dravera.examination.R;

import java.util.List;

/**
 * 志愿填报的格子选项（省份、性别、年份、科目）：单选的格子标红，勾选的格子显示勾选框。
 */
public abstract class ShengshiGvAdapter<E> extends BaseAdapter {
    protected Context context;
    protected List<E> cList;
    /**
     * Index of the single-choice cell. -1 means none is selected, so no cell is red until
     * changeSelected is called.
     */
    private int mSelect = -1;

    public ShengshiGvAdapter(Context context, List<E> cList) {
        this.context = context;
        this.cList = cList;
    }

    /** 名称 */
    protected abstract String name(E item);

    /** 勾选状态，单选的格子返回 null（不显示勾选框） */
    protected Boolean checked(E item) {
        return null;
    }

    /**
     * 选中一项并刷新（重复选同一项不刷新）
     */
    public void changeSelected(int position) {
        // Skipping an unchanged position avoids a needless full redraw of the grid.
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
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
        // A new cell stores its two views in a ViewHolder set as its tag, so a recycled cell skips
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shengshi_layout, null);
            holder = new ViewHolder();
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        E item = cList.get(position);
        holder.tv_name.setText(name(item));
        Boolean check = checked(item);
        // A null flag hides the checkbox and colours the text by selection. For example, with
        // mSelect at 2, cell 2 is red and cells 0, 1 and 3 use text_color1.
        if (check == null) {
            holder.checkbox.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(position == mSelect ? R.color.red : R.color.text_color1));
        } else {
            // Checkbox cells show the item's own state, so mSelect has no effect on them.
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setChecked(check);
        }
        return convertView;
    }

    /**
     * Holds a cell's label and checkbox views and is stored as that cell's tag.
     */
    public class ViewHolder {
        public TextView tv_name;
        public CheckBox checkbox;
    }
}
