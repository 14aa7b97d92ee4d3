/*
 * Shows a paged list of courses of degree type 2, fetched over HTTP, with pull-to-refresh and
 * load-more on scroll. initData first posts the page 1 load so that it runs once the refresh
 * layout is laid out. It then wires the adapter, the touch blocker, the refresh listener and the
 * scroll listener. Every request goes through getBooklist, whose callback uses the requested page
 * to decide whether to replace, append or ignore rows. It moves page forward only when rows
 * arrive, and tapping a row opens the course detail screen with that row's id.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.adapter.TutoringListAdapter;
import com.dravera.examination.Home_UI.bean.v1CourseListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MilitaryAcademyListFragment extends BaseFragment {
    /**
     * The callback clears and refills this same list object and never replaces it, then notifies
     * the adapter that was built with it.
     */
    private List<v1CourseListBean.DataBean> bList = new ArrayList<>();
    private TutoringListAdapter bAdapter;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//加载进度条
    /**
     * The last page that brought rows. Only pull-to-refresh resets it to 1; when the list comes to
     * rest on its last item the page after it is requested.
     */
    private int page = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;
    /**
     * True only while a pull-to-refresh waits out its one-second delay; the touch listener
     * swallows touches on the list during that time.
     */
    private boolean mIsRefreshing;
    private LinearLayout ll_null;

    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = view.findViewById(R.id.recy_selected);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));//设置刷新时转动的颜色

        // Posting defers the first load until the layout is attached. setRefreshing(false) runs
        // right after the request is queued, because getBooklist returns before the response
        // arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new TutoringListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;//正在刷新的时候，禁止滚动事件
                }
                return false;
            }
        });

        // Pull-to-refresh waits one second and then reloads only if the spinner is still showing,
        // so a refresh cancelled in the meantime does nothing.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Resetting page here also steers the scroll listener: until the reply
                            // comes, load-more asks for page 2. Page 1 makes the callback drop the
                            // old rows.
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1 * 1000);
            }
        });
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


                //newState ：SCROLL_STATE_IDLE停滞状态  SCROLL_STATE_DRAGGING 滑动状态，手指按着 SCROLL_STATE_SETTLING手指抬起，惯性滑动
                //得到当前显示的最后一个item的位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemSize = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //判断lastVisibleItemPosition是否是最后一个item的索引
                int childCount = recyclerView.getChildCount(); //当前界面显示的条目个数
                // Load-more fires when scrolling stops with the last adapter item visible.
                // Example: with 10 rows, last visible position 9 equals 10 - 1, so page + 1 is
                // requested. childCount > 0 keeps an empty list from matching, where NO_POSITION
                // (-1) would equal 0 - 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (lastItemSize - 1) && childCount > 0) {
                    // page is not advanced here; it moves only when rows come back, so an empty or
                    // failed page is asked for again at the next stop at the bottom.
                    getBooklist(page + 1);//加载下一页
                }
            }
        });
    }

    /**
     * Requests page i with size 10. The callback reads i, the page that was requested, to decide
     * whether to start the list over.
     */
    private void getBooklist(final int i) {
        // sign and timeStamp are read from HttpUrl's static fields as they stand when the request
        // is built.
        OkGo.<String>get("https://api.learning.example:8181/exam/1v1Course/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("degreeType", "2")
                .params("page", i + "")
                .params("size", "10")

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("v1CourseList2", json.toString());
                        Gson gs = new Gson();
                        // Exceptions inside this try, such as malformed JSON or a reply without a
                        // data list, are dropped, and the stored rows and page stay as they were.
                        try {
                            v1CourseListBean bean = gs.fromJson(json, v1CourseListBean.class);
                            // A non-zero code shows the server's msg for 3 seconds and leaves the
                            // list and page untouched.
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            } else {
                                dialog_view.setVisibility(View.GONE);
                                List<v1CourseListBean.DataBean> dataBeanList = bean.getData();
                                // Rows are taken only for page 1 or a page beyond the last stored
                                // one, which drops repeated or late replies. Example: page is 3,
                                // so a late reply for 3 fails 3 > 3 and is ignored, while a reply
                                // for 4 sets page to 4 and appends. An empty reply changes neither
                                // page nor rows.
                                if (dataBeanList.size() != 0 && (i == 1 || i > page)) {
                                    page = i;
                                    if (i == 1) {
                                        // Page 1 replaces the list, so a refresh does not
                                        // duplicate rows.
                                        bList.clear();
                                    }
                                    bList.addAll(dataBeanList);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // Visibility follows the whole stored list, not this reply. An
                                // empty later page, or an empty refresh that kept the old rows,
                                // leaves the list shown; only an empty list swaps in ll_null.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }

                        } catch (Exception e) {

                        }
                    }

                });

    }

    /**
     * Only taps on a view with id ll_tit open the detail screen, passing the row's id as the
     * string extra courseId. A position outside bList throws and is swallowed.
     */
    private TutoringListAdapter.OnItemClickListener mhItemClickListener = new TutoringListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // Continues only when TotalUtil.isClickAllowed() returns true; any other tap is dropped.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (view.getId() == R.id.ll_tit) {
                try {
                    intent = new Intent(context, TutoringDetailActivity.class);
                    intent.putExtra("courseId", "" + bList.get(position).getId());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reports page start and end to the Umeng analytics agent along with the host activity;
        // onPause mirrors this call.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
