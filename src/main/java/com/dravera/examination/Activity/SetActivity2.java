/*
 * Settings screen bound to activity_set2 that edits a stored flag read through
 * TotalUtil.getwangluo, shows and clears the cache, opens the system notification settings, and
 * confirms logout and account cancellation. Leaving it, by the title bar's left button or the Back
 * key, writes three stored values, starts CacheVideoDownloadActivity and finishes this screen.
 * Clicks go through onViewClicked, which mostly opens a CustomDialog whose positive button does
 * the work. Logout sends the stored refresh token in a DELETE request and, when the response code
 * is 0, blanks the stored account fields and opens LoginActivity. onResume refreshes the
 * notification label each time the screen comes back to the front.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.ConfirmBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.NotificationsUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.CustomTitleBar;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import butterknife.BindView;
import butterknife.OnClick;

public class SetActivity2 extends BaseAcitivity{

    /**
     * ButterKnife fills these fields from ids in activity_set2; they are null before binding.
     */
    @BindView(R.id.iv_wangluo)
    ImageView iv_wangluo;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.cacel_app)
    TextView Appcacel;
    @BindView(R.id.iv_rightimage)
    ImageView Rightiv;
    @BindView(R.id.ti_custom)
    CustomTitleBar Titlecustom;
    @BindView(R.id.rela_xiaoxi)
    RelativeLayout rela_xiaoxi;
    @BindView(R.id.rela_huancun)
    RelativeLayout rela_huancun;
    @BindView(R.id.rela_zhuxiao)
    RelativeLayout rela_zhuxiao;

    /**
     * The activity itself, used as the Context for dialogs, toasts and TotalUtil storage calls.
     */
    private Context context = SetActivity2.this;
    /**
     * Reused by the logout, cache and cancellation dialogs, each of which assigns a new builder;
     * the network toggle builds a local one.
     */
    private CustomDialog.Builder builder;
    /**
     * Holds the last value read from TotalUtil.getwangluo: "1" shows ic_kai, while "2", empty or
     * null shows ic_guan.
     */
    private String getwangluo;

    /**
     * true makes the iv_wangluo click ask for confirmation before switching on, and false switches
     * off at once; it is set from storage at the start of each click.
     */
    boolean isPlay = true;
    /**
     * Holds the intent for CacheVideoDownloadActivity, set by both exit paths just before they
     * start it.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set2;
    }

    /**
     * Starts the screen with no extras; init and onResume read all of its state from storage.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SetActivity2.class);
        context.startActivity(starter);
    }

    /**
     * No handling of network or token callbacks from the base class is needed here, so these
     * overrides are empty.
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
    protected void init() {
        // A stored value other than null, empty, "1" or "2" falls through both tests and keeps the
        // layout's image.
        getwangluo = TotalUtil.getwangluo(context);
        if (getwangluo==null||getwangluo.equals("2")||getwangluo.equals("")) {
            iv_wangluo.setImageResource(R.mipmap.ic_guan);
        }else if (getwangluo.equals("1")){
            iv_wangluo.setImageResource(R.mipmap.ic_kai);
        }

        // The left button does not simply finish: it leaves through CacheVideoDownloadActivity,
        // the same way the Back key does in onKeyDown.
        Titlecustom.setOnTitleClickListener(new CustomTitleBar.TitleOnClickListener() {
            @Override
            public void onLeftClick() {
                //点击左侧返回按钮后事件
                TotalUtil.setstartdown(context,"1");
                TotalUtil.setappstatus(context,"0");
                TotalUtil.setToststatus(context,"0");
                intent = new Intent(context,CacheVideoDownloadActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });

        // If getTotalCacheSize throws, the exception is only printed and the label keeps its
        // layout text.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(context);
            tv_number.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back is consumed and sent down the same exit path as the title bar's left button. Returning
     * true stops the default handling, so the activity closes only through the finish call here.
     * Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TotalUtil.setstartdown(context,"1");
            TotalUtil.setappstatus(context,"0");
            TotalUtil.setToststatus(context,"0");
            intent = new Intent(context,CacheVideoDownloadActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A single handler for the five clickable views; ButterKnife delivers the clicked view, and
     * the switch picks the branch by id.
     */
    @OnClick({R.id.cacel_app, R.id.iv_wangluo,R.id.rela_xiaoxi,R.id.rela_huancun, R.id.rela_zhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cacel_app:
                // The logout request goes out only from the positive button; the negative listener
                // is empty.
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要退出登录吗？");

                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    public void onClick(View v, CustomDialog dialog, int which) {
                        Logout();
                    }
                });

                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    public void onClick(View v, CustomDialog dialog, int which) {
                    }
                }).show();

                break;
            case R.id.iv_wangluo:
                // The branch depends on the stored value, not on the previous click. Example: a
                // stored "1" sets isPlay false, so the click switches off and stores "2"; a stored
                // null or "2" sets it true and opens the dialog. An empty string leaves isPlay
                // unchanged.
                getwangluo = TotalUtil.getwangluo(context);
                if (getwangluo==null||getwangluo.equals("2")) {
                    isPlay = true;
                }else if (getwangluo.equals("1")){
                    isPlay = false;
                }

                if (isPlay) {
                    // The message warns that downloading over a carrier network may use extra
                    // data. The positive button stores "1" and shows ic_kai, while cancel stores
                    // "2" and leaves the icon alone.
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("温馨提示：运营商网络下载可能会导致超额流量，确认开启？");

                    builder.setPositiveButton("开启", new CustomDialog.OnClickListener() {
                        public void onClick(View v, CustomDialog dialog, int which) {
                            iv_wangluo.setImageResource(R.mipmap.ic_kai);
                            TotalUtil.setwangluo(context,"1");
                        }
                    });

                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                        public void onClick(View v, CustomDialog dialog, int which) {
                            TotalUtil.setwangluo(context,"2");
                        }
                    }).show();
                } else {
                    iv_wangluo.setImageResource(R.mipmap.ic_guan);
                    TotalUtil.setwangluo(context,"2");
                }
                // Toggled after either branch. Because the next click reads storage first, the
                // toggled value only survives when the stored value is empty or unrecognised.
                isPlay = !isPlay;
                break;
            case R.id.rela_huancun:
                // Once clearAllCache returns, the label is set to the fixed text "0.00M" rather
                // than measured again.
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要清空缓存吗？");

                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    public void onClick(View v, CustomDialog dialog, int which) {
                        DataCleanManager.clearAllCache(context);
                        tv_number.setText("0.00M");
                        ToastUtils.getInstance(context).show("缓存已清除",3000);
                    }
                });

                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    public void onClick(View v, CustomDialog dialog, int which) {
                    }
                }).show();

                break;
            case R.id.rela_xiaoxi:
                // Sends the user to the system notification settings for this app. Request codes 1
                // to 4 tell which path ran, and onResume reads the resulting state again.
                ApplicationInfo appInfo = this.getApplicationInfo();
                String pkg = this.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //android 5.0及以上
                        Intent intent = new Intent();
                        // On API 21 and up the intent carries both the android.provider extras and
                        // the app_package and app_uid keys that earlier settings screens look for.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                        intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                        intent.putExtra("app_package", pkg);
                        intent.putExtra("app_uid", uid);
                        startActivityForResult(intent,1);
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        //android 4.4至4.4.4
                        Intent intent = new Intent();
                        // On API 19 the app details page for this package is shown in place of a
                        // notification page.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent,2);
                    } else {
                        //其他版本跳转到统一的设置界面
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivityForResult(intent,3);
                    }
                } catch (Exception e) {
                    //异常处理
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    // When starting the chosen screen throws, for example because no activity
                    // handles that action, the general settings screen is opened instead.
                    startActivityForResult(intent,4);
                }
                break;
            case R.id.rela_zhuxiao:

                // The confirm button shows a toast saying the request was submitted and will
                // finish within 3 to 5 working days.
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要注销您的账号吗？");

                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    public void onClick(View v, CustomDialog dialog, int which) {

                        ToastUtils.getInstance(context).show("提交成功，您的账户将在3-5个工作日内注销完成",3000);

                    }
                });

                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    public void onClick(View v, CustomDialog dialog, int which) {
                    }
                }).show();

                break;
        }
    }

    /**
     * The stored refresh token goes in as a request parameter. DialogCallback is given this
     * activity, and onSuccess acts on the code in the JSON body.
     */
    private void Logout() {
        OkGo.<String>delete("https://api.sample-host.example:9005/logout/v1")
                .params("refreshToken", TotalUtil.getRefreshToken(context))
                .execute(new DialogCallback<String>(this) {

                    @Override
                    public void onSuccess(final Response<String> response) {
                        try {
                            String body = response.body();

                            Gson gson = new Gson();
                            // If the body fails to parse or the bean is null, the exception is
                            // caught below and nothing on the screen changes.
                            ConfirmBean confirmBean = gson.fromJson(body, ConfirmBean.class);

                            int code = confirmBean.getCode();

                            switch (code) {
                                // Code 0 writes an empty string to every stored account field,
                                // opens LoginActivity and finishes this screen; unlike the exit
                                // path, it does not go through CacheVideoDownloadActivity.
                                case 0:
                                    TotalUtil.setAccessToken(context, "");
                                    TotalUtil.setRefreshToken(context, "");
                                    TotalUtil.setexamOpenid(context, "");
                                    TotalUtil.setqqId(context, "");
                                    TotalUtil.setalipayId(context, "");
                                    TotalUtil.setmobile(context, "");
                                    TotalUtil.setnickname(context, "");
                                    TotalUtil.setavatarUrl(context, "");
                                    TotalUtil.setinvitationCode(context, "");
                                    TotalUtil.setuserId(context, "");
                                    TotalUtil.setchannel_code(context, "");
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                // Code 10006 and the default branch both show the msg field as a
                                // toast for 3000 ms.
                                case 10006:
                                    ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                                    break;
                                // Code 1000 calls GetUserApi.refreshToken and shows nothing; the
                                // logout is not sent again from here.
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                                    break;
                            }

                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * Runs each time the screen returns to the front, including the return from the notification
     * settings, so the label picks up a change made there; below API 19 it always reads not
     * enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Analytics page start, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
        boolean isOpened;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isOpened = NotificationsUtils.isNotificationEnabled(this);
        }else {
            isOpened = false;
        }
        if (isOpened){
            tv_open.setText("已开启");
        }else {
            tv_open.setText("未开启");
        }
    }

    /**
     * Ends the analytics page begun in onResume; keep the two calls paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
