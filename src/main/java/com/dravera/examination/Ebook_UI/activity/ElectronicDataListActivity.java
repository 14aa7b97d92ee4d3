/*
 * Shows a paged, scrollable list of e-book entries of one type, which is read from the launching
 * intent, and opens an entry's detail list when a logged-in user taps its title row. The first
 * page loads once the layout is posted. A pull-to-refresh resets page to 1 after a delay, and
 * scrolling to rest on the last item asks for the next page. geteBooklist is the one loader: it
 * clears bList only for page 1, appends any returned rows, and steps page back by one when a later
 * page comes back empty, with an error code, unparsable or failed, so the next scroll retries it.
 */
package com.dravera.examination.Ebook_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.dravera.examination.Ebook_UI.adapter.ElectronicDataListAdapter;
import com.dravera.examination.Ebook_UI.bean.EbooklistBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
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

/**
 * 电子资料的列表
 */
public class ElectronicDataListActivity extends BaseAcitivity {
    /**
     * Each annotated field is filled by the binding class from the matching layout id, and is null
     * again after unbind.
     */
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
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    //资料
    private List<EbooklistBean.DataBean> bList = new ArrayList<>();
    /**
     * Built over bList itself, so this activity and the adapter share one list; setstatus is given
     * 1 when a page past the first returns nothing and 0 after rows are appended.
     */
    private ElectronicDataListAdapter bAdapter;

    private Context context = this;
    private Intent intent;
    /**
     * Number of the last page requested, starting at 1; it is raised before a scroll-triggered
     * load and lowered again when that load yields nothing.
     */
    private int page = 1;
    /**
     * Category sent as the type parameter of every list request; null if the intent has no such
     * extra.
     */
    private String type;

    /**
     * Adds no extras, so every value init reads from the intent is null on this path.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ElectronicDataListActivity.class);

        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicdata_list;
    }

    @Override
    protected void init() {
        // Appending an empty string below turns a missing extra into the text null instead of
        // passing null to the title and log call.
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        String from = getIntent().getStringExtra("from");
        String requestSource = getIntent().getStringExtra("requestSource");
        String requestModel = getIntent().getStringExtra("requestModel");
        postXyAppLog(context, from + "",
                "home", requestSource + "", requestModel + "", "");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // 显示返回箭头
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText(title + "");
        // The toolbar arrow behaves exactly like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load until the view is attached; the indicator is cleared as
        // soon as the request is queued, because geteBooklist returns before its callback runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                geteBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new ElectronicDataListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // After 1500 ms the reload runs only if the view still exists and is still
                // refreshing, and resets page to 1 so the response replaces bList rather than
                // appending to it.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            geteBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int count = recyclerView.getChildCount();
                //滑动停止且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem) == (adapter.getItemCount() - 1) && count > 0) {
                    page += 1;
                    geteBooklist(page);
                }
            }
        });
    }

    /**
     * Network changes and token refresh from the base class do nothing on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void tokenRefresh() {
    }

    /**
     * Requests ten entries of the current type with signature and timestamp headers; pages is the
     * page this call asked for, while page may have moved on by the time the response arrives.
     */
    private void geteBooklist(int pages) {

        OkGo.<String>get("https://api-service.example:8101/ebook/list").headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp()).params("type", type).params("page", pages + "").params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("ebooklist", body.toString());
                        try {
                            EbooklistBean ebooklistBean = App.gson.fromJson(body, EbooklistBean.class);
                            int code = ebooklistBean.getCode();
                            // Only code 0 is treated as success; any other code goes with its
                            // message and path to GetUserApi.setCode.
                            if (code == 0) {
                                dialog_view.setVisibility(View.GONE);
                                List<EbooklistBean.DataBean> data = ebooklistBean.getData();

                                // A page-1 response replaces the list, so a refresh does not
                                // duplicate rows.
                                if (pages == 1) {
                                    bList.clear();
                                }
                                // If page 3 returns nothing and no newer request has changed page,
                                // page goes from 3 to 2, so the next bottom scroll asks for 3
                                // again.
                                if (data == null || data.size() == 0) {
                                    if (pages > 1) {
                                        bAdapter.setstatus(1);
                                        if (page == pages) {
                                            page--;
                                        }
                                    }
                                } else {
                                    bList.addAll(data);
                                    bAdapter.setstatus(0);
                                }
                                // The empty placeholder shows only when bList holds no rows, which
                                // after a page-1 response means none were returned.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, ebooklistBean.getMsg(), "/ebook/list");
                                // An error code on a later page gives that page back, as long as
                                // page still equals the requested number.
                                if (pages > 1 && page == pages) {
                                    page--;
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or updating views, such as a null parse
                            // result, rolls page back the same way.
                            if (pages > 1 && page == pages) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request rolls back page only for pages after the first, and
                        // only if no newer request has changed it.
                        if (pages > 1 && page == pages) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Handles taps on the title view only; without an access token the login screen opens instead
     * of the detail list.
     */
    private ElectronicDataListAdapter.OnItemClickListener
            mhItemClickListener = new ElectronicDataListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int pos) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            intent = new Intent(context, ElectronicDataSecondListActivity.class);
                            // The entry id is sent as a string extra named ebookId; pos indexes
                            // bList, and any exception here ends in the empty catch.
                            intent.putExtra("ebookId", bList.get(pos).getId() + "");
                            startActivity(intent);
                            postXyAppLog(context, "home",
                                    "home", "civil", "ebook",
                                    bList.get(pos).getId() + "");
                        }
                    } catch (Exception e) {
                    }

                    break;

            }
        }
    };

    @Override
    public void onResume() {
        // Paired with the call in onPause so the analytics agent can time how long this screen is
        // in front.
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(context);
    }
}
