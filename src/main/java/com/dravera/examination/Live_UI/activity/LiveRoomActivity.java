/*
 * Plays a live stream in a portrait box and a landscape full-screen box, and shows the room's
 * group chat beside it through the IM SDK. init reads the room's extras from the launching Intent,
 * then fetches a config, starts the player and joins the chat group. Group text messages and
 * barrage models go into the shared mMsgList, which two RecyclerViews show through their own
 * adapters. The player observer switches between playing and not-playing panels, and on an error
 * it may ask the backend for the live details and restart play once, guarded by codes.
 * Administrators can tap a message to mute its sender or long-press it to delete it; deletion is
 * broadcast as a custom group message so receivers drop that text too.
 */
package com.dravera.examination.Live_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Live_UI.bean.liveDirectoryInfoBean;
import com.dravera.examination.Live_UI.bean.messageBean;
import com.dravera.examination.Live_UI.bean.noticeBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ButtomDialogView3;
import com.dravera.examination.Utils.ScreenUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.ShareUtil3;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.CircleImageview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.tuibarrage.model.TUIBarrageConstants;
import com.dravera.examination.tuibarrage.model.TUIBarrageModel;
import com.dravera.examination.tuibarrage.view.ITUIBarrageDisplayView;
import com.dravera.examination.tuibarrage.view.TUIBarrageSendView;
import com.dravera.examination.tuibarrage.view.adapter.TUIBarrageMsgEntity;
import com.dravera.examination.tuibarrage.view.adapter.TUIBarrageMsgListAdapter;
import com.dravera.examination.tuibarrage.view.adapter.TUIBarrageMsgListAdapter2;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;

/**
 * Handles every button registered in setOnClick through onClick, and is passed to
 * mBarrageSendView.initDisplayView as the display view whose receiveBarrage adds a model to the
 * chat list.
 */
public class LiveRoomActivity extends BaseAcitivity implements View.OnClickListener, ITUIBarrageDisplayView {
    /**
     * Portrait render target; the player is pointed back here whenever full screen is left, either
     * by iv_back or by the observer when playback stops.
     */
    @BindView(R.id.video_view)
    TXCloudVideoView video_view;
    /**
     * Landscape render target, used only after iv_quanping moves the player's output here.
     */
    @BindView(R.id.video_view2)
    TXCloudVideoView video_view2;

    /**
     * Shows mMsgList through mAdapter, whose click listener opens the administrator dialogs;
     * rv_msg2 shows the same list through mAdapter2 with no click listener.
     */
    @BindView(R.id.rv_msg1)
    RecyclerView rv_msg1;
    @BindView(R.id.rv_msg2)
    RecyclerView rv_msg2;

    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share2)
    ImageView iv_share2;
    /**
     * Enters full screen; the statistics callback shows it only while the player reports 1 and
     * hides it when it reports 0.
     */
    @BindView(R.id.iv_quanping)
    ImageView iv_quanping;
    /**
     * Toggles the ll_lun panel in full screen, with isPlay holding which way the next tap goes.
     */
    @BindView(R.id.iv_xiaoping)
    ImageView iv_xiaoping;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_pinglun)
    ImageView iv_pinglun;
    @BindView(R.id.iv_pinglun2)
    ImageView iv_pinglun2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.layout_live)
    RelativeLayout layout_live;
    /**
     * The three panels are switched as a group: ll_starts2 is shown in the playing state,
     * ll_starts3 and ll_starts4 in the not-playing state.
     */
    @BindView(R.id.ll_starts2)
    LinearLayout ll_starts2;
    @BindView(R.id.ll_starts3)
    LinearLayout ll_starts3;
    @BindView(R.id.ll_starts4)
    LinearLayout ll_starts4;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    /**
     * Full-screen overlay that show() reveals and mRunnable hides again after a delay.
     */
    @BindView(R.id.layout_full_top)
    LinearLayout layout_full_top;

    @BindView(R.id.rl_lianxi)
    RelativeLayout rl_lianxi;
    @BindView(R.id.ll_lianxi)
    LinearLayout ll_lianxi;
    /**
     * Shown in place of rv_msg1 and iv_pinglun when joining the chat group fails with a code other
     * than 10013.
     */
    @BindView(R.id.dialog_view3)
    LinearLayout dialog_view3;
    /**
     * Filled by getliveConfig with at most one entry, picked by type; both contact buttons do
     * nothing while it is empty.
     */
    private List<String> wxList = new ArrayList<>();

    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    /**
     * Portrait and landscape containers; exactly one of them is made visible each time the mode
     * changes.
     */
    @BindView(R.id.rlayout_shu)
    RelativeLayout rlayout_shu;
    @BindView(R.id.rlayout_heng)
    RelativeLayout rlayout_heng;
    @BindView(R.id.ll_lun)
    LinearLayout ll_lun;
    @BindView(R.id.ll_ping)
    LinearLayout ll_ping;
    @BindView(R.id.tv_jinqun)
    TextView tv_jinqun;

    /**
     * Created in initPresenter for mGroupId; both comment buttons open it and it reports back to
     * receiveBarrage.
     */
    private TUIBarrageSendView mBarrageSendView;

    /**
     * Backing list shared by both adapters, so one mAdapterNotify call refreshes both views;
     * mAdapterNotify trims it to the newest 101 entries.
     */
    private ArrayList<TUIBarrageMsgEntity> mMsgList = new ArrayList<>();
    /**
     * Taken from the roomId extra and used both as the IM group to join and as the group ID sent
     * to the backend.
     */
    private String mGroupId = "";

    /**
     * Both listeners are registered with V2TIMManager in initPresenter and joinGroup, and removed
     * again in onDestroy.
     */
    private SimpleListener mSimpleListener;
    private V2TIMGroupListener mGroupListener;
    private Intent intent;
    private TUIBarrageMsgListAdapter mAdapter;
    private TUIBarrageMsgListAdapter2 mAdapter2;

    /**
     * Created in livePlayer during init; onDestroy calls stopPlay on it, so init must have run
     * first.
     */
    private V2TXLivePlayer mLivePlayer;
    private String pullUrl, signTotal, userSig, liveId;
    /**
     * type starts from the Intent and selects the contact entry in getliveConfig; livedetail
     * overwrites it, and status is set only by livedetail.
     */
    private int type = 1, status;

    private Activity context = this;
    private String chatGroup, name, content;
    private String bookCover, shareUrl;
    /**
     * Hold the chat entry last tapped or long-pressed; the mute dialog, muteGroupMember,
     * chatGroupDeleteMsg and its callbacks read them later, so a new tap replaces the target.
     */
    private String userId, userName, usermsg, faceUrl;

    //全屏的时候，自动隐藏
    private boolean isShowing = false;
    /**
     * true means the next tap on iv_xiaoping shows ll_lun; the tap flips it.
     */
    private boolean isPlay = true;

    /**
     * Posted by show() on layout_full_top so the full-screen overlay hides itself when the delay
     * ends.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API level 21, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.bj_color17));
        }
        View decorView = getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE clears any system UI visibility flags set before, leaving the
        // status and navigation bars shown.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Layout resource handed to the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room;
    }

    /**
     * Runs the setup in order: sizes the video area, wires clicks, reads the extras, sets up the
     * toolbar, then starts the config request, the player and the chat.
     */
    @Override
    protected void init() {
        // Gives the video box and two status panels the same height from ScreenUtil. The casts
        // need RelativeLayout parents; any exception here is swallowed so the rest of init still
        // runs.
        try {
            int height169 = ScreenUtil.getInstance(context).getHeight169();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_live.getLayoutParams();
            params.height = height169;
            layout_live.setLayoutParams(params);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ll_starts2.getLayoutParams();
            params2.height = height169;
            ll_starts2.setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) ll_starts3.getLayoutParams();
            params3.height = height169;
            ll_starts3.setLayoutParams(params3);

        } catch (Exception e) {
        }
        setOnClick();

        // Reads the room from the launching Intent; signTotal may be empty, which changes how
        // groupOnlineMemberCount builds the viewer count.
        liveId = getIntent().getStringExtra("liveId");
        mGroupId = getIntent().getStringExtra("roomId");
        signTotal = getIntent().getStringExtra("signTotal");//已报名人数
        pullUrl = getIntent().getStringExtra("pullUrl");
        bookCover = getIntent().getStringExtra("cover");
        name = getIntent().getStringExtra("name");
        String strType = getIntent().getStringExtra("type");
        // The Intent must carry a numeric type string: Integer.parseInt throws on null or
        // non-digits, and this line is outside the try above.
        type = Integer.parseInt(strType);

        Log.e("liveId", type + "--" + liveId + "--" + mGroupId + "--" + signTotal + "--" + pullUrl);

        tvToolBarTitle.setText("直播详情");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //显示左侧的返回键
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Back arrow: when Systemutils.isAppAlive reports false, MainActivity is started with 0
        // and this screen finishes; otherwise normal back handling runs.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                }  else {
                    onBackPressed();
                }
            }
        });

        // getliveConfig answers asynchronously, so wxList and tv_tishi stay empty until its
        // response arrives; play and chat start right after it without waiting.
        getliveConfig();
        livePlayer();
        initPresenter();
    }

    private void setOnClick() {
        // Every button below shares the activity's onClick, which dispatches on the view ID.
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        iv_share2.setOnClickListener(this);

        iv_quanping.setOnClickListener(this);
        iv_xiaoping.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_pinglun.setOnClickListener(this);
        iv_pinglun2.setOnClickListener(this);
        rl_lianxi.setOnClickListener(this);
        ll_lianxi.setOnClickListener(this);
    }

    /**
     * Renders pullUrl into the portrait view; Fit scaling keeps the whole frame visible inside the
     * box.
     */
    private void livePlayer() {
        mLivePlayer = new V2TXLivePlayerImpl(context);
        mLivePlayer.setRenderView(video_view);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
        mLivePlayer.startLivePlay(pullUrl);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onAudioLoading(player, extraInfo);
                Log.e("mLivePlayer", "0直播间状态--" + player.isPlaying());
            }

            @Override
            public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onAudioPlaying(player, firstPlay, extraInfo);
                Log.e("mLivePlayer", "1直播间状态--" + player.isPlaying());
            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);
                Log.e("mLivePlayer", "2直播间状态--" + player.isPlaying());
            }

            // A restart is tried only when the player reports 0 and codes is still 0. Trace: first
            // error, codes 0, livedetail runs; if the server gives status 0, play restarts and
            // codes becomes 1, so later errors skip it.
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                int status = player.isPlaying();
                Log.e("mLivePlayer", "3直播间状态--" + status + "--" + code + "--" + msg);
                if (status==0){
                    if (codes==0){
                        livedetail();
                    }
                }
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onVideoLoading(player, extraInfo);
                Log.e("mLivePlayer", "4直播间状态--" + player.isPlaying());
            }

            // Runs on each statistics report, so the panels keep following the player's state. On
            // 0 it also does what iv_back does, moving output to the portrait view, portrait
            // orientation and no full-screen flag, so full screen does not remain over a stopped
            // stream.
            @Override
            public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                super.onStatisticsUpdate(player, statistics);
                int status = player.isPlaying();
                Log.e("mLivePlayer", "5直播间状态--" + status);
                if (status == 1) {
                    ll_starts2.setVisibility(View.VISIBLE);
                    ll_starts3.setVisibility(View.GONE);
                    ll_starts4.setVisibility(View.GONE);
                    iv_quanping.setVisibility(View.VISIBLE);
                } else if (status == 0) {
                    Log.e("mLivePlayer", "5直播间--" + codes);
                    ll_starts4.setVisibility(View.VISIBLE);
                    ll_starts3.setVisibility(View.VISIBLE);
                    ll_starts2.setVisibility(View.GONE);
                    // The viewer counts are blanked while not playing; groupOnlineMemberCount
                    // fills them again when someone joins the group.
                    tv_number.setText("");
                    tv_number2.setText("");
                    iv_quanping.setVisibility(View.GONE);

                    mLivePlayer.setRenderView(video_view);
                    rlayout_heng.setVisibility(View.GONE);
                    rlayout_shu.setVisibility(View.VISIBLE);
                    LiveRoomActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
    }

    /**
     * The listener is created only once and registered after joinGroup starts. Both adapters wrap
     * the same mMsgList. Any exception is swallowed, so a failure here leaves the chat views
     * without adapters.
     */
    private void initPresenter() {
        try {
            if (mSimpleListener == null) {
                mSimpleListener = new SimpleListener();
            }
            joinGroup();
            V2TIMManager.getInstance().addSimpleMsgListener(mSimpleListener);
            mBarrageSendView = new TUIBarrageSendView(context, mGroupId);
            mBarrageSendView.initDisplayView(this);

            mAdapter = new TUIBarrageMsgListAdapter(context, mMsgList, mhItemClickListener);
            rv_msg1.setLayoutManager(new LinearLayoutManager(context));
            rv_msg1.setAdapter(mAdapter);

            mAdapter2 = new TUIBarrageMsgListAdapter2(context, mMsgList, null);
            rv_msg2.setLayoutManager(new LinearLayoutManager(context));
            rv_msg2.setAdapter(mAdapter2);
        } catch (Exception e) {
        }
    }

    /**
     * Most buttons return early when TotalUtil.isClickAllowed is false; iv_xiaoping, iv_back and
     * the comment buttons skip that check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_lianxi:
                //联系他
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The contact dialogs open only once getliveConfig has put an entry into wxList,
                // which needs type 1, 2 or 9.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 3);
                }
                break;
            case R.id.ll_lianxi:
                //联系他
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (wxList.size() != 0) {
                    App.lianxi_Dialog2(context, wxList, 0);
                }
                break;

            // Full screen moves the player's output to video_view2, swaps the portrait and
            // landscape containers, locks landscape, shows the overlay and sets the full-screen
            // window flag; iv_back reverses each step.
            case R.id.iv_quanping:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                mLivePlayer.setRenderView(video_view2);
                rlayout_heng.setVisibility(View.VISIBLE);
                rlayout_shu.setVisibility(View.GONE);
                LiveRoomActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                show();
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case R.id.iv_xiaoping:
                // Trace: isPlay true, so this tap sets the ic_ping_xian icon and shows ll_lun,
                // then isPlay becomes false and the next tap hides it again.
                if (isPlay) {
                    iv_xiaoping.setImageResource(R.mipmap.ic_ping_xian);
                    ll_lun.setVisibility(View.VISIBLE);
                } else {
                    iv_xiaoping.setImageResource(R.mipmap.ic_ping_yin);
                    ll_lun.setVisibility(View.GONE);
                }
                isPlay = !isPlay;
                break;
            case R.id.iv_back:
                mLivePlayer.setRenderView(video_view);
                rlayout_heng.setVisibility(View.GONE);
                rlayout_shu.setVisibility(View.VISIBLE);
                LiveRoomActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                //让应用主窗口清除全屏的显示方式
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            // Both comment buttons open the same send dialog, and only when it is not already
            // open, so repeated taps do not show it twice.
            case R.id.iv_pinglun2:
            case R.id.iv_pinglun:
                if (!mBarrageSendView.isShowing()) {
                    showSendDialog();
                }
                break;
            case R.id.iv_share:
                //分享
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Falls back to a default title when the Intent gave no name; the value is kept in
                // name for later shares.
                if (TextUtils.isEmpty(name)) {
                    name = "直播课程";
                }
                content = "资深名师、教授线上授课，实时在线为您答疑解惑！";
                // Only a query string is built here, such as ?id=42&type=7 for liveId 42;
                // ShareUtil is given it together with the title, text and cover.
                shareUrl = "?id=" + liveId + "&type=" + 7;
                ShareUtil.Share(context, name, content, bookCover, shareUrl);
                break;
            // Same share data as iv_share, passed to ShareUtil3 instead of ShareUtil.
            case R.id.iv_share2:
                //分享
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    name = "直播课程";
                }
                content = "资深名师、教授线上授课，实时在线为您答疑解惑！";
                shareUrl = "?id=" + liveId + "&type=" + 7;
                ShareUtil3.Share(context, name, content, bookCover, shareUrl);
                break;

            default:
                break;
        }
    }

    /**
     * Joins mGroupId with an empty request message. Error code 10013 is routed to onSuccess, so
     * the chat is shown as if the join worked; any other error hides rv_msg1 and iv_pinglun but
     * leaves iv_pinglun2 as it is.
     */
    private void joinGroup() {
        V2TIMManager.getInstance().joinGroup(mGroupId, "", new V2TIMCallback() {
            @Override
            public void onError(int code, String msg) {
                Log.e("imsdk", "加入群组失败, code:" + code + " msg:" + msg);
                if (code == 10013) {
                    onSuccess();
                } else {
                    dialog_view3.setVisibility(View.VISIBLE);
                    rv_msg1.setVisibility(View.GONE);
                    iv_pinglun.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess() {
                Log.e("imsdk", "加入群组成功. roomId: " + mGroupId);
                dialog_view3.setVisibility(View.GONE);
                rv_msg1.setVisibility(View.VISIBLE);
                iv_pinglun.setVisibility(View.VISIBLE);
            }
        });
        // Each member entering the group triggers a backend request for the online count, which is
        // what fills tv_number and tv_number2.
        mGroupListener = new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                Log.e("imsdk", "有人加入群组: " + memberList.size());
                groupOnlineMemberCount();
            }
        };
        V2TIMManager.getInstance().addGroupListener(mGroupListener);

    }

    /**
     * Feeds IM group messages into the chat list: text messages add entries, and custom messages
     * carrying a deletion notice remove matching entries.
     */
    private class SimpleListener extends V2TIMSimpleMsgListener {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            Log.e("imsdk", "6收到群文本消息: msgID = " + msgID + " , groupID = " + groupID + " , mGroupId = " + mGroupId + " , sender = " + sender + " , text = " + text);
            // Unlike the custom handler below, this one does not compare groupID with mGroupId. A
            // null sender throws inside the try and the message is dropped.
            try {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                String userAvatar = sender.getFaceUrl();
                String userName = sender.getNickName();
                String userId = sender.getUserID();
                // Falls back to the user ID when the sender has no nickname.
                if (TextUtils.isEmpty(userName)) {
                    userName = userId;
                }
                String content = text;
                TUIBarrageMsgEntity msgEntity = new TUIBarrageMsgEntity();
                msgEntity.userName = userName;
                msgEntity.content = content;
                msgEntity.userId = userId;
                msgEntity.faceUrl = userAvatar;
                // The name colour is picked at random from MESSAGE_USERNAME_COLOR, so the same
                // sender can get a different colour on each message.
                Random rand = new Random();
                int position = rand.nextInt(TUIBarrageConstants.MESSAGE_USERNAME_COLOR.length);
                msgEntity.color = context.getResources().getColor(TUIBarrageConstants.MESSAGE_USERNAME_COLOR[position]);
                mMsgList.add(msgEntity);
                mAdapterNotify();
            } catch (Exception e) {
            }
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            Log.e("imsdk", "7接收群聊自定义消息: msgID:" + msgID + ", groupID:" + groupID + ", from:" + sender.getNickName() + ", content:" + new String(customData));

            if (groupID != null) {
                try {
                    if (groupID.equals(mGroupId)) {
                        String custom = new String(customData);
                        if (TextUtils.isEmpty(custom)) {
                            return;
                        }
                        // A payload holding both the substrings msg and userName is parsed as
                        // messageBean; chatGroupDeleteMsg broadcasts exactly such a notice.
                        // Matching is by text only, so identical texts from other users are
                        // removed as well.
                        if (custom.indexOf("msg") != -1 && custom.indexOf("userName") != -1) {
                            messageBean pushBean = App.gson.fromJson(custom, messageBean.class);
                            String content = pushBean.getMsg();
                            for (int i = 0; i < mMsgList.size(); i++) {
                                String contents = mMsgList.get(i).content;
                                if (content.equals(contents)) {
                                    mMsgList.remove(i);
                                    // Stepping i back after a removal rechecks the slot the next
                                    // item shifted into; for [a, b, b, c] both b entries are
                                    // removed.
                                    i--;
                                }
                            }
                            Log.e("imsdk", mMsgList.size() + "--包含这个字符串1-- " + content);
                        }
                        // Any non-empty custom message from this group refreshes both lists, even
                        // when it is not a deletion notice.
                        mAdapterNotify();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Click and long-click copy the tapped entry into the activity fields first; the dialogs then
     * open only when TotalUtil.getisAdministrator returns "1".
     */
    private TUIBarrageMsgListAdapter.OnItemClickListener mhItemClickListener = new TUIBarrageMsgListAdapter.OnItemClickListener() {
        @Override
        public void onAgreeClick(int position) {
            userId = mMsgList.get(position).userId;
            userName = mMsgList.get(position).userName;
            usermsg = mMsgList.get(position).content;
            faceUrl = mMsgList.get(position).faceUrl;
            String isAdministrator = TotalUtil.getisAdministrator(context);
            if (isAdministrator.equals("1")) {
                muteDialog();
            }
        }

        @Override
        public void onAgreeLongClick(int position, View view) {
            userId = mMsgList.get(position).userId;
            userName = mMsgList.get(position).userName;
            usermsg = mMsgList.get(position).content;
            faceUrl = mMsgList.get(position).faceUrl;
            String isAdministrator = TotalUtil.getisAdministrator(context);
            if (isAdministrator.equals("1")) {
                muteDialog2(view);
            }
        }
    };

    /**
     * Keeps the newest 101 entries. Trace: 102 entries gives startIndex 1, so the oldest one goes;
     * at 101 or fewer nothing is trimmed. Both views then scroll toward their end.
     */
    private void mAdapterNotify() {
        if (mMsgList.size() > 0 && mMsgList.size() > 100) {
            int startIndex = mMsgList.size() - 101;
            int lastIndex = mMsgList.size();
            // copy the tail before clearing, the sub list is only a view of mMsgList
            List<TUIBarrageMsgEntity> msgList = new ArrayList<>(mMsgList.subList(startIndex, lastIndex));
            mMsgList.clear();
            mMsgList.addAll(msgList);
        }
        mAdapter.notifyDataSetChanged();
        rv_msg1.smoothScrollToPosition(mAdapter.getItemCount());

        mAdapter2.notifyDataSetChanged();
        rv_msg2.smoothScrollToPosition(mAdapter2.getItemCount());
    }

    /**
     * Requests the group's online count from the backend with the user signature and mGroupId;
     * failures and non-zero codes leave the text as it was.
     */
    private void groupOnlineMemberCount() {
        userSig = TotalUtil.getUserSig(context);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post("https://api.example:8192/chat/groupOnlineNum/v1")
                .headers("sign", HttpUrl.sign))
                .headers("source", "1011001001"))
                .headers("timeStamp", HttpUrl.timeStamp))
                .params("userSig", "" + userSig))
                .params("groupId", "" + mGroupId))
                .execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("chatGroupOnlineNum", body.toString());
                try {
                    TongBean bean = App.gson.fromJson(body, TongBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        String data = bean.getData();
                        //在线人数
                        if (TextUtils.isEmpty(signTotal)) {
                            tv_number.setText(data + "人在看");
                            tv_number2.setText(data + "人在看");
                        } else {
                            //在线+报名人数的一半
                            int allCount = Integer.parseInt(data);
                            int signCount = Integer.parseInt(signTotal);
                            int counts = allCount + signCount / 2;
                            tv_number.setText(counts + "人在看");
                            tv_number2.setText(counts + "人在看");
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> error) {
            }
        });
    }

    /**
     * Builds the entry the same way as onRecvGroupTextMessage, taking the avatar, name and ID from
     * extInfo keys, so both routes show the same way.
     */
    @Override
    public void receiveBarrage(TUIBarrageModel model) {
        Log.e("imsdk", "5成功返回消息--");
        if (model == null) {
            return;
        }
        String content = model.message;
        if (content.length() == 0) {
            return;
        }
        String userAvatar = model.extInfo.get("userAvatar");
        String userName = model.extInfo.get("userName");
        String userId = model.extInfo.get("userId");
        if (TextUtils.isEmpty(userName)) {
            userName = userId;
        }
        TUIBarrageMsgEntity msgEntity = new TUIBarrageMsgEntity();
        msgEntity.userName = userName;
        msgEntity.content = content;
        msgEntity.userId = userId;
        msgEntity.faceUrl = userAvatar;
        Random rand = new Random();
        int position = rand.nextInt(TUIBarrageConstants.MESSAGE_USERNAME_COLOR.length);
        msgEntity.color = context.getResources().getColor(TUIBarrageConstants.MESSAGE_USERNAME_COLOR[position]);
        mMsgList.add(msgEntity);
        mAdapterNotify();
    }

    /**
     * Zero padding and MATCH_PARENT width make the send dialog span the screen width, and the soft
     * input mode opens the keyboard with it; these window settings are applied before show.
     */
    private void showSendDialog() {
        Window window = mBarrageSendView.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        mBarrageSendView.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mBarrageSendView.show();
    }

    //管理员禁言个人
    private void muteDialog() {
        // Shows the tapped sender's name and avatar from userName and faceUrl; the avatar is
        // loaded only when faceUrl is non-empty, otherwise the layout's default image stays.
        View views = LayoutInflater.from(context).inflate(R.layout.dialog_layout_mute, null);
        final ButtomDialogView dialogView = new ButtomDialogView(context, views, true, true);

        CircleImageview iv_uAvatar = views.findViewById(R.id.iv_uAvatar);
        TextView tv_uname = views.findViewById(R.id.tv_uname);
        TextView tv_jinyan = views.findViewById(R.id.tv_jinyan);
        TextView tv_fengjin = views.findViewById(R.id.tv_fengjin);
        tv_uname.setText("" + userName);
        if (!TextUtils.isEmpty(faceUrl)) {
            RequestBuilder<Drawable> bean = Glide.with(context).load(faceUrl).placeholder(R.mipmap.avatar_default);
            bean.dontAnimate().into(iv_uAvatar);
        }

        // Muting sends the request and closes the dialog at once, without waiting for the reply.
        tv_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muteGroupMember();
                dialogView.cancel();
            }
        });
        // This option shows a toast and closes the dialog; no request is sent from here.
        tv_fengjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.getInstance(context).show("举报成功", 3000);
                dialogView.cancel();
            }
        });
        dialogView.show();

    }

    //删除评论信息
    private void muteDialog2(View view) {
        View views = LayoutInflater.from(context).inflate(R.layout.dialog_layout_mute2, null);
        final ButtomDialogView3 dialogView = new ButtomDialogView3(context, views, true, true);

        ImageView iv_delete = views.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除评论
                chatGroupDeleteMsg();
                dialogView.cancel();
            }
        });

        //获取控件在屏幕上的坐标
        int[] location = new int[2];
        // With Gravity.BOTTOM, y is the offset up from the bottom edge. Screen height 2000 and a
        // row top at 1500 give y = 500, which puts the dialog's bottom edge at the row's top.
        view.getLocationOnScreen(location);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int w = outMetrics.widthPixels;
        int h = outMetrics.heightPixels;

        WindowManager.LayoutParams layoutParams = dialogView.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.y = h - location[1];
        dialogView.getWindow().setAttributes(layoutParams);
        dialogView.setCanceledOnTouchOutside(true);//点击外部可以销毁
        dialogView.show();
    }

    //删除评论
    private void chatGroupDeleteMsg() {
        userSig = TotalUtil.getUserSig(context);
        UserPhone userPhone = new UserPhone();
        userPhone.setUserSig("" + userSig);
        userPhone.setGroupId("" + mGroupId);
        userPhone.setAccount("" + userId);//传递userId
        String toJson = App.gson.toJson(userPhone);
        Log.e("chatGroupDeleteMsg", toJson + "--");
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post("https://api.example:8192/chat/groupDeleteMsg/v1")
                .headers("sign", HttpUrl.sign))
                .headers("source", "1011001001"))
                .headers("timeStamp", HttpUrl.timeStamp))
                .upString(toJson, MediaType.parse(GetUserApi.dataType))
        ).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("chatGroupDeleteMsg", body.toString());

                try {
                    TongBean bean = App.gson.fromJson(body, TongBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ToastUtils.getInstance(context).show("删除成功", 3000);
                        messageBean bean1 = new messageBean();
                        bean1.setMsg("" + usermsg);//要被删除用户的提问
                        bean1.setUserName("" + userName);
                        String toJson = App.gson.toJson(bean1);
                        //群聊
                        V2TIMManager.getInstance().sendGroupCustomMessage(toJson.getBytes(), mGroupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                //消息发送成功
                                for (int i = 0; i < mMsgList.size(); i++) {
                                    String contents = mMsgList.get(i).content;
                                    // usermsg is read when the send completes, so it is whatever
                                    // entry was tapped last at that moment.
                                    if (usermsg.equals(contents)) {
                                        mMsgList.remove(i);
                                        i--;
                                    }
                                }
                                mAdapterNotify();
                            }

                            @Override
                            public void onError(int i, String s) {
                                //消息发送失败
                            }
                        });
                    } else {
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> error) {
            }
        });
    }

    //禁言
    private void muteGroupMember() {
        userSig = TotalUtil.getUserSig(context);
        UserPhone userPhone = new UserPhone();
        userPhone.setUserSig("" + userSig);
        userPhone.setGroupId("" + mGroupId);
        userPhone.setAccounts("" + userId);
        // 6 × 60 × 60 = 21600 seconds, sent as a string.
        int time = 6 * 60 * 60;//6小时，禁言时间(单位:秒)
        userPhone.setMuteTime("" + time);
        String toJson = App.gson.toJson(userPhone);
        Log.e("chatGroupForbidSendMsg", toJson + "--");
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<String>post("https://api.example:8192/chat/groupForbidSendMsg/v1")
                .headers("sign", HttpUrl.sign))
                .headers("source", "1011001001"))
                .headers("timeStamp", HttpUrl.timeStamp))
                .upString(toJson, MediaType.parse(GetUserApi.dataType))
        ).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("chatGroupForbidSendMsg", body.toString());
                try {
                    TongBean bean = App.gson.fromJson(body, TongBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ToastUtils.getInstance(context).show("禁言成功", 3000);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> error) {
            }
        });
    }

    /**
     * Any touch-down while the requested orientation is landscape and the overlay is hidden brings
     * the overlay back; the event is always passed on, so the touch still reaches its view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (!isShowing) {
                    show();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Removing the pending hide before posting a new one restarts the 7-second timer, so only one
     * hide is queued at a time.
     */
    public void show() {
        isShowing = true;
        layout_full_top.setVisibility(View.VISIBLE);
        layout_full_top.removeCallbacks(mRunnable);
        layout_full_top.postDelayed(mRunnable, 7000);
    }

    public void hide() {
        layout_full_top.setVisibility(View.GONE);
        isShowing = false;
    }


    /**
     * Forwards activity results to UMShareAPI, which needs them to finish a share started from
     * this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //友盟统计页面
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and the message and group listeners are removed here, which ends
        // stream updates and message handling through them.
        mLivePlayer.stopPlay();
        V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleListener);
        V2TIMManager.getInstance().removeGroupListener(mGroupListener);
    }

    @Override
    public void tokenRefresh() {
    }

    /**
     * Fetches config 55 and shows its notice in tv_tishi. wxList is rebuilt from the type current
     * when the response arrives: 1 takes exam_group, 2 civil_group, 9 pub_group, and any other
     * value leaves it empty.
     */
    private void getliveConfig() {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<String>get("https://api.example:8192/common/normal/config/v1")
                .headers("sign", HttpUrl.sign))
                .headers("source", "1011001001"))
                .headers("timeStamp", HttpUrl.timeStamp))
                .params("id", "" + 55)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("normalConfig52", body.toString());
                try {
                    noticeBean bean = App.gson.fromJson(body, noticeBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        noticeBean.DataBean data = bean.getData();
                        String notice = data.getNotice();//提示信息
                        if (!TextUtils.isEmpty(notice)) {
                            tv_tishi.setText("" + notice);
                        }
                        // Clearing first keeps at most one contact entry even if the config is
                        // fetched again.
                        wxList.clear();
                        if (type == 1) {
                            String exam_group = data.getExam_group();
                            wxList.add(exam_group);
                        } else if (type == 2) {
                            String civil_group = data.getCivil_group();
                            wxList.add(civil_group);
                        } else if (type == 9) {
                            String pub_group = data.getPub_group();
                            wxList.add(pub_group);
                        }
                    } else {
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                    }
                } catch (Exception e) {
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

    //直播全部信息
    private void livedetail() {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.<String>get("https://api.example:8192/live/info/v1")
                .headers("sign", HttpUrl.sign))
                .headers("source", "1011001001"))
                .headers("timeStamp", HttpUrl.timeStamp))
                .headers("authorization", TotalUtil.getAccessToken(context)))
                .params("id", liveId)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("mLivePlayer_detail", body.toString());
                liveDirectoryInfoBean bean = App.gson.fromJson(body, liveDirectoryInfoBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 0:
                        try {
                            liveDirectoryInfoBean.DataBean data = bean.getData();
                            liveId = data.getId() + "";
                            type = data.getType();
                            status = Integer.parseInt(data.getStatus());
                            signTotal = data.getSignTotal();

                            bookCover = data.getCover();
                            name = data.getTitle();

                            Log.e("mLivePlayer", "播放状态：" + status);
                            if (status == 0) {
                                ll_starts2.setVisibility(View.VISIBLE);
                                ll_starts3.setVisibility(View.GONE);
                                ll_starts4.setVisibility(View.GONE);

                                // The restart happens at most once per activity, because codes is
                                // never reset after this increment.
                                if (codes == 0) {
                                    mLivePlayer.startLivePlay(pullUrl);
                                    codes = codes + 1;
                                    Log.e("mLivePlayer", "重新启动播放");
                                }else {
                                    Log.e("mLivePlayer", "启动失败");
                                }
                            } else {
                                ll_starts4.setVisibility(View.VISIBLE);
                                ll_starts3.setVisibility(View.VISIBLE);
                                ll_starts2.setVisibility(View.GONE);
                                mLivePlayer.stopPlay();
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 3103:
                    case 3104:
                    case 3105:
                    case 3106:
                    case 3107:
                        GetUserApi.refreshToken(context);
                        break;
                }
            }
        });
    }

    /**
     * Counts restarts made by livedetail: 0 lets an error trigger livedetail and a restart, and
     * after the first restart it stays at 1.
     */
    private int codes = 0;
}
