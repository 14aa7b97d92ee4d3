/*
 * Shows a paged list of classes of one type fetched from a remote endpoint, with pull-to-refresh,
 * load-more on scroll and an empty-state view. init reads the type and title extras, wires the
 * toolbar, adapter and listeners, and posts the first request for page 1. getBooklist sends a GET
 * with type, page and size 10; when the code is zero it replaces the list (page 1) or appends to
 * it, then notifies the adapter. The fields page, mIsRefreshing and mIsLoading are shared by the
 * listeners and the response callback to track progress and block overlapping actions.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryCivilian_ui.adapter.ClassListAdapter;
import com.dravera.examination.MilitaryCivilian_ui.bean.classListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ClassListActivity extends BaseAcitivity {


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

    /**
     * Handed to the adapter at construction and afterwards only cleared and appended in place,
     * never reassigned; the adapter is notified after each change.
     */
    private ClassListAdapter bAdapter;
    private List<classListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    private Intent intent;
    private String type;
    /**
     * Last page that returned data; starts at 1 and advances only when a response brings at least
     * one item.
     */
    private int page=1;
    /**
     * True from a pull-to-refresh until its delayed reload has run.
     */
    private boolean mIsRefreshing;
    /**
     * Set when a next-page request starts and cleared in onFinish, so repeated idle events at the
     * bottom cannot stack requests.
     */
    private boolean mIsLoading;


    /**
     * Starts the screen without the type and title extras, so init reads both as null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ClassListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//去掉toolbar的Title
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 设置返回按钮
        }
        tvToolBarTitle.setText(""+title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive returns false, back navigation opens MainActivity
                // and finishes this screen instead of calling onBackPressed.
                if (!Systemutils.isAppAlive(context)){
                    Intent intent = new Intent(context,MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting defers the first load until the layout has been attached; page is still 1 here,
        // so the response replaces the list.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                //刷新你的数据
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new ClassListAdapter(context,this.bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(this.context));
        recy_video_list.setAdapter(this.bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        //刷新期间拦截列表的触摸事件
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list can be neither scrolled nor
                // tapped while mIsRefreshing is set.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs after 1000 ms, and only if the spinner is still showing.
                // Resetting page to 1 makes onSuccess clear bList before adding the new items.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()){
                            //获取数据
                            page=1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                },1000);
            }
        } );
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager =(LinearLayoutManager)recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount=recyclerView.getChildCount();
                // 滑动停止在最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 20 items loaded and page 2, stopping at position 19 requests
                    // page 3. childCount>0 skips an empty list, and mIsLoading blocks a repeat
                    // until onFinish.
                    if (lastVisibleItem==totalItemCount-1&&childCount>0&&!mIsLoading) {
                        mIsLoading=true;
                        getBooklist(page+1);
                    }
                }
            }
        });
    }

    private void getBooklist(int current) {
        OkGo.<String>get("https://api.service.example:8181/civilian/class/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type",type)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("classList",body.toString());
                        Gson gson = new Gson();
                        try {
                            classListBean cbean = gson.fromJson(body, classListBean.class);
                            // A nonzero code shows the server message for 3000 ms and leaves the
                            // list unchanged.
                            if (cbean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(cbean.getMsg(),3000);
                            }else {
                                List<classListBean.DataBean> data = cbean.getData();
                                if (current==1){
                                    bList.clear();
                                }
                                // If page 3 comes back empty, page stays at 2, so the next stop at
                                // the bottom asks for page 3 again.
                                if (data.size()!=0){
                                    bList.addAll(data);
                                    page=current;
                                }

                                // Chooses between the list and ll_null by the size of the whole
                                // list, not the size of the latest response.
                                if (bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){}

                    }

                    @Override
                    public void onFinish() {
                        // Only next-page calls set mIsLoading, so only they clear it here.
                        // onFinish is OkGo's end-of-request callback, so the flag is cleared
                        // whether or not onSuccess ran.
                        if (current>1){
                            mIsLoading=false;
                        }
                    }
                });
    }

    private ClassListAdapter.OnItemClickListener mhItemClickListener = new ClassListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only clicks on an item's ll_tit view open the detail screen; clicks on any other
            // view id do nothing.
            switch (v.getId()){
                case R.id.ll_tit:
                    try {
                        // position is the index in bList. The detail screen reads the id as
                        // the string extra "classId".
                        if (bList.size()>0&&!StringUtils.isEmpty(String.valueOf( bList.get(position).getId()))) {
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("classId", ""+ bList.get(position).getId());
                            intent.putExtra("from","book_list");
                            startActivity(intent);
                        }
                    }catch (Exception e){}
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Token refresh and network connect or disconnect events cause no action on this screen.
     */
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
    public int getLayoutId() {
        return R.layout.activity_teach_list;
    }

    /**
     * MobclickAgent.onResume and onPause are paired around the visible period for Umeng session
     * tracking.
     */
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
}
