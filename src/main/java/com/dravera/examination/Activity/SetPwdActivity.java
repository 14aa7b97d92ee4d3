/*
 * Screen where the user enters a new password. start passes a type and a certificate string as
 * extras; init reads them and makes the title bar's back button finish the activity. Commit trims
 * the entry, checks it and, if it passes, stores it as the password in a UserPhone. tokenRefresh
 * repeats that step when type is 0.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.CodeMsg;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.TokenRefreshListener;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.View.CustomTitleBar;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import butterknife.BindView;
import butterknife.OnClick;

public class SetPwdActivity extends BaseAcitivity implements  TokenRefreshListener {
    @BindView(R.id.custom_title)
    CustomTitleBar Titlecustom;
    @BindView(R.id.edi_confim_new_pwd)
    EditText PwdediConfimNew;
    @BindView(R.id.ll_set_pwd)
    LinearLayout PwdllSet;
    @BindView(R.id.tv_commit)
    TextView Committv;
    CodeMsg codeMsg;
    String confirmPwd;
    UserPhone userPhone;
    String certificateBean;
    int type;

    /**
     * These extra keys must match the ones init reads.
     */
    public static void start(Context context, int type, String certificateBean) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("CertificateBean", certificateBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd2;
    }

    @Override
    protected void init() {
        certificateBean = getIntent().getStringExtra("CertificateBean");
        // The default is the field's current value, which is 0 at this point, so a missing extra
        // gives type 0.
        type = getIntent().getIntExtra("type", type);
        Titlecustom.setOnTitleClickListener(new CustomTitleBar.TitleOnClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                confirmPwd = PwdediConfimNew.getText().toString().trim();
                // Empty input and input shorter than six characters are rejected with a toast:
                // 'abc12' has 5 characters and fails, while 'abc123' passes.
                if (TextUtils.isEmpty(confirmPwd))
                    ToastUtils.getInstance(this).show("请输入新密码", 3000);
                else if (confirmPwd.length() < 6)
                    ToastUtils.getInstance(this).show("密码不能少于6位", 3000);
                else
                    getSetOriginPwd();
        }
    }

    /**
     * Puts the password from the last commit into userPhone, so confirmPwd must already be set.
     */
    private void getSetOriginPwd() {
        userPhone = new UserPhone();
        userPhone.setPassword(confirmPwd);
    }

    @Override
    public void tokenRefresh() {
        // Only type 0 rebuilds the request object; other types do nothing.
        switch (type) {
            case 0:
                getSetOriginPwd();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs this call paired with the one in onPause below.
        MobclickAgent.onResume(SetPwdActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(SetPwdActivity.this);
    }
}
