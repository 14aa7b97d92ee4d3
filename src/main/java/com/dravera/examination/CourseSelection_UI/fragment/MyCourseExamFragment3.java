/*
 * Shows a user's purchased video courses for one exam category, together with a week strip of
 * scheduled live rooms, inside a pull-to-refresh scroll view. initData builds the week strip
 * first, then fetches the current month's live schedule and the first page of videos. Scrolling to
 * the end, pulling to refresh, deleting an expired course and picking a sort order all call
 * purchVideolist again, using the shared page counter and the sort field. The month's schedule is
 * cached in liveListall and filtered into liveList by the selected day of the month, weekNumber,
 * both after a fetch and after a tap on a week cell. origin and moduleId come from the constructor
 * or are read back from the arguments, and they pick the category that every request asks for.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.CourseSelection_UI.activity.MyVideoCoursesListActivity;
import com.dravera.examination.CourseSelection_UI.adapter.TypeIsAfterAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.WeekAdapter;
import com.dravera.examination.CourseSelection_UI.adapter.userVideoAdapter1;
import com.dravera.examination.CourseSelection_UI.bean.userLivedateListBean;
import com.dravera.examination.CourseSelection_UI.bean.userVideoListBean;
import com.dravera.examination.CourseSelection_UI.bean.weekListBean;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Live_UI.activity.LiveStudyVideoDetailActivity;
import com.dravera.examination.Live_UI.activity.MyLiveAllActivity;
import com.dravera.examination.Live_UI.adapter.RecentlyLiveAdapter;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyTestRecordBean;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.WeekUtils;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//已购视频课程
public class MyCourseExamFragment3 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerview_live)
    RecyclerView recyclerview_live;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_paixu)
    TextView tv_paixu;
    @BindView(R.id.recyclerview_video)
    RecyclerView recyclerview_video;
    @BindView(R.id.lv_book)
    NoScrollListview lv_book;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_live_all)
    ImageView iv_live_all;
    private int current = 1;
    /**
     * Page of the purchased-video list that was last asked for; 1 replaces the list and higher
     * numbers append to it. The scroll listener raises it by one, and refresh, a sort change and a
     * successful delete reset it to 1.
     */
    private int page = 1;
    private Intent intent;
    private Dialog mDialog;
    private static final int REQUEST_CODE = 1;

    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    private userVideoAdapter1 pAdapter;
    private List<String> sorts = new ArrayList<>();
    private List<studyTestRecordBean.DataBean> rList = new ArrayList<>();
    private List<KemuBean> tList = new ArrayList<>();
    private String paperId;
    private WeekAdapter wAdapter;
    /**
     * Day of the month of the selected week cell, parsed from its two-digit day text ("07" gives
     * 7). It is compared with each schedule entry's date to pick that day's rooms.
     */
    private int weekNumber;
    private List<weekListBean> weeklist = new ArrayList<>();
    private List<userVideoListBean.DataBean> pList = new ArrayList<>();
    @BindView(R.id.recyclerview_week)
    RecyclerView recyclerview_week;
    /**
     * Holds the whole month's schedule as returned by the server; liveList below is the list
     * handed to vAdapter and only ever holds the rooms of the selected day, cleared and refilled
     * in place before notifyDataSetChanged.
     */
    private List<userLivedateListBean.DataBean> liveListall = new ArrayList<>();
    private List<userLivedateListBean.DataBean.roomsBean> liveList = new ArrayList<>();
    private RecentlyLiveAdapter vAdapter;
    /**
     * Current time formatted once in initData and passed to both list adapters; it is not updated
     * while the fragment lives.
     */
    private String startTime;
    //考试大类--传pub
    private String origin = "pub";
    /**
     * Sent as the sort parameter of the video list; paixu_Dialog sets it from the chosen label,
     * index 0 or 1.
     */
    private String sort = "buySort";//buySort：购买排序  studySort:学习排序

    //课程视频点击监听事件回调
    private userVideoAdapter1.OnItemClickListener vItemClickListener = new userVideoAdapter1.OnItemClickListener() {

        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View v, int position) {
            // Continues only when TotalUtil.isClickAllowed() returns true, so taps that come too fast
            // are dropped.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Only taps on the ll_tit view act. isExpired 0 opens the course's video list with
            // empty resume fields, 1 offers to delete the course, and any other value does
            // nothing. A bad position or any other exception is caught and ignored.
            if (v.getId() == R.id.ll_tit) {
                try {
                    TotalUtil.setOrigin(context, origin);
                    int isExpired = pList.get(position).getIsExpired();
                    if (isExpired == 0) {
                        intent = new Intent(context, MyVideoCoursesListActivity.class);
                        intent.putExtra("videoId", "" + pList.get(position).getVideoId());
                        intent.putExtra("origin", origin);
                        intent.putExtra("lastStop", "");
                        intent.putExtra("viewTime", "");
                        intent.putExtra("directoryId", "");
                        startActivity(intent);
                    } else if (isExpired == 1) {
                        getdelete(pList.get(position).getVideoId());
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Only the positive button sends a delete request; the negative button adds no action of its
     * own. A successful delete reloads page 1, so the removed course drops out of the list.
     */
    private void getdelete(String examVideoId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");

        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                getVideoHistorydelete(examVideoId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    //直播--回调事件
    private RecentlyLiveAdapter.OnItemClickListener mhItemClickListener1 = new RecentlyLiveAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // With no stored access token the tap opens login instead. Otherwise status 1 and 2
            // open the live detail screen by room id, status 0 opens the room's liveUrl in the web
            // page screen, and any other status does nothing.
            if (v.getId() == R.id.ll_tit) {
                try {
                    TotalUtil.setOrigin(context, origin);
                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                        LoginActivity.start(context);
                    } else {
                        String id = liveList.get(position).getId();
                        int status = liveList.get(position).getStatus();
                        if (status == 1) {
                            intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                            intent.putExtra("liveId", id + "");
                            context.startActivity(intent);
                        } else if (status == 0) {
                            intent = new Intent(context, LiveRoomH5Activity.class);
                            intent.putExtra("h5url", liveList.get(position).getLiveUrl());
                            intent.putExtra("title", "");
                            context.startActivity(intent);
                        } else if (status == 2) {
                            intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                            intent.putExtra("liveId", id + "");
                            context.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    private int year;
    private int month;
    private int moduleId;

    /**
     * Sets no arguments, so initData keeps the field defaults: moduleId 0 and origin "pub". The
     * live list then sends type "0".
     */
    public MyCourseExamFragment3() {
    }

    /**
     * moduleId 1 maps origin to "exam", 2 to "civil" and 9 to "pub". Any other id, and the
     * no-argument constructor, keep the default "pub". Both are also kept in the arguments, from
     * which initData reads them back when the system recreates the fragment.
     */
    public MyCourseExamFragment3(int moduleId) {
        this.moduleId = moduleId;
        if (moduleId == 1) {
            origin = "exam";
        } else if (moduleId == 2) {
            origin = "civil";
        } else if (moduleId == 9) {
            origin = "pub";
        }
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        args.putString("origin", origin);
        setArguments(args);
    }

    /**
     * Goes through the no-argument constructor, so the fragment lists "pub" videos and sends
     * moduleId 0.
     */
    public static MyCourseExamFragment3 newInstance() {
        MyCourseExamFragment3 fragment = new MyCourseExamFragment3();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course_exam1;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Arguments take precedence over the field values, so a recreated fragment gets its
        // category back. If the bundle lacks "origin", getString returns null and that null
        // becomes the type sent for videos.
        if (getArguments() != null) {
            moduleId = getArguments().getInt("moduleId");
            origin = getArguments().getString("origin");
        }
        setOnClick();
        scrollview.scrollTo(0, 0);
        mDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "正在加载");//数据转圈操作
        mDialog.setCancelable(true);
        mDialog.show();
        mDialog.dismiss();
        Glide.with(context).load(R.mipmap.ic_all2).into(iv_live_all);
        startTime = TimeUtil.getFormat1();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_live.setLayoutManager(manager);
        vAdapter = new RecentlyLiveAdapter(getActivity(), startTime, liveList);
        recyclerview_live.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener1);
        // Order matters here. displayWeekCalendar sets year, month and weekNumber, which
        // getlivedateList sends and which its response filter uses. initVideo creates pAdapter
        // before its own first request can answer.
        displayWeekCalendar();
        getlivedateList();
        initVideo();
        // The order of these labels is tied to paixu_Dialog, which maps position 0 to buySort and
        // 1 to studySort.
        sorts.clear();
        sorts.add("最新购买");
        sorts.add("最近学习");

        KemuBean bean = new KemuBean(6, "生长军官");
        KemuBean bean1 = new KemuBean(7, "军士");
        KemuBean bean2 = new KemuBean(9, "本科提干");
        KemuBean bean3 = new KemuBean(8, "军士专升本");
        tList.clear();
        tList.add(bean);
        tList.add(bean1);
        tList.add(bean2);
        tList.add(bean3);
        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // The refresh waits 1000 ms and, if the layout still exists and is still refreshing,
        // reloads only page 1 of the videos and stops the spinner right away rather than when the
        // response arrives. The live schedule is not fetched again here.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            current = 1;
                            page = 1;
                            purchVideolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Logs the same fixed category strings whatever moduleId or origin the fragment has.
        BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "home", "");
    }

    private void setOnClick() {
        iv_live_all.setOnClickListener(this);
        tv_paixu.setOnClickListener(this);
    }

    private void initVideo() {
        //  创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerview_video.setLayoutManager(layoutManager);
        pAdapter = new userVideoAdapter1(context, startTime, pList);
        recyclerview_video.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(vItemClickListener);
        page = 1;
        purchVideolist(page);
        // Loads the next page when scrolling stops with the last item visible. With 10 items
        // loaded, the last visible position 9 equals 10 - 1, so page goes from 1 to 2 and page 2
        // is requested. Each such stop at the end raises page by one more, whatever the previous
        // page returned.
        recyclerview_video.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast holds because initVideo installs a LinearLayoutManager on this list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // 获取最后一个可见view的位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 获取总条目数
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // With no items, findLastVisibleItemPosition gives -1 (RecyclerView.NO_POSITION)
                // and totalItemCount - 1 is also -1. The child-count check keeps an empty list
                // from asking for more pages.
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == recyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == (totalItemCount - 1)) && (visibleItemCount > 0)) {
                    // 上拉加载更多
                    page++;
                    purchVideolist(page);
                }
            }
        });
    }

    private void displayWeekCalendar() {
        // year and month name the month whose schedule is loaded. They start at today's values and
        // later follow the last tapped cell that lay in another month.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，需要加1
        //创建一个网格布局管理器
        recyclerview_week.setLayoutManager(new GridLayoutManager(context, 7));
        wAdapter = new WeekAdapter(context, weeklist);
        recyclerview_week.setAdapter(wAdapter);
        wAdapter.setOnItemClickListener(new WeekAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // If the tapped cell is in the loaded month, the cached liveListall is filtered
                // again locally by the tapped day. Otherwise the new year and month are stored and
                // fetched, and the response filters by the weekNumber just set. For example, with
                // month 3 loaded, tapping day 2 of month 4 sets month to 4, asks for month 4 and
                // then shows the rooms dated 2.
                wAdapter.setThisPosition(position);
                weekNumber = Integer.parseInt(weeklist.get(position).getWeekNumber());
                int month1 = weeklist.get(position).getMonth();
                int year1 = weeklist.get(position).getYear();
                if (year == year1 && month == month1) {
                    liveList.clear();
                    for (int i = 0; i < liveListall.size(); i++) {
                        String date = liveListall.get(i).getDate();
                        // Dates are compared as integers, so a server date "05" matches a cell
                        // whose day text is "05" or "5".
                        int aDate = Integer.parseInt(date);
                        if (weekNumber == aDate) {
                            List<userLivedateListBean.DataBean.roomsBean> rooms = liveListall.get(i).getRooms();
                            if (rooms == null || rooms.size() == 0) {

                            } else {
                                liveList.addAll(rooms);
                            }
                        }
                    }
                    vAdapter.notifyDataSetChanged();
                    if (liveList.size() != 0) {
                        recyclerview_live.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    } else {
                        recyclerview_live.setVisibility(View.GONE);
                        ll_null.setVisibility(View.VISIBLE);
                    }
                } else {
                    year = year1;
                    month = month1;
                    getlivedateList();
                }
            }
        });
        // 获取当前日期是星期几
        String dayOfWeek = WeekUtils.getCurrentDayOfWeek().replace("星期", "周");
        List<Date> week = WeekUtils.getWeekDates();
        StringBuilder result = new StringBuilder();
        result.append("当前是：" + dayOfWeek + "\n\n");
        result.append("本周日期列表：" + "\n");
        String datetime;
        // 本周日期列表
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE");
        weeklist.clear();
        for (int i = 0; i < week.size(); i++) {
            datetime = sdf.format(week.get(i));
            result.append(datetime + "\n");
            String substring = datetime.substring(11).replace("星期", "周");
            String substring1 = datetime.substring(8, 10);
            weekListBean bean = new weekListBean();
            bean.setWeekName(substring);
            bean.setWeekNumber(substring1);
            // Every day of the week is tagged with the year and month of its own date (characters
            // 0-3 and 5-6), so a day past a month boundary carries the other month.
            bean.setYear(Integer.parseInt(datetime.substring(0, 4)));
            bean.setMonth(Integer.parseInt(datetime.substring(5, 7)));
            weeklist.add(bean);
        }
        // Marks today's cell as selected and seeds weekNumber from it. If no cell name matches
        // dayOfWeek, no cell is marked and weekNumber keeps its previous value.
        for (int i = 0; i < weeklist.size(); i++) {
            String weekName = weeklist.get(i).getWeekName();
            if (weekName.equals(dayOfWeek)) {
                wAdapter.setThisPosition(i);
                weekNumber = Integer.parseInt(weeklist.get(i).getWeekNumber());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_live_all:
                intent = new Intent(context, MyLiveAllActivity.class);
                // The live-list screen gets moduleId as a string, not origin.
                intent.putExtra("typeId", "" + moduleId);
                context.startActivity(intent);
                App.onEventput_getui("已购直播列表", origin);
                break;
            case R.id.tv_paixu:
                // When isPlay1 is true the tap builds and shows the sort sheet; when it is false
                // the tap cancels ding_dialog. The flag flips after either case, and picking an
                // option or tapping the sheet's header sets it back to true.
                if (isPlay1) {
                    paixu_Dialog();
                } else {
                    ding_dialog.cancel();
                }
                isPlay1 = !isPlay1;
                break;
        }
    }

    //获取直播列表
    private void getlivedateList() {
        // Asks for one month's live schedule by type moduleId, year and month, with sign and
        // timeStamp headers computed for each call. Codes other than 0 go to GetUserApi.setCode
        // with the request path. Parse errors are caught and ignored.
        OkGo.<String>get("https://api-service.example:8101/userLive/dateList")//
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type", "" + moduleId)
                .params("year", year)
                .params("month", month)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            userLivedateListBean bean = App.gson.fromJson(body, userLivedateListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<userLivedateListBean.DataBean> data = bean.getData();
                                liveListall.clear();
                                liveList.clear();
                                // Empty data leaves both lists cleared but keeps the previous
                                // visibility of recyclerview_live and ll_null.
                                if (data == null || data.size() == 0) {
                                } else {
                                    liveListall.addAll(data);
                                    for (int i = 0; i < liveListall.size(); i++) {
                                        String date = liveListall.get(i).getDate();
                                        int aDate = Integer.parseInt(date);
                                        if (weekNumber == aDate) {
                                            List<userLivedateListBean.DataBean.roomsBean> rooms = liveListall.get(i).getRooms();
                                            if (rooms == null || rooms.size() == 0) {

                                            } else {
                                                liveList.addAll(rooms);
                                            }
                                        }
                                    }
                                    if (liveList.size() != 0) {
                                        recyclerview_live.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        recyclerview_live.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Runs on every code 0, including empty data, so the cleared
                                // liveList is always shown.
                                vAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userLive/dateList");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;

    //获取已购视频列表
    private void purchVideolist(int current) {
        // Fetches one page of ten purchased videos for origin, ordered by the current sort. The
        // page number sent is this method's parameter, not the current field.
        OkGo.<String>get("https://api-service.example:8101/userVideo/list")//
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", origin)
                .params("sort", sort)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            userVideoListBean bean = App.gson.fromJson(body, userVideoListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<userVideoListBean.DataBean> data = bean.getData();
                                // Page 1 clears pList before adding, so refresh, a re-sort and the
                                // reload after a delete replace the list; later pages append.
                                if (current == 1) {
                                    pList.clear();
                                }
                                // An empty later page sets the adapter status to 1 and a page with
                                // items sets 0. An empty first page leaves the status as it was.
                                if (data == null || data.size() == 0) {
                                    if (current > 1) {
                                        pAdapter.setstatus(1);
                                    }
                                } else {
                                    pList.addAll(data);
                                    pAdapter.setstatus(0);
                                }
                                // ll_null2 is shown only when pList ends up empty after this
                                // response.
                                if (pList.size() != 0) {
                                    recyclerview_video.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                } else {
                                    recyclerview_video.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userVideo/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //删除列表
    private void getVideoHistorydelete(String examVideoId) {
        // Posts the videoId. Code 0 resets page and reloads page 1; other codes go to
        // GetUserApi.setCode with the request path.
        OkGo.<String>post("https://api-service.example:8101/userVideo/delete")//
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean bean = App.gson.fromJson(body, TongBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            page = 1;
                            purchVideolist(page);
                        } else {
                            GetUserApi.setCode(context, code, bean.getMsg(), "/userVideo/delete");
                        }
                    }
                });
    }

    //排序下拉框
    private boolean isPlay1 = true;
    /**
     * Sort sheet built anew each time paixu_Dialog runs; onClick cancels whichever instance was
     * built last.
     */
    private Dialog ding_dialog;
    /**
     * Position of the chosen sort label, highlighted again each time the sheet opens.
     */
    private int isort = 0;//排序

    private void paixu_Dialog() {
        ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_layout_paixu_video, null);
        LinearLayout ll_tit = v.findViewById(R.id.ll_tit);
        RecyclerView recyclerviews2 = v.findViewById(R.id.recyclerviews);
        LinearLayoutManager timeLinearLayoutManagers3 = new LinearLayoutManager(context);
        timeLinearLayoutManagers3.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviews2.setLayoutManager(timeLinearLayoutManagers3);
        TypeIsAfterAdapter typeAdapter = new TypeIsAfterAdapter(context, sorts);
        recyclerviews2.setAdapter(typeAdapter);
        typeAdapter.setThisPosition(isort);
        // Maps position 0 to buySort and 1 to studySort, resets page to 1, reloads and closes the
        // sheet. Picking the option already chosen still reloads.
        typeAdapter.setOnItemClickListener(new TypeIsAfterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                typeAdapter.setThisPosition(position);
                isort = position;
                if (position == 0) {
                    sort = "buySort";
                } else if (position == 1) {
                    sort = "studySort";
                }
                isPlay1 = true;
                page = 1;
                purchVideolist(page);
                ding_dialog.cancel();
            }
        });
        // Tapping the header closes the sheet without changing the sort or reloading.
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPlay1 = true;
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(v);
        // 设置弹窗位置和大小
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 获取屏幕高度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int[] location = new int[2];
        tv_paixu.getLocationOnScreen(location);
        int height = metrics.heightPixels;
        lp.height = height - location[1];
        // 弹窗从tv_paixu的位置开始显示
        WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
        windowParams.y = location[1];
        dialogWindow.setAttributes(windowParams);
        // 显示弹窗
        ding_dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so the analytics library records each
        // period the page is visible.
        MobclickAgent.onResume(getActivity());
        String accessToken = TotalUtil.getAccessToken(getActivity());
        if (TextUtils.isEmpty(accessToken)) {
        } else {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
