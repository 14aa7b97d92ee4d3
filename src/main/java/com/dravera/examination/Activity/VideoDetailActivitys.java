/*
 * Shows one video course. It loads the details for the videoid passed in the launching intent,
 * fills the price, intro and catalogue views, and plays lessons through SuperPlayerView. The
 * status field (0 or 1) gates which lessons can play. onResume runs the detail request every time
 * the screen comes back, so logins, purchases and exchange codes made elsewhere show up here; it
 * also opens the database that the cache dialog later relies on. The cache dialog copies the
 * catalogue into cacheList, merges download states from the database, and on confirm inserts the
 * chosen lessons and records the course in a JSON list kept through TotalUtil. Ordering, exchange
 * codes, sharing and customer service each go through an OkGo request where code 0 means success,
 * and in all but the play-count request 1000 triggers a token refresh.
 */
package com.dravera.examination.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.CacheMululistAdapter;
import com.dravera.examination.Adapter.CataloglistAdapter;
import com.dravera.examination.Adapter.VideoRecyAdapter;
import com.dravera.examination.Adapter.shoppingintroduceAdapter;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.ConfirmBean;
import com.dravera.examination.Bean.KefuBean;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.Bean.queOrderBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.play.SuperPlayerModel;
import com.dravera.examination.play.SuperPlayerView;
import com.dravera.examination.player.server.VideoDataMgr;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

/**
 * 视频课程详情页面
 */
public class VideoDetailActivitys extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback{
    /**
     * Message id that the playback timer thread posts to mHandler.
     */
    private static final int UPDATE_TEXTVIEW = 0;
    private Toolbar toolbar;

    /**
     * Static, so one tick count is shared by every instance of this screen. The timer task raises
     * it, and mHandler sets it back to 0 when the stored play time reaches 300.
     */
    private static int count;
    /**
     * Start delay and repeat interval for mTimerTask, in milliseconds: one second each.
     */
    private static int delay = 1000;
    private static int period = 1000; // 1s

    @BindView(R.id.view)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Index of the selected tab, passed to setTextBackground: 0 shows the intro image list and 1
     * shows the catalogue list.
     */
    private int selece_current = 0;
    /**
     * One player model reused for every play call; url and status are overwritten before each
     * playWithModel.
     */
    private SuperPlayerModel superPlayerModelV3;
    /**
     * Only couponName starts as an empty string, so the order screen gets "" when the course has
     * no discount line. The other strings stay null until a response or tap sets them.
     */
    private String txVideoId, dname, wangluo, txVideoUrls, yushou, name, videoCover, couponName = "";
    private TXVodPlayer mVodPlayer;
    /**
     * Intro image addresses shown by vAdapter; the detail response replaces them only when its
     * list is non-empty.
     */
    private List<String> ivlist = new ArrayList<>();
    private VideoRecyAdapter vAdapter;
    private shoppingintroduceAdapter shopAdapter;
    private Context context = this;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.tv_weiwanjie)
    TextView tv_weiwanjie;
    @BindView(R.id.mulu_lv)
    NoScrollListview mulu_lv;
    @BindView(R.id.tv_jieshao)
    TextView tv_jieshao;
    @BindView(R.id.tv_mulu)
    TextView tv_mulu;
    @BindView(R.id.tv_mulu_background)
    TextView tv_mulu_background;
    @BindView(R.id.tv_jieshao_background)
    TextView tv_jieshao_background;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.recy_jieshao)
    RecyclerView recy_jieshao;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_bo_number)
    TextView tv_bo_number; // 播放次数
    @BindView(R.id.tv_shiting)
    TextView tv_shiting;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    /**
     * Purchase state from the detail response. It decides which catalogue rows may play, how the
     * purchase and exchange buttons look, and whether caching is allowed.
     */
    private int status;
    private String shareUrl;
    private String shareThumbUrl;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_yushou)
    TextView tv_yushou;
    private String accessToken; // 是否登陆
    @BindView(R.id.tv_duihuanma)
    TextView tv_duihuanma;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    /**
     * Created and opened in onResume, which runs before any tap can reach getHuancun or indata,
     * the two places that query it.
     */
    private DBDao dbDao;
    /**
     * Course id from the detail response. It is used for ordering and as the course key in every
     * download row and saved course entry.
     */
    private int id;
    private queOrderBean body;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    /**
     * Id of a checked row in the cache dialog, or 0 when none is checked; indata goes on only when
     * it is non-zero.
     */
    private int directoryId;

    private ButtomDialogView dialogView;
    private CataloglistAdapter muAdapter;
    private CacheMululistAdapter cmuAdapter;
    /**
     * Catalogue rows from the latest detail response, shared with muAdapter and cleared and
     * refilled on each reload.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    /**
     * Cache dialog rows. They are filled from cList only while empty, so they are the same row
     * objects, and status or selection changes made in the dialog also show through cList.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cacheList = new ArrayList<>();
    /**
     * Lessons that have a non-empty video id. Built once together with cacheList, then stored
     * inside each CacheDownBean that indata saves.
     */
    private List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
    /**
     * Courses already recorded for caching, read from the JSON string kept by TotalUtil.getcList.
     */
    private List<CacheDownBean> mList = new ArrayList<>();
    /**
     * The current user's download rows, read from the database each time the cache dialog opens.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    private Timer timer;

    private Intent intent;
    private String token;
    /**
     * Whether the catalogue is complete, as 0 or 1 from the detail response. It switches tv_no and
     * the text of the catalogue footer.
     */
    private int isOver;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.rl_kefu)
    LinearLayout rl_kefu;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    private TextView tvToolBarTitle;
    private RelativeLayout mLayoutTitle;
    private String loginString;
    /**
     * Real price from the detail response; an order is placed only when it is above 0.
     */
    private double price;
    private EditText edi_dui;
    /**
     * Height of the cover image. It is measured once after layout and used as the distance over
     * which the toolbar fades in.
     */
    private int imageHeight;
    /**
     * Status of the dialog row last read: 0 means selectable, 2 means waiting or downloading, 1
     * means already cached.
     */
    private int cStatus;
    private String shareTitle = "";
    private String shareDescription = "示例考试平台";
    private String videoid;

    /**
     * Playback timer and its task. Both are created on a start tap while status is 0, and mHandler
     * cancels them and sets them back to null.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Read by the timer task after each one-second sleep; while it is false, the task leaves its
     * wait loop after a single sleep.
     */
    private boolean isPause = false;
    private boolean isStop =true;
    /**
     * URL of the first catalogue lesson. The detail response sets it and the start tap plays it.
     */
    private String txVideoUrl;
    /**
     * Number of rows checked in the cache dialog. Row checks and select-all raise it, unchecks
     * lower it, and indata sets it back to 0.
     */
    private int num=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Keeps the display on while this activity is visible. FLAG_SECURE keeps the window
        // content out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        //set the brightness level, iniValue is between 0-255
        try {
            // getInt throws when the brightness setting is missing; the catch below absorbs that
            // and leaves the window brightness unchanged.
            int iniValue = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
            Window localWindow = getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow
                    .getAttributes();
            // -1 leaves the window on the system brightness. Any other value becomes a fraction of
            // 255, with values at or below 0 raised to 1: 128 gives about 0.50, and 0 gives about
            // 0.004.
            if (iniValue == -1)
                localLayoutParams.screenBrightness = -1.0F;
            else
                localLayoutParams.screenBrightness = (iniValue <= 0 ? 1 : iniValue) / 255.0F;
            localWindow.setAttributes(localLayoutParams);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Opens this screen with no extras, so the videoid that init reads from the intent is null for
     * screens started this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoDetailActivitys.class);
        context.startActivity(intent);
    }

    /**
     * Wires the toolbar, tabs, adapters, player callback and click listeners. The course details
     * are not requested here; onResume loads them.
     */
    @Override
    protected void init() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mLayoutTitle = findViewById(R.id.layout_title);
        // Clears the stored play-time value that mHandler compares with 300, so each visit starts
        // from an empty value.
        TotalUtil.setTimes(context,"");

        superPlayerModelV3 = new SuperPlayerModel();

        mSuperPlayerView.setPlayerViewCallback(this);
        accessToken = TotalUtil.getAccessToken(this);
        // Course id used by every request on this screen and by the share links.
        videoid = getIntent().getStringExtra("videoid");

        // Starts on the intro tab: the intro list is visible, and the catalogue and its footer are
        // hidden.
        setTextBackground(selece_current);
        recy_jieshao.setVisibility(View.VISIBLE);
        mulu_lv.setVisibility(View.GONE);
        tv_weiwanjie.setVisibility(View.GONE);
        // The list sits inside the outer scroll view, so its own nested scrolling and focus are
        // turned off and the page scrolls as one.
        recy_jieshao.setNestedScrollingEnabled(false);
        recy_jieshao.setHasFixedSize(true);
        recy_jieshao.setFocusable(false);
        vAdapter = new VideoRecyAdapter(context, ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(context));
        recy_jieshao.setAdapter(vAdapter);

        // The adapter holds cList itself, so a later clear and addAll followed by
        // notifyDataSetChanged refreshes the rows in place.
        muAdapter = new CataloglistAdapter(this, cList);
        mulu_lv.setAdapter(muAdapter);

        tvToolBarTitle.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_jieshao.setOnClickListener(this);
        tv_mulu.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_duihuanma.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_huancun.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);

        // The global player settings are written before any playWithModel call can run.
        initSuperVodGlobalSetting();

        // A catalogue tap replaces the cover with the chosen lesson's video, highlights the row
        // and records one play.
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is a preview: any logged-in user can play it whatever the purchase status.
                // Other rows need status 1 and a non-empty video id. With status 0 a not-bought
                // toast shows, and with any other status value the tap does nothing.
                if (i == 0) {
                    if (accessToken != null && !accessToken.equals("")) {
                        iv_fengmian.setVisibility(View.GONE);
                        ll_start.setVisibility(View.GONE);
                        muAdapter.changeSelected(i);
                        // Hides the cover and start button, then plays the row's URL with the
                        // current status and sends the play-count request.
                        superPlayerModelV3.url = cList.get(i).getTxVideoUrl();
                        superPlayerModelV3.status = status;
                        mSuperPlayerView.playWithModel(superPlayerModelV3);
                        getplayTimes();
                    } else {
                        LoginActivity.start(context);
                    }
                } else {
                    if (status == 0) {
                        ToastUtils.getInstance(context).show("您尚未购买此课程", 3000);
                        return;
                    } else if (status == 1) {
                        String id = cList.get(i).getTxVideoId();
                        if (id != null && !id.equals("")) {
                            iv_fengmian.setVisibility(View.GONE);
                            ll_start.setVisibility(View.GONE);
                            muAdapter.changeSelected(i);
                            superPlayerModelV3.url = cList.get(i).getTxVideoUrl();
                            superPlayerModelV3.status = status;
                            mSuperPlayerView.playWithModel(superPlayerModelV3);
                            getplayTimes();
                        } else {
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待",3000);
                        }
                    }
                }
            }
        });
        initListeners();

    }

    /**
     * 课程视频详情
     */
    @SuppressLint("SetTextI18n")
    private void Videolistdetail(String examVideoId) {
        // GET with the stored token as the Authorization header. onSuccess parses the raw body
        // into VideoDetailBean and branches on its code.
        OkGo.<String>get("https://api.exam-app.example:9005/exam/shop/video/detail/v1")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .params("examVideoId", examVideoId)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data1 = response.body();
                        Log.e("Videolistdetail1", data1.toString());
                        VideoDetailBean body = new Gson().fromJson(data1, VideoDetailBean.class);
                        int code = body.getCode();
                        // Code 0 fills the page, 1000 asks GetUserApi to refresh the token, and
                        // any other code shows the server message as a toast.
                        switch (code) {
                            case 0:
                                VideoDetailBean.DataBean data = body.getData();
                                // An exception while filling the views ends the update at that
                                // point and is dropped, so views after that point keep their
                                // earlier content.
                                try {

                                    status = data.getStatus();// 0 没买 1 买了
                                    // The status is also saved as text through TotalUtil, for
                                    // example "1" after a purchase.
                                    TotalUtil.setstatus(context,""+status);
                                    name = data.getName();
                                    id = data.getId();
                                    int canUseExchangeCode = data.getCanUseExchangeCode(); //当前课程是否可以使用兑换码,1可以0不可以
                                    // Values other than 0 and 1 leave the exchange button as it
                                    // was; status 1 below hides it whatever this value is.
                                    if (canUseExchangeCode == 0) {
                                        tv_duihuanma.setVisibility(View.GONE);
                                    } else if (canUseExchangeCode == 1) {
                                        tv_duihuanma.setVisibility(View.VISIBLE);
                                    }
                                    price = data.getRealPrice();
                                    videoCover = data.getVideoCover();
                                    tv_title1.setText(data.getName());
                                    // Only the first discount line is used. It becomes the coupon
                                    // name passed to the order screen and the text shown under the
                                    // price.
                                    if (data.getDiscountDescription().size() != 0) {
                                        couponName = data.getDiscountDescription().get(0);
                                        tv_yushou.setText( ""+data.getDiscountDescription().get(0));
                                        yushou = data.getShortDescription() + data.getDiscountDescription().get(0);

                                    }
                                    ImageUtils.LoadImgWith(context, data.getVideoCover(), iv_fengmian);


                                    tv_price.setText(""+(TotalUtil.replace(data.getRealPrice() + "")));
                                    // The list price is drawn struck through next to the real
                                    // price.
                                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tv_original_price.setText("￥" + data.getPrice());
                                    tv_bo_number.setText(data.getPlayTimes() + "次"); // 播放次数
                                    isOver = data.getIsOver(); // 0：否，1：是
                                    if (isOver == 0) {
                                        tv_no.setVisibility(View.VISIBLE);
                                    } else if (isOver == 1) {
                                        tv_no.setVisibility(View.GONE);
                                    }
                                    // Status 1 turns the purchase button into a grey 已购买 label and
                                    // the start label into 开始学习. Status 0 keeps the buy button
                                    // visible.
                                    if (status == 0) {
                                        tv_purchase.setVisibility(View.VISIBLE);
                                    } else if (status == 1) {
                                        tv_duihuanma.setVisibility(View.GONE);
                                        tv_purchase.setVisibility(View.VISIBLE);
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("已购买");
                                        tv_shiting.setText("开始学习");
                                    }
                                    List<String> videoIntro = data.getVideoIntro();
                                    // An empty intro list keeps the images already shown instead
                                    // of clearing them.
                                    if (videoIntro.size() != 0) {
                                        ivlist.clear();
                                        ivlist.addAll(videoIntro);
                                        vAdapter.notifyDataSetChanged();
                                    }
                                    // The first directory's URL is loaded into the model so the
                                    // start tap plays lesson one. With no directories, the model
                                    // keeps its earlier URL and the footer stays hidden.
                                    if (data.getDirectories().size() != 0) {
                                        cList.clear();
                                        cList.addAll(data.getDirectories());
                                        muAdapter.setstatus(status);
                                        muAdapter.notifyDataSetChanged();

                                        List<VideoDetailBean.DataBean.DirectoriesBean> directories = data.getDirectories();
                                        txVideoUrl = directories.get(0).getTxVideoUrl();
                                        superPlayerModelV3.url = txVideoUrl;
                                        superPlayerModelV3.status = status;
                                    } else {
                                        tv_weiwanjie.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {

                                }
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(VideoDetailActivitys.this.context).show(body.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Posts the id to mHandler. That handler was created with the activity on the main thread, so
     * the timer thread can cause view changes through it. Message.obtain takes a message from the
     * shared pool.
     */
    public void sendMessage(int id) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }

    }
    /**
     * Handles taps for the views registered in init; ids with no case do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title:
                // Tapping the toolbar title scrolls the page back to the top.
                scrollView.scrollTo(0,0);
                break;
            // Warns when on mobile data. Logged-in users then start the first lesson, and users
            // without a token go to login. Any exception in these steps is swallowed.
            case R.id.ll_startss:
                try {
                wangluo = App.WangLuoString(context);
                if (wangluo.equals("4G")) {
                    ToastUtils.getInstance(context).show("当前为4G网络状态", 3000);
                }
                if (accessToken != null && !accessToken.equals("")) {
                    // While the course is not bought, a one-second timer runs whose ticks let
                    // mHandler put the cover back once the stored play time reaches 300. The timer
                    // and the task are each created only when currently null.
                    if (status==0){
                        if (mTimer == null) {
                            mTimer = new Timer();
                        }
                        if (mTimerTask == null) {
                            mTimerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    // Each run posts one message, sleeps one second, leaves the
                                    // loop as soon as isPause is false, then raises count.
                                    sendMessage(UPDATE_TEXTVIEW);
                                    while(true){

                                        try {
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                        }
                                        if(!isPause){
                                            break;
                                        }
                                    }
                                    count++;

                                }
                            };
                        }
                        // First run one second after scheduling, then one second between runs.
                        if(mTimer != null && mTimerTask != null )mTimer.schedule(mTimerTask,delay,period);

                    }


                    iv_fengmian.setVisibility(View.GONE);
                    ll_start.setVisibility(View.GONE);

                    superPlayerModelV3.url = txVideoUrl;
                    superPlayerModelV3.status = status;
                    mSuperPlayerView.playWithModel(superPlayerModelV3);
                    getplayTimes();
                } else {
                    LoginActivity.start(context);
                }
                } catch (Exception e) {
                }
                break;
            // Intro tab: shows the image list and hides the catalogue and its footer.
            case R.id.tv_jieshao:
                selece_current = 0;
                setTextBackground(selece_current);

                recy_jieshao.setVisibility(View.VISIBLE);
                mulu_lv.setVisibility(View.GONE);
                tv_weiwanjie.setVisibility(View.GONE);
                break;
            // Catalogue tab: shows the list and its footer. When the course is complete, the
            // footer reads 到底了 and tv_no is hidden.
            case R.id.tv_mulu:
                selece_current = 1;
                setTextBackground(selece_current);

                recy_jieshao.setVisibility(View.GONE);
                mulu_lv.setVisibility(View.VISIBLE);
                if (isOver == 0) {
                    tv_weiwanjie.setVisibility(View.VISIBLE);
                } else if (isOver == 1) {
                    tv_no.setVisibility(View.GONE);
                    tv_weiwanjie.setVisibility(View.VISIBLE);
                    tv_weiwanjie.setText("到底了");
                }
                break;
            case R.id.tv_share:
                share();

                break;
            case R.id.tv_duihuanma: // 兑换码
                // Exchange codes need a login; the dialog sends the typed code together with this
                // course's videoid.
                if (accessToken != null && !accessToken.equals("")) {
                    getDuihuanma(videoid);
                } else {
                    LoginActivity.start(context);
                }


                break;
            case R.id.tv_purchase:
                // Only an unbought course with a price above 0 can be ordered; a price of 0.0
                // shows the amount toast. When status is 1 the tap does nothing.
                if (accessToken != null && !accessToken.equals("")) {
                    if (status == 0) {
                        GetUserApi.refreshToken(context); // 更新token
                        if (price > 0) {
                            getOrderVideo(id);
                        } else {
                            ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                        }
                    }
                } else {
                    LoginActivity.start(context);
                }

                break;
            case R.id.tv_huancun:
                try {
                if (accessToken != null && !accessToken.equals("")) {
                    if (status==0){
                        ToastUtils.getInstance(context).show("您尚未购买此课程", 3000);

                    } else if (status==1){
                        // Without storage permission, the tap only requests it with request code
                        // 200 and does not open the cache list.
                        if (ContextCompat.checkSelfPermission(VideoDetailActivitys.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(VideoDetailActivitys.this,new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 200);
                   }
                    else {
                       // On mobile data the saved preference decides: empty or "2" shows the
                       // settings dialog, and "1" opens the cache list. On WIFI the list opens
                       // directly, and any other network name does nothing.
                       String wangluo = App.WangLuoString(context);
                        if (wangluo.equals("4G")) {

                            String wifi = TotalUtil.getwangluo(context);
                            if (TextUtils.isEmpty(wifi) || wifi.equals("2")) {
                                NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                builder.setTitle("");
                                builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, NetworkDialog dialog, int which) {
                                        SetActivity.start(context);
                                    }
                                });
                                builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, NetworkDialog dialog, int which) {

                                        // Choosing wifi-only stores "2", so later taps on mobile
                                        // data show this dialog again.
                                        TotalUtil.setwangluo(context, "2");
                                    }
                                });
                                builder.show();

                            }else if (wifi.equals("1")){
                                getHuancun();
                            }


                        } else if (wangluo.equals("WIFI")) {
                            getHuancun();
                        }

                    }
                    }
                } else {
                    LoginActivity.start(context);
                }
                } catch (Exception e) {
                }
                break;
            case R.id.tv_kefu:
                //用户客服平台
                if (accessToken != null && !accessToken.equals("")) {
                    kefu();
                } else {
                    LoginActivity.start(context);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放次数+1
     */
    private void getplayTimes() {
        // POST without the Authorization header. Success and code 1000 are both silent; any other
        // code shows the server message.
        OkGo.<String>post("https://api.exam-app.example:9005/exam/shop/video/add_play_times/v1")
                .params("examVideoId", videoid)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        TongBean body = new Gson().fromJson(data, TongBean.class);
                        int code = body.getCode();
                        switch (code) {
                            case 0:
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(VideoDetailActivitys.this.context).show(body.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 缓存
     */
    private void getHuancun() {
        // Builds the bottom sheet for choosing lessons to cache. Its tv_no is the dialog's own
        // label, separate from the page field of the same name.
        View inflate1 = LayoutInflater.from(VideoDetailActivitys.this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(VideoDetailActivitys.this, inflate1, true, true);
        final ImageView iv_del = (ImageView) inflate1.findViewById(R.id.iv_delete);
        final ListView lv = (ListView) inflate1.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = inflate1.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = inflate1.findViewById(R.id.tv_queding);
        ImageView iv_quan = inflate1.findViewById(R.id.iv_quan);
        TextView tv_quan = inflate1.findViewById(R.id.tv_quan);
        TextView tv_no = inflate1.findViewById(R.id.tv_no);
        if (isOver == 0) {
            tv_no.setVisibility(View.VISIBLE);
        } else if (isOver == 1) {
            tv_no.setVisibility(View.GONE);
        }

        // cacheList and cdbList are built only on the first opening. Later openings reuse the same
        // rows, so their statuses and marks carry over.
        if (cacheList.size() == 0) {
            cacheList.addAll(cList);
            for (int i = 0; i < cList.size(); i++) {
                if (!TextUtils.isEmpty(cList.get(i).getTxVideoId())) {
                    CacheDownBean.DirectoriesBean cdBeans = new CacheDownBean.DirectoriesBean();
                    cdBeans.setId(cList.get(i).getId());
                    cdBeans.setName(cList.get(i).getName());
                    cdBeans.setTxVideoId(cList.get(i).getTxVideoId());
                    cdBeans.setTxVideoUrl(cList.get(i).getTxVideoUrl());
                    cdBeans.setLastLocation(cList.get(i).getLastLocation());
                    cdBeans.setcStatus(cList.get(i).getcStatus());
                    cdbList.add(cdBeans);
                }
            }
        }
        // A new adapter is created on each opening, over the same cacheList.
        cmuAdapter = new CacheMululistAdapter(this, cacheList);
        lv.setAdapter(cmuAdapter);
        cmuAdapter.notifyDataSetChanged();

        Gson gson = new Gson();
        Type type = new TypeToken<List<CacheDownBean>>() {
        }.getType();

        //获取String列表数据
        String cacheStr = TotalUtil.getcList(context);
        // The stored course list replaces mList only when something is stored; an empty store
        // leaves mList as it was.
        if (!TextUtils.isEmpty(cacheStr)) {
            List<CacheDownBean> qs = gson.fromJson(cacheStr, type);
            mList.clear();
            mList.addAll(qs);
        }

        //已缓存的视频
        if (dbDao.isDataExistAll(TotalUtil.getuserId(context))) {
            // Merges database download state into the dialog rows by video id: database status 0
            // becomes row status 2, 2 becomes 0, and 1 stays 1. Rows with a null id or no matching
            // entry keep their status.
            List<DownloadingBean> dBeans = dbDao.queryDataList(TotalUtil.getuserId(context));
            cvList.clear();
            cvList.addAll(dBeans);
            for (int j = 0; j < cacheList.size(); j++) {

                String txVideoId = cacheList.get(j).getTxVideoId();
                for (int i = 0; i < cvList.size(); i++) {
                    if (txVideoId != null && txVideoId.equals(cvList.get(i).getTxVideoId())) {
                        int getcStatus = cvList.get(i).getcStatus();
                        if (getcStatus == 0) { // 等待下载
                            cacheList.get(j).setcStatus(2);
                        } else if (getcStatus == 2) {
                            cacheList.get(j).setcStatus(0);
                        } else if (getcStatus == 1) {
                            cacheList.get(j).setcStatus(1);
                        }
                    }
                }

            }
        }

        // Closing clears every selection mark before cancelling, so the next opening shows nothing
        // checked.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int k = 0; k < cacheList.size(); k++) {
                    cacheList.get(k).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });


        // isPlay holds the next action and flips after each tap: true selects all, false clears
        // all. Select-all marks only status 0 rows and leaves directoryId on the last of them;
        // clearing sets directoryId to 0.
        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < cacheList.size(); i++) {
                        cStatus = cacheList.get(i).getcStatus();
                        if (cStatus == 0) { // 默认0
                            directoryId = cacheList.get(i).getId();
                            cacheList.get(i).setBodelete(true);
                        } else if (cStatus == 2) {// 等待下载
                            cacheList.get(i).setBodelete(false);
                        } else if (cStatus == 1) { // 已经缓存
                            cacheList.get(i).setBodelete(false);
                        }
                        cmuAdapter.notifyDataSetChanged();
                        if (cacheList.get(i).isBodelete()) {
                            num++;
                        }
                    }

                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryId = 0;
                    for (int i = 0; i < cacheList.size(); i++) {
                        cacheList.get(i).setBodelete(false);

                    }
                    cmuAdapter.notifyDataSetChanged();
                }

                isPlay = !isPlay;
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indata();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Keeps the tapped row's id, URL and status, and a label built from its position:
                // the third row, index 2, gives 第3节 followed by its name.
                txVideoId = cacheList.get(i).getTxVideoId();
                txVideoUrls = cacheList.get(i).getTxVideoUrl();
                cStatus = cacheList.get(i).getcStatus();
                dname = "第" + (i + 1) + "节" + cacheList.get(i).getName();

                // Only status 0 rows toggle. directoryId holds the checked row's id when checked;
                // when unchecked it holds the id of another checked row, or 0 if none remain.
                // indata checks only this value to decide whether anything is chosen.
                if (cStatus == 0) { // 默认0
                    // The row view's tag holds its adapter ViewHolder; the checkbox is flipped
                    // there and its new state is copied into the row's mark.
                    final CacheMululistAdapter.ViewHolder holder = (CacheMululistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    cacheList.get(i).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked()) {
                        directoryId = cacheList.get(i).getId();
                        num++;
                    } else {
                        directoryId = 0;
                        for (VideoDetailBean.DataBean.DirectoriesBean b : cacheList) {
                            if (b.isBodelete()) {
                                directoryId = b.getId();
                            }
                        }
                        num--;
                    }
                } else if (cStatus == 2) { // 等待下载
                    ToastUtils.getInstance(context).show("正在缓存中", 3000);
                } else if (cStatus == 1) { // 已经缓存
                    ToastUtils.getInstance(context).show("已经缓存", 3000);
                }

            }
        });

        // The sheet is shown only after every listener is attached.
        dialogView.show();
    }


    /**
     * Goes on only when directoryId marks a selection. For each row, a checked row with a URL is
     * inserted into the database as a new download for the current user, and the row's mark is
     * then cleared. The course is appended to mList and saved as JSON when the store is empty or
     * its text lacks the course name; after that save the name is in the stored text, so later
     * rows in the same loop do not add it again.
     */
    private void indata() {
        if (directoryId != 0) {
            if (directoryId == 0 && txVideoId == null && txVideoUrls == null && name == null && dname == null) {
                ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
            } else {
                for (VideoDetailBean.DataBean.DirectoriesBean lists : cacheList) {
                    if (lists.isBodelete() && !TextUtils.isEmpty(lists.getTxVideoUrl())) {
                        dbDao.insertData(new DownloadingBean("" + id, name, videoCover, lists.getTxVideoUrl(), "", lists.getName(), lists.getId(), lists.getTxVideoId(), cacheList.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), ""));
                    }

                    //获取本地的列表数据
                    String cacheStr = TotalUtil.getcList(context);
                    if (TextUtils.isEmpty(cacheStr)) {
                        mList.add(new CacheDownBean(id, name, videoCover, cacheList.size(), cdbList));
                        String json = new Gson().toJson(mList);
                        TotalUtil.setcList(context, json);

                    } else if (cacheStr.indexOf(name) == -1) {
                        mList.add(new CacheDownBean(id, name, videoCover, cacheList.size(), cdbList));
                        String json = new Gson().toJson(mList);
                        TotalUtil.setcList(context, json);

                    }
                    lists.setBodelete(false);
                }
                num = 0;
                // Opens the download screen and sets the same three TotalUtil flags as onResume.
                // Because appstatus becomes "0", onResume will not open that screen again on its
                // own.
                intent = new Intent(context, CacheVideoDownloadActivity.class);
                startActivity(intent);
                TotalUtil.setstartdown(context,"1");
                TotalUtil.setappstatus(context,"0");
                TotalUtil.setToststatus(context,"0");
                // Resets the selection marker, so the next confirm needs a new choice.
                directoryId = 0;
                dialogView.cancel();
                cmuAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
        }

    }

    /**
     * 客服
     */
    private void kefu() {
        // Collects user and device details into a UserPhone JSON body and posts it; on code 0, the
        // returned address opens in KefuH5Activity. An exception while building or sending is
        // printed, and nothing opens.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Mobile data wins over Wi-Fi; when neither is connected, wangluo keeps its earlier
            // value.
            if (gprs != null && gprs.isConnected()) {
                wangluo = "4G";
            } else if (wifi.isConnected()) {
                wangluo = "WIFI";
            }
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            UserPhone userPhone = new UserPhone();
            UserPhone.ExtInfoBean extInfoBean = new UserPhone.ExtInfoBean();
            extInfoBean.setUid(TotalUtil.getuserId(context));
            extInfoBean.setCustomerInfo(TotalUtil.getAndroidId(this));
            userPhone.setExtInfo(extInfoBean);
            userPhone.setUserId(TotalUtil.getAndroidId(this));
            userPhone.setUname(TotalUtil.getnickname(context));
            userPhone.setNetwork(wangluo);
            userPhone.setAppVersion(TotalUtil.getVersionName(this)); // 版本号
            userPhone.setOs("android" + Build.VERSION.RELEASE);
            userPhone.setDevice(Build.MODEL);
            // Height comes first, then width, in pixels, for example 2340*1080.
            userPhone.setResolution(screenHeight + "*" + screenWidth);
            loginString = new Gson().toJson(userPhone);

            OkGo.<String>post("https://api.exam-app.example:9005/aliyun/url/v1")
                    .upString(loginString, MediaType.parse(GetUserApi.dataType))
                    .execute(new DialogCallback<String>((Activity) context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            KefuBean body = new Gson().fromJson(json, KefuBean.class);
                            int code = body.getCode();
                            switch (code) {
                                case 0:
                                    String data = body.getData();
                                    // A null address opens nothing, even when the code is 0.
                                    if (data != null) {

                                        intent = new Intent(context, KefuH5Activity.class);
                                        intent.putExtra("h5url", data);
                                        intent.putExtra("title", "客服");
                                        startActivity(intent);
                                    }
                                    break;
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(VideoDetailActivitys.this.context).show(body.getMsg(), 3000);
                                    break;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 分享
     */
    private void share() {

        // Shares this course's page link, keyed by videoid, titled with the course name and using
        // the cover as the thumbnail. With no cover the thumbnail is null.
        shareThumbUrl = videoCover;
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }
        shareUrl = "https://static.exam-app.example/h5/page/video_detail.html?id=" + videoid;

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(name); // 标题
        web.setThumb(image);  //缩略图
        web.setDescription("直观解读各科知识要点的视频课程，权威名师定制，想学不会都难。");
        //分享面板
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        dialogView = new ButtomDialogView(this, inflate1, true, true);
        LinearLayout ll_del = inflate1.findViewById(R.id.ll_delete);
        TextView tv_weixin = inflate1.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = inflate1.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = inflate1.findViewById(R.id.tv_qq);


        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        // Each target starts its share and closes the sheet; the result arrives at shareListener.
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(VideoDetailActivitys.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                dialogView.cancel();
            }
        });

        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(VideoDetailActivitys.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(VideoDetailActivitys.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    /**
     * Reports share outcomes as toasts; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.getInstance(context).show("分享成功", 3000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.getInstance(context).show("分享失败", 3000);

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstance(context).show("分享取消", 3000);

        }
    };


    /**
     * 分享小程序
     */
    private void Sharexiaochengxu() {
        //小程序页面路径
        shareUrl = "pages/share_video/share_video?id=" + videoid;
        //创建微信小程序对象
        UMMin umMin = new UMMin(shareUrl);
        // 设置小程序缩略图
        shareThumbUrl = videoCover;
        // Uses the same cover rule as share. The mini-program path serves as both the share URL
        // and the path opened on click.
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }
        umMin.setThumb(image);
        //设置小程序标题
        umMin.setTitle(name);
        //设置小程序描述
        umMin.setDescription("");
        //设置小程序展示的click传的链接
        umMin.setPath(shareUrl);
        //设置小程序原始ID
        umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
        new ShareAction((Activity) context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 兑换码
     */
    @SuppressLint("ClickableViewAccessibility")
    private void getDuihuanma(final String examVideoId) {
        // Builds the exchange-code dialog. The inflated view is attached after show, and the
        // window is then widened to full width and dimmed.
        final Dialog setdialog = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.duihuanma_dialog_layout, null);
        LinearLayout rela = inflate.findViewById(R.id.rela);
        LinearLayout ll_del = inflate.findViewById(R.id.ll_delete);
        edi_dui = inflate.findViewById(R.id.edi_dui);
        TextView tv_next = inflate.findViewById(R.id.tv_next);
        TextView tv_huoqu = inflate.findViewById(R.id.tv_huoqu);
        LinearLayout ll_huoqu = inflate.findViewById(R.id.ll_huoqu);
        if (rela != null) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AntiShake.check filters repeated taps; this handler takes no further action
                    // in either case.
                    if (!AntiShake.check(v.getId())) {
                        return;
                    }

                }
            });
        }
        if (ll_del != null) {
            ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before the dialog closes, so it does not stay up over
                    // the page.
                    hintKeyBoard(context, edi_dui);

                    setdialog.cancel();
                }
            });
        }
        if (ll_huoqu != null) {
            ll_huoqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", "https://static.exam-app.example/h5/page/changePage.html");
                    intent.putExtra("title", "兑换说明");
                    context.startActivity(intent);
                    hintKeyBoard(context, edi_dui);

                    setdialog.cancel();
                }
            });
        }
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank or whitespace-only input shows a toast and keeps the dialog open.
                    // Otherwise the code is sent and the dialog closes without waiting for the
                    // reply.
                    String trim = edi_dui.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.getInstance(context).show("输入正确的兑换码", 3000);
                    } else {
                        getduihuan(examVideoId, trim);

                        hintKeyBoard(context, edi_dui);

                        setdialog.cancel();
                    }

                }
            });
        }

        setdialog.show();
        //注意此处要放在show之后 否则会报异常
        setdialog.getWindow().setContentView(inflate);
        Window dialogWindow = setdialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        // Keeps the keyboard hidden when the dialog opens. Assigning flags replaces the window's
        // flags with FLAG_DIM_BEHIND alone, and dimAmount 0.5 darkens the page behind by half.
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 兑换
     */
    private void getduihuan(String examVideoId, String code) {

        // Sends the course id and code as JSON with the token header. On success it reloads the
        // details, so status and the buttons switch to the bought state.
        UserPhone userPhone = new UserPhone();
        userPhone.setExamVideoId(examVideoId);
        userPhone.setCode(code);
        String userphone = new Gson().toJson(userPhone);
        OkGo.<String>post("https://api.exam-app.example:9005/exam/shop/video/exchange/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(userphone, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data1 = response.body();
                        ConfirmBean body = new Gson().fromJson(data1, ConfirmBean.class);
                        int code = body.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("兑换成功", 3000);
                                Videolistdetail(videoid); // 更新课程详情
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(VideoDetailActivitys.this.context).show(body.getMsg(), 3000);
                                break;
                        }
                    }
                });

    }

    /**
     * A bold dark label and a red bar mark the selected tab, and normal grey text with a white bar
     * marks the other. Values other than 0 and 1 change nothing.
     */
    public void setTextBackground(int selece_current) {
        switch (selece_current) {
            case 0:
                tv_jieshao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_mulu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_jieshao.setTextColor(Color.parseColor("#333333"));
                tv_mulu.setTextColor(Color.parseColor("#666666"));
                tv_jieshao_background.setBackgroundResource(R.drawable.bg_red);
                tv_mulu_background.setBackgroundResource(R.drawable.bg_white);
                break;
            case 1:
                tv_mulu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_jieshao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_jieshao.setTextColor(Color.parseColor("#666666"));
                tv_mulu.setTextColor(Color.parseColor("#333333"));
                tv_mulu_background.setBackgroundResource(R.drawable.bg_red);
                tv_jieshao_background.setBackgroundResource(R.drawable.bg_white);
                break;
        }
    }


    private void initSuperVodGlobalSetting() {
        // Writes into the single shared config object, so these values apply to every player that
        // reads it, not only this screen's.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();

        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;

        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        // The floating window starts at the top-left corner, 810 by 540, a 3:2 shape.
        rect.x = 0;
        rect.y = 0;
        rect.width = 810;
        rect.height = 540;
        prefs.floatViewRect = rect;

        // 设置边播边下的缓存个数
        prefs.maxCacheItem = 5;

        // 开启硬件加速
        prefs.enableHWAcceleration = true;

        // 设置渲染模式
        prefs.renderMode = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //统计时长
        // A new DBDao is made and opened on every resume, before the cache dialog can query it.
        dbDao = new DBDao(this);
        dbDao.openDataBase();

        // When the database holds rows matching this query for the user and the stored appstatus
        // is "1", the download screen opens and the flags are reset to what indata sets. "0" or
        // any other value keeps the user here.
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0L,1)){
            String appstatus = TotalUtil.getappstatus(context);
            Log.e("getappstatus",appstatus+"==");
            if (!appstatus.equals("0")){
                if (appstatus.equals("1")){
                    intent = new Intent(context, CacheVideoDownloadActivity.class);
                    startActivity(intent);
                    TotalUtil.setstartdown(context,"1");
                    TotalUtil.setappstatus(context,"0");
                    TotalUtil.setToststatus(context,"0");
                }
            }
        }

        // The token and details are read again on every resume, so a login, purchase or exchange
        // made on another screen updates this one.
        accessToken = TotalUtil.getAccessToken(this);
        Videolistdetail(videoid);
        // Play state 1 resumes the player, and on return play mode 3 is switched to mode 1.
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.onResume();

            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); //统计时长
        // In play mode 3 the player keeps going; in other modes it is paused.
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released, and it is also reset unless it is in play mode 3. The listener
        // on the shared VideoDataMgr is cleared.
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
        VideoDataMgr.getInstance().setGetVideoInfoListListener(null);
    }

    /**
     * Full-screen playback hides the title bar, tab row and bottom bar; onStopFullScreenPlay shows
     * them again.
     */
    @Override
    public void onStartFullScreenPlay() {
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);
        if (ll_bottom_navigation != null) {
            ll_bottom_navigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);
        if (ll_bottom_navigation != null) {
            ll_bottom_navigation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * 视频下单
     */
    private void getOrderVideo(int examVideoId) {
        // Requests an order for the course. On code 0, the order screen gets the course id, name,
        // real price, cover, discount price and coupon name, all as strings; a price of 99.0 is
        // passed as "99.0".
        OkGo.<String>get("https://api.exam-app.example:9005/exam/order/video/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("examVideoId", examVideoId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        queOrderBean body = new Gson().fromJson(data, queOrderBean.class);
                        int code = body.getCode();
                        switch (code) {
                            case 0:
                                TotalUtil.setisSet(context, "0");
                                intent = new Intent(context, VideoSubmitOrderActivity.class);
                                intent.putExtra("videoid", "" + body.getData().getExamVideo().getExamVideoId());
                                intent.putExtra("name", "" + body.getData().getExamVideo().getName());
                                intent.putExtra("price", "" + body.getData().getExamVideo().getRealPrice());
                                intent.putExtra("videoCover", "" + body.getData().getExamVideo().getVideoCover());
                                intent.putExtra("discountPrice", "" + body.getData().getDiscountPrice());
                                intent.putExtra("couponName", "" + couponName);
                                startActivity(intent);
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            // The toasts show that 5501 means the course is already bought, and
                            // 6510 that part of it is.
                            case 5501:
                                ToastUtils.getInstance(VideoDetailActivitys.this.context).show("您已购买过本课程，请勿重复购买", 3000);
                                break;
                            case 6510:
                                ToastUtils.getInstance(VideoDetailActivitys.this.context).show("您已购买本课程中的部分课程，请单独购买其他课程", 3000);
                                break;
                            default:
                                ToastUtils.getInstance(VideoDetailActivitys.this.context).show(body.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    private void initListeners() {
        // The cover has no height until it is laid out, so the height is read in the first global
        // layout pass. The scroll listener is attached only then, because it divides by that
        // height.
        iv_fengmian.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //移除onGlobalLayout监听，否则会回调多次
                        iv_fengmian.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        imageHeight = iv_fengmian.getHeight();
                        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                            @Override
                            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                                if (y <= 0) {//设置标题的背景颜色
                                    appbar.setBackgroundColor(Color.argb((int)0, 255, 255, 255));
                                    toolbar.setNavigationIcon(R.mipmap.white_back);//添加返回图标
                                    tvToolBarTitle.setTextColor(Color.argb((int)0,255,255,255));
                                    tvToolBarTitle.setCompoundDrawables(null, null, null, null);
                                } else if (y > 0 && y <= imageHeight) { //滑动距离小于封面图的高度时，设置背景和字体颜色透明度渐变
                                    // Alpha rises in a straight line from 0 to 125 over the cover
                                    // height. A 600 px cover scrolled 300 px gives scale 0.5 and
                                    // alpha 62 after truncation. The title text uses the same
                                    // alpha, so it is at most about half opaque until the cover
                                    // has scrolled past.
                                    float scale = (float) y / imageHeight;
                                    float alpha = (125 * scale);
                                    appbar.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                                    tvToolBarTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                                    tvToolBarTitle.setText("立即播放");
                                } else {    //滑动到封面图以下时，全部为默认
                                    // Past the cover, the bar keeps alpha 125 and the title
                                    // becomes fully opaque white.
                                    appbar.setBackgroundColor(Color.argb((int)125, 0, 0, 0));
                                    tvToolBarTitle.setTextColor(Color.argb((int)255,255,255,255));
                                    tvToolBarTitle.setText("立即播放");
                                    toolbar.setNavigationIcon(R.mipmap.white_back);//添加返回图标


                                }
                            }

                        });
                    }
                });
    }

    /**
     * Shares a fixed policy page to the given platform, returning early with a toast when that app
     * is not installed. A null title or description becomes an empty string.
     */
    private void startShare(SHARE_MEDIA wechat) {
        shareUrl = "https://static.exam-app.example/h5/page/examin_policy.html?type=10";

        shareThumbUrl = "https://shop.exam-app.example/1574418282974115227.jpg";
        if (!UMShareAPI.get(context).isInstall(VideoDetailActivitys.this, wechat)) {
            Toast.makeText(context, "您还没安装应用", Toast.LENGTH_SHORT).show();
            return;
        }

        UMImage image = null;

        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }

        /**
         * 分享页面
         */
        UMWeb web = new UMWeb(shareUrl);
        if (shareTitle == null) {
            web.setTitle("");
        } else {
            web.setTitle(shareTitle);//标题
        }
        if (shareDescription == null) {
            web.setDescription("");
        } else {
            web.setDescription(shareDescription);//描述
        }
        web.setThumb(image);  //缩略图
        new ShareAction(this).setPlatform(wechat)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    // 计时达到300时恢复封面并停止计时
    Handler mHandler = new Handler() {
        // Runs on the main thread, where views may change. An empty or missing stored time does
        // nothing. At 300 or more, the timer and task are also set to null, so the next start tap
        // builds new ones, and count goes back to 0.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case UPDATE_TEXTVIEW:
                    String times = TotalUtil.getTimes(context);
                    if (times != null && !times.equals("") ){
                        if (Integer.valueOf(times)>=300){
                            iv_fengmian.setVisibility(View.VISIBLE);
                            ll_start.setVisibility(View.VISIBLE);
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                            if (mTimerTask != null) {
                                mTimerTask.cancel();
                                mTimerTask = null;
                            }


                            count=0;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Select-all state for the cache dialog; true means the next tap selects all. As a field, it
     * carries over between dialog openings.
     */
    boolean isPlay = true;

    /**
     * 关闭软件盘
     */
    public void hintKeyBoard(Context context, EditText editText) {
        // Uses the field's window token, so it hides the keyboard of the window that holds that
        // field.
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //拿到InputMethodManager
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
