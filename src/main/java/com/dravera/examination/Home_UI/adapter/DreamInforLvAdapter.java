/*
 * Adapter that inflates item_dream_infor_layout for each BookListBean.DataBean entry in a
 * RecyclerView. Binding uses only the list size and the row position: it toggles separators and
 * attaches the click handler. view2 appears on the first row, tv_buttom on the last, and view on
 * every row except the last. Taps on ll_tit reach the listener registered with
 * setOnItemClickListener, read at tap time.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.Home_UI.bean.BookListBean;

import java.util.List;

public class DreamInforLvAdapter extends RecyclerView.Adapter<DreamInforLvAdapter.MyHolder> {
    private Context context;
    private List<BookListBean.DataBean> bList;

    public DreamInforLvAdapter(Context context, List<BookListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so onBindViewHolder is never called.
        return bList == null ? 0 : bList.size();
    }

    public DreamInforLvAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_infor_layout, parent, false);
        return new DreamInforLvAdapter.MyHolder(view);
    }


    @Override
    public void onBindViewHolder(DreamInforLvAdapter.MyHolder holder, final int position) {
        try {
            // With three rows, position 0 shows view2 and view, position 1 shows view only, and
            // position 2 shows tv_buttom only. A single row shows view2 and tv_buttom but not
            // view.
            if (position == 0) {
                holder.view2.setVisibility(View.VISIBLE);
            } else {
                holder.view2.setVisibility(View.GONE);
            }
            if ((bList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // The handler reports the position fixed when this row was bound.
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


    /**
     * Binding uses ll_tit, tv_buttom, view and view2, each looked up here once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_price;
        TextView tv_manjian;
        TextView tv_buttom;
        TextView tv_xiaonum;
        View view;
        View view2;
        TextView tv_yuan_price;
        FlowLayoutScrollView2 flsv;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
            view2 = itemView.findViewById(R.id.view2);
        }
    }

    //声明OnItemClickListener 接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //声明自定义的OnItemClickListener变量
    private DreamInforLvAdapter.OnItemClickListener mOnItemClickListener;
    //自定义方法，设置这个点击事件
    public void setOnItemClickListener(DreamInforLvAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
