/*
 * Shows a paged list of education registrations fetched from a remote endpoint ten rows at a time,
 * with pull-to-refresh, load-more on scroll and an empty-state view. The page field is shared
 * state: onResume and pull-to-refresh reset it to 1, reaching the last row while idle increments
 * it, and a failed request rolls it back. getBooklist replaces bList on page 1 and appends on
 * later pages, then tells the adapter whether a later page came back empty and shows either the
 * list or ll_null. Tapping a row opens its detail screen; tapping the payment button builds an
 * OrderBean and passes it as JSON to the order submission screen.
 */
package com.dravera.examination.My_UI.activity;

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
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.adapter.RegistrationLvAdapter;
import com.dravera.examination.My_UI.bean.educationRecordBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名记录列表页
 */
public class RegistrationRecordListActivity extends BaseAcitivity {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Holds the activity itself so the anonymous listeners below can pass it where a Context is
     * needed.
     */
    private Context context = this;
    private RegistrationLvAdapter bAdapter;
    /**
     * Given to the adapter at construction; getBooklist clears and appends to this list, and item
     * clicks index into it by adapter position.
     */
    private List<educationRecordBean.DataBean> bList = new ArrayList<>();
    /**
     * Reused by the payment click to build the launch for the order screen.
     */
    private Intent intent;
    /**
     * True from the start of a pull-to-refresh until its delayed reload runs; the touch listener
     * reads it to block list scrolling meanwhile.
     */
    private boolean mIsRefreshing;
    private TextView tvToolBarTitle;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Sent both inside the OrderBean and as a separate extra when starting the order screen.
     */
    private String origin="education";

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        // String concatenation turns a missing "title" extra into the text "null".
        tvToolBarTitle.setText("" + title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, the back arrow opens MainActivity and
                // finishes this screen instead of popping back.
                boolean alive = Systemutils.isAppAlive(context);
                if (!alive) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        // 刷新进度条
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new RegistrationLvAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        // 设置监听
        bAdapter.setOnItemClickListener(mhItemClickListener);

        //防止底层的视图响应滑动事件
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //防止正在刷新的时候，用户去触碰屏幕滚动列表
                if (mIsRefreshing) {
                    // Returning true consumes the touch, so the list cannot be scrolled while a
                    // refresh is pending.
                    return true;
                } else {

                    return false;
                }
            }
        });
        //实现刷新动作回调
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms after the pull starts.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads only if the layout still exists and is still refreshing when the
                        // delay ends.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page=1;
                            getBooklist(page);
                            // The spinner and flag are cleared as soon as the request is started,
                            // not when its response arrives.
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //拿到Item的总数减一,这样就可以找到最后一个显示的Item条目
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last adapter item; with 10 items this is 9, so a last visible
                // position of 9 triggers the next page.
                final int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                final int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                final int childCount = recyclerView.getChildCount();
                //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == itemCount && childCount > 0) {
                    // Page is advanced before the request; onError undoes this if the request
                    // fails.
                    page = page + 1;
                    getBooklist(page);
                    //滑动加载数据
                }
            }
        });

    }

    /**
     * 报考列表
     */
    private void getBooklist(final int parge) {
        // Authenticated GET with token, sign, source and timestamp headers; page comes from the
        // argument and size is fixed at 10.
        OkGo.<String>get("https://api-service.example:8101/userApply/educationList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page",parge+"")
                .params("size","10")
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("myAccounteducationApply",body.toString());
                        try {
                            // Parsing or any later exception in this block is caught below with no
                            // action, leaving the list and views as they were.
                            educationRecordBean educationRecordBean = App.gson.fromJson(body, educationRecordBean.class);
                            int code = educationRecordBean.getCode();
                            if (code == 0) {
                                List<educationRecordBean.DataBean> data = educationRecordBean.getData();
                                // A first-page result replaces the list, which is how refresh and
                                // onResume start fresh rather than appending duplicates.
                                if (parge == 1) {
                                    bList.clear();
                                }
                                // An empty later page sets adapter status 1; any non-empty page
                                // sets it back to 0; an empty first page leaves the status
                                // unchanged.
                                if (data == null || data.size() == 0) {
                                    if (parge > 1) {
                                        bAdapter.setstatus(1);
                                    }
                                }else {
                                    bList.addAll(data);
                                    bAdapter.setstatus(0);
                                }
                                // Chooses between list and empty view by the accumulated list, so
                                // an empty later page never hides rows already loaded.
                                if (bList.size() == 0) {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);

                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }
                            } else {
                                // Non-zero result codes go to GetUserApi.setCode together with the
                                // server message and the endpoint path.
                                GetUserApi.setCode(context, code, educationRecordBean.getMsg(), "/userApply/educationList");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls back only if page has not moved since this request began: if page
                        // 3 fails while page is still 3, page becomes 2 and the next scroll to the
                        // end requests 3 again.
                        if (parge > 1 && page == parge) {
                            page = parge - 1;
                        }
                    }
                });
    }

    private RegistrationLvAdapter.OnItemClickListener mhItemClickListener = new RegistrationLvAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final View view, int position) {
            try {
                // The adapter reports which child view was tapped; its id picks the action.
                switch (view.getId()) {
                    //查看详情
                    case R.id.ll_tit: {
                        Intent intent = new Intent(context, RegistrationRecordDetailActivity.class);
                        // The row's signId is passed to the detail screen under the key
                        // "userEducationId".
                        intent.putExtra("userEducationId", "" + bList.get(position).getSignId());
                        startActivity(intent);
                        break;
                    }
                    //立即缴费
                    case R.id.tv_jiaofei:
                        // Guards the position lookup when the list has been cleared.
                        if (bList.size() > 0) {
                            String signId = bList.get(position).getSignId();
                            String tid = bList.get(position).getCollegeId();
                            // Describes a purchase of one unit of the row's college id as an
                            // "education" good, with remark, coupon, address and sign-id fields
                            // left blank.
                            OrderBean orderBean = new OrderBean();
                            orderBean.setOrigin(origin);
                            orderBean.setGoodType("education");
                            orderBean.setGoodId(tid);
                            orderBean.setGoodNumber("1");
                            orderBean.setGoodRemark("");
                            orderBean.setCouponId("");
                            orderBean.setAddressId("");
                            orderBean.setEduSignId("");
                            String loginString = App.gson.toJson(orderBean);
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", loginString);
                            intent.putExtra("from", "paper_detail");
                            // The row's signId travels separately from the order JSON under
                            // "dingId".
                            intent.putExtra("dingId", signId + "");
                            intent.putExtra("origin", origin);
                            context.startActivity(intent);
                        }
                        break;
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
         // Umeng analytics session tracking, paired with MobclickAgent.onPause in onPause.
         MobclickAgent.onResume(context);
        // Every resume reloads from page 1, so returning from the detail or order screen shows
        // current data.
        page = 1;
        getBooklist(1);
    }

    @Override
    public void onPause() {
        super.onPause();
         MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_list;
    }

    /**
     * Network connect and disconnect events and token refresh take no action on this screen.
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
}
