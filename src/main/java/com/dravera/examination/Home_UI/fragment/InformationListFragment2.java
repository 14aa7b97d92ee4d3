/*
 * Shows a pull-to-refresh list of type-11 news items, ten per page from a remote endpoint, and
 * opens a tapped item's share page in ArmyH5Activity. initData wires the views and posts the first
 * load. A pull reloads page 1 after one second, and an idle scroll that reaches the last row moves
 * page forward and requests it. The callback in getBooklist replaces bList for page 1 and appends
 * items for later pages. When a later page returns nothing, a non-zero code or an error, page
 * steps back, provided no newer page was asked for since. The empty view shows whenever bList is
 * empty after a code-0 reply.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Home_UI.activity.ArmyH5Activity;
import com.dravera.examination.Home_UI.adapter.LocalListAdapter;
import com.dravera.examination.Home_UI.bean.NewsListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InformationListFragment2 extends BaseFragment {


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;

    /**
     * Built over bList itself, so edits to bList appear after notifyDataSetChanged.
     */
    private LocalListAdapter bAdapter;
    /**
     * Rows on screen; page 1 replaces them, later pages append, and onItemClick reads them by
     * position.
     */
    private List<NewsListBean.DataBean> bList = new ArrayList<>();
    /**
     * 1-based page of the last requested batch. onSuccess checks the page sent to choose between
     * replacing and appending.
     */
    private int page = 1;
    private LinearLayout ll_null;
    private Intent intent;
    /**
     * Set from a pull-down until its delayed reload runs; the touch listener consumes list touches
     * meanwhile.
     */
    private boolean mIsRefreshing;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }

    /**
     * Filled by InformationListFragment2_ViewBinding; hidden on every code-0 reply.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = view.findViewById(R.id.recy_selected);
        ll_null = view.findViewById(R.id.ll_null);

    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Runs after the rest of initData, once bAdapter is attached; the spinner is cleared right
        // after the request is enqueued.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new LocalListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload happens only if the spinner is still on when the delay ends.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Going back to 1 makes the reply clear bList before adding the first
                            // page.
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000 /* 延迟1000 毫秒*/);
            }
        });
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // With an empty list both totalItemCount - 1 and findLastVisibleItemPosition are
                // -1. childCount > 0 stops that from requesting page 2. page goes back after a
                // failed or empty reply, so the same page is asked for again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    // With page 3, this sets page to 4 and requests 4. An empty reply for 4
                    // returns page to 3, so the next idle scroll asks for 4 again.
                    page++;
                    getBooklist(page);
                }


            }

        });

    }

    /**
     * Sends one GET for page p with the signed timestamp header, the device id, type 11 and ten
     * items per page. p is captured by the callback to match each reply to its request.
     */
    private void getBooklist(int p) {
        OkGo.<String>get("https://api.example/v1/newsinfo/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("newsTypeId", "11")
                .params("page", "" + p)
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        NewsListBean newsListBean = new Gson().fromJson(json, NewsListBean.class);
                        if (newsListBean.getCode() == 0) {
                            dialog_view.setVisibility(View.GONE);
                            List<NewsListBean.DataBean> data = newsListBean.getData();
                            // Items are appended whichever page they came from; only page 1 clears
                            // bList first.
                            if (data.size() != 0) {
                                if (p == 1) {
                                    bList.clear();
                                }
                                bList.addAll(data);
                                bAdapter.notifyDataSetChanged();
                            } else if (p > 1 && page == p) {
                                page--;
                            }
                            if (bList.size() != 0) {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                        } else if (p > 1 && page == p) {
                            page--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures undo the advance the same way; page 1 has
                        // nothing to undo.
                        if (p > 1 && page == p) {
                            page--;
                        }
                    }


                });
    }

    /**
     * Opens the tapped row's share page in ArmyH5Activity with the item id in the URL, type 7, an
     * empty title and the id as a string.
     */
    private LocalListAdapter.OnItemClickListener mhItemClickListener = new LocalListAdapter.OnItemClickListener() {


        @Override
        public void onItemClick(View view, int pos) {
            // A tap that isClickAllowed rejects is dropped.
            if (!TotalUtil.isClickAllowed()) return; //点击过快

            switch (view.getId()) {
                case R.id.ll_tit:
                    // A position outside bList makes get throw, and the catch drops the tap.
                    try {
                        intent = new Intent(context, ArmyH5Activity.class);
                        intent.putExtra("h5url", "http://share.example/online/fenxiang.html?id=" + bList.get(pos).getId() + "&type=7");
                        intent.putExtra("title", "");
                        intent.putExtra("id", "".valueOf(bList.get(pos).getId()));
                        context.startActivity(intent);
                    }catch (Exception e){
                        return;
                    }
                    break;

                default:
                    break;
            }
        }
    };

    //统计页面
    @Override
    public void onResume() {
        super.onResume();
        // Reports the page as shown to the analytics SDK, paired with the onPause call below.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
