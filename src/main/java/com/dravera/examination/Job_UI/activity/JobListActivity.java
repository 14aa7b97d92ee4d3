/*
 * Shows a paged list of job postings fetched from the job list endpoint, with pull-to-refresh and
 * a load of more rows when the list is scrolled to its end. init wires the views, requests a
 * config image for the toolbar icon, and starts the first load; every later load goes through
 * getJobList, which reads the shared page field and merges results into bList, the list the
 * adapter displays. Callers set page before calling getJobList, since page 1 replaces the list and
 * higher pages append to it. Tapping a row opens that job's detail screen, and tapping the icon
 * opens the application form or, without an access token, the login screen.
 */
package com.dravera.examination.Job_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import com.dravera.examination.Job_UI.adapter.JobListAdapter;
import com.dravera.examination.Job_UI.bean.jobListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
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

/*求职招聘列表*/
public class JobListActivity extends BaseAcitivity {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;//标题
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Filled in place by getJobList and handed to the adapter, so a notifyDataSetChanged call is
     * enough to show new rows.
     */
    private List<jobListBean.DataBean> bList = new ArrayList<>();
    /**
     * True only during a pull-to-refresh, from onRefresh until the delayed reload runs; the list's
     * touch listener returns it, so touches are consumed meanwhile.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    private Context context = this;
    /**
     * Page number sent by the next getJobList call; 1 means replace the list, anything higher
     * means append.
     */
    private int page = 1;
    private JobListAdapter bAdapter;
    private JobListAdapter.OnItemClickListener mhItemClickListener =
            new JobListAdapter.OnItemClickListener() {

                // Only clicks on the ll_tit view act; the job id goes as a string extra named
                // jobId. An exception here, such as a position no longer in bList, is swallowed
                // and nothing opens.
                @Override
                public void onItemClick(View view, int position) {
                    // 点击事件
                    switch (view.getId()) {
                        case R.id.ll_tit:
                            try {
                                intent = new Intent(context,
                                        JobDetailActivity.class);
                                intent.putExtra("jobId", bList.get(position).getId() + "");
                                startActivity(intent);
                                BaseAcitivity.postXyAppLog(context, "home", "home", "job", "home", bList.get(position).getId() + "");
                            } catch (Exception e) {
                            }
                            break;
                        default:
                            break;
                    }
                }


            };

    /**
     * Starts the screen without a title extra, so init falls back to the default title.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, JobListActivity.class);
        context.startActivity(starter);

    }

    @Override
    protected void init() {
        // The title extra is optional; a missing or empty value keeps the default title set below.
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("" + title);
        } else {
            tvToolBarTitle.setText("求职招聘");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils reports the app is not alive, the main screen is started and
                // this activity finished instead of taking the normal back step.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        getbanner();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after the views are laid out. getJobList only queues the
        // request, so the spinner is cleared before the response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getJobList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        // The adapter is built on bList, which getJobList fills in place before notifying it.
        bAdapter = new JobListAdapter(context, bList);

        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //屏幕刷新时禁止触摸
                return mIsRefreshing;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //做一些刷新的工作
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;

                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload if, during the one-second delay, the spinner was
                        // already cleared or the layout is gone.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getJobList();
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
                // Example with 10 rows: adapterTatilCount is 9, so when scrolling stops with row 9
                // visible, page goes from 1 to 2 and the next ten are requested. With an empty
                // list both the count and the last visible position are -1, but childCount is 0,
                // so nothing loads.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int adapterTatilCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == adapterTatilCount && (childCount > 0)) {

                    page++;
                    getJobList();
                }

            }
        });
        // Logs the visit with an empty id; row taps log the same event with the job id.
        BaseAcitivity.postXyAppLog(context, "home", "home", "job", "home", "");

        // The icon's image comes from getbanner's response, which may arrive after this.
        iv_icon.setVisibility(View.VISIBLE);
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an access token the login screen opens; otherwise the application form.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(
                            context,
                            EmploymentApplyActivity.class);
                    startActivity(intent);
                }

            }
        });


    }

    /**
     * Fetches config entry 126 and, on code 0, loads its data string as the image for iv_icon;
     * other codes go to GetUserApi.setCode with the endpoint path. Parse errors and network errors
     * are ignored, leaving the icon as it was.
     */
    private void getbanner() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "126")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("configId126", json.toString());
                        try {
                            TongBean initBean = App.gson.fromJson(json, TongBean.class);
                            int code = initBean.getCode();
                            if (code == 0) {
                                String data = initBean.getData();
                                ImageUtils.LoadImgWith(context, data, iv_icon);
                            } else {
                                GetUserApi.setCode(context, code, initBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }


                    }

                    @Override
                    public void onError(final Response<String> response) {
                        // 对网络请求异常的监听
                    }
                });

    }

    private void getJobList() {
        // Requests ten jobs for the current page, with the sign, source and timestamp headers.
        OkGo.<String>get("https://api-service.example:8101/job/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", page + "")
                .params("size",10+"")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("jobList", json.toString());
                        try {
                            jobListBean initBean = App.gson.fromJson(json, jobListBean.class);
                            int code = initBean.getCode();
                            if (code == 0) {
                                List<jobListBean.DataBean> data = initBean.getData();
                                // Page 1 clears first, so a refresh replaces the list instead of
                                // doubling it.
                                if (page == 1) {
                                    bList.clear();
                                }
                                // An empty or missing data array leaves bList as it is, so a page
                                // past the end adds nothing.
                                if (data == null || data.size() == 0) {

                                } else {
                                    bList.addAll(data);
                                }
                                // Visibility follows the whole list, not just this page: the
                                // empty-state view shows only when bList holds no rows.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();

                            } else {
                                // A non-zero code leaves the list unchanged and hands the code and
                                // message to GetUserApi.setCode, tagged with the endpoint path.
                                GetUserApi.setCode(context, code, initBean.getMsg(), "/job/list");
                            }
                        } catch (Exception e) {

                        }

                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_employment_service_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause to report this screen's session to the Umeng analytics SDK.
        MobclickAgent.onResume(context);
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
}
