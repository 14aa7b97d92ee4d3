/*
 * Shows a video course's details and chapter list, plays a chosen chapter in SuperPlayerView,
 * records watch progress, shares the course and queues chapters for offline download. init reads
 * examVideoId and directoryId from the intent, loads the course into cList through
 * Videolistdetail, and wires the list, the start button and the toolbar. The chapter click and the
 * start button both fill superPlayerModelV3 with either a local file found through DBDao or the
 * network URL, then call playWithModel. Progress is a "current,duration" string, saved to the
 * server by getVideoHistory or into the local download row by getlastLocation. The download dialog
 * built by getHuancun works on cacheList, which holds the same directory objects as cList, and
 * indata writes the chosen rows into DBDao and into a JSON course list kept through TotalUtil.
 */
package com.dravera.examination.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Adapter.CacheMululistAdapter;
import com.dravera.examination.Adapter.StudylistAdapter;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.Bean.VideoHistoryBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Acts as the click listener for the share, download and start views, and as the SuperPlayerView
 * callback that init registers, so the full-screen methods below run on the player's events.
 */
public class StudyVideoDetailActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.mulu_lv)
    NoScrollListview mulu_lv;
    @BindView(R.id.tv_mulu)
    TextView tv_mulu;
    @BindView(R.id.tv_huancun)
    TextView tv_huancun;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_weiwanjie)
    TextView tv_weiwanjie;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.app_bar)
    AppBarLayout appbar;
    /**
     * Looked up in init rather than bound by ButterKnife; onStartFullScreenPlay hides it together
     * with rl_table, and onStopFullScreenPlay shows both again.
     */
    private RelativeLayout mLayoutTitle;
    private Toolbar toolbar;
    private TextView tvToolBarTitle;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    /**
     * One model object is reused for every playback. Each path overwrites some fields before
     * playWithModel, and fields a path does not set keep their earlier values; the start button,
     * for instance, leaves directoryId as it was.
     */
    private SuperPlayerModel superPlayerModelV3;
    private StudylistAdapter muAdapter;
    private CacheMululistAdapter cmuAdapter;
    private int selece_current = 0;
    private List<String> ivlist = new ArrayList<>();
    /**
     * Chapters from the server, in server order; list positions index straight into it, and
     * muLulist clears and refills it in place so the adapter built on it in init stays attached.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    /**
     * Filled from cList only on the first getHuancun call. addAll copies references, so a status
     * or selection set on a cacheList item also changes the matching cList item.
     */
    private List<VideoDetailBean.DataBean.DirectoriesBean> cacheList = new ArrayList<>();
    /**
     * Built next to cacheList from chapters that have a non-empty txVideoId; indata stores it
     * inside the course entry it adds to mList.
     */
    private List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
    /**
     * Courses saved for download, read from the JSON string TotalUtil keeps; getHuancun reloads it
     * and indata appends to it and writes it back.
     */
    private List<CacheDownBean> mList = new ArrayList<>();
    /**
     * Download rows for the current user from DBDao, refilled on each getHuancun call and matched
     * to chapters by txVideoId.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Download rows for the chapter being played; when getlastLocation runs, index 0 must hold the
     * row whose progress is saved.
     */
    private List<DownloadingBean> dList = new ArrayList<>();
    private DBDao dbDao;
    private Intent intent;
    /**
     * Select-all toggle for the download dialog: true means the next press selects, false means it
     * clears. It is a field, so the state outlives the dialog.
     */
    boolean isPlay = true;
    private ButtomDialogView dialogView;
    /**
     * Set at construction to the activity itself, which is why the (Activity) context casts in the
     * request callbacks hold.
     */
    private Context context = this;
    /**
     * Directory id of the chapter playing or ready to play; 0 until the course has loaded, and the
     * back paths only send history when it is nonzero.
     */
    private int directoryId;
    private String videoCover;
    private String name;
    private String examVideoId;
    private String dname;
    private String txVideoId;
    private String txVideoUrl;
    private String txVideoUrls;
    /**
     * "position,duration" text for the chosen chapter; only the part before the first comma is
     * read back as the start position.
     */
    private String lastLocation;
    private String lastStopLocation;
    private int numberss;
    private int isOver;
    private String directoryIds;
    /**
     * Passed into the player model as status and stored through TotalUtil.setstatus once the
     * course loads; nothing in this class changes it from 1.
     */
    private int imageHeight, status = 1;
    private String loginString;
    private String shareTitle = "我发现了一个好的app";
    private String shareDescription = "考试学习App";
    private String shareUrl, shareThumbUrl;//分享链接
    /**
     * number counts chapter clicks so the first one skips saving progress; num counts rows
     * selected in the download dialog; directoryIdc holds a selected row's id and is what indata
     * tests to see whether anything is selected.
     */
    private int number = 0, num = 0, cStatus, directoryIdss, directoryIdc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves the @BindView ids in the activity's content view, so the
        // content view must already be set when it runs.
        ButterKnife.bind(this);
        // setFlags with the same value as flag and mask just turns the flag on, which keeps the
        // screen from sleeping while a video plays.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏

        try {
            // The system setting is on a 0–255 scale and getInt throws when it is missing; the
            // catch then leaves the window at its default brightness.
            int value = Settings.System.getInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            Window window = this.getWindow();//获得window
            WindowManager.LayoutParams lp = window.getAttributes();//获得窗口属性
            // -1 is the window value that means no override, so the system brightness applies.
            // Otherwise the value is mapped to 0..1, for example 128 gives 128/255 ≈ 0.50; a value
            // of 0 or below becomes 1/255 so the window is never set fully dark.
            if (value == -1) {
                lp.screenBrightness = -1f;
            } else if (value <= 0) {
                lp.screenBrightness = 1 / 255f;//设置窗口亮度
            } else {
                lp.screenBrightness = value / 255f;//设置窗口亮度
            }
            window.setAttributes(lp);//进行设置
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the activity with a bare intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StudyVideoDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {

        // Both extras come in as strings; directoryId must hold a decimal integer, because
        // Integer.valueOf throws NumberFormatException for null or non-numeric text and init stops
        // there.
        examVideoId = getIntent().getStringExtra("examVideoId");
        directoryIds = getIntent().getStringExtra("directoryId");

        directoryIdss = Integer.valueOf(directoryIds);


        // 为toolbar设置相关属性
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 去掉原先的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // 给左上角图标的左边加上一个返回的图标,点击可监听
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");

        // Sends progress for the current chapter before leaving, as onKeyDown does for the
        // hardware back key; with no chapter loaded it only shows a toast.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directoryId != 0) {
                    getVideoHistory(directoryId + "");
                } else {
                    ToastUtils.getInstance(context).show("暂无视频", 3000);
                }
                onBackPressed();
            }
        });


        mLayoutTitle = findViewById(R.id.layout_title);


        // Created before any click handler can run, since both play paths write into it.
        superPlayerModelV3 = new SuperPlayerModel();

        mSuperPlayerView.setPlayerViewCallback(this);

        // Opened here because the adapter below and both click paths query download rows through
        // it.
        dbDao = new DBDao(this);//创建表
        dbDao.openDataBase();

        muAdapter = new StudylistAdapter(this, cList, dbDao);
        mulu_lv.setAdapter(muAdapter);
        // The course request is asynchronous; the list stays empty, and the start button has no
        // URL, until its onSuccess fills cList and txVideoUrl.
        Videolistdetail(examVideoId);
        ll_start.setOnClickListener(this);
        tv_huancun.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        initSuperVodGlobalSetting();
        initListeners();
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击时候改变目录状态
                String txVideoId = cList.get(position).getTxVideoId();
                // A chapter without a txVideoId has no video yet, so the click shows a toast and
                // changes neither selection nor playback.
                if (txVideoId == null || txVideoId.equals("")) {
                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                } else {
                    muAdapter.changeSelected(position);
                    iv_fengmian.setVisibility(View.GONE);
                    ll_start.setVisibility(View.GONE);
                    dList.clear();
                    directoryId = cList.get(position).getId();
                    superPlayerModelV3.directoryId = directoryId;
                    // A downloaded row for this user and chapter, looked up with 1L, makes
                    // playback use the local file; App.openLock is called on that path before it
                    // goes to the player. Otherwise the chapter's network URL is played.
                    boolean isDatadirectoryId = dbDao.isDatadirectoryId(TotalUtil.getuserId(context), directoryId, 1L);
                    if (isDatadirectoryId) {
                        List<DownloadingBean> datas = dbDao.queryDatadirectoryId(TotalUtil.getuserId(context), directoryId, 1L);
                        dList.addAll(datas);
                        App.openLock(dList.get(0).getLocalUrl());
                        superPlayerModelV3.url = dList.get(0).getLocalUrl();
                    } else {
                        superPlayerModelV3.url = cList.get(position).getTxVideoUrl();
                    }
                    superPlayerModelV3.status = status;
                    mSuperPlayerView.playWithModel(superPlayerModelV3);
                    // The saved position is the part before the first comma, truncated to whole
                    // seconds; the model's current gets the same value times 1000. A lastLocation
                    // without a comma leaves current at its previous value.
                    lastLocation = cList.get(position).getLastLocation();
                    if (lastLocation != null && !lastLocation.equals("")) {
                        if (lastLocation.indexOf(",") != -1) {
                            String[] split = lastLocation.split(",");
                            String s = split[0];
                            // If current was null when the pair was built, string concatenation
                            // wrote the text "null", so that case is skipped.
                            if (!s.equals("null")) {
                                double convertToDouble = TotalUtil.convertToDouble(s, 1);
                                int x = new Double(convertToDouble).intValue();
                                mSuperPlayerView.setPlayTime(x);
                                superPlayerModelV3.current = x * 1000;
                            }
                        }
                    } else {
                        superPlayerModelV3.current = 0;
                    }


                    // The first selection after opening only plays. From the second selection on,
                    // the stored progress is saved, locally if the previous chapter has a downloaded row,
                    // otherwise to the server. The directory list is then reloaded so each item's
                    // lastLocation reflects what was just saved.
                    if (number == 0) {
                        number++;
                    } else {
                        // This local shadows the directoryId field and holds the id stored through
                        // TotalUtil, not the chapter just clicked.
                        String directoryId = TotalUtil.getdirectoryId(context);
                        if (directoryId != null && !directoryId.equals("")) {
                            int prevId = Integer.valueOf(directoryId);
                            if (dbDao.isDatadirectoryId(TotalUtil.getuserId(context), prevId, 1L)) {
                                // dList may already hold the clicked chapter's rows; inserting the
                                // stored chapter's rows at index 0 puts them where getlastLocation
                                // reads.
                                dList.addAll(0, dbDao.queryDatadirectoryId(TotalUtil.getuserId(context), prevId, 1L));
                                getlastLocation(position);
                            } else {
                                getVideoHistory(directoryId);
                            }
                            // Reloads the chapters so each item's lastLocation matches what was
                            // just saved; the refill keeps the adapter attached because cList is
                            // the same list object.
                            muLulist(examVideoId, position);
                        } else {
                            ToastUtils.getInstance(context).show("暂无视频", 3000);
                        }
                    }
                    // Every successful chapter click counts as one play on the server.
                    getplayTimes();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves progress and finishes, returning true so the system's own back handling does not
        // run as well; every other key returns false and goes unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (directoryId != 0) {
                getVideoHistory(directoryId + "");
            } else {
                ToastUtils.getInstance(context).show("暂无视频", 3000);
            }
            finish();
            return true;
        } else {
            return false;
        }
    }
    /**
     * 课程目录列表接口
     */
    private void Videolistdetail(String examVideoId) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam-app.example:9005/exam/shop/video/detail/v1")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .params("examVideoId", examVideoId);
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                VideoDetailBean videoDetailBean = new Gson().fromJson(body, VideoDetailBean.class);
                int code = videoDetailBean.getCode();
                switch (code) {
                    case 0:
                        VideoDetailBean.DataBean data = videoDetailBean.getData();
                        try {
                            TotalUtil.setstatus(context, status + "");
                            name = data.getName();
                            videoCover = data.getVideoCover();
                            ImageUtils.LoadImgWith(context, data.getVideoCover(), iv_fengmian);
                            isOver = data.getIsOver();
                            // isOver 0 shows the two not-finished labels and 1 hides them; any
                            // other value leaves them as they are.
                            if (isOver == 0) {
                                tv_no.setVisibility(View.VISIBLE);
                                tv_weiwanjie.setVisibility(View.VISIBLE);
                            } else if (isOver == 1) {
                                tv_no.setVisibility(View.GONE);
                                tv_weiwanjie.setVisibility(View.GONE);
                            }
                            if (data.getDirectories().size() != 0) {
                                // Appended rather than replaced, since this request runs once from
                                // init; muLulist is the path that replaces the list.
                                cList.addAll(data.getDirectories());
                                //找到传入目录所在的位置
                                for (int j = 0; j < cList.size(); j++) {
                                    int id = cList.get(j).getId();
                                    if (id == directoryIdss) {
                                        numberss = j;
                                    }
                                }
                                muAdapter.changeSelected(numberss);
                                muAdapter.setdirectoryIdss(directoryIdss);
                                muAdapter.notifyDataSetChanged();
                                // The highlighted row and the row the start button plays are
                                // chosen separately: directoryId, txVideoUrl and lastLocation here
                                // always come from the first chapter.
                                directoryId = data.getDirectories().get(0).getId();
                                txVideoUrl = data.getDirectories().get(0).getTxVideoUrl();
                                lastLocation = cList.get(0).getLastLocation();

                            } else {
                                // An empty chapter list hides only tv_weiwanjie; tv_no keeps the
                                // visibility set from isOver above.
                                tv_weiwanjie.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 1000:
                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(videoDetailBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    /**
     * 刷新课程目录列表
     */
    private void muLulist(String examVideoId, int position) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam-app.example:9005/exam/shop/video/detail/v1")
                .headers("Authorization", TotalUtil.getAccessToken(this))
                .params("examVideoId", examVideoId);
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                VideoDetailBean videoDetailBean = new Gson().fromJson(body, VideoDetailBean.class);
                int code = videoDetailBean.getCode();
                switch (code) {
                    case 0:
                        VideoDetailBean.DataBean data = videoDetailBean.getData();
                        try {
                            if (data.getDirectories().size() != 0) {
                                cList.clear();
                                cList.addAll(data.getDirectories());
                                muAdapter.notifyDataSetChanged();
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
                        ToastUtils.getInstance(context).show(videoDetailBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_huancun:
                try {
                    // Asking for storage permission with request code 200 returns at once; the
                    // user has to press the download button again after granting it.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                    } else {
                        // Only the texts "4G" and "WIFI" lead anywhere; any other network text
                        // does nothing.
                        String network = App.WangLuoString(context);
                        if (network.equals("4G")) {
                            String wangluo = TotalUtil.getwangluo(context);
                            // On a mobile network the stored choice decides: empty or "2" shows a
                            // dialog, and "1" opens the download dialog straight away. Any other
                            // stored value does nothing.
                            if (TextUtils.isEmpty(wangluo) || wangluo.equals("2")) {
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
                                        // Stores "2", the same value that makes this dialog show
                                        // again on the next press over a mobile network.
                                        TotalUtil.setwangluo(context, "2");
                                    }
                                });
                                builder.show();
                            } else if (wangluo.equals("1")) {
                                getHuancun();
                            }
                        } else if (network.equals("WIFI")) {
                            getHuancun();
                        }
                    }
                } catch (Exception e) {

                }

                break;
            case R.id.ll_start:
                try {
                    String netWorkType = App.WangLuoString(context);
                    // On 4G the toast is only a notice; playback still starts below.
                    if (netWorkType.equals("4G")) {
                        ToastUtils.getInstance(context).show("当前为4G网络状态", 3000);
                    } else if (netWorkType.equals("WIFI")) {
                    }
                    if (lastLocation == null || lastLocation.equals("")) {
                        superPlayerModelV3.current = 0;
                    } else {
                        // The first field is read as a double, as in the item-click path. If it
                        // can't be read, the catch below swallows that, and playback still starts
                        // from whatever current already holds.
                        if (lastLocation.indexOf(",") != -1) {
                            // For example, lastLocation "95.7,600" gives 95, so setPlayTime(95)
                            // and current = 95000.
                            String[] split = lastLocation.split(",");
                            String s = split[0];
                            if (s != null) {
                                int x = Double.valueOf(s).intValue();
                                superPlayerModelV3.current = x * 1000;
                                mSuperPlayerView.setPlayTime(x);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_fengmian.setVisibility(View.GONE);
                ll_start.setVisibility(View.GONE);
                // Same local-or-network choice as the chapter click, but keyed on the directoryId
                // field, which the course request sets to the first chapter.
                boolean datadirectoryId = dbDao.isDatadirectoryId(TotalUtil.getuserId(context), directoryId, 1L);
                if (datadirectoryId) {
                    List<DownloadingBean> datas = dbDao.queryDatadirectoryId(TotalUtil.getuserId(context), directoryId, 1L);
                    dList.addAll(datas);
                    App.openLock(datas.get(0).getLocalUrl());
                    superPlayerModelV3.url = datas.get(0).getLocalUrl();
                } else {
                    // txVideoUrl is still null if the course request has not finished, and the
                    // player is handed that null.
                    superPlayerModelV3.url = txVideoUrl;
                }
                superPlayerModelV3.status = status;
                mSuperPlayerView.playWithModel(superPlayerModelV3);
                getplayTimes();
                break;
        }
    }

    private void share() {
        // The cover becomes the thumbnail only when non-empty; otherwise setThumb receives null.
        shareThumbUrl = videoCover;
        UMImage thumb = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            thumb = new UMImage(context, shareThumbUrl);
        }
        // The web link is built from examVideoId, and the title is the course name from the course
        // request, which is null if that request has not finished.
        shareUrl = "https://h5.exam-app.example/h5/page/video_detail.html?id=" + examVideoId;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(name);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("直观解读各科知识要点的视频课程，权威名师定制，想学不会都难。");//描述
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        // A new bottom dialog is made on every share; each of the three targets starts its share
        // and closes the dialog, and the close row only closes it.
        dialogView = new ButtomDialogView(this, view, true, true);
        LinearLayout linearLayout = view.findViewById(R.id.ll_delete);
        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(StudyVideoDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(StudyVideoDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(StudyVideoDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener).share();
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    /**
     * Shared by both share methods; each outcome just shows a matching toast, and the start
     * callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {


        @Override

        public void onStart(SHARE_MEDIA platform) {

            //分享开始的回调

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

    private void initSuperVodGlobalSetting() {
        // SuperPlayerGlobalConfig is a singleton, so these values apply to every player that reads
        // it, not only this screen's view.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // 开启悬浮窗播放
        prefs.enableFloatWindow = true;
        // 设置悬浮窗的初始位置和宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        // Floating window at the top-left corner, 810 by 540, a 3:2 shape.
        rect.x = 0;
        rect.y = 0;
        rect.width = 810;
        rect.height = 540;
        prefs.floatViewRect = rect;
        // 设置播放器缓存策略
        prefs.maxCacheItem = 5;
        // 设置播放器渲染模式
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_video_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //友盟
        dbDao = new DBDao(this);//创建表
        dbDao.openDataBase();
        boolean datastatus = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 1);
        if (datastatus) {
            String appstatus = TotalUtil.getappstatus(context);
            Log.e("getappstatus", appstatus + "==");
            // "0" does nothing. "1" opens the download screen and then sets the appstatus,
            // startdown and Toststatus flags exactly as indata does, so the redirect fires once
            // until something sets "1" again.
            if (appstatus.equals("0")) {

            } else if (appstatus.equals("1")) {
                intent = new Intent(context, CacheVideoDownloadActivity.class);
                startActivity(intent);
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");
            }
        }

        // 播放中(1)时恢复播放，悬浮窗模式(3)切回窗口模式(1)
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }

    }

    @Override
    protected void onPause() {
        // In floating-window mode (3, as in the note above) the player is not paused, so the video
        // goes on while the activity is in the background.
        super.onPause();
        MobclickAgent.onPause(this);
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player is released first; resetPlayer is skipped while in floating-window mode. The
        // VideoDataMgr listener is cleared so the singleton stops referring to this screen.
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.resetPlayer();
        }
        VideoDataMgr.getInstance().setGetVideoInfoListListener(null);
    }

    @Override
    public void onStartFullScreenPlay() {
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {


    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Writes the current "current,duration" pair into the download row at dList index 0. Every
     * other column is copied back unchanged into a new DownloadingBean, and updateData is keyed by
     * that row's id, so only lastLocation changes. dList must be non-empty when this runs.
     */
    private void getlastLocation(int position) {
        String current = TotalUtil.getcurrent(context);
        String duration = TotalUtil.getduration(context);
        String s = current + "," + duration;
        int id = dList.get(0).getId();
        String examVideoId = dList.get(0).getExamVideoId();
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
        String userId = dList.get(0).getUserId();
        String lastLocation = s;
        dbDao.updateData(id,
                new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId,
                        txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, downStatus, userId, lastLocation));
    }

    /**
     * 增加播放次数
     */
    private void getplayTimes() {
        PostRequest<String> request = OkGo.<String>post("https://api.exam-app.example:9005/exam/shop/video/add_play_times/v1")
                .params("examVideoId", examVideoId);
        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                TongBean sucessBysign = new Gson().fromJson(body, TongBean.class);
                int code = sucessBysign.getCode();
                switch (code) {
                    case 0:
                        break;
                    case 1000:

                        break;
                    default:
                        ToastUtils.getInstance(context).show(sucessBysign.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    /**
     * 更新播放记录
     */
    private void getVideoHistory(String directoryId) {
        String current = TotalUtil.getcurrent(context);
        String duration = TotalUtil.getduration(context);
        UserPhone userPhone = new UserPhone();
        userPhone.setDirectoryId(directoryId + "");
        // Same "current,duration" shape that the play paths split on the first comma when reading
        // lastLocation back.
        userPhone.setLastStopLocation(current + "," + duration);
        loginString = new Gson().toJson(userPhone);
        PostRequest<String> request = OkGo.<String>post("https://api.exam-app.example:9005/exam/shop/video/history/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType));
        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    VideoHistoryBean videoHistoryBean = new Gson().fromJson(body, VideoHistoryBean.class);
                    int code = videoHistoryBean.getCode();
                    switch (code) {
                        case 0:
                            break;
                        case 1000:
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(videoHistoryBean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // Waits for the first layout so the cover's height is known, then removes itself so
        // imageHeight is measured only once and the scroll listener is set only once.
        iv_fengmian.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        iv_fengmian.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        imageHeight = iv_fengmian.getHeight();
                        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                            @Override
                            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                                // At the top the bar and title are fully transparent. Within the
                                // cover's height the black bar fades in linearly; for example,
                                // with imageHeight 600 and y 150 the scale is 0.25 and the alpha
                                // becomes 63. Past the cover the bar stays at alpha 125 and the
                                // title is opaque. If imageHeight is 0 the middle band never
                                // matches.
                                if (y <= 0) {
                                    //设置默认
                                    appbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                                    toolbar.setNavigationIcon(R.mipmap.white_back);
                                    tvToolBarTitle.setTextColor(Color.argb(0, 255, 255, 255));  //注意AARRGGBB FF代表完全色不透明
                                    tvToolBarTitle.setCompoundDrawables(null, null, null, null);
                                    tvToolBarTitle.setCompoundDrawablePadding(10);


                                } else if (y > 0 && y <= imageHeight) {
                                    float scale = (float) y / imageHeight;
                                    float alpha = (255 * scale);
                                    appbar.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
                                    tvToolBarTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
                                    tvToolBarTitle.setText("立即播放");
                                    Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_liji2);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tvToolBarTitle.setCompoundDrawables(drawable, null, null, null);
                                    tvToolBarTitle.setCompoundDrawablePadding(10);

                                } else {
                                    //滑动到banner下面设置普通颜色
                                    appbar.setBackgroundColor(Color.argb(125, 0, 0, 0));
                                    tvToolBarTitle.setTextColor(Color.argb(255, 255, 255, 255));
                                    tvToolBarTitle.setText("立即播放");
                                    toolbar.setNavigationIcon(R.mipmap.white_back);
                                    tvToolBarTitle.setCompoundDrawables(null, null, null, null);
                                    tvToolBarTitle.setCompoundDrawablePadding(10);


                                }
                            }
                        });

                    }
                });
    }

    /**
     * Builds a mini-program card for the WEIXIN target: the page path carries examVideoId, and the
     * thumbnail, as in share, is added only when videoCover is non-empty.
     */
    private void Sharexiaochengxu() {
        shareUrl = "pages/video-detail/video-detail?id=" + examVideoId;
        UMMin umMin = new UMMin(shareUrl);
        shareThumbUrl = videoCover;
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }

//缩略图
        umMin.setThumb(image);
        umMin.setTitle(name);
//描述
        umMin.setDescription("");
//小程序页面路径
        umMin.setPath(shareUrl);
//小程序原始id
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        new ShareAction((Activity) context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Builds the download dialog. The chapter list is shared with cList through cacheList, stored
     * courses are reloaded into mList, and each chapter's status is taken from the matching DBDao
     * row. Select-all, single rows, close and confirm all change the shared fields that indata
     * reads.
     */
    private void getHuancun() {
        View view = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        ListView muluListView = view.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = view.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = view.findViewById(R.id.tv_queding);
        ImageView iv_quan = view.findViewById(R.id.iv_quan);
        TextView tv_quan = view.findViewById(R.id.tv_quan);
        TextView tv_no = view.findViewById(R.id.tv_no);
        if (isOver == 0) {
            tv_no.setVisibility(View.VISIBLE);
        } else if (isOver == 1) {
            tv_no.setVisibility(View.GONE);
        }
        // Runs only while cacheList is empty, so selections and statuses from an earlier opening
        // persist, and cdbList is not built twice.
        if (cacheList.size() == 0) {
            cacheList.addAll(cList);
            for (int q = 0; q < cList.size(); q++) {
                String txVideoId = cList.get(q).getTxVideoId();
                if (!TextUtils.isEmpty(txVideoId)) {
                    CacheDownBean.DirectoriesBean cdb = new CacheDownBean.DirectoriesBean();
                    cdb.setId(cList.get(q).getId());
                    cdb.setName(cList.get(q).getName());
                    cdb.setTxVideoId(cList.get(q).getTxVideoId());
                    cdb.setTxVideoUrl(cList.get(q).getTxVideoUrl());
                    cdb.setLastLocation(cList.get(q).getLastLocation());
                    cdb.setcStatus(cList.get(q).getcStatus());
                    cdbList.add(cdb);
                }

            }
        }
        Log.e("cList1", cacheList.size() + "==");
        cmuAdapter = new CacheMululistAdapter(this, cacheList);
        muluListView.setAdapter(cmuAdapter);
        Gson gson = new Gson();
        // Gson needs a TypeToken here because a plain List.class would lose the element type to
        // erasure and give maps instead of CacheDownBean objects.
        Type listType = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        String data = TotalUtil.getcList(context);
        Log.e("data1", "==" + data);
        // Cleared before loading so repeated openings do not duplicate stored courses.
        mList.clear();
        if (!TextUtils.isEmpty(data)) {
            List<CacheDownBean> storedList = gson.fromJson(data, listType);
            mList.addAll(storedList);
        }

        boolean isDataExistAll = dbDao.isDataExistAll(TotalUtil.getuserId(context));
        if (isDataExistAll == true) {
            List<DownloadingBean> mList = dbDao.queryDataList(TotalUtil.getuserId(context));
            cvList.clear();
            cvList.addAll(mList);
            // Each chapter takes the status of any DB row with the same txVideoId. DB 0 becomes 2
            // and DB 2 becomes 0, while 1 stays 1. A chapter with no matching row keeps its
            // previous status, and if several rows match, the last one wins.
            for (int i = 0; i < cacheList.size(); i++) {
                String videoId = cacheList.get(i).getTxVideoId();
                for (int y = 0; y < cvList.size(); y++) {
                    String videoIds = cvList.get(y).getTxVideoId();
                    if (videoId != null && videoId.equals(videoIds)) {
                        int cstatus = cvList.get(y).getcStatus();
                        if (cstatus == 0) {
                            cacheList.get(i).setcStatus(2);
                        } else if (cstatus == 2) {
                            cacheList.get(i).setcStatus(0);
                        } else if (cstatus == 1) {
                            cacheList.get(i).setcStatus(1);
                        }
                    }
                }
            }

        }
        //关闭
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing drops every pending selection, so a later confirm starts from nothing
                // selected.
                for (int s = 0; s < cacheList.size(); s++) {
                    cacheList.get(s).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });
        //全选
        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only chapters with status 0 are selected; directoryIdc ends as the last one's id
                // and num grows by each selected row. Clearing resets directoryIdc to 0 but leaves
                // num unchanged.
                if (isPlay) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int p = 0; p < cacheList.size(); p++) {
                        cStatus = cacheList.get(p).getcStatus();
                        if (cStatus == 0) {
                            directoryIdc = cacheList.get(p).getId();
                            cacheList.get(p).setBodelete(true);
                        } else if (cStatus == 2) {
                            cacheList.get(p).setBodelete(false);
                        } else if (cStatus == 1) {
                            cacheList.get(p).setBodelete(false);
                        }

                        cmuAdapter.notifyDataSetChanged();
                        if (cacheList.get(p).isBodelete()) {
                            num++;
                        }
                    }
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryIdc = 0;
                    for (int a = 0; a < cacheList.size(); a++) {
                        cacheList.get(a).setBodelete(false);
                    }
                    cmuAdapter.notifyDataSetChanged();

                }
                isPlay = !isPlay;
            }
        });
        //确定
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                indata();

            }
        });
        muluListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These chapter details go into shared fields on every click, whatever the status,
                // and indata later tests them.
                txVideoId = cacheList.get(position).getTxVideoId();
                txVideoUrls = cacheList.get(position).getTxVideoUrl();
                cStatus = cacheList.get(position).getcStatus();
                dname = "第" + (position + 1) + "节" + cacheList.get(position).getName();
                // Only status 0 can be toggled; 2 and 1 show a toast and leave the selection
                // alone.
                if (cStatus == 0) {
                    CacheMululistAdapter.ViewHolder holder = (CacheMululistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    cacheList.get(position).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked()) {
                        directoryIdc = cacheList.get(position).getId();
                        num++;
                    } else {
                        // After an uncheck, directoryIdc falls back to the last still-selected
                        // row, or 0 if none is left, so it stays nonzero while something is
                        // selected, given nonzero ids.
                        directoryIdc = 0;
                        for (int c = 0; c < cacheList.size(); c++) {
                            if (cacheList.get(c).isBodelete()) {
                                directoryIdc = cacheList.get(c).getId();
                            }
                        }
                        num--;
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
     * 缓存视频
     */
    private void indata() {
        if (directoryIdc != 0) {
            // The incomplete-data toast appears only when all five values are null at once.
            if (examVideoId == null && txVideoId == null && txVideoUrls == null && name == null && dname == null) {
                ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
            } else {
                for (int i = 0; i < cacheList.size(); i++) {
                    if (cacheList.get(i).isBodelete()) {
                        String txVideoUrl = cacheList.get(i).getTxVideoUrl();
                        if (!TextUtils.isEmpty(txVideoUrl)) {
                            // New rows start with an empty local path, status 0, zero progress and
                            // an empty lastLocation; totalNumber is the chapter count.
                            dbDao.insertData(new DownloadingBean(examVideoId + "", name, videoCover, txVideoUrl, "",
                                    cacheList.get(i).getName(),
                                    cacheList.get(i).getId(),
                                    cacheList.get(i).getTxVideoId(),
                                    cacheList.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), ""));

                        }

                    }
                    // This runs once per chapter in the loop, not once per confirm. A course is
                    // appended only if the stored JSON is empty or does not contain the course
                    // name as a substring, and Integer.valueOf requires examVideoId to be numeric.
                    String data = TotalUtil.getcList(context);
                    if (TextUtils.isEmpty(data)) {
                        mList.add(new CacheDownBean(Integer.valueOf(examVideoId), name, videoCover, cacheList.size(), cdbList));
                        String toJson = new Gson().toJson(mList);
                        TotalUtil.setcList(context, toJson);
                    } else {
                        if (data.indexOf(name) != -1) {
                            Log.e("mList1", mList.size() + "有==缓存列表");
                        } else {
                            Log.e("mList1", mList.size() + "无==缓存列表");
                            mList.add(new CacheDownBean(Integer.valueOf(examVideoId), name, videoCover, cacheList.size(), cdbList));
                            String toJson = new Gson().toJson(mList);
                            TotalUtil.setcList(context, toJson);
                        }
                    }
                    cacheList.get(i).setBodelete(false);
                }
                num = 0;
                intent = new Intent(context, CacheVideoDownloadActivity.class);
                startActivity(intent);
                // The same three flags that onResume resets, set to the same values after it opens
                // this screen.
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
}
