/*
 * Fills a list dialog with cached directory entries logged as PDF, using the same bean type as the
 * video list, with rows inflated from item_camulu_layout3. setcListBean swaps in a copy of the new
 * entries and redraws. getView labels each row with its 1-based section number and name, sets the
 * delete tick from isBodelete, and picks the row's look from getcStatus: 0 makes the row tickable
 * and shows its size, while 2 and 1 hide the tick box and show downloading or downloaded.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

public class DialogMuluAdapter3 extends BaseAdapter {
    /**
     * Starts at -1, so any real position passed to changeSelected counts as a change and triggers
     * a redraw.
     */
    private int mSelect=-1;   //用于记录用户选择的变量
    private Context context;
    private List<CacheDownBean.DirectoriesBean> cList;

    /**
     * The list begins empty, so getCount returns 0 until setcListBean runs.
     */
    public DialogMuluAdapter3(Context context) {
        this.context = context;
        cList = new ArrayList<>();
    }
    /**
     * Clears and refills the adapter's own list, so the caller's list is not shared; a null
     * argument makes addAll throw a NullPointerException.
     */
    public void setcListBean(List<CacheDownBean.DirectoriesBean> data) {
        cList.clear();
        cList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, so rows that are not yet downloaded are coloured by their video URL unless the
     * value is changed to 1.
     */
    private int status;

    public void changeSelected(int positon){ //刷新方法
        if(positon != mSelect){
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
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder;
        // Uses item_camulu_layout3 and inflates only when no recycled view is offered; the holder
        // travels with the view as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_camulu_layout3,parent,false);
            holder = new ViewHolder(convertView);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_v_number = convertView.findViewById(R.id.tv_v_number);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_xuan = convertView.findViewById(R.id.iv_xuan);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The label counts from 1, so position 9 reads 第10节.
        holder.tv_number.setText("第"+(position+1)+"节");
        holder.tv_title.setText(""+cList.get(position).getName());
        int getcStatus = cList.get(position).getcStatus();
        // Writes an error-level log line on every bind, tagged with the PDF label.
        Log.e("cStatus",getcStatus+"--pdf--缓存状态");
        // Set before branching and on every bind, so a reused row shows this entry's delete mark.
        holder.checkbox.setChecked(cList.get(position).isBodelete());
            if (getcStatus == 0){
                holder.checkbox.setVisibility(View.VISIBLE);
                double fileSize = cList.get(position).getFileSize();
                if (!TextUtils.isEmpty(String.valueOf(fileSize))){
                   // A size of 0.8 shows as "0.8M", and a size of zero or less shows nothing.
                   if (fileSize > 0){
                       holder.tv_v_number.setText(fileSize+"M");
                   }else {  holder.tv_v_number.setText("");}
                }else {  holder.tv_v_number.setText("");}

                // Even here the video URL (status 0) or the Ali URL (status 1) decides between
                // black11 and text_color9; an empty URL gives text_color9.
                if (status == 0) {
                    if (!TextUtils.isEmpty(cList.get(position).getVideoUrl())) {
                        holder.tv_number.setTextColor(context.getResources().getColor(R.color.black11));
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.black11));

                    } else {
                        holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    }
                }else if (status == 1) {
                    if (!TextUtils.isEmpty(cList.get(position).getAliUrl())) {
                        holder.tv_number.setTextColor(context.getResources().getColor(R.color.black11));
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.black11));
                    } else {
                        holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                        holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                    }
                }
            }else if (getcStatus == 2){
                // State 2 (下载中, downloading) and state 1 (已下载, downloaded) remove the tick box
                // from view but keep its space in the layout.
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.tv_v_number.setText("下载中");
            }else if (getcStatus == 1){
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.tv_v_number.setText("已下载");
            }

        return convertView;
    }

    public class ViewHolder {

        public TextView tv_number;
        public TextView tv_v_number;
        public TextView tv_title;
        public CheckBox checkbox;

        ImageView iv_xuan;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
