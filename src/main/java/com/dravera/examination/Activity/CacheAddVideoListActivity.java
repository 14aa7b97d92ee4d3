/*
 * Shows the cached videos of one exam video for the current user, lets the user delete them, and
 * lets the user queue more sections for download. init reads the intent extras, loads the stored
 * JSON catalogue, and collects this video's sections into cdblist. onResume reloads clist from the
 * database, and onClick switches between playback, delete mode and the add-cache dialog.
 * getHuancun builds a bottom dialog over cdblist and marks each section's cStatus from the
 * download rows. indata then writes the checked sections as new download rows. directoryId, num,
 * nums and the three toggle flags are shared by these handlers.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravera.examination.Adapter.CacheAddVideolistAdapter;
import com.dravera.examination.Adapter.CacheMululistAdapter2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NetworkDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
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
    /**
     * Parsed from the examVideoIds extra in init; it is written as a string into every download
     * row that indata creates.
     */
    private int examVideoId;
    private String examVideoIds;
    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Sections of this exam video taken from the stored catalogue; the dialog list, select-all and
     * indata all read and change the isBodelete mark on these entries.
     */
    private List<CacheDownBean.DirectoriesBean> cdblist = new ArrayList<>();
    @BindView(R.id.ll_huancunadd)
    LinearLayout ll_huancunadd;

    private CacheAddVideolistAdapter cavAdapter;
    private DBDao dbDao;
    /**
     * Download rows of any status for the user, used only to map section status in getHuancun; it
     * is appended to each time the dialog opens and never cleared.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    @BindView(R.id.listview)
    ListView listview;
    private List<CacheDownBean> mList = new ArrayList<>();
    /**
     * Rows shown in the main list; onResume rebuilds it and the delete action prunes it in place.
     */
    private List<DownloadingBean> clist = new ArrayList<>();
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    private int count;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    private ButtomDialogView dialogView;

    private CacheMululistAdapter2 cmuAdapter;
    private String txVideoId, txVideoUrls, dname, videoCover, title;

    /**
     * directoryId holds the id of one checked dialog section, with 0 meaning none is checked;
     * indata refuses to continue while it is 0.
     */
    private int directoryId, cStatus;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    private int current = 1;
    private Intent intent;
    private Context context = this;

    private int num = 0;//记录选中的个数
    private int nums = 0;//记录选中的个数
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    //删除模式开关切换标识
    boolean isPlays = true;
    //删除列表全选和非全选切换标识
    boolean disPlays = true;
    //缓存目录全选和非全选切换标识
    boolean isPlay = true;
    private TextView tvToolBarTitle;

    public CacheAddVideoListActivity() {
    }

    /**
     * The id must be a numeric string because init parses it with Integer.parseInt; this helper
     * sets no title or videoCover extras, so those fields stay null on this path.
     */
    public static void start(Context context, String examVideoId) {
        Intent intent = new Intent(context, CacheAddVideoListActivity.class);
        intent.putExtra("examVideoId", examVideoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cache_add_video_list;
    }

    @Override
    protected void init() {
        // A missing or non-numeric examVideoId extra makes parseInt below throw
        // NumberFormatException and aborts init.
        examVideoIds = getIntent().getStringExtra("examVideoId");
        title = getIntent().getStringExtra("title");
        videoCover = getIntent().getStringExtra("videoCover");
        examVideoId = Integer.parseInt(examVideoIds);
        Toolbar toolbar = findViewById(R.id.toolbar);
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            //去掉原本的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //给左上角图标的左边加上一个返回的图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText(title);
        //对返回键进行监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter reads clist directly, so changes made in onResume or by the delete action
        // appear only after notifyDataSetChanged.
        cavAdapter = new CacheAddVideolistAdapter(context, clist);
        listview.setAdapter(cavAdapter);

        dbDao = new DBDao(this);
        dbDao.openDataBase();
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CacheDownBean>>() {
        }.getType();
        // The stored value is a JSON array of CacheDownBean; if it is null or empty, cdblist stays
        // empty and the dialog lists no sections.
        String storedJson = TotalUtil.getcList(context);
        if (storedJson != null && !storedJson.equals("")) {

            mList.clear();
            count = 0;
            List<CacheDownBean> storedList = gson.fromJson(storedJson, listType);
            List<CacheDownBean> uniqueList = TotalUtil.getRemoveList(storedList);
            mList.addAll(uniqueList);
            for (int m = 0; m < mList.size(); m++) {
                // Ids are compared as decimal strings after duplicates are dropped, e.g. id 42
                // matches the extra "42" but not "042".
                if ((mList.get(m).getExamVideoId() + "").equals(examVideoIds)) {
                    cdblist.addAll(mList.get(m).getDirectories());
                }
            }
        }
        ll_huancunadd.setOnClickListener(this);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The visibility of the delete bar decides what a tap means. When the bar is
                // hidden, the tap plays the local file. When it is shown, the tap toggles the
                // row's checkbox through its tagged ViewHolder, copies the state to the bean, and
                // keeps num in step.
                if (ll_delete.getVisibility() == View.GONE) {
                    intent = new Intent(context, CacheVideoFullscreenActivity.class);
                    intent.putExtra("videoUrl", clist.get(position).getLocalUrl());
                    intent.putExtra("id", clist.get(position).getId() + "");
                    intent.putExtra("directoryId", clist.get(position).getDirectoryId() + "");
                    startActivity(intent);
                } else {
                    CacheAddVideolistAdapter.ViewHolder holder = (CacheAddVideolistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    clist.get(position).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked() == true) {
                        num++;
                    } else {
                        num--;
                    }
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
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // clist is cleared and refilled on every resume, so rows changed on other screens show on
        // return; the existence check and the query get the same arguments and so select the same
        // rows.
        clist.clear();
        if (dbDao.isDataExistVideoId(TotalUtil.getuserId(context), examVideoIds, 1)) {
            List<DownloadingBean> mlists = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), examVideoIds, 1);
            clist.addAll(mlists);
            iv_delete.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_huancunadd.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        } else {
            iv_delete.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            ll_huancunadd.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }
        // When no rows are found the adapter is not notified; the list container is hidden in that
        // branch.
        if (clist.size() != 0) {
            cavAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private Bitmap getVideoThumbnail(String filePath, int width, int height,
                                     int kind) {
        //先得到视频缩略图
        ThumbnailUtils.createVideoThumbnail(filePath, kind);
        //再得到视频缩略图
        return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MICRO_KIND);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_huancunadd:
                // On Wi-Fi the dialog opens at once. On 4G it opens only if the stored preference
                // is "1"; any other value shows a prompt that offers settings or stores "2" for
                // the wifi-only choice. Other network types do nothing.
                String WangLuo = App.WangLuoString(context);
                if (WangLuo.equals("4G")) {
                    String wangluo = TotalUtil.getwangluo(context);
                    if (wangluo.equals("1")) {
                        getHuancun();
                    } else if (wangluo.equals("2") || wangluo == null || wangluo.equals("")) {
                        NetworkDialog.Builder builder = new NetworkDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("运营商网络下已为您暂停，wifi会自动恢复。如仍需缓存可以到[设置]里开启。");
                        builder.setPositiveButton("去设置",
                                new NetworkDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, NetworkDialog dialog, int which) {
                                        SetActivity.start(context);
                                    }
                                });

                        builder.setNegativeButton("只在wifi缓存",
                                new NetworkDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, NetworkDialog dialog, int which) {
                                        TotalUtil.setwangluo(context, "2");
                                    }
                                });
                        builder.show();
                    }
                } else if (WangLuo.equals("WIFI")) {
                    getHuancun();
                }
                break;
            case R.id.tv_quanxuan:
                // num is recounted from zero; select-all marks every row, so 5 rows end with num
                // 5. disPlays flips after each press, so the next press undoes the selection.
                num = 0;
                if (disPlays == true) {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < clist.size(); i++) {
                        clist.get(i).setBodelete(true);
                        if (clist.get(i).isBodelete() == true) {
                            num++;
                        }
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

            case R.id.tv_delete:
                // Removing through the iterator avoids the ConcurrentModificationException a
                // for-each with list.remove would raise. For each marked row, the lock is opened,
                // the database row is deleted and the mp4 named after txVideoId is removed.
                Iterator<DownloadingBean> iterator = clist.iterator();
                while (iterator.hasNext()) {
                    DownloadingBean bean = iterator.next();
                    if (bean.isBodelete() == true) {
                        App.openLock(TotalUtil.getSDPath(context) + bean.getTxVideoId() + ".mp4");
                        iterator.remove();
                        dbDao.deleteData(bean.getId());
                        String SDPath = TotalUtil.getSDPath(context);
                        DataCleanManager.delete(SDPath, false, bean.getTxVideoId() + ".mp4");
                    }
                }
                cavAdapter.notifyDataSetChanged();
                // Deleting every remaining row closes the screen.
                if (clist.size() == 0) {
                    finish();
                }
                num = 0;

                break;
            case R.id.iv_delete:
                try {
                    // isPlays alternates delete mode, passing status 1 to the adapter when
                    // entering and 2 when leaving; any exception is swallowed so the click has no
                    // further effect.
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

    private void getHuancun() {
        // The dialog's local iv_quan and tv_quan shadow the activity fields of the same names, so
        // the handlers here change only the dialog's views.
        View mView = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        dialogView = new ButtomDialogView(CacheAddVideoListActivity.this, mView, true, true);
        ImageView iv_deletes = mView.findViewById(R.id.iv_delete);
        ListView mulu_listview = mView.findViewById(R.id.mulu_listview);
        LinearLayout ll_quan = mView.findViewById(R.id.ll_quan);
        LinearLayout tv_queding = mView.findViewById(R.id.tv_queding);
        final ImageView iv_quan = mView.findViewById(R.id.iv_quan);
        final TextView tv_quan = mView.findViewById(R.id.tv_quan);
        TextView tv_no = mView.findViewById(R.id.tv_no);
        tv_no.setVisibility(View.GONE);
        // dbDao is replaced with a freshly opened instance each time the dialog opens.
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        if (dbDao.isDataExistAll(TotalUtil.getuserId(context))) {
            List<DownloadingBean> mlists = dbDao.queryDataList(TotalUtil.getuserId(context));
            cvList.addAll(mlists);
            // Each section's cStatus comes from the download row with the same txVideoId: row
            // status 0 becomes 2, 2 becomes 0, and 1 stays 1. If several rows match, the last one
            // in cvList decides. Sections with no row keep their old cStatus.
            for (int m = 0; m < cdblist.size(); m++) {
                String txVideoIds = cdblist.get(m).getTxVideoId();
                for (DownloadingBean bean : cvList) {
                    if (txVideoIds.equals(bean.getTxVideoId())) {
                        int cstatus = bean.getcStatus();
                        if (cstatus == 0) {
                            cdblist.get(m).setcStatus(2);
                        } else if (cstatus == 2) {
                            cdblist.get(m).setcStatus(0);
                        } else if (cstatus == 1) {
                            cdblist.get(m).setcStatus(1);
                        }
                    }
                }
            }
        }
        cmuAdapter = new CacheMululistAdapter2(CacheAddVideoListActivity.this, cdblist);
        mulu_listview.setAdapter(cmuAdapter);
        cmuAdapter.notifyDataSetChanged();
        // Closing through this icon clears every mark, so a reopened dialog starts unchecked.
        iv_deletes.setOnClickListener(new View.OnClickListener() {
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
                // Select-all marks only sections whose cStatus is 0 and leaves directoryId at the
                // last such id; it increments num, not nums. Deselect-all clears every mark and
                // resets directoryId to 0. isPlay flips each press.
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
                        if (cdblist.get(i).isBodelete() == true) {
                            num++;
                        }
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
                indata();
            }
        });
        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These fields are set on every tap, including taps on sections that are already
                // cached or downloading; only cStatus 0 sections can be checked.
                txVideoId = cdblist.get(position).getTxVideoId();
                txVideoUrls = cdblist.get(position).getTxVideoUrl();
                cStatus = cdblist.get(position).getcStatus();
                // Sections are numbered from 1, so position 0 yields 第1节 followed by the name.
                dname = "第" + (position + 1) + "节" + cdblist.get(position).getName();
                if (cStatus == 0) {
                    CacheMululistAdapter2.ViewHolder holder = (CacheMululistAdapter2.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    cdblist.get(position).setBodelete(holder.checkbox.isChecked());
                    if (holder.checkbox.isChecked() == true) {
                        directoryId = cdblist.get(position).getId();
                        nums++;
                    } else {
                        // directoryId falls back to another entry that is still marked; 0 when
                        // none is left makes indata refuse until another entry is checked.
                        directoryId = 0;
                        for (CacheDownBean.DirectoriesBean d : cdblist) {
                            if (d.isBodelete()) {
                                directoryId = d.getId();
                            }
                        }
                        nums--;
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
     * For each marked section with a non-empty txVideoUrl, inserts a download row, and it clears
     * every mark along the way. It then opens the download screen, stores three flags, resets
     * directoryId and nums, and closes the dialog.
     */
    private void indata() {
        if (directoryId == 0) {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
            return;
        }
        if (examVideoId == 0 && txVideoId == null && txVideoUrls == null && title == null && dname == null) {
            ToastUtils.getInstance(context).show("数据不全，请重新选择视频", 3000);
            return;
        }
        DownloadingBean cvItem;
        for (CacheDownBean.DirectoriesBean bean : cdblist) {
            if (bean.isBodelete() == true) {
                // Each row carries the total section count cdblist.size() and the current user id,
                // and its remaining numeric fields start at 0.
                cvItem = new DownloadingBean(examVideoId + "", title, videoCover, bean.getTxVideoUrl(), "",
                        bean.getName(), bean.getId(), bean.getTxVideoId(), cdblist.size(), 0, "",
                        0, 0, 0, TotalUtil.getuserId(context), "");
                if (bean.getTxVideoUrl() != null && !bean.getTxVideoUrl().equals("")) {
                    dbDao.insertData(cvItem);
                }
            }
            bean.setBodelete(false);
        }
        nums = 0;
        cmuAdapter.notifyDataSetChanged();
        intent = new Intent(context, CacheVideoDownloadActivity.class);
        startActivity(intent);
        TotalUtil.setstartdown(context, "1");
        TotalUtil.setappstatus(context, "0");
        TotalUtil.setToststatus(context, "0");
        directoryId = 0;
        dialogView.cancel();
    }
}
