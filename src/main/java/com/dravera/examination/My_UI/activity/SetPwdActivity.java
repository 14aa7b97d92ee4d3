/*
 * Lets the user set a new account password with a show/hide toggle on the input. A commit tap
 * trims the text, requires at least 6 characters and posts the password to user/update with the
 * access token. A reply code of 0 closes the screen; other codes go to GetUserApi.setCode. When a
 * token refresh is signalled and the launch type is 0, the same update is sent again, using the
 * password read at the last commit tap.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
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
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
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

public class SetPwdActivity extends BaseAcitivity implements TokenRefreshListener {

    /**
     * Set to this when the object is built and used as the Context from inside the response
     * callback.
     */
    private Context context = this;
    @BindView(R.id.edi_confim_new_pwd)
    EditText PwdediConfimNew;
    @BindView(R.id.tv_commit)
    TextView Committv;
    @BindView(R.id.ll_set_pwd)
    LinearLayout PwdllSet;
    @BindView(R.id.iv_open_eyes)
    ImageView iv_open_eyes;

    /**
     * Trimmed password read at the last commit tap; tokenRefresh resends this value without
     * reading the input again.
     */
    private String confirmPwd;
    private int type;
    private String jsonSetPwd;
    private String phone;
    UserPhone userPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.activityBack));
        }
    }

    /**
     * type decides whether tokenRefresh resends the update; phone is stored as an extra alongside
     * it.
     */
    public static void start(Context context, int type, String phone) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        phone = getIntent().getStringExtra("phone");
        // The default is the field's current value, which is still 0, so a launch without a "type"
        // extra behaves as type 0 and gets the retry.
        type = getIntent().getIntExtra("type", type);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("修改密码");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_open_eyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's selected state tracks visibility: selected means the password is
                // shown as plain text.
                if (iv_open_eyes.isSelected()) {
                    iv_open_eyes.setSelected(false);
                    //设置为不可见
                    PwdediConfimNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    Editable etable = PwdediConfimNew.getText();
                    // Changing the transformation method can move the caret, so it is put back at
                    // the end, e.g. after position 8 for an 8-character password.
                    Selection.setSelection(etable, etable.length());
                } else {
                    iv_open_eyes.setSelected(true);
                    PwdediConfimNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Editable etable = PwdediConfimNew.getText();
                    Selection.setSelection(etable, etable.length());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd2;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commit:
                confirmPwd = PwdediConfimNew.getText().toString().trim();
                // Empty and short input get the same message; the length is counted after trim,
                // e.g. " abc12 " becomes "abc12" (5) and is rejected, while "abc123" passes.
                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.getInstance(this).show("密码不能少于6位", 3 * 1000);
                } else {
                    if (confirmPwd.length() >= 6) {
                        getSetOriginPwd();
                    } else {
                        ToastUtils.getInstance(this).show("密码不能少于6位", 3 * 1000);
                    }
                }
                break;

        }
    }

    /**
     * Builds a body holding only the password and posts it with the token, sign, source and
     * timeStamp headers; it also serves as the retry run by tokenRefresh.
     */
    private void getSetOriginPwd() {
        userPhone = new UserPhone();
        userPhone.setPassword(confirmPwd);
        jsonSetPwd = App.gson.toJson(userPhone);
        PostRequest<String> request = OkGo.post("https://api.example:8101/user/update");
        request.headers("token", TotalUtil.getAccessToken(context));
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(jsonSetPwd, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("updateUserInfo", json.toString());
                        // A reply Gson cannot parse is caught here, leaving the screen open with
                        // no message.
                        try {
                            TongBean userInfoBean = App.gson.fromJson(json, TongBean.class);
                            int code = userInfoBean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(SetPwdActivity.this).show("修改成功", 3 * 1000);
                                finish();
                            } else {
                                GetUserApi.setCode(SetPwdActivity.this.context, code, userInfoBean.getMsg(), "/user/update");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void tokenRefresh() {
        // Only type 0 resends; other types ignore the refresh.
        if (type == 0) {
            getSetOriginPwd();
        }
    }

    @Override
    public void onResume() {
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

}
