/*
 * Lists the user's purchased videos page by page, 10 per request, from an authorized GET. All
 * pages share pList, which feeds the adapter. The first page loads once the layout has posted.
 * Pull-to-refresh waits 1.5 seconds, clears the list and reloads page 1, and stopping at the last
 * row loads the next page. Each successful response appends to pList and then switches between the
 * list and the empty placeholder. Tapping a row's ll_tit opens StudyVideoDetailActivity for that
 * video.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.PurchasedAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.PurchasedBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PurchasedVideoListActivity extends BaseAcitivity {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private int pages;
    private int current = 1;
    private PurchasedBean videolistBean;
    private PurchasedAdapter pAdapter;
    private Context context = this;
    private TextView tvToolBarTitle;
    /**
     * Shared by the adapter and every response; it is cleared only by pull-to-refresh.
     */
    private List<PurchasedBean.DataBean> pList = new ArrayList<PurchasedBean.DataBean>();
    /**
     * The 1-based page of the latest request: reset to 1 on refresh and raised by one at each
     * bottom-of-list stop.
     */
    private int page = 1;
    private Intent intent;

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);

        tvToolBarTitle.setText("已购课程");
        //返回监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posted so the first load starts after layout. The request is asynchronous, so the
        // spinner is switched off as soon as it is sent, not when data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                purchVideolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter is given pList, so later clear and addAll calls followed by
        // notifyDataSetChanged update the rows.
        pAdapter = new PurchasedAdapter(context, pList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(mhItemClickListener);


        //设置下拉刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //1.5秒后重新加载并取消刷新
                mSwipeRefreshLayout.setRefreshing(true);
                // The 1500 ms delay comes before the reload. The isRefreshing check skips the
                // reload if refreshing has already been stopped in the meantime.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // The list is cleared before page 1 is requested; otherwise page 1
                            // would be appended after the old rows.
                            pList.clear();
                            pAdapter.notifyDataSetChanged();
                            page = 1;
                            purchVideolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                    }
                }, 1500);
            }

        });
        /*
         *RecyclerView的滑动监听
         * */
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个可见的itemPosition
                int lastItemPosition = manager.findLastVisibleItemPosition();
                // 获取整个布局数目
                int itemCount = recyclerView.getAdapter().getItemCount();
                int childCount = recyclerView.getChildCount();

                // 停止滑动时判断是否滚动到底部，是则加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition == (itemCount - 1)) && childCount > 0) {
                    page++;
                    purchVideolist(page);
                }

            }
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PurchasedVideoListActivity.class);
        context.startActivity(starter);
    }

    /**
     * current and size are sent as strings, with the access token as the Authorization header.
     */
    private void purchVideolist(int page) {
        String token = TotalUtil.getAccessToken(context);
        OkGo.<String>get("https://api.exam-platform.example:9005/exam/shop/video/buy-list/v1")
                .headers("Authorization", token)
                .params("current", page + "")
                .params("size", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        PurchasedBean bean = gson.fromJson(body, PurchasedBean.class);
                        int code = bean.getCode();

                        switch (code) {
                            case 0:
                                List<PurchasedBean.DataBean> data = bean.getData();
                                // A page with data is appended to what earlier pages already
                                // loaded.
                                if (data.size() != 0) {
                                    pList.addAll(data);
                                }

                                // The choice depends on the whole list, not on this page, so an
                                // empty later page keeps earlier rows visible.
                                if (pList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                                pAdapter.notifyDataSetChanged();
                                break;
                            // Code 1000 only starts a token refresh; this page is not requested
                            // again from here.
                            case 1000:
                                GetUserApi.refreshToken(PurchasedVideoListActivity.this.context);
                                break;

                            default:
                                ToastUtils.getInstance(PurchasedVideoListActivity.this.context).show(bean.getMsg(), 3000);
                                break;

                        }

                    }
                });
    }

    /**
     * position indexes pList. An out-of-range position or any other exception is caught and the
     * tap is ignored.
     */
    private PurchasedAdapter.OnItemClickListener mhItemClickListener = new PurchasedAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            try {
                {
                    switch (view.getId()) {
                        case R.id.ll_tit:
                            intent = new Intent(context, StudyVideoDetailActivity.class);
                            // Both extras are passed as strings, and directoryId is always "0"
                            // from this list.
                            intent.putExtra("examVideoId", pList.get(position).getExamVideoId() + "");
                            intent.putExtra("directoryId", "0");
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {

            }

        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause for Umeng session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_purchased_video_list;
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
