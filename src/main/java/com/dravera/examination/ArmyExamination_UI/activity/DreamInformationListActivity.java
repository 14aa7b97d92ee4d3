/*
 * Shows a paged list of college entries in a two-column staggered grid, fetched from a remote
 * service, and opens a detail screen when an entry is tapped. The first page is requested when the
 * activity is set up. Pull-to-refresh reloads page 1 after a one-second delay, and reaching the
 * end of the list asks for the next page after another second. Each response goes through
 * getCollegeList's callback, which clears the shared bList on page 1, appends new entries, hands
 * the list to the adapter and sets the load-more state. The click handler indexes that same bList
 * by position.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.examcollageListBean;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapper;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapperAdapter2;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DreamInformationListActivity extends BaseAcitivity {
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
    /**
     * Entries loaded so far across all pages; the adapter is given this list and the click handler
     * reads it by adapter position.
     */
    private List<examcollageListBean.DataBean> bList = new ArrayList<>();
    /**
     * The activity itself, kept as a Context for intents, toasts and analytics calls.
     */
    private Context context = DreamInformationListActivity.this;
    /**
     * True from a pull-to-refresh gesture until the delayed reload runs; the touch listener reads
     * it.
     */
    private boolean mIsRefreshing;

    /**
     * Opens this screen with no extras; the caller needs only a Context that can start activities.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DreamInformationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Installs the toolbar as the action bar with its built-in title hidden, so the separate
        // title view shows the text and the up arrow acts as back.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("军校信息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs once the layout is attached, loading page 1 a single time. The request
        // is asynchronous, so the spinner is switched off right after the request is sent rather
        // than when data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getCollegeList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter2(context);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // columns to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(staggeredGridLayoutManager);
        // The wrapper around the inner adapter is what the list displays: load-state changes go to
        // the wrapper and data goes to the inner adapter.
        recy_video_list.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
        // Swallow touches on the list while a pull-to-refresh is in progress
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The flag is set by the refresh listener below and cleared only by its delayed
                // reload.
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
                // Waits 1000 ms, then reloads page 1 only if the layout still exists and is still
                // refreshing; in that case it also turns off the spinner and the touch block.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getCollegeList();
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
                // Shows the loading state at once, then after 1000 ms advances the page; for
                // example, with page at 1 the next request asks for page 2. The task runs on the
                // Timer's own thread, not the main thread.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                new Timer().schedule(new TimerTask() {
                    public void run() {
                        page++;
                        getCollegeList();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Handles taps from the inner adapter; only clicks whose view id is ll_tit open the detail
     * screen.
     */
    private LoadMoreWrapperAdapter2.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter2.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // Opens the detail only when the list has entries and the tapped entry has
                        // a non-empty id; any exception, such as a position past the end of bList,
                        // is caught and the tap is ignored.
                        if (bList.size() > 0) {
                            if (!StringUtils.isEmpty(bList.get(position).getId())) {
                                intent = new Intent(context, DreamInformationDetailActivity.class);
                                intent.putExtra("collegeId", bList.get(position).getId() + "");
                                intent.putExtra("name", bList.get(position).getName() + "");
                                intent.putExtra("cover", bList.get(position).getCover() + "");
                                // The detail screen receives the college id, name, cover and a
                                // from marker naming this list as the caller.
                                intent.putExtra("from", "dream_school_list");
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics pairs onResume with onPause on each screen to time the visit.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    /**
     * Page to request next: 1 on first load and on refresh, incremented by each load-more.
     */
    private int page = 1;
    private LoadMoreWrapperAdapter2 loadMoreWrapperAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Reused for each detail launch.
     */
    private Intent intent;

    private void getCollegeList() {
        // Sends page and a fixed size of 10 with sign, source and timeStamp headers; the reply is
        // handled in onSuccess.
        OkGo.<String>get("https://api-service.example:8101/exam/college/list/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", "" + page)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("examcollageList", s.toString());
                        // Parse errors or a missing data list are caught and dropped, leaving the
                        // screen as it was.
                        try {
                            examcollageListBean data = App.gson.fromJson(s, examcollageListBean.class);
                            // A non-zero code shows the server's msg for 3000 ms and leaves the
                            // list unchanged.
                            if (data.getCode() != 0) {
                                ToastUtils.getInstance(context).show(data.getMsg(), 3000);
                            } else {
                                List<examcollageListBean.DataBean> dataBean = data.getData();
                                // Page 1 replaces the list and later pages append to it. For
                                // example, page 1 with 10 entries gives 10, page 2 with 10 more
                                // gives 20, and page 3 with none keeps 20 and sets LOADING_END.
                                if (page == 1) {
                                    bList.clear();
                                }
                                if (dataBean.size() != 0) {
                                    bList.addAll(dataBean);

                                    loadMoreWrapperAdapter.setlist(bList);
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
                                } else {
                                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                                }
                                // The empty view replaces the list only when nothing at all is
                                // loaded, for example when page 1 returns no entries.
                                if (bList.size() != 0) {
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

    @Override
    public int getLayoutId() {
        // Layout resource for this screen; every id bound above must exist in it.
        return R.layout.activity_dream__information_list;
    }

    /**
     * Left empty: this screen does nothing on token refresh or network changes and reloads only on
     * start, pull and scroll.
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


}
