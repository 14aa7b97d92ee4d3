/*
 * Sets the toolbar title from the intent, starts SuperPlayerView on the videoUrl extra, and passes
 * onResume, onPause and onDestroy on to that player. The url is kept in a field because the player
 * later calls back into onStartFullScreenPlay, which needs the same url. The stop-fullscreen,
 * float-window, token and network callbacks do nothing.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravera.examination.R;
import com.dravera.examination.aliyunVideo.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;

/**
 * 1对1课程的试听/回放视频（extras videoUrl、title）；全屏时转到 V1VideoFullscreenActivity
 */
public class V1CourseVideoActivity2 extends BaseAcitivity implements SuperPlayerView.OnSuperPlayerViewCallback {
    RelativeLayout layout_title;
    Toolbar toolbar;
    TextView tvToolBarTitle;
    SuperPlayerView mSuperPlayerView;
    AliyunVodPlayerView mAliyunVodPlayerView;
    private String videoUrl;

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Hiding the default title leaves tvToolBarTitle as the only visible title. The up
            // arrow enabled here is handled by the navigation listener below.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Concatenating with an empty string turns a missing title extra into the text null
        // instead of passing null to setText.
        tvToolBarTitle.setText("" + getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoUrl = getIntent().getStringExtra("videoUrl");
        // Registering this activity lets the player invoke the callback methods it overrides
        // below.
        mSuperPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = videoUrl;
        mSuperPlayerView.playWithModel(model);
    }

    @Override
    public void onStartFullScreenPlay() {
        // This activity is not finished, so the inline player stays on the back stack and gets
        // onResume when the fullscreen screen closes. The extra key videoUrl is the one
        // V1VideoFullscreenActivity reads.
        Intent intent = new Intent(this, V1VideoFullscreenActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        startActivity(intent);
    }

    @Override
    public void onStopFullScreenPlay() {
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
        finish();
    }

    @Override
    public void onStartFloatWindowPlay() {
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
        // release runs after super.onDestroy and before resetPlayer, the same order the fullscreen
        // activity uses.
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v1_course_video2;
    }

    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
