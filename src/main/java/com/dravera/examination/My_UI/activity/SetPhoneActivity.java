/*
 * Lets the user change the phone number on their account in two server steps, and runs a 60-second
 * resend countdown on the code button. A get-code tap checks the number, starts the countdown and
 * posts to sendCode. A commit tap checks the number and code, then calls getSetPhone, which posts
 * to verifyCode. Only when that reply has code 0 does getUserInfo post the new mobile with the
 * access token, save it locally and close the screen. The fields ediPhone and ediCode carry the
 * values read at the last tap into these request methods, so each request sends what was typed at
 * that tap.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.CodeMsg;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.TokenRefreshListener;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class SetPhoneActivity extends BaseAcitivity implements TokenRefreshListener {

    /**
     * Set to this when the object is built; the anonymous callbacks below use it as the Context
     * for toasts and stored settings.
     */
    private Context context = this;

    /**
     * Trimmed phone text read at the last tap; getCode, getSetPhone and getUserInfo all read it,
     * so a click handler must assign it before calling them.
     */
    private String ediPhone;
    private String ediCode;
    private TextView tvToolBarTitle;

    /**
     * Starts the screen with no extras; nothing here reads the Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SetPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Clearing the translucent flag is needed for setStatusBarColor to take visible effect on
        // API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.activityBack));
        }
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
        tvToolBarTitle.setText("修改手机号");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Created here rather than on tap, so init must run before the first get-code tap reaches
        // time.start().
        time = new TimeCount(60000L, 1000L);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_phone;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.get_phone_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Only a click for which TotalUtil.isClickAllowed() returns true goes on; any other click is
        // dropped before the fields are read.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.get_phone_code:
                // The get-code branch checks only that the length is exactly 11; the leading-"1"
                // test is applied only on commit.
                ediPhone = PhoneediInput.getText().toString().trim();
                if (TextUtils.isEmpty(ediPhone)) {
                    ToastUtils.getInstance(context).show(getString(R.string.correntyzhengma), 3 * 1000);
                } else {
                    // Only a length of exactly 11 passes, e.g. "1380000000" (10 characters) is
                    // rejected with the same toast as an empty field.
                    if (ediPhone.length() < 11 || ediPhone.length() > 11) {
                        ToastUtils.getInstance(context).show(getString(R.string.correntyzhengma), 3 * 1000);
                    } else {
                        UserPhone userPhone = new UserPhone();
                        userPhone.setMobile(ediPhone);
                        // The countdown starts before the request is sent and runs its full 60 s
                        // whatever sendCode replies, so the button stays disabled even after a
                        // failed send.
                        time.start();
                        getCode();
                    }
                }
                break;

            case R.id.tv_commit:
                ediPhone = PhoneediInput.getText().toString().trim();
                ediCode = CodeediInput.getText().toString().trim();
                if (TextUtils.isEmpty(ediPhone)) {
                    ToastUtils.getInstance(context).show(getString(R.string.correctphone), 3 * 1000);
                } else {
                    // This cannot fail, because an empty string was ruled out above. For example,
                    // "13800000000" gives firstDigit = "1".
                    String firstDigit = ediPhone.substring(0, 1);
                    // Same as length == 11 and a leading "1", e.g. "13800000000" passes while
                    // "23800000000" gets the correctphone toast.
                    if (ediPhone.length() >= 11 && ediPhone.length() <= 11 && firstDigit.equals("1")) {
                        if (TextUtils.isEmpty(ediCode)) {
                            ToastUtils.getInstance(context).show("请输入验证码", 3 * 1000);
                        } else {
                            getSetPhone();
                        }
                    } else {
                        ToastUtils.getInstance(context).show(getString(R.string.correctphone), 3 * 1000);
                    }
                }
                break;
        }
    }

    /**
     * First of the two commit steps: sends phone, code and template "1003" to verifyCode with
     * sign, source and timeStamp headers but no token, and moves to the update step only on code
     * 0.
     */
    private void getSetPhone() {
        UserPhone userPhone = new UserPhone();
        // Same template code that getCode sends to sendCode.
        userPhone.setTemplateCode("1003");
        userPhone.setPhone(ediPhone);
        userPhone.setCode(ediCode);
        String json = App.gson.toJson(userPhone);
        PostRequest<String> request = OkGo.post("https://api.example:8101/third/verifyCode");
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        TongBean info = App.gson.fromJson(json, TongBean.class);
                        // Any non-zero code stops the chain here and shows the server's message;
                        // the account is not updated.
                        if (info.getCode() != 0) {
                            ToastUtils.getInstance(context).show(info.getMsg(), 3 * 1000);
                        } else {
                            getUserInfo();
                        }
                    }
                });
    }

    /**
     * Second commit step, run only after verifyCode returned 0: posts the new mobile to
     * user/update, this time with the token header.
     */
    private void getUserInfo() {
        UserPhone userPhone = new UserPhone();
        userPhone.setMobile(ediPhone);
        String json = App.gson.toJson(userPhone);

        PostRequest<String> request = OkGo.post("https://api.example:8101/user/update");
        request.headers("token", TotalUtil.getAccessToken(context));
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String reply = response.body();
                        Log.e("updateUserInfo1", reply.toString());
                        // Parsing sits inside try, so a reply Gson cannot read is caught and the
                        // screen stays open without a message.
                        try {
                            TongBean userInfoBean = App.gson.fromJson(reply, TongBean.class);
                            int code = userInfoBean.getCode();
                            if (code == 0) {
                                // Stores ediPhone, the value read at the commit tap that began
                                // this chain, before the screen closes.
                                TotalUtil.setmobile(context, ediPhone);
                                ToastUtils.getInstance(context).show("修改成功", 3 * 1000);
                                finish();
                            } else {
                                // Non-zero codes go to GetUserApi.setCode along with the message
                                // and the endpoint path.
                                GetUserApi.setCode(context, code, userInfoBean.getMsg(), "/user/update");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * An inner (non-static) class, so it can reach CodegetPhone on the activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Called right at start() and then about once a second, so the button is disabled from
            // the first tick until onFinish.
            CodegetPhone.setClickable(false);//设置不能点击
            // Integer division of the remaining milliseconds, e.g. 45 500 ms left shows "45秒".
            CodegetPhone.setText(millisUntilFinished / 1000 + "秒");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            CodegetPhone.setText("重新获取");
            CodegetPhone.setClickable(true);//重新获得点击
        }
    }

    private TimeCount time;
    @BindView(R.id.edi_input_phone)
    EditText PhoneediInput;
    @BindView(R.id.edi_input_code)
    EditText CodeediInput;
    @BindView(R.id.get_phone_code)
    TextView CodegetPhone;
    @BindView(R.id.tv_commit)
    TextView Committv;

    /**
     * Sends phone, template "1003" and an empty context to sendCode, without a token, and toasts
     * either the success text or the server's message.
     */
    private void getCode() {
        UserPhone userPhone = new UserPhone();
        userPhone.setPhone(ediPhone);
        userPhone.setTemplateCode("1003");
        userPhone.setContext("");
        String json = App.gson.toJson(userPhone);
        PostRequest<String> request = OkGo.post("https://api.example:8101/third/sendCode");
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String data = response.body();
                            Log.e("Logout1", data.toString());
                            CodeMsg codeMsg = App.gson.fromJson(data, CodeMsg.class);
                            if (codeMsg.getCode() == 0) {
                                ToastUtils.getInstance(context).show("发送成功", 3 * 1000);
                            } else {
                                ToastUtils.getInstance(context).show(codeMsg.getMsg(), 3 * 1000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // The Umeng calls come in pairs, one in onResume and one in onPause, so each resume has a
        // matching pause.
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(context);
    }

    /**
     * Left empty, so a token refresh signalled to this screen does not resend any request.
     */
    @Override
    public void tokenRefresh() {

    }
}
