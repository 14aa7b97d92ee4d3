/*
 * Binds already-downloaded videos into a list, one DownloadingBean per row, showing the title, the
 * size, the study progress and a delete checkbox. The caller picks a checkbox mode through
 * setstatus, and that mode takes effect on the next bind. Each getView also opens the row's local
 * file with MediaMetadataRetriever. When the reported duration is "0", it shows a toast, removes
 * the matching database record for the current user and directory, and deletes the file under the
 * SD path. All of this runs inside one try block, so any exception silently ends binding for that
 * row.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;

import java.util.List;

public class CacheAddVideolistAdapter extends BaseAdapter {
    private Context context;
    private List<DownloadingBean> cList;
    /**
     * Checkbox mode read in getView. 1 shows the checkbox and 2 hides it. Any other value leaves
     * the recycled view's current visibility.
     */
    private int status;

    public CacheAddVideolistAdapter(Context context, List<DownloadingBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * Only stores the mode and does not call notifyDataSetChanged, so rows already on screen keep
     * the old mode until they are bound again.
     */
    public void setstatus(int mstatus) {
        status = mstatus;
    }

    @Override
    public int getCount() {
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    /**
     * Returns the list size for any position, or 0 when the list is null.
     */
    @Override
    public Object getItem(int position) {
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cache_already_layout, null);
            holder = new ViewHolder();
            holder.ll_tit = convertView.findViewById(R.id.ll_tit);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_size = convertView.findViewById(R.id.tv_size);
            holder.tv_xuexi = convertView.findViewById(R.id.tv_xuexi);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_bg = convertView.findViewById(R.id.iv_bg);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Only the last row hides its divider. The else branch shows it again, because a
            // recycled view may still be GONE from an earlier last row.
            if (cList.size() - 1 == position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            DownloadingBean bean = cList.get(position);
            holder.tv_title.setText(bean.getdName());
            holder.checkbox.setChecked(cList.get(position).isBodelete());
            App.openLock(cList.get(position).getLocalUrl());
            if (status == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }
            holder.tv_size.setText("" + bean.getVideoSize());

            //学习进度
            String lastLocation = bean.getLastLocation();
            if (TextUtils.isEmpty(lastLocation)) {
                holder.tv_xuexi.setVisibility(View.GONE);
            } else {
                // Progress is stored as two numbers separated by a comma. Each part is parsed with
                // 1.0 passed as the second argument, then truncated to int. Next, current * 100.0
                // / duration goes through TotalUtil.round with 1. For "30,120" the raw value is
                // 25.0, shown as 学习至：25.0%. Results under 1 hide the label.
                if (lastLocation.indexOf(",") != -1) {
                    String[] ss = lastLocation.split(",");
                    String s = ss[0];
                    String s1 = ss[1];
                    // When the first part is the text "null", the label's visibility is not
                    // touched, so it keeps whatever the recycled view had.
                    if (!s.equals("null")) {
                        double current = TotalUtil.convertToDouble(s, 1.0);
                        int currentSeconds = new Double(current).intValue();
                        double duration = TotalUtil.convertToDouble(s1, 1.0);
                        int durationSeconds = new Double(duration).intValue();
                        double round = TotalUtil.round(currentSeconds * 100.0 / durationSeconds, 1);
                        if (round >= 1) {
                            holder.tv_xuexi.setVisibility(View.VISIBLE);
                            holder.tv_xuexi.setText("学习至：" + round + "%");
                        } else {
                            holder.tv_xuexi.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A stored value with no comma hides the progress label.
                    holder.tv_xuexi.setVisibility(View.GONE);
                }
            }
            //检测视频文件是否正常
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();//创建MediaMetadataRetriever对象
            String duration;
            // release sits in finally so the retriever is freed even when setDataSource throws on
            // a missing or unreadable file. That exception then reaches the outer catch, and the
            // damaged-file check is skipped for this bind.
            try {
                retriever.setDataSource(cList.get(position).getLocalUrl());//传入mp4文件的路径
                duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } finally {
                retriever.release();
            }
            // Only a literal "0" counts as damaged. A null result throws on equals and is
            // swallowed by the outer catch, so no cleanup runs.
            if (duration.equals("0")) {
                ToastUtils.getInstance(context).show("视频文件损坏", 3000);
                String localUrl = cList.get(position).getLocalUrl();
                // Removes the SD root from the absolute path, leaving the relative part that
                // DataCleanManager.delete receives together with the root.
                String replace = localUrl.replace(TotalUtil.getSDPath(context), "");
                App.openLock(localUrl);
                DBDao dbDao = new DBDao(context);
                dbDao.openDataBase();
                // Cleanup needs a stored record for this user and directory with flag 1. Only the
                // first matching record is deleted, then the file itself.
                if (dbDao.isDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getDirectoryId(), 1)) {
                    List<DownloadingBean> downloadingBean = dbDao.queryDatadirectoryId(TotalUtil.getuserId(context), cList.get(position).getDirectoryId(), 1);
                    dbDao.deleteData(downloadingBean.get(0).getId());
                    DataCleanManager.delete(TotalUtil.getSDPath(context), false, replace);
                }
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * Holds the views found once per inflated layout. It is created and tagged only when
     * convertView is null, so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public LinearLayout ll_tit;
        public ImageView iv_icon;
        public TextView tv_title;
        public TextView tv_size;
        public TextView tv_xuexi;
        public View iv_bg;
        public View view;
        public CheckBox checkbox;
    }

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    private onItemDeleteListener mOnItemDeleteListener;

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }
}
