/*
 * Shows the chapter list of one purchased video course, lets the user open a chapter in
 * MyVideoCourseDetailActivity, filter and share the course, and pick video or handout chapters for
 * offline download. The course info call fills the header and the current chapter id. The chapter
 * list call runs on every onResume and after each filter choice; it refills cList, and setdbDao
 * then rebuilds cacheList, which both the main adapter and the download dialog's adapter read.
 * setdbDao lays the download states from two local databases, dbDao for videos and dbDao2 for
 * handouts, onto cacheList. The download dialog marks rows through their Bodelete flag, and indata
 * turns the marked rows into database records plus a course entry in stored JSON before it opens
 * VideoDownloaderActivity. A POST at start-up sets code and msg, which decide whether chapter taps
 * and both download buttons go ahead.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.CourseSelection_UI.adapter.DialogMuluAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.MyVideoCatalogueAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.TypeIsAfterAdapter2;
import com.dravera.examination.CourseSelection_UI.bean.userVideodirectoryListBean;
import com.dravera.examination.CourseSelection_UI.bean.userVideoinfoBean;
import com.dravera.examination.Home_UI.bean.KemuBean2;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.SetActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StorageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.util.download.DownloadUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.db.DBDao2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Toolbar share, the three bottom buttons and the sort icon all reach this class's own onClick
 * through setOnClick. Chapter rows on the main list report taps through mhItemClickListener
 * instead.
 */
public class MyVideoCoursesListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * An ImageView despite the tv_ prefix; setOnClick gives it the share icon and makes it
     * visible.
     */
    @BindView(R.id.iv_share)
    ImageView tv_share;
    @BindView(R.id.tv_xia_video)
    TextView tv_xia_video;
    @BindView(R.id.tv_xia_jiangji)
    TextView tv_xia_jiangji;
    @BindView(R.id.tv_xia_guanli)
    TextView tv_xia_guanli;
    @BindView(R.id.iv_paixu)
    ImageView iv_paixu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Both request callbacks set this view to GONE before they parse the response, so it is hidden
     * even when the code is an error.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    /**
     * origin and videoId come from the intent, and origin falls back to the stored value when the
     * extra is empty. name comes from the info response, while data and datapdf hold the stored
     * JSON of cached courses for videos and handouts. content and shareUrl are built only when
     * sharing.
     */
    private String origin, data, datapdf, videoId, name, dname, content, videoUrl, shareUrl, videoCover;
    /**
     * vAdapter draws cacheList on the main screen; cmuAdapter is created anew for each download
     * dialog over the same cacheList.
     */
    private MyVideoCatalogueAdapter vAdapter;
    private DialogMuluAdapter cmuAdapter;
    /**
     * Chapters as copied from the last successful directoryList response, including chapters whose
     * videoUrl is empty.
     */
    private List<userVideodirectoryListBean.DataBean> cList = new ArrayList<>();

    /**
     * Only the chapters of cList with a non-empty videoUrl, rebuilt by setdbDao. Row positions
     * from both adapters index this list, not cList.
     */
    private List<userVideodirectoryListBean.DataBean> cacheList = new ArrayList<>();

    /**
     * The same chapters as cacheList in CacheDownBean form; indata stores this list inside each
     * new course entry.
     */
    private List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
    /**
     * Cached-course entries decoded from the stored JSON (getcList for videos, getcList2 for
     * handouts); indata appends to them and writes them back as JSON.
     */
    private List<CacheDownBean> mList = new ArrayList<>();
    private List<CacheDownBean> mListpdf = new ArrayList<>();
    /**
     * Download records read from dbDao and dbDao2 for the current user id, used by setdbDao to set
     * the row statuses.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    private List<DownloadingBean> cvListpdf = new ArrayList<>();
    /**
     * Registered in init; a RESULT_OK back from VideoDownloaderActivity reruns Videolistdetail.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Filter entries for the sort dialog. Each id is sent as the sift parameter of the list
     * request, and "" asks for everything.
     */
    private List<KemuBean2> sorts = new ArrayList<>();
    /**
     * isPlay is the select-all toggle in the download dialog, and true means the next tap selects
     * all. isPlay1 is true while the sort dialog is meant to be closed, so the next iv_paixu tap
     * opens it.
     */
    private boolean isPlay = true, dataExist, dataExist2, isPlay2 = true, isPlay1 = true;
    private int isOver, isort = 0;
    /**
     * The sort dialog most recently built by paixu_Dialog; onClick cancels it when isPlay1 is
     * false.
     */
    private Dialog ding_dialog;
    private Activity context = this;
    private ButtomDialogView dialogView;
    /**
     * lastStop and viewTime start from intent extras; the info response replaces them only when no
     * directoryId extra was given. handoutUrl and h5url hold the last handout URL seen.
     */
    private String lastStop, viewTime, directoryIds, handoutUrl, h5url;
    /**
     * sift is the active list filter and starts as "" for all chapters. txVideoId and txVideoUrls
     * record the last row touched in the download dialog; indata does not read them.
     */
    private String txVideoId, txVideoUrls, sift = "";
    /**
     * directoryId is the chapter treated as current: the directoryId extra, else the info
     * response's id, else 0. vbstatus is the download quality, 0 standard and 1 high. count is the
     * number of chapters still waiting in the open dialog, num the number ticked, and directoryIdc
     * the last ticked id, set back to 0 on untick.
     */
    private int directoryId = 0, status = 1, num = 0, directoryIdc, vbstatus = 0, count = 0, numberss;
    /**
     * Holds the status being tested in the dialog's loops and row taps.
     */
    private int cStatus;
    private Intent intent;
    /**
     * Set by the cache-device report. 0 lets chapters open and downloads start. 5609 stores the
     * server message in msg, and after that every gated tap shows msg for 3000 ms instead. Any
     * other code leaves code and msg unchanged.
     */
    private int code = 0;
    private String msg = "";
    /**
     * expireTime comes from the info response and is copied into every download record and course
     * entry that indata writes.
     */
    private String expireTime, learnTotal;
    public static Window window;


    /**
     * Opens the screen with no extras, so origin falls back to the stored value and videoId stays
     * null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyVideoCoursesListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Local stores of download records, dbDao for videos and dbDao2 for handouts. init opens both,
     * setdbDao reads them and indata inserts into them.
     */
    private DBDao dbDao;
    private DBDao2 dbDao2;

    /**
     * Clicks are wired and the databases opened before the intent extras are read; the extras must
     * be in place before any request uses videoId, origin or directoryIds. The chapter list is not
     * requested here; onResume requests it.
     */
    @Override
    protected void init() {
        setOnClick();
        // A failure opening either database is swallowed here.
        try {
            //创建数据库对象
            dbDao = new DBDao(this);
            dbDao.openDataBase();

            //创建数据库对象2
            dbDao2 = new DBDao2(this);
            dbDao2.openDataBase();
        } catch (Exception e) {
        }
        // Stores an empty directory id through TotalUtil each time init runs.
        TotalUtil.setdirectoryId(this, "");
        origin = getIntent().getStringExtra("origin");
        videoId = getIntent().getStringExtra("videoId");
        lastStop = getIntent().getStringExtra("lastStop");
        viewTime = getIntent().getStringExtra("viewTime");
        directoryIds = getIntent().getStringExtra("directoryId");
        if (TextUtils.isEmpty(origin)) {
            origin = TotalUtil.getOrigin(this);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("我的课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //视频列表
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built over cacheList itself. setdbDao clears and refills that same list
        // object, then the caller notifies the adapter.
        vAdapter = new MyVideoCatalogueAdapter(context, cacheList);
        recyclerview.setAdapter(vAdapter);
        //点击事件接口回调
        vAdapter.setOnItemClickListener(mhItemClickListener);
        // Asks for the header and the current chapter id. The list response marks whichever id
        // directoryId holds when that response arrives.
        Videolistdetail();
        // Index 0, 1 and 2 of sorts carry the ids "", "1" and "2", the same order paixu_Dialog
        // uses to highlight the active sift.
        KemuBean2 kemu_quanbu = new KemuBean2("", "全部");
        KemuBean2 kemu_weixue = new KemuBean2("1", "未学习");
        KemuBean2 kemu_wuwan = new KemuBean2("2", "未学完");
        sorts.clear();
        sorts.add(kemu_quanbu);
        sorts.add(kemu_weixue);
        sorts.add(kemu_wuwan);
        // registerForActivityResult must run before the activity is started, which is why the
        // launcher is set up in init and not in a click handler.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //下载页面返回成功后刷新课程详情
            if (result.getResultCode() == RESULT_OK) {
                Videolistdetail();
            }
        });
        checkPermissions();
        // Runs once per init; only its response changes code and msg.
        getUserVideocacheAdd();
        TotalUtil.getSDPath(context);
    }

    /**
     * 点击事件接口
     */
    private MyVideoCatalogueAdapter.OnItemClickListener mhItemClickListener = new MyVideoCatalogueAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Proceeds only when TotalUtil.isClickAllowed() returns true. Every tap handler in this
            // screen uses the same guard.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Positions come from the adapter, and chapter data is read from cacheList, the
            // adapter's own list. Any exception ends the tap silently.
            switch (view.getId()) {
                // The two branches below build the same intent. The extras carry the chapter's id,
                // last stop, handout URL, name and list position as strings, taken from cacheList
                // at the tapped position.
                case R.id.ll_tit:
                    try {
                        videoUrl = cacheList.get(position).getVideoUrl();
                        if (mIsNetWorkconnect) {//链接网络
                            // code is 0 until the cache-device report returns 5609; any other code
                            // shows msg in a toast instead of opening the chapter.
                            if (code == 0) {
                                // directoryId now follows the tapped chapter, so the list reload
                                // in onResume after returning marks this chapter as current.
                                numberss = position;
                                directoryId = cacheList.get(position).getId();
                                App.status = 0;
                                intent = new Intent(context, MyVideoCourseDetailActivity.class);
                                intent.putExtra("videoId", videoId);
                                intent.putExtra("videoUrl", videoUrl);
                                intent.putExtra("lastStop", "" + cacheList.get(position).getLastStop());
                                intent.putExtra("directoryId", "" + cacheList.get(position).getId());
                                intent.putExtra("origin", origin);
                                intent.putExtra("h5url", cacheList.get(position).getHandoutUrl());
                                intent.putExtra("dname", cacheList.get(position).getName());
                                intent.putExtra("numbers", "" + position);
                                startActivity(intent);
                            } else {
                                ToastUtils.getInstance(context).show(msg, 3000);
                            }
                        } else {
                            // With mIsNetWorkconnect false, the stored value from
                            // TotalUtil.getwangluo decides. "1" opens the chapter as if connected,
                            // "2" or "" shows App.wangluo_Dialog, and any other value does
                            // nothing.
                            String netType = TotalUtil.getwangluo(context);
                            if (netType.equals("1")) {//链接wifi
                                if (code == 0) {
                                    numberss = position;
                                    directoryId = cacheList.get(position).getId();
                                    App.status = 0;
                                    intent = new Intent(context, MyVideoCourseDetailActivity.class);
                                    intent.putExtra("videoId", videoId);
                                    intent.putExtra("videoUrl", videoUrl);
                                    intent.putExtra("lastStop", "" + cacheList.get(position).getLastStop());
                                    intent.putExtra("directoryId", "" + cacheList.get(position).getId());
                                    intent.putExtra("origin", origin);
                                    intent.putExtra("h5url", cacheList.get(position).getHandoutUrl());
                                    intent.putExtra("dname", cacheList.get(position).getName());
                                    intent.putExtra("numbers", "" + position);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.getInstance(context).show(msg, 3000);
                                }
                            } else if (netType.equals("2") || netType == null || netType.equals("")) {
                                App.wangluo_Dialog(context);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;

            }
        }

        // Long presses on chapter rows do nothing.
        @Override
        public void onItemLongClick(View view) {

        }
    };


    /**
     * 点击事件
     */
    private void setOnClick() {
        // Swaps the share view to the black share icon before it is made visible and clickable.
        tv_share.setImageResource(R.mipmap.share_black);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        tv_xia_video.setOnClickListener(this);
        tv_xia_jiangji.setOnClickListener(this);
        tv_xia_guanli.setOnClickListener(this);
        iv_paixu.setOnClickListener(this);
    }

    /**
     * Rebuilds cacheList and cdbList from cList, keeping only chapters with a non-empty videoUrl,
     * then sets their download states from the two databases. Example: a cList of 4 where the
     * third chapter has no video gives 3 rows, so row 2 in either adapter is cList's fourth
     * chapter.
     */
    private void setdbDao() {
        cacheList.clear();
        cdbList.clear();
        for (int i = 0; i < cList.size(); i++) {
            //视频文件判断
            if (TextUtils.isEmpty(cList.get(i).getVideoUrl())) {

            } else {
                // New beans are made, so the status changes below touch cacheList but not cList.
                // isStatus and Bodelete are not copied onto them.
                userVideodirectoryListBean.DataBean mBean = new userVideodirectoryListBean.DataBean();
                mBean.setId(cList.get(i).getId());
                mBean.setName(cList.get(i).getName());
                mBean.setTxVid(cList.get(i).getTxVid());
                mBean.setAliUrl(cList.get(i).getAliUrl());
                mBean.setVideoUrl(cList.get(i).getVideoUrl());
                mBean.setLastStop(cList.get(i).getLastStop());
                mBean.setHandoutUrl(cList.get(i).getHandoutUrl());
                mBean.setcStatus(cList.get(i).getcStatus());
                mBean.setcStatuspdf(cList.get(i).getcStatuspdf());
                mBean.setFileSize(cList.get(i).getFileSize());
                mBean.setIsLearn(cList.get(i).getIsLearn());
                mBean.setLearnProgress(cList.get(i).getLearnProgress());
                cacheList.add(mBean);
                CacheDownBean.DirectoriesBean db = new CacheDownBean.DirectoriesBean();
                db.setId(cList.get(i).getId());
                db.setName(cList.get(i).getName());
                db.setTxVid(cList.get(i).getTxVid());
                db.setAliUrl(cList.get(i).getAliUrl());
                db.setVideoUrl(cList.get(i).getVideoUrl());
                db.setLastStop(cList.get(i).getLastStop());
                db.setHandoutUrl(cList.get(i).getHandoutUrl());
                db.setcStatus(cList.get(i).getcStatus());
                db.setFileSize(cList.get(i).getFileSize());
                db.setIsLearn(cList.get(i).getIsLearn());
                // The CacheDownBean form keeps learnProgress as text.
                db.setLearnProgress("" + cList.get(i).getLearnProgress());
                cdbList.add(db);
            }


        }
        // Gson needs the TypeToken to decode the stored JSON into a List of CacheDownBean rather
        // than a list of generic maps.
        Type listType = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        // mList is replaced only when stored JSON exists; when none is saved it keeps what it
        // already held.
        data = TotalUtil.getcList(context);
        if (!TextUtils.isEmpty(data)) {
            List<CacheDownBean> mListdb = App.gson.fromJson(data, listType);
            mList.clear();
            mList.addAll(mListdb);
        }
        ///pdf
        datapdf = TotalUtil.getcList2(context);
        if (!TextUtils.isEmpty(datapdf)) {
            List<CacheDownBean> mListdb = App.gson.fromJson(datapdf, listType);
            mListpdf.clear();
            mListpdf.addAll(mListdb);
        }
        // Matches records to rows by id compared as strings. Database status 0 becomes row status
        // 2, 2 becomes 0 and 1 stays 1; other values leave the row as copied. Example: a record
        // for chapter 57 with status 0 gives row 57 status 2, which the dialog treats as
        // downloading.
        if (dbDao.isDataExistAll(TotalUtil.getuserId(context))) {
            List<DownloadingBean> dbList = dbDao.queryDataList(TotalUtil.getuserId(context));
            cvList.clear();
            cvList.addAll(dbList);
            for (int i = 0; i < cacheList.size(); i++) {
                String dirId = cacheList.get(i).getId() + "";
                for (int j = 0; j < cvList.size(); j++) {
                    String cirssId = cvList.get(j).getDirectoryId() + "";
                    if (dirId.equals(cirssId)) {
                        int cStatuss = cvList.get(j).getcStatus();
                        if (cStatuss == 0) {
                            cacheList.get(i).setcStatus(2);
                        } else if (cStatuss == 2) {
                            cacheList.get(i).setcStatus(0);
                        } else if (cStatuss == 1) {
                            cacheList.get(i).setcStatus(1);
                        }
                    }
                }
            }
            // The overlaid cacheList is handed to the main adapter again.
            vAdapter.setcvbList(cacheList);
        }
        ///pdf
        if (dbDao2.isDataExistAll(TotalUtil.getuserId(context))) {
            // The same id match and status mapping for handout records, written to cStatuspdf
            // instead of cStatus.
            List<DownloadingBean> dbList = dbDao2.queryDataList(TotalUtil.getuserId(context));
            cvListpdf.clear();
            cvListpdf.addAll(dbList);
            for (int i = 0; i < cacheList.size(); i++) {
                String dirId = cacheList.get(i).getId() + "";
                for (int j = 0; j < cvListpdf.size(); j++) {
                    String cirssId = cvListpdf.get(j).getDirectoryId() + "";
                    if (dirId.equals(cirssId)) {
                        int cStatuss = cvListpdf.get(j).getcStatus();
                        if (cStatuss == 0) {
                            cacheList.get(i).setcStatuspdf(2);
                        } else if (cStatuss == 2) {
                            cacheList.get(i).setcStatuspdf(0);
                        } else if (cStatuss == 1) {
                            cacheList.get(i).setcStatuspdf(1);
                        }
                    }
                }
            }
            vAdapter.setcvbList(cacheList);
        }

    }

    @Override
    public void onClick(View v) {
        // The same throttle as the chapter-row taps.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            // isPlay1 true opens the sort dialog and false cancels the current one; each tap flips
            // the flag.
            case R.id.iv_paixu://排序
                if (isPlay1) {
                    paixu_Dialog();
                } else {
                    ding_dialog.cancel();
                }
                isPlay1 = !isPlay1;
                break;
            // Opens the video download dialog only when chapters are loaded and code is 0. When
            // mIsNetWorkconnect is false, the stored value from TotalUtil.getwangluo decides.
            case R.id.tv_xia_video://视频缓存
                try {
                    if (cList.size() != 0) {
                        if (code == 0) {
                            if (mIsNetWorkconnect) {//链接网络
                                getHuancun(0);
                            } else {
                                String netType = TotalUtil.getwangluo(context);
                                // "1" goes ahead as if connected.
                                if (netType.equals("1")) {//链接wifi
                                    getHuancun(0);
                                } else if (netType.equals("2") || netType == null || netType.equals("")) {
                                    NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                    builder.setTitle("");
                                    builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                    builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, NetworkDialog dialog, int which) {
                                            intent = new Intent(context, SetActivity.class);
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
                            }
                        } else {
                            ToastUtils.getInstance(context).show(msg, 3000);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            // The same flow as the video button, but it opens the dialog for handouts with
            // dialogType 1.
            case R.id.tv_xia_jiangji://讲义缓存
                try {
                    if (cList.size() != 0) {
                        if (code == 0) {
                            if (mIsNetWorkconnect) {//链接网络
                                getHuancun(1);
                            } else {
                                String netType = TotalUtil.getwangluo(context);
                                if (netType.equals("1")) {//链接wifi
                                    getHuancun(1);
                                } else if (netType.equals("2") || netType == null || netType.equals("")) {
                                    NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                                    builder.setTitle("");
                                    builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                                    builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, NetworkDialog dialog, int which) {
                                            intent = new Intent(context, SetActivity.class);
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
                            }
                        } else {
                            ToastUtils.getInstance(context).show(msg, 3000);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            // Opens download management for this course, passing videoId and origin.
            case R.id.tv_xia_guanli://下载管理
                intent = new Intent(context, DownloadManagerListActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("origin", origin);
                startActivity(intent);
                break;

            // Shares the course name, a fixed description, the cover and a page link built from
            // origin and videoId. An empty name is first replaced with a fixed title.
            case R.id.iv_share:
                if (TextUtils.isEmpty(name)) {
                    name = "视频课程";
                }
                content = "示例教育教研院匠心研发，精品视频课程全解。掌握所有重点和考点，离成功更进一步！";
                shareUrl = "https://m.courses.example/pages/details/videodetails?origin=" + origin + "&id=" + videoId;
                ShareUtil.Share(context, name, content, "" + videoCover, shareUrl);
                break;
        }
    }

    /**
     * 上报缓存设备
     */
    private void getUserVideocacheAdd() {
        // Skipped when no origin is known. The body carries the device id from TotalUtil.getOaid,
        // directoryId as it stands when this runs, the OS type and a device string.
        if (!TextUtils.isEmpty(origin)) {
            UserPhone detail = new UserPhone();
            detail.setOrigin(origin);
            detail.setVideoId(videoId);
            detail.setDeviceId(TotalUtil.getOaid(context));
            detail.setDirectoryId(directoryId + "");
            detail.setOsType("android");
            String model = android.os.Build.MODEL;
            // Joins manufacturer and model with a middle dot, then the release after a space; for
            // example "M", "X1" and "13" give "M·X1 13".
            detail.setOsVersion(android.os.Build.MANUFACTURER + "·" + model + " " + android.os.Build.VERSION.RELEASE);
            String paranms = App.gson.toJson(detail);
            // Every request in this screen sends the same four headers: token, sign, a fixed
            // source and a timestamp. The body here is the UserPhone JSON, sent with
            // GetUserApi.dataType as its media type.
            OkGo.<String>post("https://api-service.courses.example:8101/userVideo/addCacheDevice")
                    .headers("token", TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(paranms, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                String data = response.body();
                                TongBean detail = App.gson.fromJson(data, TongBean.class);
                                // Only codes 0 and 5609 are stored. A parse failure is swallowed,
                                // so code stays at its previous value, 0 unless a 5609 arrived
                                // earlier.
                                switch (detail.getCode()) {
                                    case 0:
                                        code = detail.getCode();
                                        msg = detail.getMsg();
                                        break;
                                    case 5609:
                                        code = detail.getCode();
                                        msg = detail.getMsg();
                                        break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    /**
     * 视频课程详情
     */
    private void Videolistdetail() {
        // On code 0 it sets name, expireTime and the header lines and picks the current chapter.
        // Any other code goes to GetUserApi.setCode along with this path.
        OkGo.<String>get("https://api-service.courses.example:8101/userVideo/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            dialog_view.setVisibility(View.GONE);
                            userVideoinfoBean detail = App.gson.fromJson(data, userVideoinfoBean.class);
                            int success = detail.getCode();
                            switch (success) {
                                case 0:
                                    userVideoinfoBean.DataBean dataBean = detail.getData();
                                    expireTime = dataBean.getExpireTime();
                                    //视频标题
                                    name = dataBean.getName();
                                    if (!TextUtils.isEmpty(name)) {
                                        tv_title.setText("" + name);
                                    }
                                    // The time line always shows the days left and adds the total
                                    // study time formatted by TimeUtil.cal when the text form of
                                    // learnTotal is not empty.
                                    String tiem = "" + dataBean.getLearnTotal();
                                    if (TextUtils.isEmpty(tiem)) {
                                        tv_time.setText("课程有效期剩余" + dataBean.getExpireDay() + "天｜学习总时长");
                                    } else {
                                        String dateTime = TimeUtil.cal(dataBean.getLearnTotal());
                                        tv_time.setText("课程有效期剩余" + dataBean.getExpireDay() + "天｜学习总时长" + dateTime);
                                    }
                                    // A directoryId extra wins over the server's last position,
                                    // and then lastStop and viewTime keep their intent values.
                                    // Without the extra, an empty server id gives 0. A non-numeric
                                    // id in either branch throws and is swallowed, leaving
                                    // directoryId as it was.
                                    if (TextUtils.isEmpty(directoryIds)) {
                                        //视频播放到第几集
                                        String directryId = dataBean.getDirectoryId();
                                        if(TextUtils.isEmpty(directryId)){
                                            directoryId = 0;
                                        }else{
                                            directoryId = Integer.parseInt(directryId);
                                        }
                                        lastStop = dataBean.getLastStop();
                                        viewTime = dataBean.getViewTime();
                                    } else {
                                        directoryId = Integer.valueOf(directoryIds);
                                    }
                                    break;
                                default://其他
                                    // These locals shadow the code and msg fields, so an error
                                    // here does not change whether downloads and chapter taps go
                                    // ahead.
                                    int code = detail.getCode();
                                    String msg = detail.getMsg();
                                    GetUserApi.setCode(context, code, msg, "/userVideo/info");
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * 视频课程列表
     */
    private void userVideodirectoryList() {
        // Requests the chapters with scope 1 and the active sift. On code 0 with data it refills
        // cList, marks the current chapter and rebuilds cacheList through setdbDao. An empty
        // result shows ll_null and leaves cList and cacheList as they were.
        OkGo.<String>get("https://api-service.courses.example:8101/userVideo/directoryList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoId)
                .params("scope", "1")
                .params("sift", sift)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            dialog_view.setVisibility(View.GONE);
                            userVideodirectoryListBean detail = App.gson.fromJson(data, userVideodirectoryListBean.class);
                            int success = detail.getCode();
                            switch (success) {
                                case 0:
                                    List<userVideodirectoryListBean.DataBean> dataBeanList = detail.getData();
                                    if (dataBeanList == null || dataBeanList.size() == 0) {
                                        recyclerview.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    } else {
                                        // The count is the server's chapter count; it can be
                                        // larger than the number of rows in cacheList when some
                                        // chapters have no video.
                                        tv_number.setText(dataBeanList.size() + "节");
                                        recyclerview.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                        cList.clear();
                                        for (int j = 0; j < dataBeanList.size(); j++) {
                                            userVideodirectoryListBean.DataBean dataBean = new userVideodirectoryListBean.DataBean();
                                            dataBean.setId(dataBeanList.get(j).getId());
                                            dataBean.setName(dataBeanList.get(j).getName());
                                            dataBean.setTxVid(dataBeanList.get(j).getTxVid());
                                            dataBean.setAliUrl(dataBeanList.get(j).getAliUrl());
                                            dataBean.setVideoUrl(dataBeanList.get(j).getVideoUrl());
                                            dataBean.setLastStop(dataBeanList.get(j).getLastStop());
                                            dataBean.setcStatus(dataBeanList.get(j).getcStatus());
                                            dataBean.setcStatuspdf(dataBeanList.get(j).getcStatuspdf());
                                            dataBean.setHandoutUrl(dataBeanList.get(j).getHandoutUrl());
                                            dataBean.setBodelete(dataBeanList.get(j).isBodelete());
                                            dataBean.setFileSize(dataBeanList.get(j).getFileSize());
                                            dataBean.setIsLearn(dataBeanList.get(j).getIsLearn());
                                            dataBean.setLearnProgress(dataBeanList.get(j).getLearnProgress());
                                            //根据directoryId是那个
                                            int dierctryId = dataBeanList.get(j).getId();
                                            // The chapter whose id equals directoryId gets
                                            // isStatus 1 and supplies numberss, videoUrl and
                                            // h5url. All other chapters get isStatus 0.
                                            if (directoryId == dierctryId) {
                                                dataBean.setIsStatus(1);
                                            } else {
                                                dataBean.setIsStatus(0);
                                            }
                                            cList.add(dataBean);
                                            if (directoryId == dierctryId) {
                                                numberss = j;
                                                directoryId = dataBeanList.get(j).getId();
                                                videoUrl = dataBeanList.get(j).getVideoUrl();
                                                h5url = dataBeanList.get(j).getHandoutUrl();
                                            }

                                        }
                                        // The adapter gets the current id before setdbDao rebuilds
                                        // cacheList and the list is redrawn.
                                        vAdapter.setdirectoryIdss(directoryId);
                                        //是否加入下载
                                        setdbDao();
                                        vAdapter.notifyDataSetChanged();
                                        // If no chapter matched and videoUrl was still empty, the
                                        // first server chapter's URL is used, even when that URL
                                        // is empty too.
                                        if (TextUtils.isEmpty(videoUrl)) {
                                            videoUrl = dataBeanList.get(0).getVideoUrl();
                                        }
                                    }
                                    break;
                                default://其他
                                    int code = detail.getCode();
                                    String msg = detail.getMsg();
                                    GetUserApi.setCode(context, code, msg, "/userVideo/directoryList");
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 查看缓存
     */
    private void getHuancun(int dialogType) {
        //初始化
        vbstatus = 0;
        // Builds and shows the bottom download dialog over cacheList, with dialogType 0 for video
        // and 1 for handouts. The counters and the quality are reset on each open, and setdbDao
        // runs again so the statuses match the databases at that moment.
        count = 0;
        num= 0;
        View dialogView1 = LayoutInflater.from(this).inflate(R.layout.dialog_layout_huancun2, null);
        dialogView = new ButtomDialogView(this, dialogView1, true, true);
        ImageView ivDelete = dialogView1.findViewById(R.id.iv_delete);
        ListView listView = dialogView1.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = dialogView1.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = dialogView1.findViewById(R.id.tv_queding);
        LinearLayout ll_yuan = dialogView1.findViewById(R.id.ll_yuan);
        ImageView iv_quan = dialogView1.findViewById(R.id.iv_quan);
        TextView tv_quan = dialogView1.findViewById(R.id.tv_quan);
        TextView tv_no = dialogView1.findViewById(R.id.tv_no);
        TextView tv_xiazai1 = dialogView1.findViewById(R.id.tv_biaoqing);
        TextView tv_xiazai2 = dialogView1.findViewById(R.id.tv_gaoqing);
        TextView tv_yi_name = dialogView1.findViewById(R.id.tv_yi_name);
        TextView tv_yi_number = dialogView1.findViewById(R.id.tv_yi_number);
        TextView tv_kj_number = dialogView1.findViewById(R.id.tv_kj_number);
        tv_yi_name.setText("查看缓存");
        // Shows the free internal storage as converted by TotalUtil.byteToMB.
        tv_kj_number.setText(TotalUtil.byteToMB(StorageUtils.getAvailableInternalMemorySize()));
        tv_yi_number.setVisibility(View.GONE);
        // The quality row ll_yuan is shown only for video.
        if (dialogType == 0) {
            ll_yuan.setVisibility(View.VISIBLE);
        } else if (dialogType == 1) {
            ll_yuan.setVisibility(View.GONE);
        }
        //设置数据
        setdbDao();
        // Each dialog gets a new adapter over the same cacheList the main list uses, starting at
        // the quality in vbstatus.
        cmuAdapter = new DialogMuluAdapter(context, cacheList, dialogType);
        listView.setAdapter(cmuAdapter);
        cmuAdapter.setstatus(vbstatus);
        cmuAdapter.notifyDataSetChanged();
        // count is the number of rows still waiting, that is status 0; handout rows also need a
        // non-empty handoutUrl. Example: video statuses 0, 1, 0, 2 give count 2, and the label
        // reports 2 chapters left.
        for (int i = 0; i < cacheList.size(); i++) {
            if (dialogType == 0) {
                if (cacheList.get(i).getcStatus() == 0) {
                    count += 1;
                }
            } else if (dialogType == 1) {
                if (cacheList.get(i).getcStatuspdf() == 0) {
                    if (!TextUtils.isEmpty(cacheList.get(i).getHandoutUrl())) {
                        count += 1;
                    }
                }
            }
        }
        tv_no.setText("剩余" + count + "节 未缓存");
        //标清
        tv_xiazai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing standard quality clears every tick, num, directoryIdc and the
                // select-all state; the high-quality handler below does the same with vbstatus 1.
                tv_xiazai1.setTextColor(context.getResources().getColor(R.color.red));
                tv_xiazai2.setTextColor(context.getResources().getColor(R.color.text_color9));
                vbstatus = 0;
                for (int i = 0; i < cacheList.size(); i++) {
                    cacheList.get(i).setBodelete(false);
                }
                cmuAdapter.setstatus(vbstatus);
                isPlay = true;
                iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                tv_quan.setText("全选");
                directoryIdc = 0;
                num = 0;
            }
        });

        //高清
        tv_xiazai2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_xiazai2.setTextColor(context.getResources().getColor(R.color.red));
                tv_xiazai1.setTextColor(context.getResources().getColor(R.color.text_color9));
                vbstatus = 1;
                for (int i = 0; i < cacheList.size(); i++) {
                    cacheList.get(i).setBodelete(false);
                }
                cmuAdapter.setstatus(vbstatus);
                isPlay = true;
                iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                tv_quan.setText("全选");
                directoryIdc = 0;
                num = 0;
            }
        });
        //关闭
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Closing clears every tick so none carry over into the next dialog.
                for (int i = 0; i < cacheList.size(); i++) {
                    cacheList.get(i).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });
        //全选&取消
        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // When isPlay is true this selects every waiting row, otherwise it clears them;
                // the flag flips at the end in both cases.
                if (isPlay) {
                    // num is taken from count, while the loop below ticks only the waiting rows
                    // that have a URL for the chosen quality, or a handout URL.
                    num = count;
                    tv_yi_name.setText("确定缓存");
                    tv_yi_number.setVisibility(View.VISIBLE);
                    tv_yi_number.setText(count + "");
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < cacheList.size(); i++) {
                        if(dialogType == 0){
                            // A video row needs videoUrl for standard or aliUrl for high quality
                            // to be ticked; downloading and cached rows are unticked.
                            cStatus = cacheList.get(i).getcStatus();
                            if (cStatus == 0) {//等待中
                                directoryIdc = cacheList.get(i).getId();
                                if (vbstatus == 0) {//标情
                                    if (!TextUtils.isEmpty(cacheList.get(i).getVideoUrl())) {
                                        cacheList.get(i).setBodelete(true);
                                    }
                                } else if (vbstatus == 1) {//高清
                                    if (!TextUtils.isEmpty(cacheList.get(i).getAliUrl())) {
                                        cacheList.get(i).setBodelete(true);
                                    }
                                }
                            } else if (cStatus == 2) {//下载中
                                cacheList.get(i).setBodelete(false);
                            } else if (cStatus == 1) {//已缓存
                                cacheList.get(i).setBodelete(false);
                            }
                        }else if(dialogType == 1){
                            cStatus = cacheList.get(i).getcStatuspdf();
                            if (cStatus == 0) {//等待中
                                directoryIdc = cacheList.get(i).getId();
                               if(!TextUtils.isEmpty(cacheList.get(i).getHandoutUrl())){
                                   cacheList.get(i).setBodelete(true);
                               }
                            } else if (cStatus == 2) {//下载中
                                cacheList.get(i).setBodelete(false);
                            } else if (cStatus == 1) {//已缓存
                                cacheList.get(i).setBodelete(false);
                            }
                        }
                        cmuAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Clearing resets the header, num and directoryIdc, then unticks the waiting
                    // rows that have a URL for the current mode.
                    num = 0;
                    tv_yi_name.setText("查看缓存");
                    tv_yi_number.setVisibility(View.GONE);
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryIdc = 0;
                    for (int i = 0; i < cacheList.size(); i++) {
                        if(dialogType == 0){
                            cStatus = cacheList.get(i).getcStatus();
                            if (cStatus == 0) {//等待中
                                if (vbstatus == 0) {//标情
                                    if (!TextUtils.isEmpty(cacheList.get(i).getVideoUrl())) {
                                        cacheList.get(i).setBodelete(false);
                                    }
                                } else if (vbstatus == 1) {//高清
                                    if (!TextUtils.isEmpty(cacheList.get(i).getAliUrl())) {
                                        cacheList.get(i).setBodelete(false);
                                    }
                                }
                            }
                        }else if(dialogType == 1){
                            cStatus = cacheList.get(i).getcStatuspdf();
                            if (cStatus == 0) {//等待中
                                if(!TextUtils.isEmpty(cacheList.get(i).getHandoutUrl())){
                                    cacheList.get(i).setBodelete(false);
                                }
                            }
                        }
                    }
                    cmuAdapter.notifyDataSetChanged();
                }
                isPlay = !isPlay;
            }
        });
        //确定缓存
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // The ticked rows are queued only when DownloadUtils.checkFreeSpace passes;
                    // otherwise a disk-full toast is shown.
                    if (DownloadUtils.checkFreeSpace()) {
                        indata(dialogType); //缓存
                    } else {
                        ToastUtils.getInstance(context).show("磁盘空间不足，无法下载", 3000);
                    }
                } catch (Exception e) {
                }
            }
        });
        //选择要缓存的章节
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A tap toggles the row's tick only when the row is waiting; downloading or cached
            // rows just show a toast. A row with no URL for the current mode shows a toast and
            // stops before any change.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // txVideoId and the URL fields record the last row touched; indata queues from
                    // the Bodelete flags only.
                    txVideoId = cacheList.get(position).getTxVid() + "";
                    if(dialogType == 0){
                        cStatus = cacheList.get(position).getcStatus();
                        if (vbstatus == 0) {//标清
                            String videoUrl = cacheList.get(position).getVideoUrl();
                            if (TextUtils.isEmpty(videoUrl)) {
                                ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                                return;
                            } else {
                                txVideoUrls = videoUrl;
                                if (cStatus == 0) {//等待中
                                    // The row's CheckBox is reached through the ViewHolder stored
                                    // as the row view's tag. Its new state is copied into
                                    // Bodelete, the flag indata reads.
                                    DialogMuluAdapter.ViewHolder holder = (DialogMuluAdapter.ViewHolder) view.getTag();
                                    holder.checkbox.toggle();// 改变CheckBox的结果;
                                    cacheList.get(position).setBodelete(holder.checkbox.isChecked());
                                    if (holder.checkbox.isChecked()) {
                                        directoryIdc = cacheList.get(position).getId();
                                        num += 1;
                                    } else {
                                        directoryIdc = 0;
                                        num -= 1;
                                    }
                                    // When num reaches count the header switches to the
                                    // all-selected state, so the next select-all tap clears.
                                    // Example: with count 3, ticking three rows makes num 3;
                                    // unticking one makes it 2 and brings back the select-all
                                    // label.
                                    if (num == count) {
                                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                                        tv_quan.setText("取消全选");
                                        isPlay = false;
                                    } else {
                                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                                        tv_quan.setText("全选");
                                        isPlay = true;
                                    }
                                    // The header shows the tick count only while num is above 0.
                                    if (num > 0) {
                                        tv_yi_name.setText("确定缓存");
                                        tv_yi_number.setVisibility(View.VISIBLE);
                                        tv_yi_number.setText(num + "");
                                    } else {
                                        tv_yi_name.setText("查看缓存");
                                        tv_yi_number.setVisibility(View.GONE);
                                    }
                                } else if (cStatus == 2) {//下载中
                                    ToastUtils.getInstance(context).show("下载中", 3000);
                                } else if (cStatus == 1) {//已缓存
                                    ToastUtils.getInstance(context).show("已下载", 3000);
                                }
                            }
                        } else if (vbstatus == 1) {//高清
                            String aliUrl = cacheList.get(position).getAliUrl();
                            if (TextUtils.isEmpty(aliUrl)) {
                                ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                                return;
                            } else {
                                txVideoUrls = aliUrl;
                                if (cStatus == 0) {//等待中
                                    DialogMuluAdapter.ViewHolder holder = (DialogMuluAdapter.ViewHolder) view.getTag();
                                    holder.checkbox.toggle();// 改变CheckBox的结果;
                                    cacheList.get(position).setBodelete(holder.checkbox.isChecked());
                                    if (holder.checkbox.isChecked()) {
                                        directoryIdc = cacheList.get(position).getId();
                                        num += 1;
                                    } else {
                                        directoryIdc = 0;
                                        num -= 1;
                                    }
                                    if (num == count) {
                                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                                        tv_quan.setText("取消全选");
                                        isPlay = false;
                                    } else {
                                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                                        tv_quan.setText("全选");
                                        isPlay = true;
                                    }
                                    if (num > 0) {
                                        tv_yi_name.setText("确定缓存");
                                        tv_yi_number.setVisibility(View.VISIBLE);
                                        tv_yi_number.setText(num + "");
                                    } else {
                                        tv_yi_name.setText("查看缓存");
                                        tv_yi_number.setVisibility(View.GONE);
                                    }
                                } else if (cStatus == 2) {//下载中
                                    ToastUtils.getInstance(context).show("下载中", 3000);
                                } else if (cStatus == 1) {//已缓存
                                    ToastUtils.getInstance(context).show("已下载", 3000);
                                }
                            }
                        }
                    }else if(dialogType == 1){
                        // Handout rows use cStatuspdf and handoutUrl; an empty handoutUrl shows a
                        // toast and stops.
                        cStatus = cacheList.get(position).getcStatuspdf();
                        String handoutUrl = cacheList.get(position).getHandoutUrl();
                        if (TextUtils.isEmpty(handoutUrl)) {
                            ToastUtils.getInstance(context).show("暂无讲义", 3000);
                            return;
                        } else {
                            MyVideoCoursesListActivity.this.handoutUrl = handoutUrl;
                            if (cStatus == 0) {//等待中
                                DialogMuluAdapter.ViewHolder holder = (DialogMuluAdapter.ViewHolder) view.getTag();
                                holder.checkbox.toggle();// 改变CheckBox的结果;
                                cacheList.get(position).setBodelete(holder.checkbox.isChecked());
                                if (holder.checkbox.isChecked()) {
                                    directoryIdc = cacheList.get(position).getId();
                                    num += 1;
                                } else {
                                    directoryIdc = 0;
                                    num -= 1;
                                }
                                if (num == count) {
                                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                                    tv_quan.setText("取消全选");
                                    isPlay = false;
                                } else {
                                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                                    tv_quan.setText("全选");
                                    isPlay = true;
                                }
                                if (num > 0) {
                                    tv_yi_name.setText("确定缓存");
                                    tv_yi_number.setVisibility(View.VISIBLE);
                                    tv_yi_number.setText(num + "");
                                } else {
                                    tv_yi_name.setText("查看缓存");
                                    tv_yi_number.setVisibility(View.GONE);
                                }
                            } else if (cStatus == 2) {//下载中
                                ToastUtils.getInstance(context).show("下载中", 3000);
                            } else if (cStatus == 1) {//已缓存
                                ToastUtils.getInstance(context).show("已下载", 3000);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        dialogView.show();
    }


    /**
     * 更新数据
     */
    private void indata(int dialogType) {
        // Turns the ticked rows into download records and opens VideoDownloaderActivity through
        // launcher; with num 0 it only opens the downloader. Everything sits in one try, so a
        // throw leaves the dialog open and num unchanged.
        try {
            if (num > 0) {
                for (int i = 0; i < cacheList.size(); i++) {
                    // Only rows with Bodelete set are inserted. A record carries the course
                    // fields, the chapter's name, id and TxVid, the row count of cacheList and
                    // expireTime.
                    if (cacheList.get(i).isBodelete()) {
                        int cId = cacheList.get(i).getId();
                        //下载数据库
                        if(dialogType == 0){//视频
                            // An empty URL for the chosen quality shows a toast and returns at
                            // once: later rows are not inserted, the downloader is not opened, and
                            // num and the dialog stay as they are.
                            if (vbstatus == 0) {//标清
                                String videoUrl = cacheList.get(i).getVideoUrl();
                                if (TextUtils.isEmpty(videoUrl)) {
                                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                                    return;
                                } else {
                                    txVideoUrls = videoUrl;
                                    // Standard records carry the chapter's file size as text.
                                    dbDao.insertData(new
                                            DownloadingBean(origin, videoId, name, videoCover, videoUrl,
                                            "", cacheList.get(i).getName(), cId, cacheList.get(i).getTxVid(), cacheList.size(), 0, cacheList.get(i).getFileSize() + "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, ""));
                                }
                            } else if (vbstatus == 1) {//高清
                                String aliUrl = cacheList.get(i).getAliUrl();
                                if (TextUtils.isEmpty(aliUrl)) {
                                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                                    return;
                                } else {
                                    txVideoUrls = aliUrl;
                                    // High-quality records pass aliUrl as the download URL and an
                                    // empty size.
                                    dbDao.insertData(new
                                            DownloadingBean(origin, videoId, name, videoCover, aliUrl,
                                            "", cacheList.get(i).getName(), cId, cacheList.get(i).getTxVid(), cacheList.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, ""));
                                }
                            }
                        }else if(dialogType == 1){//pdf
                            // Handout records go to dbDao2 with the handout URL.
                            String handoutUrl = cacheList.get(i).getHandoutUrl();
                            if(TextUtils.isEmpty(handoutUrl)){
                                ToastUtils.getInstance(context).show("暂无课件", 3000);
                                return;
                            }else{
                                this.handoutUrl = handoutUrl;
                                dbDao2.insertData(new DownloadingBean(origin, videoId + "", name, videoCover, handoutUrl, "", cacheList.get(i).getName(), cId, cacheList.get(i).getTxVid(), cacheList.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, ""));
                            }
                        }
                    }
                    // This check runs on every pass of the loop, ticked or not. A course entry is
                    // added when the stored JSON is empty or lacks name as a substring, and name
                    // found anywhere in that text counts as present. Example: with an empty store,
                    // pass 0 saves one entry, and pass 1 then finds name and adds nothing.
                    if(dialogType == 0){
                        //讲课列表
                        String mcList1 = TotalUtil.getcList(context);
                        if (TextUtils.isEmpty(mcList1)) {
                            // The entry holds cdbList from setdbDao and vbstatus as its quality.
                            mList.add(new CacheDownBean(origin, videoId, name, videoCover, cacheList.size(), cdbList, expireTime, vbstatus));
                            String mData = App.gson.toJson(mList);
                            TotalUtil.setcList(context, mData);
                        } else {
                            int nameIndex = mcList1.indexOf(name);
                            if (nameIndex == -1) {
                                mList.add(new CacheDownBean(origin, videoId, name, videoCover, cacheList.size(), cdbList, expireTime, vbstatus));
                                String mData = App.gson.toJson(mList);
                                TotalUtil.setcList(context, mData);
                            }
                        }
                    }else if(dialogType == 1){//pdf
                        //讲课列表
                        String mcList1 = TotalUtil.getcList2(context);
                        if (TextUtils.isEmpty(mcList1)) {
                            mListpdf.add(new CacheDownBean(origin, videoId, name, videoCover, cacheList.size(), cdbList, expireTime, vbstatus));
                            String mData = App.gson.toJson(mListpdf);
                            TotalUtil.setcList2(context, mData);
                        } else {
                            int nameIndex = mcList1.indexOf(name);
                            if (nameIndex == -1) {
                                mListpdf.add(new CacheDownBean(origin, videoId, name, videoCover, cacheList.size(), cdbList, expireTime, vbstatus));
                                String mData = App.gson.toJson(mListpdf);
                                TotalUtil.setcList2(context, mData);
                            }
                        }
                    }
                    // Ticks are cleared row by row as the loop passes.
                    cacheList.get(i).setBodelete(false);
                }
                // num is zeroed before launching; RESULT_OK from the downloader later reruns
                // Videolistdetail.
                num = 0;
                // The extras are origin, backstatus "1" and the dialogType as text.
                intent = new Intent(context, VideoDownloaderActivity.class);
                intent.putExtra("origin", origin);
                intent.putExtra("backstatus", "" + 1);
                intent.putExtra("type", "" + dialogType);
                launcher.launch(intent);
                cmuAdapter.notifyDataSetChanged();
            } else {
                intent = new Intent(context, VideoDownloaderActivity.class);
                intent.putExtra("origin", origin);
                intent.putExtra("backstatus", "" + 1);
                intent.putExtra("type", "" + dialogType);
                launcher.launch(intent);
            }
            // Resets the selection for the next dialog and closes this one.
            directoryIdc = 0;
            num = 0;
            dialogView.cancel();
        } catch (Exception e) {
        }
    }

    //排序
    private void paixu_Dialog() {
        // Builds a dialog anchored at the top with a horizontal filter strip, placed just below
        // ll_all.
        ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle3);
        View ding_view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_paixu_video, null);
        LinearLayout ll_tit = ding_view.findViewById(R.id.ll_tit);
        RecyclerView recyclerview = ding_view.findViewById(R.id.recyclerviews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        TypeIsAfterAdapter2 typeIsAfterAdapter = new TypeIsAfterAdapter2(context, sorts);
        recyclerview.setAdapter(typeIsAfterAdapter);
        // Highlights the entry that matches the active sift; any other value leaves the adapter's
        // default.
        if (sift.equals("")) {
            typeIsAfterAdapter.setThisPosition(0);
        } else if (sift.equals("1")) {
            typeIsAfterAdapter.setThisPosition(1);
        } else if (sift.equals("2")) {
            typeIsAfterAdapter.setThisPosition(2);
        }
        typeIsAfterAdapter.setOnItemClickListener(new TypeIsAfterAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                typeIsAfterAdapter.setThisPosition(position);
                // The chosen id becomes sift and the chapter list reloads with it; isPlay1 goes
                // back to true so the next sort tap opens a new dialog.
                sift = sorts.get(position).getId();
                userVideodirectoryList();
                isPlay1 = true;
                ding_dialog.cancel();
            }
        });
        // Tapping ll_tit closes the dialog the same way, without changing sift.
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPlay1 = true;
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(ding_view);
        // This local window shadows the static field of the same name.
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        //TAB 位置坐标
        int[] location = new int[2];
        // The height is the screen height minus ll_all's top on screen, and y places the dialog's
        // top there. Example: heightPixels 2340 with ll_all at 420 gives a dialog 1920 px tall,
        // 420 px from the top.
        ll_all.getLocationOnScreen(location);
        lp.height = displayMetrics.heightPixels - location[1];

        // getAttributes returns the window's own params object, so lp and lp2 are the same
        // instance and this single setAttributes applies width, height and y together.
        WindowManager.LayoutParams lp2 = window.getAttributes();
        lp2.y = location[1];
        window.setAttributes(lp2);

        ding_dialog.show();// 显示dialog
    }

    /**
     * No-op overrides of BaseAcitivity hooks.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_courses_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Reloads the chapter list on each resume, so returning from the detail, settings or download
     * screens refreshes the statuses and the current-chapter mark. MobclickAgent.onResume pairs
     * with onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        userVideodirectoryList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    //存储权限（视频、讲义缓存用）
    private void checkPermissions() {
        // Asks only when the permission is not already granted; 100 is the request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }
}
