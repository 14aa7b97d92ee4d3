/*
 * Shows the type 4 forum post list, ten posts a page, with the same first load, delayed
 * pull-to-refresh and title-row tap as AskListFragment3. Paging works differently: the scroll
 * listener raises the page field before each load-more request, every non-empty response is
 * appended, and the error callback steps the field back when the failed request is the newest one.
 * getBooklist's callbacks are where bList and the field change after a load.
 */
package com.dravera.examination.answer_ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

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
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.adapter.SelectedListAdapter;
import com.dravera.examination.answer_ui.bean.ForumPostBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子列表 type=4
 */
public class AskListFragment4 extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout_selected)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_selected)
    RecyclerView recy_selected;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private SelectedListAdapter bAdapter;
    /**
     * Posts on screen, in the order responses arrived; cleared only by a page 1 response.
     */
    private List<ForumPostBean.DataBean> bList = new ArrayList();
    private Intent intent;
    /**
     * Set when a pull-to-refresh starts, cleared when its delayed reload runs.
     */
    private boolean mIsRefreshing;
    /**
     * Highest page requested: starts at 1, reset by pull-to-refresh, raised before each load-more,
     * lowered by onError.
     */
    private int page = 1;

    public static AskListFragment4 newInstance() {
        return new AskListFragment4();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selected_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Runs after initData has set the adapter; the spinner goes off as soon as the
        // asynchronous request is queued, not when data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new SelectedListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Consumes touches while a refresh is pending so the list can't be scrolled or tapped
        // during the wait.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //定义下拉刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置刷新标识为true
                mSwipeRefreshLayout.setRefreshing(true);
                //刷新标识
                mIsRefreshing = true;
                // The null check covers a view unbound during the one-second wait.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Page 1's response clears bList before adding, and load-more counts
                            // up from here.
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);//1秒后重新加载并停止刷新
            }
        });

        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The child count test stops an empty list (total 0, last visible -1, and -1 == 0
                // - 1) from triggering a load.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // 如果不是特别 快速的滑动的话，最后一个 item 的下标为 totalItemCount-1
                // state == 0 表示recyclerView停止滑动
                // state == 1 表示用户正在拖动recyclerView
                // state == 2 recyclerView处于惯性滑动过程
                if (newState == 0 && lastVisiblePosition == (totalItemCount - 1) && visibleItemCount > 0) {
                    // Raised before sending so onError can compare against it; with the field at
                    // 2, two quick stops send pages 3 and 4, and an empty page still leaves the
                    // field raised.
                    page++;
                    getBooklist(page);
                }

            }
        });
    }

    /**
     * adapter点击事件
     */
    private SelectedListAdapter.OnItemClickListener mhItemClickListener = new SelectedListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only the title row opens the detail; any exception, such as a stale position, is
            // swallowed.
            if (view.getId() == R.id.ll_tit) {//详情
                try {
                    intent = new Intent(context, AskAnswerDetailActivity.class);
                    intent.putExtra("postId",bList.get(position).getPostId()+"");
                    intent.putExtra("mytype","2");
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * The sign header is rebuilt per call from the current timestamp; the page argument can differ
     * from the field by the time the response comes back.
     */
    private void getBooklist(int page) {
        OkGo.<String>get("https://api.example/v1/xyForumPost/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("type", "4")
                .params("page", page + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        ForumPostBean bean;
                        try {
                            // Unparsable JSON or a null result leaves the list as it was.
                            bean = new Gson().fromJson(json, ForumPostBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (bean == null) {
                            return;
                        }
                        int code = bean.getCode();
                        // Code 0 updates the list, the listed codes go to GetUserApi, other codes
                        // are ignored.
                        switch (code) {
                            case 0:
                                try {
                                    dialog_view.setVisibility(View.GONE);
                                    List<ForumPostBean.DataBean> data = bean.getData();
                                    // page is the parameter, not the field: page 1 replaces the
                                    // list, and any other non-empty page is appended in the order
                                    // responses arrive.
                                    if (page == 1) {
                                        bList.clear();
                                    }
                                    if(data.size()!=0){
                                        bList.addAll(data);
                                    }
                                    // An empty list hides the whole refresh layout and shows
                                    // ll_null instead.
                                    if(bList.size()!=0){
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    }else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                    bAdapter.notifyDataSetChanged();//更新adapter
                                } catch (Exception e) {

                                }
                                break;
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                // The cast requires the fragment's context to be an Activity.
                                GetUserApi.getDelete((Activity) context,1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only the newest failed load-more is undone: field 3 and a failed page 3
                        // set it back to 2, while a failed 3 after the field reached 4 leaves it.
                        // A failed page 1 changes nothing.
                        if (page > 1 && AskListFragment4.this.page == page) {
                            AskListFragment4.this.page--;
                        }
                    }
                });
    }


    /**
     * Reports each resume to the analytics agent, paired with onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(getActivity());
    }
}
