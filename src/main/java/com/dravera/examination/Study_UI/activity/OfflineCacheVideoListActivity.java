/*
 * Shows the current user's offline-cached videos and lets the user open them, remove expired ones,
 * or bulk-delete a selection. Each onResume opens a database and calls downloadstatus. That method
 * shows the download panel when status 0 rows exist. It then rebuilds mList from the saved JSON
 * list, keeping only entries that have status 1 rows for their exam video id. The adapter reads
 * mList directly, so each change to mList is followed by notifyDataSetChanged. Edit mode is
 * tracked by ll_delete's visibility together with isPlay. In edit mode a tap toggles a checkbox;
 * otherwise it opens the entry or offers to delete it. Deleting removes the database rows and
 * their .mp4 files under the SD path.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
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
import com.dravera.examination.Study_UI.adapter.OfflineCacheVideolistAdapter;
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
import com.dravera.examination.db.DBDao;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Description 离线缓存视频列表
 */
public class OfflineCacheVideoListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_xianumber)
    TextView tv_xianumber;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_shu)
    TextView tv_shu;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_beginhuancun)
    LinearLayout ll_beginhuancun;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    /**
     * Built over mList itself, so additions and removals in mList appear after
     * notifyDataSetChanged.
     */
    private OfflineCacheVideolistAdapter cavAdapter;
    /**
     * Rows queried with status 0. Its size is shown in tv_xianumber by download().
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Rows queried with status 1. While it is empty, a normal tap shows a toast and opens nothing.
     */
    private List<DownloadingBean> cvList1 = new ArrayList<>();
    /**
     * The entries shown in the list. downloadstatus rebuilds it and both delete paths shrink it;
     * each entry's bodelete flag marks it for bulk delete.
     */
    private List<CacheDownBean> mList = new ArrayList<>();
    private Context context = this;
    private Intent intent;
    /**
     * True outside edit mode. The next iv_delete tap then shows ll_delete and sets adapter status
     * 1; the tap after that reverses both.
     */
    private boolean isPlay = true;
    /**
     * True when the next select-all tap should check every entry, false when it should uncheck
     * them all.
     */
    private boolean isPlays = true;
    private DBDao dbDao;
    private String wangluo;

    private String name;
    /**
     * Copied from the row chosen in download() and applied to progressBar.
     */
    public int progressbarSize, progressbarMax;
    /**
     * startTime is set once in init and compared with each entry's expire time; resuming does not
     * refresh it. origin is passed on to the screens launched from here.
     */
    private String origin, startTime;

    public static void start(Context context) {
        // No origin extra is added, so getStringExtra in init returns null for screens started
        // this way.
        Intent starter = new Intent(context, OfflineCacheVideoListActivity.class);
        context.startActivity(starter);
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
        startTime = TimeUtil.getFormat1();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("离线缓存");
        // When isAppAlive reports false, launches MainActivity with 3 before finishing, so leaving
        // this screen still lands on MainActivity; otherwise it acts as Back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 3);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        origin = getIntent().getStringExtra("origin");
        // A DBDao is opened here for the adapter, and onResume replaces the field with a new one;
        // the adapter keeps this first instance.
        dbDao = new DBDao(this);
        dbDao.openDataBase();

        cavAdapter= new OfflineCacheVideolistAdapter(context, mList, dbDao);
        listview.setAdapter(cavAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap is dropped when isClickAllowed() returns false.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // A hidden ll_delete means normal mode (open or prompt); a visible one means edit
                // mode (toggle the checkbox).
                if (ll_delete.getVisibility() == View.GONE) {
                    if (cvList1 == null || cvList1.size() == 0) {
                        ToastUtils.getInstance(context).show("暂无缓存到本地视频",3000);
                        return;
                    }
                    if (mList == null || mList.size() == 0) {
                        return;
                    }
                    // An empty or null expire time is handled as expired and goes straight to the
                    // delete prompt.
                    String expireTime = mList.get(position).getExpireTime();
                    if (TextUtils.isEmpty(expireTime)) {
                        getdelete(position);
                    } else {
                        // A result of 1 takes the same expired path; any other value opens the
                        // entry's video list.
                        int schedule = TimeUtil.getTimeCompareSize(startTime, expireTime);
                        if (schedule == 1) {
                            getdelete(position);
                        } else {
                            intent = new Intent(context, CacheAddVideoListActivity.class);
                            // Prefixing with "" turns a null field into the text "null", so each
                            // extra is always present as a String.
                            intent.putExtra("examVideoId", "" + mList.get(position).getExamVideoId());
                            intent.putExtra("title", "" + mList.get(position).getTitle());
                            intent.putExtra("videoCover", "" + mList.get(position).getVideoCover());
                            intent.putExtra("type", "" + mList.get(position).getType());
                            intent.putExtra("expireTime", "" + mList.get(position).getExpireTime());
                            intent.putExtra("origin", origin);
                            startActivity(intent);
                        }
                    }
                } else {
                    //编辑删除状态
                    OfflineCacheVideolistAdapter.ViewHolder holder = (OfflineCacheVideolistAdapter.ViewHolder) view.getTag();
                    // The holder comes from the row view's tag. The new checkbox state is copied
                    // into the bean so a later tv_delete press sees it.
                    holder.checkbox.toggle();
                    mList.get(position).setBodelete(holder.checkbox.isChecked());
                }
            }
        });
    }

    /**
     * Asks whether to delete an expired entry. position is read only when confirm is pressed, so
     * it must still index the same entry in mList at that moment.
     */
    private void getdelete(final int position) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");

        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                CacheDownBean bean = mList.get(position);
                mList.remove(position);
                // Every status 1 row for this user and exam video id is removed. openLock runs on
                // the file path before the row and its .mp4 are deleted.
                if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context),"" + bean.examVideoId, 1)) {
                    List<DownloadingBean> cdeList = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), "" + bean.examVideoId, 1);
                    for (DownloadingBean cb : cdeList) {
                        App.openLock(TotalUtil.getSDPath(context) + cb.getTxVideoId() + ".mp4");
                        dbDao.deleteData(cb.getId());
                        DataCleanManager.delete(TotalUtil.getSDPath(context), false, cb.getTxVideoId() + ".mp4");
                    }
                }
                // Leaves edit mode in the view and the adapter; isPlay is not changed here.
                ll_delete.setVisibility(View.GONE);
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();
                // Closes the screen when no entries remain and the download panel is hidden, which
                // happens when no status 0 rows were found.
                if (mList.size() == 0 && ll_beginhuancun.getVisibility() == View.GONE) {
                    finish();
                }
            }
        });

        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled. A denied first result shows a toast and finishes 1.5 s
        // later from a background thread; a grant or an empty result does nothing.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {//没有开启读取SD卡权限
                    ToastUtils.getInstance(context).show("未开启读写权限,请手动到设置去开启权限",3000);
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // The 1500 ms pause gives the 3000 ms toast time to appear before
                                // finish() runs.
                                sleep(1500);
                                finish();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        try {
            // A fresh DBDao is opened on every resume.
            dbDao = new DBDao(this);
            dbDao.openDataBase();
            // The flags change only when status 0, down status 1 rows exist and appstatus is "1".
            // They then become start-down "1", app status "0" and toast status "0". A null
            // appstatus throws here; the catch swallows it, so downloadstatus is skipped on that
            // resume.
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0, 1)) {
                String appstatus = TotalUtil.getappstatus(context);
                if (!appstatus.equals("0")) {
                    if (appstatus.equals("1")) {
                        TotalUtil.setstartdown(context, "1");
                        TotalUtil.setappstatus(context, "0");
                        TotalUtil.setToststatus(context, "0");
                    }
                }
            }
            downloadstatus();
        } catch (Exception e) {
        }
    }

    private void downloadstatus() {
        // Order matters. The status 0 check may hide iv_delete and the list container, and the
        // JSON step after it can show them again. Any exception abandons the rest silently,
        // including notifyDataSetChanged.
        try {
            if (dbDao.isDataExist(TotalUtil.getuserId(context),0)) {
                iv_delete.setVisibility(View.VISIBLE);
                ll_beginhuancun.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
                download();
            } else {
                iv_delete.setVisibility(View.GONE);
                ll_beginhuancun.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            // cvList1 is replaced only when status 1 rows exist; otherwise it keeps its earlier
            // contents.
            if (dbDao.isDataExist(TotalUtil.getuserId(context),1)) {
                cvList1.clear();
                List<DownloadingBean> queryDataStatus11 = dbDao.queryDataStatus(TotalUtil.getuserId(context),1);
                cvList1.addAll(queryDataStatus11);
            }
            // A TypeToken keeps the generic element type, so Gson builds CacheDownBean objects
            // rather than maps.
            Type dataType1 = new TypeToken<List<CacheDownBean>>() {
            }.getType();
            String list = TotalUtil.getcList(context);
            if (list == null || list.equals("")) {
                iv_delete.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                mList.clear();
                List<CacheDownBean> mList0 = App.gson.fromJson(list, dataType1);
                // The parsed list passes through getRemoveList. Each remaining entry is then kept
                // only if it has a status 1 row for its exam video id.
                List<CacheDownBean> mList1=TotalUtil.getRemoveList(mList0);
                for (CacheDownBean cb : mList1) {
                    if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context),"" + cb.getExamVideoId(), 1)) {
                        mList.add(cb);
                    }
                }
                // While ll_delete is visible the list stays shown even with zero entries.
                if (mList.size() == 0 && ll_delete.getVisibility() == View.GONE) {
                    iv_delete.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                } else {
                    iv_delete.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                }
            }
            cavAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Chooses the row that fills the panel. The first choice is the first row with status 0 and
     * down status 1. Failing that, a paused label with zero progress is used when a down status 2
     * row exists. Otherwise the first status 0 row is used. The last branch calls get(0), which
     * throws on an empty list. downloadstatus calls this method only after isDataExist with status
     * 0 returned true.
     */
    private void download() {

        List<DownloadingBean> cdeList = dbDao.queryDataStatus(TotalUtil.getuserId(context),0);
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0, 1)) {
            List<DownloadingBean> queryDownStatus = dbDao.queryDownStatus(TotalUtil.getuserId(context),0, 1);
            name = queryDownStatus.get(0).getdName();
            progressbarSize = queryDownStatus.get(0).getProgressbarSize();
            progressbarMax = queryDownStatus.get(0).getProgressbarMax();
        } else if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context),0, 2)) {
            dbDao.queryDownStatus(TotalUtil.getuserId(context),0, 2);
            name = "已暂停";
            // Zero for both max and progress leaves the bar empty.
            progressbarSize = 0;
            progressbarMax = 0;
        } else {
            name = cdeList.get(0).getdName();
            progressbarSize = cdeList.get(0).getProgressbarSize();
            progressbarMax = cdeList.get(0).getProgressbarMax();
        }
        cvList.clear();
        cvList.addAll(cdeList);
        tv_title.setText(name);
        tv_xianumber.setText("" + cvList.size());
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. A size of 80 with an old max of 50 would otherwise show as 50.
        progressBar.setMax(progressbarMax);
        progressBar.setProgress(progressbarSize);
        wangluo = App.WangLuoString(context);
        // Only "4G" and "WIFI" change tv_shu; any other string keeps its previous text. On WIFI
        // the text is cleared, but a colour set earlier stays.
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Alternates edit mode on each tap. Adapter status 1 is edit, status 2 is normal;
                // notifyDataSetChanged redraws the rows in that mode.
                if (isPlay == true) {
                    ll_delete.setVisibility(View.VISIBLE);
                    cavAdapter.setstatus(1);
                } else {
                    ll_delete.setVisibility(View.GONE);
                    cavAdapter.setstatus(2);
                }
                isPlay = !isPlay;
                cavAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_beginhuancun:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Opens the download screen with backstatus "2" and an empty video id, then
                // finishes this one. It also sets the same three flags as onResume.
                intent = new Intent(context, CacheVideoDownloadActivity.class);
                intent.putExtra("origin", origin);
                intent.putExtra("backstatus", "2");
                intent.putExtra("videoId", "");
                startActivity(intent);
                finish();
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");

                break;
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Sets every entry's bodelete flag to the same value and flips the label and icon.
                // For example, with three entries a first tap checks all three and a second tap
                // unchecks all three.
                if (isPlays == true) {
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
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // An Iterator is used so entries can be removed while mList is being walked
                // without a ConcurrentModificationException.
                Iterator<CacheDownBean> iterator = mList.iterator();
                while (iterator.hasNext()) {
                    CacheDownBean next = iterator.next();
                    if (next.isBodelete() == true) {
                        iterator.remove();
                        // The same per-row cleanup as the expired-delete dialog: rows for the exam
                        // video id with status 1 are deleted, each with its file.
                        if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context),"" + next.examVideoId, 1)) {
                            List<DownloadingBean> cdeList = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), "" + next.examVideoId, 1);
                            for (DownloadingBean cb : cdeList) {
                                App.openLock(TotalUtil.getSDPath(context) + cb.getTxVideoId() + ".mp4");
                                dbDao.deleteData(cb.getId());
                                DataCleanManager.delete(TotalUtil.getSDPath(context), false, cb.getTxVideoId() + ".mp4");
                            }
                        }
                    }
                }
                ll_delete.setVisibility(View.GONE);
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();
                // With nothing left and no download panel, the screen closes rather than showing
                // an empty list.
                if (mList.size() == 0 && ll_beginhuancun.getVisibility() == View.GONE) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // Reloading on reconnect also refreshes the network label, since download() reads the
        // connection type again.
        downloadstatus();
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }
}
