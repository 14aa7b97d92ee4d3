/*
 * Shows a paged list of goods for the category id passed in the launching Intent, fetched ten at a
 * time from the good/list service. init sets up the toolbar and the adapter. It also wires three
 * paths that each call getBooklist: a posted first load, a pull-to-refresh that reloads after one
 * second, and a scroll listener that asks for the next page once the list settles at its last
 * item. getBooklist fills the shared bList and switches between the list and the empty view. page,
 * mIsRefreshing and bList are read and changed by all of these callbacks. init also maps the
 * category id to two analytics labels that are logged on open and on each item click.
 */
package com.dravera.examination.Home_UI.activity;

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
import com.dravera.examination.ArmyExamination_UI.adapter.BookListAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseAcitivity {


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

    private BookListAdapter bAdapter;

    /**
     * Items handed to the adapter. A page 1 response clears it and every non-empty response
     * appends to it, so items keep the order their pages arrived in.
     */
    private List<goodListBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    private Context context = this;
    /**
     * True only between a pull-to-refresh gesture and its delayed reload; while it is set the
     * touch listener consumes list touches.
     */
    private boolean mIsRefreshing;
    /**
     * Page number to request next. It is reset to 1 by the first load and by refresh, and raised
     * by one each time the list settles on its last item.
     */
    private int page = 1;
    /**
     * requestModel and request_source are only used as analytics labels and are not sent with the
     * list request; they keep these defaults unless init matches typeId.
     */
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    /**
     * Category id from the Intent, sent as the typeId query parameter on every page request.
     */
    private String typeId;

    /**
     * Launches the screen with no extras, so typeId and title read as null. The toolbar then shows
     * the text null, the request sends typeId=null and the labels keep their defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BookListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        typeId = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        Log.e("typeId11", typeId + "--");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("" + title);
        //添加返回监听事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) { //app不存活，跳转到主页以便在按返回键时可以回到主页
                    MainActivity.start(context, 0);
                    finish();
                } else { //app在运行
                    onBackPressed();
                }
            }
        });


        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the first load runs after init returns, by which point bAdapter below has been
        // created for the response handler to use.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getBooklist(page);
                // getBooklist only queues the request and returns, so the spinner is cleared
                // straight away rather than when the response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // 适配器
        bAdapter = new BookListAdapter(context, bList);
        // bAdapter is constructed with bList, the same list that getBooklist later clears and
        // fills.
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event before RecyclerView handles it itself, so the list
        // does not scroll while a refresh is pending.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //返回true后，子view滑动事件和触摸事件就不执行了
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Pull-to-refresh keeps the spinner on, sets the flag, then reloads page 1 after a
        // one-second delay.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // 如果 "刷新" 未完成，又进入 "下拉刷新"状态，显示 "刷新"
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;

                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads only if the layout is still refreshing when the second is up.
                        // page goes back to 1 so the response replaces bList instead of appending
                        // to it.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);

            }
        });

        // 添加滚动监听器
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();

                // lastVisibleItemPosition获取到当前屏幕所加载的RecyclerView中子项布局的position值，如果总布局个数-1=当前最后一个布局的position值，说明到底部了，进行刷新加载
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                int visibleItemCount = recyclerView.getChildCount(); // 屏幕中显示的子view个数

                // Loads more only when scrolling has stopped, the last visible position is the
                // final adapter position and at least one child is on screen. Example: with 10
                // items and position 9 visible when the list settles, page goes from 1 to 2 and
                // page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1
                        && visibleItemCount > 0) {

                    // page is raised before the request whatever the response, so settling at the
                    // bottom again asks for the page after that.
                    page++;
                    getBooklist(page);
                }
            }
        });

        // Maps typeId to the analytics labels. A null or unlisted typeId keeps the field defaults,
        // and 16, 17, 23 and 24 all share the shop labels.
        if (typeId == null) {
            // 未传入分类时保留默认值
        } else if (typeId.equals("31")) {
            request_source = "exam";
            requestModel = "book_junguan";
        } else if (typeId.equals("30")) {
            request_source = "exam";
            requestModel = "book_junshi";
        } else if (typeId.equals("29")) {
            request_source = "exam";
            requestModel = "book_tigan";
        } else if (typeId.equals("25")) {
            request_source = "exam";
            requestModel = "paper_tigan";
        } else if (typeId.equals("33")) {
            request_source = "exam";
            requestModel = "paper_junguan";
        } else if (typeId.equals("32")) {
            request_source = "exam";
            requestModel = "paper_junshi";
        } else if (typeId.equals("12")) {
            request_source = "civil";
            requestModel = "written_book";
        } else if (typeId.equals("8")) {
            request_source = "civil";
            requestModel = "written_paper";
        } else if (typeId.equals("16")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        } else if (typeId.equals("17")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        } else if (typeId.equals("23")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        } else if (typeId.equals("24")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        }
        // Logs the screen opening with the chosen labels and an empty item id.
        postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "");
    }

    /**
     * Receives the clicked view and its adapter position; only a click on the view with id ll_tit
     * opens a detail page.
     */
    private BookListAdapter.OnItemClickListener mhItemClickListener = new BookListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // Any exception in here, such as a position past the end of bList, is
                        // caught and ignored, so the click does nothing.
                        if (bList.size() > 0) {
                            if (!StringUtils.isEmpty(bList.get(position).getId() + "")) {
                                // Opens BookDetailActivity with the item id as a string under
                                // bookid and from set to paper_list, then logs the click with that
                                // id.
                                intent = new Intent(context, BookDetailActivity.class);
                                intent.putExtra("bookid", "" + bList.get(position).getId());
                                intent.putExtra("from", "paper_list");
                                startActivity(intent);
                                postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "" + bList.get(position).getId());
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    /**
     * Requests one page of ten goods for typeId. current is the page number, starting at 1, and it
     * also decides whether the response replaces bList or extends it.
     */
    private void getBooklist(final int current) {
        // The sign and timeStamp headers are computed again by SignUtils and TimeUtil on each
        // call.
        OkGo.<String>get("https://api-service.example:8101/good/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + typeId)
                .params("page", "" + current)
                .params("size", "" + 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("goodList1", current + "--" + typeId + "--" + json.toString());
                        try {
                            // A body that fails to parse, or parses to null, throws before bList
                            // is touched; the catch ignores it and leaves the list and views as
                            // they were.
                            goodListBean bookInfo = App.gson.fromJson(json, goodListBean.class);
                            int cd = bookInfo.getCode();
                            if (cd == 0) {
                                List<goodListBean.DataBean> dataBeanList = bookInfo.getData();
                                // A first-page response clears the list, so a reload replaces
                                // items instead of duplicating them.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if ((dataBeanList == null) || (dataBeanList.size() == 0)) {
                                    // 第一页没有数据时不更改状态
                                    if (current > 1) {
                                        // Status 1 is set only for page 2 or later with no data;
                                        // any page that adds items sets status 0.
                                        bAdapter.setstatus(1);
                                    }
                                } else {
                                    // 有数据时追加到列表
                                    bList.addAll(dataBeanList);
                                    bAdapter.setstatus(0);
                                }
                                // 根据列表是否为空切换显示
                                if (bList.size() != 0) {
                                    // Visibility follows the whole accumulated list, not just this
                                    // page. An empty page 2 keeps the list showing, while an empty
                                    // page 1 shows ll_null.
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code is passed with its message and this endpoint
                                // path to GetUserApi.setCode, and bList is left unchanged.
                                GetUserApi.setCode(context, cd, bookInfo.getMsg(), "/good/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_list;
    }


    /**
     * 统计页面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen's start to the analytics agent, paired with the call in onPause.
        MobclickAgent.onResume(context);
    }

    /**
     * 统计页面
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Network changes and token refresh need no handling on this screen.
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

}
