/*
 * Shows exam college entries in a RecyclerView with a single row layout, item_dream_infor_layout2.
 * Each bound row shows the entry's name and cover and passes taps on its title area to an optional
 * click listener. The data can be given at construction or swapped later through setlist, which
 * replaces the whole list and redraws every row.
 */
package com.dravera.examination.Home_UI.adapter;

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

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.examcollageListBean;

import java.util.List;

public class LoadMoreWrapperAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;


    private List<? extends examcollageListBean.DataBean> vList;


    private int width;



    /**
     * Stores the caller's list reference rather than a copy, so later reads go to that same list;
     * every row is then redrawn.
     */
    public void setlist(List<? extends examcollageListBean.DataBean> vList) {

        this.vList = vList;
        notifyDataSetChanged();

    }

    /**
     * Leaves the list null, which counts as zero rows until setlist is called.
     */
    public LoadMoreWrapperAdapter2(Context context) {
        this.context = context;
    }

    public LoadMoreWrapperAdapter2(Context context, List<? extends examcollageListBean.DataBean> vList) {
        this.vList = vList;
        this.context = context;

    }


    private OnItemClickListener mOnItemClickListener;//条目点击监听


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dream_infor_layout2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, final int position) {
        // Any exception while binding is caught, so the row keeps whatever was set before it was
        // thrown.
        try {
            // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
            MyViewHolder holder = ((MyViewHolder) vholder);

            examcollageListBean.DataBean dBean = vList.get(position);
            holder.tv_title.setText(dBean.getName());




            // An empty cover skips loading and leaves the image view as it was.
            if (!TextUtils.isEmpty(dBean.getCover())) {
                ImageUtils.LoadImgWith(context, dBean.getCover(), holder.iv_news_pic);
            }




            // Attached on each bind so the click reports the position this row was bound at; the
            // listener is looked up at click time.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        //返回条目总数
        return vList == null ? 0 : vList.size();
    }


    //设置条目点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        //申明控件
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_zhuanye;


        public MyViewHolder(View itemView) {
            super(itemView);
            //加载控件
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_zhuanye = itemView.findViewById(R.id.tv_zhuanye);




        }
    }
}
