/*
 * Shows a two-column, paged list of videos fetched from a server, and opens a detail screen when
 * an item is tapped. initData sets up the adapter pair, swipe-to-refresh, endless scrolling and
 * the click listener, then starts the first load. Every load goes through Videolist, which reads
 * the shared page counter and either replaces or appends to vList. Refresh resets page to 1 and
 * load-more increments it, each after a one-second delay. The network callback uses the page
 * number it captured to decide whether to clear the list, or to roll the counter back on failure.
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
import com.lzy.okgo.request.GetRequest;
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

public class VideoExplainGaoListFragment extends BaseFragment {

    private List<PurchasedBean.DataBean> pList = new ArrayList<>();

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//loading

    /**
     * This is the adapter actually set on the RecyclerView, and it wraps loadMoreWrapperAdapter.
     * Its setLoadState gets 1 before a delayed load, 2 after a non-empty page or a failure, and 3
     * when a page comes back empty.
     */
    private LoadMoreWrapper loadMoreWrapper;
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter;
    /**
     * One-based page number sent to the server; pull-to-refresh resets it to 1, load-more
     * increments it, and a failed later page decrements it again.
     */
    private int page = 1;
    /**
     * Items from all loaded pages in order; click positions index into it, so it must match the
     * list handed to the adapter through setlist.
     */
    private List<VideolistBean.DataBean> vList = new ArrayList<>();

    private Intent intent;
    /**
     * True only during the one-second pull-to-refresh delay; the touch listener swallows list
     * touches while it is set.
     */
    private boolean mIsRefreshing;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // 设置下拉进度的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // 刚开始进行联网请求
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // 让下拉刷新进度条显示出来
                mSwipeRefreshLayout.setRefreshing(true);

                Videolist();

                // 将下拉进度收起来
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(getActivity());
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        // Two vertical columns; GAP_HANDLING_NONE keeps items from being moved between spans, and
        // the null item animator avoids change animations when pages are swapped in.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(staggeredGridLayoutManager);

        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);

        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is pending, and a load-more or click cannot act on vList
                // mid-reset.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload if the view is gone or the refresh indicator was turned
                        // off during the one-second wait.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            Videolist();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        // 上拉加载监听
        recy_video_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load state 1 is set immediately, but page is only incremented when the delayed
                // runnable runs; for example, on page 2 the request for page 3 goes out a second
                // later.
                loadMoreWrapper.setLoadState(1);
                recy_video_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page += 1;
                        Videolist();
                    }
                }, 1000);
            }
        });
    }

    private LoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Drops the tap entirely when TotalUtil.isClickAllowed() returns false.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        // isSet picks the target screen. 0 stores the cover and a status of "0"
                        // through TotalUtil and opens VideoDetailActivitys, 1 opens
                        // PackVideoDetailActivity, and any other value does nothing. A non-numeric
                        // isSet or a position outside vList is caught and the tap is ignored.
                        int isSet = Integer.parseInt(vList.get(position).getIsSet());
                        switch (isSet) {
                            case 0: {
                                TotalUtil.setVimage(context, "" + vList.get(position).getVideoCover());
                                TotalUtil.setappstatus(context, "0");
                                intent = new Intent(context, VideoDetailActivitys.class);
                                intent.putExtra("videoid", "" + vList.get(position).getExamVideoId());
                                intent.putExtra("from", "video_son_list");
                                startActivity(intent);
                            }
                            break;
                            case 1: {//服务包
                                intent = new Intent(context, PackVideoDetailActivity.class);
                                intent.putExtra("videoid", vList.get(position).getExamVideoId() + "");
                                intent.putExtra("from", "video_son_list");
                                startActivity(intent);
                            }
                            break;
                        }
                        break;
                    } catch (Exception e) {

                    }
            }
        }
    };

    private void Videolist() {
        // Snapshot of the page this request is for, since page may change before the callback
        // runs; the callback uses p, not page, for clearing and rollback.
        final int p = page;
        // The headers carry a sign from AesUtil.encrypt2 over App.aesString plus the current
        // timestamp, along with the app type and App.androidId. The query asks for ten items of
        // the current page.
        GetRequest getRequest = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://examapp.example/v1/xyVideo/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())))
                .headers("appType", "android"))
                .headers("did", App.androidId))
                .params("typeId", "6", new boolean[0]))
                .params("page", "" + page, new boolean[0]))
                .params("per_page", "10", new boolean[0]);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("getVideoList6", json.toString());
                Gson gson = new Gson();
                VideolistBean videolistBean = gson.fromJson(json, VideolistBean.class);
                int code = videolistBean.getCode();
                // Responses with a non-zero code are ignored, which leaves the list, the load
                // state and the loading view as they were.
                if (code == 0) {
                    dialog_view.setVisibility(View.GONE);
                    List<VideolistBean.DataBean> dataBeans = videolistBean.getData();
                    // Page 1 replaces the list: a refresh returning 10 items clears vList and
                    // leaves it at 10, while page 3 returning 10 grows it from 20 to 30.
                    if (p == 1) {
                        vList.clear();
                    }
                    // An empty page leaves vList and the adapter unchanged and sets load state 3.
                    if (dataBeans.size() != 0) {
                        vList.addAll(dataBeans);
                        loadMoreWrapperAdapter.setlist(vList);
                        loadMoreWrapper.setLoadState(2);
                    } else {
                        loadMoreWrapper.setLoadState(3);
                    }


                    // The placeholder is shown only when no items are loaded at all, so an empty
                    // later page keeps the existing list visible.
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
                // Rolls back only a failed later page whose number is still current. For example,
                // page 3 failing while page is still 3 returns the counter to 2, so the next
                // load-more asks for page 3 again; a failed page 1 is left unchanged.
                if (p > 1 && page == p) {
                    page--;
                }
                // Any failure, page 1 included, resets the load state to 2.
                loadMoreWrapper.setLoadState(2);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the onPause call so the analytics agent is told when this screen becomes
        // active and inactive.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
