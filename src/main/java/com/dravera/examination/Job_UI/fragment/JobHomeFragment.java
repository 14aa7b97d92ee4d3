/*
 * Shows a paged list of jobs fetched from the server, with pull-to-refresh and loading of the next
 * page when the list comes to rest at its last item. The same headers (sign, source, timeStamp)
 * are sent on both GET requests. initData wires everything and fetches a config entry whose data
 * is an image address shown on iv_icon, a button that opens login or the employment application.
 * getJobList reads the shared page field, writes results into bList and tells the adapter to
 * redraw. onResume and onPause open and close an analytics session.
 */
package com.dravera.examination.Job_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Job_UI.activity.EmploymentApplyActivity;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Job_UI.adapter.JobListAdapter;
import com.dravera.examination.Job_UI.bean.jobListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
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

public class JobHomeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;//swipelayout
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * True only during the one-second delay of a pull-to-refresh; while true the list's touch
     * listener swallows every touch.
     */
    private boolean mIsRefreshing;
    /**
     * Rows shown by the list; passed to the adapter in initData, then cleared or appended by
     * getJobList before each notifyDataSetChanged.
     */
    private List<jobListBean.DataBean> bList = new ArrayList<>();
    /**
     * One-based page number sent to /job/list. Refresh resets it to 1 and reaching the bottom adds
     * 1. onSuccess checks the value current when the response arrives to decide whether to clear
     * bList.
     */
    private int page = 1;
    private JobListAdapter bAdapter;
    private int current = 0;
    /**
     * Reused by both click handlers for the activity they start.
     */
    private Intent intent;

    public JobHomeFragment() {

    }
    private String json;
    /**
     * Stores and logs the given string; newInstance uses the no-argument constructor, so json
     * stays null there.
     */
    public JobHomeFragment(String json) {
        this.json=json;
        Log.e("json6",json+"--");
    }



    public static JobHomeFragment newInstance() {
        return new JobHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_job;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Records a view of the job home screen before any data loads.
        BaseAcitivity.postXyAppLog(context,"home","home","job","home","");
        getbanner();
        //设置颜色主题
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted, so initData finishes (and bAdapter is assigned) before the first request is
        // sent. getJobList only enqueues the request, so the spinner is turned off before any
        // result arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getJobList();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new JobListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the event, so the list can't be scrolled or tapped while a
        // refresh is pending.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        /**
         * 当整个头部都拉下来了的时候就会触发这个方法
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on for 1000 ms before the reload. The runnable checks the
                // layout still exists and is still refreshing, so a refresh stopped during the
                // wait sends no request.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getJobList();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling stops with the last adapter position
                // visible. With 10 rows, last visible 9 equals 10 - 1, so page becomes 2 and is
                // requested. On an empty list both sides are -1, and the childCount > 0 test stops
                // a request.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获得正在展示的最后一个Item的位置
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //到底部了
                int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
                //当前屏幕显示的个数
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount && childCount > 0) {
                    // Each stop at the bottom asks for the following page, whatever the previous
                    // page returned.
                    page++;
                    getJobList();
                }
            }
        });
        //就业申请
        iv_icon.setVisibility(View.VISIBLE);
        iv_icon.setOnClickListener(this);

    }


    /**
     * Only a tap on the view with id ll_tit acts. It opens the job detail with the row's id as a
     * string extra "jobId" and logs that id. An exception, such as a position outside bList, is
     * swallowed.
     */
    private JobListAdapter.OnItemClickListener mhItemClickListener = new JobListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        intent = new Intent(context, JobDetailActivity.class);
                        intent.putExtra("jobId", "" + bList.get(position).getId());
                        startActivity(intent);
                        BaseAcitivity.postXyAppLog(context,"home","home","job","home",""+bList.get(position).getId());
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                // An empty access token sends the user to login; otherwise the employment
                // application screen opens.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(context, EmploymentApplyActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
    //广告栏的数据
    private void getbanner(){
        // Requests config entry id 126. Code 0 means getData holds an image address loaded into
        // iv_icon. Any other code goes to GetUserApi.setCode with the message and path. Parse
        // errors and network errors leave the icon unchanged.
        GetRequest<String> request = OkGo.get("https://api-service.example:8101/common/config");
        request.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        request.params("id", "126");
        request .execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                String s = response.body();
                Log.e("configId126", s.toString());
                try {
                    TongBean bean = App.gson.fromJson(s, TongBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        String data = bean.getData();
                        ImageUtils.LoadImgWith(context, data, iv_icon);
                    }else{
                        GetUserApi.setCode(context,code,bean.getMsg(),"/common/config");
                    }
                } catch (Exception e) {

                }
            }
            @Override
            public void onError(final Response<String> response) {

            }
        });
    }


    /**
     * 获取职位列表
     */
    private void getJobList() {
        // Requests one page of 10 jobs for the current page value.
        GetRequest<String> request = OkGo.get("https://api-service.example:8101/job/list");
        request.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        request.params("page", "" + page)
                .params("size", "10")
                ;
        request .execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                String s = response.body();
                Log.e("jobList", s.toString());
                try {
                    jobListBean bean = App.gson.fromJson(s, jobListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<jobListBean.DataBean> data = bean.getData();
                        // Page 1 replaces the list; later pages append, and an empty or null page
                        // adds nothing.
                        if (page == 1) {
                            bList.clear();
                        }
                        if (data != null && data.size() != 0) {
                            bList.addAll(data);
                        }
                        // With no rows, the refresh layout and list are hidden and ll_null is
                        // shown instead.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        bAdapter.notifyDataSetChanged();
                    }else{
                        GetUserApi.setCode(context,code,bean.getMsg(),"/job/list");
                    }
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * Starts the analytics session for the host activity; onPause below ends it.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
