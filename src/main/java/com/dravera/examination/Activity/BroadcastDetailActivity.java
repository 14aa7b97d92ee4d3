/*
 * Shows one live-broadcast course and lets the user buy it, enter its live room, contact support
 * or share it. Each onResume refreshes the token and calls Livedetail, which fetches the course by
 * broadcastId and fills the cover, title, time, status, prices and picture list. Livedetail also
 * stores isBuy, price, status, videoCover and the decrypted link in fields. The click handlers
 * read those fields to choose between the login screen, the H5 live room, the order request or a
 * toast. A scroll listener fades the app bar against the measured cover height, and every server
 * call answers code 1000 with a token refresh.
 */
package com.dravera.examination.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Adapter.VideoRecyAdapter;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.KefuBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.Bean.broadcastDetailBean;
import com.dravera.examination.Bean.gbroadcastOrderBean;
import com.dravera.examination.Bean.queOrderBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.play.SuperPlayerView;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

/**
 * Handles taps on its own views and receives player callbacks; the full-screen callbacks hide the
 * title, tab row and bottom bar, and the exit callback shows them again.
 */
public class BroadcastDetailActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {

    private Toolbar toolbar;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.ll_startss)
    LinearLayout ll_start;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.recy_jieshao)
    RecyclerView recy_jieshao;
    @BindView(R.id.tv_jieshao_background)
    TextView tv_jieshao_background;
    @BindView(R.id.tv_jieshao)
    TextView tv_jieshao;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rl_kefu)
    LinearLayout rl_kefu;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    private TextView tvToolBarTitle;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    NoScrollListview jieshao_lv;
    private Intent intent;

    /**
     * Cover image height in pixels, measured once after the first layout; it is the divisor for
     * the app-bar fade, so it must be set before any scroll event uses it.
     */
    private int imageHeight;
    private int id;
    AppBarLayout appbar;
    private int selece_current = 0;
    private List<String> ivlist = new ArrayList<>();
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    private List<VideoDetailBean.DataBean.DirectoriesBean> cacheList = new ArrayList<>();
    private List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
    private List<CacheDownBean> mList = new ArrayList<>();
    private List<DownloadingBean> cvList = new ArrayList<>();
    private VideoRecyAdapter vAdapter;
    private Context context = this;
    private String accessToken;

    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private static final int UPDATE_TEXTVIEW = 0;
    private boolean isPause = false;
    private boolean isStop = true;

    private int num = 0;
    private static int delay = 1000;
    private static int period = 1000;
    /**
     * Purchase flag from the detail response: 0 means not bought and 1 means bought. Any other
     * value leaves the purchase button unchanged and makes taps do nothing. It stays 0 until the
     * first response arrives, so early taps get the "buy first" toast.
     */
    private int isBuy;
    /**
     * Actual price from the detail response; the purchase tap only sends an order request when
     * this is above zero.
     */
    private double price;
    private queOrderBean body;
    private String couponName = "";
    private String name;
    private int isLogin;
    private String token;
    MyScrollView scrollView;
    private Timer timer;
    private EditText edi_dui;

    private static int count = 0;
    private String wangluo;
    private String loginString;
    /**
     * Comes from the launching intent's "broadcastId" extra and is then replaced by the id the
     * server returns. The detail request, the order request and the share link all read it.
     */
    private String broadcastId;
    private String linkClass;
    private String yushou;
    /**
     * Holds the output of AesUtil.decrypt on the server link, not the encrypted text; the start
     * tap passes it to the H5 live room as "h5url".
     */
    private String encryptUrl;
    /**
     * Live state from the server: -1 means a replay, 0 means not started and 1 means live now; it
     * drives the time and status texts.
     */
    private int status;
    /**
     * Cover URL kept from the detail response so share() can use it as the thumbnail.
     */
    private String videoCover;
    private RelativeLayout mLayoutTitle;
    private ButtomDialogView dialogView;
    private String shareThumbUrl;
    private String shareUrl;
    private int directoryId;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Opens the screen with no extras, so init reads a null broadcastId; callers that need a given
     * course must put "broadcastId" on their own intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BroadcastDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets up the toolbar and its back arrow, reads the token and broadcastId, and binds the
     * picture list to ivlist. Livedetail later refills ivlist in place, so the adapter needs no
     * new list. It then registers the tap targets and the scroll fade.
     */
    protected void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("直播课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mLayoutTitle = findViewById(R.id.layout_title);

        accessToken = TotalUtil.getAccessToken(this);

        broadcastId = getIntent().getStringExtra("broadcastId");

        // The picture list sits inside the outer scroll view, so its own nested scrolling and
        // focus are turned off and the page scrolls as one piece.
        recy_jieshao.setNestedScrollingEnabled(false);
        recy_jieshao.setHasFixedSize(true);
        recy_jieshao.setFocusable(false);
        vAdapter = new VideoRecyAdapter(context, ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(context));
        recy_jieshao.setAdapter(vAdapter);
        tvToolBarTitle.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        initListeners();
    }

    /**
     * Sends an authorized GET with broadcastId. Code 0 fills the page, code 1000 refreshes the
     * token, and any other code shows the server message. It runs on every onResume, so all the UI
     * writes here must hold up when repeated.
     */
    private void Livedetail() {
        GetRequest<String> trend = OkGo.< String > get("https://api.exam-app.example:9005/broadcast/detail/v1").headers("Authorization", TotalUtil.getAccessToken(this));
        trend.params("broadcastId", broadcastId);
        trend.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                final String s = response.body().toString();
                Log.e("broadcastDetail", s.toString());
                broadcastDetailBean bean = new Gson().fromJson(body, broadcastDetailBean.class);

                int code = bean.getCode();
                switch (code) {

                    case 0:
                        broadcastDetailBean.DataBean data = bean.getData();

                        // Any exception inside this block, such as a null data object, a null
                        // picture group or a decrypt failure, stops the remaining UI updates.
                        // Fields assigned before the failing line keep their new values.
                        try {
                            status = data.getStatus();
                            price = data.getActualPrice();
                            videoCover = data.getPicUrl();
                            final String link = data.getEncryptUrl();
                            linkClass = data.getLinkClass();
                            isBuy = data.getIsBuy();
                            isLogin = data.getIsLogin();
                            // The server id replaces the one from the intent, turned into a string
                            // by concatenation; for example, an id of 42 becomes "42" for the
                            // later order and share calls.
                            broadcastId = data.getBroadcastId() + "";
                            String planStartTime = data.getPlanStartTime();
                            // The page stores the decrypted link, not the raw one; if decryption
                            // throws, encryptUrl keeps its old value and the catch below skips the
                            // rest of the page update.
                            encryptUrl = AesUtil.decrypt(link);
                            // tv_time is written up to three times, and the last write wins: first
                            // the plan time, then the status text, then the purchase override. For
                            // status 1 with isBuy 0 it ends on the "buy to enter the live room"
                            // text, not "enter the live room".
                            tv_time.setText("" + planStartTime);
                            // A response with isLogin 0 triggers a token refresh, so the next
                            // request can carry a valid token.
                            if (isLogin == 0) {
                                GetUserApi.refreshToken(context);
                            }
                            tv_title1.setText(data.getTitle());

                            // Each status sets its own time text and status color. Only status 1
                            // puts a visible label in tv_status; the other two clear it.
                            if (status == -1) {
                                tv_time.setText("查看直播回放");
                                tv_status.setText("");
                                tv_status.setTextColor(context.getResources().getColor(R.color.text_color17));
                            } else if (status == 0) {
                                tv_time.setText(planStartTime + " 开播");
                                tv_status.setText("");
                                tv_status.setTextColor(context.getResources().getColor(R.color.text_color20));
                            } else if (status == 1) {
                                tv_time.setText("进入直播间");
                                tv_status.setText("直播中");
                                tv_status.setTextColor(context.getResources().getColor(R.color.text_color2));

                            }
                            ImageUtils.LoadImgWith(context, data.getPicUrl(), iv_fengmian);
                            // The price string passes through TotalUtil.replace before display;
                            // for example, an actualPrice of 99.0 goes in as "99.0". The mark
                            // price is shown with the ￥ sign and struck through as the original
                            // price.
                            tv_price.setText("" + TotalUtil.replace(data.getActualPrice() + ""));
                            tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_original_price.setText("￥" + data.getMarkPrice());


                            // Purchase state decides the button's look: red with the buy label
                            // when not bought, gray with the bought label when bought.
                            if (isBuy == 0) {
                                tv_time.setText(" 购买后进入直播间");
                                tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                tv_purchase.setText("购买课程");
                            } else if (isBuy == 1) {
                                tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                tv_purchase.setText("已购买");
                            }
                            List<String> picGroup = data.getPicGroup();
                            // Only a non-empty picture group replaces the list, so an empty group
                            // from the server leaves the images from the previous load on screen.
                            if (picGroup.size() != 0) {
                                // 每次 onResume 都会重新请求，先清空避免图片重复
                                ivlist.clear();
                                ivlist.addAll(picGroup);
                                vAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                        }


                        break;
                    // Code 1000 from the server is handled the same way by all three requests in
                    // this class: it refreshes the token and changes nothing else.
                    case 1000:
                        GetUserApi.refreshToken(BroadcastDetailActivity.this.context);
                        break;

                    default:
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Every branch that needs an account reads the token again at tap time, because the user
        // may have logged in on another screen since init ran.
        switch (v.getId()) {
            case R.id.ll_startss:
                try {
                    // The network type only adds a toast on 4G; taps proceed the same way on Wi-Fi
                    // and other networks.
                    wangluo = App.WangLuoString(context);
                    if (wangluo.equals("4G")) {
                        ToastUtils.getInstance(context).show("当前为4G网络状态", 3000);
                    } else if (wangluo.equals("WIFI")) {

                    }
                    accessToken = TotalUtil.getAccessToken(this);
                    if (TextUtils.isEmpty(accessToken)) {
                        LoginActivity.start(context);
                    } else {
                        // Without a purchase the tap only shows a toast. With a purchase and a
                        // non-empty link it opens BroadcastH5Activity with an empty title; an
                        // empty link makes the tap do nothing.
                        if (isBuy == 0) {
                            ToastUtils.getInstance(context).show("请先购买课程", 3000);
                        } else if (isBuy == 1) {
                            if (TextUtils.isEmpty(encryptUrl)) {

                            } else {
                                intent = new Intent(context, BroadcastH5Activity.class);
                                intent.putExtra("h5url", encryptUrl);
                                intent.putExtra("title", "");
                                startActivity(intent);
                            }

                        }
                    }
                } catch (Exception ex) {}
                break;
            case R.id.toolbar_title:
                // Tapping the toolbar title scrolls the page back to the top.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.tv_kefu:
                accessToken = TotalUtil.getAccessToken(this);
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    kefu();
                }
                break;
            case R.id.tv_purchase:
                // The purchase branch runs only when TotalUtil.isClickAllowed returns true, so it
                // is gated separately from the other taps.
                if (TotalUtil.isClickAllowed()) {
                    try {
                        accessToken = TotalUtil.getAccessToken(this);
                        if (TextUtils.isEmpty(accessToken)) {
                            LoginActivity.start(context);
                        } else {
                            if (isBuy == 0) {
                                // A course with a price of 0 or less is never ordered; the user
                                // gets the "amount must be greater than 0" toast. A positive price
                                // refreshes the token and then starts the order request.
                                if (price > 0) {
                                    GetUserApi.refreshToken(context);
                                    getOrderVideo();
                                } else {
                                    ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                                }
                            } else if (isBuy == 1) {
                                ToastUtils.getInstance(context).show("您已购买直播", 3000);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            case R.id.tv_share:
                share();
                break;

        }
    }


    /**
     * Collects the network type, screen size, user and device ids, nickname, app version, OS
     * release and model into a UserPhone object. It POSTs that object as JSON and opens the
     * support H5 page with the returned URL when the code is 0 and the data is present.
     */
    private void kefu() {
        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            @SuppressLint("MissingPermission") NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            @SuppressLint("MissingPermission")
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // Mobile is checked first, so a phone with both connections reports "4G". If neither
            // is connected, wangluo keeps whatever value an earlier tap gave it.
            if (mobile != null && mobile.isConnected()) {
                wangluo = "4G";
            } else if (wifi.isConnected()) {
                wangluo = "WIFI";
            }
            //获取手机屏幕
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            UserPhone phone = new UserPhone();
            UserPhone.ExtInfoBean bean = new UserPhone.ExtInfoBean();

            bean.setUid(TotalUtil.getuserId(context));
            // The Android id is used both as the customer info inside extInfo and as the top-level
            // userId, while the account id goes into extInfo's uid.
            bean.setCustomerInfo(TotalUtil.getAndroidId(this));
            phone.setExtInfo(bean);
            phone.setUserId(TotalUtil.getAndroidId(this));
            phone.setUname(TotalUtil.getnickname(context));
            phone.setNetwork(wangluo);
            phone.setAppVersion(TotalUtil.getVersionName(this));
            phone.setOs("android" + android.os.Build.VERSION.RELEASE);
            phone.setDevice(android.os.Build.MODEL);
            // The resolution is written as height then width; for example, a 1080-wide by
            // 2340-high screen gives "2340*1080".
            phone.setResolution(screenHeight + "*" + screenWidth);
            loginString = new Gson().toJson(phone);
            PostRequest<String> trend = OkGo.< String > post("https://api.exam-app.example:9005/aliyun/url/v1").upString(loginString, MediaType.parse(GetUserApi.dataType));
            trend.execute(new DialogCallback<String>((Activity) context) {
                @Override
                public void onSuccess(Response<String> response) {
                    final String body = response.body();
                    KefuBean bean = new Gson().fromJson(body, KefuBean.class);

                    int code = bean.getCode();
                    switch (code) {

                        case 0:
                            if (bean.getData() == null) {

                            } else {
                                intent = new Intent(context, KefuH5Activity.class);
                                intent.putExtra("h5url", bean.getData());
                                intent.putExtra("title", "客服");
                                startActivity(intent);

                            }
                            break;
                        case 1000:
                            GetUserApi.refreshToken(BroadcastDetailActivity.this.context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);

                            break;
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    /**
     * Builds one UMWeb link from broadcastId with the cover as thumbnail, or no thumbnail when the
     * cover is empty. It then shows a bottom dialog whose three buttons share that link to WEIXIN,
     * WEIXIN_CIRCLE or QQ and close the dialog. The title comes from the name field, and results
     * go to shareListener.
     */
    private void share() {
        shareThumbUrl = videoCover;
        UMImage image;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);//网络图片
        } else {
            image = null;
        }
        shareUrl = "https://share.exam-app.example/h5/page/live.html?id=" + broadcastId;

        // The anonymous listeners below capture this same web object, so all three targets share
        // an identical link, title and thumbnail.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(name);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("直观解读各科知识要点的视频课程，权威名师定制，想学不会都难。");//描述
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = view.findViewById(R.id.tv_qq);

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BroadcastDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });
        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BroadcastDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BroadcastDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });

        dialogView.show();

    }


    /**
     * Sets the shared SuperPlayerGlobalConfig singleton, so the values apply to every player that
     * reads that config, not just this screen. The float window starts at the top-left corner at
     * 810 by 540, which is 9*90 by 6*90 and so a 3:2 shape. The config also keeps up to 5 cache
     * items and turns on hardware acceleration.
     */
    private void initSuperVodGlobalSetting() {
        // 开启悬浮窗播放
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 9 * 90;
        rect.height = 6 * 90;
        prefs.floatViewRect = rect;
        // 设置播放器缓存策略
        prefs.maxCacheItem = 5;

        // 开启硬解码
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * The token is refreshed and the course reloaded each time the screen returns. After coming
     * back from the submit-order screen, the purchase state and button therefore show the server's
     * latest values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent onResume and onPause calls are paired across these two lifecycle
        // methods, so the analytics session for this page opens and closes with it.
        MobclickAgent.onResume(this);
        GetUserApi.refreshToken(context);
        Livedetail();

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

    /**
     * Full-screen playback hides the title bar, the tab row and the bottom bar; the bottom bar is
     * null-checked before use.
     */
    @Override
    public void onStartFullScreenPlay() {
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);

        if (ll_bottom_navigation != null) {
            ll_bottom_navigation.setVisibility(View.GONE);
        }

    }

    /**
     * Restores the three views hidden by onStartFullScreenPlay, with the same null check on the
     * bottom bar.
     */
    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);
        if (ll_bottom_navigation != null) {
            ll_bottom_navigation.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * Asks the server to create an order for broadcastId. Code 0 opens the submit-order screen
     * with every extra sent as a string: the actual pay price, the title, the cover, and the mark
     * price under "discountPrice". Codes 5501 and 6510 show the already-bought and partly-bought
     * messages.
     */
    private void getOrderVideo() {
        GetRequest<String> trend = OkGo.< String > get("https://api.exam-app.example:9005/broadcast/order/v1").headers("Authorization", TotalUtil.getAccessToken(context));
        trend.params("broadcastId", broadcastId);
        trend.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                final String body = response.body();
                final String s = response.body().toString();
                Log.e("gbroadcastOrder", s.toString());
                gbroadcastOrderBean bean = new Gson().fromJson(body, gbroadcastOrderBean.class);

                int code = bean.getCode();
                switch (code) {
                    case 5501:
                        ToastUtils.getInstance(context).show("您已购买过本课程，请勿重复购买", 3000);
                        break;
                    case 0:
                        gbroadcastOrderBean.DataBean.ExamBroadcastBean examBroadcast = bean.getData().getExamBroadcast();
                        // The marker "5" is stored through TotalUtil.setisSet before the
                        // submit-order screen opens, so it is already in place when that screen
                        // starts.
                        TotalUtil.setisSet(context, "5");
                        intent = new Intent(context, BroadcastSubmitOrderActivity.class);
                        intent.putExtra("broadcastId", "" + broadcastId);
                        intent.putExtra("name", "" + examBroadcast.getTitle());
                        intent.putExtra("price", "" + bean.getData().getActualPayPrice());
                        intent.putExtra("videoCover", "" + examBroadcast.getPicUrl());
                        intent.putExtra("discountPrice", "" + examBroadcast.getMarkPrice());
                        startActivity(intent);
                        break;
                    case 1000:
                        GetUserApi.refreshToken(BroadcastDetailActivity.this.context);
                        break;
                    case 6510:
                        ToastUtils.getInstance(context).show("您已购买本课程中的部分课程，请单独购买其他课程", 3000);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }
            }

        });
    }


    /**
     * Waits for the first global layout so the cover has a real height. It then removes itself so
     * it runs only once, and only after that attaches the scroll listener that uses imageHeight.
     */
    @SuppressLint("InflateParams")
    private void initListeners() {
        iv_fengmian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before anything else, so later layout passes do not
                // measure again or attach a second scroll listener.
                iv_fengmian.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = iv_fengmian.getHeight();
                scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // At the top the bar is fully transparent, the back icon is white and the
                        // title drawables are cleared. Past the cover the bar stays at alpha 125
                        // of 255, about half opacity.
                        if (y <= 0) {   //设置标题的背景颜色
                            appbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            toolbar.setNavigationIcon(R.mipmap.white_back);
                            tvToolBarTitle.setCompoundDrawables(null, null, null, null);
                        } else if (y > 0 && y <= imageHeight) { //滑动距离小于banner图的高度时，背景透明度渐变

                            // Inside the cover the darkness grows in step with the scroll. For
                            // example, y = 150 over imageHeight = 600 gives scale 0.25 and alpha
                            // 125 * 0.25 = 31.25, which the int cast turns into 31.
                            float scale = (float) Math.min(y, imageHeight) / imageHeight;

                            float alpha = 125 * scale;
                            appbar.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                            tvToolBarTitle.setText("直播课程");//显示文字
                        } else {
                            //滑动到banner下面设置普通颜色
                            appbar.setBackgroundColor(Color.argb(125, 0, 0, 0));
                            tvToolBarTitle.setText("直播课程");
                            toolbar.setNavigationIcon(R.mipmap.white_back);

                        }
                    }
                });
            }
        });

    }

    //关闭软键盘
    public void hintKeyBoard(Context context, EditText edittext) {
        // Hides the soft keyboard attached to the given field's window; the flag 0 adds no special
        // hide conditions.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //拿到InputMethodManager
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        //隐藏软键盘
    }
//分享回调

    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success, failure and cancel each show only a short toast from the activity context,
            // and onStart does nothing, so a share never changes the page's state.
            ToastUtils.getInstance(context).show("分享成功", 3000);

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.getInstance(context).show("分享失败", 3000);

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享取消", 3000);

        }
    };

    /**
     * The base activity gets this screen's layout resource through this override.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_detail;
    }

    @Override
    public void tokenRefresh() {

    }
}
