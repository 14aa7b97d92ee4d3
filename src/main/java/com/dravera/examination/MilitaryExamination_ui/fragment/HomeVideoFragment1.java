/*
 * Shows a two-column, pull-to-refresh, paged list of videos for one typeId, fetched ten per page
 * from the video list endpoint and parsed with Gson. The page field and vList are shared by the
 * first posted request, the swipe-refresh listener and the endless-scroll listener, and all three
 * call Videolist. A page-1 response replaces vList, while later pages append to it.
 * LoadMoreWrapper wraps LoadMoreWrapperAdapter3 and is given a load state as each page is
 * requested and answered. typeId picks requestModel for analytics, and a tap opens a single-video
 * or package detail screen depending on the item's isPackage value.
 */
package com.dravera.examination.MilitaryExamination_ui.fragment;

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
import com.dravera.examination.MilitaryExamination_ui.bean.videoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapper;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapperAdapter3;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeVideoFragment1 extends BaseFragment {


    /**
     * These four views are filled by HomeVideoFragment1_ViewBinding, which is why initView is
     * empty.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private String typeId;
    // 是否正在刷新
    private boolean mIsRefreshing;


    /**
     * Next page to request; reset to 1 on swipe refresh and incremented by the endless-scroll
     * listener.
     */
    private int page = 1;

    /**
     * Rows handed to loadMoreWrapperAdapter through setlist after each non-empty page.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private Intent intent;


    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    /**
     * Inner adapter holding the click listener; loadMoreWrapper is what the RecyclerView uses, and
     * onLoadMore and Videolist set its load state.
     */
    private LoadMoreWrapperAdapter3 loadMoreWrapperAdapter;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * Default analytics model, kept when typeId matches no branch in initData.
     */
    private String requestModel = "video_basic_junguan";

    public HomeVideoFragment1() {
    }

    /**
     * typeId is also kept in the arguments, from which initData reads it back when the system
     * recreates the fragment.
     */
    public HomeVideoFragment1(String typeId1) {
        this.typeId = typeId1;
        Log.e("typeId1", typeId1 + "");
        Bundle args = new Bundle();
        args.putString("typeId", typeId1);
        setArguments(args);
    }

    private LoadMoreWrapperAdapter3.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only taps on ll_tit are handled; other view ids do nothing.
            switch (v.getId()) {
                case R.id.ll_tit:
                    // Any exception, such as a position outside vList, is dropped by the empty
                    // catch.
                    try {

                        // isPackage chooses the screen: 0 opens VideoDetailActivitys, 1 opens
                        // VideoPackDetailActivity, and any other value opens nothing and logs
                        // nothing.
                        int isPackage = vList.get(position).getIsPackage();
                        if (isPackage == 0) {
                            // For a single video, the cover and an app status of "0" are stored
                            // through TotalUtil before the detail screen starts; the package path
                            // stores neither.
                            TotalUtil.setVimage(context, vList.get(position).getCover() + "");
                            TotalUtil.setappstatus(context, "0");
                            intent = new Intent(context, VideoDetailActivitys.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId());
                            intent.putExtra("from", "video_son_list");
                            startActivity(intent);
                            BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "" + requestModel, "" + vList.get(position).getId());

                        } else if (isPackage == 1) {
                            intent = new Intent(context, VideoPackDetailActivity.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId());

                            intent.putExtra("from", "video_son_list");
                            startActivity(intent);
                            BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "" + requestModel, "" + vList.get(position).getId());
                        }
                    } catch (Exception e) {

                    }


                    break;

            }

        }
    };

    @Override
    protected void initData() {
        // Arguments override the constructor value, so a fragment recreated through the
        // no-argument constructor still has its typeId.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        //设置RefreshLayout刷新时的颜色变化
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        //请求数据前先刷新一次
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the UI thread's queue; the spinner is switched off straight after,
                // because Videolist only starts the request.
                mSwipeRefreshLayout.setRefreshing(true);
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter3(getActivity());
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        // Two columns laid out vertically; GAP_HANDLING_NONE stops the layout from moving items
        // between spans to fill gaps, and removing the item animator lets appended pages appear
        // without change animations.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(gridLayoutManager);


        // The wrapper, not the inner adapter, is attached to the list.
        recy_video_list.setAdapter(loadMoreWrapper);

        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);

        //刷新时屏蔽RecyclerView的触摸事件
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes touches while a swipe refresh is pending.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        //设置RefreshLayout的监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;


                // Reloads after one second, only if the spinner is still showing; page 1 makes
                // Videolist clear vList first.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {

                            page = 1;

                            Videolist(page);

                            //停止刷新数据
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
                // 1：加载中
                loadMoreWrapper.setLoadState(1);
                // 延时1s后加载下一页
                Timer timer = new Timer();
                // java.util.Timer runs the task on its own background thread, so page is
                // incremented and Videolist called off the UI thread one second later; a new Timer
                // is created for each load-more event.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        page++;
                        Videolist(page);

                    }
                }, 1000);
            }
        });
        // Maps typeId to the analytics model, e.g. "22" gives video_special_junshi; in this
        // fragment the logged source is always exam.
        if (typeId.equals("18")) {
            requestModel = "video_basic_junguan";
        } else if (typeId.equals("20")) {
            requestModel = "video_basic_tigan";
        } else if (typeId.equals("19")) {
            requestModel = "video_basic_junshi";
        } else if (typeId.equals("21")) {
            requestModel = "video_special_junguan";
        } else if (typeId.equals("23")) {
            requestModel = "video_special_tigan";
        } else if (typeId.equals("22")) {
            requestModel = "video_special_junshi";
        } else if (typeId.equals("25")) {
            requestModel = "skill_video";

        }
        // Logs the opening of this list with an empty item id.
        BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "" + requestModel, "");

    }

    /**
     * The page parameter shadows the field, so the callback tests the page this request asked for.
     */
    private void Videolist(int page) {
        OkGo.<String>get("https://api.exam-app.example:8181/virtual/video/list/v1")//地址
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId)
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("videoList", s.toString());
                        Gson gson = new Gson();
                        // Parse errors and null fields, such as a missing data list, are dropped
                        // by the empty catch without touching the views.
                        try {
                            videoListBean bean = gson.fromJson(s, videoListBean.class);
                            // Only code 0 changes the list; otherwise the server's msg is shown in
                            // a toast and the rows stay as they were.
                            if (bean.getCode() == 0) {
                                dialog_view.setVisibility(View.GONE);

                                List<videoListBean.DataBean> list = bean.getData();
                                if (page == 1) {
                                    vList.clear();
                                }
                                // A non-empty page is appended, passed to the adapter and sets
                                // load state 2; an empty page only sets state 3 and skips setlist.
                                if (list.size() != 0) {
                                    vList.addAll(list);
                                    loadMoreWrapperAdapter.setlist(vList);
                                    loadMoreWrapper.setLoadState(2);
                                } else {
                                    loadMoreWrapper.setLoadState(3);
                                }
                                // Visibility depends on vList as a whole, not on the page just
                                // received, so an empty later page keeps the list on screen.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity()); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the Umeng page timing begun in onResume; the two calls are kept paired.
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the four ids that HomeVideoFragment1_ViewBinding looks up.
        return R.layout.fragment_new_video_list;
    }

    /**
     * Left empty because every view comes from the ButterKnife binding.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

}
