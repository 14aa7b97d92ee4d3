/*
 * Shows a paged list of past exam papers that the user can filter by year and by subject, each
 * filter picked from its own drop-down panel. On start it fills the subject and year panels from
 * two requests and loads page 1 of papers. The chosen filters and the page counter live in fields
 * that every paper request reads. Picking a filter, pulling to refresh, or scrolling to the last
 * item calls getBooklist, which replaces the list for page 1 and appends for later pages. Tapping
 * a paper opens it in a web page when an access token exists, and opens the login screen
 * otherwise.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.adapter.KemuListAdapter;
import com.dravera.examination.Home_UI.adapter.YearListAdapter;
import com.dravera.examination.Home_UI.adapter.YearTruthListAdapter;
import com.dravera.examination.Home_UI.bean.YearlistBean;
import com.dravera.examination.Home_UI.bean.paperListBean;
import com.dravera.examination.Home_UI.bean.paperSubjectListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class YearsTruthListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_xueke)
    TextView tv_xueke;
    @BindView(R.id.lv_year)
    ListView lv_year;
    @BindView(R.id.ll_year_tan)
    LinearLayout ll_year_tan;
    @BindView(R.id.list_name)
    ListView list_name;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private TextView tv_title;
    /**
     * Backs the subject panel; after a successful load, index 0 is a made-up "all" entry with id 0
     * and the server's subjects follow it.
     */
    private List<paperSubjectListBean.DataBean> tList = new ArrayList<paperSubjectListBean.DataBean>();
    /**
     * Year strings for the year panel; after a successful load the first element is the "all"
     * label.
     */
    private List<String> yList = new ArrayList<String>();
    /**
     * Papers gathered across pages; it is cleared only when a response arrives while page is 1.
     */
    private List<paperListBean.DataBean> bList = new ArrayList<paperListBean.DataBean>();
    private Context context = this;
    private YearTruthListAdapter bAdapter;
    private KemuListAdapter kAdapter;
    private YearListAdapter yAdapter;
    /**
     * True only during the one-second pull-to-refresh delay; the touch listener swallows list
     * touches while it is set.
     */
    private boolean mIsRefreshing;
    /**
     * 1-based page shared by every paper request; reset to 1 whenever a filter changes or a
     * refresh runs.
     */
    private int page = 1;
    /**
     * When true, the next tap on the year label shows the panel; it flips on each toggle and on
     * each year pick, and isPlay2 does the same for the subject panel.
     */
    boolean isPlay = true;
    boolean isPlay2 = true;

    private String from;
    private String to;
    private String subject = "";
    /**
     * Empty means no year filter; the value is sent unchanged as the "year" parameter.
     */
    private String year = "";
    /**
     * Empty means all subjects; otherwise holds the chosen subject's id as text.
     */
    private String subject_id = "";
    private String type = "1";
    private Intent intent;

    /**
     * Starts the screen with no extras, so getStringExtra("from") in init returns null on this
     * path.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, YearsTruthListActivity.class);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yeartruth_list;
    }

    @Override
    protected void init() {
        from = getIntent().getStringExtra("from");
        to = "question_list";
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("历年真题");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearsTruthListActivity.this.finish();
            }
        });

        // The adapter is bound before any data arrives; getSubjectList later refills tList in
        // place and notifies this adapter.
        kAdapter = new KemuListAdapter(YearsTruthListActivity.this, tList);
        list_name.setAdapter(kAdapter);
        getSubjectList();

        list_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Concatenating "" turns a null name into the text "null" instead of throwing. The
                // made-up first entry clears the subject filter and restores the label; any other
                // entry filters by its id, so picking id 7 sets subject_id to "7".
                String kemu = tList.get(position).getName() + "";
                if (kemu.equals("全部")) {
                    subject_id = "";
                    tv_xueke.setText("学科");
                } else {
                    tv_xueke.setText(kemu);
                    subject_id = tList.get(position).getId() + "";
                }
                // Going back to page 1 makes the response clear bList rather than append to
                // results from the old filter.
                page = 1;
                getBooklist(page);
                ll_tijian_tan.setVisibility(View.GONE);
                // The panel was just hidden, so flipping the flag makes the next tap on the label
                // open it again.
                isPlay2 = !isPlay2;
            }
        });
        //为了增加刷新图标的颜色，可以使用
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        //刚进入页面就刷新页面
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getYearlist();
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new YearTruthListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        //给列表添加触摸事件 （一旦在刷新的时候点击到了界面，就过滤点击事件）
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //给刷新控件添加刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                //添加刷新请求
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新动画是否开启
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            //刷新结束
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        //上拉加载 添加滑动监听
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load more fires once scrolling settles with the last adapter position visible.
                // With 10 items, lastVisibleItem 9 equals 10 - 1, so page 2 is requested. With an
                // empty list, both sides of that check are -1, and childCount > 0 stops the
                // request.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                //滑动停止且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 1 && childCount > 0) {
                    // The page is advanced before the request, so the response handler sees a page
                    // other than 1 and appends.
                    page++;
                    getBooklist(page);
                }
            }
        });

        yAdapter = new YearListAdapter(YearsTruthListActivity.this, yList);
        lv_year.setAdapter(yAdapter);

        ll_year_tan.setOnClickListener(this);
        tv_year.setOnClickListener(this);
        ll_tijian_tan.setOnClickListener(this);
        tv_xueke.setOnClickListener(this);

        lv_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same handling as the subject panel: the "all" label becomes an empty year and
                // the label text goes back to its default.
                year = yList.get(position) + "";
                if (year.equals("全部")) {
                    tv_year.setText("年份");
                    year = "";
                } else {
                    tv_year.setText(year);
                }
                page = 1;
                getBooklist(page);
                ll_year_tan.setVisibility(View.GONE);
                isPlay = !isPlay;
            }
        });
    }

    /**
     * Fetches the subjects for the current type. Code 0 with a non-empty list rebuilds tList with
     * the "all" entry on top, and a non-zero code shows the server message for 3000 ms. An empty
     * list or a parse failure leaves the panel as it was, since the exception is swallowed.
     */
    private void getSubjectList() {
        OkGo.<String>get("https://api.service.example:8181/paper/subject/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", "" + type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperSubjectList", json.toString());
                        Gson gson = new Gson();
                        try {
                            paperSubjectListBean bean = gson.fromJson(json, paperSubjectListBean.class);
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            } else {
                                List<paperSubjectListBean.DataBean> data = bean.getData();
                                if (data.size() != 0) {
                                    tList.clear();
                                    paperSubjectListBean.DataBean dataBean = new paperSubjectListBean.DataBean();
                                    dataBean.setId(0);
                                    dataBean.setName("全部");
                                    tList.add(dataBean);
                                    tList.addAll(data);
                                    kAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Fetches the config for id 16 and takes its paper_year list. Non-empty results replace yList,
     * with "all" first. A non-zero code shows a toast, while errors and parse failures change
     * nothing.
     */
    private void getYearlist() {
        OkGo.<String>get("https://api.service.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "16")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig16", json.toString());
                        Gson gson = new Gson();
                        try {
                            YearlistBean bean = gson.fromJson(json, YearlistBean.class);
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            } else {
                                List<String> data = bean.getData().getPaper_year();
                                if (data.size() != 0) {
                                    yList.clear();
                                    yList.add("全部");
                                    yList.addAll(data);
                                    yAdapter.notifyDataSetChanged();
                                }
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
     * Requests one page of 10 papers for the current type, year and subject. A non-zero code shows
     * a toast and leaves the list alone. Code 0 hides dialog_view and, if the data is not null,
     * merges it into bList.
     */
    private void getBooklist(int page) {
        OkGo.<String>get("https://api.service.example:8181/paper/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", "" + type)
                .params("year", "" + year)
                .params("subject", "" + subject_id)
                .params("page", "" + page)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        try {
                            paperListBean bean = gson.fromJson(json, paperListBean.class);
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            } else {
                                dialog_view.setVisibility(View.GONE);
                                List<paperListBean.DataBean> data = bean.getData();
                                if (data != null) {
                                    // This reads the field, not the parameter. Every caller passes
                                    // the field, so the two agree: page 1 replaces the list and
                                    // any other page appends to it.
                                    if (YearsTruthListActivity.this.page == 1) {
                                        bList.clear();
                                    }
                                    if (data.size() != 0) {
                                        bList.addAll(data);
                                    }
                                    // The empty view depends on the total gathered so far, so an
                                    // empty later page still leaves the earlier items on screen.
                                    if (bList.size() != 0) {
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                    bAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Only taps on the ll_tit view are handled. Without an access token it opens login; with one
     * it opens the paper page. The paper id is taken from bList at the tapped position, so an
     * index outside the list is caught and ignored.
     */
    private YearTruthListAdapter.OnItemClickListener mhItemClickListener = new YearTruthListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        if (bList.size() > 0) {
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                LoginActivity.start(context);
                            } else {
                                int bookid = bList.get(position).getPaperId();
                                intent = new Intent(context, YearsTruthH5Activity.class);
                                // For paper id 42 this gives "?paperId=42&Authorization=" followed
                                // by the stored refresh token.
                                intent.putExtra("h5url", "?paperId=" + bookid + "&Authorization=" + TotalUtil.getRefreshToken(context));
                                intent.putExtra("title", "历年真题");
                                intent.putExtra("from", "question_list");
                                intent.putExtra("to", "question_detail");
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                    }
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
    public void tokenRefresh() {

    }

    /**
     * Starts the analytics session that onPause closes.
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

    /**
     * The label and its panel share one flag, so a tap on either flips visibility. With isPlay
     * true, a tap shows the year panel and sets isPlay false; the next tap hides it again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_year:
            case R.id.ll_year_tan:
                if (isPlay) {
                    ll_year_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_year_tan.setVisibility(View.GONE);
                }
                isPlay = !isPlay;
                break;
            case R.id.tv_xueke:
            case R.id.ll_tijian_tan:
                if (isPlay2) {
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay2 = !isPlay2;
                break;
        }
    }
}
