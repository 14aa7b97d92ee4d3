/*
 * Plays the videos of a course the user has joined or bought, with its chapter tree shown below
 * the player. init reads courseId, origin and directoryId from the intent and wires the list and
 * buttons. It then calls courseDetail, which loads the tree into cList and marks the section to
 * start from. play either toggles pause and resume on the section already loaded, or saves the old
 * section's progress through getVideoHistory and starts a fresh SuperPlayerModel at the new
 * section's lastStop. superPlayerModelV3.directoryId names the loaded section; a nonzero value
 * means something was started, which also drives the save on back press.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.StudyCourseListAdapter;
import com.dravera.examination.Study_UI.bean.studyCourseBuyDetailBean;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AddressListView;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//职业课程（已加入/已购）视频播放：章节树、续播、记录进度、分享
public class StudyCourseVideoDetailActivity extends BaseAcitivity implements SuperPlayerView.OnSuperPlayerViewCallback {
    TextView tv_share, tv_title;
    SuperPlayerView mSuperPlayerView;
    AliyunVodPlayerView mAliyunVodPlayerView;
    ImageView iv_fengmian, iv_back, playerImageView;
    CoordinatorLayout rl_table;
    LinearLayout ll_start, dialog_view;
    /**
     * layout_player is set INVISIBLE when playback starts so the player view takes its place.
     */
    RelativeLayout mLayoutTitle, layout_player;
    AddressListView list;
    AppBarLayout appbar;

    private Context context = this;
    private String courseId, origin, courseTitle, courseCover;
    /**
     * Section to locate and highlight; it starts from the intent extra and is overwritten with
     * each section that play loads.
     */
    private int directoryId;
    /**
     * Group and child index of the located or playing section; -1 means none has been found yet.
     */
    private int groupPosition = -1, childPosition = -1;
    /**
     * The same list instance is handed to the adapter, so courseDetail clears and refills it in
     * place instead of replacing it.
     */
    private List<studyCourseBuyDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    private StudyCourseListAdapter adapter;
    /**
     * Model of the section currently in the player; play replaces it whenever a different section
     * starts.
     */
    private SuperPlayerModel superPlayerModelV3 = new SuperPlayerModel();

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_course_video_detail;
    }

    @Override
    protected void init() {
        // Keeps the display on for as long as this window is shown, so the screen does not sleep
        // during a video.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        courseId = getIntent().getStringExtra("courseId");
        origin = getIntent().getStringExtra("origin");
        // The extra arrives as a string and goes through convertToDouble with a fallback of 0
        // before truncation, e.g. "12" gives 12; a 0 here makes courseDetail pick the first
        // section.
        directoryId = (int) TotalUtil.convertToDouble(getIntent().getStringExtra("directoryId"), 0);
        adapter = new StudyCourseListAdapter(this, cList);
        list.setAdapter(adapter);
        // Receives the full-screen callbacks that hide and restore the title bar and chapter list.
        mSuperPlayerView.setPlayerViewCallback(this);
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                if (TotalUtil.isClickAllowed()) {
                    play(group, child);
                }
                // Returning true consumes the click even when isClickAllowed rejects it.
                return true;
            }
        });
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TotalUtil.isClickAllowed()) {
                    // With no section located the indices are still -1, so this falls back to the
                    // first child of the first group.
                    play(Math.max(groupPosition, 0), Math.max(childPosition, 0));
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title falls back to a generic label when the detail has not loaded yet; the
                // shared link carries origin and courseId.
                ShareUtil.Share(StudyCourseVideoDetailActivity.this, TextUtils.isEmpty(courseTitle) ? "职业课程" : courseTitle, "职业技能培训课程，边学边练，学完即考。", "" + courseCover,
                        "https://m.courses.example/pages/details/skilldetails?origin=" + origin + "&id=" + courseId);
            }
        });
        // Runs after the adapter and listeners are in place, because its response fills cList and
        // refreshes the list.
        courseDetail();
    }

    /**
     * Loads or toggles the section at the given group and child indices; callers pass non-negative
     * indices, either from a list tap or from the start button.
     */
    private void play(int group, int child) {
        // Rejects indices past the loaded tree or a group with no children, which covers a tap on
        // the start button before the detail has arrived.
        if (group >= cList.size() || cList.get(group).getSonDirectories() == null || child >= cList.get(group).getSonDirectories().size()) {
            return;
        }
        studyCourseBuyDetailBean.DataBean.DirectoriesBean.SonDirectoriesBean son = cList.get(group).getSonDirectories().get(child);
        // A section with neither source only shows a toast and leaves the current playback
        // untouched.
        if (TextUtils.isEmpty(son.getVideoUrl()) && TextUtils.isEmpty(son.getAliUrl())) {
            ToastUtils.getInstance(context).show("课程更新中，敬请期待", 3000);
            return;
        }
        // Tapping the loaded section again only flips between pause and resume.
        if (son.getId() == superPlayerModelV3.directoryId) {//同一节：暂停/继续
            boolean playing = mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING;
            if (playing) {
                mSuperPlayerView.onPause();
            } else {
                mSuperPlayerView.onResume();
            }
            // playing was read before the toggle, so 3 is passed when the video was just paused
            // and 2 when it was just resumed, the same code a fresh start uses.
            adapter.refresh(list, cList, group, child, playing ? 3 : 2);
            return;
        }
        // Progress must be sent while superPlayerModelV3 still holds the old section; after the
        // replacement below, its id would be lost.
        if (superPlayerModelV3.directoryId != 0) {
            getVideoHistory(superPlayerModelV3.directoryId);
        }
        groupPosition = group;
        childPosition = child;
        directoryId = son.getId();
        // A new model each time, so no URL list or start position carries over from the previous
        // section.
        superPlayerModelV3 = new SuperPlayerModel();
        superPlayerModelV3.directoryId = directoryId;
        superPlayerModelV3.multiURLs = new ArrayList<>();
        // Either source may be missing; the check above guarantees at least one entry, with the
        // standard one listed first.
        if (!TextUtils.isEmpty(son.getVideoUrl())) {
            superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(son.getVideoUrl(), "标清"));
        }
        if (!TextUtils.isEmpty(son.getAliUrl())) {
            superPlayerModelV3.multiURLs.add(new SuperPlayerModel.SuperPlayerURL(son.getAliUrl(), "高清"));
        }
        String lastStop = son.getLastStop();
        // lastStop holds "seconds,duration": "125,600" resumes at 125, while an empty value or one
        // without a comma starts at 0.
        int current = TextUtils.isEmpty(lastStop) || lastStop.indexOf(",") == -1 ? 0 : (int) TotalUtil.convertToDouble(lastStop.split(",")[0], 0);
        // Seconds become milliseconds, clamped so a negative stop starts at 0: 125 becomes 125000.
        superPlayerModelV3.current = Math.max(current, 0) * 1000;
        superPlayerModelV3.status = 1;
        layout_player.setVisibility(View.INVISIBLE);
        mSuperPlayerView.setVisibility(View.VISIBLE);
        mSuperPlayerView.playWithModel(superPlayerModelV3);
        adapter.refresh(list, cList, group, child, 2);
    }

    //课程详情与目录
    private void courseDetail() {
        // Requests the course detail with token, sign, source and timestamp headers.
        OkGo.<String>get("https://api.course-service.example:8101/userCourse/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The loading view is dismissed before parsing, so it goes away even
                            // when the code is an error or parsing throws.
                            dialog_view.setVisibility(View.GONE);
                            studyCourseBuyDetailBean bean = App.gson.fromJson(response.body(), studyCourseBuyDetailBean.class);
                            if (bean.getCode() != 0) {
                                // A nonzero code is passed with the request path to
                                // GetUserApi.setCode, and the tree is left as it was.
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/userCourse/info");
                                return;
                            }
                            courseTitle = bean.getData().getCourseTitle();
                            courseCover = bean.getData().getCourseCover();
                            tv_title.setText("" + courseTitle);
                            ImageUtils.LoadImgWith(context, courseCover, iv_fengmian);
                            cList.clear();
                            cList.addAll(bean.getData().getDirectories());
                            for (int i = 0; i < cList.size(); i++) {
                                List<studyCourseBuyDetailBean.DataBean.DirectoriesBean.SonDirectoriesBean> sons = cList.get(i).getSonDirectories();
                                for (int j = 0; sons != null && j < sons.size(); j++) {
                                    // A matching id wins, and the last match wins if ids repeat.
                                    // With directoryId 0, the first child found is taken, since
                                    // groupPosition is then no longer -1. E.g. groups [no
                                    // children, (id 7, id 9)] with directoryId 0 select group 1,
                                    // child 0.
                                    if (sons.get(j).getId() == directoryId || (directoryId == 0 && groupPosition == -1)) {
                                        groupPosition = i;
                                        childPosition = j;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // If nothing matched, no row is highlighted and the start button plays
                            // the first section.
                            if (groupPosition >= 0) {
                                adapter.refresh(list, cList, groupPosition, childPosition, 1);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //添加观看历史
    private void getVideoHistory(int directoryId) {
        // Progress comes from the values TotalUtil keeps for the current and total time; with no
        // stored position, nothing is saved or sent.
        String currents = TotalUtil.getcurrent(context);
        String durations = TotalUtil.getduration(context);
        if (TextUtils.isEmpty(currents)) {
            return;
        }
        // Writes the stored progress into that section's lastStop first, so returning to it on
        // this screen resumes there without a reload.
        for (studyCourseBuyDetailBean.DataBean.DirectoriesBean d : cList) {
            for (int j = 0; d.getSonDirectories() != null && j < d.getSonDirectories().size(); j++) {
                if (d.getSonDirectories().get(j).getId() == directoryId) {
                    d.getSonDirectories().get(j).setLastStop(currents + "," + durations);
                }
            }
        }
        // Posts the watch record with viewTime as the position and lastStopLocation in the same
        // "position,duration" form that play parses.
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
                            if (App.gson.fromJson(response.body(), TongBean.class).getCode() == 0) {
                                // On code 0 the stored values are set to empty strings; other
                                // codes and failed requests keep them.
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
        // Saves the loaded section's progress before leaving; nothing is sent if no section was
        // started.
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
        // In float mode the video keeps playing outside this screen, so only the other modes are
        // paused.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release and reset are wrapped so an exception during teardown does not propagate.
        try {
            mSuperPlayerView.release();
            mSuperPlayerView.resetPlayer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Full screen hides the title bar and chapter list; onStopFullScreenPlay shows them again.
        mLayoutTitle.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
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

    /**
     * Network changes and token refresh need no handling on this screen.
     */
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
