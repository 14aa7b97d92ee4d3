/*
 * Shows a paged list of classes of one type, passed in the "type" extra, in a pull-to-refresh
 * RecyclerView, and opens ClassDetailActivity for a tapped row. init wires the toolbar, adapter
 * and listeners, then loads page 1. Pull-to-refresh reloads page 1 after a one-second delay, and
 * scrolling to the last row requests the next page. Every load goes through getBooklist, whose
 * callback merges results into bList, the list the adapter renders, and moves page forward only
 * when a page brings rows. mIsRefreshing blocks touches during a refresh, and mIsLoading blocks
 * duplicate load-more requests.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.ClassListAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ClassListActivity extends BaseAcitivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;


    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private ClassListAdapter bAdapter;
    /**
     * Backing list shared by reference with bAdapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<classListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * True from a pull gesture until its delayed reload is sent; while set, touches on the list
     * are consumed.
     */
    private boolean mIsRefreshing;
    /**
     * Set by the scroll listener before a load-more request and cleared in onFinish, so only one
     * such request runs at a time.
     */
    private boolean mIsLoading;
    /**
     * Last page that returned rows; load-more always asks for page + 1.
     */
    private int page = 1;
    private Intent intent;
    private String type;

    public ClassListActivity() {
    }


    /**
     * Puts no extras, so type and title are null in init: the title shows the text "null" and the
     * request is built with a null type.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ClassListActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Prefixing "" turns a missing title into the text "null" rather than throwing.
        tvToolBarTitle.setText("" + title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Systemutils.isAppAlive reports false, the back arrow opens MainActivity with
                // 0 and closes this screen; otherwise it acts as a normal back press.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }

            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));

        // Posting defers the first load until the layout is attached. setRefreshing(false) runs
        // right after the asynchronous request is sent, so the spinner shows only briefly and not
        // for the length of the request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getBooklist(page);

                mSwipeRefreshLayout.setRefreshing(false);

            }
        });

        // The posted load runs only after init returns, so the adapter and its list exist before
        // any response arrives.
        bAdapter = new ClassListAdapter(context, bList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);// 布局管理器。

        recy_video_list.setLayoutManager(layoutManager1);// 设置布局管理器
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the touch, so the list cannot be scrolled or tapped while a pull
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

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs one second after the gesture and only if the spinner is still
                // shown, so a refresh cleared in the meantime is dropped.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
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
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Fires only when scrolling stops with the adapter's last item visible and at
                // least one child laid out and no next-page request pending. page only advances
                // once the next page returns data.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == itemCount - 1 && childCount > 0 && !mIsLoading) {
                    /**加载更多*/
                    mIsLoading = true;
                    // Example: with page 2 loaded this asks for page 3; if page 3 comes back
                    // empty, page stays 2 and the next stop at the bottom asks for page 3 again.
                    getBooklist(page + 1);
                }
            }
        });

    }


    /**
     * 获取课程列表
     */
    private void getBooklist(int current) {
        // Each request carries the sign, source and timeStamp headers and asks for ten rows of the
        // current type.
        OkGo.<String>get("https://api-service.example:8101/class/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", "" + TimeUtil.dateToStamp())
                .params("type", type)
                .params("page", current + "")
                .params("size", 10 + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("classList", json.toString());
                        try {
                            // A parse failure or a null bean lands in the empty catch below,
                            // leaving bList and the views unchanged.
                            classListBean teachListBean = App.gson.fromJson(json, classListBean.class);
                            int code = teachListBean.getCode();
                            if (code == 0) {
                                List<classListBean.DataBean> jiaocaiList = teachListBean.getData();
                                // Page 1 replaces the list; later pages append to it.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (jiaocaiList != null && jiaocaiList.size() != 0) {
                                    bList.addAll(jiaocaiList);
                                    page = current;
                                }
                                bAdapter.notifyDataSetChanged();
                                // An empty list hides the refresh layout and shows ll_null
                                // instead, as when page 1 returns no rows.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A non-zero code is handed to GetUserApi.setCode with the message
                                // and request path, and the list is left as it was.
                                GetUserApi.setCode(context, code, teachListBean.getMsg(), "/class/list");
                            }

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFinish() {
                        // Only load-more requests, for page 2 and up, set mIsLoading, so only they
                        // clear it here.
                        if (current > 1) {
                            mIsLoading = false;
                        }
                    }
                });

    }

    //监听事件
    private ClassListAdapter.OnItemClickListener mhItemClickListener = new ClassListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            // Only taps on the ll_tit view open the detail screen; other ids do nothing.
            switch (v.getId()) {

                case R.id.ll_tit:
                    try {

                        // The class id goes as a string extra with from set to book_list; an
                        // exception such as an out-of-range position is swallowed by the catch.
                        if (bList.size() > 0 && (!StringUtils.isEmpty(bList.get(position).getId() + ""))) {
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("classId", "" + bList.get(position).getId());
                            intent.putExtra("from", "book_list");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }

                    break;


            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page's start and end to Umeng analytics, paired with onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    @Override
    public int getLayoutId() {
        // The view ids bound above must exist in activity_teach_list.
        return R.layout.activity_teach_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }
}
