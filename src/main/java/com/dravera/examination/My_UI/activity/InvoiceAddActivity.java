/*
 * Collects invoice details for one order (personal or company title, tax number, email), checks
 * them and posts them as JSON to the userInvoice/create endpoint. init() reads the orderId, type
 * and origin extras to fix the content code, and starts with the company type selected. The two
 * option rows switch invoiceType and the tax-number row, and the save button passes a repeat-tap
 * guard into saveAddress(). saveAddress() copies the checked input into fields that
 * getInvoiceAdd() reads to build the request. A zero result code opens InvoiceListActivity and
 * closes this screen.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

/**
 * 申请发票
 */

public class InvoiceAddActivity extends BaseAcitivity implements View.OnClickListener {

    private Context context = this;
    private TextView tvToolBarTitle;
    private Intent intent;
    private String loginString;

    /**
     * "1" for personal, "2" for company; set in init() and onClick() and read by both
     * saveAddress() and getInvoiceAdd().
     */
    private String invoiceType;//发票类型
    private String invoiceTitle;//发票抬头
    private String invoiceTaxNo="";//纳税人识别号
    private String email;//邮箱
    /**
     * Sent unchanged with every request; nothing in this class assigns it again.
     */
    private String isPaper="0";//0电子或1纸质默认

    /**
     * Raw text of the three inputs, read fresh on each save attempt.
     */
    private String et_taitou,et_shuihao,et_youxiang;

    @BindView(R.id.iv_geren)
    ImageView iv_geren;
    @BindView(R.id.iv_danwei)
    ImageView iv_danwei;
    @BindView(R.id.ll_geren)
    LinearLayout ll_geren;
    @BindView(R.id.ll_danwei)
    LinearLayout ll_danwei;
    @BindView(R.id.ll_shuihao)
    LinearLayout ll_shuihao;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_fp_taitou)
    EditText et_fp_taitou;
    @BindView(R.id.et_fp_shuihao)
    EditText et_fp_shuihao;
    @BindView(R.id.et_fp_youxiang)
    EditText et_fp_youxiang;
    @BindView(R.id.tv_fp_content)
    TextView tv_fp_content;//发票内容

    private String orderId,type,origin;
    /**
     * 1, 2 or 3, chosen in init() from the extras and sent as the good field.
     */
    private int contentType;

    /**
     * Passes no extras, so orderId is null and init() picks content code 3.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InvoiceAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_add;
    }

    @Override
    protected void init() {
        // A launch without "type" (as from start()) falls to the last branch below.
        // "origin" is read only when type is "good".
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");
        origin = getIntent().getStringExtra("origin");
        Log.e("orderIdtype",orderId+"=="+type+"=="+origin);

        // Example: type "good" with origin "shop" gives 2; type "good" with any other origin gives
        // 1; any other type gives 3.
        if ("good".equals(type)){
            if (origin.equals("shop")){
                contentType=2;
                tv_fp_content.setText("商品明细");
            }else {
                contentType=1;
                tv_fp_content.setText("图书试卷");
            }
        }else {
            contentType=3;
            tv_fp_content.setText("技术服务费");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("申请发票");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Starts on company, matching the icon states set next; tapping one of the two rows is the
        // only way to change it.
        invoiceType="2";

        //默认单位
        iv_geren.setImageResource(R.mipmap.ic_xuan_no);
        iv_danwei.setImageResource(R.mipmap.ic_xuan_yes);

        ll_geren.setOnClickListener(this);
        ll_danwei.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_geren://个人
                // Hiding the tax row keeps any text already typed in it. saveAddress() still reads
                // that text, but getInvoiceAdd() sends a tax number only for type "2".
                ll_shuihao.setVisibility(View.GONE);

                SpannableString hints = new SpannableString("请填写“个人”或您的姓名");
                et_fp_taitou.setHint(hints);

                invoiceType="1";
                iv_geren.setImageResource(R.mipmap.ic_xuan_yes);
                iv_danwei.setImageResource(R.mipmap.ic_xuan_no);

                break;
            case R.id.ll_danwei://单位
                ll_shuihao.setVisibility(View.VISIBLE);

                SpannableString hints1 = new SpannableString("请填写单位名称");
                et_fp_taitou.setHint(hints1);

                invoiceType="2";
                iv_geren.setImageResource(R.mipmap.ic_xuan_no);
                iv_danwei.setImageResource(R.mipmap.ic_xuan_yes);

                break;
            case R.id.tv_save://提交

                // isClickAllowed() returns false for a repeat tap inside its interval, and that tap
                // is dropped.
                if (!TotalUtil.isClickAllowed()) {//防止重复点击
                    return;
                }
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        et_taitou = et_fp_taitou.getText().toString();
        et_shuihao = et_fp_shuihao.getText().toString();
        et_youxiang = et_fp_youxiang.getText().toString();
        // The title needs at least two characters, so a one-character entry is rejected with the
        // same message as an empty one.
        if (TextUtils.isEmpty(et_taitou)||et_taitou.length()<2) {
             ToastUtils.getInstance(context).show("请填写发票抬头", 3000);
        } else {
            boolean isPhone=false;
            // The tax number is required only for type "2": an empty or one-character value there
            // shows a toast and stops, while for type "1" it passes. Any value of two or more
            // characters passes for either type.
            if (TextUtils.isEmpty(et_shuihao)||et_shuihao.length()<2){
                if (!invoiceType.equals("1")){
                    if (invoiceType.equals("2")){
                        ToastUtils.getInstance(context).show("请填写税号", 3000);
                    }else {
                        isPhone=true;
                    }
                }else {
                    isPhone=true;
                }
            }else {
                isPhone=true;
            }
            // isPhone marks that the tax check passed; the email must then satisfy
            // TotalUtil.isEmail before anything is sent.
            if (isPhone){
                   if (!TotalUtil.isEmail(et_youxiang)){
                     ToastUtils.getInstance(context).show("请填写正确邮箱", 3000);
                 }else {
                    // Stored in fields because getInvoiceAdd() takes no arguments and reads them
                    // there.
                    invoiceTitle=et_taitou;//发票抬头
                    invoiceTaxNo=et_shuihao;//纳税人识别号
                    email=et_youxiang;//邮箱

                    getInvoiceAdd();//申请发票
                    return;
                 }
            }
        }
    }


    private void getInvoiceAdd() {

        UserPhone userphone = new UserPhone();
        userphone.setOrderId(orderId);//订单id
        userphone.setIsPaper(isPaper);//0电子或1纸质默认
        userphone.setType(invoiceType);//发票类型
        userphone.setTitle(invoiceTitle);//发票抬头
        // Only type "2" carries a tax number; for type "1" setTaxNo is never called, whatever the
        // tax field holds.
        if (!invoiceType.equals("1")){
            if(invoiceType.equals("2")){
                userphone.setTaxNo(invoiceTaxNo);//纳税人识别号
            }
        }
        userphone.setEmail(email);//邮箱
        userphone.setGood(""+contentType);//1图书试卷2商城商品3技术服务费

        loginString = App.gson.toJson(userphone);
        Log.e("loginString2", loginString);
        // Each request carries the access token, a fresh signature, source code 102 and a
        // timestamp as headers, with the JSON string as the body in GetUserApi.dataType.
        OkGo.<String>post("https://api-service.example:8101/userInvoice/create")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    // Only onSuccess is handled, so a failed request leaves the screen open and
                    // the user may tap save again. Code 0 sets isClickid to 2, opens the invoice
                    // list and finishes this activity. Any other code goes to GetUserApi.setCode
                    // with the endpoint path.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("myInvoice", result.toString());
                        TongBean bean = App.gson.fromJson(result, TongBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            isClickid=2;
                            ToastUtils.getInstance(context).show("提交成功",3000);

                            intent=new Intent(context, InvoiceListActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            GetUserApi.setCode(context,code,bean.getMsg(),"/userInvoice/create");
                        }
                    }
                });
    }

    /**
     * This screen takes no action on network changes or token refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Umeng analytics expects these onResume and onPause calls to come in pairs.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

}
