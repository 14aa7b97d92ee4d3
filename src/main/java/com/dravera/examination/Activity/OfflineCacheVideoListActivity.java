/*
 * Runs the offline-cache screen for the current user: a header card for the database rows queried
 * with status 0, and a list of courses (mList) that have rows with status 1. The course list comes
 * from a JSON string read through TotalUtil, filtered so only courses with status-1 rows in DBDao
 * remain. init wires the toolbar, the adapter over mList and the click handlers. onResume and
 * onNetworkConnected call downloadstatus, which sets view visibility, fills the header through
 * download and rebuilds mList. Tapping iv_delete toggles a delete mode in which rows are marked by
 * their bodelete flag; the delete button then removes the marked courses with their database rows
 * and .mp4 files.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravera.examination.Adapter.OfflineCacheVideolistAdapter;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.PurchasedBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NetSpeedTimer;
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

/**
 * Use butterknife
 */
public class OfflineCacheVideoListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.swipe_refresh_layout_vd)
    LinearLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_beginhuancun)
    LinearLayout ll_beginhuancun;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_shu)
    TextView tv_shu;
    @BindView(R.id.tv_xianumber)
    TextView tv_xianumber;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.tv_quanxuan)
    LinearLayout tv_quanxuan;
    @BindView(R.id.tv_delete)
    LinearLayout tv_delete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    /**
     * Rows with status 0, refilled by download; their size is shown in tv_xianumber.
     */
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Rows with status 1, used on item click only to decide whether there is anything to open.
     */
    private List<DownloadingBean> cvList1 = new ArrayList<>();
    private Intent intent;
    private PurchasedBean videolistBean;
    private DBDao dbDao;
    private int current = 1;
    private String wangluo;
    private int max;
    private int count;
    private String name;
    public int progressbarSize;
    public int progressbarMax;
    private String getstart;
    private List<CacheDownBean> mList = new ArrayList<>();
    private Context context = this;
    private int page = 1;
    private NetSpeedTimer mNetSpeedTimer;
    private String speed;
    private OfflineCacheVideolistAdapter cavAdapter;
    private TextView tvToolBarTitle;
    private int pages;
    private String percentValue = "0%";
    /**
     * Number of rows marked for deletion, raised and lowered on each checkbox toggle and reset
     * after select-all or delete.
     */
    private int num = 0;
    /**
     * True when the next iv_delete tap enters delete mode, false when it leaves it.
     */
    boolean isPlay = true;
    /**
     * True when the next select-all tap marks every row, false when it clears them.
     */
    boolean isPlays = true;


    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OfflineCacheVideoListActivity.class));
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //hide the central title and display the return button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("离线缓存");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The adapter keeps this DBDao instance; onResume later assigns a new DBDao to the field
        // without handing it to the adapter.
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        cavAdapter = new OfflineCacheVideolistAdapter( context, mList, dbDao);
        listview.setAdapter(cavAdapter);
        ll_beginhuancun.setOnClickListener(this);
        tv_quanxuan.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        // The meaning of a tap depends on ll_delete: while it is GONE the row opens
        // CacheAddVideoListActivity, otherwise the tap toggles the row's mark.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(ll_delete.getVisibility() == View.GONE){
                    if(cvList1 !=null&&cvList1.size()!=0){
                        if(mList !=null&&mList.size()!=0){
                            // open the cached videos of this course
                            intent = new Intent(context, CacheAddVideoListActivity.class);
                            // Each extra is passed as a string by appending "", so an examVideoId
                            // of 42 arrives as "42".
                            intent.putExtra("examVideoId",mList.get(position).getExamVideoId()+"");
                            intent.putExtra("title",mList.get(position).getTitle()+"");
                            intent.putExtra("videoCover",mList.get(position).getVideoCover()+"");

                            startActivity(intent);
                        }
                    }else{
                        ToastUtils.getInstance(context).show("暂无缓存到本地视频",3000);
                    }
                }else{
                    // Relies on the adapter storing its ViewHolder as the row view's tag.
                    OfflineCacheVideolistAdapter.ViewHolder holder = (OfflineCacheVideolistAdapter.ViewHolder) view.getTag();
                    holder.checkbox.toggle();
                    // The checkbox state is copied into the bean so the adapter and the delete
                    // loop see the same mark.
                    mList.get(position).setBodelete(holder.checkbox.isChecked());
                    if(holder.checkbox.isChecked()){
                        num++;
                    }else{
                        num--;
                    }
                }
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; on refusal the user sees a toast, and after a
        // 1500 ms pause on a background thread the screen closes.
        if (requestCode == 200 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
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


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Any exception in this block or in downloadstatus is caught and ignored, leaving the
        // views as they were.
        try {
            Log.e("doResume", "离线缓存后台进入");
            dbDao = new DBDao(this);
            dbDao.openDataBase();
            // When a status-0 row with down status 1 exists and the stored app status is "1", the
            // user is sent to the download screen, and the three flags are reset the same way as
            // by the add button.
            if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
                String getappstatus = TotalUtil.getappstatus(context);
                Log.e("getappstatus", getappstatus + "==");
                if (!getappstatus.equals("0")) {
                    if (getappstatus.equals("1")) {
                        //去下载中列表
                        intent = new Intent(context, CacheVideoDownloadActivity.class);
                        startActivity(intent);
                        TotalUtil.setstartdown(context, "1");
                        TotalUtil.setappstatus(context, "0");
                        TotalUtil.setToststatus(context, "0");
                    }
                }
            }
            // display
            downloadstatus();
        } catch (Exception e) {

        }
    }

    /**
     * Steps run in order: header visibility and contents from status-0 rows, then cvList1 from
     * status-1 rows, then mList rebuilt from the stored course JSON, and last the adapter refresh.
     */
    private void downloadstatus() {
        try {
            if (dbDao.isDataExist(TotalUtil.getuserId(context), 0)) {
                iv_delete.setVisibility(View.VISIBLE);
                ll_beginhuancun.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                ll_null.setVisibility(View.GONE);
                // Reached only after isDataExist returned true for status 0, which download relies
                // on when it reads the first row.
                download();
            } else {
                iv_delete.setVisibility(View.GONE);
                ll_beginhuancun.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
            }
            // cvList1 is cleared and reloaded only when status-1 rows exist; otherwise it keeps
            // its earlier contents.
            if (dbDao.isDataExist(TotalUtil.getuserId(context), 1)) {
                cvList1.clear();
                List<DownloadingBean> cvList2 = dbDao.queryDataStatus(TotalUtil.getuserId(context), 1);
                cvList1.addAll(cvList2);
            }
            //The outside layer displays the data of the database information
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic List<CacheDownBean> type so Gson
            // can build typed elements.
            Type type = new TypeToken<List<CacheDownBean>>() {
            }.getType();
            String cList = TotalUtil.getcList(context);
            // With no stored JSON, mList is not cleared, so the adapter keeps its previous rows
            // while the list is hidden.
            if (cList != null && !cList.equals("")) {
                mList.clear();
                count = 0;
                List<CacheDownBean> removeList = TotalUtil.getRemoveList((List<CacheDownBean>) gson.fromJson(cList, type));
                for (CacheDownBean cvDatabean : removeList) {
                    int examVideoId = cvDatabean.getExamVideoId();
                    // A course stays only if the database holds status-1 rows for its id; for
                    // example examVideoId 42 is looked up as "42".
                    if(dbDao.isDataExistVideoId(TotalUtil.getuserId(context),""+examVideoId,1)){
                        mList.add(cvDatabean);
                    }
                }
                // An empty list stays visible while delete mode is on, so the delete bar does not
                // vanish mid-edit.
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


    // 将数据放到列表上显示
    private void download() {
        List<DownloadingBean> cvDatas = dbDao.queryDataStatus(TotalUtil.getuserId(context), 0);
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            List<DownloadingBean> cvDownStatus = dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 1);
            name = cvDownStatus.get(0).getdName();
            progressbarSize = cvDownStatus.get(0).getProgressbarSize();
            progressbarMax = cvDownStatus.get(0).getProgressbarMax();
        } else if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 2)) {
            // The query result is not used; only the label and zero progress are set.
            dbDao.queryDownStatus(TotalUtil.getuserId(context), 0, 2);
            name = "已暂停";
            progressbarSize = 0;
            progressbarMax = 0;
        } else {
            name = cvDatas.get(0).getdName();
            progressbarSize = cvDatas.get(0).getProgressbarSize();
            progressbarMax = cvDatas.get(0).getProgressbarMax();
        }
        cvList.clear();
        cvList.addAll(cvDatas);

        tv_title.setText(name);
        tv_xianumber.setText(cvList.size() + "");
        getstart = TotalUtil.getstart(context);
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum; with an old maximum of 100, setting progress 300 first would show 100
        // even after the maximum became 500.
        progressBar.setMax(progressbarMax);
        progressBar.setProgress(progressbarSize);
        //获取当前网络状态是什么
        wangluo = App.WangLuoString(context);
        // "4G" shows the carrier-network label in text_color9, "WIFI" clears the text, and any
        // other value leaves the previous text.
        if (wangluo.equals("4G")) {
            TotalUtil.getwangluo(context);
            tv_shu.setTextColor(context.getResources().getColor(R.color.text_color9));
            tv_shu.setText("运营商网络");
        } else if (wangluo.equals("WIFI")) {
            tv_shu.setText("");
        }
    }


    @Override
    public void tokenRefresh() {

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        // Redraws the whole screen whenever the network comes back.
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
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_beginhuancun://添加
                App.WangLuoString(context);
                // Opens the download screen and resets the start-down, app-status and toast-status
                // flags to "1", "0" and "0".
                intent = new Intent(context, CacheVideoDownloadActivity.class);
                startActivity(intent);
                TotalUtil.setstartdown(context, "1");
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setToststatus(context, "0");
                break;
            case R.id.iv_delete:
                // Adapter status 1 shows the row checkboxes and status 2 hides them; the flag
                // flips after each tap.
                if(isPlay){
                    ll_delete.setVisibility(View.VISIBLE);
                    cavAdapter.setstatus(1);
                }else{
                    ll_delete.setVisibility(View.GONE);
                    cavAdapter.setstatus(2);
                }
                isPlay = !isPlay;
                cavAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_quanxuan://全选
                // Select-all marks every row, so num ends equal to mList.size(), for example 3 for
                // three rows; clearing leaves num at 0.
                num = 0;
                if(isPlays){
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setBodelete(true);
                        if(mList.get(i).isBodelete()){
                            num++;
                        }
                    }
                    cavAdapter.notifyDataSetChanged();
                }else{
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setBodelete(false);
                    }
                    cavAdapter.notifyDataSetChanged();
                }
                isPlays = !isPlays;
                break;
            case R.id.tv_delete://删除
                Log.e("mListsize11",mList.size()+"==删除前");
                // The iterator is used so marked rows can be removed from mList while it is being
                // traversed, which a for-each loop over the list would not allow.
                Iterator<CacheDownBean> it = mList.iterator();
                while(it.hasNext()){
                    CacheDownBean x = it.next();
                    if (x.isBodelete()){
                        it.remove();
                        // For each marked course, every status-1 row with its examVideoId is
                        // handled: App.openLock is called on the file path, then the row is
                        // deleted by id, then the file is deleted; a txVideoId of "abc" gives the
                        // path SDPath + "abc.mp4".
                        if(dbDao.isDataExistVideoId(TotalUtil.getuserId(context),""+x.examVideoId,1)){
                            List<DownloadingBean> datalist = dbDao.queryDataexamVideoId(TotalUtil.getuserId(context), ""+x.examVideoId, 1);
                            for(DownloadingBean bean : datalist){
                                App.openLock(TotalUtil.getSDPath(context) + bean.getTxVideoId() + ".mp4");
                                //删除数据库
                                dbDao.deleteData(bean.getId());
                                //删除当前视频
                                DataCleanManager.delete(TotalUtil.getSDPath(context),false,bean.getTxVideoId()+".mp4");
                            }
                        }
                    }

                }
                // Deleting always leaves delete mode and hides the checkboxes, whatever isPlay
                // holds.
                ll_delete.setVisibility(View.GONE);
                cavAdapter.setstatus(2);
                cavAdapter.notifyDataSetChanged();
                num = 0;
                // The screen closes when no courses remain and the header was hidden at the last
                // refresh, meaning no status-0 rows were found.
                if(mList.size()==0 && ll_beginhuancun.getVisibility() == View.GONE){
                    finish();
                }
                break;
        }
    }
}
