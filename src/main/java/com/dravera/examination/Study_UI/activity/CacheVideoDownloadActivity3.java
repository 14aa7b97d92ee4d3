/*
 * Shows the signed-in user's unfinished video cache tasks stored through DBDao3 and drives the
 * single DownLoadUtil held in downloadUtil, keeping each database row in step with that util's
 * listener callbacks. onResume reopens the database and calls indata. indata may promote the first
 * waiting row to downloading, refills cvList, and then either starts the downloading row directly
 * with a listener that touches no views (downloadstart2) or builds ListAdapter, whose getView
 * starts it with a listener that also updates the row (downloadstart). When a download ends, its
 * row is rewritten as finished and indata runs again on a fresh util, so tasks follow one another
 * until none remain and the activity finishes. Row clicks, delete mode, network events and the
 * speed timer feeding handler all share cvList, downloadUtil, getstart, max, pro, progressbarSize
 * and speed.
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
import com.dravera.examination.db.DBDao3;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as its own click listener for three controls registered in init: the trash icon that
 * toggles delete mode, the select-all bar and the delete-selected bar. init must run before
 * onResume and the network callbacks, because they call methods on the downloadUtil that init
 * creates.
 */
public class CacheVideoDownloadActivity3 extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * In-memory copy of the rows returned by dbDao.queryDataStatus(userId, 0). The adapter, the
     * row click handlers and download/download2 all index into it by position. indata and indata2
     * refill it with clear and addAll rather than assigning a new list, so the adapter keeps
     * reading the same object.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    private Context context = this;
    private ListAdapter cavAdapter;
    private DownLoadUtil downloadUtil;
    /**
     * Delete-mode toggle for the trash icon: true means the next click shows ll_delete and the
     * checkboxes, false means it hides them. It flips only when cvList is not empty.
     */
    private boolean isPlays = true;
    /**
     * Select-all toggle: true means the next select-all click marks every row for deletion, false
     * means it clears every mark. It flips on each allowed click.
     */
    private boolean disPlays = true;
    /**
     * Guard for Wi-Fi connect events, set to 1 after the first one resumes downloading and reset
     * to 0 in onNetworkDisConnected.
     */
    private int number = 0;
    /**
     * Partial wake lock acquired once in init and released once in onDestroy, so the CPU keeps
     * running for the download while the screen is off.
     */
    private PowerManager.WakeLock wakeLock;
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Position of the row whose listener last reported progress, written by both listeners'
     * downloadProgress. download2 compares it with the clicked row, and the toolbar click passes
     * it to backdownload.
     */
    public int pro;
    /**
     * Latest progress value from either listener's downloadProgress. download2 and backdownload
     * write it into the database as the row's progressbarSize.
     */
    public int progressbarSize;
    private String videoId, origin;
    /**
     * Total length from the most recent downloadStart callback, stored as progressbarMax and
     * formatted by TotalUtil.byteToMB for videoSize.
     */
    private int max;
    private Intent intent;
    private String backstatus;//判断界面来源
    /**
     * Counts zero-speed reports in handler since the last reset in onResume or the toolbar click.
     * A nonzero report does not reset it, and the toast fires only when it equals exactly 10, so
     * it appears at most once between resets.
     */
    private int downloadspeed = 0;
    private String logs = "huancun3";

    //接收网速，速度连续为 0 时提示缓存已暂停
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101010) {
                // The message object is a string such as "12 kb/s": removing the " kb/s" suffix
                // leaves "12", which parses to 12.
                int speedValue = Integer.valueOf(((String) msg.obj).replace(" kb/s", ""));
                // The formatted text kept in speed is what getView and downloadstart's progress
                // callback show beside the downloading row.
                speed = TotalUtil.bytes2kb(speedValue);
                if (speedValue == 0) {
                    String toststatus = TotalUtil.getToststatus(context);
                    // Zero readings are counted only while toststatus is "0", which the toolbar
                    // click sets; "1" leaves the counter untouched.
                    if (toststatus.equals("0")) {
                        downloadspeed++;
                        if (downloadspeed == 10) {
                            ToastUtils.getInstance(context).show("当前缓存已暂停，请检查或重新开始", 3000);
                        }
                    } else if (toststatus.equals("1")) {
                    }
                }
            }
        }
    };

    /**
     * Launches with no extras, so backstatus, origin and videoId are null and onBackPressed takes
     * the offline-list branch.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CacheVideoDownloadActivity3.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_video_list;
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * super.onBackPressed finishes this activity, moveTaskToBack sends the task behind others, and
     * then one of two screens is started depending on where this screen was opened from.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.moveTaskToBack(true);
        // Only the exact string "1" selects the detail screen. Any other value, including null
        // from start(), falls to the offline list.
        if ("1".equals(backstatus)) {//从线上详情进来
            intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
            // The concatenation turns a null videoId into the text "null" rather than passing
            // null.
            intent.putExtra("videoId", videoId + "");
            intent.putExtra("origin", origin);
            intent.putExtra("lastStop", "");
            intent.putExtra("viewTime", "");
            intent.putExtra("directoryId", "");
            startActivity(intent);
        } else {
            Log.e("cachaedownload", backstatus + "：离线缓存");
            intent = new Intent(context, OfflineCacheVideoListActivity3.class);
            intent.putExtra("origin", origin);
            context.startActivity(intent);
        }

    }

    @Override
    protected void init() {
        // The local intent shadows the intent field, so these extras are read without touching the
        // field used for later navigation.
        Intent intent = getIntent();
        backstatus = intent.getStringExtra("backstatus");
        origin = intent.getStringExtra("origin");
        videoId = intent.getStringExtra("videoId");

        // The timer is given handler as its target and configured with a delay of 1000 and a
        // period of 2000, so readings arrive through handleMessage.
        mNetSpeedTimer = new NetSpeedTimer(
                this, new NetSpeed(), handler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("缓存列表");
        // Leaving by the toolbar arrow resets several preferences before going back; the hardware
        // back key calls onBackPressed directly and skips them.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting startdown to "1" makes the next indata build ListAdapter, rather than
                // starting the download with the view-less downloadstart2 listener.
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");
                downloadspeed = 0;
                // Saves the last reported progress into the row at index pro of a fresh query
                // before the activity is left.
                backdownload(pro);
                onBackPressed();
            }
        });

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // PARTIAL_WAKE_LOCK keeps the CPU awake but lets the screen turn off; it has no timeout,
        // so the release in onDestroy is the only thing that frees it.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakelockTag");
        wakeLock.acquire();
        // Opened here so the listeners set up below can reach the database; onResume replaces this
        // instance with a newly opened one.
        dbDao = new DBDao3(this);
        dbDao.openDataBase();
        // Each place that needs a fresh downloader repeats these same arguments: 1, the SD path
        // and the context.
        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);

        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);

        // A row tap does something only in delete mode (ll_delete visible): it flips that row's
        // checkbox and stores the result as the bean's delete mark. Outside delete mode it only
        // re-enables ll_tit, whose own click listener handles pause and resume.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int positions, long id) {
                // TotalUtil.isClickAllowed throttles repeated taps; a rejected tap changes
                // nothing.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The tag is the ViewHolder that getView attached when it inflated the row.
                final ListAdapter.ViewHolder holder = ((ListAdapter.ViewHolder) view.getTag());
                if (ll_delete.getVisibility() == View.VISIBLE) {
                    holder.ll_tit.setEnabled(false);
                    holder.checkbox.toggle();//反转
                    cvList.get(positions).setBodelete(holder.checkbox.isChecked());

                } else {
                    holder.ll_tit.setEnabled(true);
                }
            }
        });

    }


    //从数据库查询下载任务数据
    private void indata() {
        //有等待中 先改成 下载中 然后
        if (!dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            // If no row has downStatus 1 but some rows have downStatus 0, only element 0 of the
            // waiting rows is rewritten with downStatus 1. At most one row is promoted per call,
            // and the check and query run before cvList is reloaded, so the reload already shows
            // the promotion.
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 0)) {
                //改变数据库里的数据
                List<DownloadingBean> downloadingBeansp = dbDao.queryDownStatus(TotalUtil.getuserId(context),
                        0, 0);
                //改变数据库里的状态并重新添加
                loadown(downloadingBeansp, 0, 1);
            }
        }

        // When the user has no rows this whole block is skipped and cvList keeps its previous
        // contents.
        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
            List<DownloadingBean> downloadingBeans = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
            // Refilling in place keeps the adapter bound to the same list object.
            cvList.clear();
            cvList.addAll(downloadingBeans);
            try {
                String btstart = TotalUtil.getstartdown(context);
                //0：需要开启下载进程  1：不需要开启下载进程
                if (btstart.equals("0")) {
                    // For each row whose stored downStatus is 1, the current util is paused and
                    // replaced by a new one, which is pointed at "<txVideoId>.mp4" and started.
                    // Its listener is downloadstart2, which writes the database but updates no
                    // views, and no adapter is created in this branch.
                    for (int i = 0; i < cvList.size(); i++) {
                        if (cvList.get(i).getDownStatus() == 1) {
                            downloadUtil.pause();
                            downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            downloadUtil.downLoadurl(cvList.get(i).getTxVideoId() + ".mp4", cvList.get(i).getNetworkUrl());
                            downloadUtil.start();
                            downloadstart2(i, cvList.get(i));
                        }
                    }
                } else if (btstart.equals("1")) {
                    // Under "1" a new adapter replaces any earlier one on each call. Its getView
                    // is what starts the row with downStatus 1 through downloadstart.
                    cavAdapter = new ListAdapter();
                    listview.setAdapter(cavAdapter);
                }

                // Under "0" this refreshes an adapter left from an earlier call, if there is one.
                if (cavAdapter != null) {
                    cavAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rewrites the row at index position of the given list with a new downStatus and copies every
     * other field unchanged. indata and indata2 call it with index 0 and status 1 to promote a
     * waiting row.
     */
    private void loadown(List<DownloadingBean> downloadingBeans, int position, int downStatus) {
        int id = downloadingBeans.get(position).getId();
        String txExamVideoId = downloadingBeans.get(position).getExamVideoId();
        String name = downloadingBeans.get(position).getdName();
        String videoCover = downloadingBeans.get(position).getVideoCover();
        String title = downloadingBeans.get(position).getTitle();
        String netWorkUrl = downloadingBeans.get(position).getNetworkUrl();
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

        // The DownloadingBean constructor takes fields in a different order from the getters
        // above, with downStatus fourteenth and lastLocation last, so new fields must be placed by
        // position in this argument list.
        dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localUrl, name, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, downStatus, userId, expireTime, lastLocation));
    }

    //下载进度监听   重新开始
    public void downloadstart2(final int position, final DownloadingBean downloadingBeans) {
        // Replaces whatever listener the current util had. The callbacks capture position and the
        // bean they were registered for, and update only the database and the shared fields, never
        // views.
        downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {
            @Override
            public void downloadStart(int max1) {
                // max is shared at activity level, so the later downloadEnd and download2 read the
                // length from the most recent start on any listener.
                max = max1;
                Log.e(logs, "downloadstart2--Start--" + position + ", " + max);
                // Skips the database write once cvList is empty, for example after every row has
                // been deleted.
                if (cvList.size() != 0) {
                    // The row the listener was registered for is written, not the index
                    // position: indata() clears and refills cvList, and deleted rows move the rest.
                    int id = downloadingBeans.getId();
                    String txExamVideoId = downloadingBeans.getExamVideoId();
                    String name = downloadingBeans.getdName();
                    String videoCover = downloadingBeans.getVideoCover();
                    String title = downloadingBeans.getTitle();
                    String netWorkUrl = downloadingBeans.getNetworkUrl();
                    int directoryId = downloadingBeans.getDirectoryId();
                    String txVideoId = downloadingBeans.getTxVideoId();
                    int totalNumber = downloadingBeans.getTotalNumber();
                    int cStatus = downloadingBeans.getcStatus();
                    String localUrl = downloadingBeans.getLocalUrl();
                    String lastLocation = downloadingBeans.getLastLocation();
                    // Only videoSize and progressbarMax come from the new length. Progress and
                    // downStatus are copied from the captured bean, not from live callbacks.
                    String videoSize = TotalUtil.byteToMB(max);
                    int progressbarMax = max;
                    int progressbarSize = downloadingBeans.getProgressbarSize();
                    String userId = downloadingBeans.getUserId();
                    String expireTime = downloadingBeans.getExpireTime();
                    int downStatus = downloadingBeans.getDownStatus();
                    dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localUrl,
                            name, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                            progressbarSize, downStatus, userId, expireTime, lastLocation));
                }
            }

            @Override
            public void downloadProgress(int progressbar) {
                // Progress is only recorded in the shared fields here, since this listener has no
                // views to update.
                progressbarSize = progressbar;
                pro = position;

                if (cvList.size() != 0) {
                    //getstart 为 "1" 时暂停下载
                    if (!getstart.equals("0") && !getstart.equals("2")) {
                        if (getstart.equals("1")) {
                            downloadUtil.pause();
                        }
                    }
                }
            }

            @Override
            public void downloadEnd() {
                // Marks the captured row finished: localPath replaces localUrl, the cStatus slot
                // is written as 1 and downStatus as 0.
                Log.e(logs, "downloadstart2--End--" + position);
                if (cvList.size() != 0) {
                    int id = downloadingBeans.getId();
                    String txExamVideoId = downloadingBeans.getExamVideoId();
                    String name = downloadingBeans.getdName();
                    String videoCover = downloadingBeans.getVideoCover();
                    String title = downloadingBeans.getTitle();
                    String netWorkUrl = downloadingBeans.getNetworkUrl();
                    int directoryId = downloadingBeans.getDirectoryId();
                    String txVideoId = downloadingBeans.getTxVideoId();
                    int totalNumber = downloadingBeans.getTotalNumber();
                    String videoSize = TotalUtil.byteToMB(max);
                    int progressbarMax = downloadingBeans.getProgressbarMax();
                    int progressbarSize = downloadingBeans.getProgressbarSize();
                    // The path is a plain concatenation with no separator added, so for txVideoId
                    // "v1" it is getSDPath(context) followed directly by "v1.mp4"; getSDPath must
                    // supply the trailing separator.
                    String localPath = TotalUtil.getSDPath(context) + txVideoId + ".mp4";
                    String lastLocation = downloadingBeans.getLastLocation();
                    String userId = downloadingBeans.getUserId();
                    String expireTime = downloadingBeans.getExpireTime();
                    //下完锁定文件
                    if (!RomUtil.isEmui()) {//不是华为
                        App.lock(localPath);
                    }
                    dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localPath,
                            name, directoryId, txVideoId, totalNumber, 1, videoSize, progressbarMax,
                            progressbarSize, 0, userId, expireTime, lastLocation));
                }
                // If rows remain for the user, a fresh util is created and indata promotes and
                // starts the next task; otherwise nothing is left to cache and the activity
                // closes.
                if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
                    downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                    indata();
                } else {
                    finish();
                }
            }
        });
    }


    //事件处理
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Delete-mode toggle. It does nothing when cvList is empty, and any exception thrown
            // inside the block is swallowed.
            case R.id.iv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    if (cvList.size() != 0) {
                        if (isPlays) {
                            ll_delete.setVisibility(View.VISIBLE);
                            // status 1 makes getView show each row's delete checkbox, and status 2
                            // hides it, after the notifyDataSetChanged below.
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
            // Select-all marks or unmarks every row in cvList, whether or not delete mode is
            // showing. The icon and label switch to match the new state.
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (disPlays) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < cvList.size(); i++) {
                        cvList.get(i).setBodelete(true);
                    }
                    if (cavAdapter != null) {
                        cavAdapter.notifyDataSetChanged();
                    }
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    for (int i = 0; i < cvList.size(); i++) {
                        cvList.get(i).setBodelete(false);
                    }
                    if (cavAdapter != null) {
                        cavAdapter.notifyDataSetChanged();
                    }
                }
                disPlays = !disPlays;
                break;
            // Deletes every marked row from memory, the database and storage, then decides whether
            // this screen stays open.
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // An explicit Iterator is used because iterator.remove is the only way to drop
                    // elements of an ArrayList during iteration without a
                    // ConcurrentModificationException.
                    for (Iterator<DownloadingBean> iterator = cvList.iterator(); iterator.hasNext(); ) {
                        DownloadingBean bean = iterator.next();
                        boolean isdelete = bean.isBodelete();
                        if (isdelete) {
                            // Deleting the row that is downloading pauses the current util and
                            // replaces it with a new one that has no listener, so callbacks for
                            // the deleted row's bean stop being handled.
                            if (bean.getDownStatus() == 1) {
                                downloadUtil.pause();
                                downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            }
                            iterator.remove();
                            //删除数据库数据
                            dbDao.deleteData(bean.getId());
                            // Removes "<txVideoId>.mp4" from the cache directory after its
                            // database row has been deleted.
                            DataCleanManager.delete(TotalUtil.getSDPath(context), false,
                                    bean.getTxVideoId() + ".mp4");
                        }
                    }
                    ll_delete.setVisibility(View.GONE);
                    // With no rows left, the util is paused and getstart is set to "1", so any
                    // later progress callback pauses again. appstatus then chooses where to go.
                    if (cvList.size() == 0) {
                        downloadUtil.pause();
                        getstart = "1";
                        String status = TotalUtil.getappstatus(context);//全部开始点击状态，0：开启了详情界面 1：开启了离线缓存界面
                        //没有缓存任务时，分两种界面返回
                        if (status.equals("0")) {//开启了详情界面：返回上一层
                            finish();
                        } else if (status.equals("1")) {
                            //开启离线缓存界面，并关闭当前界面
                            intent = new Intent(context, OfflineCacheVideoListActivity3.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // Rows remain, so their checkboxes are hidden again to match the hidden
                        // delete bar.
                        cavAdapter.setstatus(2);
                    }
                    cavAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);//友盟
        try {
            // Each return to this screen starts outside delete mode.
            ll_delete.setVisibility(View.GONE);

            // A new DBDao3 is opened on every resume and replaces the field that all listeners and
            // click handlers read.
            dbDao = new DBDao3(this);
            dbDao.openDataBase();

            downloadspeed = 0;
            String appstatus = TotalUtil.getappstatus(context);
            // The nested tests come down to appstatus equal to "1", meaning this screen was
            // reached from the offline list; only then does the current util resume.
            if (!TextUtils.isEmpty(appstatus)) {
                if (!appstatus.equals("0")) {
                    if (appstatus.equals("1")) {//从离线缓存界面进
                        downloadUtil.start();
                    }
                }
            }

            String userId = TotalUtil.getuserId(context);
            // An empty or null user id skips both the reload and the redirect, so the screen keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(userId)) {
                if (dbDao.isDataExist(userId, 0)) {
                    indata();
                } else {
                    // With no unfinished rows, control passes to the offline list and this screen
                    // closes.
                    intent = new Intent(context, OfflineCacheVideoListActivity3.class);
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
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops the speed timer so handler receives no readings after the activity is gone.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        // Matches the single acquire in init.
        wakeLock.release();

        super.onDestroy();
    }


    /**
     * Null until handler receives its first reading; getView and downloadstart show "0K/s" until
     * then.
     */
    private String speed;
    private DBDao3 dbDao;
    /**
     * Progress gate read by both listeners: "0" (the initial value, and set by row clicks) or "2"
     * let progress continue, and "1" (set once every row is deleted) makes each progress callback
     * pause the util.
     */
    private String getstart = "0";

    /**
     * Renders cvList rows. getView also drives downloading: binding a row whose stored downStatus
     * is 1 calls downLoadurl and start on the current util and registers downloadstart for that
     * row, and this repeats each time that row is rebound.
     */
    class ListAdapter extends BaseAdapter {

        /**
         * Selected position for changeSelected, which refreshes the list only when the new
         * position differs, for example going from 0 to 2 but not from 2 to 2.
         */
        int mSelect = 0; //选中项
        /**
         * Starts at 0, in which case getView leaves each checkbox at the visibility it was
         * inflated or recycled with.
         */
        int status;//1：显示删除勾选框 2：隐藏删除勾选框
        /**
         * Last state chosen by a row click, written to the database through download or download2:
         * 0 waiting, 1 downloading, 2 paused. The value 3 is only the starting value, since every
         * path that passes dstatus assigns it first.
         */
        int dstatus = 3;

        public void setstatus(int a) {
            status = a;
        }

        public void changeSelected(int positon) { //刷新方法
            if (positon != mSelect) {
                mSelect = positon;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            if (cvList != null) {
                return cvList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            // An out-of-range position prints the stack trace and returns null instead of
            // throwing.
            Object item = null;
            try {
                item = cvList.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return item;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable when rows are removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final ViewHolder holder;
            // A new row view is inflated and its child views cached in a ViewHolder only when the
            // ListView has no recycled view to reuse.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_cache_begin_layout, null);
                holder = new ViewHolder();
                holder.ll_tit = view.findViewById(R.id.ll_tit);
                holder.progressBar = view.findViewById(R.id.progressBar);
                holder.tv_shu = view.findViewById(R.id.tv_shu);
                holder.tv_shu2 = view.findViewById(R.id.tv_shu2);
                holder.tv_shu3 = view.findViewById(R.id.tv_shu3);
                holder.tv_name = view.findViewById(R.id.tv_name);
                holder.tv_number = view.findViewById(R.id.tv_number);
                holder.checkbox = view.findViewById(R.id.checkbox);
                holder.checkbox2 = view.findViewById(R.id.checkbox2);
                holder.iv_bg = view.findViewById(R.id.iv_bg);
                holder.iv_icon = view.findViewById(R.id.iv_icon);
                holder.view = view.findViewById(R.id.view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            try {
                // Hides the divider below the last row; with 3 rows, only position 2 hides it.
                if ((cvList.size() - 1) == position) {
                    holder.view.setVisibility(View.GONE);
                } else {
                    holder.view.setVisibility(View.VISIBLE);
                }

                holder.tv_name.setText(cvList.get(position).getdName() + "");
                String length = cvList.get(position).getVideoSize();

                // The bar shows the stored progressbarMax and progressbarSize until a live
                // listener updates it.
                holder.progressBar.setMax(cvList.get(position).getProgressbarMax());
                holder.progressBar.setProgress(cvList.get(position).getProgressbarSize());
                // Null, "0" and the empty string all show as blank size text.
                if (length == null || length.equals("0") || length.equals("")) {
                    holder.tv_number.setText("");
                } else {
                    holder.tv_number.setText(length);
                }


                // The checkbox mirrors the stored delete mark, and it is made non-clickable so
                // only the list's item-click handler can toggle it.
                holder.checkbox.setChecked(cvList.get(position).isBodelete());
                holder.checkbox.setClickable(false);

                if (status == 1) {
                    holder.checkbox.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    holder.checkbox.setVisibility(View.GONE);
                }

                // A row with no network URL gets no status text and no pause/resume handling, so
                // its views keep whatever the recycled view last showed.
                if (cvList.get(position).getNetworkUrl() == null || cvList.get(position).getNetworkUrl().equals("")) {
                } else {
                    final int downStatus = cvList.get(position).getDownStatus();

                    // mIsNetWorkconnect is set in onNetworkConnected. When it is false, the
                    // wangluo preference decides: null, empty or "2" shows the mobile-network
                    // paused text for every row, and "1" shows the row by its stored downStatus.
                    if (!mIsNetWorkconnect) {
                        String wangluo = TotalUtil.getwangluo(context);
                        if (wangluo == null || wangluo.equals("")) {
                            holder.tv_shu2.setVisibility(View.GONE);
                            holder.tv_shu3.setVisibility(View.GONE);
                            holder.tv_shu.setVisibility(View.VISIBLE);
                            holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            holder.tv_shu.setText("运营商网络下暂停");
                        } else {
                            if (wangluo.equals("1")) {
                                if (downStatus == 0) {
                                    // checkbox2 checked means the row is active (waiting or
                                    // downloading), unchecked means paused; the click handler
                                    // below toggles it.
                                    holder.checkbox2.setChecked(true);
                                    holder.tv_shu3.setVisibility(View.GONE);
                                    holder.tv_shu.setVisibility(View.VISIBLE);
                                    holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    holder.tv_shu.setText("等待中");
                                } else if (downStatus == 1) {//下载中
                                    // speed stays null until the first timer reading, so a
                                    // placeholder is shown.
                                    if (speed == null) {
                                        speed = "0K/s";
                                    }
                                    holder.tv_shu.setVisibility(View.GONE);
                                    holder.tv_shu3.setVisibility(View.VISIBLE);
                                    holder.tv_shu3.setText(speed + "  ");
                                    holder.tv_shu3.setTextColor(context.getResources().getColor(R.color.text_color5));
                                    // Points the current util at "<txVideoId>.mp4" from this row's
                                    // URL, starts it, and registers downloadstart with this row's
                                    // progress bar and text views.
                                    downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4", cvList.get(position).getNetworkUrl());
                                    holder.checkbox2.setChecked(true);
                                    downloadUtil.start();
                                    downloadstart(position, cvList.get(position), holder.progressBar, holder.tv_number, holder.tv_shu3);
                                } else if (downStatus == 2) {//暂停中
                                    holder.checkbox2.setChecked(false);
                                    holder.tv_shu3.setVisibility(View.GONE);
                                    holder.tv_shu.setVisibility(View.VISIBLE);
                                    holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    holder.tv_shu.setText("已暂停");
                                }
                            } else if (wangluo.equals("2")) {//只在Wifi时缓存！
                                holder.tv_shu2.setVisibility(View.GONE);
                                holder.tv_shu3.setVisibility(View.GONE);
                                holder.tv_shu.setVisibility(View.VISIBLE);
                                holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                holder.tv_shu.setText("运营商网络下暂停");
                            }
                        }
                    } else {
                        // With mIsNetWorkconnect true, rows are shown purely by stored downStatus:
                        // 0 waiting, 1 downloading, 2 paused.
                        if (downStatus == 0) {//等待中
                            holder.tv_shu3.setVisibility(View.GONE);
                            holder.tv_shu.setVisibility(View.VISIBLE);
                            holder.tv_shu.setText("等待中");
                            holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            holder.checkbox2.setChecked(true);
                        } else if (downStatus == 1) {//下载中
                            if (speed == null) {
                                speed = "0K/s";
                            }
                            holder.tv_shu.setVisibility(View.GONE);
                            holder.tv_shu3.setVisibility(View.VISIBLE);
                            holder.tv_shu3.setText(speed + "  ");
                            holder.tv_shu3.setTextColor(context.getResources().getColor(R.color.text_color5));
                            downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4", cvList.get(position).getNetworkUrl());
                            holder.checkbox2.setChecked(true);
                            downloadUtil.start();
                            downloadstart(position, cvList.get(position), holder.progressBar, holder.tv_number, holder.tv_shu3);
                        } else if (downStatus == 2) {//暂停中
                            holder.tv_shu3.setVisibility(View.GONE);
                            holder.tv_shu.setVisibility(View.VISIBLE);
                            holder.tv_shu.setText("已暂停");
                            holder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            holder.checkbox2.setChecked(false);
                        }
                    }
                    if (holder.checkbox.getVisibility() == View.GONE) {//非删除模式下才可在等待、暂停间切换
                        holder.ll_tit.setEnabled(true);
                        // The listener is set again on every bind because recycled views move
                        // between positions, and the closure must capture this row's position,
                        // holder and downStatus.
                        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without mIsNetWorkconnect, a tap toggles the row only when
                                // wangluo is "1"; otherwise it opens the mobile-network dialog.
                                if (!mIsNetWorkconnect) {
                                    String wangluo = TotalUtil.getwangluo(context);
                                    if (wangluo != null && wangluo.equals("1")) {
                                        holder.checkbox2.toggle();//反转
                                        cvList.get(position).setBodelete2(holder.checkbox2.isChecked());
                                        if (holder.checkbox2.isChecked()) {//选中
                                            holder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                            // When the database already holds a downloading row,
                                            // the util is paused and the tapped row is saved as
                                            // waiting (0). Otherwise the util is started and the
                                            // tapped row is saved as downloading (1) through
                                            // download2.
                                            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {//下载中
                                                downloadUtil.pause();
                                                getstart = "0";
                                                holder.tv_shu3.setVisibility(View.GONE);
                                                holder.tv_shu.setText("等待中");
                                                dstatus = 0;
                                                download(position, dstatus);
                                            } else {
                                                downloadUtil.start();
                                                getstart = "0";
                                                holder.tv_shu3.setVisibility(View.GONE);
                                                holder.tv_shu2.setVisibility(View.GONE);
                                                holder.tv_shu.setVisibility(View.VISIBLE);
                                                dstatus = 1;
                                                download2(position, dstatus);
                                            }

                                        } else {//暂停
                                            // downStatus is the value captured when the row was
                                            // bound, not re-read here. A waiting row is saved as
                                            // paused through download, and a downloading row
                                            // through download2, which also writes its live
                                            // progress.
                                            downloadUtil.pause();
                                            holder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                            holder.tv_shu3.setVisibility(View.GONE);
                                            holder.tv_shu.setText("已暂停");
                                            dstatus = 2;
                                            if (downStatus == 0) {
                                                download(position, dstatus);
                                            } else if (downStatus == 1) {
                                                download2(position, dstatus);
                                            }
                                        }
                                        // Reloads from the database so the list shows the new
                                        // status and a waiting row can be promoted.
                                        indata();
                                    } else if (wangluo == null || wangluo.equals("2") || wangluo.equals("")) {
                                        final NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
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
                                                // "2" is the Wi-Fi-only value that the other
                                                // branches also recognise.
                                                TotalUtil.setwangluo(context, "2");
                                            }
                                        });
                                        builder.show();
                                    }
                                } else {
                                    holder.checkbox2.toggle();//反转
                                    cvList.get(position).setBodelete2(holder.checkbox2.isChecked());
                                    if (holder.checkbox2.isChecked()) {//选中
                                        holder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {//下载中
                                            downloadUtil.pause();
                                            getstart = "0";
                                            holder.tv_shu3.setVisibility(View.GONE);
                                            holder.tv_shu.setText("等待中");
                                            dstatus = 0;
                                            download(position, dstatus);
                                        } else {
                                            downloadUtil.start();
                                            getstart = "0";
                                            holder.tv_shu3.setVisibility(View.GONE);
                                            holder.tv_shu2.setVisibility(View.GONE);
                                            holder.tv_shu.setVisibility(View.VISIBLE);
                                            dstatus = 1;
                                            download2(position, dstatus);
                                        }

                                    } else {//暂停
                                        downloadUtil.pause();
                                        holder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                        holder.tv_shu3.setVisibility(View.GONE);
                                        holder.tv_shu.setText("已暂停");
                                        dstatus = 2;
                                        if (downStatus == 0) {
                                            // The extra size check appears only in this branch;
                                            // download still reads cvList at position.
                                            if (cvList.size() > 0) {
                                                download(position, dstatus);
                                            }
                                        } else if (downStatus == 1) {
                                            download2(position, dstatus);
                                        }
                                    }
                                    // Reloads after the change, as in the branch above.
                                    indata();
                                }

                            }
                        });
                    } else {
                        holder.ll_tit.setEnabled(false);
                    }
                }

            } catch (Exception e) {

            }

            return view;
        }

        /**
         * Same database updates as downloadstart2, plus the row views passed in: progressBar,
         * tv_number and tv_shu are the views of the row as bound when the listener was registered.
         */
        public void downloadstart(final int position, final DownloadingBean downloadingBeans, final ProgressBar progressBar, final TextView tv_number, final TextView tv_shu) {
            downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {
                @Override
                public void downloadStart(int max1) {
                    max = max1;
                    Log.e(logs, "downloadstart--Start--" + position + ", " + max);
                    // The bar's maximum is set to the reported length in the same units as later
                    // progress values, and tv_number shows its byteToMB form.
                    String size = TotalUtil.byteToMB(max);
                    tv_number.setText(size);
                    progressBar.setMax(max);
                    //更新数据库中的长度
                    try {
                        // No write once cvList has been emptied.
                        if (cvList.size() != 0) {

                            int id = downloadingBeans.getId();
                            String txExamVideoId = downloadingBeans.getExamVideoId();
                            String name = downloadingBeans.getdName();
                            String videoCover = downloadingBeans.getVideoCover();
                            String title = downloadingBeans.getTitle();
                            String netWorkUrl = downloadingBeans.getNetworkUrl();
                            int directoryId = downloadingBeans.getDirectoryId();
                            String txVideoId = downloadingBeans.getTxVideoId();
                            int totalNumber = downloadingBeans.getTotalNumber();
                            int cStatus = downloadingBeans.getcStatus();
                            String localUrl = downloadingBeans.getLocalUrl();
                            String lastLocation = downloadingBeans.getLastLocation();
                            String videoSize = TotalUtil.byteToMB(max);
                            int progressbarMax = max;
                            int progressbarSize = downloadingBeans.getProgressbarSize();
                            String userId = downloadingBeans.getUserId();
                            String expireTime = downloadingBeans.getExpireTime();
                            // The stored downStatus of the starting item is kept. dstatus from a
                            // row click describes only the clicked row, which is saved on click.
                            int downStatus = downloadingBeans.getDownStatus();
                            dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localUrl, name, directoryId,
                                    txVideoId, totalNumber, cStatus, videoSize, progressbarMax, progressbarSize, downStatus, userId, expireTime, lastLocation));

                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void downloadProgress(int progressbar) {
                    progressbarSize = progressbar;
                    pro = position;
                    if (cvList.size() != 0) {
                        // "0" or "2" moves the bar and refreshes the speed text, for example
                        // progress 300 of max 1000 fills the bar to 30 percent. "1" pauses the
                        // util, and any other value leaves both unchanged.
                        if (getstart.equals("0") || getstart.equals("2")) {
                            progressBar.setProgress(progressbarSize);
                            if (speed == null) {
                                speed = "0K/s";
                            }
                            tv_shu.setText(speed + "  ");
                        } else {//暂停
                            if (getstart.equals("1")) {
                                downloadUtil.pause();
                            }
                        }
                    }
                }

                @Override
                public void downloadEnd() {
                    // A failed database write is swallowed, and the next-task logic below still
                    // runs.
                    try {
                        Log.e(logs, "downloadstart--End--" + position);
                        //更新数据库中的状态
                        if (cvList.size() != 0) {

                            // Marks the captured row finished with localPath, the cStatus slot set
                            // to 1 and downStatus 0, as downloadstart2's end does.
                            int id = downloadingBeans.getId();
                            String txExamVideoId = downloadingBeans.getExamVideoId();
                            String name = downloadingBeans.getdName();
                            String videoCover = downloadingBeans.getVideoCover();
                            String title = downloadingBeans.getTitle();
                            String netWorkUrl = downloadingBeans.getNetworkUrl();
                            int directoryId = downloadingBeans.getDirectoryId();
                            String txVideoId = downloadingBeans.getTxVideoId();
                            int totalNumber = downloadingBeans.getTotalNumber();
                            String videoSize = TotalUtil.byteToMB(max);
                            int progressbarMax = downloadingBeans.getProgressbarMax();
                            int progressbarSize = downloadingBeans.getProgressbarSize();
                            String localPath = TotalUtil.getSDPath(context) + txVideoId + ".mp4";
                            String lastLocation = downloadingBeans.getLastLocation();
                            String userId = downloadingBeans.getUserId();
                            String expireTime = downloadingBeans.getExpireTime();
                            //下完锁定文件
                            if (!RomUtil.isEmui()) {//不是华为
                                App.lock(localPath);
                            }
                            dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localPath,
                                    name, directoryId, txVideoId, totalNumber, 1, videoSize, progressbarMax,
                                    progressbarSize, 0, userId, expireTime, lastLocation));
                        }
                    } catch (Exception e) {

                    }
                    // A fresh util replaces the finished one before indata promotes and starts the
                    // next waiting row; with nothing left the screen closes.
                    if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
                        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                        indata();
                    } else {
                        finish();
                    }
                }
            });
        }

        /**
         * Cached child views of one row, filled once at inflation and read back from the view's
         * tag.
         */
        private class ViewHolder {
            private LinearLayout ll_tit;
            private TextView tv_shu, tv_name, tv_shu2, tv_shu3, tv_number;
            private ProgressBar progressBar;
            private CheckBox checkbox, checkbox2;
            private ImageView iv_icon;
            private View iv_bg, view;

        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // On WIFI, number makes repeated connect events resume only once until a disconnect resets
        // it to 0. Any other network type resumes on every event while wangluo is "1"; otherwise
        // mIsNetWorkconnect is cleared, so indata2 and the rows treat it as mobile data under the
        // Wi-Fi-only setting.
        if (type.name().equals("WIFI")) {
            if (number == 0) {
                number = 1;
                downloadUtil.start();
                indata2();
            }
        } else {
            mIsNetWorkconnect = "1".equals(TotalUtil.getwangluo(context));
            if (mIsNetWorkconnect) {
                downloadUtil.start();
            } else {
                downloadUtil.pause();
            }
            // Runs on every non-Wi-Fi connect event, so the dialog in indata2 can appear
            // repeatedly while wangluo disallows mobile caching.
            indata2();
        }

    }

    @Override
    protected void onNetworkDisConnected() {
        // Resetting to 0 lets the next Wi-Fi connect event resume downloading again.
        number = 0;
        Log.e(logs, "onNetworkDisConnected--");
        downloadUtil.pause();
    }

    /**
     * Writes the stored values of the row at position with a new downStatus only, keeping its
     * stored size and progress. For example, a waiting row tapped while another row downloads is
     * saved with 0.
     */
    private void download(int position, int downStatus) {
        Log.e(logs, "download--" + position + "," + downStatus);
        int id = cvList.get(position).getId();
        String txExamVideoId = cvList.get(position).getExamVideoId();
        String name = cvList.get(position).getdName();
        String videoCover = cvList.get(position).getVideoCover();
        String title = cvList.get(position).getTitle();
        String netWorkUrl = cvList.get(position).getNetworkUrl();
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
        dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localUrl,
                name, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                progressbarSize, downStatus, userId, expireTime, lastLocation));
    }

    /**
     * Writes the row at position with a new downStatus; unlike download, it can also record live
     * length and progress for the row that is downloading.
     */
    private void download2(int position, int downStatus) {
        Log.e(logs, "download2--" + position + "," + downStatus);
        int id = cvList.get(position).getId();
        String txExamVideoId = cvList.get(position).getExamVideoId();
        String name = cvList.get(position).getdName();
        String videoCover = cvList.get(position).getVideoCover();
        String title = cvList.get(position).getTitle();
        String netWorkUrl = cvList.get(position).getNetworkUrl();
        int directoryId = cvList.get(position).getDirectoryId();
        String txVideoId = cvList.get(position).getTxVideoId();
        int totalNumber = cvList.get(position).getTotalNumber();
        int cStatus = cvList.get(position).getcStatus();
        String localUrl = cvList.get(position).getLocalUrl();
        String lastLocation = cvList.get(position).getLastLocation();
        // live holds only when position equals pro and the stored downStatus is 1. With pro 2, row
        // 2 downloading and max 5242880, row 2 is saved with byteToMB(5242880) and 5242880 as its
        // max; tapping row 3 instead keeps row 3's stored values.
        boolean live = position == pro && cvList.get(position).getDownStatus() == 1;
        String videoSize = live ? TotalUtil.byteToMB(max) : cvList.get(position).getVideoSize();
        int progressbarMax = live ? max : cvList.get(position).getProgressbarMax();
        // For the downloading row that last reported progress, takes the activity-level
        // progressbarSize and max from the latest listener callback. Any other row keeps its
        // stored size and progress, as download() does.
        int progressbarSize = live ? this.progressbarSize : cvList.get(position).getProgressbarSize();
        String userId = cvList.get(position).getUserId();
        String expireTime = cvList.get(position).getExpireTime();

        dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localUrl,
                name, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                progressbarSize, downStatus, userId, expireTime, lastLocation));
    }

    /**
     * Refreshes one row's progress from a fresh query indexed by positions, normally pro. If the
     * index is past the end, the IndexOutOfBoundsException is swallowed and nothing is written.
     */
    private void backdownload(int positions) {
        Log.e(logs, "backdownload--" + positions);
        try {
            String userId = TotalUtil.getuserId(context);
            if (!TextUtils.isEmpty(userId)) {
                if (dbDao.isDataExist(userId, 0)) {
                    List<DownloadingBean> downloadingBeans = dbDao.queryDataStatus(userId, 0);


                    int id = downloadingBeans.get(positions).getId();
                    String txExamVideoId = downloadingBeans.get(positions).getExamVideoId();
                    String name = downloadingBeans.get(positions).getdName();
                    String videoCover = downloadingBeans.get(positions).getVideoCover();
                    String title = downloadingBeans.get(positions).getTitle();
                    String netWorkUrl = downloadingBeans.get(positions).getNetworkUrl();
                    int directoryId = downloadingBeans.get(positions).getDirectoryId();
                    String txVideoId = downloadingBeans.get(positions).getTxVideoId();
                    int totalNumber = downloadingBeans.get(positions).getTotalNumber();
                    int cStatus = downloadingBeans.get(positions).getcStatus();
                    String localUrl = downloadingBeans.get(positions).getLocalUrl();
                    String lastLocation = downloadingBeans.get(positions).getLastLocation();
                    String videoSize = downloadingBeans.get(positions).getVideoSize();
                    int downStatus = downloadingBeans.get(positions).getDownStatus();

                    int progressbarMax = downloadingBeans.get(positions).getProgressbarMax();
                    String expireTime = downloadingBeans.get(positions).getExpireTime();
                    String userId2 = downloadingBeans.get(positions).getUserId();
                    // progressbarSize here is the activity field, the latest reported progress,
                    // since no local of that name exists in this method; the other fields come
                    // from the row.
                    dbDao.updateData(id, new DownloadingBean(txExamVideoId, title, videoCover, netWorkUrl, localUrl,
                            name, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                            progressbarSize, downStatus, userId2, expireTime, lastLocation));

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reload used after network changes. It applies the same promotion and list refill as indata,
     * but then starts or pauses by network state rather than by the startdown preference. It
     * creates an adapter only when none exists yet, whereas indata's "1" branch replaces it each
     * time.
     */
    private void indata2() {
        //有等待中 先改成 下载中 然后
        if (!dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 0)) {
                //改变数据库里的数据
                List<DownloadingBean> downloadingBeansp = dbDao.queryDownStatus(TotalUtil.getuserId(context),
                        0, 0);
                //改变数据库里的状态并重新添加
                loadown(downloadingBeansp, 0, 1);
            }
        }

        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
            List<DownloadingBean> downloadingBeans = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
            cvList.clear();
            cvList.addAll(downloadingBeans);
            try {
                // Without mIsNetWorkconnect, wangluo "1" resumes the util; null, empty or "2"
                // shows the dialog, and both of its buttons pause the util.
                if (!mIsNetWorkconnect) {
                    String wangluo = TotalUtil.getwangluo(context);
                    if (wangluo != null && wangluo.equals("1")) {
                        downloadUtil.start();
                    } else if (wangluo == null || wangluo.equals("2") || wangluo.equals("")) {
                        final NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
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
                    // Connected: the util resumes and the adapter's bind of the downloading row
                    // registers its listener.
                    downloadUtil.start();
                }
                // Reuses the existing adapter so the list keeps its scroll position; only the
                // first call creates one.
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
