/*
 * Binds a user's favourite forum posts to RecyclerView rows, showing title, view count, reply
 * count and post time. Posts whose delete flag is 1 get two delete icons and a different title
 * color, and the last row also shows the bottom marker. Taps on the title area and on the delete
 * icon both go to one OnItemClickListener with the tapped view and the bound position.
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

import com.dravera.examination.Bean.forumUserFavouriteListBean;
import com.dravera.examination.R;

import java.util.List;

public class AskFollowMyListAdapter extends RecyclerView.Adapter<AskFollowMyListAdapter.MyHolder> {

    private int itemWidth;
    private Context context;
    List<forumUserFavouriteListBean.DataBean> bList;
    public OnItemClickListener mOnItemClickListener;

    public AskFollowMyListAdapter(Context context, List<forumUserFavouriteListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public AskFollowMyListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AskFollowMyListAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_follow_my_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AskFollowMyListAdapter.MyHolder holder, final int position) {
        // Exceptions while binding are caught and dropped, leaving the row bound only as far as it
        // got.
        try {
            final forumUserFavouriteListBean.DataBean dataBean = bList.get(position);

            holder.tv_title.setText(dataBean.getTitle());
            holder.tv_guankannum.setText(dataBean.getViewTime() + "");
            holder.tv_huifunum.setText(dataBean.getReplyCount() + "");
            holder.tv_time.setText("" + dataBean.getPostCreateTime());

            // Only 0 and 1 change the icons, and the title color is set only for 1.
            int status = dataBean.getPostIsDelete();
            if (status == 0) {
                holder.iv_delete_start.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.GONE);
            } else if (status == 1) {
                holder.iv_delete_start.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
            }
            // Compares the bound position with the list's current last index, so after appending
            // items the old last row must be rebound for its marker to hide.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // Both listeners pass the position captured at this bind, and the clicked view lets
            // the listener tell title taps from delete taps.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as empty.
        return bList == null ? 0 : bList.size();
    }

    /**
     * Finds each child view once per inflated row, so binding only sets values on stored
     * references.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_title;
        TextView tv_guankannum;
        TextView tv_huifunum;
        TextView tv_buttom;
        TextView tv_time;
        ImageView iv_delete_start;
        ImageView iv_delete;

        public MyHolder(View v) {
            super(v);

            ll_tit = v.findViewById(R.id.ll_tit);
            tv_title = v.findViewById(R.id.tv_title);
            tv_guankannum = v.findViewById(R.id.tv_guankannum);
            tv_huifunum = v.findViewById(R.id.tv_huifunum);
            tv_buttom = (TextView) v.findViewById(R.id.tv_buttom);
            tv_time = v.findViewById(R.id.tv_time);
            iv_delete_start = v.findViewById(R.id.iv_delete_start);
            iv_delete = v.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Single callback for both tap targets; implementers receive the tapped view and the row
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
