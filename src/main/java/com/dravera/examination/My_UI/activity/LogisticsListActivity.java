/*
 * Lists the packages of one order and opens the tracking screen for a tapped package. init reads
 * orderId from the intent and sets up the toolbar and a RecyclerView over bList. It posts a first
 * request to the refresh layout, and each pull-to-refresh repeats the request after a 1500 ms
 * delay. The response callback fills bList and switches between the refresh layout and the empty
 * view ll_null. Clicking an item's ll_tit view passes that package's id, company and number to
 * LogisticsActivity as the extras it reads.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.adapter.LogisticsListAdapter;
import com.dravera.examination.My_UI.bean.myOrderPackagesBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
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
 * 查看包裹（物流列表）
 */
public class LogisticsListActivity extends BaseAcitivity {

    /**
     * Hidden as soon as a response reaches the callback's try block, whatever its code. Nothing in
     * this class shows it again.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_invoice)
    RecyclerView recy_invoice;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private TextView tvToolBarTitle;
    /**
     * Shared by the adapter, the click listener and the callback; click positions index into this
     * list.
     */
    private List<myOrderPackagesBean.DataBean> bList;
    private LogisticsListAdapter bAdapter;
    /**
     * Read from the "orderId" extra; start passes none, so it is null in that case.
     */
    private String orderId;

    private Context context=this;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogisticsListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_list2;
    }

    @Override
    protected void init() {

        bList=new ArrayList<>();
        orderId= getIntent().getStringExtra("orderId");

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById( R.id.toolbar_title );
        tvToolBarTitle.setText( "查看包裹" );
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // The posted runnable runs after init returns, so bAdapter is already set by then.
        // setRefreshing(false) runs right after the request is sent, before any reply, because the
        // OkGo execute call returns without waiting.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getInvoicelist();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter=new LogisticsListAdapter(context,bList);
        recy_invoice.setLayoutManager(new LinearLayoutManager(context));
        recy_invoice.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 1500 ms the reload runs only if the layout still exists and is still
                // refreshing. It empties bList first, so the list stays blank until a reply
                // refills it.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null
                                && mSwipeRefreshLayout.isRefreshing()) {
                            bList.clear();
                            bAdapter.notifyDataSetChanged();
                            getInvoicelist();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);

            }
        });


    }

    /**
     * Only clicks whose view id is ll_tit are handled, and only while bList is non-empty. Because
     * of the string concatenation, a null company or number reaches LogisticsActivity as the text
     * "null".
     */
    private LogisticsListAdapter.OnItemClickListener mhItemClickListener =
            new LogisticsListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    switch (v.getId()) {
                        case R.id.ll_tit:
                            if (bList.size()!=0){
                                intent=new Intent(context, LogisticsActivity.class);
                                intent.putExtra("logisticsId",""+bList.get(position).getId());
                                intent.putExtra("company",""+bList.get(position).getCompany());
                                intent.putExtra("number",""+bList.get(position).getNumber());
                                startActivity(intent);
                            }
                            break;
                    }
                }
            };
    /**
     * One field reused by every item click, so it keeps only the most recent intent.
     */
    private Intent intent;
    private void getInvoicelist() {
        // Sends the same four headers as the tracking request, with orderId as the query
        // parameter. Any exception inside the try block below is swallowed.
        OkGo.<String>get("https://api-service.example:8101/userOrder/packages")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId",orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("myOrderPackages",body.toString());

                        try{
                            dialog_view.setVisibility(View.GONE);
                            myOrderPackagesBean myOrderPackages = App.gson.fromJson(body,myOrderPackagesBean.class);
                            int code = myOrderPackages.getCode();
                            if (code == 0) {
                                List<myOrderPackagesBean.DataBean> data = myOrderPackages.getData();
                                // A reply with zero packages leaves bList unchanged. After a
                                // pull-to-refresh has cleared it, 0 packages means size 0 and
                                // ll_null is shown. A reply with 3 packages replaces the contents
                                // and shows the list.
                                if (data.size()!=0){
                                    bList.clear();
                                    bList.addAll(data);
                                }
                                // Hiding the whole refresh layout also removes its pull gesture
                                // while ll_null is shown.
                                if (bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code leaves bList and the visibility of the list and
                                // ll_null as they were, and hands the code, message and endpoint
                                // path to GetUserApi.setCode.
                                GetUserApi.setCode(context, code, myOrderPackages.getMsg(), "/userOrder/packages");
                            }


                        }catch (Exception e){

                        }

                    }
                });


    }

    /**
     * Connection changes do not trigger a reload; the user has to pull to refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Marks this screen's resume and pause for MobclickAgent, paired one to one.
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
