/*
 * Shows a paged news list for the type id and title taken from the launching intent, with
 * pull-to-refresh and load-more when the list is scrolled to its end. init wires the toolbar, the
 * adapter and the listeners, then requests page 1; getBooklist fetches one page of ten items and
 * either replaces bList (page 1) or appends to it. The adapter holds the same bList instance. The
 * page and mIsRefreshing fields are shared by the refresh listener, the scroll listener and the
 * touch guard. The self-test entry opens an H5 page for users with an access token and the login
 * screen for everyone else.
 */
package com.dravera.examination.news_UI.activity;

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
import com.dravera.examination.Education_UI.adapter.TypeEducationNewAdapter;
import com.dravera.examination.Education_UI.bean.newsListBean;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ArmyListActivity extends BaseAcitivity implements View.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;  //标题栏
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;  //刷新
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;//一级列表
    @BindView(R.id.ll_null)
    LinearLayout ll_null;//空列表
    @BindView(R.id.ll_zice)
    LinearLayout ll_zice;

    /**
     * Handed to the adapter in init, so it must be changed in place (clear/addAll) and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<newsListBean.DataBean> bList = new ArrayList<>();
    private TypeEducationNewAdapter bAdapter;

    /**
     * Kept as a field so the anonymous listeners and network callbacks can pass the activity as a
     * Context.
     */
    private Context context = this;

    /**
     * 是否正在刷新
     */
    private boolean mIsRefreshing;

    /**
     * One-based page index: reset to 1 by the initial load and by pull-to-refresh, and raised by
     * one each time the scroll listener sees the last item.
     */
    private int page = 1;
    /**
     * Sent as the typeId query parameter; because it is built with ""+typeId, a missing extra is
     * sent as the text "null".
     */
    private String typeId;
    private Intent intent;


    /**
     * Starts the screen without the "title" and "typeId" extras that init reads, so both are null
     * when launched this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ArmyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_army_list;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        typeId = getIntent().getStringExtra("typeId");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // ""+title turns a missing title extra into the literal text "null" rather than throwing.
        tvToolBarTitle.setText(""+title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //设置 刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs once the layout is attached. The spinner is switched off
        // right after getBooklist queues the request, not when the answer arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new TypeEducationNewAdapter(context, bList);
        recy_video_list.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);

        // Swallows every touch on the list while mIsRefreshing is true, that is, during the
        // one-second delay between a pull and the reload.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // 设置下拉刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                //加载数据
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check skips the reload if the layout has been unbound (field set to
                        // null) or the refresh was stopped during the 1000 ms delay.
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
                // Load-more check. Example: with 10 items, a scroll that comes to rest with
                // position 9 visible meets itemCount - 1 == 9, so page becomes 2 and the next ten
                // are requested.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                //childCount > 0 防止一些没必要的重复加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (itemCount - 1) && childCount > 0) {
                    page++;
                    getBooklist(page);
                }
            }
        });

        ll_zice.setOnClickListener(this);
    }

    /**
     * 获取资讯列表
     * @param page
     */
    private void getBooklist(int page) {
        // Each request carries the sign, source and timeStamp headers, and asks for ten items of
        // the current typeId at the given page.
        OkGo.<String>get("https://api.examapp.example:8101/news/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId",""+typeId)
                .params("page",""+page)
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String listBody = response.body();
                        try {

                            // Inside this callback, page is the method parameter captured at call
                            // time, not the field, so each answer is handled by the page it asked
                            // for.
                            newsListBean nlb = App.gson.fromJson(listBody, newsListBean.class);
                            int itemCode = nlb.getCode();
                            // A non-zero code is handed to GetUserApi.setCode with the endpoint
                            // path, and the list and views are left as they were.
                            if (itemCode != 0) {
                                GetUserApi.setCode(context,itemCode,nlb.getMsg(), "/news/list");
                                return;
                            }
                            List<newsListBean.DataBean> data = nlb.getData();
                            // Page 1 clears first, so a refresh replaces the list, while later
                            // pages append.
                            if (page==1){
                                bList.clear();
                            }
                            // An empty later page sets adapter status 1, and any non-empty page
                            // sets status 0. An empty first page leaves the status unchanged.
                            if (data == null || data.size() == 0) {
                                if (page > 1) {
                                    bAdapter.setstatus(1);
                                }
                            } else {
                                bList.addAll(data);
                                bAdapter.setstatus(0);
                            }
                            // The empty placeholder is shown instead of the refresh layout only
                            // when no items are held after this page.
                            if (bList.size() != 0) {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to the analytics agent; the two calls are paired
        // in onResume and onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_zice://报考自测
                // An empty access token sends the user to login. Otherwise the stored user id is
                // appended to the self-test page URL as the userId query value.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
                    LoginActivity.start(context);
                }else {
                    String userId = TotalUtil.getuserId(context);
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url","https://h5.examapp.example/test/p/index.html?userId="+userId);
                    intent.putExtra("title","士兵报考自测");
                    startActivity(intent);
                }
                break;

        }
    }

    /**
     * token 过期
     *
     */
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
