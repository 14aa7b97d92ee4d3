/*
 * Shows a purchased live course with its sessions. init wires the toolbar, the session list and
 * three click targets, then getLiveInfo fills the header, the status panels and cList for
 * LiveStudylistAdapter. play decides per session whether to open LiveRoomH5Activity, show a toast
 * or play a replay in mSuperPlayerView, and superPlayerModel remembers which session is loaded so
 * a repeat tap pauses or resumes instead of restarting. onResume, onPause and onDestroy carry the
 * player through the activity lifecycle.
 */
package com.dravera.examination.Live_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Live_UI.adapter.LiveStudylistAdapter;
import com.dravera.examination.Live_UI.bean.livePurchasedInfoBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购直播学习页：直播状态（1 未开始、0 直播中、2 已结束），课节列表；直播中进入直播间，有回放的课节在页内播放
 */
public class LiveStudyVideoDetailActivity extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {
    Toolbar toolbar;
    TextView tvToolBarTitle;
    NoScrollListview mulu_lv;
    SuperPlayerView mSuperPlayerView;
    ImageView iv_fengmian;
    LinearLayout rl_table;
    ScrollView scrollView;
    RelativeLayout layout_player;
    LinearLayout dialog_view;
    TextView tv_title;
    TextView tv_number;
    RelativeLayout mLayoutTitle;
    ImageView iv_share;
    LinearLayout ll_starts1, ll_starts2, ll_starts3;
    TextView tv_time1, tv_status2, tv_status3;
    ImageView iv_stas;
    AliyunVodPlayerView mAliyunVodPlayerView;

    private Context context = this;
    /**
     * title, cover and liveUrl are null until getLiveInfo succeeds; liveUrl also serves as the
     * room URL for sessions that have none of their own.
     */
    private String liveId, liveUrl, title, cover;
    private List<livePurchasedInfoBean.DataBean.RoomsBean> cList = new ArrayList<>();
    private LiveStudylistAdapter muAdapter;
    /**
     * Replaced on each new replay; its directoryId is how play recognises the session already in
     * the player.
     */
    private SuperPlayerModel superPlayerModel = new SuperPlayerModel();

    /**
     * The live id is the only extra and becomes the liveId parameter of getLiveInfo.
     */
    public static void start(Context context, String liveId) {
        Intent starter = new Intent(context, LiveStudyVideoDetailActivity.class);
        starter.putExtra("liveId", liveId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_study_video_detail;
    }

    @Override
    protected void init() {
        // Keeps the screen on for as long as this activity's window is shown, including during
        // playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveId = getIntent().getStringExtra("liveId");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("直播课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        muAdapter = new LiveStudylistAdapter(this, cList);
        mulu_lv.setAdapter(muAdapter);
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps reach play only when TotalUtil.isClickAllowed returns true; the rest are
                // dropped.
                if (TotalUtil.isClickAllowed()) {
                    play(position);
                }
            }
        });
        mSuperPlayerView.setPlayerViewCallback(this);
        iv_share.setOnClickListener(this);
        tv_status2.setOnClickListener(this);
        tv_status3.setOnClickListener(this);
        getLiveInfo();
    }

    /**
     * 第 position 节：直播中进入直播间，未开始提示，已结束播放回放（同一节再点暂停 / 继续）
     */
    private void play(int position) {
        // Guards taps that arrive before cList is filled or after it has shrunk.
        if (position < 0 || position >= cList.size()) {
            return;
        }
        livePurchasedInfoBean.DataBean.RoomsBean room = cList.get(position);
        String status = room.getStatus();
        if ("0".equals(status)) {
            // A session without its own live URL falls back to the course-level liveUrl.
            openRoom(TextUtils.isEmpty(room.getLiveUrl()) ? liveUrl : room.getLiveUrl());
            return;
        }
        if ("1".equals(status)) {
            ToastUtils.getInstance(context).show("直播未开始", 3000);
            return;
        }
        // Any status other than "0" or "1" is treated as a replay, not only "2"; the Ali replay
        // URL is preferred and playbackUrl is the fallback.
        String url = TextUtils.isEmpty(room.getAliPlaybackUrl()) ? room.getPlaybackUrl() : room.getAliPlaybackUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.getInstance(context).show("暂无回放", 3000);
            return;
        }
        // convertToDouble is called with 0 as its second argument and the result is cast to int,
        // dropping any fraction: a value of 37.0 gives 37.
        int roomId = (int) TotalUtil.convertToDouble(room.getId(), 0);
        // Same session with a known player state: toggle between pause and resume; a null state
        // falls through and loads the replay again.
        if (superPlayerModel.directoryId == roomId && mSuperPlayerView.getPlayerState() != null) {
            if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                mSuperPlayerView.onPause();
            } else {
                mSuperPlayerView.onResume();
            }
            return;
        }
        // The adapter's selected row and session id are updated before playback so the list
        // highlights the session being played.
        muAdapter.changeSelected(position);
        muAdapter.setdirectoryId(room.getId());
        // A fresh model per session, so no field from the previous replay carries over into this
        // one.
        superPlayerModel = new SuperPlayerModel();
        superPlayerModel.directoryId = roomId;
        superPlayerModel.url = url;
        superPlayerModel.status = 1;
        // INVISIBLE hides the cover area while keeping its space, and the player view is shown in
        // its place.
        layout_player.setVisibility(View.INVISIBLE);
        mSuperPlayerView.setVisibility(View.VISIBLE);
        mSuperPlayerView.playWithModel(superPlayerModel);
    }

    private void openRoom(String url) {
        Intent intent = new Intent(context, LiveRoomH5Activity.class);
        intent.putExtra("h5url", url);
        intent.putExtra("title", "");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // One tap check covers all three click targets.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_status2:
                // Uses the course-level live URL, which is null until getLiveInfo has succeeded.
                openRoom(liveUrl);
                break;
            case R.id.tv_status3:
                // Plays the first session whose status is "2"; the no-replay toast shows here only
                // if none exists, though play may still show it when that session has no URL.
                for (int i = 0; i < cList.size(); i++) {
                    if ("2".equals(cList.get(i).getStatus())) {
                        play(i);
                        return;
                    }
                }
                ToastUtils.getInstance(context).show("暂无回放", 3000);
                break;
            case R.id.iv_share:
                // The share title falls back to a fixed text until the course title is loaded; the
                // link carries the origin from TotalUtil and the live id.
                ShareUtil.Share(LiveStudyVideoDetailActivity.this, TextUtils.isEmpty(title) ? "直播课程" : title, "名师直播，精讲考点，离成功更进一步！", "" + cover,
                        "https://m.liveschool.example/pages/details/livedetails?origin=" + TotalUtil.getOrigin(context) + "&ID=" + liveId);
                break;
        }
    }

    /**
     * 已购直播详情与课节
     */
    private void getLiveInfo() {
        // Unlike the list request, this one sends a token header, a sign from SignUtils and a
        // timestamp taken at call time from TimeUtil.
        OkGo.<String>get("https://api-service.example:8101/userLive/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("liveId", liveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("userLiveInfo", body);
                        // The loading view is hidden on any successful HTTP response, before the
                        // code is checked, so it also disappears when the server returns an error
                        // code.
                        dialog_view.setVisibility(View.GONE);
                        try {
                            livePurchasedInfoBean bean = App.gson.fromJson(body, livePurchasedInfoBean.class);
                            // A non-zero code leaves the header and list as they were and passes
                            // the message to GetUserApi.setCode.
                            if (bean.getCode() != 0) {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/userLive/info");
                                return;
                            }
                            livePurchasedInfoBean.DataBean data = bean.getData();
                            title = data.getTitle();
                            cover = data.getCover();
                            liveUrl = data.getLiveUrl();
                            tv_title.setText("" + title);
                            tv_number.setText(data.getSignTotal() + "人已报名");
                            ImageUtils.LoadImgWith(context, cover, iv_fengmian);
                            String status = data.getStatus();
                            // Exactly one of the three panels shows for "1", "0" or "2"; any other
                            // status hides all three.
                            ll_starts1.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
                            ll_starts2.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
                            ll_starts3.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
                            // Start and end times are joined by '-' as received, without any
                            // formatting.
                            tv_time1.setText(data.getStartTime() + "-" + data.getEndTime());
                            // Sessions are replaced rather than appended, so a repeated load never
                            // duplicates rows; null rooms leave the list empty.
                            cList.clear();
                            if (data.getRooms() != null) {
                                cList.addAll(data.getRooms());
                            }
                            muAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Only a paused player is resumed on return; a player in any other state is left alone.
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayerView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // In FLOAT mode the player is not paused here, so it keeps going while the activity is in
        // the background.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release runs before resetPlayer; if release throws, resetPlayer is skipped and the
        // exception is not rethrown.
        try {
            mSuperPlayerView.release();
            mSuperPlayerView.resetPlayer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Full screen hides the title bar and the content area; onStopFullScreenPlay shows both
        // again.
        mLayoutTitle.setVisibility(View.GONE);
        rl_table.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        mLayoutTitle.setVisibility(View.VISIBLE);
        rl_table.setVisibility(View.VISIBLE);
    }

    /**
     * The float-window and small-return callbacks need no action on this screen.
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
