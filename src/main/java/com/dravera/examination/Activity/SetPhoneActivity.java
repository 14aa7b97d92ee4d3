/*
 * Lets a signed-in user change the phone number on the account using an SMS code. init restores
 * the saved user, reads the codeType and isshow extras that startSetPhone puts into the intent,
 * and sets the title for update_mobile. The get-code button checks the number, turns it into JSON,
 * starts a 60-second countdown that locks the button, and posts the JSON to the SMS service.
 * Commit checks the number and the code and stores them in a UserPhone. jumpUser rewrites the
 * saved user and closes the screen.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseUser;
import com.dravera.examination.Bean.CodeMsg;
import com.dravera.examination.Bean.FileSave;
import com.dravera.examination.Bean.User;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.TokenRefreshListener;
import com.dravera.examination.callback.Userjump;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.View.CustomTitleBar;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;

public class SetPhoneActivity extends BaseAcitivity implements TokenRefreshListener, Userjump {
    @BindView(R.id.custom_title)
    CustomTitleBar customTitleBar;
    @BindView(R.id.edi_input_phone)
    EditText PhoneediInput;
    @BindView(R.id.edi_input_code)
    EditText CodeediInput;
    @BindView(R.id.get_phone_code)
    TextView CodegetPhone;
    @BindView(R.id.tv_commit)
    TextView Committv;
    UserPhone userPhone;
    String phone;
    /**
     * Created once in init and restarted on each accepted code request.
     */
    TimeCount time;
    /**
     * Selects the title and the commit action, and only update_mobile is handled. The value is
     * also appended to the code request path.
     */
    String codeType;
    String ediPhone, ediCode;
    CodeMsg codeMsg;
    String isShow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_phone;
    }

    @Override
    protected void init() {
        // Restores the user saved under the localUser key; commit will not go ahead while this is
        // null.
        App.baseUser = (BaseUser) FileSave.read(this, "localUser");
        codeType = getIntent().getStringExtra("codeType");
        isShow = getIntent().getStringExtra("isshow");
        if (codeType != null) {
            switch (codeType) {
                case "update_mobile":
                    customTitleBar.setTitle_text("修改手机");
                    customTitleBar.setRight_button_text("");
                    customTitleBar.setShow_right_button(false);
                    break;
            }

        }
        customTitleBar.setOnTitleClickListener(new CustomTitleBar.TitleOnClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // The countdown runs 60,000 ms in total and ticks every 1,000 ms, so the button counts
        // down for about 60 seconds before it is enabled again.
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The extra keys used here must match the ones init reads.
     */
    public static void startSetPhone(Context context, String codeType, String isShow) {
        Intent intent = new Intent(context, SetPhoneActivity.class);
        intent.putExtra("codeType", codeType);
        intent.putExtra("isshow", isShow);
        context.startActivity(intent);
    }

    @OnClick({R.id.get_phone_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_phone_code:
                ediPhone = PhoneediInput.getText().toString().trim();
                if (TextUtils.isEmpty(ediPhone)) {
                    ToastUtils.getInstance(this).show(getString(R.string.correctphone), 3000);//请输入手机号
                } else if (ediPhone.length() >= 12 || ediPhone.length() <= 10) {
                    // Only the length is checked, and it must be exactly 11 characters; 10 or 12
                    // characters get the same message as an empty entry.
                    ToastUtils.getInstance(this).show(getString(R.string.correctphone), 3000);//手机号错误

                } else {
                    UserPhone userPhone = new UserPhone();
                    userPhone.setMobile(ediPhone);
                    // getCode reads this field as its request body, so it must be set before
                    // getCode is called.
                    phone = new Gson().toJson(userPhone);
                    // The countdown starts before any reply arrives, whatever the server answers.
                    time.start();
                    getCode(codeType);
                }
                break;

            case R.id.tv_commit:
                ediPhone = PhoneediInput.getText().toString().trim();
                ediCode = CodeediInput.getText().toString().trim();

                // Uses the same length rule as the get-code button, and then requires a non-empty
                // code.
                if (TextUtils.isEmpty(ediPhone)) {
                    ToastUtils.getInstance(this).show(getString(R.string.correctphone), 3000);//请输入手机号
                } else if (ediPhone.length() >= 12 || ediPhone.length() <= 10) {
                    ToastUtils.getInstance(this).show(getString(R.string.correctphone), 3000);//手机号错误
                } else if (TextUtils.isEmpty(ediCode)) {
                    ToastUtils.getInstance(this).show(getString(R.string.correntyzhengma), 3000);//请输入验证码
                } else {
                    // Relies on codeType from the intent; on commit, any value other than
                    // update_mobile does nothing.
                    switch (codeType) {
                        case "update_mobile":
                            if (App.baseUser != null) {
                                getSetPhone();
                            } else
                                ToastUtils.getInstance(this).show("未检测到您的身份", 3000);
                            break;
                    }
                }
        }
    }

    /**
     * Fills userPhone with the number and code last read in onViewClicked; tokenRefresh calls this
     * again with those same values.
     */
    private void getSetPhone() {
        userPhone = new UserPhone();
        userPhone.setNew_mobile(ediPhone);
        userPhone.setValidate_code(ediCode);
    }

    @Override
    public void tokenRefresh() {
        switch (codeType) {
            case "update_mobile":
                getSetPhone();
        }

    }

    /**
     * The parameter shadows the field of the same name. The body is the phone JSON built in
     * onViewClicked, and codeType is appended to the request path as given.
     */
    private void getCode(String codeType) {
        PostRequest<CodeMsg> request = OkGo.<CodeMsg>post("https://api.sms-service.example:9005/sms/send/login" + codeType)
                .upString(phone, MediaType.parse(GetUserApi.dataType));

        request.execute(new DialogCallback<CodeMsg>(SetPhoneActivity.this) {
            @Override
            public void onSuccess(Response<CodeMsg> response) {
                try {
                    // A code of 0 means the message was sent; otherwise the server's msg text is
                    // shown. Any exception while reading the body is caught, and then no toast
                    // appears.
                    if (response.body().getCode() == 0) {
                        ToastUtils.getInstance(SetPhoneActivity.this).show("发送成功", 3000);
                    } else {
                        ToastUtils.getInstance(SetPhoneActivity.this).show(response.body().getMsg(), 3000);
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /*
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Runs when the 60 seconds end and makes the button tappable again.
            CodegetPhone.setText("重新获取");
            CodegetPhone.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The button is disabled on every tick, so it stays locked for the whole countdown.
            CodegetPhone.setClickable(false);
            // Integer division truncates, so 42,700 ms left is shown as 42秒.
            CodegetPhone.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics pairs this call with the one in onPause to record the session on this
        // screen.
        MobclickAgent.onResume(SetPhoneActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(SetPhoneActivity.this);
    }

    @Override
    public void jumpUser(User user) {
        // Reloads the saved user, puts in the new User, writes it back and reloads again so
        // App.baseUser matches what was written. With no saved user, only the screen closes.
        App.baseUser = getSaveUser();
        if (App.baseUser != null) {
            App.baseUser.setUser(user);
            WriteUser(App.baseUser);
            App.baseUser = getSaveUser();
        }
        // Both branches finish the activity, so the value of isShow does not change the outcome.
        switch (isShow) {
            case "0":
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
