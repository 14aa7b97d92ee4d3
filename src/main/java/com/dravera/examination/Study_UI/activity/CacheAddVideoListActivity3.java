/*
 * Lists the cached videos of one course for the current user, lets the user tick and delete them,
 * and opens a bottom dialog that queues more sections for download. init reads the course identity
 * from the launching Intent and builds the section list cdblist from a JSON list kept by
 * TotalUtil. onResume reloads the stored rows for the course into clist each time the screen comes
 * back. getHuancun marks each section's status against the user's database rows, and indata
 * inserts a row for each ticked section and then opens the download screen. directoryId and the
 * bodelete flags on the section beans carry the selection from the dialog's tap handlers to
 * indata.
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
import com.dravera.examination.db.DBDao3;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CacheAddVideoListActivity3 extends BaseAcitivity implements View.OnClickListener {
    /**
     * Left empty, so a token refresh has no effect on this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.ll_huancunadd)
    LinearLayout ll_huancunadd;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;



    /**
     * Scratch copy of the status of the section a dialog handler last read: 0 selectable, 1
     * cached, 2 downloading, as set in getHuancun.
     */
    private int cStatus;
    /**
     * Sections of the course whose examVideoId matches the Intent extra. It is filled once in
     * init, so every opening of the dialog re-marks and reuses the same beans.
     */
    private List<CacheDownBean.DirectoriesBean> cdblist = new ArrayList<>();
    private CacheAddVideolistAdapter cavAdapter;
    /**
     * Every database row of the user, refreshed each time the dialog opens, used only to work out
     * section statuses.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    private CacheMululistAdapter2 cmuAdapter;
    /**
     * Parsed list of all stored courses, after getRemoveList has run on it.
     */
    private List<CacheDownBean> mList = new ArrayList<>();
    private Intent intent;
    private ButtomDialogView dialogView;
    private DBDao3 dbDao;
    /**
     * Rows already stored for this course, backing the visible list. Item clicks index into it by
     * position, so it must hold what the adapter shows.
     */
    private List<DownloadingBean> clist = new ArrayList<>();
    /**
     * Number of sections with status 0 when the dialog opened; compared with nums to decide
     * whether the dialog's select-all control shows as on.
     */
    private int count;
    private Context context = this;

    /**
     * Starts the screen without extras, so init reads null origin, title and examVideoId, and type
     * falls back to 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CacheAddVideoListActivity3.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_add_video_list;
    }
    /**
     * Listeners are registered and the database is opened here, before onResume first uses dbDao.
     */
    @Override
    protected void init() {

        ll_huancunadd.setOnClickListener(this);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);

        // examVideoId picks the course out of the stored list and also keys the database queries
        // in onResume.
        origin = getIntent().getStringExtra("origin");
        expireTime = getIntent().getStringExtra("expireTime");
        examVideoIds = getIntent().getStringExtra("examVideoId");
        title = getIntent().getStringExtra("title");
        videoCover = getIntent().getStringExtra("videoCover");
        String intenttype = getIntent().getStringExtra("type");
        // A missing, empty or "0" type gives 0; any other value goes through Integer.parseInt,
        // which throws NumberFormatException on non-numeric text. type only picks which quality
        // label the dialog shows.
        if (TextUtils.isEmpty(intenttype) || intenttype.equals("0")) {
            type=0;
        } else {
            type = Integer.parseInt(intenttype);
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



        // The adapter holds clist itself, so later clear/addAll followed by notifyDataSetChanged
        // refreshes the list without a new adapter.
        cavAdapter = new CacheAddVideolistAdapter(context, clist);
        listview.setAdapter(cavAdapter);

        dbDao = new DBDao3(this);
        dbDao.openDataBase();
        String cList = TotalUtil.getcList3(context);
        // This local Type shadows the int field type for the rest of init; the field keeps the
        // value set above.
        Type type = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        // A null or empty stored string leaves mList and cdblist empty, so the dialog later shows
        // no sections.
        if (cList != null && !cList.equals("")) {
            mList.clear();
            List<CacheDownBean> cDownBeans = App.gson.fromJson(cList, type);
            cDownBeans = TotalUtil.getRemoveList(cDownBeans);//去掉重复数据
            mList.addAll(cDownBeans);
            for (int i = 0; i < mList.size(); i++) {
                // The id is turned into text with + "" so it can be compared with the string
                // extra; each matching course appends its directories to cdblist.
                String vId = mList.get(i).getExamVideoId() + "";
                if (vId.equals(examVideoIds)) {
                    cdblist.addAll(mList.get(i).getDirectories());
                }
            }
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The delete bar's visibility sets the tap mode: hidden plays the cached file full
                // screen, shown toggles the row's checkbox and copies its state into bodelete,
                // which the delete handler reads.
                if (ll_delete.getVisibility() == View.GONE) {
                    //将系统标记为全屏播放
                    App.player_status = 1;
                    intent = new Intent(context, CacheVideoFullscreenActivity3.class);
                    intent.putExtra("videoUrl", clist.get(i).getLocalUrl());
                    intent.putExtra("id", clist.get(i).getId() + "");
                    intent.putExtra("directoryId", clist.get(i).getDirectoryId() + "");
                    intent.putExtra("origin", origin);
                    startActivity(intent);
                } else {
                    CacheAddVideolistAdapter.ViewHolder viewHolder = (CacheAddVideolistAdapter.ViewHolder) view.getTag();
                    viewHolder.checkbox.toggle();
                    clist.get(i).setBodelete(viewHolder.checkbox.isChecked());
                }
            }
        });
    }

    /**
     * Runs on every return to the screen, so database changes made while another screen was on top
     * appear here. With rows for this user and course (third argument 1), clist is reloaded and
     * the list, delete icon and add button are shown; otherwise only the empty view is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        boolean dataExistVideoId = dbDao.isDataExistVideoId(TotalUtil.getuserId(context), examVideoIds, 1);
        if (dataExistVideoId) {
            List<DownloadingBean> clist2 = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), examVideoIds, 1);
            this.clist.clear();
            this.clist.addAll(clist2);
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
    /**
     * nums counts sections ticked by tapping in the dialog; isPlays toggles edit mode of the main
     * list, disPlays its select-all, and isPlay the dialog's select-all. These flags are kept
     * across dialog openings.
     */
    private int nums = 0;
    private boolean isPlays = true;
    private boolean disPlays = true;
    private boolean isPlay = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // On "4G" a stored preference of "1" opens the dialog directly, while "2" or "" shows
            // a prompt instead; on WIFI or any other network string the dialog opens. On 4G any
            // other stored value leads to no action.
            case R.id.ll_huancunadd:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                String wangLuoString = App.WangLuoString(context);
                if (wangLuoString.equals("4G")) {
                    String wangluo = TotalUtil.getwangluo(context);
                    if (wangluo.equals("1")) {
                        getHuancun();
                    } else if (wangluo.equals("2") ||wangluo ==null||wangluo.equals("")) {
                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builder.setPositiveButton("去设置", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int which) {
                                SetActivity.start(context);
                            }
                        });

                        builder.setNegativeButton("只在wifi缓存", new NetworkDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, NetworkDialog dialog, int whicj) {
                                // Stores "2", the same value that makes this prompt appear, so on
                                // 4G the next press shows the prompt again.
                                TotalUtil.setwangluo(context, "2");
                            }
                        });

                        builder.show();
                    }
                } else if (wangLuoString.equals("WIFI")) {
                    getHuancun();
                } else {
                    getHuancun();
                }
                break;

            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // An Iterator is used so rows can be removed during traversal without
                // ConcurrentModificationException. For each flagged row, App.openLock is called on
                // the file path before the row is removed from clist, deleted from the database by
                // id, and its txVideoId + ".mp4" file is deleted from the SD directory.
                Iterator<DownloadingBean> iterator = clist.iterator();
                while (iterator.hasNext()) {
                    DownloadingBean next = iterator.next();
                    boolean bodelete = next.isBodelete();
                    if (bodelete) {
                        String localUrl = TotalUtil.getSDPath(context) + next.getTxVideoId() + ".mp4";
                        App.openLock(localUrl);
                        long id = next.getId();
                        iterator.remove();
                        dbDao.deleteData(id);
                        //还要删除视频
                        DataCleanManager.delete(TotalUtil.getSDPath(context), false, next.getTxVideoId() + ".mp4");
                    }
                }
                cavAdapter.notifyDataSetChanged();
                // Once nothing is left, the screen closes instead of showing an empty list.
                if (clist.size() == 0) {
                    finish();
                }
                break;
            case R.id.tv_quanxuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // disPlays alternates between ticking and unticking every row; the label and icon
                // follow the state just applied.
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
                    // First press shows the delete bar and sets adapter status 1; the next hides
                    // it and sets status 2. Any exception thrown while switching is caught and
                    // ignored.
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

        }
    }

    /**
     * Nonzero means at least one section is ticked in the dialog; indata refuses to insert while
     * it is 0.
     */
    private int directoryId;
    private String origin;
    private String expireTime;
    private String examVideoIds;
    private String title;
    private String videoCover;
    private int type;
    /**
     * Builds a fresh dialog on each call and resets count and nums. The local views here shadow
     * the activity fields of the same names, so the dialog's handlers change the dialog's
     * controls, not the main screen's.
     */
    private void getHuancun() {
        count = 0;
        nums = 0;
        View inflate = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(this, inflate, true,true);
        ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
        ListView mulu_listview = inflate.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = inflate.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = inflate.findViewById(R.id.tv_queding);
        ImageView iv_quan = inflate.findViewById(R.id.iv_quan);
        TextView tv_quan = inflate.findViewById(R.id.tv_quan);
        TextView tv_no = inflate.findViewById(R.id.tv_no);
        TextView tv_yixuan = inflate.findViewById(R.id.tv_yixuan);
        TextView tv_gaoqing = inflate.findViewById(R.id.tv_gaoqing);
        TextView tv_biaoqing = inflate.findViewById(R.id.tv_biaoqing);

        tv_no.setVisibility(View.GONE);
        tv_yixuan.setText("已选择下载源：");

        // type 0 shows the standard-quality label, 1 the high-quality one; other values leave both
        // labels as the layout sets them.
        if (type == 0) {
            tv_gaoqing.setVisibility(View.GONE);
            tv_biaoqing.setVisibility(View.VISIBLE);
        } else if(type==1){
            tv_gaoqing.setVisibility(View.VISIBLE);
            tv_biaoqing.setVisibility(View.GONE);
        }

        // dbDao is replaced with a newly opened instance each time the dialog is built.
        dbDao = new DBDao3(this);
        dbDao.openDataBase();
        boolean bo = dbDao.isDataExistAll(TotalUtil.getuserId(context));
        if (bo) {
            List<DownloadingBean> clists = dbDao.queryDataList(TotalUtil.getuserId(context));//查询数据库
            Log.e("getcList", "当前data3：" + clists.size());

            cvList.clear();
            cvList.addAll(clists);
            // Each section is reset to 0 before matching, so one whose row was deleted becomes
            // selectable again. When several rows match, the last in cvList wins: rows with status
            // 1 then 0 leave the section at 2.
            for (int i = 0; i < cdblist.size(); i++) {
                cdblist.get(i).setcStatus(0);
                String s = cdblist.get(i).getTxVid() + "";
                for (DownloadingBean cvBean : cvList) {
                    String ids = cvBean.getTxVideoId();
                    // Directories are matched to database rows by txVid against txVideoId, or by id.
                    // Database status 0 becomes directory status 2 (downloading), database 2
                    // becomes 0 (selectable) and 1 stays 1 (cached). Directories with no row are
                    // selectable.
                    if (s.equals(ids) || cdblist.get(i).getId() == cvBean.getDirectoryId()) {
                        int b = cvBean.getcStatus();
                        if (b == 0) {
                            cdblist.get(i).setcStatus(2);
                        } else if (b == 2) {
                            cdblist.get(i).setcStatus(0);
                        } else if (b == 1) {
                            cdblist.get(i).setcStatus(1);
                        }
                    }
                }
            }
        }

        cmuAdapter = new CacheMululistAdapter2(this, cdblist);
        mulu_listview.setAdapter(cmuAdapter);

        cmuAdapter.notifyDataSetChanged();



        // Example: five sections with two cached and one downloading leave three at status 0, so
        // count becomes 3.
        for (int i = 0; i < cdblist.size(); i++) {
            if (cdblist.get(i).getcStatus() == 0) {
                count++;
            }
        }
        // Closing clears all ticks before cancelling; nums is reset when the dialog is next built.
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

        // Select-all ticks only status 0 sections, and directoryId ends as the id of the last of
        // them. nums is not changed here.
        ll_quan.setOnClickListener(new View.OnClickListener() {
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
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //弹窗界面数据处理
                indata();
            }
        });

        // An empty videoUrl shows a notice but the tap still goes on to toggle the row.
        // txVideoUrls and txVideoId change only for a non-empty URL.
        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //判断缓存状态---------
                String videoUrl =  cdblist.get(i).getVideoUrl();

                if (TextUtils.isEmpty(videoUrl)) {

                    ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                } else if (!TextUtils.isEmpty(videoUrl)) {
                    txVideoUrls = videoUrl;
                    txVideoId = cdblist.get(i).getId() + "";

                }

                cStatus = cdblist.get(i).getcStatus();
                // Label uses the 1-based position: the third row named X gives "第3节X".
                dname = "第" + (i + 1) + "节" + cdblist.get(i).getName();
                if (cStatus == 0) {
                    CacheMululistAdapter2.ViewHolder viewHolder = (CacheMululistAdapter2.ViewHolder) view.getTag();
                    viewHolder.checkbox.toggle();
                    cdblist.get(i).setBodelete(viewHolder.checkbox.isChecked());
                    // directoryId follows the latest tap; unticking a row keeps it set while another
                    // row is still ticked, and sets it to 0 only when none remain.
                    if (viewHolder.checkbox.isChecked()) {
                        directoryId = cdblist.get(i).getId();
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
                    // Example with count 2: ticking two selectable rows makes nums 2, so the
                    // control switches to "取消全选".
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

    private int vbstatus = 0;
    private String txVideoId;
    private String txVideoUrls;
    private String dname;

    /**
     * Requires a nonzero directoryId. The completeness check fires only when all five values are
     * null at once.
     */
    private void indata() {
        if (directoryId == 0) {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
        } else {
            if (examVideoIds == null && txVideoId == null && txVideoUrls == null && title == null && dname == null) {
                ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
            } else {
                // Each ticked section with a URL gets a row holding the course id, title, cover,
                // URL, section name and id, the section id as text, the section count, the user id
                // and the expiry. Ticked sections without a URL only show a notice. Every
                // section's tick is cleared, inserted or not.
                for (CacheDownBean.DirectoriesBean cdbbean : cdblist) {
                    if (cdbbean.isBodelete()) {
                       String videoUrl=cdbbean.getVideoUrl();
                        if (TextUtils.isEmpty(videoUrl)) {
                            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                        } else {
                            if (!TextUtils.isEmpty(videoUrl)) {
                                txVideoUrls = videoUrl;
                                txVideoId = cdbbean.getId() + "";
                            }
                            //添加数据库
                            dbDao.insertData(new DownloadingBean(examVideoIds + "", title, videoCover, txVideoUrls, "", cdbbean.getName(), cdbbean.getId(), txVideoId, cdblist.size(), 0, "", 0, 0, 0,
                                    TotalUtil.getuserId(context), expireTime, ""));
                        }
                    }
                    cdbbean.setBodelete(false);
                }
                nums = 0;
                cmuAdapter.notifyDataSetChanged();
                //点击完就显示下载中
                intent = new Intent(context, CacheVideoDownloadActivity3.class);
                intent.putExtra("origin", origin);
                intent.putExtra("backstatus", "2");
                intent.putExtra("videoId", "");
                startActivity(intent);
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");
                directoryId = 0;
                dialogView.cancel();
            }
        }
    }
    /**
     * Network changes are ignored here; the network type is checked only when the add button is
     * pressed.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
