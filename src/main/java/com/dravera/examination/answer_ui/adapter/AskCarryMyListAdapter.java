/*
 * Fills RecyclerView rows from item_ask_carry_my_layout with a user's forum questions, held as
 * ForumUserQuestionBean.DataBean items. onBindViewHolder sets the title, the view and reply
 * counts, a dotted date, a status icon in iv_delete_start and a footer on the last row. It then
 * routes taps on ll_tit to the OnItemClickListener with the bound position. removeItem deletes
 * from the list shared with the caller and rebinds the rows after it.
 */
package com.dravera.examination.answer_ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.answer_ui.bean.ForumUserQuestionBean;

import java.util.List;

//我的提问
public class AskCarryMyListAdapter extends RecyclerView.Adapter<AskCarryMyListAdapter.MyHolder> {


    /**
     * This is the caller's list itself, so removals here also change the caller's list.
     */
    private List<ForumUserQuestionBean.DataBean> bList;
    private Context context;

    public AskCarryMyListAdapter(Context context, List<ForumUserQuestionBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }


    /**
     * The range update rebinds the rows after position so that their captured click positions and
     * the last-row footer match the shortened list. An index outside 0..size-1 makes List.remove
     * throw.
     */
    public void removeItem(int position) {
        bList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_carry_my_layout, parent, false));
    }


    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {

        // An exception at any step, such as a createTime that is null or shorter than ten
        // characters, is swallowed, and the remaining views keep the recycled holder's old
        // content.
        try {


            ForumUserQuestionBean.DataBean bean = bList.get(position);


            holder.tv_title.setText(bean.getTitle());

            // Concatenating with "" passes setText a String, so numeric counts show as text
            // instead of being taken as resource ids.
            holder.tv_guankannum.setText(""+bean.getViewTime());
            holder.tv_huifunum.setText(""+bean.getReplyCount());

            String createTime = bean.getCreateTime();
            // A value starting yyyy-MM-dd shows as yyyy.MM.dd.
            createTime = createTime.substring(0, 10).replace("-", ".");
            holder.tv_time.setText(""+createTime);

            int isAudit = bean.getStatus();



            // Here iv_delete_start carries the status icon: 0 and 2 show different icons, 1 hides
            // it, and other values leave it unchanged.
            if (isAudit == 0) {
                holder.iv_delete_start.setVisibility(View.VISIBLE);
                holder.iv_delete_start.setImageResource(R.mipmap.ic_shenhezhong);
            } else if (isAudit == 1) {
                holder.iv_delete_start.setVisibility(View.GONE);
            } else if (isAudit == 2) {
                holder.iv_delete_start.setVisibility(View.VISIBLE);
                holder.iv_delete_start.setImageResource(R.mipmap.ic_weitonguo);
            }


            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // 点击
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
        // A null list reports no rows.
        return bList == null ? 0 : bList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        //提问内容 ll_tit
        LinearLayout ll_tit;
        //提问内容
        TextView tv_title ;
        //回复我的 tv_huifunum
        TextView tv_huifunum;
        //浏览数
        TextView  tv_guankannum;

        //底部
        TextView tv_buttom;

        //提问时间
        TextView tv_time ;

        //待审核 通过  不通过  iv_delete_start
        ImageView iv_delete_start;





        public MyHolder(@NonNull View itemView) {
            super(itemView);

            ll_tit=itemView.findViewById(R.id.ll_tit);
            tv_title=itemView.findViewById(R.id.tv_title);

            tv_guankannum = itemView.findViewById(R.id.tv_guankannum);
            tv_huifunum = itemView.findViewById(R.id.tv_huifunum);


            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_time=itemView.findViewById(R.id.tv_time);

            iv_delete_start=itemView.findViewById(R.id.iv_delete_start);




        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    //set点击监听的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


}
