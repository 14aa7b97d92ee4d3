/*
 * Asks the user to confirm a bound mobile number by typing four pieces into four EditText boxes,
 * then checks them against the number stored on App.baseUser. init reads the phone text to display
 * and a type extra, and copies the stored mobile into a StringBuilder. A shared TextWatcher moves
 * focus forward box by box. On submit the four pieces are joined and written over positions 3 to 6
 * of that builder, and the type decides whether setCheckPhone or setCheckPwd runs; tokenRefresh
 * repeats that same dispatch.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

public class UpdatePhoneActivity extends BaseAcitivity {
    @BindView(R.id.iv_back)
    ImageView Backiv;
    @BindView(R.id.tv_update_phone)
    TextView PhonetvUpdate;
    @BindView(R.id.edi_phone_one)
    EditText OneediPhone;
    @BindView(R.id.edi_phone_two)
    EditText TwoediPhone;
    @BindView(R.id.edi_phone_three)
    EditText ThreeediPhone;
    @BindView(R.id.edi_phone_four)
    EditText FourediPhone;
    @BindView(R.id.edi_ll)
    LinearLayout Lledi;
    @BindView(R.id.tv_commit)
    TextView Committv;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.ll_phone)
    LinearLayout Phonell;
    /**
     * Display text from the "phone" extra; it is shown but never compared.
     */
    String updatePhone;
    /**
     * "phoneType" or "pwdType" from the "type" extra picks which check runs; null or any other
     * value runs neither.
     */
    String setType;
    String mobile;
    String newMobile;
    /**
     * Starts as a copy of mobile and is edited in place on each submit, so a second submit
     * replaces the same range in the already edited text.
     */
    StringBuilder sb;
    Mobile mobileClass;
    /**
     * One-shot flags: each becomes false after focus has moved past its box once and is never
     * reset, so clearing and retyping a box no longer advances focus.
     */
    boolean IsmobileOne = true;
    boolean IsmobileTwo = true;
    boolean IsmobileThree = true;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        OneediPhone.addTextChangedListener(textWatcher);
        TwoediPhone.addTextChangedListener(textWatcher);
        ThreeediPhone.addTextChangedListener(textWatcher);
        FourediPhone.addTextChangedListener(textWatcher);
        updatePhone = getIntent().getStringExtra("phone");
        setType = getIntent().getStringExtra("type");
        PhonetvUpdate.setText(updatePhone);
        // If the stored mobile is null, sb stays null and a later submit reports that no number is
        // bound.
        mobile = App.baseUser.getUser().getData().getMobile();
        if (mobile != null) {
            sb = new StringBuilder(mobile);
        }
    }

    /**
     * One watcher serves all four boxes, so after any edit it re-checks the whole chain rather
     * than only the box that changed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Focus moves on only while every earlier box is non-empty. For example, filling box
            // one moves focus to box two, but typing in box three while box two is empty moves
            // nothing.
            if (!OneediPhone.getText().toString().equals("")) {
                if (IsmobileOne == true) {
                    TwoediPhone.setFocusable(true);
                    TwoediPhone.setFocusableInTouchMode(true);
                    TwoediPhone.requestFocus();
                    IsmobileOne = false;
                }
                if (!TwoediPhone.getText().toString().equals("")) {
                    if (IsmobileTwo == true) {
                        ThreeediPhone.setFocusable(true);
                        ThreeediPhone.setFocusableInTouchMode(true);
                        ThreeediPhone.requestFocus();
                        IsmobileTwo = false;
                    }
                    if (!ThreeediPhone.getText().toString().equals("")) {
                        if (IsmobileThree == true) {
                            FourediPhone.setFocusable(true);
                            FourediPhone.setFocusableInTouchMode(true);
                            FourediPhone.requestFocus();
                            IsmobileThree = false;
                        }

                    }

                }
            }
        }
    };

    /**
     * Entry point for other screens: phone fills the label and setType is passed as the "type"
     * extra.
     */
    public static void start(Context context, String phone, String setType) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", setType);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                String phoneOne = OneediPhone.getText().toString();
                String phoneTwo = TwoediPhone.getText().toString();
                String phoneThree = ThreeediPhone.getText().toString();
                String phoneFour = FourediPhone.getText().toString();
                // All four boxes must hold text; their lengths are not checked here.
                if (TextUtils.isEmpty(phoneOne) || TextUtils.isEmpty(phoneTwo) || TextUtils.isEmpty(phoneThree) || TextUtils.isEmpty(phoneFour)) {
                    ToastUtils.getInstance(UpdatePhoneActivity.this).show("请补全手机号", 3000);
                } else {
                    String phone = phoneOne + phoneTwo + phoneThree + phoneFour;
                    // replace throws when its start index 3 is beyond the length, so numbers
                    // shorter than three characters are rejected first.
                    if (sb == null || sb.length() < 3) {
                        ToastUtils.getInstance(UpdatePhoneActivity.this).show("未绑定手机号", 3000);
                        return;
                    }
                    // Example: with 13812345678 stored and 9, 9, 9, 9 typed, indices 3 through 6
                    // become 9999, giving 13899995678. For numbers shorter than seven characters,
                    // replace clamps the end to the length.
                    sb.replace(3, 7, phone);
                    newMobile = sb.toString();
                    if (newMobile != null) {
                        mobileClass = new Mobile();
                        mobileClass.setMobile(newMobile);
                        if (setType != null) {
                            switch (setType) {
                                case "phoneType":
                                    if (newMobile != null) {
                                        setCheckPhone();
                                    }
                                    break;
                                case "pwdType":
                                    if (newMobile != null) {
                                        setCheckPwd();
                                    }
                                    break;
                            }
                        }
                    }
                }

                break;
        }
    }

    private void setCheckPhone() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    public class Mobile {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Runs the same type-based check as a submit, using whatever newMobile holds at that moment.
     */
    @Override
    public void tokenRefresh() {
        if (setType != null) {
            switch (setType) {
                case "phoneType":
                    setCheckPhone();
                    break;
                case "pwdType":
                        setCheckPwd();
                    break;
            }
        }
    }

    /**
     * Passes only if the rebuilt number equals the stored one exactly, meaning the four boxes
     * matched positions 3 to 6. Otherwise a toast is shown and nothing opens.
     */
    private void setCheckPwd() {
        if (newMobile == null || !newMobile.equals(mobile)) {
            ToastUtils.getInstance(UpdatePhoneActivity.this).show("手机号不正确", 3000);
            return;
        }
        // On a match, SetPhoneActivity is started first and then SetPwdActivity with mode 1.
        SetPhoneActivity.startSetPhone(UpdatePhoneActivity.this, "", "");
        SetPwdActivity.start(UpdatePhoneActivity.this, 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call so MobclickAgent can time this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
