/*
 * Lists the test papers of one question bank, page by page, and opens a paper's detail screen on
 * tap. `onResume` loads page 1, which is also the first load because `init` only wires views and
 * listeners. Pull-to-refresh reloads page 1, and scrolling to the last row requests the next page.
 * `getList` then either replaces or extends the shared `bList` that the adapter displays. While a
 * refresh is pending, touches on the list are consumed. Tapping a paper sends a logged-out user to
 * login; otherwise it opens `TestPaperInfoActivity`.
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
import com.dravera.examination.BrushingQuestion_UI.adapter.PastExamPapersListAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.testPaperListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.CacheAddVideolistAdapter;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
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
 * 试卷列表
 */
public class TestPaperListActivity extends BaseAcitivity implements View.OnClickListener {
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
    private Intent intent;
    private PastExamPapersListAdapter bAdapter;
    /**
     * This list belongs to the adapter, which reads it directly. Every change must be followed by
     * `notifyDataSetChanged`.
     */
    private List<testPaperListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * True from a pull gesture until the delayed reload below starts. The list's touch listener
     * reads it.
     */
    private boolean mIsRefreshing;
    /**
     * Last page requested. It is reset to 1 on resume and refresh and incremented on each scroll
     * to the end.
     */
    private int page = 1;
    private boolean isPlays = true;
    private boolean disPlays = true;
    private String bankId = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, TestPaperListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {

        // Both extras are optional. An empty title falls back to the default text, and a null
        // `bankId` is sent as the string "null".
        String title = getIntent().getStringExtra("title");
        bankId = getIntent().getStringExtra("bankId");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("历年试卷");
        } else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // When `Systemutils.isAppAlive` reports false, Back would leave the app, so
                // `MainActivity` is started first and this screen is closed.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // This runs after layout and turns the indicator on and straight off, so no spinner is
        // showing when the screen opens.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        bAdapter = new PastExamPapersListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot scroll or take taps while
                // a refresh is pending.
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
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload starts one second after the pull. The indicator and `mIsRefreshing`
                // are cleared as soon as `getList` is called, not when its response arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null and `isRefreshing` checks skip the reload if the view is gone
                        // or the refresh was stopped during the delay.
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
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                final int itemCount = adapter.getItemCount();
                int childCount = recyclerView.getChildCount();
                // Example: with 10 rows loaded, reaching idle with position 9 visible asks for
                // page 2. Each such stop at the bottom increments `page` again, even when the last
                // response added no rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1 && childCount > 0) {
                    page++;
                    getList(page);
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pastexam_papers_list;
    }

    @Override
    public void tokenRefresh() {

    }


    @Override
    public void onClick(android.view.View v) {
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            default:
                break;


        }
    }

    private PastExamPapersListAdapter.OnItemClickListener mhItemClickListener = new PastExamPapersListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(android.view.View v, int position) {
            int id = v.getId();
            // The view's tag is cast to `CacheAddVideolistAdapter.ViewHolder`. Any failure in the
            // cast or toggle is swallowed by the catch.
            if (id == R.id.checkbox) {//选中
                try {
                    CacheAddVideolistAdapter.ViewHolder viewHolder = (CacheAddVideolistAdapter.ViewHolder) v.getTag();
                    viewHolder.checkbox.toggle();
                } catch (Exception e) {

                }
            } else if (id == R.id.ll_tit) {
                try {
                    // The size check and the catch both stop a tap from acting on a list cleared
                    // by a reload.
                    if (bList.size() > 0) {
                        // An empty access token is treated as logged out. After login, `onResume`
                        // reloads page 1.
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);//没登陆跳到登陆页面
                        } else {
                            intent = new Intent(context, TestPaperInfoActivity.class);
                            intent.putExtra("paperId", "" + bList.get(position).getPaperId());
                            intent.putExtra("title", "" + bList.get(position).getTitle());
                            startActivity(intent);
                        }

                    }
                } catch (Exception e) {

                }
            }
        }
    };


    private void getList(int current) {
        // Fetches one page of 10 papers for `bankId` with the same signed header set used
        // elsewhere. `current` decides whether the results replace or extend `bList`.
        OkGo.<String>get("https://api.example:8101/testPaper/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", "" + bankId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String body = response.body();
                        try {
                            testPaperListBean baseBean = App.gson.fromJson(body, testPaperListBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                // Page 1 replaces the list, so refreshes and resumes show no
                                // duplicates. Later pages append.
                                if (current == 1) {
                                    bList.clear();
                                }
                                List<testPaperListBean.DataBean> data = baseBean.getData();
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);
                                }
                                bAdapter.notifyDataSetChanged();
                                // Whichever of the list or the empty-state layout fits the merged
                                // list is shown. For example, a first page with no rows shows
                                // `ll_null`.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On a non-zero code the list and views are left as they were, and
                                // `GetUserApi.setCode` gets the code, message and endpoint path.
                                GetUserApi.setCode(context, code, baseBean.getMsg(), "/testPaper/list");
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
        // Reloading page 1 on every resume refreshes the list after returning from login or a
        // paper's detail screen.
        page = 1;
        getList(page);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


}
