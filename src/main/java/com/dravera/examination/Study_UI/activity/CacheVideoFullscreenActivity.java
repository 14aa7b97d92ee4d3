/*
 * Plays a cached video full screen and records where playback stopped. init reads the numeric id
 * and directoryId extras and the video URL, opens the local database, applies global player
 * settings and looks up this user's saved record. The first row of that record supplies the
 * directory and resume position for the SuperPlayerModel before playWithModel starts playback.
 * Leaving through the back key or the back container calls getlastLocation, which writes the
 * position back into that row and then finishes. The lifecycle methods pause, resume and release
 * the player, but pausing and resetting are skipped while it is in floating-window mode.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerGlobalConfig;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.dravera.examination.receiver.NetUtils;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//播放界面
public class CacheVideoFullscreenActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {

    private Context context=this;
    private String videoUrl,examVideoId;
    private List<DownloadingBean> cvList=new ArrayList<>();
    private TXVodPlayer mVodPlayer;
    private int id,directoryId;
    private DBDao dbDao;
    SuperPlayerView mSuperPlayerView;
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_backs)
    LinearLayout ll_backs;
    private SuperPlayerModel superPlayerModelV3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Keeps the screen on during playback, and FLAG_SECURE keeps the window content out of
        // screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //获取系统当前的亮度
        try {
            // The system setting uses a 0–255 scale and is converted to the window's 0–1 scale:
            // 128 gives about 0.50, and 0 is raised to 1, about 0.004, so the window is never set
            // fully dark. A value of -1 maps to the window's follow-system value. A missing
            // setting throws and is only logged.
            int systemBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            if (systemBrightness == -1) {
                params.screenBrightness = -1.0f;
            } else {
                if(systemBrightness <= 0)
                    systemBrightness = 1;
                params.screenBrightness = systemBrightness / 255.0f;
            }
            window.setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CacheVideoFullscreenActivity.class));
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        ll_backs.setOnClickListener(this);
        String ids = getIntent().getStringExtra("id");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // Both the directoryId and id extras must be numeric strings; a missing or non-numeric
        // value makes Integer.valueOf throw, and init fails.
        directoryId=Integer.valueOf(getIntent().getStringExtra("directoryId"));
        id=Integer.valueOf(ids);
        Log.e("log21",videoUrl+"=");
        App.openLock(videoUrl);
        // The database must be open before queryRows and updateRow use dbDao.
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        // 大窗口播放
        superPlayerModelV3 = new SuperPlayerModel();
        mSuperPlayerView.setPlayerViewCallback(this);
        // Global settings go into the shared SuperPlayerGlobalConfig instance before playWithModel
        // runs.
        initSuperVodGlobalSetting();
        // The directoryId taken from the extra is kept only when no cached record is found.
        superPlayerModelV3.directoryId=directoryId;
        superPlayerModelV3.url=videoUrl;
        // The cached record's directoryId and start position are written to the model before
        // playback starts.
        // Looks up records by user id and this video id. Only the first matching row is used, both
        // here and when saving.
        List<DownloadingBean> lists = queryRows(id);
        if(lists != null && lists.size() != 0){
            cvList.addAll(lists);
            superPlayerModelV3.directoryId=cvList.get(0).getDirectoryId();
            String lastLocation = cvList.get(0).getLastLocation();
            if(lastLocation!=null&&!lastLocation.equals("")){
                // lastLocation is stored as "current,duration" (see getlastLocation), and only the
                // first part is read. For example, "95,600" gives a model current of 95000.
                if (lastLocation.indexOf(",")!=-1){
                    String[] dateString = lastLocation.split(",");
                    int current = Integer.valueOf(dateString[0]);
                    superPlayerModelV3.current=Integer.valueOf(current)*1000;
                }
            }else {
                // A null or empty saved position starts playback from 0. A non-empty value without
                // a comma leaves current unchanged.
                superPlayerModelV3.current=0;
            }
        }
        mSuperPlayerView.playWithModel(superPlayerModelV3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_fullscreen;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backs:
                getlastLocation();
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the activity finishes only after the position is saved; other keys
        // return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getlastLocation();
            return true;
        }
        return false;
    }
    /**
     * Reads the last current and duration strings from TotalUtil, and if either is null the
     * activity just finishes. Otherwise it joins them, for example "95" and "600" into "95,600",
     * and rewrites the first cached row under its own id. Every column is copied unchanged except
     * lastLocation, and then the activity finishes. With no cached row, nothing is saved.
     */
    private void getlastLocation() {
        String current = TotalUtil.getcurrent(context);
        String duration = TotalUtil.getduration(context);
        if (current==null||duration==null){
            finish();
        }else {
            String lastLocation = current+","+duration;
            if (cvList.size()!=0){
                int id = cvList.get(0).getId();
                String examVideoId = cvList.get(0).getExamVideoId();
                String dName = cvList.get(0).getdName();
                String videoCover = cvList.get(0).getVideoCover();
                String title = cvList.get(0).getTitle();
                String networkUrl = cvList.get(0).getNetworkUrl();
                String localUrl = cvList.get(0).getLocalUrl();
                int directoryId = cvList.get(0).getDirectoryId();
                String txVideoId = cvList.get(0).getTxVideoId();
                int totalNumber = cvList.get(0).getTotalNumber();
                int cStatus = cvList.get(0).getcStatus();
                String videoSize = cvList.get(0).getVideoSize();
                int progressbarMax = cvList.get(0).getProgressbarMax();
                int progressbarSize = cvList.get(0).getProgressbarSize();
                int downStatus = cvList.get(0).getDownStatus();
                String userId = cvList.get(0).getUserId();
                updateRow(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName,
                        directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize,
                        downStatus, userId, lastLocation));
            }
            finish();
        }

    }
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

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
     * Places the floating window at the top-left corner with size 810×540, sets maxCacheItem to 5,
     * turns on hardware acceleration and sets renderMode to 1.
     */
    private void initSuperVodGlobalSetting() {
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
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 判断播放onResume
        MobclickAgent.onResume(this);
        // Only a paused player is resumed, and one in floating-window mode is switched back to the
        // normal window.
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟
        // 判断播放onPause
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release always runs; resetPlayer is skipped when the player is in floating-window mode.
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.resetPlayer();
        }
    }

    @Override
    public void tokenRefresh() {

    }

    //离线记录（文职、考公子类用各自的下载库）
    protected List<DownloadingBean> queryRows(int id) {
        // Returns the rows stored for the current user id and this video id, or null when none
        // exist, which init treats as no saved record. The same constant 1L goes to both the
        // existence check and the query.
        return dbDao.isDatanetworkUrl(TotalUtil.getuserId(context), id, 1L) ? dbDao.queryDatanetworkUrl(TotalUtil.getuserId(context), id, 1L) : null;
    }

    protected void updateRow(int id, DownloadingBean bean) {
        // Overwrites the row with this id using the bean's values; getlastLocation passes the id
        // of the first cached row.
        dbDao.updateData(id, bean);
    }
}
