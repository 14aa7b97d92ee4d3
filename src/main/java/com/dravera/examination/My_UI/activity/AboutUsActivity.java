package com.dravera.examination.My_UI.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.checkVersionBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ShowInfoDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.My_UI.adapter.agreeListAdapter;
import com.dravera.examination.My_UI.bean.agreementBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AboutUsActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Stored so that anonymous callbacks and helpers can use the activity as a Context without
     * qualifying this.
     */
    private Context context = this;
    @BindView(R.id.rela_lianxi)
    RelativeLayout rela_lianxi;
    @BindView(R.id.rela_gengxin)
    RelativeLayout rela_gengxin;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_gname)
    TextView tv_gname;
    @BindView(R.id.listview)
    NoScrollListview listview;
    @BindView(R.id.tv_xieyi1)
    TextView tv_xieyi1;
    @BindView(R.id.tv_xieyi2)
    TextView tv_xieyi2;
    @BindView(R.id.tv_xieyi3)
    TextView tv_xieyi3;
    @BindView(R.id.tv_xieyi4)
    TextView tv_xieyi4;
    @BindView(R.id.tv_xieyi5)
    TextView tv_xieyi5;
    @BindView(R.id.tv_xieyi6)
    TextView tv_xieyi6;
    @BindView(R.id.tv_xieyi7)
    TextView tv_xieyi7;
    @BindView(R.id.tv_xieyi8)
    TextView tv_xieyi8;
    @BindView(R.id.tv_xieyi9)
    TextView tv_xieyi9;
    @BindView(R.id.tv_xieyi10)
    TextView tv_xieyi10;
    /**
     * Built in init over aList itself, so changes to aList show up after notifyDataSetChanged.
     */
    private agreeListAdapter aAdapter;
    /**
     * The dialog created for the current download; the worker thread updates its progress and
     * dismisses it.
     */
    private ProgressDialog pd;
    /**
     * Null until getTopcategory succeeds; a dial tap before that builds "tel:null".
     */
    private String link_phone;
    private String versonName;
    private TextView tvToolBarTitle;
    private static final int REQUEST_CODE_APP_INSTALL = 2;
    /**
     * Running byte count of the download. It is added to chunk by chunk and used as the progress
     * value.
     */
    private int total = 0;
    private String mPackageName;
    private String apksize;
    /**
     * Server agreements that passed the filter in getTopcategory; item clicks index into it by
     * list position.
     */
    private List<agreementBean.DataBean.AgreementBean> aList = new ArrayList<>();

    /**
     * Convenience launcher, so callers need no knowledge of this activity's intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("关于我们");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Shows the installed version name; checkVersion later reads the same value for its
        // comparison.
        tv_code.setText("当前版本：" + TotalUtil.getVersionName(this));
        rela_lianxi.setOnClickListener(this);
        rela_gengxin.setOnClickListener(this);
        tv_xieyi1.setOnClickListener(this);
        tv_xieyi2.setOnClickListener(this);
        tv_xieyi3.setOnClickListener(this);
        tv_xieyi4.setOnClickListener(this);
        tv_xieyi5.setOnClickListener(this);
        tv_xieyi6.setOnClickListener(this);
        tv_xieyi7.setOnClickListener(this);
        tv_xieyi8.setOnClickListener(this);
        tv_xieyi9.setOnClickListener(this);
        tv_xieyi10.setOnClickListener(this);
        // The adapter starts with an empty list; getTopcategory fills it asynchronously.
        aAdapter = new agreeListAdapter(context, aList);
        listview.setAdapter(aAdapter);
        getTopcategory();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes aList directly, which matches the adapter as long as both share
                // the same list.
                String name = aList.get(position).getName();
                String url = aList.get(position).getUrl();
                ProtocolActivity.start(AboutUsActivity.this, url, name + "");
            }
        });
        // Fills apksize with the installed package's size, for example "4.8M".
        apksizes();
    }

    @Override
    public void onClick(View v) {
        // Returns early when TotalUtil.isClickAllowed() rejects the tap, so fast repeated taps do
        // not open two pages or start two checks.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rela_lianxi:
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                // Any failure, such as having no dialer, is swallowed silently.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + link_phone);
                    intent.setData(data);
                    context.startActivity(intent);

                } catch (Exception e) {
                }
                break;
            case R.id.rela_gengxin:
                // Starts the network version check; the dialog or toast appears later from its
                // callback.
                checkVersion();
                break;
            case R.id.tv_xieyi1:
                // Each fixed agreement row opens ProtocolActivity with a hard-coded page URL and
                // title; they differ only in those two values.
                ProtocolActivity.start(this, "https://static.example/agreement/app_introduction.html", "平台介绍");
                break;
            case R.id.tv_xieyi2:
                ProtocolActivity.start(this, "https://static.example/agreement/register_agreement.html", "服务协议");
                break;
            case R.id.tv_xieyi3:
                ProtocolActivity.start(this, "https://static.example/agreement/android_privacy.html", "隐私政策");
                break;
            case R.id.tv_xieyi4:
                ProtocolActivity.start(this, "https://static.example/agreement/video_agreement.html", "视频购买协议");
                break;
            case R.id.tv_xieyi5:
                ProtocolActivity.start(this, "https://static.example/agreement/onetoone_agreement.html", "一对一购买协议");
                break;
            case R.id.tv_xieyi6:
                ProtocolActivity.start(this, "https://static.example/agreement/dream_agreement.html", "付费精品购买协议");
                break;
            case R.id.tv_xieyi7:
                ProtocolActivity.start(this, "https://static.example/agreement/class_agreement.html", "线下班购买协议");
                break;
            case R.id.tv_xieyi8:
                ProtocolActivity.start(this, "https://static.example/agreement/course_agreement.html", "职业培训课程协议");
                break;
            case R.id.tv_xieyi9:
                ProtocolActivity.start(this, "https://static.example/agreement/sign_agreement.html", "职业培训报名协议");
                break;
            case R.id.tv_xieyi10:
                ProtocolActivity.start(this, "https://static.example/agreement/education_agreement.html", "学历提升课程协议");
                break;
            default:
                break;
        }
    }

    private void getTopcategory() {
        OkGo.<String>get("https://api.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "40")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("moduleConfig40", json);
                        Gson gson = new Gson();
                        try {
                            // Any parse error or missing field lands in the empty catch below, so
                            // the screen keeps its previous content.
                            agreementBean moduleConfigBean = gson.fromJson(json, agreementBean.class);
                            int code = moduleConfigBean.getCode();
                            // A non-zero code is a server-side failure; its msg is shown for 3
                            // seconds and the views stay unchanged.
                            if (code != 0) {
                                ToastUtils.getInstance(context).show(moduleConfigBean.getMsg(), 3 * 1000);
                            } else {
                                agreementBean.DataBean data = moduleConfigBean.getData();
                                link_phone = data.getLink_phone();
                                String company_copyright = data.getCompany_copyright();
                                // Appending "" turns a null value into the text "null" rather than
                                // throwing.
                                tv_phone.setText(link_phone + "");
                                tv_gname.setText(company_copyright + "");
                                List<agreementBean.DataBean.AgreementBean> agreement = data.getAgreement();
                                // Cleared before refilling so a repeated load does not duplicate
                                // entries.
                                aList.clear();
                                if (agreement.size() != 0) {
                                    for (int i = 0; i < agreement.size(); i++) {
                                        // Keeps an entry only when status is 1 and type is not 2.
                                        // For example, a status 1 and type 3 entry is kept, and a
                                        // status 0 entry is dropped.
                                        if (agreement.get(i).getStatus() == 1 && agreement.get(i).getType() != 2) {
                                            aList.add(agreement.get(i));
                                        }
                                    }
                                }
                                // Needed because the adapter holds the same list object and does
                                // not watch it for changes.
                                aAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Sends the installed version name to the server and compares it with the latest version
     * returned.
     */
    private void checkVersion() {
        try {
            // If reading the version fails, versonName keeps its last value and the request still
            // goes out.
            versonName = TotalUtil.getVersionName(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>get("https://api.example:8181/common/check/version/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("code", "android")
                .params("version", versonName)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        try {
                            checkVersionBean checkVbean = gson.fromJson(json, checkVersionBean.class);
                            int code = checkVbean.getCode();
                            if (code != 0) {
                                ToastUtils.getInstance(AboutUsActivity.this).show(checkVbean.getMsg(), 3 * 1000);
                            } else {
                                String version = checkVbean.getData().getVersion();
                                // Versions are compared as integers with the dots removed. For
                                // example, installed "2.3.1" becomes 231 and latest "2.4.0"
                                // becomes 240; 231 < 240, so the upgrade dialog opens.
                                String latestDigits = version.replace(".", "");
                                String installedDigits = versonName.replace(".", "");
                                // A version containing non-digits makes parseInt throw; the empty
                                // catch then drops the reply with no message.
                                int latestVersion = Integer.parseInt(latestDigits);
                                int installedVersion = Integer.parseInt(installedDigits);
                                if (installedVersion < latestVersion) {
                                    String sure = "升级";
                                    String cancle = "取消";
                                    showDialogUpdate(sure, cancle);
                                } else {
                                    ToastUtils.getInstance(AboutUsActivity.this).show("当前已是最新版本", 3 * 1000);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Builds the non-cancelable upgrade prompt. The whole body is wrapped so that any failure
     * while showing it is ignored.
     */
    public void showDialogUpdate(String sure, String cancle) {
        try {
            // A reply can arrive after the activity has begun finishing; showing a dialog then is
            // skipped.
            if (isFinishing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("发现新版本");
            builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // From Android 8.0 (API 26) the app needs the user's permission to install
                    // packages, so it is checked before downloading.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        boolean hasInstallPermission = isHasInstallPermissionWithO(AboutUsActivity.this);
                        if (hasInstallPermission) {
                            loadNewVersionProgress("https://download.example/android/download/app.apk");
                            dialog.dismiss();
                        } else {
                            // This dialog is not dismissed here, so after granting the permission
                            // the user can tap upgrade again to start the download.
                            showInstallPermissionDialog();
                        }
                    } else {
                        loadNewVersionProgress("https://download.example/android/download/app.apk");
                        dialog.dismiss();
                    }
                }
            });
            // The negative button has an empty listener; AlertDialog dismisses the dialog itself
            // on button clicks.
            builder.setNegativeButton(cancle, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            AlertDialog dialog = builder.create();
            // Not cancelable, so Back or an outside tap cannot close it; only the buttons can.
            dialog.setCancelable(false);
            dialog.show();
            Window window = dialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            int width = display.getWidth();
            // Widens the dialog window to 95% of the display width and centres it. It is set after
            // show(), once the dialog's window exists.
            p.width = (int) (width * 0.95);
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);
        } catch (Exception e) {

        }
    }

    /**
     * Explains why the install permission is needed. "允许" opens the system page for this app, and
     * "拒绝" just closes the dialog.
     */
    private void showInstallPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("升级应用需允许应用安装权限");
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The settings action used there exists only from API 26, so the call is guarded
                // even though this dialog is only opened on that path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startInstallPermissionSettingActivity(AboutUsActivity.this);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        int width = display.getWidth();
        // The same 95% width and centred layout as the upgrade dialog.
        p.width = (int) (width * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * Shows a horizontal progress dialog, then downloads and installs on a new thread so that the
     * network I/O stays off the main thread.
     */
    public void loadNewVersionProgress(String uri) {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        // A blank format hides the numeric "current/max" label and leaves only the bar.
        pd.setProgressNumberFormat(" ");
        pd.show();
        pd.setCancelable(false);
        new Thread() {
            @Override
            public void run() {
                try {
                    // getFileFromServer sets the bar maximum to the content length and advances it
                    // by bytes read, until the stream ends.
                    File file = getFileFromServer(uri, pd);
                    // Pauses one second after the download completes, then starts the installer.
                    sleep(1000);
                    installApk(file);
                    pd.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }.start();
    }

    /**
     * Opens the system package installer for the downloaded APK.
     */
    public void installApk(File file) {
        int versionCode = Build.VERSION.SDK_INT;
        if (versionCode >= 24) {/*7.0以上版本对共享文件的方式做了调整7.0以上的手机需要兼容*/
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is set because the caller may be the download thread rather than an
            // activity's UI code.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    /**
     * 8.0及以上版本需检查是否允许安装未知应用
     */
    private boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        // True when the user has allowed this app to install packages. The null check above makes
        // a null context count as not allowed.
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * 打开安装未知应用权限的设置页
     */
    private void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the unknown-sources settings for this package. The result is not handled:
        // onActivityResult only delegates to super.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 从服务器下载文件并更新进度
     */
    public File getFileFromServer(String url, ProgressDialog pd) throws Exception {
        // Downloads only while external storage is mounted; otherwise it returns null and nothing
        // is downloaded.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL fileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            // Only the connect phase has a 5-second limit; no read timeout is set.
            conn.setConnectTimeout(5000);
            // getContentLength is -1 when the server sends no length.
            pd.setMax(conn.getContentLength());
            InputStream inputStream = conn.getInputStream();
            long currentTimeMillis = System.currentTimeMillis();
            // The time prefix gives each download its own name, for example
            // "1700000000000updata.apk", inside the folder returned by TotalUtil.getSDPath2.
            File file = new File(TotalUtil.getSDPath2(context), currentTimeMillis + "updata.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            // Copies in 1 KB chunks and updates the progress after each chunk with the running
            // total.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total = total + len;
                pd.setProgress(total);
            }
            fos.close();
            bis.close();
            inputStream.close();
            return file;
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause so that MobclickAgent records the time spent on this screen.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Finds this app among the installed applications and records its APK size in megabytes in
     * apksize.
     */
    private void apksizes() {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo pkgInfo = pm.getPackageInfo(getPackageName(), 0);
            mPackageName = pkgInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // GET_UNINSTALLED_PACKAGES also includes apps uninstalled but with data kept; the loop
        // matches only on package name.
        List<ApplicationInfo> listAppcations = pm.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (int i = 0; i < listAppcations.size(); i++) {
            ApplicationInfo appInfo = listAppcations.get(i);
            if (appInfo.packageName.equals(mPackageName)) {
                String sourceDir = appInfo.publicSourceDir;
                File file = new File(sourceDir);
                long length = file.length();
                // The cast to int limits the size to values below about 2 GB. For example,
                // 5,000,000 bytes is 4.768… MB; parseApkSize truncates it to 4.76, and "0.0" then
                // rounds that to "4.8", giving "4.8M".
                double sizeMb = parseApkSize((int) length).doubleValue();
                String format = new DecimalFormat("0.0").format(sizeMb);
                double roundedMb = Double.parseDouble(format);
                String sizeText = String.valueOf(roundedMb);
                apksize = sizeText + "M";

            }
        }

    }

    /**
     * Converts bytes to megabytes (1024 × 1024) with two decimals, rounding toward zero.
     */
    private BigDecimal parseApkSize(int size) {
        double v = size;
        return new BigDecimal(v / (float) (1024 * 1024))
                .setScale(2, BigDecimal.ROUND_DOWN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A value other than 0 (PERMISSION_GRANTED) in the first result means the user denied the
        // first requested permission, so a dialog explains that storage access is needed.
        if (grantResults[0] != 0) {//拒绝
            new ShowInfoDialog(this, getString(R.string.remind), "为保证您正常的使用，您需要开启相应存储权限", "update").show();
        }
    }

    /**
     * Required base-activity hooks; this screen takes no action on network changes or token
     * refresh.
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
}
