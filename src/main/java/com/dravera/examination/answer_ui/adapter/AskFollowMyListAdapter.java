/*
 * Binds a user's favourited forum posts to a RecyclerView, showing each post's title, view count,
 * reply count and a shortened creation date. Posts flagged as deleted get a grey title and two
 * delete icons. Taps on the title area and on the delete icon go to one OnItemClickListener with
 * the row position, and the receiver tells them apart by the View passed in. Only the last row
 * shows the bottom marker.
 */
package com.dravera.examination.answer_ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.answer_ui.bean.ForumUserFavouriteListBean;

import java.util.List;

public class AskFollowMyListAdapter extends RecyclerView.Adapter<AskFollowMyListAdapter.MyHolder> {

    private Context context;
    private List<ForumUserFavouriteListBean.DataBean> bList;

    public AskFollowMyListAdapter(Context context, List<ForumUserFavouriteListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_follow_my_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        try {
            ForumUserFavouriteListBean.DataBean dataBean = bList.get(position);
            holder.tv_title.setText(dataBean.getTitle());
            holder.tv_guankannum.setText(""+dataBean.getViewTime());
            holder.tv_huifunum.setText(""+dataBean.getReplyCount());
            // Keeps the first ten characters of createTime and replaces '-' with '.'. A null or
            // shorter value throws, and the catch below then skips the rest of this row's binding.
            String createTime = dataBean.getCreateTime().substring(0,10).replace("-",".");
            holder.tv_time.setText(""+createTime);
            int postIsDelete = dataBean.getPostIsDelete();
            // Not deleted: the title colour captured when the holder was built is restored,
            // because a recycled holder may still have the grey colour of a deleted post. Values
            // other than 0 and 1 leave the previous colour and icons.
            if (postIsDelete == 0){
                holder.tv_title.setTextColor(holder.defaultTitleColors);
                holder.iv_delete_start.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.GONE);
            }else if (postIsDelete == 1){
                holder.iv_delete_start.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_color9));
            }
            // Only the final position shows the bottom marker. The others hide it explicitly,
            // because recycled holders may still show it.
            if ((bList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // The delete icon is only visible on deleted posts, so this tap can only come from
            // such rows.
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }catch (Exception e){
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return bList == null ? 0 : bList.size();
    }

    /**
     * 创建ViewHolder
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
       TextView tv_title,tv_guankannum,tv_huifunum,tv_buttom,tv_time;
       ImageView iv_delete_start,iv_delete;
       /**
        * Holds the colours the layout gives the title, used to undo the grey applied to deleted
        * posts.
        */
       ColorStateList defaultTitleColors;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_title = itemView.findViewById(R.id.tv_title);
            // The colours are read before any bind changes them, so they are the layout's own.
            defaultTitleColors = tv_title.getTextColors();
            tv_guankannum = itemView.findViewById(R.id.tv_guankannum);
            tv_huifunum = itemView.findViewById(R.id.tv_huifunum);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_delete_start = itemView.findViewById(R.id.iv_delete_start);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
