/*
 * A BaseAdapter that lists attribute names from a BookdetailBean attribute list, one
 * item_attr_layout view per entry. The entry whose index equals thisPosition gets text_color3 on
 * bg_red2, and every other entry gets text_color1 on bg_gray. setThisPosition does not refresh the
 * views by itself, so the new highlight appears only when getView runs again, for example after
 * notifyDataSetChanged.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Bean.BookdetailBean;
import com.dravera.examination.R;

import java.util.List;

public class AttrGvAdapter extends BaseAdapter {
    private Context context;
    ListView lv;
    int status;

    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public void setstatus(int status) {
        this.status = status;
    }
    public void changeSelected(int positon) { //刷新方法
        // Refreshes only when the index differs, so passing the current index redraws nothing.
        // getView reads thisPosition, not mSelect, to choose the highlight.
        if (positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    int mSelect = 0;   //用于记录用户选择的位置

    List<BookdetailBean.DataBean.AttributesBean> cList;

    public AttrGvAdapter(Context context, List<BookdetailBean.DataBean.AttributesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list shows no items.
        if (cList != null) {
            return cList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first time, it inflates the view and stores its holder in the tag. A reused view
        // gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attr_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {

            holder.tv_title.setText(cList.get(position).getAttrName());
            // Both branches set color and background because a reused view keeps its previous
            // style. For example, with thisPosition 2, only the third entry turns red.
            if (position==getthisPosition()){
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color3));
                holder.tv_title.setBackgroundResource(R.drawable.bg_red2);
            }else {
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.tv_title.setBackgroundResource(R.drawable.bg_gray);
            }


        } catch (Exception e) {

        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        ViewHolder(View view) {
            // Butter Knife fills tv_title from the view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
