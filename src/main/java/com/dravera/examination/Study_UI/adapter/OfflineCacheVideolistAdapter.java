/*
 * Lists cached courses, one CacheDownBean per row, with a cover image, a title, a delete checkbox
 * and a line giving total and cached section counts. The cached count comes from the DBDao handed
 * in by the caller. For the current user and the course's examVideoId with flag 1, it first checks
 * that records exist, then counts the queried rows. The adapter never opens or closes that DBDao,
 * so the caller owns it and keeps it usable while the list is shown. Exceptions during binding are
 * caught and ignored, leaving the row partly filled.
 */
package com.dravera.examination.Study_UI.adapter;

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
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.db.DBDao;

import java.util.List;

public class OfflineCacheVideolistAdapter extends BaseAdapter {
    private Context context;
    private List<CacheDownBean> cList;
    /**
     * Last position passed to changeSelected, or -1 before any call.
     */
    private int mSelect = -1;
    private DBDao dbDao;
    private int status;

    public OfflineCacheVideolistAdapter(Context context, List<CacheDownBean> cList, DBDao dbDao) {
        this.context = context;
        this.cList = cList;
        this.dbDao = dbDao;
    }

    /**
     * 1 shows every checkbox and 2 hides them. Other values leave visibility alone. Nothing
     * redraws until the next bind.
     */
    public void setstatus(int mstatus) {
        status = mstatus;
    }

    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the list size, or 0, whatever the position.
        if (cList != null)
            return cList.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_off_cache_layout, null);
            holder = new ViewHolder();
            holder.ll_tit = convertView.findViewById(R.id.ll_tit);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.checkbox = convertView.findViewById(R.id.checkbox);
            holder.iv_bg = convertView.findViewById(R.id.iv_bg);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Only the last row hides its divider. The else branch re-shows it on recycled views.
            if (cList.size() - 1 == position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            CacheDownBean bean = cList.get(position);
            holder.tv_title.setText(bean.getTitle());
            ImageUtils.LoadImgWith(context, bean.getVideoCover(), holder.iv_icon);
            String examVideoId = bean.getExamVideoId() + "";
            // Makes two database calls per bind: the existence check, then the query whose row
            // count becomes the cached number. With getTotalNumber 12 and 3 matching rows, the
            // text reads 共12节 | 已缓存3节. With none, it reads 共12节 | 已缓存0节.
            if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), "" + examVideoId, 1)) {
                List downloadingBeans = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), "" + examVideoId, 1);
                holder.tv_number.setText("共" + bean.getTotalNumber() + "节 | 已缓存" + downloadingBeans.size() + "节");
            } else {
                holder.tv_number.setText("共" + bean.getTotalNumber() + "节 | 已缓存0节");
            }
            // Set from isBodelete on each bind, so a recycled row does not keep another course's
            // check.
            holder.checkbox.setChecked(bean.isBodelete());
            if (status == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Returned even after a caught exception, so a failing row still appears with whatever was
        // bound before the failure.
        return convertView;
    }

    /**
     * Caches the looked-up views per inflated row. It is created and tagged only when convertView
     * is null.
     */
    public class ViewHolder {
        public LinearLayout ll_tit;
        public ImageView iv_icon;
        public TextView tv_title;
        public TextView tv_number;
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
