/*
 * Shows a purchased video course: it loads the course info and its section list, plays a chosen
 * section, shows that section's PDF handout, and lets the user queue sections for offline download
 * or share the course. At startup, init fires three independent requests: device registration,
 * course info and section list. Their replies arrive in any order and share directoryId, lastStop
 * and cList, so each handler checks what the others may already have set. play() is the single
 * path into the player. Before it switches sections, it reports the previous section's watch
 * progress, and it does the same again on back press. Downloading writes rows to the local
 * download database and to a stored JSON course list, then opens the download screen.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.CourseSelection_UI.bean.userVideodirectoryListBean;
import com.dravera.examination.CourseSelection_UI.bean.userVideoinfoBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.CacheMululistAdapter;
import com.dravera.examination.Study_UI.adapter.StudyAliyunlistAdapter;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.pdfviewer.DownloadUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

//已购视频播放（目录、续播、讲义、缓存、分享、记录进度）
public class StudyAliyunVideoDetailActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    TextView tv_huancun, tv_share, tv_no, tv_zhankai, tv_title;
    NoScrollListview mulu_lv;
    SuperPlayerView mSuperPlayerView;
    AliyunVodPlayerView mAliyunVodPlayerView;
    ImageView iv_fengmian, iv_zhankai, iv_back;
    LinearLayout rl_table, ll_start, ll_null, ll_null2, ll_null3, ll_jiazai, dialog_view;
    ScrollView scrollView;
    RelativeLayout layout_player, ll_jiangyi, mLayoutTitle;
    ExpandLayout expandLayout;
    PDFView pdfView;

    private Context context = this;
    /**
     * name, videoCover and expireTime stay null until the course info reply arrives, and sharing
     * and download records read them as they are at that moment.
     */
    private String videoId, origin, lastStop, directoryIds, name, videoCover, expireTime;
    /**
     * Taken from the intent, otherwise from the info reply, otherwise the first section of the
     * list; play() updates it to the last section chosen.
     */
    private int directoryId;//正在播放的目录id
    /**
     * Stays 0 until the device registration reply sets it; any nonzero value blocks both playback
     * and downloading, and shows msg instead.
     */
    private int code = 0;//设备校验
    private String msg = "";
    /**
     * isPlay2 tracks which label the handout panel toggle shows next, and isQuan is the select-all
     * state of the download dialog.
     */
    private boolean isPlay2 = true, isQuan = false;
    private int vbstatus = 0;//0 标清 1 高清
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    private StudyAliyunlistAdapter muAdapter;
    /**
     * Describes the section currently loaded in the player; a directoryId of 0 means nothing has
     * been played yet, which decides whether progress must be reported and whether the info reply
     * may still pick the resume section.
     */
    private SuperPlayerModel superPlayerModelV3 = new SuperPlayerModel();
    private DBDao dbDao;

    public static void start(Context context, String videoId, String origin) {
        Intent starter = new Intent(context, StudyAliyunVideoDetailActivity.class);
        starter.putExtra("videoId", videoId);
        starter.putExtra("origin", origin);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_aliyun_video_detail;
    }

    @Override
    protected void init() {
        // Keeps the screen awake for the whole screen's lifetime so video playback is not
        // interrupted by the display timeout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoId = getIntent().getStringExtra("videoId");
        // Callers may pass the course id under either key, and "videoId" wins when both are
        // present.
        if (TextUtils.isEmpty(videoId)) {
            videoId = getIntent().getStringExtra("examVideoId");
        }
        origin = getIntent().getStringExtra("origin");
        if (TextUtils.isEmpty(origin)) {
            origin = TotalUtil.getOrigin(context);
        }
        lastStop = getIntent().getStringExtra("lastStop");
        directoryIds = getIntent().getStringExtra("directoryId");
        // A directory id extra of "12" gives 12; a missing extra gives 0, which later lets the
        // info reply or the first list entry choose the section.
        directoryId = TextUtils.isEmpty(directoryIds) ? 0 : (int) TotalUtil.convertToDouble(directoryIds, 0);
        // The database must be open before downList() or indata() run, since both query or insert
        // through dbDao.
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        muAdapter = new StudyAliyunlistAdapter(this, cList);
        mulu_lv.setAdapter(muAdapter);
        expandLayout.initExpand(false);
        // Registers this activity for the player's fullscreen and float callbacks that appear at
        // the end of the class.
        mSuperPlayerView.setPlayerViewCallback(this);
        iv_back.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_huancun.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        ll_jiangyi.setOnClickListener(this);
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TotalUtil.isClickAllowed()) {
                    play(position);
                }
            }
        });
        // These three requests run concurrently. If the info reply lands before the list, its
        // directoryId is used when the list is built; if it lands after, it re-marks the already
        // built list.
        getUserVideocacheAdd();
        Videolistdetail();
        userVideodirectoryList();
    }

    //播放第position节：同一节暂停/继续，换节先保存上一节进度
    private void play(int position) {
        // A nonzero device-check code from getUserVideocacheAdd blocks playback; the server
        // message is shown instead.
        if (code != 0) {
            ToastUtils.getInstance(context).show(msg, 3000);
            return;
        }
        // Guards taps on an empty list, for example the start button with no sections loaded,
        // which passes position 0.
        if (position < 0 || position >= cList.size()) {
            return;
        }
        VideoDetailBean.DataBean.DirectoriesBean bean = cList.get(position);
        String videoUrl = bean.getVideoUrl();
        String aliUrl = bean.getAliUrl();
        // A section needs at least one of its two URLs; otherwise the user only gets the "coming
        // soon" toast.
        if (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(aliUrl)) {
            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
            return;
        }
        // Tapping the section that is already loaded in the player toggles it rather than
        // restarting: status 3 marks it paused and status 2 marks it playing.
        if (bean.getId() == directoryId && superPlayerModelV3.directoryId == directoryId && mSuperPlayerView.getPlayerState() != null) {
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                mSuperPlayerView.onPause();
                bean.setIsStatus(3);
            } else {
                mSuperPlayerView.onResume();
                bean.setIsStatus(2);
            }
            muAdapter.changeSelected(position);
            return;
        }
        // Progress of the outgoing section is reported before the model is replaced, because
        // afterwards superPlayerModelV3 no longer holds its id.
        if (superPlayerModelV3.directoryId != 0 && superPlayerModelV3.directoryId != bean.getId()) {
            getVideoHistory(superPlayerModelV3.directoryId + "");
        }
        // Exactly one row gets status 2 (playing); every other row is reset to 0.
        for (int i = 0; i < cList.size(); i++) {
            cList.get(i).setIsStatus(i == position ? 2 : 0);
        }
        muAdapter.changeSelected(position);
        directoryId = bean.getId();
        showHandout(bean.getHandoutUrl());
        if ("4G".equals(App.WangLuoString(context))) {
            ToastUtils.getInstance(context).show("当前为移动网络环境", 3000);
        }
        // A fresh model ensures no URL list or position from the previous section carries over.
        superPlayerModelV3 = new SuperPlayerModel();
        superPlayerModelV3.directoryId = directoryId;
        superPlayerModelV3.multiURLs = new ArrayList<>();
        // A finished download is preferred over streaming; in that case multiURLs stays empty and
        // only url is set.
        DownloadingBean local = localVideo(directoryId);
        if (local != null) {//本地播放
            App.openLock(local.getLocalUrl());
            superPlayerModelV3.url = local.getLocalUrl();
        } else {
            // Standard definition is added first, so playDefaultIndex 0 picks videoUrl when it
            // exists and falls back to aliUrl otherwise.
            if (!TextUtils.isEmpty(videoUrl)) {
                superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(videoUrl, "标清"));
            }
            if (!TextUtils.isEmpty(aliUrl)) {
                superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(aliUrl, "高清"));
            }
        }
        superPlayerModelV3.playDefaultIndex = 0;
        superPlayerModelV3.status = 1;
        // A lastStop of "95,600" gives 95 seconds, passed to the player as 95000 ms.
        superPlayerModelV3.current = seconds(bean.getLastStop()) * 1000;
        TotalUtil.setVimage(context, videoCover);
        // Hides the cover layout so the player view takes its place.
        layout_player.setVisibility(View.INVISIBLE);
        mSuperPlayerView.setVisibility(View.VISIBLE);
        mSuperPlayerView.playWithModel(superPlayerModelV3);
    }

    //"current,duration" 的秒数
    private int seconds(String location) {
        // Expects "current,duration"; a value without a comma, such as "95", yields 0 and so
        // starts playback from the beginning.
        if (TextUtils.isEmpty(location) || location.indexOf(",") == -1) {
            return 0;
        }
        int s = (int) TotalUtil.convertToDouble(location.split(",")[0], 0);
        // Negative or unparsable seconds, for example "-5,600", are clamped to 0.
        return s > 0 ? s : 0;
    }

    private List<DownloadingBean> downList() {
        String user = TotalUtil.getuserId(context);
        // Returns an empty list when the current user has no download rows, so callers can loop
        // over the result without null checks.
        return dbDao.isDataExistAll(user) ? dbDao.queryDataList(user) : new ArrayList<DownloadingBean>();
    }

    private DownloadingBean localVideo(int id) {
        for (DownloadingBean b : downList()) {
            // Only a completed download (cStatus 1) with a stored local path counts, and the first
            // match is returned.
            if (b.getDirectoryId() == id && b.getcStatus() == 1 && !TextUtils.isEmpty(b.getLocalUrl())) {
                return b;
            }
        }
        return null;
    }

    //讲义
    private void showHandout(String handoutUrl) {
        if (TextUtils.isEmpty(handoutUrl)) {
            pdfView.setVisibility(View.GONE);
            ll_null3.setVisibility(View.VISIBLE);
            return;
        }
        ll_null3.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        // The file name is the part after the last "/" in the URL, so a handout already downloaded
        // to this path is reused instead of fetched again.
        final String path = TotalUtil.getSDPath(context) + "/yuedu" + handoutUrl.substring(handoutUrl.lastIndexOf("/") + 1);
        if (new File(path).exists()) {
            loadPdf(path);
        } else {
            // The download reports success off the UI thread, so loading the PDF is posted back
            // with runOnUiThread; progress and failure are not acted on.
            DownloadUtil.download(handoutUrl, path, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String p) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadPdf(p);
                        }
                    });
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed(String ex) {
                }
            });
        }
    }

    private void loadPdf(String path) {
        try {
            // Any exception while opening the PDF is swallowed, which leaves the viewer blank.
            if (pdfView != null) {
                pdfView.fromFile(new File(path)).enableSwipe(true).swipeHorizontal(false).defaultPage(0).spacing(0).load();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_start:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Finds the row of the current directoryId; if no row matches, p stays 0 and the
                // first section plays. Because play() toggles the current section, tapping start
                // while it plays pauses it.
                int p = 0;
                for (int i = 0; i < cList.size(); i++) {
                    if (cList.get(i).getId() == directoryId) {
                        p = i;
                    }
                }
                play(p);
                break;
            case R.id.tv_huancun:
                // Nothing happens until the section list has loaded.
                if (!TotalUtil.isClickAllowed() || cList.size() == 0) {
                    return;
                }
                if (code != 0) {
                    ToastUtils.getInstance(context).show(msg, 3000);
                } else if ("4G".equals(App.WangLuoString(context)) && !"1".equals(TotalUtil.getwangluo(context))) {
                    App.wangluo_Dialog(context);
                } else {
                    getHuancun();
                }
                break;
            case R.id.tv_share:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Falls back to a generic title when the course info has not arrived and name is
                // still empty.
                ShareUtil.Share(StudyAliyunVideoDetailActivity.this, TextUtils.isEmpty(name) ? "视频课程" : name, "精品视频课程全解。掌握所有重点和考点，离成功更进一步！", "" + videoCover,
                        "https://m.courses.example/pages/details/videodetails?origin=" + origin + "&id=" + videoId);
                break;
            case R.id.ll_jiangyi:
                // The panel starts collapsed via initExpand(false) and isPlay2 starts true, so the
                // first tap expands it and switches the label to collapse.
                expandLayout.toggleExpand();
                tv_zhankai.setText(isPlay2 ? "收起" : "展开");
                iv_zhankai.setImageResource(isPlay2 ? R.mipmap.ic_zhankai : R.mipmap.ic_zhankai_no);
                isPlay2 = !isPlay2;
                break;
        }
    }

    //缓存目录：选清晰度、勾选未缓存的节，录入下载库后进入缓存列表
    private void getHuancun() {
        // The dialog works on copies, so ticking rows never changes the play list's status or
        // lastStop.
        final List<VideoDetailBean.DataBean.DirectoriesBean> cacheList = new ArrayList<>();
        List<DownloadingBean> downs = downList();
        for (VideoDetailBean.DataBean.DirectoriesBean d : cList) {
            VideoDetailBean.DataBean.DirectoriesBean c = new VideoDetailBean.DataBean.DirectoriesBean();
            c.setId(d.getId());
            c.setName(d.getName());
            c.setVideoUrl(d.getVideoUrl());
            c.setAliUrl(d.getAliUrl());
            c.setcStatus(0);
            for (DownloadingBean b : downs) {
                if (b.getDirectoryId() == d.getId()) {
                    // Maps database status to dialog status: 1 becomes 1 (cached) and 0 becomes 2
                    // (downloading); any other value leaves 0, meaning the row can be selected. If
                    // one section has several rows, the last row wins.
                    c.setcStatus(b.getcStatus() == 1 ? 1 : b.getcStatus() == 0 ? 2 : 0);//1 已缓存 2 缓存中
                }
            }
            cacheList.add(c);
        }
        View convertView = LayoutInflater.from(this).inflate(R.layout.huancun_dialog_layout, null);
        final ButtomDialogView dialogView = new ButtomDialogView(this, convertView, true, true);
        ListView mulu_listview = convertView.findViewById(R.id.mulu_listview);
        final ImageView iv_quan = convertView.findViewById(R.id.iv_quan);
        final TextView tv_quan = convertView.findViewById(R.id.tv_quan);
        final TextView tv_gaoqing = convertView.findViewById(R.id.tv_gaoqing);
        final TextView tv_biaoqing = convertView.findViewById(R.id.tv_biaoqing);
        final CacheMululistAdapter cmuAdapter = new CacheMululistAdapter(this, cacheList);
        mulu_listview.setAdapter(cmuAdapter);
        // Every time the dialog opens it starts at standard definition with select-all off,
        // regardless of the previous dialog.
        vbstatus = 0;
        isQuan = false;
        View.OnClickListener quality = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The high-definition label sets 1, and any other view using this listener sets 0.
                vbstatus = v == tv_gaoqing ? 1 : 0;
                tv_gaoqing.setTextColor(getResources().getColor(vbstatus == 1 ? R.color.text_color3 : R.color.text_color7));
                tv_biaoqing.setTextColor(getResources().getColor(vbstatus == 0 ? R.color.text_color3 : R.color.text_color7));
                cmuAdapter.setstatus(vbstatus);
            }
        };
        tv_gaoqing.setOnClickListener(quality);
        tv_biaoqing.setOnClickListener(quality);
        convertView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        convertView.findViewById(R.id.ll_quan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isQuan = !isQuan;
                for (VideoDetailBean.DataBean.DirectoriesBean c : cacheList) {
                    // Select-all ticks only rows not yet downloaded or downloading; deselecting
                    // clears every row.
                    c.setBodelete(isQuan && c.getcStatus() == 0);
                }
                iv_quan.setImageResource(isQuan ? R.mipmap.ic_xuan_yes : R.mipmap.ic_xuan_no);
                tv_quan.setText(isQuan ? "取消全选" : "全选");
                cmuAdapter.notifyDataSetChanged();
            }
        });
        mulu_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only selectable rows (status 0) toggle; the checkbox is reached through the
                // row's ViewHolder tag and its state is copied into the model.
                int cStatus = cacheList.get(position).getcStatus();
                if (cStatus == 0) {
                    CheckBox checkbox = ((CacheMululistAdapter.ViewHolder) view.getTag()).checkbox;
                    checkbox.toggle();
                    cacheList.get(position).setBodelete(checkbox.isChecked());
                } else if (cStatus == 2) {
                    ToastUtils.getInstance(context).show("正在缓存中", 3000);
                } else if (cStatus == 1) {
                    ToastUtils.getInstance(context).show("已经缓存", 3000);
                }
            }
        });
        convertView.findViewById(R.id.tv_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only when indata stored at least one section; otherwise it
                // stays open with its selection.
                if (indata(cacheList)) {
                    dialogView.cancel();
                }
            }
        });
        dialogView.show();
    }

    //缓存录入数据库
    private boolean indata(List<VideoDetailBean.DataBean.DirectoriesBean> cacheList) {
        // cdbList collects every section, selected or not, because the stored course entry lists
        // the whole directory.
        List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
        int n = 0;
        for (VideoDetailBean.DataBean.DirectoriesBean bean : cacheList) {
            CacheDownBean.DirectoriesBean cd = new CacheDownBean.DirectoriesBean();
            cd.setId(bean.getId());
            cd.setName(bean.getName());
            cd.setVideoUrl(bean.getVideoUrl());
            cd.setAliUrl(bean.getAliUrl());
            cdbList.add(cd);
            if (!bean.isBodelete()) {
                continue;
            }
            // High definition uses aliUrl when it exists, otherwise videoUrl. For example,
            // vbstatus 1 with an empty aliUrl falls to videoUrl, and an empty videoUrl then falls
            // back to aliUrl.
            String url = vbstatus == 1 && !TextUtils.isEmpty(bean.getAliUrl()) ? bean.getAliUrl() : bean.getVideoUrl();
            if (TextUtils.isEmpty(url)) {
                url = bean.getAliUrl();
            }
            if (TextUtils.isEmpty(url)) {
                ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
                continue;
            }
            // The section id is stored both as a number and as a string, and cacheList.size()
            // records the course's total section count.
            DownloadingBean d = new DownloadingBean(origin, videoId, name, videoCover, url, "", bean.getName(), bean.getId(), bean.getId() + "",
                    cacheList.size(), 0, "", 0, 0, 0, TotalUtil.getuserId(context), expireTime, "");
            dbDao.insertData(d);
            // Clears the tick after the row is inserted, so the in-memory copy no longer counts as
            // pending.
            bean.setBodelete(false);
            n++;
        }
        // Returning false when nothing was inserted keeps the dialog open.
        if (n == 0) {
            ToastUtils.getInstance(context).show("请选择视频", 3000);
            return false;
        }
        // The stored course list is JSON. A new entry is appended only when no entry has this
        // videoId, so existing entries are not updated with new sections.
        String cListString = TotalUtil.getcList(context);
        List<CacheDownBean> mList = new ArrayList<>();
        if (!TextUtils.isEmpty(cListString)) {
            mList = App.gson.fromJson(cListString, new TypeToken<List<CacheDownBean>>() {
            }.getType());
        }
        boolean has = false;
        for (CacheDownBean c : mList) {
            // Compares as strings, so the stored id type does not matter.
            has = has || (c.getExamVideoId() + "").equals(videoId);
        }
        if (!has) {
            mList.add(new CacheDownBean(origin, videoId, name, videoCover, cacheList.size(), cdbList, expireTime, 1));
            TotalUtil.setcList(context, App.gson.toJson(mList));
        }
        // Opens the download list and then sets the two stored flags that TotalUtil uses for
        // starting downloads and app state.
        Intent intent = new Intent(context, CacheVideoDownloadActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra("videoId", videoId);
        intent.putExtra("backstatus", "1");
        startActivity(intent);
        TotalUtil.setstartdown(context, "1");
        TotalUtil.setappstatus(context, "0");
        return true;
    }

    //上报缓存设备（返回非0时不能播放和缓存）
    private void getUserVideocacheAdd() {
        // Reports this device for the course and section; the reply's code decides whether playing
        // and downloading are allowed.
        UserPhone detail = new UserPhone();
        detail.setOrigin(origin);
        detail.setVideoId(videoId);
        detail.setDeviceId(TotalUtil.getOaid(context));
        detail.setDirectoryId(directoryId + "");
        detail.setOsType("android");
        // Produces text of the form manufacturer·model followed by the OS release.
        detail.setOsVersion(android.os.Build.MANUFACTURER + "·" + android.os.Build.MODEL + " " + android.os.Build.VERSION.RELEASE);
        OkGo.<String>post("https://api-service.courses.example:8101/userVideo/addCacheDevice")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(App.gson.toJson(detail), MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            TongBean bean = App.gson.fromJson(response.body(), TongBean.class);
                            // A parse failure, or no success reply at all, leaves code at 0, so
                            // playback stays allowed.
                            code = bean.getCode();
                            msg = bean.getMsg();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //视频课程详情
    private void Videolistdetail() {
        OkGo.<String>get("https://api-service.courses.example:8101/userVideo/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            userVideoinfoBean detail = App.gson.fromJson(response.body(), userVideoinfoBean.class);
                            if (detail.getCode() == 0) {
                                userVideoinfoBean.DataBean dataBean = detail.getData();
                                name = dataBean.getName();
                                videoCover = dataBean.getCover();
                                expireTime = dataBean.getExpireTime();
                                tv_title.setText("" + name);
                                ImageUtils.LoadImgWith(context, videoCover, iv_fengmian);
                                // The server's resume section is used only when the intent gave no
                                // section and nothing has been played yet, so a choice the user
                                // already made is not overridden.
                                if (TextUtils.isEmpty(directoryIds) && superPlayerModelV3.directoryId == 0 && !TextUtils.isEmpty(dataBean.getDirectoryId())) {
                                    directoryId = (int) TotalUtil.convertToDouble(dataBean.getDirectoryId(), 0);
                                    lastStop = dataBean.getLastStop();
                                    muAdapter.setdirectoryIdss(directoryId);
                                    for (VideoDetailBean.DataBean.DirectoriesBean b : cList) {
                                        b.setIsStatus(b.getId() == directoryId ? 1 : 0);
                                        if (b.getId() == directoryId) {
                                            // The literal string "null" is treated like an empty
                                            // value so that it never becomes a resume position.
                                            if (!TextUtils.isEmpty(lastStop) && !"null".equals(lastStop)) {
                                                b.setLastStop(lastStop);
                                            }
                                            showHandout(b.getHandoutUrl());
                                        }
                                    }
                                    muAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // Nonzero codes are passed to GetUserApi.setCode together with the
                                // endpoint path for shared handling.
                                GetUserApi.setCode(context, detail.getCode(), detail.getMsg(), "/userVideo/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //视频目录
    private void userVideodirectoryList() {
        OkGo.<String>get("https://api-service.courses.example:8101/userVideo/directoryList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoId)
                .params("scope", "1")
                .params("sift", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The loading views are hidden before the code is checked, so they
                            // also disappear when the request is rejected.
                            dialog_view.setVisibility(View.GONE);
                            ll_jiazai.setVisibility(View.GONE);
                            userVideodirectoryListBean detail = App.gson.fromJson(response.body(), userVideodirectoryListBean.class);
                            if (detail.getCode() != 0) {
                                ll_null2.setVisibility(View.VISIBLE);
                                ToastUtils.getInstance(context).show(detail.getMsg(), 3000);
                                return;
                            }
                            // The list is rebuilt in place because the adapter holds this same
                            // list instance.
                            cList.clear();
                            for (userVideodirectoryListBean.DataBean d : detail.getData()) {
                                VideoDetailBean.DataBean.DirectoriesBean b = new VideoDetailBean.DataBean.DirectoriesBean();
                                b.setId(d.getId());
                                b.setName(d.getName());
                                b.setVideoUrl(d.getVideoUrl());
                                b.setAliUrl(d.getAliUrl());
                                b.setHandoutUrl(d.getHandoutUrl());
                                //传入的续播位置优先
                                b.setLastStop(d.getId() == directoryId && !TextUtils.isEmpty(lastStop) && !"null".equals(lastStop) ? lastStop : d.getLastStop());
                                // Status 1 marks the resume section before anything plays; play()
                                // later uses 2 and 3.
                                b.setIsStatus(d.getId() == directoryId ? 1 : 0);
                                cList.add(b);
                            }
                            // With no section from the intent or an earlier info reply, the first
                            // section becomes the one to resume.
                            if (directoryId == 0 && cList.size() != 0) {
                                directoryId = cList.get(0).getId();
                            }
                            ll_null2.setVisibility(cList.size() == 0 ? View.VISIBLE : View.GONE);
                            muAdapter.setdirectoryIdss(directoryId);
                            muAdapter.notifyDataSetChanged();
                            // Loads the handout for the resume section so it is visible before
                            // playback starts.
                            for (VideoDetailBean.DataBean.DirectoriesBean b : cList) {
                                if (b.getId() == directoryId) {
                                    showHandout(b.getHandoutUrl());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //添加观看历史
    private void getVideoHistory(String directoryId) {
        // Progress comes from current and duration values stored through TotalUtil; an empty
        // current value means there is nothing to report.
        final String currents = TotalUtil.getcurrent(context);
        String durations = TotalUtil.getduration(context);
        if (TextUtils.isEmpty(currents)) {
            return;
        }
        for (VideoDetailBean.DataBean.DirectoriesBean b : cList) {
            if ((b.getId() + "").equals(directoryId)) {
                // Updating the local row means that replaying this section resumes at the reported
                // point through seconds().
                b.setLastStop(currents + "," + durations);
            }
        }
        // This call goes to a different host with its own header scheme: an encrypted timestamp as
        // sign, and the device id.
        OkGo.<String>post("https://api.example/v1/uservideohistory/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("directoryId", directoryId)
                .params("viewTime", currents)
                .params("lastStopLocation", currents + "," + durations)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            TongBean bean = App.gson.fromJson(response.body(), TongBean.class);
                            if (bean.getCode() == 0) {
                                // The stored progress is cleared only on code 0, so a failed
                                // report keeps it for the next attempt; code 3201 triggers a token
                                // refresh instead.
                                TotalUtil.setcurrent(context, "");
                                TotalUtil.setduration(context, "");
                            } else if (bean.getCode() == 3201) {
                                GetUserApi.refreshToken(context);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Reports progress of the loaded section before the activity finishes, since the request
        // is sent from this method.
        if (superPlayerModelV3.directoryId != 0) {
            getVideoHistory(superPlayerModelV3.directoryId + "");
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Resumes only a player that was paused, for example by onPause, so a stopped or
        // never-started player stays as it is.
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayerView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // In float-window mode the player keeps running while this activity is paused.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases and resets the player; errors during teardown are ignored so that onDestroy
            // always completes.
            mSuperPlayerView.release();
            mSuperPlayerView.resetPlayer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Fullscreen hides the title bar, tab row and handout panel, and onStopFullScreenPlay
        // restores all three.
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);
        ll_jiangyi.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);
        ll_jiangyi.setVisibility(View.VISIBLE);
    }

    /**
     * The float, small-return, network and token callbacks below do nothing in this activity.
     */
    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {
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
}
