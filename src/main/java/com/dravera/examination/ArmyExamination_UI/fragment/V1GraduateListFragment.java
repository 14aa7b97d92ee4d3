/*
 * Shows a paged list of courses for one typeId, sent to the list endpoint as degreeType, ten rows
 * per page. initData loads page 1, a pull-to-refresh reloads page 1 after a one-second delay, and
 * stopping a scroll on the last row asks for the next page. getCourseList replaces bList for page
 * 1 and appends to it otherwise, then shows either the list or ll_null. page is shared by these
 * paths: scrolling advances it, and a failed or empty later page steps it back. Tapping a row
 * opens V1CourseDetailActivity for that course.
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
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class V1GraduateListFragment extends BaseFragment {
    /**
     * True only between a pull-to-refresh and its delayed reload; while set, the touch listener
     * consumes touches on the list.
     */
    private boolean mIsRefreshing;
    @BindView(R.id.recy_selected)
    RecyclerView recy_selected;
    @BindView(R.id.swipe_refresh_layout_selected)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private Intent intent;
    private List<v1CourseListBean.DataBean> bList = new ArrayList<>();
    private V1TutoringListAdapter bAdapter;
    private String typeId;
    /**
     * Number of the last page requested. A failure steps it back only while it still equals the
     * failed request's page, so a request made later is not undone by an older reply.
     */
    private int page = 1;

    public V1GraduateListFragment() {
    }

    /**
     * typeId is sent as degreeType. It is also kept in the arguments, from which initData() reads
     * it back when the system recreates the fragment; newInstance leaves it null.
     */
    public V1GraduateListFragment(String typeId) {
        this.typeId = typeId;
        Log.e("typeId1", typeId + "");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }


    public static V1GraduateListFragment newInstance() {
        return new V1GraduateListFragment();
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
        // As in the courseId constructor, arguments override the field; newInstance gives none, so
        // typeId stays null there.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // The posted Runnable runs after initData returns, when bAdapter is already set. The
        // spinner is switched off as soon as the request is sent, not when it answers.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getCourseList(page);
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
                    return true;//拦截事件
                }
                return false;
            }
        });
        //设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms and runs only if the layout still exists and is still
                // refreshing; unbind sets mSwipeRefreshLayout to null.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // This is the item count, so the last index is one less: with 10 rows, a last
                // visible position of 9 triggers page 2. With no rows both values are -1, and the
                // childCount check below stops a request in that case.
                int lastItemPosition = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The next page is requested only when scrolling stops with the last row
                    // visible. page is advanced before the request, so with pages 1 and 2 loaded
                    // the call asks for 3; a request that fails or an empty page steps it back.
                    if (lastVisibleItemPosition == lastItemPosition - 1 && childCount > 0) {
                        page++;
                        getCourseList(page);
                    }
                }
            }
        });
    }

    private void getCourseList(final int current) {
        // page and size are sent as strings; size stays 10 on every call.
        OkGo.<String>get("https://api-service.example:8101/1v1Course/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("degreeType", typeId)
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        try {
                            // Hidden on every successful response, before the body is parsed.
                            dialog_view.setVisibility(View.GONE);
                            v1CourseListBean mbean = App.gson.fromJson(s, v1CourseListBean.class);
                            int code = mbean.getCode();
                            if (code == 0) {
                                List<v1CourseListBean.DataBean> valueslist = mbean.getData();
                                // Page 1 clears first, so a refresh replaces the rows instead of
                                // adding duplicates.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (valueslist != null && valueslist.size() != 0) {
                                    bList.addAll(valueslist);
                                    bAdapter.setstatus(0);
                                } else {
                                    // Status 1 is set only for an empty page after the first, which
                                    // also steps page back. An empty page 1 leaves the adapter
                                    // status unchanged.
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                        if (page == current) {
                                            page--;
                                        }
                                    }
                                }
                                // Decided by the whole of bList, not by this page: an empty page 3
                                // after 20 rows keeps the list visible.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // The code, message and endpoint path go to GetUserApi; the rows
                                // already shown stay.
                                GetUserApi.setCode(context, code, mbean.getMsg(), "/1v1Course/list");
                                // Same rollback as for an empty page, so a later scroll asks for
                                // this page again.
                                if (current > 1 && page == current) {
                                    page--;
                                }
                            }
                        } catch (Exception e) {
                            if (current > 1 && page == current) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or server error rolls page back under the same rule.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }


    private V1TutoringListAdapter.OnItemClickListener mhItemClickListener = new V1TutoringListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {
            switch ((v.getId())) {
                case R.id.ll_tit:
                    try {
                        intent = new Intent(context, V1CourseDetailActivity.class);
                        // The id is turned into a string before it is put in the intent.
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
        // Umeng analytics is told about resume and pause in matching pairs.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());

    }
}
