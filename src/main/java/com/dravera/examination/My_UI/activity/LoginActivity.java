/*
 * Runs the login screen for four routes: SMS code, password, WeChat authorization with an optional
 * phone-binding step, and one-key number login through PhoneNumberAuthHelper. Form taps reach one
 * onClick switch, whose submit branches check the phone (11 characters starting with 1) and the
 * agreement flag xuan. They then call a request method that posts a Gson-serialized UserPhone
 * through OkGo with sign, source and timeStamp headers. A successful login reply saves access and
 * refresh tokens, uploads the device token, asks GetUserApi for user info and finishes. loginWay
 * and the title text in tv_name are shared state: isJudgeLoginWay rebuilds the form from loginWay,
 * and getCode picks its template from the title.
 */
package com.dravera.examination.My_UI.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.dravera.examination.H5_UI.AgreementH5Activity;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.TokenBean;
import com.dravera.examination.My_UI.bean.User;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.EditUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.aliyunConfig.AppUtils;
import com.dravera.examination.aliyunConfig.BaseUIConfig;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.Userjump;
import com.dravera.examination.receiver.NetUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As the OnClickListener for every bound control, the activity routes all taps into the single
 * onClick switch. As a Userjump it receives jumpUser and tokenRefresh: jumpUser passes a non-null
 * User on to JumpLogin, and tokenRefresh re-requests user info.
 */
public class LoginActivity extends BaseAcitivity implements View.OnClickListener, Userjump {
    private static final String TAG = "LoginActivity";
    //-------------------------变量--------------------------
    Userjump userjump;
    /**
     * Holds the WeChat authorization code copied from App in onResume; postwxLogin sends it as
     * authCode, so it is read before that request is built.
     */
    private String weixinCode;
    /**
     * Trimmed text of edi_pwd_login captured on the main submit button; getSMSLogin sends it as
     * the SMS code when loginWay is 0, and getLogin sends it as the password when loginWay is 1.
     */
    private String ediPwdLogin;//验证码/密码
    private String ediPhoneLogin;//手机号输入框
    /**
     * Filled only by the bind-phone submit branch (tv_btn_next2) from the same input box, and sent
     * by getWXPhone as the code to verify.
     */
    private String ediCode;//绑定手机号时的验证码
    private String loginString;//密码登陆处理
    //登陆方式，0 验证码   1  密码
    int loginWay = 0;
    /**
     * Starts true and flips on every agreement tap; when true, the next tap shows the checked
     * icon. The submit paths never read it and test xuan instead.
     */
    private boolean isPlay = true;//是否同意协议
    //判断是那个页面跳转
    private String loginYemian = null;
    /**
     * Agreement state that the submit and WeChat paths check: 0 blocks with a toast, 1 lets the
     * request proceed. It changes only in the iv_xieyi/tv_xieyi branch, in step with isPlay.
     */
    private int xuan = 0;
    /**
     * The field initializer captures the activity itself; the OkGo callbacks and TimeCount use it
     * for toasts, resources and TotalUtil token storage.
     */
    private Context context = this;
    private String authCode;
    /**
     * Countdown created in init for 60 s with 1 s ticks and started by the get_phone_code branch;
     * it keeps the resend button unclickable while it runs.
     */
    private TimeCount time;
    private static final int LOGIN_WHAT_INIT = 1;
    //微信登陆相关
    public static IWXAPI WXapi;
    /**
     * Created lazily by showLoadingDialog and reused afterwards; hideLoadingDialog tolerates it
     * still being null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Screen size in dp, set by updateScreenSize from the pixel size and orientation; left
     * unchanged when the orientation value matches no rotation case.
     */
    public int mScreenWidthDp;
    public int mScreenHeightDp;
    private BaseUIConfig mUIConfig;
    /**
     * Milliseconds passed to both accelerateLoginPage and getLoginToken in sdkInit2.
     */
    int timeout = 5000;
    /**
     * Created in sdkInit2 on each one-key attempt. getTokenLogin calls quitLoginPage on it, so
     * that method relies on sdkInit2 having run first; this holds because only the one-key token
     * listener calls getTokenLogin.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseResp resp;
    /**
     * Static handle set to this in init, so it points at the most recently initialized login
     * screen.
     */
    public static LoginActivity loginActivity;
    /**
     * Assigned in onResume before postwxLogin can run; the WeChat success callbacks clear the
     * stored code through it.
     */
    private App applaction;
    //------------------------变量---------------
    @BindView(R.id.close_login)
    ImageView close_login;
    @BindView(R.id.iv_login_weixin)
    ImageView iv_login_weixin;
    @BindView(R.id.edi_pwd_login)
    EditText edi_pwd_login;
    @BindView(R.id.edi_phone_login)
    EditText edi_phone_login;
    @BindView(R.id.tv_login_pwd_code)
    TextView tv_login_pwd_code;
    @BindView(R.id.get_phone_code)
    TextView get_phone_code;
    @BindView(R.id.user_yinsi)
    TextView user_yinsi;
    @BindView(R.id.user_service)
    TextView user_service;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;

    @BindView(R.id.iv_xieyi)
    ImageView iv_xieyi;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    //眼睛图标
    @BindView(R.id.iv_open_eyes)
    ImageView iv_open_eyes;
    //#############登陆按钮及标题显示和隐藏######
    //登陆按钮
    @BindView(R.id.tv_btn_next)
    TextView tv_btn_next;
    //登陆按钮2
    @BindView(R.id.tv_btn_next2)
    TextView tv_btn_next2;
    @BindView(R.id.ll_pwd_login)
    LinearLayout ll_pwd_login;
    @BindView(R.id.tv_name)
    TextView tv_name;
    //登陆显示结构体
    @BindView(R.id.login_content)
    LinearLayout login_content;
    @BindView(R.id.login_code_show)
    TextView login_code_show;
    @BindView(R.id.rl_forgetPwd)
    RelativeLayout rl_forgetPwd;
    //微信unionId
    private String unionId;


    //获取access_token的请求地址
    public static  String GetCodeRequest = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";

    //拉取用户信息的请求地址
    public static String GetUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

    private static String get_access_token = "";

    //用户加载数据
    private String token;
    /**
     * openid, nickname and headimgurl are written only by WXGetUserInfo, from the WeChat user-info
     * reply.
     */
    private String openid;
    private String nickname;
    private String headimgurl;

    //获取微信AccessToken
    public Runnable downloadRun = new Runnable() {
        @Override
        public void run() {
            // Running this starts the WeChat token chain: WXGetAccessToken, then WXGetUserInfo
            // once the first reply parses.
            WXGetAccessToken();
        }
    };

    //页面跳转登录
    public static void startLogin(Context context, String loginType) {
        // Puts loginType under the extra key loginYeMian, which init reads back; any non-null
        // value makes JumpLogin simply finish instead of opening MainActivity.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("loginYeMian", loginType);
        context.startActivity(intent);
    }

    //页面跳转登录
    public static void start(Context context) {
        // Starts without the loginYeMian extra, so loginYemian stays null and JumpLogin later
        // opens MainActivity on tab 4.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    //页面返回键监听
    @Override
    public void onBackPressed() {
        // Back from this screen opens MainActivity with 4 before closing itself, rather than only
        // returning to the screen below.
        MainActivity.start(this, 4);
        finish();
        super.onBackPressed();
    }

    /**
     * Records the caller tag, routes every control to onClick, creates the 60 s resend timer and
     * lays out the form for the starting loginWay of 0, which is SMS-code mode.
     */
    @Override
    protected void init() {
        //业务方相关
        setActivityStatus(R.color.activityBack);
        loginActivity = this;
        //判断是在哪个页面点击的登录按钮
        Intent intent = this.getIntent();
        // Null when opened through start, and the caller's tag when opened through startLogin.
        loginYemian = intent.getStringExtra("loginYeMian");
        //--------业务相关---------
        userjump = this;
        // All these listeners land in onClick, which dispatches on the view id.
        close_login.setOnClickListener(this);
        tv_login_pwd_code.setOnClickListener(this);
        get_phone_code.setOnClickListener(this);
        user_service.setOnClickListener(this);
        user_yinsi.setOnClickListener(this);
        forgetPwd.setOnClickListener(this);
        iv_xieyi.setOnClickListener(this);
        tv_xieyi.setOnClickListener(this);
        iv_open_eyes.setOnClickListener(this);
        tv_btn_next.setOnClickListener(this);
        tv_btn_next2.setOnClickListener(this);
        // tv_no_yzm is declared with the one-key fields near the end of the class; its tap starts
        // sdkInit2.
        tv_no_yzm.setOnClickListener(this);
        //微信登录事件
        iv_login_weixin.setOnClickListener(this);

        //60000=60s
        //1000=1s
        time = new TimeCount(60000, 1000);
        //判断页面显示出不同的登陆方式
        isJudgeLoginWay();
    }

    /**
     * Requests an SMS code for ediPhoneLogin, which the caller sets first. The template depends on
     * the current title: only the bind-phone title set by postwxLogin gives 1005. The titles from
     * the mode toggle (password login or phone login) give 1002.
     */
    private void getCode() {
        UserPhone userPhone = new UserPhone();
        //判断跳入的页面是什么方式
        String title = tv_name.getText().toString();
        if (title.equals("绑定手机号")) {
            userPhone.setTemplateCode("1005");
        } else {
            //模板code 验证码登陆
            userPhone.setTemplateCode("1002");
        }
        //设置手机号
        userPhone.setPhone(ediPhoneLogin);
        userPhone.setContext("");
        // Gson turns the UserPhone into the JSON body, which is posted with the media type parsed
        // from GetUserApi.dataType.
        String loginString = App.gson.toJson(userPhone);
        Log.e("getPhoneCode", loginString);
        //获取验证码
        OkGo.<String>
                        post("https://api.exam-app.example:8101/third/sendCode")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Reply code 0 means the code was sent; any other code shows the server
                        // message. The + "" turns a null message into the text null rather than
                        // passing null to show.
                        String body = response.body();
                        Log.e("getPhoneCode", body.toString());
                        TongBean bean = App.gson.fromJson(body, TongBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            ToastUtils.getInstance(context).show("发送成功", 3000);
                        } else {
                            ToastUtils.getInstance(context).show(bean.getMsg() + "", 3000);
                        }
                    }
                });
    }

    /**
     * Second step of WeChat binding: verifies the SMS code for ediPhoneLogin with template 1005.
     * Only a 0 reply goes on to postcompleteWxOauth, so the account is bound only after the code
     * checks out; other replies show the server message.
     */
    private void getWXPhone() {
        UserPhone userPhone = new UserPhone();
        //模板code 绑定手机号
        userPhone.setTemplateCode("1005");
        //设置手机号
        userPhone.setPhone(ediPhoneLogin);
        //设置验证码
        userPhone.setCode(ediCode);
        String loginString = App.gson.toJson(userPhone);
        OkGo.<String>
                        post("https://api.exam-app.example:8101/third/verifyCode")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("logincheckSmsCode2", body.toString());
                        TongBean bean = App.gson.fromJson(body, TongBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            //验证码通过后绑定微信并登陆
                            postcompleteWxOauth();
                        } else {
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        }
                    }
                });
    }


    //判断页面显示出不同的登陆方式
    private void isJudgeLoginWay() {
        //----------显示控件-------------
        //密码/登陆方式
        tv_login_pwd_code.setVisibility(View.VISIBLE);
        //登陆内容显示
        login_content.setVisibility(View.VISIBLE);
        //密码验证码
        ll_pwd_login.setVisibility(View.VISIBLE);
        //微信登陆
        iv_login_weixin.setVisibility(View.VISIBLE);
        //登陆按钮
        tv_btn_next.setVisibility(View.VISIBLE);
        //登陆按钮
        tv_btn_next2.setVisibility(View.GONE);
        //0 为验证码登陆，1 为密码登陆
        if (loginWay == 0) {
            //验证码相关
            edi_pwd_login.setHint("请输入验证码");
            // Code mode: an empty numeric field without masking and the hint line shown.
            // Forgot-password is hidden but still takes space (INVISIBLE), the get-code button is
            // shown and the eye icon is removed.
            tv_login_pwd_code.setText("密码登录");
            edi_pwd_login.setText("");
            login_code_show.setVisibility(View.VISIBLE);
            rl_forgetPwd.setVisibility(View.INVISIBLE);
            get_phone_code.setVisibility(View.VISIBLE);
            edi_pwd_login.setTransformationMethod(null);
            edi_pwd_login.setInputType(InputType.TYPE_CLASS_NUMBER);
            iv_open_eyes.setVisibility(View.GONE);
        } else if (loginWay == 1) {
            //密码相关
            edi_pwd_login.setText("");
            edi_pwd_login.setHint("请输入密码");
            tv_login_pwd_code.setText("验证码登录");
            login_code_show.setVisibility(View.INVISIBLE);
            rl_forgetPwd.setVisibility(View.VISIBLE);
            get_phone_code.setVisibility(View.GONE);
            // Password mode pairs the visible-password input type with
            // PasswordTransformationMethod so characters are masked. It resets the eye icon to
            // unselected, matching the iv_open_eyes branch where selected means plain text.
            edi_pwd_login.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            edi_pwd_login.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_open_eyes.setVisibility(View.VISIBLE);
            iv_open_eyes.setSelected(false);
            // Only password mode hides the can't-receive-code row; code mode leaves it as it was,
            // and it first appears after a code request.
            rl_no_yzm.setVisibility(View.GONE);
        }
    }


    //----------------点击事件-------------------
    @Override
    public void onClick(View v) {
        //输入框内容
        switch (v.getId()) {
            //关闭页面
            case R.id.close_login:
                // When Systemutils.isAppAlive returns false, MainActivity is started on tab 0
                // before finishing; otherwise the activity just finishes.
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive) {
                    MainActivity.start(context, 0);
                }
                finish();
                break;
            //重设密码
            case R.id.forgetPwd:
                SmSSetPwdActivity.start(this);
                break;
            //验证码的获取
            case R.id.get_phone_code:
                //防止短时间重复点击
                if (!TotalUtil.isClickAllowed()) {
                    // isClickAllowed returning false means the tap came too soon, and it is dropped
                    // before any input is read.
                    return;
                }
                //获取验证码
                ediPhoneLogin = edi_phone_login.getText().toString().trim();
                //判断手机格式是否正确
                if (!TextUtils.isEmpty(ediPhoneLogin)) {
                    //必须为11位且以1开头
                    String firstDigit = ediPhoneLogin.substring(0, 1);
                    // Accepts exactly 11 characters whose first is 1. 12345678901 passes, the
                    // 10-character 1234567890 fails the length test, and 22345678901 fails the
                    // first-character test. substring(0, 1) cannot go out of range because the
                    // empty string was ruled out above.
                    if (ediPhoneLogin.length() <= 11 && ediPhoneLogin.length() >= 11 && firstDigit.equals("1")) {
                        UserPhone userPhone = new UserPhone();
                        userPhone.setMobile(ediPhoneLogin);
                        loginString = App.gson.toJson(userPhone);
                        //验证码倒计时
                        time.start();
                        // The timer is started before the request is sent, so the button locks
                        // whether or not the send succeeds; getCode reads the ediPhoneLogin set
                        // just above.
                        getCode();
                        //显示收不到验证码入口
                        rl_no_yzm.setVisibility(View.VISIBLE);
                        // Created on the UI thread, so the delayed shake runs there too; 1000 * 10
                        // fires 10 000 ms after the row appears.
                        Handler h = new Handler();
                        //10秒后执行抖动
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startShakeAnimation(tv_no_yzm);
                            }
                        }, 1000 * 10);
                    } else {
                        ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
                    }
                } else {
                    ToastUtils.getInstance(context).show("输入正确的手机号"
                            , 3000);
                }
                break;
            // Selected means plain text is shown: a tap on a selected icon masks the field again,
            // and a tap on an unselected one reveals it.
            case R.id.iv_open_eyes:
                // 判断当前是否为明文显示
                if (iv_open_eyes.isSelected()) {
                    iv_open_eyes.setSelected(false);
                    //文本变成密文格式
                    edi_pwd_login.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //将光标设置成最后位置
                    Editable etable = edi_pwd_login.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    iv_open_eyes.setSelected(true);
                    //文本变成明文格式
                    edi_pwd_login.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //将光标设置成最后位置
                    Editable etable = edi_pwd_login.getText();
                    Selection.setSelection(etable, etable.length());
                }
                break;
            //同意协议选中
            case R.id.iv_xieyi://是否阅读协议选中
            // Both the icon and its label toggle the same state. From the start (isPlay true, xuan
            // 0), one tap gives the checked icon, xuan 1 and isPlay false. A second tap restores
            // the unchecked icon, xuan 0 and isPlay true.
            case R.id.tv_xieyi://是否阅读协议选中
                //防止短时间重复点击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (isPlay) {
                    //切换为选中状态
                    iv_xieyi.setImageResource(R.mipmap.ic_zhifu_yes);
                    xuan = 1;
                    Log.e("xieyi", "点击事件2");
                } else {
                    //切换为未选中状态
                    iv_xieyi.setImageResource(R.mipmap.ic_zhifu_no);
                    xuan = 0;
                    Log.e("xieyi", "点击事件3");
                }
                isPlay = !isPlay;
                break;
            case R.id.tv_btn_next:


                //防止短时间重复点击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Both fields are re-read at submit time, so the submitted phone is the box's
                // current text even if a code was requested for another number.
                ediPhoneLogin = edi_phone_login.getText().toString().trim();
                ediPwdLogin = edi_pwd_login.getText().toString().trim();
                //判断手机号格式正确
                if (!TextUtils.isEmpty(ediPhoneLogin)) {
                    //必须为11位且以1开头
                    String firstDigit = ediPhoneLogin.substring(0, 1);
                    if (ediPhoneLogin.length() <= 11 && ediPhoneLogin.length() >= 11 && firstDigit.equals("1")) {
                        //判断验证码或密码是输入
                        if (TextUtils.isEmpty(ediPwdLogin)) {
                            // With an empty second field the message depends on loginWay: 1 asks
                            // for the password, 0 for the code.
                            if (loginWay == 1) {
                                ToastUtils.getInstance(context).show("请输入正确的密码", 3000);
                            } else if (loginWay == 0) {
                                ToastUtils.getInstance(context).show("请输入验证码", 3000);
                            }
                            return;
                        }
                    } else {
                        ToastUtils.getInstance(context).show(getString(R.string.correctphone), 3000);
                        return;
                    }
                    //判断是否同意协议
                    if (xuan == 0) {
                        // The agreement check comes after phone and code validation, so a user
                        // with bad input sees the input error first.
                        ToastUtils.getInstance(context).show("请同意用户协议", 3000);
                        return;
                    }
                    hintKeyBoard();
                    //提交表单事件
                    //1 为密码登陆，0 为验证码登陆
                    if (loginWay == 1) {
                        // The same button serves both modes; loginWay decides between the password
                        // and SMS endpoints.
                        getLogin();
                    } else if (loginWay == 0) {
                        getSMSLogin();
                    }
                } else {
                    ToastUtils.getInstance(context).show("请输入手机号", 3000);
                }
                break;
            //微信登陆
            case R.id.iv_login_weixin:
                //判断是否同意协议
                if (xuan == 0) {
                    // WeChat login needs only the agreement; unlike the other submit buttons it
                    // skips the click throttle and any phone check.
                    ToastUtils.getInstance(context).show("请同意用户协议", 3000);
                    return;
                }
                WXLogin();
                //隐藏键盘
                hintKeyBoard2();
                break;
            // Bind-phone submit, visible only after postwxLogin received a string unionId. The
            // phone and code are checked like on the main button, but the code goes into ediCode
            // and on to getWXPhone for verification instead of a login call.
            case R.id.tv_btn_next2:
                //防止短时间重复点击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                ediPhoneLogin = edi_phone_login.getText().toString().trim();
                //判断手机号格式正确
                if (!TextUtils.isEmpty(ediPhoneLogin)) {
                    //必须为11位且以1开头
                    String firstDigit = ediPhoneLogin.substring(0, 1);
                    if (ediPhoneLogin.length() <= 11 && ediPhoneLogin.length() >= 11 && firstDigit.equals("1")) {
                        //判断验证码
                        ediCode = edi_pwd_login.getText().toString().trim();
                        if (TextUtils.isEmpty(ediCode)) {
                            ToastUtils.getInstance(context).show("请输入验证码", 3000);
                            return;
                        }
                        //判断是否同意协议
                        if (xuan == 0) {
                            ToastUtils.getInstance(context).show("请同意用户协议", 3000);
                            return;
                        }
                        hintKeyBoard();
                        //对验证码进行验证
                        getWXPhone();
                    } else {
                        ToastUtils.getInstance(context).show(getString(R.string.correctphone), 3000);
                        return;
                    }
                } else {
                    ToastUtils.getInstance(context).show("请输入手机号", 3000);
                }
                break;
            // Flips loginWay between 0 and 1 and sets the title to match; since neither title is
            // the bind-phone title, getCode afterwards uses template 1002. The keyboard is opened
            // on the phone field and isJudgeLoginWay redraws the form.
            case R.id.tv_login_pwd_code:
                if (loginWay == 0) {
                    loginWay = 1;
                    tv_name.setText("密码登录");
                } else if (loginWay == 1) {
                    loginWay = 0;
                    tv_name.setText("手机登录");
                }
                EditUtils.showSoftInputFromWindow(this, edi_phone_login);
                isJudgeLoginWay();
                break;
            //收不到验证码时使用阿里一键登陆
            case R.id.tv_no_yzm:
                //隐藏键盘
                hintKeyBoard2();
                // The keyboard is hidden first, then sdkInit2 builds a fresh auth page with
                // App.secretInfo each time this is tapped.
                sdkInit2(App.secretInfo);
                break;
            //协议
            case R.id.user_service:
                // Both agreement links open AgreementH5Activity with a page address and a title.
                AgreementH5Activity.start(LoginActivity.this, "https://web.exam-app.example/register_agreement_v2.html", "服务协议");
                break;
            //隐私
            case R.id.user_yinsi:
                AgreementH5Activity.start(LoginActivity.this, "https://web.exam-app.example/android_privacy_v2.html", "隐私政策");
                break;
        }
    }

    //----------------登陆接口-------------------


    private void getTokenLogin(String tk) {
        // Exchanges the one-key token for account tokens through the loginByCode endpoint; an
        // empty token sends nothing. Only the one-key token listener calls it after a 600000
        // result, which is why it can close the auth page through mPhoneNumberAuthHelper.
        if (!TextUtils.isEmpty(tk)) {
            UserPhone userPhone = new UserPhone();
            //设置token
            userPhone.setToken(tk);
            //设置设备为安卓
            userPhone.setDevice("android");
            //设置登陆用户来源为安卓
            userPhone.setSource("1");
            //设置版本号
            userPhone.setVersion(TotalUtil.getVersionName(this));

            String loginString = App.gson.toJson(userPhone);

            OkGo.<String>
                            post("https://api.exam-app.example:8101/auth/loginByCode")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(loginString, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            try {
                                TokenBean bean = App.gson.fromJson(body, TokenBean.class);
                                int code = bean.getCode();
                                // Code 0 hides the loading dialog, stores both tokens and
                                // continues; other codes go to GetUserApi.setCode together with
                                // the endpoint path.
                                if (code == 0) {
                                    //隐藏Loader
                                    hideLoadingDialog();

                                    //保存token
                                    TotalUtil.setAccessToken(context, bean.getData().getAccessToken());
                                    TotalUtil.setRefreshToken(context, bean.getData().getRefreshToken());

                                    //设备token
                                    String deviceToken = TotalUtil.getDeviceToken(context);
                                    // The device token upload comes after the tokens are saved
                                    // because DeviceToken reads the access token for its token
                                    // header; an empty device token skips the upload.
                                    if (!TextUtils.isEmpty(deviceToken)) {
                                        DeviceToken(deviceToken);
                                    }
                                    //获取用户信息
                                    if (bean.getData().getAccessToken() != null) {
                                        GetUserApi.getUserInfo(context);
                                        ToastUtils.getInstance(context).show("登录成功", 3000);
                                        App.bru_status=1;

                                        // On success the one-key page is closed and its token
                                        // listener detached before the activity finishes.
                                        mPhoneNumberAuthHelper.quitLoginPage();
                                        mPhoneNumberAuthHelper.setAuthListener(null);
                                        finish();
                                    } else {
                                        // A 0 reply without an access token keeps the user on this
                                        // screen with a wait message.
                                        ToastUtils.getInstance(context).show("请稍等", 3000);
                                    }
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/auth/loginByCode");
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        }
    }

    //手机号验证码登陆
    private void getSMSLogin() {
        // Posts phone, SMS code and template 1002 to the loginBySms endpoint, with device android,
        // source 1 and the version name. Unlike the one-key path, it neither hides the loading
        // dialog nor touches the auth helper.
        UserPhone userPhone = new UserPhone();
        //模板code 验证码登陆
        userPhone.setTemplateCode("1002");
        //设置手机号
        userPhone.setPhone(ediPhoneLogin);
        //设置验证码
        userPhone.setCode(ediPwdLogin);
        //设置设备为安卓
        userPhone.setDevice("android");
        //设置登陆用户来源为安卓
        userPhone.setSource("1");
        //设置版本号
        userPhone.setVersion(TotalUtil.getVersionName(this));

        String loginString = App.gson.toJson(userPhone);
        OkGo.<String>
                        post("https://api.exam-app.example:8101/auth/loginBySms")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            TokenBean bean = App.gson.fromJson(body, TokenBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                //保存token
                                TotalUtil.setAccessToken(context, bean.getData().getAccessToken());
                                TotalUtil.setRefreshToken(context, bean.getData().getRefreshToken());
                                //设备token
                                String deviceToken = TotalUtil.getDeviceToken(context);
                                if (!TextUtils.isEmpty(deviceToken)) {
                                    DeviceToken(deviceToken);
                                }
                                //获取用户信息
                                if (bean.getData().getAccessToken() != null) {
                                    GetUserApi.getUserInfo(context);
                                    finish();
                                    ToastUtils.getInstance(context).show("登录成功", 3000);
                                    App.bru_status=1;
                                } else {
                                    ToastUtils.getInstance(context).show("请稍等", 3000);
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/auth/loginBySms");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //手机号密码登陆
    private void getLogin() {
        // Posts phone and password to the loginByPassword endpoint; on success it also resets
        // GetUserApi.datele to 0 before finishing.
        UserPhone userPhone = new UserPhone();
        //设置手机号
        userPhone.setPhone(ediPhoneLogin);
        //设置密码
        userPhone.setPassword(ediPwdLogin);
        //设置设备为安卓
        userPhone.setDevice("android");
        //设置登陆用户来源为安卓
        userPhone.setSource("1");
        //设置版本号
        userPhone.setVersion(TotalUtil.getVersionName(this));

        String loginString = App.gson.toJson(userPhone);
        OkGo.<String>
                        post("https://api.exam-app.example:8101/auth/loginByPassword")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            TokenBean bean = App.gson.fromJson(body, TokenBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                //保存token
                                TotalUtil.setAccessToken(context, bean.getData().getAccessToken());
                                TotalUtil.setRefreshToken(context, bean.getData().getRefreshToken());
                                //设备token
                                String deviceToken = TotalUtil.getDeviceToken(context);
                                if (!TextUtils.isEmpty(deviceToken)) {
                                    DeviceToken(deviceToken);
                                }
                                //获取用户信息
                                if (bean.getData().getAccessToken() != null) {
                                    GetUserApi.getUserInfo(context);
                                    GetUserApi.datele = 0;
                                    finish();
                                    ToastUtils.getInstance(context).show("登录成功", 3000);
                                    App.bru_status=1;
                                } else {
                                    ToastUtils.getInstance(context).show("请稍等", 3000);
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/auth/loginByPassword");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 微信接口登录
     * code   授权凭证
     * data 为对象时直接登陆，为字符串时需绑定手机号
     */
    private void postwxLogin() {
        // First step of WeChat login: sends weixinCode as authCode to the registerByWxOauth
        // endpoint. The reply shape decides the route. An object in data carries tokens and logs
        // in at once, while a string in data is a unionId and switches the form into bind-phone
        // mode. Numbers, booleans and arrays are only logged.
        UserPhone userPhone = new UserPhone();
        userPhone.setAuthCode(weixinCode);
        //设置设备为安卓
        userPhone.setDevice("android");
        //设置版本号
        userPhone.setVersion(TotalUtil.getVersionName(this));
        String loginString = App.gson.toJson(userPhone);
        OkGo.<String>
                        post("https://api.exam-app.example:8101/auth/registerByWxOauth")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            // Parsed as a generic tree first so the type of data can be tested
                            // before choosing TokenBean or TongBean for the full parse.
                            JsonObject jsonObject = JsonParser.parseString(body).getAsJsonObject();
                            JsonElement dataElement = jsonObject.get("data");
                            if (dataElement.isJsonObject()) {
                                //判断json类型

                                Log.e("LoginActivity", "这是一个JSON对象");
                                TokenBean bean = App.gson.fromJson(body, TokenBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    //保存token
                                    TotalUtil.setAccessToken(context, bean.getData().getAccessToken());
                                    TotalUtil.setRefreshToken(context, bean.getData().getRefreshToken());
                                    //设备token
                                    String deviceToken = TotalUtil.getDeviceToken(context);
                                    if (!TextUtils.isEmpty(deviceToken)) {
                                        DeviceToken(deviceToken);
                                    }
                                    //获取用户信息
                                    if (!TextUtils.isEmpty(bean.getData().getAccessToken())) {
                                        GetUserApi.getUserInfo(context);
                                        GetUserApi.datele = 0;
                                        finish();
                                        ToastUtils.getInstance(context).show("登录成功", 3000);
                                        // After a successful login the stored code is cleared in
                                        // App, so the next onResume finds it empty and does not
                                        // post it again.
                                        App.bru_status=1;
                                        //请求一次过就要释放
                                        applaction.setWxCode("");
                                    } else {
                                        ToastUtils.getInstance(context).show("请稍等", 3000);
                                    }
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/auth/registerByWxOauth");
                                }
                            } else if (dataElement.isJsonPrimitive()) {


                                JsonPrimitive primitiveData = dataElement.getAsJsonPrimitive();

                                if (primitiveData.isString()) {
                                    Log.e("LoginActivity", "这是一个字符串：" + body);

                                    TongBean bean = App.gson.fromJson(body, TongBean.class);
                                    int code = bean.getCode();

                                    if (code ==0) {
                                        if (!TextUtils.isEmpty(bean.getData())) {

                                            //显示为绑定手机号页面

                                            loginWay = 0;
                                            // isJudgeLoginWay runs first because it makes the
                                            // switch link, the WeChat icon and the main button
                                            // visible. The lines after it then hide those controls
                                            // and show tv_btn_next2; in the other order the form
                                            // would keep the normal login controls.
                                            isJudgeLoginWay();
                                            tv_login_pwd_code.setVisibility(View.GONE);
                                            //微信登陆
                                            iv_login_weixin.setVisibility(View.GONE);
                                            //登陆按钮
                                            tv_btn_next.setVisibility(View.GONE);
                                            //登陆按钮
                                            tv_btn_next2.setVisibility(View.VISIBLE);
                                            //登陆文本显示
                                            tv_name.setText("绑定手机号");
                                            login_code_show.setText("未注册的手机号验证通过后自动注册");
                                            //绑定手机号所需的unionId
                                            unionId = bean.getData();
                                        }
                                    } else {
                                        GetUserApi.setCode(context, code, bean.getMsg(), "/auth/registerByWxOauth");
                                    }
                                } else if (primitiveData.isNumber() || primitiveData.isBoolean()) {
                                    Log.e("LoginActivity", "这是一个数字或布尔值");
                                }
                            } else if (dataElement.isJsonArray()) {
                                Log.e("LoginActivity", "这是一个数组");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //微信接口登录，此方法为验证码通过后的方法。auth/completeWxOauth绑定微信并登陆接口
    private void postcompleteWxOauth() {
        // Final binding step, reached from getWXPhone only after the SMS code passed. It needs the
        // unionId saved by postwxLogin and stops with a toast without one. It sends the unionId
        // and ediPhoneLogin but no code, relying on the earlier verification.
        if (TextUtils.isEmpty(unionId)) {
            ToastUtils.getInstance(context).show("微信unionId获取失败", 3000);
            return;
        }
        UserPhone userPhone = new UserPhone();
        userPhone.setUnionId(unionId);
        //设置手机号
        userPhone.setPhone(ediPhoneLogin);
        //设置设备为安卓
        userPhone.setDevice("android");
        //设置版本号
        userPhone.setVersion(TotalUtil.getVersionName(this));
        String loginString = App.gson.toJson(userPhone);
        Log.e("LoginActivity", "completeWxOauth：" + loginString);
        OkGo.<String>
                        post("https://api.exam-app.example:8101/auth/completeWxOauth")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            TokenBean bean = App.gson.fromJson(body, TokenBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                //保存token
                                TotalUtil.setAccessToken(context, bean.getData().getAccessToken());
                                TotalUtil.setRefreshToken(context, bean.getData().getRefreshToken());
                                //设备token
                                String deviceToken = TotalUtil.getDeviceToken(context);
                                if (!TextUtils.isEmpty(deviceToken)) {
                                    DeviceToken(deviceToken);
                                }
                                //获取用户信息
                                if (bean.getData().getAccessToken() != null) {
                                    GetUserApi.getUserInfo(context);
                                    GetUserApi.datele = 0;
                                    finish();
                                    ToastUtils.getInstance(context).show("登录成功", 3000);
                                    App.bru_status=1;
                                    //请求一次过就要释放
                                    applaction.setWxCode("");
                                } else {
                                    ToastUtils.getInstance(context).show("请稍等", 3000);
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/auth/completeWxOauth");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    //----------------公共接口--------------------

    //登陆成功跳转公共方法
    private void JumpLogin(User user) {
        //将用户信息保存进去
        App.baseUser.setUser(user);
        // The user is written through WriteUser, then App.baseUser is replaced by getSaveUser, so
        // later readers see the reloaded object.
        WriteUser(App.baseUser);
        App.baseUser = getSaveUser();
        // loginYemian decides the exit: null (opened through start) goes to MainActivity tab 4,
        // and any tag from startLogin just finishes back to the caller.
        if (loginYemian == null) {
            MainActivity.start(LoginActivity.this, 4);
            finish();
        } else {
            finish();
        }
        ToastUtils.getInstance(context).show("登录成功", 3000);

    }


    //对返回键进行其对应的监听设置
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key on press by finishing directly; returning true keeps the event away
        // from the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void tokenRefresh() {
        GetUserApi.getUserInfo(this);
    }

    @Override
    public void jumpUser(User user) {
        // A null user is ignored and the screen stays open.
        if (user != null) {
            JumpLogin(user);
        }
    }

    //微信登陆
    private void WXLogin() {
        // Creates and registers the WeChat API on every tap and stores it in the static WXapi.
        // Without the WeChat app installed it shows a toast and stops; otherwise it sends a
        // SendAuth request with scope snsapi_userinfo. This file picks up the resulting code later
        // in onResume through App.getWxCode.
        WXapi = WXAPIFactory.createWXAPI(this, App.WX_APP_ID, true);
        //将应用的appid注册到微信
        WXapi.registerApp(App.WX_APP_ID);
        Log.e("LoginActivity", "微信登录-初始化");
        if (!WXapi.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }
        //获取微信验证code
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wechat";
        WXapi.sendReq(req);
        Log.e("LoginActivity", "微信登录-发送授权登录信息");
    }

    //微信登陆方式
    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here pairs with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(context);
        applaction = (App) getApplication();
        // Every resume checks App for a WeChat code; a non-empty one triggers postwxLogin, and its
        // success path clears the code so a later resume does not resend it.
        weixinCode = applaction.getWxCode();
        //判断code有效进行登陆处理
        if (!TextUtils.isEmpty(weixinCode)) {
            postwxLogin();
        }
    }

    /**
     * Fills the access-token address template by literal String.replace of APPID, SECRET and CODE
     * with URL-encoded values. replace is case-sensitive and replaces every match, so the
     * lowercase code in grant_type=authorization_code stays as it is. A code of "a b" is inserted
     * as a+b.
     */
    public static String getCodeRequest(String code) {
        String result = GetCodeRequest;
        result = result.replace("APPID", urlEnodeUTF8(App.WX_APP_ID));
        result = result.replace("SECRET", urlEnodeUTF8(App.WX_APP_KEY));
        result = result.replace("CODE", urlEnodeUTF8(code));
        return result;
    }

    //拼接GetUserInfo
    public static String getUserInfo(String accessToken, String openId) {
        // Applies the same literal substitution to ACCESS_TOKEN and OPENID in the user-info
        // template.
        String result = GetUserInfo;
        result = result.replace("ACCESS_TOKEN", urlEnodeUTF8(accessToken));
        result = result.replace("OPENID", urlEnodeUTF8(openId));
        return result;
    }

    //处理特殊字符
    public static String urlEnodeUTF8(String text) {
        // Encodes with URLEncoder in UTF-8; on any exception the input is returned unchanged, so a
        // null text yields null.
        String result = text;
        try {
            result = URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //获取AccessToken #步骤2
    private void WXGetAccessToken() {
        // Posts to get_access_token and reads access_token and openid from the JSON reply. It
        // builds the user-info address with getUserInfo and passes it to WXGetUserInfo.
        OkGo.<String>post(get_access_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            JSONObject object = new JSONObject(json);
                            String wx = getUserInfo((String) object.get("access_token"), (String) object.get("openid"));
                            WXGetUserInfo(wx);
                        } catch (Exception ex) {
                        }
                    }
                });
    }


    //获取用户信息 #步骤3
    private void WXGetUserInfo(String get_user_info_url) {
        // GETs the user-info address and stores openid, nickname and headimgurl in the activity
        // fields.
        OkGo.<String>get(get_user_info_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("LoginActivity", "get_user_info：" + json);
                        try {
                            JSONObject object = new JSONObject(json);
                            openid = (String) object.get("openid");
                            nickname = (String) object.get("nickname");
                            headimgurl = (String) object.get("headimgurl");

                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * 上传推送设备token
     *
     * @param deviceToken
     */
    private void DeviceToken(String deviceToken) {

        // Sends the push device token in the token field of a UserPhone to the user update
        // endpoint, with the stored access token in the token header; the login callbacks call it
        // only after saving that token. A non-zero reply is handed to GetUserApi.setCode.
        UserPhone userPhone = new UserPhone();
        userPhone.setToken(deviceToken);
        String loginString = App.gson.toJson(userPhone);
        OkGo.<String>
                        post("https://api.exam-app.example:8101/user/update")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            Log.e("deviceToken", body.toString());
                            TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                            int code = tongBean.getCode();
                            if (code != 0) {
                                GetUserApi.setCode(context, code, tongBean.getMsg(), "/user/update");
                            }

                        } catch (Exception exception) {
                        }
                    }
                });
    }

    //隐藏键盘2
    public void hintKeyBoard2() {
        //拿到InputMethodManager
        try {
            // Hides the soft keyboard using the phone field's window token; any exception is
            // printed and the method returns normally.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //尝试关闭软件盘
            imm.hideSoftInputFromWindow(edi_phone_login.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //-----------------阿里云接口----------------
    @BindView(R.id.tv_no_yzm)
    TextView tv_no_yzm;
    /**
     * Row shown by the get_phone_code branch after a code request and hidden by isJudgeLoginWay in
     * password mode; tv_no_yzm inside it is shaken 10 s after the request.
     */
    @BindView(R.id.rl_no_yzm)
    RelativeLayout rl_no_yzm;

    /**
     * Builds the one-key auth page from scratch on each call. It creates the helper with a first
     * listener, passes uId to setAuthSDKInfo, checks the environment with type 2 and
     * pre-accelerates the page. It then attaches the click, custom layout and back-button hooks,
     * computes offsets, and applies the UI config and behaviour flags. Last it installs
     * mTokenResultListener and calls getLoginToken, so every setting is in place when the page
     * opens.
     */
    public void sdkInit2(String uId) {
        //获取手机号Token初始化
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(LoginActivity.this, new TokenResultListener() {

            @Override
            public void onTokenSuccess(String s) {
                // The listener passed to getInstance only logs success; tokens are handled by
                // mTokenResultListener, installed at the end.
                Log.e("yjtoken", "唤起授权页成功1：" + s);
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("yjtoken", "唤起授权页失败1：" + s);
                // On failure the loading UI is hidden. A 700000 result finishes the activity and
                // any other code shows the message; either way the page is then closed and the
                // listener cleared. If s does not parse, the toast is skipped but the page still
                // closes.
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();

                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败：" + tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);


            }
        });
        //打开调试日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(uId);
        //初始化运行环境，2 为一键登录
        mPhoneNumberAuthHelper.checkEnvAvailable(2);

        //加速授权页面
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e("yjtoken", "加速-成功：" + s);


            }

            @Override
            public void onTokenFailed(String s, String s1) {
                Log.e("yjtoken", "加速-失败：" + s);

            }
        });

        //授权页控件点击事件
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // When parsing fails jsonObj becomes an empty object, so optString and optBoolean
                // return their defaults (empty text, false).
                JSONObject jsonObj = null;

                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }

                switch (code) {
                    //点击授权页默认返回监听
                    case "700000":
                        //关闭授权页面
                        Log.e("yjtoken", "点击了授权页默认返回按钮");
                        // Backing out of the auth page closes both the page and this activity.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                        break;
                    //点击授权页默认切换其他登录方式
                    case "700001":
                        Log.e("yjtoken", "点击了授权页默认切换其他登录方式");
                        break;
                    //点击协议
                    case "700004":
                        Log.e("yjtoken", "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    //checkbox选中状态改变
                    case "700003":
                        Log.e("yjtoken", "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    //点击登录按钮
                    case "700002":
                        // optBoolean gives false when isChecked is absent, so a missing flag also
                        // shows the agreement toast.
                        boolean isChecked = jsonObj.optBoolean("isChecked");
                        if (!isChecked) {
                            Toast.makeText(context, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制
                    case "700010":
                        Log.e("yjtoken", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");

                        // Both of these codes close the auth page and then this activity, the same
                        // as the 700000 back case.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                        break;
                    //用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制
                    case "700011":
                        Log.e("yjtoken", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                        break;
                    default:
                        break;
                }

            }
        });
        // Earlier XML and view configs are removed first, since sdkInit2 runs on every tap and
        // would otherwise add the layout and back button again.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        //竖屏全屏自定义布局
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPhoneNumberAuthHelper.quitLoginPage();

                            }
                        });

                        //切换为密码登录
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Choosing password login from the auth page sets loginWay to 1,
                                // retitles and redraws this form, then closes the page so the
                                // password form shows underneath.
                                loginWay = 1;
                                tv_name.setText("密码登录");
                                isJudgeLoginWay();
                                mPhoneNumberAuthHelper.quitLoginPage();
                            }
                        });

                    }
                }).build());

        // Adds the image from initBackBtn as the custom back_btn view; its click closes the page
        // and finishes the activity.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("back_btn", new AuthRegisterViewConfig.Builder()
                .setView(initBackBtn())
                .setRootViewId(1)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                    }
                }).build());

        // updateScreenSize runs with SENSOR_PORTRAIT before the API 26 check below. The stored dp
        // sizes therefore always use the portrait mapping, even when the page later follows the
        // previous screen's orientation.
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //Android 8.0 上使用跟随前一个界面的方向
        if ((Build.VERSION.SDK_INT) == Build.VERSION_CODES.O) {
            // Only on API 26 exactly does the page take SCREEN_ORIENTATION_BEHIND; on other
            // versions it stays sensor portrait.
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // 页面方向

        DisplayMetrics dm= new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //竖屏
        int height=dm.heightPixels;
        // Offsets derive from the raw pixel height. 2400 px gives ceil(2400/6.0 - 100) = 300 for
        // the login button and 230 for the number field; 1920 px gives 220 and 150. The number
        // field offset is always 70 less than the button's.
        int mheight=(int)(Math.ceil(((height/6.0)-100)));
        Log.e("yjtoken","height="+height+", mheight="+(mheight-70));

        //配置授权页
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setAppPrivacyOne("《用户服务协议》", "https://web.exam-app.example/register_agreement_v2.html")
                .setAppPrivacyTwo("《用户隐私政策》", "https://web.exam-app.example/android_privacy_v2.html")

                //协议默认颜色，协议高亮颜色
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                //自定义协议颜色
                .setPrivacyOneColor(Color.parseColor("#FF262D"))
                .setPrivacyTwoColor(Color.parseColor("#FF262D"))

                .setPrivacyOperatorColor(Color.parseColor("#FF262D"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)

                .setSloganHidden(true)


                //隐藏导航栏
                .setNavHidden(true)
                //导航栏背景颜色
                .setNavColor(Color.parseColor("#FFFFFF"))
                //状态栏背景颜色
                .setStatusBarColor(Color.parseColor("#FFFFFF"))
                //状态栏亮色模式
                .setLightColor(true)
                //底部导航栏颜色
                .setBottomNavColor(0)
                //web页面导航栏标题字体大小
                .setWebNavTextSizeDp(dp2px(20f))
                //web页面状态栏背景颜色
                .setWebViewStatusBarColor(Color.parseColor("#FFFFFF"))
                //自定义授权页面进场动画
                .setAuthPageActIn("in_activity", "out_activity")
                //自定义授权页面退场动画
                .setAuthPageActOut("in_activity", "out_activity")
                //自定义协议栏抖动动画
                .setProtocolShakePath("protocol_shake")
                //设置运营商协议前后缀
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                //自定义授权页面logo图片
                .setLogoImgPath("mytel_app_launcher")
                //设置自定义按钮文字
                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.login_btn_bg))
                //web页面导航栏颜色
                .setWebNavColor(Color.WHITE)
                .setNavReturnImgDrawable(getResources().getDrawable(R.mipmap.icon_left_new_black))
                //号码栏与登录按钮Y轴偏移
                .setNumFieldOffsetY(mheight-70)
                .setLogBtnOffsetY(mheight)
                .setPrivacyOffsetY_B(dp2px(20f))
                //协议勾选框图片
                .setUncheckedImgDrawable(getResources().getDrawable(R.mipmap.ic_zhifu_no))
                .setCheckedImgDrawable(getResources().getDrawable(R.mipmap.ic_zhifu_yes))
                .setScreenOrientation(screenOrientation).create());


        //授权页返回由接入方控制
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        //不使用sdk的utdid
        mPhoneNumberAuthHelper.prohibitUseUtdid();
        //页面是否登录日间模式
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        //横室全屏时键盘弹出，授权页会被顶上去，需设置该项为true
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);

        // Handles the token result. Success hides the dialog and forwards the token to
        // getTokenLogin only for code 600000; other codes are just logged. Failure shows the
        // message, closes the page and detaches the listener.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e("yjtoken", "获取token成功2");
                hideLoadingDialog();

                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.e("yjtoken", "获取token成功3：" + tokenRet.getCode());
                        getTokenLogin(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("yjtoken", "获取token失败2：" + s);
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();

                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    Toast.makeText(getApplicationContext(), "一键登录失败：" + tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };


        //设置token监听
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // Opens the auth page and requests the token with the 5000 ms timeout.
        mPhoneNumberAuthHelper.getLoginToken(LoginActivity.this, timeout);
    }


    /**
     * 获取token成功后显示结果并退出授权页
     *
     * @param token
     */
    public void getResultWithToken(String token) {
        // getPhoneNumber sleeps 500 ms before returning; its JSON result is then shown in a toast
        // on the UI thread before the auth page is closed.
        String result = getPhoneNumber(token);
        final String finalResult = result;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getInstance(context).show("登陆成功：" + finalResult, 3000);
                mPhoneNumberAuthHelper.quitLoginPage();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1002, resultCode 1 shows the result extra in a toast and any other
        // result finishes the activity; other request codes do nothing here.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                ToastUtils.getInstance(context).show("登陆成功：" + data.getStringExtra("result"), 3000);
            } else {
                finish();
            }

        }

    }

    public void showLoadingDialog(String message) {
        // The dialog is built once with a spinner and reused; each call replaces the message and
        // shows it again, cancelable by the user.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 用token生成模拟的换号结果
     *
     * @param token
     * @return 包含account、phoneNumber、token的json字符串，失败时为空串
     */
    public static String getPhoneNumber(String token) {
        // Waits 500 ms, then returns JSON with a random UUID as account, a fixed asterisk string
        // as phoneNumber and the given token. Any exception, including an interrupted sleep,
        // yields an empty string.
        String result = "";
        try {
            Log.e("yjtoken", "一键登录换号");
            Thread.sleep(500);
            JSONObject resultObj = new JSONObject();
            resultObj.put("account", UUID.randomUUID().toString());
            resultObj.put("phoneNumber", "***********");
            resultObj.put("token", token);
            result = resultObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 切换到短信登录的文字控件
     */
    protected View initSwitchView(int offsetY) {
        // Builds a 50 dp high, horizontally centered black text view; offsetY also goes through
        // dp2px, so 100 gives a top margin of 100 dp converted to pixels.
        TextView switchView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(50f));
        params.setMargins(0, dp2px(offsetY), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchView.setText("切换到短信登录页面");
        switchView.setTextColor(Color.BLACK);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        switchView.setLayoutParams(params);
        return switchView;
    }

    private ImageView initNumberLogoView() {
        // Returns a 30 dp square logo stretched with FIT_XY and set 100 dp in from the left.
        ImageView numberLogoView = new ImageView(context);
        numberLogoView.setImageResource(R.mipmap.ic_ai_logo);
        numberLogoView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(30f), dp2px(30f));
        params.setMargins(dp2px(100f), 0, 0, 0);
        numberLogoView.setLayoutParams(params);
        return numberLogoView;
    }

    private ImageView initBackBtn() {
        // Supplies the view registered as the custom back_btn in sdkInit2.
        ImageView numberLogoView = new ImageView(context);
        numberLogoView.setImageResource(R.mipmap.ic_delete2);
        numberLogoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp2px(20f), dp2px(20f));
        // The 20 dp button is pinned left and centered vertically, 12 dp from the edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.setMargins(dp2px(12f), 0, 0, 0);
        numberLogoView.setLayoutParams(params);
        return numberLogoView;
    }

    protected void updateScreenSize(int screenOrientation) {
        // Converts the phone's pixel height and width to dp through AppUtils, then maps the
        // requested orientation onto rotation constants before storing the sizes. BEHIND is first
        // replaced by this activity's own requested orientation.
        Context heightContext = context;
        int height = AppUtils.px2dp(heightContext, AppUtils.getPhoneHeightPixels(heightContext));
        Context widthContext = context;
        int width = AppUtils.px2dp(widthContext, AppUtils.getPhoneWidthPixels(widthContext));
        int orientation = getWindowManager().getDefaultDisplay().getRotation();
        int screenOrientationAdapter = screenOrientation;
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientationAdapter = this.getRequestedOrientation();
        }

        // Landscape requests become 1 and portrait requests 2, which the next switch reads as
        // Surface.ROTATION_90 and ROTATION_180. Landscape swaps width and height, and portrait
        // keeps them. Any other request keeps the display's current rotation.
        switch (screenOrientationAdapter) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                orientation = 1;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                orientation = 2;
        }

        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = width;
                mScreenHeightDp = height;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = height;
                mScreenHeightDp = width;
                break;
            default:
                break;
        }

    }


    public void checkJsonType(String json) {
    }


    //倒计时
    class TimeCount extends CountDownTimer {
        /**
         * Constructed in init with 60000 ms in total and a 1000 ms tick.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick greys the button, blocks clicks and shows whole seconds left; 59 500 ms
            // remaining shows 59 because integer division drops the fraction.
            get_phone_code.setTextColor(getResources().getColor(R.color.ciode));
            get_phone_code.setClickable(false);
            get_phone_code.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Clicking is restored only here, once the full 60 s after time.start() have run out.
            get_phone_code.setText("重新获取");
            //设置可点击
            get_phone_code.setClickable(true);
        }
    }

    /**
     * 左右抖动提示
     */
    private void startShakeAnimation(TextView view) {
        // Moves the view 5 dp right and back; CycleInterpolator(3) repeats the sine wave three
        // times within the 500 ms, giving three shakes.
        TranslateAnimation shake = new TranslateAnimation(0, dp2px(5), 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(3));
        view.startAnimation(shake);
    }
}
