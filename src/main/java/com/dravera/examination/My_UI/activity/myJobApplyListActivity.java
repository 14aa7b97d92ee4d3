/*
 * Shows the signed-in user's job applications as a paged list with pull-to-refresh and load-more
 * on scroll. Each load sends a GET with token, sign, source and timestamp headers for one 10-item
 * page given by the shared page counter. The reply is parsed with App.gson, and its data is
 * appended to bList, the same list the adapter renders. Refresh and the first load reset page to
 * 1. Reaching the end of the list increments page. A failed request rolls page back. After each
 * successful load, either the list or an empty-state layout is shown, depending on whether bList
 * holds anything.
 */
package com.dravera.examination.My_UI.activity;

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
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.adapter.myJobApplyListAdapter;
import com.dravera.examination.My_UI.bean.myjobListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class myJobApplyListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True for the one-second delay between a pull-to-refresh and the reload. While it is set, the
     * touch listener swallows list touches.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    /**
     * The adapter is built on this same list object. Clearing it or adding to it changes what the
     * adapter shows.
     */
    private List<myjobListBean.DataBean> bList = new ArrayList<>();
    private myJobApplyListAdapter bAdapter;
    private Context context = this;
    /**
     * The 1-based page number sent with the next request. Refresh, scroll-to-end and onError all
     * change it.
     */
    private int page =1;

    public static void start(Context context) {
        Intent intent = new Intent(context, myJobApplyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title comes only from the launching intent's "title" extra.
        tvToolBarTitle.setText(""+title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Systemutils.isAppAlive reports false, going back opens MainActivity with 0
                // and closes this screen instead of popping the back stack.
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive) {
                    MainActivity.start(context,0);
                   finish();
                } else {
                    onBackPressed();
                }
            }
        });


        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after the layout is attached. getBooklist only starts the
        // request, so the spinner is turned off right away, before any reply arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page=1;
                getBooklist();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new myJobApplyListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the touch, so the list can't be scrolled or tapped while
        // mIsRefreshing is set.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //设置下拉刷新，
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms. It runs only if the layout is still refreshing at that
                // point, and then it clears both the spinner and mIsRefreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // --itemCount turns the count into the last index. With 10 items, a load fires
                // when position 9 is visible and scrolling stops. childCount > 0 skips an empty
                // list. Every such stop adds one to page, even after an empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == --itemCount && childCount > 0) {
                    page++;
                    getBooklist();
                }
            }
        });
    }

    private myJobApplyListAdapter.OnItemClickListener mhItemClickListener =new myJobApplyListAdapter.OnItemClickListener(){
         @Override
         public void onItemClick(View v, int position) {
             v.getId();
         }
     };

    private void getBooklist() {
        OkGo.<String>get("https://api-service.example:8101/userApply/job")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page",page+"")
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Every response body is logged at error level under this tag, together
                        // with the page number.
                        Log.e("myAccountjobApply", page+"--" + body.toString());
                        try {
                            myjobListBean commonPageListData = App.gson.fromJson(body, myjobListBean.class);
                            int code = commonPageListData.getCode();
                           // A code of 0 is treated as success. Any other code and its message are
                           // passed to GetUserApi.setCode together with the endpoint path.
                           if (code==0){
                                List<myjobListBean.DataBean> data = commonPageListData.getData();
                                // Page 1 replaces the list contents, so a refresh doesn't
                                // duplicate rows already shown.
                                if (page == 1) {
                                    bList.clear();
                                }
                                if (data==null || data.size()==0){
                                    // An empty reply past page 1 sets the adapter status to 1, and
                                    // any non-empty reply sets it back to 0. An empty first page
                                    // leaves the status unchanged.
                                    if (page>1){
                                        bAdapter.setstatus(1);
                                    }
                                }else {
                                    bList.addAll(data);
                                    bAdapter.setstatus(0);
                                }

                                // Checks the whole accumulated list, not just this reply. So an
                                // empty page 3 still keeps the list from pages 1 and 2 on screen.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }else{
                                GetUserApi.setCode(context,code,commonPageListData.getMsg(),"/userApply/job");
                            }

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Undoes the increment from the scroll listener, so the next scroll to the
                        // end asks for the same page again. For example, a failed page 3 sets page
                        // to 2, and the next load-more requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });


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
        return R.layout.activity_employment_service_list;
    }



}
