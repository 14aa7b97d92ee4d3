/*
 * Shows a paged list of purchased videos from a remote endpoint, with pull-to-refresh and
 * load-more when scrolled to the end. initView binds the views, and initData wires up the adapter
 * and the touch, refresh and scroll listeners. purchVideolist requests one page and merges the
 * result into pList, which the adapter renders. The page field is shared state: refresh resets it
 * to 1, reaching the last item increments it, and the response handler reads it to decide whether
 * to clear the list first. Tapping an item's title row opens the video detail screen.
 */
package com.dravera.examination.Study_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.PurchasedAdapter;
import com.dravera.examination.Home_UI.bean.PurchasedBean;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_video_list;
    private Intent intent;
    private LinearLayout ll_null;
    /**
     * Backing list shared with pAdapter; it is changed in place with clear and addAll, so the
     * adapter shows the changes after notifyDataSetChanged.
     */
    private List<PurchasedBean.DataBean> pList = new ArrayList<>();
    private PurchasedAdapter pAdapter;
    /**
     * True from the start of a pull until the delayed reload runs; the touch listener reads it to
     * swallow list touches meanwhile.
     */
    private boolean mIsRefreshing;

    /**
     * Page number sent as "current", starting at 1, with 10 items requested per page.
     */
    private int page = 1;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));//设置小圆圈的颜色
        // Posting defers the first load until the layout is attached. The spinner is cleared right
        // after the asynchronous request is queued, not when its response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                purchVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The adapter gets the same pList instance, so later merges need only a notify call.
        pAdapter = new PurchasedAdapter(context,pList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(mhItemClickListener);
        //解决SwipeRefreshLayout下拉刷新和recyclerview滑动冲突问题
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //如果在下拉刷新，拦截触摸事件
                if(mIsRefreshing) {
                    // Consuming the event keeps the list from scrolling while a refresh is
                    // pending.
                    return true;
                }
                //否则，不拦截事件
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms and then checks isRefreshing, so it is skipped if
                // refreshing was stopped or the layout is gone in the meantime.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //判断mSwipeRefreshLayout是否处于刷新状态
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // 加载最新的数据
                            page = 1;
                            // Resetting page to 1 makes the response handler clear the old rows
                            // before adding new ones.
                            purchVideolist(page);
                            //告诉它不需要在刷新了
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        // 监听滑动最后一个Item
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Index of the last adapter item; for example, with 20 items count is 19, and
                // loading triggers when scrolling stops with position 19 visible.
                int count = recyclerView.getAdapter().getItemCount() - 1;
                int lastItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItem == count) {
                    // With an empty list, count is -1 and findLastVisibleItemPosition returns
                    // NO_POSITION (-1), so the two match; this check stops that case from
                    // requesting another page.
                    if (childCount > 0) {
                        // The page advances on every trigger, even when the previous page came
                        // back empty.
                        page ++ ;
                        purchVideolist(page);
                    }
                }
            }
        });

    }

    private void purchVideolist(int page) {
        // Each request carries the access token, a sign header made by encrypting App.aesString
        // plus the current timestamp, and the device id; type "1" selects the listing kind.
        OkGo.<String>get("https://api.example/v1/xyUserVideo/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("current",page + "")
                .params("size","10")
                .params("type","1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        PurchasedBean pBean = new Gson().fromJson(data,PurchasedBean.class);
                        int cod = pBean.getCode();
                        switch (cod){
                            case 0:
                                List<PurchasedBean.DataBean> pList1 = pBean.getData();
                                // An empty page leaves the existing rows untouched, so a refresh
                                // that returns nothing keeps the old list.
                                if(pList1.size() != 0){
                                    if(VideoListFragment.this.page == 1){
                                        pList.clear();
                                    }
                                    pList.addAll(pList1);
                                }
                                // The list and the empty placeholder swap visibility based on the
                                // accumulated rows, not on the size of this page.
                                if(pList.size() != 0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                pAdapter.notifyDataSetChanged();
                                break;
                            // Code 3201 only asks for a token refresh; the list is not reloaded
                            // here.
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                // Any other code shows the server message for 3000 ms.
                                ToastUtils.getInstance(context).show(pBean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking; onResume and onPause are called as a pair.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    /**
     * 条目点击事件监听器
     */
    private PurchasedAdapter.OnItemClickListener mhItemClickListener = new PurchasedAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only clicks on the ll_tit view open the detail screen; clicks anywhere else are
            // ignored.
            if (view.getId() != R.id.ll_tit) {
                return;
            }
            try {
                // The cover URL is stored through TotalUtil before launch, and the ids go as
                // strings with directoryId fixed at "0". Any exception, such as a stale position,
                // is swallowed, so the click then does nothing.
                TotalUtil.setVimage(context,pList.get(position).getVideoCover()+"");
                intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                intent.putExtra("examVideoId", pList.get(position).getExamVideoId()+"");
                intent.putExtra("directoryId", "0");
                startActivity(intent);
            } catch (Exception e) {

            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

}
