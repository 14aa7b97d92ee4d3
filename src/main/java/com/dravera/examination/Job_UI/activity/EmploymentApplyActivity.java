/*
 * Form for a business to send a cooperation request with an introduction, recruitment needs and a
 * phone number. init sets up the toolbar and starts two independent config requests: id 39
 * supplies the image for iv_icon, and id 114 supplies WeChat IDs, the first of which is shown in
 * tv_name. Tapping tv_next validates the fields in order. It then calls postJobSubmitApply, which
 * posts them as JSON with the access token and closes the screen when the response code is 0.
 */
package com.dravera.examination.Job_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.bean.EducationListBean;
import com.dravera.examination.Home_UI.adapter.ContactTimeAdapter2;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class EmploymentApplyActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_next)
    TextView tv_next;


    @BindView(R.id.time_lv)
    NoScrollListview time_lv;

    @BindView(R.id.et_name1)
    EditText et_name1;
    @BindView(R.id.et_name2)
    EditText et_name2;
    @BindView(R.id.et_phone)
    EditText et_phone;


    private Context context = this;
    private List<EducationListBean> contactTimeList = new ArrayList<>();
    private ContactTimeAdapter2 ctAdapter;

    /**
     * JSON body of the latest submission, rebuilt from the form on every submit.
     */
    private String loginString;
    private String contactTime;
    private String businessName;
    private String receiverName;
    private String receiverPhone;
    private int kefuid;
    /**
     * Replaced on each successful id-114 load. Only its first entry is displayed.
     */
    private List<String> wxList = new ArrayList<>();
    private TextView tvToolBarTitle;


    public static void start(Context context) {
        context.startActivity(new Intent(context, EmploymentApplyActivity.class));
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("企业申请");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tv_next.setOnClickListener(this);

        // The requests below run independently, so their responses can arrive in any order.
        getbanner();//查询banner
        getEducationPromotion();
        getKefuWX();
    }

    @Override
    public void onClick(View v) {
        // Continues only when TotalUtil.isClickAllowed() returns true, otherwise the tap is dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_next:


                // Stored in fields rather than locals because postJobSubmitApply reads them from
                // there.
                businessName = et_name1.getText().toString();
                receiverName = et_name2.getText().toString();
                receiverPhone = et_phone.getText().toString();

                // The checks run in order and stop at the first failure, so only one message is
                // shown per tap.
                if (TextUtils.isEmpty(businessName)) {
                    ToastUtils.getInstance(context).show("请输入企业介绍", 3000);
                    return;
                }
                else if (TextUtils.isEmpty(receiverName)) {
                    ToastUtils.getInstance(context).show("请输入招聘需求", 3000);
                    return;
                }


                else if (TextUtils.isEmpty(receiverPhone) || receiverPhone.length()<11 ||receiverPhone.length()>11) {
                    ToastUtils.getInstance(context).show("请输入正确手机号", 3000);
                    return;
                }

                else if (!receiverPhone.substring(0, 1).equals("1")) {
                    ToastUtils.getInstance(context).show("请输入正确手机号", 3000);
                    return;
                }

                postJobSubmitApply();



                break;

            default:
                break;
        }
    }

    private void postJobSubmitApply() {

        // The JSON carries businessName, name and phone, taken from the first field, the second
        // field and the phone field respectively.
        UserPhone userPhone=new UserPhone();
        userPhone.setBusinessName(businessName);
        userPhone.setName(receiverName);
        userPhone.setPhone(receiverPhone);
        loginString = App.gson.toJson(userPhone);
        Log.e("loginString2", loginString);
        OkGo.<String>post("https://api-service.example:8101/job/businessApply")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType)) //用于以流的方式上传数据
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("jobBusinessApply", s.toString());
                        TongBean bean = App.gson.fromJson(s, TongBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            ToastUtils.getInstance(context).show("申请成功", 3000);
                            // The screen closes only on code 0. Any other code goes to
                            // GetUserApi.setCode and the form stays filled.
                            finish();

                        } else {
                            GetUserApi.setCode(context, code, bean.getMsg(), "/job/businessApply");
                        }
                    }
                });


    }

    @Override
    public void refreshToken() {
        super.refreshToken();
    }

    @Override
    public void tokenRefresh() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employment_apply;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private void getbanner() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "39")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig39", json.toString());
                        try {
                            TongBean bean = App.gson.fromJson(json, TongBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // The config value is passed to ImageUtils.LoadImgWith as the
                                // image source for iv_icon.
                                String data = bean.getData();
                                ImageUtils.LoadImgWith(context,data,iv_icon);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }

                    }

                    // Errors are ignored, so iv_icon keeps whatever the layout gave it.
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });

    }

    private void getKefuWX() {

        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "114")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig37", json.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(json, kefuwxBean.class);
                            // A nonzero code is dropped silently here, unlike in getbanner.
                            if (bean.getCode() == 0) {
                                wxList.clear();
                                List<String> list = bean.getData().getShop_wx();
                                wxList.addAll(list);
                                // If the list is empty, get(0) throws and the catch swallows it.
                                // wxList is then empty and tv_name keeps its previous text.
                                tv_name.setText("企业合作：微信 "+list.get(0));

                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(final Response<String> error) {
                    }
                });


    }

    private void getEducationPromotion() {

    }

}
