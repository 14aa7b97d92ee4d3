/*
 * Shows the screen reached after a payment succeeds and sends the user on from it. The base
 * activity gets the layout through getLayoutId, and onCreate binds the views with ButterKnife.
 * init reads the order id from the launching intent and wires up the toolbar and three clickable
 * text views. onClick is the single handler: one view returns to MainActivity, one opens
 * MyOrderDetailActivity for the order, and one copies a fixed string to the clipboard. onResume
 * and onPause report the screen to Umeng analytics.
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

/*支付成功界面*/
public class BookPayCompleActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_changgong)
    TextView tv_changgong;
    /**
     * Holds this activity as a Context, used for the order-detail intent, the toast and the
     * analytics calls.
     */
    private Context context =this;
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    private TextView tvToolBarTitle;
    /**
     * Shared by both navigation branches of onClick; it keeps only the latest intent built.
     */
    private Intent intent;
    /**
     * Null when the launching intent has no "orderId" extra; onClick falls back to
     * TotalUtil.getorderId when it is null or empty.
     */
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_pay_comple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the window's decor view (see the one-argument constructor
        // of BookPayCompleActivity_ViewBinding), so the content layout must already be set when
        // this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        orderId = getIntent().getStringExtra("orderId");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The default title is hidden so only the custom toolbar_title TextView shows text;
            // the up arrow is enabled and handled by the listener set below.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付成功");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow behaves the same as the system back key.
                onBackPressed();
            }
        });
        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // it to the existing flags.
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fuzhi.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_xuexi:
                intent = new Intent(this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task the activities above it
                // are cleared; finish() then also removes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intentType", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_shouye:
                // TextUtils.isEmpty covers both a missing extra (null) and an empty one (""); in
                // either case the id stored through TotalUtil is used.
                if (TextUtils.isEmpty(orderId)){
                    orderId = TotalUtil.getorderId(this);
                }
                intent = new Intent(context, MyOrderDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // String concatenation turns a null orderId into the text "null", so the extra
                // itself is never null.
                intent.putExtra("orderId", orderId + "");
                // OrderType is sent as the string "-1", not as an int.
                intent.putExtra("OrderType", "-1");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_fuzhi:
                ClipboardManager clip = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // Copies a fixed string that does not depend on the order, using
                // android.text.ClipboardManager, whose setText takes plain text.
                clip.setText("service_account_01"); // 复制
                ToastUtils.getInstance(context).show("复制成功",3000);
                break;


        }

    }

    /**
     * Connectivity changes are ignored on this screen; the base class requires these overrides,
     * and tokenRefresh below is empty for the same reason.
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
    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking expects onResume and onPause to be called in pairs, so each override
        // forwards to MobclickAgent after its super call.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
