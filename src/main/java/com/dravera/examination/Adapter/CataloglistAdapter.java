/*
 * Shows a course catalog in a ListView, one row per section, with a one-based number and the
 * section name. status picks the mode. With 0, the first row shows tv_mianfei and every other row
 * shows iv_suo. With 1, each row is styled by whether it has a txVideoId and whether it is the row
 * at mSelect. Rows without an id use text_color4 and ic_weigengxin. The selected row with an id
 * gets ic_dangqian, and other rows with an id get ic_bofang. changeSelected moves the selection
 * and redraws the list when the index changes.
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

import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.R;

import java.util.List;

public class CataloglistAdapter extends BaseAdapter {
    private Context context;
    List<VideoDetailBean.DataBean.DirectoriesBean> cList;
    int status;
    /**
     * Starts at 0, so the first row is the selected one until changeSelected moves the selection.
     */
    int mSelect = 0;  // 选中项
    ListView lv;

    public CataloglistAdapter(Context context,List<VideoDetailBean.DataBean.DirectoriesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status){
        this.status=status;
    }

    /**
     * Redraws only when the index differs from mSelect.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
             notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_catalog_layout, null);
            // The holder's fields are filled by ButterKnife.bind, which maps the four ids onto
            // them.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_number.setText("第"+(position+1)+"节");
        holder.tv_title.setText(""+cList.get(position).getName());

        // A null id stays null, so the check below matches a missing id as well as an empty one.
        String tx_id = cList.get(position).getTxVideoId() == null ? null : cList.get(position).getTxVideoId()+"";
        // Any status other than 0 or 1 leaves the recycled row's visibility and icons unchanged.
        if (status==0){

            // In mode 0, only the first row shows tv_mianfei, and every later row shows iv_suo
            // instead.
            if (position==0){
                holder.tv_mianfei.setVisibility(View.VISIBLE);
                holder.iv_suo.setVisibility(View.GONE);
            }else {
                holder.tv_mianfei.setVisibility(View.GONE);
                holder.iv_suo.setVisibility(View.VISIBLE);
            }
        }else if (status==1){
            // For example, with mSelect 2 and status 1, row 2 gets ic_dangqian if it has an id,
            // while rows 0, 1 and 3 with ids get ic_bofang.
            if (mSelect==position){
                    if (tx_id==null||tx_id.equals("")){
                        holder.tv_mianfei.setVisibility(View.GONE);
                        holder.iv_suo.setVisibility(View.VISIBLE);
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color4));
                        holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                    }else{
                        holder.tv_mianfei.setVisibility(View.GONE);
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
                        holder.tv_mianfei.setTextColor(context.getResources().getColor(R.color.text_color3));
                        holder.iv_suo.setImageResource(R.mipmap.ic_dangqian);
                    }
            }else{
                // Unselected rows always show iv_suo; only its image and the title color depend on
                // the id.
                holder.tv_mianfei.setVisibility(View.GONE);
                holder.iv_suo.setVisibility(View.VISIBLE);
                if (tx_id==null||tx_id.equals("")){
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color4));
                    holder.iv_suo.setImageResource(R.mipmap.ic_weigengxin);
                }else{
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color7));
                    holder.iv_suo.setImageResource(R.mipmap.ic_bofang);
                }

            }
        }
        return convertView;
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        TextView tv_number;
        TextView tv_mianfei;
        TextView tv_title;
        ImageView iv_suo;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
      * 更新每个Item的背景色
      * @param position
      * @param view
      */

    public void updateBackground(int position, View view){
        // get the currently checked items
        if(lv.isItemChecked(position)){
            // 如果当前item被选中，就将这个item的背景设置为选中状态
            view.setSelected(true);
        }else{
            // 否则，如果当前的item不选中，就将这个item的背景设置为正常状态
            view.setSelected(false);
        }
    }
}
