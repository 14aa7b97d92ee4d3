/*
 * Shows a user's pending video and handout (PDF) downloads from two local databases, starts the
 * first pending item of the chosen kind, and lets the user pick an item, batch-select items and
 * delete them. Videos go through the shared TXVodDownloadManager singleton, whose listener
 * callbacks are posted to the main thread. When a video finishes, its row is written back through
 * dbDao and the list is reloaded. Handouts are fetched with DownloadUtil into a "/yuedu" file
 * under the SD path and written back through dbDao2. The field type decides which list, adapter
 * and DAO every click acts on, while downBean/videoUrl and downBeanpdf/pdfUrl mark the current
 * item of each kind. init relies on its call order: the DAOs open before indata reads them, and
 * indata builds the adapters before initComponents creates the downloader and posts startDown.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravera.examination.CourseSelection_UI.adapter.PdfDownloaderAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.TxyDownloaderAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.TypeXiaAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.StorageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.db.DBDao2;
import com.dravera.examination.pdfviewer.DownloadUtil;
import com.dravera.examination.receiver.NetUtils;
import com.tencent.rtmp.TXPlayerGlobalSetting;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.downloader.ITXVodDownloadListener;
import com.tencent.rtmp.downloader.TXVodDownloadDataSource;
import com.tencent.rtmp.downloader.TXVodDownloadManager;
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

//视频下载
public class VideoDownloaderActivity extends BaseAcitivity implements View.OnClickListener{
    private static final String TAG = "txyDownLoadActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recycler_video)
    RecyclerView recycler_video;//视频ListView
    @BindView(R.id.recycler_pdf)
    RecyclerView recycler_pdf;//讲义ListView
    @BindView(R.id.tv_bianji)
    TextView tv_bianji;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.ll_delete_que)
    LinearLayout ll_delete_que;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.tv_xia_number)
    TextView tv_xia_number;
    @BindView(R.id.tv_kj_number)
    TextView tv_kj_number;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_yi_number)
    TextView tv_yi_number;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.ll_all_delete)
    LinearLayout ll_all_delete;//全选布局
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.recycler_type)
    RecyclerView recycler_type;
    /**
     * Created only by onDownloaderPreparedSuccess, so it stays null until a video list with at
     * least one row has been loaded; updateDownloadEvent and updateDownloadError check it for null
     * before use.
     */
    private TxyDownloaderAdapter mAdapter;
    /**
     * Created only by onDownloaderPreparedPdf, so it stays null until a non-empty handout list has
     * been loaded.
     */
    private PdfDownloaderAdapter pAdapter;
    /**
     * Drives the two-entry tab strip built from sorts; its selected position mirrors the field
     * type.
     */
    private TypeXiaAdapter typeAdapter;//类型适配器


    /**
     * Assigned only in initComponents, which init calls after indata, so it is still null while
     * indata first prepares the video list.
     */
    private TXVodDownloadManager downloader;
    /**
     * Last media info found by startDown or delivered by a listener callback; the ll_all pause and
     * resume branch acts on this object, so it always targets the most recently reported task.
     */
    private TXVodDownloadMediaInfo downloadInfo;
    /**
     * Network URL of the current video row; together with preferredResolution and userName it
     * forms the key for getDownloadMediaInfo and startDownloadUrl, so all three must match for a
     * task to be found again.
     */
    private String videoUrl;
    private String pdfUrl;
    /**
     * Stays empty when getExternalFilesDir returns null, in which case no cache folder is set.
     */
    private String mDownloadPath = "";
    /**
     * Replaced in init by TotalUtil.getuserId, so download tasks are keyed per user; the default
     * value is only in effect before init runs.
     */
    private String userName = "examdefault";
    /**
     * 1280 * 720 = 921600, passed unchanged to every lookup and start call so the same URL always
     * maps to the same task.
     */
    private long preferredResolution = 1280L * 720;
    /**
     * 保持CPU运行的WakeLock
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Current video row; downloadEnd writes this bean back when startDown finds the task already
     * complete, and findVideoRow falls back to it.
     */
    private DownloadingBean downBean;
    /**
     * Current handout row; downloadPdf rewrites it once its file exists locally.
     */
    private DownloadingBean downBeanpdf;
    /**
     * Play path from the latest media info; downloadEnd stores it as the row's local address and
     * derives the App.lock path from it.
     */
    private String localUrl;
    /**
     * Formatted size string from the latest media info, refreshed on every progress event, so
     * downloadEnd stores the most recent value.
     */
    private String videoSize;

    private Context context = this;

    //判断状态是编辑还是完成
    private boolean isPlays=true;
    //判断全部开始还是全部暂停
    private boolean isPlays1=true;
    //判断全选还是取消全选
    private boolean disPlays=true;
    //判断当前是点下载到视频还是讲义
    private int type;

    //判断是否需要删除当前详情页
    private String backstatus;
    /**
     * Labels for the two tabs; index 0 is video and index 1 is handouts, matching the values of
     * type.
     */
    private List<String> sorts = new ArrayList<>();

    //所有视频地址集合
    private List<DownloadingBean> vList = new ArrayList<>();
    //所有pdf地址集合
    private List<DownloadingBean> pdfList = new ArrayList<>();
    private List<TXVodDownloadMediaInfo> defaultUserDownloadList = new ArrayList<>();


    /**
     * Launches this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VideoDownloaderActivity.class);
        context.startActivity(starter);
    }

    /**
     * Read from the "origin" extra, with TotalUtil.getOrigin used when the extra is missing or
     * empty.
     */
    private String origin;


    /**
     * Holds the video download rows; dbDao2 holds the handout rows. Both are opened in setdbDao
     * before any query.
     */
    private DBDao dbDao;
    private DBDao2 dbDao2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloader_video;
    }

    /**
     * Left empty: connectivity changes neither pause nor resume anything on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Left empty, like onNetworkConnected.
     */
    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Left empty; this screen does nothing on a token refresh.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void init() {
        // The edit button, the select-all row, delete confirmation and the start/pause-all row all
        // route to onClick, which switches on the view id.
        tv_bianji.setVisibility(View.VISIBLE);
        tv_bianji.setText("编辑");
        tv_bianji.setOnClickListener(this);
        ll_quan.setOnClickListener(this);
        ll_delete_que.setOnClickListener(this);
        ll_all.setOnClickListener(this);

        origin = getIntent().getStringExtra("origin");
        backstatus = getIntent().getStringExtra("backstatus");
        // The "type" extra is parsed as an integer and selects the initial tab and which list
        // indata loads.
        type=Integer.parseInt(getIntent().getStringExtra("type"));
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(origin)) {
            origin = TotalUtil.getOrigin(this);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("正在下载");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets RESULT_OK before leaving, just as onDestroy and the delete-all path do, so
                // the caller receives the same result however the screen closes.
                setResult(RESULT_OK, new Intent());
                onBackPressed();
            }
        });

        // The callback returns false for every message; the handler is only used with post, which
        // moves listener callbacks onto the main looper.
        mMainThreadHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });


        userName=TotalUtil.getuserId(context);


        // Order matters: the DAOs must be open before indata queries them, indata creates the
        // adapters that startDown and the listener use, and initComponents creates the downloader
        // that the posted startDown needs.
        setdbDao();
        recyclerType();
        indata();

        initComponents();
        setupDownloader();

        // 获取PowerManager的WakeLock对象
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running while downloads proceed with the screen off;
        // it is acquired with no timeout right after this line and released only in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakelockTag");

        // 获取WakeLock，下载期间保持CPU运行
        wakeLock.acquire();
    }

    /**
     * Opens both databases; every query in indata, onClick and the write-back methods assumes they
     * are open.
     */
    private void setdbDao() {
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        dbDao2 = new DBDao2(this);
        dbDao2.openDataBase();
    }


    /**
     * 初始化类型
     */
    private void recyclerType() {
        // Cleared first so that calling this method again never duplicates the two tab labels.
        sorts.clear();
        sorts.add("视频");
        sorts.add("讲义");

        LinearLayoutManager Manager = new LinearLayoutManager(context);
        Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_type.setLayoutManager(Manager);
        typeAdapter = new TypeXiaAdapter(context, sorts);
        recycler_type.setAdapter(typeAdapter);
        // Highlights the tab matching the type passed in the intent.
        typeAdapter.setThisPosition(type);
        typeAdapter.setOnItemClickListener(new TypeXiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Switching tabs changes only type and view visibility; it does not query either
                // DAO, so each list shows whatever indata last loaded for that kind.
                typeAdapter.setThisPosition(position);
                type = position;
                if (position == 0) {
                    // isPlays1 true shows the "start all" label with the not-downloading icon;
                    // false shows "pause all" with the downloading icon, matching the state the
                    // last ll_all click left.
                    if (isPlays1) {
                        tv_all.setText("全部开始");
                        iv_all.setImageResource(R.mipmap.ic_xia_no);
                    } else {
                        tv_all.setText("全部暂停");
                        iv_all.setImageResource(R.mipmap.ic_xia_yes);
                    }
                    if (vList.size() != 0) {
                        ll_all.setVisibility(View.VISIBLE);
                        recycler_video.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        ll_all.setVisibility(View.GONE);
                        recycler_video.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    recycler_pdf.setVisibility(View.GONE);
                } else if (position == 1) {
                    // On the handout tab the label always reads "start all" and only the icon
                    // follows isPlays1.
                    tv_all.setText("全部开始");
                    if (isPlays1) {
                        iv_all.setImageResource(R.mipmap.ic_xia_no);
                    } else {
                        iv_all.setImageResource(R.mipmap.ic_xia_yes);
                    }
                    if (pdfList.size() != 0) {
                        ll_all.setVisibility(View.VISIBLE);
                        recycler_pdf.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        ll_all.setVisibility(View.GONE);
                        recycler_pdf.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    recycler_video.setVisibility(View.GONE);

                }
            }
        });


        // Shows the free internal storage converted to MB.
        String byteToMB = TotalUtil.byteToMB(StorageUtils.getAvailableInternalMemorySize());
        tv_kj_number.setText(byteToMB);
    }

    /**
     * 初始化数据
     */
    private void indata() {

        // Before loading, if no video row for this user matches downStatus query (0,1) but rows
        // matching (0,0) exist, the first of those is rewritten with downStatus 1 by loadown, so
        // at most one row is promoted per call.
        if (type == 0) {
            if(!dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0,1)){
                if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0,0)) {
                    List<DownloadingBean> cvList = dbDao.queryDownStatus(TotalUtil.getuserId(context),0,0);
                    loadown(cvList,0,1);
                }
            }
            //视频
            if (dbDao.isDataExist(TotalUtil.getuserId(context),0)) {
                // Replaces the contents of vList rather than the list object, so the field keeps
                // pointing at the same list after each reload.
                List<DownloadingBean> cvList = dbDao.queryDataStatus(TotalUtil.getuserId(context),0);
                vList.clear();
                vList.addAll(cvList);
                if (vList.size() != 0) {

                    ll_all.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                    recycler_video.setVisibility(View.VISIBLE);

                    tv_xia_number.setText(vList.size() + "个下载");

                    // The first row becomes the current video and is handed to
                    // onDownloaderPreparedSuccess, which builds the adapter and starts it.
                    downBean=vList.get(0);
                    onDownloaderPreparedSuccess(downBean);
                } else {//没有下载数据
                    ll_all.setVisibility(View.GONE);
                    recycler_video.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }
            } else {//没有下载数据
                ll_all.setVisibility(View.GONE);
                recycler_video.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            recycler_pdf.setVisibility(View.GONE);

        } else if (type == 1) {
            // Same promotion step as for videos, applied to the handout table through dbDao2 and
            // loadown2.
            if(!dbDao2.isDataExistDownStatus(TotalUtil.getuserId(context),0,1)){
                if (dbDao2.isDataExistDownStatus(TotalUtil.getuserId(context),0,0)) {
                    List<DownloadingBean> cvList2 = dbDao2.queryDownStatus(TotalUtil.getuserId(context),0,0);
                    loadown2(cvList2,0,1);
                }
            }


            if (dbDao2.isDataExist(TotalUtil.getuserId(context),0)) {
                // Replaces the contents of pdfList in place, as is done for vList.
                List<DownloadingBean> cvList = dbDao2.queryDataStatus(TotalUtil.getuserId(context),0);
                pdfList.clear();
                pdfList.addAll(cvList);

                if (pdfList.size() != 0) {
                    ll_all.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                    recycler_pdf.setVisibility(View.VISIBLE);
                    tv_xia_number.setText(pdfList.size() + "个下载");
                    // The first handout row becomes current; onDownloaderPreparedPdf builds its
                    // adapter and fetches or records the file.
                    downBeanpdf=pdfList.get(0);
                    onDownloaderPreparedPdf(downBeanpdf);


                } else {//没有下载数据
                    ll_all.setVisibility(View.GONE);
                    recycler_pdf.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }
            } else {//没有下载数据
                ll_all.setVisibility(View.GONE);
                recycler_pdf.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            recycler_video.setVisibility(View.GONE);

        }

    }

    /**
     * Copies every column of row i into a new DownloadingBean, replacing only downStatus with the
     * given value, and updates the row by its id. For example, loadown(list, 0, 1) leaves row 0
     * unchanged apart from downStatus, which becomes 1. An empty list or an out-of-range i throws
     * IndexOutOfBoundsException.
     */
    private void loadown(List<DownloadingBean> cvList, int i, int downStatus) {
        int id = cvList.get(i).getId();
        String origin = cvList.get(i).getOrigin();//接口调用标记（1安卓；0/null其它）
        String examVideoId = cvList.get(i).getExamVideoId();//考试视频id
        String dName = cvList.get(i).getdName();
        String videoCover = cvList.get(i).getVideoCover();//视频封面
        String title = cvList.get(i).getTitle();//视频title
        String networkUrl = cvList.get(i).getNetworkUrl();//文件网络地址
        int directoryId = cvList.get(i).getDirectoryId();//目录id
        String txVideoId = cvList.get(i).getTxVideoId();//腾讯云根据fileid查询文件详情
        int totalNumber = cvList.get(i).getTotalNumber();//总集数
        int cStatus = cvList.get(i).getcStatus();
        String localUrl = cvList.get(i).getLocalUrl();//文件本地地址
        String lastLocation = cvList.get(i).getLastLocation();//上次播放的位置
        String videoSize = cvList.get(i).getVideoSize();//文件大小
        int progressbarMax = cvList.get(i).getProgressbarMax();//进度条最大值
        int progressbarSize = cvList.get(i).getProgressbarSize();//进度条当前大小
        String userId = cvList.get(i).getUserId();//用户id
        String vipExpireTime = cvList.get(i).getExpireTime();//到期时间
        DownloadingBean downloadingBean = new DownloadingBean(origin,examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize,progressbarMax, progressbarSize, downStatus,userId,vipExpireTime, lastLocation);
        dbDao.updateData(id, downloadingBean);

    }
    /**
     * Same copy-and-update as loadown, but applied to the handout table through dbDao2.
     */
    private void loadown2(List<DownloadingBean> cvList, int i, int downStatus) {
        int id = cvList.get(i).getId();
        String origin = cvList.get(i).getOrigin();//接口调用标记（1安卓；0/null其它）
        String examVideoId = cvList.get(i).getExamVideoId();//考试视频id
        String dName = cvList.get(i).getdName();
        String videoCover = cvList.get(i).getVideoCover();//视频封面
        String title = cvList.get(i).getTitle();//视频title
        String networkUrl = cvList.get(i).getNetworkUrl();//文件网络地址
        int directoryId = cvList.get(i).getDirectoryId();//目录id
        String txVideoId = cvList.get(i).getTxVideoId();//腾讯云根据fileid查询文件详情
        int totalNumber = cvList.get(i).getTotalNumber();//总集数
        int cStatus = cvList.get(i).getcStatus();
        String localUrl = cvList.get(i).getLocalUrl();//文件本地地址
        String lastLocation = cvList.get(i).getLastLocation();//上次播放的位置
        String videoSize = cvList.get(i).getVideoSize();//文件大小
        int progressbarMax = cvList.get(i).getProgressbarMax();//进度条最大值
        int progressbarSize = cvList.get(i).getProgressbarSize();//进度条当前大小
        String userId = cvList.get(i).getUserId();//用户id
        String vipExpireTime = cvList.get(i).getExpireTime();//到期时间
        DownloadingBean downloadingBean = new DownloadingBean(origin,examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize,progressbarMax, progressbarSize, downStatus,userId,vipExpireTime, lastLocation);
        dbDao2.updateData(id, downloadingBean);


    }

    @Override
    public void onClick(View v) {

        // Taps that TotalUtil.isClickAllowed() rejects are ignored, so a double tap does not flip a
        // mode twice.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_bianji://编辑
                try {
                    // Every edit toggle restarts selection counting: nums goes back to 0 and count
                    // becomes the current list size, which onItemClick2 compares against.
                    count=0;
                    nums=0;
                    if (type == 0) {
                        if (vList.size() != 0) {
                            count=vList.size();
                            // isPlays true enters edit mode (adapter status 1, select-all bar
                            // shown); false leaves it (status 2, bar hidden). The flag flips only
                            // when the list is non-empty, so tapping on an empty list changes
                            // nothing.
                            if (isPlays) {
                                tv_bianji.setText("取消");
                                ll_all_delete.setVisibility(View.VISIBLE);
                                mAdapter.setstatus(1);
                            } else {
                                tv_bianji.setText("编辑");
                                ll_all_delete.setVisibility(View.GONE);
                                mAdapter.setstatus(2);

                            }
                            isPlays = isPlays ? false : true;
                        }

                    } else if (type == 1) {

                        if (pdfList.size() != 0) {
                            count=pdfList.size();
                            if (isPlays) {
                                tv_bianji.setText("取消");
                                ll_all_delete.setVisibility(View.VISIBLE);
                                pAdapter.setstatus(1);
                            } else {
                                tv_bianji.setText("编辑");
                                ll_all_delete.setVisibility(View.GONE);
                                pAdapter.setstatus(2);

                            }
                            isPlays = isPlays ? false : true;
                        }

                    }
                } catch (Exception e) {

                }
                break;
             case R.id.ll_quan://全选
                 // disPlays true marks every row of the current list for deletion and shows their
                 // count; false clears every mark. The flag flips after either branch, so
                 // consecutive taps alternate.
                 if (disPlays) {
                     iv_quan.setImageResource(R.mipmap.ic_xuan_yes);

                     tv_yi_number.setVisibility(View.VISIBLE);
                     tv_quan.setText("取消全选");
                     if (type == 0) {
                         tv_yi_number.setText(""+vList.size());
                         for (int i=0; i<vList.size(); i++) {
                             vList.get(i).setBodelete(true);
                         }
                         mAdapter.notifyDataSetChanged();
                     } else if (type == 1) {
                         tv_yi_number.setText(""+pdfList.size());
                         for (int i=0; i<pdfList.size(); i++) {
                             pdfList.get(i).setBodelete(true);
                         }
                         pAdapter.notifyDataSetChanged();
                     }

                 } else {
                     iv_quan.setImageResource(R.mipmap.ic_xuan_no);

                     tv_yi_number.setVisibility(View.GONE);
                     tv_quan.setText("全选");
                     if (type == 0) {
                         for (int i=0; i<vList.size(); i++) {
                             vList.get(i).setBodelete(false);
                         }
                         mAdapter.notifyDataSetChanged();
                     } else if (type == 1) {
                         for (int i=0; i<pdfList.size(); i++) {
                             pdfList.get(i).setBodelete(false);
                         }
                         pAdapter.notifyDataSetChanged();
                     }

                 }
                 disPlays = disPlays ? false : true;



                 break;
            case R.id.ll_delete_que://删除确定
                if (type == 0) {
                    // An explicit iterator is used so rows can be removed while looping without a
                    // ConcurrentModificationException; each marked row loses its database row and
                    // its file named txVideoId + ".mp4" under the SD path.
                    Iterator<DownloadingBean> iterator = vList.iterator();
                    while(iterator.hasNext()){
                        DownloadingBean cvBean = iterator.next();
                        if(cvBean.isBodelete()){
                            iterator.remove();
                            dbDao.deleteData(cvBean.getId());
                            DataCleanManager.delete(TotalUtil.getSDPath(context) ,false,cvBean.getTxVideoId()+".mp4");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Once nothing is left, the screen closes with RESULT_OK.
                    if (vList.size() == 0) {//关闭当前界面
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } else if (type == 1) {
                    Iterator<DownloadingBean> iterator = pdfList.iterator();
                    while(iterator.hasNext()){
                        DownloadingBean cvBean = iterator.next();
                        if(cvBean.isBodelete()){
                            iterator.remove();

                            dbDao2.deleteData(cvBean.getId());
                            // The file name is derived from the network URL with the same
                            // splitString and "/yuedu" prefix that startDownpdf uses, so the
                            // deletion hits the file that was downloaded.
                            String filename=TotalUtil.splitString(cvBean.getNetworkUrl());
                            DataCleanManager.delete(TotalUtil.getSDPath(context) ,false,"/yuedu"+filename);

                        }
                    }
                    pAdapter.notifyDataSetChanged();
                    if (pdfList.size() == 0) {//关闭当前界面
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }


                }
                break;
            case R.id.ll_all://全部调用状态
                try {
                    // Shares the count/nums reset with the edit button, so tapping start/pause-all
                    // also restarts selection counting.
                    count=0;
                    nums=0;
                    if (type == 0) {
                        if (vList.size() != 0) {
                            count=vList.size();
                            // When isPlays1 is true the current task in downloadInfo is stopped;
                            // otherwise it is resumed from its data source when one exists, or
                            // restarted from videoUrl with the same resolution and user key.
                            if (isPlays1) {
                                tv_all.setText("全部开始");
                                iv_all.setImageResource(R.mipmap.ic_xia_no);
                                downloader.stopDownload(downloadInfo);
                            } else {
                                tv_all.setText("全部暂停");
                                iv_all.setImageResource(R.mipmap.ic_xia_yes);
                                TXVodDownloadDataSource dataSource = downloadInfo.getDataSource();
                                if (dataSource != null) {
                                    downloader.startDownload(dataSource);
                                } else {
                                    // 恢复下载先前停止的视频
                                    downloader.startDownloadUrl(videoUrl, preferredResolution, userName);
                                }
                            }
                            isPlays1 = isPlays1 ? false : true;
                        }
                    } else if (type == 1) {

                        // Handouts have no pause: every tap restarts from the first row,
                        // re-selects it in the adapter and calls startDownpdf, which skips the
                        // network when the file is already present.
                        if (pdfList.size() != 0) {
                            count=pdfList.size();
                            tv_all.setText("全部开始");
                            if(isPlays1){
                                iv_all.setImageResource(R.mipmap.ic_xia_no);
                            }else{
                                iv_all.setImageResource(R.mipmap.ic_xia_yes);
                            }
                            isPlays1 = isPlays1 ? false : true;

                            downBeanpdf=pdfList.get(0);
                            pdfUrl = downBeanpdf.getNetworkUrl();
                            pAdapter.setSelectedPosition(0);
                            showToast("开始下载");
                            startDownpdf();
                        }
                    }
                } catch (Exception e) {

                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Sets the result and releases the wake lock that init acquired, so the CPU hold ends with
        // the screen.
        setResult(RESULT_OK, new Intent());
        wakeLock.release(); // 释放WakeLock
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    //编辑模式下已选中的数量与总数
    private int nums=0;
    /**
     * Number of rows in the current list when edit mode was toggled; onItemClick2 shows "cancel
     * select all" exactly when nums reaches it.
     */
    private int count;

    private void initComponents() {
        // 外部存储可用时设置缓存路径
        if (getExternalFilesDir(null) != null) {
            // Downloads are cached under TotalUtil.getSDPath, the same root that the delete and
            // handout paths use.
            mDownloadPath = TotalUtil.getSDPath(context);
            TXPlayerGlobalSetting.setCacheFolderPath(mDownloadPath);
        } else {
            showToast("外部存储不可用");
        }

        TXVodPlayer txVodPlayer = new TXVodPlayer(context);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        // Applies setEncryptedMp4Level(2) to a player configuration held only in this local player
        // instance.
        mPlayConfig.setEncryptedMp4Level(2);
        txVodPlayer.setConfig(mPlayConfig);
        // The manager is a process-wide singleton, so the listener set below replaces any listener
        // registered earlier.
        downloader = TXVodDownloadManager.getInstance();
        //自定义头部（当前为空）
        HashMap<String, String> headers = new HashMap<>();
        // An empty header map is set, so no custom headers go with download requests.
        downloader.setHeaders(headers);
        //设置监听
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each callback maps to an event code for updateDownloadEvent: 1 start, 2
                // progress, 3 stop, 4 finish. Errors go to updateDownloadError instead, and both
                // helpers post their work to the main handler before touching any views.
                downloader.setListener(new ITXVodDownloadListener() {                 //下载添加监听
                    @Override//下载开始
                    public void onDownloadStart(TXVodDownloadMediaInfo mediaInfo) {
                        updateDownloadEvent(1, mediaInfo);
                        mAdapter.getSelectedPosition();
                    }
                    @Override//下载进行中
                    public void onDownloadProgress(TXVodDownloadMediaInfo mediaInfo) {
                        updateDownloadEvent(2, mediaInfo);
                    }

                    @Override
                    public void onDownloadStop(TXVodDownloadMediaInfo mediaInfo) {
                        updateDownloadEvent(3, mediaInfo);
                    }

                    @Override
                    public void onDownloadFinish(TXVodDownloadMediaInfo mediaInfo) {
                        showToast("下载完成");
                        updateDownloadEvent(4, mediaInfo);

                    }

                    @Override
                    public void onDownloadError(TXVodDownloadMediaInfo mediaInfo, int errorCode, String errorMsg) {
                        updateDownloadError(mediaInfo, errorCode, errorMsg);
                    }

                    @Override
                    public int hlsKeyVerify(TXVodDownloadMediaInfo mediaInfo, String url, byte[] data) {//key验证
                        // Returns 0 for every key verification request, without inspecting url or
                        // data.
                        return 0;
                    }
                });
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception thrown by startDown, for example when no video adapter exists,
                    // is caught and dropped here.
                    startDown();
                } catch (Exception e) {

                }
            }
        });


        //获取已生成下载任务列表
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<TXVodDownloadMediaInfo> downloadList = TXVodDownloadManager.getInstance().getDownloadMediaInfoList();
                for (TXVodDownloadMediaInfo info : downloadList) {
                    info.getDownloadState();
                }

            }
        });

    }


    /**
     * The local path is the SD path + "/yuedu" + splitString(pdfUrl). An existing file is recorded
     * straight away through downloadPdf; otherwise it is fetched first, and downloadPdf runs on
     * success.
     */
    private void startDownpdf() {
        String filename=TotalUtil.splitString(pdfUrl);

        // pdfpath is a field because downloadPdf later stores it as the row's local address, so it
        // must be set here before that call.
        pdfpath=TotalUtil.getSDPath(context)+"/yuedu"+filename;
        File file = new File(pdfpath);
        if(file.exists()){
            downloadPdf(downBeanpdf);
        }else{
            download(pdfUrl,pdfpath);
        }

    }

    /**
     * Success hops back to the UI thread before writing the row, progress values are forwarded to
     * pAdapter, and a failure only shows a toast, leaving the row as it was. Exceptions thrown
     * while starting the request are caught and ignored.
     */
    private void download(String url,String saveDir) {
        try{
            DownloadUtil.download(url, saveDir, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    showToast("下载完成");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloadPdf(downBeanpdf);

                        }
                    });

                }

                @Override
                public void onDownloading(final int progress) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pAdapter.setVideoInfo(progress);
                        }
                    });

                }

                @Override
                public void onDownloadFailed(String msg) {
                    showToast("下载PDF文件失败，" + "请删除当前章节重新下载");
                }
            });
        }catch(Exception e){

        }


    }


    /**
     * Points videoUrl at the given row, builds the video adapter over vList and wires its clicks.
     * When called from init, downloader is still null here, so the first request is issued by the
     * startDown that initComponents posts.
     */
    private void onDownloaderPreparedSuccess(DownloadingBean downBean) {
        if (downBean == null) {
            return;
        }
        if (vList != null && !vList.isEmpty()) {

            videoUrl = downBean.getNetworkUrl();

            mAdapter = new TxyDownloaderAdapter(vList);
            if (recycler_video != null) {
                recycler_video.setAdapter(mAdapter);
                recycler_video.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            }
            mAdapter.setSelectedPosition(0);
            // Skipped during init because the downloader is created later; on later reloads it
            // starts the new first row directly.
            if (downloader != null) {//可以下载啦
                showToast("开始下载");
                downloader.startDownloadUrl(videoUrl, preferredResolution, userName);
            }

            setupDownloadButton();
        } else {
            showToast("没有可下载的视频");
        }
    }
    /**
     * Points pdfUrl at the given row, builds the handout adapter, starts the file fetch and wires
     * row clicks; unlike the video path, nothing here waits for another component.
     */
    private void onDownloaderPreparedPdf(DownloadingBean downBean) {
        if (downBean == null) {
            return;
        }
        if (pdfList != null && !pdfList.isEmpty()) {

            pdfUrl = downBean.getNetworkUrl();

            pAdapter = new PdfDownloaderAdapter(pdfList);
            if (recycler_pdf != null) {
                recycler_pdf.setAdapter(pAdapter);
                recycler_pdf.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            }
            pAdapter.setSelectedPosition(0);
            showToast("开始下载");
            startDownpdf();

            setupDownloadButtonpdf();
        } else {
            showToast("没有可下载的PDF");
        }
    }

    private void startDown(){
        // Looks up an existing task by the (videoUrl, preferredResolution, userName) key; a null
        // result means no task exists yet for that key.
        downloadInfo = downloader.getDownloadMediaInfo(videoUrl, preferredResolution, userName);
        mAdapter.setVideoInfo(downloadInfo);
        if (downloadInfo != null) {
            long size = downloadInfo.getSize();
            videoSize= TotalUtil.formatSize(size) ;
            long duration = downloadInfo.getDuration();
            long playableDuration = downloadInfo.getPlayableDuration();
            float progress = downloadInfo.getProgress();
            localUrl = downloadInfo.getPlayPath();
            int state = downloadInfo.getDownloadState();
            boolean isFinish = downloadInfo.isDownloadFinished();

            // States 0 and 1 stop the task, states 2 and 3 resume it (from the data source when
            // present, otherwise from the URL), and state 4 writes the current row back as
            // finished. Tapping a row therefore toggles between stopping and resuming it.
            switch (state) {
                case 0:
                case 1:        //未完成的下载先暂停
                    showToast("缓存暂停");
                    downloader.stopDownload(downloadInfo);
                    break;
                case 2:
                case 3:        //继续缓存
                    showToast("继续缓存");
                    TXVodDownloadDataSource dataSource = downloadInfo.getDataSource();
                    if (dataSource != null) {
                        downloader.startDownload(dataSource);
                    } else {
                        downloader.startDownloadUrl(videoUrl, preferredResolution, userName);
                    }
                    break;
                case 4:        //下载完成
                    // Passes the field downBean, so the row that was selected before this lookup
                    // is the one marked finished.
                    downloadEnd(downBean);

                    break;
            }
        } else {//开始下载
            // No task exists yet for this key, so a fresh download is started.
            showToast("开始下载");
            downloader.startDownloadUrl(videoUrl, preferredResolution, userName);
        }
    }

    private  void  requestPlayAuth(String vid){

    }

    private void setupDownloader() {

    }


    /**
     * Wires both row callbacks for videos: a plain tap selects the row and starts or toggles its
     * download, and the checkbox callback updates the selection count in edit mode.
     */
    private void setupDownloadButton() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(new TxyDownloaderAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position, View view, DownloadingBean track) {
                    if (vList.size()==0) {
                        showToast("请选择下载项");
                        return;
                    }
                    // The tapped row becomes current before startDown runs, since startDown reads
                    // videoUrl and its finished branch reads downBean.
                    downBean=vList.get(position);
                    videoUrl = vList.get(position).getNetworkUrl();
                    mAdapter.setSelectedPosition(position);
                    startDown();
                }

                //适配器点击单选
                @Override
                public void onItemClick2(boolean isFlang, int position, View view, DownloadingBean track) {
                    // nums goes up on each check and down on each uncheck. With count 3, checking
                    // three rows makes nums 3 and switches the label to "cancel select all";
                    // unchecking one drops it to 2 and restores "select all".
                    vList.get(position).setBodelete(isFlang);

                    if(isFlang){
                        nums++;
                    }else{
                        nums--;
                    }

                    if(nums==count){
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                    }else{
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                    }

                    // The selected-count badge shows only while at least one row is checked.
                    if(nums>0){
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(""+nums);
                    }else{
                        tv_yi_number.setVisibility(View.GONE);
                    }

                }

            });
        }
    }

    /**
     * Same wiring as setupDownloadButton, for the handout list, its adapter and the shared
     * nums/count fields.
     */
    private void setupDownloadButtonpdf() {
        if (pAdapter != null) {
            pAdapter.setOnItemClickListener(new PdfDownloaderAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int position, View view, DownloadingBean track) {
                    if (pdfList.size()==0) {
                        showToast("请选择下载项");
                        return;
                    }
                    // Updating the current handout and starting the fetch are posted to the UI
                    // thread, so they happen after this click callback returns.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downBeanpdf=pdfList.get(position);
                            pdfUrl = pdfList.get(position).getNetworkUrl();
                            pAdapter.setSelectedPosition(position);
                            startDownpdf();
                        }
                    });

                }

                //适配器点击单选
                @Override
                public void onItemClick2(boolean isFlang, int position, View view, DownloadingBean track) {
                    pdfList.get(position).setBodelete(isFlang);

                    if(isFlang){
                        nums++;
                    }else{
                        nums--;
                    }

                    if(nums==count){
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                    }else{
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                    }

                    if(nums>0){
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(""+nums);
                    }else{
                        tv_yi_number.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * Rewrites the finished video row with cStatus set to 1, downStatus set to 0, and localUrl and
     * videoSize taken from the latest media info; every other column is copied unchanged. Any
     * exception during the rewrite is swallowed.
     */
    private void downloadEnd(DownloadingBean downBean){
        try {
            if(vList.size()!=0){
                int id =downBean.getId();
                String origin = downBean.getOrigin();//接口调用标记（1安卓；0/null其它）
                String examVideoId =downBean.getExamVideoId();//考试视频id
                String dName = downBean.getdName();
                String videoCover = downBean.getVideoCover();//视频封面
                String title = downBean.getTitle();//视频title
                String networkUrl = downBean.getNetworkUrl();//文件网络地址
                int directoryId = downBean.getDirectoryId();//目录id
                String txVideoId =downBean.getTxVideoId();//腾讯云根据fileid查询文件详情
                int totalNumber = downBean.getTotalNumber();//总集数
                int progressbarMax = downBean.getProgressbarMax();//进度条最大值
                int progressbarSize =downBean.getProgressbarSize();//进度条当前大小
                String lastLocation = downBean.getLastLocation();//上次播放的位置
                String userId = downBean.getUserId();//用户id
                String expireTime =downBean.getExpireTime();//到期时间
                try{
                    // Drops the query string and takes the last path segment. For example,
                    // "…/abc.m3u8?t=1" gives "abc.m3u8", and the lock path becomes SD path +
                    // "/tp_dp_file/abc.m3u8/abc.m3u8".
                    Uri uri = Uri.parse(localUrl.split("\\?")[0]);
                    String fileName=uri.getLastPathSegment();
                    String downPath=TotalUtil.getSDPath(context)+"/"+"tp_dp_file"+"/"+fileName+"/";
                    String name=fileName;
                    App.lock(downPath+name);
                }catch (Exception e){

                }

                DownloadingBean downloadingBean = new DownloadingBean(origin, examVideoId, title, videoCover, networkUrl, localUrl, dName, directoryId, txVideoId, totalNumber, 1, videoSize,progressbarMax, progressbarSize, 0,userId,expireTime, lastLocation);

                dbDao.updateData(id, downloadingBean);

            }
        }catch (Exception e){
        }

        // If video rows remain for this user, indata reloads the list, which also starts the new
        // first row; otherwise the screen closes with RESULT_OK.
        if(dbDao.isDataExist(TotalUtil.getuserId(context),0)){
            indata();
        }else{
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
    /**
     * Written as the size column by downloadPdf; no code in this class gives it another value.
     */
    private String pdfSize="";
    private String pdfpath="";
    /**
     * Handout counterpart of downloadEnd: the current row is rewritten with pdfpath as its local
     * address, cStatus 1 and downStatus 0. If rows remain, indata reloads the list; otherwise the
     * screen closes.
     */
    private void downloadPdf(DownloadingBean downBean){
        try {
            if(pdfList.size()!=0){
                int id =downBean.getId();
                String origin = downBean.getOrigin();//接口调用标记（1安卓；0/null其它）
                String examVideoId =downBean.getExamVideoId();//考试视频id
                String dName = downBean.getdName();
                String videoCover = downBean.getVideoCover();//视频封面
                String title = downBean.getTitle();//视频title
                String networkUrl = downBean.getNetworkUrl();//文件网络地址
                int directoryId = downBean.getDirectoryId();//目录id
                String txVideoId =downBean.getTxVideoId();//腾讯云根据fileid查询文件详情
                int totalNumber = downBean.getTotalNumber();//总集数
                int progressbarMax = downBean.getProgressbarMax();//进度条最大值
                int progressbarSize =downBean.getProgressbarSize();//进度条当前大小
                String lastLocation = downBean.getLastLocation();//上次播放的位置
                String userId = downBean.getUserId();//用户id
                String expireTime =downBean.getExpireTime();//到期时间

                DownloadingBean downloadingBean = new DownloadingBean(origin, examVideoId, title, videoCover, networkUrl, pdfpath, dName, directoryId, txVideoId, totalNumber, 1, pdfSize,progressbarMax, progressbarSize, 0,userId,expireTime, lastLocation);

                dbDao2.updateData(id, downloadingBean);

            }
        }catch (Exception e){
        }

        if(dbDao2.isDataExist(TotalUtil.getuserId(context),0)){
            indata();
        }else{
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    private Handler mMainThreadHandler;

    /**
     * Can be called from any thread because it hops to the UI thread; it uses the application
     * context, so the toast does not depend on this activity.
     */
    private void showToast(String msg){
        runOnUiThread(()->{
            Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
        });
    }

    private void updateDownloadEvent(final int event,final TXVodDownloadMediaInfo downloadInfos) {
        // Download callbacks can arrive off the main thread, so all view and field updates are
        // posted to the main looper.
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                // Replaces downloadInfo with the reported task, so a later pause or resume from
                // ll_all acts on whichever task last reported an event.
                downloadInfo = downloadInfos;
                if (downloadInfo != null) {
                    if(mAdapter!=null){
                        mAdapter.setVideoInfo(downloadInfo);
                    }
                    long size = downloadInfo.getSize();
                    videoSize= TotalUtil.formatSize(size) ;

                    long duration = downloadInfo.getDuration();
                    long playableDuration = downloadInfo.getPlayableDuration();
                    float progress = downloadInfo.getProgress();
                    localUrl = downloadInfo.getPlayPath();
                    int state = downloadInfo.getDownloadState();
                    boolean isFinish = downloadInfo.isDownloadFinished();
                }

                // Only event 4 acts here; start, progress and stop events just refresh the adapter
                // and the size and path fields above.
                switch (event) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        //下载结束
                        downloadEnd(findVideoRow(downloadInfos != null ? downloadInfos.getUrl() : null));
                        break;


                }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows the SDK's error code and message, then passes the failed task to the video adapter
     * when one exists.
     */
    private void updateDownloadError(final TXVodDownloadMediaInfo downloadInfos,final int errCode, final String errMsg) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                showToast("下载错误: " + errCode + ", " + errMsg);
                if (mAdapter != null) {
                    mAdapter.setVideoInfo(downloadInfos);
                }
            }
        });
    }

    /**
     * Scans vList in order and returns the first row whose network URL equals url, so duplicate
     * URLs resolve to the earliest row. A null url or no match returns downBean, which may itself
     * be null.
     */
    private DownloadingBean findVideoRow(String url) {
        for (DownloadingBean bean : vList) {
            if (url != null && url.equals(bean.getNetworkUrl())) {
                return bean;
            }
        }
        return downBean;
    }


}
