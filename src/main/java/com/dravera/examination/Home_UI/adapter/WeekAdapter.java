/*
 * Lists WeekBean entries as day cells, one per list element, inflating item_week_layout once per
 * recycled view and keeping a holder in the view's tag. Each cell shows the entry's num and its
 * time shortened to month.day form. The entry flagged as today gets its own text colour and
 * drawable background. changeSelected records a position and asks the list to redraw, but getView
 * never reads that position.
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
import com.dravera.examination.Home_UI.bean.WeekBean;

import java.util.List;

public class WeekAdapter extends BaseAdapter {
    private int status;
    private List<WeekBean> cList;
    private Context context;
    /**
     * Starts at -1, so the first changeSelected call with any real position (0 or more) differs
     * from it and triggers a redraw.
     */
    private int mSelect = -1;

    public WeekAdapter(Context context, List<WeekBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * Passing the same position again does nothing; calling changeSelected(2) twice notifies only
     * once.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never called and its unguarded cList.get
        // calls are not reached.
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
        // Views are looked up only when a fresh row is inflated; recycled rows get the same holder
        // back from the tag and skip both the inflate and the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_week_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_week = convertView.findViewById(R.id.tv_week);
            holder.tv_day = convertView.findViewById(R.id.tv_day);
            holder.tv_background = convertView.findViewById(R.id.tv_background);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // "M月d日" becomes "M.d"
        String day = cList.get(position).getTime().replace("月", ".").replace("日", "");
        holder.tv_week.setText(cList.get(position).getNum());
        holder.tv_day.setText(day);
        // Both branches set the text colour and the background, so a recycled cell that last
        // showed today does not keep the red look on another day.
        if (cList.get(position).isToday()){
            holder.tv_week.setTextColor(context.getResources().getColor(R.color.text_color1));
            holder.tv_background.setBackgroundResource(R.drawable.bg_red5);
        }else {
            holder.tv_week.setTextColor(context.getResources().getColor(R.color.text_color7));
            holder.tv_background.setBackgroundColor(context.getResources().getColor(R.color.bj_color9));

        }


        return convertView;
    }


    public class ViewHolder {
        public TextView tv_week;
        public TextView tv_background;
        public TextView tv_day;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
