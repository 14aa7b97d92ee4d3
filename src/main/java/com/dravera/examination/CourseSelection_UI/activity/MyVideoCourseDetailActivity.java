/*
 * Plays the chapters of a course from "my courses", next to each chapter's PDF handout. init reads
 * the course and starting chapter from the intent, attaches two chapter pickers to the same list
 * cList, shows the starting handout and requests the chapter list. When the list arrives, cList is
 * rebuilt and the chapter matching directoryId starts playing. play switches chapters: it saves
 * the previous chapter's progress, marks the new selection, loads that chapter's handout and gives
 * the player a fresh SuperPlayerModel. superPlayerModelV3 holds the chapter currently loaded, and
 * progress is also saved when the user presses back.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.CourseSelection_UI.bean.userVideodirectoryListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.StudyAliyunlistAdapter;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.ExpandLayout;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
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

//我的课程-章节播放（选集、讲义、续播、记录进度）
public class MyVideoCourseDetailActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * mulu_lv and mulu_lv2 show the same cList through separate adapters; ll_xuanji_all2, the
     * panel holding mulu_lv2, is hidden whenever full-screen play ends.
     */
    ListView mulu_lv, mulu_lv2;
    SuperPlayerView mSuperPlayerView;
    AliyunVodPlayerView mAliyunVodPlayerView;
    ImageView iv_fengmian, iv_zhankai, iv_back, iv_sandian, iv_xuanji_delete, iv_xuanji_delete2;
    LinearLayout ll_start, ll_jiangyi2, ll_null, ll_jiazai, dialog_view, ll_null3, ll_null4, ll_xuanji_all, ll_xuanji_all2;
    ScrollView scrollView;
    TextView tv_no, tv_zhankai, tv_title, tv_xuanji, tv_xuanji2;
    RelativeLayout layout_player, layout_player2, ll_jiangyi, mLayoutTitle;
    ExpandLayout expandLayout;
    PDFView pdfView;

    private Context context = this;
    private String videoId, origin, videoUrl, lastStop, h5url, dname;
    /**
     * Id of the selected chapter: it starts from the intent, is replaced by play, and position
     * looks it up in cList.
     */
    private int directoryId;
    /**
     * True while the handout is collapsed; the ll_jiangyi click flips it after choosing the label.
     */
    private boolean isPlay2 = true;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    private StudyAliyunlistAdapter muAdapter, muAdapter2;
    /**
     * The code treats a model directoryId of 0 as nothing played yet, so no progress is saved for
     * it.
     */
    private SuperPlayerModel superPlayerModelV3 = new SuperPlayerModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_video_course_detail;
    }

    @Override
    protected void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        lastStop = getIntent().getStringExtra("lastStop");
        origin = getIntent().getStringExtra("origin");
        h5url = getIntent().getStringExtra("h5url");
        dname = getIntent().getStringExtra("dname");
        // The extra is parsed as a double with fallback 0 and then truncated, so "12" gives 12. An
        // id that matches no chapter makes position fall back to the first entry.
        directoryId = (int) TotalUtil.convertToDouble(getIntent().getStringExtra("directoryId"), 0);
        tv_title.setText(TextUtils.isEmpty(dname) ? "" : dname);
        muAdapter = new StudyAliyunlistAdapter(this, cList);
        muAdapter2 = new StudyAliyunlistAdapter(this, cList);
        mulu_lv.setAdapter(muAdapter);
        mulu_lv2.setAdapter(muAdapter2);
        // One listener serves both pickers. It ignores the tap when TotalUtil.isClickAllowed
        // returns false; otherwise it closes both panels and plays the tapped row.
        AdapterView.OnItemClickListener pick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TotalUtil.isClickAllowed()) {
                    ll_xuanji_all.setVisibility(View.GONE);
                    ll_xuanji_all2.setVisibility(View.GONE);
                    play(position);
                }
            }
        };
        mulu_lv.setOnItemClickListener(pick);
        mulu_lv2.setOnItemClickListener(pick);
        // The handout starts collapsed, which matches isPlay2 starting as true.
        expandLayout.initExpand(false);
        mSuperPlayerView.setPlayerViewCallback(this);
        for (View v : new View[]{iv_back, ll_start, ll_jiangyi, tv_xuanji, tv_xuanji2, iv_xuanji_delete, iv_xuanji_delete2, iv_sandian}) {
            v.setOnClickListener(this);
        }
        // The intent's handout shows until play loads the chosen chapter's own handout.
        showHandout(h5url);
        userVideodirectoryList();
    }

    /**
     * Starts, pauses or resumes the chapter at the given index in cList; callers must pass a valid
     * index.
     */
    private void play(int position) {
        VideoDetailBean.DataBean.DirectoriesBean bean = cList.get(position);
        // A chapter with neither URL only shows a toast; the selection and the running video stay
        // as they were.
        if (TextUtils.isEmpty(bean.getVideoUrl()) && TextUtils.isEmpty(bean.getAliUrl())) {
            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
            return;
        }
        // Tapping the chapter already loaded toggles between pause and resume instead of
        // restarting it.
        if (superPlayerModelV3.directoryId == bean.getId()) {//同一节：暂停/继续
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                mSuperPlayerView.onPause();
            } else {
                mSuperPlayerView.onResume();
            }
            return;
        }
        // The saved position is sent under the id of the model about to be dropped, so this must
        // run before the model is replaced.
        if (superPlayerModelV3.directoryId != 0) {
            getVideoHistory(superPlayerModelV3.directoryId);
        }
        // isStatus 2 marks the chosen row and 0 marks every other row; changeSelected then moves
        // the highlight in both pickers.
        for (int i = 0; i < cList.size(); i++) {
            cList.get(i).setIsStatus(i == position ? 2 : 0);
        }
        muAdapter.changeSelected(position);
        muAdapter2.changeSelected(position);
        directoryId = bean.getId();
        tv_title.setText("" + bean.getName());
        showHandout(bean.getHandoutUrl());
        // A new model is built each time, so the directoryId check above compares against the
        // chapter actually loaded.
        superPlayerModelV3 = new SuperPlayerModel();
        superPlayerModelV3.directoryId = directoryId;
        superPlayerModelV3.multiURLs = new ArrayList<>();
        // The standard-definition URL, when present, is added before the high-definition one; a
        // chapter with only one URL gets a one-item list.
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(bean.getVideoUrl(), "标清"));
        }
        if (!TextUtils.isEmpty(bean.getAliUrl())) {
            superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(bean.getAliUrl(), "高清"));
        }
        String stop = bean.getLastStop();
        // lastStop holds two comma-separated numbers and only the first is used. For example,
        // "125,600" gives 125 and a current of 125000. Text with no comma gives 0, and negative
        // values are clamped to 0.
        int current = TextUtils.isEmpty(stop) || stop.indexOf(",") == -1 ? 0 : (int) TotalUtil.convertToDouble(stop.split(",")[0], 0);
        superPlayerModelV3.current = Math.max(current, 0) * 1000;
        superPlayerModelV3.status = 1;
        // The cover layout is hidden and the player is shown before playback begins.
        layout_player.setVisibility(View.INVISIBLE);
        mSuperPlayerView.setVisibility(View.VISIBLE);
        mSuperPlayerView.playWithModel(superPlayerModelV3);
    }

    /**
     * Returns the index of directoryId in cList, or 0 when it is absent, so callers with a
     * non-empty list always get a valid index.
     */
    private int position() {
        for (int i = 0; i < cList.size(); i++) {
            if (cList.get(i).getId() == directoryId) {
                return i;
            }
        }
        return 0;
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
        // The local file name is the SD path, then "/yuedu", then the URL's last segment; a
        // handout ending in "/a.pdf" is stored as "yuedua.pdf" directly under the SD path. An
        // existing file is loaded without being downloaded again.
        String path = TotalUtil.getSDPath(context) + "/yuedu" + handoutUrl.substring(handoutUrl.lastIndexOf("/") + 1);
        if (new File(path).exists()) {
            loadPdf(path);
            return;
        }
        // On success the load is handed to the UI thread through runOnUiThread; the progress and
        // failure callbacks do nothing, so the viewer stays empty.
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

    /**
     * Opens the file in pdfView with vertical swiping, starting at page 0 with no spacing; any
     * exception is swallowed, so a bad file simply shows nothing new.
     */
    private void loadPdf(String path) {
        try {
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
                // Replays the selected chapter; if that chapter is already loaded, play toggles
                // pause instead.
                if (cList.size() != 0) {
                    play(position());
                }
                break;
            case R.id.ll_jiangyi:
                // The label and icon are chosen from isPlay2 before it flips, so the first tap
                // shows the collapse label.
                expandLayout.toggleExpand();
                tv_zhankai.setText(isPlay2 ? "收起" : "展开");
                iv_zhankai.setImageResource(isPlay2 ? R.mipmap.ic_zhankai : R.mipmap.ic_zhankai_no);
                isPlay2 = !isPlay2;
                break;
            case R.id.tv_xuanji:
                ll_xuanji_all.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_xuanji2:
                ll_xuanji_all2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_xuanji_delete:
                ll_xuanji_all.setVisibility(View.GONE);
                break;
            case R.id.iv_xuanji_delete2:
                ll_xuanji_all2.setVisibility(View.GONE);
                break;
            case R.id.iv_sandian:
                // Shares the course page built from origin and videoId, titled with dname or with
                // a default title when dname is empty.
                ShareUtil.Share(MyVideoCourseDetailActivity.this, TextUtils.isEmpty(dname) ? "视频课程" : dname, "精品视频课程全解。掌握所有重点和考点，离成功更进一步！", "",
                        "https://m.courses.example/pages/details/videodetails?origin=" + origin + "&id=" + videoId);
                break;
        }
    }

    //视频目录
    private void userVideodirectoryList() {
        // Requests the course's chapters with the token, sign, source and timeStamp headers; the
        // result refills cList and starts playback.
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
                            // The loading views are hidden before parsing, so they disappear even
                            // if parsing then throws.
                            dialog_view.setVisibility(View.GONE);
                            ll_jiazai.setVisibility(View.GONE);
                            userVideodirectoryListBean detail = App.gson.fromJson(response.body(), userVideodirectoryListBean.class);
                            // A non-zero code is passed to GetUserApi.setCode along with the
                            // request path, and cList is left as it was.
                            if (detail.getCode() != 0) {
                                GetUserApi.setCode(context, detail.getCode(), detail.getMsg(), "/userVideo/directoryList");
                                return;
                            }
                            // cList is cleared and refilled in place rather than replaced, which
                            // keeps the list object that was given to both adapters.
                            cList.clear();
                            for (userVideodirectoryListBean.DataBean d : detail.getData()) {
                                VideoDetailBean.DataBean.DirectoriesBean b = new VideoDetailBean.DataBean.DirectoriesBean();
                                b.setId(d.getId());
                                b.setName(d.getName());
                                b.setVideoUrl(d.getVideoUrl());
                                b.setAliUrl(d.getAliUrl());
                                b.setHandoutUrl(d.getHandoutUrl());
                                // The intent's lastStop overrides the server value only for the
                                // starting chapter, and only if it is neither empty nor the text
                                // "null".
                                b.setLastStop(d.getId() == directoryId && !TextUtils.isEmpty(lastStop) && !"null".equals(lastStop) ? lastStop : d.getLastStop());
                                cList.add(b);
                            }
                            // The empty layout shows only when the server returned no chapters;
                            // otherwise the selected chapter starts automatically.
                            ll_null.setVisibility(cList.size() == 0 ? View.VISIBLE : View.GONE);
                            muAdapter.setdirectoryIdss(directoryId);
                            muAdapter2.setdirectoryIdss(directoryId);
                            if (cList.size() != 0) {
                                play(position());
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the loading views are hidden and a network toast is shown;
                        // cList stays as it was, which is empty on the first load, so ll_start
                        // does nothing.
                        super.onError(response);
                        dialog_view.setVisibility(View.GONE);
                        ll_jiazai.setVisibility(View.GONE);
                        ToastUtils.getInstance(context).show("加载失败，请检查网络", 3000);
                    }
                });
    }

    //添加观看历史
    private void getVideoHistory(int directoryId) {
        // Reads the saved position and duration from TotalUtil; with no saved position there is
        // nothing to send.
        String currents = TotalUtil.getcurrent(context);
        String durations = TotalUtil.getduration(context);
        if (TextUtils.isEmpty(currents)) {
            return;
        }
        // The chapter's local lastStop is updated first, so replaying that chapter resumes from
        // this point even if the request fails.
        for (VideoDetailBean.DataBean.DirectoriesBean b : cList) {
            if (b.getId() == directoryId) {
                b.setLastStop(currents + "," + durations);
            }
        }
        // The position is sent both as viewTime and as the first half of lastStopLocation, in the
        // same "position,duration" form that play parses.
        OkGo.<String>post("https://api.example/v1/uservideohistory/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("directoryId", directoryId + "")
                .params("viewTime", currents)
                .params("lastStopLocation", currents + "," + durations)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A zero code clears the saved values so the same progress is not sent
                            // again; any other result keeps them for the next attempt.
                            if (App.gson.fromJson(response.body(), TongBean.class).getCode() == 0) {
                                TotalUtil.setcurrent(context, "");
                                TotalUtil.setduration(context, "");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Saves the current chapter's progress before leaving; this is skipped when nothing has
        // been played.
        if (superPlayerModelV3.directoryId != 0) {
            getVideoHistory(superPlayerModelV3.directoryId);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // In floating mode the player keeps playing while the activity is paused.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released and reset after the superclass teardown, and any exceptions from
        // these calls are ignored.
        try {
            mSuperPlayerView.release();
            mSuperPlayerView.resetPlayer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Full-screen play hides the title bar, the second player layout and the handout;
        // onStopFullScreenPlay restores them and also closes the full-screen picker.
        mLayoutTitle.setVisibility(View.GONE);
        layout_player2.setVisibility(View.GONE);
        ll_jiangyi.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        layout_player2.setVisibility(View.VISIBLE);
        ll_jiangyi.setVisibility(View.VISIBLE);
        ll_xuanji_all2.setVisibility(View.GONE);
    }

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
