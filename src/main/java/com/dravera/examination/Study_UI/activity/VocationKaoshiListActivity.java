/*
 * Shows a paged list of training exams from the user-course exam list endpoint and opens a paper's
 * info screen when an open exam is tapped. init wires the toolbar, the adapter, pull-to-refresh
 * and a bottom-of-list scroll listener, and all three load paths call getBooklist, which replaces
 * or appends rows in bList, the list the adapter shares. The fields page and mIsLoadingMore
 * coordinate those paths: page names the newest page requested, and rollbackPage steps it back
 * when a later page fails or comes back empty, so the next scroll retries it.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.SkillPaperInfoActivity;
import com.dravera.examination.Study_UI.adapter.VocationKaoListAdapter;
import com.dravera.examination.Study_UI.bean.studyCourseExamListBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VocationKaoshiListActivity extends BaseAcitivity {


    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;


    private VocationKaoListAdapter bAdapter;
    /**
     * Handed to the adapter by reference; getBooklist changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<studyCourseExamListBean.DataBean> bList = new ArrayList<>();



    public static void start(Context context) {
        Intent starter = new Intent(context, VocationKaoshiListActivity.class);
        context.startActivity(starter);
    }

    private Context context = this;
    private Intent intent;

    /**
     * Newest page requested, counting from 1; every reload sets it to 1 and every load-more raises
     * it by one.
     */
    private int page = 1;
    /**
     * Set only during the one-second delay of a pull-to-refresh; while true, the list's touch
     * listener consumes touches.
     */
    private boolean mIsRefreshing;
    /**
     * True while a load-more request (page above 1) is in flight.
     */
    private boolean mIsLoadingMore;

    @Override

    public int getLayoutId() {
        return R.layout.activity_testrecord_list;
    }


    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle.setText("培训考试");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs once the layout is attached. The request is asynchronous,
        // so the spinner is turned off as soon as it is sent, not when its data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new VocationKaoListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true; // 当正在刷新时，拦截列表的触摸事件
                } else {
                    return false; // 正常操作
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // 延迟一秒后重新加载第一页
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The field is set to null when the bindings are undone, and the reload
                        // runs only if the layout still reports refreshing after the delay.
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                page = 1;
                                getBooklist(page);
                                mSwipeRefreshLayout.setRefreshing(false);
                                mIsRefreshing = false;

                            }
                        }
                    }
                }, 1000);


            }


        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires when scrolling stops with the last adapter row visible and no
                // load-more pending. Example: with 10 rows, a last visible position of 9 equals 10
                // - 1, so page goes from 1 to 2 and page 2 is requested.
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pastVisibleItems = recyclerView.getAdapter().getItemCount(); //获取所有数据
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition(); //现在最后一个
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (pastVisibleItems - 1) && visibleItemCount > 0 && !mIsLoadingMore) {
                    // Set before the request, so another idle stop at the bottom cannot ask for a
                    // further page until onFinish clears it.
                    mIsLoadingMore = true;
                    page++;
                    getBooklist(page);
                }
            }

        });
    }


    /**
     * Requests one page of 10 exams with the token, sign, source and timeStamp headers. The
     * callback keeps current, so each reply is judged against the page it asked for, even if page
     * has moved on since.
     */
    private void getBooklist(int current) {
        OkGo.<String>get("https://api.course-service.example:8101/userCourse/examList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("xyUserExamPaylist", json.toString());
                        try {
                            // A body that is not valid JSON, or that parses to null, throws here
                            // and reaches the catch below, which only rolls the page back.
                            studyCourseExamListBean bean = App.gson.fromJson(json, studyCourseExamListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // Drops a later-page reply once page no longer matches it, for
                                // example when a refresh reset page to 1 while page 2 was in
                                // flight. Page 1 replies are never dropped.
                                if (current != 1 && page != current) {
                                    return;
                                }
                                List<studyCourseExamListBean.DataBean> data = bean.getData();
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);
                                } else {
                                    // An empty later page steps page back, so the next bottom
                                    // scroll asks for the same page again; for page 1 the list
                                    // stays empty.
                                    rollbackPage(current);
                                }
                                bAdapter.notifyDataSetChanged();
                                // Shows either the list or the ll_null empty view, judged by the
                                // whole list rather than this page.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                rollbackPage(current);
                                // Any non-zero code rolls the page back, then passes the code,
                                // message and endpoint path to GetUserApi.setCode.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userCourse/examList");
                            }
                        } catch (Exception e) {
                            rollbackPage(current);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        rollbackPage(current);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Only load-more requests set the flag, so only they clear it, whether
                        // they succeeded or failed.
                        if (current != 1) {
                            mIsLoadingMore = false;
                        }
                    }
                });
    }

    /**
     * Undoes the page++ of a failed or empty load-more. Page 1 is left alone, and so is a page
     * that has already changed, so a refresh that reset page to 1 is kept. Example: page 3 fails
     * while page is 3, so page becomes 2.
     */
    private void rollbackPage(int current) {
        if (current != 1 && page == current) {
            page = current - 1;
        }
    }


    /**
     * Ignores the tap when TotalUtil.isClickAllowed returns false. Only taps on R.id.ll_tit are
     * handled, and the paper opens only when canExam and status are both 1. A canExam other than 1
     * shows a toast; a status other than 1 does nothing.
     */
    private VocationKaoListAdapter.OnItemClickListener mhItemClickListener = new VocationKaoListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_tit) {
                try {
                    // canExam is checked before status. Any exception, such as a position outside
                    // bList, is printed and the tap is dropped.
                    if (bList.get(position).getCanExam() == 1) {
                        if (bList.get(position).getStatus() == 1) {
                            intent = new Intent(context, SkillPaperInfoActivity.class);
                            // Each extra is turned into a string by concatenation with an empty
                            // string.
                            intent.putExtra("examPaperId", bList.get(position).getPaperId() + "");
                            intent.putExtra("examPassPoint", bList.get(position).getExamPassPoint() + "");
                            intent.putExtra("courseId", bList.get(position).getCourseId() + "");
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.getInstance(context).show("课程已下架", 3000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    };


    /**
     * Left empty, so connectivity changes neither reload nor clear the list.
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

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen's resume to Umeng analytics; it pairs with the onPause call below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
