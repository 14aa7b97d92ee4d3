/*
 * Binds each cached-video course in a list to one row, showing its cover, title and how many of
 * its sections are already stored locally. For each row `getView` asks the `DBDao3` passed to the
 * constructor for the current user's stored sections of that course. The list and the DAO are
 * shared with the caller, so changes to the list appear after `notifyDataSetChanged`. `setstatus`
 * switches every row's checkbox between shown (1) and hidden (2), and `changeSelected` only asks
 * for a redraw.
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
import com.dravera.examination.db.DBDao3;

import java.util.List;

public class OfflineCacheVideolistAdapter3 extends BaseAdapter {

    /**
     * Read on every bind: 1 shows each row's checkbox and 2 hides it. Any other value, including
     * the default 0, leaves the checkbox as the recycled row last had it.
     */
    private int status;
    private Context context;
    private List<CacheDownBean> cList;
    private int mSelect = -1;
    private DBDao3 dbDao;
    /**
     * Stored by `setOnItemDeleteClickListener`.
     */
    private onItemDeleteListener mOnItemDeleteListener;

    public void setstatus(int status) {
        this.status = status;
    }

    public OfflineCacheVideolistAdapter3(Context context, List<CacheDownBean> cList, DBDao3 dbDao) {
        this.context = context;
        this.cList = cList;
        this.dbDao = dbDao;
    }

    /**
     * Refreshes the list only when the position actually changes, so calling it twice with the
     * same index redraws once.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows.
        if (cList != null)
            return cList.size();
        return 0;
    }

    @Override
    public Object getItem(int arg0) {
        if (cList != null)
            return cList.size();
        return 0;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        View view;
        // Rows are recycled: a view is inflated and its child views looked up only once, and the
        // holder kept in the tag is reused after that.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_off_cache_layout,
                    null);
            holder = new ViewHolder();
            holder.ll_tit = view.findViewById(R.id.ll_tit);
            holder.iv_icon = view.findViewById(R.id.iv_icon);
            holder.tv_title = view.findViewById(R.id.tv_title);
            holder.tv_number = view.findViewById(R.id.tv_number);
            holder.checkbox = view.findViewById(R.id.checkbox);
            holder.iv_bg = view.findViewById(R.id.iv_bg);
            holder.view = view.findViewById(R.id.view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        try {
            // The separator view is hidden only on the last row, so no line appears under the
            // final item.
            if (cList.size() - 1 == position) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
            CacheDownBean bean = cList.get(position);
            holder.tv_title.setText(bean.getTitle());
            ImageUtils.LoadImgWith(context, bean.getVideoCover(), holder.iv_icon);

            String examVideoId = bean.getExamVideoId() + "";
            // The local store is keyed by user id, course id and a fixed 1L. When no rows match, 0
            // is shown without a query. For example, 10 sections with 3 stored rows gives "共10节 |
            // 已缓存3节" (10 sections in total, 3 cached).
            if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), examVideoId + "", 1L)) {
                List downCacheBeanList = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), examVideoId + "", 1L);
                holder.tv_number.setText("共" + bean.getTotalNumber() + "节 | 已缓存" + downCacheBeanList.size() + "节");
            } else {
                holder.tv_number.setText("共" + bean.getTotalNumber() + "节 | 已缓存" + 0 + "节");
            }
            // The checked state comes from the bean on every bind, so a recycled row never keeps
            // another course's tick.
            holder.checkbox.setChecked(bean.isBodelete());
            if (status == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        return view;
    }

    public class ViewHolder {
        public CheckBox checkbox;
        public View iv_bg;
        public LinearLayout ll_tit;
        public ImageView iv_icon;
        public TextView tv_title;
        public TextView tv_number;
        public View view;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }

    public void setOnItemDeleteClickListener(
            onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }
}
