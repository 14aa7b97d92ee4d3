/*
 * Lists the videos of one course that are already cached on the device, and lets the user play
 * them, delete them, or queue more lessons for caching. On creation, the course's lesson catalogue
 * is loaded from a JSON string kept by TotalUtil into cdblist. Every onResume reloads the cached
 * rows for this course from the database into clist, which backs the main list. The "add" button
 * opens a bottom dialog listing cdblist, marked with each lesson's download state from the
 * database. indata then inserts the chosen lessons as new rows and opens the download screen.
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
import com.dravera.examination.db.DBDao;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheAddVideoListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.ll_huancunadd)
    LinearLayout ll_huancunadd;

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    private CacheAddVideolistAdapter cavAdapter;
    /**
     * Lesson catalogue for this course, filled once in init from the stored JSON. getHuancun and
     * indata read it, and they reuse its bodelete flags as the dialog's selection marks.
     */
    private List<CacheDownBean.DirectoriesBean> cdblist = new ArrayList<CacheDownBean.DirectoriesBean>();
    private CacheMululistAdapter2 cmuAdapter;
    private ButtomDialogView dialogView;
    /**
     * Number of catalogue lessons in the current dialog whose cStatus is 0 after the database
     * merge, meaning they can still be selected. It is compared with nums to drive the dialog's
     * select-all label.
     */
    private int count;
    /**
     * Scratch copy of one lesson's cStatus, overwritten by the dialog's select-all and item-click
     * handlers.
     */
    private int cStatus;
    /**
     * Zero means nothing is selected in the dialog, and indata refuses to proceed. Otherwise it
     * holds the id of a selected lesson, usually the last one checked.
     */
    private int directoryId;
    private String txVideoUrls;
    private String txVideoId;
    private String dname;
    /**
     * Count of lessons checked by individual taps in the dialog. It is reset by getHuancun and
     * indata, but the dialog's select-all button does not change it.
     */
    private int nums = 0;
    /**
     * Every download row for the current user, loaded in getHuancun to mark which catalogue
     * lessons are already queued or cached.
     */
    private List<DownloadingBean> cvList = new ArrayList<DownloadingBean>();
    private DBDao dbDao;
    private List<CacheDownBean> mList = new ArrayList<>();

    /**
     * Cached rows shown in the main list. The adapter holds this same list, so changes here must
     * be followed by notifyDataSetChanged.
     */
    private List<DownloadingBean> clist = new ArrayList<>();
    private Intent intent;
    private String examVideoIds;
    private Context context = this;
    /**
     * Toggles for delete mode (isPlays) and the main list's select-all (disPlays). Each click
     * flips one of them, so true means the next click turns the feature on.
     */
    private boolean isPlays = true;
    private boolean disPlays = true;
    private String title;
    private String videoCover;

    /**
     * Starts the screen without extras, so every extra read in init is null and type falls back to
     * 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CacheAddVideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_add_video_list;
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
        // origin is passed on to the player and download screens. expireTime is stored in each row
        // that indata inserts.
        origin = getIntent().getStringExtra("origin");
        expireTime = getIntent().getStringExtra("expireTime");
        examVideoIds = getIntent().getStringExtra("examVideoId");
        title = getIntent().getStringExtra("title");
        videoCover = getIntent().getStringExtra("videoCover");
        String typeExtra = getIntent().getStringExtra("type");
        // A missing, empty or "0" extra gives 0. Any other value goes through Integer.parseInt,
        // which throws NumberFormatException if the text is not a number.
        if (TextUtils.isEmpty(typeExtra) || typeExtra.equals("0")) {
            type = 0;
        } else {
            type = Integer.parseInt(typeExtra);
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
        cavAdapter = new CacheAddVideolistAdapter(context, clist);
        listview.setAdapter(cavAdapter);
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        // TypeToken keeps the generic element type so Gson builds CacheDownBean objects instead of
        // untyped maps.
        Type Clist = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        String cacheJson = TotalUtil.getcList(context);
        if (cacheJson != null && !cacheJson.equals("")) {
            mList.clear();
            List<CacheDownBean> cavClist = App.gson.fromJson(cacheJson, Clist);
            cavClist = TotalUtil.getRemoveList(cavClist);
            mList.addAll(cavClist);
            for (int i = 0; i < mList.size(); i++) {
                // The course id is turned into a string to compare it with the intent extra. The
                // directories of every matching entry are appended, so more than one match would
                // merge their lessons.
                if (("" + mList.get(i).getExamVideoId()).equals(examVideoIds)) {
                    List<CacheDownBean.DirectoriesBean> directories = mList.get(i).getDirectories();
                    cdblist.addAll(directories);
                }
            }
        }
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With the delete bar hidden, a tap plays the cached file from its local URL. With
                // the bar shown, the same tap toggles the row's checkbox and its delete flag.
                if (ll_delete.getVisibility() == View.GONE) {
                    App.player_status = 1;
                    intent = new Intent(context, CacheVideoFullscreenActivity.class);
                    intent.putExtra("videoUrl", clist.get(position).getLocalUrl());
                    intent.putExtra("id", "" + clist.get(position).getId());
                    intent.putExtra("directoryId", "" + clist.get(position).getDirectoryId());
                    intent.putExtra("origin", origin);
                    startActivity(intent);
                } else {
                    // The adapter stores its ViewHolder as the row tag. The checkbox state is
                    // copied to the bean so that a re-bound row shows the same mark.
                    CacheAddVideolistAdapter.ViewHolder holder = (CacheAddVideolistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    clist.get(position).setBodelete(holder.checkbox.isChecked());
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // This runs on every return to the screen, so downloads finished or deleted elsewhere show
        // up. Only rows for this user and course are queried, with 1L passed as the third filter
        // value.
        if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), examVideoIds, 1L)) {
            List<DownloadingBean> clist3 = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), examVideoIds, 1L);
            clist.clear();
            clist.addAll(clist3);
            iv_delete.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_huancunadd.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
            cavAdapter.notifyDataSetChanged();
        } else {
            // When no rows match, the list and its buttons are hidden and the empty view is shown.
            // clist is left unchanged.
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

    private boolean isPlay = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quanxuan:
                // Taps that TotalUtil.isClickAllowed rejects are dropped, so a double tap cannot run
                // a branch twice.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Marks or clears every cached row for deletion and switches the icon and label.
                // For example, with three rows, the first tap sets all three flags, and the next
                // tap clears them.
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
                    // Entering delete mode shows the delete bar and sets the adapter to status 1.
                    // Leaving it hides the bar and sets status 2. Any exception thrown here is
                    // swallowed, and in that case isPlays is not flipped.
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
            case R.id.ll_huancunadd:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                String networkType = App.WangLuoString(context);
                // On a "4G" connection the stored mobile-data setting decides. "1" opens the
                // picker, while "2" or an empty value shows a dialog pointing to the settings
                // screen instead. Any other stored value does nothing. Any connection type other
                // than "4G" opens the picker directly.
                if (networkType.equals("4G")) {
                    String wangluo = TotalUtil.getwangluo(context);
                    if (wangluo.equals("1")) {
                        getHuancun();
                    } else if (wangluo.equals("2") || wangluo == null || wangluo.equals("")) {
                        final NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View dialogView, NetworkDialog dialog, int position) {
                                SetActivity.start(context);
                            }
                        });
                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View dialogView, NetworkDialog dialog, int position) {
                                // Storing "2" keeps the setting as it is, so the next tap on
                                // mobile data shows this dialog again.
                                TotalUtil.setwangluo(context, "2");
                            }
                        });
                        builder.show();
                    }
                } else if (networkType.equals("WIFI")) {
                    getHuancun();
                } else {
                    getHuancun();
                }

                break;
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The Iterator's remove is used so rows can be dropped while looping without a
                // ConcurrentModificationException. For each flagged row, App.openLock is called on
                // its file path, then the row leaves the list, its database record is deleted by
                // id, and the file named after its video id is removed from the storage folder.
                Iterator<DownloadingBean> iterator = clist.iterator();
                while (iterator.hasNext()) {
                    DownloadingBean item = iterator.next();
                    if (item.isBodelete()) {
                        String openP = TotalUtil.getSDPath(context) + item.getTxVideoId() + ".mp4";
                        App.openLock(openP);
                        iterator.remove();
                        dbDao.deleteData(item.getId());
                        DataCleanManager.delete(TotalUtil.getSDPath(context), false, item.getTxVideoId() + ".mp4");//删除无用文件
                    }
                }
                cavAdapter.notifyDataSetChanged();
                // When nothing is left in the list, the screen closes instead of showing an empty
                // list.
                if (clist.size() == 0) {
                    finish();
                }
                break;
        }
    }

    private int type;
    private String expireTime;
    private String origin;
    private int vbstatus = 0;

    /**
     * Builds and shows the bottom sheet for choosing lessons to cache. Each lesson's cStatus is
     * first rebuilt from the database, and then the sheet's close, select-all, confirm and
     * item-tap handlers are attached.
     */
    private void getHuancun() {
        count = 0;
        nums = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(this, view, true, true);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        ListView muluListView = view.findViewById(R.id.mulu_listview);
        LinearLayout llQuan = view.findViewById(R.id.ll_quan);
        LinearLayout tvQueding = view.findViewById(R.id.tv_queding);

        // These locals belong to the dialog's own layout and hide the activity fields of the same
        // name. The dialog handlers below change only the dialog's icon and label.
        final ImageView iv_quan = view.findViewById(R.id.iv_quan);
        final TextView tv_quan = view.findViewById(R.id.tv_quan);

        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView tvYixuan = view.findViewById(R.id.tv_yixuan);
        TextView tvGaoqing = view.findViewById(R.id.tv_gaoqing);
        TextView tvBiaoqing = view.findViewById(R.id.tv_biaoqing);
        tvNo.setVisibility(View.GONE);
        tvYixuan.setText("已选择下载源：");
        //type 0低   1高
        if (type == 0) {
            tvGaoqing.setVisibility(View.GONE);
            tvBiaoqing.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tvGaoqing.setVisibility(View.VISIBLE);
            tvBiaoqing.setVisibility(View.GONE);
        }
        // The DAO is created and opened again, replacing the one from init.
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        if (dbDao.isDataExistAll(TotalUtil.getuserId(context))) {
            List<DownloadingBean> clist2 = dbDao.queryDataList(TotalUtil.getuserId(context));
            Log.e("getcList", "当前data：" + clist2.size());
            cvList.clear();
            cvList.addAll(clist2);
            // Each lesson starts at 0 and is matched to download rows by video id text or
            // directory id, and the last match decides. Row status 0 maps to 2 (caching in
            // progress), 1 stays 1 (cached), and 2 maps back to 0 (selectable again). For example,
            // a row with status 0 for lesson B of A, B and C gives B the value 2, so count becomes
            // 2.
            for (int i = 0; i < cdblist.size(); i++) {
                cdblist.get(i).setcStatus(0);
                String txVid = cdblist.get(i).getTxVid() + "";
                for (DownloadingBean bean : cvList) {
                    if (txVid.equals(bean.getTxVideoId()) || cdblist.get(i).getId() == bean.getDirectoryId()) {
                        int status = bean.getcStatus();
                        if (status == 0) {
                            cdblist.get(i).setcStatus(2);
                        } else if (status == 2) {
                            cdblist.get(i).setcStatus(0);
                        } else if (status == 1) {
                            cdblist.get(i).setcStatus(1);
                        }
                    }
                }

            }
        }
        cmuAdapter = new CacheMululistAdapter2(this, cdblist);
        muluListView.setAdapter(cmuAdapter);
        cmuAdapter.notifyDataSetChanged();
        // count holds how many lessons can be selected. With no download rows for the user, the
        // loop above is skipped and the cStatus values from an earlier dialog remain.
        for (int i = 0; i < cdblist.size(); i++) {
            if (cdblist.get(i).getcStatus() == 0) {
                count++;
            }
        }

        // Closing the sheet clears every selection mark so that a later dialog starts unselected.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < cdblist.size(); i++) {
                    cdblist.get(i).setBodelete(false);
                }
                cmuAdapter.notifyDataSetChanged();
                dialogView.cancel();
            }
        });
        // isPlay is a field and is never reset by getHuancun, so its value carries over between
        // openings of the dialog. Only lessons with cStatus 0 are marked, and directoryId ends up
        // as the id of the last one marked.
        llQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                indata();
            }
        });
        // The URL check only records which lesson was tapped or shows a toast. The status test
        // below runs in either case, so a lesson without a URL can still be checked.
        muluListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                String videoUrl = cdblist.get(position).getVideoUrl();
                if (TextUtils.isEmpty(videoUrl)) {
                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                } else {
                    if (!TextUtils.isEmpty(videoUrl)) {
                        txVideoUrls = videoUrl;
                        txVideoId = cdblist.get(position).getId() + "";
                    }
                }
                cStatus = cdblist.get(position).getcStatus();
                dname = "第" + (position + 1) + "节" + cdblist.get(position).getName();
                if (cStatus == 0) {
                    CacheMululistAdapter2.ViewHolder holder = (CacheMululistAdapter2.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    cdblist.get(position).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked()) {
                        directoryId = cdblist.get(position).getId();
                        nums++;
                    } else {
                        // When a lesson is unchecked, directoryId is recomputed as the id of the
                        // last lesson still marked, or 0 if none is left. This keeps indata's
                        // empty-selection test correct.
                        directoryId = 0;
                        for (CacheDownBean.DirectoriesBean d : cdblist) {
                            if (d.isBodelete()) {
                                directoryId = d.getId();
                            }
                        }
                        nums--;
                    }
                    // The label shows "all selected" once the tapped count reaches count. For
                    // example, with count 2, checking both selectable lessons makes nums 2 and
                    // switches the label.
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

    /**
     * Turns the dialog's marked lessons into new download rows and hands over to the download
     * screen. It does nothing beyond a toast while directoryId is 0.
     */
    private void indata() {
        if (directoryId == 0) {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
            return;
        }

        // The test is true as soon as any one of these values is non-null. examVideoIds and title
        // come from the intent and have usually been set by this point.
        if (examVideoIds != null || txVideoId != null || txVideoUrls != null || title != null || dname != null) {
            for (CacheDownBean.DirectoriesBean bean : cdblist) {
                if (bean.isBodelete()) {
                    String videoUrl = bean.getVideoUrl();
                    if (TextUtils.isEmpty(videoUrl)) {
                        ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                    } else {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            txVideoUrls = videoUrl;
                            txVideoId = bean.getId() + "";
                        }
                        // Each marked lesson with a URL becomes a row tied to this course, the
                        // current user and expireTime. The catalogue size goes in as a total, and
                        // the status fields start at 0. Marked lessons without a URL only trigger
                        // the toast.
                        dbDao.insertData(new DownloadingBean("" + examVideoIds, title, videoCover, txVideoUrls, "", bean.getName(), bean.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, ""));
                    }
                }
                // Every lesson's mark is cleared, not only the inserted ones, so the next dialog
                // starts empty.
                bean.setBodelete(false);
            }
            nums = 0;
            cmuAdapter.notifyDataSetChanged();
            // The download screen is opened with backstatus "2" and an empty videoId. The three
            // stored flags are set afterwards, and the selection state is reset before the dialog
            // closes.
            intent = new Intent(context, CacheVideoDownloadActivity.class);
            intent.putExtra("origin", origin);
            intent.putExtra("backstatus", "2");
            intent.putExtra("videoId", "");
            startActivity(intent);
            TotalUtil.setstartdown(context, "1");
            TotalUtil.setappstatus(context, "0");
            TotalUtil.setToststatus(context, "0");
            directoryId = 0;
            dialogView.cancel();
        } else {
            ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
        }
    }
}
