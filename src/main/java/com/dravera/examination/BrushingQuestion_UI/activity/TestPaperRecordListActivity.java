/*
 * Shows a paged list of test-paper records for the bank id passed in the intent, fetched from the
 * server ten at a time. init wires the toolbar, an adapter over the shared bList, pull-to-refresh
 * and a scroll listener. Refresh and onResume both reset page to 1 and call getList, while
 * stopping the scroll on the last item increments page and loads the next one. getList replaces
 * bList for page 1 and appends for later pages, then switches between the list and the empty view.
 * Tapping a record opens login, the paper info screen or the result screen, depending on the token
 * and the record's status.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoTestResultActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperListBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.PracticeHistoryListAdapter2;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.CacheAddVideolistAdapter;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TestPaperRecordListActivity extends BaseAcitivity implements View.OnClickListener {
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
    private PracticeHistoryListAdapter2 bAdapter;
    /**
     * Backing list shared with bAdapter; it is changed only in getList and read by the click
     * listener, so every change is followed by notifyDataSetChanged.
     */
    private List<myTestPaperListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * Next 1-based page to request; onResume and pull-to-refresh reset it to 1, and the scroll
     * listener increments it.
     */
    private int page = 1;
    private boolean isPlays = true, disPlays = true;
    private Intent intent;
    /**
     * Sent as the bankId query parameter on every list request.
     */
    private String bankId = "";
    /**
     * Fixed type parameter sent with every list request.
     */
    private String type = "2";
    /**
     * Set during the one-second delay after a pull-to-refresh starts; while it is true the touch
     * listener swallows all list touches.
     */
    private boolean mIsRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pastexam_papers_list;
    }

    @Override
    protected void init() {
        // The title extra is optional; if it is missing or empty, the default heading is used.
        String title = getIntent().getStringExtra("title");
        bankId = getIntent().getStringExtra("bankId");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("试卷记录");
        } else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs after layout; it turns refreshing on and at once off, so no spinner is
        // left showing after init.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new PracticeHistoryListAdapter2(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the event, so the list can be neither scrolled nor tapped while
        // mIsRefreshing is set.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    //正在刷新
                    return true;
                } else {
                    return false;
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // Reloads page 1 one second after the gesture, but only if the layout is still
                // refreshing; the spinner and flag are cleared as soon as the request is issued,
                // not when the response arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast depends on the LinearLayoutManager set above.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page when scrolling stops with the last adapter item visible;
                // childCount > 0 keeps an empty list from triggering it. Example: with 10 items
                // loaded, reaching position 9 requests page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1
                        && childCount > 0) {
                    page++;
                    getList(page);
                }
            }
        });
    }

    private PracticeHistoryListAdapter2.OnItemClickListener mhItemClickListener = new PracticeHistoryListAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps on the title row act; any exception from the lookup or launch is
            // swallowed, so a failed tap does nothing.
            if (view.getId() == R.id.ll_tit) {
                try {
                    if (bList.size() > 0) {
                        // Without an access token the user is sent to login instead of the record.
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            // Status 0 opens the paper info screen with paperId and title as
                            // strings, status 2 opens the result screen by recordId, and any other
                            // status is ignored.
                            int status = bList.get(position).getStatus();
                            if (status == 0) {
                                intent = new Intent(context, TestPaperInfoActivity.class);
                                intent.putExtra("paperId", "" + bList.get(position).getPaperId());
                                intent.putExtra("title", "" + bList.get(position).getPaperTitle());
                                startActivity(intent);
                            } else if (status == 2) {
                                intent = new Intent(context, MokaoTestResultActivity.class);
                                intent.putExtra("recordId", "" + bList.get(position).getRecordId());
                                startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onItemClick(boolean isFlang, View view, int position) {
            try {
                ((CacheAddVideolistAdapter.ViewHolder) view.getTag()).checkbox.toggle();
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onClick(View view) {
        // Drops clicks that TotalUtil rejects as too rapid.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {

        }
    }

    /**
     * 获取试卷记录列表
     **/
    private void getList(final int current) {
        // Each request carries sign, source, timestamp and token headers; page is the 1-based
        // current value and size is fixed at 10.
        OkGo.<String>get("https://api-service.example:8101/userTest/paper/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", "" + bankId)
                .params("type", type)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            myTestPaperListBean bean = App.gson.fromJson(json, myTestPaperListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // Page 1 replaces the list contents; later pages append to them.
                                if (current == 1) {
                                    bList.clear();
                                }
                                List<myTestPaperListBean.DataBean> list = bean.getData();
                                // A null or empty page leaves bList unchanged, but the adapter is
                                // still notified and visibility is checked again.
                                if (list == null || list.size() == 0) {
                                } else {
                                    bList.addAll(list);
                                }
                                bAdapter.notifyDataSetChanged();
                                // The empty-state layout replaces the list only when nothing at
                                // all has been loaded.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Non-zero codes are passed to GetUserApi.setCode along with the
                                // server message and the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/paper/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloads from page 1 on every resume, so returning from a record screen shows fresh
        // statuses.
        page = 1;
        getList(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Passes no extras, so the default title is shown.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestPaperRecordListActivity.class);
        context.startActivity(intent);
    }

}
