/*
 * Shows a paged list of live sessions for one category id (typeId), fetched from a remote list
 * endpoint ten items at a time into a RecyclerView inside a pull-to-refresh layout. initData wires
 * the adapter and listeners and logs a view event. onResume then loads page 1, and both
 * pull-to-refresh and coming to rest on the last row call getliveList for page 1 or the next page.
 * Its success callback rewrites the shared bList, which the adapter displays, and switches between
 * the list and an empty view. Tapping a row title opens the detail screen with that row's id.
 */
package com.dravera.examination.Live_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.adapter.LiveListRyAdapter2;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment2 extends BaseFragment {

    /**
     * True from the start of a pull-to-refresh until the delayed reload runs; while it is set, the
     * list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing;
    private LiveListRyAdapter2 bAdapter;
    /**
     * Backing list shared with bAdapter; it is cleared on a page-1 response and appended to on
     * later pages.
     */
    private List<liveRecommendListBean.DataBean> bList = new ArrayList<>();
    private String typeId;
    /**
     * Page last requested: reset to 1 by refresh and onResume, raised by one each time the list
     * comes to rest on its last row.
     */
    private int page = 1;
    /**
     * Source tag sent with the view log in initData; it stays empty for any typeId other than 1,
     * 2, 6 or 9.
     */
    private String request_source = "";
    private String requestModel = "";
    private Intent intent;


    /**
     * These four views are assigned by LiveListFragment2_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_selected;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    public LiveListFragment2() {
        // Required empty public constructor
    }

    /**
     * typeId is set here; the no-arg constructor and newInstance leave it null, so getliveList
     * returns without making a request. It is also kept in the arguments, from which initData
     * reads it back when the system recreates the fragment.
     */
    public LiveListFragment2(String id) {
        typeId = id;
        Log.e("typeId10", typeId + "--");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }

    public static LiveListFragment2 newInstance() {
        LiveListFragment2 fragment = new LiveListFragment2();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Reading the argument here restores typeId after the system recreates the fragment
        // through the no-arg constructor.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));


        // Runs later on the view's message queue; turning refreshing on and straight off leaves
        // the layout not refreshing.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new LiveListRyAdapter2(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));//必须得加，不然recyclerView显示不出来
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped during the
        // one-second refresh delay.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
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
                // 显示下拉刷新的进度条
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // 延迟一秒后重新加载第一页
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers the views being unbound during the delay;
                        // isRefreshing skips the reload if the spinner was stopped in the
                        // meantime.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // 隐藏下拉进度条
                            page = 1;
                            getliveList(page);
                            // The spinner is hidden as soon as the request is sent, not when its
                            // response arrives.
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The pre-decrement turns the item count into the last index: with 10 items a load
                // fires when scrolling stops with position 9 visible. childCount > 0 stops an
                // empty list, where both values are -1, from firing.
                int count = recyclerView.getAdapter().getItemCount();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == --count && childCount > 0) {
                    page++;
                    getliveList(page);
                    //到达底部正在加载
                }
            }
        });


        // Category id to log source; ids 6 and 9 share the same source.
        if ("1".equals(typeId)) {
            request_source = "exam";
        } else if ("2".equals(typeId)) {
            request_source = "civil";
        } else if ("9".equals(typeId)) {
            request_source = "cncgp";
        }else if ("6".equals(typeId)) {
            request_source = "cncgp";
        }

        requestModel = "live";
        BaseAcitivity.postXyAppLog(context, "home", "home", request_source, requestModel, "");
    }


    private LiveListRyAdapter2.OnItemClickListener mhItemClickListener = new LiveListRyAdapter2.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // Records an origin for the category before opening the detail screen; ids
                        // 6 and 9 both record "pub", and other ids record none.
                        if (typeId.equals("1")) {
                            TotalUtil.setOrigin(context, "exam");
                        } else if (typeId.equals("2")) {
                            TotalUtil.setOrigin(context, "civil");
                        } else if (typeId.equals("9")) {
                            TotalUtil.setOrigin(context, "pub");
                        } else if (typeId.equals("6")) {
                            TotalUtil.setOrigin(context, "pub");
                        }
                        // position indexes bList directly, which lines up with the rows because
                        // the adapter was built on this same list object.
                        String id = bList.get(position).getId();
                        intent = new Intent(context, LiveDetailActivity.class);
                        intent.putExtra("liveId", id);
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };


    /**
     * Requests page current (1-based) for typeId and handles the reply in the callback; returns
     * without a request when typeId is null or empty.
     */
    private void getliveList(final int current) {
        if (TextUtils.isEmpty(typeId))
            return;

        // Each request carries a newly computed sign and timestamp header plus the user's access
        // token; page size is fixed at 10.
        OkGo.<String>get("https://api-service.exam-app.example:8101/live/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type", "" + typeId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            dialog_view.setVisibility(View.GONE);
                            liveRecommendListBean bean = App.gson.fromJson(json, liveRecommendListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<liveRecommendListBean.DataBean> data = bean.getData();

                                // Clearing only when page 1 arrives lets later pages append;
                                // refresh and onResume both start from page 1.
                                if (current == 1) {
                                    bList.clear();
                                }
                                // An empty later page passes status 1 to the adapter and any
                                // non-empty page passes 0; an empty first page leaves the status
                                // as it was.
                                if (data == null || data.size() == 0) {
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                    }
                                } else {
                                    bList.addAll(data);
                                    bAdapter.setstatus(0);
                                }

                                // Visibility follows the accumulated list, not the page just
                                // received, so an empty later page keeps the list shown.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code is handed, with the message and the endpoint
                                // path, to GetUserApi.setCode, and the list is left unchanged.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/live/list");
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // dialog_view is null if the bindings were cleared before the error
                        // arrived.
                        if (dialog_view != null) {
                            dialog_view.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the Umeng analytics page session that onPause ends.
        MobclickAgent.onResume(getActivity());
        // Every resume reloads from page 1, replacing all pages loaded before.
        page = 1;
        getliveList(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
