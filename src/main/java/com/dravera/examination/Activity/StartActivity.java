/*
 * Shows a full-screen splash, refreshes a stored access token when one exists, and then chooses
 * the next screen from the yinsi flag kept by TotalUtil. An empty or "0" flag shows a StartDialog.
 * Its accept button stores "1" and schedules firstRun after 3000 ms, and its decline button stores
 * "0" and closes the splash. A "1" flag schedules firstRun directly, and firstRun uses its own
 * preference file to send the first launch to WelcomeStartActivity and later launches to
 * MainActivity.
 */
package com.dravera.examination.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ActivityUtil;
import com.dravera.examination.Utils.StartDialog;
import com.dravera.examination.Utils.TotalUtil;

public class StartActivity extends AppCompatActivity {
    /**
     * Shared by every navigation path in this class; it holds whichever Intent was started last.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or the framework throws, so these
        // calls must keep this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去除状态栏
        setContentView(R.layout.activity_splash);
        try {
            // Refreshes only when a token is stored; a null or empty token skips the call.
            if (!TextUtils.isEmpty(TotalUtil.getAccessToken(this))){
                GetUserApi.refreshToken(this);
            }
            String yinsi = TotalUtil.getyinsi(StartActivity.this);
            // The isEmpty check comes first, so a null flag never reaches equals. A value other
            // than empty, "0" or "1" matches neither branch, so the splash stays up with nothing
            // scheduled.
            if (TextUtils.isEmpty(yinsi) ||yinsi.equals("0")){
                StartDialog.Builder builder = new StartDialog.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("亲爱的用户，感谢您一直以来的支持！为了更好的保护您的权益，同时遵守相关监管要求，我们更新了《81之家军考隐私政策》。");
                builder.setPositiveButton("同意", new StartDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, StartDialog dialog, int which) {
                        TotalUtil.setyinsi(StartActivity.this,"1");
                        // The Handler uses this thread's main looper, so firstRun runs on the UI
                        // thread three seconds after the user accepts, with the splash still
                        // showing meanwhile.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                firstRun();
                            }
                        }, 3000);
                    }
                });
                builder.setNegativeButton("暂不使用", new StartDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, StartDialog dialog, int which) {
                        // Declining leaves the flag at "0", so the dialog appears again on the
                        // next launch.
                        TotalUtil.setyinsi(StartActivity.this,"0");
                        finish();
                    }
                });
                builder.show();
            }else if (yinsi.equals("1")){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstRun();
                    }
                }, 3000);
            }
        }catch (Exception e){
            // Any exception thrown above, including one from the token refresh or the dialog
            // setup, falls back to opening MainActivity and closing the splash.
            intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    private void firstRun() {
        // The FirstRun preference file holds one boolean that defaults to true, so a fresh install
        // counts as the first run.
        SharedPreferences preferences = getSharedPreferences("FirstRun", MODE_PRIVATE);
        Boolean IsFirst = Boolean.valueOf(preferences.getBoolean("First", true));
        if (IsFirst) {
            // commit writes synchronously, so false is saved before the next screen opens. The
            // wangluo value and an empty access token are then reset for the first session.
            preferences.edit().putBoolean("First", false).commit();
            TotalUtil.setwangluo(this, "2");
            TotalUtil.setAccessToken(this, "");
            intent = new Intent(StartActivity.this, WelcomeStartActivity.class);
            startActivity(intent);
            finish();
        } else {
            intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is intercepted. It exits through ActivityUtil and
        // returns true, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ActivityUtil.getInstance().exitSystem();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
