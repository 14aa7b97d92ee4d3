/*
 * Feeds a list view with comment rows from a list of forumCommentBean.DataBean, reusing inflated
 * rows through a ViewHolder whose fields ButterKnife fills. getView reads each bean's status and
 * the mytype string to choose the status label and which action areas show. It then wires click
 * handlers that pass the row position to an optional OnClickListener. Tapping ll_zan updates the
 * bean and the row at once, then sends an add or delete praise request with the access token; the
 * reply only produces a toast. The count field is shared by all rows: after a tv_all_chakan tap it
 * keeps that link hidden on the last row.
 */
package com.dravera.examination.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class AskDetailListAdapter extends BaseAdapter {


    /**
     * Used for inflation, image loading and resources. The praise requests also cast it to
     * Activity, so it must be an Activity when ll_zan is tapped.
     */
    private Context context;

    /**
     * Held as passed in; a null list gives zero rows.
     */
    private List<forumCommentBean.DataBean> vsList;

    /**
     * Only tested for emptiness: a non-empty value lets the last row show tv_all_chakan.
     */
    private String commentId;

    /**
     * Starts at 0 and is set to 1 by a tv_all_chakan tap; nothing in this class sets it back.
     */
    private int count;
    /**
     * Compared with "1" and "2" when status is 0 or 1, so it must be non-null for those rows.
     */
    private String mytype;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    OnClickListener onClickListener;

    /**
     * Every handler passes the tapped view and the row position; nothing is called while no
     * listener is set.
     */
    public interface OnClickListener {

        void OnChakanClick (View v, int position);
        void OnIconClick (View v, int position);
        void OnBianjiClick (View v, int position);
        void OnJubaoClick (View v, int position);

    }

    public AskDetailListAdapter(Context context, List<forumCommentBean.DataBean> vsList, String mytype, String commentId) {
        this.context = context;
        this.vsList = vsList;
        this.mytype = mytype;
        this.commentId = commentId;
    }

    @Override
    public int getCount() {
        if (vsList != null) {
            return vsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (vsList != null) {
            return vsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates and tags a new holder only when no recycled row is offered; otherwise the
        // holder is read back from the tag. Because rows are reused, the code below sets each
        // visibility both ways rather than only one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ask_detail_layout,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 赋值
         */

        try {
            final forumCommentBean.DataBean kvBean = vsList.get(position);


            // The status is turned into a string and parsed back to an int; the values 0, 1 and 2
            // decide the label and whether ll_jubao, ll_bianji and ll_zan show.
            String s = kvBean.getStatus() + "";
            int status = Integer.parseInt(s);
            if (!TextUtils.isEmpty(s)) {
                // For status 0, mytype "1" shows a label and hides all three action areas; mytype
                // "2" clears the label and shows ll_jubao and ll_zan.
                if (status == 0) {
                    //待审核
                    if(mytype.equals("1")){
                        holder.tv_status.setText("审核中");
                        holder.ll_jubao.setVisibility(View.GONE);
                        holder.ll_bianji.setVisibility(View.GONE);
                        holder.ll_zan.setVisibility(View.GONE);
                    }else  if(mytype.equals("2")){
                        holder.tv_status.setText("");
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                        holder.ll_zan.setVisibility(View.VISIBLE);
                    }


                } else if (status == 1) {
                    holder.tv_status.setText("");
                    if(mytype.equals("1")){
                        holder.ll_jubao.setVisibility(View.GONE);
                        holder.ll_bianji.setVisibility(View.VISIBLE);
                    }else  if(mytype.equals("2")){
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);

                    }
                    holder.ll_zan.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    String fail_reason = kvBean.getFail_reason();
                    holder.tv_status.setText("未通过："+fail_reason);
                    holder.ll_jubao.setVisibility(View.GONE);
                    holder.ll_bianji.setVisibility(View.VISIBLE);
                    holder.ll_zan.setVisibility(View.GONE);
                }


            }

            // With five rows, a non-empty commentId and count 0, only position 4 shows
            // tv_all_chakan. After that link is tapped, count is 1 and position 4 hides it too.
            if (!TextUtils.isEmpty(commentId)) {
                if (vsList.size() - 1 == position) {//最后一项
                    if (count == 1) {
                        holder.tv_all_chakan.setVisibility(View.GONE);
                    } else {
                        holder.tv_all_chakan.setVisibility(View.VISIBLE);
                    }


                } else {
                    holder.tv_all_chakan.setVisibility(View.GONE);
                }
            } else {
                int size = vsList.size();
            }

            final String comment = kvBean.getComment();
            holder.tv_name.setText(kvBean.getNickname() + "");
            holder.tv_time.setText(kvBean.getCreateTime() + "");
            int praiseTime1 = kvBean.getPraiseTime();
            holder.tv_zan.setText(praiseTime1 + "");


            int isTop = kvBean.getIsTop();

            // Any nonzero isTop shows tv_zhiding.
            if (isTop == 0) {
                //不是置顶
                holder.tv_zhiding.setVisibility(View.GONE);
            } else {
                holder.tv_zhiding.setVisibility(View.VISIBLE);
            }

            // The avatar shows the default placeholder until Glide loads the bean's view URL into
            // the round image view.
            Glide.with(context)
                    .load(kvBean.getViewUrl())
                    .fitCenter()
                    .placeholder(R.mipmap.avatar_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_image);


            String picUrl = kvBean.getPicUrl();

            // An empty or null picUrl hides iv_icon, so a reused row does not keep showing the
            // previous row's picture.
            if (!TextUtils.isEmpty(picUrl)) {
                holder.iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.LoadImgWith(context, picUrl, holder.iv_icon);
            } else {
                holder.iv_icon.setVisibility(View.GONE);
            }

            int isPraise = kvBean.getIsPraise();
            Log.e("isPraise", isPraise + "");
            // These icon and colour pairs are the same ones the ll_zan handler sets, so a rebind
            // and a tap give the same look.
            if (isPraise == 0) {
                //没点赞
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color1));
            } else if (isPraise == 1) {
                //点赞
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color3));
            }


            // The divider view is hidden only on the first row.
            if (position == 0) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }




            // The comment text goes to TotalUtil.toggleEllipsize with a limit of 3 and a suffix
            // label. Tapping the title lifts the line limit and sets the full comment again.
            TotalUtil.toggleEllipsize(context, holder.tv_title, 3, comment, "  展开全文v", R.color.text_color19,
                    false);
            // Handlers are set again on every bind so that the final position, kvBean and holder
            // they capture belong to the row now shown, not the one the reused view held before.
            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.tv_title.setMaxLines(Integer.MAX_VALUE);
                    holder.tv_title.setText(comment);
                }
            });

            holder.tv_all_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看全部
                    if (onClickListener != null) {
                        // Runs only when a listener is set: it marks count and hides the link
                        // before passing the tap on.
                        count = 1;
                        holder.tv_all_chakan.setVisibility(View.GONE);
                        onClickListener.OnChakanClick(view, position);

                    }

                }
            });


            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.OnIconClick(view, position);

                    }

                }
            });

            holder.ll_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //编辑
                    if (onClickListener != null) {
                        onClickListener.OnBianjiClick(view, position);

                    }

                }
            });

            holder.ll_jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //举报
                    if (onClickListener != null) {
                        onClickListener.OnJubaoClick(view, position);

                    }

                }
            });



            holder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点赞
                    boolean zanFocus = kvBean.getIsPraise() == 1;

                    // The bean and row change before any reply arrives; the request callbacks only
                    // show toasts. The row therefore keeps the new state whatever the server
                    // answers.
                    if(zanFocus){
                        kvBean.setPraiseTime(kvBean.getPraiseTime()-1);
                        holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                        holder.tv_zan.setText(kvBean.getPraiseTime() + "");
                        holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color1));
                        deleteforumPraise(kvBean.getCommentId());

                    }else {
                        kvBean.setPraiseTime(kvBean.getPraiseTime() + 1);
                        holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                        holder.tv_zan.setText(kvBean.getPraiseTime() + "");
                        holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color3));
                        AddforumPraise(kvBean.getCommentId());
                    }
                    // Writing both flags back to the bean keeps the next tap and any rebind of
                    // this row in step with what is shown.
                    kvBean.setZanFocus(!zanFocus);
                    kvBean.setIsPraise(zanFocus ? 0 : 1);


                }
            });


        } catch (Exception e) {

        }
        return convertView;
    }

    public void updateBackground(int position, View convertView) {

    }

    static class ViewHolder {
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.ll_jubao)
        LinearLayout ll_jubao;
        @BindView(R.id.ll_bianji)
        LinearLayout ll_bianji;
        @BindView(R.id.ll_zan)
        LinearLayout ll_zan;
        @BindView(R.id.iv_image)
        CircleImageview iv_image;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_zan)
        TextView tv_zan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_zhiding)
        TextView tv_zhiding;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_all_chakan)
        TextView tv_all_chakan;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_status)
        TextView tv_status;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点赞论坛评论
     */
    private void AddforumPraise(int comment_id) {

        String name = null;
        // The access token is sent as the Authorization header, with the comment id as the only
        // parameter.
        name = TotalUtil.getAccessToken(context);
        Log.e("commentId", comment_id + "");
        OkGo.<String>post("https://api.forum.example:9005/forum/comment/praise/v1")
                .headers("Authorization", name)
                .params("commentId", comment_id)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("addzan", json.toString());
                        TongBean vs = new Gson().fromJson(json, TongBean.class);
                        int code = vs.getCode();


                        // Code 0 shows a success toast, 1000 shows nothing, and any other code
                        // shows the server's msg for 3000.
                        switch (code) {
                            case 0: {
                                ToastUtils.getInstance(context).show("点赞成功", 3000);
                                break;
                            }
                            case 1000:
                                break;
                            default: {
                                ToastUtils.getInstance(context).show(vs.getMsg(), 3000);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 取消论坛评论点赞
     */
    private void deleteforumPraise(int comment_id) {
        String name = null;
        name = TotalUtil.getAccessToken(context);
        Log.e("commentId", comment_id + "");
        // Sends a delete request to the same path AddforumPraise posts to, with the same header
        // and parameter.
        OkGo.<String>delete("https://api.forum.example:9005/forum/comment/praise/v1")
                .headers("Authorization", name)
                .params("commentId", comment_id)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("deletezan", json.toString());
                        TongBean vs = new Gson().fromJson(json, TongBean.class);
                        int code = vs.getCode();


                        // The codes are handled as in AddforumPraise; only the toast for code 0
                        // differs.
                        switch (code) {
                            case 0: {
                                ToastUtils.getInstance(context).show("取消点赞", 3000);
                                break;
                            }
                            case 1000:
                                break;
                            default: {
                                ToastUtils.getInstance(context).show(vs.getMsg(), 3000);
                                break;
                            }
                        }
                    }
                });
    }

}
