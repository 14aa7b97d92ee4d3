/*
 * Shows one forum question post with its answers and lets the viewer favourite it, report it or an
 * answer, share it, edit or delete it, and open images full screen. init reads postId, commentId
 * and mytype from the intent, then loads either one answer (getforumhuifuDetail) or paged answers
 * (forumCommentlist), plus the post header and the report reasons. Every request goes through OkGo
 * with a DialogCallback and is parsed with Gson: code 0 updates fields and views, 1000 refreshes
 * the token in most calls, and any other code toasts the server message. fList backs the answer
 * list, and page, loadingMore, noMore and count drive its paging. Click paths write contentType,
 * contentId, comment and cpicUrl before opening a dialog, and the report, edit and delete actions
 * read those fields later.
 */
package com.dravera.examination.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.AskDetailRecyAdapter;
import com.dravera.examination.Adapter.JubaoListAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.JubaoBean;
import com.dravera.examination.Bean.OrderVideoBean;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.Bean.WacherBean;
import com.dravera.examination.Bean.forumCommentBean;
import com.dravera.examination.Bean.forumCommentDetailBean;
import com.dravera.examination.Bean.forumPostDetailBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.MediaType;

import xyz.zpayh.hdimage.HDImageView;

/**
 * Clicks on header and bottom-bar views are registered in init with this activity as the listener
 * and handled in onClick by view id.
 */
public class AskAnswerDetailActivity extends BaseAcitivity implements View.OnClickListener {

    public static double wf;
    public static int wifiStr;
    public static String wifiTraffic;
    private OrderVideoBean body;
    private int id;
    private int imageHeight;
    private String orderId;
    private String price;
    private String token;
    private String videoCover;
    private VideoDetailBean videodetailBean;
    private String videoid;
    private int selece_current = 0;
    private List<String> ivlist = new ArrayList<>();
    private List<forumCommentBean.DataBean> fList = new ArrayList<>();
    private List<JubaoBean.DataBean> jubaoList = new ArrayList<>();
    private Intent intent;
    private Context context = this;
    private WifiManager wifiManager;
    private ButtomDialogView dialogView;
    private String accessToken;
    private String shareTitle = "";
    private String shareDescription = "示例学堂";
    DecimalFormat df = new DecimalFormat(".##");
    private Handler handler1 = null;
    int hours = 0;
    int minutes = 0;
    int seconds = 0;
    private String couponName = "";
    /**
     * Last page of answers that loaded with items. It starts at 1, and forumCommentlist advances
     * it only when a page is not empty, so page + 1 is always the next page to request.
     */
    private int page = 1;
    /**
     * loadingMore is set before a load-more request and cleared in that request's onFinish, which
     * blocks repeat requests while the finger keeps moving. noMore becomes true once a page
     * returns fewer than 10 answers.
     */
    private boolean loadingMore, noMore;
    /**
     * Becomes 1 after the "view all answers" tap. While it is 1, forumCommentlist no longer clears
     * fList on page 1 and no longer toggles the empty view.
     */
    private int count = 0;
    private String commentId, postId;
    /**
     * All four are filled from server responses. replyCount gates load-more, and isFavourite picks
     * both the favourite icon and the add-or-remove action. Only getforumhuifuDetail writes
     * status; the post-detail request reads its review status into a local variable instead.
     */
    private int isFavourite, replyCount, status, isLogin;
    /**
     * contentId is reused by several paths: it is the report target, the answer opened for
     * editing, and the commentId removed by deleteforumComment. Each click path overwrites it
     * before opening its dialog.
     */
    private String contentType, contentId;//for更多弹窗，分别是：1、主帖  2、跟帖贴
    /**
     * comment and cpicUrl hold the tapped answer's text and picture URL, which the edit button in
     * getBianji passes on to the edit screen.
     */
    private String mytype,comment,cpicUrl;
    private JubaoListAdapter juAdapter;
    /**
     * Holds the reportId of the reason picked in getJubao, and forumReport sends it as the report
     * type.
     */
    private int type;//for更多弹窗
    /**
     * Set together with type when a reason is picked, before the free-text dialog opens.
     */
    private String name;//举报原因
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;

    @BindView(R.id.tv_recount)
    TextView tv_recount;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private Toolbar toolbar;
    private TextView tvToolBarTitle;
    @BindView(R.id.recy_wenda)
    RecyclerView recy_wenda;
    @BindView(R.id.wenda_lv)
    NoScrollListview wenda_lv;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_jubao)
    ImageView iv_jubao;
    @BindView(R.id.iv_chouceng)
    ImageView iv_chouceng;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_add_ask)
    TextView tv_add_ask;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.iv_zhankai)
    ImageView iv_zhankai;
    @BindView(R.id.ll_zhankai)
    RelativeLayout ll_zhankai;
    @BindView(R.id.ll_huifu)
    LinearLayout ll_huifu;
    @BindView(R.id.ll_bianji)
    LinearLayout ll_bianji;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_buttom)
    TextView tv_buttom;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * All three share targets use this listener. It only reports the outcome through 3-second
     * toasts, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.getInstance(context).show("分享成功", 3000);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.getInstance(context).show("分享失败", 3000);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.getInstance(context).show("分享取消", 3000);
        }


    };




    private String loginString;
    double totalWifi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_askanswer_detail;
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        GetUserApi.refreshToken(context);
        commentId = getIntent().getStringExtra("commentId");
        postId = getIntent().getStringExtra("postId");
        mytype = getIntent().getStringExtra("mytype");
        Log.e("log21",postId + "=" + mytype + "=" + commentId + "=");
        //mytype=1单个问答      mytype=2完整问答详情，带回复
        if (mytype.equals("1")){
            // mytype 1 with a commentId shows only that one answer. Pull-to-refresh is disabled in
            // that case because refreshing would replace it with the paged list. mytype 1 without
            // a commentId falls back to the paged list.
            ll_bianji.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(commentId)) {
                mSwipeRefreshLayout.setEnabled(false);
                getforumhuifuDetail(commentId);
            } else {
                forumCommentlist(page);
            }
        }else if (mytype.equals("2")){
            // mytype 2 hides the post's edit entry and always pages through all answers. Any other
            // mytype loads no answers here.
            ll_bianji.setVisibility(View.GONE);
            forumCommentlist(page);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The toolbar's up arrow behaves like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The post header and the report reasons load in every mode. The reasons fill jubaoList,
        // which the report sheet lists, so that sheet is empty until this request succeeds.
        getforumPostDetail(postId);
        getjubao();

        // Sets the refresh spinner colour.
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // The reload runs one second later, and only if the spinner is still showing. It
                // resets to page 1, reloads the answers and the post, then hides the spinner at
                // once rather than waiting for the responses.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null == mSwipeRefreshLayout) {
                            return;
                        }
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            forumCommentlist(page);
                            getforumPostDetail(postId);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                    }
                }, 1000);
            }
        });
        // The RecyclerView does not scroll on its own, so the NestedScrollView moves it together
        // with the header. The touch listener set below on that scroll view is what requests more
        // pages.
        recy_wenda.setNestedScrollingEnabled(false);
        recy_wenda.setHasFixedSize(true);
        recy_wenda.setFocusable(false);
        // The adapter is given fList, mytype and commentId. This class changes fList directly and
        // then calls notifyDataSetChanged, so the list must stay the same object.
        bAdapter = new AskDetailRecyAdapter(context, fList,mytype,commentId);
        recy_wenda.setLayoutManager(new LinearLayoutManager(context));
        recy_wenda.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        iv_jubao.setOnClickListener(this);
        iv_chouceng.setOnClickListener(this);
        tv_add_ask.setOnClickListener(this);
        ll_zhankai.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        ll_bianji.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        // Only ACTION_MOVE events are inspected. Returning false leaves scrolling itself to the
        // NestedScrollView.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int scrollY = scrollview.getScrollY();
                    // This is the load-more trigger. It fires when the bottom of the content
                    // reaches the bottom of the viewport. Example: content 2000 px high, viewport
                    // 800 px, scrollY 1200 gives 2000 <= 2000, so the next page is requested,
                    // unless one is already loading or the last page was reached.
                    if (scrollY > 0 && ((scrollview.getChildAt(0).getMeasuredHeight())
                            <= (scrollY + scrollview.getHeight()))) {
                        // replyCount > 0 skips paging for a post with no answers. loadingMore
                        // stays set until the request finishes, whatever the result.
                        if (replyCount > 0 && !loadingMore && !noMore) {
                            loadingMore = true;
                            // Requests the page after the last one that loaded. page itself only
                            // changes when the response has items.
                            forumCommentlist(page + 1);
                        }
                    }
                }
                return false;
            }
        });
    }

    private AskDetailRecyAdapter bAdapter;
    /**
     * Handles taps inside answer rows by the id of the tapped child view. position indexes fList,
     * so it has to match the data the adapter last displayed.
     */
    private AskDetailRecyAdapter.OnItemClickListener mhItemClickListener = new AskDetailRecyAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // The token is read on every tap. An empty token sends the viewer to login instead of
            // reporting or editing.
            String accessToken = TotalUtil.getAccessToken(context);
            switch (view.getId()) {
                // Opens the answer's picture in the full-screen viewer.
                case R.id.iv_icon://放大图片
                    String picUrl = fList.get(position).getPicUrl();
                    onThumbnailClick(picUrl);
                    break;
                case R.id.ll_jubao://举报
                    if (TextUtils.isEmpty(accessToken)) {
                        LoginActivity.start(context);
                    } else {
                        contentType = "2";//跟帖贴
                        contentId = fList.get(position).getCommentId() + "";//跟帖的commentid
                        // Opens the reason sheet. The report itself is sent later from the text
                        // dialog using these contentType and contentId values.
                        getJubao();
                    }
                    break;
                case R.id.ll_bianji://编辑切换
                    if (TextUtils.isEmpty(accessToken)) {
                        LoginActivity.start(context);
                    } else {
                        // Stores the answer's id, text and picture for the sheet. getBianji(2)
                        // shows both edit and delete, and both act on this answer.
                        contentId = fList.get(position).getCommentId() + "";
                        comment = fList.get(position).getComment();
                        cpicUrl = fList.get(position).getPicUrl();
                        getBianji(2);
                    }
                    break;
                case R.id.tv_all_chakan://展开所有回复
                    // "View all" sets count to 1 and reloads from page 1. fList is cleared only
                    // when status is 1, meaning the single answer from getforumhuifuDetail had
                    // status 1. Otherwise the existing rows stay and the new page is added after
                    // them before the merged list passes through TotalUtil.getRemoveList2.
                    count = 1;
                    page = 1;
                    if (status==1){
                        fList.clear();
                    }
                    forumCommentlist(page);
                    break;
            }
        }
    };


    /**
     * 获取帖子详情
     */
    private String title;
    /**
     * title is later used as the share title, and picUrl feeds the expand click and the header
     * image viewer. description is written by both detail requests; init starts both, so it ends
     * with whichever response arrives last.
     */
    private String picUrl;
    private String description;
    @SuppressLint("SetTextI18n")
    private void getforumPostDetail(String postId) {
        OkGo.<String>get("https://api.examapp.example:9005/forum/post/detail/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(this))//
                .params("postId", postId)//
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumPostDetail", body);
                        forumPostDetailBean forPostBean = new Gson().fromJson(body, forumPostDetailBean.class);
                        int code = forPostBean.getCode();
                        switch (code) {
                            case 0:
                                forumPostDetailBean.DataBean data = forPostBean.getData();
                                // An exception while reading fields or setting views is caught and
                                // ignored, so the header keeps whatever was set before the failing
                                // step.
                                try {
                                    String nickname = data.getNickname();
                                     isLogin = data.getIsLogin();//是否登录
                                     title = data.getTitle();
                                    String viewTime = data.getCreateTime();
                                    description = data.getDescription();
                                    picUrl = data.getPicUrl();
                                     isFavourite = data.getIsFavourite();//是否收藏
                                    int postId = data.getPostId();
                                    int viewNum = data.getViewTime();
                                    replyCount = data.getReplyCount();
                                    int userId = data.getUserId();
                                    String s = TimeUtil.formatDateTime(viewTime);
                                    Log.e("stime",s);
                                    tv_title.setText(title);
                                    tv_xiaonum.setText(s);
                                    tv_name.setText(nickname);
                                    tv_recount.setText("回答 " + replyCount);


                                    // With text, the collapsed view shows at most 3 lines. The
                                    // expand row replaces the inline image when the text is over
                                    // 45 characters or a picture exists. Example: 60 characters
                                    // with no picture hides iv_icon and shows ll_zhankai without
                                    // loading a thumbnail.
                                    if (!TextUtils.isEmpty(description)) {
                                        Log.e("descriptionlength", description.length() + "==");
                                        tv_content.setVisibility(View.VISIBLE);
                                        tv_content.setMaxLines(3);
                                        tv_content.setText(description);
                                        if (description.length() > 45) {
                                            iv_icon.setVisibility(View.GONE);
                                            ll_zhankai.setVisibility(View.VISIBLE);
                                            // For long text, the picture also goes into the expand
                                            // row's thumbnail.
                                            if (!TextUtils.isEmpty(picUrl)){
                                                ImageUtils.LoadImgWith(context, picUrl, iv_zhankai);
                                            }
                                        }
                                        //有图时
                                        if (!TextUtils.isEmpty(picUrl)) {
                                            iv_icon.setVisibility(View.GONE);
                                            ll_zhankai.setVisibility(View.VISIBLE);

                                        }
                                    } else {
                                        // Without text, a picture still shows only behind the
                                        // expand row. With neither text nor picture, the row is
                                        // hidden.
                                        if (!TextUtils.isEmpty(picUrl)) {
                                            ll_zhankai.setVisibility(View.VISIBLE);
                                            iv_icon.setVisibility(View.GONE);
                                        } else {
                                            ll_zhankai.setVisibility(View.GONE);
                                        }
                                        tv_content.setVisibility(View.GONE);
                                    }
                                    // iv_icon receives the picture on every load, even while
                                    // hidden, so the expand click only has to make it visible.
                                    ImageUtils.LoadImgWith(context,  picUrl, iv_icon);
                                    //文章收藏
                                    if (isFavourite == 0) {
                                        iv_chouceng.setImageResource(R.mipmap.ic_shouceng_no);
                                    } else if (isFavourite == 1) {
                                        iv_chouceng.setImageResource(R.mipmap.ic_shouceng_yes);
                                    }
                                    //是否登录
                                    if (isLogin == 1) {
                                        //说明登录了
                                        GetUserApi.refreshToken(context);
                                    }
                                    //审核状态
                                    int status = data.getStatus();
                                    // Review status 0 (under review) and 2 (rejected) both hide
                                    // favourite, report, author, time, the reply area and the
                                    // bottom bar. Status 0 also hides the edit entry, and status 2
                                    // shows the fail reason. Status 1 changes nothing.
                                    String fail_reason = data.getFail_reason();
                                    if (!TextUtils.isEmpty(status + "")) {
                                        if (status == 0) {//审核中
                                            tv_status.setText("审核中 ");
                                            iv_chouceng.setVisibility(View.GONE);
                                            iv_jubao.setVisibility(View.GONE);
                                            tv_name.setVisibility(View.GONE);
                                            tv_xiaonum.setVisibility(View.GONE);
                                            ll_bianji.setVisibility(View.GONE);
                                            ll_huifu.setVisibility(View.GONE);
                                            ll_bottom.setVisibility(View.GONE);
                                        } else if (status == 1) {

                                        } else if (status == 2) {//未通过
                                            tv_status.setText("未通过：" + fail_reason);
                                            iv_chouceng.setVisibility(View.GONE);
                                            iv_jubao.setVisibility(View.GONE);
                                            tv_name.setVisibility(View.GONE);
                                            tv_xiaonum.setVisibility(View.GONE);
                                            ll_huifu.setVisibility(View.GONE);
                                            ll_bottom.setVisibility(View.GONE);
                                        }
                                    }

                                } catch (Exception e) {
                                }
                                break;
                            case 1000:
                                // Code 1000 refreshes the token and leaves the header unchanged.
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(forPostBean.getMsg(), 3000);
                                break;
                        }
                    }

                });
    }


    /**
     *  显示没跳转到详情页的副贴回复
     */
    private void getforumhuifuDetail(String commentId) {
        OkGo.<String>get("https://api.examapp.example:9005/forum/comment/detail/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(this))//
                .params("commentId", commentId)//
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumCommentDetail", body);
                        forumCommentDetailBean bean = new Gson().fromJson(body, forumCommentDetailBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                forumCommentDetailBean.DataBean data = bean.getData();
                                try {
                                    // Writes the answer's text into the shared description field,
                                    // which the header's expand click also displays.
                                    description = data.getComment();
                                    String viewTime = data.getCreateTime();
                                    String viewUrl = data.getViewUrl();
                                    String picUrl = data.getPicUrl();
                                    int isPraise = data.getIsPraise();//是否点赞
                                    int praiseNum = data.getPraiseTime();
                                    int isTop = data.getIsTop();
                                    int commentId = data.getCommentId();
                                    int userId = data.getUserId();
                                    String nickname = data.getNickname();
                                    // Stores the answer's status in the field that the "view all"
                                    // tap checks before clearing the list.
                                    status = data.getStatus();
                                    String fail_reason = data.getFail_reason();
                                    forumCommentBean.DataBean dateBean = new forumCommentBean.DataBean();
                                    // isPraise 0 or 1 sets the like state. Any other value leaves
                                    // setZanFocus uncalled.
                                    if (isPraise == 0) {
                                        dateBean.setZanFocus(false);
                                    } else if (isPraise == 1) {
                                        dateBean.setZanFocus(true);
                                    }
                                    dateBean.setUserId(userId);
                                    dateBean.setNickname(nickname);
                                    dateBean.setViewUrl(viewUrl);
                                    dateBean.setComment(description);
                                    dateBean.setPicUrl(picUrl);
                                    dateBean.setPraiseTime(praiseNum);
                                    dateBean.setIsTop(isTop);
                                    dateBean.setIsPraise(isPraise);
                                    dateBean.setCreateTime(viewTime);
                                    dateBean.setCommentId(commentId);
                                    dateBean.setStatus(status);
                                    dateBean.setFail_reason(fail_reason);
                                    // The row is appended rather than replacing the list, so it
                                    // stays until something clears fList.
                                    fList.add(dateBean);
                                    bAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                }
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }

                });
    }


    /**
     * 获取举报列表
     */
    private void getjubao() {
        OkGo.<String>get("https://api.examapp.example:9005/forum/report/v1")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumReportList", body.toString());
                        JubaoBean jubaoBean = new Gson().fromJson(body, JubaoBean.class);
                        int code = jubaoBean.getCode();
                        switch (code) {
                            case 0:
                                List<JubaoBean.DataBean> data = jubaoBean.getData();
                                // An empty list adds nothing, which leaves the report sheet empty.
                                if (data.size() != 0) {
                                    jubaoList.addAll(data);
                                }
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(jubaoBean.getMsg(), 3000);
                                break;
                        }

                    }

                });
    }


    /**
     * 获取跟帖列表
     */
    private void forumCommentlist(int current) {
        OkGo.<String>get("https://api.examapp.example:9005/forum/comment/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(this))//
                .params("postId", postId)//
                .params("current", current + "")
                .params("size", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumComment", body.toString());
                        forumCommentBean forCommentBean = new Gson().fromJson(body, forumCommentBean.class);
                        int code = forCommentBean.getCode();
                        switch (code) {
                            case 0:
                                List<forumCommentBean.DataBean> data = forCommentBean.getData();
                                Log.e("sizelist3",data.size() + "=");
                                // Fewer than 10 items marks the last page. Example: with 10
                                // answers in total, page 1 returns 10 so noMore stays false; page
                                // 2 returns 0, which sets noMore and leaves page at 1.
                                noMore = data.size() < 10;
                                if (data.size() != 0) {
                                    page = current;
                                    // Page 1 replaces the list unless "view all" (count 1) is
                                    // active, in which case the tap handler has already decided
                                    // whether to clear. Later pages append.
                                    if (count != 1) {
                                        if (page == 1) {
                                            fList.clear();
                                        }
                                    }
                                    for (int i = 0; i < data.size(); i++) {
                                        // Each item is copied into a new bean with status 3 and an
                                        // empty fail reason. Rows from the list therefore carry
                                        // status 3, while the single answer keeps the status the
                                        // server sent.
                                        forumCommentBean.DataBean dateBean = new forumCommentBean.DataBean();
                                        int isPraise = data.get(i).getIsPraise();
                                        if (isPraise == 0) {
                                            dateBean.setZanFocus(false);
                                        } else if (isPraise == 1) {
                                            dateBean.setZanFocus(true);
                                        }
                                        dateBean.setUserId(data.get(i).getUserId());
                                        dateBean.setNickname(data.get(i).getNickname());
                                        dateBean.setViewUrl(data.get(i).getViewUrl());
                                        dateBean.setComment(data.get(i).getComment());
                                        dateBean.setPicUrl(data.get(i).getPicUrl());
                                        dateBean.setPraiseTime(data.get(i).getPraiseTime());
                                        dateBean.setIsTop(data.get(i).getIsTop());
                                        dateBean.setIsPraise(data.get(i).getIsPraise());
                                        dateBean.setCreateTime(data.get(i).getCreateTime());
                                        dateBean.setCommentId(data.get(i).getCommentId());
                                        dateBean.setStatus(3);
                                        dateBean.setFail_reason("");
                                        fList.add(dateBean);
                                    }
                                    Log.e("sizelist3", fList.size() + "=");
                                    // The merged list goes through TotalUtil.getRemoveList2, and
                                    // its result replaces fList's contents in place, so the
                                    // adapter keeps the same list object.
                                    List<forumCommentBean.DataBean> removeList2 = TotalUtil.getRemoveList2(fList);
                                    fList.clear();
                                    fList.addAll(removeList2);
                                    bAdapter.notifyDataSetChanged();
                                }
                                //跟帖回复
                                if (count != 1) {
                                    if (fList.size() != 0) {
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(forCommentBean.getMsg(), 3000);
                                break;
                        }

                    }

                    // Runs after success or failure and clears loadingMore, so the scroll listener
                    // can request again.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingMore = false;
                    }

                });
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The token is read on every click. Actions that need it open login when it is empty.
        String accessToken = TotalUtil.getAccessToken(this);
        switch (view.getId()) {
            case R.id.iv_jubao://帖子举报
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    // The report target here is the post itself: contentType 1 with contentId set
                    // to postId.
                    contentType = "1";
                    contentId = postId;
                    getJubao();
                }
                break;
            case R.id.tv_add_ask://添加回复
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    // Opens the add-answer screen with postId. onResume only re-reads the token,
                    // so a new answer appears here after a refresh.
                    intent = new Intent(this, AskAddAnswerActivity.class);
                    intent.putExtra("postId", postId + "");
                    startActivity(intent);
                }
                break;
            case R.id.iv_chouceng://添加收藏，取消收藏
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    // The icon flips as soon as the request is issued. On code 0 the post is
                    // fetched again, which resets isFavourite and the icon from the server.
                    try {
                        if (isFavourite == 0) {
                            Addforum();
                            iv_chouceng.setImageResource(R.mipmap.ic_shouceng_yes);
                        } else if (isFavourite == 1) {
                            deleteforum();
                            iv_chouceng.setImageResource(R.mipmap.ic_shouceng_no);
                        }
                    } catch (Exception e) {

                    }
                }
                break;
            case R.id.ll_zhankai://帖子内容展开
                // Expanding shows the inline picture when there is one, hides the expand row and
                // lifts the 3-line limit so the whole description shows.
                if (!TextUtils.isEmpty(picUrl)){
                    iv_icon.setVisibility(View.VISIBLE);
                }else {
                    iv_icon.setVisibility(View.GONE);
                }
                ll_zhankai.setVisibility(View.GONE);
                tv_content.setMaxLines(Integer.MAX_VALUE);
                tv_content.setText(description);
                break;
            case R.id.tv_share://分享帖子
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    share();

                }
                break;
            case R.id.ll_bianji://帖子编辑切换
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    getBianji(1);
                }
                break;
            case R.id.iv_icon:
                // Opens the post's picture in the full-screen viewer.
                onThumbnailClick(picUrl);
                break;
        }
    }



    //添加收藏
    private void Addforum() {
        // Adds the post to favourites with a POST. On success it reloads the post so isFavourite
        // flips to 1.
        OkGo.<String>post("https://api.examapp.example:9005/forum/user/favourite/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("postId", postId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("addforum", body.toString());
                        TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("收藏成功", 3000);
                                getforumPostDetail(postId);
                                break;
                            // Code 1000 does nothing here, whereas the detail and list requests
                            // refresh the token on that code.
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }

                });
    }

    //取消收藏
    private void deleteforum() {
        // Removes the favourite with a DELETE to the same endpoint and reloads the post on
        // success.
        OkGo.<String>delete("https://api.examapp.example:9005/forum/user/favourite/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("postId", postId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("已取消收藏", 3000);
                                getforumPostDetail(postId);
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


    /**
     * Shows a bottom sheet. i == 1 targets the post and hides the edit option. i == 2 targets the
     * answer stored in contentId, comment and cpicUrl.
     */
    private void getBianji(int i) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.bianji_dialog_layout, null);
        dialogView = new ButtomDialogView(this, inflate, true, true);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        TextView tv_bianji = inflate.findViewById(R.id.tv_bianji);
        TextView tv_quxiao = inflate.findViewById(R.id.tv_quxiao);
        if (i==1){
            tv_bianji.setVisibility(View.GONE);
        }
        //删除
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting the post goes through deleteforumPost, and deleting an answer through
                // deleteforumComment. The sheet closes right away, before the server replies.
                if (i==1){
                    deleteforumPost(i);
                }else if (i==2){
                    deleteforumComment();
                }
                dialogView.cancel();
            }
        });
        //编辑
        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored answer's id and text to the edit screen, and its picture only
                // when one exists. comment + "" turns a null text into the string "null".
                intent = new Intent(context,AskEditAnswerActivity.class);
                if (!TextUtils.isEmpty(cpicUrl)){
                    intent.putExtra("picUrl", cpicUrl);
                }
                intent.putExtra("commentId",contentId + "");
                intent.putExtra("comment",comment + "");
                startActivity(intent);
                dialogView.cancel();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        dialogView.show();
    }
    /**
     * 举报弹窗
     */
    private void getJubao() {
        // Shows the reason sheet built from jubaoList. Picking a reason stores its name and
        // reportId, then opens the free-text dialog.
        View inflate = LayoutInflater.from(this).inflate(R.layout.jubao_dialog_layout, null);
        dialogView = new ButtomDialogView(this, inflate, true, true);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        ListView jubao_listview = inflate.findViewById(R.id.jubao_listview);
        juAdapter = new JubaoListAdapter(this, jubaoList);
        jubao_listview.setAdapter(juAdapter);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        jubao_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JubaoListAdapter.ViewHolder holder = (JubaoListAdapter.ViewHolder) view.getTag();
                // Recolours the tapped row's title through the ViewHolder kept in the row's tag.
                holder.tv_title.setTextColor(getResources().getColor(R.color.text_color3));
                name = jubaoList.get(position).getName();//举报原因
                type = jubaoList.get(position).getReportId();//for更多弹窗
                // The text dialog opens before this sheet closes. They are separate dialogs, so
                // cancelling the sheet leaves the text dialog open.
                getDuihuanma();
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    /**
     * 提交举报
     */
    private void forumReport(String name, String duih) {
        // Builds the JSON body from contentType, contentId, type and the typed reason, serialised
        // with Gson. It is posted as a raw string using GetUserApi.dataType as the media type.
        UserPhone up = new UserPhone();
        up.setContentType(contentType);//1:主帖 2：跟贴
        up.setContentId(contentId);//1时post_id，2时是commentid
        up.setType(type + "");//for更多弹窗
        up.setReason(duih);//举报原因
        // loginString keeps the body of the last report sent.
        loginString = new Gson().toJson(up);
        OkGo.<String>post("https://api.examapp.example:9005/forum/report/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumpPost", body);
                        WacherBean wacherBean = new Gson().fromJson(body, WacherBean.class);
                        int code = wacherBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("举报成功！", 3000);
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(wacherBean.getMsg(), 3000);
                                break;
                        }
                    }

                });
    }

    //删除帖子
    private void deleteforumPost(int i) {
        // Deletes the post by postId. On code 0 it closes this screen, since there is nothing left
        // to show.
        OkGo.<String>delete("https://api.examapp.example:9005/forum/post/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("postId", postId)//帖子postid
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("deleteforumComment", body.toString());
                        TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("帖子已删除", 3000);
                                finish();
                                break;
                            case 1000://需要登录
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }

                    }

                });
    }
    //删除回复
     private void deleteforumComment() {
        // Deletes the answer whose id is in contentId, then removes the matching rows from fList
        // without reloading.
        OkGo.<String>delete("https://api.examapp.example:9005/forum/comment/v1")//
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", contentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("deleteforumComment", body.toString());
                        TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("回复已删除", 3000);
                                // The loop walks backwards so that removing a row does not skip
                                // the one after it. Ids are compared as strings because contentId
                                // was built with "" appended.
                                for (int j = fList.size() - 1; j >= 0; j--) {
                                    if ((fList.get(j).getCommentId() + "").equals(contentId)) {
                                        fList.remove(j);
                                    }
                                }
                                bAdapter.notifyDataSetChanged();
                                break;
                            case 1000://需要登录
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }

                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause for usage timing.
        MobclickAgent.onResume(this);//统计时长
        // Re-reads the token into the accessToken field each time the screen returns.
        accessToken = TotalUtil.getAccessToken(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 分享功能
     */
    private String shareUrl;
    /**
     * shareThumbUrl is only read by share; when it is empty, the card gets a null thumbnail.
     */
    private String shareThumbUrl;
    /**
     * Builds a web share card from postId, the post title and a fixed description, then offers
     * three targets. The title is empty if the post detail has not loaded yet.
     */
    private void share() {
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }
        shareUrl = "https://share.examapp.example/h5/question_detail/question_detail.html?id=" + postId;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("关于军考的这些问题，引发了激烈讨论！你怎么看？");//描述
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        //取消
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        //微信
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every target shares the same UMWeb card, reports through shareListener and
                // closes the sheet.
                new ShareAction(AskAnswerDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });
        //朋友圈
        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(AskAnswerDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });
        //qq
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(AskAnswerDetailActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });

        dialogView.show();
    }

    /**
     * dialog 输入弹窗
     */
    private EditText edi_dui;
    /**
     * Shows a dialog where the viewer types a report reason. The reason is checked before
     * forumReport is sent, and both the keyboard and the dialog close after sending.
     */
    private void getDuihuanma() {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.jubaoyuan_dialog_layout, null);
        LinearLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        // edi_dui is a field so the cancel and send handlers can both hide the keyboard it owns.
        edi_dui = view.findViewById(R.id.edi_dui);
        TextView tv_next = view.findViewById(R.id.tv_next);
        if (rela != null) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {

                    }
                }
            });
        }
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintKeyBoard(context, edi_dui);//隐藏软键盘
                    dialog.cancel();
                }
            });
        }

        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: "  spam  " trims to 4 characters and is sent. Empty or
                    // whitespace-only input, or more than 50 characters, shows a toast and keeps
                    // the dialog open.
                    String edidui = edi_dui.getText().toString().trim();
                    if (TextUtils.isEmpty(edidui)) {
                        ToastUtils.getInstance(context).show("请输入举报原因", 3000);
                        return;
                    }
                    if (edidui.length() > 50) {
                        ToastUtils.getInstance(context).show("输入举报原因不得超过50字", 3000);
                        return;
                    }
                    forumReport(name, edidui);
                    hintKeyBoard(context, edi_dui);//隐藏软键盘
                    dialog.cancel();
                }
            });
        }

        dialog.show();
        // The content view is set after show() so it replaces what the AlertDialog installs when
        // it is shown. The window is then made full width, dimmed behind at 50%, and opens with
        // the keyboard hidden.
        dialog.getWindow().setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;//背景黑暗度
        window.setAttributes(lp);
    }

    /*
       隐藏软键盘
    */
    public void hintKeyBoard(Context mActivity, EditText et_search) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard attached to the given field's window. The Context passed in must
        // supply INPUT_METHOD_SERVICE.
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
    }

    public void onThumbnailClick(String url) {
        // Full-screen image viewer that closes on a tap on the image or outside it.
        final Dialog dlg = new Dialog(this, R.style.custom_dialog);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
        Window window = dlg.getWindow();
        // Immersive flags are applied while the window is not focusable, and focus is restored
        // afterwards. This is a common pattern to stop the system bars from reappearing when the
        // dialog shows.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        fullScreenImmersive(window.getDecorView());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setWindowAnimations(R.style.custom_dialog);
        window.setContentView(R.layout.image_dialog_layout);
        window.setBackgroundDrawable(new BitmapDrawable());
        Display d = getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
        // The window is sized to the display's full height and width.
        p.height = (int) d.getHeight();
        p.width = (int) d.getWidth();
        dlg.getWindow().setAttributes(p);
        HDImageView imageView = window.findViewById(R.id.icon);
        // The url goes straight to HDImageView as a URI string.
        imageView.setImageURI(url);
        //点击图片消失
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

    }

    private void fullScreenImmersive(View view) {
        // Hides the status and navigation bars with sticky immersive mode. The flags are only
        // applied on API 19 and above, where IMMERSIVE_STICKY exists.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * This screen takes no action when the base class signals a token refresh.
     */
    @Override
    public void tokenRefresh() {

    }
}
