/*
 * Fills RecyclerView rows from item_ask_answer_my_layout with a user's forum replies, held as
 * ForumUserReplyBean.DataBean items. MyHolder looks up the row views once. onBindViewHolder then
 * takes the bean at that position and sets the texts, a status icon, an optional image, grey text
 * with delete markers, and a footer on the last row. Taps on three views go to one
 * OnItemClickListener along with the tapped view and the bound position. removeItem deletes from
 * the list shared with the caller.
 */
package com.dravera.examination.answer_ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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
import com.dravera.examination.answer_ui.bean.ForumUserReplyBean;

import java.util.List;

//我的回答
public class AskAnswerMyListAdapter extends RecyclerView.Adapter<AskAnswerMyListAdapter.MyHolder> {


    /**
     * This is the caller's list itself, not a copy, so removeItem also shrinks the caller's list.
     */
    private List<ForumUserReplyBean.DataBean> bList;
    private Context context;

    public AskAnswerMyListAdapter(Context context, List<ForumUserReplyBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }

    /**
     * Every row from position onward is rebound because each click listener keeps the position it
     * was bound with, and the footer follows the last position. Without the range update, removing
     * index 2 of 5 would leave the rows now at 2 and 3 still reporting 3 and 4.
     */
    public void removeItem(int position) {
        bList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }




    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_answer_my_layout, parent, false));
    }


    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {

        // An exception at any step, such as a createTime that is null or under ten characters, is
        // swallowed and skips the rest of the binding. The remaining views keep what the recycled
        // holder last showed.
        try {

            ForumUserReplyBean.DataBean bean = bList.get(position);

            String title = bean.getComment();
            holder.tv_huida_title.setText(title);
            // Concatenating with "" hands setText a String, so a numeric count is shown as text
            // rather than read as a resource id.
            holder.tv_zan.setText(""+bean.getPraiseTime());
            holder.tv_wenti_title.setText(""+bean.getPostTitle());
            String createTime = bean.getCreateTime();
            // A value starting yyyy-MM-dd becomes yyyy.MM.dd.
            createTime = createTime.substring(0, 10).replace("-", ".");
            holder.tv_time.setText(""+createTime);

            int isAudit = bean.getStatus();
            // Status values other than 0, 1 or 2 leave iv_shenhe as the recycled holder last had
            // it.
            if (isAudit == 0) {
                holder.iv_shenhe.setVisibility(View.VISIBLE);
                holder.iv_shenhe.setImageResource(R.mipmap.ic_shenhezhong);
            } else if (isAudit == 1) {
                holder.iv_shenhe.setVisibility(View.GONE);
            } else if (isAudit == 2) {
                holder.iv_shenhe.setVisibility(View.VISIBLE);
                holder.iv_shenhe.setImageResource(R.mipmap.ic_weitonguo);
            }
            //图片
            String picUrl= bean.getPicUrl();
            // Hiding iv_huida for a null or empty URL stops a recycled holder from showing another
            // row's image.
            if (!TextUtils.isEmpty(picUrl)) {
                holder.iv_huida.setVisibility(View.VISIBLE);
                ImageUtils.LoadImgWith(context,picUrl,holder.iv_huida);
            }else {
                holder.iv_huida.setVisibility(View.GONE);
            }

            // 1 shows both delete markers and greys the answer text. 0 hides the markers and restores
            // the text colour.
            int postDeleteType = bean.getPostDeleteType();//删除问题
            // Delete types other than 0 or 1 change neither the text colour nor the markers.
            if (postDeleteType == 0) {
                holder.tv_huida_title.setTextColor(holder.defaultTitleColors);
                holder.iv_delete_start.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.GONE);
            } else if (postDeleteType == 1) {
                holder.iv_delete_start.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.tv_huida_title.setTextColor(context.getResources().getColor(R.color.text_color9));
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

            holder.iv_huida.setOnClickListener(new View.OnClickListener() {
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
        // A null list reports no rows.
        return bList == null ? 0 : bList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        //回答内容 ll_tit
        LinearLayout ll_tit;
        //回答内容
        TextView tv_huida_title ;
        //图片
        ImageView iv_huida ;
        TextView tv_tiwennum;


        TextView tv_zan;


        //问题内容
        TextView tv_wenti_title;
        //底部
        TextView tv_buttom;

        //回答时间
        TextView tv_time ;

        //删除 iv_delete_start  iv_delete
        ImageView iv_delete_start;
        ImageView iv_delete;

        //待审核  iv_shenhe
        ImageView iv_shenhe ;
        ColorStateList defaultTitleColors;


        public MyHolder(@NonNull View itemView) {
            super(itemView);

            ll_tit=itemView.findViewById(R.id.ll_tit);
            iv_huida= itemView.findViewById(R.id.iv_huida);
            tv_huida_title=itemView.findViewById(R.id.tv_huida_title);
            // The colours are read before any binding greys the text, so they hold the layout's
            // own colours for onBindViewHolder to restore.
            defaultTitleColors=tv_huida_title.getTextColors();
            tv_wenti_title=itemView.findViewById(R.id.tv_wenti_title);
            tv_zan=itemView.findViewById(R.id.tv_zan);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_time=itemView.findViewById(R.id.tv_time);
            iv_delete_start=itemView.findViewById(R.id.iv_delete_start);
            iv_delete=itemView.findViewById(R.id.iv_delete);
            iv_shenhe=itemView.findViewById(R.id.iv_shenhe);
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
