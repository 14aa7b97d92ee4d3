/*
 * Collects free-text feedback and posts it, with device and network details, to the feedback
 * endpoint. init wires the toolbar, the save button and a live length counter, and records the
 * current network type once. Save trims the text and, if it is not empty, passes it to
 * createAdvice. createAdvice serialises a UserPhone with Gson and posts it with the access token;
 * on code 0 it shows a thank-you toast and closes the screen. On code 1000 a token refresh starts,
 * and tokenRefresh resends the text kept in commen.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.CodeMsg;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.Bean.WacherBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class AdviceActivity extends BaseAcitivity {

    CodeMsg codeMsg;
    EditText Commentedi;
    TextView save;
    TextView inputSize;

    private Context context = this;
    /**
     * Last trimmed text sent from the save button; tokenRefresh reuses it to resend.
     */
    String commen;
    /**
     * JSON body of the most recent feedback request.
     */
    private String loginString;
    /**
     * Holder for the five feedback fields, with a getter and setter each; createAdvice builds its
     * body from UserPhone instead.
     */
    public class AdviceBean {
        private String os_type;
        private String os_version;
        private String app_version;
        private String network_environment;
        private String content;

        public String getOs_type() {
            return os_type;
        }

        public void setOs_type(String os_type) {
            this.os_type = os_type;
        }

        public String getOs_version() {
            return os_version;
        }

        public void setOs_version(String os_version) {
            this.os_version = os_version;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getNetwork_environment() {
            return network_environment;
        }

        public void setNetwork_environment(String network_environment) {
            this.network_environment = network_environment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * Network label set once in init. Mobile is checked first, so with both mobile and Wi-Fi
     * connected it reads 移动网络. With neither it stays null, and Gson leaves a null field out of the
     * JSON by default.
     */
    private String wangluo;

    public static void start(Context context) {
        Intent starter = new Intent(context, AdviceActivity.class);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private TextView tvToolBarTitle;
    @Override
    protected void init() {
        Toolbar mToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {//去除默认Title显示
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("意见反馈");

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commen = Commentedi.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty and is refused
                // with a toast.
                if (TextUtils.isEmpty(commen)){
                    ToastUtils.getInstance(context).show("请输入您的意见", 3000);
                }else {
                    createAdvice(commen);
                }
            }
        });


        Commentedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the trimmed text, so leading and trailing spaces are left out; e.g. 37
                // characters shows "37 / 200汉字".
                String editable = Commentedi.getText().toString().trim();
                if (null != editable){
                    inputSize.setText(editable.length() + " / " + MaxLenth  + "汉字");


                }


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The network type is read only here at setup; createAdvice sends whatever was found at
        // that moment.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo infoWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mobWifi != null && mobWifi.isConnected()){
            wangluo="移动网络";
        }else if (infoWifi != null && infoWifi.isConnected()){
            wangluo="WIFI";
        }



    }


    /**
     * Appears only in the counter label text.
     */
    int MaxLenth=200;

    private void createAdvice(String content){
        UserPhone blogUser=new UserPhone();
        // The device model fills the OS-type field and the Android release fills the OS version.
        // The +"" on the version name turns a null into the text "null".
        blogUser.setOsType(Build.MODEL);
        blogUser.setOsVersion(Build.VERSION.RELEASE+"");
        blogUser.setAppVersion(TotalUtil.getVersionName(context)+"");
        blogUser.setNetworkEnvironment(wangluo);
        blogUser.setContent(content);
        loginString = new Gson().toJson(blogUser);

        PostRequest<String> request = OkGo.<String>post("https://api.exam-app.example:9005/user/feedback/v1").headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType));

        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // Response parsed into WacherBean. Code 0 is success, 1000 means refresh the
                // token, and any other code shows the server's msg.
                WacherBean wafcherBean = new Gson().fromJson(body, WacherBean.class);
                int code = wafcherBean.getCode();
                switch (code) {
                    case 0:

                            ToastUtils.getInstance(context).show("您的建议已经反馈成功！", 3000);
                            // finish runs only on code 0, so the typed text stays on screen after
                            // any error.
                            finish();
                        break;
                    case 1000:
                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(wafcherBean.getMsg(), 3000);
                        break;
                }
            }
        });

    }

    @Override
    public void tokenRefresh() {
        // Resends the text last submitted through save; before any save, commen is null.
        createAdvice(commen);
    }


    @Override
    public void onResume() {
        super.onResume();
        /**友盟统计时长*/
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        //友盟统计时长
        MobclickAgent.onPause(this);
    }

}
