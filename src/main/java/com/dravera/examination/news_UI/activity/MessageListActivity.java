/*
 * Shows the messages of one category in a ListView, fetched ten per page from the typeList
 * endpoint. init reads the type and from extras, logs the visit, titles the toolbar by type,
 * attaches a spinner header and requests page 1. When the list comes to rest with its first row
 * visible, page grows by one and the next page is fetched; the rows of each later page go above
 * the rows already shown. Code 3201 refreshes the token, 3203 calls GetUserApi.getDelete, and any
 * other non-zero code shows the server message.
 */
package com.dravera.examination.news_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.news_UI.adapter.MsgListAdapter;
import com.dravera.examination.news_UI.bean.MessageListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 具体类型的消息
 */
public class MessageListActivity extends BaseAcitivity implements AbsListView.OnScrollListener {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private Intent intent;
    private String type;
    private ProgressBar loadInfo;
    private LinearLayout loadLayout;
    private TextView tvToolBarTitle;
    private MsgListAdapter smAdapter;
    private Handler mHandler = new Handler();
    private List<MessageListBean.DataBean> mList = new ArrayList<>();
    private int current = 1;
    private Context context = this;
    /**
     * Last requested page. It starts at 1 and is only ever increased, even after a page comes back
     * empty, so each further rest at the top asks for the next page.
     */
    private int page = 1;
    private Handler handler = new Handler();
    /**
     * Set by onScroll on every scroll callback; stays -1 until the first one.
     */
    int firstItem = -1; //首个显示在界面的list item position

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void init() {
        // The toolbar title, the analytics log and the messageType request parameter all come from
        // this extra.
        type = getIntent().getStringExtra("type");
        String from = getIntent().getStringExtra("from");
        App.postXyAppLog(context, from + "", "my_message_detail" + "", type + "");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        // Only "1" to "5" set a title; any other value leaves the layout's title. A null type
        // sets no title.
        if ("1".equals(type)) {
            tvToolBarTitle.setText("交易物流通知");
        } else if ("2".equals(type)) {
            tvToolBarTitle.setText("系统通知");
        } else if ("3".equals(type)) {
            tvToolBarTitle.setText("优惠活动");
        } else if ("4".equals(type)) {
            tvToolBarTitle.setText("问答消息");
        } else if ("5".equals(type)) {
            tvToolBarTitle.setText("课程通知");
        }


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Spinner header shown while a page loads. It is added before the adapter is set and
        // removed 500ms after each response that has rows; a response with no rows leaves it in
        // place.
        loadLayout = new LinearLayout(this);
        loadLayout.setGravity(Gravity.CENTER);
        loadInfo = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
        loadLayout.addView(loadInfo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.addHeaderView(loadLayout);
//通过滚动事件去计算第一个显示的item到底是哪个
        listView.setOnScrollListener(this);
        smAdapter = new MsgListAdapter(context, mList);
        listView.setAdapter(smAdapter);

//加载第一页数据
        getMessagelist(page);

    }

    /**
     * This screen does nothing on network changes or token refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Launches with no extras, so type and from are null in init and no title is set.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }

    @Override
    public void onScroll(AbsListView absView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        firstItem = firstVisibleItem;//一直在记录第一个item
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scorllState) {
        // Loads another page only when the top row is visible and scrolling has stopped; a fling
        // to the top fires the request once the list settles to idle.
        if (firstItem == 0) {//是第一个
            if (scorllState == SCROLL_STATE_IDLE) {
                page++;
                this.getMessagelist(page);
            }
        }
    }

    /**
     * The argument is sent as the page parameter, but the callback checks the field page. The two
     * match because onScrollStateChanged increments page before calling.
     */
    private void getMessagelist(int current) {
        OkGo.<String>get("https://api.example/v1/xyMessage/typeList")
                .headers("Authorization",TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("messageType", type)
                .params("page", current+"")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("getMessagetypeList", json.toString());
                        MessageListBean bean = new Gson().fromJson(json, MessageListBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                List<MessageListBean.DataBean> data = bean.getData();
                                // Page 1 rebuilds the list from scratch, so a repeated page 1 does
                                // not duplicate rows.
                                if (page == 1) {
                                    mList.clear();
                                }
                                if (data.size() != 0) {
//先添加头部，500毫秒后移除
                                    if (listView.getHeaderViewsCount() == 0) {
                                        // Re-adds the spinner only if the previous delayed removal
                                        // has already run, so at most one copy is attached.
                                        listView.addHeaderView(loadLayout);
                                    }
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            listView.removeHeaderView(loadLayout);
                                        }
                                    }, 500);
//第一页数据反转顺序，之后的页拼接后整体反转
                                    if (page == 1) {
                                        Collections.reverse(data);
                                    }
                                    // Trace: page 1 [a,b,c] is reversed to [c,b,a] and added to
                                    // the empty list. Page 2 [d,e,f] turns the list into [a,b,c],
                                    // appends to get [a,b,c,d,e,f], then flips it to
                                    // [f,e,d,c,b,a]. Each later page therefore appears reversed
                                    // above the earlier rows.
                                    Collections.reverse(mList);
                                    mList.addAll(data);
                                    if (page > 1) {
                                        Collections.reverse(mList);
                                    }


                                }

                                if (mList.size() != 0) {
                                    listView.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                    listView.setAdapter(smAdapter);
                                } else {
                                    listView.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }


                                smAdapter.notifyDataSetChanged();
                                if (page == 1) {
                                    Log.e("isJump", page + "--" + mList.size());
                                    // The header still holds position 0 here, so position
                                    // mList.size() is the last row, and page 1 opens at the
                                    // bottom.
                                    listView.setSelection(mList.size());
                                } else if (page > 1) {
                                    if (data.size() != 0) {
                                        Log.e("isJump", page + "--" + mList.size());
                                        // Later pages select position 10, near the join between
                                        // the ten rows just placed above and the rows already
                                        // shown, so the view does not jump to the top.
                                        listView.setSelection(10);
                                    }
                                }

                                break;
                            case 3201:
                                // Code 3201 only asks GetUserApi to refresh the token; this page
                                // is not requested again here.
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                // The cast holds because the context field is initialised to this
                                // activity.
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library can track time spent on this page.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
