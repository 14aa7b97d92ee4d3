/*
 * Fills a RecyclerView with one row per liveDirectoryListBean.DataBean entry, each inflated from
 * item_catalog_layout and bound through ButterKnife in MyHolder. onBindViewHolder writes a
 * one-based lesson label, the entry name and a status line whose text and color come from the
 * entry's status string. It also routes clicks on the title layout to the listener given to
 * setOnItemClickListener. The list is kept by reference, so callers that change it must notify the
 * adapter themselves.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Live_UI.bean.liveDirectoryListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * @describe 目录
 */

public class LiveCatalogAdapter extends RecyclerView.Adapter<LiveCatalogAdapter.MyHolder> {
    /**
     * Held as passed in; getItemCount treats null as an empty list.
     */
    private List<liveDirectoryListBean.DataBean> cList;
    private Context context;
    private int mSelect = 0;   //选中项
    private int type = 0;
    private int status = 0;
    private LiveCatalogAdapter.OnItemClickListener mOnItemClickListener;


    public LiveCatalogAdapter(Context context, List<liveDirectoryListBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }


    public void setstatus(int i) {
        status = i;
    }

    public void settype(int i) {
        type = i;
    }

    /**
     * Redraws every row only when the position differs from the current selection; calling
     * changeSelected(3) twice triggers one refresh.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public LiveCatalogAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new LiveCatalogAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveCatalogAdapter.MyHolder viewHolder, final int position) {


        // Any exception thrown while binding is caught and ignored, so that row keeps whatever its
        // recycled views last showed.
        try {


            // A new listener replaces the previous one on every bind, capturing this position; the
            // null check runs at click time, so a listener set after binding still receives
            // clicks.
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });


                // Position 0 shows "第1节  ", position 4 shows "第5节  ".
                viewHolder.tv_number.setText("第" + (position + 1) + "节  ");
                viewHolder.tv_title.setText(cList.get(position).getName());

            String startTime = cList.get(position).getStartTime();
            String endTime = cList.get(position).getEndTime();

            // This local shadows the status field; the row's state comes only from the bean's
            // string.
            String status = cList.get(position).getStatus();
            // A null or empty status, or any value other than "1", "0" or "2", leaves tv_guankan's
            // text and color unchanged from the recycled row.
            if (!TextUtils.isEmpty(status)) {
                if (status.equals("1")) {//未开始
                    if (TextUtils.isEmpty(startTime)) {
                        viewHolder.tv_guankan.setText("未开始");
                    } else {
                        // With start "19:00" and end "21:00" this shows "未开始  |  19:00-21:00";
                        // only startTime is checked for emptiness.
                        viewHolder.tv_guankan.setText("未开始  |  " + startTime + "-" + endTime);
                    }

                    viewHolder.tv_guankan.setTextColor(context.getResources().getColor(R.color.text_color9));
                } else if (status.equals("0")) {//直播中
                    viewHolder.tv_guankan.setText("直播中");
                    viewHolder.tv_guankan.setTextColor(context.getResources().getColor(R.color.red));
                }else if (status.equals("2")) {//已结束

                    viewHolder.tv_guankan.setText("已结束");
                    viewHolder.tv_guankan.setTextColor(context.getResources().getColor(R.color.text_color9));
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return cList == null ? 0 : cList.size();
    }

    /**
     * Inner, non-static class whose annotated fields are filled by the generated ViewBinding
     * class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_guankan)
        TextView tv_guankan;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;


        @BindView(R.id.tv_mianfei)
        TextView tv_mianfei;
        @BindView(R.id.tv_buttom2)
        TextView tv_buttom2;

        @BindView(R.id.iv_suo)
        ImageView iv_suo;

        public MyHolder(View view) {
            super(view);
            // Must run before onBindViewHolder touches any field; it fills every @BindView field
            // from the given item view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Passing null is allowed; clicks are then ignored by the null check in onBindViewHolder.
     */
    public void setOnItemClickListener(LiveCatalogAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * position is the adapter position captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
