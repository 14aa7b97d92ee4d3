/*
 * Lets the user choose one of three player options, stored through TotalUtil as the codes "1", "2"
 * and "3" for the rela_tengxun, rela_aliyun and rela_h5 rows. init() reads the stored code and
 * puts the check image on the matching row. It also makes all three rows send taps to onClick(). A
 * tap saves that row's code and closes the screen, so the next visit shows the new choice.
 * onResume and onPause report the screen to the Umeng analytics agent.
 */
package com.dravera.examination.My_UI.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

public class PlayerTypeActivity extends BaseAcitivity implements View.OnClickListener {
    private Context context = this;
    private String apksize;
    private static final int REQUEST_CODE_APP_INSTALL = 2;
    private String mPackageName;
    private String versonName;
    @BindView(R.id.rela_tengxun)
    RelativeLayout rela_tengxun;
    @BindView(R.id.rela_aliyun)
    RelativeLayout rela_aliyun;
    @BindView(R.id.rela_h5)
    RelativeLayout rela_h5;
    @BindView(R.id.iv_tengxun)
    ImageView iv_tengxun;
    @BindView(R.id.iv_aliyun)
    ImageView iv_aliyun;
    @BindView(R.id.iv_h5)
    ImageView iv_h5;
    private ProgressDialog pd;
    private int total = 0;
    private TextView tvToolBarTitle;


    /**
     * Launches with a plain Intent and no extra flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlayerTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // getSupportActionBar() can return null, so both display options are set only when an
        // action bar exists.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = this.findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("播放器");
        // The toolbar's up arrow behaves like the back key, closing the screen without saving
        // anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Null or empty means no choice was saved, so the first row is marked as the default. A
        // stored value other than "1", "2" or "3" marks no row. For example, "2" puts the check
        // only on iv_aliyun, and the other two keep their layout images.
        String playerType = TotalUtil.getPlayerType(context);
        if (!TextUtils.isEmpty(playerType)) {
            if (playerType.equals("1")) {
                iv_tengxun.setImageResource(R.mipmap.ic_player_yes);
            } else if (playerType.equals("2")) {
                iv_aliyun.setImageResource(R.mipmap.ic_player_yes);
            } else if (playerType.equals("3")) {
                iv_h5.setImageResource(R.mipmap.ic_player_yes);
            }
        } else {
            iv_tengxun.setImageResource(R.mipmap.ic_player_yes);
        }
        // All three rows share this activity as their listener; onClick tells them apart by view
        // id.
        rela_tengxun.setOnClickListener(this);
        rela_aliyun.setOnClickListener(this);
        rela_h5.setOnClickListener(this);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_type;
    }

    @Override
    public void onClick(View v) {
        // When TotalUtil.isClickAllowed() returns false the tap is dropped: nothing is stored and the
        // screen stays open.
        if (!TotalUtil.isClickAllowed()) return;
        // Each branch saves its code before finish(), so the choice is stored even though the
        // screen closes at once. An id outside the three rows does nothing.
        switch (v.getId()) {
            case R.id.rela_aliyun:
                TotalUtil.setPlayerType(context, "2");
                finish();
                break;
            case R.id.rela_tengxun:
                TotalUtil.setPlayerType(context, "1");
                finish();
                break;
            case R.id.rela_h5:
                TotalUtil.setPlayerType(context, "3");
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the agent can track when this screen is in
        // the foreground.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


}
