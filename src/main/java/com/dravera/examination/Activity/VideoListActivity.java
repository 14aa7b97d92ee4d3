/*
 * Shows a two-column, vertically scrolling grid of video courses fetched page by page over HTTP,
 * with pull-to-refresh and loading of further pages on scroll. init wires the toolbar, the refresh
 * layout, the RecyclerView and its load-more wrapper. Every load path ends in Videolist, which
 * requests one page of ten items, appends the parsed items to vList and hands that list to the
 * inner adapter. The fields current and pages are shared by the refresh, load-more and response
 * code, and comparing them decides when load-more stops. Tapping an item opens one of two detail
 * screens, chosen by the item's isSet value.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Adapter.LoadMoreWrapper;
import com.dravera.examination.Adapter.LoadMoreWrapperAdapter;
import com.dravera.examination.Adapter.ShiBinNewsAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.VideolistBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoListActivity extends BaseAcitivity implements View.OnClickListener {
    SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView tvToolBarTitle;
    /**
     * Page number most recently requested; starts at 1, goes back to 1 on refresh and is
     * incremented before each load-more request.
     */
    private int current = 1;
    private Context context =this;
    RecyclerView recy_video_list;
    private VideolistBean videolistBean;
    private List<VideolistBean.DataBean> vList = new ArrayList<>();
   /**
    * Starts at 1 and grows by one for every response that carries a non-empty page, so it runs one
    * ahead of current while pages keep arriving.
    */
   private int pages = 1;
    private LoadMoreWrapper loadMoreWrapper;
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter;
    /**
     * True only while a pull-to-refresh is pending; the touch listener on the list reads it to
     * swallow touches.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSwipeRefreshLayout and recy_video_list through VideoListActivity_ViewBinding;
        // init dereferences both, so they must be bound by the time it runs.
        ButterKnife.bind(this);
    }
        private ShiBinNewsAdapter shiBinNewsAdapter;

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);

        tvToolBarTitle.setText("视频课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posting defers the first load until the layout is attached so the spinner can show;
        // setRefreshing(false) runs as soon as Videolist returns, which only issues the request,
        // so the spinner does not wait for the response.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                Videolist(current);
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(this);
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);

        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //这行代码可以解决gridlayoutmanager和瀑布流中item交换位置的问题
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // With no item animator, notifyDataSetChanged redraws items without change animations.
        recy_video_list.setItemAnimator(null);
        recy_video_list.setLayoutManager(mLayoutManager);
        recy_video_list.setAdapter(loadMoreWrapper);
        // mhItemClickListener is set by a field initialiser, so it already exists when init runs.
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
        //下拉刷新
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the list while a refresh is pending,
                // which blocks scrolling and taps.
                return mIsRefreshing ? true : false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The one-second delay lets the spinner show; the isRefreshing check skips the
                // reload if the spinner was stopped meanwhile. Both counters go back to 1 so the
                // page-1 response clears vList before adding items.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            current = 1;
                            pages = 1;
                            Videolist(current);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);

            }
        });

        recy_video_list.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // Stops loading once a requested page came back empty. Example: page 1 arrives
                // (pages 2, current 1), so a scroll requests page 2 (current 2); if page 2 is
                // empty, pages stays 2, and the next scroll still requests page 3 (current 3); if
                // that is empty too, 2 < 3 sets state 3 and returns.
                if (pages < current){
                    loadMoreWrapper.setLoadState(3);
                    return;
                }
                // Each load creates a new Timer, which fires after 1.5 seconds on its own thread,
                // so the counter change, the request and the wrapper update are moved back to the
                // UI thread.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                current++;
                                Videolist(current);
                                loadMoreWrapper.setLoadState(2);
                            }
                        });
                    }
                };
                timer.schedule(task, 1500);
            }
        });
    }

    private LoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new LoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps on the view with id ll_tit open a screen. isSet 0 calls
            // TotalUtil.setappstatus with "0" and opens VideoDetailActivitys, isSet 1 opens
            // PackVideoDetailActivity, and any other value does nothing; the video id is passed as
            // a string extra named videoid.
            switch (view.getId()){
                case R.id.ll_tit:
                    try {
                        int isSet = vList.get(position).getIsSet();
                        if (isSet == 0 ){
                            TotalUtil.setappstatus(context,"0");
                            intent = new Intent(context, VideoDetailActivitys.class);
                            intent.putExtra("videoid", ""+vList.get(position).getExamVideoId());
                            startActivity(intent);
                        }else if (isSet == 1){
                            intent = new Intent(context, PackVideoDetailActivity.class);
                            intent.putExtra("videoid",""+ vList.get(position).getExamVideoId());
                            startActivity(intent);
                        }

                    }catch (Exception e){}
                    break;

            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
    
        }
    }

    /**
     * The parameter shadows the field, so the callback tests the page this request was made for,
     * not the field's value when the response arrives. It sends current and size=10 as query
     * parameters and builds the DialogCallback with this activity.
     */
    private void Videolist(int current) {

        GetRequest<String> userinfo = (GetRequest<String>) OkGo.<String>get("https://api.exam-host.example:9005/exam/shop/video/list/v1")
                .params("current",""+current)
                .params("size","10");
        userinfo.execute(new DialogCallback<String>((Activity)context) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                VideolistBean videolistBean = new Gson().fromJson(body, VideolistBean.class);

                // For code 0 with items, page 1 replaces vList and later pages append, then pages
                // advances and the wrapper redraws; an empty page changes nothing. Code 1000 is
                // ignored, and any other code shows the server's message for 3000 ms.
                switch (videolistBean.getCode()) {
                    case 0:
                        List<VideolistBean.DataBean> data = videolistBean.getData();
                        if (data.size()!=0){
                            if (current == 1){
                                vList.clear();
                            }
                            pages++;
                            vList.addAll(data);
                            loadMoreWrapperAdapter.setlist(vList);
                            loadMoreWrapper.notifyDataSetChanged();

                        }

                        break;


                    case 1000:

                        break;
                    default:
                        ToastUtils.getInstance(context).show(videolistBean.getMsg(), 3000);
                        break;

                }
            }
        });


    }






    @Override
    public void onResume() {
        super.onResume();
        // Analytics session hooks, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void tokenRefresh() {

    }





}
