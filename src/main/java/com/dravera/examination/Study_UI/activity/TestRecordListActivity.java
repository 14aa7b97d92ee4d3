/*
 * Shows a paged list of test records fetched from a remote endpoint, ten per page. The first page
 * loads once the layout is posted. Pull-to-refresh reloads page 1 after a one-second delay, and
 * stopping the scroll on the last item asks for the page after the current one. Each response is
 * parsed with the app's Gson. On code 0 it replaces the list (page 1) or appends to it (later
 * pages), updates the adapter, and switches between the list and an empty-state view. Any other
 * code goes to GetUserApi. The page field advances only when a response succeeds.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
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
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.RecordListAdapter;
import com.dravera.examination.Study_UI.bean.RecordListBean;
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

public class TestRecordListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private RecordListAdapter bAdapter;
    /**
     * The adapter is built over this list, and onSuccess clears or appends to it before calling
     * notifyDataSetChanged.
     */
    private List<RecordListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    /**
     * True from a pull gesture until the delayed reload runs; while true, the list's touch
     * listener consumes all touches.
     */
    private boolean mIsRefreshing;

    /**
     * Starts at 1. Pull-to-refresh sets it back to 1, and each page loaded from the bottom of the
     * list adds one.
     */
    private int page = 1;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private Intent intent;

    public static void start(Context context) {
        Intent intent = new Intent(context, TestRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        getIntent().getStringExtra("from");
        getIntent().getStringExtra("to");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle.setText("测试记录");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));

        // Posted so it runs after layout. getBooklist only queues the request, so the spinner is
        // turned off at once, before any response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new RecordListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);


        /**
         * 拦截事件，防止多次下拉
         */
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list ignores touches during the
                // one-second wait of a pull refresh.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms; mIsRefreshing stays true for that time.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload if the refresh spinner was already stopped or the view
                        // is gone.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Reset here; onSuccess sets page to the same value again when code 0
                            // comes back.
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });


        /**
         * 上滑加载
         */
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalCount = recyclerView.getAdapter().getItemCount();//item总数
                int lastPosition = manager.findLastVisibleItemPosition();
                int visibleItem = recyclerView.getChildCount();//item可视数
                // The pre-decrement turns the item count into the last index: with 10 items
                // totalCount becomes 9, which matches lastPosition 9 when the last row is visible.
                // When the list is empty, the count becomes -1 and lastPosition is also -1 (no
                // position), so the visibleItem > 0 check stops the load in that case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == --totalCount
                        && visibleItem > 0) {

                    // Every idle stop at the bottom requests the next page, even if the previous
                    // one came back empty.
                    getBooklist(page + 1);
                }
            }
        });
    }


    /**
     * current is the page number to fetch. The request sends type 0 and size 10, together with the
     * token, sign, source and timestamp headers, and runs asynchronously.
     */
    private void getBooklist(final int current) {
        OkGo.<String>get("https://api.example:8101/study/record/list/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", "0")
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        // Logs the raw response body at error level under the tag studyRecordList.
                        Log.e("studyRecordList", data.toString());
                        // An exception from parsing or from the UI updates below is caught and
                        // dropped, and the list stays as it was.
                        try {
                            RecordListBean bookListBean = App.gson.fromJson(data,
                                    RecordListBean.class);
                            int code = bookListBean.getCode();
                            if (code == 0) {
                                // page advances only on code 0. If the page+1 request fails, page
                                // keeps its old value, so the next stop at the bottom asks for
                                // that same page again.
                                page = current;
                                List<RecordListBean.DataBean> bDataBean = bookListBean.getData();
                                // A response for page 1 replaces the list; responses for later
                                // pages are appended to it.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (bDataBean != null && bDataBean.size() != 0) {
                                    bList.addAll(bDataBean);
                                }
                                bAdapter.notifyDataSetChanged();

                                // When the list is empty, the whole swipe layout is hidden and the
                                // empty-state view is shown instead.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Passes the error code, the server message and the endpoint path
                                // to GetUserApi.
                                GetUserApi.setCode(context, code, bookListBean.getMsg(), "/study/record/list/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so analytics sees when this screen is in the
        // foreground.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    private RecordListAdapter.OnItemClickListener mhItemClickListener = new RecordListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // The click proceeds only when TotalUtil.isClickAllowed() returns true.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {

            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_testrecord_list;
    }

    @Override
    public void tokenRefresh() {
    }
}
