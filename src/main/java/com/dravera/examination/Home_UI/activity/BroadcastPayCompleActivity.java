/*
 * Shows the screen that follows a successful purchase and offers three actions: open
 * PurchasedCoursesActivity, return to MainActivity, or copy a fixed account string to the
 * clipboard. BaseAcitivity drives setup through getLayoutId and init, and init attaches this
 * activity as the click listener of the @BindView fields that ButterKnife binds in onCreate. Both
 * navigation actions clear the activities above their target and finish this one. onResume and
 * onPause report the page to MobclickAgent.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.activity.PurchasedCoursesActivity;
import com.umeng.analytics.MobclickAgent;

public class BroadcastPayCompleActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Holds the activity itself, so listener code can pass a Context without qualifying this.
     */
    private Context context = this;
    @BindView(R.id.tv_changgong)
    TextView tv_changgong;
    @BindView(R.id.tv_zhibo)
    TextView tv_zhibo;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    private String broadcastId;
    private Intent intent;
    private TextView tvToolBarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_pay_comple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        broadcastId=getIntent().getStringExtra("broadcastId");
        // The toolbar's built-in title is switched off below because the text is shown in the
        // separate toolbar_title TextView.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付成功");//设置标题文字
        // The up arrow calls onBackPressed, so it behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_zhibo.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG rather than adding
        // it to the flags already set.
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tv_fuzhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_zhibo:
                //我的课程-直播课程
                intent = new Intent(context, PurchasedCoursesActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an instance of PurchasedCoursesActivity already in
                // the task is brought forward and the activities above it are removed; finish then
                // drops this page as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("current", "1");
                intent.putExtra("paycom", "1");
                context.startActivity(intent);
                finish();
                break;
            case R.id.tv_shouye:
                //首页
                intent = new Intent(this, MainActivity.class);
                // Same clearing as above, aimed at MainActivity; here the extra intentType is an
                // int, 0, not a string.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intentType", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_fuzhi:
                //复制账号
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText("example_account");
                ToastUtils.getInstance(context).show("复制成功", 3000);
                break;
            default:
                break;
        }
    }

    /**
     * The token and network hooks required by BaseAcitivity do nothing on this page.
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

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired, so the analytics library can time the
        // page while it is visible.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
