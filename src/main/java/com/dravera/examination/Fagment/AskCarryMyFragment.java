/*
 * Shows the signed-in user's own forum questions as a paged list with pull-to-refresh and
 * load-more. initView must run before initData, because initData uses the views it looked up.
 * initData requests page 1, wires the adapter to the shared bList, and installs the touch, refresh
 * and scroll listeners. Each fetch sends the access token, the current page and a size of 10. On
 * code 0 the returned items are appended to bList, which is cleared first when the page field is
 * 1. The page field and mIsRefreshing are shared by the refresh callback, the scroll listener and
 * the response handler.
 */
package com.dravera.examination.Fagment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Activity.AskAnswerDetailActivity;
import com.dravera.examination.Adapter.AskCarryMyListAdapter;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.forumUserQuestionBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskCarryMyFragment extends BaseFragment {

    private AskCarryMyListAdapter bAdapter;
    private Intent intent;
    /**
     * Backing list that the adapter holds by reference; it is changed in place and never
     * reassigned, so notifyDataSetChanged picks up every change.
     */
    private List<forumUserQuestionBean.DataBean> bList = new ArrayList<>();
    private LinearLayout ll_null;
    private RecyclerView recy_selected;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set when a pull-to-refresh starts and cleared once the delayed reload is issued; the touch
     * listener reads it to block scrolling.
     */
    private boolean mIsRefreshing;
    /**
     * One-based number of the page last requested; the response handler reads this field, not the
     * method argument, to decide whether to clear bList.
     */
    private int page = 1;

    public static AskCarryMyFragment newInstance() {
        return new AskCarryMyFragment();
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = rootView.findViewById(R.id.recy_selected);
        ll_null = rootView.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        // The request is asynchronous and its callback is delivered on the main thread after this
        // method returns, by which time bAdapter has been assigned below.
        getBooklist(page);

        //设置加载动画背景颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //设置是否出现刷新视图
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new AskCarryMyListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_selected.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //正在刷新，禁止滚动
                if (mIsRefreshing) {
                    // Consuming the event keeps the list from scrolling while a refresh is
                    // pending.
                    return true;
                }
                return false;
            }
        });
        //给SwipeRefreshLayout设置刷新事件的监听器
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // 一旦下拉刷新，就执行此方法
            @Override
            public void onRefresh() {
                //设置是否出现刷新视图
                mSwipeRefreshLayout.setRefreshing(true);
                //正在刷新
                mIsRefreshing = true;
                //延时1000ms后重新加载第一页
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //判断是否还处于正在刷新状态
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // The reload runs only if the spinner is still showing after the 1000
                            // ms delay; resetting page to 1 makes the response replace the old
                            // rows instead of appending to them.
                            page = 1;
                            getBooklist(page);
                            // The spinner is hidden as soon as the request is sent, not when its
                            // response arrives.
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last adapter item; with 20 rows this is 19.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                //判断是否滚动到底部
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();//获取屏幕可见item数量
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //第一个是判断屏幕停止滚动时
                    // 第二个是判断是否滚动到底部并且有可见item
                    if ((lastVisibleItemPosition == (itemCount)) && (visibleItemCount > 0)) {
                        // When scrolling stops with the last row visible, the next page is
                        // requested; for example, 20 rows shown and page 2 means page 3 is asked
                        // for next. Each such stop raises page by one, whatever the previous
                        // response contained.
                        page = page + 1;
                        getBooklist(page);
                    }
                }
            }
        });
    }

    /**
     * Only taps on the ll_tit view are handled: they open the detail screen for the tapped row's
     * post with mytype "1".
     */
    private AskCarryMyListAdapter.OnItemClickListener mhItemClickListener = new AskCarryMyListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit://帖子
                    try {
                        bList.get(position).getStatus();
                        intent = new Intent(context, AskAnswerDetailActivity.class);
                        intent.putExtra("postId", bList.get(position).getPostId() + "");
                        intent.putExtra("mytype", "1");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    private void getBooklist(int page) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam-app.example:9005/forum/user/question/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current", page + "");
        request.params("size", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumUserQuestion", body.toString());
                        Gson gson = new Gson();
                        forumUserQuestionBean bean = gson.fromJson(body, forumUserQuestionBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                List<forumUserQuestionBean.DataBean> data = bean.getData();
                                // An empty data list leaves bList as it was, so a load-more that
                                // returns nothing keeps the current rows.
                                if (data.size() != 0) {
                                    if (AskCarryMyFragment.this.page == 1) {
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // Visibility follows the accumulated bList, not this response
                                // alone; an empty page 3 after 20 held rows keeps the list shown.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Code 1000 is deliberately ignored; any other nonzero code shows the
                            // server message for 3000 ms.
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent, paired with the onPause call below.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }
}
