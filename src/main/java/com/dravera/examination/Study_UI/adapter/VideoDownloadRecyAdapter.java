/*
 * RecyclerView adapter for a list of BookListBean.DataBean entries; it inflates
 * item_cache_begin_layout rows and caches their views in MyHolder. The row count follows the list
 * and is 0 when the list is null. A click listener can be registered through
 * setOnItemClickListener, and the OnItemClickListener interface reports the clicked view and
 * position.
 */
package com.dravera.examination.Study_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.bean.BookListBean;

import java.util.List;

public class VideoDownloadRecyAdapter extends RecyclerView.Adapter<VideoDownloadRecyAdapter.MyHolder> {

    private Context context;
    private List<BookListBean.DataBean> bList;

    public VideoDownloadRecyAdapter(Context context, List<BookListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the root's layout params come from
        // the RecyclerView while RecyclerView itself adds the view.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cache_begin_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

    }

    /**
     * A null list is treated as empty, so the adapter can be created before data arrives.
     */
    public int getItemCount() {
        if (bList != null) {
            return bList.size();
        }
        return 0;
    }


    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up every row view once when the holder is created, so later binding can reuse the
     * fields without searching the view hierarchy.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_tit;
        private ProgressBar progressBar;//下载进度
        private TextView tv_shu, tv_shu2, tv_name;//标记和集数
        private TextView tv_number;
        private CheckBox checkbox, checkbox2;//是否观看   选择
        private View iv_bg;
        private ImageView iv_icon;
        private View view;

        public MyHolder(View convertView) {
            super(convertView);
            ll_tit = convertView.findViewById(R.id.ll_tit);
            progressBar = convertView.findViewById(R.id.progressBar);
            tv_shu = convertView.findViewById(R.id.tv_shu);
            tv_shu2 = convertView.findViewById(R.id.tv_shu2);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_number = convertView.findViewById(R.id.tv_number);

            checkbox = convertView.findViewById(R.id.checkbox);
            checkbox2 = convertView.findViewById(R.id.checkbox2);
            iv_bg = convertView.findViewById(R.id.iv_bg);
            iv_icon = convertView.findViewById(R.id.iv_icon);

            view = convertView.findViewById(R.id.view);
        }
    }

}
