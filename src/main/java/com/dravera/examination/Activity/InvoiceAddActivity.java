/*
 * Collects the invoice details for one order and submits them to the server. init reads the order
 * id and type from the launching intent, shows the matching content label and preselects the
 * company invoice type. The two type rows then switch invoiceType between "1" and "2" and show or
 * hide the tax number row. The save button runs saveAddress, which validates the title, tax number
 * and email and copies them into fields that getInvoiceAdd turns into JSON with Gson and posts
 * with the access token. A response code of 0 opens InvoiceListActivity and closes this screen.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.addressselector.widget.BottomDialog;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class InvoiceAddActivity extends BaseAcitivity implements View.OnClickListener{


    private Context context = this;
    private BottomDialog dialog;

    /**
     * View fields assigned directly by InvoiceAddActivity_ViewBinding, so they cannot be private
     * and must keep these names.
     */
    ImageView iv_geren;
    ImageView iv_danwei;
    LinearLayout ll_shuihao;
    EditText et_fp_taitou;
    EditText et_fp_shuihao;
    EditText et_fp_youxiang;

    /**
     * Raw texts read from the form on each save attempt; saveAddress copies them into the request
     * fields below only after every check passes.
     */
    private String et_content;
    private String et_taitou;
    private String et_shuihao;
    private String et_youxiang;

    private String loginString;
    private String orderId;
    /**
     * Sent as isPaper in the request; nothing in this class assigns another value.
     */
    private String isPaper = "0";
    /**
     * "1" for a personal invoice and "2" for a company one; it decides whether the tax number is
     * checked and sent.
     */
    private String invoiceType;
    private String invoiceTitle;
    private String invoiceTaxNo;
    private String email;
    private String contentType;
    /**
     * The "type" intent extra; it picks the content label and is also sent as contentType.
     */
    private String type;


    TextView tv_fp_content;
    TextView tv_save;


    private TextView tvToolBarTitle;
    LinearLayout ll_geren;
    LinearLayout ll_danwei;



    private Intent intent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceAddActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_add;
    }

    @Override
    protected void init() {
        // Both extras are read once per launch; the "type" extra must be present, because equals
        // is called on it directly.
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");

        // "1" shows the books label; "2" and "3" both show the technical service fee label; any
        // other value leaves the text from the layout.
        if(type.equals("1")){
            tv_fp_content.setText("图书");
        }else if(type.equals("2")){
            tv_fp_content.setText("技术服务费");
        }else if(type.equals("3")){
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
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Starts with the company type selected. The icons are set by hand to match, because
        // nothing links them to invoiceType and only invoiceType is sent.
        invoiceType = "2";
        iv_geren.setImageResource(R.mipmap.ic_xuan_no);
        iv_danwei.setImageResource(R.mipmap.ic_xuan_yes);

        ll_geren.setOnClickListener(this);
        ll_danwei.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_geren:
                // Choosing personal hides the tax number row and changes the title hint. Any tax
                // number already typed stays in the field but is neither checked nor sent.
                ll_shuihao.setVisibility(View.GONE);
                SpannableString hintString = new SpannableString("请填写“个人”或您的姓名");
                et_fp_taitou.setHint(hintString);

                invoiceType = "1";
                iv_geren.setImageResource(R.mipmap.ic_xuan_yes);
                iv_danwei.setImageResource(R.mipmap.ic_xuan_no);
                break;
            case R.id.ll_danwei:

                ll_shuihao.setVisibility(View.VISIBLE);
                SpannableString hintString1 = new SpannableString("请填写单位名称");
                et_fp_taitou.setHint(hintString1);
                invoiceType = "2";
                iv_geren.setImageResource(R.mipmap.ic_xuan_no);
                iv_danwei.setImageResource(R.mipmap.ic_xuan_yes);
                break;
            case R.id.tv_save:
                // saveAddress runs only when TotalUtil.isClickAllowed returns true, so repeated taps
                // do not each submit.
                if (TotalUtil.isClickAllowed()) {
                    saveAddress();
                }
                break;
            default:
                break;
        }
    }

    private void saveAddress(){

        // All fields are read fresh on each tap, so edits made after a failed attempt are picked
        // up.
        et_taitou = et_fp_taitou.getText().toString();
        et_shuihao = et_fp_shuihao.getText().toString();
        et_youxiang = et_fp_youxiang.getText().toString();
        et_content = et_fp_youxiang.getText().toString();

        // Titles shorter than two characters are rejected: "A" fails and "AB" passes. Each failed
        // check shows a toast and sends nothing.
        if(TextUtils.isEmpty(et_taitou)|| et_taitou.length()<2){
            ToastUtils.getInstance(context).show("请填写发票抬头", 3000);
        }else{
            // only company invoices need a tax number
            if(invoiceType.equals("2")){
                if(TextUtils.isEmpty(et_shuihao) || et_shuihao.length()<2){
                    ToastUtils.getInstance(context).show("请填写税号", 3000);
                    return;
                }
            }
            // The email check runs last, after the title and tax number checks. Only when it
            // passes are the checked texts copied into the request fields.
            if(TotalUtil.isEmail(et_youxiang)){
                invoiceTitle = et_taitou;
                invoiceTaxNo = et_shuihao;
                email = et_youxiang;
                contentType = et_content;
                getInvoiceAdd();
            }else{
                ToastUtils.getInstance(context).show("请填写正确邮箱", 3000);
            }
        }


    }
    private void getInvoiceAdd(){
        // Builds the request body from the fields that saveAddress set, so it relies on being
        // called only after those checks.
        UserPhone user = new UserPhone();
        user.setOrderId(orderId);
        user.setIsPaper(isPaper);
        user.setInvoiceType(invoiceType);
        user.setInvoiceTitle(invoiceTitle);
        // The tax number is attached only for company invoices, so a personal request leaves it
        // unset in the body.
        if(invoiceType.equals("2")){
            user.setInvoiceTaxNo(invoiceTaxNo);
        }
        user.setEmail(email);
        user.setContentType(type);
        Gson gson = new Gson();
        loginString = gson.toJson(user);
        // Posts the JSON with the stored access token; InvoiceListActivity reads records from the
        // same path with a GET.
        OkGo.<String> post("https://api.exam.example:9005/exam/order/invoice/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>((Activity) context) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        TongBean bean = new Gson().fromJson(json, TongBean.class);
                        // Code 0 opens the invoice list and finishes this screen, so Back does not
                        // return to the form. Code 1000 refreshes the token but does not resend,
                        // so the user has to tap save again. Any other code shows the server's
                        // message.
                        switch (bean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("提交成功", 3000);
                                intent = new Intent(context, InvoiceListActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }

                    }


                });
    }

    /**
     * Network and token callbacks are overridden here with no action.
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

    @Override
    public void onResume() {
        // Reports the page's resume and pause to the analytics agent, so each onResume call has a
        // matching onPause call.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
