/*
 * Lists purchased videos, fetching them ten at a time from the buyList endpoint and showing them
 * through PurchasedVideoAdapter. init reads type and origin from the launching intent, posts a
 * first load of page 1, and wires pull-to-refresh and an end-of-list scroll listener, all of which
 * go through purchVideolist. purchVideolist is where pList changes: page 1 replaces its contents,
 * later pages append, and ll_null is shown in place of the list whenever the list ends up empty.
 * Tapping an item's ll_tit row opens StudyAliyunVideoDetailActivity for a live purchase or offers
 * to delete an expired one, and a successful delete reloads page 1.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.PurchasedVideoAdapter;
import com.dravera.examination.Study_UI.bean.studyVideoBuyListBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购课程
 */
public class PurchasedVideoListActivity extends BaseAcitivity {
    /**
     * Points at the activity itself and serves as the context for requests, the adapter, toasts,
     * dialogs and intents.
     */
    private Context context = this;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)//无内容
            LinearLayout ll_null;
    /**
     * Taken from the intent's "type" extra and sent as the type parameter of every list request;
     * when the extra is missing it is null, and type + "" then sends the text "null".
     */
    private String type;

    private PurchasedVideoAdapter pAdapter;/*已购课程适配器 */
    private List<studyVideoBuyListBean.DataBean> pList = new ArrayList<>();/*集合-已购课程*/
    /**
     * Formatted once in init by TimeUtil.getFormat1 and handed to the adapter.
     */
    private String startTime;/*开始时间*/
    /**
     * One-based page of the latest list request: the first load, refresh and delete set it to 1,
     * and each scroll to the end of the list raises it by one.
     */
    private int page = 1;/*页码*/
    /**
     * Read from the launching intent and passed on unchanged as the origin extra of the detail
     * screen.
     */
    private String origin;
    private Intent intent;

    /**
     * Starts the screen without extras, so init reads null for both origin and type.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, PurchasedVideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchased_video_list;
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        startTime = TimeUtil.getFormat1();
        origin = getIntent().getStringExtra("origin");
        type = getIntent().getStringExtra("type");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("已购课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        // post queues the first load on the UI thread, so it runs after init returns, when the
        // adapter below is already attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                purchVideolist(page);
                // purchVideolist only queues the request, so the spinner is cleared here before
                // the response comes back.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        // The adapter is built over pList; purchVideolist edits that same list and then calls
        // notifyDataSetChanged.
        pAdapter = new PurchasedVideoAdapter(context, startTime, pList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(mhItemClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);

                // The reload runs one second after the pull, and only if the layout is still bound
                // and still refreshing, so a refresh stopped in the meantime loads nothing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            purchVideolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);


            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only once scrolling stops with the last item visible: with
                // 10 rows loaded, last visible position 9 equals 10 - 1, so page goes from 1 to 2.
                // For an empty list the position is -1, which also equals 0 - 1, and only the
                // child count of 0 blocks a load.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //获取最后一个可见view的位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0) {
                    //加载更多功能的代码
                    page++;
                    purchVideolist(page);
                }
            }
        });
    }

    /*
   已购课程列表的网络请求
   */
    private void purchVideolist(final int current) {
        // Fetches one page of purchases, size 10, with the access token, sign, source and
        // timestamp headers; current decides in the callback whether the list is replaced or
        // appended to.
        OkGo.<String>get("https://api.study.example:8192/study/video/buyList/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", type + "")
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();


                        Log.e("studyVideoBuyList", body.toString());

                        try {
                            // Parsing and list updates sit in a try block whose catch does
                            // nothing, so a body that fails to parse leaves the list and views as
                            // they were.
                            studyVideoBuyListBean lb = App.gson.fromJson(body, studyVideoBuyListBean.class);
                            int code = lb.getCode();
                            switch (code) {
                                case 0:
                                    List<studyVideoBuyListBean.DataBean> dList = lb.getData();
                                    // Page 1 clears before adding, so a refresh replaces the rows;
                                    // later pages append, so pages of 10 and 4 items give 14 rows.
                                    if (current == 1) {
                                        pList.clear();
                                    }
                                    // A null or empty page adds nothing, but page keeps its raised
                                    // value.
                                    if (null != dList && dList.size() != 0) {
                                        pList.addAll(dList);
                                    }
                                    // Visibility follows the whole list, not this page: an empty
                                    // page 2 after a full page 1 still shows the list.
                                    if (pList.size() != 0) {
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                    pAdapter.notifyDataSetChanged();
                                    break;
                                // These codes skip the list update and call
                                // GetUserApi.refreshToken; the request is not repeated here.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                // Any other code shows the server's msg for 3000 ms and leaves the
                                // list unchanged.
                                default:
                                    ToastUtils.getInstance(context).show(lb.getMsg(), 3000);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /*
 已购课程项目点击事件
 */
    private PurchasedVideoAdapter.OnItemClickListener mhItemClickListener = new PurchasedVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // A click that isClickAllowed() rejects is dropped.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Only taps on the ll_tit view act; other view ids fall through the switch.
            switch (view.getId()) {
                case R.id.ll_tit:
                    // An out-of-range position or any other exception in this block is caught, and
                    // the tap is ignored.
                    try {
                        int isExpired = pList.get(position).getIsExpired();
                        // isExpired 0 opens the detail screen with the video id, origin and empty
                        // lastStop, viewTime and directoryId extras; 1 asks to delete; any other
                        // value does nothing.
                        if (isExpired == 0) {//是否失效（0，否，1是）
                            TotalUtil.setappstatus(context, "0");
                            intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                            intent.putExtra("videoId", pList.get(position).getId() + "");
                            intent.putExtra("origin", origin);
                            intent.putExtra("lastStop", "");
                            intent.putExtra("viewTime", "");
                            intent.putExtra("directoryId", "");
                            startActivity(intent);
                        } else if (isExpired == 1) {//1是
                            getdelete(pList.get(position).getId());
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }

        // Long clicks are ignored.
        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Shows a confirm dialog for an expired purchase; only the positive button sends the delete
     * request, and the negative one does nothing.
     */
    private void getdelete(final String examVideoId) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View v1, CustomDialog dialog, int but) {
                getUservideodel(examVideoId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View v2, CustomDialog dialog, int but) {

            }
        });
        builder.show();
    }

    /*
删除过期课程的网路请求
*/
    private void getUservideodel(final String examVideoId) {

        // Posts the video id to the deleteBuy endpoint with the same headers as the list request;
        // code 0 reloads page 1 so the removed entry drops out, and the token codes and other
        // codes are handled as in purchVideolist.
        OkGo.<String>post("https://api.study.example:8192/study/video/deleteBuy/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("videoId", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        Log.e("studyVideoDeleteBuy", body.toString());
                        TongBean tb = App.gson.fromJson(body, TongBean.class);
                        int code = tb.getCode();
                        switch (code) {
                            case 0:
                                page = 1;
                                purchVideolist(page);
                                break;
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tb.getMsg(), 3000);
                        }
                    }
                });
    }

    /**
     * Left empty, so a token refresh does not reload the list from here.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen's resume to MobclickAgent; paired with the onPause call below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
