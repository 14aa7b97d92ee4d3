/*
 * Shows a two-column staggered grid of videos fetched page by page from a remote list endpoint,
 * with pull-to-refresh and load-more. Both gestures go through Videolist, which sends an
 * asynchronous GET. On success it either replaces vList (page 1) or appends to it, then hands
 * vList to the inner adapter and sets the footer state. The refresh path, the scroll path and the
 * callbacks share page and vList, and mIsRefreshing blocks grid touches during a pull refresh.
 * Tapping a card opens one of two detail screens, depending on the item's isSet value.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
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
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.answer_ui.fragment.SelectedFragment;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.DialogCallback;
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

/**
 * 视频基础页
 */
public class VideoBasicsListFragment extends BaseFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_video_list;
    private List<PurchasedBean.DataBean> pList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, goes back to 1 on pull-to-refresh, rises on load-more
     * and drops again if that load fails.
     */
    private int page = 1;
    /**
     * True only between a pull gesture and its delayed reload. The touch listener reads it to
     * swallow grid touches.
     */
    private boolean mIsRefreshing;
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Rows from every page loaded so far. The same list goes to the inner adapter and is indexed
     * by item clicks, so click positions refer to it.
     */
    private List<VideolistBean.DataBean> vList = new ArrayList<>();
    private LinearLayout ll_null;
    private Intent intent;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;


    public static SelectedFragment newInstance() {
        return new SelectedFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);

    }

    @Override
    protected void initData() {

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        //进入自动刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the first load until the layout has run. Videolist only starts
                // the request, so the indicator is switched off as soon as the request is sent,
                // not when data arrives.
                mSwipeRefreshLayout.setRefreshing(true);
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(getActivity());
        // The wrapper adds the load-more footer around the item adapter. The RecyclerView gets the
        // wrapper, while data and click handling go to the inner adapter.
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        //设置瀑布流
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(mLayoutManager);
        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
//防止下滑时 滑动到上层空白图层 也触发刷新, 需要监听RecyclerView的触摸事件,当前在刷新就拦截事件不向下传递
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true; //拦截 不给 recyclerView 处理 ;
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
                // The reload waits 1000 ms and runs only if the indicator is still showing.
                // Setting page to 1 makes the success handler clear vList before adding the first
                // page.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            Videolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        /***
         * 滑动监听事件
         */
        recy_video_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer goes to state 1 at once. After a non-empty page it becomes 2, after
                // an empty page 3, and after an error 2.
                loadMoreWrapper.setLoadState(1);
                // The increment and request run on the main thread after 1 s.
                recy_video_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        Videolist(page);
                    }
                }, 1000);
            }
        });

    }

    /**
     * 视频列表
     *
     * @param current
     */
    private void Videolist(final int current) {
        // Requests 10 items of type 3 for the given page with the sign, appType and did headers.
        // The sign is recomputed on every call by passing App.aesString plus the current stamp
        // through AesUtil.encrypt2. DialogCallback takes an Activity, so context must be one when
        // this runs.
        OkGo.<String>get("https://api.example/v1/video/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))//签名,当前时间戳，加密
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("type", "3")
                .params("page", current + "")
                .params("per_page", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("getVideoList3", json.toString());
                        VideolistBean vBean = new Gson().fromJson(json, VideolistBean.class);
                        // Any code other than 0 leaves the list, the footer and the empty view
                        // unchanged.
                        if (vBean.getCode() == 0) {
                            // dialog_view is assigned by VideoBasicsListFragment_ViewBinding, so
                            // that binding must have run before the first response arrives.
                            dialog_view.setVisibility(View.GONE);
                            List<VideolistBean.DataBean> vList2 = vBean.getData();
                            if (current == 1) {
                                vList.clear();
                            }
                            // An empty page leaves vList as it is and sets the footer to 3. Only a
                            // non-empty page sends vList to the adapter again.
                            if (vList2.size() != 0) {
                                vList.addAll(vList2);
                                loadMoreWrapperAdapter.setlist(vList);
                                loadMoreWrapper.setLoadState(2);
                            } else {
                                loadMoreWrapper.setLoadState(3);
                            }
                            // Chooses between the grid and the empty view from the total, not from
                            // the last page. An empty page 3 after 20 rows still shows the grid,
                            // while an empty page 1 shows ll_null.
                            if (vList.size() != 0) {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);

                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);

                            }

                        }
                        return;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls back a failed load-more so the same page is asked for next time.
                        // If page 3 fails while page is 3, page drops to 2 and the next scroll
                        // requests 3 again. A failed page 1 leaves page alone, as does a failure
                        // for a page that is no longer current.
                        if (current > 1 && page == current) {
                            page--;
                        }
                        loadMoreWrapper.setLoadState(2);
                    }
                });
    }

    private LoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Taps are ignored whenever TotalUtil.isClickAllowed() returns false.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ll_tit:

                    try {
                        // isSet arrives as a string. A value of 0 saves the cover, sets app status
                        // to "0" and opens the single-video screen, 1 opens the package screen,
                        // and any other number does nothing. A value that doesn't parse throws
                        // into the catch, so the tap is dropped.
                        int i = Integer.parseInt(vList.get(position).getIsSet());
                        if (i == 0) { //跳转视频页面
                            TotalUtil.setVimage(context, vList.get(position).getVideoCover() + "");//保存视频封面
                            TotalUtil.setappstatus(context, "0");
                            intent = new Intent(context, VideoDetailActivitys.class);
                            intent.putExtra("videoid", vList.get(position).getExamVideoId() + "");
                            startActivity(intent);

                        } else if (i == 1) { //跳转套餐详情页
                            intent = new Intent(context, PackVideoDetailActivity.class);
                            intent.putExtra("videoid", vList.get(position).getExamVideoId() + "");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to Umeng analytics, so its session timing follows this
        // fragment's lifecycle.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain swipe_refresh_layout_pv, recy_video_list_pv, ll_null and
        // dialog_views, or the lookups here and in the binding fail.
        return R.layout.fragment_new_video_list;
    }
}
