/*
 * Lists the signed-in user's cached-video download rows from the local database and drives one
 * shared DownLoadUtil that saves each row's networkUrl under the SD path as txVideoId plus ".mp4".
 * When no row has downStatus 1, indata and indata2 promote the first waiting row (downStatus 0) to
 * 1. Either the adapter's binding or downloadstart2 then starts that row, and its end callback
 * marks it cached and reloads, so rows are fetched in turn. Each database write rebuilds a whole
 * DownloadingBean from a row and changes only a few fields. Listeners, the speed handler, clicks
 * and the back path share pro, progressbarSize, max, speed and getstart.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dravera.examination.My_UI.activity.SetActivity2;
import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NetSpeed;
import com.dravera.examination.Utils.NetSpeedTimer;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.RomUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.datautils.DownLoadUtil;
import com.dravera.examination.datautils.MyService;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheVideoDownloadActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * In-memory copy of the rows returned by queryDataStatus. indata and indata2 clear and refill
     * it on every reload, and every adapter position, click handler and download or download2 call
     * indexes into it by position.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Stays null until indata runs with startdown "1" or indata2 finds it null. indata replaces it
     * on every "1" pass, while indata2 keeps an existing one.
     */
    private ListAdapter cavAdapter;
    private Context context = this;

    /**
     * Flipped by each iv_delete tap on a non-empty list. True means the next tap shows the delete
     * bar and the row checkboxes; false means it hides them.
     */
    private boolean isPlays = true;
    /**
     * True means the next tv_quanxuan tap marks every row for deletion; false means it clears
     * them. Each tap flips it, so taps alternate.
     */
    private boolean disPlays = true;

    private DBDao dbDao;

    /**
     * Position of the row whose listener last reported progress. The toolbar back tap passes it to
     * backdownload to choose which re-queried row receives the saved progress.
     */
    public int pro;
    /**
     * Formatted speed text from the latest timer reading. Rows with downStatus 1 and the adapter's
     * progress callback show it, and "0K/s" is put in when no reading has arrived yet.
     */
    private String speed;

    /**
     * The single downloader used by the whole screen. Deleting the downloading row, indata's
     * startdown "0" restart and both end callbacks swap in a fresh instance, so later start, pause
     * and listener calls go to the new object.
     */
    private DownLoadUtil downloadUtil;
    /**
     * File size from the latest downloadStart callback of either listener. The end callbacks store
     * it as the row's size text, and download2 stores it as both size text and progressbarMax.
     */
    private int max;

    private int number = 0;
    private Intent intent;
    private String videoId;
    /**
     * Partial wake lock acquired in init with no timeout and released in onDestroy, so the CPU
     * stays on for the whole life of this screen.
     */
    private PowerManager.WakeLock wakeLock;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    /**
     * Intent extras read in init. onBackPressed uses origin and backstatus to choose the next
     * screen and forwards origin to it.
     */
    private String origin;
    private String backstatus;

    /**
     * Downloaded size from the latest progress callback of either listener. backdownload and
     * download2 copy it into a database row; nothing else persists it.
     */
    public int progressbarSize;

    /**
     * Counts zero-speed readings since the last reset in onResume or the toolbar back tap. The
     * stall toast fires only when the count reaches exactly 10.
     */
    private int downloadspeed = 0;
    /**
     * Created with no Looper argument while the activity is being built, so it runs on the main
     * thread. The timer's readings therefore update speed on the same thread that binds rows.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101010:
                    //从Timer的回调方法中如果想要更新UI可以用Handler处理
                    String speedText = (String) msg.obj;
                    // msg.obj must be a whole number followed by " kb/s". Integer.valueOf throws
                    // NumberFormatException for any other text. For "0 kb/s", kb is 0 and the
                    // stall counter below can advance.
                    int kb = Integer.valueOf(speedText.replace(" kb/s", ""));
                     speed = TotalUtil.bytes2kb(kb);
                    // A nonzero reading does not reset the counter, so ten zero readings in total,
                    // not in a row, trigger the toast. Later readings push the count to 11, 12 and
                    // on, so the toast is shown once until a reset.
                    if (kb==0){
                        String toststatus = TotalUtil.getToststatus(context);
                        // toststatus is dereferenced with equals, so it must not be null. A value
                        // of "1" takes no action, which silences the stall toast.
                        if (toststatus.equals("0")){
                            downloadspeed++;
                            if (downloadspeed==10){
                                ToastUtils.getInstance(context).show("当前缓存已暂停，请检查或重新开始", 3000);
                            }
                        }else if (toststatus.equals("1")){

                        }
                    }
                    break;
            }
        }
    };
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Switch read by both progress callbacks. "1" pauses the downloader on each report; "0", and
     * in the adapter's listener also "2", lets progress update the row. The delete path sets "1"
     * once the list is empty, and resume or pause taps set it back to "0".
     */
    private String getstart="0";

    /**
     * Launches with no extras, so origin, backstatus and videoId are null in init. Back navigation
     * then takes the OfflineCacheVideoListActivity branch, because "1".equals(null) is false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CacheVideoDownloadActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs before the next screen is chosen, and moveTaskToBack(true) then
        // sends the task behind others before that screen is started.
        super.onBackPressed();
        moveTaskToBack(true);
        // backstatus "1" returns to the detail screen with empty lastStop, viewTime and
        // directoryId. If videoId is null, the string concatenation sends the text "null". Any
        // other backstatus, including null, opens the offline cache list.
        if ("1".equals(backstatus)) {
            intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
            intent.putExtra("videoId", "" + videoId);
            intent.putExtra("origin", origin);
            intent.putExtra("lastStop", "");
            intent.putExtra("viewTime", "");
            intent.putExtra("directoryId", "");
            startActivity(intent);
        }else {
            intent = new Intent(context, OfflineCacheVideoListActivity.class);
            intent.putExtra("origin", origin);
            context.startActivity(intent);
        }
    }

    @Override
    protected void init() {
        origin = getIntent().getStringExtra("origin");
        backstatus = getIntent().getStringExtra("backstatus");
        videoId = getIntent().getStringExtra("videoId");
        Log.e("backstatus",origin+"-下载--"+backstatus+"--"+videoId);
        // The timer is given handler, so each reading arrives as a message with what 101010 and
        // the speed text in obj. It is built and started once here and stopped in onDestroy.
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), handler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
        //开始执行计时器
        mNetSpeedTimer.startSpeedTimer();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("缓存列表");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting startdown to "1" makes the next indata build the adapter instead of
                // restarting rows without views. appstatus and toststatus go back to "0", and
                // backdownload saves the last reported progress into row pro before leaving.
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");
                downloadspeed=0;
                backdownload(pro);
                onBackPressed();
            }
        });
        //唤醒锁
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired without a timeout, so downloads keep the CPU running while the screen is off
        // until onDestroy releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakelockTag");
        wakeLock.acquire();

        dbDao = new DBDao(this);
        // This DBDao is replaced by a new, freshly opened one in every onResume, so later calls
        // use the resume instance.
        dbDao.openDataBase();
        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int positions, long id) {
                // isClickAllowed returning false means a repeated tap, which is ignored.
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                // The tag is the ViewHolder set in getView. This handler and the bound row
                // therefore share the same checkbox views.
                ListAdapter.ViewHolder tag = (ListAdapter.ViewHolder) view.getTag();

                // In delete mode the row's click area is disabled, and the tap toggles the
                // non-clickable checkbox instead. The checked state is copied into the row's
                // bodelete flag, which tv_delete reads.
                if (ll_delete.getVisibility() == View.VISIBLE) {//删除是显示
                    tag.ll_tit.setEnabled(false);
                    tag.checkbox.toggle();
                    cvList.get(positions).setBodelete(tag.checkbox.isChecked());
                } else {
                    // Outside delete mode only the click area is re-enabled. Play and pause taps
                    // are handled by the ll_tit listener that getView sets.
                    tag.ll_tit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Promotes a waiting row, reloads cvList, then either restarts downloads without views or
     * rebuilds the adapter, as startdown says. Example: rows A with downStatus 2 and B with 0, and
     * none with 1, make B's row 1 before the reload, so the reloaded list shows B as downloading.
     */
    private void indata() {
        boolean dataExistDownStatus = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 1);
        if (!dataExistDownStatus) {
            boolean dataExistDownStatus2 = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 0);
            if (dataExistDownStatus2) {
                List<DownloadingBean> downloadingBeans = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0L, 0);
                loadown(downloadingBeans, 0, 1);
            }
        }
        // When the user has no rows, nothing is reloaded, and cvList and the adapter keep their
        // previous contents.
        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0L)) {
            List<DownloadingBean> downloadingBeans = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0L);
            cvList.clear();
            cvList.addAll(downloadingBeans);
            try {
                String startdown = TotalUtil.getstartdown(context);
                // getstartdown is dereferenced with equals, so a null value throws, and the catch
                // below swallows it. That leaves cvList refilled but the adapter untouched.
                if (startdown.equals("0")) {
                    for (int i=0;i<cvList.size();i++){
                        // Each row with downStatus 1 pauses the current downloader, gets a fresh
                        // one pointed at its own URL, and gets a listener with no views. With two
                        // such rows, the second replaces the first, so only the last one is left
                        // running.
                        if (cvList.get(i).getDownStatus() == 1) {
                            downloadUtil.pause();
                            downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            downloadUtil.downLoadurl(cvList.get(i).getTxVideoId() + ".mp4", cvList.get(i).getNetworkUrl());
                            downloadUtil.start();
                            downloadstart2(i, cvList.get(i));
                        }
                    }
                } else if (startdown.equals("1")) {
                    // With startdown "1" a new adapter replaces any existing one. Binding its
                    // downloading row is what starts the transfer in this mode.
                    cavAdapter = new ListAdapter();
                    listview.setAdapter(cavAdapter);
                }
                // This is reached with an adapter only when one was made above or earlier by
                // indata2. Any exception in this block is caught and ignored, so the list stays as
                // last filled.
                if (cavAdapter != null) {
                    cavAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rewrites the row at position with downStatus set to dstatus and every other field copied
     * unchanged. Both callers pass position 0 and status 1, which promotes the first waiting row
     * the query returns.
     */
    private void loadown(List<DownloadingBean> downloadingBeans, int position, int dstatus) {
        int id = downloadingBeans.get(position).getId();
        String examVideoId = downloadingBeans.get(position).getExamVideoId();
        String dName = downloadingBeans.get(position).getdName();
        String videoCover = downloadingBeans.get(position).getVideoCover();
        String title = downloadingBeans.get(position).getTitle();
        String networkUrl = downloadingBeans.get(position).getNetworkUrl();
        int directoryId = downloadingBeans.get(position).getDirectoryId();
        String txVideoId = downloadingBeans.get(position).getTxVideoId();
        int totalNumber = downloadingBeans.get(position).getTotalNumber();
        int cStatus = downloadingBeans.get(position).getcStatus();
        String localUrl = downloadingBeans.get(position).getLocalUrl();
        String lastLocation = downloadingBeans.get(position).getLastLocation();
        String videoSize = downloadingBeans.get(position).getVideoSize();
        int progressbarMax = downloadingBeans.get(position).getProgressbarMax();
        int progressbarSize = downloadingBeans.get(position).getProgressbarSize();
        String userId = downloadingBeans.get(position).getUserId();
        String expireTime = downloadingBeans.get(position).getExpireTime();

        dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, dstatus, userId, expireTime, lastLocation));
    }

    /**
     * The listener writes downBean's own row. position, the row index from when it was attached,
     * only feeds pro, since rows deleted or reloaded meanwhile may move another row there.
     */
    public void downloadstart2(final int position, final DownloadingBean downBean) {
        downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {
            @Override
            public void downloadStart(int fileSize) {
                // max is shared, so download2 and the end callback read this size even though this
                // listener updates no views.
                max = fileSize;
                if (cvList.size() != 0) {
                    int id = downBean.getId();
                    String examVideoId = downBean.getExamVideoId();
                    String dName = downBean.getdName();
                    String videoCover = downBean.getVideoCover();
                    String title = downBean.getTitle();
                    String networkUrl = downBean.getNetworkUrl();
                    int directoryId = downBean.getDirectoryId();
                    String txVideoId = downBean.getTxVideoId();
                    int totalNumber = downBean.getTotalNumber();
                    int cStatus = downBean.getcStatus();
                    String localUrl = downBean.getLocalUrl();
                    String lastLocation = downBean.getLastLocation();
                    String userId = downBean.getUserId();
                    String expireTime = downBean.getExpireTime();
                    // There is no dstatus override here, unlike the adapter's listener. The status
                    // saved is downBean's, read when the listener was attached.
                    int downStatus = downBean.getDownStatus();
                    String s = TotalUtil.byteToMB(max);
                    int max1 = max;
                    int progressbarSize = downBean.getProgressbarSize();
                    dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, s, max1, progressbarSize, downStatus, userId, expireTime, lastLocation));
                }
            }

            @Override
            public void downloadProgress(int downloadedSize) {

                Log.e("huancun", "2当前下载进度：" + downloadedSize);
                // Progress is kept only in fields here, not written to the database. backdownload
                // or download2 saves it later.
                progressbarSize = downloadedSize;
                pro = position;
                if (cvList.size() != 0) {
                    // While getstart is "1", every report that arrives pauses the downloader
                    // again.
                    if (getstart.equals("1")) {
                        downloadUtil.pause();
                    }
                }
            }

            @Override
            public void downloadEnd() {
                Log.e("huancun", "2当前下载：完成");
                if (cvList.size() != 0) {
                    int id = downBean.getId();
                    String examVideoId = downBean.getExamVideoId();
                    String dName = downBean.getdName();
                    String videoCover = downBean.getVideoCover();
                    String title = downBean.getTitle();
                    String networkUrl = downBean.getNetworkUrl();
                    int directoryId = downBean.getDirectoryId();
                    String txVideoId = downBean.getTxVideoId();
                    int totalNumber = downBean.getTotalNumber();
                    String s = TotalUtil.byteToMB(max);
                    int progressbarMax = downBean.getProgressbarMax();
                    // progressbarSize1 is downBean's stored value from when the listener was
                    // attached, not the last reported size.
                    int progressbarSize1 = downBean.getProgressbarSize();

                    // The finished path is the SD path plus txVideoId plus ".mp4", the same file
                    // name handed to downLoadurl.
                    String localPath = TotalUtil.getSDPath(context) + txVideoId + ".mp4";
                    String lastLocation = downBean.getLastLocation();

                    String userId = downBean.getUserId();
                    String expireTime = downBean.getExpireTime();

                    // App.lock runs on the finished file except when RomUtil.isEmui reports true.
                    if (!RomUtil.isEmui()) {
                        App.lock(localPath);
                    }
                    // The finished row is written with cStatus 1, downStatus 0, the localPath as
                    // its local URL, and the size text from max.
                    dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localPath, dName, directoryId, txVideoId, totalNumber, 1, s, progressbarMax, progressbarSize1, 0, userId, expireTime, lastLocation));
                }
                // When the user still has rows, a fresh DownLoadUtil replaces this one before
                // indata reloads, so the next row starts on a new instance. With no rows left, the
                // screen closes.
                if (dbDao.isDataExist(TotalUtil.getuserId(context), 0L)) {
                    downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                    indata();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                // Marks or clears every row's bodelete flag and swaps the icon and label to match.
                // disPlays is flipped afterwards so taps alternate.
                if (disPlays) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < cvList.size(); i++) {
                        cvList.get(i).setBodelete(true);
                    }
                    cavAdapter.notifyDataSetChanged();
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    for (int i = 0; i < cvList.size(); i++) {
                        cvList.get(i).setBodelete(false);
                    }
                    cavAdapter.notifyDataSetChanged();
                }
                disPlays = !disPlays;
                break;
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                try {
                    // An Iterator lets rows be removed while walking cvList. Removing through the
                    // list inside a for-each loop would throw ConcurrentModificationException.
                    Iterator<DownloadingBean> it = cvList.iterator();
                    while (it.hasNext()) {
                        DownloadingBean x = it.next();
                        if (x.isBodelete()) {
                            // Deleting the downloading row pauses the shared downloader and
                            // replaces it, so the paused instance and its listener are no longer
                            // driven before the file is removed.
                            if (x.getDownStatus() == 1) {
                                downloadUtil.pause();
                                downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            }
                            // Each marked row is removed from memory, then from the database by
                            // id, then its ".mp4" file is deleted from the SD path.
                            it.remove();
                            dbDao.deleteData(x.getId());
                            DataCleanManager.delete(TotalUtil.getSDPath(context), false, x.getTxVideoId() + ".mp4");
                        }
                    }
                    ll_delete.setVisibility(View.GONE);
                    // With no rows left, getstart becomes "1", so a listener still reporting
                    // progress pauses the downloader. appstatus "0" just closes, "1" opens the
                    // offline list and then closes, and any other value leaves the screen open and
                    // empty.
                    if (cvList.size() == 0) {
                            downloadUtil.pause();
                            getstart="1";
                            String appstatus = TotalUtil.getappstatus(context);
                            if (appstatus.equals("0")) {
                                finish();
                            } else if (appstatus.equals("1")) {
                                intent = new Intent(context, OfflineCacheVideoListActivity.class);
                                startActivity(intent);
                                finish();
                            }

                    } else {
                        // Rows remain, so their checkboxes are hidden again. isPlays is not
                        // flipped here, so after a delete the next iv_delete tap takes the hide
                        // branch, and a second tap shows the bar.
                        cavAdapter.setstatus(2);
                    }
                    cavAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
                break;
            case R.id.iv_delete:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                try {
                    // Does nothing for an empty list. Otherwise status 1 shows the row checkboxes,
                    // 2 hides them, and isPlays flips for the next tap.
                    if (cvList.size() != 0) {
                        if (isPlays) {
                            ll_delete.setVisibility(View.VISIBLE);
                            cavAdapter.setstatus(1);
                        } else {
                            ll_delete.setVisibility(View.GONE);
                            cavAdapter.setstatus(2);
                        }
                        isPlays = !isPlays;
                        cavAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_video_list;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        try {
            // On every return to the screen, the delete bar is hidden, a new opened DBDao replaces
            // the one from init, and the stall counter starts again from zero.
            ll_delete.setVisibility(View.GONE);
            dbDao = new DBDao(this);
            dbDao.openDataBase();
            downloadspeed=0;
            String appstatus = TotalUtil.getappstatus(context);
            // appstatus "1" resumes the shared downloader before the list is rebuilt. An empty or
            // other value leaves it as it was.
            if (!TextUtils.isEmpty(appstatus)) {
                if (appstatus.equals("1")) {
                    downloadUtil.start();
                }
            }
            //查询全部
            String userId = TotalUtil.getuserId(context);
            // An empty user id skips loading entirely. A user with no rows is sent to the offline
            // list, and this screen finishes.
            if (!TextUtils.isEmpty(userId)) {
                boolean dataExist = dbDao.isDataExist(userId, 0L);
                if (dataExist) {
                    Log.e("huancun", userId + "--下载--5");
                    indata();
                } else {
                    Log.e("huancun", userId + "--下载--6");
                    intent = new Intent(context, OfflineCacheVideoListActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
            // This class stops MyService on resume and starts it on pause. Both calls sit in a
            // try, so an exception above skips this stop.
            Intent intent = new Intent(this, MyService.class);
            stopService(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        try {
            Intent intent = new Intent(this, MyService.class);
            startService(intent);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no more readings reach handler, then releases the lock acquired once
        // in init.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        wakeLock.release();
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // On Wi-Fi, number lets only the first connect callback restart downloads until a
        // disconnect resets it. Other network types restart on every callback while wangluo is
        // "1"; otherwise mIsNetWorkconnect is cleared, so indata2 and the rows treat them as mobile
        // data under the Wi-Fi-only setting.
        if (type.name().equals("WIFI")) {
            if (number == 0) {
                number = 1;
                downloadUtil.start();
                // indata2 reloads the rows, starts or pauses the downloader under the wangluo
                // rules, and makes sure an adapter exists.
                indata2();
            }
        } else {
            mIsNetWorkconnect = "1".equals(TotalUtil.getwangluo(context));
            if (mIsNetWorkconnect) {
                downloadUtil.start();
            } else {
                downloadUtil.pause();
            }
            indata2();
        }
    }

    @Override
    protected void onNetworkDisConnected() {
        number = 0;
        // Any disconnect pauses the shared downloader without changing stored statuses. Rows keep
        // downStatus 1, and a later connect callback starts the downloader again.
        downloadUtil.pause();
    }

    /**
     * Binds cvList rows to item_cache_begin_layout and starts the download for any bound row with
     * downStatus 1. status controls checkbox visibility, and dstatus carries a tapped status into
     * the next size report.
     */
    class ListAdapter extends BaseAdapter {
        int mSelect = 0;
        /**
         * 0 until set. 1 shows the row checkboxes, 2 hides them, and 0 leaves them as the layout
         * or a recycled view had them.
         */
        private int status;
        /**
         * 3 means no tap has set a status since downloadstart last attached a listener, so
         * downloadStart keeps the row's stored downStatus. A tap sets 0, 1 or 2, and that value is
         * then written on the next downloadStart until downloadstart attaches a listener again.
         */
        int dstatus = 3;

        public void setstatus(int status) {
            this.status = status;
        }

        /**
         * Refreshes the list only when the position differs, so repeated calls with the same
         * position do nothing.
         */
        public void changeSelected(int positon) {
            if (positon != mSelect) {
                mSelect = positon;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            if (cvList != null) {
                return cvList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // An out-of-range position is caught and printed, and null is returned instead of
            // throwing.
            DownloadingBean downloadingBean = null;
            try {
                downloadingBean = cvList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return downloadingBean;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            final ViewHolder finalHolder;
            // Each view is inflated once and its children cached in a ViewHolder stored as the
            // tag, so recycled rows skip findViewById. The item click handler reads the same tag.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the root's layout parameters from the XML are
                // not applied.
                convertView = inflater.inflate(R.layout.item_cache_begin_layout, null);
                holder.ll_tit = convertView.findViewById(R.id.ll_tit);
                holder.progressBar = convertView.findViewById(R.id.progressBar);
                holder.tv_shu = convertView.findViewById(R.id.tv_shu);
                holder.tv_shu2 = convertView.findViewById(R.id.tv_shu2);
                holder.tv_shu3 = convertView.findViewById(R.id.tv_shu3);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_number = convertView.findViewById(R.id.tv_number);
                holder.checkbox = convertView.findViewById(R.id.checkbox);
                holder.checkbox2 = convertView.findViewById(R.id.checkbox2);
                holder.iv_bg = convertView.findViewById(R.id.iv_bg);
                holder.iv_icon = convertView.findViewById(R.id.iv_icon);
                holder.view = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            try {
                finalHolder = holder;

                // 最后一项不显示分隔线
                if (cvList.size() - 1 == position) {
                    finalHolder.view.setVisibility(View.GONE);
                } else {
                    finalHolder.view.setVisibility(View.VISIBLE);
                }
                finalHolder.tv_name.setText("" + cvList.get(position).getdName());
                String videoSize = cvList.get(position).getVideoSize();

                finalHolder.progressBar.setMax(cvList.get(position).getProgressbarMax());
                finalHolder.progressBar.setProgress(cvList.get(position).getProgressbarSize());

                // A size that is null, "0" or "" shows no text, so a row whose size was never
                // stored stays blank.
                if (videoSize == null || videoSize.equals("0") || videoSize.equals("")) {
                    finalHolder.tv_number.setText("");
                } else {
                    finalHolder.tv_number.setText(videoSize);
                }

                // The checkbox only mirrors bodelete. It is made non-clickable so the item click
                // listener does the toggling.
                finalHolder.checkbox.setChecked(cvList.get(position).isBodelete());
                finalHolder.checkbox.setClickable(false);
                if (status == 1) {
                    finalHolder.checkbox.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    finalHolder.checkbox.setVisibility(View.GONE);
                }
                // Rows without a networkUrl get no status text and no click handler set here. A
                // recycled view keeps the texts and handler it last had.
                if (cvList.get(position).getNetworkUrl() != null && !cvList.get(position).getNetworkUrl().equals("")) {
                    int downStatus = cvList.get(position).getDownStatus();
                    // When mIsNetWorkconnect is false, wangluo decides. "1" renders like the
                    // connected branch, while "2", null or "" show the carrier-network paused text
                    // whatever downStatus is.
                    if (!mIsNetWorkconnect) {
                        String wangluo = TotalUtil.getwangluo(context);
                        if (wangluo != null && !wangluo.equals("")) {
                            if (wangluo.equals("1")) {
                                if (downStatus == 0) {//等待中
                                    finalHolder.checkbox2.setChecked(true);
                                    finalHolder.tv_shu3.setVisibility(View.GONE);
                                    finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                    finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    finalHolder.tv_shu.setText("等待中");
                                } else if (downStatus == 1) {
                                    if (speed==null){
                                        speed="0K/s";
                                    }
                                    finalHolder.tv_shu.setVisibility(View.GONE);
                                    finalHolder.tv_shu3.setVisibility(View.VISIBLE);
                                    finalHolder.tv_shu3.setText(speed+"  ");
                                    finalHolder.tv_shu3.setTextColor(context.getResources().getColor(R.color.text_color5));
                                    // Each bind of the downloading row points the downloader at
                                    // its URL, starts it and attaches a new listener holding this
                                    // row's views. Every notifyDataSetChanged repeats this and
                                    // resets dstatus to 3.
                                    downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4", cvList.get(position).getNetworkUrl());
                                    finalHolder.checkbox2.setChecked(true);
                                    downloadUtil.start();
                                    downloadstart(position, cvList.get(position), finalHolder.progressBar, finalHolder.tv_number,finalHolder.tv_shu3);
                                } else if (downStatus == 2) {//已暂停
                                    finalHolder.checkbox2.setChecked(false);
                                    finalHolder.tv_shu3.setVisibility(View.GONE);
                                    finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                    finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    finalHolder.tv_shu.setText("已暂停");
                                }
                            } else if (wangluo.equals("2")) {
                                finalHolder.tv_shu2.setVisibility(View.GONE);
                                finalHolder.tv_shu3.setVisibility(View.GONE);
                                finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                finalHolder.tv_shu.setText("运营商网络下暂停");
                            }
                        } else {
                            finalHolder.tv_shu2.setVisibility(View.GONE);
                            finalHolder.tv_shu3.setVisibility(View.GONE);
                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            finalHolder.tv_shu.setText("运营商网络下暂停");
                        }
                    } else {
                        if (downStatus == 0) {//等待中
                            finalHolder.tv_shu3.setVisibility(View.GONE);
                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu.setText("等待中");
                            finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            finalHolder.checkbox2.setChecked(true);
                        } else if (downStatus == 1) {
                            if (speed==null){
                                speed="0K/s";
                            }
                            finalHolder.tv_shu.setVisibility(View.GONE);
                            finalHolder.tv_shu3.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu3.setText(speed+"  ");
                            finalHolder.tv_shu3.setTextColor(context.getResources().getColor(R.color.text_color5));
                            downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4", cvList.get(position).getNetworkUrl());
                            finalHolder.checkbox2.setChecked(true);
                            downloadUtil.start();
                            downloadstart(position, cvList.get(position), finalHolder.progressBar, finalHolder.tv_number,finalHolder.tv_shu3);
                        } else if (downStatus == 2) {//已暂停
                            finalHolder.tv_shu3.setVisibility(View.GONE);
                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu.setText("已暂停");
                            finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            finalHolder.checkbox2.setChecked(false);
                        }
                    }

                    // Play and pause taps are wired only while checkboxes are hidden. In delete
                    // mode ll_tit is disabled, so the item click listener handles the tap.
                    if (finalHolder.checkbox.getVisibility() == View.GONE) {
                        finalHolder.ll_tit.setEnabled(true);
                        finalHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position and downStatus in this handler are the values captured
                                // at the last bind, not re-read from the database.
                                if (!mIsNetWorkconnect) {
                                    String wangluo = TotalUtil.getwangluo(context);
                                    if ("1".equals(wangluo)) {
                                        finalHolder.checkbox2.toggle();
                                        cvList.get(position).setBodelete2(finalHolder.checkbox2.isChecked());
                                        // Resume tap: if the database already has a downloading
                                        // row, the downloader is paused and this row saved as
                                        // waiting (0). Otherwise start resumes the downloader's
                                        // current URL, this row is saved as downloading (1), and
                                        // its own URL is loaded when a later pass restarts
                                        // downStatus 1 rows.
                                        if (finalHolder.checkbox2.isChecked()) {
                                            finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 1)) {
                                                downloadUtil.pause();
                                                getstart="0";
                                                finalHolder.tv_shu3.setVisibility(View.GONE);
                                                finalHolder.tv_shu.setText("等待中");
                                                dstatus=0;
                                                download(position,dstatus);
                                            }else {
                                                downloadUtil.start();
                                                getstart="0";
                                                finalHolder.tv_shu3.setVisibility(View.GONE);
                                                finalHolder.tv_shu2.setVisibility(View.GONE);
                                                finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                                dstatus=1;
                                                download(position,dstatus);
                                            }
                                        } else {
                                            downloadUtil.pause();
                                            finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                            finalHolder.tv_shu3.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setText("已暂停");
                                            dstatus=2;
                                            if (downStatus==0){
                                                download(position,dstatus);
                                            }else if (downStatus==1){
                                                download2(position,dstatus);
                                            }

                                        }
                                        // The reload promotes the first waiting row once no row is
                                        // 1. Example: with A downloading and B waiting, pausing A
                                        // saves A as 2 and B becomes 1.
                                        indata();//刷新
                                    } else if ("2".equals(wangluo)) {
                                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                        builder.setTitle("");
                                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                            @Override
                                            public void onClick(View view, NetworkDialog dialog, int which) {
                                                intent = new Intent(context, SetActivity2.class);
                                                startActivity(intent);
                                            }
                                        });
                                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                                            @Override
                                            public void onClick(View view, NetworkDialog dialog, int which) {
                                                TotalUtil.setwangluo(context, "2");
                                            }
                                        });
                                        builder.show();

                                    } else if (wangluo == null || wangluo.equals("")) {
                                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                        builder.setTitle("");
                                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                            @Override
                                            public void onClick(View view, NetworkDialog dialog, int which) {
                                                intent = new Intent(context, SetActivity2.class);
                                                startActivity(intent);
                                            }
                                        });
                                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                                            @Override
                                            public void onClick(View view, NetworkDialog dialog, int which) {
                                                TotalUtil.setwangluo(context, "2");
                                            }
                                        });
                                        builder.show();
                                    }
                                } else {
                                    // The connected branch follows the same rules without
                                    // consulting wangluo. The waiting-row pause here also requires
                                    // a non-empty list before writing.
                                    finalHolder.checkbox2.toggle();
                                    cvList.get(position).setBodelete2(finalHolder.checkbox2.isChecked());
                                    if (finalHolder.checkbox2.isChecked()) {
                                        finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 1)) {
                                            downloadUtil.pause();
                                            getstart="0";
                                            finalHolder.tv_shu3.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setText("等待中");
                                            dstatus=0;
                                            download(position,dstatus);
                                        }else {
                                            downloadUtil.start();
                                            getstart="0";
                                            finalHolder.tv_shu3.setVisibility(View.GONE);
                                            finalHolder.tv_shu2.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                            dstatus=1;
                                            download(position,dstatus);
                                        }
                                    } else {
                                        downloadUtil.pause();
                                        finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                        finalHolder.tv_shu3.setVisibility(View.GONE);
                                        finalHolder.tv_shu.setText("已暂停");
                                        dstatus=2;
                                        if (downStatus==0){
                                            if (cvList.size()>0){
                                                download(position,dstatus);
                                            }
                                        }else if (downStatus==1){
                                            download2(position,dstatus);
                                        }
                                    }
                                    indata();//刷新
                                }

                            }
                        });
                    } else {
                        // A disabled view receives no clicks, so in delete mode the ListView item
                        // click handles the tap instead of an earlier ll_tit listener.
                        finalHolder.ll_tit.setEnabled(false);
                    }
                }

            } catch (Exception e) {

            }


            return convertView;
        }

        /**
         * Resetting dstatus to 3 drops any tapped status set before this attach. The views are
         * captured at bind time, so if ListView recycles this item view for another row, updates
         * land on whatever row it now shows.
         */
        public void downloadstart(final int position, final DownloadingBean downBean, final ProgressBar progressBar, final TextView tv_number, final TextView tv_shu) {
            dstatus = 3;
            downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {
                @Override
                public void downloadStart(int fileSize) {
                    Log.e("huancun", "1文件总长度：" + fileSize);
                    max = fileSize;
                    String s = TotalUtil.byteToMB(max);
                    // The size is shown at once on the captured views and also saved to the
                    // database below.
                    tv_number.setText(s);
                    progressBar.setMax(max);
                    try {
                        if (cvList.size() != 0) {
                            int id = downBean.getId();
                            String examVideoId = downBean.getExamVideoId();
                            String dName = downBean.getdName();
                            String videoCover = downBean.getVideoCover();
                            String title = downBean.getTitle();
                            String networkUrl = downBean.getNetworkUrl();

                            int directoryId = downBean.getDirectoryId();

                            String txVideoId = downBean.getTxVideoId();
                            int totalNumber = downBean.getTotalNumber();
                            int cStatus = downBean.getcStatus();
                            String localUrl = downBean.getLocalUrl();
                            String lastLocationUrl = downBean.getLastLocation();
                            String userId = downBean.getUserId();
                            String expireTime = downBean.getExpireTime();

                            String s2 = TotalUtil.byteToMB(max);
                            // The value 3 is only a marker and is never stored. Any other dstatus
                            // from a tap after this listener was attached overrides the stored
                            // downStatus.
                            int downstat=dstatus;
                            if (downstat==3){
                                downstat=downBean.getDownStatus();
                            }
                            int progressbarMax = max;
                            int progressbarSize = downBean.getProgressbarSize();
                            DownloadingBean bean = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, s2, progressbarMax, progressbarSize, downstat, userId, expireTime, lastLocationUrl);
                            dbDao.updateData(id, bean);
                        }
                    } catch (Exception e) {
                    }

                }

                @Override
                public void downloadProgress(int downloadedSize) {
                    Log.e("huancun", "1当前下载进度：" + downloadedSize);
                    progressbarSize = downloadedSize;
                    pro = position;
                    if (cvList.size() != 0) {
                        // getstart "0" and "2" both draw progress and speed, and "1" pauses the
                        // downloader. Any other value leaves the views unchanged.
                        if (getstart.equals("0")) {
                            progressBar.setProgress(downloadedSize);
                            if (speed==null){
                                speed="0K/s";
                            }
                            // The tv_shu parameter receives holder.tv_shu3 from getView, the speed
                            // label, not the holder's tv_shu.
                            tv_shu.setText(speed+"  ");

                        } else if (getstart.equals("1")) {
                            downloadUtil.pause();
                        } else if (getstart.equals("2")) {
                            progressBar.setProgress(downloadedSize);
                            if (speed==null){
                                speed="0K/s";
                            }
                            tv_shu.setText(speed+"  ");
                        }
                    }
                }

                @Override
                public void downloadEnd() {
                    try {
                        Log.e("huancun", "1当前下载：完成");
                        if (cvList.size() != 0) {
                            int id = downBean.getId();
                            String examVideoId = downBean.getExamVideoId();
                            String dName = downBean.getdName();
                            String videoCover = downBean.getVideoCover();
                            String title = downBean.getTitle();
                            String networkUrl = downBean.getNetworkUrl();

                            int directoryId = downBean.getDirectoryId();

                            String txVideoId = downBean.getTxVideoId();
                            int totalNumber = downBean.getTotalNumber();
                            String s = TotalUtil.byteToMB(max);
                            int progressbarMax = downBean.getProgressbarMax();
                            int progressbarSize = downBean.getProgressbarSize();
                            String localPath = TotalUtil.getSDPath(context) + txVideoId + ".mp4";
                            String lastLocationUrl = downBean.getLastLocation();
                            String userId = downBean.getUserId();
                            String expireTime = downBean.getExpireTime();

                            if (!RomUtil.isEmui()) {
                                App.lock(localPath);
                            }
                            // Same finish write as downloadstart2: cStatus 1, downStatus 0 and
                            // localPath, with progress from downBean as attached.
                            dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localPath, dName, directoryId, txVideoId, totalNumber, 1, s, progressbarMax, progressbarSize, 0, userId, expireTime, lastLocationUrl));
                        }
                    } catch (Exception e) {
                    }
                    // This check sits outside the try, so an exception from the reload reaches the
                    // downloader's caller instead of being ignored.
                    if (dbDao.isDataExist(TotalUtil.getuserId(context), 0L)) {
                        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                        indata();
                    } else {
                        finish();
                    }
                }
            });
        }

        /**
         * Child views of one inflated row, found once in getView and reused whenever ListView
         * recycles that view.
         */
        private class ViewHolder {
            private LinearLayout ll_tit;
            private CheckBox checkbox;
            private CheckBox checkbox2;
            public TextView tv_shu;
            public TextView tv_shu2;
            public TextView tv_shu3;
            private View iv_bg;
            public TextView tv_name;
            public ImageView iv_icon;
            public TextView tv_number;
            public ProgressBar progressBar;
            public View view;
        }
    }

    /**
     * Rewrites row position of cvList with downStatus replaced by dstatus, keeping the size and
     * progress cvList holds. position must still exist in cvList, or get throws
     * IndexOutOfBoundsException.
     */
    private void download(int position, int dstatus) {
        int id = cvList.get(position).getId();
        String examVideoId = cvList.get(position).getExamVideoId();
        String dName = cvList.get(position).getdName();
        String videoCover = cvList.get(position).getVideoCover();
        String title = cvList.get(position).getTitle();
        String networkUrl = cvList.get(position).getNetworkUrl();
        int directoryId = cvList.get(position).getDirectoryId();
        String txVideoId = cvList.get(position).getTxVideoId();
        int totalNumber = cvList.get(position).getTotalNumber();
        int cStatus = cvList.get(position).getcStatus();
        String localUrl = cvList.get(position).getLocalUrl();
        String lastLocation = cvList.get(position).getLastLocation();
        String videoSize = cvList.get(position).getVideoSize();
        int progressbarMax = cvList.get(position).getProgressbarMax();
        int progressbarSize = cvList.get(position).getProgressbarSize();
        String userId = cvList.get(position).getUserId();
        String expireTime = cvList.get(position).getExpireTime();

        dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, dstatus, userId, expireTime, lastLocation));
    }

    /**
     * Like download, but it also stores the shared max as progressbarMax and, through byteToMB, as
     * videoSize. It also stores the last reported progressbarSize, so a paused download keeps how
     * far it got.
     */
    private void download2(int position, int dstatus) {
        int id = cvList.get(position).getId();
        String examVideoId = cvList.get(position).getExamVideoId();
        String dName = cvList.get(position).getdName();
        String videoCover = cvList.get(position).getVideoCover();
        String title = cvList.get(position).getTitle();
        String networkUrl = cvList.get(position).getNetworkUrl();
        int directoryId = cvList.get(position).getDirectoryId();
        String txVideoId = cvList.get(position).getTxVideoId();
        int totalNumber = cvList.get(position).getTotalNumber();
        int cStatus = cvList.get(position).getcStatus();
        String localUrl = cvList.get(position).getLocalUrl();
        String lastLocation = cvList.get(position).getLastLocation();
        String videoSize = TotalUtil.byteToMB(max);
        int progressbarMax = max;
        int progressbarSize1 = progressbarSize;
        String userId = cvList.get(position).getUserId();
        String expireTime = cvList.get(position).getExpireTime();

        dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize1, dstatus, userId, expireTime, lastLocation));
    }

    /**
     * Re-queries the rows and saves the shared progressbarSize into the row at index position,
     * keeping every other field including downStatus. An empty user id writes nothing. Example:
     * with pro 2, a three-row result updates the third row, while a two-row result throws and is
     * ignored.
     */
    private void backdownload(int position) {
        //查询全部
        try {
            String userId = TotalUtil.getuserId(context);
            if (!TextUtils.isEmpty(userId)) {
                boolean dataExist = dbDao.isDataExist(userId, 0L);
                if (dataExist) {
                    List<DownloadingBean> queryData = dbDao.queryDataStatus(userId, 0L);
                    int id = queryData.get(position).getId();
                    String examVideoId = queryData.get(position).getExamVideoId();
                    String dName = queryData.get(position).getdName();
                    String videoCover = queryData.get(position).getVideoCover();
                    String title = queryData.get(position).getTitle();
                    String networkUrl = queryData.get(position).getNetworkUrl();
                    int directoryId = queryData.get(position).getDirectoryId();
                    String txVideoId = queryData.get(position).getTxVideoId();
                    int totalNumber = queryData.get(position).getTotalNumber();
                    int cStatus = queryData.get(position).getcStatus();
                    String localUrl = queryData.get(position).getLocalUrl();
                    String lastLocation = queryData.get(position).getLastLocation();
                    String videoSize = queryData.get(position).getVideoSize();
                    int downStatus = queryData.get(position).getDownStatus();
                    int progressbarMax = queryData.get(position).getProgressbarMax();
                    String expireTime = queryData.get(position).getExpireTime();
                    String beanUserId = queryData.get(position).getUserId();
                    dbDao.updateData(id, new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, downStatus, beanUserId, expireTime, lastLocation));
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Same promotion and reload as indata, but it never restarts rows one by one. It only starts
     * or pauses the shared downloader under the network rules and keeps an adapter, whose binding
     * starts the downloading row.
     */
    private void indata2() {

        boolean dataExistDownStatus = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 1);
        if (!dataExistDownStatus) {
            boolean dataExistDownStatus2 = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0L, 0);
            if (dataExistDownStatus2) {
                List<DownloadingBean> downloadingBeans = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0L, 0);
                loadown(downloadingBeans, 0, 1);
            }
        }
        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0L)) {
            List<DownloadingBean> downloadingBeans = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0L);
            cvList.clear();
            cvList.addAll(downloadingBeans);
            try {
                // When not connected, wangluo "1" lets the downloader run. "2", null or "" show
                // the carrier dialog instead, and both of its buttons pause the downloader.
                if (!mIsNetWorkconnect) {
                    String wangluo = TotalUtil.getwangluo(context);
                    if ("1".equals(wangluo)) {
                        downloadUtil.start();
                    } else if ("2".equals(wangluo)) {
                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                downloadUtil.pause();
                                intent = new Intent(context, SetActivity2.class);
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                TotalUtil.setwangluo(context, "2");
                                downloadUtil.pause();
                            }
                        });
                        builder.show();

                    } else if (wangluo == null || wangluo.equals("")) {
                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                downloadUtil.pause();
                                intent = new Intent(context, SetActivity2.class);
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                TotalUtil.setwangluo(context, "2");
                                downloadUtil.pause();
                            }
                        });
                        builder.show();
                    }
                } else {
                    // Connected: start resumes whatever URL the downloader currently holds.
                    downloadUtil.start();
                }
                // An existing adapter is kept and only refreshed, unlike indata, which replaces it
                // on every startdown "1" pass.
                if (cavAdapter == null) {
                    cavAdapter = new ListAdapter();
                    listview.setAdapter(cavAdapter);
                }
                cavAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }
}
