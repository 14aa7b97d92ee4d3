/*
 * Shows a paged list of colleges fetched over HTTP in a pull-to-refresh RecyclerView, and switches
 * to an empty-state view when nothing is loaded. init sets up the toolbar and posts the first
 * fetch of page 1. It then wires pull-to-refresh to reload page 1 after a one-second delay, and
 * moves to the next page when the list settles on its last item. getBooklist is the single loader:
 * its callback clears the shared list only for page 1, appends the new rows and notifies the
 * adapter that wraps that same list. The page counter and the mIsRefreshing flag are shared
 * between these listeners.
 */
package com.dravera.examination.Education_UI.activity;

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
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Education_UI.adapter.TypeEducationCollegesAdapter;
import com.dravera.examination.Education_UI.bean.collageListBean;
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

public class EducationListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新头部
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Backing list handed to the adapter by reference; getBooklist changes it in place and then
     * calls notifyDataSetChanged, so replacing it with a new list would leave the adapter showing
     * stale rows.
     */
    private List<collageListBean.DataBean> bList = new ArrayList<>();
    private TypeEducationCollegesAdapter bAdapter;
    private Context context = this;
    /**
     * Next page to request, starting at 1; pull-to-refresh sets it back to 1 and each scroll to
     * the bottom increments it before fetching.
     */
    private int page = 1;

    private Intent intent;
    // 是否正在刷新,或加载。
    private boolean mIsRefreshing;

    /**
     * Starts the screen without a title extra, so init falls back to the default toolbar title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EducationListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        // Title comes from an optional intent extra; a null or empty value shows the default text
        // instead.
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (TextUtils.isEmpty(title)){
            tvToolBarTitle.setText("院校列表");
        }else {
            tvToolBarTitle.setText(title);
        }
        // Up navigation either opens the main screen at index 0 and closes this one, when
        // Systemutils.isAppAlive reports false, or behaves like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //                这里做判断软件是一开始就没有的话，直接跳到主页面，不然返回到会崩溃的界面
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load until the view is laid out so the refresh indicator can be
        // shown; page is still 1 at this point.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new TypeEducationCollegesAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        //禁止滑动
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch event, so the RecyclerView never receives it.
                if (mIsRefreshing) {
                    return true;
// 正在刷新，禁止列表滑动
                } else {
                    return false;
// 刷新结束，解锁，恢复滑动
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs one second later and only if the indicator is still showing, so
                // a refresh that has already ended does not reset the page.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Going back to page 1 makes getBooklist clear the old rows before
                            // adding the fresh ones.
                            page = 1;
                            getBooklist(page);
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
                int lastItemCount = recyclerView.getAdapter().getItemCount();
                //最后一个可见的itemPosition
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // More rows load only once scrolling stops with the final adapter position
                // visible; with 10 rows, lastVisibleItem must be 9. The visibleItemCount > 0 check
                // skips an empty list.
                if (newState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItem == lastItemCount - 1 && visibleItemCount > 0) {
                    //加载更多功能的代码
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    /**
     * Requests one page of ten items with signed, timestamped headers; current is the 1-based page
     * number and decides whether the list is replaced or extended.
     */
    private void getBooklist(int current) {
        OkGo.<String>get("https://api.example:8101/edu/collageList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", current + "")   // 参数一：key    参数二：value
                .params("size", 10 + "")   // 参数一：key    参数二：value
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("collageList", json.toString());
                        try {
                            collageListBean bBean = App.gson.fromJson(json, collageListBean.class);
                            int code = bBean.getCode();
                            // Code 0 means success; any other code is passed to GetUserApi.setCode
                            // along with its message and the endpoint path.
                            if (code == 0) {
                                List<collageListBean.DataBean> data = bBean.getData();
                                // Page 1 replaces the list and later pages append; after pages 1
                                // and 2 of ten items each, bList holds 20 rows.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (data.size() != 0) {
                                    bList.addAll(data);
                                }
                                bAdapter.notifyDataSetChanged();
                                // Visibility is decided from the whole list, not just this page,
                                // so an empty later page keeps the rows already shown.
                                if (bList.size()!=0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String msg = bBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/edu/collageList");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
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
    public void onResume() {
        super.onResume();
        // Analytics session tracking started here is ended in onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every id the generated binding looks up.
        return R.layout.activity_teach_list;
    }

    @Override
    public void tokenRefresh() {

    }
}
