/*
 * Shows a paged list of coupons requested with status "2" for the current origin, following the
 * same flow as the status-"1" fragment, but with no loading panel to hide. initView finds the
 * views, then initData sets up the adapter over the shared pList and three triggers: a posted
 * first load, pull-to-refresh after a one-second delay, and scrolling to the last row.
 * purchVideolist sends the page number, and its callback either replaces or appends items and
 * chooses between the list and the empty-state panel. The page field is advanced by scrolling and
 * stepped back by the error callback.
 */
package com.dravera.examination.My_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.adapter.UsedAdapter;
import com.dravera.examination.My_UI.bean.usercouponListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class UsedFragment extends BaseFragment {
    private RecyclerView recy_video_list;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tv_number;
    private LinearLayout ll_null;
    /**
     * True only between the start of a pull-to-refresh and its delayed reload; the list's touch
     * listener blocks input during that window.
     */
    private boolean mIsRefreshing;
    private UsedAdapter pAdapter;
    /**
     * The same instance the adapter shows; it is changed in place and never replaced.
     */
    private List<usercouponListBean.DataBean> pList = new ArrayList<>();
    /**
     * 1-based page counter shared by all load triggers and by onError.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Query parameter "origin"; null until set by the one-argument constructor or updateUI.
     */
    private String origin;

    public UsedFragment(){
    }

    public UsedFragment(String origin) {
        this.origin=origin;
        Log.e("origin", "" + origin);
    }

    public static UsedFragment newInstance() {
        return new UsedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }


    /**
     * Resets to page 1 for the new origin, and the page-1 response clears the old items.
     */
    public void updateUI(String origin) {
        this.origin=origin;
        Log.e("origin", "" + origin);
        page = 1;
        purchVideolist(page);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
        tv_number = view.findViewById(R.id.tv_number);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));

        // Posted so the first load runs once the layout is attached; the spinner is switched off
        // right after the request is queued.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                purchVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        pAdapter = new UsedAdapter(context, pList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(mhItemClickListener);


        //解决滑动冲突问题
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs after 1000 ms only if the layout still exists and is still
                // refreshing.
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

        // Loads the next page when scrolling settles on the last item. Example: with 10 items,
        // idle at position 9 sets page from 1 to 2. The childCount check stops an empty list,
        // where count - 1 and the last visible position are both -1, from triggering a request.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int manage = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manage == count - 1) {
                    if (childCount > 0) {
                        page++;
                        purchVideolist(page);
                    }
                }
            }
        });


    }


    /**
     * 优惠券列表
     */
    private void purchVideolist(final  int page ) {
        // Status "2" selects this fragment's coupons, with 10 per page, and signed headers are
        // built on each call.
        OkGo.<String>get("https://api-service.example:8101/userAccount/couponList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("status", "2")
                .params("origin",origin)
                .params("page", "" + page)
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("logod2", result.toString());
                        try {
                            usercouponListBean 	 bean = App.gson.fromJson(result, usercouponListBean	.class);
                            int code = bean.getCode();
                            // Only code 0 updates the list; other codes go to GetUserApi.setCode
                            // with the message and endpoint path.
                            if (code == 0) {
                                List<usercouponListBean.DataBean> coupons = bean.getData();
                                // Page 1 replaces the contents; later pages append, and an empty
                                // later page changes nothing.
                                if (page == 1) {
                                    pList.clear();
                                }
                                if (coupons != null && coupons.size() != 0) {
                                    pList.addAll(coupons);
                                }
                                // Chooses the empty-state panel from the whole accumulated list,
                                // not from the last page alone.
                                if (pList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                    tv_number.setText("暂无优惠券");
                                }
                                pAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userAccount/couponList");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls back a failed page so that the next scroll retries it, for example
                        // from 3 back to 2. This happens only if no refresh has reset the counter
                        // since the request was sent.
                        if (page > 1 && UsedFragment.this.page == page) {
                            UsedFragment.this.page = page - 1;
                        }
                    }
                });
    }


    /**
     * A click on R.id.tv_liji is caught by the switch but does nothing, and other ids fall
     * through.
     */
    private UsedAdapter.OnItemClickListener mhItemClickListener = new UsedAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.tv_liji:
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onResume() {
        // The paired Umeng onResume and onPause calls track this page's session with the host
        // activity.
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
