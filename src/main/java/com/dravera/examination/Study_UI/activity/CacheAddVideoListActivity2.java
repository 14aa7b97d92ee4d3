/*
 * Shows the videos of one course that the current user has already cached, lets the user play them
 * or select and delete them, and opens a bottom dialog for queuing more sections to download. init
 * reads the course id and other extras from the intent, parses a stored JSON course list and keeps
 * the directories of the matching course in cdblist. onResume reloads the cached rows from DBDao2
 * into clist and switches between the list and the empty view. The add button passes a network
 * check and then calls getHuancun, which sets each directory's status from the database rows and
 * lets the user tick selectable ones; indata then inserts one row per ticked directory and opens
 * the download screen. Selection lives in each bean's bodelete flag, which the adapters and these
 * handlers share.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dravera.examination.My_UI.activity.SetActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.CacheAddVideolistAdapter;
import com.dravera.examination.Study_UI.adapter.CacheMululistAdapter2;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NetworkDialog;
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
 * The boolean fields isPlays, disPlays and isPlay flip on every accepted press, so each one
 * decides what the next press of its button does rather than reflecting the current selection.
 */
public class CacheAddVideoListActivity2 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_huancunadd)
    LinearLayout ll_huancunadd;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;
    /**
     * Directories of the course whose id equals examVideoIds, filled once in init; getHuancun
     * rewrites their cStatus and the dialog handlers rewrite their bodelete flags.
     */
    private List<CacheDownBean.DirectoriesBean> cdblist = new ArrayList<>();
    private DBDao2 dbDao;
    /**
     * Every download row of the user, refreshed each time the dialog opens and used only to derive
     * directory statuses.
     */
    private List<DownloadingBean> cvList = new ArrayList<DownloadingBean>();
    private CacheMululistAdapter2 cmuAdapter;
    private ButtomDialogView dialogView;
    private List<CacheDownBean> mList = new ArrayList<CacheDownBean>();
    /**
     * Backing list of cavAdapter, holding this course's rows returned for the value 1L; onResume
     * replaces its contents and tv_delete removes from it.
     */
    private List<DownloadingBean> clist = new ArrayList<DownloadingBean>();
    private String examVideoIds;
    private Context context = this;
    private CacheAddVideolistAdapter cavAdapter;
    private int cStatus;
    /**
     * count holds how many directories had status 0 when the dialog opened, and nums holds how
     * many the user ticked by tapping; when they are equal the dialog's select-all row shows its
     * checked state, e.g. count 3 and three taps give nums 3.
     */
    private int count;
    private int nums = 0;
    private String expireTime;
    private Intent intent;
    private String dname;
    private String txVideoUrls;
    private String txVideoId;
    private String title;
    private String videoCover;
    private boolean isPlays = true;
    private boolean disPlays = true;
    private boolean isPlay = true;
    /**
     * A nonzero value means at least one directory is ticked; indata refuses to insert anything
     * while it is 0.
     */
    private int directoryId;
    private int vbstatus = 0;
    /**
     * Read from the "type" extra; in the dialog 0 shows tv_biaoqing and 1 shows tv_gaoqing.
     */
    private int type;
    private String origin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_add_video_list;
    }

    /**
     * Starts the screen with no extras, so examVideoIds, title and the others stay null and type
     * becomes 0.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CacheAddVideoListActivity2.class));
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void init() {
        ll_huancunadd.setOnClickListener(this);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        origin = getIntent().getStringExtra("origin");
        expireTime = getIntent().getStringExtra("expireTime");
        examVideoIds = getIntent().getStringExtra("examVideoId");
        title = getIntent().getStringExtra("title");
        videoCover = getIntent().getStringExtra("videoCover");
        String intent_type = getIntent().getStringExtra("type");
        // A missing, empty or "0" extra maps to 0; any other value goes through Integer.parseInt,
        // so "1" gives 1 and a non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(intent_type) || intent_type.equals("0")) {
            type = 0;
        } else {
            type = Integer.parseInt(intent_type);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter is given clist itself, so the later clear and addAll in onResume followed by
        // notifyDataSetChanged refresh the list without building a new adapter.
        cavAdapter = new CacheAddVideolistAdapter(context, clist);
        listview.setAdapter(cavAdapter);

        dbDao = new DBDao2(this);
        // The database is opened here because onResume queries it right after init.
        dbDao.openDataBase();

        // This local Type shadows the int field named type and is used only to tell Gson to parse
        // a list of CacheDownBean.
        Type type = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        String getcList = TotalUtil.getcList2(context);

        // With no stored JSON, cdblist stays empty and the download dialog lists nothing.
        if (getcList != null && !getcList.equals("")) {
            mList.clear();
            List<CacheDownBean> getList = App.gson.fromJson(getcList, type);
            List<CacheDownBean> widgetBeanList = TotalUtil.getRemoveList(getList);
            mList.addAll(widgetBeanList);
            for (int i = 0; i < mList.size(); i++) {
                // The course id is turned into a string by concatenation before comparison, so an
                // id of 12 matches the extra "12"; if several entries match, all their directories
                // are appended.
                String exams = "" + mList.get(i).getExamVideoId();
                if (exams.equals(examVideoIds)) {
                    cdblist.addAll(mList.get(i).getDirectories());
                }
            }
            Log.e("getcList", "mList size：" + mList.size());
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The visibility of ll_delete marks the mode: while it is gone a tap plays the
                // row's local file, while it is visible a tap toggles the row's selection.
                if (ll_delete.getVisibility() == View.GONE) {
                    App.player_status = 1;
                    intent = new Intent(context, CacheVideoFullscreenActivity2.class);
                    // Id and directory id are passed as strings by appending an empty string.
                    intent.putExtra("videoUrl", clist.get(position).getLocalUrl());
                    intent.putExtra("id", clist.get(position).getId() + "");
                    intent.putExtra("directoryId", clist.get(position).getDirectoryId() + "");
                    intent.putExtra("origin", origin);
                    startActivity(intent);

                } else {
                    // The adapter stores a ViewHolder as each row's tag; the checkbox state is
                    // mirrored into the bean because tv_delete reads the bean flag, not the view.
                    CacheAddVideolistAdapter.ViewHolder viewHolder = (CacheAddVideolistAdapter.ViewHolder) view.getTag();
                    viewHolder.checkbox.toggle();
                    clist.get(position).setBodelete(viewHolder.checkbox.isChecked());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Runs on every resume, so rows added on the download screen show up when the user comes
        // back; the query uses the user id, the course id and 1L.
        if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), examVideoIds, 1L)) {
            List<DownloadingBean> list = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), examVideoIds, 1L);
            clist.clear();
            clist.addAll(list);
            iv_delete.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_huancunadd.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
            cavAdapter.notifyDataSetChanged();
        } else {
            iv_delete.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            ll_huancunadd.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_huancunadd:
                // Clicks rejected by TotalUtil.isClickAllowed are dropped, so one tap cannot open two
                // dialogs or run two deletes.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The result of App.WangLuoString is compared with "4G" and "WIFI"; any other
                // value also opens the dialog directly. On "4G" the stored setting "1" proceeds,
                // while "2" or an empty value shows a prompt with a settings button and a button
                // that stores "2"; other stored values do nothing.
                String wangluo = App.WangLuoString(context);
                if (wangluo.equals("4G")) {
                    String status = TotalUtil.getwangluo(context);
                    if (status.equals("1")) {
                        getHuancun();
                    } else if (status.equals("2")) {
                        NetworkDialog.Builder builders = new NetworkDialog.Builder(context);
                        builders.setTitle("");
                        builders.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builders.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                SetActivity.start(context);
                            }
                        });
                        builders.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                TotalUtil.setwangluo(context, "2");
                            }
                        });
                        builders.show();
                    } else if (status.equals("") || status == null) {
                        NetworkDialog.Builder builders = new NetworkDialog.Builder(context);
                        builders.setTitle("");
                        builders.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builders.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                SetActivity.start(context);
                            }
                        });
                        builders.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                TotalUtil.setwangluo(context, "2");
                            }
                        });
                        builders.show();
                    }
                } else if (wangluo.equals("WIFI")) {
                    getHuancun();
                } else {
                    getHuancun();
                }

                break;
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // When disPlays is true every row of clist is ticked, otherwise every row is
                // cleared; the flag is flipped afterwards, so presses alternate between the two.
                if (disPlays) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < clist.size(); i++) {
                        clist.get(i).setBodelete(true);
                    }
                    cavAdapter.notifyDataSetChanged();
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    for (int i = 0; i < clist.size(); i++) {
                        clist.get(i).setBodelete(false);
                    }
                    cavAdapter.notifyDataSetChanged();
                }
                disPlays = !disPlays;
                break;
            case R.id.iv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // When isPlays is true the delete bar appears and the adapter gets status 1;
                    // otherwise the bar hides and the adapter gets status 2.
                    if (isPlays) {
                        ll_delete.setVisibility(View.VISIBLE);
                        cavAdapter.setstatus(1);
                    } else {
                        ll_delete.setVisibility(View.GONE);
                        cavAdapter.setstatus(2);

                    }
                    isPlays = !isPlays;
                    cavAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
                break;
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The iterator's own remove is used so clist can shrink while it is walked without
                // a ConcurrentModificationException. Each ticked row has its file path built as
                // the SD path plus txVideoId plus ".mp4" (for example "57" gives SD path +
                // "57.mp4"), then is removed from the list, deleted from the database by id, and
                // its file deleted.
                Iterator<DownloadingBean> it = clist.iterator();
                while (it.hasNext()) {
                    DownloadingBean x = it.next();
                    if (x.isBodelete()) {
                        App.openLock(TotalUtil.getSDPath(context) + x.getTxVideoId() + ".mp4");
                        it.remove();  //使用迭代器的删除方法删除
                        dbDao.deleteData(x.getId());
                        DataCleanManager.delete(TotalUtil.getSDPath(context), false, x.getTxVideoId() + ".mp4");
                    }
                }
                cavAdapter.notifyDataSetChanged();
                // The empty view is only set in onResume, so the screen closes itself once every
                // row has been deleted.
                if (clist.size() == 0) {
                    finish();
                }

                break;
        }

    }

    private void getHuancun() {
        // Both counters restart because a new dialog and adapter are built on every call.
        count = 0;
        nums = 0;
        final View view = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        // These locals shadow the fields of the same names and refer to views inside the dialog
        // layout, not to the screen.
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        ListView listview = view.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = view.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = view.findViewById(R.id.tv_queding);

        ImageView iv_quan = view.findViewById(R.id.iv_quan);
        TextView tv_quan = view.findViewById(R.id.tv_quan);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yixuan = view.findViewById(R.id.tv_yixuan);

        TextView tv_gaoqing = view.findViewById(R.id.tv_gaoqing);
        TextView tv_biaoqing = view.findViewById(R.id.tv_biaoqing);
        tv_no.setVisibility(View.GONE);
        tv_yixuan.setText("已选择下载源：");
        // A type other than 0 or 1 leaves both labels at their layout defaults.
        if (type == 0) {
            tv_gaoqing.setVisibility(View.GONE);
            tv_biaoqing.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.GONE);
        }

        dbDao = new DBDao2(this);
        dbDao.openDataBase();
        // If the user has no rows at all, the loop below is skipped and the directories keep
        // whatever statuses they already had.
        if (dbDao.isDataExistAll(TotalUtil.getuserId(context))) {
            List<DownloadingBean> cList = dbDao.queryDataList(TotalUtil.getuserId(context));
            Log.e("getcList", "当前data2：" + cList.size());
            cvList.clear();
            cvList.addAll(cList);

            // Database download states are matched by video id or directory id and mapped onto
            // directory states: database 0 becomes 2 (caching), 2 becomes 0 (selectable), 1 stays 1
            // (cached). Directories with no matching row are selectable.
            for (int i = 0; i < cdblist.size(); i++) {
                cdblist.get(i).setcStatus(0);
                String ids = cdblist.get(i).getTxVid() + "";
                for (DownloadingBean a : cvList) {
                    // A directory matches a row by its txVid string or by its id; later matching
                    // rows overwrite earlier ones, so the last match in cvList wins, e.g. a row
                    // with status 1 followed by one with status 0 leaves the directory at 2.
                    if (ids.equals(a.getTxVideoId()) || cdblist.get(i).getId() == a.getDirectoryId()) {
                        int status2 = a.getcStatus();
                        if (status2 == 0) {
                            cdblist.get(i).setcStatus(2);
                        } else if (status2 == 2) {
                            cdblist.get(i).setcStatus(0);
                        } else if (status2 == 1) {
                            cdblist.get(i).setcStatus(1);
                        }
                    }
                }
            }
        }

        cmuAdapter = new CacheMululistAdapter2(this, cdblist);
        listview.setAdapter(cmuAdapter);
        cmuAdapter.notifyDataSetChanged();
        // Only directories with status 0 can be ticked, so count is the number a full manual
        // selection must reach.
        for (int i = 0; i < cdblist.size(); i++) {
            int statu = cdblist.get(i).getcStatus();
            if (statu == 0) {
                count++;
            }
        }

        // The close icon clears every tick and dismisses the dialog; directoryId and nums keep
        // their values.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < cdblist.size(); i++) {
                    cdblist.get(i).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });

        ll_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlay is a field, so its value carries over between dialog openings. Select-all
                // ticks only status-0 directories, leaves directoryId at the last one ticked, and
                // does not change nums.
                if (isPlay) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");

                    for (int i = 0; i < cdblist.size(); i++) {
                        cStatus = cdblist.get(i).getcStatus();
                        if (cStatus == 0) {
                            directoryId = cdblist.get(i).getId();
                            cdblist.get(i).setBodelete(true);
                        } else if (cStatus == 2) {
                            cdblist.get(i).setBodelete(false);
                        } else if (cStatus == 1) {
                            cdblist.get(i).setBodelete(false);
                        }
                        cmuAdapter.notifyDataSetChanged();
                    }
                } else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    directoryId = 0;
                    for (int i = 0; i < cdblist.size(); i++) {
                        cdblist.get(i).setBodelete(false);
                    }
                    cmuAdapter.notifyDataSetChanged();
                }
                isPlay = !isPlay;
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                indata();

            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // An empty URL only shows a toast; a status-0 row is still toggled below.
                String videoUrl = cdblist.get(position).getVideoUrl();
                if (TextUtils.isEmpty(videoUrl)) {
                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    txVideoUrls = videoUrl;
                    txVideoId = "" + cdblist.get(position).getId();
                }

                cStatus = cdblist.get(position).getcStatus();
                // The position is shown as a section number starting at 1, so position 0 gives
                // section 1 followed by the directory name.
                dname = "第" + (position + 1) + "节" + cdblist.get(position).getName();

                if (cStatus == 0) {
                    CacheMululistAdapter2.ViewHolder viewHolder = (CacheMululistAdapter2.ViewHolder) view.getTag();
                    viewHolder.checkbox.toggle();
                    cdblist.get(position).setBodelete(viewHolder.checkbox.isChecked());
                    // On untick, directoryId is recomputed as the id of the last directory still
                    // ticked, or 0 if none is, so indata's check reflects the real selection.
                    if (viewHolder.checkbox.isChecked()) {
                        directoryId = cdblist.get(position).getId();
                        nums++;
                    } else {
                        directoryId = 0;
                        for (CacheDownBean.DirectoriesBean d : cdblist) {
                            if (d.isBodelete()) {
                                directoryId = d.getId();
                            }
                        }
                        nums--;
                    }

                    // For example, with count 2, ticking both rows makes nums 2 and shows the
                    // checked select-all state; unticking one drops nums to 1 and restores the
                    // unchecked state.
                    if (nums == count) {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                        tv_quan.setText("取消全选");
                    } else {
                        iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                        tv_quan.setText("全选");
                    }
                } else if (cStatus == 2) {
                    ToastUtils.getInstance(context).show("正在缓存中", 3000);
                } else if (cStatus == 1) {
                    ToastUtils.getInstance(context).show("已经缓存", 3000);
                }
            }
        });

        dialogView.show();
    }

    private void indata() {
        // Zero means nothing is ticked, so only the toast is shown.
        if (directoryId != 0) {
            // The toast appears only when all five values are null; if any one is set, insertion
            // goes ahead.
            if (examVideoIds == null && txVideoId == null && txVideoUrls == null && title == null && dname == null) {
                ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
                return;
            }
            // Every ticked directory with a URL gets a new row carrying the course id, title,
            // cover, URL, directory name and id, the id again as a string, the directory count,
            // status 0, the user id and the expiry time; the flag is cleared on every item whether
            // or not it was ticked.
            for (CacheDownBean.DirectoriesBean item : cdblist) {
                if (item.isBodelete()) {
                    String videoUrl = item.getVideoUrl();

                    if (TextUtils.isEmpty(videoUrl)) {
                        ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                    } else if (!TextUtils.isEmpty(videoUrl)) {
                        txVideoUrls = videoUrl;
                        txVideoId = "" + item.getId();

                        // A row inserted with status 0 maps to directory status 2 the next time
                        // the dialog opens, so it cannot be ticked again.
                        dbDao.insertData(new DownloadingBean(examVideoIds + "", title, videoCover, txVideoUrls, "", item.getName(), item.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, ""));
                    }
                }
                item.setBodelete(false);
            }
            nums = 0;
            cmuAdapter.notifyDataSetChanged();

            // Opens the download screen with backstatus "2" and an empty videoId, then stores
            // three TotalUtil flags.
            intent = new Intent(context, CacheVideoDownloadActivity2.class);
            intent.putExtra("origin", origin);
            intent.putExtra("backstatus", "2");
            intent.putExtra("videoId", "");
            startActivity(intent);
            TotalUtil.setstartdown(context, "1");
            TotalUtil.setappstatus(context, "0");
            TotalUtil.setToststatus(context, "0");

            // Resetting directoryId means the next dialog needs a fresh selection before indata
            // will insert anything.
            directoryId = 0;
            dialogView.cancel();
        } else {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
        }

    }

}
