/*
 * Shows a paged list of live sessions for one category, identified by typeId. initData sets up the
 * RecyclerView, pull-to-refresh and scroll-to-end paging. onResume, refresh and paging all go
 * through getliveList, which fetches one page of ten and either replaces (page 1) or extends bList
 * before notifying the adapter. The page counter and bList are only changed from these UI
 * callbacks. Tapping a row's title area checks the login, then opens either the detail screen or
 * the H5 live room, depending on purchase and live status.
 */
package com.dravera.examination.Live_UI.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.adapter.LiveListRyAdapter3;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class LiveListFragment extends BaseFragment {


    /**
     * Category id sent as the "type" parameter; it also picks the analytics source and the origin
     * set on click. getliveList does nothing while it is null or empty.
     */
    private String typeId;

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True during the one-second wait between a pull-to-refresh and its reload; while it is set,
     * the touch listener swallows touches on the list.
     */
    private boolean mIsRefreshing;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_selected;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    /**
     * Backing list shared with the adapter. It is cleared only when page 1 arrives and otherwise
     * grows page by page, so click positions index straight into it.
     */
    private List<liveRecommendListBean.DataBean> bList = new ArrayList<>();
    private LiveListRyAdapter3 bAdapter;
    /**
     * Next page to request, starting at 1; reset to 1 on resume and refresh, and incremented when
     * the list is scrolled to its end.
     */
    private int page = 1;
    private Intent intent;
    private String request_source = "";
    private String requestModel = "";

    /**
     * Built this way, or through newInstance, the fragment has no arguments, so typeId stays null
     * and getliveList never sends a request.
     */
    public LiveListFragment(){}

    /**
     * typeId is also kept in the arguments, from which initData reads it back when the system
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public LiveListFragment(String id){
        typeId = id;
        Log.e("typeId10",typeId+"--");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }
    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }


    @Override
    protected void initData() {
        // Reading the arguments here keeps typeId when the system recreates the fragment through
        // the empty constructor.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        //设置嵌入xml的SwipeRefreshLayout的颜色（可以一个、两个或多个颜色循环）
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        //实现SwipeRefreshLayout 首次加载动画
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Both calls run in the same posted task, so the layout ends up not refreshing.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        //创建适配器并传入数据
        bAdapter = new LiveListRyAdapter3(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        recy_selected.setAdapter(bAdapter);
        // Only clicks reported by the adapter reach mhItemClickListener, and its switch reacts
        // only to the R.id.ll_tit view.
        bAdapter.setOnItemClickListener(mhItemClickListener);

        //遮罩
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh reload is pending.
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
                // The reload runs after a 1000 ms delay. The spinner is hidden right after the
                // request is sent, not when its response arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload if the layout field has been cleared or refreshing was
                        // switched off during the delay.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getliveList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });


        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                //一个屏幕中最后一条的下标
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                //子布局的数量
                int childCount = recyclerView.getChildCount();
                // Loads more only once scrolling stops with the last row visible. Example: with 10
                // rows loaded, --itemCount gives 9; if findLastVisibleItemPosition also returns 9,
                // page goes from 1 to 2 and the next ten rows are requested. On an empty list both
                // sides are -1, and childCount > 0 keeps that case from triggering a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == (--itemCount) && childCount > 0) {
                    page++;
                    getliveList(page);

                }
            }
        });
        // Maps the category to the source name sent with the analytics log; any other typeId
        // leaves request_source empty.
        if ("1".equals(typeId)){
            request_source="exam";
        }else if ("2".equals(typeId)){
            request_source="civil";
        }else if ("9".equals(typeId)){
            request_source="cncgp";
        }

        requestModel="live";
        // One home log entry, with model "live", is posted each time initData runs.
        BaseAcitivity.postXyAppLog(context,"home","home",request_source,requestModel,"");
    }


    private void getliveList(int current) {
        // Without a category no request is sent and nothing on screen changes.
        if (TextUtils.isEmpty(typeId)) {
            return;
        }
        // Each request carries a signature, source code "102", a timestamp and the stored access
        // token as headers.
        GetRequest<String> subscribe = OkGo.<String>get("https://api.example:8101/live/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context));
        // Pages are fixed at ten items; the page index comes from the caller.
        subscribe.params("type", "" + typeId)
                .params("page", current + "")
                .params("size", "10");
        subscribe.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                try {
                    // The loading overlay is hidden on any HTTP success before parsing, so a parse
                    // failure still removes it; the empty catch below then leaves the list
                    // unchanged.
                    dialog_view.setVisibility(View.GONE);
                    liveRecommendListBean bean = App.gson.fromJson(json, liveRecommendListBean.class);
                    int code = bean.getCode();
                    // Only code 0 counts as success. Other codes go to GetUserApi.setCode with the
                    // server message and the endpoint path.
                    if (code == 0) {
                        List<liveRecommendListBean.DataBean> data = bean.getData();
                        // Page 1 replaces the rows and later pages append to them; an empty or
                        // null later page leaves the rows as they were.
                        if (current == 1) {
                            bList.clear();
                        }
                        if (data != null && data.size() != 0) {
                            bList.addAll(data);
                        }
                        bAdapter.notifyDataSetChanged();//刷新
                        // The list and the empty-state view are swapped based on the total row
                        // count, not on the size of this page.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }


                    } else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/live/list");
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The null check covers the overlay field having been cleared before the error
                // arrives.
                if (dialog_view != null) {
                    dialog_view.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // Each resume restarts from page 1, so coming back to the fragment drops any extra pages
        // loaded before.
        page = 1;
        getliveList(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    private LiveListRyAdapter3.OnItemClickListener mhItemClickListener = new LiveListRyAdapter3.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:try{
                    // typeId "9" sets origin "pub" here, while its analytics source is "cncgp";
                    // other ids set no origin.
                    if (typeId.equals("1")){
                        TotalUtil.setOrigin(context,"exam");
                    }else if (typeId.equals("2")){
                        TotalUtil.setOrigin(context,"civil");
                    }else if (typeId.equals("9")){
                        TotalUtil.setOrigin(context,"pub");
                    }

                    // With no access token the login screen opens instead of the row.
                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                        LoginActivity.start(context);
                    } else {
                        String id =bList.get(position).getId();

                        int isBuy =bList.get(position).getIsBuy();
                        // isBuy 0 always opens LiveDetailActivity. For isBuy 1, status "1" or "2"
                        // opens the detail screen, and "0" opens LiveRoomH5Activity with the row's
                        // live URL and an empty title. Any other isBuy or status, or an empty
                        // status, does nothing.
                        if (isBuy == 0) {
                            intent = new Intent(context, LiveDetailActivity.class);
                            intent.putExtra("liveId", id + "");
                            context.startActivity(intent);
                        } else if (isBuy == 1) {
                            String status =bList.get(position).getStatus();
                            if (!TextUtils.isEmpty(status)){
                                if (status.equals("1")){
                                    intent = new Intent(context, LiveDetailActivity.class);
                                    intent.putExtra("liveId", id + "");
                                    context.startActivity(intent);

                                }else if (status.equals("0")){
                                    intent = new Intent(context, LiveRoomH5Activity.class);
                                    intent.putExtra("h5url", bList.get(position).getLiveUrl());
                                    intent.putExtra("title", "");
                                    context.startActivity(intent);

                                }else if (status.equals("2")){
                                    intent = new Intent(context, LiveDetailActivity.class);
                                    intent.putExtra("liveId", id + "");
                                    context.startActivity(intent);
                                }
                            }


                        }
                    }}catch (Exception e){}
                    // Any exception raised while handling the tap is caught just above, and the
                    // tap then has no effect.
                    break;
            }
        }
    };
}
