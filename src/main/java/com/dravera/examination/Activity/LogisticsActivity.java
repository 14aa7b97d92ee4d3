/*
 * Shows shipment tracking entries for one order. init reads the carrier name and tracking code
 * from the launching intent, sets up the toolbar, starts the request and attaches the list
 * adapter. getLogisticslist posts those two values as JSON to the shipping endpoint. Its callback
 * fills bList, which the adapter shares, and then asks the adapter to redraw. Result code 0 with
 * data replaces the list, 1000 is ignored, and any other code shows the server message as a toast.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.LogisticsAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.LogisticsBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class LogisticsActivity extends BaseAcitivity {

    /**
     * Package-private so LogisticsActivity_ViewBinding, in the same package, can assign it.
     */
    ListView listview;
    LinearLayout ll_null;
    private TextView tvToolBarTitle;
    private String shippingCode;
    private String shippingName;
    /**
     * The same list instance is handed to bAdapter, so the callback edits it in place and only
     * needs notifyDataSetChanged to show the new rows.
     */
    private List<LogisticsBean.DataBean> bList = new ArrayList<>();
    private LogisticsAdapter bAdapter;
    private String loginString;
    /**
     * Kept as a field so the anonymous callback can cast it to Activity for DialogCallback and use
     * it for the token lookup and toasts.
     */
    private Context context = this;
    /**
     * Starts this screen with no extras, so the getStringExtra calls in init return null when it
     * is opened this way.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LogisticsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // The two extras serve as the request body and as constructor arguments for the adapter.
        shippingCode = getIntent().getStringExtra("shippingCode");
        shippingName = getIntent().getStringExtra("shippingName");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("物流信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request is sent before bAdapter is created, so its onSuccess must not run until the
        // assignment below has happened, because it calls bAdapter.notifyDataSetChanged.
        getLogisticslist();

        bAdapter = new LogisticsAdapter(context,bList,shippingCode,shippingName);
        listview.setAdapter(bAdapter);
    }

    /**
     * Wraps the carrier name as com and the tracking code as code in a UserPhone bean. It
     * serialises the bean with Gson and posts it with the stored access token as the Authorization
     * header.
     */
    private void getLogisticslist() {
        UserPhone userPhone = new UserPhone();
        userPhone.setCom(shippingName);
        userPhone.setCode(shippingCode);

        Gson gson = new Gson();
        loginString = gson.toJson(userPhone);
        OkGo.<String>post("https://api.shop.example:9005/exam/order/shipping/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogisticsBean logisticsBean = new Gson().fromJson(body, LogisticsBean.class);
                        // 0 means success and 1000 is left without action. Any other code, for
                        // example 500, puts the server's msg in a toast for 3000 ms.
                        int code = logisticsBean.getCode();
                        switch (code) {
                            case 0:
                                List<LogisticsBean.DataBean> dataBeans = logisticsBean.getData();
                                // An empty data list keeps whatever rows were shown before. A
                                // non-empty one clears first, so repeated responses replace rows
                                // rather than append them.
                                if (dataBeans.size() != 0) {
                                   bList.clear();
                                    bList.addAll(dataBeans);
                                    bAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(logisticsBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_list;
    }
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Reports the resume and pause of this screen to Umeng analytics, paired with onPause below.
     */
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
}
