/*
 * Runs the screen shown after a payment and routes the user onward from it. It reads an optional
 * "videoid" extra, sets the toolbar title and wires three labels. One label opens the video player
 * for the purchased video, one returns to MainActivity, and one copies a fixed account name to the
 * clipboard. Both navigation choices call finish, so this screen does not stay behind them.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 支付成功页面
 */
public class VideoPayCompleActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_changgong)
    TextView tv_changgong;
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    private TextView tvToolBarTitle;
    /**
     * Optional id of the purchased video from the launching intent. When it is empty, the study
     * button falls back to the id stored through TotalUtil.
     */
    private String videoid;
    private Intent intent;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates VideoPayCompleActivity_ViewBinding, which fills the @BindView
        // fields from the window's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        videoid = getIntent().getStringExtra("videoid");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up-arrow setup is guarded. The visible title
        // comes from the custom toolbar_title view instead of the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付成功");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_fuzhi.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_comple;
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xuexi:
                // The stored id is read on every click but used only when the intent carried no
                // videoid. In that fallback, "" + turns a null stored id into the text "null".
                String storedVideoId = TotalUtil.getexamVideoId(context);
                intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!TextUtils.isEmpty(videoid)) {
                    intent.putExtra("examVideoId", "" + videoid);
                } else {
                    intent.putExtra("examVideoId", "" + storedVideoId);
                }
                // directoryId is always "01" when the player is opened from this screen.
                intent.putExtra("directoryId", "01");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_shouye:
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // MainActivity receives intentType 0 here, while VideoExplainAllActivity's back
                // arrow sends 2.
                intent.putExtra("intentType", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_fuzhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts a fixed string on the clipboard, then shows a confirmation toast with 3000
                // passed as its duration argument.
                cm.setText("service_account_demo");
                ToastUtils.getInstance(context).show("复制成功", 3000);
                break;
        }
    }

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
}
