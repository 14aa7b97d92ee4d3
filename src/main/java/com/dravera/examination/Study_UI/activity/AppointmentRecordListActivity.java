/*
 * Shows the user's appointment records in a paged, pull-to-refresh list, and lets a record's
 * action button finish or cancel it through the server. init sets up the toolbar, adapter and
 * listeners and posts the first load. getBooklist fetches ten records per page into bList, which
 * the adapter also holds, then switches between the list and the empty view. Scrolling to the last
 * item raises page and fetches the next page; a pull resets page to 1 after a one-second delay. A
 * tap on a status-1 record compares today's date and the current time with the class slot and
 * either calls putcoachCourseRecord with type 1 or 2 or shows a dialog; a successful edit reloads
 * page 1.
 */
package com.dravera.examination.Study_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.format.Time;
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
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ApkdownDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.CoachRecordListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.adapter.AppointmentRecordListAdapter;
import com.dravera.examination.weidget.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//预约记录
public class AppointmentRecordListActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Filled by AppointmentRecordListActivity_ViewBinding from the layout; each of the three views
     * is a required binding, so a missing id fails when binding.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private TextView tvToolBarTitle;

    /**
     * Passed to the adapter and changed in place by getBooklist before the adapter is notified;
     * item clicks read records from it by position.
     */
    private List<CoachRecordListBean.DataBean> bList = new ArrayList<>();
    private AppointmentRecordListAdapter bAdapter;
    private Context context = this;

    private String loginString;
    private String packageId;
    private int year, hour;
    private String accessToken;
    /**
     * Today's date as yyyy-MM-dd, read once in init; the click check strips the dashes to compare
     * it with a class date as an integer.
     */
    private String datatimes;

    /**
     * One-based page number sent to the server. Pull-to-refresh and a successful edit reset it to
     * 1, and the end-of-list scroll raises it. getBooklist's callback reads this field, not its
     * own argument, to decide whether to clear the list.
     */
    private int page = 1;

    /**
     * True from the start of a pull until the delayed reload runs; while it is set, the list's
     * touch listener swallows touches.
     */
    private boolean mIsRefreshing;

    /**
     * Adds no packageId extra, so init's getStringExtra returns null unless a caller builds its
     * own intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AppointmentRecordListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointmen_record_list;
    }

    @Override
    protected void init() {
        // The hour and date are read only once. The adapter uses these snapshot values; the click
        // check reads the hour and minute of the click.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        year = t.year;
        int month = t.month;
        int date = t.monthDay;
        hour = t.hour; // 0-23

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = new Date(System.currentTimeMillis());
        datatimes = sdf.format(date1);

        // Sent as a query parameter with every list request.
        packageId = getIntent().getStringExtra("packageId");

        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("预约记录");
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posted so it runs once the view is attached. OkGo's execute only queues the request, so
        // the spinner goes off again right away, not when the response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter gets the same date string and the hour read in init.
        bAdapter = new AppointmentRecordListAdapter(context, bList, datatimes, hour);
        recy_video_list.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event, which blocks list scrolls and taps during the
        // one-second refresh wait.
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
                // The reload runs after 1000 ms, and only if the spinner is still showing when
                // that time is up.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000L);
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page when scrolling stops with the last adapter item visible. For
                // example, with 10 items, position 9 visible requests page 2. The counter still
                // advances when the server returns no records, because an empty page leaves bList
                // as it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    page++;
                    // 获取状态信息(分页加载)
                    getBooklist(page);
                }
            }
        });
    }

    /**
     * Requests page strPage with ten records per page. The headers carry the access token, a sign
     * value from AesUtil.encrypt2 over App.aesString plus a timestamp, the platform tag and
     * App.androidId. Only onSuccess is overridden.
     */
    private void getBooklist(int strPage) {
        OkGo.<String>get("https://api.example/v1/1v1userrecord/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("packageId", packageId)
                .params("page", strPage + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        CoachRecordListBean andBackBean = new Gson().fromJson(body, CoachRecordListBean.class);
                        // Code 0 fills the list; 3201 goes to GetUserApi.refreshToken and 3203 to
                        // GetUserApi.getDelete. Any other code is ignored and shows no message.
                        int code = andBackBean.getCode();
                        switch (code) {
                            case 0:
                                List<CoachRecordListBean.DataBean> data = andBackBean.getData();
                                // An empty page leaves bList untouched. A non-empty first page
                                // replaces the list, and a non-empty later page is appended to it.
                                if (data.size() != 0) {
                                    if (page == 1) {
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // Visibility depends on the whole list, not on this page, so an
                                // empty later page keeps the list shown.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                        }
                    }
                });
    }

    /**
     * Handles taps on a row's tv_next and ll_xiaokeshi views as the adapter reports them. Each
     * case sits in a catch that drops any exception without a message, for example a number that
     * fails to parse.
     */
    private AppointmentRecordListAdapter.OnItemClickListener mhItemClickListener = new AppointmentRecordListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // Ignore the tap when isClickAllowed reports false.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_next:
                    try {
                        final int recordId = bList.get(position).getRecordId();
                        final int status = bList.get(position).getStatus();
                        final String classDate = bList.get(position).getClassDate();
                        final String classTime = bList.get(position).getClassTime();

                        Log.e("recordId", recordId + "-" + status + "-" + classDate + "-" + classTime);
                        // Only status 1 leads to an action; a tap on any other status does
                        // nothing.
                        if (status == 1) {
                            // The start hour is the text before '-' and then before ':'. For
                            // example, "14:30-15:15" gives 14; its minutes count only at two hours ahead.
                            String classTime1 = classTime.split("[-]")[0];
                            String classTime2 = classTime1.split("[:]")[0];
                            int strClassTime = Integer.parseInt(classTime2);
                            Time nowTime = new Time();
                            nowTime.setToNow();
                            // Hour difference on today's clock, used only when the class date is
                            // today. For example, a class at 16:00 with the current time 13:xx
                            // gives 3.
                            int intervalTime = strClassTime - nowTime.hour;


                            // Dates become yyyyMMdd integers, so numeric order matches calendar
                            // order. If today is after the class day, type 1 is sent; if today is
                            // before it, type 2 is sent.
                            String strDatetime = datatimes.replace("-", "");
                            String strClassDate = classDate.replace("-", "");
                            int intDatetime = Integer.parseInt(strDatetime);
                            int intClassDate = Integer.parseInt(strClassDate);
                            if (intDatetime > intClassDate) {
                                putcoachCourseRecord(recordId, 1);
                            } else if (intDatetime == intClassDate) {
                                // On the same day, a start hour already passed sends type 1, and a
                                // start more than two hours ahead sends type 2.
                                if (intervalTime < 0) {
                                    putcoachCourseRecord(recordId, 1);
                                } else if (intervalTime > 2) {
                                    putcoachCourseRecord(recordId, 2);
                                } else if (intervalTime >= 0 && (intervalTime < 2 || intervalTime == 2 && Integer.parseInt(classTime1.split("[:]")[1]) < nowTime.minute)) {
                                    final ApkdownDialog.Builder builder = new ApkdownDialog.Builder(context);
                                    builder.setTitle("温馨提示");
                                    builder.setMessage("取消预约需至少提前2小时，您已不在自主取消时限内\n如遇不可抗原因导致必须取消，需联系示例学习官方客服。");
                                    builder.setPositiveButton("知道了", new ApkdownDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, ApkdownDialog dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.setNegativeButton("联系客服", new ApkdownDialog.OnClickListener() {
                                        @Override
                                        public void onClick(View view, ApkdownDialog dialog, int which) {
                                            App.lianxi_Dialog(context, "0");
                                            dialog.dismiss();

                                        }
                                    });
                                    builder.show();
                                } else {
                                    putcoachCourseRecord(recordId, 2);
                                }
                            } else if (intDatetime < intClassDate) {
                                putcoachCourseRecord(recordId, 2);
                            }
                        }
                    } catch (Exception e) {

                    }
                    break;
                // Shows an information dialog about lesson units; no request is made.
                case R.id.ll_xiaokeshi:
                    try {
                        final ApkdownDialog.Builder builder = new ApkdownDialog.Builder(context);
                        builder.setTitle("温馨提示");
                        builder.setMessage("课时为连续教学的时间单位，1课时为45分钟");
                        builder.setPositiveButton("知道了", new ApkdownDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, ApkdownDialog dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("", new ApkdownDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, ApkdownDialog dialog, int which) {
                                App.lianxi_Dialog(context, "0");
                                dialog.dismiss();

                            }
                        });
                        builder.show();
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };


    /**
     * Sends recordId and type, 1 or 2 as the click check chose, as request parameters. The Gson
     * JSON of a UserPhone is only stored in loginString and logged; it is not sent.
     */
    private void putcoachCourseRecord(int recordId, int type) {
        UserPhone putQues = new UserPhone();
        putQues.setRecordId(recordId);
        putQues.setType(type + "");

        loginString = new Gson().toJson(putQues);
        Log.e("loginString3", loginString);
        OkGo.<String>post("https://api.example/v1/1v1userrecord/edit")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("recordId", recordId + "")
                .params("type", type + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            // On success, page is reset to 1 and the list reloads, and the first
                            // non-empty page replaces bList. The toast text depends on type.
                            case 0:
                                page = 1;
                                getBooklist(page);
                                if (type == 1) {
                                    ToastUtils.getInstance(context).show("已完成", 3000);
                                } else if (type == 2) {
                                    ToastUtils.getInstance(context).show("取消成功", 3000);
                                }
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            // Any other code shows the server's msg field.
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        //网络状态监控
    }

    @Override
    protected void onNetworkDisConnected() {
        //网络状态监控
    }


    /**
     * Has no cases, so any click routed here does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * The MobclickAgent analytics calls are paired across onResume and onPause.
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
     * Does nothing on a token refresh, and the list is not reloaded here.
     */
    @Override
    public void tokenRefresh() {

    }
}
