/*
 * Lists videos for one category: a two-column grid of categories sits above a two-column staggered
 * video list that supports pull-to-refresh and paged loading. On start it fetches the categories
 * and picks the one matching the "typeId" extra, or the first one, then loads page 1 of its
 * videos. Tapping a category reloads page 1 for it. The shared fields typeId and page drive every
 * Videolist request, and a reply whose category or page no longer fits is dropped. Tapping a video
 * opens either a single-video detail or a package detail screen, chosen by its isPackage value.
 */
package com.dravera.examination.PublicExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.dravera.examination.MainActivity;
import com.dravera.examination.PublicExamination_UI.adapter.TypeVideoAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PublicListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recyclerview_fenlei)
    RecyclerView recyclerview_fenlei;

    /**
     * This list is the same object handed to typeAdapter, so changing it here changes what the
     * grid shows after a notify.
     */
    private List<categoryListBean.DataBean> fenleiList = new ArrayList<>();
    /**
     * Collects videos across pages; it is cleared when a page 1 reply is accepted.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private Context context = this;
    /**
     * One-based page index: it is set back to 1 on refresh or a category change and goes up by one
     * on load more.
     */
    private int page = 1;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadMoreWrapperAdapter3 loadMoreWrapperAdapter;
    /**
     * Category id as a string, taken from the intent extra and then replaced by the first category
     * or by a tapped one.
     */
    private String typeId;
    private TypeVideoAdapter typeAdapter;
    /**
     * True from the pull gesture until the delayed reload starts; while it is set, touches on the
     * video list are swallowed.
     */
    private boolean mIsRefreshing;
    private Intent intent;

    /**
     * Starts the screen with no extras, so init uses the default title and then the first
     * category.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublicListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_list;
    }

    @Override
    protected void init() {
        // Both extras may be absent.
        typeId = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        TotalUtil.setOrigin(context, "pub");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("" + title);
        } else {
            tvToolBarTitle.setText("考公考编");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils reports the app as not alive, the back arrow starts
                // MainActivity with argument 0 and closes this screen; otherwise it acts as a
                // normal back press.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        recyclerview_fenlei.setLayoutManager(new GridLayoutManager(context, 2));
        // Adapter
        typeAdapter = new TypeVideoAdapter(context, fenleiList);
        recyclerview_fenlei.setAdapter(typeAdapter);
        // 监听
        typeAdapter.setOnItemClickListener(mhItemClickListener2);
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter3(context);
        // The RecyclerView gets the wrapper, while the rows go to the inner adapter through
        // setlist and the load state goes to the wrapper.
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items between columns to fill
        // gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //禁止Item项移动时闪烁
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(manager);
        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        // The work is posted so it runs after the view is laid out; the spinner goes off as soon
        // as the request is sent, without waiting for the reply.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        //刷新时屏蔽列表触摸
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so scrolls and taps on the list do nothing
                // during a refresh.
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
                mSwipeRefreshLayout.setRefreshing(true);//开启动画
                mIsRefreshing = true;
                // The reload waits 1000 ms, and the isRefreshing check skips it if the refresh was
                // stopped in the meantime.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            Videolist();
                            // The spinner and the touch block are released right after the request
                            // is issued, not when its reply arrives.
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
                // 加载中
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                // A new Timer runs the load 1000 ms later on its own thread. For example, with
                // page 1 shown, page becomes 2 and that page is requested.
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

    private TypeVideoAdapter.OnItemClickListener mhItemClickListener2 = new TypeVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only clicks reported for the ll_tit view react.
            if (v.getId() == R.id.ll_tit) {
                typeAdapter.setThisPosition(position);
                typeAdapter.notifyDataSetChanged();
                // The position indexes fenleiList, the same list the grid shows; the page is reset
                // so the new category starts from its first page.
                typeId = "" + fenleiList.get(position).getId();
                page = 1;
                Videolist();
                // The selection is logged under "skill_" plus the id; for example, id 12 logs
                // skill_12.
                postXyAppLog(context, "home", "home", "pub", "skill_" + typeId, "");

            }
        }
    };
    private LoadMoreWrapperAdapter3.OnItemClickListener mhItemClickListener =
            new LoadMoreWrapperAdapter3.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (v.getId() == R.id.ll_tit) {
                        try {
                            // An empty list ignores the tap, and any index error is caught below
                            // and ignored.
                            if (vList.size() > 0) {
                                TotalUtil.setOrigin(context, "pub");
                                // An isPackage of 0 opens the single-video detail and sets the app
                                // status to "0"; 1 opens the package detail; any other value does
                                // nothing.
                                int isPackage = vList.get(position).getIsPackage();
                                if (isPackage == 0) {
                                    TotalUtil.setappstatus(context, "0");
                                    intent = new Intent(context, VideoDetailActivity.class);
                                    intent.putExtra("videoid", "" + vList.get(position).getId());
                                    intent.putExtra("from", "video_son_list");
                                    startActivity(intent);
                                } else if (isPackage == 1) {
                                    intent = new Intent(context, VideoPackDetailActivity.class);
                                    intent.putExtra("videoid", "" + vList.get(position).getId());
                                    intent.putExtra("from", "video_son_list");
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            };

    private void getTopcategory() {
        // Requests the category list with a fixed typeId parameter that does not depend on the
        // typeId field; the sign and timeStamp headers come from HttpUrl.
        OkGo.<String>get("https://api-v3.exam-app.example:8192/virtual/videoType/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "36")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("skillTypeList", body);
                        try {
                            categoryListBean categoryListBean = App.gson.fromJson(body, categoryListBean.class);
                            int code = categoryListBean.getCode();
                            // A non-zero code shows the server message for 3000 ms and changes
                            // nothing else.
                            if (code != 0) {
                                ToastUtils.getInstance(context).show(categoryListBean.getMsg(), 3000);
                            } else {
                                List<categoryListBean.DataBean> data = categoryListBean.getData();
                                // An empty category list keeps the old grid and does not load any
                                // videos.
                                if (data.size() != 0) {
                                    fenleiList.clear();
                                    fenleiList.addAll(data);
                                    if (!TextUtils.isEmpty(typeId)) {
                                        // A matching extra id marks its index in the grid. For
                                        // example, typeId "5" with ids [3, 5, 8] marks position 1.
                                        // With no match nothing is marked, but videos still load
                                        // for that id.
                                        for (int i = 0; i < data.size(); i++) {
                                            String vId = "" + data.get(i).getId();
                                            if (typeId.equals(vId)) {
                                                typeAdapter.setThisPosition(i);
                                            }
                                        }
                                    } else {
                                        // With no preset id, the first category is used, but no
                                        // grid position is marked here.
                                        typeId = "" + data.get(0).getId();
                                    }
                                    page = 1;
                                    Videolist();
                                }
                                // The grid is refreshed even when the reply held no categories.
                                typeAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Snapshots typeId and page at request time so the reply can be checked against the current
     * state when it arrives.
     */
    private void Videolist() {
        final String reqTypeId = "" + typeId;
        final int reqPage = page;
        OkGo.<String>get("https://api-v3.exam-app.example:8192/virtual/video/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId)
                .params("page", "" + page)
                .params("size", "" + "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("videoList", typeId + "--" + page + "--" + body.toString());
                        // A reply for another category, or for a later page after the list went
                        // back to page 1, is dropped.
                        if (!reqTypeId.equals("" + typeId) || (page == 1 && reqPage != 1)) {
                            // For example, if page 3 is requested and a refresh sets page to 1
                            // before the reply comes back, reqPage 3 with page 1 drops it.
                            return;
                        }
                        try {
                            videoListBean videoListBean = App.gson.fromJson(body, videoListBean.class);
                            int code = videoListBean.getCode();
                            if (code != 0) {
                                ToastUtils.getInstance(context).show(videoListBean.getMsg(), 3000);
                            } else {
                                List<videoListBean.DataBean> data = videoListBean.getData();
                                // A page 1 reply replaces the list, and later pages append to it.
                                if (page == 1) {
                                    vList.clear();
                                }
                                // New rows are appended and the full list is handed to the adapter
                                // again; a null or empty page sets the end state instead.
                                if (data != null && data.size() != 0) {
                                    vList.addAll(data);
                                    loadMoreWrapperAdapter.setlist(vList);
                                    // 加载完成
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
                                } else {
                                    // 没有更多
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                                }
                                // If nothing has loaded at all, the list area is hidden and the
                                // ll_null placeholder is shown.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Token refresh and the network-change callbacks take no action on this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng analytics session follows this screen's resume and pause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
