/*
 * Shows a user's purchased courses for one module: a strip of the current week's days, the live
 * rooms scheduled on the selected day, and a paged list of purchased videos. initData builds the
 * week strip first, so year, month and weekNumber hold today's values before getlivedateList asks
 * the server for that month's live dates. Each live response fills liveListall, and liveList keeps
 * only the rooms whose date equals weekNumber. purchVideolist loads pages of ten videos into
 * pList; it starts again at page 1 on swipe refresh, on a sort change and after a deletion, and
 * asks for the next page when the list is scrolled to its end. The sort dialog and the item
 * listeners only change shared fields such as sort, isort and isPlay1, or start other activities.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MyCourseExamFragment extends BaseFragment implements View.OnClickListener {
    private static final int REQUEST_CODE = 1;
    private Intent intent;
    private int current = 1;
    /**
     * Page number of the most recent purchased-video request. It is reset to 1 before every full
     * reload and raised by one each time the list is scrolled to its end.
     */
    private int page = 1;

    @BindView(R.id.lv_book)
    NoScrollListview lv_book;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    private String paperId;

    //本周日期列表
    @BindView(R.id.recyclerview_week)
    RecyclerView recyclerview_week;
    private WeekAdapter wAdapter;
    /**
     * year and month choose which month of live dates is requested. weekNumber is the chosen day
     * of the month, for example "05" parsed to 5, and is compared with each entry's date.
     */
    private int year;
    private int month;
    private int weekNumber;
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    private List<String> sorts = new ArrayList<>();
    private List<studyTestRecordBean.DataBean> rList = new ArrayList<>();
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Day entries shown by wAdapter. They are rebuilt in place by displayWeekCalendar, because the
     * adapter keeps this same list instance.
     */
    private List<weekListBean> weeklist = new ArrayList<>();
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    private String startTime;

    //已购视频

    @BindView(R.id.recyclerview_video)
    RecyclerView recyclerview_video;
    private userVideoAdapter1 pAdapter;
    private List<userVideoListBean.DataBean> pList = new ArrayList<>();
    /**
     * liveListall holds every date of the loaded month together with its rooms. liveList holds
     * only the rooms of the selected day and is the list vAdapter shows, so it is cleared and
     * refilled in place, never replaced.
     */
    private List<userLivedateListBean.DataBean> liveListall = new ArrayList<>();
    private List<userLivedateListBean.DataBean.roomsBean> liveList = new ArrayList<>();
    /**
     * Sent as the video list type and passed on as an extra. initData overwrites it from the
     * arguments whenever arguments exist.
     */
    private String origin = "exam";
    /**
     * Either "buySort" or "studySort", chosen by position 0 or 1 in the sort dialog.
     */
    private String sort = "buySort";
    @BindView(R.id.tv_paixu)
    TextView tv_paixu;
    private Dialog ding_dialog;
    /**
     * True when the next tap on tv_paixu should open the sort dialog. It is false while that
     * dialog is meant to be showing.
     */
    private boolean isPlay1 = true;
    @BindView(R.id.recyclerview_live)
    RecyclerView recyclerview_live;
    private RecentlyLiveAdapter vAdapter;

    /**
     * Index of the chosen sort option. paixu_Dialog gives it back to the new adapter so the
     * current choice stays highlighted when the dialog reopens.
     */
    private int isort = 0;

    @BindView(R.id.iv_live_all)
    ImageView iv_live_all;

    private Dialog mDialog;
    private int moduleId;

    private List<KemuBean> tList = new ArrayList<>();

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;


    public static MyCourseExamFragment newInstance() {
        return new MyCourseExamFragment();
    }

    /**
     * The system uses this no-argument constructor when it recreates the fragment. moduleId and
     * origin are then restored from the arguments in initData.
     */
    public MyCourseExamFragment() {

    }

    /**
     * typeId is kept as moduleId for the live date request and the MyLiveAllActivity extra. Only
     * 1, 2 and 9 change origin; any other value keeps "exam" for the video list type. Both are
     * also kept in the arguments, from which initData reads them back when the system recreates
     * the fragment.
     */
    public MyCourseExamFragment(int typeId) {

        this.moduleId = typeId;

        if (moduleId == 1){
            origin = "exam";
        }else if (moduleId == 2){
            origin = "civil";
        }else if (moduleId == 9){
            origin = "pub";
        }
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        args.putString("origin", origin);
        setArguments(args);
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
        // The arguments take precedence over the field defaults. A fragment rebuilt through the
        // no-argument constructor therefore gets back the moduleId and origin that the typed
        // constructor stored.
        if (getArguments() != null) {
            moduleId = getArguments().getInt("moduleId");
            origin = getArguments().getString("origin");
        }
        setOnClick();

        scrollview.scrollTo(0, 0);

        mDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        mDialog.dismiss();

        Glide.with(context).load(R.mipmap.ic_all2).into(iv_live_all);
        // This one timestamp is handed to both the live adapter and the video adapter.
        startTime = TimeUtil.getFormat1();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, so the rooms of the selected day scroll sideways under the week strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_live.setLayoutManager(linearLayoutManager);
        vAdapter = new RecentlyLiveAdapter(getActivity(), startTime, liveList);
        recyclerview_live.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener1);

        //本周日期展示
        displayWeekCalendar();
        getlivedateList();  //获取直播日期列表

        //已购视频列表加载
        initVideo();

        // The order of these labels matches the positions paixu_Dialog checks: 0 maps to "buySort"
        // and 1 maps to "studySort".
        sorts.clear();
        sorts.add("最新购买");
        sorts.add("最近学习");

        KemuBean k1 = new KemuBean( 6, "生长军官");
        KemuBean k2 = new KemuBean(7, "军士");
        KemuBean k3 = new KemuBean(9, "本科提干");
        KemuBean k4 = new KemuBean(8, "军士专升本");

        tList.clear();
        tList.add(k1);
        tList.add(k2);
        tList.add(k3);
        tList.add(k4);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // After one second the reload runs only if the layout still exists and is still
                // refreshing. Page 1 is requested, which clears pList before the new rows are
                // added, and then the spinner is stopped.
                mSwipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            current = 1;
                            // Resetting page means the next scroll to the end asks for page 2
                            // rather than continuing from the old count.
                            page = 1;
                            purchVideolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                }, 1000);

            }
        });

        BaseAcitivity.postXyAppLog(context, "home","study","exam", "home", "");
    }

    //已购视频列表加载
    private void initVideo() {

        // The adapter is given pList itself, so purchVideolist only has to change that list.
        recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
        pAdapter = new userVideoAdapter1(context, startTime, pList);
        recyclerview_video.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(vItemClickListener);

        page = 1;
        purchVideolist(page);

        // When scrolling stops and the last adapter position is visible, the next page is
        // requested. With 10 rows itemCount is 9, so seeing row 9 asks for page 2. page grows even
        // when a page comes back empty, so each further scroll to the end asks for the next
        // number.
        recyclerview_video.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                // With an empty list, findLastVisibleItemPosition returns -1 and itemCount is also
                // -1. The childCount > 0 test keeps that match from triggering a request.
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount && childCount > 0) {
                    page++;
                    purchVideolist(page);
                }
            }
        });
    }


    private void displayWeekCalendar() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // 注意月份是从0开始的，所以要加1

        // Seven columns, so seven day entries fill one row.
        recyclerview_week.setLayoutManager(new GridLayoutManager(context, 7));
        wAdapter = new WeekAdapter(context, weeklist);
        recyclerview_week.setAdapter(wAdapter);
        wAdapter.setOnItemClickListener(new WeekAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // The tapped day is highlighted, and its day of month becomes the new filter
                // value.
                wAdapter.setThisPosition(position);
                weekNumber = Integer.parseInt(weeklist.get(position).getWeekNumber());
                int month1 = weeklist.get(position).getMonth();
                int year1 = weeklist.get(position).getYear();

                // If the tapped day falls in the month already loaded, rooms are filtered locally
                // from liveListall. Otherwise year and month switch and the month is fetched
                // again, and that response filters by the new weekNumber. For example, with March
                // loaded, tapping 1 April sets month to 4 and requests April.
                if (year == year1 && month == month1) {

                    liveList.clear();
                    for (int i = 0; i < liveListall.size(); i++) {
                        // Both sides are compared as integers, so a date "07" matches the day
                        // number 7.
                        int weekNumber_item = Integer.parseInt(liveListall.get(i).getDate());

                        if (weekNumber == weekNumber_item) {
                            List<userLivedateListBean.DataBean.roomsBean> rooms = liveListall.get(i).getRooms();
                            if (rooms != null && rooms.size() != 0) {
                                liveList.addAll(rooms);
                            }
                        }
                    }
                    vAdapter.notifyDataSetChanged();

                    // The rooms strip shows only when the selected day has rooms; otherwise the
                    // ll_null placeholder shows.
                    if (liveList.size() != 0){
                        recyclerview_live.setVisibility(View.VISIBLE);
                        ll_null.setVisibility(View.GONE);
                    }else {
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

        // Turns a name such as "星期三" into "周三", the same form as the weekName values built below,
        // so the two can be compared.
        String dayOfWeek = WeekUtils.getCurrentDayOfWeek().replace("星期", "周");
        List<Date> dates = WeekUtils.getWeekDates();

        // The offsets below depend on this pattern: 0-4 is the year, 5-7 the month, 8-10 the day,
        // and from 11 the weekday name. That name follows the device locale, and the match against
        // dayOfWeek works only when it uses the same "星期" form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE");
        StringBuilder sb = new StringBuilder();
        sb.append("当前是：").append(dayOfWeek).append("\n\n");
        sb.append("本周日期列表：\n");
        weeklist.clear();
        for (int i = 0; i < dates.size(); i++) {
            String format = sdf.format(dates.get(i));
            sb.append(format).append("\n");
            String weekDay = format.substring(11);
            String Day = format.substring(8, 10);
            weekListBean b = new weekListBean();
            b.setWeekName(weekDay.replace("星期", "周"));
            b.setWeekNumber(Day);
            // Every entry takes the year and month of its own date (characters 0-3 and 5-6), so a
            // day of a week that spans two months carries the other month.
            b.setYear(Integer.parseInt(format.substring(0, 4)));
            b.setMonth(Integer.parseInt(format.substring(5, 7)));
            weeklist.add(b);
        }

        // Picks today's entry: weekNumber becomes today's day of month, and that position is
        // highlighted. If no name matches, weekNumber keeps its earlier value and nothing is
        // highlighted.
        for (int i = 0; i < weeklist.size(); i++) {
            if (weeklist.get(i).getWeekName().equals(dayOfWeek)) {
                weekNumber = Integer.parseInt(weeklist.get(i).getWeekNumber());
                wAdapter.setThisPosition(i);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    private void setOnClick() {
        iv_live_all.setOnClickListener(this);
        tv_paixu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The click is handled only when TotalUtil.isClickAllowed() returns true. Otherwise it is
        // ignored.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }

        switch (view.getId()) {

            case R.id.iv_live_all:
                // moduleId is sent as a String under the key "typeId".
                intent = new Intent(context, MyLiveAllActivity.class);
                intent.putExtra("typeId", "" + moduleId);
                context.startActivity(intent);
                App.onEventput_getui("已购直播列表", origin);
                break;
            case R.id.tv_paixu:
                // Each tap flips isPlay1. The sort dialog is opened when isPlay1 is true and
                // cancelled when it is false. The dialog's own handlers set isPlay1 back to true
                // when they close it.
                if (isPlay1) {
                    paixu_Dialog();
                } else {
                    ding_dialog.cancel();
                }
                isPlay1 = !isPlay1;
                break;
            default:
                break;
        }
    }


    private void getlivedateList() {

        // A signed GET with the token, asking for the live dates of moduleId in the current year
        // and month.
        OkGo.<String>get("https://api-service.example:8101/userLive/dateList")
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
                        String data = response.body();
                        try {
                            userLivedateListBean dl = App.gson.fromJson(data, userLivedateListBean.class);
                            int code = dl.getCode();
                            // Code 0 replaces the whole month, then rebuilds liveList from the
                            // rooms whose date equals weekNumber. This uses the same filter as a
                            // tap on a day inside the loaded month.
                            if (code == 0) {
                                List<userLivedateListBean.DataBean> dList = dl.getData();

                                liveListall.clear();
                                liveList.clear();
                                if (dList != null && dList.size() != 0) {
                                    liveListall.addAll(dList);
                                    for (int i = 0; i < liveListall.size(); i++) {
                                        int week = Integer.parseInt(liveListall.get(i).getDate());
                                        if (weekNumber == week) {
                                            List<userLivedateListBean.DataBean.roomsBean> rooms = liveListall.get(i).getRooms();
                                            if (rooms != null && rooms.size() != 0) {
                                                liveList.addAll(rooms);
                                            }

                                        }
                                    }

                                    if (liveList.size() != 0){
                                        recyclerview_live.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    }else {
                                        recyclerview_live.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }

                                }
                                vAdapter.notifyDataSetChanged();
                            } else {
                                // Any non-zero code goes to GetUserApi.setCode along with the
                                // request path.
                                GetUserApi.setCode(context, code, dl.getMsg(), "/userLive/dateList");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * The parameter current hides the field of the same name. The callback reads this parameter,
     * so each response knows which page it answers.
     */
    private void purchVideolist(int current) {

        // type carries origin and sort carries the chosen order. Pages are 1-based with ten rows
        // each.
        OkGo.<String>get("https://api-service.example:8101/userVideo/list")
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
                        String data = response.body();
                        Log.e("userVideoList", "current: " + current + "--origin: " + origin + "--sort: " + sort + "--" + data.toString());
                        try {
                            userVideoListBean dl = App.gson.fromJson(data, userVideoListBean.class);
                            int code = dl.getCode();
                            if (code == 0) {
                                List<userVideoListBean.DataBean> uList = dl.getData();
                            /*
                             * 加载网络数据
                             * */
                                if (current == 1) {
                                    pList.clear();
                                }
                                // setstatus gets 1 when a later page arrives empty and 0 whenever
                                // rows arrive. An empty first page leaves the status as it was.
                                if (uList == null || uList.size() == 0) {
                                    if (current > 1) {
                                        pAdapter.setstatus(1);
                                    }
                                } else {
                                    pList.addAll(uList);
                                    pAdapter.setstatus(0);
                                }
                                // The video list shows only when pList holds rows; otherwise the
                                // ll_null2 placeholder shows.
                                if (pList.size() != 0){
                                    recyclerview_video.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                }else {
                                    recyclerview_video.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code goes to GetUserApi.setCode with this path.
                                GetUserApi.setCode(context, code, dl.getMsg(), "/userVideo/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    //点击事件
    private userVideoAdapter1.OnItemClickListener vItemClickListener = new userVideoAdapter1.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }

            // Only clicks on the ll_tit row are handled. origin is stored through
            // TotalUtil.setOrigin before any screen opens.
            if (v.getId() == R.id.ll_tit) {
                try {
                    TotalUtil.setOrigin(context, origin);

                    // A value of 0 opens the course chapter list with empty lastStop, viewTime and
                    // directoryId extras. A value of 1 asks whether to delete the video. Any other
                    // value does nothing.
                    int status = pList.get(position).getIsExpired();
                    if (status == 0) {
                        intent = new Intent(context, MyVideoCoursesListActivity.class);
                        intent.putExtra("videoId", "" + pList.get(position).getVideoId());
                        intent.putExtra("origin", origin);
                        intent.putExtra("lastStop", "");
                        intent.putExtra("viewTime", "");
                        intent.putExtra("directoryId", "");
                        startActivity(intent);
                    } else if (status == 1) {
                        // 已过期，询问是否删除
                        getdelete(pList.get(position).getVideoId());
                    }
                } catch (Exception e) {

                }
            }
        }

        @Override
        public void onItemLongClick(View v) {

        }
    };

    /**
     * Builds a confirmation dialog. Only the positive button starts the delete request, and the
     * negative button's handler is empty.
     */
    private void getdelete(String videoId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");

        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {

            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                getVideoHistorydelete(videoId);
            }
        });

        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {

            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
            }
        });

        builder.show();
    }

    private void getVideoHistorydelete(String videoId) {
        // A signed POST that removes one purchased video by its videoId.
        OkGo.<String>post("https://api-service.example:8101/userVideo/delete")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        TongBean studyvideoHistory = App.gson.fromJson(data, TongBean.class);
                        int code = studyvideoHistory.getCode();
                        // On success, page 1 is reloaded with the current sort, so the removed
                        // video drops out of pList.
                        if (code == 0) {
                            page = 1;
                            purchVideolist(page);
                        } else {
                            GetUserApi.setCode(context, code, studyvideoHistory.getMsg(), "/userVideo/delete");
                        }
                    }
                });

    }


    //点击事件
    private RecentlyLiveAdapter.OnItemClickListener mhItemClickListener1 = new RecentlyLiveAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            // Only ll_tit clicks are handled. Without a token the login screen opens instead of
            // any live screen.
            if (view.getId() == R.id.ll_tit) {
                try {
                    TotalUtil.setOrigin(context, origin);

                    // login is true when the access token is empty.
                    boolean login = TextUtils.isEmpty(TotalUtil.getAccessToken(context));

                    if (login) {
                        LoginActivity.start(context);
                    } else {
                        String id1 = liveList.get(position).getId();
                        int status1 = liveList.get(position).getStatus();
                        // Status 1 and status 2 both open the detail screen with the live id.
                        // Status 0 opens the H5 room at the room's liveUrl. Any other status does
                        // nothing.
                        if (status1 == 1) {
                            intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                            intent.putExtra("liveId", "" + id1);
                            context.startActivity(intent);
                        } else if (status1 == 0) {
                            intent = new Intent(context, LiveRoomH5Activity.class);
                            intent.putExtra("h5url", liveList.get(position).getLiveUrl());
                            intent.putExtra("title", "");
                            context.startActivity(intent);
                        } else if (status1 == 2) {
                            intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                            intent.putExtra("liveId", "" + id1);
                            context.startActivity(intent);
                        }


                    }
                } catch (Exception e) {
                }
            }

        }
    };


    private void paixu_Dialog() {

        // A new Dialog is built on every call and stored in ding_dialog, and onClick later cancels
        // it through that field.
        ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_layout_paixu_video, null);//定义布局
        LinearLayout ll_tit = v.findViewById(R.id.ll_tit);

        RecyclerView recyclerview_paixu = v.findViewById(R.id.recyclerviews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_paixu.setLayoutManager(linearLayoutManager);

        // This local vAdapter hides the field of the same name, the live adapter, only inside this
        // method.
        final TypeIsAfterAdapter vAdapter = new TypeIsAfterAdapter(context, sorts);
        recyclerview_paixu.setAdapter(vAdapter);

        vAdapter.setThisPosition(isort);
        vAdapter.setOnItemClickListener(new TypeIsAfterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                vAdapter.setThisPosition(position);

                isort = position;

                // Positions other than 0 and 1 leave sort unchanged, but page 1 is still reloaded.
                if (position == 0) {
                    sort = "buySort";
                } else if (position == 1) {
                    sort = "studySort";
                }

                // isPlay1 is reset before closing, so the next tap on tv_paixu opens the dialog
                // again.
                isPlay1 = true;

                page = 1;
                purchVideolist(page);
                ding_dialog.cancel();
            }

        });

        //取消按钮被点击了的时候.
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isPlay1 = true;

                ding_dialog.cancel();

            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(v);
        Window dialogWindow = ding_dialog.getWindow();
        // The window is pinned to the top and then moved down by its y offset, so it starts at the
        // sort button.
        dialogWindow.setGravity(Gravity.TOP);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //取控件的布局设置类
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //使用下面这种方法可以让弹窗显示在任意位置
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //获取排序按钮的位置
        final int[] location = new int[2];
        tv_paixu.getLocationOnScreen(location);//获取在屏幕上的绝对坐标
        //设置弹窗的高 = 屏幕高度 - 排序按钮距离顶部的距离
        lp.height = outMetrics.heightPixels - location[1];
        WindowManager.LayoutParams Params = dialogWindow.getAttributes();  //取控件的布局设置类
        Params.y = location[1];//设置弹窗的顶部的坐标
        // The height and y set above take effect on the window through this call, before show.
        dialogWindow.setAttributes(Params);
        ding_dialog.show();//显示对话框


    }

    @Override
    public void onResume() {
        super.onResume();
        // This is paired with MobclickAgent.onPause in onPause, so analytics time is counted only
        // while the fragment is resumed.
        MobclickAgent.onResume(getActivity());          //统计时长
        boolean isLogin = TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


}
