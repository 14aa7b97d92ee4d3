/*
 * Shows a paged list of courses fetched from /userLive/eveList, ten rows per request, with
 * pull-to-refresh and load-more on scroll. init wires up the toolbar, the adapter and the
 * listeners. The first load, each refresh and each scroll to the last row all call getCourseList,
 * whose callback appends rows to bList, the list handed to the adapter. The page field is the
 * shared cursor: refresh sets it to 1, which makes the callback clear bList first, and reaching
 * the end of the list increments it. Tapping a row opens V1MyClassRecordListActivity with that
 * course's id, title and remaining-class count.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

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
import com.dravera.examination.ArmyExamination_UI.adapter.V1MyListAdapter;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.eveListBean;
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

//我的课程列表
public class V1MyCourseListActivity extends BaseAcitivity {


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
     * Rows given to the adapter. It is cleared only when a page-1 response arrives; other pages
     * are appended, so it builds up across every loaded page.
     */
    private List<eveListBean.DataBean> bList = new ArrayList<>();
    private V1MyListAdapter bAdapter;
    private Context context = this;
    private Intent intent;
    /**
     * True only during the one-second wait between a pull and the reload it schedules; the touch
     * listener reads it to block the list.
     */
    private boolean mIsRefreshing;
    /**
     * One-based page cursor shared by the first-load, refresh and scroll paths.
     */
    private int page = 1;


    private String typeId = "2";
    private String requestModel = "book_junguan";

    private String request_source = "exam";

    /**
     * Launches the screen with no extras, so init reads a null title.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, V1MyCourseListActivity.class));
    }

    @Override
    protected void init() {
        String  title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        // String concatenation shows a missing title extra as the text "null" rather than
        // throwing.
        tvToolBarTitle.setText(""+title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When Systemutils.isAppAlive reports false, the up button opens MainActivity with
                // argument 0 and closes this screen instead of going back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }


            }
        });
        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // The first load runs after layout. The spinner is cleared in the same run because
        // getCourseList only queues an async OkGo request and returns before any data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getCourseList(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new V1MyListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);


        // Returning true consumes touches while mIsRefreshing is set, so rows cannot be scrolled
        // or tapped until the delayed reload has started.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing == true) {
                    //拦截触摸事件不给child处理，这样child就无法获取down,move,up等事件了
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
                //延迟1000毫秒执行run里面的内容
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The isRefreshing check skips the reload if the spinner was stopped
                        // during the one-second wait; otherwise the list restarts from page 1.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getCourseList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);//1000毫秒
            }
        });


        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last adapter row, for example 9 when ten rows are loaded.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                //获取最后一个可见的itemPosition
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                // 可视范围内child的数量
                int childCount = recyclerView.getChildCount();

                // Loads more only when scrolling has settled with that last row on screen and the
                // list has children. With ten rows from page 1, stopping on row 9 moves page to 2
                // and requests it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount && childCount > 0) {
                    //翻页
                    page++;
                    getCourseList(page);
                }
            }
        });




    }


    /**
     * 课程列表
     *
     * @param page
     */
    private void getCourseList(final int page) {
        // GET with token, sign, source and timeStamp headers and page and size query parameters;
        // size is fixed at 10. The page parameter is final and the callback captures it, so the
        // callback acts on the page it asked for even if the field has moved on.
        OkGo.<String>get("https://api.example:8101/userLive/eveList").headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign()).headers("source", "102").headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", "" + page)
                .params("size", "" + 10).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                try {
                    eveListBean bean = App.gson.fromJson(s, eveListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<eveListBean.DataBean> data = bean.getData();
                        // A page-1 response replaces the list; later pages only append.
                        if (page == 1) {
                            bList.clear();
                        }
                        // An empty later page, for example page 3, sets adapter status 1 and keeps
                        // the rows already loaded. An empty page 1 leaves bList empty, so ll_null
                        // is shown below. A non-empty page sets status 0.
                        if (data == null || data.size() == 0) {
                            if (page > 1) {
                                bAdapter.setstatus(1);
                            }
                        } else {
                            bList.addAll(data);
                            bAdapter.setstatus(0);
                        }
                        // Visibility follows the whole accumulated list, not just this response,
                        // so the list stays visible after an empty later page.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);

                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A non-zero code goes to GetUserApi.setCode with the message and the
                        // endpoint path; bList and the views stay as they were.
                        GetUserApi.setCode(context, code, bean.getMsg(),"/userLive/eveList");
                    }


                } catch (Exception e) {
                }


            }


        });
    }

    private V1MyListAdapter.OnItemClickListener mhItemClickListener = new V1MyListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // Only clicks on the ll_tit view open a course, and position is used as an index into
            // bList.
            if (view.getId() == R.id.ll_tit) {
                try {
                    if (bList.size() > 0) {
                        intent = new Intent(context, V1MyClassRecordListActivity.class);
                        // Each value is joined to an empty string, so every extra is a String and
                        // a null field arrives as "null". Any exception while building the intent
                        // is caught, and nothing opens.
                        intent.putExtra("courseId","" + bList.get(position).getPid());
                        intent.putExtra("title", "" + bList.get(position).getTitle());
                        intent.putExtra("remainClass", "" + bList.get(position).getRemainClass());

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
        // Paired with MobclickAgent.onPause below so analytics sees when this page is in the
        // foreground.
        MobclickAgent.onResume(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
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
    public int getLayoutId() {
        return R.layout.activity_teach_list;
    }
}
