/*
 * Shows a two-column grid of videos fetched page by page from a remote list endpoint, with
 * pull-to-refresh and load-more at the end of the scroll. Videolist requests the current `page`;
 * on success it replaces vList for page 1 or appends to it for later pages, passes the whole list
 * to loadMoreWrapperAdapter, and sets the footer state on loadMoreWrapper. Refresh resets page to
 * 1 and load-more increments it, each after a 1000 ms delay, and a failed later page rolls page
 * back. A tap on an item's title row opens one of two detail activities, chosen by that item's
 * isSet value.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Home_UI.activity.PackVideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapper;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapperAdapter;
import com.dravera.examination.Home_UI.bean.PurchasedBean;
import com.dravera.examination.Home_UI.bean.VideolistBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoExplainBenListFragment extends BaseFragment {

    /**
     * These three views are looked up by hand in initView; only dialog_view is bound by
     * annotation.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_video_list;
    private Intent intent;
    /**
     * True only while a pull-to-refresh waits out its 1000 ms delay; during that time the touch
     * listener swallows all touches on the grid.
     */
    private boolean mIsRefreshing;
    /**
     * Holds every page loaded so far; item click positions index into it, so it has to match what
     * setlist last received.
     */
    private List<VideolistBean.DataBean> vList = new ArrayList<>();
    private List<PurchasedBean.DataBean> pList = new ArrayList<>();
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * One-based page number for the next request; Videolist copies it into p when it sends.
     */
    private int page = 1;
    private LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = rootView.findViewById(R.id.recy_video_list_pv);
        ll_null = rootView.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting defers the first load to a later main-thread turn. Videolist only enqueues the
        // request, so the spinner is turned off again before any response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);

                Videolist();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(getActivity());
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between the two columns to close
        // gaps, and the null animator disables change animations when pages are appended.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(staggeredGridLayoutManager);
        // The grid shows the wrapper, not the inner adapter: item data goes to
        // loadMoreWrapperAdapter through setlist, and the footer state goes to loadMoreWrapper.
        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);


        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, which blocks scrolling and taps while
                // mIsRefreshing is set.
                return mIsRefreshing ? true : false;
            }
        });

        /**
         * 下拉刷新
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the refresh was cancelled or the layout released during the delay,
                        // nothing is reloaded.
                        if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        }

                        // Resetting to page 1 makes Videolist's p == 1 branch clear vList before
                        // the new first page is added.
                        page = 1;
                        Videolist();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsRefreshing = false;

                    }
                }, 1000);

            }
        });

        /**
         * 上拉加载更多
         */
        recy_video_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // State 1 is set at once. page is incremented and the request sent 1000 ms later
                // on the main thread.
                loadMoreWrapper.setLoadState(1);
                recy_video_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The increment happens only when this runnable runs, so page keeps its
                        // old value during the 1000 ms wait.
                        page++;
                        Videolist();
                    }
                }, 1000);

            }
        });
    }

    /**
     * Registered on the inner adapter in initData; positions it receives index into vList.
     */
    private LoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // A tap that isClickAllowed rejects is ignored.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (view.getId() == R.id.ll_tit) {
                try {
                    // An isSet of 0 stores the cover and an app status of "0", then opens
                    // VideoDetailActivitys; 1 opens PackVideoDetailActivity; any other number does
                    // nothing. A non-numeric value or a stale position throws, the catch swallows
                    // it, and the tap has no effect.
                    int status = Integer.parseInt(vList.get(position).getIsSet());
                    if (status == 0) {
                        TotalUtil.setVimage(context, "" + vList.get(position).getVideoCover());
                        TotalUtil.setappstatus(context, "0");
                        intent = new Intent(context, VideoDetailActivitys.class);
                        intent.putExtra("videoid", "" + vList.get(position).getExamVideoId());
                        intent.putExtra("from", "video_son_list");
                        startActivity(intent);
                    } else if (status == 1) {
                        intent = new Intent(context, PackVideoDetailActivity.class);
                        intent.putExtra("videoid", "" + vList.get(position).getExamVideoId());
                        intent.putExtra("from", "video_son_list");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }

        }
    };


    private void Videolist() {
        // p fixes the page this request asked for, because refresh or load-more can change page
        // before the response arrives.
        final int p = page;
        OkGo.<String>get("https://examapp.example/v1/xyVideo/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("typeId", "7", new boolean[0])
                .params("page", "" + page, new boolean[0])
                .params("per_page", "10", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("getVideoList7", json.toString());
                        VideolistBean bean = new Gson().fromJson(json, VideolistBean.class);
                        // Any nonzero code leaves the list, the footer state and the views as they
                        // were.
                        if (bean.getCode() == 0) {
                            dialog_view.setVisibility(View.GONE);
                            List<VideolistBean.DataBean> data = bean.getData();
                            // Example: after three pages (30 items), a refresh sends page 1, so
                            // the 30 items are cleared before the new 10 are added.
                            if (p == 1) {
                                vList.clear();
                            }
                            // A non-empty batch is appended and the footer goes to state 2; an
                            // empty batch leaves the list alone and sets state 3.
                            if (data.size() != 0) {
                                vList.addAll(data);
                                loadMoreWrapperAdapter.setlist(vList);
                                loadMoreWrapper.setLoadState(2);
                            } else {
                                loadMoreWrapper.setLoadState(3);
                            }

                            // The empty view replaces the grid only when nothing at all is loaded,
                            // such as an empty first page; an empty later page keeps the grid.
                            if (vList.size() != 0) {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Example: load-more moves page from 2 to 3 and the request fails; page is
                        // still 3, so it drops back to 2 and the next load-more asks for 3 again.
                        // If a refresh has already reset page to 1, that value is kept.
                        if (p > 1 && page == p) {
                            page--;
                        }
                        // After any failure the footer returns to state 2, whatever page was
                        // requested.
                        loadMoreWrapper.setLoadState(2);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        /**umeng 统计*/
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        /**umeng 统计*/
        MobclickAgent.onPause(getActivity());
    }
}
