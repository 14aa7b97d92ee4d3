/*
 * Shows the screen reached after a payment, titled "支付完成", with three tappable text views: one
 * opens PurchasedCoursesActivity, one returns to MainActivity, and one copies a fixed string to
 * the clipboard. The @BindView fields are filled by ButterKnife.bind in onCreate through
 * PayCompleActivity_ViewBinding and stay null before that call. init wires the toolbar and the
 * click listeners, and onClick routes each click by view id. onResume and onPause report the page
 * to the Umeng MobclickAgent.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.activity.PurchasedCoursesActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 支付完成页面
 */
public class PayCompleActivity extends BaseAcitivity implements  View.OnClickListener{

    /**
     * The activity itself, used for building intents, the vtype lookup and the toast.
     */
    private Context context = this;
    @BindView(R.id.tv_changgong)
    TextView tv_changgong;
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;
    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    /**
     * Shared by both navigation branches of onClick and overwritten on each click.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_comple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the four @BindView fields by constructing PayCompleActivity_ViewBinding against
        // this activity's window.
        ButterKnife.bind(this);
    }

    private TextView tvToolBarTitle;
    @Override
    protected void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The default title is turned off so only the custom toolbar_title TextView shows
            // text, and the up arrow is turned on for the navigation listener below.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("支付完成");

//        设置返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow behaves exactly like the system back key.
                onBackPressed();
            }
        });

        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // setFlags replaces the whole paint flag set with only the underline flag rather than
        // adding to it.
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fuzhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click, though only the tv_xuexi branch uses it.
        String current = TotalUtil.getvtype(context);
        switch (v.getId()) {

            case R.id.tv_xuexi:
                intent = new Intent(context, PurchasedCoursesActivity.class );
                // If PurchasedCoursesActivity is already in the task, the activities above it are
                // cleared so an existing instance is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Empty or "1" sends "0", and "2" sends "2"; for example a vtype of "3" matches
                // neither branch and no "current" extra is added.
                if (TextUtils.isEmpty(current)){
                    intent.putExtra("current", "0");
                }else {
                    if (current.equals("1")){
                        intent.putExtra("current", "0");
                    }else  if (current.equals("2")){
                        intent.putExtra("current", "2");
                    }
                }

                //标记是否是从支付完成页面进入学习页
                intent.putExtra("paycom", "1");
                context.startActivity(intent);

                // Finishing removes this page, so going back from the next screen does not return
                // here.
                finish();
                break;

            case R.id.tv_shouye:
                intent = new Intent(this,MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Sent as an int extra, so the receiver must read it with getIntExtra.
                intent.putExtra("intentType",0);
                startActivity(intent);

                finish();
                break;

            case R.id.tv_fuzhi:
                // The cast holds because the CLIPBOARD_SERVICE object is an
                // android.content.ClipboardManager, which extends this text-only android.text
                // variant.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText("sample_account01");
                ToastUtils.getInstance(context).show("复制成功",3000);
                break;
        }
    }


    /**
     * Network changes and token refresh need no handling on this page.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) { }
    @Override
    protected void onNetworkDisConnected() { }
    @Override
    public void tokenRefresh() { }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call so the analytics session for this page opens
        // and closes with it.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }



}
