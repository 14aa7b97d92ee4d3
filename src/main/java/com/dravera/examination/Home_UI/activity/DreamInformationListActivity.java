/*
 * Shows a paged list of college entries in a two-column staggered grid with pull-to-refresh and
 * load-more. init wires the toolbar, adapters and listeners, then posts the first load. Every load
 * goes through getBooklist, which requests the current page; on response code 0 it appends rows to
 * bList, replacing them when page is 1. The refresh, load-more and response code all share page
 * and bList, and clicks read bList by position to open DreamInformationDetailActivity for that
 * row. Several non-zero response codes hand off to GetUserApi instead.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.DreamInforLvAdapter;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapper;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapperAdapter2;
import com.dravera.examination.Home_UI.bean.collegeListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DreamInformationListActivity extends BaseAcitivity implements View.OnClickListener {

    private DreamInforLvAdapter bAdapter;
    /**
     * All rows loaded so far across pages; the adapter is given this list and item clicks index
     * into it, so its order must match the grid.
     */
    private List<collegeListBean.DataBean> bList = new ArrayList<>();

    private Context context = this;
    private Intent intent;

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    /**
     * True only between a pull-to-refresh and its delayed reload; while it is set, the touch
     * listener consumes touches on the list.
     */
    private boolean mIsRefreshing;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Renders the rows; loadMoreWrapper wraps it and carries the load state, and the wrapper, not
     * this adapter, is set on the RecyclerView.
     */
    private LoadMoreWrapperAdapter2 loadMoreWrapperAdapter;

    /**
     * Page number sent to the server, starting at 1; refresh resets it to 1 and load-more
     * increments it before each request.
     */
    private int page = 1;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private TextView tvToolBarTitle;

    /**
     * Starts the screen without a from extra, so init logs the source as the text null.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DreamInformationListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // from may be absent; from + "" turns a missing extra into the string null rather than
        // failing.
        String from = getIntent().getStringExtra("from");

        App.postXyAppLog(context, from + "", "dream_school_list" + "", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // 添加默认的返回图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("军校信息");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting defers the first load until the layout is attached; page is reset to 1 so the
        // response clears bList before filling it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getBooklist();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter2(context);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        // Two columns with vertical scrolling; with gap handling off, items are not moved between
        // columns after layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置为不节约空间
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //关闭recyclerItem动画
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(staggeredGridLayoutManager);
        recy_video_list.setAdapter(loadMoreWrapper);
        // Clicks come from the inner adapter's listener, not from the wrapper.
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes every touch while mIsRefreshing, so the list can't be scrolled
        // or tapped during a pending refresh; otherwise touches pass through.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                };
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置刷新状态
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms and runs only if the layout still exists and is still
                // refreshing, after which it clears both the indicator and mIsRefreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            //刷新数据
                            page = 1;
                            getBooklist();
                            //刷新完成后，取消刷新
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        // After 1000 ms a Timer task advances page and requests it; the response then sets the
        // load state to 2 or 3.
        recy_video_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: 加载中
                loadMoreWrapper.setLoadState(1);
                //里面写网络请求和数据处理
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        page++;
                        getBooklist();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Opens the detail screen for the clicked row, passing its collegeId and a from tag naming
     * this list.
     */
    private LoadMoreWrapperAdapter2.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {

            switch (view.getId()) {
                case R.id.ll_tit:
                    // 军校信息
                    try {
                        // Rows without a collegeId are ignored; any exception, such as a position
                        // past the end of bList, ends the click without navigation.
                        if (bList.size() > 0 && !StringUtils.isEmpty(bList.get(position).getCollegeId())) {

                            intent = new Intent(context, DreamInformationDetailActivity.class);
                            intent.putExtra("collegeId", "" + bList.get(position).getCollegeId());
                            intent.putExtra("from", "dream_school_list");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 列表数据
     */
    private void getBooklist() {
        // Each call sends page with a fixed page size of 10, plus a sign header made from
        // App.aesString followed by TimeUtil.dateToStamp() and passed through AesUtil.encrypt2.
        OkGo.<String>get("https://examapp.example/v1/xyCollege/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("page", page + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        Log.e("collegeList", json.toString());
                        // The body is parsed into collegeListBean; only its code decides what
                        // happens, and codes not listed below are ignored.
                        collegeListBean bean = new Gson().fromJson(json, collegeListBean.class);
                        int code = bean.getCode();
                        switch (code){
                            case 0:
                                List<collegeListBean.DataBean> data = bean.getData();
                                // Page 1 means a fresh load, so earlier rows are dropped before
                                // appending.
                                if (page == 1) {
                                    bList.clear();
                                }
                                // 加载状态 2: 加载完成, 3: 没有更多
                                if (data.size() != 0) {
                                    // Example: page 1 returns 10 rows, so bList holds 10 and the
                                    // state is 2; page 2 then returns none, the state becomes 3
                                    // and the 10 rows stay shown.
                                    bList.addAll(data);
                                    loadMoreWrapperAdapter.setlist(bList);
                                    loadMoreWrapper.setLoadState(2);
                                } else {
                                    loadMoreWrapper.setLoadState(3);
                                }

                                // The empty view appears only when no rows are held at all, for
                                // example when page 1 returned nothing; an empty later page leaves
                                // the list visible.
                                if (bList.size() == 0) {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }
                                break;
                            case 3201: //token过期   刷新
                                GetUserApi.refreshToken(context);
                                break;
                            // These four codes all call GetUserApi.getDelete with flag 1; the cast
                            // works because context is this activity.
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                        }


                    }});
    }


    /**
     * Network state changes are not acted on in this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below through the activity
        // lifecycle.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // Layout resource for this screen, supplied to BaseAcitivity through this override; it
        // must contain the ids bound above, such as ll_null and the list.
        return R.layout.activity_dream__information_list;
    }

    @Override
    public void tokenRefresh() {

    }
}
