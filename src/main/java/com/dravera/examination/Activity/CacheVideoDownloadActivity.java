/*
 * Lists the signed-in user's queued video caches and drives their downloads through DownLoadUtil
 * instances kept in downloadUtil. Each row's state lives in the database and is mirrored in
 * cvList. indata and indata2 promote a waiting row to downloading, reload cvList, and then either
 * start downloads directly or build a ListAdapter whose getView starts the downloading row.
 * Download listeners find their row by id, write size, progress and state back to the database,
 * and on completion chain to the next row or close the screen. A network speed timer feeds the
 * handler. Shared preference flags read through TotalUtil decide whether back, resume and network
 * changes restart, pause or leave.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NetSpeed;
import com.dravera.examination.Utils.NetSpeedTimer;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.RomUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.datautils.DownLoadUtil;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheVideoDownloadActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Created and opened in init and again in every onResume; all reads and writes of download
     * rows in this activity go through whichever instance the field holds.
     */
    private DBDao dbDao;
    LinearLayout ll_quanbu;
    TextView tv_quanbu;
    ImageView iv_quanbu;
    LinearLayout tv_quanxuan;
    TextView tv_quan;
    ImageView iv_quan;
    LinearLayout ll_null;
    /**
     * Replaced by a new adapter each time indata takes its adapter branch or indata2 runs, so the
     * edit status set through setstatus starts over at 0 on each new adapter.
     */
    private ListAdapter cavAdapter;
    ListView listview;
    ImageView iv_delete;
    LinearLayout tv_delete;
    private Intent intent;
    private TextView tvToolBarTitle;
    /**
     * Replaced in init, in indata's start loop and after each finished download; every later
     * pause, start and setOnDownloadListener call acts on the instance the field holds at that
     * moment, not on earlier ones.
     */
    private DownLoadUtil downloadUtil;
    /**
     * Index in cvList of the row that last reported progress, or -1 when rowOf no longer finds
     * that row; backdownload uses it to choose which row receives the saved progress on exit.
     */
    public int pro;
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Total size passed to the latest downloadStart callback; download2 and both downloadEnd
     * callbacks turn it into the stored size text with TotalUtil.byteToMB.
     */
    private int max;
    LinearLayout ll_delete;
    /**
     * Backs the adapter and every listener. indata and indata2 clear and refill it from the
     * database, so a position captured before a refill may point to a different row afterwards.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    private String percentValue = "0%";
    private Context context = this;
    boolean isPlay = true;
    /**
     * True while the next tap on iv_delete enters edit mode; flipped after each tap that finds
     * rows in cvList.
     */
    boolean isPlays = true;
    /**
     * True while the next tap on tv_quanxuan selects every row, false while it clears them;
     * flipped after every tap.
     */
    boolean disPlays = true;
    boolean ivPlays = true;
    /**
     * Number of rows marked for deletion. Select-all sets it to the row count, each edit-mode row
     * tap adds or subtracts one, and both clearing and deleting leave it at 0.
     */
    private int num = 0;
    /**
     * Guard for WIFI reconnects: onNetworkConnected sets it to 1 when a WIFI connection restarts
     * downloads, and onNetworkDisConnected puts it back to 0. Repeated WIFI connect events
     * therefore restart downloads once per connection.
     */
    private int number = 0;
    /**
     * Counts zero-speed readings from the handler since the last reset in onResume, back or
     * toolbar navigation; nonzero readings leave it unchanged.
     */
    private int downloadspeed = 0;
    /**
     * Partial wake lock acquired in init and released in onDestroy.
     */
    PowerManager.WakeLock wakeLock;

    /**
     * Starts this screen from any context with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CacheVideoDownloadActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {

        // The timer is handed the activity's handler, whose case 101010 parses speed readings into
        // the speed field; it is stopped in onDestroy.
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), handler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("缓存列表");

        // Treats the toolbar's up arrow the same way onKeyDown treats back. It sets startdown to
        // "0" so the next indata starts downloads without an adapter, and sets toast status to "1"
        // so the handler stops counting zero readings. It then saves the current row's progress
        // through backdownload before leaving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TotalUtil.setstartdown(context, "0");
                TotalUtil.setToststatus(context, "1");
                downloadspeed = 0;
                backdownload(pro);

                // appstatus "0" sends the whole task to the background without finishing, so
                // downloads can keep going; "1" opens OfflineCacheVideoListActivity and finishes
                // this screen; any other value leaves the user here.
                String getappstatus = TotalUtil.getappstatus(context);
                if (getappstatus.equals("0")) {
                    moveTaskToBack(true);
                } else if (getappstatus.equals("1")) {
                    intent = new Intent(context, OfflineCacheVideoListActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // With a partial wake lock the CPU keeps running while the screen is off, so downloads are
        // not stopped by sleep; it has no timeout and is held until onDestroy.
        PowerManager pManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = pManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakelockTag");
        wakeLock.acquire();

        dbDao = new DBDao(this);
        dbDao.openDataBase();

        // A downloader exists before any row is started, so onResume and the network callbacks can
        // call start or pause on it even before indata runs.
        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);

        // Acts only in edit mode, while ll_delete is visible. A tap toggles the row's checkbox and
        // stores the result on the bean with setBodelete, which is what tv_delete later reads. num
        // moves by one in the same direction. The holder comes from the tag getView sets on each
        // row view.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ListAdapter.ViewHolder holder = (ListAdapter.ViewHolder) view.getTag();
                if (ll_delete.getVisibility() == View.VISIBLE) {
                    holder.ll_tit.setEnabled(false);
                    holder.checkbox.toggle();
                    cvList.get(position).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked()) {
                        num++;
                    } else {
                        num--;
                    }
                } else {
                    holder.ll_tit.setEnabled(true);
                }
            }
        });
    }

    private void indata() {
        // Promotion step: only when nothing is found for the pair 0,1 is the first row found for
        // 0,0 rewritten by loadown with downStatus 1. At most one row is promoted per call.
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            List<DownloadingBean> listData1 = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
        } else {
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 0)) {
                List<DownloadingBean> listDatas = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 0);
                loadown(listDatas, 0, 1);
            }
        }
        // The reload only happens when the user still has rows; otherwise cvList keeps its old
        // contents.
        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
            List<DownloadingBean> listData = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
            cvList.clear();
            cvList.addAll(listData);

            try {
                // Clears the start flag before any download begins, matching what indata2 and a
                // resuming tap write.
                TotalUtil.setstart(context, "0");
                String getstartdown = TotalUtil.getstartdown(context);
                // startdown "0" starts every row with downStatus 1 without views, using the
                // listener from downloadstart2; "1" builds a fresh adapter whose getView starts
                // the downloading row instead. Any other value does neither.
                if (getstartdown.equals("0")) {
                    for (int i = 0; i < cvList.size(); i++) {
                        if (cvList.get(i).getDownStatus() == 1) {
                            // Each downloading row gets its own new instance, but only the last
                            // one created stays in downloadUtil for later pause and start calls.
                            downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            downloadUtil.downLoadurl(cvList.get(i).getTxVideoId() + ".mp4", cvList.get(i).getNetworkUrl());
                            downloadUtil.start();
                            downloadstart2(i, cvList.get(i));
                        }
                    }
                } else if (getstartdown.equals("1")) {
                    cavAdapter = new CacheVideoDownloadActivity.ListAdapter();
                    listview.setAdapter(cavAdapter);
                    cavAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Rewrites row i of the given list with every stored field unchanged except downStatus, which
     * becomes type. Both callers pass i 0 and type 1, and only after isDataExistDownStatus has
     * reported a matching row, so the list is not empty.
     */
    private void loadown(List<DownloadingBean> listDatas, int i, int type) {
        int id = listDatas.get(i).getId();
        String directoryCoursewareId = listDatas.get(i).getExamVideoId();
        String videoName = listDatas.get(i).getdName();
        String videoCover = listDatas.get(i).getVideoCover();
        String title = listDatas.get(i).getTitle();
        String networkUrl = listDatas.get(i).getNetworkUrl();
        int directoryId = listDatas.get(i).getDirectoryId();
        String courseTxId = listDatas.get(i).getTxVideoId();
        int spacingTime = listDatas.get(i).getTotalNumber();
        int cStatus = listDatas.get(i).getcStatus();
        String localUrl = listDatas.get(i).getLocalUrl();
        String lastLocation = listDatas.get(i).getLastLocation();
        String videoSize = listDatas.get(i).getVideoSize();
        int progressbarMax = listDatas.get(i).getProgressbarMax();
        int progressbarSize = listDatas.get(i).getProgressbarSize();
        String qqUserId = listDatas.get(i).getUserId();
        dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, cStatus, videoSize, progressbarMax, progressbarSize, type, qqUserId, lastLocation));
    }

    /**
     * Same database writes as the adapter's downloadstart, but without any views; used when indata
     * starts downloads before an adapter exists. The callbacks look up the row of beans in cvList
     * by its id when they arrive.
     */
    public void downloadstart2(int i, final DownloadingBean beans) {
        downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {

            @Override
            public void downloadStart(int max) {
                // Kept on the activity so download2 and downloadEnd can compute the size text
                // later from the same number.
                CacheVideoDownloadActivity.this.max = max;
                int i = rowOf(beans);
                if (i >= 0) {
                    int id = cvList.get(i).getId();
                    String directoryCoursewareId = cvList.get(i).getExamVideoId();
                    String videoName = cvList.get(i).getdName();
                    String videoCover = cvList.get(i).getVideoCover();
                    String title = cvList.get(i).getTitle();
                    String networkUrl = cvList.get(i).getNetworkUrl();
                    int directoryId = cvList.get(i).getDirectoryId();
                    String courseTxId = cvList.get(i).getTxVideoId();
                    int spacingTime = cvList.get(i).getTotalNumber();
                    int cStatus = cvList.get(i).getcStatus();
                    String localUrl = cvList.get(i).getLocalUrl();
                    String lastLocation = cvList.get(i).getLastLocation();
                    String qqUserId = cvList.get(i).getUserId();
                    int type = cvList.get(i).getDownStatus();
                    // The size text and the raw byte count are written together, so the list shows
                    // the size and the progress bar gets its maximum. downStatus and the stored
                    // progress are kept as read from cvList.
                    String size = TotalUtil.byteToMB(max);
                    int videoSize = max;
                    int progressBarSize = cvList.get(i).getProgressbarSize();
                    dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, cStatus, size, videoSize, progressBarSize, type, qqUserId, lastLocation));
                }
            }

            @Override
            public void downloadProgress(int progress) {
                // Recorded on every tick, even with no row on screen, so backdownload can save
                // this progress when the user leaves.
                CacheVideoDownloadActivity.this.progressbarSize = progress;
                int i = rowOf(beans);
                CacheVideoDownloadActivity.this.pro = i;
                // Nothing is checked while cvList is empty. Only getstart "1" pauses the
                // downloader here; the view-less listener has no progress bar to update.
                if (cvList.size() != 0) {
                    if (!getstart.equals("0") && !getstart.equals("2") && getstart.equals("1")) {
                        downloadUtil.pause();
                    }
                }
            }

            @Override
            public void downloadEnd() {//下载完成以后执行的操作
                int i = rowOf(beans);
                if (i >= 0) {
                    int id = cvList.get(i).getId();
                    String directoryCoursewareId = cvList.get(i).getExamVideoId();
                    String videoName = cvList.get(i).getdName();
                    String videoCover = cvList.get(i).getVideoCover();
                    String title = cvList.get(i).getTitle();
                    String networkUrl = cvList.get(i).getNetworkUrl();
                    int directoryId = cvList.get(i).getDirectoryId();
                    String courseTxId = cvList.get(i).getTxVideoId();
                    int spacingTime = cvList.get(i).getTotalNumber();
                    String size = TotalUtil.byteToMB(max);
                    int progressbarMax = cvList.get(i).getProgressbarMax();
                    int progressBarSize = cvList.get(i).getProgressbarSize();
                    String localUrl = TotalUtil.getSDPath(context) + courseTxId + ".mp4";
                    String lastLocation = cvList.get(i).getLastLocation();
                    String userId = cvList.get(i).getUserId();
                    // App.lock is applied to the finished file except when RomUtil reports an EMUI
                    // system.
                    if (!RomUtil.isEmui()) {
                        App.lock(localUrl);
                    }
                    dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, 1, size, progressbarMax, progressBarSize, 0, userId, lastLocation));
                }

                // If the user still has rows, a fresh DownLoadUtil replaces the finished one and
                // indata promotes and starts the next row; otherwise the screen closes.
                if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
                    downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                    indata();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The three clickable controls wired in init: select-all, the edit-mode toggle, and the
        // delete button that removes every marked row.
        switch (view.getId()) {
            case R.id.tv_quanxuan:
                num = 0;
                if (disPlays) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    // setBodelete(true) runs before the check, so num ends equal to the row count;
                    // with four rows num becomes 4.
                    for (int i = 0; i < cvList.size(); i++) {
                        cvList.get(i).setBodelete(true);
                        if (cvList.get(i).isBodelete()) {
                            num++;
                        }
                    }
                    cavAdapter.notifyDataSetChanged();
                } else {
                    //取消全选
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    // num stays at the 0 set at the top of this case, since no row remains marked.
                    tv_quan.setText("全选");
                    for (int i = 0; i < cvList.size(); i++) {
                        cvList.get(i).setBodelete(false);
                    }
                    cavAdapter.notifyDataSetChanged();
                }
                disPlays = !disPlays;
                break;
            // Does nothing while cvList is empty. Otherwise it shows or hides the delete bar and
            // tells the adapter to show the checkboxes (status 1) or hide them and rewire row taps
            // (status 2).
            case R.id.iv_delete:            //删除
                try {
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
            case R.id.tv_delete:
                try {
                    // Removal goes through the iterator, so cvList can shrink while it is being
                    // walked without a ConcurrentModificationException.
                    Iterator<DownloadingBean> iterator = cvList.iterator();
                    while (iterator.hasNext()) {
                        DownloadingBean u = iterator.next();
                        if (u.isBodelete()) {
                            // A marked row that is downloading pauses the shared downloader before
                            // its database row and file are removed.
                            if (u.getDownStatus() == 1) {
                                downloadUtil.pause();
                            }
                            iterator.remove();
                            dbDao.deleteData(u.getId());
                            // Deletes the cached file named by the video id plus ".mp4" in the SD
                            // path, the same name downloads are started with.
                            DataCleanManager.delete(TotalUtil.getSDPath(context), false, u.getTxVideoId() + ".mp4");
                        }
                    }
                    ll_delete.setVisibility(View.GONE);
                    // Once every row is gone, the downloader is paused and the gate is set so any
                    // late progress callback pauses it again. The screen then leaves by the same
                    // appstatus rules as back, except that "0" finishes instead of moving the task
                    // back.
                    if (cvList.size() == 0) {
                        downloadUtil.pause();
                        getstart = "1";
                        String getappstatus = TotalUtil.getappstatus(context);
                        if (getappstatus.equals("0")) {
                            finish();
                        } else if (getappstatus.equals("1")) {
                            intent = new Intent(context, OfflineCacheVideoListActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // Rows remain, so edit mode ends and the adapter hides the checkboxes on
                        // the next redraw.
                        cavAdapter.setstatus(2);
                    }
                    cavAdapter.notifyDataSetChanged();
                    num = 0;
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session bookkeeping, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        try {
            // Database access is reopened on every return to the screen. Then, only when appstatus
            // is "1", the current downloader is restarted. Exceptions anywhere in this method are
            // swallowed.
            dbDao = new DBDao(this);
            dbDao.openDataBase();
            downloadspeed = 0;
            String getappstatus = TotalUtil.getappstatus(context);
            if (!TextUtils.isEmpty(getappstatus)) {
                if (getappstatus.equals("0")) {
                } else if (getappstatus.equals("1")) {
                    downloadUtil.start();
                }
            }
            // With no stored user id nothing more happens. With a user id but no rows, the screen
            // hands over to OfflineCacheVideoListActivity and finishes; otherwise indata reloads
            // and restarts downloads.
            String getuserId = TotalUtil.getuserId(context);
            if (!TextUtils.isEmpty(getuserId)) {
                if (dbDao.isDataExist(getuserId, 0)) {
                    indata();
                } else {
                    intent = new Intent(context, OfflineCacheVideoListActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the speed readings so the handler receives no more messages for this activity.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        // Releases the lock acquired in init; wakeLock is set only there, so this relies on init
        // having run.
        wakeLock.release();
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_video_list;
    }

    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // On WIFI, downloads are restarted and reloaded only once per connection, guarded by
        // number. Any other network type restarts and reloads on every connect event, and indata2
        // then decides from the mobile data setting whether to keep going.
        if (type.name().equals("WIFI")) {
            if (number == 0) {
                number = 1;
                downloadUtil.start();
                indata2();
            }
        } else {
            downloadUtil.start();
            indata2();
        }
    }

    @Override
    protected void onNetworkDisConnected() {
        // Resets the WIFI guard so the next WIFI connection restarts downloads, and pauses the
        // current downloader.
        number = 0;
        downloadUtil.pause();
    }

    /**
     * Returns the index in cvList of the row with the same id as beans, or -1 if it is gone.
     */
    private int rowOf(DownloadingBean beans) {
        // Ids are compared rather than object identity, because the bean held by a listener need
        // not be the same object that indata later put into cvList.
        for (int k = 0; k < cvList.size(); k++) {
            if (cvList.get(k).getId() == beans.getId()) {
                return k;
            }
        }
        return -1;
    }

    /**
     * Writes row i back with all its stored fields, including its saved size and progress, and
     * with downStatus set to type. Row taps use it for a row that was waiting, whose stored
     * numbers are already current.
     */
    private void download(int i, int type) {
        int id = cvList.get(i).getId();
        String directoryCoursewareId = cvList.get(i).getExamVideoId();
        String videoName = cvList.get(i).getdName();
        String videoCover = cvList.get(i).getVideoCover();
        String title = cvList.get(i).getTitle();
        String networkUrl = cvList.get(i).getNetworkUrl();
        int directoryId = cvList.get(i).getDirectoryId();
        String courseTxId = cvList.get(i).getTxVideoId();
        int spacingTime = cvList.get(i).getTotalNumber();
        int cStatus = cvList.get(i).getcStatus();
        String localUrl = cvList.get(i).getLocalUrl();
        String lastLocation = cvList.get(i).getLastLocation();
        String videoSize = cvList.get(i).getVideoSize();
        int progressbarMax = cvList.get(i).getProgressbarMax();
        int progressbarSize = cvList.get(i).getProgressbarSize();
        String qqUserId = cvList.get(i).getUserId();
        dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, cStatus, videoSize, progressbarMax, progressbarSize, type, qqUserId, lastLocation));
    }

    /**
     * Like download, but the size, progress maximum and progress come from max and
     * progressbarSize, the numbers from the latest download callbacks. For example, after
     * downloadStart(52428800) and downloadProgress(1048576), row i gets maximum 52428800, progress
     * 1048576 and the size text of byteToMB(52428800).
     */
    private void download2(int i, int type) {
        int id = cvList.get(i).getId();
        String directoryCoursewareId = cvList.get(i).getExamVideoId();
        String videoName = cvList.get(i).getdName();
        String videoCover = cvList.get(i).getVideoCover();
        String title = cvList.get(i).getTitle();
        String networkUrl = cvList.get(i).getNetworkUrl();
        int directoryId = cvList.get(i).getDirectoryId();
        String courseTxId = cvList.get(i).getTxVideoId();
        int spacingTime = cvList.get(i).getTotalNumber();
        int cStatus = cvList.get(i).getcStatus();
        String localUrl = cvList.get(i).getLocalUrl();
        String lastLocation = cvList.get(i).getLastLocation();
        String size = TotalUtil.byteToMB(max);
        int videoSize = max;
        int progressBarSize = progressbarSize;
        String qqUserId = cvList.get(i).getUserId();
        dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, cStatus, size, videoSize, progressBarSize, type, qqUserId, lastLocation));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back does what the toolbar arrow does. appstatus "0" returns false after moving the
            // task back without calling super, so the activity is not finished. "1" opens the
            // offline list and finishes. Any other value falls through to the default back
            // handling.
            case KeyEvent.KEYCODE_BACK:
                downloadspeed = 0;
                TotalUtil.setstartdown(context, "0");
                TotalUtil.setToststatus(context, "1");
                backdownload(pro);

                String getappstatus = TotalUtil.getappstatus(context);
                Log.e("getappstatus", getappstatus + "==");
                if (getappstatus.equals("0")) {
                    moveTaskToBack(true);
                    return false;
                } else if (getappstatus.equals("1")) {
                    intent = new Intent(context, OfflineCacheVideoListActivity.class);
                    startActivity(intent);
                    finish();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores progressbarSize, the last reported progress, into row i of a fresh database query and
     * keeps every other field. i is pro, an index into cvList, which matches this query as long as
     * the database has not changed since indata. An index of -1 or past the end throws inside the
     * try, and nothing is written.
     */
    private void backdownload(int i) {
        try {

            String getuserId = TotalUtil.getuserId(context);
            if (!TextUtils.isEmpty(getuserId)) {
                if (dbDao.isDataExist(getuserId, 0)) {
                    List<DownloadingBean> listDatas = dbDao.queryDataStatus(getuserId, 0);
                    int id = listDatas.get(i).getId();
                    String directoryCoursewareId = listDatas.get(i).getExamVideoId();
                    String videoName = listDatas.get(i).getdName();
                    String videoCover = listDatas.get(i).getVideoCover();
                    String title = listDatas.get(i).getTitle();
                    String networkUrl = listDatas.get(i).getNetworkUrl();
                    int directoryId = listDatas.get(i).getDirectoryId();
                    String courseTxId = listDatas.get(i).getTxVideoId();
                    int spacingTime = listDatas.get(i).getTotalNumber();
                    int cStatus = listDatas.get(i).getcStatus();
                    String localUrl = listDatas.get(i).getLocalUrl();
                    String lastLocation = listDatas.get(i).getLastLocation();
                    String videoSize = listDatas.get(i).getVideoSize();
                    int type = listDatas.get(i).getDownStatus();
                    int progressbarMax = listDatas.get(i).getProgressbarMax();
                    String qqUserId = listDatas.get(i).getUserId();
                    dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, cStatus, videoSize, progressbarMax, progressbarSize, type, qqUserId, lastLocation));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Network-driven counterpart of indata: the same promotion and reload, then a start or pause
     * decision from the current network and the mobile data setting. It always ends by building a
     * new adapter, whose getView starts the downloading row.
     */
    private void indata2() {
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            List<DownloadingBean> listData1 = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
        } else {
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 0)) {
                List<DownloadingBean> listDatas = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 0);
                loadown(listDatas, 0, 1);
            }
        }

        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
            List<DownloadingBean> listData = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
            cvList.clear();
            cvList.addAll(listData);
            try {
                String nettypes = App.WangLuoString(context);
                // On mobile data the downloader only runs when the stored setting is "1". An
                // unset, empty or "2" setting shows a dialog instead. The null test comes before
                // equals so an unset setting reaches the dialog rather than throwing.
                if (nettypes.equals("4G")) {
                    String getwangluo = TotalUtil.getwangluo(context);
                    if ("1".equals(getwangluo)) {
                        downloadUtil.start();
                        TotalUtil.setstart(context, "0");
                    } else if (getwangluo == null || getwangluo.equals("2") || getwangluo.equals("")) {
                        final NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        // The settings button pauses the current download before opening
                        // SetActivity2.
                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View v, NetworkDialog dialog, int which) {
                                downloadUtil.pause();
                                intent = new Intent(context, SetActivity2.class);
                                startActivity(intent);
                            }
                        });
                        // Choosing WIFI-only stores "2", so later mobile-data checks in getView
                        // and row taps show the paused state, and pauses the current download.
                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View v, NetworkDialog dialog, int which) {
                                TotalUtil.setwangluo(context, "2");
                                TotalUtil.setstart(context, "0");
                                downloadUtil.pause();
                            }
                        });
                        builder.show();
                    }
                } else if (nettypes.equals("WIFI")) {
                    TotalUtil.setstart(context, "0");
                    downloadUtil.start();
                }

                cavAdapter = new CacheVideoDownloadActivity.ListAdapter();
                listview.setAdapter(cavAdapter);
                cavAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Download gate read by every progress callback. "0" or "2" lets the adapter's listener update
     * its row, and "1" pauses the downloader on the next tick. Row taps that resume set it to "0",
     * and emptying the list through delete sets it to "1".
     */
    String getstart = "0";

    /**
     * Binds cvList rows to item_cache_begin_layout. While binding, it starts the row whose
     * downStatus is 1 and wires row taps that pause, resume or queue that row; status 1 or 2 from
     * setstatus shows or hides the delete checkboxes.
     */
    class ListAdapter extends BaseAdapter {
        int mSelect = 0;   //选中项
        int status;
        /**
         * Last downStatus a row tap wrote: 0 waiting, 1 downloading, 2 paused. It starts at 3, a
         * value no tap writes.
         */
        int dstatus = 3;

        public void setstatus(int status) {
            this.status = status;
        }

        /**
         * Redraws the list only when the selected position actually changes.
         */
        public void changeSelected(int positon) { //刷新方法
            if (positon != mSelect) {
                mSelect = positon;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            // The row count always follows cvList, so the list must be redrawn after each refill
            // by indata.
            if (cvList != null) {
                return cvList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (cvList != null) {
                return cvList.size();
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = convertView;
            // Standard holder reuse: the views are looked up once per inflated row and read back
            // from the tag when the row view is recycled.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_cache_begin_layout, parent, false);
                holder.ll_tit = view.findViewById(R.id.ll_tit);
                holder.progressBar = view.findViewById(R.id.progressBar);
                holder.tv_shu = view.findViewById(R.id.tv_shu);
                holder.tv_shu2 = view.findViewById(R.id.tv_shu2);
                holder.tv_name = view.findViewById(R.id.tv_name);
                holder.tv_number = view.findViewById(R.id.tv_number);
                holder.checkbox = view.findViewById(R.id.checkbox);
                holder.checkbox2 = view.findViewById(R.id.checkbox2);
                holder.iv_bg = view.findViewById(R.id.iv_bg);
                holder.iv_icon = view.findViewById(R.id.iv_icon);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The background image shows only behind the first row and is hidden on recycled views
            // for every other position.
            if (position == 0) {
                holder.iv_bg.setVisibility(View.VISIBLE);
            } else {
                holder.iv_bg.setVisibility(View.GONE);
            }
            holder.tv_name.setText(cvList.get(position).getdName() + "");
            String videoSize = cvList.get(position).getVideoSize();
            // The bar's maximum and progress come from the stored row, in the same units
            // downloadStart and downloadProgress report.
            holder.progressBar.setMax(cvList.get(position).getProgressbarMax());
            holder.progressBar.setProgress(cvList.get(position).getProgressbarSize());
            // A null, "0" or empty size text shows as blank, so rows whose size is not yet known
            // have no size label.
            if (videoSize != null && !videoSize.equals("0") && !videoSize.equals("")) {
                holder.tv_number.setText(videoSize);
            } else {
                holder.tv_number.setText("");
            }
            holder.checkbox.setChecked(cvList.get(position).isBodelete());
            // The checkbox does not take clicks itself, so in edit mode a tap on the row goes to
            // the list's item listener, which toggles it.
            holder.checkbox.setClickable(false);
            // With status 0, as on a freshly built adapter, the checkbox keeps whatever visibility
            // the inflated or recycled view already had.
            int down = status;
            if (down == 1) {
                holder.checkbox.setVisibility(View.VISIBLE);
            } else if (down == 2) {
                holder.checkbox.setVisibility(View.GONE);
            }
            // Rows without a network URL get no state text and no tap listener.
            if (cvList.get(position).getNetworkUrl() != null && !cvList.get(position).getNetworkUrl().equals("")) {
                int type2 = cvList.get(position).getDownStatus();
                String nettypes = App.WangLuoString(context);
                if (nettypes.equals("4G")) {
                    // On mobile data, setting "1" handles the row exactly as on WIFI. "2", empty
                    // or unset shows the paused-on-carrier text without starting anything.
                    String getwangluo = TotalUtil.getwangluo(context);    //1运营商网络下也缓存   2只在wifi缓存
                    if (getwangluo != null && !getwangluo.equals("")) {
                        if (getwangluo.equals("1")) {
                            if (type2 == 0) {
                                holder.checkbox2.setChecked(true);
                                holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                holder.tv_shu.setText("等待中");
                            } else if (type2 == 1) {
                                downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4", cvList.get(position).getNetworkUrl());
                                holder.checkbox2.setChecked(true);
                                downloadUtil.start();
                                downloadstart(position, cvList.get(position), holder.progressBar, holder.tv_number, holder.tv_shu);
                                holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color5));
                                holder.tv_shu.setText("0kb/s");
                            } else if (type2 == 2) {
                                holder.checkbox2.setChecked(false);
                                holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                holder.tv_shu.setText("已暂停");
                            }
                        } else if (getwangluo.equals("2")) {
                            holder.tv_shu2.setVisibility(View.GONE);
                            holder.tv_shu.setVisibility(View.VISIBLE);
                            holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            holder.tv_shu.setText("运营商网络下暂停");
                        }
                    } else {
                        holder.tv_shu2.setVisibility(View.GONE);
                        holder.tv_shu.setVisibility(View.VISIBLE);
                        holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                        holder.tv_shu.setText("运营商网络下暂停");
                    }
                } else if (nettypes.equals("WIFI")) {
                    // Text by stored downStatus: 0 shows the waiting text, 1 starts the download
                    // and shows a zero speed until the first tick, and 2 shows the paused text.
                    if (type2 == 0) {
                        holder.checkbox2.setChecked(true);
                        holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                        holder.tv_shu.setText("等待中");
                    } else if (type2 == 1) {
                        downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4", cvList.get(position).getNetworkUrl());
                        holder.checkbox2.setChecked(true);
                        downloadUtil.start();
                        downloadstart(position, cvList.get(position), holder.progressBar, holder.tv_number, holder.tv_shu);
                        holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color5));
                        holder.tv_shu.setText("0kb/s");
                    } else if (type2 == 2) {
                        holder.checkbox2.setChecked(false);
                        holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                        holder.tv_shu.setText("已暂停");
                    }
                }
                // Row taps are wired only outside edit mode; while checkboxes show, ll_tit is
                // disabled and has no new listener attached.
                if (holder.checkbox.getVisibility() == View.GONE) {
                    holder.ll_tit.setEnabled(true);
                    final ViewHolder finalHolder = holder;
                    holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The network type and the mobile data setting are read again at tap
                            // time, since they can change after the row was bound.
                            String nettypes = App.WangLuoString(context);
                            if (nettypes.equals("4G")) {
                                String getwangluo = TotalUtil.getwangluo(context);    //1运营商网络下也缓存   2只在wifi缓存
                                if ("1".equals(getwangluo)) {
                                    finalHolder.checkbox2.toggle();
                                    cvList.get(position).setBodelete2(finalHolder.checkbox2.isChecked());
                                    if (finalHolder.checkbox2.isChecked()) {
                                        finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                        // Resuming while another row is downloading pauses the
                                        // downloader, sets the start flag to "1" and queues this
                                        // row as waiting (0). Its stored numbers are current, so
                                        // download writes them as they are.
                                        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
                                            List<DownloadingBean> listData1 = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
                                            downloadUtil.pause();
                                            TotalUtil.setstart(context, "1");
                                            getstart = "0";
                                            finalHolder.tv_shu.setVisibility(View.GONE);
                                            finalHolder.tv_shu2.setVisibility(View.VISIBLE);
                                            finalHolder.tv_shu2.setTextColor(context.getResources().getColor(R.color.text_color9));
                                            finalHolder.tv_shu2.setText("等待中");
                                            dstatus = 0;
                                            download(position, dstatus);
                                        } else {
                                            // With nothing downloading, the tapped row starts at
                                            // once and is written as downloading (1) through
                                            // download2, with the live size and progress.
                                            downloadUtil.start();
                                            TotalUtil.setstart(context, "0");
                                            getstart = "0";
                                            finalHolder.tv_shu2.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                            dstatus = 1;
                                            download2(position, dstatus);
                                        }

                                    } else {
                                        // Pausing stops the downloader and writes downStatus 2.
                                        // type2, the state at bind time, picks the writer:
                                        // download for a row that was waiting, download2 for one
                                        // that was downloading, so its live progress is kept.
                                        downloadUtil.pause();
                                        TotalUtil.setstart(context, "1");
                                        finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                        finalHolder.tv_shu.setVisibility(View.GONE);
                                        finalHolder.tv_shu2.setVisibility(View.VISIBLE);
                                        finalHolder.tv_shu2.setTextColor(context.getResources().getColor(R.color.text_color9));
                                        finalHolder.tv_shu2.setText("已暂停");
                                        dstatus = 2;
                                        if (type2 == 0) {
                                            download(position, dstatus);
                                        } else if (type2 == 1) {
                                            download2(position, dstatus);
                                        }
                                    }
                                    // Reloading after the write lets indata promote the next
                                    // waiting row and rebuild the list when startdown is "1".
                                    indata();
                                } else if (getwangluo == null || getwangluo.equals("2") || getwangluo.equals("")) {
                                    final NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                    builder.setTitle("");
                                    builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                    builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View v, NetworkDialog dialog, int which) {
                                            intent = new Intent(context, SetActivity2.class);
                                            startActivity(intent);
                                        }
                                    });
                                    builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View v, NetworkDialog dialog, int which) {
                                            // Unlike the dialog in indata2, this choice sets the
                                            // start flag to "1" and does not call pause.
                                            TotalUtil.setwangluo(context, "2");
                                            TotalUtil.setstart(context, "1");
                                        }
                                    });
                                    builder.show();
                                }
                            } else if (nettypes.equals("WIFI")) {
                                finalHolder.checkbox2.toggle();
                                cvList.get(position).setBodelete2(finalHolder.checkbox2.isChecked());
                                if (finalHolder.checkbox2.isChecked()) {
                                    finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                    if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
                                        List<DownloadingBean> listData1 = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
                                        downloadUtil.pause();
                                        TotalUtil.setstart(context, "1");
                                        getstart = "0";
                                        finalHolder.tv_shu.setVisibility(View.GONE);
                                        finalHolder.tv_shu2.setVisibility(View.VISIBLE);
                                        finalHolder.tv_shu2.setTextColor(context.getResources().getColor(R.color.text_color9));
                                        finalHolder.tv_shu2.setText("等待中");
                                        dstatus = 0;
                                        download(position, dstatus);
                                    } else {
                                        downloadUtil.start();
                                        TotalUtil.setstart(context, "0");
                                        getstart = "0";
                                        finalHolder.tv_shu2.setVisibility(View.GONE);
                                        finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                        dstatus = 1;
                                        download2(position, dstatus);
                                    }

                                } else {
                                    downloadUtil.pause();
                                    TotalUtil.setstart(context, "1");
                                    finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                    finalHolder.tv_shu.setVisibility(View.GONE);
                                    finalHolder.tv_shu2.setVisibility(View.VISIBLE);
                                    finalHolder.tv_shu2.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    finalHolder.tv_shu2.setText("已暂停");
                                    dstatus = 2;
                                    if (type2 == 0) {
                                        download(position, dstatus);
                                    } else if (type2 == 1) {
                                        download2(position, dstatus);
                                    }
                                }
                                indata();
                            }
                        }
                    });
                } else {
                    holder.ll_tit.setEnabled(false);
                }
            }
            return view;
        }

        /**
         * Views of one row, looked up once in getView and kept on the row view as its tag.
         */
        class ViewHolder {
            public LinearLayout ll_tit;
            public ProgressBar progressBar;
            public TextView tv_shu;
            public TextView tv_shu2;
            public TextView tv_name;
            public TextView tv_number;
            public CheckBox checkbox;
            public CheckBox checkbox2;
            public View iv_bg;
            public ImageView iv_icon;
        }

        /**
         * Listener for a download whose row is on screen: it updates the given progress bar, size
         * text and speed text, and writes size and state back to the database for the row of
         * cvList that has the id of beans.
         */
        public void downloadstart(final int i, final DownloadingBean beans, final ProgressBar progressBar, final TextView tv_number, final TextView tv_shu) {
            downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {

                @Override
                public void downloadStart(int max) {
                    // Recorded on the activity for download2 and downloadEnd, and shown right away
                    // as the size text and the bar's maximum.
                    CacheVideoDownloadActivity.this.max = max;

                    String size = TotalUtil.byteToMB(max);
                    tv_number.setText(size);
                    progressBar.setMax(max);
                    int i = rowOf(beans);
                    if (i >= 0) {
                        int id = cvList.get(i).getId();
                        String directoryCoursewareId = cvList.get(i).getExamVideoId();
                        String videoName = cvList.get(i).getdName();
                        String videoCover = cvList.get(i).getVideoCover();
                        String title = cvList.get(i).getTitle();
                        String networkUrl = cvList.get(i).getNetworkUrl();
                        int directoryId = cvList.get(i).getDirectoryId();
                        String courseTxId = cvList.get(i).getTxVideoId();
                        int spacingTime = cvList.get(i).getTotalNumber();
                        int cStatus = cvList.get(i).getcStatus();
                        String localUrl = cvList.get(i).getLocalUrl();
                        String lastLocation = cvList.get(i).getLastLocation();
                        String qqUserId = cvList.get(i).getUserId();
                        String size2 = TotalUtil.byteToMB(max);
                        // The stored downStatus of this row is kept; a tap writes its state to the
                        // database and indata reloads cvList, so the stored value is current.
                        int type = cvList.get(i).getDownStatus();
                        // The raw byte count becomes the stored progress maximum, in the same
                        // units as the progress values that follow.
                        int videoSize = max;
                        int progressBarSize = cvList.get(i).getProgressbarSize();
                        dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, cStatus, size2, videoSize, progressBarSize, type, qqUserId, lastLocation));
                    }
                }

                @Override
                public void downloadProgress(int progress) {
                    // Recorded even when the gate blocks the view update, so backdownload can
                    // still save progress on exit.
                    CacheVideoDownloadActivity.this.progressbarSize = progress;
                    int i = rowOf(beans);
                    CacheVideoDownloadActivity.this.pro = i;
                    // 更新进度条
                    if (cvList.size() != 0) {
                        // speed holds the handler's latest reading, so the text updates with each
                        // progress tick rather than on the timer's schedule.
                        if (getstart.equals("0") || getstart.equals("2")) {
                            progressBar.setProgress(progress);

                            tv_shu.setTextColor(context.getResources().getColor(R.color.text_color5));
                            // Before the first timer reading speed is null, so a zero speed is
                            // shown.
                            if (speed == null) {
                                speed = "0kb/s";
                            }
                            tv_shu.setText(speed+"  ");
                        } else if (getstart.equals("1")) {
                            downloadUtil.pause();
                        }
                    }
                }

                @Override
                public void downloadEnd() {//下载完成以后执行的操作
                    // Same completion handling as in downloadstart2: cStatus 1, downStatus 0, the
                    // local file path and the size text are written for the row that still has
                    // this bean's id.
                    int i = rowOf(beans);
                    if (i >= 0) {
                        int id = cvList.get(i).getId();
                        String directoryCoursewareId = cvList.get(i).getExamVideoId();
                        String videoName = cvList.get(i).getdName();
                        String videoCover = cvList.get(i).getVideoCover();
                        String title = cvList.get(i).getTitle();
                        String networkUrl = cvList.get(i).getNetworkUrl();
                        int directoryId = cvList.get(i).getDirectoryId();
                        String courseTxId = cvList.get(i).getTxVideoId();
                        int spacingTime = cvList.get(i).getTotalNumber();
                        String size = TotalUtil.byteToMB(max);
                        int progressbarMax = cvList.get(i).getProgressbarMax();
                        int progressBarSize = cvList.get(i).getProgressbarSize();
                        String localUrl = TotalUtil.getSDPath(context) + courseTxId + ".mp4";
                        String lastLocation = cvList.get(i).getLastLocation();
                        String userId = cvList.get(i).getUserId();
                        if (!RomUtil.isEmui()) {
                            App.lock(localUrl);
                        }
                        dbDao.updateData(id, new DownloadingBean(directoryCoursewareId, title, videoCover, networkUrl, localUrl, videoName, directoryId, courseTxId, spacingTime, 1, size, progressbarMax, progressBarSize, 0, userId, lastLocation));
                    }

                    // Chains to the next row with a fresh downloader and indata, or closes the
                    // screen when the user has no rows left.
                    if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
                        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                        indata();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Last progress value from any download callback, in the same units as max; download2 and
     * backdownload store it.
     */
    public int progressbarSize;
    /**
     * Latest speed text produced by the handler from the timer readings; null until the first
     * reading arrives.
     */
    private String speed;
    private int nums = 0;
    private int p;

    /**
     * Created in a field initializer on the main thread, so its messages run on the main looper
     * and the speed field is only written there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                case 101010:
                    String net = (String) msg.obj;
                    // A reading such as "35 kb/s" becomes 35 here. A text that is not a whole
                    // number after " kb/s" is removed throws NumberFormatException, which nothing
                    // in this method catches.
                    net = net.replace(" kb/s", "");
                    int download = Integer.valueOf(net);
                    speed = TotalUtil.bytes2kb(download);
                    String apntype = TotalUtil.getAPNType(context);
                    // Zero readings are counted only while toast status is "0". The warning
                    // appears once, on exactly the tenth counted zero, since the counter keeps
                    // growing past 10 until back, toolbar navigation or onResume resets it.
                    if (download == 0) {

                        String toststatus = TotalUtil.getToststatus(context);
                        if (toststatus.equals("0")) {
                            downloadspeed++;
                            if (downloadspeed == 10) {
                                ToastUtils.getInstance(context).show("网络异常，请检查网络连接", 3000);
                            }
                        } else if (toststatus.equals("1")) {
                        }

                    }
                    break;
            }
        }
    };
}
