/*
 * Shows the live schedule for one category over a seven-day window, fetched from the dateList
 * endpoint. initData sets up the RecyclerView with LiveTimeAdapter, which also receives typeId. It
 * also sets up pull-to-refresh and the analytics log. onResume and refresh both call
 * getlivedateList, which replaces liveList as a whole and then notifies the adapter. Row clicks
 * are not handled in this class.
 */
package com.dravera.examination.Live_UI.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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
import com.dravera.examination.Live_UI.adapter.LiveTimeAdapter;
import com.dravera.examination.Live_UI.bean.livedateListBean;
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
public class LiveListFragment1 extends BaseFragment {


    /**
     * Category id sent as the "type" parameter and passed to LiveTimeAdapter. It is read back from
     * the arguments in initData.
     */
    private String typeId;

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set during the one-second wait between a pull-to-refresh and its reload; the touch listener
     * swallows list touches while it is true.
     */
    private boolean mIsRefreshing;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_selected;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    /**
     * Backing list shared with the adapter; each successful response replaces all of its contents.
     */
    private List<livedateListBean.DataBean> liveList = new ArrayList<>();
    private LiveTimeAdapter bAdapter;
    private int page = 1;
    private Intent intent;
    private String request_source = "";
    private String requestModel = "";

    /**
     * Built this way, or through newInstance, the fragment has no arguments, so typeId stays null.
     */
    public LiveListFragment1(){}

    /**
     * typeId is also kept in the arguments, from which initData reads it back when the system
     * recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public LiveListFragment1(String id){
        typeId = id;
        Log.e("typeId10",typeId+"--");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }
    public static LiveListFragment1 newInstance() {
        return new LiveListFragment1();
    }


    @Override
    protected void initData() {
        // Reading the arguments here keeps typeId across system recreation. It has to happen
        // before the adapter below is created, since the adapter receives typeId.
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
        bAdapter = new LiveTimeAdapter(context, liveList,typeId);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        //设置适配器
        recy_selected.setAdapter(bAdapter);

        //遮罩
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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
                // After 1000 ms, if still refreshing, the date list is reloaded. The spinner is
                // hidden as soon as the request is sent, not when it answers.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // LiveListFragment1_ViewBinding.unbind sets mSwipeRefreshLayout to null,
                        // and this check covers a delayed task that outlives the view.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getlivedateList();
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
                // True once scrolling stops with the last row visible and at least one child laid
                // out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == (--itemCount) && childCount > 0) {
                    page++;


                }
            }
        });
        // Ids "9" and "6" both map to source "cncgp"; any other id leaves it empty.
        if ("1".equals(typeId)){
            request_source="exam";
        }else if ("2".equals(typeId)){
            request_source="civil";
        }else if ("9".equals(typeId)){
            request_source="cncgp";
        }else if ("6".equals(typeId)){
            request_source="cncgp";
        }

        requestModel="live";
        BaseAcitivity.postXyAppLog(context,"home","home",request_source,requestModel,"");
    }


    private void getlivedateList() {

        // Uses the same signed headers as LiveListFragment's list request. "days" fixes the window
        // at seven, and no page parameter is sent.
        GetRequest<String> subscribe = OkGo.<String>get("https://api.example:8101/live/dateList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context));
        subscribe.params("type", typeId)
                .params("days", "7");

        subscribe.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // The loading overlay is hidden on any HTTP success, before parsing, so it also
                // goes away when parsing fails; onError hides it when the request fails.
                dialog_view.setVisibility(View.GONE);
                try {

                    livedateListBean bean = App.gson.fromJson(json, livedateListBean.class);
                    int code = bean.getCode();
                    // Only code 0 updates the rows. Other codes pass the server message and path
                    // to GetUserApi.setCode and leave the list unchanged.
                    if (code == 0) {
                        List<livedateListBean.DataBean> data = bean.getData();

                        // The list is cleared before the data is checked, so an empty or null
                        // result shows the empty-state view instead of stale rows.
                        liveList.clear();

                        if (null != data && data.size() != 0) {

                            liveList.addAll(data);

                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);


                        } else {

                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);

                        }
                        // Runs after both branches, so the adapter sees the cleared or refilled
                        // list either way.
                        bAdapter.notifyDataSetChanged();//刷新

                    } else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/live/dateList");
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The null check covers the overlay field being cleared by unbind before the error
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
        page = 1;
        // Each resume reloads the full seven-day list.
        getlivedateList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


}
