/*
 * Shows a pull-to-refresh, paged list of videos for the typeId passed in the Intent, and opens a
 * detail screen for a tapped row. init wires the toolbar, adapter and listeners, then starts
 * loading page 1. Videolist fetches one page of 10 items, and its response handler appends or
 * replaces rows in vList, the list the adapter was built with. It then moves page forward and
 * swaps between the list and the empty-state layout. The pull gesture and scrolling to the bottom
 * reload page 1 or ask for page + 1.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter3;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity4 extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private Context context = this;
    /**
     * Passed to the adapter in init; the response handler clears and appends to this same instance
     * rather than assigning a new list.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    /**
     * Last page whose response carried rows; it changes only in Videolist's handler and is reset
     * to 1 before each first-page reload.
     */
    private int page = 1;
    private String typeId;
    private examVideoAdapter3 adapter;
    /**
     * True from the pull gesture until the delayed reload runs; while set, the touch listener
     * swallows list touches.
     */
    private boolean mIsRefreshing;
    private Intent intent;

    /**
     * Puts no typeId or title extras on the Intent, so init reads both as null.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, VideoListActivity4.class);
        context.startActivity(intent);
    }

    @Override
    protected void init()
    {
        typeId = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText(""+ title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils reports the app as not alive, up navigation opens MainActivity
                // with 0 and finishes; otherwise it behaves like Back.
                if(Systemutils.isAppAlive(context) == false){
                    MainActivity.start(context,0);
                    finish();
                }else{
                    onBackPressed();
                }

            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs once the view is attached. Videolist returns as soon as
        // the request is queued, so the spinner is hidden almost at once, not when data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        adapter = new examVideoAdapter3(context, vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);

        /**
         * RecyclerView的touch事件
         */
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // during a pull refresh.
                if (VideoListActivity4.this.mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms after the gesture.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    public void run() {
                        // unbind nulls this field, and the spinner may already be stopped, so the
                        // delayed reload is skipped in either case.
                        if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        }
                        page = 1;
                        Videolist(page);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsRefreshing = false;
                    }
                }, 1000);
            }
        });

        //RecyclerView滚动监听
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // The cast relies on the LinearLayoutManager set in init.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                // Loads the next page only when scrolling settles with the last item shown in a
                // non-empty list; e.g. 10 items, last visible 9, page 1 requests page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && childCount > 0) {
                    // Each idle stop at the bottom asks again for page + 1, so the same page can
                    // be requested twice; the check in the response handler drops the extra reply.
                    Videolist(page + 1);
                }

            }
        });
    }

    /**
     * Requests page current of typeId with sign, source and timeStamp headers; the callback, not
     * this method, updates the list and views.
     */
    private void Videolist(int current) {

        OkGo.<String>get("https://api-service.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + typeId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        // Any exception while parsing or handling, including a null body or bean,
                        // is caught and leaves the list and views as they were.
                        try {
                            videoListBean videoListbean = App.gson.fromJson(json, videoListBean.class);
                            int code = videoListbean.getCode();
                            if(code == 0){
                                // Keeps a later page only if it is the one right after the last
                                // loaded page. For example, with page 2 loaded, a late reply for
                                // page 2 (expected 3) returns here, so no rows are duplicated.
                                // Page 1 is always accepted.
                                if (current > 1 && current != page + 1) {
                                    return;
                                }
                                List<videoListBean.DataBean> vlist = videoListbean.getData();

                                // Page 1 replaces the rows instead of appending.
                                if (current == 1) {
                                    vList.clear();
                                }

                                if (vlist == null || vlist.size() == 0) {
                                    // An empty first page only leaves the list cleared; an empty
                                    // later page sets adapter status 1.
                                    if (current > 1) {
                                        //没有更多数据了
                                        adapter.setstatus(1);
                                    }
                                } else {
                                    vList.addAll(vlist);
                                    // page moves only when rows arrive. If page 3 comes back
                                    // empty, page stays 2 and the next scroll asks for page 3
                                    // again.
                                    page = current;
                                    //有数据
                                    adapter.setstatus(0);
                                }

                                // The empty-state layout replaces the whole refresh container, so
                                // pull-to-refresh is hidden while nothing is loaded.
                                if(vList.size() != 0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            }else{
                                // A non-zero code is passed to GetUserApi with the message and the
                                // request path; the list is not changed.
                                GetUserApi.setCode(context, code, videoListbean.getMsg(),"/video/list");
                            }
                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * Reacts only to clicks on views with id ll_tit; other ids fall through to default.
     */
    private examVideoAdapter3.OnItemClickListener mhItemClickListener = new examVideoAdapter3.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try{

                        // isPackage 0 opens VideoDetailActivity and 1 opens
                        // VideoPackDetailActivity, each with the row id as a String extra
                        // "videoid". Other values open nothing, and a stale position is caught.
                        int item = vList.get(position).getIsPackage();
                        if(item == 0){
                            intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId() );
                            startActivity(intent);
                        }else if(item == 1){
                            intent = new Intent(context, VideoPackDetailActivity.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId() );
                            startActivity(intent);
                        }

                    }catch (Exception e){

                    }

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list2;
    }

    /**
     * Network changes and token refresh trigger no action on this screen.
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

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; each onResume call is paired with the onPause call below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
