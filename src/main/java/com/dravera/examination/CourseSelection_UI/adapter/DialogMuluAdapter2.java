/*
 * Shows cached video directory entries in a list dialog, one row per entry with its 1-based
 * section number, name, delete tick and download state. It keeps its own list and replaces the
 * contents through setcListBean, which also triggers the redraw. Each bind logs the entry's cache
 * state and then picks the row's look from cStatus: 0 shows the size and a tickable box, while 2
 * and 1 hide the box and show the downloading or downloaded label.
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

public class DialogMuluAdapter2 extends BaseAdapter {
    /**
     * Starts at -1, so the first changeSelected call with any real position triggers a redraw.
     */
    private int mSelect=-1;   //用于记录用户选择的变量
    private Context context;
    private List<CacheDownBean.DirectoriesBean> cList;

    /**
     * The list starts empty, so the dialog shows no rows until setcListBean supplies data.
     */
    public DialogMuluAdapter2(Context context) {
        this.context = context;
        cList = new ArrayList<>();
    }
    /**
     * Copies the entries, so later changes to the caller's list do not appear until this is called
     * again; passing null makes addAll throw a NullPointerException.
     */
    public void setcListBean(List<CacheDownBean.DirectoriesBean> data) {
        cList.clear();
        cList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, and with 0 the video URL rather than the Ali URL decides the colour of rows
     * that are not yet downloaded.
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
        // Inflates item_camulu_layout2 only when there is no row to reuse, and caches the holder
        // in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_camulu_layout2,parent,false);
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

        // Position 2 is labelled 第3节.
        holder.tv_number.setText("第"+(position+1)+"节");
        holder.tv_title.setText(""+cList.get(position).getName());
        int getcStatus = cList.get(position).getcStatus();
            // Logged at error level on every bind, so scrolling writes one line for each row that
            // is shown.
            Log.e("cStatus",getcStatus+"--视频--缓存状态");
        // Applied before the state branches and on every bind, so a reused row shows this entry's
        // tick rather than the previous entry's.
        holder.checkbox.setChecked(cList.get(position).isBodelete());


            if (getcStatus == 0){
                holder.checkbox.setVisibility(View.VISIBLE);
                double fileSize = cList.get(position).getFileSize();
                if (!TextUtils.isEmpty(String.valueOf(fileSize))){
                   // A size of 3.0 shows as "3.0M"; a size of 0 or less clears the text.
                   if (fileSize > 0){
                       holder.tv_v_number.setText(fileSize+"M");
                   }else {  holder.tv_v_number.setText("");}
                }else {  holder.tv_v_number.setText("");}

                // Status 0 checks the video URL and status 1 the Ali URL; a non-empty URL gives
                // black11 and an empty one gives text_color9.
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
                // Entries being downloaded (2) or already downloaded (1) cannot be ticked;
                // INVISIBLE keeps the box's space so the columns stay aligned.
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
