/*
 * Shows the user's own forum replies. Each row holds the reply text, the praise count, the title
 * of the post replied to, the creation time, a review-status badge, an optional picture and
 * deleted-post markers, and the last row also shows a footer. Taps on the row body, the picture
 * and the delete icon all go to the single OnItemClickListener. It receives the clicked view and
 * the bound position and must tell the three apart by the view.
 */
package com.dravera.examination.Adapter;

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

import com.dravera.examination.Bean.forumUserReplyBean;
import com.dravera.examination.R;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class AskAnswerMyListAdapter extends RecyclerView.Adapter<AskAnswerMyListAdapter.MyHolder> {

    private Context context;
    List<forumUserReplyBean.DataBean> bList;
    private int itemWidth;

    public OnItemClickListener mOnItemClickListener;

    public AskAnswerMyListAdapter(Context context, List<forumUserReplyBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyHolder holder = new MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ask_answer_my_layout, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final  int position) {
        // Any exception during binding is caught and dropped, leaving the row only as far as it
        // was set.
        try {
            forumUserReplyBean.DataBean dataBean = bList.get(position);

            holder.tv_huida_title.setText(dataBean.getComment());
            // Appending "" turns each value into a string; an int passed straight to setText would
            // be read as a string-resource id.
            holder.tv_zan.setText(dataBean.getPraiseTime()+"");
            holder.tv_wenti_title.setText(dataBean.getPostTitle()+"");
            holder.tv_time.setText(dataBean.getCreateTime()+"");


            int status = dataBean.getStatus();//0审核中，1通过，2不通过

            // Only statuses 0 and 2 make the badge visible, each with its own image, and status 1
            // hides it.
            if(status==0){
                holder.iv_shenhe.setVisibility(View.VISIBLE);
                holder.iv_shenhe.setImageResource(R.mipmap.ic_shenhezhong);
            }else if(status==1){
                holder.iv_shenhe.setVisibility(View.GONE);

            }else if(status==2){
                holder.iv_shenhe.setVisibility(View.VISIBLE);
                holder.iv_shenhe.setImageResource(R.mipmap.ic_weitonguo);

            }

            String picUrl = dataBean.getPicUrl();
            // TextUtils.isEmpty is true for null as well as for "", so a missing URL hides the
            // picture. Otherwise ImageUtils.LoadImgWith loads it into iv_huida.
            if(!TextUtils.isEmpty(picUrl)){
                holder.iv_huida.setVisibility(View.VISIBLE);
                ImageUtils.LoadImgWith(context,picUrl,holder.iv_huida);
            }else{
                holder.iv_huida.setVisibility(View.GONE);

            }

            int postDeleteType = dataBean.getPostDeleteType();//常规帖子删除状态0未删除，1删除
                // A deleted post shows both delete markers and switches the reply text to
                // R.color.text_color9.
                if(postDeleteType==0){
                   holder.iv_delete_start.setVisibility(View.GONE);
                   holder.iv_delete.setVisibility(View.GONE);

                }else if(postDeleteType==1){
                    holder.iv_delete_start.setVisibility(View.VISIBLE);
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    holder.tv_huida_title.setTextColor(context.getResources().getColor(R.color.text_color9));
                }

            // The footer shows only on the final row. With 5 replies, size - 1 = 4, so only
            // position 4 shows tv_buttom, and every other row hides it so reused holders lose it.
            if(bList.size()-1==position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
            }else{
                holder.tv_buttom.setVisibility(View.GONE);
            }


            // Passes the position captured at bind time. The listener is checked at tap time, so
            // one set after binding still receives taps, and nothing happens while it is null.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // Goes to the same callback as the row body; the listener separates a picture tap by
            // the view argument v.
            holder.iv_huida.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // Also goes to the shared callback, with the delete icon as v.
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
        // A null list gives zero rows.
        return bList == null ? 0 : bList.size();
    }




    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_huida;
        TextView tv_huida_title;
        TextView tv_wenti_title;
        TextView tv_zan;
        TextView tv_tiwennum;
        TextView tv_buttom;
        TextView tv_time;
        ImageView iv_delete_start;
        ImageView iv_delete;
        ImageView iv_shenhe;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_huida = itemView.findViewById(R.id.iv_huida);
            tv_huida_title = itemView.findViewById(R.id.tv_huida_title);
            tv_wenti_title = itemView.findViewById(R.id.tv_wenti_title);
            tv_zan=itemView.findViewById(R.id.tv_zan);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_time=itemView.findViewById(R.id.tv_time);
            iv_delete_start=itemView.findViewById(R.id.iv_delete_start);
            iv_delete=itemView.findViewById(R.id.iv_delete);
            iv_shenhe=itemView.findViewById(R.id.iv_shenhe);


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
