/*
 * Shows a paged list of videos for a type id passed in the launching intent, loaded ten at a time
 * from a signed HTTP GET. Page 1 is loaded when the screen is first laid out and again on
 * pull-to-refresh, and each time scrolling stops on the last item the next page is requested. All
 * requests go through Videolist, which shares vList with the adapter, so results are written into
 * that list in place; page and mIsRefreshing are the other state shared between the refresh,
 * scroll and touch listeners. Tapping an item's title row opens a single-course or package detail
 * screen depending on the item's isPackage value.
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
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter1;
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

/**
 * @Describe 视屏班
 */
public class VideoListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    /**
     * Same list instance given to the adapter in init, so adding or clearing entries here changes
     * what the adapter shows.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    private examVideoAdapter1 adapter;
    private Context context = this;
    private Intent intent;
    /**
     * One-based page number; reset to 1 for refreshes and raised by one for each end-of-list load.
     */
    private int page = 1;
    private String typeId;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True only between a pull-to-refresh gesture and its delayed reload; the touch listener uses
     * it to block the list.
     */
    private boolean mIsRefreshing;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Launches without extras, so init reads null for both typeId and title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        // Read once here and sent with every request; "" + typeId turns a null value into the text
        // "null".
        typeId = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // String concatenation avoids a null argument, but a missing title is shown as "null".
        tvToolBarTitle.setText("" + title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils reports the app as not alive, navigation opens MainActivity
                // with 0 and finishes this screen instead of going back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after layout. Videolist is asynchronous, so the spinner is
        // switched off right away, before the response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        adapter = new examVideoAdapter1(context, vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Consuming every touch while a refresh is pending stops scrolling and taps during
                // the one-second delay.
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
                // The reload waits 1000 ms and runs only if the layout is still refreshing at that
                // time; then it resets to page 1 and clears the blocking flag.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            Videolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads more only when scrolling has settled, the last visible position is the
                // adapter's last one, and the list has children. Example: with 10 items and
                // position 9 visible, 9 == 10 - 1, so page goes from 1 to 2. Each later stop at
                // the end raises page again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    page++;
                    Videolist(page);
                }
            }
        });
    }

    /**
     * Sends sign, source and timeStamp headers plus typeId, page and a fixed size of 10. OkGo
     * delivers onSuccess on the main thread, which lets it change views and the adapter's list
     * directly.
     */
    private void Videolist(final int current) {
        OkGo.<String>get("https://api.example:8101/video/list")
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
                        try {
                            videoListBean videoListBeen = App.gson.fromJson(json, videoListBean.class);
                            int code = videoListBeen.getCode();
                            if (code == 0) {
                                List<videoListBean.DataBean> data = videoListBeen.getData();
                                // The list is cleared only after a successful page-1 response, so
                                // a failed refresh keeps the old items.
                                if (current == 1) {
                                    vList.clear();
                                }
                                // An empty later page sets adapter status 1; an empty first page
                                // leaves the status unchanged. A non-empty page is appended and
                                // sets status 0.
                                if (null == data || data.size() == 0) {
                                    if (current > 1) {
                                        adapter.setstatus(1);
                                    }
                                } else {
                                    vList.addAll(data);
                                    adapter.setstatus(0);
                                }
                                // Switches to the empty-state view when nothing is loaded.
                                // Example: a refresh that returns no data clears vList to size 0,
                                // so the swipe layout is hidden and ll_null is shown.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any non-zero code, with the server message and the request path,
                                // goes to GetUserApi.setCode, and the list is left as it was.
                                GetUserApi.setCode(context, code, videoListBeen.getMsg(), "/video/list");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Reacts only to clicks on the ll_tit view and passes the item id as the string extra
     * "videoid"; isPackage values other than 0 or 1 open nothing. Exceptions, such as a position
     * no longer present in vList, are ignored.
     */
    private examVideoAdapter1.OnItemClickListener mhItemClickListener = new examVideoAdapter1.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (v.getId() == R.id.ll_tit) {
                try {
                    int isPackage = vList.get(position).getIsPackage();
                    if (isPackage == 0) {//0:单微课，1：组合课
                        intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("videoid", "" + vList.get(position).getId());
                        startActivity(intent);
                    } else if (isPackage == 1) {
                        intent = new Intent(context, VideoPackDetailActivity.class);
                        intent.putExtra("videoid", "" + vList.get(position).getId());
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs this resume call to be paired with the pause call in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void tokenRefresh() {

    }

}
