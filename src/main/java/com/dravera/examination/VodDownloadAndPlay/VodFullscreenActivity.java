/*
 * Plays one video full screen. init reads the video address from the launching intent's videoUrl
 * extra, puts it in a SuperPlayerModel and starts playback on the SuperPlayerView. The activity's
 * resume, pause and destroy steps are passed on to the player, and the back area closes the
 * screen. The player callbacks and the base activity's network and token hooks are left empty, so
 * those events change nothing here.
 */
package com.dravera.examination.VodDownloadAndPlay;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;

//全屏播放下载的视频 (extra videoUrl)
public class VodFullscreenActivity extends BaseAcitivity implements SuperPlayerView.OnSuperPlayerViewCallback {
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_backs)
    LinearLayout ll_backs;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vod_fullscreen;
    }

    @Override
    protected void init() {
        // Keeps the screen on and hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSuperPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // A missing extra gives a null url, which is passed on as is.
        model.url = getIntent().getStringExtra("videoUrl");
        mSuperPlayerView.playWithModel(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player follows the activity's lifecycle: it resumes here and pauses in onPause.
        mSuperPlayerView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSuperPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen is destroyed, the player is released and then reset.
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
    }

    /**
     * Left empty, so these player events have no effect in this activity.
     */
    @Override
    public void onStartFullScreenPlay() {
    }

    @Override
    public void onStopFullScreenPlay() {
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
     * Network changes are not acted on in this screen.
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
