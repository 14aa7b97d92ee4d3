/*
 * Drives a RecyclerView list of download entries, one row per DownloadingBean, with each title
 * numbered by its one-based position. At most one row is selected, and only that row shows a
 * progress bar, fed by a single percentage shared by the whole adapter; every other row reads as
 * waiting. An int status switches all rows between two modes: in select mode a row tap moves the
 * selection and calls onItemClick, and in edit mode checkboxes write each bean's delete flag and
 * call onItemClick2. Each public setter rebinds every row, so new progress or a new mode shows at
 * once.
 */
package com.dravera.examination.CourseSelection_UI.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.databean.DownloadingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PdfDownloaderAdapter extends RecyclerView.Adapter<PdfDownloaderAdapter.MyViewHolder> {
    /**
     * Held by reference and read live by binding and getItemCount, so a caller that changes this
     * list must notify the adapter afterwards.
     */
    private final List<DownloadingBean> mTrackInfoList;
    /**
     * -1 means no row is selected; any other value is an index into mTrackInfoList.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;
    private static final Map<Integer, Integer> PROGRESS_STATE_TEXT_MAP = new HashMap<Integer, Integer>() {
        {
            put(0, R.string.superplayer_cache_state_cacheing);
            put(1, R.string.superplayer_cache_state_cacheing);
            put(2, R.string.superplayer_cache_state_pause);
            put(3, R.string.superplayer_cache_state_pause);
            put(4, R.string.superplayer_cache_state_finish);
        }
    };
    /**
     * Percentage for the selected row only, passed straight to its ProgressBar; 100 is the one
     * value shown as finished.
     */
    private int progress;
    /**
     * Any value other than 1 is treated as non-edit mode when binding.
     */
    private int status;//0表示非编辑状态1表示编辑状态
    private int progressbarSize;

    public PdfDownloaderAdapter(List<DownloadingBean> mTrackInfoList) {
        this.mTrackInfoList = mTrackInfoList;
    }
    /**
     * The full rebind is needed because every visible row must swap its checkbox visibility and
     * click listener together.
     */
    public void setstatus(int newStatus){
        status=newStatus;
        notifyDataSetChanged();
    }
    public void setprogreSize(int size){
        progressbarSize=size;
        notifyDataSetChanged();
    }

    /**
     * Stores the selected row's percentage and rebinds, e.g. 40 shows "downloading" with the bar
     * at 40, while 100 shows "finished".
     */
    public void setVideoInfo(int downloadInfo) {
        this.progress=downloadInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_downloader_item2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DownloadingBean databean = mTrackInfoList.get(position);
        // Title reads "Section N " plus the bean name, with N = position + 1, so row 0 shows
        // section 1.
        holder.tv_title.setText("第"+(position+1)+"节 "+databean.getdName());
        // Both branches are needed because holders are recycled: a holder first bound to row 0 may
        // later show row 3.
        if(position==0){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.GONE);
        }
        // The check state is restored from the bean on every bind, since a reused holder would
        // otherwise keep another row's tick.
        holder.checkbox.setChecked(databean.isBodelete());
        if(position==selectedPosition) {
            if(progress != 100){
                holder.tv_status.setText("下载中");
            }else{
                holder.tv_status.setText("已结束");
            }
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(progress);
        }else{
            // Resetting text and hiding the bar keeps a recycled holder from showing another row's
            // progress.
            holder.tv_status.setText("等待中");
            holder.progressBar.setVisibility(View.GONE);
        }

        if(status==1){
            holder.checkbox.setVisibility(View.VISIBLE);
            // Removing the row listener in edit mode means a tap only toggles the checkbox and
            // cannot move the selection.
            holder.ll_tit.setOnClickListener(null);
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkbox.isChecked();
                    // The bean keeps the new state so later binds restore it.
                    databean.setBodelete(holder.checkbox.isChecked());
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick2( holder.checkbox.isChecked(),position, v,databean);
                    }
                }
            });
        }else{
            holder.checkbox.setVisibility(View.GONE);
            // Moving the selection refreshes both the old and new rows so only one bar is ever
            // shown, e.g. with row 2 selected, tapping row 5 rebinds rows 2 and 5.
            holder.ll_tit.setOnClickListener(v -> {
                int lastSelected = selectedPosition;
                selectedPosition = position;
                if (lastSelected != -1) {
                    notifyItemChanged(lastSelected);
                }
                notifyItemChanged(selectedPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v,databean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTrackInfoList.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Works like a row tap but calls no listener, and accepts -1 to clear the selection; the
     * guards avoid notifying position -1.
     */
    public void setSelectedPosition(int position) {
        int lastSelected = selectedPosition;
        selectedPosition = position;
        if (lastSelected != -1) notifyItemChanged(lastSelected);
        if (selectedPosition != -1) notifyItemChanged(selectedPosition);
    }

    /**
     * Returns null when nothing is selected or the index no longer fits the list, e.g. after the
     * list shrank.
     */
    public DownloadingBean getSelectedTrackInfo() {
        if (selectedPosition >= 0 && selectedPosition < mTrackInfoList.size()) {
            return mTrackInfoList.get(selectedPosition);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Looks its views up once per inflated row so each bind only sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public CheckBox checkbox;
        public TextView tv_title,tv_status;
            public RelativeLayout rl_tit;
            View view;
            public LinearLayout ll_tit;



            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                progressBar = itemView.findViewById(R.id.progressBar);
                checkbox = itemView.findViewById(R.id.checkbox);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_status = itemView.findViewById(R.id.tv_status);
                rl_tit = itemView.findViewById(R.id.rl_tit);
                view = itemView.findViewById(R.id.view);
                ll_tit = itemView.findViewById(R.id.ll_tit);
            }
    }

    /**
     * onItemClick fires only in non-edit mode and onItemClick2 only in edit mode, since each bind
     * attaches just one of the two listeners.
     */
    public interface OnItemClickListener {
        /**
         * @param position 当前的位置
         * @param view     被点击的 View
         * @param databean 当前条目的数据
         */
        void onItemClick(int position, View view, DownloadingBean databean);
        //多选框
        void  onItemClick2(boolean isChecked,int positions,View view,DownloadingBean databean);

    }

    private static String formatSize(long size) {
        int sizeKB = (int) (size / 1024.0f);
        if (sizeKB < 1024) return sizeKB + "KB";
        return (int) (sizeKB / 1024.0f) + "MB";
    }
}
