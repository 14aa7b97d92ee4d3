/*
 * Shows a list of invited friends, each row with a masked phone number and an avatar, and reports
 * row clicks to a listener. The row count is not taken from the list: it is set through
 * changeSelected, which also redraws every row. Until that call the count stays 0, so nothing is
 * shown. onBindViewHolder reads list entries by position, so the count passed in should not exceed
 * the list size.
 */
package com.dravera.examination.My_UI.adapter;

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
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.My_UI.bean.InviteActivityBean;

import java.util.List;

public class FriendsListAdapter extends RecyclerView.Adapter<FriendsListAdapter.MyHolder> {


    private List<InviteActivityBean.DataBean.UserListBean> bList;
    private Context context;
    /**
     * Number of rows reported by getItemCount; changeSelected is its only setter in this class.
     */
    int requireNumber = 0;

    public FriendsListAdapter(Context mContext, List<InviteActivityBean.DataBean.UserListBean> bList) {
        this.context = mContext;
        this.bList = bList;

    }

    /**
     * Replaces the row count and redraws all rows. For example, passing 3 with a five-entry list
     * shows only the first three friends.
     */
    public void changeSelected(int positions) { //刷新方法
        requireNumber = positions;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        try {
            // Only the first row shows the extra view; recycled holders must be reset to GONE, or
            // the view would reappear on later rows.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            InviteActivityBean.DataBean.UserListBean userListBean = bList.get(position);
            String mobile = userListBean.getMobile();

            // When the masked number comes back empty, the row falls back to a fixed invite prompt
            // instead of a blank name.
            String starMobile = TotalUtil.getStarMobile(mobile);

            if (!TextUtils.isEmpty(starMobile)) {
                holder.tv_name.setText(starMobile);
            } else {
                holder.tv_name.setText("邀请好友帮忙");
            }

            String viewUrl = userListBean.getViewUrl();
            // Rows with no avatar URL get the default mipmap. This also clears any image left over
            // from a recycled holder.
            if (!TextUtils.isEmpty(viewUrl)) {
                ImageUtils.LoadImgWith2(context, viewUrl, holder.ic_icon);
            } else {
                holder.ic_icon.setImageResource(R.mipmap.avatar_default);
            }

            // The click reports the adapter position captured at bind time; nothing happens while
            // no listener is set.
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

    @Override
    public int getItemCount() {
        // Returns requireNumber rather than bList.size().
        return requireNumber;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_tit;

        ImageView ic_icon;
        TextView tv_name;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            view = itemView.findViewById(R.id.view);

            ic_icon = itemView.findViewById(R.id.ic_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    //创建一个回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Set through setOnItemClickListener; null means clicks are ignored.
     */
    public OnItemClickListener mOnItemClickListener;

    //设置点击事件监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
