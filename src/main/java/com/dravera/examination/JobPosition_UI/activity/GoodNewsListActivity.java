/*
 * Shows a paged list of entries from the goodNewsList endpoint in a RecyclerView inside a
 * SwipeRefreshLayout, and opens a web page for a tapped entry. init sets up the toolbar, adapter
 * and listeners, then posts the first load of page 1. A pull-to-refresh reloads page 1 after one
 * second, and a scroll that comes to rest on the last item requests the next page. Every load goes
 * through getGoodNewsList, whose callback fills the shared bList, sets the adapter status and
 * switches between the list and the empty view.
 */
package com.dravera.examination.JobPosition_UI.activity;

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
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.JobPosition_UI.adapter.GoodNewsListAdapter;
import com.dravera.examination.JobPosition_UI.bean.positionGoodNewsListBean;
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

public class GoodNewsListActivity extends BaseAcitivity {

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
    private GoodNewsListAdapter bAdapter;
    /**
     * Shared with the adapter, which is built on this same list object, so the response callback
     * changes what the adapter shows and the item click reads from it by position.
     */
    private List<positionGoodNewsListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    /**
     * True from the moment of a pull until the delayed reload starts. While it is true, the touch
     * listener swallows touches on the list.
     */
    private boolean  mIsRefreshing;
    /**
     * 1-based page counter. It is reset to 1 on every refresh and raised before each next-page
     * request, and it is not lowered when a page comes back empty.
     */
    private int page = 1;
    private String requestModel = "book_junguan";
    private String request_source = "exam";

    private Intent intent;
    private String typeId;
    private String studentId;
    private String other;
    private String iconurl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GoodNewsListActivity.class));
    }

    @Override
    protected void init() {
        // Used as the URL prefix for item links: the item's studentId is appended to it in the
        // click handler.
        other = getIntent().getStringExtra("other");
        String title = getIntent().getStringExtra("title");
        Log.e("typeId11",other+"--");

        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The empty-string concatenation turns a missing title extra into the text "null" rather
        // than passing null to setText.
        tvToolBarTitle.setText("" + title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, back launches MainActivity with 0 and
                // closes this screen instead of doing a plain back press.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context,0);
                    finish();

                } else {
                    onBackPressed();
                }

            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));

        // Posted so it runs once the layout is attached. getGoodNewsList only queues the request, so
        // the spinner is cleared before any response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // The spinner is shown and cleared in the same run, around a call that only queues
                // the request.
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getGoodNewsList(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new GoodNewsListAdapter(context,bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        //触摸拦截
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list can't be scrolled or tapped while
                // a pull is waiting for its delayed reload.
                if (mIsRefreshing) {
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
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload runs 1000 ms after the pull and is skipped if the spinner was
                        // already stopped or the view was cleared in that time.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getGoodNewsList(page);
                            // As with the first load, the spinner and the flag are cleared as soon
                            // as the request is queued, not when it answers.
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

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                int visibleItemCount = recyclerView.getChildCount();
                // Fires only when scrolling settles on the last adapter position with at least one
                // child on screen. With 10 items and position 9 visible, page goes from 1 to 2 and
                // page 2 is requested. Each further stop at the bottom raises page again.
                if(newState==RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition==(totalItemCount-1) && visibleItemCount>0){
                    page++;
                    getGoodNewsList(page);
                }
            }
        });

    }

    private GoodNewsListAdapter.OnItemClickListener mhItemClickListener = new GoodNewsListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only taps on the ll_tit view open a page. Any exception, such as a stale position,
            // is swallowed and nothing opens.
            if (v.getId() == (R.id.ll_tit)) {
                try {
                    String newsId = bList.get(position).getStudentId();
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url",other+newsId);
                    intent.putExtra("title", "");
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * GET with signed headers, the given page and a fixed size of 10. Only onSuccess is handled,
     * so a failed request leaves the list and the views as they were.
     */
    private void getGoodNewsList(int current) {

        OkGo.<String>get("https://api-service.example:8101/position/goodNewsList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", ""+current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("positionGoodNewsList",current+"--"+ json.toString());
                        try {
                            positionGoodNewsListBean  bean = App.gson.fromJson(json, positionGoodNewsListBean.class);
                            int code = bean.getCode();

                            if (code == 0) {
                                List<positionGoodNewsListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list and later pages append to it. An empty
                                // page 1 therefore leaves bList empty.
                                if (current == 1) {
                                    bList.clear();
                                }

                                // A null or empty result sets the adapter status to 1 only on
                                // pages after the first. Any page that has rows resets the status
                                // to 0.
                                if (data == null || data.size() == 0) {
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                    }
                                } else {
                                    bList.addAll(data);
                                    bAdapter.setstatus(0);
                                }

                                // Visibility depends on the whole list, not the page just loaded.
                                // An empty list hides the refresh layout and shows ll_null, so
                                // pull-to-refresh is no longer reachable on this screen.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }
                                else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any nonzero code goes to GetUserApi.setCode with the server
                                // message and the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/position/goodNewsList");
                            }
                        }
                        catch (Exception e){

                        }

                    }

                });

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_list;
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
        // Umeng session tracking for this page. It is paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
