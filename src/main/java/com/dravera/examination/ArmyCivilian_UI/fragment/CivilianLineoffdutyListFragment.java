/*
 * Shows a paged list of classes for one class type, fetched from the /class/list endpoint ten at a
 * time into bList, which backs a RecyclerView adapter. initData restores type and requestModel
 * from the arguments and starts the first fetch. It then wires pull-to-refresh, which goes back to
 * page 1, and a scroll listener that asks for the next page once the last row is reached.
 * getBooklist's callback clears bList for page 1 or appends to it otherwise, and swaps between the
 * list and the empty view. Tapping a row opens ClassDetailActivity with that class's id.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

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
import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyCivilian_UI.adapter.ClassListAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianLineoffdutyListFragment extends BaseFragment {
    private Intent intent;
    private LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    // 是否正在刷新
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    /**
     * This is the list handed to bAdapter; getBooklist only clears or extends it in place before
     * calling notifyDataSetChanged.
     */
    private List<classListBean.DataBean> bList = new ArrayList<classListBean.DataBean>();
    private ClassListAdapter bAdapter;
    /**
     * 1-based index of the last page requested; refresh resets it to 1 and the scroll listener
     * increments it before each load-more request.
     */
    private int page = 1;
    private String type;
    /**
     * Analytics model name; it stays "written_quality" unless the type is "1" or "2".
     */
    private String requestModel = "written_quality";
    public CivilianLineoffdutyListFragment() {

    }

    /**
     * type must not be null, because equals is called on it. The same value is later sent as the
     * "type" request parameter. type and requestModel are also kept in the arguments, from which
     * initData reads them back when the system recreates the fragment.
     */
    public CivilianLineoffdutyListFragment(String type) {
        this.type = type;
        if (type.equals("1")){
            requestModel = "written_class";
        }else if (type.equals("2")){
            requestModel = "interview_class";
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("requestModel", requestModel);
        setArguments(args);
    }

    /**
     * Sets no arguments, so type stays null, requests send the text "null" as type, and
     * requestModel keeps its default.
     */
    public static CivilianLineoffdutyListFragment newInstance() {
        return new CivilianLineoffdutyListFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_selected = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        // Arguments take precedence because the system recreates fragments through the no-argument
        // constructor, which sets neither field.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            requestModel = getArguments().getString("requestModel");
        }
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        //这句话是为了，第一次进入页面的时候显示加载进度条
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                // page is still 1 here, so the response replaces bList rather than appending to
                // it.
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new ClassListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true swallows every touch while mIsRefreshing is set, so the list cannot be
        // dragged during the one-second refresh delay.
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
                // The reload runs 1000 ms later; the isRefreshing check skips it if the spinner
                // has already been stopped or the layout reference is gone.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Resetting page makes the callback clear bList before it adds the
                            // first page again.
                            page = 1;
                            getBooklist(page);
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
                // 计算内容数量
                int itemCount = recyclerView.getAdapter().getItemCount();

                int pos = layoutManager.findLastVisibleItemPosition();

                int childCount = recyclerView.getChildCount();

                // Example: with 10 rows loaded, itemCount is 10, so when scrolling stops with
                // position 9 visible, page goes from 1 to 2 and the reply is appended. With no
                // rows, the last visible position is -1, which equals itemCount - 1, so childCount
                // > 0 is the only check that stops a request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && pos == (itemCount - 1) && childCount > 0 ) {

                    page++;

                    getBooklist(page);

                }
            }
        });

        BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel,"");
    }


    /**
     * 获取列表
     *
     * @param current
     */
    private void getBooklist(int current) {
        // Signed with the sign, source and timeStamp headers; type and the 1-based page go as
        // query parameters, with a fixed size of 10.
        OkGo.<String>get("https://api.service.example:8101/class/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", "" + type)
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("classList", json.toString());
                        try {
                            // The loading overlay bound by the view binding is hidden on any
                            // successful reply, before the body is parsed.
                            dialog_view.setVisibility(View.GONE);
                            classListBean bean = App.gson.fromJson(json, classListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<classListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list and later pages append; a null or empty
                                // page adds nothing.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);
                                }
                                bAdapter.notifyDataSetChanged();
                                // Example: a first page with no data clears bList, so the refresh
                                // layout is hidden and ll_null is shown.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Non-zero codes go to GetUserApi.setCode with the message and the
                                // path; the list is left untouched.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/class/list");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Only taps on the R.id.ll_tit view are handled, and position indexes bList directly.
     */
    private ClassListAdapter.OnItemClickListener mhItemClickListener = new ClassListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            switch (v.getId()) {

                case R.id.ll_tit:
                    // An out-of-range position or any other exception is swallowed, and nothing
                    // opens.
                    try {
                        if (bList.size() > 0) {
                            // The id is turned into text before the emptiness check; that same
                            // text is sent as the classId extra and in the click log.
                            if (!StringUtils.isEmpty(String.valueOf(bList.get(position).getId()))) {
                                intent = new Intent(context, ClassDetailActivity.class);
                                intent.putExtra("classId", bList.get(position).getId() + "");
                                intent.putExtra("from", "book_list");
                                startActivity(intent);

                                BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel,""+bList.get(position).getId());
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }

    };

    /**
     * umeng
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's visible period to the Umeng analytics agent; it pairs with the
        // call in onPause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_list;
    }

}
