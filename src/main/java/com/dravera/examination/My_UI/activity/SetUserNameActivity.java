/*
 * Lets the user edit a nickname and send it to the server. start passes the current nickname as
 * the "name" extra, and init fills the edit field with it, sets up the toolbar, opens the keyboard
 * and routes taps on save to onClick. onClick trims the input and rejects empty text with a toast;
 * otherwise it calls upName. upName posts the nickname as JSON with token, sign, source and
 * timeStamp headers. A response code of 0 shows a success toast and closes the screen, and any
 * other code is passed to GetUserApi.setCode.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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

public class SetUserNameActivity extends BaseAcitivity implements TokenRefreshListener, View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView Nametv;

    @BindView(R.id.edi_set_name)
    EditText NameediSet;

    @BindView(R.id.save)
    TextView save;

    private String name;
    private String loginString;
    private Context context=this;
    private TextView tvToolBarTitle;

    /**
     * Callers pass the current nickname here; a null or empty value leaves the edit field unfilled
     * in init.
     */
    public static void start(Context context,String name) {
        Intent intent = new Intent(context, SetUserNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_name;
    }


    @Override
    protected void init() {

        // getStringExtra returns null when the extra was never put, so null and "" are both tested
        // before setText.
        name=getIntent().getStringExtra("name");
        if (name!=null&&!name.equals("")){
            NameediSet.setText(name);
        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("修改昵称");
        save.setText("确定");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Requesting focus together with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard as
        // soon as the screen appears, so the user can type at once.
        showSoftInputFromWindow(this,NameediSet);

        // The activity itself is the listener, and onClick tells the views apart by id.
        save.setOnClickListener(this);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {
        getUpLoadName();
    }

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

    private void upName(String nickname) {
        UserPhone phone=new UserPhone();
        phone.setName(nickname);
        // The body is the Gson JSON of a UserPhone with only the name set; the string is also kept
        // in loginString.
        loginString = App.gson.toJson(phone);
       // The token header carries the stored access token, and sign and timeStamp are fetched
       // again on every call, so each request carries its own signature and time.
       OkGo.<String>post("https://api.exam-service.example:8101/user/update")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString,MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
           @Override
           public void onSuccess(Response<String> response) {
               try {
                   String body = response.body();
                   TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                   int code = tongBean.getCode();
                   // Code 0 means success: a toast shows for 3000 ms and finish returns to the
                   // previous screen. Other codes go to GetUserApi.setCode along with the server
                   // message and the endpoint path.
                   if (code==0){
                       ToastUtils.getInstance(context).show("昵称修改成功",3000);
                       finish();
                   }else {
                       GetUserApi.setCode(context,code,tongBean.getMsg(),"/user/update");
                   }

               }catch (Exception e){

               }

           }
       });
    }

    private void getUpLoadName() {

    }


    /**
     * The field is made focusable in both touch and non-touch modes first, because requestFocus
     * has no effect on a view that cannot take focus.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // When isClickAllowed returns false the tap ends here, before any input is read or a request
        // is sent.
        if (!TotalUtil.isClickAllowed())return;
        switch (v.getId()){

            case R.id.save:

                // Trimming turns input made only of spaces, such as "   ", into "", which the
                // check below rejects.
                String input = NameediSet.getText().toString().trim();
                // name is updated before sending, so it holds the trimmed text that was submitted.
                name = input;

                if (input==null||input.equals("")){
                    Toast.makeText(context, "输入不能为空", Toast.LENGTH_LONG).show();

                }else {

                    upName(name);
                }




                break;
        }
    }
}
