/*
 * Binds forum comment entries to RecyclerView rows. Each row shows the author, avatar, time, like
 * count, pin badge, an optional picture, and the comment text collapsed to three lines. The review
 * status and the type string passed in decide which of the report, edit and like areas appear. The
 * last row's footer depends on whether a comment id was given and on the adapter-wide count flag.
 * Taps on report, edit, picture and view-all go to one OnItemClickListener with the bound
 * position, while a like tap updates the row at once and then posts or deletes the praise on the
 * server.
 */
package com.dravera.examination.Adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Activity.LoginActivity;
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
 * Holds the caller's list by reference, so changes the caller makes to it show up here after a
 * notify call.
 */
public class AskDetailRecyAdapter extends RecyclerView.Adapter<AskDetailRecyAdapter.MyHolder> {

    private int itemWidth;
    private Context context;
    List<forumCommentBean.DataBean> bList;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Compared only against "1" and "2"; any other value leaves the report and edit areas as the
     * layout or a recycled row left them.
     */
    private String mytype;
    /**
     * When non-empty, the last row offers a view-all link and dividers until count is set, rather
     * than always showing the bottom marker.
     */
    private String commentId;
    /**
     * Shared by all rows, not per item: the first view-all tap sets it to 1, and nothing in this
     * class sets it back to 0.
     */
    private int count = 0;

    /**
     * If likes are used, the context must be an Activity, because the praise requests cast it to
     * Activity to build their callback.
     */
    public AskDetailRecyAdapter(Context context, List<forumCommentBean.DataBean> bList, String type, String commentId) {
        this.context = context;
        this.bList = bList;
        this.mytype = type;
        this.commentId = commentId;
    }

    @Override
    public AskDetailRecyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AskDetailRecyAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_detail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AskDetailRecyAdapter.MyHolder holder, final int position) {
        // Any exception while binding is caught by the empty handler at the end, so a row that
        // fails partway keeps whatever was set up to that point, including values left from a
        // recycled holder.
        try {
            final forumCommentBean.DataBean dataBean = bList.get(position);

            // The status is turned into a string and parsed back to an int. Values 0, 1 and 2 each
            // pick a status label and which of report, edit and like are shown; any other value
            // changes none of them.
            String status = dataBean.getStatus() + "";
            if (!TextUtils.isEmpty(status)) {
                int sta = Integer.parseInt(status);
                if (sta == 0) {
                    if (mytype.equals("1")) {
                        holder.tv_status.setText("审核中");
                        holder.ll_jubao.setVisibility(View.GONE);
                        holder.ll_bianji.setVisibility(View.GONE);
                        holder.ll_zan.setVisibility(View.GONE);
                    } else if (mytype.equals("2")) {
                        holder.tv_status.setText("");
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                        holder.ll_zan.setVisibility(View.VISIBLE);
                    }
                } else if (sta == 1) {
                    holder.tv_status.setText("");
                    if (mytype.equals("1")) {
                        holder.ll_jubao.setVisibility(View.GONE);
                        holder.ll_bianji.setVisibility(View.VISIBLE);

                    } else if (mytype.equals("2")) {
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                    }
                    holder.ll_zan.setVisibility(View.VISIBLE);
                } else if (sta == 2) {
                    // For status 2 the label is a fixed prefix followed by the fail reason; a null
                    // reason is concatenated as the text null.
                    String failReason = dataBean.getFail_reason();
                    holder.tv_status.setText("未通过：" + failReason);
                    holder.ll_jubao.setVisibility(View.GONE);
                    holder.ll_bianji.setVisibility(View.VISIBLE);
                    holder.ll_zan.setVisibility(View.GONE);
                }
            }
            Log.e("log31", "=" + commentId);
            // With a comment id, only the last row shows footer views. Until count becomes 1 it
            // shows the view-all link and dividers view2 and view3; after that it shows the bottom
            // marker alone. Every other row hides all four.
            if (!TextUtils.isEmpty(commentId)) {
                if (bList.size() - 1 == position) {
                    if (count == 1) {
                        holder.tv_buttom.setVisibility(View.VISIBLE);
                        holder.tv_all_chakan.setVisibility(View.GONE);
                        holder.view2.setVisibility(View.GONE);
                        holder.view3.setVisibility(View.GONE);
                    } else {
                        holder.tv_buttom.setVisibility(View.GONE);
                        holder.tv_all_chakan.setVisibility(View.VISIBLE);
                        holder.view2.setVisibility(View.VISIBLE);
                        holder.view3.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.tv_buttom.setVisibility(View.GONE);
                    holder.tv_all_chakan.setVisibility(View.GONE);
                    holder.view2.setVisibility(View.GONE);
                    holder.view3.setVisibility(View.GONE);
                }
            } else {
                // Without a comment id, only the bottom marker is toggled, on the last row; the
                // view-all link and dividers keep the layout's or a recycled row's visibility.
                if (bList.size() - 1 == position) {
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_buttom.setVisibility(View.GONE);
                }
            }
            // Runs after the status branch, so for types "1" and "2" this decides report and edit
            // visibility whatever the status. For example, a type "1" row with status 0 ends with
            // edit shown, although the branch above hid it.
            if (mytype.equals("1")) {
                holder.ll_jubao.setVisibility(View.GONE);
                holder.ll_bianji.setVisibility(View.VISIBLE);
            } else if (mytype.equals("2")) {
                holder.ll_jubao.setVisibility(View.VISIBLE);
                holder.ll_bianji.setVisibility(View.GONE);
            }
            final String comment = dataBean.getComment();
            holder.tv_name.setText(dataBean.getNickname() + "");
            holder.tv_time.setText(dataBean.getCreateTime() + "");
            int likeTime = dataBean.getPraiseTime();
            holder.tv_zan.setText(likeTime + "");
            // Any non-zero isTop shows the pin badge.
            if (dataBean.getIsTop() == 0) {
                holder.tv_zhiding.setVisibility(View.GONE);
            } else {
                holder.tv_zhiding.setVisibility(View.VISIBLE);
            }
            // The avatar shows the default image while loading, and Glide caches both the fetched
            // data and the resized image on disk.
            Glide.with(context).load(dataBean.getViewUrl()).
                    fitCenter().placeholder(R.mipmap.avatar_default).
                    dontAnimate().
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(holder.iv_image);
            String picUrl = dataBean.getPicUrl();
            if (!TextUtils.isEmpty(picUrl)) {
                holder.iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.LoadImgWith(context, picUrl, holder.iv_icon);
            } else {
                holder.iv_icon.setVisibility(View.GONE);
            }
            // isPraise only sets the starting icon and count color; values other than 0 and 1
            // leave them as a recycled row had them. Later like taps consult isZanFocus, not
            // isPraise.
            final int isPraise = dataBean.getIsPraise();
            Log.e("isPraise", isPraise + "");
            if (isPraise == 0) {
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color1));
            } else if (isPraise == 1) {
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color3));
            }
            // The top divider is hidden on the first row only.
            if (position == 0) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }

            // Collapses the comment to three lines with an expand label. Tapping the text lifts
            // the line limit and shows the whole comment until the row is bound again.
            TotalUtil.toggleEllipsize(context, holder.tv_title, 3, comment, "  展开全文", R.color.text_color19, false);
            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tv_title.setMaxLines(Integer.MAX_VALUE);
                    holder.tv_title.setText(comment);
                }
            });
            // Sets the shared count flag before notifying the listener, so if the rows are then
            // rebound, the last row shows the bottom marker instead of the view-all link.
            holder.tv_all_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    count = 1;
                    holder.tv_all_chakan.setVisibility(View.GONE);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // Report, picture and edit taps all reach the same listener with the tapped view and
            // the position captured at this bind, so the listener tells them apart by the view.
            holder.ll_jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.ll_bianji.setOnClickListener(new View.OnClickListener() {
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
                    // Without an access token the user is sent to login, and neither the bean nor
                    // the row changes.
                    String token = TotalUtil.getAccessToken(context);
                    if (TextUtils.isEmpty(token)) {
                        LoginActivity.start(context);
                    } else {
                        // The row and bean are updated before the request is sent. With praiseTime
                        // 5 and isZanFocus false, a tap shows 6 and the liked icon and sends the
                        // add request; a second tap shows 5 again and sends the delete. The
                        // server's reply does not undo these changes.
                        boolean zanFocus = dataBean.isZanFocus();
                        if (zanFocus) {
                            dataBean.setPraiseTime(dataBean.getPraiseTime()-1);
                            holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                            holder.tv_zan.setText("" + dataBean.getPraiseTime());
                            holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color1));
                            //调接口，取消点赞
                            deleteforumPraise(dataBean.getCommentId());
                        } else {
                            dataBean.setPraiseTime(dataBean.getPraiseTime()+1);
                            holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                            holder.tv_zan.setText("" + dataBean.getPraiseTime());
                            holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color3));
                            //调接口，点赞
                            AddforumPraise(dataBean.getCommentId());
                        }
                        // Flipping the flag on the bean makes the next tap on this item take the
                        // other branch. The icon drawn on rebind still comes from isPraise, which
                        // is not changed here.
                        dataBean.setZanFocus(!zanFocus);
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
     * Looks up each child view once per inflated row, so binding reuses these references instead
     * of searching the view tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        LinearLayout ll_jubao;
        LinearLayout ll_bianji;
        CircleImageview iv_image;
        View view;
        TextView tv_title;
        TextView tv_zan;
        TextView tv_name;
        TextView tv_time;
        ImageView iv_icon;
        ImageView iv_zan;
        TextView tv_zhiding;
        TextView tv_buttom;
        TextView tv_all_chakan;
        TextView tv_status;
        LinearLayout ll_zan;
        View view2;
        View view3;

        public MyHolder(View v) {
            super(v);
            ll_tit = v.findViewById(R.id.ll_tit);
            ll_jubao = v.findViewById(R.id.ll_jubao);
            ll_bianji = v.findViewById(R.id.ll_bianji);
            ll_zan = v.findViewById(R.id.ll_zan);
            iv_image = v.findViewById(R.id.iv_image);
            iv_icon = v.findViewById(R.id.iv_icon);
            tv_title = v.findViewById(R.id.tv_title);
            tv_zan = v.findViewById(R.id.tv_zan);
            iv_zan = v.findViewById(R.id.iv_zan);
            tv_name = v.findViewById(R.id.tv_name);
            tv_time = v.findViewById(R.id.tv_time);
            tv_zhiding = v.findViewById(R.id.tv_zhiding);
            tv_buttom = v.findViewById(R.id.tv_buttom);
            tv_all_chakan = v.findViewById(R.id.tv_all_chakan);
            view = v.findViewById(R.id.view);
            tv_status = v.findViewById(R.id.tv_status);
            view2 = v.findViewById(R.id.view2);
            view3 = v.findViewById(R.id.view3);
        }
    }


    /**
     * One callback for every tap target; implementers receive the tapped view and the row
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    //----------点赞相关----zan---
    private void AddforumPraise(int commentId) {
        // Posts a like for the given comment id, sending the access token as the Authorization
        // header. The callback is built from the context cast to Activity, so a non-Activity
        // context throws ClassCastException here.
        Log.e("commentId", commentId + "");
        OkGo.<String>post("https://api.exam-app.example:9005/forum/comment/praise/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", commentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonArray = response.body();
                        Log.e("addzan", jsonArray.toString());
                        TongBean tBean = new Gson().fromJson(jsonArray, TongBean.class);
                        // Code 0 shows a success toast, 1000 shows nothing, and any other code
                        // shows the server's message; only onSuccess is overridden here.
                        switch (tBean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("点赞成功", 3000);
                                break;
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(tBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    private void deleteforumPraise(int commentId) {
        Log.e("commentId", commentId + "");
        // Same as the add request but sent as HTTP DELETE, with its own success toast and the same
        // handling of reply codes.
        OkGo.<String>delete("https://api.exam-app.example:9005/forum/comment/praise/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", commentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonArray = response.body();
                        Log.e("deletezan", jsonArray.toString());
                        TongBean tBean = new Gson().fromJson(jsonArray, TongBean.class);
                        switch (tBean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("取消点赞", 3000);
                                break;
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(tBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }
}
