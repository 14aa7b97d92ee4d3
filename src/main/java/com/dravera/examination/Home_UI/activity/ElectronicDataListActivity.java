/*
 * Shows a paged list of e-books fetched from a remote endpoint, with pull-to-refresh and load-more
 * on scroll. init sets up the toolbar, an adapter over the shared bList and the listeners, then
 * posts the first load of page 1. geteBooklist sends an authenticated GET. On success it clears
 * bList for page 1, appends the returned items and switches between the list and the empty view.
 * The page field is shared by the first load, refresh (which resets it to 1) and the scroll
 * listener (which increments it). Tapping an item title opens the next-level list for that e-book,
 * or the login screen if no token is stored.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ElectronicDataListAdapter;
import com.dravera.examination.Home_UI.bean.EbooklistBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/***电子资料列表**/

public class ElectronicDataListActivity extends BaseAcitivity {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;


    /**
     * Shares bList with the adapter, so changes to bList show only after notifyDataSetChanged.
     */
    private ElectronicDataListAdapter bAdapter;
    private List<EbooklistBean.DataBean> bList = new ArrayList<>();
    private TextView tvToolBarTitle;
    private Context context = this;
    /**
     * Next page to request; it starts at 1 and is reset to 1 on refresh.
     */
    private int page = 1;
    private Intent intent;

    /**
     * Launches the list with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ElectronicDataListActivity.class));
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void init() {
        // May be null; the concatenation ""+from turns a null into the string "null" for the log
        // call.
        String from = getIntent().getStringExtra("from");
        //print  xyAppLog
        App.postXyAppLog(context,""+from, "ebook_list" + "","");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the default title because toolbar_title shows it instead, and enables the up arrow
        // handled by the listener below.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("错题指南");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }

        });

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // A posted runnable runs on the UI thread after init returns, so bAdapter is already set
        // when the first request goes out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //设置显示刷新图标
                mSwipeRefreshLayout.setRefreshing(true);
                //在此处进行联网操作了
                geteBooklist(page);
                // The request call only enqueues, so the spinner is hidden straight away rather
                // than when the response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new ElectronicDataListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // Reloads page 1 after a 1500 ms delay, and only if the layout still exists and is
                // still refreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            //获取外部数据 并进行数据ui刷新
                            page = 1;
                            geteBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                    }
                }, 1500);
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads the next page when scrolling stops with the last adapter item visible. For
                // example, with 10 items the last visible index 9 equals count - 1, so page goes
                // from 1 to 2 and page 2 is requested.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // A child count of zero means nothing is laid out, so an empty list never triggers
                // a load.
                int visiblecount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (count - 1) && visiblecount > 0) {
                    page++;
                    geteBooklist(page);
                }
            }
        });
    }


    /** 电子资料列表**/
    private void geteBooklist(int myPage){
        // Sends the page number and a page size of 10 with these headers: the access token, a sign
        // value built by AesUtil.encrypt2 from App.aesString plus the current timestamp, the
        // platform name and the device id.
        OkGo.<String>get("https://examapp.example/v1/xyEbook/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .params("page",myPage+"")
                .params("per_page","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("ebooklist",body.toString());
                        Gson gson = new Gson();
                        // Gson maps the body into EbooklistBean; its code picks the branch below,
                        // and codes not listed are ignored.
                        EbooklistBean ebooklistBean = gson.fromJson(body, EbooklistBean.class);
                        int code = ebooklistBean.getCode();
                        switch (code){
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                List<EbooklistBean.DataBean> data = ebooklistBean.getData();
                                // Page 1 replaces the list and later pages append; a refresh
                                // returning 10 items leaves exactly those 10.
                                if(myPage == 1){
                                    bList.clear();
                                }
                                if(data.size() !=0){
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // Visibility follows the accumulated list, not this page: a third
                                // page with no items still shows the list if earlier pages filled
                                // it.
                                if(bList.size() != 0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            // These codes hand off to GetUserApi.getDelete with 1; context is this
                            // activity, so the cast holds.
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete((Activity)context,1);
                                break;
                            // Only asks GetUserApi to refresh the token; the page is not requested
                            // again here.
                            case 3201:
                                //refresh token
                                GetUserApi.refreshToken(context);
                                break;
                        }
                    }
                });
    }


    /**
     * Dispatches on the clicked view's id; only ll_tit does anything.
     */
    private ElectronicDataListAdapter.OnItemClickListener mhItemClickListener = new ElectronicDataListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()){
                case R.id.ll_tit:
                    try {
                        String accessToken = TotalUtil.getAccessToken(context);
                        // A null or empty token sends the user to login instead of the detail
                        // list.
                        if (accessToken == null || accessToken.equals("")) {
                            LoginActivity.start(context);
                            return;
                        }
                        intent = new Intent(context, ElectronicDataSecondListActivity.class);
                        // The id becomes a String by concatenation. Any exception here, such as a
                        // position no longer in bList, is caught and the click does nothing.
                        intent.putExtra("ebookId",bList.get(position).getEbookId()+"");
                        intent.putExtra("from","ebook_list");
                        startActivity(intent);
                    }catch (Exception ignored){

                    }
                    break;
            }
        };
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicdata_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking is paired with the lifecycle, onResume here and onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }

}
