/*
 * Splash screen that gates startup on the agreement flag read by TotalUtil.getyinsi. With no flag
 * or "0", a StartDialog asks for consent: accepting stores "1" and, after 3 seconds, calls
 * App.initSDK and then firstRun, while declining stores "0" and closes. With "1", firstRun runs
 * after the same delay without calling initSDK. firstRun sends the first launch to
 * WelcomeStartActivity and later launches to MainActivity.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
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

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ActivityUtil;
import com.dravera.examination.Utils.StartDialog;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

public class StartActivity extends AppCompatActivity {
    private Context context = this;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        try {
            setContentView(R.layout.activity_splash);


            String yinsi = TotalUtil.getyinsi(context);
            // A stored value other than empty, "0" or "1" matches neither branch, leaving the
            // splash on screen with nothing scheduled.
            if (TextUtils.isEmpty(yinsi) || yinsi.equals("0")) {
                StartDialog.Builder builder = new StartDialog.Builder(context);
                builder.setTitle("服务协议和隐私政策");
                builder.setMessage("       用户协议和隐私政策请你务必审慎阅读，充分理解“用户协议和隐私政策”" +
                        "各条款，包括但不限于：\n" +
                        "(1)《隐私政策》中关于个人设备用户信息的收集和使用的说明。\n" +
                        "(2)《隐私政策》中与第三方SDK类服务商数据共享，相关信息收集和使用说明。\n" +
                        "(3)《隐私政策》中针对涉及OAID相关信息的收集和使用，请您仔细阅读。");
                builder.setPositiveButton("同意并继续", new StartDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, StartDialog dialog, int which) {
                        TotalUtil.setyinsi(context, "1");

                        // The Handler is created on the main thread, so the runnable runs there
                        // 3000 ms later; "1" is already stored before App.initSDK runs.
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                App.initSDK();
                                firstRun();
                            }
                        };
                        handler.postDelayed(runnable, 3000);

                    }

                });
                builder.setNegativeButton("不同意", new StartDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, StartDialog dialog, int which) {
                        // Storing "0" makes the dialog appear again on the next launch.
                        TotalUtil.setyinsi(context, "0");
                        finish();
                    }
                });
                builder.show();
            }else if (yinsi.equals("1")) {
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        //需要执行的代码
                        firstRun();
                    }
                };
                handler.postDelayed(runnable, 3000);
            }
        } catch (Exception e) {
        }
    }


    /**
     * @Description: 当是第一次启动时转到引导页，不是则跳转到主页
     */
    private void firstRun() {

        TotalUtil.setOrigin(context, "");
        //        判断app是否是第一次运行，是则进入引导页面，第二次进入时直接返回主页
        SharedPreferences preferences = getSharedPreferences("FirstRun300", 0);
        // The flag defaults to true, so a fresh install or cleared data counts as a first run;
        // commit writes synchronously, so the flag is stored before the next screen starts.
        Boolean isFist = preferences.getBoolean("First300", true);
        if (isFist) {
            preferences.edit().putBoolean("First300", false).commit();
            // The pdf, wangluo and PlayerType defaults are written only on the first run.
            TotalUtil.setpdf(context, "1");
            TotalUtil.setwangluo(context, "2");
            TotalUtil.setPlayerType(context, "2");
            intent = new Intent(context, WelcomeStartActivity.class);
            startActivity(intent);
            finish();
        } else {
            // 正常启动，进入程序主界面
            intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the splash calls exitSystem and consumes the event; other keys go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) { //按下的如果是BACK
            ActivityUtil.getInstance().exitSystem();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
