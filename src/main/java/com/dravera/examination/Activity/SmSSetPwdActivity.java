/*
 * Resets a forgotten password by SMS in two stages on one screen. First the user enters an
 * 11-digit phone number and requests a code; getCode sends it while a 60-second countdown locks
 * the button. Then the phone and code go to getCertificate, and a zero reply makes setPwd hide the
 * phone and code rows and show the new-password row. The commit button tells the stages apart only
 * by whether the password field is empty. In the second stage a password of six or more characters
 * goes to getSetPwd, which PUTs it with the phone number.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.dravera.examination.callback.LzyResponse;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.CertificateBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;

public class SmSSetPwdActivity extends BaseAcitivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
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
    @BindView(R.id.set_phone)
    LinearLayout set_phone;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.view_set_pwd)
    View view_set_pwd;
    @BindView(R.id.ll_new_pwd)
    LinearLayout ll_new_pwd;
    @BindView(R.id.other_way)
    TextView other_way;
    @BindView(R.id.title_pwd)
    TextView title_pwd;

    /**
     * phone is reused: the get-code branch overwrites it with the JSON body for getCode, and the
     * commit branch resets it to the bare digits that getSetPwd later sends as the mobile.
     */
    String phone, codephone, pwd;
    LzyResponse codeMsg;
    String jsonSetPwd;
    /**
     * Set only in onActivityResult.
     */
    String certificate;
    UserPhone userPhone;
    /**
     * Counts down the get-code button; created in init.
     */
    TimeCount time;

    @Override
    protected void init() {
        // 60000 ms in 1000 ms steps gives about sixty ticks before onFinish restores the button.
        time = new TimeCount(60000, 1000);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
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

    public static void start(Context context) {
        Intent intent = new Intent(context, SmSSetPwdActivity.class);
        context.startActivity(intent);

    }

    @OnClick({R.id.get_phone_code, R.id.other_way, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_phone_code:
                phone = PhoneediInput.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    // Only exactly 11 characters pass, so 10 or 12 gets the check-number toast;
                    // the characters themselves are not checked to be digits.
                    if (phone.length() < 11 || phone.length() > 11) {
                        ToastUtils.getInstance(this).show("请检查手机号", 3000);
                    } else {
                        UserPhone userPhone = new UserPhone();
                        userPhone.setMobile(phone);
                        // phone now holds the JSON of a UserPhone carrying only the mobile, which
                        // getCode posts as its body.
                        phone = new Gson().toJson(userPhone);
                        // The countdown starts before the request is sent and runs whatever the
                        // reply is, so the button stays locked for the full minute.
                        time.start();//开始计时
                        getCode();
                    }
                } else {
                    ToastUtils.getInstance(this).show("请填写手机号", 3000);
                }
                break;
            case R.id.other_way:
                isFinishing();
                break;
            case R.id.tv_commit:
                pwd = PwdediNew.getText().toString().trim();
                // A non-empty password field can only be filled once setPwd has shown it, so this
                // branch is the second stage; an empty field means the phone-and-code stage.
                if (!pwd.equals("")) {
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.getInstance(this).show("请输入密码", 3000);
                        break;
                    } else if (pwd.length() < 6) {
                        // For example "12345" (5 characters) is rejected here, while "123456" goes
                        // on to getSetPwd.
                        ToastUtils.getInstance(this).show("密码不能少于6位", 3000);
                        break;
                    } else {
                        getSetPwd();
                    }
                } else {
                    phone = PhoneediInput.getText().toString().trim();
                    codephone = CodeediInput.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.getInstance(this).show("请输入11位手机号", 3000);
                    } else if (phone.length() < 11 || phone.length() > 11) {
                        ToastUtils.getInstance(this).show("请输入11位手机号", 3000);
                    } else {
                        if (TextUtils.isEmpty(codephone)) {
                            ToastUtils.getInstance(this).show(getString(R.string.correntyanzhengma), 3000);
                        } else {
                            // A zero reply switches the screen to the password stage, and a
                            // non-zero one shows the server's msg as a toast.
                            getCertificate();//设置密码

                        }
                    }
                }
                break;
        }
    }

    /**
     * Switches the layout to the password stage. Revealing ll_new_pwd is what lets the next commit
     * tap reach getSetPwd, because onViewClicked tells the stages apart by the password text.
     */
    private void setPwd() {
        set_phone.setVisibility(View.GONE);
        ll_code.setVisibility(View.GONE);
        view_set_pwd.setVisibility(View.GONE);
        ll_new_pwd.setVisibility(View.VISIBLE);
        title_pwd.setText("修改密码");
        other_way.setVisibility(View.GONE);
    }

    private void getSetPwd() {
        userPhone = new UserPhone();
        userPhone.setPassword(pwd);
        userPhone.setMobile(phone);
        jsonSetPwd = new Gson().toJson(userPhone);
        // No Authorization header is sent; the body names the account only by the mobile and
        // carries the new password.
        PutRequest<LzyResponse> put = OkGo.<LzyResponse>put("https://api.exam-service.example:9005/user/password/reset/v1")
                .upString(jsonSetPwd, MediaType.parse(GetUserApi.dataType))
                ;

        put.execute(new DialogCallback<LzyResponse>(this) {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                codeMsg = response.body();
                // A non-zero code shows the server's msg in an info dialog and keeps the screen
                // open; zero shows a toast and closes it.
                if (codeMsg.code != 0) {
                    showInfoDialog(SmSSetPwdActivity.this, SmSSetPwdActivity.this.getString(R.string.remind), codeMsg.msg);
                } else {
                    ToastUtils.getInstance(SmSSetPwdActivity.this).show("修改成功", 3000);
                    finish();
                }
            }
        });
    }
    private void getCode() {
        // This is a POST despite the variable name. Its body is the JSON left in phone by the
        // click handler, so getCode must run only after that conversion.
        PostRequest<LzyResponse> put = OkGo.<LzyResponse>post("https://api.exam-service.example:9005/sms/send/loginresetPassword")
                .upString(phone, MediaType.parse(GetUserApi.dataType))
                ;
        put.execute(new DialogCallback<LzyResponse>(this) {
            @Override
            public void onSuccess(Response<LzyResponse> response) {
                try {
                    codeMsg = response.body();
                    // On a non-zero code the countdown already started keeps running; only the
                    // dialog tells the user the send failed.
                    if (codeMsg.code != 0) {
                        showInfoDialog(SmSSetPwdActivity.this, SmSSetPwdActivity.this.getString(R.string.remind), codeMsg.msg);
                    } else {
                        ToastUtils.getInstance(SmSSetPwdActivity.this).show("发送成功", 3000);

                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /*
     * 验证验证码正确
     **/
    private void getCertificate() {
        // Sends the bare phone digits and the typed code, both read in the commit branch just
        // before this call.
        userPhone = new UserPhone();
        userPhone.setMobile(phone);
        userPhone.setValidate_code(codephone);
        String jsonPhone = new Gson().toJson(userPhone);
        PostRequest<CertificateBean> put = OkGo.<CertificateBean>post("https://api.exam-service.example:9005/user/password/reset/check/v1")
                .upString(jsonPhone, MediaType.parse(GetUserApi.dataType))
                ;

        put.execute(new DialogCallback<CertificateBean>(SmSSetPwdActivity.this) {
            @Override
            public void onSuccess(Response<CertificateBean> response) {
                try {
                    CertificateBean userBean = response.body();
                    // The reply is read straight into CertificateBean, and only its code and msg
                    // are used here.
                    if (userBean.code != 0) {
                        ToastUtils.getInstance(SmSSetPwdActivity.this).show(userBean.msg, 3000);
                    } else {
                        setPwd();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button and relabels it so a new code can be requested.
            CodegetPhone.setText("重新获取");
            CodegetPhone.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clickable is turned off on every tick, so the button cannot resend during the
            // countdown; for example 42500 ms left shows as 42秒 after integer division.
            CodegetPhone.setClickable(false);
            CodegetPhone.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 is handled: the certificate extra is stored and
        // the screen moves to the password stage.
        if (requestCode == 1) {
            if (resultCode == 1) {
                certificate = data.getStringExtra("certificate");
                setPwd();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session start, paired with the pause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
