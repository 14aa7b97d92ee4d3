/*
 * Runs the current user's offline video cache queue. It shows the queue as a list, downloads
 * videos with DownLoadUtil and lets the user pause, resume, select and delete entries. Rows come
 * from DBDao2 into cvList through indata or indata2, which first move the first waiting row
 * (downStatus 0) to downloading (1) when no row is at 1. Each download listener writes the file
 * size, progress and completion back to the database by row id; on completion it reloads the list
 * or finishes when no rows remain. A speed timer posts to handler, network callbacks start or
 * pause the one shared downloadUtil, and fields such as getstart, pro, max and progressbarSize
 * carry state between listeners, row taps, the delete bar and the back button.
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
import com.dravera.examination.db.DBDao2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheVideoDownloadActivity2 extends BaseAcitivity implements View.OnClickListener {
    /**
     * Byte size reported by the most recent downloadStart of any listener; download2 and
     * downloadEnd read it later, so it always belongs to the last download that started.
     */
    private int max;
    /**
     * Created and started in init and stopped in onDestroy; its readings arrive in handler as
     * message 101010.
     */
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Shared by every navigation path in this class; each path assigns a fresh Intent before
     * starting an activity.
     */
    private Intent intent;
    /**
     * Replaced with a new instance whenever a downloading row is deleted or a download ends, so
     * listeners and taps always act on whichever instance is current.
     */
    private DownLoadUtil downloadUtil;//下载类

    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题栏
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;//标题
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;//xuanze图标
    @BindView(R.id.tv_quan)
    TextView tv_quan;//xuanze文字
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;//删除文字
    @BindView(R.id.iv_delete)
    ImageView iv_delete;//删除图标
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;//删除
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;

    /**
     * Rows shown by ListAdapter. indata and indata2 clear and refill it from the database, so the
     * per-row delete flags (bodelete) set by taps last only until the next reload.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    private DBDao2 dbDao;
    private ListAdapter cavAdapter;
    private Context context = this;
    /**
     * Edit-mode toggle for the delete icon: true means the next tap shows the delete bar and
     * checkboxes, false means it hides them.
     */
    private boolean isPlays = true;
    /**
     * Select-all toggle: true means the next tap marks every row for deletion, false means it
     * clears every mark.
     */
    private boolean disPlays = true;
    /**
     * Partial wake lock taken in init and held until onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock;
    private String videoId;
    private String origin;
    /**
     * List position of the row that last reported progress. The back button passes it to
     * backdownload, and download2 compares against it to decide whether max and progressbarSize
     * belong to the row being saved.
     */
    public int pro;
    /**
     * Last progress value reported by any download listener. backdownload and download2 write it
     * into the database.
     */
    public int progressbarSize;
    /**
     * Extra read in init; "1" makes onBackPressed reopen the video detail screen, any other value
     * opens the offline cache list.
     */
    private String backstatus;
    /**
     * Set to 1 on the first Wi-Fi callback and back to 0 on disconnect, so onNetworkConnected
     * starts Wi-Fi downloads once per connection.
     */
    private int number=0;
    /**
     * Count of zero-speed readings while toststatus is "0". Nonzero readings do not reset it, only
     * the back button and onResume do.
     */
    private int downloadspeed=0;
    /**
     * Formatted speed text from handler. getView and the progress listener show it, using "0K/s"
     * until the first reading.
     */
    private String speed;
    /**
     * Receives the speed timer's reading as text such as "0 kb/s" or "512 kb/s". The " kb/s"
     * suffix is stripped and the rest must be a plain integer, or Integer.valueOf throws.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==101010) {
                String data = (String) msg.obj;
                String replace = data.replace(" kb/s", "");
                int parseInt = Integer.valueOf(replace);

                // Only the formatted text is kept; rows pick it up the next time they are bound or
                // the download listener reports progress.
                speed = TotalUtil.bytes2kb(parseInt);

                // With readings every 2000 ms, ten zero readings take about 20 seconds. The toast
                // shows only when the counter equals exactly 10, so it appears once until the
                // counter is reset; toststatus "1" suppresses counting altogether.
                if (parseInt==0){
                     String toststatus = TotalUtil.getToststatus(context);
                     if (toststatus.equals("0")){
                         downloadspeed++;
                         if (downloadspeed==10){
                             ToastUtils.getInstance(context).show("当前缓存已暂停，请检查或重新开始",3000);
                         }
                     }else if (toststatus.equals("1")){

                     }
                }
            }
        }
    };

    /**
     * Starts the screen with no extras, so backstatus, origin and videoId are null and the back
     * button goes to the offline cache list.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, CacheVideoDownloadActivity2.class);
        context.startActivity(intent);
    }

    /**
     * 获取布局资源id
     */
    @Override
    public int getLayoutId() {
        // Layout supplied to the base activity.
        return R.layout.activity_cache_video_list;
    }

    @Override
    protected void init() {

        // Extras that decide where the back button goes and what it passes on; videoId and origin
        // are forwarded unchanged.
        backstatus = getIntent().getStringExtra("backstatus");
        origin = getIntent().getStringExtra("origin");
        videoId = getIntent().getStringExtra("videoId");

	//实例化网络测速
        mNetSpeedTimer = new NetSpeedTimer(this,new NetSpeed(), handler)    //测速结果通过handler回调
                .setDelayTime(1000)     //设置延时，单位ms
                .setPeriodTime(2000);   //设置每次刷新的间隔时间，单位ms
        mNetSpeedTimer.startSpeedTimer();



        // The toolbar acts as the action bar with its default title hidden, so only tvToolBarTitle
        // shows the heading and the up arrow is enabled.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("缓存列表");

        // Up-arrow handler. It sets startdown to "1", so the next indata builds the adapter
        // instead of starting downloads itself. It also resets the app and toast flags and the
        // zero-speed counter, then saves the last progress of row pro through backdownload before
        // going back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalUtil.setstartdown(context,"1");
                TotalUtil.setappstatus(context,"0");
                TotalUtil.setToststatus(context,"0");
                downloadspeed=0;
                backdownload(pro);
                onBackPressed();
            }
        });

        //保持CPU运行，下载不因息屏中断
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The partial lock keeps the CPU running with the screen off; it is acquired once here and
        // released only in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyWakelockTag");
        wakeLock.acquire();

        /*
         * 打开并连接数据库
         * */
        dbDao = new DBDao2(CacheVideoDownloadActivity2.this);
        // The database must be open before indata, loadown or any listener runs; onResume opens a
        // new DBDao2 and assigns it here again.
        dbDao.openDataBase();

        // Placeholder instance with no URL or listener; indata, getView or onNetworkConnected
        // later give it a file name and URL or call start and pause on it.
        downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);

        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        // A row tap only matters while the delete bar is visible. It then flips that row's
        // checkbox and stores the state in the row's bean, which the delete button reads.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int positions, long l) {
                // isClickAllowed returning false drops the tap.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }

                // The tag is the ViewHolder set in getView, so this relies on rows always coming
                // from ListAdapter.
                ListAdapter.ViewHolder viewHolder = (ListAdapter.ViewHolder) view.getTag();
                if (ll_delete.getVisibility() == View.VISIBLE) {
                    // While in delete mode the row's play/pause area is disabled, so a tap selects
                    // the row instead of toggling its download.
                    viewHolder.ll_tit.setEnabled(false);
                    viewHolder.checkbox.toggle();
                    cvList.get(positions).setBodelete(viewHolder.checkbox.isChecked());
                } else {
                    viewHolder.ll_tit.setEnabled(true);
                }
            }
        });
    }

    /**
     * Shared switch read by both progress listeners: "0" and "2" let progress continue, "1" pauses
     * the download on its next progress report. Row taps set "0" and emptying the list through
     * delete sets "1".
     */
    private String getstart = "0";
    /**
     * Reloads cvList from the database and makes sure one row is downloading, either by starting
     * downloads here or through the adapter, depending on the stored startdown flag.
     */
    private void indata() {
        // If no row is at status 1 but some are at 0, loadown rewrites the first returned waiting
        // row to status 1, so the queue advances one entry at a time. For example, rows at
        // statuses 0,0,2 become 1,0,2.
        if (!dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 0)) {
                List<DownloadingBean> downList = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 0);
                loadown(downList, 0, 1);
            }
        }

        // Runs only while the user has rows matching isDataExist(userId, 0); with none, cvList and
        // the list view keep their previous contents.
        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {

            List<DownloadingBean> datalist = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
            //查询 下载的数据（DownStatus == 0  表示已下载   否则表示未下载）
            cvList.clear();
            cvList.addAll(datalist);

            // Any exception from the download or adapter calls below is caught and ignored,
            // leaving cvList already refilled.
            try {
                String getdstart = TotalUtil.getstartdown(context);
                // startdown "0" starts a new DownLoadUtil for each status-1 row from here.
                // downloadUtil is paused and reassigned on every pass, so only the last one started
                // keeps running. startdown "1" leaves starting to the adapter, whose getView starts
                // status-1 rows.
                if (getdstart.equals("0")) {
                    for (int i = 0; i < cvList.size(); i++) {
                        if (cvList.get(i).getDownStatus() == 1) {
                            downloadUtil.pause();
                            downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            downloadUtil.downLoadurl(cvList.get(i).getTxVideoId() + ".mp4",
                                    cvList.get(i).getNetworkUrl());
                            downloadUtil.start();
                            downloadstart2(i, cvList.get(i));
                        }
                    }
                }else if (getdstart.equals("1")){
                    cavAdapter = new ListAdapter();
                    listview.setAdapter(cavAdapter);
                }
                // Refreshes an adapter built earlier even on the startdown "0" path, which itself
                // never creates one.
                if (cavAdapter != null) {
                    cavAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
            }

        }
    }

    /**
     * Rewrites the row list[num] with every stored column copied and only downStatus replaced by
     * status. list must hold an element at num, or get throws IndexOutOfBoundsException.
     */
    private void loadown(List<DownloadingBean> list, int num, int status) {
        int id = list.get(num).getId();
        String examVideoId = list.get(num).getExamVideoId();
        String dName = list.get(num).getdName();
        String videoCover = list.get(num).getVideoCover();
        String title = list.get(num).getTitle();
        String networkUrl = list.get(num).getNetworkUrl();
        int directoryId = list.get(num).getDirectoryId();
        String txVideoId = list.get(num).getTxVideoId();
        int totalNumber = list.get(num).getTotalNumber();
        int cStatus = list.get(num).getcStatus();
        String localUrl = list.get(num).getLocalUrl();
        String lastLocation = list.get(num).getLastLocation();
        String videoSize = list.get(num).getVideoSize();
        int progressbarMax = list.get(num).getProgressbarMax();
        int progressbarSize = list.get(num).getProgressbarSize();
        String userId = list.get(num).getUserId();
        String expireTime = list.get(num).getExpireTime();


        // The constructor takes networkUrl before localUrl and dName, an order that differs from
        // the getter sequence above; every call in this class keeps the same argument order.
        DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl,
                dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                progressbarSize, status, userId, expireTime, lastLocation);

        // Updates by the row's database id, so the rewrite reaches the same row even if list order
        // differs from cvList.
        dbDao.updateData(id, source);
    }

    public void downloadstart2(final int num, final DownloadingBean downBean) {
        // Listener for downloads started from indata(). It writes to the database only and touches
        // no row views, because the adapter may not exist yet. It writes downBean's own row, since
        // rows deleted or reloaded meanwhile may move another row to num.
        downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {

            // Saves the reported byte size into max and writes it both as a readable size string
            // and as the progress maximum for downBean's row.
            @Override
            public void downloadStart(int fileSize) {
                max = fileSize;
                // Writes are skipped while cvList is empty, for example after every row was
                // deleted.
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
                    int downStatus = downBean.getDownStatus();
                    // The readable size string and the progress maximum come from the same byte
                    // count.
                    String fileSize2 = TotalUtil.byteToMB(max);
                    int progressbarMax = max;
                    int progressbarSize = downBean.getProgressbarSize();


                    DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl,
                            dName, directoryId, txVideoId, totalNumber, cStatus, fileSize2, progressbarMax,
                            progressbarSize, downStatus, userId, expireTime, lastLocation);

                    dbDao.updateData(id, source);
                }
            }

            @Override
            public void downloadProgress(int progressbarSz) {
                // Only the shared fields are updated here; the progress value reaches the database
                // only when backdownload or download2 later writes it.
                progressbarSize = progressbarSz;
                pro = num;
                if (cvList.size() != 0) {
                    // Only getstart "1" acts here, pausing the download; "0", "2" and any other
                    // value leave it running.
                    if (!getstart.equals("0") && !getstart.equals("2")) {
                        if (getstart.equals("1")) {
                            downloadUtil.pause();
                        }
                    }
                }
            }

            // Completion handler: marks the row finished with cStatus 1 and downStatus 0 and
            // records its local file path, then continues with the next rows or closes the screen.
            @Override
            public void downloadEnd() {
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
                    int cStatus = 1;
                    String fileSize2 = TotalUtil.byteToMB(max);
                    int progressbarMax = downBean.getProgressbarMax();
                    int progressbarSize = downBean.getProgressbarSize();
                    int downStatus = 0;
                    // The local path is the SD path plus txVideoId and ".mp4", the same name
                    // passed to downLoadurl when the download started.
                    String localUrl = TotalUtil.getSDPath(context) + txVideoId + ".mp4";
                    String lastLocation = downBean.getLastLocation();
                    String userId = downBean.getUserId();
                    String expireTime = downBean.getExpireTime();

                    // App.lock is applied to the finished file on every ROM except EMUI.
                    if (!RomUtil.isEmui()){
                        App.lock(localUrl);
                    }
                    DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl,
                            dName, directoryId, txVideoId, totalNumber, cStatus, fileSize2, progressbarMax,
                            progressbarSize, downStatus, userId, expireTime, lastLocation);

                    dbDao.updateData(id, source);
                }
                // A fresh DownLoadUtil replaces the finished one before indata picks and starts
                // the next row; with no rows left the screen closes.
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
        // Clicks on the select-all, delete and edit-mode controls; each one first passes
        // TotalUtil.isClickAllowed, which drops repeated taps.
        switch (view.getId()) {
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Marks or clears the delete flag on every loaded row and swaps the icon and
                // label, then flips disPlays so the next tap does the opposite.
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
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //判断子条目是否选中  并获取到数据库对应的id  然后以id为条件  删除数据库数据和视频文件
                try {
                    // An explicit iterator lets rows be removed while looping; a for-each with
                    // cvList.remove would throw ConcurrentModificationException.
                    Iterator<DownloadingBean> iterator = cvList.iterator();
                    while (iterator.hasNext()) {
                        DownloadingBean next = iterator.next();
                        if (next.isBodelete()) {
                            // Deleting the downloading row pauses the current download and
                            // installs a fresh DownLoadUtil, so the old listener no longer drives
                            // any row.
                            if (next.getDownStatus() == 1) {
                                downloadUtil.pause();
                                downloadUtil = new DownLoadUtil(1, TotalUtil.getSDPath(context), context);
                            }
                            iterator.remove();
                            // Each selected row is removed from the list, from the database by id
                            // and from storage by its txVideoId file name.
                            dbDao.deleteData(next.getId());
                            DataCleanManager.delete(TotalUtil.getSDPath(context), false, next.getTxVideoId() + ".mp4");
                        }
                    }
                    // The delete bar closes after every delete, but isPlays is not flipped here.
                    ll_delete.setVisibility(View.GONE);
                    // If nothing is left, the download is paused and getstart "1" makes any later
                    // progress report pause again. appstatus then decides: "0" just closes, "1"
                    // opens the offline cache list first.
                    if (cvList.size() == 0) {
                        downloadUtil.pause();
                        getstart = "1";
                        String status = TotalUtil.getappstatus(context);
                        if (status.equals("0")) {
                            finish();
                        } else if (status.equals("1")) {
                            intent = new Intent(context, OfflineCacheVideoListActivity2.class);
                            startActivity(intent);
                            finish();
                        }
                    }else {
                        // Rows remain, so the adapter hides the checkboxes again.
                        cavAdapter.setstatus(2);
                    }
                    cavAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                break;
            case R.id.iv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // Edit mode can be entered only when there are rows; cavAdapter must exist by
                    // then, or the exception is caught and nothing changes.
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

    /**
     * 缓存列表适配器
     */
    class ListAdapter extends BaseAdapter {

        int mSelect = 0;   //选中项
        /**
         * Checkbox mode set from onClick: 1 shows the checkboxes, 2 hides them, and the initial 0
         * leaves each recycled view's visibility as it was.
         */
        int status;
        /**
         * Status last written by a row tap: 0 queued behind another download, 1 started, 2 paused.
         */
        int dstatus = 3;

        public void setstatus(int status) {
            this.status = status;
        }

        public void changeSelected(int positon) {
            if (positon != mSelect) {
                mSelect = positon;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            // A null list counts as empty instead of throwing.
            return cvList != null ? cvList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a position outside cvList after printing the stack trace.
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
            // The position doubles as the id, so ids change whenever rows are removed or reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // View holder pattern: child views are looked up once per inflated row and reused
            // through the tag when the ListView recycles it.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated without a parent, so layout parameters from the item's root are not
                // applied.
                convertView = inflater.inflate(R.layout.item_cache_begin_layout, null);
                holder = new ViewHolder();
                holder.ll_tit = convertView.findViewById(R.id.ll_tit);
                holder.progressBar = convertView.findViewById(R.id.progressBar);


                holder.tv_shu = convertView.findViewById(R.id.tv_shu);
                holder.tv_shu2 = convertView.findViewById(R.id.tv_shu2);
                holder.tv_shu3 = convertView.findViewById(R.id.tv_shu3);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.tv_number = convertView.findViewById(R.id.tv_number);
                //点击删除的checkbox
                holder.checkbox = convertView.findViewById(R.id.checkbox);
                holder.checkbox2 = convertView.findViewById(R.id.checkbox2);

                holder.iv_bg = convertView.findViewById(R.id.iv_bg);
                holder.iv_icon = convertView.findViewById(R.id.iv_icon);

                holder.view = convertView.findViewById(R.id.view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The whole binding is inside a try, so a failure leaves the row partly bound and
            // still returns the view.
            try {
                final ViewHolder finalHolder = holder;
                // The divider is hidden only on the last row, e.g. position 4 of 5 rows.
                if (cvList.size()-1==position){
                    finalHolder.view.setVisibility(View.GONE);
                }else {
                    finalHolder.view.setVisibility(View.VISIBLE);
                }
                finalHolder.tv_name.setText("" + cvList.get(position).getdName());
                String fileSize = cvList.get(position).getVideoSize();

                finalHolder.progressBar.setMax(cvList.get(position).getProgressbarMax());
                finalHolder.progressBar.setProgress(cvList.get(position).getProgressbarSize());

                // A missing, empty or "0" size shows blank instead of a number.
                if (fileSize != null && !fileSize.equals("0") && !fileSize.equals("")) {
                    finalHolder.tv_number.setText(fileSize);
                } else {
                    finalHolder.tv_number.setText("");
                }
                finalHolder.checkbox.setChecked(cvList.get(position).isBodelete());
                // The checkbox ignores direct taps; only the list's item click flips it, and only
                // in delete mode.
                finalHolder.checkbox.setClickable(false);
                if (status == 1) {
                    finalHolder.checkbox.setVisibility(View.VISIBLE);
                } else if (status == 2) {
                    finalHolder.checkbox.setVisibility(View.GONE);
                }

                // Rows without a network URL get no status text or tap handler at all.
                if (cvList.get(position).getNetworkUrl() != null && !cvList.get(position).getNetworkUrl().equals("")) {
                    int downStatu = cvList.get(position).getDownStatus();
                    // When mIsNetWorkconnect is false, the wangluo setting decides. Null, "" or
                    // "2" show the paused-on-carrier-network text, while "1" behaves like a
                    // connection.
                    if (mIsNetWorkconnect == false) {
                        String  wangluo=TotalUtil.getwangluo(context);
                        if (wangluo == null || wangluo.equals("")) {
                            finalHolder.tv_shu2.setVisibility(View.GONE);
                            finalHolder.tv_shu3.setVisibility(View.GONE);
                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            finalHolder.tv_shu.setText("运营商网络下暂停");
                         
                        } else {
                            if (wangluo.equals("1")) {
                                // downStatus shown as: 0 waiting, 1 downloading with live speed, 2
                                // paused.
                                if (downStatu == 0) {
                                    finalHolder.checkbox2.setChecked(true);
                                    finalHolder.tv_shu3.setVisibility(View.GONE);
                                    finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                    finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                                    finalHolder.tv_shu.setText("等待中");
                                } else if (downStatu == 1) {
                                    if (speed==null){
                                        speed="0K/s";
                                    }
                                    finalHolder.tv_shu.setVisibility(View.GONE);
                                    finalHolder.tv_shu3.setVisibility(View.VISIBLE);
                                    finalHolder.tv_shu3.setText(speed+"  ");
                                    finalHolder.tv_shu3.setTextColor(context.getResources().getColor(R.color.text_color5));
                                    // Binding a status-1 row sets the file name and URL, starts
                                    // the download and attaches a listener tied to this row's
                                    // views. This repeats every time the row is bound, including
                                    // after each notifyDataSetChanged.
                                    downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4",
                                            cvList.get(position).getNetworkUrl());
                                    finalHolder.checkbox2.setChecked(true);
                                    downloadUtil.start();

                                    downloadstart(position, cvList.get(position),
                                            finalHolder.progressBar, finalHolder.tv_number, finalHolder.tv_shu3);
                                } else if (downStatu == 2) {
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

                        }
                    } else {
                        // Connected branch with the same three states, without checking wangluo.
                        if (downStatu == 0) {
                            finalHolder.tv_shu3.setVisibility(View.GONE);
                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu.setText("等待中");
                            finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            finalHolder.checkbox2.setChecked(true);

                        } else if (downStatu == 1) {
                            if (speed == null) {
                                speed = "0K/s";
                            }
                            finalHolder.tv_shu.setVisibility(View.GONE);
                            finalHolder.tv_shu3.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu3.setText(speed + "  ");
                            finalHolder.tv_shu3.setTextColor(context.getResources().getColor(R.color.text_color5));

                            // Same start path as the carrier-network branch: the file is named
                            // txVideoId plus ".mp4" and downloadstart binds this row's progress
                            // bar, size text and speed text.
                            downloadUtil.downLoadurl(cvList.get(position).getTxVideoId() + ".mp4",
                                    cvList.get(position).getNetworkUrl());
                            finalHolder.checkbox2.setChecked(true);
                            downloadUtil.start();
                            downloadstart(position, cvList.get(position),
                                    finalHolder.progressBar, finalHolder.tv_number, finalHolder.tv_shu3);
                        } else if (downStatu == 2) {
                            finalHolder.tv_shu3.setVisibility(View.GONE);
                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                            finalHolder.tv_shu.setText("已暂停");
                            finalHolder.tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
                            finalHolder.checkbox2.setChecked(false);
                           
                        }
                    }

                    // The play/pause tap is attached only while checkboxes are hidden; in delete
                    // mode the area is disabled so taps go to row selection.
                    if (finalHolder.checkbox.getVisibility() == View.GONE) {
                        finalHolder.ll_tit.setEnabled(true);
                        finalHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tap re-reads the network state when clicked, not the state
                                // at bind time, so it follows connectivity changes without a
                                // rebind.
                                if (mIsNetWorkconnect == false) {
                                    String wangluo = TotalUtil.getwangluo(context);
                                    // Only wangluo "1" lets a carrier-network tap toggle the
                                    // download; "2", null or "" show the settings dialog instead.
                                    if ("1".equals(wangluo)) {
                                        finalHolder.checkbox2.toggle();
                                        cvList.get(position).setBodelete2(finalHolder.checkbox2.isChecked());

                                        // Checked means resume. If any row is already at status 1,
                                        // the current download is paused and this row is queued as
                                        // 0. Otherwise the download starts and this row is saved
                                        // as 1.
                                        if (finalHolder.checkbox2.isChecked()) {
                                            finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
                                                downloadUtil.pause();
                                                getstart = "0";
                                                finalHolder.tv_shu3.setVisibility(View.GONE);
                                                finalHolder.tv_shu.setText("等待中");
                                                dstatus = 0;

                                                download(position, dstatus);
                                            } else {
                                                downloadUtil.start();
                                                getstart = "0";
                                                finalHolder.tv_shu3.setVisibility(View.GONE);
                                                finalHolder.tv_shu2.setVisibility(View.GONE);
                                                finalHolder.tv_shu.setVisibility(View.VISIBLE);

                                                dstatus = 1;
                                                download(position, dstatus);
                                            }

                                        } else {
                                            // Unchecked means pause. Status 2 is saved through
                                            // download for a waiting row, or through download2 for
                                            // the downloading row so its live progress is kept.
                                            downloadUtil.pause();
                                            finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                            finalHolder.tv_shu3.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setText("已暂停");

                                            dstatus = 2;
                                            if (downStatu == 0) {
                                                download(position, dstatus);
                                            } else if (downStatu == 1) {
                                                download2(position, dstatus);
                                            }

                                        }
                                        // Reloading after the write lets indata promote the next
                                        // waiting row and restart downloads from the new statuses.
                                        indata();
                                    } else if ("2".equals(wangluo)) {
                                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                        builder.setTitle("");
                                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                        // The positive button opens the settings screen and the
                                        // negative one stores wangluo "2"; neither changes the
                                        // row's status.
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
                                                TotalUtil.setwangluo(context,"2");
                                            }
                                        });
                                        builder.show();
                                    } else if (wangluo == null || wangluo.equals("")) {
                                        // Same dialog as the "2" branch, shown when no network
                                        // preference is stored.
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
                                                TotalUtil.setwangluo(context,"2");
                                            }
                                        });
                                        builder.show();
                                    }
                                } else {
                                    // Connected branch: the same resume and pause logic as above,
                                    // without consulting wangluo.
                                    finalHolder.checkbox2.toggle();
                                    cvList.get(position).setBodelete2(finalHolder.checkbox2.isChecked());

                                    if (finalHolder.checkbox2.isChecked()) {
                                        finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_stop);
                                        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
                                            downloadUtil.pause();
                                            getstart = "0";
                                            finalHolder.tv_shu3.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setText("等待中");
                                            dstatus = 0;

                                            download(position, dstatus);
                                        } else {
                                            downloadUtil.start();
                                            getstart = "0";
                                            finalHolder.tv_shu3.setVisibility(View.GONE);
                                            finalHolder.tv_shu2.setVisibility(View.GONE);
                                            finalHolder.tv_shu.setVisibility(View.VISIBLE);
                                            dstatus = 1;
                                            download(position, dstatus);
                                        }

                                    } else {
                                        downloadUtil.pause();
                                        finalHolder.iv_icon.setImageResource(R.mipmap.ic_white_bofang);
                                        finalHolder.tv_shu3.setVisibility(View.GONE);
                                        finalHolder.tv_shu.setText("已暂停");

                                        dstatus = 2;
                                        if (downStatu == 0) {
                                            // Pausing a waiting row writes its status only while
                                            // the list still has rows.
                                            if (cvList.size() > 0) {
                                                download(position, dstatus);
                                            }

                                        } else if (downStatu == 1) {
                                            download2(position, dstatus);
                                        }

                                    }
                                    // Reload so the statuses just written decide which row
                                    // downloads next.
                                    indata();
                                }

                            }
                        });
                    } else {
                        finalHolder.ll_tit.setEnabled(false);
                    }
                }
            } catch (Exception e) {
            }
            return convertView;
        }

        /**
         * Attaches this row's listener to the current downloadUtil, replacing any earlier
         * listener. The given views are the row's holder views when it was bound, so later reports
         * update those views.
         */
        public void downloadstart(final int num, final DownloadingBean downBean,
                                  final ProgressBar progressBar,
                                  final TextView tv_number, final TextView tv_shu) {
            downloadUtil.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {

                @Override
                public void downloadStart(int fileSize) {
                    // The byte size goes to max and also updates the row's size text and progress
                    // maximum right away.
                    max = fileSize;
                    String downloadFileSize = TotalUtil.byteToMB(max);
                    tv_number.setText(downloadFileSize);
                    progressBar.setMax(max);

                    // Any exception from the write is caught and ignored; the views are already
                    // updated.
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
                            String lastLocation = downBean.getLastLocation();
                            String userId = downBean.getUserId();
                            String expireTime = downBean.getExpireTime();
                            String videoSize = TotalUtil.byteToMB(max);
                            // The row keeps its stored downStatus. dstatus from a row tap describes
                            // only the tapped row, which is saved on the tap.
                            int downStatus = downBean.getDownStatus();
                            // The progress maximum saved is the reported byte count, so the bar
                            // and the stored value agree.
                            int progressbarMax = max;
                            int progressbarSize = downBean.getProgressbarSize();

                            DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl,
                                    localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                                    progressbarSize, downStatus, userId, expireTime, lastLocation);

                            dbDao.updateData(id, source);
                        }

                    } catch (Exception e) {
                    }

                }

                @Override
                public void downloadProgress(int progressbarSz) {
                    // Each report updates the shared progress fields and marks this row as pro,
                    // the row the back button saves.
                    progressbarSize = progressbarSz;
                    pro = num;
                    if (cvList.size() != 0) {
                        // getstart "1" pauses on the next report; "0" and "2" move the bar and
                        // refresh the speed text; any other value does neither.
                        if (!getstart.equals("0") && !getstart.equals("2")) {
                            if (getstart.equals("1")) {
                                downloadUtil.pause();
                            }
                        } else {
                            progressBar.setProgress(progressbarSz);
                            if (speed==null){
                                speed="0K/s";
                            }
                            tv_shu.setText(speed + "  ");
                        }
                    }
                }

                // Completion handler for rows started from the adapter; it writes the same
                // finished state as downloadstart2's downloadEnd.
                @Override
                public void downloadEnd() {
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
                            // cStatus 1 and downStatus 0 mark the row as finished, and the local
                            // path is set to the downloaded file.
                            int cStatus = 1;
                            String videoSize = TotalUtil.byteToMB(max);
                            int progressbarMax = downBean.getProgressbarMax();
                            int progressbarSize = downBean.getProgressbarSize();
                            int downStatus = 0;
                            String localUrl = TotalUtil.getSDPath(context) + txVideoId + ".mp4";
                            String lastLocation = downBean.getLastLocation();
                            String userId = downBean.getUserId();
                            String expireTime = downBean.getExpireTime();

                            // As in downloadstart2, App.lock is applied to the finished file
                            // except on EMUI.
                            if (!RomUtil.isEmui()){
                                App.lock(localUrl);
                            }

                            DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl,
                                    localUrl, dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                                    progressbarSize, downStatus, userId, expireTime, lastLocation);

                            dbDao.updateData(id, source);

                        }
                    } catch (Exception e) {
                    }

                    // A new DownLoadUtil and indata continue with any rows still matched by
                    // isDataExist; otherwise the screen closes.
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
         * Child views of one row, looked up once and reused through the row view's tag.
         */
        private class ViewHolder {
            private LinearLayout ll_tit;
            private ImageView iv_icon;
            private TextView tv_shu, tv_shu2, tv_shu3, tv_name, tv_number;

            private ProgressBar progressBar;

            private CheckBox checkbox, checkbox2;

            /**
             * iv_bg is looked up but not changed by the binding code.
             */
            private View iv_bg;

            /**
             * Divider view hidden on the last row.
             */
            private View view;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng analytics page tracking is paired here and in onResume.
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        try {
            // Every resume hides the delete bar and opens a new DBDao2 before reading any rows.
            ll_delete.setVisibility(View.GONE);
            dbDao = new DBDao2(CacheVideoDownloadActivity2.this);
            dbDao.openDataBase();
            downloadspeed=0;
            // appstatus "1" resumes the current download; null, empty and "0" leave it as it is.
            String getStatus = TotalUtil.getappstatus(context);
            if (!TextUtils.isEmpty(getStatus)&&!getStatus.equals("0")){
                if (getStatus.equals("1")) {
                    downloadUtil.start();
                }
            }
            // With no stored user id nothing is loaded and the screen stays as it is.
            String getid = TotalUtil.getuserId(context);
            if (!TextUtils.isEmpty(getid)) {
                // If the user has rows, they load through indata. Otherwise the screen swaps
                // itself for the offline cache list.
                if (dbDao.isDataExist(getid, 0)) {
                    String list = getid + "--下载--5";
                    Log.e("huancun", list);
                    indata();
                } else {
                    String list = getid + "--下载--6";
                    Log.e("huancun", list);
                    intent = new Intent(context, OfflineCacheVideoListActivity2.class);
                    startActivity(intent);
                    finish();
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is stopped and the wake lock released; both were started in init.
        if (mNetSpeedTimer != null){
            mNetSpeedTimer.stopSpeedTimer();
        }
        wakeLock.release();
        super.onDestroy();
    }

    /**
     * Goes back, then moves the whole task to the background before opening the next screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //返回键将整个应用切到后台，再按入口跳回播放界面或缓存列表
        moveTaskToBack(true);
        // backstatus "1" reopens the video detail with videoId and origin and empty resume fields.
        // Because ""+videoId is used, a null id is passed as the text "null". Any other value
        // opens the offline cache list.
        if ("1".equals(backstatus)) {
            intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
            intent.putExtra("videoId", ""+videoId);
            intent.putExtra("origin",origin);
            intent.putExtra("lastStop", "");
            intent.putExtra("viewTime", "");
            intent.putExtra("directoryId", "");
            startActivity(intent);
        } else {
            intent = new Intent(context, OfflineCacheVideoListActivity2.class);
            intent.putExtra("origin",origin);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // number lets repeated WIFI callbacks start things only once until a disconnect sets it
        // back to 0. Other network types start on every callback while wangluo is "1"; otherwise
        // mIsNetWorkconnect is cleared, so indata2 and the rows treat them as mobile data under the
        // Wi-Fi-only setting.
        if (type.name().equals("WIFI")) {
            // Later Wi-Fi callbacks do nothing until onNetworkDisConnected resets number.
            if (number==0){
                number=1;
                downloadUtil.start();
                indata2();
            }

        } else {
            // Mobile and other networks count as connected only when wangluo is "1"; the download
            // starts in that case and pauses otherwise.
            mIsNetWorkconnect = "1".equals(TotalUtil.getwangluo(context));
            if (mIsNetWorkconnect) {
                downloadUtil.start();
            } else {
                downloadUtil.pause();
            }
            indata2();
        }

    }

    //网络断开
    @Override
    protected void onNetworkDisConnected() {
        // Any disconnect pauses the current download and re-arms the one-time Wi-Fi start.
        number=0;
        downloadUtil.pause();

    }

    /**
     * Required by the base activity; no action here.
     */
    @Override
    public void tokenRefresh() {

    }
    /**
     * Rewrites row cvList[num] by its id with downStatus replaced and every other column kept as
     * stored. num must be a valid index into cvList.
     */
    private void download(int num, int downStatus) {
        int id = cvList.get(num).getId();
        String examVideoId = cvList.get(num).getExamVideoId();
        String dName = cvList.get(num).getdName();
        String videoCover = cvList.get(num).getVideoCover();
        String title = cvList.get(num).getTitle();
        String networkUrl = cvList.get(num).getNetworkUrl();
        int directoryId = cvList.get(num).getDirectoryId();
        String txVideoId = cvList.get(num).getTxVideoId();
        int totalNumber = cvList.get(num).getTotalNumber();
        int cStatus = cvList.get(num).getcStatus();
        String localUrl = cvList.get(num).getLocalUrl();
        String lastLocation = cvList.get(num).getLastLocation();
        String videoSize = cvList.get(num).getVideoSize();
        int progressbarMax = cvList.get(num).getProgressbarMax();
        int progressbarSize = cvList.get(num).getProgressbarSize();
        String userId = cvList.get(num).getUserId();
        String expireTime = cvList.get(num).getExpireTime();

        DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl,
                dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                progressbarSize, downStatus, userId, expireTime, lastLocation);

        dbDao.updateData(id, source);
    }

    /**
     * max and progressbarSize are activity fields set by whichever download last reported. They
     * are saved only for the downloading row that reported them; any other row keeps its stored
     * size and progress.
     */
    private void download2(int num, int downStatus) {
        int id = cvList.get(num).getId();
        String examVideoId = cvList.get(num).getExamVideoId();
        String dName = cvList.get(num).getdName();
        String videoCover = cvList.get(num).getVideoCover();
        String title = cvList.get(num).getTitle();
        String networkUrl = cvList.get(num).getNetworkUrl();
        int directoryId = cvList.get(num).getDirectoryId();
        String txVideoId = cvList.get(num).getTxVideoId();
        int totalNumber = cvList.get(num).getTotalNumber();
        int cStatus = cvList.get(num).getcStatus();
        String localUrl = cvList.get(num).getLocalUrl();
        String lastLocation = cvList.get(num).getLastLocation();
        // The live values are used only when num equals pro and the row is still at status 1. For
        // example, with pro 2 and row 2 downloading, max and the last progress are saved; row 3
        // keeps its stored values.
        boolean live = num == pro && cvList.get(num).getDownStatus() == 1;
        String videoSize = live ? TotalUtil.byteToMB(max) : cvList.get(num).getVideoSize();
        int progressbarMax = live ? max : cvList.get(num).getProgressbarMax();
        int progressbarSize = live ? this.progressbarSize : cvList.get(num).getProgressbarSize();
        String userId = cvList.get(num).getUserId();
        String expireTime = cvList.get(num).getExpireTime();

        DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl,
                dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                progressbarSize, downStatus, userId, expireTime, lastLocation);

        dbDao.updateData(id, source);
    }

    /**
     * Saves the last reported progress into the row at index num, keeping its status and other
     * columns. It reloads rows from the database and relies on them being in the same order as
     * cvList.
     */
    private void backdownload(int num) {
        try {
            String userid = TotalUtil.getuserId(context);
            if (!TextUtils.isEmpty(userid)) {
                if (dbDao.isDataExist(userid, 0)) {
                    List<DownloadingBean> datalist = dbDao.queryDataStatus(userid, 0);
                    // An index past the reloaded list throws, and the catch below skips the write.
                    int id = datalist.get(num).getId();
                    String examVideoId = datalist.get(num).getExamVideoId();
                    String dName = datalist.get(num).getdName();
                    String videoCover = datalist.get(num).getVideoCover();
                    String title = datalist.get(num).getTitle();
                    String networkUrl = datalist.get(num).getNetworkUrl();
                    int directoryId = datalist.get(num).getDirectoryId();
                    String txVideoId = datalist.get(num).getTxVideoId();
                    int totalNumber = datalist.get(num).getTotalNumber();
                    int cStatus = datalist.get(num).getcStatus();
                    String localUrl = datalist.get(num).getLocalUrl();
                    String lastLocation = datalist.get(num).getLastLocation();
                    String videoSize = datalist.get(num).getVideoSize();
                    int downStatus = datalist.get(num).getDownStatus();
                    int progressbarMax = datalist.get(num).getProgressbarMax();
                    String expireTime = datalist.get(num).getExpireTime();
                    String userId = datalist.get(num).getUserId();

                    DownloadingBean source = new DownloadingBean(examVideoId, title, videoCover, networkUrl, localUrl,
                            dName, directoryId, txVideoId, totalNumber, cStatus, videoSize, progressbarMax,
                            progressbarSize, downStatus, userId, expireTime, lastLocation);

                    dbDao.updateData(id, source);

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Network-driven reload: it promotes the next waiting row like indata, then starts or pauses
     * the one downloadUtil by network preference. Binding rows is left to the adapter, which it
     * creates if needed.
     */
    private void indata2() {

        if (!dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 0)) {
                List<DownloadingBean> downList = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 0);
                loadown(downList, 0, 1);
            }
        }

        if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {

            List<DownloadingBean> datalist = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
            //查询 下载的数据（DownStatus == 0  表示已下载   否则表示未下载）
            cvList.clear();
            cvList.addAll(datalist);

            try {
                // Without a counted connection, wangluo "1" resumes the download, while null, "",
                // or "2" shows the settings dialog; either dialog button pauses the download.
                if (mIsNetWorkconnect==false){
                    String wangluo=TotalUtil.getwangluo(context);
                    if ("1".equals(wangluo)){
                        downloadUtil.start();
                    }else if (wangluo == null || wangluo.equals("2") || wangluo.equals("")){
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
                                // "Wi-Fi only" stores wangluo "2" and pauses, so later
                                // carrier-network callbacks keep downloads paused.
                                TotalUtil.setwangluo(context,"2");
                                downloadUtil.pause();
                            }
                        });
                        builder.show();
                    }
                }else {
                    // A counted connection always restarts the current download.
                    downloadUtil.start();

                }

                // The adapter is created once. notifyDataSetChanged then rebinds every row, and
                // getView starts any row at status 1.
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
