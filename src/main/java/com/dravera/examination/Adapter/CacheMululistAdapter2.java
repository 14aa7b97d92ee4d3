/*
 * Renders the sections of a cached course, CacheDownBean.DirectoriesBean items, as ListView rows
 * with a one-based "第n节" number, the name and a checkbox bound to isBodelete. cStatus sets each
 * row's state: 0 keeps the checkbox visible in text_color7, while 2 ("缓存中") and 1 ("已缓存") swap it
 * for iv_xuan plus a label in text_color9. changeSelected records a chosen index and calls
 * notifyDataSetChanged only when the index changes. The rows follow the same layout and style
 * rules as CacheMululistAdapter; only the item type differs.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;

import java.util.List;

public class CacheMululistAdapter2 extends BaseAdapter {
    private Context context;
    List<CacheDownBean.DirectoriesBean> cList;
    List<DownloadingBean> cvList;
    int status;
    int mSelect = -1;  // 选中项

    public CacheMululistAdapter2(Context context, List<CacheDownBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
         this.cvList=cvList;
    }

    public void setstatus(int status){
        this.status=status;
    }

    /**
     * Because mSelect begins at -1, any valid index refreshes the list the first time, and passing
     * the current index again skips the redraw.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
             notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // No list means no rows.
        if (cList!=null) {
            return cList.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList!=null) {
            return cList.size();
        }else{
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_camulu_layout, null);
            // The bind call in the constructor is followed by direct lookups, so each field holds
            // its view regardless of what binding did.
            holder = new ViewHolder(convertView);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_mianfei = convertView.findViewById(R.id.tv_mianfei);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.checkbox=convertView.findViewById(R.id.checkbox);
            holder.iv_xuan=convertView.findViewById(R.id.iv_xuan);
            convertView.setTag(holder);
        } else {
            // Recycled rows get their holder back from the tag.
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, the third row, at position 2, reads "第3节".
        holder.tv_number.setText("第"+(position+1)+"节");
        holder.tv_title.setText(""+cList.get(position).getName());

        // Only 0, 1 and 2 are handled; other values leave the recycled row's visibility and colors
        // unchanged.
        int Pay = cList.get(position).getcStatus();
        boolean bodelete = cList.get(position).isBodelete();
        holder.checkbox.setChecked(bodelete);
        // Status 0 is the only state in which the checkbox can be ticked.
        if (Pay == 0) {
                holder.checkbox.setVisibility(View.VISIBLE);
                holder.iv_xuan.setVisibility(View.GONE);
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color7));
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
                holder.tv_mianfei.setVisibility(View.GONE);
        }else if (Pay==2){
                holder.checkbox.setVisibility(View.GONE);
                holder.iv_xuan.setVisibility(View.VISIBLE);
                holder.tv_mianfei.setVisibility(View.VISIBLE);
                holder.tv_mianfei.setText("缓存中");
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
        }else if (Pay==1){
                holder.checkbox.setVisibility(View.GONE);
                holder.iv_xuan.setVisibility(View.VISIBLE);
                holder.tv_mianfei.setVisibility(View.VISIBLE);
                holder.tv_mianfei.setText("已缓存");
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView iv_xuan;
        public TextView tv_number;
        public TextView tv_mianfei;
        public CheckBox checkbox;
        public TextView tv_title;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }



    }
}
