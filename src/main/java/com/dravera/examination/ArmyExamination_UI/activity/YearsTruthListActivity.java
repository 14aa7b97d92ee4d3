/*
 * Lists past exam papers ten at a time, filtered by subject and year through two drop-down panels.
 * init wires the views and fires getSubjectList, getYearlist and a first getPaperList. The first
 * two fill the panel lists behind a leading "全部" entry, and picking an entry stores the filter,
 * resets page to 1 and reloads. Pull-to-refresh reloads page 1 after a one-second delay, and
 * letting the list settle on its last row loads the next page, which getPaperList appends to
 * bList. isPlay and isPlay2 record whether the next tap on a panel header opens or closes that
 * panel.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.adapter.YearListAdapter;
import com.dravera.examination.Home_UI.adapter.YearTruthListAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.YearlistBean;
import com.dravera.examination.Home_UI.adapter.KemuListAdapter;
import com.dravera.examination.Home_UI.bean.paperListBean;
import com.dravera.examination.Home_UI.bean.paperSubjectListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class YearsTruthListActivity extends BaseAcitivity implements View.OnClickListener {
    private Context context;
    /**
     * Next page to request, counted from 1. It is reset to 1 whenever a filter change or a refresh
     * restarts the list.
     */
    private int page = 1;
    private YearTruthListAdapter bAdapter;
    /**
     * Papers shown by bAdapter. A page 1 response replaces the contents and later pages append to
     * them.
     */
    private List<paperListBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    private String from, to;
    private TextView tv_title;
    /**
     * True from the start of a pull-to-refresh until the delayed reload runs. While it is set,
     * touches on the list are swallowed.
     */
    private boolean mIsRefreshing;
    private KemuListAdapter kAdapter;
    private YearListAdapter yAdapter;
    /**
     * When true, the next tap on the year header or panel opens it; isPlay2 does the same for the
     * subject panel.
     */
    boolean isPlay = true;
    boolean isPlay2 = true;
    @BindView(R.id.tv_xueke)
    TextView tv_xueke;
    @BindView(R.id.tv_year)
    TextView tv_year;

    @BindView(R.id.ll_year_tan)
    LinearLayout ll_year_tan;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.list_name)
    ListView list_name;
    @BindView(R.id.lv_year)
    ListView lv_year;
    private String subject = "";
    /**
     * An empty year or subject_id means no filter on that field. Both are sent as request params.
     */
    private String year = "";
    private String subject_id= "";

    private List<String> yList = new ArrayList<>();

    private List<paperSubjectListBean.DataBean> tList = new ArrayList<>();
    /**
     * Paper type sent with both the subject list request and the paper list request.
     */
    private String type = "1";

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_name4)
    TextView tv_name4;

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    public YearsTruthListActivity() {
        context = this;
    }

    /**
     * @功能:开启activity的简单方法
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, YearsTruthListActivity.class));
    }

    @Override
    protected void init() {
        // When an action bar exists, it shows an up arrow instead of a title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("历年真题");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        kAdapter = new KemuListAdapter(YearsTruthListActivity.this, tList);
        list_name.setAdapter(kAdapter);
        getSubjectList();
        list_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String name = "" + tList.get(position).getName();
                // The synthetic "全部" entry clears the subject filter and restores the header text,
                // instead of sending its id 0.
                if (name.equals("全部")) {
                    subject_id = "";
                    tv_xueke.setText("学科");
                } else {
                    tv_xueke.setText(name);
                    subject_id = "" + tList.get(position).getId();
                }

                // A filter change restarts at page 1, so getPaperList replaces the list rather than
                // appending to it.
                page = 1;
                getPaperList(page);
                ll_tijian_tan.setVisibility(View.GONE);
                // The panel was open, so isPlay2 was false. Flipping it back means the next header
                // tap opens the panel again.
                isPlay2 = !isPlay2;
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Runs after the layout pass so the refresh indicator can be shown. The indicator is
        // cleared right after the three requests are queued, not when their responses arrive.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getYearlist();
                page = 1;
                getPaperList(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new YearTruthListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        //此处拦截触摸事件, 下拉刷新的时候, 停止使用触摸功能, 等待刷新完成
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
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                //延迟1000毫秒去执行刷新任务, 第一页的数据, 并显示刷新成功, 重新开始使用触摸功能, 重新开始使用
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reloads only if the indicator is still showing after the delay, then
                        // clears the flag that blocks touches.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getPaperList(page);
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
                //判断当前RecyclerView的状态是 空闲时间
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //判断RecyclerView的状态 是空闲时间 同时 是最后一个可见的ITEM 同时 列表总数大于0
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The numChildren > 0 test stops an empty list from requesting page 2. There,
                // lastVisibleItem is -1 and totalItemCount - 1 is also -1, so the position test
                // alone would pass.
                int numChildren = recyclerView.getChildCount();

                // Fires only when scrolling stops with the last row visible. Example: with 10
                // papers loaded, stopping on row 9 requests page 2. page rises by one on every
                // such stop, whatever the previous response held.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem) == (totalItemCount - 1) && numChildren > 0) {
                    //底部加载下一页
                    page = page + 1;
                    getPaperList(page);
                }

            }
        });
        // Each panel's header text and panel share one handler, so tapping the open panel's own
        // area closes it too.
        ll_year_tan.setOnClickListener(this);
        tv_year.setOnClickListener(this);
        ll_tijian_tan.setOnClickListener(this);
        tv_xueke.setOnClickListener(this);
        yAdapter = new YearListAdapter(YearsTruthListActivity.this, yList);
        lv_year.setAdapter(yAdapter);
        lv_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Years are strings. The "全部" entry clears the year filter and resets the header
                // to "年份".
                year = "" + yList.get(position);
                if (year.equals("全部")) {
                    tv_year.setText("年份");
                    year = "";
                } else {
                    tv_year.setText(year);
                }
                page = 1;
                getPaperList(page);
                ll_year_tan.setVisibility(View.GONE);
                isPlay = !isPlay;
            }
        });
    }

    /**
     * Loads the subjects for type into tList behind a synthetic "全部" entry with id 0, so the first
     * row means no filter. An empty response leaves the previous list in place. A non-zero code
     * goes to the shared handler with the endpoint path, and exceptions are caught and dropped.
     */
    private void getSubjectList() {
        OkGo.<String>get("https://api.exam-app.example:8101/paper/subject/list/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", type + "")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(final Response<String> response) {
                        String s = response.body();
                        Log.e("paperSubjectList", s.toString());
                        try {
                            final paperSubjectListBean tBean = App.gson.fromJson(s, paperSubjectListBean.class);
                            int code = tBean.getCode();
                            if (code == 0) {
                                List<paperSubjectListBean.DataBean> subjects = tBean.getData();
                                if (subjects.size() != 0) {
                                    tList.clear();
                                    paperSubjectListBean.DataBean dataBean=new paperSubjectListBean.DataBean();
                                    dataBean.setId(0);
                                    dataBean.setName("全部");
                                    tList.add(dataBean);
                                    tList.addAll(subjects);
                                    kAdapter.notifyDataSetChanged();
                                }

                            } else {
                                GetUserApi.setCode(context, code, tBean.getMsg(), "/paper/subject/list/v1");
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * Reads the year options from the paper_year field of the config request with id "16", puts
     * "全部" first and refreshes the year panel. An empty list keeps the old entries.
     */
    private void getYearlist() {

        OkGo.<String>get("https://api.exam-app.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "16")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(final Response<String> response) {
                        String s = response.body();
                        Log.e("normalConfig16", s.toString());
                        try {
                            final YearlistBean yBean = App.gson.fromJson(s, YearlistBean.class);
                            int code = yBean.getCode();
                            if (code == 0) {

                                List<String> years = yBean.getData().getPaper_year();
                                if (years.size() != 0) {
                                    yList.clear();
                                    yList.add("全部");
                                    yList.addAll(years);
                                    yAdapter.notifyDataSetChanged();
                                }

                            } else {
                                GetUserApi.setCode(context, code, yBean.getMsg(), "/common/config");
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
     * Fetches one page of papers under the current type, year and subject filters. The page
     * parameter shadows the field, so the clear-on-page-1 test uses the page this request asked
     * for, even if the field has moved on by the time the response arrives.
     */
    private void getPaperList(final int page) {
        OkGo.<String>get("https://api.exam-app.example:8101/paper/list/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", type + "")
                .params("year", year + "")
                .params("subject", subject_id + "")
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(final Response<String> response) {
                        String s = response.body();
                        try {
                            // dialog_view is hidden on every successful response, before the body
                            // is parsed or its code checked.
                            dialog_view.setVisibility(View.GONE);
                            final paperListBean bBean = App.gson.fromJson(s, paperListBean.class);
                            int code = bBean.getCode();
                            if (code == 0) {
                                List<paperListBean.DataBean> papers = bBean.getData();
                                if (page == 1) {
                                    bList.clear();
                                }
                                // A null or empty data list adds nothing. For page 1 the list was
                                // already cleared, so the empty-state view appears.
                                if (papers != null && papers.size() != 0) {
                                    bList.addAll(papers);
                                }
                                // The empty-state view shows only when the whole list is empty, so
                                // an empty later page keeps the rows already loaded visible.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                // A non-zero code goes to the shared handler with the endpoint
                                // path and leaves bList unchanged.
                                GetUserApi.setCode(context, code, bBean.getMsg(), "/paper/list/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * Handles only a tap on a row's ll_tit view. When papers are loaded and no access token is
     * stored, it opens the login screen; otherwise nothing happens here.
     */
    private YearTruthListAdapter.OnItemClickListener mhItemClickListener = new YearTruthListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        if (bList.size() > 0) {
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                //未登录
                                LoginActivity.start(context);
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call for the analytics session timing.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yeartruth_list;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_tijian_tan:
            case R.id.tv_xueke:
                // Toggles the subject panel. Example: with isPlay2 true, a tap shows the panel and
                // sets it false; the next tap hides the panel and sets it true.
                if (isPlay2) {
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay2 = !isPlay2;
                break;
            case R.id.tv_year:
            case R.id.ll_year_tan:
                if (isPlay) {
                    ll_year_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_year_tan.setVisibility(View.GONE);
                }
                isPlay = !isPlay;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
