/*
 * Plays one video from the videoUrl extra in a player view under a toolbar titled 试听课程. The player
 * follows the activity lifecycle: it resumes and pauses with the screen and is released when the
 * screen is destroyed.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.superplayer.SuperPlayerModel;
import com.dravera.examination.superplayer.SuperPlayerView;

/**
 * 1对1辅导老师的试听视频（extra videoUrl）
 */
public class TutoringVideoActivity2 extends BaseAcitivity {
    Toolbar toolbar;
    TextView tvToolBarTitle;
    SuperPlayerView mSuperPlayerView;
    RelativeLayout layout_title;

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("试听课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SuperPlayerModel model = new SuperPlayerModel();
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
        // The base class tears down first, then the player is released and then reset.
        super.onDestroy();
        mSuperPlayerView.release();
        mSuperPlayerView.resetPlayer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_video2;
    }

    /**
     * Token refresh and network state changes are not handled on this screen.
     */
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
