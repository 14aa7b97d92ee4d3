/*
 * Runs a settings screen for phone, password, download, PDF, notification, cache, player and
 * account options. init wires the toolbar and click handlers, then paints the cache size and two
 * switches from strings that TotalUtil stores, where "1" shows the ic_kai image and "2" shows
 * ic_guan. onResume refreshes the notification status, the masked phone number and the player
 * label each time the screen comes back, and it loads getmobile, which gates the phone and
 * password entries. onClick routes each tap by view id. A tap either flips a stored switch, opens
 * another screen or system settings, or shows a CustomDialog whose confirm button clears the
 * cache, applies for account cancellation or logs out.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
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

public class SetActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.rela_phone)
    RelativeLayout rela_phone;

    @BindView(R.id.rela_psd)
    RelativeLayout rela_psd;

    @BindView(R.id.iv_wangluo)
    ImageView iv_wangluo;

    @BindView(R.id.iv_pdf)
    ImageView iv_pdf;

    @BindView(R.id.rela_xiaoxi)
    RelativeLayout rela_xiaoxi;

    @BindView(R.id.rela_huancun)
    RelativeLayout rela_huancun;

    @BindView(R.id.rela_zhuxiao)
    RelativeLayout rela_zhuxiao;

    @BindView(R.id.rela_bofang)
    RelativeLayout rela_bofang;

    @BindView(R.id.rela_pdf)
    RelativeLayout rela_pdf;

    @BindView(R.id.iv_right)
    ImageView Rightiv;

    @BindView(R.id.cacel_app)
    TextView Appcacel;

    @BindView(R.id.tv_bofang)
    TextView tv_bofang;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_open)
    TextView tv_open;

    /**
     * Builds a plain intent with no extras, because everything the screen shows is read from
     * TotalUtil storage in init and onResume.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    /**
     * Both flags start true, but each tap re-derives them from storage before use. Their old value
     * only matters when the stored string is neither "1" nor "2", for example empty; then it
     * carries over from the previous tap's flip.
     */
    private boolean isPlay = true;
    private boolean isPlay2 = true;
    private String getwangluo;
    private String getpdf;
    /**
     * Shared by the cache, cancellation and logout dialogs and reassigned on each of those taps,
     * so it only ever holds the most recent one.
     */
    private CustomDialog.Builder builder;
    /**
     * Set in onResume, which Android runs before the screen takes taps. It stays null only if the
     * activity never resumed.
     */
    private String getmobile;
    /**
     * Runs at construction and holds this activity itself. Every TotalUtil, dialog and toast call
     * below uses it.
     */
    private Context context = SetActivity.this;


    @Override
    protected void init() {
        //标题设置
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-arrow settings are applied only
        // when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView title = findViewById(R.id.toolbar_title);
        title.setText("设置");
        // The navigation arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rela_phone.setOnClickListener(this);
        rela_psd.setOnClickListener(this);
        iv_wangluo.setOnClickListener(this);
        rela_xiaoxi.setOnClickListener(this);
        rela_huancun.setOnClickListener(this);
        rela_zhuxiao.setOnClickListener(this);
        rela_bofang.setOnClickListener(this);
        iv_pdf.setOnClickListener(this);
        Appcacel.setOnClickListener(this);

        // One try covers the cache size and both switches, so an exception in an early step skips
        // the later ones and leaves those views as the layout drew them.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(context);
            tv_number.setText(cacheSize);

            getwangluo = TotalUtil.getwangluo(context);
            // null, "" or "2" show ic_guan and "1" shows ic_kai. Any other string matches no
            // branch and leaves the layout's image.
            if (getwangluo == null || getwangluo.equals("2") || getwangluo.equals("")) {
                iv_wangluo.setImageResource(R.mipmap.ic_guan);
            } else if (getwangluo.equals("1")) {
                iv_wangluo.setImageResource(R.mipmap.ic_kai);
            }
            getpdf = TotalUtil.getpdf(context);
            // Same mapping as the download switch, applied to the stored PDF value.
            if (getpdf == null || getpdf.equals("2") || getpdf.equals("")) {
                iv_pdf.setImageResource(R.mipmap.ic_guan);
            } else if (getpdf.equals("1")) {
                iv_pdf.setImageResource(R.mipmap.ic_kai);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that TotalUtil.isClickAllowed() rejects are dropped here, before any dialog opens or
        // any request is sent.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rela_phone: //修改手机号
                // Both the phone and password rows open UpdatePhoneActivity with the current
                // number, differing only in the type string. With no number stored, a toast is
                // shown for 3000 ms instead.
                if (!TextUtils.isEmpty(getmobile)) {
                    UpdatePhoneActivity.start(context, getmobile, "phoneType");
                } else {
                    ToastUtils.getInstance(context).show("手机号不能为空", 3 * 1000);
                }
                break;
            case R.id.rela_psd: //修改密码
                if (!TextUtils.isEmpty(getmobile)) {
                    UpdatePhoneActivity.start(context, getmobile, "pwdType");
                } else {
                    ToastUtils.getInstance(context).show("手机号不能为空", 3 * 1000);
                }
                break;
            case R.id.iv_wangluo: { //非wifi网络下载
                // Example: stored "2" gives isPlay true and shows the dialog; confirm writes "1"
                // and sets ic_kai, while cancel writes "2" and leaves the icon alone. Stored "1"
                // gives isPlay false and switches off at once with no dialog. Unlike init, an
                // empty string matches neither branch here.
                getwangluo = TotalUtil.getwangluo(context);
                if (getwangluo == null || getwangluo.equals("2")) {
                    isPlay = true;
                } else if (getwangluo.equals("1")) {
                    isPlay = false;
                }
                if (isPlay) {
                    // This local builder shadows the field, so the download dialog never replaces
                    // the shared one.
                    final CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("温馨提示：运营商网络下载可能会导致超额流量，确认开启？");
                    builder.setPositiveButton("开启", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            iv_wangluo.setImageResource(R.mipmap.ic_kai);
                            TotalUtil.setwangluo(context, "1");
                        }
                    });
                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            TotalUtil.setwangluo(context, "2");
                        }
                    });
                    builder.show();
                } else {
                    iv_wangluo.setImageResource(R.mipmap.ic_guan);
                    TotalUtil.setwangluo(context, "2");
                }
                // Flipped after use, but the next tap rereads storage first, so the flip only
                // survives when the stored value is unrecognized.
                isPlay = !isPlay;
                break;
            }
            case R.id.iv_pdf: //PDF阅读器
                // The PDF switch has no confirmation. Stored null or "2" writes "1" with ic_kai,
                // and stored "1" writes "2" with ic_guan.
                getpdf = TotalUtil.getpdf(context);
                if (getpdf == null || getpdf.equals("2")) {
                    isPlay2 = true;
                } else if (getpdf.equals("1")) {
                    isPlay2 = false;
                }
                if (isPlay2) {
                    iv_pdf.setImageResource(R.mipmap.ic_kai);
                    TotalUtil.setpdf(context, "1");
                } else {
                    iv_pdf.setImageResource(R.mipmap.ic_guan);
                    TotalUtil.setpdf(context, "2");
                }
                isPlay2 = !isPlay2;
                break;
            case R.id.rela_xiaoxi:   //消息提示
                ApplicationInfo appInfo = SetActivity.this.getApplicationInfo();
                String pkg = getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    // API 21 and up opens the app's notification settings, passing the package
                    // under both the standard extra and the "app_package" and "app_uid" keys.
                    // Exactly API 19 opens the app details page. API 20 and anything below 19 take
                    // the general settings page, which is also the fallback when launching throws.
                    // Request codes 1 to 4 tell the paths apart, and onResume re-reads the
                    // notification state on return.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //android 5.0及以上
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                        intent.putExtra("app_package", pkg);
                        intent.putExtra("app_uid", uid);
                        startActivityForResult(intent, 1);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        //android 4.4
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 2);
                    } else {
                        startActivityForResult(new Intent("android.settings.SETTINGS"), 3);//最后结果是跳转到系统设置中心页面。
                    }
                } catch (Exception e) {
                    startActivityForResult(new Intent("android.settings.SETTINGS"), 4);//最后结果是跳转到系统设置中心页面。
                }
                break;
            case R.id.rela_huancun: //清空缓存
                // Confirm clears the cache and writes the literal "0.00M" label instead of
                // measuring the size again; cancel only closes the dialog.
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要清空缓存吗？");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                        DataCleanManager.clearAllCache(context);
                        tv_number.setText("0.00M");
                        ToastUtils.getInstance(context).show("缓存已清除", 3 * 1000);
                    }
                });
                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                    }
                });
                builder.show();
                break;
            case R.id.rela_zhuxiao: //账号注销
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                // Confirm starts the cancellation request through userApplyCancel; cancel does
                // nothing.
                builder.setMessage("我们为您提供了30天的犹豫期，如果在此期间您登录该账号，我们将自动撤销注销，" +
                        "如果在此期间您未登录，我们将彻底注销您的账号。");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                        userApplyCancel();
                    }
                });
                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                    }
                });
                builder.show();
                break;
            case R.id.rela_bofang: //切换播放类型
                // On return, onResume relabels tv_bofang from the stored player type.
                PlayerTypeActivity.start(context);
                break;
            case R.id.cacel_app: //退出登录
                // Confirm calls Logout; cancel does nothing.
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
        }
    }

    private void userApplyCancel() {
        // Posts with the stored access token plus sign, source and timeStamp headers. Only
        // onSuccess is overridden, so a response that fails to parse, or a null body, ends in the
        // empty catch with no visible change.
        PostRequest<String> getuserinfo = OkGo.<String>post("https://api.service.example:8101/user/applyCancel")   // 请求方式和请求url
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());//添加公共请求头
        getuserinfo.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    Log.e("Logout1", result.toString());
                    TongBean bean = App.gson.fromJson(result, TongBean.class);
                    int code = bean.getCode();
                    // Code 0 blanks nine stored user values, including both tokens and the mobile
                    // number, then opens MainActivity with 0 and finishes this screen. Any other
                    // code goes to GetUserApi.setCode, tagged with the request path.
                    if (code == 0) {
                        TotalUtil.setAccessToken(context, "");
                        TotalUtil.setRefreshToken(context, "");
                        TotalUtil.setmobile(context, "");
                        TotalUtil.setnickname(context, "");    //昵称
                        TotalUtil.setavatarUrl(context, "");  //头像
                        TotalUtil.setinvitationCode(context, "");//邀请码
                        TotalUtil.setisAdministrator(context, "");
                        TotalUtil.setuserId(context, "");
                        TotalUtil.setisPayed(context, "");
                        MainActivity.start(context, 0);
                        finish();
                    } else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/user/applyCancel");
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    //退出登录
    private void Logout() {
        // Unlike userApplyCancel, this request sends no token header and passes the stored refresh
        // token as a form parameter. It must therefore run while that token is still stored,
        // before anything clears it.
        PostRequest<String> logoutpost = OkGo.<String>post("https://api.service.example:8101/auth/logout")   // 请求方式和请求url
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refreshToken", TotalUtil.getRefreshToken(context));  //刷新令牌
        logoutpost.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String result = response.body();
                    ConfirmBean bean = App.gson.fromJson(result, ConfirmBean.class);
                    int code = bean.getCode();
                    // On code 0, GetUserApi.setUserlogout runs first, then LoginActivity opens and
                    // this screen finishes. Other codes go to GetUserApi.setCode with the logout
                    // path.
                    if (code == 0) {
                        GetUserApi.setUserlogout(context);
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/auth/logout");
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Overrides of BaseAcitivity hooks that are left empty: this screen does nothing on network
     * changes or token refresh.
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
        // MobclickAgent.onResume here is paired with MobclickAgent.onPause in onPause for the same
        // context.
        MobclickAgent.onResume(context);
        boolean isOpen;
        // The check runs only on API 19 and up; older versions always show the not-enabled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isOpen = NotificationsUtils.isNotificationEnabled(this);
        } else {
            isOpen = false;
        }
        if (isOpen) {
            tv_open.setText("已开启");
        } else {
            tv_open.setText("未开启");
        }

        // Re-read on every resume so that a number changed in UpdatePhoneActivity shows on return.
        // A non-empty number is shown through TotalUtil.getStarMobile, while the raw value is kept
        // in getmobile for the phone and password taps.
        getmobile = TotalUtil.getmobile(this);
        if (TextUtils.isEmpty(getmobile)) {
            tv_phone.setText("");
        } else {
            String starmobile = TotalUtil.getStarMobile(getmobile);
            tv_phone.setText(starmobile);
        }
        String bftype = TotalUtil.getPlayerType(context);
        // Empty or "2" means the default player, "1" another player and "3" the h5 player. Any
        // other value leaves the label as it was.
        if (TextUtils.isEmpty(bftype) || bftype.equals("2")) {
            tv_bofang.setText("默认播放器");
        } else if (bftype.equals("1")) {
            tv_bofang.setText("其他播放器");
        } else if (bftype.equals("3")) {
            tv_bofang.setText("h5播放器");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the MobclickAgent session that onResume opened, each time the screen leaves the
        // foreground.
        MobclickAgent.onPause(context);
    }
}
