/*
 * Shows the user's invoice records as a list loaded ten at a time from the userInvoice/list
 * endpoint. Three triggers call getInvoicelist(): a first load posted from init(), pull-to-refresh
 * after a 1.5 second delay, and scrolling to the last row, which moves to the next page. All three
 * share the page field and bList. Each response either replaces or extends bList, then switches
 * between the list and the ll_null view. A failed request for a later page steps page back so the
 * next scroll asks for it again.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dravera.examination.My_UI.adapter.InvoiceListAdapter;
import com.dravera.examination.My_UI.bean.InvoicelistBean;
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
 * 发票记录
 */

public class InvoiceListActivity extends BaseAcitivity {

    private Context context = this;
    /**
     * Page last requested, counting from 1; raised by the scroll listener and reset to 1 by the
     * first load and by refresh.
     */
    private int page=1;
    private TextView tvToolBarTitle;

    /**
     * Rows shown by bAdapter; getInvoicelist() clears it for page 1 and appends for later pages.
     */
    private List<InvoicelistBean.DataBean> bList=new ArrayList<>();
    private InvoiceListAdapter bAdapter;

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recy_invoice)
    RecyclerView recy_invoice;

    public static void start(Context context) {
        Intent intent = new Intent(context, InvoiceListActivity.class);
        context.startActivity(intent);
    }

    public int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void init() {
        // A missing or empty title extra falls back to the default heading.
        String title = getIntent().getStringExtra("title");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        if (TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("发票记录");
        } else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs once the view is attached. The request is asynchronous, so
        // setRefreshing(false) runs straight after it is sent and the spinner does not wait for
        // the reply.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page=1;
                getInvoicelist(page);

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new InvoiceListAdapter(context,bList);
        LinearLayoutManager rl = new LinearLayoutManager(context);
        recy_invoice.setLayoutManager(rl);
        recy_invoice.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // The reload runs 1500 ms after the pull. The check inside skips it if the view is
                // gone or the spinner has already stopped. Clearing bList first empties the screen
                // until page 1 arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            bList.clear();
                            bAdapter.notifyDataSetChanged();
                            page=1;
                            getInvoicelist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);//1.5秒后刷新

            }
        });

        recy_invoice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = adapter.getItemCount();
                int childCount = recyclerView.getChildCount();
                // Fires once scrolling stops with the last row in view. Example: with 10 rows,
                // last visible position 9 equals 10 - 1, so page goes to 2. With no rows,
                // findLastVisibleItemPosition gives -1, which also equals 0 - 1, so childCount > 0
                // is what stops a load from an empty list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == totalItemCount - 1 && childCount > 0) {
                    //滑到底部加载下一页
                    page++;
                    getInvoicelist(page);
                }
            }
        });
    }

    private InvoiceListAdapter.OnItemClickListener mhItemClickListener=new InvoiceListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            view.getId();
        }
    };

    /**
     * The page argument is the number this request asked for. It is kept apart from the page field
     * so the callbacks can tell whether a newer request has moved the field since.
     */
    private void getInvoicelist(int page) {
        OkGo.<String>get("https://api-service.example:8101/userInvoice/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page",page+"")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("myAccountInvoiceList", result.toString());

                        try{
                            // Hidden as soon as any reply reaches this point, whether its code is
                            // 0 or not.
                            dialog_view.setVisibility(View.GONE);

                            InvoicelistBean bean = App.gson.fromJson(result, InvoicelistBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            List<InvoicelistBean.DataBean> data = bean.getData();
                            // Page 1 replaces the list, so a refresh never shows rows twice. Null
                            // or empty data adds nothing but still updates the empty-state views.
                            if (page==1){
                                bList.clear();
                            }
                            if (data != null && data.size() != 0) {
                                bList.addAll(data);
                            }
                            bAdapter.notifyDataSetChanged();

                            // The empty view depends on the whole list, not on this page, so an
                            // empty page 3 after 20 rows keeps the list visible.
                            if (bList.size()==0){
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }else {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            }
                        } else {
                            GetUserApi.setCode(context,code,bean.getMsg(),"/userInvoice/list");
                            // Example: the page 3 request fails while page is still 3, so page
                            // goes back to 2 and the next scroll to the bottom asks for page 3
                            // again. If page has already moved on, or this was page 1, it is left
                            // alone.
                            if (page > 1 && InvoiceListActivity.this.page == page) {
                                InvoiceListActivity.this.page = page - 1;
                            }
                        }
                        }catch (Exception e){

                        }
                    }

                    // Applies the same rollback as a non-zero code, for a request that OkGo
                    // reports as failed.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page > 1 && InvoiceListActivity.this.page == page) {
                            InvoiceListActivity.this.page = page - 1;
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
