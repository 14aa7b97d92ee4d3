/*
 * Feeds a list dialog with one row per directory entry, each labelled with its 1-based section
 * number and its name. The type given at construction decides which download state drives a row: 0
 * reads the video state and 1 the PDF state. For video entries not yet downloaded, the status
 * field picks whether the video URL or the Ali URL must be non-empty for the row to use black11
 * rather than text_color9. The adapter keeps the caller's list object itself, so the caller edits
 * that list and then calls setstatus, changeSelected or notifyDataSetChanged to refresh.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.CourseSelection_UI.bean.userVideodirectoryListBean;
import com.dravera.examination.R;

import java.util.List;

public class DialogMuluAdapter extends BaseAdapter {
    /**
     * Starts at -1, so no real position matches it before changeSelected is first called.
     */
    private int mSelect=-1;   //用于记录用户选择的变量
    private Context context;
    private List<userVideodirectoryListBean.DataBean> cList;
    /**
     * 0 selects the video branch and 1 the PDF branch in getView; any other value updates only the
     * number, title and checkbox tick.
     */
    private int type;

    public DialogMuluAdapter(Context context, List<userVideodirectoryListBean.DataBean> cList,int type) {
        this.context = context;
        this.cList = cList;
        this.type = type;
    }

    /**
     * Defaults to 0, so until setstatus is called the video URL decides the colour of video rows
     * that are not yet downloaded.
     */
    private int status;

    /**
     * Rebuilds every visible row, because the colour rule depends on this value.
     */
    public void setstatus(int status){
        this.status = status;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the position differs from the stored one, so repeated taps on the same row
     * cause no refresh.
     */
    public void changeSelected(int positon){ //刷新方法
        if(positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        // A null list yields an empty dialog instead of an exception.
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
        // A row view is inflated only when the list has none to recycle, and its holder is stored
        // as the tag so recycled views skip the lookups.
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

        // Position 0 shows as 第1节 and position 4 as 第5节.
        holder.tv_number.setText("第"+(position+1)+"节");
        holder.tv_title.setText(""+cList.get(position).getName());
        if (type == 0){
            int getcStatus = cList.get(position).getcStatus();
            // cStatus 0 means not yet downloaded: the row can be ticked and shows its size. 2 and
            // 1 hide the checkbox and show 下载中 (downloading) or 已下载 (downloaded).
            if (getcStatus == 0){
                holder.checkbox.setVisibility(View.VISIBLE);
                double fileSize = cList.get(position).getFileSize();
                if (!TextUtils.isEmpty(String.valueOf(fileSize))){
                   // A size of 12.5 shows as "12.5M"; a size of zero or less clears the text, so a
                   // recycled row does not keep another entry's size.
                   if (fileSize > 0){
                       holder.tv_v_number.setText(fileSize+"M");
                   }else {  holder.tv_v_number.setText("");}
                }else {  holder.tv_v_number.setText("");}

                // With status 0 an entry needs a video URL, and with status 1 an Ali URL, to be
                // drawn in black11; an empty or null URL gives text_color9.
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
                // INVISIBLE keeps the checkbox's space, so titles stay aligned with rows that
                // still show one.
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.tv_v_number.setText("下载中");
            }else if (getcStatus == 1){
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.tv_v_number.setText("已下载");
            }
        }else if (type == 1){
            // The PDF branch reads its own state field, always clears the size text, and colours
            // the row by the handout URL whatever status holds.
            int getcStatuspdf = cList.get(position).getcStatuspdf();
            if (getcStatuspdf == 0){
                holder.checkbox.setVisibility(View.VISIBLE);
                holder.tv_v_number.setText("");
                if (!TextUtils.isEmpty(cList.get(position).getHandoutUrl())) {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.black11));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.black11));
                } else {
                    holder.tv_number.setTextColor(context.getResources().getColor(R.color.text_color9));
                    holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                }
            }else if (getcStatuspdf == 2){
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.tv_v_number.setText("下载中");
            }else if (getcStatuspdf == 1){
                holder.checkbox.setVisibility(View.INVISIBLE);
                holder.tv_v_number.setText("已下载");
            }

        }
        // Set on every bind and for every type, so a recycled row shows this entry's delete mark
        // and not the previous entry's.
        holder.checkbox.setChecked(cList.get(position).isBodelete());
        return convertView;
    }

    /**
     * Caches the views of one row. It is an inner class, so each holder keeps a reference to its
     * adapter.
     */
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
