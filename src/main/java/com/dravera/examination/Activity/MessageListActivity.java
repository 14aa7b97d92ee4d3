/*
 * Shows a paged list of messages whose type and title come from the launching intent. The first
 * page loads when the refresh layout is first posted. Pulling to refresh waits 1500 ms, empties
 * mList and reloads page 1. Scrolling idle onto the last row requests the next page.
 * getMessagelist appends each page to the shared mList, switches between the list and the empty
 * view, and asks for a token refresh on code 1000. Tapping an item's tv_chakan view uses isJump
 * and targetId to open a question-and-answer detail screen or return to the main screen.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.MessageListAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.MessageListBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseAcitivity {
    private TextView tvToolBarTitle;
    private List<MessageListBean.DataBean> mList = new ArrayList<>();
    private MessageListAdapter mAdapter;
    /**
     * This field and the other package-private view fields are assigned by
     * MessageListActivity_ViewBinding.
     */
    RecyclerView recy_video_list;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private int current=1;
    private int pages;

    LinearLayout ll_null;
    TextView tv_number;
    private String title;
    private String type;
    private Context context = this;
    /**
     * The page sent as current. It starts at 1, goes up by one each time the list settles on its
     * last row, and goes back to 1 on pull-to-refresh.
     */
    private int page = 1;
    /**
     * Reused for each detail screen launched from an item click.
     */
    private Intent intent;
    public static void start(Context context) {
        Intent starter = new Intent(context, MessageListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posting defers the first load until the layout is attached. setRefreshing(false) runs as
        // soon as the request is queued, not when the response arrives, so the spinner does not
        // track the request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getMessagelist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The adapter holds mList itself, so appends in getMessagelist show up after
        // notifyDataSetChanged.
        mAdapter = new MessageListAdapter(context, mList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //开始刷新
                mSwipeRefreshLayout.setRefreshing(true);
                //延时后从第一页重新加载
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The recheck after the 1500 ms delay skips the reload if refreshing was
                        // stopped meanwhile. Clearing before loading page 1 stops the new page
                        // from being appended after the old rows.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            page=1;
                            getMessagelist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1500);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with 10 rows and the last visible position at 9, reaching idle loads
                // page 2. Each further idle stop on the last row asks for another page even when
                // earlier pages came back empty.
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && visibleItemCount > 0) {
                    //滑到底部时加载下一页
                    page++;
                    getMessagelist(page);
                }

            }

        });
    }
    /**
     * 条目点击事件
     */
    private MessageListAdapter.OnItemClickListener mhItemClickListener = new MessageListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            switch (view.getId()){
                case R.id.tv_chakan:
                    try {
                        // isJump 0 and any value other than 1 do nothing. For 1, a non-empty
                        // targetId opens AskAnswerDetailActivity with it as postId and mytype "2".
                        // An empty one opens MainActivity on index 1 and closes this screen.
                        int isJump = mList.get(position).getIsJump();
                        // A null targetId is treated as empty, so it opens the fallback screen.
                        Object rawTargetId = mList.get(position).getTargetId();
                        String targetId = rawTargetId == null ? "" : ""+rawTargetId;
                        if (isJump==0){
                            //点击没反应
                        }else if (isJump==1){
                            if (!TextUtils.isEmpty(targetId)){
                                intent = new Intent(context,AskAnswerDetailActivity.class);
                                intent.putExtra("postId",targetId);
                                intent.putExtra("mytype","2");
                                startActivity(intent);
                            }else {
                                MainActivity.start(context,1);
                                finish();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    break;
                default:
                    break;
            }


        }

    };

    /**
     * Sends a GET for page p with 10 items per page, filtered by the intent's type and carrying
     * the access token. The callback appends the results, so callers clear mList first when a
     * fresh first page is wanted.
     */
    private void getMessagelist(int p) {
        OkGo.<String>get("https://api.shop.example:9005/exam/shop/message/list/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("type", type)
                .params("current",p+"")
                .params("size","10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("Messagelist1", body.toString());
                        MessageListBean listBean = new Gson().fromJson(body, MessageListBean.class);
                        int code = listBean.getCode();
                        switch (code) {
                            case 0:
                                List<MessageListBean.DataBean> data = listBean.getData();
                                // Visibility depends on the whole mList, not on this page. An
                                // empty page 3 after two full pages keeps the list visible, while
                                // an empty page 1 after a refresh shows the empty view.
                                if (data.size() != 0) {
                                    mList.addAll(data);
                                }
                                if (mList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                    // Type "3" gets its own empty-state text. Every other type
                                    // gets the generic one.
                                    if (type.equals("3")){
                                        tv_number.setText("暂时还没有优惠");
                                    }else {
                                        tv_number.setText("暂时还没有数据");
                                    }

                                }
                                mAdapter.notifyDataSetChanged();

                                break;
                            case 1000: //重新登录
                                // The token is refreshed, but this page is not requested again
                                // here.
                                GetUserApi.refreshToken(context);

                                break;
                            default:
                                ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                                break;
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Umeng analytics is told about the resume and pause, paired with onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
