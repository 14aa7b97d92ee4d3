/*
 * Lists the user's offline-cached exam videos as CacheDownBean groups, with a header row
 * summarising downloads that are still running. On every resume, and when the network reconnects,
 * downloadstatus rebuilds the screen from DBDao3. Rows with status 0 feed the header through
 * download, and rows with status 1 fill cvList1. The JSON list from TotalUtil.getcList3 is
 * filtered down to groups that still have status-1 rows, and the result becomes mList, which the
 * adapter renders. A delete mode, toggled by iv_delete, lets rows be checked and removes each
 * chosen group's database rows and .mp4 files. Tapping a row outside delete mode either offers to
 * delete an expired group or opens it in CacheAddVideoListActivity3.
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
import com.dravera.examination.Study_UI.adapter.OfflineCacheVideolistAdapter3;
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
import com.dravera.examination.db.DBDao3;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * cvList holds the in-progress rows, and only its size is displayed. cvList1 holds the finished
 * rows and is read only as an emptiness check on tap. mList is never reassigned, only cleared and
 * refilled, so the list object handed to the adapter in init stays the one being changed.
 */
public class OfflineCacheVideoListActivity3 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_beginhuancun)
    LinearLayout ll_beginhuancun;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;

    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.tv_xianumber)
    TextView tv_xianumber;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_shu)
    TextView tv_shu;

    private OfflineCacheVideolistAdapter3 cavAdapter;
    private List<DownloadingBean> cvList = new ArrayList<>();
    private List<DownloadingBean> cvList1 = new ArrayList<>();
    private List<CacheDownBean> mList = new ArrayList<>();
    private DBDao3 dbDao;
    /**
     * Both values are copied from whichever row download picks for the header, then pushed into
     * progressBar.
     */
    public int progressbarSize;
    public int progressbarMax;
    private String name;

    private Intent intent;
    private Context context = this;

    /**
     * Captured once in init, so expiry checks compare against the time the activity was created,
     * not the time of the tap.
     */
    private String startTime;

    private String wangluo;

    /**
     * Starts the screen with no extras, so origin reads as null in init.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OfflineCacheVideoListActivity3.class);
        context.startActivity(intent);
    }

    /**
     * Wires the listeners, the toolbar, the database and the adapter. The adapter starts on the
     * still-empty mList, and the data only arrives when onResume calls downloadstatus.
     */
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

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, Up launches MainActivity with
                // argument 3 and finishes this screen; otherwise it acts like Back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 3);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        // Passed through unchanged to both CacheAddVideoListActivity3 and
        // CacheVideoDownloadActivity3.
        origin = getIntent().getStringExtra("origin");

        dbDao = new DBDao3(this);
        // The adapter receives this first instance; onResume later assigns a fresh DBDao3 only to
        // the field.
        dbDao.openDataBase();

        cavAdapter = new OfflineCacheVideolistAdapter3(context, mList, dbDao);
        listview.setAdapter(cavAdapter);

        //点击事件传过去
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // When isClickAllowed returns false the tap is ignored; the same guard protects each
                // button.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }

                // A GONE ll_delete means browse mode; any other visibility means delete mode,
                // where taps toggle selection instead.
                if (ll_delete.getVisibility() == View.GONE) {

                    // Even when mList has entries, the tap stops with a toast if no status-1 rows
                    // were loaded into cvList1.
                    if (cvList1 == null || cvList1.size() == 0) {
                        ToastUtils.getInstance(context).show("暂无缓存到本地视频", 3000);
                        return;
                    }
                    if (mList == null || mList.size() == 0) {
                        return;
                    }

                    String expireTime = mList.get(position).getExpireTime();

                    Log.e("expireTime", startTime + "--" + expireTime);
                    // A null or empty expiry is treated as expired and goes straight to the delete
                    // dialog.
                    if (TextUtils.isEmpty(expireTime)) {
                        getdelete(position);
                        return;
                    }

                    // Only a compare result of exactly 1 counts as expired; any other result opens
                    // the group.
                    int timeSize = TimeUtil.getTimeCompareSize(startTime, expireTime);
                    if (timeSize == 1) {
                        getdelete(position);
                        return;
                    }

                    // Each extra is built by concatenating with "", so a null field arrives as the
                    // string "null" rather than as a missing extra.
                    intent = new Intent(context, CacheAddVideoListActivity3.class);
                    intent.putExtra("examVideoId", mList.get(position).getExamVideoId() + "");
                    intent.putExtra("title", mList.get(position).getTitle() + "");
                    intent.putExtra("videoCover", mList.get(position).getVideoCover() + "");
                    intent.putExtra("type", mList.get(position).getType() + "");
                    intent.putExtra("expireTime", mList.get(position).getExpireTime() + "");
                    intent.putExtra("origin", origin);
                    startActivity(intent);
                } else {
                    // Relies on the row view's tag being the adapter's ViewHolder. Copying the
                    // checkbox state into bodelete is what the tv_delete sweep later reads.
                    OfflineCacheVideolistAdapter3.ViewHolder holder = (OfflineCacheVideolistAdapter3.ViewHolder) view.getTag();

                    holder.checkbox.toggle();
                    mList.get(position).setBodelete(holder.checkbox.isChecked());//已经是选中的话，就给程序列表的选择标志位赋true，这样下次直接开始就是已被选中状态
                }
            }
        });
    }

    private String origin;


    /**
     * Confirming removes the entry at position from mList. Then, for every status-1 row with that
     * examVideoId, it calls App.openLock on the file path, deletes the row and deletes the file.
     * The position is captured when the dialog opens, so mList must not change before confirm.
     */
    private void getdelete(int position) {

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {

                // The bean is read before removal so its examVideoId is still available for the
                // database cleanup.
                CacheDownBean bean = mList.get(position);
                mList.remove(position);
                if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), bean.getExamVideoId() + "", 1)) {
                    List<DownloadingBean> upDate = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), bean.getExamVideoId() + "", 1);
                    for (int i = 0; i < upDate.size(); i++) {
                        // The path is the SD path plus txVideoId plus ".mp4", the same string
                        // later handed to DataCleanManager.delete.
                        App.openLock(TotalUtil.getSDPath(context) + upDate.get(i).getTxVideoId() + ".mp4");

                        dbDao.deleteData(upDate.get(i).getId());
                        DataCleanManager.delete(TotalUtil.getSDPath(context), false, upDate.get(i).getTxVideoId() + ".mp4");
                    }
                }

                // Resets the adapter to status 2 and hides the delete bar even though this dialog
                // is reached from browse mode.
                ll_delete.setVisibility(View.GONE);
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();

                // Closes the screen once no groups remain and the header is hidden, meaning no
                // status-0 rows were found on the last refresh.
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
        // Request code 200 is the read/write permission request. On denial a toast is shown and a
        // background thread waits 1500 ms before calling finish.
        if (requestCode == 200) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.getInstance(context).show("未开启读写权限,请手动到设置去开启权限", 3000);

                new Thread() {
                    @Override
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
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // A new DBDao3 is opened on every resume. Any exception in this block is caught and
        // ignored, leaving the views as they were.
        try {
            dbDao = new DBDao3(this);
            dbDao.openDataBase();

            // When a status-0 row with down status 1 exists and the app status is "1", writes the
            // same three flags as the start-download button.
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
                String androstatus = TotalUtil.getappstatus(context);
                if (!androstatus.equals("0") && androstatus.equals("1")) {
                    TotalUtil.setstartdown(context, "1");
                    TotalUtil.setappstatus(context, "0");
                    TotalUtil.setToststatus(context, "0");

                }
            }

            // Runs after the flag update so the rebuilt views see the current database state.
            downloadstatus();

        } catch (Exception e) {
        }
    }

    //从数据库获取下载数据
    private void downloadstatus() {


        try {
            // When status-0 rows exist, shows the header and the list and hides the empty view;
            // download then fills the header.
            if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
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
            // cvList1 is only refreshed when status-1 rows exist; otherwise it keeps whatever an
            // earlier pass loaded.
            if (dbDao.isDataExist(TotalUtil.getuserId(context), 1)) {
                cvList1.clear();
                List<DownloadingBean> listAll = dbDao.queryDataStatus(TotalUtil.getuserId(context), 1);
                cvList1.addAll(listAll);
            }

            // The TypeToken carries the generic element type, so Gson builds CacheDownBean objects
            // instead of maps.
            Type type = new TypeToken<List<CacheDownBean>>() {
            }.getType();
            String sList = TotalUtil.getcList3(context);
            // A null or empty stored string hides the list and the delete icon but leaves mList
            // and ll_null untouched.
            if (sList != null && !sList.equals("")) {
                mList.clear();
                List<CacheDownBean> mList1 = TotalUtil.getRemoveList((List<CacheDownBean>) App.gson.fromJson(sList, type));

                // Keeps only groups that still have at least one status-1 row. A stored group
                // whose files were all deleted drops out here.
                for (CacheDownBean bean : mList1) {

                    if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), bean.getExamVideoId() + "", 1)) {
                        mList.add(bean);
                    }

                }
                // An empty mList still keeps the list visible while delete mode is on. For
                // example, after deleting every checked group the container stays shown until
                // ll_delete is hidden.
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
     * Only called after isDataExist for status 0 returned true, so listAll has at least one
     * element for the final branch.
     */
    private void download() {

        List<DownloadingBean> listAll = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);

        // The header source is chosen in order. First comes the first row with down status 1,
        // using its name and progress. Next, if a row with down status 2 exists, the paused label
        // is shown with 0/0. Otherwise the first status-0 row is used.
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            // This local list shadows the field mList; the adapter's list is not touched here.
            List<DownloadingBean> mList = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
            name = mList.get(0).getdName();
            progressbarSize = mList.get(0).getProgressbarSize();
            progressbarMax = mList.get(0).getProgressbarMax();
        } else if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 2)) {
            // The query result is discarded; only the branch choice matters.
            dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 2);
            name = "已暂停";
            progressbarSize = 0;
            progressbarMax = 0;
        } else {
            name = listAll.get(0).getdName();
            progressbarSize = listAll.get(0).getProgressbarSize();
            progressbarMax = listAll.get(0).getProgressbarMax();
        }

        cvList.clear();
        cvList.addAll(listAll);

        tv_title.setText(name);
        tv_xianumber.setText(cvList.size() + "");

        // Max is set before progress because ProgressBar clamps progress to the current max.
        progressBar.setMax(progressbarMax);
        progressBar.setProgress(progressbarSize);

        //根据网络类型显示提示
        wangluo = App.WangLuoString(context);
        // "4G" shows a coloured label and "WIFI" clears it; any other value leaves the previous
        // text in place.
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

    /**
     * True means the next iv_delete press enters delete mode. Only the iv_delete handler flips it.
     */
    private boolean isPlay = true;
    /**
     * True means the next tv_quanxuan press selects every group.
     */
    private boolean isPlays = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_beginhuancun:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Opens the download screen with backstatus "2" and an empty videoId. The flag
                // writes after finish() still run, because finish only schedules the activity's
                // destruction.
                intent = new Intent(context, CacheVideoDownloadActivity3.class);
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
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Adapter status 1 pairs with the visible delete bar and status 2 with normal
                // browsing, matching getdelete and tv_delete.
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


            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Removing through the iterator lets entries leave mList during traversal without
                // a ConcurrentModificationException.
                Iterator<CacheDownBean> iteratorList = mList.iterator();
                while (iteratorList.hasNext()) {
                    CacheDownBean bean = iteratorList.next();
                    if (bean.isBodelete()) {
                        iteratorList.remove();
                        // Each checked group loses every status-1 row, and its .mp4 file, matching
                        // its examVideoId, the same cleanup as getdelete.
                        if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), bean.getExamVideoId() + "", 1)) {
                            List<DownloadingBean> upDate = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), bean.getExamVideoId() + "", 1);
                            for (int i = 0; i < upDate.size(); i++) {
                                App.openLock(TotalUtil.getSDPath(context) + upDate.get(i).getTxVideoId() + ".mp4");

                                dbDao.deleteData(upDate.get(i).getId());
                                DataCleanManager.delete(TotalUtil.getSDPath(context), false, upDate.get(i).getTxVideoId() + ".mp4");
                            }
                        }
                    }
                }

                ll_delete.setVisibility(View.GONE);
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();

                // Same exit rule as getdelete: nothing left to show and no download header.
                if (mList.size() == 0 && ll_beginhuancun.getVisibility() == View.GONE) {
                    finish();
                }
                break;
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //全选删除
                if (isPlays) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    // Sets bodelete on every bean, so a following tv_delete removes all groups.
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

                // Flipped after either branch, so the button alternates between select-all and
                // clear-all.
                isPlays = !isPlays;

                break;

        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        downloadstatus();
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_cache_video_list;
    }

    @Override
    public void tokenRefresh() {

    }
}
