/*
 * Lists video history entries in a paged RecyclerView, with pull-to-refresh and a scroll listener
 * that loads further pages. Each getVideolist response is merged into bList, which the adapter
 * displays: page 1 replaces the list and later pages append to it. Tapping a row's title either
 * opens StudyAliyunVideoDetailActivity with that row's fields or, depending on the expiry check,
 * shows a dialog offering to delete the history entry. A successful delete reloads page 1.
 * Response codes 3103 to 3107 from either request call GetUserApi.refreshToken instead of changing
 * the list.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.VideoHistoryListAdapter;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoHistoryListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    /**
     * Read from the launching intent's "origin" extra, which is null when absent. It is sent with
     * every list request and passed on to the detail screen; the list request appends "", so a
     * null goes out as the text "null".
     */
    private String origin;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private VideoHistoryListAdapter bAdapter;
    /**
     * Rows shown by the adapter, which is refreshed with notifyDataSetChanged after each change;
     * click positions from the adapter index straight into this list.
     */
    private List<studyVideoHistoryListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * Starts at 1. Refresh and a successful delete reset it to 1, and the scroll listener
     * increments it before each load-more request.
     */
    private int page = 1;
    /**
     * Captured once in init and never updated, so the adapter and the expiry comparison in the
     * click listener both use the time the screen opened.
     */
    private String startTime;
    private Intent intent;
    /**
     * Set by a pull-to-refresh gesture and cleared when the delayed reload runs; while it is true,
     * the touch listener consumes every touch on the list.
     */
    private boolean mIsRefreshing;

    /**
     * Launches the screen without an "origin" extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_history_list;
    }

    @Override
    protected void init() {
        startTime = TimeUtil.getFormat1();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("最近学习");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        origin = getIntent().getStringExtra("origin");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        // Posting defers the first page-1 load until after init returns, so bAdapter already
        // exists when the response callback calls notifyDataSetChanged.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new VideoHistoryListAdapter(context, startTime, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true swallows the event, so the list can't be scrolled or tapped while a
        // pull-to-refresh is pending; false leaves touch handling to the RecyclerView.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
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
                // The reload waits 1000 ms and runs only if the layout is still bound and still
                // refreshing; the null check covers unbind having cleared the field during the
                // delay.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                page = 1;
                                getVideolist(page);
                                mSwipeRefreshLayout.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                    }
                }, 1000);
            }
        });
        //上拉加载更多监听
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires only when scrolling stops, the last adapter item is visible and
                // at least one child is on screen. For example, with 10 items, lastVisibleItem
                // must be 9.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int childCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                //判断RecyclerView的状态 是空闲时，同时，是最后一个数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (childCount - 1) && visibleItemCount > 0) {
                    page++;
                    //加载更多功能的代码
                    getVideolist(page);
                }
            }
        });
    }


    //视频列表请求
    private void getVideolist(int pages) {
        // Requests one page of 10 entries, sending the access token, the shared sign and timeStamp
        // headers, origin, and the page number as string params.
        OkGo.<String>get("https://api.study-host.example:8192/study/video/historyList/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("origin", origin + "")
                .params("page", pages + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("studyVideoHistoryList", body.toString());
                        // Any exception while parsing the body or updating the views is caught
                        // with no action, leaving the list as it was.
                        try {
                            studyVideoHistoryListBean bean = App.gson.fromJson(body, studyVideoHistoryListBean.class);
                            int code = bean.getCode();
                            // Codes 3103 to 3107 refresh the token and leave the list untouched; 0
                            // merges the data; any other code shows the server's message for 3000
                            // ms.
                            switch (code) {
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 0:
                                    List<studyVideoHistoryListBean.DataBean> data = bean.getData();
                                    // Clearing on page 1 makes a refresh or post-delete reload
                                    // replace the rows rather than append. For example, 10 rows
                                    // plus a page 2 of 4 gives 14, and a later refresh returning
                                    // 10 gives 10.
                                    if (pages == 1) {
                                        bList.clear();
                                    }
                                    if (data != null && data.size() != 0) {
                                        bList.addAll(data);
                                    }
                                    // The empty view replaces the list only when nothing at all is
                                    // loaded; an empty later page keeps the existing rows visible.
                                    if (bList.size() != 0) {
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                    bAdapter.notifyDataSetChanged();
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Acts only on clicks whose view id is ll_tit, and only when TotalUtil.isClickAllowed returns
     * true. Exceptions in the handler, such as a position outside bList, are caught and printed.
     */
    private VideoHistoryListAdapter.OnItemClickListener mhItemClickListener = new VideoHistoryListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        String videoId = bList.get(position).getVideoId() + "";
                        if (videoId != null && !videoId.equals("")) {
                            String expiredTime = bList.get(position).getExpiredTime();
                            // An entry with no expiry time goes to the delete prompt. Otherwise
                            // startTime is compared with the expiry: a result of 1 also goes to
                            // the prompt, and any other result opens the detail screen.
                            if (TextUtils.isEmpty(expiredTime)) {
                                getdelete(bList.get(position).getVideoId());
                            } else {
                                int timeCompareSize = TimeUtil.getTimeCompareSize(startTime, expiredTime);
                                if (timeCompareSize == 1) {
                                    getdelete(bList.get(position).getVideoId());
                                } else {
                                    TotalUtil.setappstatus(context, "0");
                                    // The detail screen receives the row's ids and playback fields
                                    // as strings, plus this screen's origin.
                                    intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                                    intent.putExtra("videoId", bList.get(position).getVideoId() + "");
                                    intent.putExtra("lastStop", bList.get(position).getLastStop() + "");
                                    intent.putExtra("viewTime", bList.get(position).getViewTime() + "");
                                    intent.putExtra("directoryId", bList.get(position).getDirectoryId() + "");
                                    intent.putExtra("origin", origin);
                                    startActivity(intent);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    //删除
    private void getdelete(String examVideoId) {
        // Builds a two-button dialog with an empty title. Confirming passes the same id to
        // getVideoHistorydelete; cancelling has no action of its own.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Confirm presses that fail TotalUtil.isClickAllowed are ignored, so the delete
                // request is not posted for them.
                getVideoHistorydelete(examVideoId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Posts the entry id to the delete endpoint with the same headers as the list request. On code
     * 0 it reloads from page 1, so the removed row disappears and paging starts over. Token codes
     * and other codes are handled as in getVideolist.
     */
    private void getVideoHistorydelete(String examVideoId) {
        OkGo.<String>post("https://api.study-host.example:8192/study/video/deleteHistory/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean bean = App.gson.fromJson(body, TongBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            case 0:
                                page = 1;
                                getVideolist(page);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }


    /**
     * Network changes and token-refresh callbacks from the base class trigger nothing on this
     * screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The MobclickAgent calls in onResume and onPause keep the analytics library's session calls
     * paired with the activity lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void tokenRefresh() {

    }
}
