/*
 * Runs a phone-number login screen with two modes, an SMS code and a password, chosen by loginWay
 * and applied to the fields by isJudgeLoginWay. The next button checks the input, builds a
 * UserPhone JSON body with the device id and a login type, and posts it to the SMS or password
 * endpoint. The SMS path stores both tokens and closes the screen itself. The password path saves
 * the token through SetAppToken and stays open until jumpUser gets a user to save in JumpLogin.
 * The get-code button posts the phone number and starts a 60-second TimeCount that blocks repeat
 * requests.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.dravera.examination.callback.LzyResponse;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseUser;
import com.dravera.examination.Bean.TokenBean;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.User;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.Bean.UserToken;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.Userjump;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.DeviceInfo;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class LoginActivity extends BaseAcitivity implements View.OnClickListener, Userjump {
    /**
     * JSON body shared by getCode and the login calls; each click overwrites it just before the
     * request that reads it.
     */
    String loginString;

    TextView tv_btn_next;
    EditText edi_phone_login;
    EditText edi_pwd_login;
    ImageView close_login;
    TextView tv_login_pwd_code;
    TextView login_code_show;
    TextView get_phone_code;
    TextView user_service;
    TextView user_yinsi;
    ImageView iv_open_eyes;
    /**
     * 0 means SMS-code mode and 1 means password mode; it starts at 0, so the screen first opens
     * in code mode.
     */
    int loginWay = 0;
    UserToken userToken;
    String ediPhoneLogin;
    String ediPwdLogin;
    /**
     * Created in init; the get-code click calls start() on it, so init must have run first.
     */
    TimeCount time;
    /**
     * Null when opened through start(), set from the "loginYeMian" extra by startLogin; JumpLogin
     * opens MainActivity only while it is null.
     */
    String loginYemian = null;
    Context context = this;
    Userjump userjump;
    BaseUser baseUser;
    private TokenBean body;
    /**
     * Holds the most recently initialised instance, assigned in init.
     */
    public static LoginActivity loginActivity;

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * Same as start but passes a value that later changes what JumpLogin does after a successful
     * login.
     */
    public static void startLogin(Context context, String loginYemian) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("loginYeMian", loginYemian);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_login:
                finish();
                break;
            case R.id.get_phone_code:
                ediPhoneLogin = edi_phone_login.getText().toString().trim();
                if (TextUtils.isEmpty(ediPhoneLogin)) {
                    ToastUtils.getInstance(context).show("输入正确的手机号", 3 * 1000);
                    return;
                }
                // Only a length of exactly 11 passes; for example, a 10-character entry gets the
                // same toast as an empty one.
                if (ediPhoneLogin.length() < 11 || ediPhoneLogin.length() > 11) {
                    ToastUtils.getInstance(context).show("输入正确的手机号", 3 * 1000);
                    return;
                }
                UserPhone userphone = new UserPhone();
                userphone.setMobile(ediPhoneLogin);
                // Only the mobile number is serialised here, and the countdown starts before the
                // request is sent, so it runs even if sending fails.
                loginString = new Gson().toJson(userphone);
                time.start();
                getCode();
                break;
            case R.id.tv_login_pwd_code:
                if (loginWay == 0) {
                    loginWay = 1;
                } else {
                    loginWay = 0;
                }
                // Switching modes also clears both input fields, so nothing typed in one mode
                // carries into the other.
                isJudgeLoginWay();
                break;
            case R.id.user_service:
                ProtocolActivity.start(LoginActivity.this, "https://files.exam-app.example/exam-protocol.html", "服务协议");
                break;
            case R.id.user_yinsi:
                ProtocolActivity.start(LoginActivity.this, "https://files.exam-app.example/android_privacy.html", "隐私协议");
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Opens MainActivity with argument 3 before closing this screen.
        MainActivity.start(this, 3);
        this.finish();
        super.onBackPressed();
    }

    /**
     * Posts whatever loginString holds, so it must be set just before the call; code 0 shows a
     * sent toast, and any other code shows the server message.
     */
    private void getCode() {
        OkGo.<LzyResponse>post("https://api.exam-app.example:9005/sms/send/login")
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<LzyResponse>(this) {
                    @Override
                    public void onSuccess(Response<LzyResponse> response) {
                        LzyResponse body = response.body();
                        if (body.code == 0) {
                            ToastUtils.getInstance(context).show("发送成功", 3 * 1000);
                        } else {
                            // Appending "" turns a null message into the text "null" instead of
                            // passing null to the toast.
                            ToastUtils.getInstance(context).show(body.msg + "", 3 * 1000);
                        }
                    }

                });
    }

    /**
     * Mode 0 shows the code label and get-code button, uses a numeric keyboard with no masking and
     * hides the eye icon; mode 1 hides them, masks the field as a password and shows the eye
     * unselected.
     */
    private void isJudgeLoginWay() {
        if (loginWay == 0) {
            edi_pwd_login.setHint("请输入验证码");
            tv_login_pwd_code.setText("密码登录");
            edi_phone_login.setText("");
            edi_pwd_login.setText("");
            login_code_show.setVisibility(View.VISIBLE);
            get_phone_code.setVisibility(View.VISIBLE);
            edi_pwd_login.setTransformationMethod(null);
            edi_pwd_login.setInputType(InputType.TYPE_CLASS_NUMBER);
            iv_open_eyes.setVisibility(View.GONE);
        } else {
            edi_phone_login.setText("");
            edi_pwd_login.setText("");
            edi_pwd_login.setHint("请输入密码");
            tv_login_pwd_code.setText("验证码登录");
            login_code_show.setVisibility(View.GONE);
            get_phone_code.setVisibility(View.GONE);
            edi_pwd_login.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            edi_pwd_login.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_open_eyes.setVisibility(View.VISIBLE);
            iv_open_eyes.setSelected(false);
        }

    }

    @Override
    protected void init() {
        // Wiring order matters here: listeners and the timer are set up first, and isJudgeLoginWay
        // runs last to apply the starting mode.
        setActivityStatus(R.color.activityBack);
        loginActivity = this;
        loginYemian = getIntent().getStringExtra("loginYeMian");
        userjump = this;
        close_login.setOnClickListener(this);
        tv_login_pwd_code.setOnClickListener(this);
        get_phone_code.setOnClickListener(this);
        user_service.setOnClickListener(this);
        user_yinsi.setOnClickListener(this);
        time = new TimeCount(60000, 1000);
        // The eye's selected state means the password is shown; each tap flips it and swaps the
        // transformation between masked and plain.
        iv_open_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iv_open_eyes.isSelected()) {
                    iv_open_eyes.setSelected(false);
                    edi_pwd_login.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edi_pwd_login.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    iv_open_eyes.setSelected(true);
                    edi_pwd_login.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edi_pwd_login.setInputType(160);
                    // After the input type changes, the cursor is moved to the end of the existing
                    // text.
                    Editable etable = edi_pwd_login.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
        tv_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: phone empty, phone not 11 characters, secret empty,
                // then secret shorter than 6; the first failure shows a toast for the current mode
                // and stops.
                ediPhoneLogin = edi_phone_login.getText().toString().trim();
                ediPwdLogin = edi_pwd_login.getText().toString().trim();
                if (TextUtils.isEmpty(ediPhoneLogin)) {
                    ToastUtils.getInstance(context).show("请输入手机号", 3 * 1000);
                    return;
                }
                if (ediPhoneLogin.length() < 11 || ediPhoneLogin.length() > 11) {
                    ToastUtils.getInstance(context).show(getString(R.string.correctphone), 3 * 1000);
                    return;
                }

                if (TextUtils.isEmpty(ediPwdLogin)) {
                    if (loginWay == 1) {
                        ToastUtils.getInstance(context).show("请输入正确的密码", 3 * 1000);
                    } else {
                        ToastUtils.getInstance(context).show(getString(R.string.correntyanzhengma), 3 * 1000);
                    }
                    return;
                }
                // For example, "12345" in code mode fails here with the code message, while in
                // password mode it shows the at-least-6 message.
                if (ediPwdLogin.length() < 6) {
                    if (loginWay == 1) {
                        ToastUtils.getInstance(context).show("密码至少6位", 3 * 1000);
                    } else {
                        ToastUtils.getInstance(context).show(getString(R.string.correntyanzhengma), 3 * 1000);
                    }
                    return;
                }
                // Login type "2" sends the text as a password to getLogin; type "1" sends it as a
                // validation code to getSMSLogin.
                UserPhone UserPhone1 = new UserPhone();
                UserPhone1.setMobile(ediPhoneLogin);
                UserPhone1.setDeviceId(DeviceInfo.getAndroidId(LoginActivity.this));
                if (loginWay == 1) {
                    UserPhone1.setLoginType("2");
                    UserPhone1.setPassword(ediPwdLogin);
                    loginString = new Gson().toJson(UserPhone1);
                    getLogin(loginString);


                } else {
                    UserPhone1.setLoginType("1");
                    UserPhone1.setValidate_code(ediPwdLogin);
                    loginString = new Gson().toJson(UserPhone1);
                    getSMSLogin(loginString);
                }
                // Runs right after the request is sent, without waiting for its reply.
                hintKeyBoard();
            }

        });
        isJudgeLoginWay();
    }

    /**
     * Sends login_type and device_token headers with the code body; codes 3004, 3005 and 1002 map
     * to fixed toasts, and any other non-zero code shows the server message.
     */
    private void getSMSLogin(String loginString) {

        OkGo.<TokenBean>post("https://api.exam-app.example:9005/login/sms/v1")
                .headers("login_type", "1")
                .headers("device_token",GetUserApi.DiviceId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<TokenBean>(LoginActivity.this) {

                    @Override
                    public void onSuccess(Response<TokenBean> response) {

                        body = response.body();

                        int code = body.getCode();

                        switch (code) {
                            case 0:
                                // Code 0 is taken to mean getData() is present; both tokens are
                                // stored before the device-token upload, which reads the access
                                // token back.
                                TotalUtil.setAccessToken(context, body.getData().getAccessToken());
                                TotalUtil.setRefreshToken(context, body.getData().getRefreshToken());
                                String deviceToken = TotalUtil.getDeviceToken(context);
                                if (!TextUtils.isEmpty(deviceToken)){
                                    DeviceToken(deviceToken);
                                }
                                // Fetches user info and closes the screen right away, without
                                // waiting for jumpUser.
                                if (body.getData().getAccessToken() != null) {
                                    GetUserApi.getUserInfo(context);
                                    if (loginYemian == null) {
                                        finish();
                                    } else {
                                        finish();
                                    }
                                    ToastUtils.getInstance(context).show("登录成功", 3 * 1000);
                                } else {
                                    ToastUtils.getInstance(context).show("请稍等", 3 * 1000);
                                }

                                break;
                            case 3004:
                                ToastUtils.getInstance(context).show("验证码错误", 3 * 1000);
                                break;
                            case 3005:
                                ToastUtils.getInstance(context).show("请输入正确的验证码", 3 * 1000);
                                break;
                            case 1002:
                                ToastUtils.getInstance(context).show("网络错误", 3 * 1000);
                                break;
                            default:
                                String msg = body.getMsg();
                                ToastUtils.getInstance(context).show(msg, 3 * 1000);
                        }
                    }
                });

    }

    /**
     * Password login; on code 0, SetAppToken persists the token and the screen stays open until
     * jumpUser receives the user info fetched next.
     */
    private void getLogin(String loginString) {
        OkGo.<UserToken>post("https://api.exam-app.example:9005/login/password/v1")
                .headers("login_type", "1")
                .headers("device_token",GetUserApi.DiviceId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<UserToken>(LoginActivity.this) {

                    @Override
                    public void onSuccess(Response<UserToken> response) {
                        userToken = response.body();
                        int code = userToken.code;
                        switch (code) {
                            case 0:
                                // A null from SetAppToken skips the user fetch and shows a
                                // please-wait toast instead.
                                if (SetAppToken() != null) {
                                    GetUserApi.getUserInfo(LoginActivity.this);
                                } else {
                                    ToastUtils.getInstance(context).show("请稍等", 3 * 1000);
                                }
                                break;
                            case 3004:
                                ToastUtils.getInstance(context).show("验证码错误", 3 * 1000);
                                break;
                            case 3005:
                                ToastUtils.getInstance(context).show("验证码错误", 3 * 1000);
                                break;
                            case 1002:
                                ToastUtils.getInstance(context).show("网络链接错误,请稍后重试", 3 * 1000);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(userToken.msg, 3 * 1000);
                        }
                    }
                });
    }

    /**
     * Stores the user on the shared BaseUser, writes it, then replaces App.baseUser with the copy
     * read back from storage.
     */
    private void JumpLogin(User userBean) {
        App.baseUser.setUser(userBean);
        WriteUser(App.baseUser);
        App.baseUser = getSaveUser();
        if (loginYemian == null) {
            MainActivity.start(LoginActivity.this, 3);
            finish();
        } else {
            finish();
        }

        ToastUtils.getInstance(context).show("登录成功", 3 * 1000);
    }

    /**
     * Replaces App.baseUser with a new BaseUser holding only this token, saves it, reloads it, and
     * returns getFindUser's result for the caller's null check.
     */
    private String SetAppToken() {
        baseUser = new BaseUser();
        baseUser.setUserToken(userToken);
        App.baseUser = baseUser;
        WriteUser(App.baseUser);
        App.baseUser = getSaveUser();
        return getFindUser();
    }

    /**
     * Takes the back key-down itself and just finishes, returning true so the event counts as
     * handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void tokenRefresh() {
        // Asks for user info again after a token refresh.
        GetUserApi.getUserInfo(this);
    }

    @Override
    public void jumpUser(User userBean) {
        // A null user triggers a token refresh instead of completing the login.
        if (userBean != null) {
            JumpLogin(userBean);
        } else {
            GetUserApi.refreshToken(this);
        }

    }

    /**
     * Counts down in whole seconds; for example, 59500 ms remaining gives 59500 / 1000 = 59 and
     * shows "59秒".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override

        public void onTick(long millisUntilFinished) {

            get_phone_code.setTextColor(getResources().getColor(R.color.ciode));
            // This is set on every tick, so the button cannot send another request until onFinish
            // makes it clickable again.
            get_phone_code.setClickable(false);

            get_phone_code.setText(millisUntilFinished / 1000 + "秒");//设置倒计时时间
        }

        @Override

        public void onFinish() {
            get_phone_code.setText("重新获取");
            // Restores the button text and clickability once the countdown ends.
            get_phone_code.setClickable(true);
        }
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
        // Paired with onPause below so the analytics agent records when this screen starts and
        // stops.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * Uploads the stored device token with a PUT, using the just-saved access token as the
     * Authorization header.
     */
    private void DeviceToken(String deviceToken) {
        UserPhone UserPhone1 = new UserPhone();
        UserPhone1.setDeviceToken(deviceToken);
        String loginString = new Gson().toJson(UserPhone1);
        Log.e("loginString3",loginString);
        OkGo.<String>put("https://api.exam-app.example:9005/user/device-token/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parses the raw string reply as a TongBean; code 0 does nothing, 1000
                        // asks for a token refresh, and any other code shows the message; any
                        // exception in this block is caught and ignored.
                        try {
                            String body = response.body();
                            Log.e("deviceToken", body.toString());
                            TongBean responseBase = new Gson().fromJson(body, TongBean.class);
                            int code = responseBase.getCode();
                            switch (code) {
                                case 0:
                                    break;
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(responseBase.getMsg(), 3 * 1000);
                            }

                        } catch (Exception o) {
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // The layout whose views LoginActivity_ViewBinding assigns to the fields.
        return R.layout.activity_login;
    }

}
