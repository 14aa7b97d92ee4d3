/*
 * Asks the user to confirm a phone number by typing four of its digits, then moves on to one of
 * two follow-up screens. The launching intent carries the phone and a type string. init shows a
 * masked form of the phone (via TotalUtil.getStarMobile) and stores the expected digits in
 * upPhone. A commit tap compares the typed text with upPhone. On a match it opens the phone-change
 * or password screen according to the type, and finishes this one.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravera.examination.R;
import com.dravera.examination.Utils.RectangleBoxEditText;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

public class UpdatePhoneActivity extends BaseAcitivity{

    private Context context = this;
    @BindView(R.id.tv_update_phone)
    TextView PhonetvUpdate;
    @BindView(R.id.ll_phone)
    LinearLayout Phonell;
    @BindView(R.id.et_rectangle)
    RectangleBoxEditText et_rectangle;
    @BindView(R.id.edi_ll)
    LinearLayout Lledi;
    @BindView(R.id.tv_commit)
    TextView Committv;
    /**
     * Selects the next screen: "phoneType" or "pwdType". Null or any other value means a correct
     * entry does nothing.
     */
    private String setType;
    /**
     * Expected entry: the characters at indices 3 to 6 of the passed phone. It stays null when no
     * phone was passed.
     */
    private String upPhone;
    private String updatePhone;
    /**
     * Passes no extras, so phone and type are null. upPhone then stays null, every non-empty entry
     * fails equals(null), and the mismatch toast is shown.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The translucent status flag is cleared so the solid color set next is what shows behind
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.activityBack));
        }


    }

    @Override
    protected void init() {
        //设置一个传过来的手机号：
        updatePhone = getIntent().getStringExtra("phone");
        setType = getIntent().getStringExtra("type");
        String starMobile = TotalUtil.getStarMobile(updatePhone);
        PhonetvUpdate.setText(starMobile);
        // substring(3, 7) needs at least seven characters, or it throws
        // StringIndexOutOfBoundsException. For "12345678901" the user must type "4567".
        if (updatePhone!=null) {
            upPhone = updatePhone.substring(3, 7);
        }
        //toolbar：
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("验证手机号");

        // The toolbar's up arrow behaves exactly like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The extra keys "phone" and "type" must match the keys read in init.
     */
    public static void start(Context context, String phone, String type) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @OnClick({R.id.tv_commit})
    public void onViewClicked(View mView){
        // The click goes on only when TotalUtil.isClickAllowed() returns true.
        if(!TotalUtil.isClickAllowed()) return;
        switch (mView.getId()) {

            case R.id.tv_commit:
                String input = et_rectangle.getText().toString();
                // Empty input shows the same mismatch toast as wrong input, so the user can't tell
                // the two cases apart.
                if (TextUtils.isEmpty(input)){
                    ToastUtils.getInstance(this).show("手机号不匹配", 3000);
                }else {
                    // Plain string equality with no trimming, so a typed "4567 " would not match
                    // "4567".
                    if (input.equals(upPhone)) {
                      if (setType!=null){
                          switch (setType){
                              case "phoneType":
                                  setCheckPhone();
                                  break;
                              case "pwdType":
                                  setCheckPwd();
                                  break;
                              default:
                                  break;
                          }
                      }
                    } else {
                        ToastUtils.getInstance(this).show("手机号不匹配", 3000);
                    }
                }
                break;
            }
        }

    private void setCheckPwd() {
        // Hands SetPwdActivity the mode value 1 and the full, unmasked phone. Only the masked form
        // appears on this screen.
        SetPwdActivity.start(this, 1,updatePhone);
       // Finishing removes this screen from the back stack, so pressing back on the next screen
       // skips the verification step.
       finish();
    }

    private void setCheckPhone() {
        SetPhoneActivity.start(this);
        // Finished for the same reason as in setCheckPwd: back must not return to the verified
        // code entry.
        finish();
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


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call below, so the analytics session covers only
        // the time this screen is in front.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

}
