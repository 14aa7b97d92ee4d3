/*
 * Shows a paged list of e-book entries in a RecyclerView inside a SwipeRefreshLayout, and switches
 * to an empty-state layout when nothing has loaded. init sets up the toolbar, adapter and
 * listeners and posts the first load of page 1. Pull-to-refresh clears the list and reloads page
 * 1, and scrolling to the last item asks for the next page. Each page is fetched by geteBooklist,
 * whose callback appends rows to bList, the list shared with the adapter, and toggles between the
 * list and the empty view. Tapping an item's title row opens the second-level list, or the login
 * screen when no access token is stored.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Adapter.ElectronicDataListAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.EbooklistBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//电子宝典列表
public class ElectronicDataListActivity extends BaseAcitivity {

    private Intent intent;
    private Context context = this;
    private ElectronicDataListAdapter bAdapter;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Backing list shared with bAdapter; pages are appended to it, and only pull-to-refresh
     * empties it.
     */
    private List<EbooklistBean.DataBean> bList = new ArrayList<>();
    private int current = 1, pages;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ElectronicDataListActivity.class));
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private TextView tvToolBarTitle;

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("复习宝典");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posting defers the first load until the view is attached. The request runs
        // asynchronously, so setRefreshing(false) runs right after the call is issued, not when
        // the response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                geteBooklist(page);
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
                // After a 1.5 s delay the reload happens only if the spinner is still showing. The
                // list is cleared and the adapter notified before page is reset to 1, so the new
                // first page starts from an empty list.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            bList.clear();
                            bAdapter.notifyDataSetChanged();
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //获取最后一个可见的itemPosition
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = manager.findLastVisibleItemPosition();
                int adapterCount = recyclerView.getAdapter().getItemCount();
                int count = lastItemPosition;
                int BL = recyclerView.getChildCount();
                // 判断是否停止了滚动以及滚动到了最后一个item&判断可见数量是否大于0
                if (newState == RecyclerView.SCROLL_STATE_IDLE && count == (--adapterCount) && BL > 0) {
                    page++;
                    geteBooklist(page);
                }
            }
        });
    }

    /**
     * Next page number to request; it starts at 1 and pull-to-refresh resets it to 1.
     */
    private int page = 1;

    /**
     * Requests one page of 10 entries, sending the page number as the current parameter; the
     * argument shadows the page field. The body is parsed with Gson into EbooklistBean and handled
     * by its code: 0 appends the data, 1000 does nothing, and any other code shows the server
     * message through ToastUtils with 3000 as the duration.
     */
    private void geteBooklist(int page) {
        GetRequest<String> request = OkGo.<String>get("https://api.sample-host.example:9005/ebook/list/v1")
                .params("current", page + "", new boolean[0])
                .params("size", "10", new boolean[0]);
        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("ebooklist", body.toString());
                EbooklistBean personalBean = new Gson().fromJson(body, EbooklistBean.class);
                int code = personalBean.getCode();
                switch (code) {
                    case 0:
                        List<EbooklistBean.DataBean> data = personalBean.getData();
                        // An empty page appends nothing, but the visibility check below still
                        // looks at the whole accumulated list, so the empty view appears only when
                        // no page has produced rows.
                        if (data.size() != 0) {
                            bList.addAll(data);
                            bAdapter.notifyDataSetChanged();
                        }
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1000://登陆过期
                        break;
                    default:
                        ToastUtils.getInstance(context).show(personalBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    /**
     * 回调
     */
    private ElectronicDataListAdapter.OnItemClickListener mhItemClickListener = new ElectronicDataListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only clicks on the ll_tit view are handled; other view ids do nothing.
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        String accessToken = TotalUtil.getAccessToken(context);
                        // A null or empty token sends the user to login instead of the next list.
                        // Otherwise the ebookId of the row at this position in bList is passed as
                        // a string extra.
                        if (accessToken == null || accessToken.equals("")) {
                            LoginActivity.start(context);
                        } else {
                            intent = new Intent(context, ElectronicDataSecondListActivity.class);
                            intent.putExtra("ebookId", bList.get(position).getEbookId() + "");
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
        // Pairs with MobclickAgent.onPause below, so the analytics library sees each resume and
        // pause of this activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicdata_list;
    }

    @Override
    public void tokenRefresh() {

    }

}
