/*
 * Shows a pull-to-refresh, paged list of courses from the 1v1Course list endpoint, filtered by
 * typeId, and opens the course detail screen when an item's title area is tapped. initData sets up
 * the adapter over bList and a touch guard. It also sets a refresh that reloads page 1 after 1000
 * ms and a scroll listener that asks for the next page when scrolling stops on the last item.
 * getCourseList sends typeId as degreeType with page and a size of 10. Its callback replaces bList
 * on page 1, appends later pages, redraws the adapter, and steps page back when a later page fails
 * or is empty so it is asked for again.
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
import com.dravera.examination.ArmyExamination_UI.adapter.V1HomeAdapter2;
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

public class V1CourseListFragment extends BaseFragment {

    /**
     * Filled by ButterKnife from the layout returned by getLayoutId. After unbind they can be
     * null, which is why the delayed refresh checks mSwipeRefreshLayout first.
     */
    @BindView(R.id.swipe_refresh_layout_selected)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_selected)
    RecyclerView recy_selected;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    private V1HomeAdapter2 bAdapter;
    /**
     * Handed to the adapter in initData and only changed in place by clear and addAll, so the
     * adapter and the click listener read the same items by position.
     */
    private List<v1CourseListBean.DataBean> bList = new ArrayList<>();
    /**
     * The 1-based number of the last page requested. It is raised before a load-more request and
     * lowered when that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * True only between a pull and the reload 1000 ms later, and while it is true every touch on
     * the list is swallowed.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    /**
     * Sent as degreeType. It stays null when built through newInstance() or the no-arg
     * constructor, and getCourseList() sends the request anyway.
     */
    private String typeId;

    public V1CourseListFragment() {

    }
    /**
     * Keeps typeId only in the field. Unlike HomeVideoFragment4, it puts nothing in the arguments.
     */
    public V1CourseListFragment(String typeId) {
            this.typeId=typeId;
        Log.e("typeId1", "" + typeId);
    }


    public static V1CourseListFragment newInstance() {
        return new V1CourseListFragment();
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
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting queues the first load until after initData has returned, so bAdapter is already
        // built when the reply arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getCourseList(page);
                // The request is asynchronous, so the spinner is hidden right after it is sent,
                // not when the reply comes.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new V1HomeAdapter2(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);


        //当前处于刷新状态，直接return
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is pending.
                if(mIsRefreshing){return true;}else{return false;}
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        // After the 1000 ms delay the reload is skipped if the view was unbound or
                        // the spinner was stopped in the meantime.
                        if(mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()){
                            page = 1;
                            getCourseList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false ;
                        }
                    }
                }, 1000 ) ;
            }
        });

        //设置滑动监听
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // With 10 items loaded, positions run from 0 to 9. When scrolling stops with
                // position 9 visible, 9 == 10 - 1 holds and page 2 is requested. The childCount >
                // 0 check stops an empty list, where both sides are -1, from asking for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1) && childCount > 0) {
                    page++;
                    getCourseList(page);
                }


            }
        });

    }

    private V1HomeAdapter2.OnItemClickListener mhItemClickListener = new V1HomeAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps reported for the ll_tit view open the detail screen, which is passed the
            // item's id as the string extra courseId. Any exception, such as a position past the
            // end of bList, is swallowed.
            if(view.getId()==R.id.ll_tit){
                try {
                    intent=new Intent(context, V1CourseDetailActivity.class);
                    intent.putExtra("courseId", "" + bList.get(position).getId());
                    startActivity(intent);
                }catch (Exception ignored){}
            }
        }
    };



    private void getCourseList(final int current) {
        // Sent even when typeId is null. The sign and timeStamp headers are computed for each
        // request, and size is fixed at 10 items per page.
        OkGo.<String>get("https://api.example:8101/1v1Course/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("degreeType", typeId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        try {
                            // The loading view is hidden before parsing, so it goes away for error
                            // codes too.
                            dialog_view.setVisibility(View.GONE);
                            v1CourseListBean bean = App.gson.fromJson(s, v1CourseListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<v1CourseListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list, which is how both the first load and a
                                // refresh drop the old items.
                                if (current == 1) {
                                    bList.clear();
                                }
                                // A null or empty page adds nothing, but page 1 has already
                                // cleared the list; a later one steps page back.
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);

                                } else if (current > 1 && page == current) {
                                    page--;
                                }
                                // Runs for every zero-code reply, so a page 1 that emptied the
                                // list is redrawn as empty too.
                                bAdapter.notifyDataSetChanged();

                                // Shows the list when it holds anything; otherwise the ll_null
                                // view takes its place.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code is passed to GetUserApi.setCode along with the
                                // server message and the endpoint path. The page step is undone
                                // only if no newer request has moved page on.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/1v1Course/list");
                                if (current > 1 && page == current) {
                                    page--;
                                }
                            }
                        } catch (Exception ignored) {
                            // A body Gson cannot read, or reads as null, ends here and undoes the
                            // page step in the same way.
                            if (current > 1 && page == current) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP failure only the page step is undone; dialog_view
                        // is not touched here.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }


    /**
     * Reports this screen's resume to the Umeng analytics SDK, paired with the matching call in
     * onPause.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
