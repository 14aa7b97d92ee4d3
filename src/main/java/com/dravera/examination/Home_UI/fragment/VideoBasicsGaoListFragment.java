/*
 * Shows a two-column grid of videos fetched ten per page from the video list endpoint with typeId
 * 8. Pull-to-refresh and scrolling to the end both feed page numbers into Videolist. Its callback
 * rebuilds vList on page 1 or appends to it on later pages. It then sets the footer's load state
 * and switches between the grid and the empty view. The shared page field is raised by load-more,
 * reset by a pull and lowered after a failed later page, and a tapped item opens a detail screen
 * picked by its isSet flag.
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

public class VideoBasicsGaoListFragment extends BaseFragment {
    private LinearLayout ll_null;
    private List<PurchasedBean.DataBean> pList = new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True while a pull-to-refresh waits for its delayed reload; the touch listener blocks item
     * taps during that time.
     */
    private boolean mIsRefreshing;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter;
    private RecyclerView recy_video_list;
    /**
     * Next page to request; 1 means the first page, and the response for it replaces rather than
     * extends vList.
     */
    private int page = 1;
    /**
     * Backing list for the grid; the click listener reads items from it by adapter position.
     */
    private List<VideolistBean.DataBean> vList = new ArrayList<>();
    private Intent intent;
    /**
     * Bound by the generated ViewBinding class; hidden once any response reports code 0.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = v.findViewById(R.id.recy_video_list_pv);
        ll_null = v.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Deferred with post so the first request is sent from the UI thread after initData has
        // wired the adapter.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(getActivity());
        // The RecyclerView is given the wrapper, which adds a footer around the item adapter and
        // shows the state set by setLoadState.
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE, so items stay in the column they were placed in.
        layoutManager.setGapStrategy(0);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(layoutManager);
        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
        //设置滚动刷新时，Item点击无效
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consuming touches while mIsRefreshing is set keeps clicks from reaching items
                // that the pending reload will replace.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //设置下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                //状态表示正在刷新
                mIsRefreshing = true;
                // 延时1秒后刷新
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if the spinner was already stopped during the one-second wait;
                        // otherwise page is reset so the list is rebuilt from page 1.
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

        recy_video_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: loading
                loadMoreWrapper.setLoadState(1);
                // Raises page one second after the footer switches to loading; for example, 1
                // becomes 2, and a failed page 2 sets it back to 1.
                recy_video_list.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = page + 1;
                        Videolist(page);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Requests one page of ten items. The sign header is AesUtil.encrypt2 of App.aesString joined
     * with the current timestamp, and the did header is App.androidId. The captured page argument
     * lets onError tell whether the field has moved on.
     */
    private void Videolist(final int page) {

        OkGo.<String>get("https://api.example/v1/xyVideo/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("typeId", "8")
                .params("page", page + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("getVideoList8", body.toString());
                        Gson gson = new Gson();
                        VideolistBean bean = gson.fromJson(body, VideolistBean.class);
                        // Non-zero codes leave every view and list untouched.
                        if (bean.getCode() == 0) {
                            dialog_view.setVisibility(View.GONE);
                            List<VideolistBean.DataBean> list = bean.getData();
                            if (page == 1) {
                                vList.clear();
                            }
                            // An empty page sets state 3 so the footer reports no more data;
                            // otherwise the grown list goes to the adapter and state 2 ends
                            // loading.
                            if (list.size() != 0) {
                                vList.addAll(list);
                                loadMoreWrapperAdapter.setlist(vList);
                                // 2: loading complete
                                loadMoreWrapper.setLoadState(2);
                            } else {
                                // 3: no more data
                                loadMoreWrapper.setLoadState(3);
                            }
                            // Uses the total of all loaded pages: the empty view appears only when
                            // nothing at all has loaded, e.g. an empty first page.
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
                        // Lowers page only when the failed request was a later page and is still
                        // the latest one, so page never drops below 1.
                        if (page > 1 && VideoBasicsGaoListFragment.this.page == page) {
                            VideoBasicsGaoListFragment.this.page--;
                        }
                        // Leaves the loading state after any failure.
                        loadMoreWrapper.setLoadState(2);
                    }
                });

    }

    /**
     * Ignores taps on anything but ll_tit, and repeated taps that TotalUtil.isClickAllowed
     * rejects.
     */
    private LoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            //防抖
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (v.getId() == R.id.ll_tit) {
                try {
                    // isSet is parsed from a string: 0 opens VideoDetailActivitys after saving the
                    // cover and app status, and 1 opens PackVideoDetailActivity. Any other number
                    // does nothing, and parse errors or a stale position are caught without
                    // opening a screen.
                    int isSet = Integer.parseInt(vList.get(position).getIsSet());
                    if (isSet == 0) {
                        TotalUtil.setVimage(context, vList.get(position).getVideoCover() + "");
                        TotalUtil.setappstatus(context, "0");
                        intent = new Intent(context, VideoDetailActivitys.class);
                        intent.putExtra("videoid", vList.get(position).getExamVideoId() + "");
                        intent.putExtra("from", "video_son_list");
                        startActivity(intent);
                    } else if (isSet == 1) {
                        intent = new Intent(context, PackVideoDetailActivity.class);
                        intent.putExtra("videoid", vList.get(position).getExamVideoId() + "");
                        intent.putExtra("from", "video_son_list");
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }

        }
    };


    @Override
    protected int getLayoutId() {
        // initView and the binding expect swipe_refresh_layout_pv, recy_video_list_pv, ll_null and
        // dialog_views in this layout.
        return R.layout.fragment_new_video_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Matched by the call in onPause so the analytics SDK can time how long this screen is
        // visible.
        MobclickAgent.onResume(getActivity());//umeng
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());//umeng
    }
}
