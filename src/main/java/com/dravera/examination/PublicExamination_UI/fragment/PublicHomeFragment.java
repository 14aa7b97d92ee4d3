/*
 * Shows a two-column grid of video categories above a two-column staggered video list that loads
 * in pages and supports pull-to-refresh and load-more. On setup, getTopcategory fetches the
 * categories and picks one: either the id taken from the JSON passed to the constructor or the
 * first category returned. It then calls Videolist for page 1. Tapping a category, pulling to
 * refresh, or scrolling to the end calls Videolist again. All of these share the typeId and page
 * fields, which Videolist reads. Page 1 replaces vList and later pages append to it. Tapping a
 * video opens one of two detail screens, chosen by the video's package flag.
 */
package com.dravera.examination.PublicExamination_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.categoryListBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapper;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapperAdapter3;
import com.dravera.examination.PublicExamination_UI.adapter.TypeVideoAdapter;
import com.dravera.examination.PublicExamination_UI.bean.modulepubBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PublicHomeFragment extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recyclerview_fenlei)
    RecyclerView recyclerview_fenlei;
    private TypeVideoAdapter typeAdapter;
    /**
     * Backing list for the category grid. The adapter receives this same list instance, so
     * getTopcategory refills it in place with clear/addAll and then calls notifyDataSetChanged.
     */
    private List<categoryListBean.DataBean> fenleiList = new ArrayList<>();

    private LoadMoreWrapper loadMoreWrapper;
    private LoadMoreWrapperAdapter3 loadMoreWrapperAdapter;
    /**
     * Holds every page loaded so far for the current category. The click handler indexes into it
     * by adapter position.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    /**
     * 1-based page number sent to the list request. It is reset to 1 on refresh and on category
     * change, and incremented by load-more.
     */
    private int page = 1;
    private int current = 0;
    /**
     * True only during the one-second refresh delay. While it is set, the list's touch listener
     * consumes all touches.
     */
    private boolean mIsRefreshing;
    private Intent intent;

    public PublicHomeFragment() {
    }

    public PublicHomeFragment(int index) {
        current = index;
    }

    private String json;

    /**
     * Takes the urlValue of the parsed JSON as the starting typeId, so getTopcategory highlights
     * that category. Empty or unparsable JSON leaves typeId null, and the first category is used
     * instead.
     */
    public PublicHomeFragment(String json) {
        this.json = json;
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            modulepubBean bean = App.gson.fromJson(json, modulepubBean.class);
            typeId = bean.getUrlValue();
            Log.e("json9",json+"--"+typeId);
        } catch (Exception e) {
        }
    }

    public static PublicHomeFragment newInstance() {
        return new PublicHomeFragment();
    }

    @Override
    protected void initData() {
        BaseAcitivity.postXyAppLog(context, "home", "home", "pub", "home", "");
        recyclerview_fenlei.setLayoutManager(new GridLayoutManager(context, 2));
        typeAdapter = new TypeVideoAdapter(context, fenleiList);
        recyclerview_fenlei.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(mhItemClickListener2);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        // Runs after the view is laid out. getTopcategory only starts an asynchronous request, so
        // the indicator is switched off in the same pass rather than when the data arrives.
        mSwipeRefreshLayout.post(new Runnable() {

            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter3(getActivity());
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the staggered layout from moving items between the two columns
        // to close gaps. The item animator is removed as well.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(staggeredGridLayoutManager);
        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, which blocks scrolling and taps on the list
                // while a refresh is pending.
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
                // 设置正在刷新状态
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload only happens if the layout is still bound and still
                        // refreshing when the one-second delay ends; otherwise the delayed run
                        // does nothing.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            Videolist();
                            //结束刷新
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
                // Shows the loading footer. After one second on a Timer thread, page is
                // incremented and the next page is requested. For example, after page 1 is shown,
                // the first scroll to the end requests page 2 with size 10.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        page++;
                        Videolist();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Category taps highlight the tapped cell and switch typeId to that category's id. They then
     * reload from page 1 and log the choice as "skill_" followed by the id.
     */
    private TypeVideoAdapter.OnItemClickListener mhItemClickListener2 = new TypeVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    typeAdapter.setThisPosition(position);
                    typeAdapter.notifyDataSetChanged();
                    typeId = "" + fenleiList.get(position).getId();
                    page = 1;
                    Videolist();
                    BaseAcitivity.postXyAppLog(context, "home", "home", "pub", "skill_" + typeId, "");
                    break;
            }
        }
    };
    /**
     * Video taps branch on isPackage: 0 opens VideoDetailActivity and 1 opens
     * VideoPackDetailActivity, each with the video id as a string and a "from" tag. Any other
     * value opens nothing. Exceptions, such as a stale position, are caught and ignored.
     */
    private LoadMoreWrapperAdapter3.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        TotalUtil.setOrigin(context, "pub");
                        int isPackage = vList.get(position).getIsPackage();
                        if (isPackage == 0) {
                            TotalUtil.setappstatus(context, "0");
                            //跳转视频详情
                            intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("videoid", vList.get(position).getId() + "");
                            intent.putExtra("from", "video_son_list");
                            startActivity(intent);
                        } else if (isPackage == 1) {
                            //视频礼包
                            intent = new Intent(context, VideoPackDetailActivity.class);
                            intent.putExtra("videoid", vList.get(position).getId() + "");
                            intent.putExtra("from", "video_son_list");
                            startActivity(intent);
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };

    /**
     * Category id sent as the typeId parameter of the video list request. It comes from the
     * constructor JSON, from the first category returned, or from a tapped category.
     */
    private String typeId;

    //查询所有顶级分类
    private void getTopcategory() {
        // Requests the category list using a fixed typeId parameter. The response is handled on
        // the callback, and code 0 means success.
        OkGo.<String>get("https://api-v3.exam-app.example:8192/virtual/videoType/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "36")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("videoTypeList", json);
                        try {
                            categoryListBean bean = App.gson.fromJson(json, categoryListBean.class);
                            if (bean.getCode() == 0) {
                                List<categoryListBean.DataBean> data = bean.getData();
                                // An empty category list leaves the previous categories and typeId
                                // in place and loads no videos, though the grid is still notified.
                                if (data.size() != 0) {
                                    fenleiList.clear();
                                    fenleiList.addAll(data);
                                    // With a preset typeId, the matching index is highlighted. For
                                    // example, typeId "12" with returned ids [5, 12] highlights
                                    // position 1. If nothing matches, the highlight is left
                                    // unchanged and the preset id is still used for the video
                                    // request.
                                    if (!TextUtils.isEmpty(typeId)) {
                                        for (int i = 0; i < data.size(); i++) {
                                            String categoryId = "" + data.get(i).getId();
                                            if (typeId.equals(categoryId)) {
                                                typeAdapter.setThisPosition(i);
                                            }
                                        }
                                    } else {
                                        // With no preset, the first category becomes the
                                        // selection.
                                        typeId = "" + data.get(0).getId();
                                    }
                                    page = 1;
                                    Videolist();
                                }
                                typeAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * 查询视频包列表与视频列表
     */
    private void Videolist() {
        // Requests one page of up to 10 videos for the current typeId and page. Parse errors are
        // caught and leave the screen unchanged.
        OkGo.<String>get("https://api-v3.exam-app.example:8192/virtual/video/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("videoList", typeId + "--" + page + "--" + json.toString());
                        try {
                            videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                            if (bean.getCode() == 0) {
                                List<videoListBean.DataBean> data = bean.getData();
                                // Clearing only on page 1 makes refresh and category changes
                                // replace the list, while later pages append to it.
                                if (page == 1) {
                                    vList.clear();
                                }
                                // An empty page sets the LOADING_END footer. A non-empty page is
                                // appended, and the adapter is handed the whole accumulated list.
                                if (data == null || data.size() == 0) {
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                                } else {
                                    vList.addAll(data);
                                    loadMoreWrapperAdapter.setlist(vList);
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
                                }
                                // The choice between the list and the empty placeholder depends on
                                // the total size of vList. An empty later page therefore keeps the
                                // list visible.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code shows the server message for 3000 ms and leaves
                                // the list untouched.
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_public;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts and pauses the analytics session in step with the host activity.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
