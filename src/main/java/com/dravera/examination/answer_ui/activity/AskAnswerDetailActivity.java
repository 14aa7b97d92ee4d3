/*
 * Shows one forum question post with its replies, using the postId, commentId and mytype extras
 * from the launching intent. It loads the post detail, the reply list ten at a time or a single
 * reply, and the report types, each through an OkGo request whose JSON body is parsed with Gson
 * and handled by a switch on its code. State from these responses lives in fields, such as the
 * favourite flag, review status, description and the replies in fList. Click handlers read those
 * fields later to toggle the favourite, expand the text, open edit screens, delete content or
 * report it. Reporting takes two dialogs: the type dialog stores name and type, then the reason
 * dialog sends them with the contentType and contentId that the starting click set. onResume
 * reloads the replies and the post each time the screen returns to the front.
 */
package com.dravera.examination.answer_ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.answer_ui.adapter.AskDetailRecyAdapter;
import com.dravera.examination.answer_ui.adapter.JubaoListAdapter;
import com.dravera.examination.answer_ui.bean.ForumCommentBean;
import com.dravera.examination.answer_ui.bean.ForumCommentDetailBean;
import com.dravera.examination.answer_ui.bean.ForumPostDetailBean;
import com.dravera.examination.answer_ui.bean.JubaoBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import uk.co.senab.photoview.PhotoViewAttacher;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 问答帖子详情
 */
public class AskAnswerDetailActivity extends BaseAcitivity implements View.OnClickListener{

    public static double wf;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.iv_chouceng)
    ImageView iv_chouceng;
    @BindView(R.id.iv_jubao)
    ImageView iv_jubao;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.recy_wenda)
    RecyclerView recy_wenda;//回复消息列表
    @BindView(R.id.tv_name)
    TextView tv_name;//名字
    @BindView(R.id.tv_content)
    TextView tv_content;//问题描述
    @BindView(R.id.ll_zhankai)
    RelativeLayout ll_zhankai;//展开
    @BindView(R.id.tv_recount)
    TextView tv_recount;//回答数量
    @BindView(R.id.tv_add_ask)
    TextView tv_add_ask;
    @BindView(R.id.tv_buttom)
    TextView tv_buttom;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;//下面全部布局
    @BindView(R.id.iv_zhankai)
    ImageView iv_zhankai;
    @BindView(R.id.wenda_lv)
    NoScrollListview wenda_lv;
    @BindView(R.id.tv_share)
    TextView tv_share;//分享
    @BindView(R.id.ll_huifu)
    LinearLayout ll_huifu;
    @BindView(R.id.ll_bianji)
    LinearLayout ll_bianji;

    /**
     * Replies shown by bAdapter. The adapter is built over this same list object, so the code
     * changes it in place and then calls notifyDataSetChanged. Entry 0 may be the single reply
     * loaded by getforumhuifuDetail, and forumCommentlist skips any page item with that entry's
     * commentId so it is not listed twice.
     */
    private List<ForumCommentBean.DataBean> fList= new ArrayList<>();
    private Activity context = this;
    /**
     * page is the last reply page requested, counted from 1 with ten replies per page. count
     * becomes 1 after the reply row's view-all click. From then on, forumCommentlist neither
     * clears the list on page 1 nor toggles the empty view.
     */
    private int page=1,count=0;
    /**
     * Set just before a next-page request and cleared in onFinish. It keeps the scroll listener
     * from starting a second page request while one is still running.
     */
    private boolean loadingMore;
    /**
     * contentType and contentId name the target of a report or a reply delete: "1" with postId for
     * the post, "2" with a reply's commentId for a reply. cpicUrl and comment hold the reply
     * picked for editing. tdescription is what the post edit screen receives.
     */
    private String loginString,contentType,contentId,shareUrl,shareThumbUrl,mytype,picUrl,cpicUrl,description,tdescription,commentId,postId,comment,title;
    private Intent intent;
    private List<JubaoBean.DataBean> jubaoList = new ArrayList<>();
    private ButtomDialogView dialogView;
    private JubaoListAdapter juAdapter;
    /**
     * type is the report type id chosen in the type dialog. isFavourite is 0 or 1 from the post
     * detail. replyCount limits paging. pingstatus is the status of the reply picked for editing.
     * isOperate and isLogin come from the post detail.
     */
    private int type,isFavourite,replyCount,pingstatus,isOperate,isLogin;
    private EditText edi_dui;
    /**
     * fstatus is the post's review status (0, 1 or 2). status is the last single reply's status.
     * types is the post type passed to the post edit screen.
     */
    private int fstatus ,status,types;
    private Toolbar toolbar;
    private  AskDetailRecyAdapter bAdapter;

    @Override
    protected void init()
    {
        // commentId may be absent. For mytype "1", onResume checks whether it is empty to choose
        // between loading one reply and loading the list.
        commentId = getIntent().getStringExtra("commentId");
        postId = getIntent().getStringExtra("postId");
        // The intent must carry mytype, because onResume and the post detail handler call equals
        // on it directly.
        mytype = getIntent().getStringExtra("mytype");
        String from = getIntent().getStringExtra("from");
        //统计处理
        App.postXyAppLog(context, "" + from, "" + ("forum_post_detail"), "");
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//返回图标
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive reports false, MainActivity is started before this
                // screen finishes, so going back leads into it instead of simply closing.
                if (!Systemutils.isAppAlive(context)){
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        // Report types are fetched once, here. The report dialog shows whatever jubaoList holds
        // when it opens, which is empty if this request has not returned yet.
        getjubao();
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // The reload runs 1000 ms later, so it first checks that the layout still exists
                // and is still refreshing. The spinner is stopped as soon as the requests are
                // started, not when their responses arrive.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // A pull-to-refresh restarts paging at page 1, so forumCommentlist
                            // clears the old replies once the new first page arrives (unless count
                            // is 1).
                            page = 1;
                            forumCommentlist(page);
                            getforumPostDetail(postId);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the whole page.
        // Paging therefore depends on the touch listener below, not on the RecyclerView's own
        // scrolling.
        recy_wenda.setNestedScrollingEnabled(false);
        recy_wenda.setHasFixedSize(true);
        recy_wenda.setFocusable(false);
        // The adapter receives mytype and commentId as well as fList. Row clicks come back through
        // mhItemClickListener, which switches on the clicked view's id.
        bAdapter = new AskDetailRecyAdapter(context,fList,mytype,commentId);
        recy_wenda.setLayoutManager(new LinearLayoutManager(context));//添加一个布局管理器
        recy_wenda.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        iv_jubao.setOnClickListener(this);
        iv_chouceng.setOnClickListener(this);
        tv_add_ask.setOnClickListener(this);
        ll_zhankai.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        ll_bianji.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        //滑到底部时加载下一页回复
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        int scrollY = scrollview.getScrollY();
                        if(scrollY>0 && scrollview.getChildAt(0).getMeasuredHeight()<=scrollY+scrollview.getHeight()){
                            if(replyCount>0 && !loadingMore && page*10<replyCount){
                                loadingMore = true;
                                page+=1;
                                forumCommentlist(page);
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the NestedScrollView, so scrolling itself
                // works as usual.
                return false;
            }
        });
    }
    /**
     * Fetches the post and copies it into fields and views. Codes 3101, 3104, 3203 and 3205 go to
     * GetUserApi.getDelete, 3201 refreshes the token, and any other non-zero code shows the server
     * message. It runs from onResume, pull-to-refresh and after each favourite change, so
     * isFavourite, fstatus and replyCount follow the server after each call.
     */
    private void getforumPostDetail(String postId) {
        OkGo.<String>get("https://api.example/v1/xyForumPost/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("postId",postId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumPostDetail",body);
                        // The body is parsed whatever the HTTP content, so a body that is not this
                        // JSON shape throws inside the callback before the switch.
                        ForumPostDetailBean forumPostDetailBean = new Gson().fromJson(body,ForumPostDetailBean.class);
                        int code = forumPostDetailBean.getCode();
                        switch (code){
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                ForumPostDetailBean.DataBean data = forumPostDetailBean.getData();
                                // Any exception in this block is swallowed. The fields and views
                                // set before the failing line keep their new values, and those
                                // after it keep their old ones.
                                try
                                {
                                    //提问者昵称
                                    String nickname = data.getNickname();
                                    isOperate = data.getIsOperate();
                                    isLogin = data.getIsLogin();
                                    title = data.getTitle();
                                    types = data.getType();
                                    String createTime = data.getCreateTime();
                                    description = data.getDescription();
                                    // tdescription is set only here, and the edit screen reads it
                                    // to get the post's own description.
                                    tdescription = data.getDescription();
                                    picUrl = data.getPicUrl();
                                    isFavourite = data.getIsFavourite();
                                    // replyCount is used both for the "回答" label and for the
                                    // scroll listener's page limit.
                                    replyCount = data.getReplyCount();

                                    String formatDateTime = TimeUtil.formatDateTime(createTime);
                                    tv_title.setText(title);
                                    tv_xiaonum.setText(formatDateTime);
                                    if (!TextUtils.isEmpty(nickname)){
                                        tv_name.setText(nickname);
                                    }else {
                                        tv_name.setText("匿名用户");
                                    }
                                    tv_recount.setText("回答 "+replyCount);
                                    // No description: the expand row shows only when a picture
                                    // exists, and the text view is hidden. With a description,
                                    // text is cut to 3 lines, and the expand row replaces the
                                    // thumbnail when the text is over 60 characters or a picture
                                    // exists. Example: 40 characters and no picture leaves the
                                    // expand row and thumbnail as they were.
                                    if (TextUtils.isEmpty(description)){
                                        if (!TextUtils.isEmpty(picUrl)){
                                            ll_zhankai.setVisibility(View.VISIBLE);
                                            iv_icon.setVisibility(View.GONE);
                                        }else {
                                            ll_zhankai.setVisibility(View.GONE);
                                        }
                                        tv_content.setVisibility(View.GONE);
                                    }else {
                                        tv_content.setVisibility(View.VISIBLE);
                                        tv_content.setMaxLines(3);
                                        tv_content.setText(description);
                                        if (description.length()>60){
                                            iv_icon.setVisibility(View.GONE);
                                            ll_zhankai.setVisibility(View.VISIBLE);
                                        }
                                        if (!TextUtils.isEmpty(picUrl)){
                                            iv_icon.setVisibility(View.GONE);
                                            ll_zhankai.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // The large picture in the expand area loads only when picUrl
                                    // is set. The thumbnail below is loaded with picUrl whether it
                                    // is empty or not.
                                    if (!TextUtils.isEmpty(picUrl)){
                                        ImageUtils.LoadImgWith(context,picUrl,iv_zhankai);
                                    }
                                    ImageUtils.LoadImgWith(context,picUrl,iv_icon);
                                    // Values other than 0 and 1 leave the icon unchanged. onClick
                                    // reads the same field to choose between adding and removing
                                    // the favourite.
                                    if (isFavourite==0){
                                        iv_chouceng.setImageResource(R.mipmap.ic_shouceng_no);
                                    }else if (isFavourite==1){
                                        iv_chouceng.setImageResource(R.mipmap.ic_shouceng_yes);
                                    }
                                    // An isLogin of 1 in the post data makes the screen refresh
                                    // the access token.
                                    if (isLogin==1){
                                        GetUserApi.refreshToken(context);
                                    }
                                    //0审核中，1通过，2不通过
                                    fstatus = data.getStatus();
                                    String fail_reason = data.getFailReason();
                                    if (!TextUtils.isEmpty(""+fstatus)){
                                        // Status 0, under review: only the title and status text
                                        // remain, and the favourite, report, author, time, edit,
                                        // reply and bottom bars are hidden.
                                        if (fstatus == 0){
                                            tv_status.setText("审核中 ");
                                            iv_chouceng.setVisibility(View.GONE);
                                            iv_jubao.setVisibility(View.GONE);
                                            tv_name.setVisibility(View.GONE);
                                            tv_xiaonum.setVisibility(View.GONE);
                                            ll_bianji.setVisibility(View.GONE);
                                            ll_huifu.setVisibility(View.GONE);
                                            ll_bottom.setVisibility(View.GONE);
                                        }else if (fstatus == 1){
                                            if(mytype.equals("1")){
                                                if (isOperate==0){
                                                    ll_bianji.setVisibility(View.GONE);
                                                } else if (isOperate==1){
                                                    ll_bianji.setVisibility(View.VISIBLE);
                                                }
                                            }else if(mytype.equals("2")){
                                                ll_bianji.setVisibility(View.GONE);
                                            }
                                        }else if (fstatus == 2){
                                            tv_status.setText("未通过："+fail_reason);
                                            iv_chouceng.setVisibility(View.GONE);
                                            iv_jubao.setVisibility(View.GONE);
                                            tv_name.setVisibility(View.GONE);
                                            tv_xiaonum.setVisibility(View.GONE);
                                            ll_huifu.setVisibility(View.GONE);
                                            ll_bottom.setVisibility(View.GONE);
                                            if(mytype.equals("1")){
                                                if (isOperate==0){
                                                    ll_bianji.setVisibility(View.GONE);
                                                }else if (isOperate==1){
                                                    ll_bianji.setVisibility(View.VISIBLE);
                                                }
                                            }else if(mytype.equals("2")){
                                                ll_bianji.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }catch (Exception e){

                                }
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(forumPostDetailBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
    /**
     * This fetches the single reply named by commentId and appends it to fList with its own status
     * and fail reason, or replaces the first entry when it already holds this reply. It does not
     * clear the list first.
     */
    private void getforumhuifuDetail(String commentId) {
        OkGo.<String>get("https://api.example/v1/xyForumComment/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("commentId",commentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumCommentDetail",body);
                        ForumCommentDetailBean forumCommentDetailBean = new Gson().fromJson(body,ForumCommentDetailBean.class);
                        int code = forumCommentDetailBean.getCode();
                        switch (code){
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                ForumCommentDetailBean.DataBean data = forumCommentDetailBean.getData();
                                try{
                                    String reply = data.getComment();
                                    String createTime = data.getCreateTime();
                                    String viewUrl = data.getViewUrl();
                                    String picUrl = data.getPicUrl();
                                    int isPraise = data.getIsPraise();
                                    int praiseTime = data.getPraiseTime();
                                    int isTop = data.getIsTop();
                                    // This int commentId from the response shadows the String
                                    // parameter. It is the value compared with entry 0 below.
                                    int commentId = data.getCommentId();
                                    String nickname = data.getNickname();
                                    status = data.getStatus();
                                    String fail_reason = data.getFail_reason();
                                    ForumCommentBean.DataBean vist = new ForumCommentBean.DataBean();
                                    if (isPraise==0){
                                        vist.setZanFocus(false);
                                    }else if (isPraise==1){
                                        vist.setZanFocus(true);
                                    }
                                    vist.setNickname(nickname);
                                    vist.setViewUrl(viewUrl);
                                    vist.setComment(reply);
                                    vist.setPicUrl(picUrl);
                                    vist.setPraiseTime(praiseTime);
                                    vist.setIsTop(isTop);
                                    vist.setIsPraise(isPraise);
                                    vist.setCreateTime(createTime);
                                    vist.setCommentId(commentId);
                                    vist.setStatus(status);
                                    vist.setFail_reason(fail_reason);
                                    // onResume calls this on every resume. Replacing entry 0 when
                                    // it already holds this reply keeps repeated resumes from
                                    // adding copies. Example: first resume with an empty list adds
                                    // id 42; the next resume finds 42 at index 0 and overwrites
                                    // it.
                                    if (fList.size()!=0 && fList.get(0).getCommentId()==commentId){
                                        fList.set(0, vist);
                                    }else {
                                        fList.add(vist);
                                    }
                                    bAdapter.notifyDataSetChanged();// 更新数据源显示
                                }catch (Exception e){

                                }
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
    //获取举报列表
    private void getjubao() {
        // Sent without the Authorization header, so the report types load whether or not a user is
        // logged in. Each success appends to jubaoList without clearing it.
        OkGo.<String>get("https://api.example/v1/xyForum/reportType")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        JubaoBean jubaoBean = new Gson().fromJson(body,JubaoBean.class);
                        int code = jubaoBean.getCode();
                        switch (code){
                            case 0:
                                List<JubaoBean.DataBean> data = jubaoBean.getData();
                                if (data.size()!=0){
                                    jubaoList.addAll(data);
                                }
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(jubaoBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
    //帖子回复列表
    private void forumCommentlist( final int  current) {
        // Requests one page of replies (per_page 10) for postId. Items are copied into new
        // DataBean objects with status 1 and an empty fail reason, and are then merged into fList.
        OkGo.<String>get("https://api.example/v1/xyForumComment/list")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("postId",postId)
                .params("page",""+current)
                .params("per_page","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumComment",body.toString());
                        ForumCommentBean forumCommentBean = new Gson().fromJson(body,ForumCommentBean.class);
                        int code = forumCommentBean.getCode();
                        switch (code){
                            case 0:
                                List<ForumCommentBean.DataBean> data = forumCommentBean.getData();
                                if (data.size()!=0){
                                    // The list is cleared only for page 1, only when count is not
                                    // 1, and only when the response has items. An empty first page
                                    // therefore leaves the old replies in place.
                                    if (count!=1){
                                        if (page==1){
                                            fList.clear();
                                        }
                                    }

                                    // When fList already has an entry, page items with the same
                                    // commentId as entry 0 are skipped, which keeps a single reply
                                    // loaded by commentId at the top without a duplicate. Example:
                                    // entry 0 has id 42 and the page returns 41, 42, 43; then 41
                                    // and 43 are appended.
                                    if (fList.size()!=0){
                                        ForumCommentBean.DataBean first = fList.get(0);
                                        int firstCommentId = first.getCommentId();
                                        for (int i = 0; i < data.size(); i++) {
                                            if (firstCommentId!=data.get(i).getCommentId()){
                                                ForumCommentBean.DataBean vist = new ForumCommentBean.DataBean();
                                                int isPraise = data.get(i).getIsPraise();
                                                if (isPraise==0){
                                                    vist.setZanFocus(false);
                                                }else if (isPraise==1){
                                                    vist.setZanFocus(true);
                                                }
                                                vist.setNickname(data.get(i).getNickname());
                                                vist.setViewUrl(data.get(i).getViewUrl());
                                                vist.setComment(data.get(i).getComment());
                                                vist.setPicUrl(data.get(i).getPicUrl());
                                                vist.setPraiseTime(data.get(i).getPraiseTime());
                                                vist.setIsTop(data.get(i).getIsTop());
                                                vist.setIsPraise(data.get(i).getIsPraise());
                                                vist.setCreateTime(data.get(i).getCreateTime());
                                                vist.setCommentId(data.get(i).getCommentId());
                                                // Replies from the list are all marked status 1.
                                                // When one is picked for editing, pingstatus is 1
                                                // and getBianji hides the edit action, leaving only
                                                // delete.
                                                vist.setStatus(1);
                                                vist.setFail_reason("");
                                                fList.add(vist);
                                            }
                                        }
                                    }else {
                                        for (int i = 0; i < data.size(); i++) {
                                            int commentId1 = data.get(i).getCommentId();
                                                ForumCommentBean.DataBean vist = new ForumCommentBean.DataBean();
                                                int isPraise1 = data.get(i).getIsPraise();
                                                if (isPraise1==0){
                                                    vist.setZanFocus(false);
                                                }else if (isPraise1==1){
                                                    vist.setZanFocus(true);
                                                }
                                                vist.setNickname(data.get(i).getNickname());
                                                vist.setViewUrl(data.get(i).getViewUrl());
                                                vist.setComment(data.get(i).getComment());
                                                vist.setPicUrl(data.get(i).getPicUrl());
                                                vist.setPraiseTime(data.get(i).getPraiseTime());
                                                vist.setIsTop(data.get(i).getIsTop());
                                                vist.setIsPraise(data.get(i).getIsPraise());
                                                vist.setCreateTime(data.get(i).getCreateTime());
                                                vist.setCommentId(data.get(i).getCommentId());
                                                vist.setStatus(1);
                                                vist.setFail_reason("");
                                                fList.add(vist);
                                        }

                                    }
                                    bAdapter.notifyDataSetChanged();// 更新数据源显示
                                }
                                // The empty view is toggled only when count is not 1. After the
                                // view-all click, it keeps whatever visibility it had.
                                if (count!=1){
                                    if (fList.size()!=0){
                                        ll_null.setVisibility(View.GONE);
                                    }else {
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                break;
                        }

                    }
                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish once the request ends, whether it succeeded or
                        // failed, so loadingMore is cleared and the scroll listener can request
                        // again.
                        loadingMore = false;
                    }
                });
    }
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_askanswer_detail;
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
    @Override
    protected void onNetworkDisConnected() {

    }
    @Override
    public void onClick(View view) {
        // An empty access token counts as logged out. Reply, favourite, edit and report then open
        // LoginActivity instead of acting.
        String accessToken = TotalUtil.getAccessToken(this);
        switch (view.getId()){
            case R.id.tv_add_ask://回复
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    intent = new Intent(this,AskAddAnswerActivity.class);
                    intent.putExtra("postId", ""+postId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_share://分享
                // A post with no title yet, for example before the detail has loaded, is shared
                // under the fallback "帖子问答".
                if (TextUtils.isEmpty(title)){
                    title = "帖子问答";
                }
                shareUrl ="http://share.example/online/fenxiang.html?id="+postId+"&type=6";
                ShareUtil.Share(context, title, "关于军考的这些问题，引发了激烈讨论！你怎么看？", "", shareUrl);
                break;
            case R.id.iv_chouceng://收藏
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    try{
                        // The icon changes at once, before the server answers. isFavourite itself
                        // changes only when the success handler reloads the post detail.
                        if (isFavourite==0){
                            Addforum();
                            iv_chouceng.setImageResource(R.mipmap.ic_shouceng_yes);
                        }else if (isFavourite==1){
                            deleteforum();
                            iv_chouceng.setImageResource(R.mipmap.ic_shouceng_no);
                        }
                    }catch (Exception e){

                    }
                }
                break;
            case  R.id.ll_zhankai: //展开
                if (!TextUtils.isEmpty(picUrl)){
                    iv_icon.setVisibility(View.VISIBLE);
                }else {
                    iv_icon.setVisibility(View.GONE);
                }
                ll_zhankai.setVisibility(View.GONE);
                // Integer.MAX_VALUE lifts the 3-line limit set in getforumPostDetail. The expand
                // row hides itself, and the thumbnail appears only when the post has a picture.
                tv_content.setMaxLines(Integer.MAX_VALUE);//能显示全部才用这个方法设置maxLines=Integer.MAX_VALUE
                tv_content.setText(description);
                break;
            case R.id.ll_bianji://编辑
                // Argument 1 opens the edit/delete sheet for the post, as opposed to 2 for a
                // reply.
                if (TextUtils.isEmpty(accessToken)){ LoginActivity.start(context);
                }else { getBianji(1); }
                break;
            case R.id.iv_jubao://举报
                if (TextUtils.isEmpty(accessToken)){LoginActivity.start(context);
                }else {contentType="1";contentId=postId; getJubao(); }
                break;
            case R.id.iv_icon://问题图标
                // picUrl may be empty here if the post has no picture or its detail has not
                // loaded.
                onThumbnailClick(picUrl);
                break;
        }
    }
    /**
     * Adds the post to favourites with a JSON body holding only postId. On success it reloads the
     * detail, which sets isFavourite and the icon from the server.
     */
    private void Addforum() {
        UserPhone favorite = new UserPhone();
        favorite.setPostId(postId);
        String toJson = new Gson().toJson(favorite);
        Log.e("loginString1",toJson);
        OkGo.<String>post("https://api.example/v1/xyForumFavorite/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(toJson, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = new Gson().fromJson(body,TongBean.class);
                        int code = tongBean.getCode();
                        switch (code){
                            case 0:
                                ToastUtils.getInstance(context).show("收藏成功",3000);
                                getforumPostDetail(postId);
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                break;
                        }

                    }
                });
    }
    /**
     * Removes the favourite with a GET carrying postId. On success it reloads the detail, as
     * Addforum does.
     */
    private void deleteforum() {
        OkGo.<String>get("https://api.example/v1/xyForumFavorite/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("postId",postId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = new Gson().fromJson(body,TongBean.class);
                        int code = tongBean.getCode();
                        switch (code){
                            case 0:
                                ToastUtils.getInstance(context).show("已取消收藏",3000);
                                getforumPostDetail(postId);
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
    /**
     * 编辑
     */
    private void getBianji(int count) {
        // count is 1 for the post and 2 for the reply picked in mhItemClickListener. It shadows
        // the field of the same name. The sheet always offers delete; edit depends on status.
        View view = LayoutInflater.from(this).inflate(R.layout.bianji_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        TextView tv_delete =  view.findViewById(R.id.tv_delete);
        TextView tv_bianji =  view.findViewById(R.id.tv_bianji);
        TextView tv_quxiao =  view.findViewById(R.id.tv_quxiao);
        // Post: edit shows only for status 2 (rejected). Reply: edit shows only when pingstatus is
        // 2. Other values leave the layout's default visibility.
        if (count==1){
            if (fstatus==1){
                tv_bianji.setVisibility(View.GONE);
            }else if (fstatus==2){
                tv_bianji.setVisibility(View.VISIBLE);
            }
        }else if (count==2){
            if (pingstatus==0){
                tv_bianji.setVisibility(View.GONE);
            }else if (pingstatus==1){
                tv_bianji.setVisibility(View.GONE);
            }else if (pingstatus==2){
                tv_bianji.setVisibility(View.VISIBLE);
            }else if (pingstatus==3){
                tv_bianji.setVisibility(View.GONE);
            }
        }
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count==1){
                    deleteforumPost(count);
                }else if (count==2){
                    deleteforumComment();
                }
                // The listeners read the dialogView field, so each one cancels the sheet most
                // recently assigned to it.
                dialogView.cancel();
            }
        });
        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count==1){
                    intent = new Intent(context,AskEditCarryActivity.class);
                    // ""+ turns a null field into the text "null" in the extras. Only picUrl is
                    // skipped when empty.
                    if (!TextUtils.isEmpty(picUrl)){ intent.putExtra("picUrl",""+picUrl); }
                    intent.putExtra("postId",""+postId);
                    intent.putExtra("title",""+title);
                    intent.putExtra("description",""+tdescription);
                    intent.putExtra("type",""+types);
                    startActivity(intent);
                }else if (count==2){
                    intent = new Intent(context,AskEditAnswerActivity.class);
                    if (!TextUtils.isEmpty(cpicUrl)){ intent.putExtra("picUrl",cpicUrl); }
                    // For a reply, contentId holds the reply's commentId set by the row's edit
                    // click, and comment and cpicUrl hold its text and picture.
                    intent.putExtra("commentId",""+contentId);
                    intent.putExtra("comment",""+comment);
                    startActivity(intent);
                }
                dialogView.cancel();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }
        });
        dialogView.show();
    }
    /**
     * 举报类型弹窗
     */
    private void getJubao() {
        View view = LayoutInflater.from(this).inflate(R.layout.jubao_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        TextView tv_delete =  view.findViewById(R.id.tv_delete);
        ListView jubao_listview = view.findViewById(R.id.jubao_listview);
        // A new adapter is built over jubaoList each time the dialog opens, so it shows the report
        // types loaded so far.
        juAdapter = new JubaoListAdapter(this,jubaoList);
        jubao_listview.setAdapter(juAdapter);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }
        });
        jubao_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on JubaoListAdapter storing its ViewHolder as each row's tag. The tapped
                // row's title is recoloured as feedback before the dialog closes.
                JubaoListAdapter.ViewHolder holder= (JubaoListAdapter.ViewHolder)view.getTag();
                holder.tv_title.setTextColor(getResources().getColor(R.color.text_color3));
                // name and type are stored in fields because the reason dialog opened next reads
                // them when it sends the report.
                name = jubaoList.get(position).getName();
                type = jubaoList.get(position).getReportId();
                getDuihuanma();
                dialogView.cancel();
            }
        });
        dialogView.show();
    }
    private String name;
    /**
     * The report body takes contentType, contentId and type from fields set by the click that
     * opened the report flow. reason is the typed reason.
     */
    private void forumReport(String name, String reason) {
        // UserPhone is used as the JSON carrier. Only contentType, contentId, type and reason are
        // set on it, and the name parameter is not put into the body.
        UserPhone report = new UserPhone();
        report.setContentType(contentType);
        report.setContentId(contentId);
        report.setType(type+"");
        report.setReason(reason);
        loginString = new Gson().toJson(report);
        OkGo.<String>post("https://api.example/v1/xyForumReport/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        WacherBean wacherBean = new Gson().fromJson(body,WacherBean.class);
                        int code = wacherBean.getCode();
                        switch (code){
                            case 0:
                                ToastUtils.getInstance(context).show("举报成功，我们将尽快处理！", 3000);
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(wacherBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
    //删除帖子
    private void deleteforumPost(int count) {
        // The count parameter is not used in the request. On success the screen returns RESULT_OK
        // with deleteid set to postId, so the opening screen can drop that post, and then
        // finishes.
        OkGo.<String>get("https://api.example/v1/xyForumPost/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("postId",postId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = new Gson().fromJson(body,TongBean.class);
                        int code = tongBean.getCode();
                        switch (code){
                            case 0:
                                ToastUtils.getInstance(context).show("帖子已删除",3000);
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                bundle.putString("deleteid",""+postId);
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
    //删除回复
    private void deleteforumComment() {
        // Deletes the reply whose id is in contentId. fList is not changed here, so the reply
        // stays listed until the list is reloaded.
        OkGo.<String>get("https://api.example/v1/xyForumComment/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("commentId",contentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = new Gson().fromJson(body,TongBean.class);
                        int code = tongBean.getCode();
                        switch (code){
                            case 0:
                                ToastUtils.getInstance(context).show("回复已删除",3000);
                                break;
                            case 3101:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3104:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            case 3205:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
    /**
     * 输入举报原因
     */
    private void getDuihuanma() {
        // A plain AlertDialog is used so its window can be given a custom view and layout
        // parameters after show.
        final android.app.Dialog dialog = new AlertDialog.Builder(this.context).create();
        //获取dialog布局
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.jubaoyuan_dialog_layout, null);
        //获取需要设置点击事件的控件
        LinearLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        edi_dui = view.findViewById(R.id.edi_dui);
        TextView tv_next =  view.findViewById(R.id.tv_next);
        if (rela != null) {
            // The handler only calls AntiShake.check and returns. Setting a listener still makes
            // the panel take taps, so they do nothing.
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                }
            });
        }
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintKeyBoard(context,edi_dui);
                    dialog.cancel();
                }
            });
        }
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason is trimmed and must be 1 to 50 characters. Example: 51 characters
                    // after trimming shows the length toast and keeps the dialog open; 50
                    // characters is sent.
                    String reason = edi_dui.getText().toString().trim();
                    if (TextUtils.isEmpty(reason)){
                        ToastUtils.getInstance(context).show("请输入举报原因",3000);
                        return;
                    }
                    if (reason.length()>50){
                        ToastUtils.getInstance(context).show("输入举报原因不得超过50字",3000);
                        return;
                    }
                    // The keyboard is hidden before cancel, while edi_dui still has a window
                    // token.
                    forumReport(name,reason);
                    hintKeyBoard(context,edi_dui);
                    dialog.cancel();
                }
            });
        }
        //初始化dialog
        dialog.show();
        // The content view is set after show(), because an AlertDialog installs its own layout
        // when first shown and would replace a view set before that.
        dialog.getWindow().setContentView(view);
        //获取dialog对应的window
        Window window = dialog.getWindow();
        //获取window的LayoutParams
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The keyboard starts hidden, and the flags value is replaced outright, leaving only the
        // dim-behind flag at half strength.
        attributes.softInputMode= WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
    }
    /**
     * 隐藏键盘
     * @param mContext
     * @param mEditText
     */
    public void hintKeyBoard(Context mContext, EditText mEditText) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
    /**
     * 查看大图功能,可根据自己需求使用
     *
     * @param picName
     */
    public void onThumbnailClick(String picName) {
        // Full-screen image viewer: tapping the photo dismisses it, and touching outside cancels
        // it.
        final Dialog dlg = new Dialog(AskAnswerDetailActivity.this,R.style.custom_dialog);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
        final Window window = dlg.getWindow();
        // The window is made non-focusable while the immersive flags are applied and then
        // focusable again, so the system bars are hidden before the dialog takes focus.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        fullScreenImmersive(window.getDecorView());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setWindowAnimations(R.style.custom_dialog);
        window.setContentView(R.layout.image_dialog_layout);
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(R.color.black);
        window.setAttributes(wl);
        ImageView image = window.findViewById(R.id.image);
        // PhotoViewAttacher adds pinch zoom to the ImageView. After the bitmap loads, update() is
        // needed so the attacher works out its scaling for the new image.
        final PhotoViewAttacher mAttacher= new PhotoViewAttacher(image);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                dlg.dismiss();
            }
        });
        ImageLoader.getInstance().displayImage(picName,image, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // A failed load is not reported; the dialog stays open with an empty black screen.
                failReason.getType();
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mAttacher.update();
            }
        });
    }
    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KITKAT (API 19), so older devices skip
        // the flags entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(uiOptions);
        }
    }
    //recycleView的item的点击监听器
    private AskDetailRecyAdapter.OnItemClickListener mhItemClickListener = new AskDetailRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            String accessToken = TotalUtil.getAccessToken(context);
            switch (view.getId()){
                // View-all sets count to 1 and reloads page 1. With count 1 the list is not
                // cleared, and the entry 0 check keeps the single reply on top while the rest are
                // appended below it.
                case R.id.tv_all_chakan:// 查看
                    count=1;
                    page=1;
                    forumCommentlist(page);
                    break;
                case R.id.ll_jubao:// 举报
                    if (TextUtils.isEmpty(accessToken)){
                        LoginActivity.start(context);
                    }else {
                        // contentType "2" with the reply's commentId makes forumReport target that
                        // reply instead of the post.
                        contentType ="2";
                        contentId = ""+fList.get(position).getCommentId();
                        getJubao();
                    }
                    break;
                case R.id.ll_bianji://编辑
                    if (TextUtils.isEmpty(accessToken)){
                        LoginActivity.start(context);
                    }else {
                        // These fields carry the chosen reply into getBianji(2): the id for
                        // delete, the text and picture for the edit screen, and the status that
                        // decides whether edit is offered.
                        contentId = ""+fList.get(position).getCommentId();
                        comment = fList.get(position).getComment();
                        cpicUrl = fList.get(position).getPicUrl();
                        pingstatus = fList.get(position).getStatus();
                        getBianji(2);
                    }
                    break;
                case R.id.iv_icon://问题图标
                    String picUrl = fList.get(position).getPicUrl();
                    onThumbnailClick(picUrl);
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        //友盟检测
        MobclickAgent.onResume(this.context);
        // mytype "1" with a commentId shows just that reply and turns off pull-to-refresh.
        // Otherwise the first page of replies is loaded. The post detail is reloaded in every
        // case.
        if(mytype.equals("1")){
            if (!TextUtils.isEmpty(commentId)){
                mSwipeRefreshLayout.setEnabled(false);
                getforumhuifuDetail(commentId);
            }else {
                // page is reset here, so the list is reloaded from the first page.
                page = 1;
                forumCommentlist(page);
            }
        }else if(mytype.equals("2")){
            page = 1;
            forumCommentlist(page);
        }
        getforumPostDetail(postId);
    }
    @Override
    public void onPause()
    {
        super.onPause();
        //友盟检测
        MobclickAgent.onPause(this.context);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to UMShareAPI so the share SDK called from tv_share receives
        // the results of the screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void tokenRefresh()
    {

    }
}
