/*
 * Shows a paged list of one-to-one courses for the degree type in typeId, and opens a course's
 * detail screen when its title area is tapped. initData sets everything up. It loads page 1 once
 * the view's queue runs, reloads page 1 one second after a pull-to-refresh, and asks for the next
 * page whenever scrolling stops on the last item. getCourseList sends each request; its callback
 * merges the result into bList, switches between the list and the empty view, and steps page back
 * when a later page fails or comes back empty. page, bList and mIsRefreshing are shared by all
 * these callbacks.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.adapter.V1TutoringListAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class V1HighListFragment extends BaseFragment {


    @BindView(R.id.swipe_refresh_layout_selected)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_selected)
    RecyclerView recy_selected;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;


    /**
     * Every course loaded so far, with pages in request order; it is the list handed to the
     * adapter, and it is emptied only when a page-1 response succeeds.
     */
    private List<v1CourseListBean.DataBean> bList = new ArrayList<>();
    /**
     * Last page number asked for, counting from 1. It is raised before a load-more request and
     * lowered again by the callback if that page brings nothing, so the same page is asked for
     * next time.
     */
    private int page = 1;
    private V1TutoringListAdapter bAdapter;
    private Intent intent;
    /**
     * True only between a pull-to-refresh and its delayed reload; while it is set, touches on the
     * list are swallowed.
     */
    private boolean mIsRefreshing;
    private String typeId;


    public static V1HighListFragment newInstance() {
        return new V1HighListFragment();
    }

    /**
     * typeId is sent as degreeType on every request. It is also kept in the arguments, from which
     * initData() reads it back when the system recreates the fragment; newInstance() leaves it
     * null.
     */
    public V1HighListFragment(String typeId) {
        this.typeId = typeId;

        Log.e("typeId1", typeId + "");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }

    /**
     * Android requires a public no-argument constructor to recreate the fragment; in that case
     * typeId comes only from the arguments.
     */
    public V1HighListFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        //进入页面时默认为刷新状态
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the view's message queue after initData has returned, so the adapter
                // and listeners set below are in place before the first response can arrive.
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getCourseList(page);
                // getCourseList only starts an asynchronous request, so the indicator is switched
                // off here before its response comes back.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });


        bAdapter = new V1TutoringListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    //正在刷新时，屏蔽RecyclerView的触屏事件
                    return true;
                }
                return false;
            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新要执行的方法
                mSwipeRefreshLayout.setRefreshing(true);
                // Set before the delayed reload so the touch listener above blocks taps and
                // scrolls on the list during the wait.
                mIsRefreshing = true;

                //延迟1000ms后重新加载第一页
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The layout field is nulled when the view bindings are cleared, and the
                        // reload runs only while the spinner is still showing.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getCourseList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;

                        }
                    }
                }, 1000);
            }
        });

        //加载更多
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires only when scrolling comes to rest with the adapter's last
                // position visible and at least one child on screen; for example, with 20 items it
                // needs lastVisibleItem to be 19.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int size = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == itemCount - 1 && size > 0) {

                    // page is raised before the request so the callback can compare it with the
                    // page that request carried.
                    page++;

                    getCourseList(page);
                }
            }
        });


    }


    /**
     * Requests page current, ten courses per page, for typeId, with the sign and timeStamp
     * headers. current is captured by the callback, so it can tell a page-1 result (replace) from
     * a later one (append), and it undoes page only if no newer request has changed it since.
     */
    private void getCourseList(final int current) {
        OkGo.<String>get("https://api-service.example:8101/1v1Course/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("degreeType", typeId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();

                        try {
                            // Hidden as soon as a response body arrives and before parsing, so it
                            // stays hidden even if parsing then fails.
                            dialog_view.setVisibility(View.GONE);

                            v1CourseListBean bean = App.gson.fromJson(result, v1CourseListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<v1CourseListBean.DataBean> mList = bean.getData();
                                // A successful page 1, from the first load or a refresh, replaces
                                // the list instead of appending to it.
                                if (current == 1) {
                                    bList.clear();
                                }
                                // An empty page after the first calls setstatus(1) and steps page
                                // back, and a non-empty page calls setstatus(0). An empty first
                                // page leaves only the empty view.
                                if (mList == null || mList.size() == 0) {
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                        // Undone only while page still equals current; if a
                                        // refresh has reset page to 1 in the meantime, it is left
                                        // alone. Example: page went from 2 to 3 and page 3 is
                                        // empty, so page becomes 2 and the next load-more asks for
                                        // 3 again.
                                        if (page == current) {
                                            page--;
                                        }
                                    }
                                } else {
                                    bList.addAll(mList);
                                    bAdapter.setstatus(0);
                                }
                                // Visibility follows the whole list, not this page, so an empty
                                // later page keeps the list showing.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A non-zero code is passed to GetUserApi.setCode together with
                                // the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/1v1Course/list");
                                if (current > 1 && page == current) {
                                    page--;
                                }
                            }

                        } catch (Exception e) {
                            // Reached when the body cannot be parsed or any later step throws;
                            // page is rolled back the same way.
                            if (current > 1 && page == current) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network and HTTP failures roll page back the same way but leave
                        // dialog_view and the list unchanged.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }


    private V1TutoringListAdapter.OnItemClickListener mhItemClickListener = new V1TutoringListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Taps that TotalUtil.isClickAllowed rejects are ignored.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // courseId is sent as a string. A position outside bList, or a failed
                        // launch, ends in the empty catch and does nothing.
                        intent = new Intent(context, V1CourseDetailActivity.class);
                        intent.putExtra("courseId", bList.get(position).getId() + "");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;

            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(getActivity());
    }


}
