/*
 * Shows the user's offline video cache: a banner for rows the database returns with flag 0, shown
 * in the bottom caching box, and a list of cached courses that have rows with flag 1. onResume
 * opens a fresh DBDao2 and calls downloadstatus, which sets which views are visible, refills
 * cvList1 and rebuilds mList from the JSON course list read through TotalUtil.getcList2, then
 * calls download to fill the banner. Tapping a course either opens its chapter list or, if it has
 * expired, offers to delete it. The delete icon switches the adapter into a selection mode, where
 * taps toggle checkboxes and the bottom bar can select all or delete; deleting unlocks each video
 * file, removes its row and its .mp4, and closes the screen once nothing is left.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.OfflineCacheVideolistAdapter2;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Describe：课程缓存下载的界面
 */
public class OfflineCacheVideoListActivity2 extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题栏
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;//标题栏的标题
    @BindView(R.id.tv_xianumber)
    TextView tv_xianumber;//正在下载的数目

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_shu)
    TextView tv_shu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;//初始加载显示框
    @BindView(R.id.ll_beginhuancun)
    LinearLayout ll_beginhuancun;//底部正在缓存显示框
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;//底部可以删除显示框
    @BindView(R.id.ll_null)
    LinearLayout ll_null;//没有缓存视图
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    private String startTime;

    /**
     * Replaced with a new instance on every onResume, while the adapter keeps the instance that
     * init passed to it.
     */
    private DBDao2 dbDao;
    /**
     * Rows queried with flag 0, refilled by download; its size is the number shown in
     * tv_xianumber.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Rows queried with flag 1; it is cleared and refilled only when such rows exist, and item
     * clicks use it only as a non-empty gate.
     */
    private List<DownloadingBean> cvList1 = new ArrayList<>();

    /**
     * The same list object is handed to the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<CacheDownBean> mList = new ArrayList<>();//已缓存到本地的课程列表
    private OfflineCacheVideolistAdapter2 cavAdapter;
    private Intent intent;
    /**
     * Network label from App.WangLuoString; only "4G" and "WIFI" change tv_shu.
     */
    private String wangluo;
    /**
     * Read from the launching intent and passed on unchanged to the chapter list and download
     * screens.
     */
    private String origin;
    private Context context = this;
    private String name;
    /**
     * Banner values that download sets and then copies into progressBar.
     */
    public int progressbarSize;
    public int progressbarMax;
    /**
     * When true, the next tap on iv_delete enters selection mode (adapter status 1); when false,
     * it leaves it (status 2).
     */
    private boolean isPlay = true;
    /**
     * Select-all toggle: true means the next tap on tv_quanxuan marks every course.
     */
    private boolean isPlays = true;


    /**
     * Launches without extras, so origin will be null in the new screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OfflineCacheVideoListActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_cache_video_list;
    }

    @Override
    protected void init() {

        ll_beginhuancun.setOnClickListener(this);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);


        // Captured once here; every later expiry check compares against this moment, not the time
        // of the click.
        startTime = TimeUtil.getFormat1();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("离线缓存");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the app is not running, the back arrow opens MainActivity with 3 and
                // finishes; otherwise it acts as a normal back press.
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive) {
                    MainActivity.start(context, 3);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        origin = getIntent().getStringExtra("origin");
        dbDao = new DBDao2(this);
        dbDao.openDataBase();
        // The adapter shares mList and this dbDao with the activity.
        cavAdapter = new OfflineCacheVideolistAdapter2(context, mList, dbDao);
        listview.setAdapter(cavAdapter);
        //点击事件 跳转到正在缓存中的课程列表
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Throttles repeated taps; a blocked tap does nothing.
                if (!TotalUtil.isClickAllowed())
                    return;
                // ll_delete being GONE means the list is not in selection mode, so a tap opens or
                // expires the course.
                if (ll_delete.getVisibility() == View.GONE) {
                    if (cvList1 != null && cvList1.size() != 0) {
                        if (mList != null && mList.size() != 0) {
                            // position indexes mList directly, so the adapter must present mList
                            // in the same order.
                            String expireTime = mList.get(position).getExpireTime();
                            Log.e("expireTime", startTime + "--" + expireTime);
                            // A blank expiry time is handled the same as an expired one.
                            if (TextUtils.isEmpty(expireTime)) {
                                //已过期，提示删除
                                getdelete(position);
                            } else {
                                // A result of 1 is treated as expired; any other value opens the
                                // chapter list.
                                int timeCompareSize = TimeUtil.getTimeCompareSize(startTime, expireTime);
                                if (timeCompareSize == 1) {
                                    //已过期，提示删除
                                    getdelete(position);
                                } else {
                                    //点击课程缓存,跳转到章节列表
                                    intent = new Intent(context, CacheAddVideoListActivity2.class);
                                    // Each value is concatenated with "", so every extra is sent
                                    // as a string and a null field arrives as "null".
                                    intent.putExtra("examVideoId", "" + mList.get(position).getExamVideoId());
                                    intent.putExtra("title", "" + mList.get(position).getTitle());
                                    intent.putExtra("videoCover", "" + mList.get(position).getVideoCover());
                                    intent.putExtra("type", "" + mList.get(position).getType());
                                    intent.putExtra("expireTime", "" + mList.get(position).getExpireTime());
                                    intent.putExtra("origin", origin);
                                    startActivity(intent);
                                }
                            }
                        }

                    } else {
                        ToastUtils.getInstance(context).show("暂无缓存到本地视频", 3000);
                    }
                } else {
                    // In selection mode the row's checkbox is toggled and its state is copied into
                    // the bean's bodelete flag, which tv_delete later reads.
                    OfflineCacheVideolistAdapter2.ViewHolder viewHolder = (OfflineCacheVideolistAdapter2.ViewHolder) view.getTag();
                    viewHolder.checkbox.toggle();
                    mList.get(position).setBodelete(viewHolder.checkbox.isChecked());
                }
            }
        });
    }

    /**
     * Shows a confirm dialog for an expired course; confirming removes it from the list and
     * deletes its cached videos, the same way tv_delete does.
     */
    private void getdelete(final int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View contentView, CustomDialog customDialog, int which) {
                // The bean is taken before removal, because remove shifts later items down one
                // index.
                CacheDownBean cacheDownBean = mList.get(position);
                mList.remove(position);
                boolean dataExistVideoId = dbDao.isDataExistVideoId(TotalUtil.getuserId(context), cacheDownBean.getExamVideoId() + "", 1);
                if (dataExistVideoId) {
                    List<DownloadingBean> downloadingBeen = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), cacheDownBean.getExamVideoId() + "", 1);
                    // For each video row: unlock the file, delete the database row, then delete
                    // the .mp4 in the SD path.
                    for (DownloadingBean downloading : downloadingBeen) {
                        //解锁视频文件
                        App.openLock(TotalUtil.getSDPath(context) + downloading.getTxVideoId() + ".mp4");
                        //删除数据库信息
                        dbDao.deleteData(downloading.getId());
                        DataCleanManager.delete(TotalUtil.getSDPath(context), false, downloading.getTxVideoId() + ".mp4");
                    }
                }
                // Leaves selection mode on screen and in the adapter before refreshing.
                ll_delete.setVisibility(View.GONE);
                //更新状态
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();
                // Finishes when no cached courses remain and the caching banner is hidden, leaving
                // an empty screen behind.
                if (mList.size() == 0 && ll_beginhuancun.getVisibility() == View.GONE) {
                    finish();
                }
            }
        });
        // Cancelling changes nothing; the course stays in the list.
        builder.setNegativeButton("取消",new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View contentView, CustomDialog customDialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * 权限请求的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200: if the first permission is denied, a toast is shown and a background
        // thread finishes the activity after 1500 ms.
        if (requestCode == 200) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.getInstance(context).show("未开启读写权限,请手动到设置去开启权限", 3000);
                new Thread() {
                    public void run() {
                        super.run();
                        try {
                            sleep(1500);
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Reloading on reconnect lets the banner's network label and the progress change.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        downloadstatus();
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        try {
            // A new DBDao2 is opened on each resume, before any query runs.
            dbDao = new DBDao2(this);
            dbDao.openDataBase();
            boolean dataExistDownStatus = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1);
            if (dataExistDownStatus) {
                String startdown = TotalUtil.getappstatus(context);
                // This condition is true only when appstatus is "1": "1" passes, while "0" or "2"
                // leave all three flags untouched.
                if (!startdown.equals("0") && startdown.equals("1")) {
                    TotalUtil.setstartdown(context, "1");
                    TotalUtil.setappstatus(context, "0");
                    TotalUtil.setToststatus(context, "0");
                }
            }
            // Any exception here, or in the flag handling above, is swallowed and the screen keeps
            // its previous state.
            downloadstatus();
        } catch (Exception e) {
        }
    }

    private void downloadstatus() {
        try {
            // Rows with flag 0 show the banner, the delete icon and the list area, and hide the
            // empty view; otherwise the reverse.
            boolean dataExist = dbDao.isDataExist(TotalUtil.getuserId(context), 0);
            if (dataExist) {
                Log.e("huancun", "离线--1");
                iv_delete.setVisibility(View.VISIBLE);
                ll_beginhuancun.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
                download();
            } else {
                Log.e("huancun", "离线--2");
                iv_delete.setVisibility(View.GONE);
                ll_beginhuancun.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            boolean dataExist1 = dbDao.isDataExist(TotalUtil.getuserId(context), 1);
            if (dataExist1) {
                cvList1.clear();
                List<DownloadingBean> downloadingBean1 = dbDao.queryDataStatus(TotalUtil.getuserId(context), 1);
                cvList1.addAll(downloadingBean1);
            }
            // Gson needs a TypeToken to keep the generic element type when parsing into a List of
            // CacheDownBean.
            Type type = new TypeToken<List<CacheDownBean>>() {
            }.getType();//创建集合泛型
            String list = TotalUtil.getcList2(context);//得到本地保存的课程视频的课程缓存状态
            // A null or empty saved string hides the list and the delete icon, but leaves ll_null
            // as the first branch set it.
            if (list != null && !list.equals("")) {
                List<CacheDownBean> cacheList = App.gson.fromJson(list, type);//将json数据转换为课程视频的类型
                List<CacheDownBean> newList = TotalUtil.getRemoveList(cacheList);
                mList.clear();
                for (CacheDownBean cacheDownBean : newList) {
                    // A course is kept only if the database still has flag-1 rows for its
                    // examVideoId, so courses whose files were deleted drop out.
                    boolean b = dbDao.isDataExistVideoId(TotalUtil.getuserId(context), cacheDownBean.getExamVideoId() + "", 1);
                    if (b) {
                        mList.add(cacheDownBean);
                    }
                }
                // The list stays visible while in selection mode, even when it is empty. Example:
                // with no flag-0 rows and no courses left, ll_null stays visible from the earlier
                // branch.
                if (mList.size() == 0 && ll_delete.getVisibility() == View.GONE) {
                    iv_delete.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                }
            } else {
                iv_delete.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            cavAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    /**
     * Fills the banner. It picks the first row from queryDownStatus(0, 1) if there is one.
     * Otherwise, if (0, 2) rows exist, it shows "已暂停" with a 0/0 bar; failing both, it uses the
     * first flag-0 row. It is called only after isDataExist(userId, 0) is true, and relies on that
     * to make get(0) valid.
     */
    private void download() {
        List<DownloadingBean> downloadingBee = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
        boolean dataExistDownStatus = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1);
        if (dataExistDownStatus) {
            List<DownloadingBean> downloadingBeens = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
            name = downloadingBeens.get(0).getdName();
            progressbarSize = downloadingBeens.get(0).getProgressbarSize();
            progressbarMax = downloadingBeens.get(0).getProgressbarMax();
        } else {
            boolean dataExistDownStatus1 = dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 2);
            if (dataExistDownStatus1) {
                // The query result is not used; only the fixed paused text and zero values are
                // shown.
                dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 2);
                name = "已暂停";
                progressbarSize = 0;
                progressbarMax = 0;
            } else {
                name = downloadingBee.get(0).getdName();
                progressbarSize = downloadingBee.get(0).getProgressbarSize();
                progressbarMax = downloadingBee.get(0).getProgressbarMax();
            }
        }
        cvList.clear();
        cvList.addAll(downloadingBee);
        tv_title.setText(name);
        tv_xianumber.setText(cvList.size() + "");
        // Setting max before progress keeps the progress value from being clamped to the old
        // maximum.
        progressBar.setMax(progressbarMax);
        progressBar.setProgress(progressbarSize);
        wangluo = App.WangLuoString(context);
        // On 4G the label reads "运营商网络" in text_color9. On WIFI it is cleared, and any other value
        // leaves the previous text.
        if (wangluo.equals("4G")) {
            tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
            tv_shu.setText("运营商网络");
        } else if (wangluo.equals("WIFI")) {
            tv_shu.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_beginhuancun:
                if (!TotalUtil.isClickAllowed())
                    return;
                // Opens the download screen with backstatus "2" and an empty videoId, then
                // finishes this screen. The three flags below are still set, because finish does
                // not end this method.
                intent = new Intent(context, CacheVideoDownloadActivity2.class);
                intent.putExtra("origin", origin);
                intent.putExtra("backstatus", "2");
                intent.putExtra("videoId", "");
                startActivity(intent);
                finish();
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");
                break;
            case R.id.iv_delete:
                if (!TotalUtil.isClickAllowed())
                    return;
                // Each tap flips isPlay, so taps alternate between entering and leaving selection
                // mode.
                if (isPlay) {
                    ll_delete.setVisibility(View.VISIBLE);
                    cavAdapter.setstatus(1);

                } else {
                    ll_delete.setVisibility(View.GONE);
                    cavAdapter.setstatus(2);
                }
                isPlay = !isPlay;
                cavAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed())
                    return;
                // Marks or unmarks every course and swaps the icon and label, then flips isPlays
                // for the next tap.
                if (isPlays) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setBodelete(true);
                    }
                    cavAdapter.notifyDataSetChanged();
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setBodelete(false);
                    }
                    cavAdapter.notifyDataSetChanged();
                }
                isPlays = !isPlays;
                break;
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed())
                    return;
                //找出选中要删除的
                for (Iterator iter = mList.iterator(); iter.hasNext(); ) {
                    CacheDownBean cacheDownBean = (CacheDownBean) iter.next();
                    if (cacheDownBean.isBodelete()) {
                        iter.remove();
                        boolean dataExistVideoId = dbDao.isDataExistVideoId(TotalUtil.getuserId(context), cacheDownBean.getExamVideoId() + "", 1);
                        if (dataExistVideoId) {
                            List<DownloadingBean> downloadingBeen = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), cacheDownBean.getExamVideoId() + "", 1);
                            for (DownloadingBean downloading : downloadingBeen) {
                                //解锁视频文件
                                App.openLock(TotalUtil.getSDPath(context) + downloading.getTxVideoId() + ".mp4");
                                //删除数据库信息
                                dbDao.deleteData(downloading.getId());
                                DataCleanManager.delete(TotalUtil.getSDPath(context), false, downloading.getTxVideoId() + ".mp4");
                            }
                        }
                    }
                }
                // After deleting, the screen leaves selection mode the same way the expired-course
                // dialog does.
                ll_delete.setVisibility(View.GONE);
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();
                if (mList.size() == 0 && ll_beginhuancun.getVisibility() == View.GONE) {
                    finish();
                }
                break;
        }
    }
}
