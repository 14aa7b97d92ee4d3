/*
 * Shows the user's invoice records as a paged list, fetched ten at a time. init sets up the
 * toolbar, adapter and listeners and posts the first request for page 1. Pull-to-refresh clears
 * bList and reloads page 1, and scrolling to the last item asks for the next page. Each successful
 * response appends to bList, which is given to the adapter and changed in place, and then switches
 * between the list and an empty placeholder. The page field holds the last requested page and is
 * stepped back when that request fails.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.InvoiceListAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.InvoicelistBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends BaseAcitivity {

    private InvoiceListAdapter bAdapter;
    /**
     * Passed to the adapter in init and only changed in place through addAll and clear, so the
     * adapter must be notified after each change.
     */
    private List<InvoicelistBean.DataBean> bList = new ArrayList<>();
    private int pages;
    private int current = 1;
    private Context context = this;
    private TextView tvToolBarTitle;

    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView recy_invoice;
    LinearLayout ll_null;

    /**
     * Last requested page number, starting at 1. getInvoicelist compares its parameter with this
     * field to decide whether a failure should roll it back.
     */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvoiceListActivity.class));
    }
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("发票记录");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posting waits until the layout is attached before the first load. The spinner is turned
        // off as soon as the request is queued, because the OkGo call returns without waiting for
        // the response.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //第一次进入页面的时候显示加载进度条
                mSwipeRefreshLayout.setRefreshing(true);
                getInvoicelist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter receives the same list instance that responses append to.
        bAdapter = new InvoiceListAdapter(context, bList);
        recy_invoice.setLayoutManager(new LinearLayoutManager(context));
        recy_invoice.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        //为SwipeRefreshLayout添加下拉需要执行的方法
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                //显示刷新进度条
                mSwipeRefreshLayout.setRefreshing(true);
                //延时1500毫秒后刷新
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed run acts only if refreshing is still on, so nothing reloads
                        // if the spinner was turned off during the 1500 ms. Clearing and notifying
                        // before the request keeps old rows from mixing with the new page 1.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            //刷新功能
                            bList.clear();
                            bAdapter.notifyDataSetChanged();
                            page = 1;
                            getInvoicelist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);
            }
        });

        recy_invoice.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //获取最后一个可见的ItemPosition
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A load starts only when scrolling stops with the adapter's last item visible and
                // at least one child shown. For example, with 10 rows, lastVisibleItem 9 equals 10
                // - 1, and page goes from 1 to 2.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && visibleItemCount > 0) {
                    //加载更多功能的代码
                    page = page +1;
                    // The page number advances even when the last response was empty. Reaching the
                    // bottom again therefore asks for the page after that one; a failed request
                    // steps it back.
                    getInvoicelist(page);
                }


            }
        });

    }

    private InvoiceListAdapter.OnItemClickListener mhItemClickListener = new InvoiceListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()){

            }
        }
    };


    private void getInvoicelist(int current){
        // Uses the same path as the add screen, but as a GET with current and size query
        // parameters; size is fixed at 10.
        OkGo.<String> get("https://api.exam.example:9005/exam/order/invoice/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current", current +"")
                .params("size", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        InvoicelistBean bean = new Gson().fromJson(json, InvoicelistBean.class);
                        switch (bean.getCode()) {
                            case 0:
                                List<InvoicelistBean.DataBean> data = bean.getData();
                                // An empty page appends nothing. The placeholder is chosen from
                                // the whole accumulated list, so an empty later page never hides
                                // rows already shown.
                                if(data.size()!=0){
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                                break;
                            // The token is refreshed and page steps back, so the next scroll to
                            // the bottom asks for this page again.
                            case 1000:
                                GetUserApi.refreshToken(context);
                                // The rollback applies only to pages above 1, and only if no newer
                                // page has been requested since. For example, a late failure for
                                // page 2 after page 3 was requested leaves page at 3.
                                if (current > 1 && page == current) {
                                    page--;
                                }
                                break;
                            default:
                                // Other codes show the server's message and roll back the page the
                                // same way a failure does.
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                if (current > 1 && page == current) {
                                    page--;
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failed requests reach onError instead of onSuccess and use the same
                        // rollback; calling super keeps DialogCallback's own handling.
                        if (current > 1 && page == current) {
                            page--;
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
        // Reports resume and pause to the analytics agent, so each onResume call has a matching
        // onPause call.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
