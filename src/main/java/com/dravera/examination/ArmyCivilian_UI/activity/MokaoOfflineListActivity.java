/*
 * Lists the user's test papers ten per request, with pull-to-refresh and load-more on scroll, and
 * opens MokaoTestResultActivity for a tapped paper. The field page is shared by onResume, the
 * refresh runnable and the scroll listener: each sets or bumps it and then calls getBooklist,
 * whose callbacks roll it back when a later page comes back empty or fails. Page 1 clears bList
 * before adding, so onResume and refresh replace the list while later pages append. Loading starts
 * in onResume rather than init, so each return to this screen reloads from page 1.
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
import com.dravera.examination.ArmyCivilian_UI.adapter.MokaoOffListAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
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

public class MokaoOfflineListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    private MokaoOffListAdapter bAdapter;
    /**
     * The adapter is built on this instance, and the list is cleared and extended in place before
     * notifyDataSetChanged.
     */
    private List<myTestPaperListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * True from the start of a pull-to-refresh until its delayed reload runs; while true, touches
     * on the list are consumed.
     */
    private boolean mIsRefreshing;
    /**
     * Last page requested, counting from 1; sent as the page parameter.
     */
    private int page = 1;
    private Intent intent;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MokaoOfflineListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // An absent or empty title extra falls back to the fixed heading below; start() never
        // supplies one.
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("线下模考");
        } else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive(context) returns false, the up arrow opens
                // MainActivity with argument 0 and finishes this screen; otherwise it acts like
                // the system back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new MokaoOffListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event, so the list can't be scrolled or tapped while a
        // refresh is pending.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs after a fixed 1000 ms delay. The isRefreshing check skips it if
                // the spinner was turned off in the meantime or the binding was cleared.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            // The spinner stops as soon as the request is queued, not when its
                            // response arrives.
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast holds because init gives this list a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Used by the check below: with no items, both the last visible position and
                // totalItemCount-1 are -1 (RecyclerView.NO_POSITION), and a zero child count keeps
                // that case from loading a page.
                int visibleItemCount = recyclerView.getChildCount();
                // 停止滚动且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount-1) && visibleItemCount >0){
                    // Example: with 10 items loaded, when scrolling stops with position 9 visible,
                    // page goes from 1 to 2 and page 2 is requested.
                    page++;
                    getBooklist(page);
                }
            }

        });
    }

    /**
     * current is the page this request asks for. The callbacks compare it with the field page to
     * tell whether a later request has moved page since this one was sent.
     */
    private void getBooklist(int current) {
        OkGo.<String>get("https://api-service.example:8101/userTest/paper/list")//
                .headers("sign", SignUtils.getSign())//
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))//
                .params("page", current+"")//
                .params("size", "10")//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("myTestPaperList", json.toString());
                        try {
                            myTestPaperListBean bean = App.gson.fromJson(json,myTestPaperListBean.class);
                            int code = bean.getCode();

                            if(code == 0){
                                List<myTestPaperListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list; any other page appends.
                                if(current == 1){
                                    bList.clear();
                                }
                                if(data != null && data.size() != 0){
                                    bList.addAll(data);
                                }else if(current > 1 && page == current){
                                    page--;
                                }
                                bAdapter.notifyDataSetChanged();
                                // When the list is empty, the whole SwipeRefreshLayout is hidden
                                // and ll_null is shown. Pull-to-refresh is then unavailable until
                                // onResume reloads.
                                if(bList.size() != 0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // A non-zero code leaves bList and page unchanged, including any
                                // increment made by the scroll listener.
                                GetUserApi.setCode(context,code,bean.getMsg(),"/userTest/paper/list");
                            }
                        }catch (Exception e){}
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Same rollback as for an empty page, so after a failed later page the
                        // next scroll to the end retries that page number.
                        if(current > 1 && page == current){
                            page--;
                        }
                    }
                });
    }
    private MokaoOffListAdapter.OnItemClickListener mhItemClickListener = new MokaoOffListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try{
                        // position indexes bList, the same instance the adapter holds. The size
                        // check keeps an empty list from being indexed.
                        if(bList.size() > 0){
                            // An empty access token sends the user to LoginActivity instead of
                            // opening the result screen.
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                LoginActivity.start(context);
                            }else {
                                intent = new Intent(context, MokaoTestResultActivity.class);
                                // recordId is sent as a string, so the receiving screen has to
                                // read it with getStringExtra.
                                intent.putExtra("recordId",bList.get(position).getRecordId()+"");
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e){}
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_list2;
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
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);//统计时长
        // Resetting to page 1 makes each return to the screen reload and replace the list. This is
        // also the first load, since init starts no request.
        page = 1;
        getBooklist(page);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
