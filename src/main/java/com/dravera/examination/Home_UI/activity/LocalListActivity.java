/*
 * Shows a paged, pull-to-refresh list of news items from a remote endpoint, plus two tiles that
 * open score-line and self-test web pages for a logged-in user. init sets up the toolbar, adapter,
 * refresh listener and scroll listener, then posts the first load of page 1. Pull-to-refresh
 * resets page to 1 after a one-second delay, and stopping on the last item loads the next page.
 * getBooklist does all loading: on code 0 it replaces or extends bList and switches between the
 * list and the empty view, and other codes go to GetUserApi or a toast. The shared page field sets
 * both which page is requested next and whether a response replaces or appends.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.LocalListAdapter;
import com.dravera.examination.Home_UI.bean.NewsListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LocalListActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * The view fields below are assigned by LocalListActivity_ViewBinding from these ids and set
     * back to null by its unbind.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_zice)
    LinearLayout ll_zice;
    @BindView(R.id.ll_fenshuxian)
    LinearLayout ll_fenshuxian;

    private Intent intent;
    private LocalListAdapter bAdapter;
    /**
     * Backing list passed to bAdapter; getBooklist changes this same instance in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    private List<NewsListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * True while a pull-to-refresh waits for its delayed reload; the touch listener uses it to
     * block list touches in that window.
     */
    private boolean mIsRefreshing;
    /**
     * Next page to request, starting at 1; a response arriving while this is 1 replaces bList, any
     * other value appends.
     */
    private int page = 1;
    private String accessToken;
    private TextView tvToolBarTitle;

    @Override
    protected void init() {

        // 初始化标题栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        // 设置标题栏
        setSupportActionBar(toolbar);

        // 设置标题是否显示
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = ((TextView) findViewById(R.id.toolbar_title));
        tvToolBarTitle.setText("高考报军校");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posted to the view's queue so the refresh indicator and the first request for page 1 run
        // on the UI thread after init returns.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });

        bAdapter = new LocalListAdapter(context, bList);
        recy_video_list.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event, so the list cannot be scrolled or tapped while
        // mIsRefreshing is set.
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
                // The reload waits 1000 ms and runs only if the indicator is still refreshing.
                // Setting page to 1 makes the response replace bList instead of appending to it.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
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
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads more only when scrolling has stopped with the last adapter position
                // visible; with 10 items loaded, lastVisibleItem 9 requests page 2. childCount > 0
                // excludes an empty list, where NO_POSITION (-1) would equal 0 - 1 and match.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    page++;
                    getBooklist(page);
                }
            }
        });
        ll_zice.setOnClickListener(this);
        ll_fenshuxian.setOnClickListener(this);
    }


    /**
     * Requests one page of 10 items, sending a sign header built by AesUtil.encrypt2 from
     * App.aesString plus a timestamp, and then branches on the response code. The current argument
     * only picks the requested page; the replace-or-append choice reads the page field when the
     * response arrives.
     */
    private void getBooklist(int current) {

        OkGo.<String>get("https://examapp.example/v1/newsinfo/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("newsTypeId", "11") //新闻类别ID
                .params("current", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // The whole body is parsed into NewsListBean, and getCode picks the branch
                        // below.
                        NewsListBean base = new Gson().fromJson(body, NewsListBean.class);
                        switch (base.getCode()) {
                            case 0:
                                List<NewsListBean.DataBean> data = base.getData();
                                // An empty page leaves bList untouched, so a page past the end
                                // keeps the existing items and an empty page 1 does not clear
                                // them.
                                if (data.size() != 0) {
                                    if (page == 1) {
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // Visibility follows the accumulated list, not the latest page:
                                // the empty view shows only when bList holds nothing.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            // These codes, and 3203 and 3205 below, call GetUserApi.getDelete with
                            // this activity and 1; 3201 calls GetUserApi.refreshToken instead, and
                            // any other code shows base.getMsg() in a toast.
                            case 3101:
                            case 3104:
                                // The cast works because context is this activity.
                                GetUserApi.getDelete(((Activity) context), 1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete(((Activity) context), 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(base.getMsg(), 3000);
                                break;
                        }
                    }
                });

    }

    /**
     * The network-change and token-refresh hooks of the base class do nothing here, so
     * reconnecting does not reload the list.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_list;
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Starts the screen with no extras; init loads page 1 by itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LocalListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Paired with the MobclickAgent call in onPause so each visible period of this screen is
     * recorded.
     */
    @Override
    public void onResume() {

        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Only clicks on the ll_tit view open a detail page. The id of the item at position goes both
     * into the page URL and into the id extra, with an empty title.
     */
    private LocalListAdapter.OnItemClickListener mhItemClickListener = new LocalListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, final int position) {

            switch (view.getId()) {
                case R.id.ll_tit:

                    // Any exception, such as a position no longer inside bList, is caught and
                    // ignored, so the click then does nothing.
                    try {
                        intent = new Intent(context, ArmyH5Activity.class);
                        intent.putExtra("h5url", "https://news-pages.example/h5/page/news_detail.html?id=" + bList.get(position).getId());
                        intent.putExtra("title", "");
                        intent.putExtra("id", bList.get(position).getId() + "");

                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    /**
     * Both tiles need a stored access token; without one the login screen opens instead. With a
     * token, the user id is appended to the page URL and BookH5Activity opens it with a fixed
     * title.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_fenshuxian:
                // The token is read on every click, so a login finished after this screen opened
                // is picked up.
                accessToken = TotalUtil.getAccessToken(context);
                if (TextUtils.isEmpty(accessToken)) {
                    //未登录则跳转登录
                    LoginActivity.start(context);
                } else {
                    String userId = TotalUtil.getuserId(context);
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", "https://quiz-pages.example/score/index.html?userId=" + userId);
                    //军校分数线
                    intent.putExtra("title", "军校分数线");
                    startActivity(intent);
                }
                break;
            case R.id.ll_zice:
                accessToken = TotalUtil.getAccessToken(context);
                if (TextUtils.isEmpty(accessToken)) {
                    //未登录则跳转登录
                    LoginActivity.start(context);
                } else {
                    String userId = TotalUtil.getuserId(context);
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", "https://quiz-pages.example/test/n/index.html?userId=" + userId);
                    //地方报考自测
                    intent.putExtra("title", "地方报考自测");
                    startActivity(intent);
                }
                break;
        }
    }
}
