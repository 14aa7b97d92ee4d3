/*
 * Lists cached video courses in a ListView. Each row shows a cover, a title and a count of total
 * and cached lessons, taken from DBDao for the signed-in user, plus a checkbox whose visibility
 * follows an edit mode. The caller sets the mode with setstatus and the selection with
 * changeSelected. The mode takes effect the next time rows are bound.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class OfflineCacheVideolistAdapter extends BaseAdapter {
    private Context context;
    List<CacheDownBean> cList;
    List<DownloadingBean> cvList;
    /**
     * 1 shows the checkboxes and 2 hides them. Any other value, including the default 0, leaves
     * the visibility a recycled row already had.
     */
    int status;
    DBDao dbDao;

    public OfflineCacheVideolistAdapter(Context context, List<CacheDownBean> cList, DBDao dbDao) {
        this.context = context;
        this.cList = cList;
        this.dbDao = dbDao;
    }

    public void setstatus(int station) {
        this.status = station;
    }

    /**
     * -1 means no row is selected.
     */
    int mSelect = -1; //选中项

    /**
     * The list is redrawn only when the position changes, so selecting the same row again does
     * nothing.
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
        // Views are looked up by hand once per inflated row and kept in the tag for recycled rows.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_off_cache_layout, null);
            holder = new ViewHolder();
            holder.ll_tit = convertView.findViewById(R.id.ll_tit);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_bg = convertView.findViewById(R.id.iv_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The iv_bg view is shown on the first row only.
            if (position == 0) {
                holder.iv_bg.setVisibility(View.VISIBLE);
            } else {
                holder.iv_bg.setVisibility(View.GONE);
            }
            CacheDownBean bean = cList.get(position);
            holder.tv_title.setText(bean.getTitle());
            ImageUtils.LoadImgWith(context, bean.getVideoCover(), holder.iv_icon);
            //判断是否下载了  登录的id  视频上的id   是下载的还是缓存的
            int examVideoId = bean.getExamVideoId();
            // The query is keyed by the user id from TotalUtil, the course's examVideoId as a
            // string, and the flag 1L. The cached count is the number of DownloadingBean rows it
            // returns. Example: totalNumber 12 with 5 rows returned gives "共12节 | 已缓存5节".
            if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), "" + examVideoId, 1L)) {
                List<DownloadingBean> cvList = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), "" + examVideoId, 1L);
                holder.tv_number.setText("共" + bean.getTotalNumber() + "节 | 已缓存" + cvList.size() + "节");
            } else {
                //取出总数  -0
                holder.tv_number.setText("共" + bean.getTotalNumber() + "节 | 已缓存0节");
            }
            // The checked state is reset from the bean on every bind, so a recycled row never
            // keeps another course's check.
            holder.checkbox.setChecked(bean.isBodelete());
            if (status == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * Public fields filled once in getView when a row is inflated.
     */
    public class ViewHolder {
        public LinearLayout ll_tit;
        public ImageView iv_icon;
        public TextView tv_title, tv_number;
        public CheckBox checkbox;
        public View iv_bg;
    }

    //刪除回調
    private onItemDeleteListener mOnItemDeleteListener;

    /**
     * Callback that takes an int. The adapter stores one through setOnItemDeleteClickListener.
     */
    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }

    /**
     * Replaces any earlier listener; null is stored as given.
     */
    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

}
