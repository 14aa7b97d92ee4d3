/*
 * Lists the signed-in user's locally downloaded videos and handouts for one course, and lets the
 * user open, multi-select and delete them or queue more chapters for caching. A two-tab strip sets
 * `type` (0 video, 1 handout) and decides which ListView is shown. Each `onResume` reloads `vList`
 * and `pdfList` from two database helpers, filtered by user id and `videoId`. The chapter list is
 * requested once in `init`, stored in `cList`, and copied by `setdbDao` into `cdblist` and
 * `pdfcdblist` each time a cache dialog opens; confirming the dialog inserts rows and opens
 * `VideoDownloaderActivity`. The fields `nums`, `count`, `isPlay`, `isPlays`, `disPlays`, `type`
 * and `directoryId` carry selection and mode state, and the main lists and the dialogs share them.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.CourseSelection_UI.adapter.DialogMuluAdapter2;
import com.dravera.examination.CourseSelection_UI.adapter.DialogMuluAdapter3;
import com.dravera.examination.CourseSelection_UI.adapter.DownManagerAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.DownManagerAdapter2;
import com.dravera.examination.CourseSelection_UI.adapter.TypeXiaAdapter;
import com.dravera.examination.CourseSelection_UI.bean.userVideodirectoryListBean;
import com.dravera.examination.My_UI.activity.SetActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CacheVideoFullscreenActivity;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StorageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.db.DBDao2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 下载管理
 */

public class DownloadManagerListActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Tag for the error log lines written when a database query finds no rows for this course.
     */
    private static final String TAG = "DownloadManagerlist";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    /**
     * Shows `vList` through `vAdapter`; only one of `listview`, `listpdf` and `ll_null` is visible
     * at a time, chosen by `type` and whether the active list is empty.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.listpdf)
    ListView listpdf;
    @BindView(R.id.recycler_type)
    RecyclerView recycler_type;
    /**
     * Placeholder shown in place of the active list when that list has no entries.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_huancunadd)
    LinearLayout ll_huancunadd;
    //可用空间
    @BindView(R.id.tv_kj_number)
    TextView tv_kj_number;
    //缓存
    @BindView(R.id.iv_huancun)
    ImageView iv_huancun;
    //删除
    @BindView(R.id.ll_delete_que)
    LinearLayout ll_delete_que;
    /**
     * Select-all toggle for edit mode; `iv_quan` and `tv_quan` show whether everything is ticked.
     */
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    //编辑状态 取消
    @BindView(R.id.tv_bianji)
    TextView tv_bianji;
    //编辑状态下 删除layout
    @BindView(R.id.ll_all_delete)
    LinearLayout ll_all_delete;
    //已选择个数
    @BindView(R.id.tv_yi_number)
    TextView tv_yi_number;
    //视频下载
    private DownManagerAdapter vAdapter;
    //讲义下载
    private DownManagerAdapter2 pAdapter;

    //缓存存储中
    private DialogMuluAdapter2 cmuAdapter;
    //缓存 讲义
    private DialogMuluAdapter3 cmuAdapter3;
    //缓存dialog
    private ButtomDialogView dialogView;

    /**
     * Drives the tab strip over `sorts`; the clicked position becomes `type`, so position 0 must
     * stay video and 1 handout.
     */
    private TypeXiaAdapter typeAdapter;
    /**
     * Chapter list from the last successful server response; `setdbDao` copies it into both dialog
     * lists, so it is empty until that request returns.
     */
    private List<userVideodirectoryListBean.DataBean> cList = new ArrayList<>();
    /**
     * Rows of the video cache dialog, rebuilt by `setdbDao` each time the dialog opens.
     */
    private List<CacheDownBean.DirectoriesBean> cdblist = new ArrayList<>();
    /**
     * Rows of the handout cache dialog; after `setdbDao` it holds the same bean objects as
     * `cdblist`, until `getHuancun2` swaps in new objects for chapters found in the handout table.
     */
    private List<CacheDownBean.DirectoriesBean> pdfcdblist = new ArrayList<>();
    private List<CacheDownBean> mList = new ArrayList<>();
    private List<CacheDownBean> mList2 = new ArrayList<>();
    /**
     * Tab labels; index order matches the values of `type`.
     */
    private List<String> sorts = new ArrayList<>();
    //查询所有已下载视频
    private List<DownloadingBean> vList = new ArrayList<>();
    //查询所有已下载讲义
    private List<DownloadingBean> pdfList = new ArrayList<>();

    /**
     * Video table helper, recreated and opened by `setdbData` on every resume; delete and the
     * video dialog use whichever instance that call left here.
     */
    private DBDao dbDao;
    /**
     * Handout table helper, handled the same way as `dbDao` but for handout rows.
     */
    private DBDao2 dbDao2;

    private Context context = this;
    /**
     * Reused for each activity launch from this screen; each use overwrites it before
     * `startActivity`.
     */
    private Intent intent;

    /**
     * Read from the launching intent; passed on to the player and the downloader and stored in
     * every inserted download row.
     */
    private String origin;
    /**
     * Non-zero after the user picks at least one chapter in a cache dialog; `indata`/`indata2` use
     * it to decide whether to insert rows, then reset it to 0.
     */
    private int directoryId; //选中课件id
    /**
     * Scratch value holding the dialog status of the chapter just inspected: 0 selectable, 1
     * downloaded, 2 downloading.
     */
    private int cStatus;

    private String originalPath; //私有的文件路劲
    /**
     * Course id from the launching intent; it filters both database queries and is the `videoId`
     * parameter of the chapter request.
     */
    private String videoId; // 视频id
    /**
     * Chapter id as a string, from the last dialog click or row insert; written into each new
     * download row.
     */
    private String txVideoId; //腾讯视频id
    private String txVideoUrls; //腾讯视频Url
    /**
     * Number of ticked items. The main list's edit mode and the cache dialogs share it, so each of
     * them resets it when it starts.
     */
    private int nums = 0; //缓存 需要下载个数
    /**
     * True means the next "编辑" click enters edit mode; tab switches set it back to true.
     */
    private boolean isPlays = true; //缓存 编辑
    /**
     * True means the next "全选" click in the main list ticks everything; each click flips it.
     */
    private boolean disPlays = true;
    private String title;
    private String videoCover = ""; //视频封面
    private String dname; //缓存需要下载的节名称
    private int type = 0; //0视频  1 pdf
    /**
     * Select-all state used by item clicks and the dialog's select-all; false means everything
     * selectable is currently ticked.
     */
    private boolean isPlay = true;

    /**
     * In main-list edit mode it is the active list's size when edit mode began; in a cache dialog
     * it is the number of chapters with status 0. Comparing it with `nums` decides the select-all
     * icon.
     */
    private int count;
    private String expireTime = "";
    private int vbstatus = 0;


    /**
     * Launches with no extras, so `init` reads `origin` and `videoId` as null through
     * `getStringExtra`.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DownloadManagerListActivity.class);
        context.startActivity(starter);
    }


    /**
     * Wires the listeners, reads the extras, sets up the toolbar, builds the tabs and both list
     * adapters, and then starts the chapter request. The adapters must exist before `setdbData`
     * runs, because it calls their `notifyDataSetChanged`.
     */
    @Override
    protected void init() {
        setOnClick();
        origin = getIntent().getStringExtra("origin");
        videoId = getIntent().getStringExtra("videoId");
        // The toolbar is installed as the action bar first, so `getSupportActionBar` can return
        // it; the null check covers a theme that provides none.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            //去掉Toolbar内容
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //设置返回箭头默认为true,设置左上角返回图标显示
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("下载管理");
        //左上角返回事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Builds the tab strip before the lists so that the tab for the current `type` is
        // highlighted from the start.
        recyclerType(); //分类
        // The adapter wraps `vList` itself; `setdbData` refills that same list in place, so
        // `notifyDataSetChanged` is enough. Assigning a new list to `vList` would leave the
        // adapter showing the old one.
        vAdapter = new DownManagerAdapter(context, vList);
        listview.setAdapter(vAdapter);
        // The request is asynchronous, so `cList` stays empty, and a cache dialog opened before
        // the response arrives lists no chapters.
        userVideodirectoryList(); //课程
        // One handler serves two modes, told apart by whether the delete bar `ll_all_delete` is
        // visible.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Delete bar hidden means normal mode, so the tapped video is played from local
                // storage.
                if (ll_all_delete.getVisibility() == View.GONE) {
                    // A global player flag is set to 1 before the player opens.
                    App.player_status = 1;
                    String path = vList.get(position).getLocalUrl();
                    String[] aStr = path.split("\\?");
                    Uri uri = Uri.parse(aStr[0]);
                    String fileName = uri.getLastPathSegment();
                    String filePath = TotalUtil.getSDPath(context) + "/tp_dp_file/" + fileName + "/" + fileName;
                    int id2 = vList.get(position).getId();
                    int directoryId2 = vList.get(position).getDirectoryId();
                    // The row id and directory id are sent as strings, made by concatenating them
                    // with "".
                    intent = new Intent(context, CacheVideoFullscreenActivity.class);
                    intent.putExtra("videoUrl", filePath);
                    intent.putExtra("id", "" + id2);
                    intent.putExtra("directoryId", "" + directoryId2);
                    intent.putExtra("origin", origin);
                    startActivity(intent);

                } else {
                    // In edit mode the adapter's ViewHolder, kept in the row's tag, gives the
                    // checkbox. Its new state is written back to the bean, so redraws and the
                    // delete loop see the same selection.
                    DownManagerAdapter.ViewHolder holder = (DownManagerAdapter.ViewHolder) view.getTag();

                    holder.checkbox.toggle();
                    vList.get(position).setBodelete(holder.checkbox.isChecked());
                    if (!holder.checkbox.isChecked()) {
                        // `nums` tracks ticked rows one by one, so it stays right only if it was
                        // zeroed when edit mode began.
                        nums--;

                    } else {
                        nums++;
                    }
                    // For example, with three videos, `count` is 3 from entering edit mode;
                    // ticking the third row makes `nums` 3, so the icon switches to "取消全选" and
                    // `isPlay` becomes false.
                    if (nums == count) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                        isPlay = false;
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                        isPlay = true;
                    }

                    // The badge shows the number of ticked rows and is hidden at zero.
                    if (nums > 0) {
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(nums + "");
                    } else {
                        tv_yi_number.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Same arrangement as the video list: `pAdapter` wraps `pdfList` in place.
        pAdapter = new DownManagerAdapter2(context, pdfList);
        listpdf.setAdapter(pAdapter);
        listpdf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Normal mode opens the handout viewer with both the remote and the local URL.
                if (ll_all_delete.getVisibility() == View.GONE) {
                    App.player_status = 1;
                    intent = new Intent(context, PDFDetailActivity.class);
                    intent.putExtra("networkUrl", pdfList.get(position).getNetworkUrl());
                    intent.putExtra("localUrl", pdfList.get(position).getLocalUrl());
                    startActivity(intent);
                } else {
                    // Edit mode uses the same tick and counting logic as the video list, but on
                    // `pdfList`.
                    DownManagerAdapter2.ViewHolder holder = (DownManagerAdapter2.ViewHolder) view.getTag();

                    holder.checkbox.toggle();
                    pdfList.get(position).setBodelete(holder.checkbox.isChecked());
                    if (!holder.checkbox.isChecked()) {
                        nums--;

                    } else {
                        nums++;
                    }
                    if (nums == count) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                        isPlay = false;
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                        isPlay = true;
                    }

                    if (nums > 0) {
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(nums + "");
                    } else {
                        tv_yi_number.setVisibility(View.GONE);
                    }
                }

            }
        });


    }

    /**
     * Shows the edit button with its idle label and routes the four bound controls to `onClick`.
     */
    private void setOnClick() {
        tv_bianji.setVisibility(View.VISIBLE);
        tv_bianji.setText("编辑");
        tv_bianji.setOnClickListener(this);
        iv_huancun.setOnClickListener(this);
        ll_quan.setOnClickListener(this);
        ll_delete_que.setOnClickListener(this);
    }

    /**
     * Builds the video/handout tab strip and shows free internal storage.
     */
    private void recyclerType() {
        // Cleared first, so calling this method again does not duplicate the labels.
        sorts.clear();
        sorts.add("视频");
        sorts.add("讲义");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_type.setLayoutManager(manager);
        typeAdapter = new TypeXiaAdapter(context, sorts);
        recycler_type.setAdapter(typeAdapter);
        // Highlights the tab matching the current `type`, which is 0 on first entry.
        typeAdapter.setThisPosition(type);
        typeAdapter.setOnItemClickListener(new TypeXiaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tab position is stored as `type`; every other handler branches on it.
                typeAdapter.setThisPosition(position);
                type = position;
                // Shows the chosen list, or `ll_null` if that list is empty, and hides the other
                // list.
                if (position == 0) { //视频
                    if (vList.size() != 0) {
                        listview.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        listview.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    listpdf.setVisibility(View.GONE);

                } else if (position == 1) { //讲议
                    if (pdfList.size() != 0) {
                        listpdf.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        listpdf.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                    listview.setVisibility(View.GONE);
                }

                //点击分类 编辑状态初始化
                tv_bianji.setText("编辑");
                // Switching tabs leaves edit mode: the delete bar is hidden, both adapters get
                // status 2 (the value used when edit mode is left), and every tick is cleared.
                ll_all_delete.setVisibility(View.GONE);
                vAdapter.setstatus(2);
                pAdapter.setstatus(2);
                for (int i = 0; i < vList.size(); i++) {
                    vList.get(i).setBodelete(false);
                }
                for (int i = 0; i < pdfList.size(); i++) {
                    pdfList.get(i).setBodelete(false);
                }
                vAdapter.notifyDataSetChanged();
                pAdapter.notifyDataSetChanged();
                // The next "编辑" click enters edit mode again, and the tick counter starts from
                // zero.
                isPlays = true;
                nums = 0;
            }
        });

        //手机内存
        String mbStr = TotalUtil.byteToMB(StorageUtils.getAvailableInternalMemorySize()); //可用内存
        // Available internal memory, converted to MB text by a helper.
        tv_kj_number.setText(mbStr);
    }


    //查询所有非等待数据
    private void setdbData() {
        //查询视频所有非等待数据
        dbDao = new DBDao(this);
        // Must be opened before the existence check and the query below.
        dbDao.openDataBase(); //打开数据库
        // Rows are checked first; when none exist for this user, course and `1L` argument, `vList`
        // is left as it was and only a log line is written.
        if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), videoId, 1L)) {
            // The result replaces `vList` contents in place, keeping the adapter bound to the same
            // list object.
            List<DownloadingBean> lists = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), videoId, 1L);
            vList.clear();
            vList.addAll(lists);
            vAdapter.notifyDataSetChanged();

        } else {
            Log.e(TAG, "视频 集合为空");
        }

        //查询讲义所有非等待数据
        dbDao2 = new DBDao2(this);
        dbDao2.openDataBase(); //打开数据库
        // Same steps for handouts on the second table, refilling `pdfList`.
        if (dbDao2.isDataExistVideoId(TotalUtil.getuserId(context), videoId, 1L)) {
            List<DownloadingBean> lists2 = dbDao2.queryDataexamVideoId(TotalUtil.getuserId(context), videoId, 1L);

            pdfList.clear();
            pdfList.addAll(lists2);
            pAdapter.notifyDataSetChanged();

        } else {
            Log.e(TAG, "PDF 集合为空");
        }

        // Visibility is recomputed after the reload, so an empty active list shows the `ll_null`
        // placeholder.
        if (type == 0) { //视频
            if (vList.size() != 0) {
                listview.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
            } else {
                listview.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            listpdf.setVisibility(View.GONE);

        } else if (type == 1) { //讲议
            if (pdfList.size() != 0) {
                listpdf.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
            } else {
                listpdf.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            listview.setVisibility(View.GONE);
        }


    }


    /**
     * Reloads both lists each time the screen comes back to the front, for example after returning
     * from the player or the downloader, so finished downloads appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 友盟
        MobclickAgent.onResume(context);
        // Runs after the analytics call; it is the only place that recreates and opens `dbDao` and
        // `dbDao2`.
        setdbData();

    }

    /**
     * Pairs the analytics resume call with a pause call.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 友盟
        MobclickAgent.onPause(context);

    }


    /**
     * One switch handles the cache, select-all, delete and edit controls; each case first runs the
     * shared double-tap guard.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_huancun: //缓存
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // When the inherited connectivity flag is set, the dialog for the current tab
                // opens at once.
                if (mIsNetWorkconnect) {
                    if (type == 0) { //视频
                        getHuancun();
                    } else if (type == 1) { //讲义
                        getHuancun2();
                    }
                } else {
                    //获取网络可用性  0 1  2
                    String wangluoType = TotalUtil.getwangluo(context);
                    if (wangluoType.equals("1")) {
                        if (type == 0) { //视频
                            getHuancun();
                        } else if (type == 1) { //讲义
                            getHuancun2();
                        }
                    } else if (wangluoType.equals("2") || wangluoType == null || wangluoType.equals("")) {
                        // The notice offers two buttons: one opens `SetActivity`, the other stores
                        // "2" as the preference.
                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        //去设置
                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {

                                intent = new Intent(context, SetActivity.class);
                                startActivity(intent);
                            }
                        });
                        //只在wifi环境使用
                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {

                                TotalUtil.setwangluo(context, "2");
                            }
                        });
                        builder.show();
                    }
                }
                break;
            // Select-all in edit mode: depending on `disPlays`, it ticks or clears every entry of
            // the active list and sets `nums` to the list size or to 0.
            case R.id.ll_quan: //全选
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (type == 0) { //视频
                    if (disPlays) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(vList.size() + "");
                        tv_quan.setText("取消全选");
                        // For example, with four videos `nums` becomes 4, which matches `count`
                        // from entering edit mode.
                        nums = vList.size();
                        for (int i = 0; i < vList.size(); i++) {
                            vList.get(i).setBodelete(true);
                        }
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_yi_number.setVisibility(View.GONE);
                        tv_quan.setText("全选");
                        nums = 0;
                        for (int i = 0; i < vList.size(); i++) {
                            vList.get(i).setBodelete(false);
                        }
                    }
                    vAdapter.notifyDataSetChanged();
                } else if (type == 1) { //讲议
                    if (disPlays) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(pdfList.size() + "");
                        tv_quan.setText("取消全选");
                        nums = pdfList.size();
                        for (int i = 0; i < pdfList.size(); i++) {
                            pdfList.get(i).setBodelete(true);
                        }
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_yi_number.setVisibility(View.GONE);
                        tv_quan.setText("全选");
                        nums = 0;
                        for (int i = 0; i < pdfList.size(); i++) {
                            pdfList.get(i).setBodelete(false);
                        }
                    }
                    pAdapter.notifyDataSetChanged();
                }
                // Flipped after either branch, so the next click does the opposite.
                disPlays = !disPlays;
                break;
            // Deletes every ticked entry of the active list, from the database and from storage.
            case R.id.ll_delete_que: //删除
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (type == 0) { //视频
                    // The explicit `Iterator` allows `remove` during the loop without a
                    // `ConcurrentModificationException`.
                    for (Iterator<DownloadingBean> iterator = vList.iterator(); iterator.hasNext(); ) {
                        DownloadingBean value = iterator.next();
                        if (value.isBodelete()) {
                            iterator.remove();
                            //从数据库中删除
                            dbDao.deleteData(value.getId());
                            //删除指定视频的本地文件
                            String path = value.getLocalUrl();
                            String[] aStr = path.split("\\?");
                            Uri uri = Uri.parse(aStr[0]);
                            String fileName = uri.getLastPathSegment();
                            DataCleanManager.delete((TotalUtil.getSDPath(context) + "/tp_dp_file/"), false, fileName);
                        }
                    }
                    vAdapter.notifyDataSetChanged();
                    // Once no videos remain, the screen returns RESULT_OK and closes instead of
                    // showing an empty list.
                    if (vList.size() == 0) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } else if (type == 1) { //讲议
                    for (Iterator<DownloadingBean> iterator = pdfList.iterator(); iterator.hasNext(); ) {
                        DownloadingBean value = iterator.next();
                        if (value.isBodelete()) {
                            iterator.remove();
                            //从数据库中删除
                            dbDao2.deleteData(value.getId());
                            // The handout's local name comes from its network URL through
                            // `splitString`, prefixed with "/yuedu" and deleted from the SD root.
                            String nUrl = value.getNetworkUrl();
                            String fileName = TotalUtil.splitString(nUrl);
                            //本地讲义名称
                            DataCleanManager.delete(TotalUtil.getSDPath(context), false, "/yuedu" + fileName);
                        }
                    }
                    pAdapter.notifyDataSetChanged();
                    // As for videos, an emptied handout list ends the screen with RESULT_OK.
                    if (pdfList.size() == 0) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }
                break;
            // Edit mode is toggled only if the active list has entries; `count` records that
            // list's size for the later `nums == count` checks.
            case R.id.tv_bianji: //编辑
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    if (type == 0) { //视频
                        if (vList.size() != 0) {
                            count = vList.size();

                            // `isPlays` true enters edit mode: the label changes to "取消", the
                            // delete bar appears and the adapter gets status 1. Otherwise the
                            // reverse happens with status 2.
                            if (isPlays) {
                                tv_bianji.setText("取消");
                                ll_all_delete.setVisibility(View.VISIBLE);
                                vAdapter.setstatus(1);

                            } else {
                                tv_bianji.setText("编辑");
                                ll_all_delete.setVisibility(View.GONE);
                                vAdapter.setstatus(2);
                            }
                            isPlays = !isPlays;
                        }

                    } else if (type == 1) { //讲议
                        if (pdfList.size() != 0) {
                            count = pdfList.size();
                            if (isPlays) {
                                tv_bianji.setText("取消");
                                ll_all_delete.setVisibility(View.VISIBLE);

                                pAdapter.setstatus(1);
                            } else {
                                tv_bianji.setText("编辑");
                                ll_all_delete.setVisibility(View.GONE);
                                pAdapter.setstatus(2);
                            }
                            isPlays = !isPlays;
                        }
                    }
                } catch (Exception e) {

                }
                break;

        }

    }


    //缓存视频逻辑
    private void getHuancun() {
        //初始化
        count = 0;
        // `count` and `nums` restart at zero because the dialog recounts selectable chapters and
        // ticks from scratch; the main list's edit mode uses the same fields.
        nums = 0;
        // Rebuilds `cdblist` and `pdfcdblist` from `cList` with every status 0, discarding ticks
        // and statuses from any earlier dialog.
        setdbDao();
        //缓存dialog
        View v2 = LayoutInflater.from(this).inflate(R.layout.dialog_layout_huancun2, null);
        // A new dialog view is inflated on each open, so its listeners are attached again every
        // time.
        dialogView = new ButtomDialogView(this, v2, true, true);
        // These locals share names with the activity's bound fields, so within this method's
        // listeners `ll_quan`, `iv_quan`, `tv_quan`, `tv_yi_number` and `tv_kj_number` mean the
        // dialog's views.
        ImageView iv_delete = v2.findViewById(R.id.iv_delete);
        ListView mulu_listview = v2.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = v2.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = v2.findViewById(R.id.tv_queding);
        LinearLayout ll_yuan = v2.findViewById(R.id.ll_yuan);
        ImageView iv_quan = v2.findViewById(R.id.iv_quan);

        TextView tv_quan = v2.findViewById(R.id.tv_quan);
        TextView tv_no = v2.findViewById(R.id.tv_no);
        TextView tv_biaoqing = v2.findViewById(R.id.tv_biaoqing);
        TextView tv_gaoqing = v2.findViewById(R.id.tv_gaoqing);
        TextView tv_yi_name = v2.findViewById(R.id.tv_yi_name);
        TextView tv_yi_number = v2.findViewById(R.id.tv_yi_number);
        TextView tv_kj_number = v2.findViewById(R.id.tv_kj_number);

        // The confirm label reads "查看缓存" until something is ticked, then "确定缓存".
        tv_yi_name.setText("查看缓存");
        //手机内存
        String mbStr = TotalUtil.byteToMB(StorageUtils.getAvailableInternalMemorySize()); //可用内存

        tv_kj_number.setText(mbStr);
        tv_yi_number.setVisibility(View.GONE);

        //高清
        tv_gaoqing.setVisibility(View.GONE);
        if (type == 0) { //视频
            ll_yuan.setVisibility(View.VISIBLE);
        } else if (type == 1) { //讲义
            ll_yuan.setVisibility(View.GONE);
        }

        if (type == 0) { //视频
            //章节适配器
            cmuAdapter = new DialogMuluAdapter2(context);
            mulu_listview.setAdapter(cmuAdapter);
            //检查本地数据库数据
            if (dbDao.isDataExistAll(TotalUtil.getuserId(context))) {
                //先找出本地已经下载和等待下载的课程
                List<DownloadingBean> lists = dbDao.queryDataList(TotalUtil.getuserId(context));
                // For each chapter, rows whose directoryId equals its id set its dialog status.
                // The mapping is: table 0 becomes 2 (downloading), table 2 becomes 0 (selectable),
                // table 1 stays 1 (downloaded). Chapters with no matching row stay 0.
                for (int i = 0; i < cdblist.size(); i++) {
                    // Every row returned for the user is compared with each chapter by directory
                    // id. If several rows match one chapter, the last match sets its status.
                    int vid = cdblist.get(i).getId();
                    for (DownloadingBean value : lists) {
                        if (vid == value.getDirectoryId()) {
                            int status = value.getcStatus();
                            if (status == 0) { //未下载
                                cdblist.get(i).setcStatus(2); //文件管理下载中
                            } else if (status == 2) { //等待下载
                                cdblist.get(i).setcStatus(0); //文件管理未下载
                            } else if (status == 1) {
                                cdblist.get(i).setcStatus(1);
                            }
                        }
                    }
                }
            } else {
                // With no rows for the user at all, every chapter is selectable.
                for (int i = 0; i < cdblist.size(); i++) {
                    cdblist.get(i).setcStatus(0); //文件管理未下载
                }
            }

            // The adapter is handed `cdblist` after statuses are set, so it shows them on first
            // draw.
            cmuAdapter.setcListBean(cdblist);
        }


        //未缓存
        if (type == 0) { //视频
            // Counts selectable chapters. For example, with 5 chapters of which 2 are downloaded
            // and 1 is downloading, `count` is 2 and the text reads "剩余2节 未缓存".
            for (int i = 0; i < cdblist.size(); i++) {
                if (cdblist.get(i).getcStatus() == 0) {
                    count++;
                }
            }
        } else if (type == 1) { //讲议
            for (int i = 0; i < pdfcdblist.size(); i++) {
                if (pdfcdblist.get(i).getcStatus() == 0) {
                    count++;
                }
            }
        }

        tv_no.setText("剩余" + count + "节 未缓存");

        //dialog删除
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 0) { //视频
                    for (int i = 0; i < cdblist.size(); i++) {
                        cdblist.get(i).setBodelete(false);
                    }
                    cmuAdapter.notifyDataSetChanged();

                } else if (type == 1) { //讲议
                    for (int i = 0; i < pdfcdblist.size(); i++) {
                        pdfcdblist.get(i).setBodelete(false);
                    }
                    cmuAdapter3.notifyDataSetChanged();

                }
                dialogView.cancel();
            }
        });
        //dialog全选
        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    nums = count;
                    tv_yi_name.setText("确定缓存");
                    tv_yi_number.setVisibility(View.VISIBLE);
                    tv_yi_number.setText(count + "");
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    if (type == 0) { //视频
                        for (int i = 0; i < cdblist.size(); i++) {
                            cStatus = cdblist.get(i).getcStatus();
                            // Only status-0 chapters are ticked; downloading (2) and downloaded
                            // (1) ones are forced unticked.
                            if (cStatus == 0) { //未下载
                                directoryId = cdblist.get(i).getId();
                                cdblist.get(i).setBodelete(true);
                            } else if (cStatus == 2) { //等待
                                cdblist.get(i).setBodelete(false);
                            } else if (cStatus == 1) { //已下载
                                cdblist.get(i).setBodelete(false);
                            }
                        }
                        cmuAdapter.notifyDataSetChanged();
                    } else if (type == 1) { //讲义
                        for (int i = 0; i < pdfcdblist.size(); i++) {
                            cStatus = pdfcdblist.get(i).getcStatus();
                            if (cStatus == 0) { //未下载
                                directoryId = pdfcdblist.get(i).getId();
                                pdfcdblist.get(i).setBodelete(true);
                            } else if (cStatus == 2) { //等待
                                pdfcdblist.get(i).setBodelete(false);
                            } else if (cStatus == 1) { //已下载
                                pdfcdblist.get(i).setBodelete(false);
                            }
                        }
                        cmuAdapter3.notifyDataSetChanged();
                    }
                } else {
                    // Clearing all resets the count, labels and `directoryId` to 0, so confirming
                    // now only opens the downloader.
                    nums = 0;
                    tv_yi_name.setText("查看缓存");
                    tv_yi_number.setVisibility(View.GONE);
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryId = 0; //直接下载全部 课程id为0
                    if (type == 0) { //视频
                        for (int i = 0; i < cdblist.size(); i++) {
                            cdblist.get(i).setBodelete(false);
                        }
                        cmuAdapter.notifyDataSetChanged();
                    } else if (type == 1) { //讲义
                        for (int i = 0; i < pdfcdblist.size(); i++) {
                            pdfcdblist.get(i).setBodelete(false);
                        }
                        cmuAdapter3.notifyDataSetChanged();
                    }
                }
                isPlay = !isPlay;
            }
        });

        //dialog确定查看，确定下载
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // `indata` inserts rows for ticked chapters if `directoryId` is non-zero, then
                // opens the downloader and closes the dialog.
                indata();
            }
        });

        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }

                if (type == 0) { //视频
                    //获取腾讯视频Url 和 id
                    String videourl = cdblist.get(position).getVideoUrl();
                    if (TextUtils.isEmpty(videourl)) { //空
                        ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                    } else {
                        if (!TextUtils.isEmpty(videourl)) {
                            txVideoUrls = videourl;
                            txVideoId = "" + cdblist.get(position).getId();
                        }
                    }
                } else if (type == 1) { //讲义
                    //获取腾讯讲义Url 和 id
                    String handoutUrl = cdblist.get(position).getHandoutUrl();
                    if (TextUtils.isEmpty(handoutUrl)) { //空
                        ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                    } else {
                        if (!TextUtils.isEmpty(handoutUrl)) {
                            txVideoUrls = handoutUrl;
                            txVideoId = "" + pdfcdblist.get(position).getId();
                        }
                    }
                }


                // Chapter titles are 1-based: position 2 with name "Intro" gives "第3节Intro".
                int index = position + 1;
                if (type == 0) { //视频
                    cStatus = cdblist.get(position).getcStatus();
                    dname = "第" + index + "节" + cdblist.get(position).getName();
                } else if (type == 1) { //讲义
                    cStatus = pdfcdblist.get(position).getcStatus();
                    dname = "第" + index + "节" + pdfcdblist.get(position).getName();
                }


                // Only status-0 chapters can be ticked; the other statuses just show a toast.
                if (cStatus == 0) { //未下载
                    // The ViewHolder is read from the row's tag, and the toggled checkbox state is
                    // copied into the bean that `indata` reads.
                    DialogMuluAdapter2.ViewHolder holder = (DialogMuluAdapter2.ViewHolder) view.getTag();

                    holder.checkbox.toggle();
                    if (type == 0) { //视频
                        cdblist.get(position).setBodelete(holder.checkbox.isChecked());
                    } else if (type == 1) { //讲义
                        pdfcdblist.get(position).setBodelete(holder.checkbox.isChecked());
                    }

                    // directoryId follows the latest toggle: the checked chapter's id, or on
                    // uncheck another chapter still checked (0 if none).
                    if (holder.checkbox.isChecked()) {
                        if (type == 0) { //视频
                            directoryId = cdblist.get(position).getId();
                        } else if (type == 1) { //讲议
                            directoryId = pdfcdblist.get(position).getId();
                        }
                        // Ticking adds one to `nums`; unticking subtracts one after `directoryId`
                        // is recomputed from the remaining ticks.
                        nums++;

                    } else {
                        directoryId = 0;
                        for (CacheDownBean.DirectoriesBean d : type == 0 ? cdblist : pdfcdblist) {
                            if (d.isBodelete()) {
                                directoryId = d.getId();
                            }
                        }
                        nums--;
                    }
                    // Works as in the main list: when every selectable chapter is ticked, the
                    // select-all control shows "取消全选" and `isPlay` becomes false.
                    if (nums == count) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                        isPlay = false;
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                        isPlay = true;
                    }

                    // The confirm label and badge follow `nums`: "确定缓存" with the count when above
                    // zero, "查看缓存" otherwise.
                    if (nums > 0) {
                        tv_yi_name.setText("确定缓存");
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(nums + "");
                    } else {
                        tv_yi_name.setText("查看缓存");
                        tv_yi_number.setVisibility(View.GONE);
                    }

                } else if (cStatus == 2) { //下载中
                    // Chapters already queued or downloaded cannot be ticked; a toast explains
                    // why.
                    ToastUtils.getInstance(context).show("下载中", 3000);
                } else if (cStatus == 1) { //已下载

                    ToastUtils.getInstance(context).show("已下载", 3000);

                }
            }
        });

        // Shown only after every listener is attached.
        dialogView.show();

    }

    //缓存讲义逻辑
    private void getHuancun2() {
        //初始化
        count = 0;
        // Counters restart at zero, as in the video dialog.
        nums = 0;
        // `setdbDao` rebuilds both lists, so `pdfcdblist` again starts out holding the same beans
        // as `cdblist`, all with status 0.
        setdbDao();
        //缓存dialog
        View v2 = LayoutInflater.from(this).inflate(R.layout.dialog_layout_huancun3, null);
        // A new handout dialog view is inflated on each open.
        dialogView = new ButtomDialogView(this, v2, true, true);
        ImageView iv_delete = v2.findViewById(R.id.iv_delete);
        ListView mulu_listview = v2.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = v2.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = v2.findViewById(R.id.tv_queding);
        LinearLayout ll_yuan = v2.findViewById(R.id.ll_yuan);
        ImageView iv_quan = v2.findViewById(R.id.iv_quan);

        TextView tv_quan = v2.findViewById(R.id.tv_quan);
        TextView tv_no = v2.findViewById(R.id.tv_no);
        TextView tv_biaoqing = v2.findViewById(R.id.tv_biaoqing);
        TextView tv_gaoqing = v2.findViewById(R.id.tv_gaoqing);
        TextView tv_yi_name = v2.findViewById(R.id.tv_yi_name);
        TextView tv_yi_number = v2.findViewById(R.id.tv_yi_number);
        TextView tv_kj_number = v2.findViewById(R.id.tv_kj_number);

        tv_yi_name.setText("查看缓存");
        //手机内存
        String mbStr = TotalUtil.byteToMB(StorageUtils.getAvailableInternalMemorySize()); //可用内存

        tv_kj_number.setText(mbStr);
        tv_yi_number.setVisibility(View.GONE);

        //高清
        tv_gaoqing.setVisibility(View.GONE);
        if (type == 0) { //视频
            ll_yuan.setVisibility(View.VISIBLE);
        } else if (type == 1) { //讲义
            ll_yuan.setVisibility(View.GONE);
        }

        // Handout chapters are matched to table rows by chapter name rather than by id.
        if (type == 1) { //讲议
            //章节适配器
            cmuAdapter3 = new DialogMuluAdapter3(context);
            mulu_listview.setAdapter(cmuAdapter3);
            //检查本地数据库数据
            if (dbDao2.isDataExistAll(TotalUtil.getuserId(context))) {
                //先找出本地已经下载和等待下载的课程
                List<DownloadingBean> lists = dbDao2.queryDataList(TotalUtil.getuserId(context));
                for (int i = 0; i < pdfcdblist.size(); i++) {
                    // The name is turned into a string so `equals` can compare it with each row's
                    // `dName`.
                    String vid = pdfcdblist.get(i).getName() + "";
                    for (DownloadingBean value : lists) {
                        if (vid.equals(value.getdName())) {
                            int status = value.getcStatus();
                            // A new bean is built with the mapped status and stored in place of
                            // the shared one, so the status change reaches `pdfcdblist` without
                            // altering the matching `cdblist` entry.
                            CacheDownBean.DirectoriesBean directoriesBean = new CacheDownBean.DirectoriesBean();
                            directoriesBean.setId(pdfcdblist.get(i).getId());
                            directoriesBean.setName(pdfcdblist.get(i).getName());
                            directoriesBean.setTxVid(pdfcdblist.get(i).getTxVid());
                            directoriesBean.setAliUrl(pdfcdblist.get(i).getAliUrl());
                            directoriesBean.setVideoUrl(pdfcdblist.get(i).getVideoUrl());
                            directoriesBean.setLastStop(pdfcdblist.get(i).getLastStop());
                            directoriesBean.setHandoutUrl(pdfcdblist.get(i).getHandoutUrl());
                            if (status == 0) { //未下载
                                directoriesBean.setcStatus(2); //文件管理下载中
                            } else if (status == 2) { //等待下载
                                directoriesBean.setcStatus(0); //文件管理未下载
                            } else if (status == 1) {
                                directoriesBean.setcStatus(1);
                            }
                            directoriesBean.setFileSize(pdfcdblist.get(i).getFileSize());
                            directoriesBean.setIsLearn(pdfcdblist.get(i).getIsLearn());
                            directoriesBean.setLearnProgress("" + pdfcdblist.get(i).getLearnProgress());
                            // The replacement happens inside the row loop, so if several rows
                            // share a name, the last one decides the status.
                            pdfcdblist.set(i, directoriesBean);
                        }
                    }
                }

            }

            // Without any handout rows for the user, statuses stay at 0 from `setdbDao`, and every
            // chapter is selectable.
            cmuAdapter3.setcListBean(pdfcdblist);
        }

        //未缓存
        if (type == 0) { //视频
            for (int i = 0; i < cdblist.size(); i++) {
                if (cdblist.get(i).getcStatus() == 0) {
                    count++;
                }
            }
        } else if (type == 1) { //讲议
            // Counts status-0 handout chapters for the "剩余…节 未缓存" text and for the `nums == count`
            // check.
            for (int i = 0; i < pdfcdblist.size(); i++) {
                if (pdfcdblist.get(i).getcStatus() == 0) {
                    count++;
                }
            }
        }

        tv_no.setText("剩余" + count + "节 未缓存");

        //dialog删除
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 0) { //视频
                    for (int i = 0; i < cdblist.size(); i++) {
                        cdblist.get(i).setBodelete(false);
                    }
                    cmuAdapter.notifyDataSetChanged();

                } else if (type == 1) { //讲议
                    for (int i = 0; i < pdfcdblist.size(); i++) {
                        pdfcdblist.get(i).setBodelete(false);
                    }
                    cmuAdapter3.notifyDataSetChanged();

                }
                dialogView.cancel();
            }
        });
        //dialog全选
        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    nums = count;
                    tv_yi_name.setText("确定缓存");
                    tv_yi_number.setVisibility(View.VISIBLE);
                    tv_yi_number.setText(count + "");
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    if (type == 0) { //视频
                        for (int i = 0; i < cdblist.size(); i++) {
                            cStatus = cdblist.get(i).getcStatus();
                            if (cStatus == 0) { //未下载
                                directoryId = cdblist.get(i).getId();
                                cdblist.get(i).setBodelete(true);
                            } else if (cStatus == 2) { //等待
                                cdblist.get(i).setBodelete(false);
                            } else if (cStatus == 1) { //已下载
                                cdblist.get(i).setBodelete(false);
                            }
                        }
                        cmuAdapter.notifyDataSetChanged();
                    } else if (type == 1) { //讲义
                        for (int i = 0; i < pdfcdblist.size(); i++) {
                            cStatus = pdfcdblist.get(i).getcStatus();
                            if (cStatus == 0) { //未下载
                                directoryId = pdfcdblist.get(i).getId();
                                pdfcdblist.get(i).setBodelete(true);
                            } else if (cStatus == 2) { //等待
                                pdfcdblist.get(i).setBodelete(false);
                            } else if (cStatus == 1) { //已下载
                                pdfcdblist.get(i).setBodelete(false);
                            }
                        }
                        cmuAdapter3.notifyDataSetChanged();
                    }
                } else {
                    nums = 0;
                    tv_yi_name.setText("查看缓存");
                    tv_yi_number.setVisibility(View.GONE);
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryId = 0; //直接下载全部 课程id为0
                    if (type == 0) { //视频
                        for (int i = 0; i < cdblist.size(); i++) {
                            cdblist.get(i).setBodelete(false);
                        }
                        cmuAdapter.notifyDataSetChanged();
                    } else if (type == 1) { //讲义
                        for (int i = 0; i < pdfcdblist.size(); i++) {
                            pdfcdblist.get(i).setBodelete(false);
                        }
                        cmuAdapter3.notifyDataSetChanged();
                    }
                }
                isPlay = !isPlay;
            }
        });

        //dialog确定查看，确定下载
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Confirming calls `indata2`, which refreshes `cmuAdapter3` instead of
                // `cmuAdapter`.
                indata2();
            }
        });

        // Item clicks in the handout dialog follow the video dialog's flow, with
        // `DialogMuluAdapter3` holders.
        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //防止双击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }

                if (type == 0) { //视频
                    //获取腾讯视频Url 和 id
                    String videourl = cdblist.get(position).getVideoUrl();
                    if (TextUtils.isEmpty(videourl)) { //空
                        ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                    } else {
                        if (!TextUtils.isEmpty(videourl)) {
                            txVideoUrls = videourl;
                            txVideoId = "" + cdblist.get(position).getId();
                        }
                    }
                } else if (type == 1) { //讲义
                    //获取腾讯讲义Url 和 id
                    String handoutUrl = cdblist.get(position).getHandoutUrl();
                    if (TextUtils.isEmpty(handoutUrl)) { //空
                        ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                    } else {
                        if (!TextUtils.isEmpty(handoutUrl)) {
                            txVideoUrls = handoutUrl;
                            txVideoId = "" + pdfcdblist.get(position).getId();
                        }
                    }
                }


                int index = position + 1;
                if (type == 0) { //视频
                    cStatus = cdblist.get(position).getcStatus();
                    dname = "第" + index + "节" + cdblist.get(position).getName();
                } else if (type == 1) { //讲义
                    cStatus = pdfcdblist.get(position).getcStatus();
                    dname = "第" + index + "节" + pdfcdblist.get(position).getName();
                }


                // Only status-0 handout chapters toggle; `nums` and `directoryId` are updated the
                // same way as for videos.
                if (cStatus == 0) { //未下载
                    DialogMuluAdapter3.ViewHolder holder = (DialogMuluAdapter3.ViewHolder) view.getTag();

                    holder.checkbox.toggle();
                    if (type == 0) { //视频
                        cdblist.get(position).setBodelete(holder.checkbox.isChecked());
                    } else if (type == 1) { //讲义
                        pdfcdblist.get(position).setBodelete(holder.checkbox.isChecked());
                    }

                    if (holder.checkbox.isChecked()) {
                        if (type == 0) { //视频
                            directoryId = cdblist.get(position).getId();
                        } else if (type == 1) { //讲议
                            directoryId = pdfcdblist.get(position).getId();
                        }
                        nums++;

                    } else {
                        directoryId = 0;
                        for (CacheDownBean.DirectoriesBean d : type == 0 ? cdblist : pdfcdblist) {
                            if (d.isBodelete()) {
                                directoryId = d.getId();
                            }
                        }
                        nums--;
                    }
                    if (nums == count) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                        isPlay = false;
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                        isPlay = true;
                    }

                    if (nums > 0) {
                        tv_yi_name.setText("确定缓存");
                        tv_yi_number.setVisibility(View.VISIBLE);
                        tv_yi_number.setText(nums + "");
                    } else {
                        tv_yi_name.setText("查看缓存");
                        tv_yi_number.setVisibility(View.GONE);
                    }

                } else if (cStatus == 2) { //下载中
                    ToastUtils.getInstance(context).show("下载中", 3000);
                } else if (cStatus == 1) { //已下载

                    ToastUtils.getInstance(context).show("已下载", 3000);
                }
            }
        });

        // The dialog is shown after all handlers are set.
        dialogView.show();

    }


    /**
     * Confirms the video dialog. When `directoryId` is non-zero, a download row is inserted for
     * each ticked chapter that has a URL; in both cases `VideoDownloaderActivity` opens for the
     * current `type`.
     */
    private void indata() {
        if (directoryId != 0) { //指定课程存入数据库
            if (type == 0) { //视频
                // Walks every chapter, so ticks are cleared even on chapters that are not
                // inserted.
                for (CacheDownBean.DirectoriesBean value : cdblist) {
                    if (value.isBodelete()) { //指定课程下载
                        String videourl = value.getVideoUrl();
                        // A ticked chapter with an empty URL gets a toast and no row.
                        if (TextUtils.isEmpty(videourl)) {
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                        } else {
                            if (!TextUtils.isEmpty(videourl)) {
                                txVideoUrls = videourl;
                                txVideoId = "" + value.getId();
                            }
                            // The row combines course data (`origin`, `videoId`, `title`,
                            // `videoCover`), the chapter URL, name and id, the size of `cdblist`,
                            // and the user id; the other arguments are fixed zeros and empty
                            // strings.
                            DownloadingBean downlistBean = new DownloadingBean(origin, "" + videoId, title, videoCover, txVideoUrls, "",
                                    value.getName(), value.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, "");
                            dbDao.insertData(downlistBean);
                        }
                    }
                    // Clearing the tick after each chapter leaves no stale selection for the next
                    // dialog.
                    value.setBodelete(false);
                }

            } else if (type == 1) { //讲义
                for (CacheDownBean.DirectoriesBean value : pdfcdblist) {
                    if (value.isBodelete()) { //指定课程下载
                        String handoutUrl = value.getHandoutUrl();
                        if (TextUtils.isEmpty(handoutUrl)) {
                            ToastUtils.getInstance(context).show("暂无课件", 3000);
                        } else {
                            if (!TextUtils.isEmpty(handoutUrl)) {
                                txVideoUrls = handoutUrl;
                                txVideoId = "" + value.getId();
                            }
                            DownloadingBean downlistBean = new DownloadingBean(origin, "" + videoId, title, videoCover, txVideoUrls, "",
                                    value.getName(), value.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, "");
                            dbDao2.insertData(downlistBean);
                        }
                    }
                    value.setBodelete(false);

                }
            }


            nums = 0;
            // Redraws the dialog list so the cleared ticks show before it closes.
            cmuAdapter.notifyDataSetChanged();

            // Both branches open the downloader with the same extras: `origin`, `backstatus` "2"
            // and `type` as a string. They differ only in whether rows were inserted first.
            intent = new Intent(context, VideoDownloaderActivity.class);
            intent.putExtra("origin", origin);
            intent.putExtra("backstatus", "2");
            intent.putExtra("type", type + ""); //0视频  1pdf
            startActivity(intent);
        } else { //直接下载全部

            intent = new Intent(context, VideoDownloaderActivity.class);
            intent.putExtra("origin", origin);
            intent.putExtra("backstatus", "2");
            intent.putExtra("type", type + ""); //0视频  1pdf
            startActivity(intent);
        }

        // The reset stops a later confirm from inserting rows again without a new pick.
        directoryId = 0;
        dialogView.cancel();
    }

    /**
     * Same flow as `indata` for the handout dialog; the dialog redraw goes to `cmuAdapter3`.
     */
    private void indata2() {
        if (directoryId != 0) { //指定课程存入数据库
            if (type == 0) { //视频
                for (CacheDownBean.DirectoriesBean value : cdblist) {
                    if (value.isBodelete()) { //指定课程下载
                        String videourl = value.getVideoUrl();
                        if (TextUtils.isEmpty(videourl)) {
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                        } else {
                            if (!TextUtils.isEmpty(videourl)) {
                                txVideoUrls = videourl;
                                txVideoId = "" + value.getId();
                            }
                            DownloadingBean downlistBean = new DownloadingBean(origin, "" + videoId, title, videoCover, txVideoUrls, "",
                                    value.getName(), value.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, "");
                            dbDao.insertData(downlistBean);
                        }
                    }
                    value.setBodelete(false);
                }

            } else if (type == 1) { //讲义
                // Ticked handout chapters without a handout URL get the toast "暂无课件" and no row.
                for (CacheDownBean.DirectoriesBean value : pdfcdblist) {
                    if (value.isBodelete()) { //指定课程下载
                        String handoutUrl = value.getHandoutUrl();
                        if (TextUtils.isEmpty(handoutUrl)) {
                            ToastUtils.getInstance(context).show("暂无课件", 3000);
                        } else {
                            if (!TextUtils.isEmpty(handoutUrl)) {
                                txVideoUrls = handoutUrl;
                                txVideoId = "" + value.getId();
                            }

                            DownloadingBean downlistBean = new DownloadingBean(origin, "" + videoId, title, videoCover, txVideoUrls, "",
                                    value.getName(), value.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, "");
                            // Handout rows go to the second table, through the helper that
                            // `setdbData` opened.
                            dbDao2.insertData(downlistBean);
                        }

                    }
                    value.setBodelete(false);

                }
            }


            // Counter and ticks are cleared before the downloader opens.
            nums = 0;
            cmuAdapter3.notifyDataSetChanged();

            intent = new Intent(context, VideoDownloaderActivity.class);
            intent.putExtra("origin", origin);
            intent.putExtra("backstatus", "2"); //页面跳转标识
            intent.putExtra("type", type + ""); //0视频  1pdf
            startActivity(intent);
        } else { //直接下载全部

            intent = new Intent(context, VideoDownloaderActivity.class);
            intent.putExtra("origin", origin);
            intent.putExtra("backstatus", "2");
            intent.putExtra("type", type + ""); //0视频  1pdf
            startActivity(intent);
        }

        // `directoryId` returns to 0 and the dialog closes, whichever branch ran.
        directoryId = 0;
        dialogView.cancel();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_download_manager_list;
    }

    /**
     * 课程目录列表
     */
    private void userVideodirectoryList() {
        // Headers carry the token, a signature, source "102" and a timestamp. The params fix scope
        // to "1" and sift to empty.
        GetRequest<String> request_getdata = OkGo.<String>get("https://api-service.example:8101/userVideo/directoryList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())  // 在头中传递参数
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoId)
                .params("scope", "1")
                .params("sift", "");
        // The callback fires asynchronously; only `onSuccess` is handled here, and it fills
        // `cList` for later dialogs.
        request_getdata.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                try {
                    // The body is parsed with the app-wide Gson instance; a parse failure falls
                    // into the empty catch, and `cList` keeps its old contents.
                    userVideodirectoryListBean userVideodirectoryListBean = App.gson.fromJson(json, userVideodirectoryListBean.class);
                    int code = userVideodirectoryListBean.getCode(); //0成功
                    // Code 0 means success. A null or empty data list returns early and leaves any
                    // earlier `cList` in place.
                    if (code == 0) {
                        List<userVideodirectoryListBean.DataBean> list = userVideodirectoryListBean.getData();
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Cleared only after a non-empty list arrives, then refilled with a copy
                        // of each chapter.
                        cList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            userVideodirectoryListBean.DataBean dataBean = new userVideodirectoryListBean.DataBean();
                            dataBean.setId(list.get(i).getId());
                            dataBean.setName(list.get(i).getName());
                            dataBean.setTxVid(list.get(i).getTxVid());
                            dataBean.setAliUrl(list.get(i).getAliUrl());
                            dataBean.setVideoUrl(list.get(i).getVideoUrl());
                            dataBean.setLastStop(list.get(i).getLastStop());
                            dataBean.setcStatus(list.get(i).getcStatus());//文件管理里的视频
                            dataBean.setcStatuspdf(list.get(i).getcStatuspdf()); //文件管理里的讲义
                            dataBean.setHandoutUrl(list.get(i).getHandoutUrl());
                            dataBean.setBodelete(list.get(i).isBodelete());
                            dataBean.setFileSize(list.get(i).getFileSize());
                            dataBean.setIsLearn(list.get(i).getIsLearn());
                            dataBean.setLearnProgress(list.get(i).getLearnProgress());
                            // The chapter whose id equals the current `directoryId` gets
                            // `isStatus` 1 and all others 0.
                            if (list.get(i).getId() == directoryId) {
                                dataBean.setIsStatus(1);
                            } else {
                                dataBean.setIsStatus(0);
                            }

                            cList.add(dataBean);
                        }

                    } else {
                        // A non-zero code is handed to the shared API error handler, with the
                        // server message and the endpoint path.
                        GetUserApi.setCode(context, code, userVideodirectoryListBean.getMsg(), "/userVideo/directoryList");
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * No action on network changes; the cache button reads connectivity when it is clicked.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Nothing happens on token refresh; the next chapter request reads the token again through
     * `getAccessToken`.
     */
    @Override
    public void tokenRefresh() {

    }


    /**
     * Rebuilds both dialog lists from `cList`: one bean per chapter with status 0, and the same
     * object is added to both lists, so a tick set through one list shows in the other.
     * `learnProgress` is converted to a string by concatenating it with "".
     */
    private void setdbDao() {
        pdfcdblist.clear();
        cdblist.clear();
        for (int i = 0; i < cList.size(); i++) {
            CacheDownBean.DirectoriesBean directoriesBean = new CacheDownBean.DirectoriesBean();
            directoriesBean.setId(cList.get(i).getId());
            directoriesBean.setName(cList.get(i).getName());
            directoriesBean.setTxVid(cList.get(i).getTxVid());
            directoriesBean.setAliUrl(cList.get(i).getAliUrl());
            directoriesBean.setVideoUrl(cList.get(i).getVideoUrl());
            directoriesBean.setLastStop(cList.get(i).getLastStop());
            directoriesBean.setHandoutUrl(cList.get(i).getHandoutUrl());
            directoriesBean.setcStatus(0); //默认未下载
            directoriesBean.setFileSize(cList.get(i).getFileSize());
            directoriesBean.setIsLearn(cList.get(i).getIsLearn());
            directoriesBean.setLearnProgress("" + cList.get(i).getLearnProgress());
            cdblist.add(directoriesBean);
            pdfcdblist.add(directoriesBean);
        }
    }
}
