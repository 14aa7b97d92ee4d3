/*
 * Shows a paged list of the user's courses from the user-course list endpoint and opens a course's
 * video detail screen when a row is tapped. init wires the toolbar, the adapter, pull-to-refresh
 * and a bottom-of-list scroll listener, and each path calls getVideolist, which replaces or
 * appends rows in bList, the list the adapter shares. page only rises on load-more and goes back
 * to 1 on reload; no reply changes it.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dravera.examination.Study_UI.adapter.VocationStudyListAdapter;
import com.dravera.examination.Study_UI.bean.studyCourseBuyListBean;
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

public class VocationStudyListActivity extends BaseAcitivity {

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


    private VocationStudyListAdapter bAdapter;
    private List<studyCourseBuyListBean.DataBean> bList = new ArrayList<>();
    /**
     * Taken once in init, before the adapter is built, and handed to it; a reload does not renew
     * it.
     */
    private String startTime;


    public static void start(Context context) {
        Intent starter = new Intent(context, VocationStudyListActivity.class);
        context.startActivity(starter);
    }

    private Context context = this;
    private Intent intent;

    /**
     * Newest page requested, counting from 1; every reload sets it to 1 and every bottom scroll
     * raises it by one.
     */
    private int page = 1;
    /**
     * True only during the one-second delay of a pull-to-refresh, when the list's touch listener
     * consumes touches.
     */
    private boolean mIsRefreshing;


    @Override
    protected void init() {
        startTime = TimeUtil.getFormat1();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("学习课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after layout. The spinner is turned off right after the
        // asynchronous request is sent, not when its data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
        bAdapter = new VocationStudyListAdapter(context, startTime, bList);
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

                        // Reloads only if the view is still bound and the layout still reports
                        // refreshing when the one-second delay ends.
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

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires when scrolling stops with the last adapter row visible. No in-flight flag
                // is checked, so each such stop raises page and sends a request. Example: with 20
                // rows after pages 1 and 2, a last visible position of 19 requests page 3.
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pastVisibleItems = recyclerView.getAdapter().getItemCount(); //获取所有数据
                int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition(); //现在最后一个
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (pastVisibleItems - 1) && visibleItemCount > 0) {
                    page++;
                    getVideolist(page);
                }
            }

        });
    }

    /**
     * Requests one page of 10 courses with the token, sign, source and timeStamp headers. current
     * is fixed per request, so a page 1 reply clears the list whatever page holds when it arrives.
     */
    private void getVideolist(int current) {
        OkGo.<String>get("https://api.course-service.example:8101/userCourse/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a failed request leaves the list and page
                    // as they were.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            // A parse failure or a null bean throws and ends in the empty catch,
                            // leaving the list untouched.
                            studyCourseBuyListBean bean = App.gson.fromJson(json, studyCourseBuyListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                List<studyCourseBuyListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list and later pages append. An empty page
                                // adds nothing and page is not stepped back, so the next bottom
                                // scroll asks for the page after it.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);
                                }
                                // Shows either the list or the ll_null empty view, judged by the
                                // whole list rather than this page.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code is passed with its message and the endpoint path
                                // to GetUserApi.setCode; the list stays as it is.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userCourse/list");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Taps are ignored when TotalUtil.isClickAllowed returns false, and only R.id.ll_tit is handled.
     */
    private VocationStudyListAdapter.OnItemClickListener mhItemClickListener = new VocationStudyListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_tit) {
                try {
                    // isShow picks the action: null or "1" opens the course video detail, "0"
                    // shows a toast, and any other value does nothing. Any exception, such as a
                    // position outside bList, is printed and the tap is dropped.
                    String isShow = bList.get(position).getIsShow();
                    if (isShow != null) {
                        if (isShow.equals("1")) {
                            intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                            // The null branch below builds the same four extras; a change here
                            // must be made there too.
                            intent.putExtra("courseId", "" + bList.get(position).getCourseId());
                            intent.putExtra("from", "learn_video_history");
                            intent.putExtra("origin", "skill");
                            intent.putExtra("directoryId", "0");
                            startActivity(intent);
                        } else if (isShow.equals("0")) {
                            ToastUtils.getInstance(context).show("该课程已下架", 3000);
                        }
                    } else {
                        intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                        intent.putExtra("courseId", "" + bList.get(position).getCourseId());
                        intent.putExtra("from", "learn_video_history");
                        intent.putExtra("origin", "skill");
                        intent.putExtra("directoryId", "0");
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    };


    /**
     * Left empty, so connectivity changes do not reload the list.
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
    public int getLayoutId() {
        // Supplies the views that the binding class looks up by id.
        return R.layout.activity_video_history_list;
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
