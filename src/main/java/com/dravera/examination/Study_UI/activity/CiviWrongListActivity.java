/*
 * Lists the user's wrong-answer questions for one category and opens a question's detail screen on
 * tap. init picks the toolbar title from the "type" extra, connects the adapter to bList and loads
 * page 1. Pull-to-refresh reloads page 1 after a one-second delay, and scrolling to the last row
 * at rest requests the next page. getBooklist appends each successful page to bList, clearing it
 * first when the page field is 1, and switches between the list and the empty view. The page field
 * is shared by all three triggers.
 */
package com.dravera.examination.Study_UI.activity;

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
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.RecordListAdapter3;
import com.dravera.examination.Study_UI.bean.studyWrongListBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CiviWrongListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;//标题

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    @BindView(R.id.ll_null)
    LinearLayout ll_null;


    private RecordListAdapter3 bAdapter;
    /**
     * Rows shown by the adapter; click positions from the adapter index into this list.
     */
    private List<studyWrongListBean.DataBean> bList = new ArrayList<>();
    /**
     * True from the start of a pull-to-refresh until its delayed reload has been sent; while true,
     * the list consumes touches.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    private Context context = this;
    /**
     * Next page to request, starting at 1; the scroll listener increments it and refresh resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Sent as the type parameter; when the extra is missing it is null and goes out as the text
     * "null".
     */
    private String type;
    private String title;


    public static void start(Context context) {
        Intent intent = new Intent(context, CiviWrongListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing "type" and unknown values fall back to the general title.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            title = "错题记录";
        } else if (type.equals("1")) {
            title = "专业课错题";
        } else if (type.equals("2")) {
            title = "公共课错题";
        } else if (type.equals("3")) {
            title = "技能岗错题";
        }else if (type.equals("4")) {
            title = "技能岗专业课错题";
        }else if (type.equals("6")) {
            title = "生长军官错题";
        }else if (type.equals("7")) {
            title = "军士错题";
        }else if (type.equals("9")) {
            title = "本科提干错题";
        }else if (type.equals("8")) {
            title = "军士专升本错题";
        } else {
            title = "错题记录";
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 不显示程序的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // The request is asynchronous, so setRefreshing(false) runs right after the first page is
        // requested, not when its response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The adapter is created with bList, which getBooklist later adds to before it calls
        // notifyDataSetChanged.
        bAdapter = new RecordListAdapter3(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is pending.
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
                // After 1000 ms, the reload runs only if the layout still exists and is still
                // refreshing; page is reset to 1 so that the response clears the list before
                // adding rows.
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
                //已经加载出来的Item的数量
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //最后一个可见Item的下标
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Loads more when scrolling stops with the last item on screen. With 10 rows
                // loaded, totalItemCount is 10 and lastVisibleItem 9 equals 10 - 1, so page moves
                // from 1 to 2. The increment happens before the request, whatever its result.
                if ((newState == RecyclerView.SCROLL_STATE_IDLE) && (lastVisibleItem == totalItemCount - 1) && (visibleItemCount > 0)) {
                    page = page + 1;
                    getBooklist(page);
                }

            }
        });
    }

    private void getBooklist(final int current) {
        // Requests pages of 10 rows for the current type, with the same signed headers as the
        // detail screen.
        OkGo.<String>get("https://api-service.example:8101/study/wrong/list/v2")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", type + "")
                .params("page", current + "")
                .params("size", 10 + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("studyWrongList", current + "--" + json.toString());
                        try {
                            final studyWrongListBean bean = App.gson.fromJson(json, studyWrongListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // Tests the page field, not current, as it stands when this
                                // response arrives.
                                if (page == 1) {
                                    bList.clear();
                                }
                                List<studyWrongListBean.DataBean> data = bean.getData();
                                // An empty page adds nothing and skips the notify, but the
                                // empty-view check below still runs.
                                if (data.size() != 0) {
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }


                                // Visibility depends on the total list, so the empty view appears
                                // only when no rows are loaded at all.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // Non-zero codes go to GetUserApi.setCode with the endpoint path,
                                // and the list and views are left unchanged.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/study/wrong/list/v2");
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }

    private RecordListAdapter3.OnItemClickListener mhItemClickListener = new RecordListAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // When TotalUtil.isClickAllowed() returns false, the tap is dropped.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Only taps on the ll_tit view open the detail screen; the question id is sent as the
            // "questionId" string extra that CiviWrongInfoActivity reads.
            switch (view.getId()) {
                case R.id.ll_tit:
                    // A position outside bList makes get throw, and the catch drops that tap.
                    try {
                        intent = new Intent(context, CiviWrongInfoActivity.class);
                        intent.putExtra("questionId", "" +bList.get(position).getQuestionId());
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the toolbar, list, refresh and empty-view ids bound above.
        return R.layout.activity_testrecord_list;
    }
}
