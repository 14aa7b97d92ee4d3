/*
 * Launch screen that shows the splash layout full screen and, on Android 6.0 and later, asks for a
 * list of runtime permissions with request code 123. After three seconds firstRun picks the next
 * screen: WelcomeStartActivity on the first launch, otherwise MainActivity when an access token is
 * stored, else LoginActivity. The class also has a permission-request path. start puts the
 * permission list in the intent and passes a listener through a static field. getIntentData moves
 * that listener into the instance. requestPermissions and requestPermissionsResult then report
 * grant or denial to it and close the activity.
 */
package com.dravera.examination.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dravera.examination.Home_UI.activity.WelcomeStartActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.PermissionUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SplashActivity extends FragmentActivity {

	private Intent intent;
    /**
     * Static because an Intent cannot carry the listener; getIntentData copies it into
     * mOnPermissionListener and clears this field.
     */
    private static PermissionUtils.OnPermissionListener transferOnPermissionListener;

    private PermissionUtils.OnPermissionListener mOnPermissionListener;

	/**
	 * Holds the random code chosen in requestPermissions(String[]); it is 0 until that runs.
	 */
	private int requestCode;
	/**
	 * Pending callbacks on this handler are removed in onDestroy, so a destroyed splash no longer
	 * runs firstRun.
	 */
	private Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // 无标题栏，并且全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to be called before setContentView, which is why the window is
		// configured first.
		setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS
                    }
                    , 123);
        }

		// Navigation waits a fixed 3000 ms whether or not the permission dialog has been answered.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				firstRun();
			}
		}, 3000);
	}
	//第一次启动程序，引导
	private void firstRun(){
		SharedPreferences sp=getSharedPreferences("FirstRun", Context.MODE_PRIVATE);
		boolean firstrun=sp.getBoolean("First", true);
		if(firstrun==true){//第一次启动
			// The flag is written false with commit before leaving, so only the very first launch
			// on this install sees the welcome screen.
			sp.edit().putBoolean("First", false).commit();
			intent = new Intent(this,WelcomeStartActivity.class);
			startActivity(intent);
			finish();
		}else{//第n次启动
			String token= TotalUtil.getAccessToken(this);
			// A null or empty token is treated as logged out and sends the user to LoginActivity.
			if(token!= null&& !token.equals("")){
				intent = new Intent(this,MainActivity.class);
				startActivity(intent);
				finish();
			}else{
				intent = new Intent(this,LoginActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}
    private void getIntentData() {
        mOnPermissionListener = transferOnPermissionListener;
        transferOnPermissionListener = null;

        String[] permissions = getIntent().getStringArrayExtra("permissions");

        // A missing or zero-length permissions extra ends here with a NullPointerException
        // carrying the message.
        if (null == permissions || permissions.length <= 0) {
            throw new NullPointerException("申请的权限列表不能为空！");
        }

        requestPermissions(permissions);
    }
    private void requestPermissions(String[] permissions) {
        //生成随机数用作请求码
        requestCode = new Random().nextInt(1000);
        //申请权限
        List<String> deniedPermissions = getDeniedPermissions(permissions);
        // Only permissions still denied are requested; if none remain, the grant callback runs at
        // once and no system dialog appears.
        if (deniedPermissions.size() > 0) {
            //申请没有同意的权限
            requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
        } else {
            //权限全部已经获取，不需要申请，直接回调成功
            if (null != mOnPermissionListener) {
                mOnPermissionListener.onPermissionGranted();
            }
            if (!isFinishing()) {
                finish();
            }
        }
    }

    public void requestPermissionsResult(int requestCode, int[] grantResults) {
        // -1 is rejected first, then any code other than the stored requestCode, so only replies
        // to this class's own request reach the listener.
        if (requestCode == -1) {
            return;
        }

        if (requestCode != this.requestCode) {
            return;
        }
        //权限回调
        if (verifyPermissions(grantResults)) {
            //同意权限
            if (null != mOnPermissionListener) {
                mOnPermissionListener.onPermissionGranted();
            }
            finish();
        } else {
            if (null != mOnPermissionListener) {
                mOnPermissionListener.onPermissionDenied();
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestPermissionsResult(requestCode, grantResults);
    }

    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // checkSelfPermission returns granted or denied, so each permission not granted is
            // collected.
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, permission)) {
                deniedPermissions.add(permission);
            }
        }

        return deniedPermissions;
    }

    /**
     * An empty results array counts as granted, because the loop never runs; one non-granted entry
     * makes the whole request count as denied.
     */
    private static boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Drops the listener so it is not kept after the activity is gone.
        mOnPermissionListener = null;
    }

    public static void start(Context context, String[] permissions, PermissionUtils.OnPermissionListener transferOnPermissionListener) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("permissions", permissions);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The listener waits in the static field until getIntentData takes it, and a later start
        // call replaces any listener not yet taken.
        SplashActivity.transferOnPermissionListener = transferOnPermissionListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
