/*
 * Settings screen that shows the cache size, the mobile-network download flag and the notification
 * state, and handles taps on five bound views. init sets the flag icon from the stored value and
 * fills in the cache size. onResume refreshes the notification label each time the screen comes
 * back. onViewClicked tells taps apart by view id: the logout, cache and account-removal rows open
 * confirm dialogs, the network icon writes "1" or "2" through TotalUtil, and the notification row
 * opens system settings. Confirming logout calls Logout, which posts the refresh token; on code 0
 * it clears the user, opens LoginActivity and finishes this screen.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NotificationsUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 应用设置
 */

public class SetActivity2 extends BaseAcitivity {
    @BindView(R.id.rela_huancun)
    RelativeLayout rela_huancun;
    @BindView(R.id.rela_xiaoxi)
    RelativeLayout rela_xiaoxi;
    @BindView(R.id.rela_zhuxiao)
    RelativeLayout rela_zhuxiao;
    @BindView(R.id.iv_wangluo)
    ImageView iv_wangluo;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_right)
    ImageView Rightiv;
    @BindView(R.id.tv_open)
    TextView tv_open;
    /**
     * True means the next tap on the network icon offers to turn mobile downloads on. It is
     * rebuilt from the stored flag at each tap before it is used.
     */
    boolean isPlay = true;
    @BindView(R.id.cacel_app)
    TextView Appcacel;
    /**
     * Shared by the logout, cache and account-removal dialogs, and replaced by a new builder on
     * each of those taps. The network branch uses its own local builder instead.
     */
    private CustomDialog.Builder builder;
    /**
     * Last value read of the stored download flag: "1" is shown as on, while "2", null or empty
     * are shown as off.
     */
    private String getwangluo;
    /**
     * Set when the activity is constructed, so it holds the activity itself. The dialogs,
     * TotalUtil calls and the logout callback all use it.
     */
    private Context context = this;
    private Intent intent;

    /**
     * Opens this screen with a plain intent that carries no extras, so everything shown comes from
     * stored values.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        getwangluo = TotalUtil.getwangluo(context);
        // Null, empty and "2" all show the off icon, and only "1" shows the on icon. Any other
        // value leaves the layout's default image.
        if (getwangluo == null || getwangluo.equals("2") || getwangluo.equals("")) {
            iv_wangluo.setImageResource(R.mipmap.ic_guan);
        } else if (getwangluo.equals("1")) {
            iv_wangluo.setImageResource(R.mipmap.ic_kai);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden so the separate toolbar_title text shows instead. Both
        // the up arrow and the navigation click just finish the activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) findViewById(R.id.toolbar_title)).setText("设置");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getTotalCacheSize can throw. If it does, tv_number keeps the text the layout gave it and
        // the screen still opens.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            tv_number.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and returns true, so super.onKeyDown does not run for this
        // key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.rela_xiaoxi, R.id.rela_huancun, R.id.rela_zhuxiao, R.id.iv_wangluo, R.id.cacel_app})
    public void onViewClicked(View view) {
        // A click is dropped when isClickAllowed returns false. This check sits on top of the
        // debouncing already done by the generated listeners.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cacel_app:
                // Only the confirm button acts: it calls Logout, and the screen stays open until
                // the server answers with code 0.
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要退出登录吗？");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                        Logout();
                    }
                });

                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {

                    }
                });
                builder.show();
                break;
            //下载与网络设置
            case R.id.iv_wangluo:
                // The flag is read again here because the dialog buttons below may have changed it
                // since init. Example: a stored "1" sets isPlay false, so the else branch turns
                // downloads off at once without a dialog. Null or "2" sets isPlay true, so the
                // user is asked first.
                getwangluo = TotalUtil.getwangluo(context);
                if (getwangluo == null || getwangluo.equals("2")) {
                    isPlay = true;
                } else if (getwangluo.equals("1")) {
                    isPlay = false;
                }
                if (isPlay) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("温馨提示：运营商网络下载可能会导致超额流量，确认开启？");
                    builder.setPositiveButton("开启", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            // Only this path switches the icon to on, and the flag is saved as "1"
                            // right after.
                            iv_wangluo.setImageResource(R.mipmap.ic_kai);
                            TotalUtil.setwangluo(context, "1");

                        }
                    });

                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            // Cancel stores "2" and leaves the icon as it was.
                            TotalUtil.setwangluo(context, "2");
                        }
                    });
                    builder.show();
                } else {
                    iv_wangluo.setImageResource(R.mipmap.ic_guan);
                    TotalUtil.setwangluo(context, "2");
                }
                // The next tap re-reads the flag and overwrites isPlay, unless the stored flag is
                // an empty string. In that case this flipped value decides which branch runs.
                isPlay = !isPlay;
                break;
            //通知设置
            case R.id.rela_xiaoxi:
                // From Lollipop up this opens the app's notification page, passing the package and
                // uid under both the android.provider extra keys and the app_package/app_uid keys.
                // On KitKat exactly it opens the app details page, and older versions open general
                // settings. Each path uses its own request code, from 1 to 4. tv_open is not
                // updated here; onResume updates it when the user returns.
                ApplicationInfo appInfo = getApplicationInfo();
                String pkg = getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    //android 5.0及以上
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                        intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                        intent.putExtra("app_package", pkg);
                        intent.putExtra("app_uid", uid);
                        startActivityForResult(intent, 1);
                    }
                    // android 4.4
                    else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName())); // 根据包名跳转
                        startActivityForResult(intent, 2);
                    }
                    // 其他
                    else {
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 3);
                    }
                } catch (Exception e) {
                    // Reached when starting the chosen settings page throws, for example when no
                    // activity handles that action.
                    startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 4);
                }
                break;
            //缓存清理
            case R.id.rela_huancun:
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要清空缓存吗？");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                        DataCleanManager.clearAllCache(context);
                        // The label is set to the fixed text "0.00M" instead of measuring the
                        // cache again.
                        tv_number.setText("0.00M");
                        ToastUtils.getInstance(context).show("缓存已清除", 3000);
                    }
                });

                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {

                    }
                });
                builder.show();
                break;
            //注销账号
            case R.id.rela_zhuxiao:
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("我们为您提供了7天的犹豫期，如果在此期间您登录该账号，我们将自动撤销注销，如果在此期间您未登录，我们将彻底注销您的账号。");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                    }
                });

                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * 退出接口
     */
    private void Logout() {
        // Posts the stored refresh token with three headers: a signature from SignUtils, a fixed
        // source value of "102" and a timestamp from TimeUtil.
        OkGo.<String>post("https://api-service.example:8101/auth/logout")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refreshToken", TotalUtil.getRefreshToken(context))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            Log.e("Logout1", body.toString());
                            // Any exception from reading or parsing the body is caught below,
                            // leaving the screen unchanged.
                            ConfirmBean confirmBean = App.gson.fromJson(body, ConfirmBean.class);
                            int code = confirmBean.getCode();
                            // On code 0 the stored user is cleared before LoginActivity starts,
                            // and this screen is then finished so back does not return to it. Any
                            // other code goes to GetUserApi.setCode together with the server
                            // message and the "/auth/logout" path.
                            if (code == 0) {
                                GetUserApi.setUserlogout(context);
                                Intent intent = new Intent(context, LoginActivity.class);
                                startActivity(intent);
                                SetActivity2.this.finish();
                            } else {
                                GetUserApi.setCode(context, code, confirmBean.getMsg(), "/auth/logout");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(context);
        boolean isOpened = false;
        // Runs each time the screen becomes visible, including after the user returns from the
        // notification settings opened above, so the label follows changes made there. Below
        // KitKat the check is skipped and the label reads not enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isOpened = NotificationsUtils.isNotificationEnabled(this);
        }
        if (isOpened) {
            tv_open.setText("已开启");
        } else {
            tv_open.setText("未开启");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // Every id bound by SetActivity2_ViewBinding must be present in this layout, or
        // findRequiredView throws during binding.
        return R.layout.activity_set2;
    }

    @Override
    public void tokenRefresh() {

    }
}
