/*
 * Adapter that fills a RecyclerView with EducationProcessBean.DataBean rows. Each row shows a
 * title, a description, a 1-based number and a picture in one of two image views, and taps on
 * ll_tit are forwarded to the listener stored by setOnItemClickListener. onCreateViewHolder
 * inflates item_baodu_layout, MyHolder looks up its views once, and onBindViewHolder writes one
 * entry into a possibly recycled holder. The click handler reads mOnItemClickListener when the tap
 * happens, so a listener set after binding still applies to rows already on screen.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.EducationProcessBean;

import java.util.List;

public class BaoduRecyAdapter extends RecyclerView.Adapter<BaoduRecyAdapter.MyHolder> {
    private Context context;
    private List<EducationProcessBean.DataBean> bList;

    public BaoduRecyAdapter(Context context, List<EducationProcessBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView never asks onBindViewHolder to call
        // bList.get.
        return bList == null ? 0 : bList.size();
    }

    public BaoduRecyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item root's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baodu_layout, parent, false);
        return new BaoduRecyAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoduRecyAdapter.MyHolder holder, final int position) {
        // Any exception while binding is swallowed, and the remaining views keep whatever the
        // recycled holder last showed.
        try {
            EducationProcessBean.DataBean tBean = bList.get(position);
            holder.tv_title.setText(tBean.getTitle());
            holder.tv_content.setText(tBean.getDescribe());
            // Numbers are 1-based, so position 0 shows "1" and position 4 shows "5".
            holder.tv_number1.setText((position + 1) + "");

            // Only the third row (position 2) uses iv_news_pic1, and every other row uses
            // iv_news_pic2. Both branches set both views because a holder can move between
            // positions.
            if (position == 2) {
                holder.iv_news_pic1.setVisibility(View.VISIBLE);
                holder.iv_news_pic2.setVisibility(View.GONE);
            } else {
                holder.iv_news_pic1.setVisibility(View.GONE);
                holder.iv_news_pic2.setVisibility(View.VISIBLE);
            }

            String picUrl = tBean.getPicture();
            // The same URL is loaded into both image views, so whichever one is visible has the
            // picture. An empty or null URL hides both and overrides the choice above.
            if (!TextUtils.isEmpty(picUrl)) {
                ImageUtils.LoadImgWith(context, picUrl, holder.iv_news_pic1);
                ImageUtils.LoadImgWith(context, picUrl, holder.iv_news_pic2);
            } else {
                holder.iv_news_pic1.setVisibility(View.GONE);
                holder.iv_news_pic2.setVisibility(View.GONE);
            }

            // view is shown only on the last row. In a one-item list, position 0 is the last row.
            if ((bList.size() - 1) == position) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            // The callback gets the position captured at bind time, not one looked up when the tap
            // happens.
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

    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_tit;
        ImageView iv_news_pic1, iv_news_pic2;
        TextView tv_title;
        TextView tv_content;
        TextView tv_number1;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic1 = itemView.findViewById(R.id.iv_news_pic1);
            iv_news_pic2 = itemView.findViewById(R.id.iv_news_pic2);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_number1 = itemView.findViewById(R.id.tv_number1);
            view = itemView.findViewById(R.id.view);
        }
    }

    //声明OnItemClickListener 接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //声明自定义的OnItemClickListener变量
    private BaoduRecyAdapter.OnItemClickListener mOnItemClickListener;
    //自定义方法，设置这个点击事件
    public void setOnItemClickListener(BaoduRecyAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
