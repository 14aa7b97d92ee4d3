/*
 * Shows a paged list of one-to-one courses for the degree type given in the "typeId" extra. Pages
 * of ten are loaded with OkGo and parsed with Gson into bList, which the adapter displays. The
 * first page loads once the refresh layout runs its posted task, pull-to-refresh reloads page 1
 * after a one-second delay, and stopping on the last row requests the next page. The page field is
 * shared by these paths and the network callback: it is raised before a load-more request and
 * lowered again only when that same request fails or returns nothing. Tapping a row opens the
 * course detail for that row's id.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.V1TutoringListAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class V1ListActivity extends BaseAcitivity {

    private V1TutoringListAdapter bAdapter;
    /**
     * Backing list shared with the adapter; page 1 results replace its contents and later pages
     * append to it.
     */
    private List<v1CourseListBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    private Context context = V1ListActivity.this;
    /**
     * Next page to request, starting at 1; the scroll listener raises it and the callbacks in
     * getCourseList may lower it.
     */
    private int page = 1;
    private String requestModel = "book_junguan"; // 军官
    private String request_source = "exam"; // 考试
    private String typeId;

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
     * Adds no extras, so typeId and title are null on this path; callers that need a filter or
     * title put "typeId" and "title" on their own intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, V1ListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {

        typeId = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        Log.e("typeId11",typeId+"--");

        //标题
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Concatenating with an empty string shows a missing title as the text null instead of
        // throwing.
        tvToolBarTitle.setText(""+title);

        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive returns false, MainActivity is started with 0 and
                // this screen finishes instead of going back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after the view is attached. The spinner is cleared at
        // once, because getCourseList only starts an asynchronous request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getCourseList(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new V1TutoringListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        //解决swipeRefreshLayout和RecyclerView的滑动事件冲突
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a pull-to-refresh is pending, touches on the list are consumed, so the
                // list cannot scroll under the spinner.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After one second the reload runs only if the spinner is still showing and the
                // layout reference is not null.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout == null) {
                            return;
                        } else if (mSwipeRefreshLayout.isRefreshing()) {
                            // Resetting page to 1 makes the callback clear bList before it adds
                            // the fresh results.
                            page = 1;
                            getCourseList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        //上拉加载
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager lmManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastItemPosition = lmManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Load-more fires only when scrolling stops with the adapter's final item visible;
                // for example, with 10 items and last visible position 9, it asks for the next
                // page.
                if (newState
                        == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == (itemCount - 1)) {
                    // With no items, last visible position -1 equals itemCount - 1, so this check
                    // keeps an empty list from requesting page 2.
                    if (childCount > 0) {
                        // page advances before the response arrives; it is moved back when that
                        // request fails or the page comes back empty.
                        page += 1;
                        getCourseList(page);
                    }
                }
            }
        });
    }

    /**
     * Set only by the pull-to-refresh listener and read by the touch listener in init.
     */
    private boolean mIsRefreshing;


    /**
     * Item点击
     */
    private V1TutoringListAdapter.OnItemClickListener mhItemClickListener = new V1TutoringListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only the view with id ll_tit opens the detail screen; clicks on other ids do
            // nothing.
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        intent = new Intent(context, V1CourseDetailActivity.class);
                        // The course id is passed as a string; an exception, such as a position
                        // outside bList, is caught and no screen opens.
                        intent.putExtra("courseId",""+bList.get(position).getId());
                        startActivity(intent);
                    } catch (Exception e) {

                    }

                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 加载数据
     */
    private void getCourseList(int page) {

        // Each request sends the sign, source and timeStamp headers and asks for ten rows of
        // degreeType typeId at the given page.
        OkGo.<String>get("https://api-service.example:8101/1v1Course/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("degreeType",typeId)
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {

                    // Inside the callbacks, page is this request's page number, while
                    // V1ListActivity.this.page is the shared counter, which may have moved since
                    // the request was sent.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();

                        try {
                            v1CourseListBean mRoot = App.gson.fromJson(s, v1CourseListBean.class);
                            int code = mRoot.getCode();

                            // Code 0 is the success path; any other code goes to
                            // GetUserApi.setCode with the server message and the endpoint path.
                            if (code == 0) {

                                List<v1CourseListBean.DataBean> listRoot = mRoot.getData();

                                if (page == 1) {
                                    // Clearing comes before the empty check, so an empty first
                                    // page empties the list and the empty-state view appears.
                                    bList.clear();
                                }

                                // An empty later page sets adapter status 1 and steps page back, a
                                // non-empty page sets 0; an empty first page leaves the status as
                                // it was.
                                if (listRoot == null || listRoot.size() == 0) {
                                    if (page > 1) {
                                        bAdapter.setstatus(1);
                                        // The counter steps back only if no newer request has
                                        // changed it: after an empty page 3 it goes from 3 to 2,
                                        // but if a refresh reset it to 1 first, it stays 1.
                                        if (V1ListActivity.this.page == page) {
                                            V1ListActivity.this.page--;
                                        }
                                    }
                                } else {
                                    bList.addAll(listRoot);
                                    bAdapter.setstatus(0);
                                }

                                // The choice between the list and the ll_null placeholder depends
                                // on the whole of bList, not only this page.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                GetUserApi.setCode(context, code, mRoot.getMsg(), "/1v1Course/list");
                                if (page > 1 && V1ListActivity.this.page == page) {
                                    V1ListActivity.this.page--;
                                }
                            }

                        } catch (Exception e) {
                            // Parse failures, such as a body Gson cannot map or a null mRoot, roll
                            // the counter back by the same rule as a non-zero code.
                            if (page > 1 && V1ListActivity.this.page == page) {
                                V1ListActivity.this.page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures step page back by the same rule and leave the list
                        // and views untouched.
                        super.onError(response);
                        if (page > 1 && V1ListActivity.this.page == page) {
                            V1ListActivity.this.page--;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so analytics records each period this
        // screen is in the foreground.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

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
        // The ids bound by V1ListActivity_ViewBinding must exist in this layout, or binding
        // throws.
        return R.layout.activity_teach_list;
    }
}
