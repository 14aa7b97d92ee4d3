/*
 * Feedback screen: the user types a comment, a counter shows its trimmed length out of 200, and
 * save posts it with device details. The network type is read once in init and saved in wangluo.
 * createAdvice later puts it into the request together with the brand, model, OS release and app
 * version. The JSON body goes to the feedback endpoint with token and sign headers. The response
 * code then decides whether to show success and close, refresh the token, call
 * GetUserApi.getDelete, or show the server's message.
 */
package com.dravera.examination.My_UI.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

//意见反馈
public class AdviceActivity2 extends BaseAcitivity{

    @BindView(R.id.edi_comment)
    EditText Commentedi;// 编辑框控件对象
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.inputSize)
    TextView inputSize;
    /**
     * Holds the trimmed comment from the last save tap, which is passed on to createAdvice.
     */
    private String commen;

    private TextView tvToolBarTitle;
    private String loginString;
    /**
     * Holds "移动网络" or "WIFI", set once in init. It stays null when neither network reports
     * connected.
     */
    private String wangluo;
    private Context context=this;
    /**
     * Used only in the counter text. Nothing in this class limits how many characters can be
     * typed.
     */
    private int MaxLenth = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window window=getWindow();

            // The translucent-status flag is cleared so that the status bar color set next is
            // actually shown.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getWindow().setStatusBarColor(getResources().getColor(R.color.mine_back));
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AdviceActivity2.class);
                context.startActivity(starter);
    }
    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("意见反馈");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // The save tap is throttled through TotalUtil.isClickAllowed, which limits duplicate
        // submissions from fast repeated taps.
        save .setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When isClickAllowed returns false the tap is ignored.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }

                // Trimming makes a comment of only spaces count as empty, so it triggers the
                // "请输入您的意见" prompt instead of a request.
                commen =Commentedi.getText().toString().trim();

                if (TextUtils.isEmpty(commen)){
                    ToastUtils.getInstance(context).show("请输入您的意见",3000);
                }else{

                    createAdvice(commen);
                }

            }
        });

        Commentedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter counts the trimmed text, so typing "  abc " shows "3 / 200".
                String  currentMax = Commentedi.getText().toString().trim();

                if(currentMax!=null) {
                    int textLength = currentMax.length();
                    inputSize.setText(textLength + " / " + MaxLenth);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Mobile data is checked before Wi-Fi, so if both report connected the value is "移动网络".
        // The check runs only once, so later network changes are not reflected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        @SuppressLint("MissingPermission") NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        @SuppressLint("MissingPermission") NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // devices without a mobile or wifi radio return null here
        if(mobNetInfo!=null && mobNetInfo.isConnected()){
            wangluo ="移动网络";
        }else if(wifiNetInfo!=null && wifiNetInfo.isConnected()){
            wangluo ="WIFI";

        }
    }



    /**
     * Builds the feedback payload: type "1", the device brand and model joined by a space, the OS
     * release, the app version name, the saved network label and the comment text. It is sent as a
     * JSON string.
     */
    private void createAdvice(String advicee) {
        UserPhone loginbean = new UserPhone();


        loginbean.setType("1");
        loginbean.setOsType(android.os.Build.BRAND+" "+android.os.Build.MODEL);
        loginbean.setOsVersion(Build.VERSION.RELEASE+"");

        loginbean.setAppVersion(TotalUtil.getVersionName(context)+"");
        loginbean.setNetworkEnvironment(wangluo);
        loginbean.setContent(advicee);


        loginString = new Gson().toJson(loginbean);
        Log.e("loginString",loginString);
        OkGo.<String>post("https://api.example/v2/xyFeedback/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did",App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("body11",body);
                        WacherBean basee;
                        // If the body can't be parsed, or parses to null, the reply is dropped
                        // without any message to the user.
                        try {
                            basee=new Gson().fromJson(body,WacherBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (basee == null) {
                            return;
                        }
                        int code=basee.getCode();

                        switch (code){
                            case 0:
                                ToastUtils.getInstance(context).show("您的建议已经反馈成功！",3000);
                                // The screen closes only on code 0. On every other code the typed
                                // comment stays in place.
                                finish();
                                break;
                            case 3201:
                                // On 3201 the token is refreshed, but the feedback is not sent
                                // again. The user has to tap save once more.
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                // The cast holds because context is this activity.
                                GetUserApi.getDelete((Activity) context,1);
                                break;

                            default:
                                ToastUtils.getInstance(context).show(basee.getMsg(),3000);
                                break;
                        }

                    }
                });
    }




    @Override
    public void tokenRefresh() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_comment2;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);

    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

}
