/*
 * Shows the user's own forum questions. Each row holds the title, the view count, the reply count,
 * the creation time and a review-status badge, and the last row adds a footer. Row taps go to the
 * OnItemClickListener set through setOnItemClickListener, with the position the row was bound at.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.forumUserQuestionBean;
import com.dravera.examination.R;

import java.util.List;

public class AskCarryMyListAdapter extends RecyclerView.Adapter<AskCarryMyListAdapter.MyHolder> {

    private Context context;
    /**
     * Held by reference; a null list gives zero rows.
     */
    List<forumUserQuestionBean.DataBean> bList;
    private int itemWidth;

    public OnItemClickListener mOnItemClickListener;

    public AskCarryMyListAdapter(Context context, List<forumUserQuestionBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ask_carry_my_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final  int position) {
        // Any exception during binding is caught and dropped, leaving the row only as far as it
        // was set.
        try {
            forumUserQuestionBean.DataBean dataBean = bList.get(position);
            holder.tv_title.setText(dataBean.getTitle());
            // Counts are appended to "" so that setText receives a string; an int would be read as
            // a string-resource id.
            holder.tv_guankannum.setText(dataBean.getViewTime()+"");
            holder.tv_huifunum.setText(dataBean.getReplyCount()+"");
            holder.tv_time.setText(dataBean.getCreateTime()+"");

            int status = dataBean.getStatus();//0审核中，1通过，2不通过
                // Here iv_delete_start carries the review state. Status 0 shows the pending icon,
                // 2 shows the rejected icon, and 1 hides it.
                if(status==0){
                    holder.iv_delete_start.setVisibility(View.VISIBLE);
                    holder.iv_delete_start.setImageResource(R.mipmap.ic_shenhezhong);
                }else if(status==1){
                    holder.iv_delete_start.setVisibility(View.GONE);

                }else if(status==2){
                    holder.iv_delete_start.setVisibility(View.VISIBLE);
                    holder.iv_delete_start.setImageResource(R.mipmap.ic_weitonguo);

                }

            // With 3 questions the footer shows only at position 2 (3 - 1). Every other row hides
            // it, so reused holders do not keep it.
            if(bList.size()-1==position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else{
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // The callback gets the position captured at bind time and is looked up at tap time,
            // so a listener set after binding still works. Nothing happens while it is null.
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
        // A null list gives zero rows.
        return bList == null ? 0 : bList.size();
    }




    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_title;
        TextView tv_guankannum;
        TextView tv_huifunum;
        TextView tv_buttom;
        TextView tv_time;
        ImageView iv_delete_start;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_guankannum = itemView.findViewById(R.id.tv_guankannum);
            tv_huifunum=itemView.findViewById(R.id.tv_huifunum);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_time=itemView.findViewById(R.id.tv_time);
            iv_delete_start=itemView.findViewById(R.id.iv_delete_start);

        }
    }

    //回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //点击监听器的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }
}
