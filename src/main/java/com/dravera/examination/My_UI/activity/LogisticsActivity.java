/*
 * Shows the tracking steps of one package. init reads a logistics id, company and number from the
 * launching intent, fills two labels and the toolbar, puts an adapter over bList on the ListView,
 * and then requests the steps. The response callback parses JSON with the app-wide Gson instance.
 * It either refills bList and shows the list, or hides the list and shows ll_null. The two network
 * callbacks and tokenRefresh are empty, so nothing reloads after launch.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.adapter.LogisticsAdapter;
import com.dravera.examination.My_UI.bean.LogisticsBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseAcitivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.listview)
    ListView listview;
    private TextView tvToolBarTitle;
    /**
     * The list instance handed to bAdapter. The response callback refills it in place and then
     * notifies the adapter.
     */
    private List<LogisticsBean.DataBeanX.DataBean> bList;
    private LogisticsAdapter bAdapter;
    /**
     * Read from the "logisticsId" extra and sent as the only query parameter. It is null when that
     * extra is absent.
     */
    private String logisticsId;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private Context context=this;

    /**
     * Launches with no extras, so logisticsId, company and number all read as null in init, and
     * both labels keep their layout text.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LogisticsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_list;
    }

    @Override
    protected void init() {

        // bList has to exist before the adapter is built over it below, and the adapter has to be
        // on the ListView before getLogisticslist, whose callback fills both.
        bList=new ArrayList<>();

        logisticsId= getIntent().getStringExtra("logisticsId");
        String company= getIntent().getStringExtra("company");
        String number= getIntent().getStringExtra("number");
        // A missing or empty extra leaves the label unchanged rather than blanking it.
        if (!TextUtils.isEmpty(company)){
            tv_name.setText(""+company);
        }
        if (!TextUtils.isEmpty(number)){
            tv_number.setText(""+number);
        }
        Log.e("Logistics",logisticsId+"--"+company+"--"+number);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById( R.id.toolbar_title );
        tvToolBarTitle.setText( "物流信息" );
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Systemutils reports the app is not alive, the toolbar's back arrow opens
                // MainActivity with argument 0 and finishes this screen. Otherwise it behaves like
                // the system back key.
                boolean appAlive = Systemutils.isAppAlive(LogisticsActivity.this.context);
                if (!appAlive){
                    MainActivity.start(context, 0);
                    finish();
                }else {
                    onBackPressed();
                }

            }
        });

        bAdapter=new LogisticsAdapter(context,bList);
        listview.setAdapter(bAdapter);



        getLogisticslist();

    }

    private void getLogisticslist() {
        // Sends token, sign, a fixed source of 102 and a timestamp as headers, with logisticsId as
        // a query parameter. The reply arrives later in onSuccess.
        OkGo.<String>get("https://api-service.example:8101/third/packageLogistics")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("logisticsId",logisticsId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("myOrderLogistics",body.toString());

                        try{

                            // Any exception from here on is caught and dropped, for example a null
                            // data object or message. The list then stays as it was.
                            LogisticsBean logisticsBean = App.gson.fromJson(body,LogisticsBean.class);
                            int code = logisticsBean.getCode();
                            // Only code 0 goes on to the steps. Any other code goes to
                            // GetUserApi.setCode together with the server message and the endpoint
                            // path.
                            if (code == 0) {
                                LogisticsBean.DataBeanX data = logisticsBean.getData();
                                String message = data.getMessage();
                                // Steps are shown only when the message is exactly "ok". Any other
                                // message, or "ok" with zero steps, hides the list and shows
                                // ll_null.
                                if (message.equals("ok")){
                                    List<LogisticsBean.DataBeanX.DataBean> steps = data.getData();
                                    if (steps.size()==0){
                                        listview.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }else {
                                        // Clearing before adding replaces the contents, so a list
                                        // of 4 steps shows 4 rows even if bList held rows before.
                                        bList.clear();
                                        bList.addAll(steps);
                                        bAdapter.notifyDataSetChanged();
                                        listview.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    }
                                }else {
                                    listview.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, logisticsBean.getMsg(), "/third/packageLogistics");
                            }


                        }catch (Exception e){

                        }

                    }
                });


    }

    /**
     * Connection changes are ignored here; a lost request is not retried.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Reports resume and pause of this screen to MobclickAgent. Each onResume call is matched by
     * the onPause below.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }



}
