/*
 * Lists strings for an AdapterView, one text row per entry, reusing row views through a holder
 * kept in each view's tag.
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

import java.util.List;

public class VersionListAdapter extends BaseAdapter {
    private Context context;
    private List<String> cList;
    /**
     * -1 marks no selection, so the first changeSelected call with any valid index differs from it
     * and triggers a redraw.
     */
    private int mSelect = -1;   //默认不选中
    private int status;
    public VersionListAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status){
        this.status = status;
    }
    /**
     * Redraws only when the index changes; passing the current index again does nothing.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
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
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. Its holder is stored as the
        // tag, so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_version_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_content1 = convertView.findViewById(R.id.tv_content1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry shows as the text "null", because string concatenation converts it.
        holder.tv_content1.setText("" + cList.get(position));
        return convertView;
    }

    public class ViewHolder{
        public TextView tv_content1;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


}
