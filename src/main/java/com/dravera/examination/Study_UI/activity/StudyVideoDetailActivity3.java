/*
 * Shows one video course: it loads the course's lesson list from the server, plays a chosen lesson
 * in SuperPlayerView with that lesson's handout shown in a WebView, and lets the user queue
 * lessons for offline download. init sets up the window, toolbar, player, database and list, then
 * sends the detail request (Videolistdetail) and the cache-add request (getUserVideocacheAdd),
 * whose code and msg later gate play and download actions. The lesson list cList is shared by the
 * list adapter, both play paths (list item click and ll_start) and the download dialog. Playback
 * prefers a downloaded local file found through DBDao over the network URLs. Watch progress,
 * stored through TotalUtil, is posted by getVideoHistory when leaving or switching lessons.
 * getHuancun and indata turn the dialog's selections into DBDao rows plus a JSON course list
 * before opening the download screen.
 */
package com.dravera.examination.Study_UI.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.PermissionUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.Home_UI.bean.VideoHistoryBean;
import com.dravera.examination.My_UI.activity.SetActivity;
import com.dravera.examination.play2.SuperPlayerGlobalConfig;
import com.dravera.examination.play2.SuperPlayerModel;
import com.dravera.examination.play2.SuperPlayerView;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.adapter.CacheMululistAdapter;
import com.dravera.examination.Study_UI.adapter.StudylistAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Des：学习中心-学习视频详情播放视频
 */

public class StudyVideoDetailActivity3 extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {

    /**
     * Cover area shown before playback; each play path hides it and shows mSuperPlayerView in its
     * place.
     */
    @BindView(R.id.layout_player)
    RelativeLayout layout_player;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_mulu)
    TextView tv_mulu;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.ll_jiangyi)
    RelativeLayout ll_jiangyi;
    @BindView(R.id.expandLayout)
    ExpandLayout expandLayout;
    @BindView(R.id.iv_zhankai)
    ImageView iv_zhankai;
    @BindView(R.id.tv_zhankai)
    TextView tv_zhankai;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.mulu_lv)
    NoScrollListview mulu_lv;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    /**
     * Player view; this activity registers itself as its callback in init, so the full-screen
     * callbacks below hide and restore the surrounding layout.
     */
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Held as a field so the anonymous listeners and network callbacks can pass this activity to
     * TotalUtil, ToastUtils and GetUserApi.
     */
    private Activity context = this;
    private ButtomDialogView dialogView;
    private int bofangStatus;
    private Intent intent;
    /**
     * Passed to every SuperPlayerModel as its status and written through TotalUtil.setstatus when
     * the detail loads; it is never changed here, so it is always 1.
     */
    private int status = 1;
    private String loginString;
    private String h5url;
    private String txVideoUrls;
    private String txVideoId;
    private String dname;
    private String videoCover;
    private SuperPlayerModel superPlayerModelV3;
    private String txHighVideoURL;
    private String txStandardVideoURL;
    /**
     * The "current,duration" string of the lesson about to be played, first taken from the detail
     * response and read by ll_start to pick the resume point.
     */
    private String lastLocation;
    private String lastStopLocation;
    private int imageHeight;
    private TextView tvToolBarTitle;
    private String deviceId;
    private RelativeLayout mLayoutTitle;
    /**
     * Set by the list click before comparing with the player's current URL: either the downloaded
     * file's path or a fixed non-empty string, so the equals call has a non-null receiver.
     */
    private String localUrl;
    private String expireTime;
    /**
     * Id of the lesson that is playing (0 before any lesson is chosen); the back handlers post
     * progress only when it is non-zero.
     */
    private int directoryId;
    /**
     * Lesson id from the launching intent as text; init parses it into directoryIdss.
     */
    private String directoryIds;
    /**
     * Numeric lesson id, first from the intent and then from each list click; Videolistdetail uses
     * it to mark and scroll to the starting lesson.
     */
    private int directoryIdss;
    private int number = 0;
    /**
     * Count of lessons ticked one by one in the download dialog; compared with count to switch the
     * select-all control.
     */
    private int num = 0;
    private int cStatus;
    /**
     * Id of the last ticked lesson in the download dialog, or 0; indata treats 0 as "nothing
     * selected".
     */
    private int directoryIdc;
    private String name;
    /**
     * Quality choice in the download dialog: 0 picks the high URL and id, 1 the standard ones,
     * when a lesson has both.
     */
    private int vbstatus = 0;
    /**
     * Number of lessons in the download dialog that can still be selected (dialog cStatus 0),
     * recomputed each time the dialog opens.
     */
    private int count = 0;
    /**
     * Result code of the cache-add request; play and download proceed only while it is 0, and it
     * starts at 0 until that response arrives.
     */
    private int code = 0;
    /**
     * Server message paired with code, shown as a toast when code is non-zero.
     */
    private String msg = "";
    private StudylistAdapter muAdapter;
    private CacheMululistAdapter cmuAdapter;
    private String isOver;
    private String examVideoId;
    /**
     * Index in cList of the lesson named by the intent, set by Videolistdetail; ll_start always
     * plays this index.
     */
    private int numberss;
    private Toolbar toolbar;
    private int selece_current = 0;
    private List<String> ivlist = new ArrayList<>();
    /**
     * Lesson list backing muAdapter; isStatus on each item drives the row state (0 idle, 1 the
     * intent's lesson, 2 playing, 3 paused).
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    /**
     * Filtered copy of cList (lessons with at least one URL) shown in the download dialog;
     * bodelete marks a ticked row and cStatus holds the dialog state.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cacheList = new ArrayList<>();
    /**
     * Built in the same order and with the same filter as cacheList, and stored inside the
     * CacheDownBean written by indata.
     */
    private List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
    /**
     * Course list decoded from the JSON kept through TotalUtil.getcList; indata appends this
     * course and writes the list back.
     */
    private List<CacheDownBean> mList = new ArrayList<>();
    /**
     * Every download row of the current user, loaded by getHuancun to mark lessons that are
     * already queued or finished.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Download rows for the clicked lesson; getlastLocation reads only element 0, so it must be
     * filled first.
     */
    private List<DownloadingBean> dList = new ArrayList<>();
    /**
     * Select-all toggle of the download dialog: true means the next press selects all.
     */
    private boolean isPlay = true;
    /**
     * Tracks the expand/collapse label: true means the next toggle shows the collapse text and
     * icon; every toggle path flips it.
     */
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    /**
     * Picks the share text and which quality labels the download dialog shows; only 1, 2 and 3
     * have branches.
     */
    private int type;
    /**
     * Opened in init and reopened in onResume; every local-file lookup, insert and update goes
     * through it.
     */
    private DBDao dbDao;
    private String content;
    private String shareUrl;
    private String shareThumbUrl;

    /**
     * Launches this screen without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StudyVideoDetailActivity3.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_video_detail;
    }

    /**
     * Runs the setup in order: window flags and brightness, intent ids, toolbar, player and
     * database, list adapter, then the network requests and listeners. The adapter is attached
     * before Videolistdetail so its response can fill cList and notify the adapter.
     */
    @Override
    protected void init() {
        // 强制使屏幕常亮
        try {
            // Any exception in this block, such as a missing brightness setting, is printed and
            // setup carries on without the brightness override.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (Build.VERSION.SDK_INT >= 19) {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // 根据亮度值设置需要显示的亮度
            int value = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // A value of -1 lets the window follow the system brightness instead of a fixed one.
            if (value == -1) {
                lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {
                // Non-positive values are raised to 1 so the window brightness never becomes 0.
                if (value <= 0) {
                    value = 1;
                }
                // Maps the system 0–255 brightness to the window's 0–1 scale, e.g. 128 gives about
                // 0.502.
                lp.screenBrightness = value / 255.0f;
            }
            getWindow().setAttributes(lp);
            // Lives inside the try, so a failure here is only printed.
            PermissionUtils.checkSDK(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the stored lesson id, so the first list click takes the else branch that only
        // stores the new id.
        TotalUtil.setdirectoryId(this, "");
        examVideoId = getIntent().getStringExtra("examVideoId");
        directoryIds = getIntent().getStringExtra("directoryId");
        // The caller must pass a numeric "directoryId" extra; Integer.valueOf throws on a missing
        // or non-numeric value, and this line is outside the try.
        directoryIdss = Integer.valueOf(directoryIds);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before leaving, posts watch progress for the playing lesson, but only when a
                // lesson was started and a current position has been stored.
                if (directoryId != 0 && !TextUtils.isEmpty(TotalUtil.getcurrent(context))) {
                    getVideoHistory("" + directoryId);
                }
                onBackPressed();
            }
        });

        mLayoutTitle = findViewById(R.id.layout_title);
        // One model object is reused for every playback; each play path overwrites its URLs, start
        // position and status before calling playWithModel.
        superPlayerModelV3 = new SuperPlayerModel();
        mSuperPlayerView.setPlayerViewCallback(this);
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        muAdapter = new StudylistAdapter(this, cList);
        mulu_lv.setAdapter(muAdapter);
        Videolistdetail(examVideoId);
        // Starts the handout area collapsed; the isPlay2 label logic assumes this starting state.
        expandLayout.initExpand(false);
        tvToolBarTitle.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_huancun.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        ll_jiangyi.setOnClickListener(this);
        initSuperVodGlobalSetting();
        initwebview();
        // Its response sets code and msg, which every play and download action checks before going
        // ahead.
        getUserVideocacheAdd(examVideoId);
        // Tapping a lesson either pauses or resumes it when it is already loaded in the player, or
        // switches playback to it. When switching, it marks the row, sets the model's URLs and
        // resume point, plays, and reports progress for the previous lesson.
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Presumably drops taps that come too quickly; the same guard starts every click
                // handler in this class.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    directoryIdss = cList.get(position).getId();
                    // code is the cache-add result; any non-zero code blocks playback and shows
                    // msg instead.
                    if (code == 0) {
                        h5url = cList.get(position).getHandoutUrl();
                        if (!TextUtils.isEmpty(h5url)) {
                            ll_null.setVisibility(View.GONE);
                            ll_null2.setVisibility(View.GONE);
                            webview.setVisibility(View.VISIBLE);
                            // The handout URL is appended as the query string of a page bundled in
                            // the app's assets.
                            webview.loadUrl("file:///android_asset/pdf.html?" + h5url);
                        } else {
                            ll_null.setVisibility(View.VISIBLE);
                            ll_null2.setVisibility(View.GONE);
                            webview.setVisibility(View.GONE);
                        }
                        mSuperPlayerView.status = 0;
                        bofangStatus = 1;
                        String vtxStandardVideoURL = cList.get(position).getTxStandardVideoURL();
                        String vtxHighVideoURL = cList.get(position).getTxHighVideoURL();
                        // Lessons with neither URL only show the "in progress" toast and are not
                        // played.
                        if (TextUtils.isEmpty(vtxStandardVideoURL) && TextUtils.isEmpty(vtxHighVideoURL)) {
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                        } else {
                            // Looks for a download row of this user, lesson and type 1; if found,
                            // its local path is compared with the player URL too.
                            boolean isD = dbDao.isDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);
                            if (isD) {
                                List<DownloadingBean> datErr = dbDao.queryDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);
                                dList.clear();
                                dList.addAll(datErr);
                                localUrl = dList.get(0).getLocalUrl();
                            } else {
                                localUrl = "huanc";
                            }
                            // An empty quality URL is replaced by "0" here so the equals calls
                            // below can run on it; it is turned back into "" before the URL list
                            // is built.
                            String videourl = mSuperPlayerView.getVideourl();
                            if (TextUtils.isEmpty(vtxStandardVideoURL)) {
                                vtxStandardVideoURL = "0";
                            }
                            if (TextUtils.isEmpty(vtxHighVideoURL)) {
                                vtxHighVideoURL = "0";
                            }
                            // A match means this lesson is already loaded, so the tap only toggles
                            // pause and resume instead of restarting playback.
                            if (vtxStandardVideoURL.equals(videourl)||vtxHighVideoURL.equals(videourl) || localUrl.equals(videourl )) {
                                // 1 = 播放中, 2 = 暂停, 3 = 悬浮窗模式
                                if (mSuperPlayerView.getPlayState() == 1) {
                                    mSuperPlayerView.onPause();
                                    mSuperPlayerView.updatePlayState(2);
                                    // The row flag follows the player: 3 after pausing, 2 after
                                    // resuming; a paused player in floating-window mode is left as
                                    // it is.
                                    cList.get(position).setIsStatus(3);
                                } else if (mSuperPlayerView.getPlayMode() != 3) {
                                    mSuperPlayerView.onResume();
                                    mSuperPlayerView.updatePlayState(1);
                                    cList.get(position).setIsStatus(2);
                                }
                                muAdapter.changeSelected(position);
                            } else {
                                layout_player.setVisibility(View.INVISIBLE);
                                mSuperPlayerView.setVisibility(View.VISIBLE);
                                // Exactly one row is marked playing (2) and all others reset to 0,
                                // e.g. tapping index 2 of 4 gives flags 0,0,2,0.
                                for (int i = 0; i < cList.size(); i++) {
                                    if (position == i) {
                                        cList.get(position).setIsStatus(2);
                                    } else {
                                        cList.get(i).setIsStatus(0);
                                    }
                                }
                                muAdapter.changeSelected(position);

                                directoryId = cList.get(position).getId();
                                superPlayerModelV3.directoryId = directoryId;

                                // Switching lessons toggles the handout area and flips isPlay2 so
                                // the label and icon keep matching.
                                expandLayout.toggleExpand();
                                //伸缩动画
                                if (isPlay2) {
                                    tv_zhankai.setText("收起");
                                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai);
                                } else {
                                    tv_zhankai.setText("展开");
                                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai_no);
                                }
                                isPlay2 = !isPlay2;


                                // A fresh list each time, so URLs from the previous lesson never
                                // remain.
                                superPlayerModelV3.multiURLs = new ArrayList<>();
                                boolean isD2 = dbDao.isDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);

                                // A downloaded file wins over network URLs and is added as the
                                // only entry; App.openLock is called on its path before playback.
                                if (isD2) {
                                    List<DownloadingBean> datErr = dbDao.queryDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);
                                    App.openLock(datErr.get(0).getLocalUrl());
                                    superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(datErr.get(0).getLocalUrl(), "标清"));
                                } else {
                                    if (vtxStandardVideoURL.equals("0")) {
                                        vtxStandardVideoURL = "";
                                    }
                                    if (vtxHighVideoURL.equals("0")) {
                                        vtxHighVideoURL = "";
                                    }
                                    // With both URLs the standard one is index 0 and the high one
                                    // index 1; since playDefaultIndex is 0, playback starts on the
                                    // standard URL.
                                    if (!TextUtils.isEmpty(vtxStandardVideoURL) && !TextUtils.isEmpty(vtxHighVideoURL)) {
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxStandardVideoURL(), "标清"));
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxHighVideoURL(), "高清"));
                                    } else if (!TextUtils.isEmpty(vtxStandardVideoURL) && TextUtils.isEmpty(vtxHighVideoURL)) {
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxStandardVideoURL(), "标清"));
                                    } else if (TextUtils.isEmpty(vtxStandardVideoURL) && !TextUtils.isEmpty(vtxHighVideoURL)) {
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxHighVideoURL(), "高清"));
                                    }

                                }
                                superPlayerModelV3.playDefaultIndex = 0;
                                superPlayerModelV3.status = status;

                                // The stored position has the form "current,duration"; only the
                                // part before the first comma is used and nothing without a comma
                                // changes current.
                                lastLocation = cList.get(position).getLastStopLocation();
                                if (TextUtils.isEmpty(lastLocation)) {
                                    superPlayerModelV3.current = 0;
                                } else {
                                    // Worked example: "125.6,600" gives ss "125.6"; if
                                    // convertToDouble returns 125.6, seconds is 125 and current
                                    // becomes 125 * 1000 = 125000. The literal text "null" and
                                    // values of 0 or below start from 0.
                                    if (lastLocation.indexOf(",") != -1) {
                                        String ss = lastLocation.split(",")[0];
                                        if (ss.equals("null")) {
                                            superPlayerModelV3.current = 0;
                                        } else {
                                            double converure = TotalUtil.convertToDouble(ss, 1);
                                            int seconds = new Double(converure).intValue();
                                            if (seconds > 0) {
                                                mSuperPlayerView.setPlayTime(seconds);
                                                superPlayerModelV3.current = seconds * 1000;
                                            } else {
                                                superPlayerModelV3.current = 0;
                                            }
                                        }
                                    }
                                }

                                // Plays before the bookkeeping below, so a failure in the history
                                // calls cannot stop the new lesson from starting.
                                mSuperPlayerView.playWithModel(superPlayerModelV3);
                                // Local variable that hides the directoryIds field; it holds the
                                // lesson id stored by the previous switch.
                                String directoryIds = TotalUtil.getdirectoryId(context);
                                // With a stored previous id, the progress of that lesson is posted
                                // under it, the new id is stored, and the list is reloaded. With
                                // none, only the new id is stored.
                                if (directoryIds != null && !directoryIds.equals("")) {
                                    if (!directoryIds.equals(directoryId)) {
                                        TotalUtil.setdirectoryId(context, directoryIdss + "");
                                        if (isD2) {
                                            // Writes the current position into the download row
                                            // loaded into dList above; it runs only when this
                                            // lesson has a download row.
                                            getlastLocation(position);
                                        }
                                        getVideoHistory(directoryIds);
                                        //切换课节是调用次接口，获取最后一课节的播放历史记录
                                        muLulist(examVideoId, position);
                                    }
                                } else {
                                    TotalUtil.setdirectoryId(context, directoryIdss + "");
                                }
                            }
                            // Runs after both the toggle and the switch branches, so every tap on
                            // a playable lesson reports a play.
                            getplayTimes();
                        }
                    } else {
                        ToastUtils.getInstance(context).show(msg, 3000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Read after the listeners are set; getUserVideocacheAdd reads the device id from
        // TotalUtil itself instead of this field.
        deviceId = TotalUtil.getDeviceId();

    }

    /**
     * Configures the handout WebView: JavaScript and DOM storage on, zoom gestures on but zoom
     * buttons hidden, long-press consumed, links opened inside the view.
     */
    private void initwebview() {
        //如果要调试  改为true就可以了
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Passing true here would allow remote debugging of the WebView's contents.
            WebView.setWebContentsDebuggingEnabled(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks loading http content into https pages.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebSettings setting = webview.getSettings();
        // Pages loaded from file URLs may not read other file URLs or content from other origins.
        if (android.os.Build.VERSION.SDK_INT >= 16) {// 限制file协议页面的访问范围
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowUniversalAccessFromFileURLs(false);
        }
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);   //自适应屏幕
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        //设置webview密码保存
        setting.setSavePassword(true);
        setting.setSaveFormData(true);
        setting.setAppCacheEnabled(true);
        setting.setJavaScriptEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setDomStorageEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setDefaultTextEncodingName("utf8");//设置编码格式
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.setTag("webView");
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(true);
        //不允许WebView使用File协议（android_asset下的页面照常加载）
        setting.setAllowFileAccess(false);
        //不显示webview缩放按钮
        if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
            setZoomControlGoneX(webview.getSettings(), new Object[]{false});
        } else {
            setZoomControlGone(webview);
        }
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        //设置不用系统浏览器打开,直接显示在当前Webview
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            // Reloads the requested URL in this same view with default caching and then returns
            // the superclass result.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return super.shouldInterceptRequest(view, url);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            // Returning false lets the WebView load the request itself rather than handing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
        // Consuming the long press stops the WebView's default long-press handling, such as text
        // selection.
        webview.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                //屏蔽webview长按事件
                return true;
            }
        });
//展示网页内容
        webview.reload();
    }

    /*
     *   隐藏webview缩放按钮
     */
    public void setZoomControlGone(View webview) {
        // Hides zoom buttons by writing a new ZoomButtonsController with hidden controls into
        // WebView's private mZoomButtonsController field; if the field does not exist, the
        // exception is printed and nothing changes.
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(webview);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(webview, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /*
     *隐藏webview缩放按钮(2.3)
     */
    public void setZoomControlGoneX(WebSettings settings, Object[] args) {
        // Finds the first public method named setDisplayZoomControls on the settings object's
        // class and invokes it with false; lookup or call failures are only printed.
        Class classType;
        Method[] method;
        classType = settings.getClass();
        try {
            Class[] argsClass = new Class[args.length];

            // The argument classes collected here are not used in the method lookup, which matches
            // by name only.
            for (int i = 0, j = args.length; i < j; i++) {
                argsClass[i] = args[i].getClass();
            }

            method = classType.getMethods();
            for (int i = 0; i < method.length; i++) {
                if (method[i].getName().equals("setDisplayZoomControls")) {

                    try {
                        method[i].invoke(settings, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Stops after the first method with that name, so it is invoked at most once.
                    break;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back posts the pending watch progress, using the same guard as the toolbar arrow, and then
     * finishes; the key is consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (directoryId != 0 && !TextUtils.isEmpty(TotalUtil.getcurrent(context))) {
                getVideoHistory(directoryId + "");
            }
            finish();

            return true;
        }
        return false;
    }


    /**
     * Fetches the course detail and fills cList; on code 0 it also sets expireTime, name, cover,
     * isOver and the lesson to start with. 3201 triggers a token refresh, 3203 calls
     * GetUserApi.getDelete, and other codes show the server message.
     */
    private void Videolistdetail(String videoid) {
        OkGo.<String>get("https://api.example/v1/uservideo/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId", videoid)
                .execute(new DialogCallback<String>(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resulte = response.body();
                        Log.e("getuservideoDetail", resulte.toString());
                        // A body that does not parse, or parses to null, throws here, outside the
                        // inner try.
                        VideoDetailBean msg = new Gson().fromJson(resulte, VideoDetailBean.class);
                        int code2 = msg.getCode();
                        switch (code2) {
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                VideoDetailBean.DataBean data = msg.getData();

                                try {
                                    expireTime = data.getExpireTime();
                                    TotalUtil.setstatus(context, status + "");
                                    name = data.getName();
                                    videoCover = data.getVideoCover();
                                    TotalUtil.setVimage(context, videoCover);
                                    ImageUtils.LoadImgWith(context, data.getVideoCover(), iv_fengmian);

                                    isOver = data.getIsOver();
                                    // isOver of "0" shows the tv_no hint and "1" hides it; other
                                    // values leave it as it is.
                                    if (isOver.equals("0")) {
                                        tv_no.setVisibility(View.VISIBLE);
                                    } else if (isOver.equals("1")) {
                                        tv_no.setVisibility(View.GONE);
                                    }

                                    if (data.getDirectories().size() != 0) {
                                        cList.clear();
                                        for (int i = 0; i < data.getDirectories().size(); i++) {
                                            // Copies each field into a new bean so the local
                                            // isStatus flag starts clean for every item.
                                            VideoDetailBean.DataBean.DirectoriesBean bean = new VideoDetailBean.DataBean.DirectoriesBean();
                                            bean.setId(data.getDirectories().get(i).getId());
                                            bean.setName(data.getDirectories().get(i).getName());
                                            bean.setTxHighVideoId(data.getDirectories().get(i).getTxHighVideoId());
                                            bean.setTxHighVideoURL(data.getDirectories().get(i).getTxHighVideoURL());
                                            bean.setTxStandardVideoId(data.getDirectories().get(i).getTxStandardVideoId());
                                            bean.setTxStandardVideoURL(data.getDirectories().get(i).getTxStandardVideoURL());
                                            bean.setLastStopLocation(data.getDirectories().get(i).getLastStopLocation());
                                            bean.setcStatus(data.getDirectories().get(i).getcStatus());

                                            bean.setHandoutUrl(data.getDirectories().get(i).getHandoutUrl());
                                            bean.setBodelete(data.getDirectories().get(i).isBodelete());
                                            int vdirectoryIds = data.getDirectories().get(i).getId();
                                            // The lesson named by the intent gets isStatus 1 so
                                            // the adapter can mark it before anything plays.
                                            if (vdirectoryIds == directoryIdss) {
                                                bean.setIsStatus(1);
                                            } else {
                                                bean.setIsStatus(0);
                                            }
                                            cList.add(bean);

                                            // Records the starting lesson's index, id, saved
                                            // position and URLs for the ll_start button.
                                            if (vdirectoryIds == directoryIdss) {
                                                numberss = i;
                                                directoryId = data.getDirectories().get(i).getId();
                                                lastLocation = data.getDirectories().get(i).getLastStopLocation();
                                                txStandardVideoURL = data.getDirectories().get(i).getTxStandardVideoURL();
                                                txHighVideoURL = data.getDirectories().get(i).getTxHighVideoURL();

                                                final int finalI = i;
                                                // Posted so the scroll runs after layout; each row
                                                // is taken as 200 pixels, so index 3 scrolls to y =
                                                // 600.
                                                scrollView.post(new Runnable() {
                                                    public void run() {
                                                        scrollView.scrollTo(0, finalI * 200);  //滑到当前课节
                                                    }
                                                });
                                            }

                                        }
                                        muAdapter.setdirectoryIdss(directoryIdss);
                                        muAdapter.notifyDataSetChanged();

                                        // If either URL of the starting lesson is empty, or no
                                        // lesson matched, both URLs fall back to the first
                                        // lesson's, e.g. a matched lesson with only a high URL is
                                        // replaced by lesson 0's pair.
                                        if (TextUtils.isEmpty(txStandardVideoURL) || TextUtils.isEmpty(txHighVideoURL)) {
                                            txStandardVideoURL = cList.get(0).getTxStandardVideoURL();
                                            txHighVideoURL = cList.get(0).getTxHighVideoURL();
                                        }

                                    }
                                } catch (Exception e) {

                                }
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;

                            case 3203:
                                GetUserApi.getDelete(context, 1);
                                break;
                            default:

                                ToastUtils.getInstance(context).show(msg.getMsg(), 3000);
                                break;
                        }
                    }

                });
    }

    /**
     * Requests the same detail endpoint and replaces cList with the server's lesson objects as
     * they are, so isStatus marks set locally are not carried over.
     */
    private void muLulist(String videoid, final int isposition) {
        OkGo.<String>get("https://api.example/v1/uservideo/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId", videoid)
                .execute(new DialogCallback<String>(this) {

                    @Override
                    public void onSuccess(Response<String> response) {

                        String resulte = response.body();
                        VideoDetailBean msg = new Gson().fromJson(resulte, VideoDetailBean.class);
                        int code2 = msg.getCode();
                        switch (code2) {
                            case 0:
                                VideoDetailBean.DataBean data = msg.getData();
                                try {
                                    if (data.getDirectories().size() != 0) {
                                        cList.clear();
                                        cList.addAll(data.getDirectories());
                                        muAdapter.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                }
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;

                            case 3203:
                                GetUserApi.getDelete(context, 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(msg.getMsg(), 3000);
                                break;
                        }
                    }

                });

    }


    /**
     * Handles the handout toggle, the start button, the download dialog and sharing; the first
     * three and sharing all start with the same repeat-tap guard.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Toggles the handout area; the label and icon always follow isPlay2, which flips on
            // each toggle.
            case R.id.ll_jiangyi://列表缩放动画
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //伸缩动画
                expandLayout.toggleExpand();
                if (isPlay2) {
                    tv_zhankai.setText("收起");
                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai);
                } else {
                    tv_zhankai.setText("展开");
                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai_no);
                }
                isPlay2 = !isPlay2;
                break;
            case R.id.ll_start://开始播放
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Playback needs the cache-add code to be 0; otherwise its message is shown.
                if (code == 0) {

                    try {
                        // Always starts the lesson at numberss, the one named by the intent,
                        // whatever was tapped in the list before.
                        directoryId = cList.get(numberss).getId();
                        h5url = cList.get(numberss).getHandoutUrl();
                        if (!TextUtils.isEmpty(h5url)) {
                            ll_null.setVisibility(View.GONE);
                            ll_null2.setVisibility(View.GONE);
                            webview.setVisibility(View.VISIBLE);
                            webview.loadUrl("file:///android_asset/pdf.html?" + h5url);
                        } else {
                            ll_null.setVisibility(View.VISIBLE);
                            ll_null2.setVisibility(View.GONE);
                            webview.setVisibility(View.GONE);
                        }
                        //伸缩动画
                        expandLayout.toggleExpand();
                        if (isPlay2) {
                            tv_zhankai.setText("收起");
                            iv_zhankai.setImageResource(R.mipmap.ic_zhankai);
                        } else {
                            tv_zhankai.setText("展开");
                            iv_zhankai.setImageResource(R.mipmap.ic_zhankai_no);
                        }
                        isPlay2 = !isPlay2;

                        // Marks only the starting row as playing, the same way a list tap does.
                        for (int i = 0; i < cList.size(); i++) {
                            if (numberss == i) {
                                cList.get(numberss).setIsStatus(2);
                            } else {
                                cList.get(i).setIsStatus(0);
                            }

                        }
                        muAdapter.changeSelected(numberss);

                        mSuperPlayerView.status = 0;

                        TotalUtil.setVimage(context, videoCover);
                        bofangStatus = 1;

                        String networkType = App.WangLuoString(context);
                        // Only warns on mobile data; playback still goes ahead.
                        if (networkType.equals("4G")) {
                            ToastUtils.getInstance(context).show("当前为移动网络环境", 3000);
                        }
                        // Same "current,duration" parsing as the list click, but without the
                        // "null" text check; e.g. "42,300" resumes at 42 * 1000 = 42000.
                        if (TextUtils.isEmpty(lastLocation)) {
                            superPlayerModelV3.current = 0;
                        } else {
                            if (lastLocation.indexOf(",") != -1) {
                                String ss = lastLocation.split(",")[0];
                                if (ss != null) {
                                    double converure = TotalUtil.convertToDouble(ss, 1);
                                    int seconds = new Double(converure).intValue();
                                    if (seconds > 0) {
                                        mSuperPlayerView.setPlayTime(seconds);
                                        superPlayerModelV3.current = seconds * 1000;
                                    } else {
                                        superPlayerModelV3.current = 0;
                                    }
                                } else {
                                    superPlayerModelV3.current = 0;
                                }

                            }
                        }

                        // A download row for this lesson means the local file is played through
                        // the model's url field, and the break leaves the switch so the network
                        // path below is skipped.
                        boolean isD = dbDao.isDatadirectoryId(TotalUtil.getuserId(context),directoryId,1);
                        if (isD) {
                            List<DownloadingBean> datErr = dbDao.queryDatadirectoryId( TotalUtil.getuserId(context),directoryId,1);
                            dList.addAll(datErr);
                            String localUrl = datErr.get(0).getLocalUrl();
                            App.openLock(localUrl);
                            superPlayerModelV3.url = localUrl;
                            superPlayerModelV3.status = status;
                            layout_player.setVisibility(View.INVISIBLE);
                            mSuperPlayerView.setVisibility(View.VISIBLE);
                            mSuperPlayerView.playWithModel(superPlayerModelV3);

                            getplayTimes();

                            break;
                        }

                        // Network path: both URLs empty only shows the toast; otherwise the
                        // standard URL comes first when both exist, as in the list click.
                        if (cList.size() > 0) {
                            if (TextUtils.isEmpty(txStandardVideoURL) && TextUtils.isEmpty(txHighVideoURL)) {
                                ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                                break;
                            }
                            superPlayerModelV3.multiURLs = new ArrayList<>();

                            if (!TextUtils.isEmpty(txStandardVideoURL) && !TextUtils.isEmpty(txHighVideoURL)) {
                                superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txStandardVideoURL, "标清"));
                                superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txHighVideoURL, "高清"));
                            } else if (!TextUtils.isEmpty(txStandardVideoURL) && TextUtils.isEmpty(txHighVideoURL)) {
                                superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txStandardVideoURL, "标清"));
                            } else if (TextUtils.isEmpty(txStandardVideoURL) && !TextUtils.isEmpty(txHighVideoURL)) {
                                superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txHighVideoURL, "高清"));
                            }

                            superPlayerModelV3.playDefaultIndex = 0;
                            superPlayerModelV3.status = status;
                            layout_player.setVisibility(View.INVISIBLE);
                            mSuperPlayerView.setVisibility(View.VISIBLE);

                            mSuperPlayerView.playWithModel(superPlayerModelV3);
                            getplayTimes();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.getInstance(context).show(msg, 3000);
                }
                break;
            // Opens the download dialog only when the list is loaded and the storage permission is
            // granted; without the permission it requests it with code 200 and stops.
            case R.id.tv_huancun://缓存
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    if (cList.size() != 0) {
                        int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (i != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                        } else {
                            String networkType = App.WangLuoString(context);

                            // On mobile data the stored choice decides: empty or "2" shows a
                            // dialog instead of downloading, and "1" goes ahead; on Wi-Fi it
                            // always goes ahead, and other network types do nothing.
                            if (networkType.equals("4G")) {
                                String wangLuo = TotalUtil.getwangluo(context);
                                if (TextUtils.isEmpty(wangLuo) || wangLuo.equals("2")) {

                                    final NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                    builder.setTitle("");
                                    builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                    // 设置 Positive 按钮资源和监听
                                    builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, NetworkDialog dialog, int Id) {

                                            SetActivity.start(context);
                                        }
                                    });
                                    // 设置 Negative 按钮资源和监听
                                    builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, NetworkDialog dialog, int Id) {
                                            // Stores "2", so later taps on mobile data show this
                                            // same dialog again instead of downloading.
                                            TotalUtil.setwangluo(context, "2");
                                        }
                                    });
                                    builder.show();
                                } else if (wangLuo.equals("1")) {
                                    // Even with network consent, downloading still requires the
                                    // cache-add code to be 0.
                                    if (code == 0) {
                                        getHuancun();
                                    } else {
                                        ToastUtils.getInstance(context).show(msg, 3000);
                                    }

                                }
                            } else if (networkType.equals("WIFI")) {
                                if (code == 0) {
                                    getHuancun();
                                } else {
                                    ToastUtils.getInstance(context).show(msg, 3000);
                                }


                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            // Shares the course with name, text and link; an empty name falls back to a fixed
            // title, and a type other than 1–3 keeps the earlier content.
            case R.id.tv_share://分享
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    name = "视频课程";
                }
                if (type == 1) {
                    content = "直观解读各科知识要点的视频课程，权威名师定制，想学不会都难。";
                } else if (type == 2) {
                    content = "最具针对性的军考提分课！向名师取经！";
                } else if (type == 3) {
                    content = "军考各科基础课程！精准提分的技巧都在这里！";
                }

                // The link carries the course id and a fixed type=1.
                shareUrl = "http://share.example/fenxiang.html?id=" + examVideoId + "&type=1";
                ShareUtil.Share(context, name, content, "", shareUrl);
                break;

            default:
                break;
        }
    }

    /**
     * 设置播放器全局配置,供播放器组件内部使用
     */
    private void initSuperVodGlobalSetting() {
        // 设置播放器缓存配置
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 810;
        rect.height = 540;
        // The floating window starts at the top-left corner at 810 by 540, a 3:2 ratio.
        prefs.floatViewRect = rect;
        // 播放器最大缓存个数
        prefs.maxCacheItem = 5;
        //硬件加速
        prefs.enableHWAcceleration = true;
        //渲染模式
        prefs.renderMode = 1;
    }

    /**
     * Besides resuming the player, this may open the download screen once after returning when a
     * pending download exists and the stored app status is "1".
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context); //统计时长
        try {
            String quanping = TotalUtil.getquanping(context);

            // The block runs only when the stored quanping value is empty; an exception anywhere
            // in this method is printed and the rest is skipped.
            if (TextUtils.isEmpty(quanping) && !quanping.equals("1")) {
                dbDao = new DBDao(this);
                dbDao.openDataBase();
                // Checks whether this user has a download row with down status 0 for type 1.
                boolean dataExistDownStatus = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0, 1);
                if (dataExistDownStatus) {
                    String appstatus = TotalUtil.getappstatus(context);
                    // After opening the download screen the status flags are reset to "0", so the
                    // jump does not repeat on the next resume.
                    if (!appstatus.equals("0")) {
                        if (appstatus.equals("1")) {
                            intent = new Intent(context, CacheVideoDownloadActivity.class);
                            startActivity(intent);
                            TotalUtil.setstartdown(context, "1");
                            TotalUtil.setappstatus(context, "0");
                            TotalUtil.setToststatus(context, "0");
                            TotalUtil.setquanping(context, "0");

                        }
                    }
                }
            }
            //如果有video正在播放，继续播放
            if (mSuperPlayerView.getPlayState() == 1) {
                mSuperPlayerView.onResume();

                // 悬浮窗模式时切回窗口模式
                if (mSuperPlayerView.getPlayMode() == 3) {
                    mSuperPlayerView.requestPlayMode(1);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In floating-window mode (3) the player is not paused, so playback goes on after this screen
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        // 播放器进入后台/前台状态通知
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    /**
     * The player is always released, but reset only when not in floating-window mode, so a
     * floating window can keep its state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放player
        mSuperPlayerView.release();
        // 如果不是悬浮窗播放则销毁
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
    }

    /**
     * Full screen hides the title bar, tab row and handout header; onStopFullScreenPlay shows the
     * same three views again.
     */
    @Override
    public void onStartFullScreenPlay() {
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);
        ll_jiangyi.setVisibility(View.GONE);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onStopFullScreenPlay() {
        ll_jiangyi.setVisibility(View.VISIBLE);
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);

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
     * Rebuilds the first row of dList with every field unchanged except lastStopLocation, then
     * updates the database row by its id. dList must not be empty; k is not used.
     */
    private void getlastLocation(int k) {
        // Joins the stored position and duration, e.g. current "95" and duration "600" give
        // "95,600", the format the resume parsing reads back.
        String lastStopLocation = TotalUtil.getcurrent(context) + "," + TotalUtil.getduration(context);

        int id = dList.get(0).getId();
        String elexamVideoId = dList.get(0).getExamVideoId();
        String deTitle = dList.get(0).getdName();
        String devideoCover = dList.get(0).getVideoCover();
        String detitle = dList.get(0).getTitle();
        String denetworkUrl = dList.get(0).getNetworkUrl();
        String delocalUrl = dList.get(0).getLocalUrl();
        int dedirectoryId = dList.get(0).getDirectoryId();
        String getTxVideoId = dList.get(0).getTxVideoId();
        int getTotalNumber = dList.get(0).getTotalNumber();
        int cstatus = dList.get(0).getcStatus();
        String goalSize = dList.get(0).getVideoSize();
        int goalGoalSize = dList.get(0).getProgressbarMax();
        int goalCurrent = dList.get(0).getProgressbarSize();
        int getDownStatus = dList.get(0).getDownStatus();
        String getUserId = dList.get(0).getUserId();

        DownloadingBean downloadingBean = new DownloadingBean(elexamVideoId, detitle, devideoCover, denetworkUrl, delocalUrl, deTitle, dedirectoryId,
                getTxVideoId, getTotalNumber, cstatus, goalSize, goalGoalSize, goalCurrent, getDownStatus, getUserId,expireTime,lastStopLocation);
        dbDao.updateData(id, downloadingBean);

    }

    /**
     * Reports one play of the course; it sends no Authorization header. Code 3201 is ignored, and
     * other non-zero codes show the server message.
     */
    private void getplayTimes() {
        OkGo.<String>get("https://api.example/v1/video/addPlayTimes")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)

                .params("examVideoId", examVideoId)
                .execute(new DialogCallback<String>(context) {

                    @Override
                    public void onSuccess(Response<String> response) {

                        String resulte = response.body();
                        final TongBean msg = new Gson().fromJson(resulte, TongBean.class);
                        int code2 = msg.getCode();
                        switch (code2) {
                            case 0:
                                break;
                            case 3201:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(msg.getMsg(), 3000);
                                break;
                        }
                    }

                });
    }

    /**
     * Posts the stored position as viewTime and "current,duration" as lastStopLocation for the
     * given lesson id. Only on code 0 are both stored values cleared, so the same progress is not
     * posted again; 3201 refreshes the token and 3203 calls GetUserApi.getDelete.
     */
    private void getVideoHistory(String mdirectoryIds) {
        String current = TotalUtil.getcurrent(context);
        String duration = TotalUtil.getduration(context);
        String lastStop = current + "," + duration;
        OkGo.<String>post("https://api.example/v1/uservideohistory/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("directoryId", mdirectoryIds)
                .params("viewTime", current)
                .params("lastStopLocation", lastStop)
                .execute(new DialogCallback<String>(context) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String resulte = response.body();

                            VideoHistoryBean msg = new Gson().fromJson(resulte, VideoHistoryBean.class);
                            int code2 = msg.getCode();
                            switch (code2) {
                                case 0:
                                    TotalUtil.setcurrent(context, "");
                                    TotalUtil.setduration(context, "");
                                    break;
                                case 3201:
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 3203:
                                    GetUserApi.getDelete(context, 1);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    /**
     * Sends this course id and the device id; the reply's code and msg are kept in fields that
     * gate play and download. If parsing fails, the earlier values stay.
     */
    private void getUserVideocacheAdd(String examVideoId) {
        OkGo.<String>post("https://api.example/v1/uservideocache/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId", examVideoId)
                .params("deviceId", TotalUtil.getDeviceId())
                .execute(new DialogCallback<String>(context) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String resulte = response.body();
                            final TongBean msg = new Gson().fromJson(resulte, TongBean.class);
                            code = msg.getCode();
                            StudyVideoDetailActivity3.this.msg = msg.getMsg();
                        } catch (Exception e) {

                        }


                    }

                });
    }

    /**
     * Builds and shows the bottom download dialog: it filters cList to playable lessons, merges in
     * the state of existing download rows, counts the selectable ones and wires the quality,
     * select-all, confirm and row handlers. Per-open counters are reset first.
     */
    private void getHuancun() {
        count = 0;
        num = 0;
        final View view = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        ListView mulu_listview = view.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = view.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = view.findViewById(R.id.tv_queding);
        ImageView iv_quan = view.findViewById(R.id.iv_quan);
        TextView tv_quan = view.findViewById(R.id.tv_quan);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_gaoqing = view.findViewById(R.id.tv_gaoqing);
        TextView tv_biaoqing = view.findViewById(R.id.tv_biaoqing);

        // Reads isOver from the detail response, so the detail must have loaded before this dialog
        // opens.
        if (isOver.equals("0")) {
            tv_no.setVisibility(View.VISIBLE);
        } else if (isOver.equals("1")) {
            tv_no.setVisibility(View.GONE);
        }

        if (type == 1) {
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.GONE);
        } else if (type == 3) {
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.VISIBLE);
        }
        cacheList.clear();
        cdbList.clear();
        //缓存课节
        for (int i = 0; i < cList.size(); i++) {
            String vtxHighVideoURL = cList.get(i).getTxHighVideoURL();

            if (!TextUtils.isEmpty(cList.get(i).getTxStandardVideoURL()) || !TextUtils.isEmpty(vtxHighVideoURL)) {
                VideoDetailBean.DataBean.DirectoriesBean bean = new VideoDetailBean.DataBean.DirectoriesBean();
                bean.setId(cList.get(i).getId());
                bean.setName(cList.get(i).getName());
                bean.setTxHighVideoId(cList.get(i).getTxHighVideoId());
                bean.setTxHighVideoURL(cList.get(i).getTxHighVideoURL());
                bean.setTxStandardVideoId(cList.get(i).getTxStandardVideoId());
                bean.setTxStandardVideoURL(cList.get(i).getTxStandardVideoURL());
                bean.setLastStopLocation(cList.get(i).getLastStopLocation());
                bean.setcStatus(cList.get(i).getcStatus());
                cacheList.add(bean);

                CacheDownBean.DirectoriesBean bean2 = new CacheDownBean.DirectoriesBean();
                bean2.setId(cList.get(i).getId());
                bean2.setName(cList.get(i).getName());
                bean2.setTxHighVideoId(cList.get(i).getTxHighVideoId());
                bean2.setTxHighVideoURL(cList.get(i).getTxHighVideoURL());
                bean2.setTxStandardVideoId(cList.get(i).getTxStandardVideoId());
                bean2.setTxStandardVideoURL(cList.get(i).getTxStandardVideoURL());
                bean2.setLastStopLocation(cList.get(i).getLastStopLocation());
                bean2.setcStatus(cList.get(i).getcStatus());
                cdbList.add(bean2);

            }
        }
        cmuAdapter = new CacheMululistAdapter(this, cacheList);
        mulu_listview.setAdapter(cmuAdapter);
        cmuAdapter.notifyDataSetChanged();

        //本地课程列表
        Gson gson3 = new Gson();
        // The TypeToken keeps the generic element type so Gson decodes a list of CacheDownBean
        // rather than plain maps.
        Type llType3 = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        String cvList3 = TotalUtil.getcList(context);
        if (!TextUtils.isEmpty(cvList3)) {
            List<CacheDownBean> msg = gson3.fromJson(cvList3, llType3);
            mList.clear();
            mList.addAll(msg);
        }

        // Matches each lesson to download rows by video id, trying both quality ids, and maps the
        // row's state into the dialog's: row 0 (queued) becomes 2 (in progress), row 2 becomes 0
        // (selectable), and row 1 stays 1 (done).
        boolean isdataexist = dbDao.isDataExistAll(TotalUtil.getuserId(context));
        if (isdataexist) {
            List<DownloadingBean> data = dbDao.queryDataList(TotalUtil.getuserId(context));
            cvList.clear();
            cvList.addAll(data);
            for (int i = 0; i < cacheList.size(); i++) {
                // The + "" turns the ids into strings so they can be compared with the row's
                // string video id.
                String stringHigh = cacheList.get(i).getTxHighVideoId() + "";
                String stringStandard = cacheList.get(i).getTxStandardVideoId() + "";
                for (int j = 0; j < cvList.size(); j++) {
                    String jstring = cvList.get(j).getTxVideoId();
                    if (stringHigh.equals(jstring) || stringStandard.equals(jstring)) {
                        int status = cvList.get(j).getcStatus();
                        if (status == 0) {
                            cacheList.get(i).setcStatus(2);
                        } else if (status == 2) {
                            cacheList.get(i).setcStatus(0);
                        } else if (status == 1) {
                            cacheList.get(i).setcStatus(1);
                        }

                    }
                }
            }
        }

        // count holds the selectable lessons; e.g. 4 lessons of which one is done and one queued
        // give count = 2.
        for (int i = 0; i < cacheList.size(); i++) {
            if (cacheList.get(i).getcStatus() == 0) {
                count++;
            }
        }

        // Choosing high quality sets vbstatus 0 and highlights this label; the standard label
        // below sets 1. The choice applies to lessons that have both URLs.
        tv_gaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_gaoqing.setTextColor(getResources().getColor(R.color.text_color3));
                tv_biaoqing.setTextColor(getResources().getColor(R.color.text_color7));
                vbstatus = 0;
            }
        });

        tv_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_biaoqing.setTextColor(getResources().getColor(R.color.text_color3));
                tv_gaoqing.setTextColor(getResources().getColor(R.color.text_color7));
                vbstatus = 1;
            }
        });

        // Closing the dialog clears every tick so the next open starts with nothing selected.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                for (int i = 0; i < cacheList.size(); i++) {
                    cacheList.get(i).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });
        // Selecting all ticks only lessons in dialog state 0 and leaves directoryIdc on the last
        // of them, so indata sees a non-zero id. Deselecting clears every tick and sets
        // directoryIdc to 0.
        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (isPlay) {

                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < cacheList.size(); i++) {
                        cStatus = cacheList.get(i).getcStatus();
                        if (cStatus == 0) {
                            directoryIdc = cacheList.get(i).getId();
                            cacheList.get(i).setBodelete(true);
                        } else if (cStatus == 2) {
                            cacheList.get(i).setBodelete(false);
                        } else if (cStatus == 1) {
                            cacheList.get(i).setBodelete(false);
                        }
                        cmuAdapter.notifyDataSetChanged();
                    }
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryIdc = 0;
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
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                indata();

            }
        });
        // Tapping a row picks that lesson's URL and video id by quality and builds its display
        // name ("第n节" plus the lesson name, n counted from 1). Only rows in state 0 toggle their
        // checkbox; the others show a toast.
        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                String vtxStandardVideoURL = cacheList.get(position).getTxStandardVideoURL();
                String vtxHighVideoURL = cacheList.get(position).getTxHighVideoURL();
                if (TextUtils.isEmpty(vtxStandardVideoURL) && TextUtils.isEmpty(vtxHighVideoURL)) {
                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                } else {
                    if (!TextUtils.isEmpty(vtxStandardVideoURL) && !TextUtils.isEmpty(vtxHighVideoURL)) {
                        if (vbstatus == 0) {
                            txVideoUrls = vtxHighVideoURL;
                            txVideoId = cacheList.get(position).getTxHighVideoId() + "";
                        } else if (vbstatus == 1) {
                            txVideoUrls = vtxStandardVideoURL;
                            txVideoId = cacheList.get(position).getTxStandardVideoId() + "";
                        }
                    } else if (!TextUtils.isEmpty(vtxStandardVideoURL) && TextUtils.isEmpty(vtxHighVideoURL)) {
                        txVideoUrls = vtxStandardVideoURL;
                        txVideoId = cacheList.get(position).getTxStandardVideoId() + "";
                    } else if (TextUtils.isEmpty(vtxStandardVideoURL) && !TextUtils.isEmpty(vtxHighVideoURL)) {
                        txVideoUrls = vtxHighVideoURL;
                        txVideoId = cacheList.get(position).getTxHighVideoId() + "";
                    }
                }


                cStatus = cacheList.get(position).getcStatus();
                dname = "第" + (position + 1) + "节" + cacheList.get(position).getName();

                if (cStatus == 0) {
                    // The adapter keeps a ViewHolder in each row's tag; its checkbox state is
                    // copied into bodelete so indata sees the tick.
                    CacheMululistAdapter.ViewHolder holder = (CacheMululistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    cacheList.get(position).setBodelete(holder.checkbox.isChecked());


                    if (holder.checkbox.isChecked()) {
                        directoryIdc = cacheList.get(position).getId();
                        num++;
                    } else {
                        // Unticking recomputes directoryIdc as the id of the last still-ticked
                        // lesson, or 0 if none remain.
                        directoryIdc = 0;
                        for (int c = 0; c < cacheList.size(); c++) {
                            if (cacheList.get(c).isBodelete()) {
                                directoryIdc = cacheList.get(c).getId();
                            }
                        }
                        num--;
                    }
                    //改变全选状态
                    if (num == count) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                    }
                } else if (cStatus == 2) {
                    ToastUtils.getInstance(context).show("正在缓存中", 3000);
                } else if (cStatus == 1) {
                    ToastUtils.getInstance(context).show("已经缓存", 3000);
                }
            }
        });
        dialogView.show();
    }

    /**
     * Turns the ticked lessons into queued download rows, adds the course to the stored JSON list,
     * and opens the download screen. It needs directoryIdc to be non-zero.
     */
    private void indata() {
        if (directoryIdc != 0) {
            // Stops only when all five values are null; if any of them is set, the loop runs.
            if (examVideoId == null && txVideoId == null && txVideoUrls == null && name == null && dname == null) {
                ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
            } else {
                // Each ticked lesson gets a DownloadingBean with an empty local path, status 0 and
                // zero progress; that status 0 is what getHuancun and onResume later read as a
                // queued download.
                for (VideoDetailBean.DataBean.DirectoriesBean key : cacheList) {
                    if (key.isBodelete()) {
                        String vtxStandardVideoURL = key.getTxStandardVideoURL();
                        String vtxHighVideoURL = key.getTxHighVideoURL();
                        if (TextUtils.isEmpty(vtxStandardVideoURL) && TextUtils.isEmpty(vtxHighVideoURL)) {
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                        } else {
                            if (!TextUtils.isEmpty(vtxStandardVideoURL) && !TextUtils.isEmpty(vtxHighVideoURL)) {
                                if (vbstatus == 0) {
                                    txVideoUrls = vtxHighVideoURL;
                                    txVideoId = key.getTxHighVideoId() + "";
                                } else if (vbstatus == 1) {
                                    txVideoUrls = vtxStandardVideoURL;
                                    txVideoId = key.getTxStandardVideoId() + "";
                                }
                            } else if (!TextUtils.isEmpty(vtxStandardVideoURL) && TextUtils.isEmpty(vtxHighVideoURL)) {
                                txVideoUrls = vtxStandardVideoURL;
                                txVideoId = key.getTxStandardVideoId() + "";
                            } else if (TextUtils.isEmpty(vtxStandardVideoURL) && !TextUtils.isEmpty(vtxHighVideoURL)) {
                                txVideoUrls = vtxHighVideoURL;
                                txVideoId = key.getTxHighVideoId() + "";
                            }

                            DownloadingBean dataBean = new DownloadingBean(examVideoId + "", name, videoCover, txVideoUrls, "", key.getName(),
                                    key.getId(), txVideoId, cacheList.size(), 0, "", 0, 0, 0,TotalUtil.getuserId(context),expireTime,"");
                            dbDao.insertData(dataBean);

                        }
                    }
                    // Runs for every lesson in cacheList, ticked or not. The course is appended
                    // when no list is stored yet, or when the stored JSON text does not contain
                    // the course name, so after the first write later passes skip it.
                    String cvList = TotalUtil.getcList(context);
                    if (TextUtils.isEmpty(cvList)) {
                        // examVideoId must be numeric text here; Integer.valueOf throws otherwise.
                        int examVideoId2 = Integer.valueOf(examVideoId);
                        mList.add(new CacheDownBean(examVideoId2, name, videoCover, cacheList.size(), cdbList,expireTime,type));
                        Gson gson = new Gson();
                        String cList = gson.toJson(mList);
                        TotalUtil.setcList(context, cList);
                    } else {
                        if (cvList.indexOf(name) == -1) {
                            int examVideoId2 = Integer.valueOf(examVideoId);
                            mList.add(new CacheDownBean(examVideoId2, name, videoCover, cacheList.size(), cdbList,expireTime,type));
                            Gson gson = new Gson();
                            String cList = gson.toJson(mList);
                            TotalUtil.setcList(context, cList);
                        }
                    }
                    // Clears the tick on every lesson so the adapter shows none selected after the
                    // dialog closes.
                    key.setBodelete(false);

                }
                // After queuing, the counters and directoryIdc are reset and the status flags set
                // to "0" before the dialog is closed.
                num = 0;
                intent = new Intent(context, CacheVideoDownloadActivity.class);
                startActivity(intent);
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");

                directoryIdc = 0;
                dialogView.cancel();
                cmuAdapter.notifyDataSetChanged();
            }


        } else {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
        }
    }

    @Override
    public void tokenRefresh() {//token过期处理

    }

    /**
     * Every activity result is also forwarded to UMShareAPI after the base handling, for the share
     * flow started from tv_share.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
