/*
 * Shows the user's live courses in two sections by calling the same purchased-list endpoint twice,
 * once with isFree=0 and once with isFree=1. init() sets up the toolbar and builds an adapter over
 * two fixed section entries. It starts both requests once the layout is posted and again on each
 * pull-to-refresh. Each success callback copies its results into its own list and passes them to
 * the adapter. It then rechecks both lists to choose between the list and an empty placeholder, so
 * whichever response arrives last sets the visibility. A page counter goes up when scrolling stops
 * at the end and is reset on refresh.
 */
package com.dravera.examination.Live_UI.activity;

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
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Live_UI.adapter.MyLiveListRecyAdapter;
import com.dravera.examination.Live_UI.adapter.TypeLiveAdapter;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyLiveListActivity extends BaseAcitivity {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;//当前页的标题
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recy_video_list)
    RecyclerView recy_video_list;

    /**
     * Built in init() over tList; it receives isFree=0 results through setCenterBean1 and isFree=1
     * results through setCenterBean2.
     */
    private MyLiveListRecyAdapter bAdapter;
    private TypeLiveAdapter typeAdapter;
    private Intent intent;
    private String typeId;
    /**
     * list1 holds the last non-empty isFree=1 response and list2 the last non-empty isFree=0 one;
     * this class reads them only for the empty-state check.
     */
    private List<liveRecommendListBean.DataBean> list1 = new ArrayList<>();
    private List<liveRecommendListBean.DataBean> list2 = new ArrayList<>();
    /**
     * Holds the two fixed section entries that the adapter is built on.
     */
    private List<KemuBean> tList = new ArrayList<>();

    /**
     * True from the start of a pull-to-refresh until its delayed reload runs; while it is true,
     * the touch listener on the list consumes every touch.
     */
    private boolean mIsRefreshing;
    /**
     * Starts at 1, goes back to 1 on each refresh and rises by one each time scrolling stops on
     * the last item.
     */
    private int page = 1;
    private Context context = this;

    /**
     * Starts the screen without extras, so init() falls back to the default title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyLiveListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // An empty or missing "title" extra leads to the built-in heading below.
        String title=getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if(!TextUtils.isEmpty(title)){
            tvToolBarTitle.setText(""+title);
        }else {
            tvToolBarTitle.setText("直播课表");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the app is no longer alive, opening MainActivity with argument 0 before
                // finishing keeps the user from leaving the app entirely; otherwise normal back
                // handling applies.
                if (!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    finish();
                }
                else
                    onBackPressed();
            }
        });

        KemuBean kemuBean1=new KemuBean(1,"已购课程");
        KemuBean kemuBean2=new KemuBean(2,"公开课");
        // Clearing first keeps tList at exactly two entries, ids 1 and 2, even if init() runs more
        // than once.
        tList.clear();
        tList.add(kemuBean1);
        tList.add(kemuBean2);

        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(getResources().
                getColor(R.color.text_color3));
        // Posting delays the first load until the layout's queue runs. The spinner is turned off
        // as soon as both requests are sent, not when their responses arrive.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                livePurchasedList();
                livePurchasedList1();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        //添加数据
        bAdapter = new MyLiveListRecyAdapter(context, tList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        // Returning mIsRefreshing consumes touches only during a refresh, so the list cannot be
        // scrolled or tapped while a reload is pending.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() { //返回一个布尔值，false表示事件没有处理完，还会继续传递下去。true表示事件处理完了，不在传递。
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing=true;
                // The reload runs one second after the gesture, and only if the layout still
                // exists and is still refreshing. A refresh cancelled within that second loads
                // nothing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page=1;
                            livePurchasedList();
                            livePurchasedList1();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing=false;
                        }
                    }
                }, 1000);
            }
        });

        //滑到底部时页码加一
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                //得到Adapter的总数
                int itemCount = recyclerView.getAdapter().getItemCount();
                //获取最后一个可见的position
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int count = recyclerView.getChildCount();
                // Example: with the two section items, itemCount is 2, so page rises only when
                // scrolling stops with position 1 visible. The child count check keeps an empty
                // list from raising it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == (itemCount - 1)) {
                    if (count > 0) {
                        page++;
                    }
                }
            }
        });
    }

    private void livePurchasedList() {
        // Sends the shared sign, source and timeStamp headers plus the stored access token;
        // isFree=0 selects the section handed to setCenterBean1.
        OkGo.<String>get("https://api-v3.exam-service.example:8192/live/purchased/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("isFree", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("livePurchasedList0",json.toString());
                        try {
                            liveRecommendListBean bean = App.gson.fromJson(json, liveRecommendListBean.class);
                            // Code 0 marks success; any other code shows the server's message as a
                            // toast for 3000 ms.
                            if (bean.getCode() == 0) {
                                List<liveRecommendListBean.DataBean> list = bean.getData();
                                // A null or empty list leaves list2 and the adapter's first
                                // section as they were, so earlier results stay on screen.
                                if (list != null && list.size() != 0) {
                                    list2.clear();
                                    list2.addAll(list);
                                    bAdapter.setCenterBean1(list);
                                }

                                // Example: if this response is empty but the isFree=1 call already
                                // filled list1, the list stays visible; only when both lists are
                                // empty is the placeholder shown.
                                if (list1.size()==0&&list2.size()==0){
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }


                            } else {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    private void livePurchasedList1() {
        // Mirrors livePurchasedList() with isFree=1; results fill list1 and the adapter's second
        // section through setCenterBean2.
        OkGo.<String>get("https://api-v3.exam-service.example:8192/live/purchased/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("isFree", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("livePurchasedList1",json.toString());
                        try {
                            liveRecommendListBean bean = App.gson.fromJson(json, liveRecommendListBean.class);
                            if (bean.getCode() == 0) {
                                List<liveRecommendListBean.DataBean> list = bean.getData();
                                if (list != null && list.size() != 0) {
                                    list1.clear();
                                    list1.addAll(list);
                                    bAdapter.setCenterBean2(list);
                                }

                                // Uses the same rule as the isFree=0 callback, so the two
                                // responses can arrive in either order and still agree on the
                                // final visibility.
                                if (list1.size()==0&&list2.size()==0){
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }

                            } else {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    /**
     * Network changes trigger no reload here; the list refreshes only on first layout and on
     * pull-to-refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and onPause below bracket each visible period of this screen
        // for analytics.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that holds the swipe layout, toolbar, empty placeholder and list
        // bound above.
        return R.layout.activity_live_my_list;
    }

    @Override
    public void tokenRefresh() {

    }
}
