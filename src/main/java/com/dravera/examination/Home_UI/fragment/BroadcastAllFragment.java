/*
 * Shows a paged list of broadcasts in a two-column staggered grid, fetched from a list endpoint
 * ten items per request. initView looks up the refresh layout, the list and the empty view, and
 * initData wires the adapter inside a LoadMoreWrapper, the pull-to-refresh and load-more
 * listeners, and the first request for page 1. Every load goes through getBooklist, whose callback
 * clears bList for page 1, appends otherwise, sets the footer state and picks between the list and
 * the empty view. The shared page field tracks the last page asked for, and onError steps it back
 * when that page fails. Tapping an item's title opens a detail screen with its broadcastId.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.BroadcastDetailActivity;
import com.dravera.examination.Home_UI.adapter.BroadcastLoadMoreWrapperAdapter;
import com.dravera.examination.Home_UI.adapter.LoadMoreWrapper;
import com.dravera.examination.Home_UI.bean.BroadcastListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BroadcastAllFragment extends BaseFragment {

    private Intent intent;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True from a pull-to-refresh until the delayed reload one second later; while set, the touch
     * listener swallows all touches on the list.
     */
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    /**
     * Items shown by the grid; handed to the adapter at construction and changed in place by
     * getBooklist's callback.
     */
    private List<BroadcastListBean.DataBean> bList=new ArrayList<>();
    /**
     * Last page requested: reset to 1 on refresh, raised by load-more, lowered again by onError
     * when the failed page is still the latest.
     */
    private int page=1;
    private BroadcastLoadMoreWrapperAdapter loadMoreWrapperAdapter;
    /**
     * Wraps the item adapter and draws the load-more footer; setLoadState gets 1 while loading, 2
     * when a load ends and 3 when the server returns no items.
     */
    private LoadMoreWrapper loadMoreWrapper;

    private LinearLayout ll_null;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected=view.findViewById(R.id.recy_selected);

        ll_null=view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {

        //初始化刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posted so it runs once the view is attached; getBooklist only queues an asynchronous
        // request, so the spinner is cleared again before the reply arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter=new BroadcastLoadMoreWrapperAdapter(getActivity(),bList);
        loadMoreWrapper=new LoadMoreWrapper( loadMoreWrapperAdapter);
        //瀑布流
        final StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // 0 is StaggeredGridLayoutManager.GAP_HANDLING_NONE, so the manager does not move items to
        // close gaps between the two columns.
        manager.setGapStrategy(0);
        // With no item animator, appended and changed items appear without animation.
        recy_selected.setItemAnimator(null);
        recy_selected.setLayoutManager(manager);
        recy_selected.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener( mhItemClickListener);
        //刷新时禁止滑动
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled during the
                // refresh delay.
                if (mIsRefreshing){
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing=true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload is skipped if the spinner was cleared or the view is gone
                        // during the one-second delay; resetting page to 1 makes the callback
                        // clear bList before adding.
                        if (mSwipeRefreshLayout!=null&&mSwipeRefreshLayout.isRefreshing()){
                            page=1;
                            getBooklist(page);

                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing=false;
                        }

                    }
                },1000);
            }
        });

        recy_selected.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //加载中
                loadMoreWrapper.setLoadState(1);
                // The next page is requested after one second on the main thread, and page is
                // incremented there. Two load-more calls inside that window therefore request two
                // successive pages.
                recy_selected.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        getBooklist(page);
                    }
                }, 1000);

            }
        });

    }

    /**
     * Requests page "current" with size 10. The response handler checks current to decide
     * whether to replace the list or append to it.
     */
    private void getBooklist(int current){

        OkGo.<String>get("https://examapp.example/broadcast/list/v1")
                .params("current",current+"")
                .params("size",10+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body=response.body();
                        // Code 0 is handled as success, 1000 starts a token refresh, and any other
                        // code shows the server's msg for 3000 ms.
                        final BroadcastListBean broadcastListBean=new Gson().fromJson(body,BroadcastListBean.class);
                        switch (broadcastListBean.getCode()){
                            case 0:

                                List<BroadcastListBean.DataBean> data=broadcastListBean.getData();

                                // An empty page leaves bList as it was, even for page 1, so an
                                // empty refresh keeps the old items.
                                if(data.size()==0){
                                    //没有更多数据
                                    loadMoreWrapper.setLoadState(3);
                                }else{
                                    // Example: a refresh with current 1 and 10 items replaces the
                                    // list; the next load-more with current 2 and 10 items appends
                                    // to give 20.
                                    if(current==1){
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    //加载完成
                                    loadMoreWrapper.setLoadState(2);
                                }
                                // Decided on the merged bList, so an empty first page shows
                                // ll_null while later empty pages keep the list visible.
                                if(bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                                break;
                            case 1000:
                                // After a token refresh this page is not requested again here; the
                                // footer keeps whatever state it had.
                                GetUserApi.refreshToken(context);
                                break;

                            default:
                                ToastUtils.getInstance(context).show(broadcastListBean.getMsg(),3000);

                                break;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Example: load-more raises page to 3 and asks for 3; if that fails, page
                        // drops to 2 so the next load-more asks for 3 again. Page 1 and pages
                        // already superseded by a newer request are left alone.
                        if(current>1&&page==current){
                            page--;
                        }
                        // The footer is set to state 2 after a failure just as after a successful
                        // page.
                        loadMoreWrapper.setLoadState(2);
                    }

                });
    }

    /**
     * Only clicks whose view id is ll_tit act; any exception, such as a position outside bList, is
     * caught and ignored.
     */
    private BroadcastLoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener =new  BroadcastLoadMoreWrapperAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

            if(view.getId()==R.id.ll_tit){
                try {
                    intent=new Intent(context, BroadcastDetailActivity.class);
                    // broadcastId is sent as a String extra by concatenating it with an empty
                    // string.
                    intent.putExtra("broadcastId",""+bList.get(position).getBroadcastId());
                    startActivity(intent);
                }catch (Exception e){

                }
            }
        }
    };

    //友盟统计
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics SDK records when this screen is
        // visible.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id looked up in initView, or findViewById returns null and
        // initData fails.
        return R.layout.fragment_broadcast_all_list;
    }
}
