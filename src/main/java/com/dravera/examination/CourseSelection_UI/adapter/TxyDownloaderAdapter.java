/*
 * Drives a RecyclerView list of download entries, one row per DownloadingBean, with each title
 * numbered by its one-based position. At most one row is selected, and its status text and
 * progress bar come from a single TXVodDownloadMediaInfo shared by the adapter: sizes while
 * downloading, a paused label, or a finished label. An int status switches all rows between select
 * mode, where a tap moves the selection and calls onItemClick, and edit mode, where checkboxes
 * write each bean's delete flag and call onItemClick2. Each public setter rebinds every row, so
 * updates from the downloader show at once.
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
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TxyDownloaderAdapter extends RecyclerView.Adapter<TxyDownloaderAdapter.MyViewHolder> {
    /**
     * Held by reference and read live by binding and getItemCount, so changes to it must be
     * followed by a notify call.
     */
    private final List<DownloadingBean> mTrackInfoList;
    /**
     * -1 means no row is selected; otherwise this is an index into mTrackInfoList.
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
     * Shared by all rows but read only for the selected one; while it is null, the selected row's
     * text and bar are not set during binding.
     */
    private TXVodDownloadMediaInfo downloadInfo;
    /**
     * Any value other than 1 is treated as non-edit mode when binding.
     */
    private int status;//0表示非编辑状态1表示编辑状态
    private int progressbarSize;

    public TxyDownloaderAdapter(List<DownloadingBean> mTrackInfoList) {
        this.mTrackInfoList = mTrackInfoList;
    }
    /**
     * A full rebind is needed so every row swaps checkbox visibility and click listener together.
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
     * Each new media info rebinds all rows, so the selected row reflects the latest download
     * state.
     */
    public void setVideoInfo(TXVodDownloadMediaInfo videoInfo) {
        this.downloadInfo=videoInfo;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_downloader_item2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Title reads "Section N " plus the bean name, with N = position + 1.
        DownloadingBean databean = mTrackInfoList.get(position);
        holder.tv_title.setText("第"+(position+1)+"节 "+databean.getdName());
        // Both branches are needed because holders are recycled across positions.
        if(position==0){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.GONE);
        }
        // The check state comes from the bean on every bind, since reused holders would otherwise
        // keep another row's tick.
        holder.checkbox.setChecked(databean.isBodelete());
        if(position==selectedPosition) {
            if(downloadInfo !=null){
                long size  = downloadInfo.getSize();
                long duration = downloadInfo.getDuration();
                long playableDuration = downloadInfo.getPlayableDuration();
                float percentStr = downloadInfo.getProgress();
                String playUrlStr = downloadInfo.getPlayPath();
                int stateInt = downloadInfo.getDownloadState();
                String percentProgressStr = null;
                boolean value = downloadInfo.isDownloadFinished();
                // The progress fraction is scaled and truncated to a whole percentage, e.g. 0.437
                // becomes 43.
                int percent = (int) (percentStr * 100);
                // 0/1: preparing or downloading, 2/3: stopped or error, 4: finished
                switch (stateInt) {
                    case 0:
                    case 1:
                        // Downloaded bytes are estimated from the whole percentage, with the
                        // multiply done in long. For example, a size of 20971520 at 43% gives
                        // 9017753 bytes, which is 8806 KB and shows as "8MB", against a total of
                        // "20MB".
                        String progressStr = formatSize((percent * size) / 100);
                        String totalStr = formatSize(size);
                        percentProgressStr = progressStr + "/" + totalStr;
                        holder.tv_status.setText(percentProgressStr);
                        break;
                    case 2:
                    case 3:
                        percentProgressStr = "已暂停";
                        holder.tv_status.setText(percentProgressStr);
                        break;
                    case 4:
                        percentProgressStr = "已结束";
                        holder.tv_status.setText(percentProgressStr);
                        // Forcing 100 fills the bar even when the reported fraction truncates
                        // below 100, e.g. 0.999 gives 99.
                        percent = 100;
                        break;
                    // Other states leave the text as previously bound and still show the bar at
                    // the computed percentage.
                    default:
                        break;
                }
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(percent);
            }
        }else{
            // Non-selected rows reset their text and hide the bar so recycled holders drop old
            // progress.
            holder.tv_status.setText("等待中");
            holder.progressBar.setVisibility(View.GONE);
        }

        if(status==1){
            holder.checkbox.setVisibility(View.VISIBLE);
            // Clearing the row listener in edit mode leaves the checkbox as the only tap target.
            holder.ll_tit.setOnClickListener(null);
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.checkbox.isChecked();
                    // The bean stores the new state so later binds restore the tick.
                    databean.setBodelete(holder.checkbox.isChecked());
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick2( holder.checkbox.isChecked(),position, v,databean);
                    }
                }
            });
        }else{
            holder.checkbox.setVisibility(View.GONE);
            // Moving the selection rebinds the previously selected row and the tapped row, so only
            // one bar stays visible.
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
     * Same as a row tap but without a listener call; -1 clears the selection, and the guards skip
     * notifying -1.
     */
    public void setSelectedPosition(int position) {
        int lastSelected = selectedPosition;
        selectedPosition = position;
        if (lastSelected != -1) notifyItemChanged(lastSelected);
        if (selectedPosition != -1) notifyItemChanged(selectedPosition);
    }

    /**
     * Returns null when nothing is selected or the index falls outside the current list.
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

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public CheckBox checkbox;
        public TextView tv_title,tv_status;
            public RelativeLayout rl_tit;
            View view;
            public LinearLayout ll_tit;



            /**
             * Views are found once per inflated row and reused on every later bind.
             */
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
     * Each bind attaches only one of the two click paths, so onItemClick fires only outside edit
     * mode and onItemClick2 only inside it.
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

    /**
     * Truncates bytes to whole KB, and sizes from 1024 KB up to whole MB. For example, 1572864
     * bytes is 1536 KB, which shows as "1MB", and 500 bytes shows as "0KB".
     */
    private static String formatSize(long size) {
        int sizeKB = (int) (size / 1024.0f);
        if (sizeKB < 1024) return sizeKB + "KB";
        return (int) (sizeKB / 1024.0f) + "MB";
    }
}
