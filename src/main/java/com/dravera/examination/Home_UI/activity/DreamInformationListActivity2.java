/*
 * Shows a paged list fetched from a remote list endpoint, with pull-to-refresh and loading more on
 * scroll. init sets up the toolbar, adapter and listeners and schedules the first fetch of page 1.
 * getBooklist sends a signed GET request. On code 0 it merges the returned page into bList and
 * switches between the list and the empty view. A refresh resets page to 1 so the next response
 * clears bList first, reaching the last row increments page and appends, and tapping a row opens
 * the detail screen with that row's id.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.DreamInforLvAdapter;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆梦计划-信息档案专用
 */
public class DreamInformationListActivity2 extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private TextView tvToolBarTitle;
    private Intent intent;
    /**
     * Passed to the adapter when it is built; getBooklist changes it and then calls
     * notifyDataSetChanged so the rows follow.
     */
    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private DreamInforLvAdapter bAdapter;
    private Context context = this;
    /**
     * True from a pull gesture until the delayed reload starts; while it is set, the touch
     * listener consumes touches on the list.
     */
    private boolean mIsRefreshing;
    /**
     * Next page to request: starts at 1, is reset to 1 by a refresh and is incremented by the
     * scroll listener.
     */
    private int page = 1;

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DreamInformationListActivity2.class);
        context.startActivity(intent);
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
        tvToolBarTitle.setText("军校信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /**
         * 下拉刷新效果
         */
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting runs the first load after the layout is attached; getBooklist only starts the
        // request, and its response fills the list later.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new DreamInforLvAdapter(context,bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event, so the list can't be scrolled while mIsRefreshing is
        // set.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {//刷新时禁止滑动
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mIsRefreshing;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // Waits one second before reloading; the isRefreshing check skips the reload if
                // the indicator was cleared during the wait.
                mSwipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Page 1 makes onSuccess clear bList before adding the response, so a
                            // refresh replaces the rows instead of appending them.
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
         * 滑到底部加载下一页
         */
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Fires only when scrolling stops with the final adapter row visible. For example,
                // after page 1 with 10 rows totalItemCount is 10, so lastVisibleItem 9 matches and
                // page becomes 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                    page++;
                    getBooklist(page);

                }
            }

        });

    }


    /**
     * Only taps reported for the ll_tit view open the detail screen; the row's id goes in the
     * "collegeId" extra as a string.
     */
    private DreamInforLvAdapter.OnItemClickListener mhItemClickListener = new DreamInforLvAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if(view.getId() == R.id.ll_tit){
                try {
                    // The size check keeps get(position) from running on an empty list.
                    if (bList.size()>0 && !StringUtils.isEmpty(String.valueOf(bList.get(position).getExamBookId()))){
                        intent = new Intent(context, DreamInformationDetailActivity.class);
                        intent.putExtra("collegeId", "" + bList.get(position).getExamBookId());
                        startActivity(intent);
                    }
                }catch (Exception e){

                }
            }
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_dream__information_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    /**
     * Sends a sign header made by AesUtil.encrypt2 over App.aesString plus the current timestamp,
     * together with app-type and device-id headers. The goodType, page and per_page params follow,
     * with per_page fixed at 10, and each cast restores the GetRequest type after a chained call.
     */
    private void getBooklist(int current) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://examapp.example/v1/xyGood/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())))
                .headers("appType", "android"))
                .headers("did", App.androidId))
                .params("goodType", "1"))
                .params("page", current +""))
                .params("per_page", "10"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final String json = response.body();
                        // The whole body is parsed into BookListBean, and its code picks the
                        // branch below.
                        BookListBean bookListBean = new Gson().fromJson(json, BookListBean.class);
                        final int code = bookListBean.getCode();
                        switch (code) {
                            case 0:
                                List<BookListBean.DataBean> data = bookListBean.getData();
                                // Page 1 replaces the list; any other page appends to it.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (data.size() != 0) {
                                    bList.addAll(data);
                                }
                                // Visibility depends on the merged list, not on this page alone:
                                // an empty later page leaves the existing rows shown.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                                break;
                            // These four codes go to GetUserApi.getDelete with flag 1, 3201 asks
                            // for a token refresh, and any other code is ignored.
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete((Activity) context,1);//账号问题
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so analytics counts the time this screen
        // is in the foreground.
        MobclickAgent.onResume(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }

    @Override
    public void tokenRefresh() {

    }
}
