/*
 * Lists e-book entries in a RecyclerView, each row showing an EbooklistBean.DataBean's title and a
 * cover image loaded through ImageUtils.LoadImgWith. The first row shows the top view and the last
 * row shows the bottom view, so a one-item list shows both. Row taps go to the listener registered
 * with setOnItemClickListener, along with the row's position. Binding runs in a try block with an
 * empty catch, so an exception leaves the rest of that reused row unchanged.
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
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.EbooklistBean;

import java.util.List;

public class ElectronicDataListAdapter extends RecyclerView.Adapter<ElectronicDataListAdapter.MyHolder> {
    private Context context;
    private List<EbooklistBean.DataBean> bList;

    public ElectronicDataListAdapter(Context context, List<EbooklistBean.DataBean> BList) {
        this.context = context;
        bList = BList;
    }


    //获取数据的数量
    @Override
    public int getItemCount() {

        // A null list counts as empty, so the view shows no rows.
        return bList == null ? 0 : bList.size();
    }
    //创建view,引用布局
    @Override
    public ElectronicDataListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ElectronicDataListAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_electronicdata_layout, parent, false));
    }


    // 绑定view,一般在这初始化数据
    @Override
    public void onBindViewHolder(ElectronicDataListAdapter.MyHolder holder, final int position) {

        try {
            EbooklistBean.DataBean dataBean = bList.get(position);
            holder.tv_title.setText(dataBean.getTitle());
            ImageUtils.LoadImgWith(context,dataBean.getCover(),holder.iv_news_pic);
            // Both visibility calls are needed because holders are recycled. Without the else
            // branch, a holder first bound at position 0 would keep its view visible further down
            // the list.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);

            }

            if ((bList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // The listener field is read at tap time, so a listener registered after binding still
            // receives taps. The position passed is the one from this bind.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        } catch (Exception e) {
        }


    }

    //    声明控件
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_buttom;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);
        }
    }

    // ========================点击事件================================
    private OnItemClickListener mOnItemClickListener;

    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
