/*
 * Confirms a completed payment and offers three actions. "Go study" returns to MainActivity with
 * intentType 0. Order details opens MyOrderDetailActivity for orderId, which comes from the
 * launching intent or, if that is empty, from the value stored by TotalUtil. The underlined copy
 * link puts a fixed text on the clipboard and shows a toast. onCreate binds the views with
 * ButterKnife after the base class's onCreate, and onClick handles all three buttons.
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
import com.dravera.examination.My_UI.activity.MyOrderDetailActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

//职业技能提升支付完成
public class VocationalSkillsPayCompleActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_changgong)
    TextView tv_changgong;
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;//前往学习
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;//订单详情
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;//复制
    private Context context = this;
    private Intent intent;
    private TextView tvToolBarTitle;
    /**
     * Read from the "orderId" extra in init. It is null when the extra is absent.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vocationalskills_pay_comple;
    }

    @Override
    protected void init() {
        orderId = getIntent().getStringExtra("orderId");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付成功");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VocationalSkillsPayCompleActivity.this.onBackPressed();
            }
        });

        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // Draws the copy link's text underlined.
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fuzhi.setOnClickListener(this);
    }

    /**
     * A single handler for all three clickable views, chosen by view id. Both navigation actions
     * also finish this screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xuexi:
                //前往学习
                intent = new Intent(this, MainActivity.class);
                // If MainActivity is already in the task, the activities above it are closed
                // rather than a new copy stacking on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intentType", 0);
                startActivity(intent);
                this.finish();
                break;
            case R.id.tv_shouye:
                //订单详情
                if (TextUtils.isEmpty(orderId)) {
                    // Reached when the extra was missing or empty, since TextUtils.isEmpty covers
                    // both cases.
                    orderId= TotalUtil.getorderId(this);
                }
                intent = new Intent(context, MyOrderDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Concatenating with "" sends the text "null" if no id was found either.
                intent.putExtra("orderId", "" + orderId);
                intent.putExtra("OrderType", "-1");
                startActivity(intent);
                this.finish();
                break;
            case R.id.tv_fuzhi:
                //复制到剪贴板
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The system service is an android.content.ClipboardManager, a subclass of the
                // older android.text type used here, so the cast holds. setText replaces the
                // current clipboard contents.
                cmb.setText("YOUR_PASSWORD_HERE");
                ToastUtils.getInstance(context).show("复制成功", 3000);
                break;
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reports this page to the Umeng analytics agent on resume, paired with onPause below.
     */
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
