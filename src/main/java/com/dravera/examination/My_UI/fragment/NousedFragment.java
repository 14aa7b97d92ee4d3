/*
 * Shows a paged list of the user's coupons requested with status "1" for the current origin, in a
 * RecyclerView inside a SwipeRefreshLayout. initView finds the views, then initData wires the
 * adapter and three triggers that all call purchVideolist with a page number: a posted first load,
 * pull-to-refresh, and scrolling to the last row. Each successful response either replaces (page
 * 1) or extends the shared pList that the adapter reads, then switches between the list and the
 * empty-state panel. The page field is shared by these triggers and the error callback, which
 * steps it back when a later page fails; updateUI reloads page 1 for a new origin.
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

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.adapter.NousedAdapter;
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

public class NousedFragment extends BaseFragment {
    private RecyclerView recy_video_list;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tv_number;
    private LinearLayout ll_null;
    /**
     * Set to true when a pull-to-refresh starts and back to false when its delayed reload runs;
     * while true, the touch listener swallows touches on the list.
     */
    private boolean mIsRefreshing;
    private NousedAdapter pAdapter;
    /**
     * The adapter is given this same list instance, so responses clear and append to it in place
     * and then call notifyDataSetChanged.
     */
    private List<usercouponListBean.DataBean> pList = new ArrayList<>();
    /**
     * Next page to request, 1-based; the scroll listener increments it and onError steps it back.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Sent as the "origin" query parameter; it stays null after the no-argument constructor or
     * newInstance until updateUI sets it.
     */
    private String origin;

    /**
     * Filled by NousedFragment_ViewBinding from R.id.dialog_views and hidden at the start of every
     * successful response.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    public NousedFragment(){
    }

    public NousedFragment(String origin) {
        this.origin=origin;
        Log.e("origin", "" + origin);
    }

    /**
     * Returns an instance with no origin; updateUI is the way to set one afterwards.
     */
    public static NousedFragment newInstance() {
        return new NousedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_noused_list;
    }


    /**
     * Switches origin and reloads from page 1; because the page-1 response clears pList, items
     * from the previous origin are dropped rather than mixed in.
     */
    public void updateUI(String origin) {
        this.origin=origin;
        Log.e("origin", "" + origin);
        page = 1;
        purchVideolist(page);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // initData uses all four views, so this lookup must run before it.
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
        tv_number = view.findViewById(R.id.tv_number);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));

        // The first load is posted so it runs after the refresh layout is attached; purchVideolist
        // only queues the request, so the spinner is turned off before any response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                purchVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter reads pList directly, so later changes to the list only need a notify call.
        pAdapter = new NousedAdapter(context, pList);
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
                // The reload waits 1000 ms; the check in run skips it if the layout is gone or the
                // refresh was already stopped in the meantime.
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

        // Requests the next page when scrolling stops with the last item visible. Example: page 1
        // returned 10 coupons, so count is 10; going idle with position 9 visible sets page to 2
        // and requests page 2.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int manage = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manage == count - 1) {
                    // With an empty list, count - 1 is -1, which equals the no-position result, so
                    // this child check is what keeps an empty list from requesting a page.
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
        // Status "1" selects this tab's coupons, and per_page is fixed at 10. The token, sign,
        // source and timestamp headers are computed fresh on each call.
        OkGo.<String>get("https://api-service.example:8101/userAccount/couponList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("status", "1")
                .params("origin",origin)
                .params("page", "" + page)
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("logod1", origin + "--" + result.toString());
                        try {
                            // Hides the loading panel on any successful response, before parsing.
                            dialog_view.setVisibility(View.GONE);
                            usercouponListBean 	 bean = App.gson.fromJson(result, usercouponListBean	.class);
                            int code = bean.getCode();
                            // Code 0 means success; any other code is handed to GetUserApi.setCode
                            // with the server message and the endpoint path.
                            if (code == 0) {
                                List<usercouponListBean.DataBean> coupons = bean.getData();
                                // Page 1 replaces the list and later pages append, so an empty
                                // later page leaves the shown items as they are.
                                if (page == 1) {
                                    pList.clear();
                                }
                                if (coupons != null && coupons.size() != 0) {
                                    pList.addAll(coupons);
                                }
                                // The empty-state panel appears only when the combined list is
                                // empty, not when a single page comes back empty.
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
                        // Steps the counter back so that the next scroll requests the failed page
                        // again. Example: page goes to 3, its request fails, page returns to 2,
                        // and the next scroll asks for 3 again. The equality check leaves page
                        // alone if a refresh has already reset it to 1.
                        if (page > 1 && NousedFragment.this.page == page) {
                            NousedFragment.this.page = page - 1;
                        }
                    }
                });
    }


    /**
     * Reacts only to clicks whose view id is R.id.tv_liji and reads the type of the coupon at that
     * position in pList.
     */
    private NousedAdapter.OnItemClickListener mhItemClickListener = new NousedAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.tv_liji:
                    try {
                        String type = pList.get(position).getType() + "";
                        if (type.equals("1")) {
                        }else if (type.equals("2")) {
                        }else if (type.equals("4")) {
                        }else if (type.equals("5")) {
                        }
                    } catch (Exception ee) {
                    }
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onResume() {
        // Reports page resume and pause to Umeng analytics with the host activity, keeping the two
        // calls paired.
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
