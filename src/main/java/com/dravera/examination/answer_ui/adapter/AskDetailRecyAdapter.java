/*
 * Binds forum comments to a RecyclerView and chooses each row's actions (report, edit, like) from
 * three inputs: the comment's review status, the list mode in mytype, and whether the comment's
 * nickname matches the nickname stored on the device. Taps on report, edit, the picture icon and
 * the "view all" link go to a single OnItemClickListener, along with the row position. The like
 * button is handled here instead: it updates the bean and the row's views straight away, then
 * sends an add request (POST with a JSON body) or a remove request (GET with a query parameter),
 * both carrying the same auth, sign and device headers. The last row shows either a bottom marker
 * or, when a commentId was given, a "view all" link. The adapter-wide count field records whether
 * that link has been tapped.
 */
package com.dravera.examination.answer_ui.adapter;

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.CircleImageview;
import com.dravera.examination.answer_ui.bean.ForumCommentBean;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;

import java.util.List;

import okhttp3.MediaType;

public class AskDetailRecyAdapter extends RecyclerView.Adapter<AskDetailRecyAdapter.MyHolder> {

    private Context context;
    private List<ForumCommentBean.DataBean> bList;
    /**
     * When this is non-empty, the last row shows the "view all" link and its dividers in place of
     * the bottom marker, until the link is tapped.
     */
    private String commentId;
    /**
     * Only "1" and "2" are handled in the status branches. Any other value leaves the report, edit
     * and like visibility as a recycled holder last had it.
     */
    private String mytype;

    public AskDetailRecyAdapter(Context context, List<ForumCommentBean.DataBean> bList, String mytype,String commentId) {
        this.context = context;
        this.bList = bList;
        this.mytype = mytype;
        this.commentId = commentId;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_detail_layout, parent, false));
    }

    // 1 once "view all" has been tapped
    private int count = 0;

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Any exception thrown while binding is caught at the end and ignored, so the row keeps
        // whatever was set before the failing step.
        try {
            final ForumCommentBean.DataBean dataBean = bList.get(position);

            // The status is turned into text and parsed back. A non-numeric value makes parseInt
            // throw, and the outer catch then skips the rest of this row's binding.
            String statusText = dataBean.getStatus()+"";
            String nickname = dataBean.getNickname();
            // The locally stored nickname is the only ownership test in this adapter. No user id
            // is compared.
            String myNickname = TotalUtil.getnickname(context);

            if (!TextUtils.isEmpty(statusText)){
                int status = Integer.parseInt(statusText);
                Log.e("statuss",status+"--");
                // Status 0: mode "1" shows the pending-review label and hides all three actions,
                // while mode "2" shows report and like only. Statuses outside 0–3 set nothing, so
                // a recycled holder keeps its old state.
                if (status == 0){
                    if (mytype.equals("1")){
                        holder.tv_status.setText("审核中");
                        holder.ll_jubao.setVisibility(View.GONE);
                        holder.ll_bianji.setVisibility(View.GONE);
                        holder.ll_zan.setVisibility(View.GONE);
                    }else if (mytype.equals("2")){
                        holder.tv_status.setText("");
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                        holder.ll_zan.setVisibility(View.VISIBLE);
                    }
                }else if (status == 1){
                    holder.tv_status.setText("");
                    if (mytype.equals("1")) {
                        // Ownership is decided by comparing the comment's nickname with the
                        // locally stored one. Only a matching author sees edit instead of report.
                        // A comment without a nickname is treated as not the user's own.
                        if (nickname != null && nickname.equals(myNickname)) {
                            holder.ll_jubao.setVisibility(View.GONE);
                            holder.ll_bianji.setVisibility(View.VISIBLE);
                        } else {
                            holder.ll_jubao.setVisibility(View.VISIBLE);
                            holder.ll_bianji.setVisibility(View.GONE);
                        }
                    }else if (mytype.equals("2")){
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                    }
                    holder.ll_zan.setVisibility(View.VISIBLE);
                }else if (status == 2){
                    String fail_reason = dataBean.getFail_reason();
                    holder.tv_status.setText("未通过："+fail_reason);
                    holder.ll_zan.setVisibility(View.GONE);
                     if (mytype.equals("1")) {
                         if (nickname != null && nickname.equals(myNickname)) {
                             holder.ll_jubao.setVisibility(View.GONE);
                             holder.ll_bianji.setVisibility(View.VISIBLE);
                         } else {
                             holder.ll_jubao.setVisibility(View.VISIBLE);
                             holder.ll_bianji.setVisibility(View.GONE);
                         }
                     }else if (mytype.equals("2")){
                         holder.ll_jubao.setVisibility(View.VISIBLE);
                         holder.ll_bianji.setVisibility(View.GONE);
                     }
                }else if (status == 3){
                    holder.tv_status.setText("");
                    if (mytype.equals("1")) {
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                    }else if (mytype.equals("2")){
                        holder.ll_jubao.setVisibility(View.VISIBLE);
                        holder.ll_bianji.setVisibility(View.GONE);
                    }
                    holder.ll_zan.setVisibility(View.VISIBLE);
                }
            }

            // Example: with 5 comments and a non-empty commentId, row 4 shows the "view all" link
            // and the dividers view2/view3 while count is 0. After the tap, count is 1, so the
            // next bind of row 4 shows tv_buttom instead. Rows 0–3 hide all four views explicitly,
            // because recycled holders may still show them.
            if (!TextUtils.isEmpty(commentId)){
                if ((bList.size() - 1) == position) {
                    if (count == 1) {
                        holder.tv_buttom.setVisibility(View.VISIBLE);
                        holder.tv_all_chakan.setVisibility(View.GONE);
                        holder.view2.setVisibility(View.GONE);
                        holder.view3.setVisibility(View.GONE);
                    }else {
                        holder.tv_buttom.setVisibility(View.GONE);
                        holder.tv_all_chakan.setVisibility(View.VISIBLE);
                        holder.view2.setVisibility(View.VISIBLE);
                        holder.view3.setVisibility(View.VISIBLE);
                    }
                }else {
                    holder.tv_buttom.setVisibility(View.GONE);
                    holder.tv_all_chakan.setVisibility(View.GONE);
                    holder.view2.setVisibility(View.GONE);
                    holder.view3.setVisibility(View.GONE);
                }
            }else {
                // Without a commentId there is no "view all" link, and only the last row shows the
                // bottom marker.
                if ((bList.size() - 1) == position) {
                    holder.tv_buttom.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_buttom.setVisibility(View.GONE);
                }
            }

            final String comment = dataBean.getComment();
            // A null or empty nickname gives a blank name rather than the text "null".
            if (!TextUtils.isEmpty(dataBean.getNickname())){
                holder.tv_name.setText(""+dataBean.getNickname());
            }else {
                holder.tv_name.setText("");
            }
            holder.tv_time.setText(""+dataBean.getCreateTime());
            final int zanTimes = dataBean.getPraiseTime();
            holder.tv_zan.setText(""+zanTimes);
            // Any non-zero isTop value shows the pinned label.
            if (dataBean.getIsTop() == 0){
                holder.tv_zhiding.setVisibility(View.GONE);
            }else {
                holder.tv_zhiding.setVisibility(View.VISIBLE);
            }
            // viewUrl fills the round avatar. picUrl is optional, and its icon is hidden when it
            // is empty so that a recycled row does not show a stale picture.
            ImageUtils.LoadImgWith2(context, dataBean.getViewUrl(), holder.iv_image);

            String picUrl = dataBean.getPicUrl();
            if (!TextUtils.isEmpty(picUrl)){
                holder.iv_icon.setVisibility(View.VISIBLE);
                ImageUtils.LoadImgWith(context, picUrl, holder.iv_icon);
            } else {
                holder.iv_icon.setVisibility(View.GONE);
            }
            // Only 0 and 1 are mapped. Any other value leaves the icon and colour from the
            // holder's previous row.
            int isPraise = dataBean.getIsPraise();
            if (isPraise == 0){
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color1));
            }else if (isPraise == 1){
                holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color3));
            }
            // The first row hides its top separator, so the list does not start with a line.
            if (position == 0){
                holder.view.setVisibility(View.GONE);
            }else {
                holder.view.setVisibility(View.VISIBLE);
            }
            // Collapses the comment to 3 lines with an expand suffix in text_color19. The title
            // click below undoes this by lifting the line limit and resetting the full text.
            TotalUtil.toggleEllipsize(context, holder.tv_title, 3, comment, "  展开全文", R.color.text_color19, false);

            holder.tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tv_title.setMaxLines(Integer.MAX_VALUE);
                    holder.tv_title.setText(comment);
                }
            });

            // count is set before the listener runs, so any later rebind of the last row shows the
            // bottom marker instead of the link. The link is also hidden at once without waiting
            // for a rebind.
            holder.tv_all_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    count = 1;
                    holder.tv_all_chakan.setVisibility(View.GONE);
                    if (mOnItemClickListener != null) {
                        // This position and the ones below are captured when the row is bound. The
                        // receiver tells the actions apart by the View passed in, for example the
                        // report, edit or icon view.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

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

            // With no access token, a tap only opens the login screen and leaves the like state
            // unchanged.
            holder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                        LoginActivity.start(context);
                    } else {
                        // The direction comes from the bean's zanFocus flag. Example: praiseTime 7
                        // with zanFocus false shows 8 with the liked icon and colour, then calls
                        // AddforumPraise. Tapping again shows 7 and calls deleteforumPraise.
                        boolean zanFocus = dataBean.isZanFocus();
                        if (zanFocus) {
                            dataBean.setPraiseTime(dataBean.getPraiseTime() - 1);
                            holder.iv_zan.setImageResource(R.mipmap.ic_zan_no);
                            holder.tv_zan.setText(""+dataBean.getPraiseTime());
                            holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color1));
                            deleteforumPraise(dataBean.getCommentId());
                        } else {
                            dataBean.setPraiseTime(dataBean.getPraiseTime() + 1);
                            holder.iv_zan.setImageResource(R.mipmap.ic_zan_yes);
                            holder.tv_zan.setText(""+dataBean.getPraiseTime());
                            holder.tv_zan.setTextColor(context.getResources().getColor(R.color.text_color3));
                            AddforumPraise(dataBean.getCommentId());
                        }
                        // The flag is flipped after the views and request, so the next tap on the
                        // same bean goes the other way.
                        dataBean.setZanFocus(!zanFocus);
                    }
                }
            });

        }catch (Exception e){
        }

    }

    // 点赞
    private void AddforumPraise(int commentId) {
        // The add request's body is the JSON of a UserPhone with only commentId set, sent as a
        // string.
        UserPhone userPhone = new UserPhone();
        userPhone.setCommentId(commentId+"");
        Gson gson = new Gson();
        String loginString = gson.toJson(userPhone);
        Log.e("loginString1", loginString);
        // Every request carries the access token, a sign value from encrypting App.aesString
        // joined to the current timestamp, the app type, and the device id in "did". The body uses
        // the media type in GetUserApi.dataType.
        PostRequest<String> request = OkGo.<String>post("https://examapp.example/v1/xyForumCommentLog/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                TongBean aboutBean = new Gson().fromJson(body, TongBean.class);
                int code = aboutBean.getCode();
                // Code 0 shows a success toast, code 1000 shows nothing, and any other code shows
                // the server's msg. Each toast is shown with a duration argument of 3000.
                switch (code) {
                    case 0:
                        ToastUtils.getInstance(context).show("点赞成功", 3000);
                        break;
                    case 1000:
                        break;
                    default:
                        ToastUtils.getInstance(context).show(aboutBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    // 取消点赞
    private void deleteforumPraise(int commentId) {
        // Removing a like uses GET, with commentId as a query parameter and the same four headers
        // as adding. Its response codes are handled the same way.
        GetRequest<String> request = OkGo.<String>get("https://examapp.example/v1/xyForumCommentLog/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("commentId",commentId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                TongBean aboutBean = new Gson().fromJson(body, TongBean.class);
                int code = aboutBean.getCode();
                switch (code) {
                    case 0:
                        ToastUtils.getInstance(context).show("取消点赞", 3000);
                        break;
                    case 1000:
                        break;
                    default:
                        ToastUtils.getInstance(context).show(aboutBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return bList == null ? 0 : bList.size();
    }

    /**
     * 创建ViewHolder
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder looks up its views once, and onBindViewHolder reuses them for every row it
         * is bound to.
         */
        LinearLayout ll_tit,ll_jubao,ll_zan,ll_bianji;
        CircleImageview iv_image;
        TextView tv_title,tv_zan,tv_name,tv_time,tv_zhiding,tv_buttom,tv_all_chakan,tv_status;
        ImageView iv_icon;
        ImageView iv_zan;
        View view,view2,view3;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            ll_jubao = itemView.findViewById(R.id.ll_jubao);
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
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_all_chakan = itemView.findViewById(R.id.tv_all_chakan);
            view = itemView.findViewById(R.id.view);
            tv_status = itemView.findViewById(R.id.tv_status);
            view2 = itemView.findViewById(R.id.view2);
            view3 = itemView.findViewById(R.id.view3);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * One listener serves every row and every forwarded action. While it is null, those taps do
     * nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
