/*
 * Lists past exam papers of one category, page by page. The "type" extra picks the toolbar title
 * and the analytics label and is sent with each request. getBooklist asks for page `page` with ten
 * items; page 1 replaces bList, and later pages are appended. Pull-to-refresh resets to page 1
 * after a one-second delay, and stopping on the last row loads the next page. Tapping a row's
 * ll_tit either opens login or stores the paper id, clears the saved record and answers, and opens
 * CiviPaperInfoActivity.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.dravera.examination.ArmyCivilian_UI.adapter.PaperListAdapter2;
import com.dravera.examination.ArmyCivilian_UI.bean.paperListBean2;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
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

/**
 * 试卷的页面
 */
public class CiviYearsTruthListActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Reused by the item click listener to open the paper detail screen.
     */
    private Intent intent;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Hidden by each successful list reply before the body is parsed, whatever the reply code.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private String title ;
    private PaperListAdapter2 bAdapter;
    /**
     * Shared with bAdapter, which displays it; getBooklist clears or appends to this same
     * instance.
     */
    private List<paperListBean2.DataBean> bList = new ArrayList<>();
    /**
     * True from the start of a pull-to-refresh until its delayed reload is sent; the touch
     * listener blocks list touches while it is set.
     */
    private boolean mIsRefreshing;

    public static void start(Context context) {
        Intent intent = new Intent(context, CiviYearsTruthListActivity.class);
        context.startActivity(intent);
    }

    private Context context = this;
    /**
     * 1-based page number sent with each request; reset to 1 on refresh and raised by one on each
     * load-more.
     */
    private int page = 1;
    /**
     * Replaced in init by the "type" extra, which is null when missing, as with start(); the
     * request then sends "null".
     */
    private String type = "1";
    private String requestModel = "";

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Maps the type to a title and an analytics label, e.g. "2" gives 公共科目真题 and
        // question_public. Any other value, null included, gives 真题列表 and leaves requestModel
        // empty.
        if ("1".equals(type)) {
            title = "专业科目真题";
            requestModel = "question_paper";
        } else if ("2".equals(type)) {
            title = "公共科目真题";
            requestModel = "question_public";
        }else if ("3".equals(type)) {
            title = "技能岗真题";
            requestModel = "question_skill";
        }else {
            title = "真题列表";
        }
        toolbar_title.setText(title);
        setSupportActionBar(toolbar);
        // Applied again because setSupportActionBar replaces the action bar configured above.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored record id before leaving through the toolbar arrow.
                TotalUtil.setrecordId(context, "");
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after the layout is attached. The indicator is switched
        // off right after, because getBooklist only queues the request and returns at once.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new PaperListAdapter2(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event){
                // Returning true consumes the touch, so scrolling and row taps are blocked during
                // a refresh.
                if (mIsRefreshing){
                    return true;
                }else {
                    return false;
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Reloads only if the indicator is still showing after the 1000 ms delay.
                        // With page set to 1, the reply clears bList before adding the new items.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads the next page once scrolling stops with the last row visible; e.g. ten
                // rows with the last visible at position 9 = 10 - 1 request page 2. An empty page
                // adds nothing, yet page has still advanced.
                if (recyclerView.getChildCount() > 0
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == count - 1) {
                            page++;
                            getBooklist();
                }
            }
        });
        //页面统计
        BaseAcitivity.postXyAppLog(context,"home","home","civil",requestModel,"");
    }

    private PaperListAdapter2.OnItemClickListener mhItemClickListener = new PaperListAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        // The size check keeps a tap on an empty list from reaching bList.get.
                        if (bList.size() > 0) {
                            // With no stored access token, the login screen opens and the paper is
                            // not opened.
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                LoginActivity.start(context);
                            } else {
                                // Resets the stored record id and answer list and saves the new
                                // paper id before opening it, so the next screen starts fresh for
                                // this paper.
                                TotalUtil.setrecordId(context,"");
                                String id = bList.get(position).getId();//试卷id
                                TotalUtil.setpaperId(context,id+"");
                                TotalUtil.setanswerList(context,"");
                                // Passes only paperId; CiviPaperInfoActivity gets no dtime from
                                // here.
                                intent = new Intent(context, CiviPaperInfoActivity.class);
                                intent.putExtra("paperId", id + ""); // 试卷ID
                                startActivity(intent);
                            }
                        }
                    }catch (Exception ex){

                    }
                    break;
            }
        }
    };

    private void getBooklist() {
        // Asks for page `page` of the current type with ten items per page, using the same signed
        // headers as the app's other requests.
        OkGo.<String>get("https://api.examprep.example:8101/paper/list/v2")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type",type+"")
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("paperList2", type + "--" + result.toString());
                        try {
                            dialog_view.setVisibility(View.GONE);
                            paperListBean2 bookBean = App.gson.fromJson(result, paperListBean2.class);
                            int code = bookBean.getCode();
                            if (code == 0) {
                                List<paperListBean2.DataBean> data = bookBean.getData();
                                // Page 1 starts from an empty list, so a refresh replaces the
                                // items rather than adding to them.
                                if (page == 1) {
                                    bList.clear();
                                }
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);
                                }
                                // Chooses the empty state from the whole list, not this page: an
                                // empty page 1 shows ll_null, while an empty later page keeps the
                                // earlier rows.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code is handed to GetUserApi.setCode with the server
                                // message and this path; bList and the views stay unchanged.
                                GetUserApi.setCode(context, code, bookBean.getMsg(), "/paper/list/v2");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civiyeartruth_list;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session that onPause closes.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
