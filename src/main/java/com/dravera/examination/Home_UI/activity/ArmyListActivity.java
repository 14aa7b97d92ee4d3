/*
 * Shows a paged list of policy news items fetched from a remote endpoint, with pull-to-refresh,
 * load-more on scroll, and row taps that open the item in a web page activity. init wires the
 * toolbar, adapter and listeners, then triggers the first page. Every load path (first load,
 * refresh, scroll-to-end) goes through getBooklist and the shared page counter. Results accumulate
 * in bList, which the adapter renders, and an empty-state view replaces the list when bList ends
 * up empty. A separate button sends signed-out users to login and signed-in users to a self-test
 * web page.
 */
package com.dravera.examination.Home_UI.activity;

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
import com.dravera.examination.Home_UI.adapter.LocalListAdapter;
import com.dravera.examination.Home_UI.bean.NewsListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ArmyListActivity extends BaseAcitivity implements View.OnClickListener {


    public static void start(Context mContext) {
        Intent mIntent = new Intent(mContext, ArmyListActivity.class);
        mContext.startActivity(mIntent);
    }

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    /**
     * Empty-state container, made visible in place of the refresh layout when the accumulated list
     * is empty.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null ;
    /**
     * Entry point to the self-test page; its click is handled by onClick in this activity.
     */
    @BindView(R.id.ll_zice)
    LinearLayout ll_zice ;

    /**
     * Backing data for bAdapter: page 1 replaces its contents, later pages append, and the adapter
     * is notified after each change.
     */
    private List<NewsListBean.DataBean> bList = new ArrayList<>();

    private LocalListAdapter bAdapter;

    private Context context = this ;

    /**
     * True only during the one-second wait of a pull-to-refresh; while set, the touch listener
     * swallows list touches.
     */
    private boolean mIsRefreshing;
    /**
     * Sent as the current request parameter; starts at 1, is reset to 1 on refresh and is
     * incremented each time the user scrolls to the end.
     */
    private int page =1 ;


    @Override
    public int getLayoutId() {
        return R.layout.activity_army_list;
    }


    private TextView tvToolBarTitle;
    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        //获得ActionBar
        if (getSupportActionBar() != null) {
            //去掉默认显示的应用名称
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //将返回箭头显示出来
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle =  findViewById(R.id.toolbar_title);

        tvToolBarTitle.setText("士兵军考政策");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posted so the first load starts after layout. getBooklist returns once the request is
        // queued, so setRefreshing(false) runs before any response arrives.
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


        // Returning true consumes the event, so the list ignores scrolling and taps while a
        // pull-to-refresh is pending; false lets normal handling continue.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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

                // The reload waits 1000 ms; the isRefreshing check skips it if the spinner was
                // already stopped in the meantime.
                mSwipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {

                            // Resetting page to 1 makes onSuccess clear bList before adding the
                            // fresh results.
                            page =1 ;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;

                        }
                    }
                }, 1000);
            }
        });

        // Fires when scrolling stops with the last adapter item visible. Example: with 10 items
        // loaded, findLastVisibleItemPosition returns 9 == 10 - 1, so page goes from 1 to 2 and
        // current=2 is requested. childCount > 0 rules out an empty list, where the last visible
        // position is -1, which also equals 0 - 1.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // 判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1
                        && childCount > 0) {
                    page ++;
                    // 加载更多功能的代码
                    getBooklist(page);
                }
            }
        });

        ll_zice.setOnClickListener(this);

    }


    // 获取军考政策新闻列表
    private void getBooklist(final int currentPage) {
        OkGo.<String>get("https://api.exam-news.example/v1/newsinfo/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("newsTypeId", "10")
                .params("current", "" + currentPage)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body(); //这个就是返回来的结果


                        NewsListBean qusBean = new Gson().fromJson(body, NewsListBean.class);
                        switch (qusBean.getCode()) {
                            case 0:
                                List<NewsListBean.DataBean> data = qusBean.getData();
                                if (data.size() != 0) {
                                    // Page 1 replaces the list and later pages append; an empty
                                    // page leaves bList untouched.
                                    if (page == 1) {
                                        bList.clear();
                                    }

                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }

                                // Visibility follows the whole accumulated list, so an empty later
                                // page keeps the list shown. Only an empty list overall swaps in
                                // ll_null.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Code 1000 gets no handling; any other non-zero code shows the
                            // server's msg through ToastUtils with 3000.
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(qusBean.getMsg(), 3000);
                                break;
                        }

                    }
                });
    }

    /**
     * Row tap handler; only clicks reported with the ll_tit view id open a detail page.
     */
    private LocalListAdapter.OnItemClickListener mhItemClickListener = new LocalListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()){
                case R.id.ll_tit:
                    try {
                        // Opens ArmyH5Activity on a share page keyed by the tapped item's id, with
                        // an empty title and the id again as a string extra. An exception here,
                        // such as a position outside bList, ends the tap without navigation.
                        intent = new Intent(context, ArmyH5Activity.class);
                        intent.putExtra("h5url","http://h5.exam-news.example/online/fenxiang.html?id="+bList.get(position).getId());
                        intent.putExtra("title","");
                        intent.putExtra("id",""+bList.get(position).getId());

                        context.startActivity(intent);
                    } catch (Exception e) {

                    }
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * Reused by both the row tap and the self-test click to build the next Intent.
     */
    private Intent intent;

    @Override
    public void onResume() {
        super.onResume();
        // Paired onResume and onPause calls let the Umeng analytics SDK track this screen's
        // session.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * Read again on each self-test click; an empty value means the user is treated as signed out.
     */
    private String accessToken ;

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_zice:
            {

                // Without a token, the user is sent to LoginActivity. With one, BookH5Activity
                // opens the self-test page, with the user id appended as the userId query
                // parameter.
                accessToken = TotalUtil.getAccessToken(context);
                if(TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else{

                    String userId = TotalUtil.getuserId(context);

                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url","https://selftest.exam-news.example/test/p/index.html"+"?userId="+userId);
                    intent.putExtra("title","士兵报考自测");
                    startActivity(intent);
                }

            }
            break;
        }
    }
}
