/*
 * Shows a paged list of videos fetched from the server, ten per page with type 2, in a
 * RecyclerView inside a SwipeRefreshLayout. initView binds the views, then initData requests page
 * 1, gives the adapter the shared pList, and sets up pull-to-refresh, which reloads from page 1,
 * and load-more, which asks for the next page when scrolling stops on the last item. Each
 * successful response adds to pList, clearing it first when page is 1, and switches between the
 * list and an empty placeholder. Tapping an item's title area opens the video detail screen.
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

public class RecordBroadcastFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_video_list;
    private LinearLayout ll_null;
    private PurchasedAdapter pAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and
     * notifyDataSetChanged is called afterwards.
     */
    private List<PurchasedBean.DataBean> pList = new ArrayList<>();
    private Intent intent;
    /**
     * Page numbers start at 1; the response handler reads this field, not the page it asked for,
     * to decide whether to clear the list.
     */
    private int page=1;
    /**
     * True only during the one-second delay of a pull-to-refresh; while it is set the touch
     * listener swallows touches on the list.
     */
    private boolean mIsRefreshing;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_video_list = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));

        // Posted so that it runs once the layout has been attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);//显示
                purchVideolist(page);
                // 结束刷新
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
        //线性显示
        pAdapter = new PurchasedAdapter(context, pList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        recy_video_list.setAdapter(pAdapter);

        pAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the event, so the list can't be scrolled during a manual
        // refresh.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 处于刷新状态时，消耗点滑动事件。
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 显示刷新图标，开始刷新
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true; //手动刷新时加锁
                // 延迟1秒后重新加载第一页
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delay may outlast the view, or the refresh may already have been
                        // stopped, so nothing is loaded in either case.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Resetting to 1 makes the response handler replace the old items
                            // rather than append to them.
                            page=1;
                            purchVideolist(page);
                            // 结束刷新
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;  //开锁
                        }
                    }
                }, 1000);
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager ms = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This is the adapter's last position, not a visible one; with 10 items it is 9.
                int lastVisiableItem = recyclerView.getAdapter().getItemCount() - 1;
                int currentVisiableItem = ms.findLastVisibleItemPosition();
                int childItem = recyclerView.getChildCount();
                // With 10 items, stopping on position 9 loads page 2. With an empty list both
                // sides are -1, so only the childItem > 0 check stops a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentVisiableItem == lastVisiableItem && childItem > 0) {
                    page++;
                    purchVideolist(page);
                }

            }

        });
    }
    /**
     * Only clicks on R.id.ll_tit are handled; any other view id does nothing.
     */
    private PurchasedAdapter.OnItemClickListener mhItemClickListener = new PurchasedAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    // Any exception from the lookup or the launch is caught and ignored, so a
                    // failed click has no effect.
                    try {
                        // String concatenation turns a null cover into the text "null" instead of
                        // passing null.
                        TotalUtil.setVimage(context,"" + pList.get(position).getVideoCover());

                            intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                            intent.putExtra("examVideoId", "" + pList.get(position).getExamVideoId());
                            // directoryId is always "0" from this list.
                            intent.putExtra("directoryId", "0");

                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    break;
            }
        }

        @Override
        public void onItemLongClick(View v) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    // 我购买的视频列表
    private void purchVideolist(int current) {
        // The sign header is AesUtil.encrypt2 applied to App.aesString followed by the stamp from
        // TimeUtil.dateToStamp, so it is built anew on each call. The request runs asynchronously
        // and the callback returns later on its own.
        OkGo.<String>get("https://examapp.example/v1/xyUserVideo/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("current", current + "")
                .params("size", "10")
                .params("type", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        // The whole body is parsed at once; only success is handled here.
                        PurchasedBean re = gson.fromJson(json, PurchasedBean.class);
                        int code = re.getCode();
                        // 0 fills the list, 3201 asks GetUserApi for a new token without retrying
                        // this request, and any other code shows the server's msg for 3000 ms.
                        switch (code) {
                            case 0:
                                List<PurchasedBean.DataBean> listData = re.getData();
                                // An empty page adds nothing and, on page 1, leaves the existing
                                // items in place.
                                if (listData.size() != 0) {
                                    if (page == 1) {
                                        pList.clear();
                                    }

                                    pList.addAll(listData);

                                }

                                // The placeholder depends on the whole accumulated list, so it
                                // shows only when nothing has been loaded at all.
                                if (pList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                pAdapter.notifyDataSetChanged();
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);

                                break;
                            default:
                                ToastUtils.getInstance(context).show(re.getMsg(), 3000);
                                break;
                        }

                    }


                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle events are forwarded to MobclickAgent so it can track time spent on this
        // screen.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
