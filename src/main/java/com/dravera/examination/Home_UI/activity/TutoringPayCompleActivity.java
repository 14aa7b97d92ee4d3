/*
 * Screen shown once a payment has completed. init reads the order id from the launching intent,
 * sets up a toolbar whose navigation icon acts as back, and registers this class as the click
 * listener for three text views. onClick sends the user down one of three paths: store a
 * study-type value and open the course appointment screen, open the order detail screen for the
 * order id, or copy a fixed string to the clipboard. The two navigation paths also finish this
 * activity. onResume and onPause report the screen to the Umeng analytics agent.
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

import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.My_UI.activity.MyOrderDetailActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.activity.AppointmentCourseActivity;
import com.umeng.analytics.MobclickAgent;

public class TutoringPayCompleActivity extends BaseAcitivity implements View.OnClickListener {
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
     * Aliases the activity itself, so starting activities through context is the same as calling
     * them on this.
     */
    private Context context = this;
    private Intent intent;
    /**
     * Sent to the order detail screen; null when the launching intent had no "orderId" extra,
     * which onClick covers with a stored fallback.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_pay_comple;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void init() {
        orderId = getIntent().getStringExtra("orderId");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-arrow settings are applied only
        // when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付成功");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // setFlags replaces the paint's existing flags with only the underline flag rather than
        // adding it to them.
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fuzhi.setOnClickListener(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shouye:
                // Stores the value "1" through TotalUtil before opening the appointment screen.
                TotalUtil.setstutype(this, "1");
                intent = new Intent(context, AppointmentCourseActivity.class);
                context.startActivity(intent);
                // Finishing removes this screen, so pressing back on the next screen does not
                // return to it.
                finish();
                break;
            case R.id.tv_xuexi:
                // When the intent carried no id (null or ""), the id kept by TotalUtil is used
                // instead.
                if(TextUtils.isEmpty(orderId)){
                    orderId = TotalUtil.getorderId(this);
                }
                intent = new Intent(context, MyOrderDetailActivity.class);
                // If MyOrderDetailActivity is already in the task, the activities above it are
                // cleared and that instance is brought to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Concatenation always passes a String; a null orderId would arrive as the text
                // "null".
                intent.putExtra("orderId", "" + orderId);
                intent.putExtra("OrderType", "-1");
                startActivity(intent);
                finish();
                break;

            // Unlike the other two options, this one keeps the user on this screen.
            case R.id.tv_fuzhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText("example_contact_01");
                ToastUtils.getInstance(context).show("复制成功",3000);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Umeng session timing relies on this call being paired with the one in onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
