/*
 * Screen for changing the user's nickname. start passes the current name in the intent, and init
 * prefills the edit box with it and wires the back and commit buttons. onClick hands a trimmed,
 * non-blank entry to upName. upName turns a UserPhone holding only the nickname into JSON and PUTs
 * it with the stored access token. The numeric code in the TongBean reply decides what follows:
 * close on success, ask GetUserApi for a token refresh on 1000, or show the server's message.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.CodeMsg;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.callback.TokenRefreshListener;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import butterknife.BindView;
import okhttp3.MediaType;

public class SetUserNameActivity extends BaseAcitivity implements TokenRefreshListener, View.OnClickListener {
    private Context context = this ;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_name)
    TextView Nametv;
    @BindView(R.id.edi_set_name)
    EditText NameediSet;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Not assigned anywhere in this class; the reply is parsed into a local TongBean instead.
     */
    CodeMsg codeMsg;//返回的消息
    String name;
    private String loginString;
    /**
     * The name extra may be null or empty; init then leaves the edit box as the layout defines it.
     */
    public static void start(Context context,String name) {
        Intent intent=new Intent(context,SetUserNameActivity.class);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        name = getIntent().getStringExtra("name");
        // Both an absent extra (null) and "" are skipped, so the box keeps its layout text or
        // hint.
        if(name!=null&&!name.equals("")){
            NameediSet.setText(name);
        }
        iv_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_user_name;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {
        // Called through TokenRefreshListener after a token refresh, and forwards to
        // getUpLoadName.
        getUpLoadName();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics session covers only the time
        // this screen is in front.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
               finish();
                break;
            case R.id.tv_commit:
                // trim() turns an entry of only spaces into "", which takes the empty-input toast
                // branch instead of being sent.
                name = NameediSet.getText().toString().trim();
                if(!(name==null||name.equals(""))){
                    upName(name);
                }else{
                    Toast.makeText(context,"输入不能为空",Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void upName(String name){
        UserPhone userPhone =new  UserPhone();
        userPhone .setNickname(name);
        // loginString is a field, so it keeps the body of the most recent request after the call
        // returns.
        loginString=new Gson().toJson(userPhone);
        // The raw token from TotalUtil goes in the Authorization header, and the JSON is sent as a
        // plain string typed with GetUserApi.dataType.
        PutRequest<String> put = OkGo.<String>put("https://api.exam-service.example:9005/user/nickname/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                ;
        // DialogCallback is built with this activity, and the reply is read as a raw String and
        // parsed by hand below.
        put.execute(new DialogCallback<String>(SetUserNameActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    Gson gson = new Gson();
                    TongBean userBean = gson.fromJson(body, TongBean.class);
                    int code = userBean.getCode();
                    // 0 shows a success toast, opens MainActivity with argument 3 and closes this
                    // screen; 1000 only starts a token refresh; any other code shows the server's
                    // msg for 3000 ms.
                    switch(code){
                        case 0:
                            ToastUtils.getInstance(context).show("昵称修改成功", 3000);
                                MainActivity.start(context,3);
                            finish();
                            break;
                        case 1000:
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(userBean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {

                }

            }
        });
    }
    private void getUpLoadName(){}


}
