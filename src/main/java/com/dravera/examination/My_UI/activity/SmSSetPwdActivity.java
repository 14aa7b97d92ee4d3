/*
 * Resets a password in two steps on one screen. First the user enters a phone number and asks for
 * an SMS code through getCode, while a 60-second countdown runs on the button. Tapping commit with
 * the password field empty sends the phone and code to getCertificate. A code of 0 from that
 * request runs setPwd, which hides the phone and code rows and shows the new-password row. Tapping
 * commit with a password of at least 6 characters calls getSetPwd, which reuses the phone and
 * codephone fields last read from the inputs.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.CertificateBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class SmSSetPwdActivity extends BaseAcitivity {

    @BindView(R.id.edi_input_phone)
    EditText PhoneediInput;

    @BindView(R.id.edi_input_code)
    EditText CodeediInput;

    @BindView(R.id.get_phone_code)
    TextView CodegetPhone;

    @BindView(R.id.edi_new_pwd)
    EditText PwdediNew;

    @BindView(R.id.tv_commit)
    TextView Committv;

    @BindView(R.id.iv_open_eyes)
    ImageView iv_open_eyes;

    @BindView(R.id.set_phone)
    LinearLayout set_phone;

    @BindView(R.id.ll_code)
    LinearLayout ll_code;

    @BindView(R.id.view_set_pwd)
    View view_set_pwd;

    @BindView(R.id.ll_new_pwd)
    LinearLayout ll_new_pwd;

    private Context context = this;
    private TimeCount time;
    private String phone;
    private String pwd;
    private UserPhone userPhone;
    private String jsonSetPwd;
    private String codephone;
    String certificate;
    private TextView tvToolBarTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On API 21 and later the translucent status flag is cleared, because setStatusBarColor
        // has no visible effect while that flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.activityBack));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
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
        tvToolBarTitle.setText("验证手机号");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The timer runs 60000 ms with 1000 ms ticks. A single TimeCount is created here and
        // restarted for each code request.
        time = new TimeCount(60000, 1000);
        // The selected state tracks whether the password is shown: selected uses
        // HideReturnsTransformationMethod for plain text, and unselected masks the text. Changing
        // the transformation moves the cursor, so it is put back at the end of the text each time.
        iv_open_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iv_open_eyes.isSelected()) {
                    iv_open_eyes.setSelected(false);
                    PwdediNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable etable = PwdediNew.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    iv_open_eyes.setSelected(true);
                    PwdediNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable etable = PwdediNew.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });


    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SmSSetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @OnClick({R.id.get_phone_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Taps that isClickAllowed rejects end here, before any field is read.
        if (!TotalUtil.isClickAllowed()) return;
        switch (view.getId()) {
            case R.id.get_phone_code:
                phone = PhoneediInput.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    // Only exactly 11 characters pass. A 10-character entry, for example, shows a
                    // toast, and neither the timer nor a request starts.
                    if (phone.length() < 11 || phone.length() > 11) {
                        ToastUtils.getInstance(this).show("请检查手机号", 3000);
                        return;
                    }
                    // The countdown starts before the request is sent and runs whatever the
                    // response is.
                    time.start();
                    getCode();

                } else {
                    ToastUtils.getInstance(this).show("请填写手机号", 3000);
                }
                break;
            case R.id.tv_commit:
                pwd = PwdediNew.getText().toString().trim();
                // An empty password field selects the verification step, and any text selects the
                // reset step.
                if (pwd.equals("")) {
                    phone = PhoneediInput.getText().toString().trim();
                    codephone = CodeediInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.getInstance(this).show("请输入手机号", 3000);
                        return;
                    }
                    if (phone.length() < 11 || phone.length() > 11) {
                        ToastUtils.getInstance(this).show("请输入正确手机号", 3000);
                        return;
                    }
                    if (TextUtils.isEmpty(codephone)) {
                        ToastUtils.getInstance(this).show("请输入验证码", 3000);
                        return;
                    }
                    getCertificate();
                } else {
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.getInstance(this).show("密码不能少于6位", 3000);
                        return;
                    }
                    // The length is counted after trim, so "12345 " counts as 5 and is rejected.
                    if (pwd.length() < 6) {
                        ToastUtils.getInstance(this).show("密码不能少于6位", 3000);
                    } else {
                        getSetPwd();
                    }
                }
                break;
            default:
                break;
        }
    }

    //修改密码
    private void setPwd() {
        set_phone.setVisibility(View.GONE);
        ll_code.setVisibility(View.GONE);
        view_set_pwd.setVisibility(View.GONE);
        ll_new_pwd.setVisibility(View.VISIBLE);
        tvToolBarTitle.setText("修改密码");
        Committv.setText("确认修改");

    }

    //修改密码
    private void getSetPwd() {

        // The same template code 1004 is used in getCode and getCertificate. Unlike the nickname
        // update, this request carries no token header.
        userPhone = new UserPhone();
        userPhone.setTemplateCode("1004");
        userPhone.setPhone(phone);
        userPhone.setPassword(pwd);
        userPhone.setCode(codephone);
        jsonSetPwd = App.gson.toJson(userPhone);

        OkGo.<String>post("https://api.exam-service.example:8101/auth/resetPassword")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(jsonSetPwd, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String body = response.body();
                TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                int code = tongBean.getCode();
                // Code 0 shows a toast and finishes the activity. Other codes go to
                // GetUserApi.setCode with the server message and the endpoint path.
                if (code == 0) {
                    ToastUtils.getInstance(SmSSetPwdActivity.this).show("修改成功", 3000);
                    finish();

                } else {
                    GetUserApi.setCode(context, code, tongBean.getMsg(), "/auth/resetPassword");

                }


            }
        });

    }

    private void getCode() {
        UserPhone userPhone = new UserPhone();
        userPhone.setPhone(phone);
        userPhone.setTemplateCode("1004");  //1004修改密码
        userPhone.setContext("");
        String json = App.gson.toJson(userPhone);
        OkGo.<String>post("https://api.exam-service.example:8101/third/sendCode")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(json, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                    int code = tongBean.getCode();
                    if (code == 0) {
                        ToastUtils.getInstance(context).show("发送成功", 3000);

                    } else {
                        // Concatenating with "" turns a null msg into the text "null" rather than
                        // passing null to show.
                        ToastUtils.getInstance(context).show("" + tongBean.getMsg(), 3000);
                    }
                } catch (Exception e) {

                }

            }


        });

    }

    private void getCertificate() {
        userPhone = new UserPhone();
        userPhone.setTemplateCode("1004");
        userPhone.setPhone(phone);
        userPhone.setCode(codephone);
        String data = App.gson.toJson(userPhone);


        OkGo.<String>post("https://api.exam-service.example:8101/third/verifyCode")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(data, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    // The verifyCode reply is read as a CertificateBean through its code and msg
                    // fields. Only code 0 moves on to setPwd; any other code shows msg for 3000
                    // ms.
                    CertificateBean bean = App.gson.fromJson(body, CertificateBean.class);
                    int code = bean.code;
                    if (code != 0) {
                        ToastUtils.getInstance(SmSSetPwdActivity.this).show(bean.msg, 3000);
                    } else {
                        setPwd();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Each tick disables the code button and shows the whole seconds left, so 42500 ms is shown as
     * "42秒". onFinish makes the button clickable again as a retry button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            CodegetPhone.setClickable(false);
            CodegetPhone.setText(millisUntilFinished / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            CodegetPhone.setText("重新获取");
            CodegetPhone.setClickable(true);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result where request code and result code are both 1 reads the certificate extra and
        // goes straight to the password step through setPwd.
        if (requestCode == 1 && resultCode == 1) {
            certificate = data.getStringExtra("certificate");
            setPwd();
        }
    }

    /**
     * The paired onResume and onPause calls let the analytics agent measure time spent on this
     * screen.
     */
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
