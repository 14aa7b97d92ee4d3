/*
 * Binds a list of forum comment records into RecyclerView rows built from
 * item_ask_my_detail_layout, filling in name, time, praise count, avatar, an optional picture and
 * a comment text cut to three lines. Taps on ll_bianji and tv_all_chakan go to one listener with
 * the row position, so the hosting screen decides what they do. Tapping ll_zan flips the record's
 * isZanFocus flag and updates its count and icon on the spot. It then sends a POST (add) or DELETE
 * (remove) request for the comment id, and the reply only produces a toast.
 */
package com.dravera.examination.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.forumCommentBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.CircleImageview;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

/**
 * 我的评论
 *
 */
public class AskMyDetailRecyAdapter extends RecyclerView.Adapter<AskMyDetailRecyAdapter.MyHolder> {

    /**
     * Used by Glide, ImageUtils, the toasts and the token lookup, and cast to Activity for
     * DialogCallback in both request methods, so it has to be an Activity context.
     */
    private Context context;

    /**
     * Held by reference, not copied. Praise taps change its elements in place, and the last index
     * decides which row shows tv_all_chakan.
     */
    List<forumCommentBean.DataBean> bList;


    private int itemWidth;

    public AskMyDetailRecyAdapter(Context context, List<forumCommentBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;

    }

    @NonNull
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // while RecyclerView attaches the row itself.
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ask_my_detail_layout, viewGroup, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every binding step runs inside one try block. An exception stops the later steps for
        // this row and is ignored.
        try{
            final forumCommentBean.DataBean dataBean = bList.get(position);

            final String  comment= dataBean.getComment();
            // The +"" turns a null nickname or time into the text "null" instead of passing null.
            holder.tv_name.setText(dataBean.getNickname()+"");
            holder.tv_time.setText(dataBean.getCreateTime() + "");
            int praiseTime = dataBean.getPraiseTime();
            holder.tv_zan.setText(praiseTime+"");
            // isTop 0 hides tv_zhiding and any other value shows it. Both branches are needed
            // because holders are reused.
            if (dataBean.getIsTop()==0){
                holder.tv_zhiding.setVisibility(View.GONE);
            }else {
                holder.tv_zhiding.setVisibility(View.VISIBLE);
            }

            // Loads the avatar with a default placeholder and no fade. DiskCacheStrategy.ALL
            // caches both the source and the transformed image.
            Glide.with(context)
                    .load(dataBean.getViewUrl())
                    .fitCenter()
                    .placeholder(R.mipmap.avatar_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_image);

            String picUrl = dataBean.getPicUrl();
            // A null or empty picUrl hides iv_icon. Setting GONE explicitly stops a reused holder
            // from keeping an earlier row's picture.
            if (!TextUtils.isEmpty(picUrl)) {
                holder.iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.LoadImgWith(context, picUrl, holder.iv_icon);
            } else {
                holder.iv_icon.setVisibility(View.GONE);
            }

            int isPraise = dataBean.getIsPraise();
            Log.e("isPraise",""+isPraise);
            // Only 0 and 1 set the icon. Any other value leaves whatever image the reused holder
            // already had.
            if (isPraise==0){
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
            }else  if (isPraise==1){
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
            }
            // The divider view is hidden on the first row only.
            if (position==0){
                holder.view.setVisibility(View.GONE);
            }else {
                holder.view.setVisibility(View.VISIBLE);
            }
            // Only the last row shows tv_all_chakan. For a list of 5, that is position 4.
            if (bList.size()-1==position){
                holder.tv_all_chakan.setVisibility(View.VISIBLE);
            }else {
                holder.tv_all_chakan.setVisibility(View.GONE);
            }

            // Shortens tv_title to 3 lines with a suffix through TotalUtil. The click listener
            // below undoes this by lifting the line limit and setting the full comment again.
            TotalUtil.toggleEllipsize(context, holder.tv_title, 3, comment, "  展开全文", R.color.text_color19, false);
            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 2147483647 is Integer.MAX_VALUE, which in effect removes the line limit.
                    holder.tv_title.setMaxLines(2147483647);
                    holder.tv_title.setText(comment);

                }
            });


            // Passes the position captured when the row was bound. If the list shifts without a
            // rebind, the listener gets the old index.
            holder.ll_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            // This uses the same listener as ll_bianji, so the receiver must tell the two apart by
            // the clicked view.
            holder.tv_all_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The toggle is driven by the local isZanFocus flag, not by isPraise. For
                    // example, count 4 with the flag false becomes 5 with the yes icon and sends
                    // the POST; a second tap brings it back to 4 and sends the DELETE. The screen
                    // changes without waiting for the request.
                    boolean b = dataBean.isZanFocus();
                    if (b){
                        //已点赞
                        dataBean.setPraiseTime(dataBean.getPraiseTime()-1);
                        holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                        holder.tv_zan.setText(dataBean.getPraiseTime()+"");
                        deleteforumPraise(dataBean.getCommentId());
                    }else {

                        //未点赞
                        dataBean.setPraiseTime(dataBean.getPraiseTime()+1);
                        holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                        holder.tv_zan.setText(dataBean.getPraiseTime()+"");
                        AddforumPraise(dataBean.getCommentId());
                    }
                    // The flag is flipped after either branch, so the next tap takes the other
                    // branch.
                    dataBean.setZanFocus(!b);
                }
            });

        }catch (Exception e){

        }



    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Looks up every row view once so binding does not search the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit, ll_bianji,ll_zan;
        CircleImageview iv_image;
        ImageView iv_icon,iv_zan;
        TextView tv_title,tv_zan,tv_name,tv_time,tv_zhiding,tv_all_chakan;
        View view;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            ll_bianji = itemView.findViewById(R.id.ll_bianji);
            ll_zan = itemView.findViewById(R.id.ll_zan);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_zan = itemView.findViewById(R.id.tv_zan);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_zhiding = itemView.findViewById(R.id.tv_zhiding);
            tv_all_chakan = itemView.findViewById(R.id.tv_all_chakan);
            view = itemView.findViewById(R.id.view);



        }


    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * When this is null, clicks on ll_bianji and tv_all_chakan do nothing.
     */
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //添加点赞
    private void AddforumPraise(int commentId) {
        // Sends a POST with the access token from TotalUtil as the Authorization header and
        // commentId as a parameter. DialogCallback gets the context as an Activity.
        Log.e("commentId",""+commentId);
        OkGo.<String>post("https://api.app.example:9005/forum/comment/praise/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", commentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("addzan", s.toString());
                        // Parses the body as TongBean. Code 0 shows a success toast, code 1000
                        // shows nothing, and any other code shows the server's msg for 3000 ms.
                        TongBean tongBean = new Gson().fromJson(s, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("点赞成功", 3000);
                                break;
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }
                });

    }

    //取消点赞
    private void deleteforumPraise(int commentId) {
        // Calls the same endpoint as AddforumPraise with the same header and parameter, but uses
        // DELETE.
        Log.e("commentId",""+commentId);
        OkGo.<String>delete("https://api.app.example:9005/forum/comment/praise/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", commentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("deletezan", s.toString());
                        // Same code handling as the add request. Only the success text differs.
                        TongBean tongBean = new Gson().fromJson(s, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("取消点赞", 3000);
                                break;
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }
                });

    }

}
