/*
 * Base screen that subclasses extend for shared setup: onCreate inflates the subclass layout,
 * binds views, registers for connectivity broadcasts and then calls the subclass init(). The
 * logged-in user is kept as a serialized object named "localUser" through FileSave. The token
 * getters reload it into App.baseUser on each call. Network state arrives two ways. The
 * NetBroadcastReceiver calls onNetChange, which sets the flag the info dialog's button checks. The
 * NetStateReceiver observer calls the abstract connect and disconnect hooks.
 */
package com.dravera.examination.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravera.examination.Bean.FileSave;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.TokenRefreshListener;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ActivityUtil;
import com.dravera.examination.Utils.NetBroadcastReceiver;
import com.dravera.examination.Utils.StatusBarUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.receiver.NetChangeObserver;
import com.dravera.examination.receiver.NetStateReceiver;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.message.PushAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseAcitivity extends AppCompatActivity implements NetBroadcastReceiver.NetChangeListener, TokenRefreshListener, BaseFragment.RefreshTokenFragmentListen {
    DataChange dataChange;
    NetBroadcastReceiver myReceiver;
    /**
     * Last connectivity state given to onNetChange, and false until the first call. The info
     * dialog's confirm button only dismisses while it is true.
     */
    boolean newWork;
    protected NetChangeObserver mNetChangeObserver = null;
    /**
     * Updated by the observer built in onCreate; it starts true, so a screen counts as connected
     * until told otherwise.
     */
    protected boolean mIsNetWorkconnect = true;
    /** 拍照保存路径 */
    public static String mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.jpeg";
    /** 支付下单参数 */
    public static final String zhifuApp = "EXAM_APP";
    public static final String wxpayMethod = "WX_APP";
    public static final String zfbpayMethod = "ALI_APP";
    /** 订单、退款列表返回时是否刷新 (2 刷新) */
    public static int isRefund, isClickid;

    public interface DataChange {
        void setDataChange();
    }

    private Unbinder bind;
    /**
     * Holds the last refresh token found by getFindAccessToken; it keeps its old value when a
     * saved user has no access token.
     */
    String assessToken;

    protected abstract void init();

    /**
     * Static, so it refers to whichever screen ran onCreate most recently, until any screen's
     * onDestroy sets it to null.
     */
    public static TokenRefreshListener tokenRefreshListener;
    /**
     * Also static and set in onCreate to the newest screen; onDestroy does not clear it.
     */
    public static NetBroadcastReceiver.NetChangeListener netEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup, including one from the subclass init(), is shown as a toast
        // instead of ending the activity, and the remaining steps in the block are skipped.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Must run before any WebView is created, so that a WebView draws its whole
                // document and not just the visible part.
                WebView.enableSlowWholeDocumentDraw();

            }
            setContentView(getLayoutId());
            setActivityStatus(R.color.white);
            // Binding must follow setContentView, because ButterKnife looks up the annotated views
            // in the inflated layout.
            bind = ButterKnife.bind(this);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");//添加接收网络变化的action值
            myReceiver = new NetBroadcastReceiver();
            // Paired with unregisterReceiver in onDestroy; if setup fails before this line,
            // myReceiver stays null, which onDestroy checks.
            this.registerReceiver(myReceiver, intentFilter);
            netEvent = this;
            this.tokenRefreshListener = this;
            ActivityUtil.getInstance().addActivity(this);
            // init() runs after binding and after the static listeners are set, so subclasses can
            // use bound views here.
            init();
            PushAgent.getInstance(this).onAppStart();
            //注册网络变化观察者
            mNetChangeObserver = new NetChangeObserver() {
                @Override
                public void onNetConnected(NetUtils.NetType type) {
                    mIsNetWorkconnect = true;
                    BaseAcitivity.this.onNetworkConnected(type);
                }

                @Override
                public void onNetDisConnect() {
                    mIsNetWorkconnect = false;
                    BaseAcitivity.this.onNetworkDisConnected();
                }

            };
            // 注册网络变化监听
            NetStateReceiver.registerObserver(mNetChangeObserver);
        } catch (Exception e) {
            ToastUtils.getInstance(this).show(e.getMessage(), 3000);
        }
    }

    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    protected void setActivityStatus(int color) {
        StatusBarUtil.setStatusBarMode(this, true, color);
    }

    public static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Asks for both storage permissions when read access is missing; the answer arrives in
     * onRequestPermissionsResult with REQUEST_EXTERNAL_STORAGE.
     */
    public void getCheckPermison() {
        if (ActivityCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Reloads the saved user from disk and returns its access token, also storing it in
     * GetUserApi.token. With no saved user the token becomes null. With a saved user that has no
     * access token, the previous GetUserApi.token is returned unchanged.
     */
    protected String getFindUser() {
        App.baseUser = getSaveUser();
        if (App.baseUser != null) {
            if (App.baseUser.getUserToken() != null && App.baseUser.getUserToken().data.getAccessToken() != null) {
                GetUserApi.token = App.baseUser.getUserToken().data.getAccessToken();
            }
        } else {
            GetUserApi.token = null;
        }
        return GetUserApi.token;
    }

    /**
     * Same reload as getFindUser, but it returns the refresh token. The guard checks the access
     * token, so a user whose refresh token is missing yields null.
     */
    protected String getFindAccessToken() {
        App.baseUser = getSaveUser();
        if (App.baseUser != null) {
            if (App.baseUser.getUserToken() != null && App.baseUser.getUserToken().data.getAccessToken() != null) {
                assessToken = App.baseUser.getUserToken().data.getRefreshToken();
            }
        } else {
            assessToken = null;
        }
        return assessToken;
    }

    /**
     * FileSave.read returns null when no "localUser" file exists or it cannot be deserialized, and
     * App.baseUser then becomes null.
     */
    protected BaseUser getSaveUser() {
        App.baseUser = (BaseUser) FileSave.read(BaseAcitivity.this, "localUser");
        return App.baseUser;
    }

    /**
     * Overwrites the "localUser" file that getSaveUser reads back; a failed write is not reported.
     */
    protected void WriteUser(BaseUser baseUser) {
        FileSave.write(BaseAcitivity.this, baseUser, "localUser");
    }

    @Override
    public void refrshTokenfragment() {
        refreshToken();
    }

    /**
     * Does nothing unless a subclass overrides it; refrshTokenfragment forwards to it.
     */
    public void refreshToken() {

    }

    /**
     * message is dereferenced before its null check, so it must not be null. The "其他设备已经登陆" message
     * never opens a dialog.
     */
    public void showInfoDialog(final Activity mActivity, String title, String message) {
        if ((message.equals("其他设备已经登陆"))) {
            return;
        }
        if (mActivity == null) {
            ToastUtils.getInstance(BaseAcitivity.this).show("当前页面不存在", 3000);
            return;
        }
        if (mActivity.isFinishing()) {
            ToastUtils.getInstance(BaseAcitivity.this).show("当前页面已经关闭", 3000);
            return;
        }
        // The dialog is built on this screen's context; mActivity is used only for the checks
        // above.
        final AlertDialog mDlg = new AlertDialog.Builder(this).create();
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        mDlg.getWindow().setBackgroundDrawable(new ColorDrawable());
        mDlg.setCancelable(true);
        mDlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming Back and Search keeps the dialog open even though it is cancelable.
                // Touch outside is disabled below, so the confirm button is the only way to close
                // it.
                if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // setContentView comes after show(), replacing the default alert layout with
        // R.layout.info_alert.
        mDlg.show();
        View infoDialog = View.inflate(this, R.layout.info_alert, null);
        mDlg.setContentView(infoDialog);
        TextView tvRemainder = infoDialog.findViewById(R.id.tv_rimder);
        TextView tvRemainder_content = infoDialog.findViewById(R.id.tv_rimder_content);
        TextView tvQuxiao = infoDialog.findViewById(R.id.tv_confirm);
        // A null or empty title or message leaves the layout's default text in place.
        if (title != null && !title.equals("")) {
            tvRemainder.setText(title);
        }
        if (message != null && !message.equals("")) {
            tvRemainder_content.setText(message);
        }
        tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDlg != null && mDlg.isShowing()) {
                    // While newWork is false, the click does nothing, and the dialog stays open
                    // until onNetChange reports a network.
                    if (newWork) {
                        mDlg.dismiss();
                    }
                }
            }
        });
        mDlg.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onNetChange(boolean isNet, int type) {
        this.newWork = isNet;
        // With no network, only a toast is shown, and App.netType keeps its previous value.
        if (newWork == false) {
            ToastUtils.getInstance(BaseAcitivity.this).show("当前处于无网状态", 3000);
            return;
        }
        // Only types 1 and 3 are copied to App.netType; any other connected type leaves it
        // unchanged.
        switch (type) {
            case 1:
                App.netType = 1;
                break;
            case 3:
                App.netType = 3;
                break;
        }
    }

    public abstract int getLayoutId();

    public int dp2px(float dpValue) {
        // Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is cast
        // to 28.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 收起软键盘 */
    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** 埋点 */
    public static void postXyAppLog(Context context, String appMenu, String requestMenu, String remark, String controller, String requestParam) {
        GetUserApi.postXyAppLog(context, appMenu, requestMenu, remark, controller, requestParam);
    }

    public void setData(DataChange listener) {
        this.dataChange = listener;
    }


    protected File saveFile(Bitmap bm, String fileName) throws IOException {
        // Writes into a fixed folder on external storage. mkdir creates only that last folder, and
        // an existing file with the same name is overwritten.
        String path = Environment.getExternalStorageDirectory().toString() + "/ddddddddddd/";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Quality 100 keeps the most JPEG detail; the stream is closed before the file is
        // returned.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }

    @Override
    protected void onDestroy() {
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        if (tokenRefreshListener != null) {
            tokenRefreshListener = null;
        }
        super.onDestroy();
    }

    public void Upload() {
        // Without read permission, this only asks for it and returns, so the picker opens only on
        // a later call.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
            return;
        }
        // Opens the picker for a single JPEG or PNG image with Glide thumbnails; the choice
        // arrives in onActivityResult with REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public static final int REQUEST_CODE_CHOOSE = 1;

}
