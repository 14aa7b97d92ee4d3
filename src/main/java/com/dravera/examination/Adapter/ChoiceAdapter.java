/*
 * Shows a list of strings as ListView rows, each with a title and an icon whose selected state
 * follows the ListView's checked position. getView reuses a passed-in row by reading its holder
 * back from the tag, and only inflates a new row and binds a new holder when none is given.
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

import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

public class ChoiceAdapter extends BaseAdapter {
    private Context context;
    ListView lv;
    List<String> lists = new ArrayList<>();

    public ChoiceAdapter(Context context, List<String> lists, ListView lv) {
        this.context = context;
        this.lv = lv;
        this.lists = lists;
    }

    public int getCount() {
        return (this.lists != null ? this.lists.size() : 0);
    }

    public Object getItem(int position) {
        return Integer.valueOf((this.lists != null ? this.lists.size() : 0));
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
       // The string is read before any view work, so a position outside lists throws before a row
       // is inflated.
       String dataBean = lists.get(position);
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_layout, null);
            viewHolder = new ViewHolder(convertView);
            //步骤3. 将ViewHolder 存储在View中
            convertView.setTag(viewHolder);
        } else {
            //步骤4. 重获取ViewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.TitletvChoice.setText(dataBean);

        // Runs on every bind, so a recycled row takes the checked state of its new position
        // instead of keeping its old one.
        updateBackground(position, viewHolder.Choiceiv);
        return convertView;
    }
    /**
     * Relies on the ListView passed to the constructor: the icon is selected only while that
     * ListView reports this position as checked, and is set back to unselected otherwise.
     */
    public void updateBackground(int position, View view) {
        if (lv.isItemChecked(position)){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }
    }

    static class ViewHolder {
        //ViewHolder 静态类


        ImageView Choiceiv;
        TextView TitletvChoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
