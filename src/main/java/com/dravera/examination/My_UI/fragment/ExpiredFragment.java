/*
 * Shows a paged list of coupons fetched from a remote endpoint for status 3 and a caller-supplied
 * origin, with pull-to-refresh and load-more when scrolling reaches the end. Every fetch goes
 * through purchVideolist. Its success callback clears pList when the page field is 1, appends the
 * returned rows, switches between the list and the empty view, and notifies the adapter. The page
 * field is the shared cursor: refresh and updateUI reset it to 1, reaching the bottom increments
 * it, and a failed request rolls it back.
 */
package com.dravera.examination.My_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.My_UI.adapter.ExpiredAdapter;
import com.dravera.examination.My_UI.bean.usercouponListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ExpiredFragment extends BaseFragment {
    private RecyclerView recy_video_list;
    /**
     * Rows handed to the adapter; the list is only changed in place, never reassigned, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<usercouponListBean.DataBean> pList = new ArrayList<>();
    private ExpiredAdapter pAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True only during the one-second delay of a pull-to-refresh; the touch listener uses it to
     * swallow list touches.
     */
    private boolean mIsRefreshing;
    /**
     * 1-based number of the last page requested, at ten rows per page.
     */
    private int page = 1;
    private LinearLayout ll_null;
    private TextView tv_number;
    private Intent intent;
    private String origin;

    public ExpiredFragment(String origin) {
        this.origin = origin;
        Log.e("origin", origin + "");
    }

    /**
     * Switching origin restarts at page 1, so the success handler clears the old origin's rows
     * before adding the new first page.
     */
    public void updateUI(String origin) {
        this.origin = origin;
        Log.e("origin", origin + "");
        page = 1;
        purchVideolist(1);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = view.findViewById(R.id.recy_video_list_pv);
        ll_null=view.findViewById(R.id.ll_null);
        tv_number=view.findViewById(R.id.tv_number);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // 第一次进入触发自动刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                purchVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        pAdapter = new ExpiredAdapter(context, pList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(mhItemClickListener);
        //刷新时屏蔽列表触摸
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Returning true consumes the event, so the list ignores touches while a refresh
                // is pending.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs after one second, and only if the spinner is still showing; it
                // resets page to 1 so the response replaces the list.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            purchVideolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        //滚动监听
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();//获取总条数
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();//获取到最后一条数据进行判断
                int visibleItemCount = recyclerView.getChildCount();//获取可见条数
                // Loads the next page only once scrolling stops with the final adapter item
                // visible. For example, with 10 rows loaded the last visible position 9 equals 10
                // - 1, so page goes from 1 to 2. An empty list has no children and does not
                // trigger.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                    // 当滚动到底部并且有Item时加载更多
                    page++;
                    purchVideolist(page);
                }
            }
        });
    }



    /**
     * 优惠券列表
     */
    private void purchVideolist(int page) {
        // Sends the access token, sign, source and timestamp headers and asks for status 3 rows of
        // the current origin, ten per page. The parameter page is the requested page, while
        // ExpiredFragment.this.page is the shared cursor, which may have moved on by the time a
        // callback runs.
        OkGo.<String>get("https://api.coupons.example:8181/myAccount/coupon/list/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("status", "3")
                .params("origin", origin)
                .params("page", page+"")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("logod3", json.toString());
                        Gson gson = new Gson();
                        try {
                            usercouponListBean jsonBean = gson.fromJson(json, usercouponListBean.class);
                            int code = jsonBean.getCode();
                            switch (code) {
                                case 0:
                                    List<usercouponListBean.DataBean> beanlist = jsonBean.getData();
                                    // Clearing depends on the field, not the requested page, so a
                                    // first-page response replaces the list and later pages
                                    // append.
                                    if (ExpiredFragment.this.page==1){
                                        pList.clear();
                                    }
                                    if (beanlist.size() != 0) {
                                        pList.addAll(beanlist);
                                    }
                                    // With no rows at all, the refresh layout is hidden and the
                                    // empty placeholder shows its message instead.
                                    if (pList.size() != 0) {
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                        tv_number.setText("暂无优惠券");
                                    }
                                    pAdapter.notifyDataSetChanged();
                                    break;
                                // These codes trigger a token refresh without retrying this
                                // request; other codes, and any parse exception, leave the list
                                // untouched.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls the cursor back only if no other request moved it meanwhile, so
                        // the next scroll retries the same page. A failed page 3 sets page to 2,
                        // and the next load-more asks for 3 again; a failed page 1 changes
                        // nothing.
                        if (page > 1 && ExpiredFragment.this.page == page) {
                            ExpiredFragment.this.page = page - 1;
                        }
                    }
                });
    }


    private ExpiredAdapter.OnItemClickListener mhItemClickListener = new ExpiredAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            int i = view.getId();
            switch (i) {
                case R.id.circle:
                    break;

            }
        }

        @Override
        public void onItemLongClick(View view) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's resume and pause to Umeng analytics, paired across onResume and
        // onPause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // Uses the video list layout, whose ids end in _pv.
        return R.layout.fragment_video_list;
    }


}
