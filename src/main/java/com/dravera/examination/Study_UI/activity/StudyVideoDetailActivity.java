/*
 * Shows one video course: it fetches the course's chapter list, shows it in a list, and plays the
 * chosen chapter in SuperPlayerView. A chapter plays from a downloaded file when DBDao has a row
 * for it, and from standard and high quality stream URLs otherwise. The chapter's handout opens in
 * a WebView, and watch progress is posted to the server when playback moves on or the screen is
 * left. A bottom dialog lets the user tick chapters to download; they are written to DBDao and to
 * a JSON list in TotalUtil storage before CacheVideoDownloadActivity opens. cList, numberss,
 * lastLocation and code/msg are filled by asynchronous requests started in init and read later by
 * the click handlers.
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
import android.view.Window;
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

import androidx.annotation.RequiresApi;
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
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.adapter.CacheMululistAdapter;
import com.dravera.examination.Study_UI.adapter.StudylistAdapter;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerGlobalConfig;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Player screen for one course. It also receives SuperPlayerView callbacks so the surrounding
 * layout can hide and return around full-screen playback. Most state lives in fields that several
 * handlers read and write in turn.
 */
public class StudyVideoDetailActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {


    /**
     * Every play, pause, resume, release and reset call in this class goes to this view.
     */
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.layout_player)
    RelativeLayout layout_player;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private Toolbar toolbar;
    @BindView(R.id.layout_player2)
    LinearLayout layout_player2;
    @BindView(R.id.tv_mulu)
    TextView tv_mulu;
    @BindView(R.id.expandLayout)
    ExpandLayout expandLayout;
    @BindView(R.id.iv_zhankai)
    ImageView iv_zhankai;
    @BindView(R.id.tv_zhankai)
    TextView tv_zhankai;
    @BindView(R.id.ll_jiangyi)
    RelativeLayout ll_jiangyi;
    @BindView(R.id.mulu_lv)
    NoScrollListview mulu_lv;
    /**
     * Shows a chapter's handout by loading a bundled asset page with the handout URL as its query
     * string; configured once in initwebview.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.scrollview)
    ScrollView scrollView;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private TextView tvToolBarTitle;
    private RelativeLayout mLayoutTitle;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    /**
     * Read from the launching Intent. It is sent with the detail, cache-add and play-count
     * requests, put into the share link and download rows, and parsed as an int in indata, so it
     * must hold decimal digits there.
     */
    private String examVideoId;
    /**
     * Stays 0 until a chapter is played; the back handlers post watch history only when it is
     * nonzero.
     */
    private int directoryId;//目录id
    /**
     * Raw string extra; init parses it into directoryIdss right away.
     */
    private String directoryIds;//传入的目录id
    /**
     * Stored stop position in the form "seconds,duration", the same shape getVideoHistory posts;
     * only the part before the comma is used to seek.
     */
    private String lastLocation;//最后停留时间
    private String txVideoUrls;//视频链接
    private String txStandardVideoURL;//标清视频链接
    private String txHighVideoURL;//高清视频链接
    private String localUrl;//本地视频链接
    private String txVideoId;//视频id
    private String videoCover;//视频封面
    private String dname;//下载那一节的名字
    private Intent intent;//intent跳转
    private int selece_current=0;
    private String h5url;//讲义链接
    private List<String>ivlist=new ArrayList<>();
    private StudylistAdapter muAdapter;
    /**
     * Chapter list behind muAdapter. It is rebuilt by both detail requests and indexed by list
     * position in the click handler, so positions must match the adapter's rows.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList=new ArrayList<>();
    /**
     * Per-dialog copy of the chapters that have at least one video URL. Its cStatus is remapped
     * from DB rows, and its Bodelete flag marks a chapter ticked for download.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cacheList=new ArrayList<>();
    /**
     * Holds the same chapters as cacheList, in the same order, stored in a CacheDownBean when a
     * course is first queued.
     */
    private List<CacheDownBean.DirectoriesBean> cdbList=new ArrayList<>();
    /**
     * Course entries restored from the JSON in TotalUtil.getcList; indata appends to it and writes
     * it back as a whole.
     */
    private List<CacheDownBean> mList=new ArrayList<>();
    /**
     * All download rows the DB holds for the current user, loaded when the download dialog opens.
     */
    private List<DownloadingBean>cvList=new ArrayList<>();
    /**
     * DB rows for the chapter just picked from the list; getlastLocation reads only its first
     * element.
     */
    private List<DownloadingBean>dList=new ArrayList<>();
    private CacheMululistAdapter cmuAdapter;
    /**
     * isPlay drives the select-all toggle in the download dialog; isPlay2 flips on every handout
     * expand or collapse so the label and icon match the layout.
     */
    private boolean isPlay=true,isPlay2=true,isPlay3=true;
    /**
     * The activity itself, held as Activity so anonymous listeners and callbacks can use it as
     * their Context.
     */
    private Activity context=this;
    /**
     * Opens this screen with a bare Intent; init still reads the examVideoId and directoryId
     * extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StudyVideoDetailActivity.class);
        context.startActivity(starter);
    }
    /**
     * Copied into the player model and saved through TotalUtil.setstatus; the field is never
     * reassigned, so it stays 1.
     */
    private int status=1;//视频方式
    /**
     * One model is reused for every play. Each play replaces multiURLs or url and current before
     * playWithModel is called.
     */
    private SuperPlayerModel superPlayerModelV3;//播放视频数据实体
    private int number=0;
    /**
     * Number of chapters ticked one by one in the download dialog; compared with count to switch
     * the select-all label.
     */
    private int num=0;
    /**
     * Quality picked in the download dialog when a chapter has both URLs: 0 takes the high one, 1
     * the standard one.
     */
    private int vbstatus=0;
    private ButtomDialogView dialogView;
    /**
     * Number of chapters in cacheList whose cStatus is 0 after remapping, meaning neither queued
     * nor finished.
     */
    private int count=0;
    private String shareThumbUrl;
    private String shareUrl;
    private String isOver;
    /**
     * Selects the share text and which quality labels the dialog shows; only 1, 2 and 3 have
     * branches, and any other value keeps the defaults.
     */
    private int type;
    private String content;
    /**
     * Opened in init and opened again on each onResume; every local-file check and download insert
     * goes through it.
     */
    private DBDao dbDao;
    private String expireTime;
    private String loginString,deviceId;
    /**
     * Download state of the chapter last looked at in the dialog: 0 can be ticked, 2 is
     * downloading, 1 is done.
     */
    private int cStatus;
    /**
     * numberss is the cList index of the chapter named by the Intent and stays 0 if none matches.
     * directoryIdss is the chosen chapter id. directoryIdc is nonzero only while at least one
     * chapter is ticked in the dialog.
     */
    private int numberss,directoryIdss,bofangStatus,directoryIdc;
    private String name;
    private int imageHeight;
    /**
     * Set by the cache-add response. It starts at 0, so playing and downloading are allowed until
     * that response says otherwise; msg is the text shown when they are refused.
     */
    private int code = 0;
    private String msg = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_study_video_detail;
    }

    /**
     * Sets up the window, reads the Intent, wires the toolbar, the list and the click handlers,
     * and starts the detail and cache-add requests. The list stays empty until the detail response
     * arrives.
     */
    @Override
    protected void init() {
        // Permission prompts are raised before any view work, so the system dialog can appear
        // while the screen loads.
        checkPermission();
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            //设置状态栏透明
            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // System brightness is read as 0 to 255 and turned into the window's 0 to 1 override,
            // so 128 gives about 0.502. A stored 0 is raised to 1 so the window never goes fully
            // dark. If the setting is missing, getInt throws and the catch below skips the rest of
            // this block, including checkSDK.
            int brightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (brightness == -1) {
                attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            } else {
                if (brightness<=0) {
                    brightness=1;
                }
                attributes.screenBrightness = brightness / 255.0f;
            }
            window.setAttributes(attributes);
            PermissionUtils.checkSDK(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the stored chapter id makes the first list tap take the branch that only stores
        // the new id and posts no history.
        TotalUtil.setdirectoryId(this, "");
        examVideoId = getIntent().getStringExtra("examVideoId");
        directoryIds = getIntent().getStringExtra("directoryId");
        // The directoryId extra must parse as an integer; Integer.valueOf throws on null or
        // non-numeric text and would end init here.
        directoryIdss = Integer.valueOf(directoryIds);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");
        // Toolbar back: posts progress when a chapter was played and a position is stored,
        // releases the player, resets it unless it is floating, and then goes back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (directoryId!=0&&!TextUtils.isEmpty(TotalUtil.getcurrent(context))) {
                    getVideoHistory(directoryId+"");
                }
                try {
                    Log.e("odestroy", "退出");
                    mSuperPlayerView.release();
                    if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                        mSuperPlayerView.resetPlayer();
                    }
                }catch (Exception e){
                }
                onBackPressed();
            }
        });

        mLayoutTitle = findViewById(R.id.layout_title);
        superPlayerModelV3 = new SuperPlayerModel();
        //设置监听
        mSuperPlayerView.setPlayerViewCallback(this);
        dbDao=new DBDao(this);
        dbDao.openDataBase();
        muAdapter=new StudylistAdapter(this,cList);
        mulu_lv.setAdapter(muAdapter);
        // Asynchronous; cList, numberss, lastLocation and the URL fields are filled only when this
        // response arrives.
        Videolistdetail(examVideoId);
        expandLayout.initExpand(false);
        tvToolBarTitle.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_huancun.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        ll_jiangyi.setOnClickListener(this);
        initSuperVodGlobalSetting();//初始化超级播放器系统设置
        initwebview();
        // Fills code and msg, which gate playback and downloading in the click handlers.
        getUserVideocacheAdd(examVideoId);
        //点击列表切换视频
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A tap on a chapter either pauses or resumes the chapter already loaded, or loads a
            // new one. It also shows that chapter's handout, updates the row states and posts the
            // play count.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               if(!TotalUtil.isClickAllowed()){
                   return;
               }
                try {
                    // directoryIdss changes before the code gate, so a refused tap still moves the
                    // stored choice.
                    directoryIdss=cList.get(position).getId();
                    if (code == 0) {
                        h5url=cList.get(position).getHandoutUrl();
                        if (!TextUtils.isEmpty(h5url)) {
                            ll_null.setVisibility(View.GONE);
                            ll_null2.setVisibility(View.GONE);
                            webview.setVisibility(View.VISIBLE);
                            // The handout URL is appended raw after "?" so the bundled pdf.html
                            // can read it from its query string.
                            webview.loadUrl("file:///android_asset/pdf.html?"+h5url);
                        } else {
                            ll_null.setVisibility(View.VISIBLE);
                            ll_null2.setVisibility(View.GONE);
                            webview.setVisibility(View.GONE);
                        }
                        bofangStatus=1;
                        String txStandardVideoURL=cList.get(position).getTxStandardVideoURL();
                        String txHighVideoURL=cList.get(position).getTxHighVideoURL();
                        // A chapter with neither URL only shows a toast; nothing is played or
                        // counted.
                        if(TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待",3000);
                        }else {
                            // localUrl becomes the downloaded file path when a row exists, and
                            // otherwise a fixed non-empty text that no player URL is expected to
                            // match, so the equals test below cannot throw.
                            if(dbDao.isDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1)){
                                List<DownloadingBean>list=dbDao.queryDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);
                                dList.clear();
                                dList.addAll(list);
                                localUrl=dList.get(0).getLocalUrl();
                            }else {
                                localUrl="huanc";
                            }
                            String s=mSuperPlayerView.getVideourl();
                            // An empty or null URL is swapped for "0" so equals can be called on
                            // it and does not match an empty player URL. It is set back to ""
                            // before the URL list is built.
                            if (TextUtils.isEmpty(txStandardVideoURL)){
                                txStandardVideoURL ="0";
                            }
                            if (TextUtils.isEmpty(txHighVideoURL)){
                                txHighVideoURL="0";
                            }
                            layout_player.setVisibility(View.INVISIBLE);
                            mSuperPlayerView.setVisibility(View.VISIBLE);
                            // The tapped chapter is already loaded when its standard, high or
                            // local URL equals the player's URL. Then a playing video pauses (row
                            // state 3), a loading one is left alone, and anything else resumes
                            // (row state 2).
                            if(txStandardVideoURL.equals(s)||txHighVideoURL.equals(s)||localUrl.equals(s)){
                                if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                                    mSuperPlayerView.onPause();
                                    cList.get(position).setIsStatus(3);
                                }else if(mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.LOADING){
                                }
                                else {
                                    mSuperPlayerView.onResume();
                                    cList.get(position).setIsStatus(2);
                                }
                                muAdapter.changeSelected(position);
                            }else{
                                // Loading a new chapter marks only the tapped row as playing (2)
                                // and clears all others to 0.
                                for(int i=0;i<cList.size();i++){
                                    if(position==i){
                                        cList.get(position).setIsStatus(2);
                                    }else {
                                        cList.get(i).setIsStatus(0);
                                    }
                                }
                                muAdapter.changeSelected(position);
                                directoryId=cList.get(position).getId();
                                superPlayerModelV3.directoryId=directoryId;
                                // The handout area is toggled here too, so isPlay2 and the label
                                // must be flipped with it to stay in step.
                                expandLayout.toggleExpand();
                                if (isPlay2) {
                                    tv_zhankai.setText("收起");
                                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai);
                                } else {
                                    tv_zhankai.setText("展开");
                                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai_no);
                                }
                                isPlay2=!isPlay2;
                                // A fresh list, so URLs from the previous chapter never remain in
                                // the quality menu.
                                superPlayerModelV3.multiURLs = new ArrayList<>();
                                //本地播放
                                boolean b=dbDao.isDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);
                                // A downloaded copy wins over streaming; App.openLock is given the
                                // file path before it goes into the model.
                                if (b){//本地播放
                                    List<DownloadingBean>list=dbDao.queryDatadirectoryId(TotalUtil.getuserId(context),cList.get(position).getId(),1);
                                    App.openLock(list.get(0).getLocalUrl());
                                    superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(list.get(0).getLocalUrl(), "标清"));
                                }else {
                                    //判断标清和高清是否为空
                                    if (txStandardVideoURL.equals("0")){
                                        txStandardVideoURL="";
                                    }
                                    if (txHighVideoURL.equals("0")){
                                        txHighVideoURL="";
                                    }
                                    // With both URLs present, standard is index 0 and high is
                                    // index 1, and playDefaultIndex 0 starts on standard. The URLs
                                    // are read again from cList, not from the "0"-swapped locals.
                                    if(!TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxStandardVideoURL(), "标清"));
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxHighVideoURL(), "高清"));
                                    }else if(!TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxStandardVideoURL(), "标清"));
                                    }else if(TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                                        superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(cList.get(position).getTxHighVideoURL(), "高清"));
                                    }
                                }
                                superPlayerModelV3.playDefaultIndex = 0;
                                superPlayerModelV3.status = status;
                                // Seek position in milliseconds from the part before the comma.
                                // For example "125.7,3600" gives "125.7", then 125.7, then 125
                                // seconds and current 125000. A first part of "null" or a value of
                                // 0 or less starts at 0.
                                lastLocation =cList.get(position).getLastStopLocation();
                                if (TextUtils.isEmpty(lastLocation)){
                                    superPlayerModelV3.current=0;
                                }else {
                                    if (lastLocation.indexOf(",")!=-1) {
                                        String s1 = lastLocation.split(",")[0];
                                        if (s1.equals("null")) {
                                            superPlayerModelV3.current = 0;
                                        } else {
                                            double s2 = TotalUtil.convertToDouble(s1, 1.0);
                                            int seconds = new Double(s2).intValue();
                                            if (seconds > 0) {
                                                superPlayerModelV3.current = seconds*1000;
                                            } else {
                                                superPlayerModelV3.current = 0;
                                            }
                                        }
                                    }
                                }
                                mSuperPlayerView.playWithModel(superPlayerModelV3);
                                // numa is the chapter id stored by an earlier tap. When one is
                                // set, the new id replaces it, a downloaded chapter's row gets the
                                // stored progress, history is posted for numa, and the chapter
                                // list is fetched again. When none is set, the new id is only
                                // stored.
                                String numa=TotalUtil.getdirectoryId(context);
                                if (numa!=null&&!numa.equals("")) {
                                    if (!numa.equals(directoryId)) {
                                        TotalUtil.setdirectoryId(context, directoryIdss+"");
                                        if (b) {//本地播放
                                            getlastLocation(position);
                                        }
                                        getVideoHistory(numa);
                                        muLulist(examVideoId,position);
                                    }
                                }else {
                                    TotalUtil.setdirectoryId(context, directoryIdss+"");
                                }
                            }
                            // Runs for every tap on a chapter that has a URL, including pause and
                            // resume of the chapter already loaded.
                            getplayTimes();
                        }
                    } else {
                        // msg comes from the cache-add response and explains why playback is
                        // refused.
                        ToastUtils.getInstance(context).show(msg,3000);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Device id is read last; the cache-add request reads TotalUtil.getDeviceId() itself and
        // does not use this field.
        deviceId= TotalUtil.getDeviceId();
    }
    //讲义网页
    private void initwebview() {
        // Configures the handout WebView: no remote debugging, no mixed content, no file URL
        // access, JavaScript and DOM storage on, zoom on with its on-screen buttons hidden, and
        // long presses consumed. It ends with a reload.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);//设置填充表单数据
        webSettings.setAppCacheEnabled(true);//缓存
        //设置页面结果支持 JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式
        webSettings.setDomStorageEnabled(true);//是否开启本地DOM存储
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 优先加载可视页面;
        webview.setTag("webView");
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowFileAccess(false);
        // Build.VERSION.SDK is the API level as a string; 11 or newer hides the zoom buttons
        // through WebSettings, and older levels replace the WebView's internal controller.
        if(Integer.parseInt(Build.VERSION.SDK)>=11){
            // The argument array only feeds the parameter-type loop in setZoomControlGoneX; the
            // reflective call there always passes false.
            setZoomControlGoneX(webview.getSettings(), new Object[] { false });
        }else {
            setZoomControlGone(webview);
        }
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            //在WebView中而不是默认浏览器中显示页面
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            // Older path: the link is loaded into this same view with the default cache mode, then
            // the base result is returned.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
                int sdkVersion = Build.VERSION.SDK_INT;
                return super.shouldInterceptRequest(view, url);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });

        //屏蔽长按事件
        webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Reloads whatever the view holds; the handout itself is loaded later by the list and
        // start handlers.
        webview.reload();
    }

    /**
     * Uses reflection on WebView's private mZoomButtonsController field and puts in a new
     * controller whose zoom controls are already GONE. A missing field or refused access is
     * printed and ignored, leaving the default controls.
     */
    public void setZoomControlGone(View view) {
        Field mZoomButtonsController;
        try {
            mZoomButtonsController = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoomButtonsController.setAccessible(true);
            ZoomButtonsController mZoomButtonsControllerOV = new ZoomButtonsController(view);
            mZoomButtonsControllerOV.getZoomControls().setVisibility(View.GONE);
            try {
                mZoomButtonsController.set(view, mZoomButtonsControllerOV);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }catch (SecurityException e) {
            e.printStackTrace();
        }catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    /**
     * 大于 11 版本 要隐藏缩放控件
     */

    public void setZoomControlGoneX(WebSettings settings, Object[] args) {
        // Looks through the public methods of the settings object's runtime class for the first
        // one named setDisplayZoomControls and calls it with false. It returns right after that
        // first match whether the call succeeds or throws; if nothing matches, it does nothing.
        Class  clazz = settings.getClass();
        try {
            Class[] paramTypes = new Class[args.length];
            for (int i = 0, j = args.length; i < j; i++) {
                paramTypes[i] = args[i].getClass();
            }
            Method[] methods = clazz.getMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getName().equals("setDisplayZoomControls")) {
                    try {
                        methods[i].invoke(settings, false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Back key: posts progress when a chapter was played and a position is stored, then finishes
     * without releasing the player here; onDestroy does that. Every other key returns false and is
     * not passed to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (directoryId!=0&&!TextUtils.isEmpty(TotalUtil.getcurrent(context))) {
                getVideoHistory(directoryId+"");
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * Fetches the course detail. The request carries the access token, a sign made by
     * AesUtil.encrypt2 over App.aesString plus the current timestamp, the app type and
     * App.androidId; muLulist sends the same headers.
     */
    private void Videolistdetail(String examVideoId) {
        OkGo.<String>get("https://api.example/v1/uservideo/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .params("examVideoId", examVideoId)
                .execute(new DialogCallback<String>(this) {
                    // Code 0 fills course fields and rebuilds cList. Code 3201 refreshes the
                    // token, 3203 calls GetUserApi.getDelete with 1, and any other code shows the
                    // server message. An exception in the success branch is swallowed and leaves
                    // cList partly built.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("getuservideoDetail",json.toString());
                        VideoDetailBean videoDetailBean=new Gson().fromJson(json,VideoDetailBean.class);
                        int code = videoDetailBean.getCode();
                        switch (code) {
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                VideoDetailBean.DataBean dataBean=videoDetailBean.getData();
                                try {
                                    expireTime=dataBean.getExpireTime();
                                    TotalUtil.setstatus(context,status+"");
                                    name=dataBean.getName();
                                    videoCover=dataBean.getVideoCover();
                                    TotalUtil.setVimage(context,videoCover);
                                    ImageUtils.LoadImgWith(context,dataBean.getVideoCover(),iv_fengmian);
                                    isOver=dataBean.getIsOver();
                                    // isOver "0" shows tv_no and "1" hides it; any other value
                                    // leaves it as laid out.
                                    if(isOver.equals("0")){
                                        tv_no.setVisibility(View.VISIBLE);
                                    }else if (isOver.equals("1")){
                                        tv_no.setVisibility(View.GONE);
                                    }
                                    if(dataBean.getDirectories().size()!=0){
                                        cList.clear();
                                        for (int i=0;i<dataBean.getDirectories().size();i++){
                                            // Each chapter is copied field by field into a new
                                            // bean so the list can carry its own isStatus; the
                                            // chapter named by the Intent gets state 1 and all
                                            // others 0.
                                            VideoDetailBean.DataBean.DirectoriesBean directoriesBean=new VideoDetailBean.DataBean.DirectoriesBean();
                                            directoriesBean.setId(dataBean.getDirectories().get(i).getId());
                                            directoriesBean.setName(dataBean.getDirectories().get(i).getName());
                                            directoriesBean.setTxHighVideoId(dataBean.getDirectories().get(i).getTxHighVideoId());
                                            directoriesBean.setTxHighVideoURL(dataBean.getDirectories().get(i).getTxHighVideoURL());
                                            directoriesBean.setTxStandardVideoId(dataBean.getDirectories().get(i).getTxStandardVideoId());
                                            directoriesBean.setTxStandardVideoURL(dataBean.getDirectories().get(i).getTxStandardVideoURL());
                                            directoriesBean.setLastStopLocation(dataBean.getDirectories().get(i).getLastStopLocation());
                                            directoriesBean.setcStatus(dataBean.getDirectories().get(i).getcStatus());
                                            directoriesBean.setHandoutUrl(dataBean.getDirectories().get(i).getHandoutUrl());
                                            directoriesBean.setBodelete(dataBean.getDirectories().get(i).isBodelete());
                                            int id=dataBean.getDirectories().get(i).getId();
                                            if(id==directoryIdss){
                                                directoriesBean.setIsStatus(1);
                                            }else {
                                                directoriesBean.setIsStatus(0);
                                            }
                                            cList.add(directoriesBean);
                                            // The match records its index for the start button,
                                            // plus its id, stop position and both URLs, used when
                                            // playback starts without a list tap.
                                            if(id==directoryIdss){
                                                numberss=i;
                                                directoryId=dataBean.getDirectories().get(i).getId();
                                                lastLocation=dataBean.getDirectories().get(i).getLastStopLocation();
                                                txStandardVideoURL =dataBean.getDirectories().get(i).getTxStandardVideoURL();
                                                txHighVideoURL =dataBean.getDirectories().get(i).getTxHighVideoURL();
                                                final int finalI = i;
                                                // Posting delays the scroll until the view's queue
                                                // runs, after the new rows are in place; index 3,
                                                // for example, scrolls to y = 600 at 200 pixels per
                                                // row.
                                                scrollView.post(new Runnable() {
                                                    public void run() {
                                                        scrollView.scrollTo(0, finalI*200);
                                                    }
                                                });
                                            }
                                        }
                                        muAdapter.setdirectoryIdss(directoryIdss);
                                        muAdapter.notifyDataSetChanged();
                                        // If either URL of the matched chapter is empty, or none
                                        // matched, both URL fields are taken from the first
                                        // chapter instead.
                                        if(TextUtils.isEmpty(txStandardVideoURL)||TextUtils.isEmpty(txHighVideoURL)){
                                            txStandardVideoURL=cList.get(0).getTxStandardVideoURL();
                                            txHighVideoURL=cList.get(0).getTxHighVideoURL();
                                        }
                                    }
                                }catch (Exception e){
                                }
                                break;
                            case 3201://Token失效
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:

                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(videoDetailBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Same detail request as Videolistdetail, but cList is replaced with the server's chapter
     * objects as they are. No isStatus marking is done, so the highlight comes only from
     * muAdapter's own selection.
     */
    private void muLulist(String examVideoId, int position) {

        OkGo.<String>get("https://api.example/v1/uservideo/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .params("examVideoId", examVideoId)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        VideoDetailBean videoDetailBean=new Gson().fromJson(json,VideoDetailBean.class);
                        int code = videoDetailBean.getCode();
                        switch (code) {
                            case 0:
                                VideoDetailBean.DataBean dataBean=videoDetailBean.getData();
                                try {
                                    if(dataBean.getDirectories().size()!=0){
                                        cList.clear();
                                        cList.addAll(dataBean.getDirectories());
                                        muAdapter.notifyDataSetChanged();
                                    }
                                }catch (Exception e){
                                }
                                break;
                            case 3201://Token失效
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete(context,1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(videoDetailBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // Dispatches taps on the start area, download, share and handout header. The first three
        // run only when TotalUtil.isClickAllowed() returns true; the download and start paths also
        // require code 0.
        switch (v.getId()) {
            // Start area: plays the chapter at numberss, which Videolistdetail chose. It shows
            // that chapter's handout, marks its row as playing and seeks to the stored stop
            // position, using a downloaded file when DBDao has one.
            case R.id.ll_start:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (code == 0) {
                    try {
                    // cList.get(numberss) throws while the detail response has not arrived; the
                    // catch below turns that into a printed stack trace and no playback.
                    directoryId=cList.get(numberss).getId();
                    h5url=cList.get(numberss).getHandoutUrl();
                    if (!TextUtils.isEmpty(h5url)) {
                        ll_null.setVisibility(View.GONE);
                        ll_null2.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                        webview.loadUrl("file:///android_asset/pdf.html?"+h5url);
                    } else {
                        ll_null.setVisibility(View.VISIBLE);
                        ll_null2.setVisibility(View.GONE);
                        webview.setVisibility(View.GONE);
                    }
                    expandLayout.toggleExpand();
                    if (isPlay2) {
                        tv_zhankai.setText("收起");
                        iv_zhankai.setImageResource(R.mipmap.ic_zhankai);
                    } else {
                        tv_zhankai.setText("展开");
                        iv_zhankai.setImageResource(R.mipmap.ic_zhankai_no);
                    }
                    isPlay2=!isPlay2;
                    for(int i=0;i<cList.size();i++){
                        if(numberss==i){
                            cList.get(numberss).setIsStatus(2);
                        }else {
                            cList.get(i).setIsStatus(0);
                        }
                    }
                    muAdapter.changeSelected(numberss);
                    //保存视频封面
                    TotalUtil.setVimage(context,videoCover);
                    bofangStatus=1;
                    // Only the "4G" result gets a notice; "WIFI" and any other value play without
                    // one.
                    String networkType = App.WangLuoString(context);
                    if(networkType.equals("4G")){
                        ToastUtils.getInstance(context).show("当前为移动网络环境",3000);
                    }else if(networkType.equals("WIFI")){

                    }else {

                    }
                    if (TextUtils.isEmpty(lastLocation)){
                        superPlayerModelV3.current=0;
                    }else {
                        // Same seek rule as the list handler: "90,600" seeks to 90000 ms, and a
                        // first part that converts to 0 or less starts at 0.
                        if (lastLocation.indexOf(",")!=-1) {
                            String s1 = lastLocation.split(",")[0];
                            if (s1 == null) {
                                superPlayerModelV3.current = 0;
                            } else {
                                double s2 = TotalUtil.convertToDouble(s1, 1.0);
                                int seconds = new Double(s2).intValue();
                                if (seconds > 0) {
                                    superPlayerModelV3.current = seconds*1000;
                                } else {
                                    superPlayerModelV3.current = 0;
                                }
                            }
                        }
                    }
                    // Local play sets the model's single url instead of multiURLs; dList is
                    // appended to here and read only by getlastLocation.
                    if(dbDao.isDatadirectoryId(TotalUtil.getuserId(context),directoryId,1)){
                        //本地播放
                        List<DownloadingBean>list=dbDao.queryDatadirectoryId(TotalUtil.getuserId(context),directoryId,1);
                        dList.addAll(list);
                        App.openLock(list.get(0).getLocalUrl());
                        superPlayerModelV3.url = list.get(0).getLocalUrl();
                        superPlayerModelV3.status = status;
                        layout_player.setVisibility(View.INVISIBLE);
                        mSuperPlayerView.setVisibility(View.VISIBLE);
                        mSuperPlayerView.playWithModel(superPlayerModelV3);
                        getplayTimes();
                    }else {
                        if(cList.size()>0){
                            if(TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                                ToastUtils.getInstance(context).show("课程更新中，敬请期待",3000);
                            }else {
                                // Streaming uses the URL fields set by Videolistdetail; with both
                                // present, standard comes first and is the default.
                                superPlayerModelV3.multiURLs = new ArrayList<>();
                                if(!TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                                    superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txStandardVideoURL, "标清"));
                                    superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txHighVideoURL, "高清"));
                                }else if(!TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                                    superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txStandardVideoURL, "标清"));
                                }else if(TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                                    superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(txHighVideoURL, "高清"));
                                }
                                superPlayerModelV3.playDefaultIndex = 0;
                                superPlayerModelV3.status = status;
                                layout_player.setVisibility(View.INVISIBLE);
                                mSuperPlayerView.setVisibility(View.VISIBLE);
                                mSuperPlayerView.playWithModel(superPlayerModelV3);
                                getplayTimes();
                            }
                        }
                    }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.getInstance(context).show(msg, 3000);
                }
                break;
            //缓存视频
            case R.id.tv_huancun:
                // Download: needs a chapter list and storage permission. Without the permission it
                // requests it with code 200 and stops, so the user must tap again after granting.
                // Then it opens the chapter picker as the network allows.
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                try {
                    if(cList.size()==0){
                        return;
                    }
                    //判断是否有存储权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //第一个参数使用的是activity，context也是可以的
                        //第二个参数是请求的权限，能够同时处理两个权限
                        //第3个参数是requestCode,用于在回调时判断是哪个请求的回调
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                    }else {
                        // On "4G" the stored preference decides: empty or "2" shows the prompt,
                        // and "1" opens the picker. "WIFI" always opens it, and any other network
                        // type does nothing.
                        String networkType= App.WangLuoString(context);
                        if(networkType.equals("4G")){
                            String wlType=TotalUtil.getwangluo(context);
                            if(TextUtils.isEmpty(wlType)||wlType.equals("2")){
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
                                        // Saving "2" keeps the prompt coming on every later tap on
                                        // a mobile network; only "1", set elsewhere, skips it.
                                        TotalUtil.setwangluo(context,"2");
                                    }
                                });
                                builder.show();
                            }else if(wlType.equals("1")){
                                if(code==0){
                                    getHuancun();
                                }else {
                                    ToastUtils.getInstance(context).show(msg,3000);
                                }

                            }
                        }else if(networkType.equals("WIFI")){
                            if(code==0){
                                getHuancun();
                            }else {
                                ToastUtils.getInstance(context).show(msg,3000);
                            }
                        }
                    }
                }catch (Exception e){
                }              break;
            // Share uses the course name, or a default title, plus a text chosen by type; the link
            // carries examVideoId and type=1. With type outside 1 to 3, content keeps its previous
            // value.
            case R.id.tv_share:
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                if(TextUtils.isEmpty(name)){
                    name="视频课程";
                }
                if(type==1){
                    content="直观解读各科知识要点的视频课程，权威名师定制，想学不会都难。";
                }else if(type==2){
                    content="最具针对性的军考提分课！向名师取经！";
                }else if(type==3){
                    content="军考各科基础课程！精准提分的技巧都在这里！";
                }
                shareUrl="http://share.example/fenxiang.html?id="+examVideoId+"&type=1";
                ShareUtil.Share(context,name,content,"",shareUrl);
                break;
            //展开/收起讲义
            case R.id.ll_jiangyi:
                // Handout header: toggles the expandable area and flips isPlay2 so the label and
                // icon alternate with each toggle. The list and start handlers repeat the same
                // three steps and must stay paired with it.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                expandLayout.toggleExpand();
                if (isPlay2) {
                    tv_zhankai.setText("收起");
                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai);
                } else {
                    tv_zhankai.setText("展开");
                    iv_zhankai.setImageResource(R.mipmap.ic_zhankai_no);
                }
                isPlay2=!isPlay2;
                break;
            default:
                break;
        }
    }

    /*
     *   配置超级播放器系统设置
     */
    private void initSuperVodGlobalSetting() {
        // Writes to the player's shared global config, so the settings apply to every player that
        // reads it. The float window starts at the top-left corner at 810 by 540, with up to 5
        // cache items and hardware acceleration on.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 810;
        rect.height = 540;
        prefs.floatViewRect = rect;
        // 设置最大缓存个数
        prefs.maxCacheItem = 5;
        // 设置硬件加速
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;
    }

    /**
     * Reports resume to MobclickAgent, may open the download screen, brings a playing or paused
     * video back from the float window, and re-hides system bars in full screen. The whole body is
     * in one try, so an exception skips the rest.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        try {
            String quanping=TotalUtil.getquanping(context);
            if(TextUtils.isEmpty(quanping)){
                if(!quanping.equals("1")){
                    dbDao=new DBDao(this);
                    dbDao.openDataBase();
                    // With the stored full-screen flag empty, DBDao holding matching rows for this
                    // user, and appstatus "1", the download screen opens and the four flags are
                    // reset to "0".
                    if(dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0,1)){
                        String status=TotalUtil.getappstatus(context);
                        if(status.equals("0")){
                        }else if(status.equals("1")){
                            intent=new Intent(context,CacheVideoDownloadActivity.class);
                            startActivity(intent);
                            TotalUtil.setstartdown(context,"1");
                            TotalUtil.setappstatus(context,"0");
                            TotalUtil.setToststatus(context,"0");
                            TotalUtil.setquanping(context,"0");
                        }
                    }
                }
            }
        // Only a playing or paused video is resumed; a video in the float window comes back into
        // this screen's window.
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                View decorView = getWindow().getDecorView();
                if (decorView == null) return;

                // API 12 to 18 passes View.GONE as the flag value; 19 and up hides navigation and
                // status bars with sticky immersive mode so they return only briefly when swiped.
                if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    //for new api versions.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
       }catch (Exception e){
        e.printStackTrace();
       }
    }

    /**
     * A video in the float window keeps playing while this screen is paused; any other mode is
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    /**
     * Releases the player, then resets it unless it is floating; errors from either call are
     * ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Log.e("odestroy", "退出");
            mSuperPlayerView.release();
            if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.resetPlayer();
            }
        }catch (Exception e){
        }
    }

    /**
     * Hides the title bar, the tab row, the handout header and layout_player2 so the player fills
     * the screen; onStopFullScreenPlay shows the same four views and must list the same ones.
     */
    @Override
    public void onStartFullScreenPlay() {
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);
        ll_jiangyi.setVisibility(View.GONE);
        layout_player2.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        ll_jiangyi.setVisibility(View.VISIBLE);
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);
        layout_player2.setVisibility(View.VISIBLE);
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
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Writes the stored position as "current,duration" into the first row of dList, so "95" and
     * "600" give "95,600". Every other column is copied into a new bean, and the row with the same
     * id is updated. dList must not be empty; the list handler fills it just before calling this.
     */
    private void getlastLocation(int position) {
        String lastLocations = TotalUtil.getcurrent(context) + "," + TotalUtil.getduration(context);
        //获取到本地有数据 进度
        int id = dList.get(0).getId();
        String examVideoIds = dList.get(0).getExamVideoId();
        String dName = dList.get(0).getdName();
        String videoCover = dList.get(0).getVideoCover();
        String title = dList.get(0).getTitle();
        String networkUrl = dList.get(0).getNetworkUrl();
        String localUrl = dList.get(0).getLocalUrl();
        int directoryId = dList.get(0).getDirectoryId();
        String txVideoId = dList.get(0).getTxVideoId();
        int totalNumber = dList.get(0).getTotalNumber();
        int cStatus = dList.get(0).getcStatus();
        String videoSize = dList.get(0).getVideoSize();
        int progressbarMax = dList.get(0).getProgressbarMax();
        int progressbarSize = dList.get(0).getProgressbarSize();
        int downStatus = dList.get(0).getDownStatus();
        String userIds = dList.get(0).getUserId();
        DownloadingBean downloadingBean = new DownloadingBean(examVideoIds, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, downStatus, userIds,expireTime,lastLocations);
        dbDao.updateData(id, downloadingBean);
    }


    /**
     * Posts one play count for the course without the Authorization header. Code 0 and 3201 do
     * nothing, and any other code shows the server message.
     */
    private void getplayTimes() {
        OkGo.<String>get("https://api.example/v1/video/addPlayTimes")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .params("examVideoId",examVideoId)
                .execute(new DialogCallback<String>(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        TongBean tongBean=new Gson().fromJson(json,TongBean.class);
                        int code=tongBean.getCode();
                        switch (code) {
                            case 0:
                                break;
                            case 3201://Token失效
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }


    //添加观看历史
    private void getVideoHistory(String directoryId) {
        // Posts the stored position as both view time and "current,duration" stop location for the
        // given chapter. On code 0 both stored values are cleared, so the back handlers, which
        // check for a stored position, do not post the same progress again.
        String currents= TotalUtil.getcurrent(context);
        String durations=TotalUtil.getduration(context);
        OkGo.<String>post("https://api.example/v1/uservideohistory/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .params("directoryId",directoryId)
                .params("viewTime",currents)
                .params("lastStopLocation",currents+","+durations)
                .execute(new DialogCallback<String>(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            VideoHistoryBean videoHistoryBean=new Gson().fromJson(json,VideoHistoryBean.class);
                            int code=videoHistoryBean.getCode();
                            switch (code) {
                                case 0:
                                    TotalUtil.setcurrent(context,"");
                                    TotalUtil.setduration(context,"");
                                    break;
                                case 3201://Token失效
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 3203:
                                    GetUserApi.getDelete(context,1);
                                    break;
                                default:
                                    break;
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }
    //添加视频缓存记录
    private void getUserVideocacheAdd(String examVideoId) {
        // Reports this course and device to the cache-add endpoint and keeps the response code and
        // message in code and msg. A failed parse is swallowed and leaves both at their last
        // values.
        OkGo.<String>post("https://api.example/v1/uservideocache/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .params("examVideoId", examVideoId)
                .params("deviceId",TotalUtil.getDeviceId())
                .execute(new DialogCallback<String>(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            TongBean tongBean=new Gson().fromJson(json,TongBean.class);
                            code=tongBean.getCode();
                            msg=tongBean.getMsg();
                        }catch (Exception e){
                        }
                    }
                });
    }

    //获取缓存目录
    private void getHuancun() {
        // Builds and shows the download picker. It copies playable chapters into cacheList and
        // cdbList, remaps their download state from DB rows, counts the chapters that can be
        // ticked, and wires the quality, close, select-all, confirm and row listeners. count and
        // num start again from 0 on each opening.
        count=0;
        num=0;
        final View convertView = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(this, convertView, true, true);
        ImageView iv_delete = convertView.findViewById(R.id.iv_delete);
        ListView mulu_listview = convertView.findViewById(R.id.mulu_listview);
        final LinearLayout quanxuan_layout = (LinearLayout) convertView.findViewById(R.id.ll_quan);
        LinearLayout tv_queding=convertView.findViewById(R.id.tv_queding);
        final ImageView iv_quan=(ImageView)convertView.findViewById(R.id.iv_quan);
        final TextView tv_quan=(TextView)convertView.findViewById(R.id.tv_quan);
        final TextView tv_no=(TextView)convertView.findViewById(R.id.tv_no);
        final TextView tv_gaoqing=(TextView)convertView.findViewById(R.id.tv_gaoqing);
        final TextView tv_biaoqing=(TextView)convertView.findViewById(R.id.tv_biaoqing);
        // Uses isOver from the detail response; this tv_no is the dialog's own view and hides the
        // field of the same name.
        if(isOver.equals("0")){
            tv_no.setVisibility(View.VISIBLE);
        }else if(isOver.equals("1")){
            tv_no.setVisibility(View.GONE);
        }
        // Type 2 hides the standard label, so vbstatus keeps its default of 0 and the high URL is
        // chosen whenever both exist.
        if(type==1){
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.VISIBLE);
        }else if(type==2){
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.GONE);
        }else if(type==3){
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.VISIBLE);
        }
        cacheList.clear();
        cdbList.clear();
        // Chapters with neither URL are left out, so dialog positions index cacheList and not
        // cList.
        for(int i=0;i<cList.size();i++) {
            String txHighVideoURL=cList.get(i).getTxHighVideoURL();
            if(TextUtils.isEmpty(cList.get(i).getTxStandardVideoURL())&&TextUtils.isEmpty(txHighVideoURL)){
            }else {
                VideoDetailBean.DataBean.DirectoriesBean cacheListBean=new VideoDetailBean.DataBean.DirectoriesBean();
                cacheListBean.setId(cList.get(i).getId());
                cacheListBean.setName(cList.get(i).getName());
                cacheListBean.setTxHighVideoId(cList.get(i).getTxHighVideoId());
                cacheListBean.setTxHighVideoURL(cList.get(i).getTxHighVideoURL());
                cacheListBean.setTxStandardVideoId(cList.get(i).getTxStandardVideoId());
                cacheListBean.setTxStandardVideoURL(cList.get(i).getTxStandardVideoURL());
                cacheListBean.setLastStopLocation(cList.get(i).getLastStopLocation());
                cacheListBean.setcStatus(cList.get(i).getcStatus());
                cacheList.add(cacheListBean);
                CacheDownBean.DirectoriesBean cacheDownBean=new CacheDownBean.DirectoriesBean();
                cacheDownBean.setId(cList.get(i).getId());
                cacheDownBean.setName(cList.get(i).getName());
                cacheDownBean.setTxHighVideoId(cList.get(i).getTxHighVideoId());
                cacheDownBean.setTxHighVideoURL(cList.get(i).getTxHighVideoURL());
                cacheDownBean.setTxStandardVideoId(cList.get(i).getTxStandardVideoId());
                cacheDownBean.setTxStandardVideoURL(cList.get(i).getTxStandardVideoURL());
                cacheDownBean.setLastStopLocation(cList.get(i).getLastStopLocation());
                cacheDownBean.setcStatus(cList.get(i).getcStatus());
                cdbList.add(cacheDownBean);
            }
        }
        cmuAdapter=new CacheMululistAdapter(this,cacheList);
        mulu_listview.setAdapter(cmuAdapter);

        cmuAdapter.notifyDataSetChanged();

        /*****判断缓存是否重复*****/
        Gson gson=new Gson();
        // Stored course entries are restored so indata can append to them and write the whole list
        // back.
        Type typeList=new TypeToken<List<CacheDownBean>>(){}.getType();
        String cListString=TotalUtil.getcList(context);
        mList.clear();
        if(!TextUtils.isEmpty(cListString)){
            List<CacheDownBean>mListmData=gson.fromJson(cListString,typeList);
            mList.addAll(mListmData);
        }
        if(dbDao.isDataExistAll(TotalUtil.getuserId(context))){
            List<DownloadingBean>cvLists=dbDao.queryDataList(TotalUtil.getuserId(context));
            cvList.clear();
            cvList.addAll(cvLists);
            for(int i=0;i<cacheList.size();i++){
                // Appending "" turns each id into a string so it can be compared with the DB row's
                // txVideoId; a match on either quality counts.
                String highVideoId=cacheList.get(i).getTxHighVideoId()+"";//高清
                String standardVideoId=cacheList.get(i).getTxStandardVideoId()+"";//标清
                for(int j=0;j<cvList.size();j++){
                    String txVideoid=cvList.get(j).getTxVideoId();
                    if(highVideoId.equals(txVideoid)||standardVideoId.equals(txVideoid)){
                        int cStatus=cvList.get(j).getcStatus();
                        // DB download state is mapped to dialog state: 0 becomes 2 (in progress),
                        // 2 becomes 0 (can be ticked), and 1 stays 1 (done).
                        if(cStatus==0){
                            cacheList.get(i).setcStatus(2);//正在下载
                        }else if(cStatus==2){
                            cacheList.get(i).setcStatus(0);
                        }else if(cStatus==1){
                            cacheList.get(i).setcStatus(1);//完成
                        }
                    }
                }
            }
        }
        // Example: four chapters in states 0, 2, 0 and 1 give count 2, so ticking both free ones
        // switches the label to its deselect form.
        for(int i=0;i<cacheList.size();i++){
            if(cacheList.get(i).getcStatus()==0){
                count++;
            }
        }

        // The tapped quality label is highlighted and the other dimmed; high sets vbstatus 0 and
        // standard sets 1.
        tv_gaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_gaoqing.setTextColor(getResources().getColor(R.color.text_color3));
                tv_biaoqing.setTextColor(getResources().getColor(R.color.text_color7));
                vbstatus=0;
            }
        });
        tv_biaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_biaoqing.setTextColor(getResources().getColor(R.color.text_color3));
                tv_gaoqing.setTextColor(getResources().getColor(R.color.text_color7));
                vbstatus=1;
            }
        });
        // Closing clears every tick before cancelling, so the next opening starts with nothing
        // selected.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                for(int i=0;i<cacheList.size();i++){
                    cacheList.get(i).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });
        // When isPlay is true, ticks every chapter in state 0, clears the others and leaves
        // directoryIdc at the last ticked id; otherwise it clears all ticks and sets directoryIdc
        // to 0. isPlay is a field, so its value carries over to the next time the dialog opens.
        quanxuan_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                if(isPlay){
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for(int i=0;i<cacheList.size();i++){
                        cStatus=cacheList.get(i).getcStatus();
                        if(cStatus==0) {
                            directoryIdc=cacheList.get(i).getId();
                            cacheList.get(i).setBodelete(true);
                        }else if(cStatus == 2){
                            cacheList.get(i).setBodelete(false);
                        }else if(cStatus==1){
                            cacheList.get(i).setBodelete(false);
                        }
                        cmuAdapter.notifyDataSetChanged();
                    }
                }else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryIdc=0;
                    for(int i=0;i<cacheList.size();i++){
                        cacheList.get(i).setBodelete(false);
                    }
                    cmuAdapter.notifyDataSetChanged();
                }
                isPlay=!isPlay;
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                indata();
            }
        });
        // Tapping a row picks that chapter's URL and video id using vbstatus, builds its numbered
        // name, and toggles its checkbox only when its state is 0; other states only show a toast.
        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                String txHighVideoURL;
                txHighVideoURL=cacheList.get(position).getTxHighVideoURL();
                String txStandardVideoURL=cacheList.get(position).getTxStandardVideoURL();
                if(TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                    ToastUtils.getInstance(context).show("课程更新中，敬请期待",3000);
                }else if (!TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                    if(vbstatus==0){
                        txVideoUrls=txHighVideoURL;
                        txVideoId=cacheList.get(position).getTxHighVideoId()+"";
                    }else if(vbstatus==1){
                        txVideoUrls=txStandardVideoURL;
                        txVideoId=cacheList.get(position).getTxStandardVideoId()+"";
                    }
                }else if(!TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                    txVideoUrls=txStandardVideoURL;
                    txVideoId=cacheList.get(position).getTxStandardVideoId()+"";
                }else if(TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                    txVideoUrls=txHighVideoURL;
                    txVideoId=cacheList.get(position).getTxHighVideoId()+"";;
                }
                // dname numbers rows from 1, so position 0 becomes section 1 followed by the
                // chapter name.
                cStatus=cacheList.get(position).getcStatus();
                dname="第"+(position+1)+"节"+cacheList.get(position).getName();
                if (cStatus==0){
                    // The row's ViewHolder is read from the view's tag, so the checkbox that
                    // toggles is the one on screen and its new state is copied into the chapter's
                    // Bodelete flag.
                    CacheMululistAdapter.ViewHolder holder = (CacheMululistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();//改变CheckBox 的状态
                    cacheList.get(position).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked()){
                        directoryIdc=cacheList.get(position).getId();
                        num++;
                    }else {
                        // After an untick, directoryIdc becomes the id of the last chapter still
                        // ticked, or 0 when none remain.
                        directoryIdc=0;
                        for(int c=0;c<cacheList.size();c++){
                            if(cacheList.get(c).isBodelete()){
                                directoryIdc=cacheList.get(c).getId();
                            }
                        }
                        num--;
                    }
                    // The select-all label shows its deselect form only when the ticked count
                    // equals count.
                    if(num==count){
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                    }else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                    }
                }else if(cStatus==2){
                    ToastUtils.getInstance(context).show("正在缓存中", 3000);
                }else if(cStatus==1){
                    ToastUtils.getInstance(context).show("已经缓存",3000);
                }
            }
        });
        dialogView.show();//显示对话框
    }
    //缓存录入数据库
    private void indata() {
        /*****录入数据库*****/
        if(directoryIdc!=0){
            // Runs only when directoryIdc is nonzero. Each ticked chapter is inserted as a
            // download row with an empty local path and zero progress; the course entry is
            // appended to the stored JSON list, the ticks are cleared, and the download screen
            // opens.
            if (examVideoId==null&&txVideoId==null&&txVideoUrls==null&&name==null&&dname==null){
                ToastUtils.getInstance(context).show("数据不全，请重新选择视频",3000);
            }else {
                // URL and video id are chosen again for each ticked chapter, by the same vbstatus
                // rule as a row tap, before that chapter's row is inserted.
                for(VideoDetailBean.DataBean.DirectoriesBean bean:cacheList){
                    if(bean.isBodelete()){
                        String txStandardVideoURL=bean.getTxStandardVideoURL();
                        String txHighVideoURL=bean.getTxHighVideoURL();
                        if(TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待",3000);
                        }else {
                            if (!TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                                if(vbstatus==0){
                                    txVideoUrls=txHighVideoURL;
                                    txVideoId=bean.getTxHighVideoId()+"";
                                }else if(vbstatus==1){
                                    txVideoUrls=txStandardVideoURL;
                                    txVideoId=bean.getTxStandardVideoId()+"";
                                }
                            }else if(!TextUtils.isEmpty(txStandardVideoURL)&&TextUtils.isEmpty(txHighVideoURL)){
                                txVideoUrls=txStandardVideoURL;
                                txVideoId=bean.getTxStandardVideoId()+"";
                            }else if(TextUtils.isEmpty(txStandardVideoURL)&&!TextUtils.isEmpty(txHighVideoURL)){
                                txVideoUrls=txHighVideoURL;
                                txVideoId=bean.getTxHighVideoId()+"";;
                            }
                            // Besides the chapter data, the new row carries this course's id,
                            // name, cover and expiry date, with the number of playable chapters as
                            // its total.
                            dbDao.insertData(new DownloadingBean(examVideoId+"",name,videoCover,txVideoUrls,"",bean.getName(),bean.getId(),txVideoId,cacheList.size(),0,"",0,0,0,TotalUtil.getuserId(context),expireTime,""));
                        }
                    }
                    // Runs for every chapter, ticked or not. Once the first pass stores JSON that
                    // contains the course name, later passes find it, so at most one course entry
                    // is appended per confirm. The check is a substring search on the name.
                    String cListString=TotalUtil.getcList(context);
                    if(TextUtils.isEmpty(cListString)){
                        int examid=Integer.valueOf(examVideoId);
                        mList.add(new CacheDownBean(examid,name,videoCover,cacheList.size(),cdbList,expireTime,type));
                        Gson gson=new Gson();
                        String s=gson.toJson(mList);
                        TotalUtil.setcList(context,s);
                    }else {
                        if(cListString.indexOf(name)==-1){
                            int examid=Integer.valueOf(examVideoId);
                            mList.add(new CacheDownBean(examid,name,videoCover,cacheList.size(),cdbList,expireTime,type));
                            Gson gson=new Gson();
                            String s=gson.toJson(mList);
                            TotalUtil.setcList(context,s);
                        }
                    }
                    bean.setBodelete(false);
                }
                // The counter, the launch flags and directoryIdc are reset after the loop so the
                // next opening of the picker starts clean.
                num=0;
                intent=new Intent(context,CacheVideoDownloadActivity.class);
                startActivity(intent);
                TotalUtil.setstartdown(context,"1");
                TotalUtil.setappstatus(context,"0");
                TotalUtil.setToststatus(context,"0");
                directoryIdc=0;
                dialogView.cancel();
                cmuAdapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.getInstance(context).show("请选择视频",3000);
            return;
        }
    }


    /*
     友盟分享回调处理
  */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to UMShareAPI so the share flow started from the share button can
        // finish.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //检查权限
    private void checkPermission()  {
        // On API 23 and up, the camera and storage permissions not yet granted are requested
        // together with request code 100; on older levels nothing is asked. Any exception is
        // ignored.
        try {
            if (Build.VERSION.SDK_INT >= 23) {

                // 当申请的 API 不小于 23 时
                List<String> mPermissionList = new ArrayList<>();
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(Manifest.permission.CAMERA);
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (mPermissionList.size() != 0) {
                    // 请求权限方法
                    String[] permissions = mPermissionList.toArray(new String[0]);//将List转为数组
                    ActivityCompat.requestPermissions(this, permissions, 100);
                }
            }
        }catch (Exception e){
        }
    }

}
