/*
 * Lists cached courses in a RecyclerView, one row per CacheDownBean, with its title, cover image
 * and a count line. The cached count comes from the DBDao handed to the constructor. For each
 * bound row the adapter checks for, then queries, download records that match the current user and
 * the course's examVideoId with flag 1, and shows how many there are. A tap on a row's ll_tit is
 * passed to the registered OnItemClickListener with the row position.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class CacheListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LayoutInflater layoutInflater;
    List<DownloadingBean> mlist;
    public OnItemClickListener mOnItemClickListener;
    public Context context;
    List<CacheDownBean> plist;
    DBDao dbDao;
    public String type;
    public String time;

    /**
     * The inflater is built once here and the DBDao is kept, so every bind reuses the same
     * database handle.
     */
    public CacheListAdapter(Context context, List<CacheDownBean> plist, DBDao dbDao) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        this.dbDao=dbDao;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params while leaving
        // attachment to the RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_purchased_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Any exception while binding is swallowed, leaving the row as it was.
        try {
            CacheDownBean video = plist.get(position);


            viewHolder.tv_title.setText(video.getTitle());
            ImageUtils.LoadImgWith(context, video.getVideoCover(), viewHolder.iv_icon);
            int examVideoId = plist.get(position).getExamVideoId();
            // The id is turned into a string for the DAO. For example, totalNumber 12 with five
            // matching records gives "共12节 | 已缓存5节", and with no records the count reads 0.
            boolean hasCached=dbDao.isDataExistVideoId(TotalUtil.getuserId(context),""+examVideoId, 1);
            if (hasCached){
                List<DownloadingBean> records=dbDao.queryDataexamVideoId(TotalUtil.getuserId(context),""+examVideoId, 1);
                viewHolder.tv_number.setText("共" + video.getTotalNumber() + "节" + " | 已缓存" + records.size() + "节");
            }else{
                viewHolder.tv_number.setText("共" + video.getTotalNumber() + "节" + " | 已缓存0节");
            }
            // A fresh listener is set on each bind so it carries this row's position; with no
            // listener registered, taps do nothing.
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        } catch (Exception x) {

        }

    }



    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        if (plist == null) {
            return 0;
        } else {
            return plist.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout ll_tit;
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_number;
        public ViewHolder(View view) {
            super(view);
            ll_tit = (LinearLayout)view. findViewById(R.id.ll_tit);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_title = view.findViewById(R.id.tv_title);
            tv_number = view.findViewById(R.id.tv_number);

        }
    }
}
