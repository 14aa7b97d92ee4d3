/*
 * Plays one url, taken from the videoUrl extra, in a SuperPlayerView with the window set to
 * fullscreen and kept awake. It passes onResume, onPause and onDestroy on to that player. Tapping
 * ll_backs finishes it and returns to whichever screen started it.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;

/**
 * 1对1课程视频全屏播放（extra videoUrl），左上角返回
 */
public class V1VideoFullscreenActivity extends BaseAcitivity {
    AliyunVodPlayerView mAliyunVodPlayerView;
    SuperPlayerView mSuperPlayerView;
    ImageView iv_back;
    LinearLayout ll_backs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vod_fullscreen;
    }

    @Override
    protected void init() {
        // Both window flags are OR-ed into one mask, so a single addFlags call keeps the screen on
        // and hides the status bar while this window shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SuperPlayerModel model = new SuperPlayerModel();
        // If the extra is absent the url is null, and that null is handed to the player unchanged.
        model.url = getIntent().getStringExtra("videoUrl");
        mSuperPlayerView.playWithModel(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The player is released only after super.onDestroy has run, and is then reset.
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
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
