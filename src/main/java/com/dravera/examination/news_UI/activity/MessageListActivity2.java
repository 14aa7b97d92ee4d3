/*
 * Shows one category of user messages as a pull-to-load list, fetching pages of ten from the
 * message-list endpoint. The launching intent's "type" extra picks the toolbar title and is sent
 * as the request's type parameter. init sets up the toolbar, a reverse-ordered RecyclerView over
 * mList, and a refresh listener that increments page and fetches again. Each successful response
 * adds to mList, switches between the list and the empty view, and redraws the adapter. Tapping an
 * item's title or content passes its jump type and URL to bannerUtils when the item is marked as
 * jumpable.
 */
package com.dravera.examination.news_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.news_UI.adapter.MessageListAdapter;
import com.dravera.examination.news_UI.bean.MessageListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity2 extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_message)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recy_video_list_message)
    RecyclerView recycleView;

    /**
     * Backing list shared with MessageListAdapter; responses change it in place, so the adapter
     * only shows the change after notifyDataSetChanged.
     */
    private List<MessageListBean.DataBean> mList = new ArrayList<>();
    /**
     * Category code from the intent; start() adds no extra, so it is null there and no title
     * branch matches.
     */
    private String type;
    private Context context = this;
    private MessageListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page number for the next request; only the refresh listener increments it.
     */
    private int page = 1;
    /**
     * Item count of the latest successful page; it stays 0 until the first page arrives, so a pull
     * before then loads nothing.
     */
    private int localDataCount;


    /**
     * Launches without a "type" extra, so the toolbar title keeps its layout value.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageListActivity2.class));
    }


    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");

        //toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Codes outside 1 to 4 leave the title as laid out.
        if ("1".equals(type)) {
            tvToolBarTitle.setText("物流通知");
        } else if ("2".equals(type)) {
            tvToolBarTitle.setText("系统通知");
        } else if ("3".equals(type)) {
            tvToolBarTitle.setText("优惠活动");
        } else if ("4".equals(type)) {
            tvToolBarTitle.setText("一对一课程通知");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout puts item 0 at the bottom, so older pages appended to mList appear above
        // the newer messages.
        layoutManager.setReverseLayout(true);
        recycleView.setLayoutManager(layoutManager);
        mAdapter = new MessageListAdapter(context, mList);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);

        // The first request uses page 1, which also clears mList when its response arrives.
        getMessagelist(page);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 上一页不足一页时没有更早的消息
                if (10 > localDataCount) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    // Example: a first page of 10 items sets localDataCount to 10, so a pull
                    // requests page 2; a page of 7 stops further pulls.
                    page++;
                    getMessagelist(page);
                    // The request is asynchronous, so this scroll and hiding the spinner happen
                    // before the new page arrives.
                    recycleView.smoothScrollBy(0, -200);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list2;
    }

    private MessageListAdapter.OnItemClickListener mhItemClickListener = new MessageListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // Only taps on the title or content views act; other view ids fall through.
            switch (view.getId()) {
                case R.id.ll_tit:
                case R.id.tv_content:
                    try {
                        int isJump = mList.get(position).getIsJump();
                        String jumpUrl = mList.get(position).getJumpUrl();
                        // isJump 0 does nothing, and values other than 0 and 1 also do nothing.
                        if (isJump == 0) {
                        } else if (isJump == 1) {
                            int jumpType = mList.get(position).getJumpType();
                            // String.valueOf of an int is never empty, so every item with isJump 1
                            // reaches bannerIntent.
                            if (!TextUtils.isEmpty(String.valueOf(jumpType))) {
                                bannerUtils.bannerIntent(context, jumpType, jumpUrl);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    // 获取消息列表
    private void getMessagelist(int current) {
        // Fetches one page of at most ten messages of the current type, sending the access token
        // and the shared sign and timestamp headers.
        OkGo.<String>get("https://api.app.example:8192/user/message/list/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", type)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("userMessageList", json.toString());
                        try {
                            // Parsing and handling sit inside the try, so a malformed body or null
                            // data ends the callback without changing the list.
                            MessageListBean bean = App.gson.fromJson(json, MessageListBean.class);
                            int code = bean.getCode();

                            switch (code) {
                                // Any other non-zero code shows the server's message for 3000 ms.
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                                // These codes request a token refresh instead of updating the
                                // list.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 0:
                                    List<MessageListBean.DataBean> data = bean.getData();
                                    localDataCount = data.size();
                                    // Tests the page field rather than current; they agree because
                                    // every call passes page.
                                    if (page == 1) {
                                        mList.clear();
                                    }
                                    if (data.size() != 0) {
                                        mList.addAll(data);
                                    }
                                    // The empty view is shown only when no messages are held at
                                    // all, not when a later page comes back empty.
                                    if (mList.size() != 0) {
                                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        swipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }

                                    // Once fewer than ten items are held, stacking from the end is
                                    // switched on and stays on for the life of the activity.
                                    if (mList.size() < 10) {
                                        layoutManager.setStackFromEnd(true);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                    break;
                            }

                        } catch (Exception e) {
                        }

                    }
                });

    }


    /**
     * Network changes are ignored; reconnecting does not reload the list.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking is paired with the onPause call below.
        MobclickAgent.onResume(context);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * Nothing is reloaded here when the token is refreshed.
     */
    @Override
    public void tokenRefresh() {

    }
}
