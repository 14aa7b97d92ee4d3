/*
 * Shows a user's purchased live lessons and video courses for one module: a strip of this week's
 * dates, a horizontal list of that day's live rooms, and a paged list of video courses. initData
 * builds the week strip before the first live request, because the strip sets the year, month and
 * selected day that the request sends and filters by. The live response fills liveListall for the
 * whole month and liveList with the rooms of the selected day. purchVideolist loads videos ten per
 * page and is reused by pull-to-refresh, scroll-to-bottom paging, the sort dialog and the deletion
 * of expired items. All three requests send the same signed headers and pass non-zero result codes
 * to GetUserApi.setCode.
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

/**
 * Implements View.OnClickListener so the live-list icon and the sort label share one handler,
 * onClick, which setOnClick attaches to both.
 */
public class MyCourseExamFragment2 extends BaseFragment implements View.OnClickListener {


    /**
     * Shows liveList horizontally. It is hidden in favour of ll_null when the selected day has no
     * rooms.
     */
    @BindView(R.id.recyclerview_live)
    RecyclerView recyclerview_live;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_live_all)
    ImageView iv_live_all;
    @BindView(R.id.recyclerview_week)
    RecyclerView recyclerview_week;
    /**
     * Reused for every navigation and overwritten on each tap, so it holds only the last launched
     * intent.
     */
    private Intent intent;
    private userVideoAdapter1 pAdapter;
    @BindView(R.id.lv_book)
    NoScrollListview lv_book;
    private Dialog mDialog;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private int current = 1;
    /**
     * Last video page requested, starting at 1. The scroll listener raises it by one, while
     * refresh, sort change and deletion reset it to 1.
     */
    private int page = 1;
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    @BindView(R.id.recyclerview_video)
    RecyclerView recyclerview_video;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    /**
     * Sort labels, in the order that paixu_Dialog maps by index: position 0 selects "buySort" and
     * position 1 selects "studySort".
     */
    private List<String> sorts = new ArrayList<>();
    private List<studyTestRecordBean.DataBean> rList = new ArrayList<>();
    private List<KemuBean> tList = new ArrayList<>();
    private WeekAdapter wAdapter;
    /**
     * One entry per date from WeekUtils.getWeekDates, holding weekday name, two-digit day, year
     * and month. It backs wAdapter.
     */
    private List<weekListBean> weeklist = new ArrayList<>();
    private RecentlyLiveAdapter vAdapter;
    private List<userVideoListBean.DataBean> pList = new ArrayList<>();
    /**
     * Every dated entry returned for the loaded year and month. Tapping another day of the same
     * month is filtered from here without a new request.
     */
    private List<userLivedateListBean.DataBean> liveListall = new ArrayList<>();
    /**
     * Rooms of the selected day only. It backs vAdapter, so the positions passed to
     * mhItemClickListener1 index this list.
     */
    private List<userLivedateListBean.DataBean.roomsBean> liveList = new ArrayList<>();
    /**
     * Kept when the fragment is built by newInstance or the no-argument constructor, since only
     * the int constructor changes it.
     */
    private String origin = "civil";
    private String paperId;
    /**
     * Sent as the "sort" parameter of the video list request. paixu_Dialog sets it to "buySort" or
     * "studySort".
     */
    private String sort = "buySort";
    private int moduleId;
    /**
     * True while the sort dialog is closed, so the next tap on tv_paixu opens it. False while it
     * is open, so the next tap cancels it.
     */
    private boolean isPlay1 = true;
    private Dialog ding_dialog;
    /**
     * Index of the chosen sort. paixu_Dialog re-highlights it each time it rebuilds the dialog.
     */
    private int isort = 0;
    /**
     * Taken once in initData and given to both list adapters.
     */
    private String startTime;
    /**
     * Day of the month of the selected date, e.g. "07" parses to 7. It is compared with each live
     * entry's date parsed as an int.
     */
    private int weekNumber;
    /**
     * Together with month, names the month whose live dates liveListall holds. Both are sent with
     * the live request.
     */
    private int year;
    /**
     * 1-based, because displayWeekCalendar adds 1 to Calendar.MONTH, which counts from 0.
     */
    private int month;

    private static final int REQUEST_CODE = 1;

    /**
     * Builds the fragment without arguments, so initData keeps moduleId 0 and origin "civil".
     */
    public static MyCourseExamFragment2 newInstance() {
        return new MyCourseExamFragment2();
    }

    public MyCourseExamFragment2() {

    }

    /**
     * moduleId picks the origin sent with video requests and analytics: 1 gives "exam", 2 gives
     * "civil", 9 gives "pub". Any other value keeps the "civil" default. moduleId itself goes out
     * as the live list "type" and the "typeId" extra. Both are also kept in the arguments, from
     * which initData reads them back when the system recreates the fragment.
     */
    public MyCourseExamFragment2(int moduleId) {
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


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_course_exam1;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Arguments override the fields. Without them, as from newInstance, the field values
        // stand.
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

        // Glide loads the drawable resource into the icon that opens the full live list.
        Glide.with(context).load(R.mipmap.ic_all2).into(iv_live_all);
        //直播-----------------------------
        startTime = TimeUtil.getFormat1();
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_live.setLayoutManager(manager1);
        vAdapter = new RecentlyLiveAdapter(getActivity(), startTime, liveList);
        recyclerview_live.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener1);

        // Must run before getlivedateList, which sends year and month and filters by weekNumber,
        // all set here.
        displayWeekCalendar();
        //直播-----------------------------
        getlivedateList();
        // Also sends the first video page request.
        initVideo();


        // Cleared before refilling so the two labels never repeat if initData runs again.
        sorts.clear();
        sorts.add("最新购买");
        sorts.add("最近学习");


        KemuBean data1 = new KemuBean(6, "生长军官");
        KemuBean data2 = new KemuBean(7, "军士");
        KemuBean data3 = new KemuBean(9, "本科提干");
        KemuBean data4 = new KemuBean(8, "军士专升本");
        tList.clear();
        tList.add(data1);
        tList.add(data2);
        tList.add(data3);
        tList.add(data4);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // A pull starts a one-second wait, after which the video list reloads from page 1. The
        // live list is not refetched here.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);

                // 延时1000ms后刷新列表
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Acts only if the spinner is still showing when the delay ends. The
                        // spinner is hidden right after the request is sent, not when its response
                        // arrives.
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


        // Posts a log entry with fixed arguments through the base activity helper.
        BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "home", "");

    }


    private void setOnClick() {
        iv_live_all.setOnClickListener(this);
        tv_paixu.setOnClickListener(this);
    }

    /**
     * The adapter has to exist before purchVideolist runs, because its callback calls
     * pAdapter.setstatus.
     */
    private void initVideo() {
        recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
        pAdapter = new userVideoAdapter1(context, startTime, pList);
        recyclerview_video.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(vItemClickListener);
        page = 1;
        purchVideolist(page);

        recyclerview_video.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page when scrolling stops with the last item visible. For
                // example, with 10 items loaded, the last visible position is 9, which equals
                // itemCount - 1, so page 2 is requested.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //加载更多功能的代码
                int itemCount = recyclerView.getAdapter().getItemCount();//所有数目
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();//当前屏幕显示数目
                // visibleItemCount > 0 stops an empty list from counting as reaching the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1) && visibleItemCount > 0) {//滚动停止,并且到达底部
                    page = page + 1;
                    purchVideolist(page);
                }
            }
        });
    }


    /**
     * Builds the week strip from WeekUtils, records the current year and month, and selects today.
     * It also installs the tap handler that swaps the live rooms to the tapped day.
     */
    private void displayWeekCalendar() {
        Calendar calendar = Calendar.getInstance();

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;

        // Seven columns, so seven dates fill one row.
        recyclerview_week.setLayoutManager(new GridLayoutManager(context, 7));
        wAdapter = new WeekAdapter(context, weeklist);
        recyclerview_week.setAdapter(wAdapter);
        wAdapter.setOnItemClickListener(new WeekAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                wAdapter.setThisPosition(position);
                // Set before any refetch, so getlivedateList's callback filters by the tapped day
                // rather than the earlier one.
                weekNumber = Integer.parseInt(weeklist.get(position).getWeekNumber());
                int month1 = weeklist.get(position).getMonth();
                int year1 = weeklist.get(position).getYear();
                // A tapped day in the month already loaded is filtered from liveListall. A day in
                // another month, as when the week crosses a month end, updates year and month and
                // refetches that month.
                if (year == year1 && month == month1) {

                    liveList.clear();
                    for (int i = 0; i < liveListall.size(); i++) {
                        // Dates are compared as ints, so a returned "7" matches the tapped day
                        // "07". A non-numeric date throws NumberFormatException here.
                        int date = Integer.parseInt(liveListall.get(i).getDate());
                        if (weekNumber == date) {
                            List<userLivedateListBean.DataBean.roomsBean> rooms = liveListall.get(i).getRooms();
                            if (rooms != null && rooms.size() != 0) {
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
                    // Updated before the request because getlivedateList reads these fields as its
                    // year and month parameters.
                    year = year1;
                    month = month1;
                    getlivedateList();
                }


            }
        });

        // 获取当前周的日期列表


        String currentDayOfWeek = WeekUtils.getCurrentDayOfWeek();

        List<Date> weekDates = WeekUtils.getWeekDates();

        // Formats as "yyyy-MM-dd" then a space and the weekday name, which EEEE renders in the
        // device's default locale. The substrings below rely on these fixed positions.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE");
        StringBuilder sb = new StringBuilder();
        // The same replacement is applied to each weekday name below, so the two can be compared
        // by equals.
        currentDayOfWeek = currentDayOfWeek.replace("星期", "周");
        sb.append("当前是：").append(currentDayOfWeek).append("\n\n");
        sb.append("本周日期列表：\n");
        // Cleared first so a second call does not append a second week.
        weeklist.clear();
        for (int i = 0; i < weekDates.size(); i++) {
            String format = sdf.format(weekDates.get(i));//每天的具体日期+星期
            // Characters 0–3 are the year, 5–6 the month, 8–9 the two-digit day, and 11 onward the
            // weekday name.
            String substring = format.substring(0, 4);//年份
            String substring2 = format.substring(5, 7);//月
            sb.append(format).append("\n");

            String substring1 = format.substring(11).replace("星期", "周");//星期一
            String substring4 = format.substring(8, 10);//几号
            weekListBean weekListBean = new weekListBean();
            weekListBean.setWeekName(substring1);
            weekListBean.setWeekNumber(substring4);
            weekListBean.setYear(Integer.parseInt(substring));
            weekListBean.setMonth(Integer.parseInt(substring2));
            weeklist.add(weekListBean);
        }

        // Selects today's entry by weekday name and records its day of the month. If no name
        // matches, weekNumber keeps its earlier value, which is 0 on first setup, and no position
        // is highlighted.
        for (int k = 0; k < weeklist.size(); k++) {
            if (weeklist.get(k).getWeekName().equals(currentDayOfWeek)) {//判断今天日期
                weekNumber = Integer.parseInt(weeklist.get(k).getWeekNumber());
                wAdapter.setThisPosition(k);
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }



    @Override
    public void onClick(View v) {
        // A tap is ignored when TotalUtil.isClickAllowed returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_live_all:
                intent = new Intent(context, MyLiveAllActivity.class);
                // Sent as a string, so moduleId 1 becomes "1".
                intent.putExtra("typeId", "" + moduleId);
                context.startActivity(intent);
                // Reports an event under a fixed label, with origin as its value.
                App.onEventput_getui("已购直播列表", origin);
                break;

            case R.id.tv_paixu:

                // Flipping isPlay1 after the branch makes consecutive taps alternate between
                // opening and cancelling the dialog.
                if (isPlay1) {
                    paixu_Dialog();
                } else {
                    ding_dialog.cancel();
                }
                isPlay1 = !isPlay1;
                break;
        }
    }


    /**
     * 取直播列表
     */
    private void getlivedateList() {

        // Fetches the live dates for the module type, year and month held in the fields. The sign,
        // source, timeStamp and token headers are sent the same way on all three requests in this
        // class.
        OkGo.<String>get("https://api.example:8101/userLive/dateList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type", moduleId + "")
                .params("year", year)
                .params("month", month)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        try {
                            // A null or malformed body makes pb null or makes fromJson throw. Both
                            // end in the catch below.
                            userLivedateListBean pb = App.gson.fromJson(result, userLivedateListBean.class);
                            int code = pb.getCode();
                            if (code == 0) {
                                List<userLivedateListBean.DataBean> data = pb.getData();

                                // Both lists are cleared even when the month has no data, so rooms
                                // from the month shown before do not stay on screen.
                                liveListall.clear();
                                liveList.clear();
                                if (data != null && data.size() != 0) {

                                    liveListall.addAll(data);

                                    // Same day filter as the week tap handler, using the
                                    // weekNumber current when the response arrives.
                                    for (int i = 0; i < liveListall.size(); i++) {
                                        int date = Integer.parseInt(liveListall.get(i).getDate());
                                        if (weekNumber == date) {
                                            List<userLivedateListBean.DataBean.roomsBean> rooms = liveListall.get(i).getRooms();
                                            if (rooms != null && rooms.size() != 0) {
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
                                // Runs after both the empty and non-empty cases, so the cleared
                                // list is redrawn as well.
                                vAdapter.notifyDataSetChanged();
                            } else {
                                String msg = pb.getMsg();
                                // Non-zero codes go to GetUserApi.setCode together with the
                                // endpoint path.
                                GetUserApi.setCode(context, code, msg, "/userLive/dateList");
                            }

                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * Opens a tapped live room. A user with no access token is sent to login first. Otherwise the
     * room's status picks the target screen.
     */
    private RecentlyLiveAdapter.OnItemClickListener mhItemClickListener1 = new RecentlyLiveAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // Origin is stored before the token check, so it is set even when the tap
                        // leads to login.
                        TotalUtil.setOrigin(context, origin);
                        boolean tag = TextUtils.isEmpty(TotalUtil.getAccessToken(context));
                        if (tag) {
                            LoginActivity.start(context);
                            return;
                        }

                        String liveId = liveList.get(position).getId();
                        int status = liveList.get(position).getStatus();
                        // Status 1 and 2 open the detail screen by liveId. Status 0 opens the H5
                        // room at its live URL with an empty title. Any other status does nothing.
                        if (status == 1) {
                            intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                            intent.putExtra("liveId", liveId + "");
                            context.startActivity(intent);
                        } else if (status == 0) {
                            intent = new Intent(context, LiveRoomH5Activity.class);
                            intent.putExtra("h5url", liveList.get(position).getLiveUrl());
                            intent.putExtra("title", "");
                            context.startActivity(intent);
                        } else if (status == 2) {//已回放
                            intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                            intent.putExtra("liveId", liveId + "");
                            context.startActivity(intent);
                        }

                    } catch (Exception ignored) {

                    }
                    break;
            }
        }
    };

    /**
     * Opens a tapped course, or offers to delete it if it has expired. Taps are dropped when
     * TotalUtil.isClickAllowed returns false.
     */
    private userVideoAdapter1.OnItemClickListener vItemClickListener = new userVideoAdapter1.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            if (!TotalUtil.isClickAllowed()) {
                return;
            }

            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        TotalUtil.setOrigin(context, origin);
                        int isExpired = pList.get(position).getIsExpired();
                        // isExpired 0 opens the course's video list with empty resume fields. 1
                        // only asks for confirmation, and getVideoHistorydelete runs after the
                        // user confirms.
                        if (isExpired == 0) {
                            intent = new Intent(context, MyVideoCoursesListActivity.class);
                            intent.putExtra("videoId", pList.get(position).getVideoId() + "");
                            intent.putExtra("origin", origin);
                            intent.putExtra("lastStop", "");
                            intent.putExtra("viewTime", "");
                            intent.putExtra("directoryId", "");
                            // Started from the fragment, unlike the live screens, which start from
                            // context.
                            startActivity(intent);
                        } else if (isExpired == 1) {//删除
                            String examVideoId = pList.get(position).getVideoId();
                            getdelete(examVideoId);
                        }

                    } catch (Exception ignored) {

                    }
                    break;
            }


        }

        @Override
        public void onItemLongClick(View v) {

        }


    };

    /**
     * 删除视频
     *
     * @param examVideoId 已经过期的商品ID
     */
    private void getdelete(String examVideoId) {


        // The confirm button calls getVideoHistorydelete. The cancel button's listener has an
        // empty body.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View rootView, CustomDialog dialog, int which) {

                getVideoHistorydelete(examVideoId);

            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View rootView, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    private void getVideoHistorydelete(String examVideoId) {

        // Sends the video id in a POST. On code 0 the list reloads from page 1, so the removed
        // item disappears and paging starts over.
        OkGo.<String>post("https://api.example:8101/userVideo/delete")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // Parsed outside any try block, unlike the two other callbacks.
                        TongBean pb = App.gson.fromJson(result, TongBean.class);
                        int code = pb.getCode();


                        if (code == 0) {
                            //把删除的数据显示出来
                            page = 1;//删除后刷新

                            purchVideolist(page);

                        } else {
                            String msg = pb.getMsg();
                            GetUserApi.setCode(context, code, msg, "/userVideo/delete");


                        }


                    }

                });
    }


    /**
     * 取视频列表
     */
    private void purchVideolist(int pageNum) {


        // Requests one page of ten purchased videos, filtered by origin and ordered by sort. Page
        // 1 replaces the list; later pages append to it.
        OkGo.<String>get("https://api.example:8101/userVideo/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", origin)
                .params("sort", sort)
                .params("page", pageNum + "")
                .params("size", 10 + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body();
                        try {
                            userVideoListBean pb = App.gson.fromJson(result, userVideoListBean.class);
                            int code = pb.getCode();
                            if (code == 0) {


                                List<userVideoListBean.DataBean> data = pb.getData();
                                // Clearing only when the response arrives keeps old items on
                                // screen until the new first page is in.
                                if (pageNum == 1) {
                                    pList.clear();
                                }
                                // An empty later page calls setstatus(1). Any non-empty page calls
                                // setstatus(0). For example, with 23 videos, pages 1–3 add 10, 10
                                // and 3 items, and page 4 returns none, giving status 1.
                                if ((data == null || data.size() == 0)) {
                                    if (pageNum > 1) {
                                        pAdapter.setstatus(1);
                                    }
                                } else {
                                    pList.addAll(data);
                                    pAdapter.setstatus(0);


                                }
                                // Visibility follows the total loaded, so an empty later page
                                // leaves a non-empty list showing.
                                if (pList.size() != 0) {
                                    recyclerview_video.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                } else {
                                    recyclerview_video.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                }


                            } else {
                                String msg = pb.getMsg();
                                GetUserApi.setCode(context, code, msg, "/userVideo/list");
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * Builds a new sort dialog on each open and anchors it at the sort label. Picking a sort saves
     * it, reloads page 1 and closes the dialog. A tap on ll_tit only closes it.
     */
    private void paixu_Dialog() {
        ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_layout_paixu_video, null);
        //初始化控件

        LinearLayout ll_tit = inflate.findViewById(R.id.ll_tit);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerviews);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        TypeIsAfterAdapter typeAdapter = new TypeIsAfterAdapter(context, sorts);
        recyclerview.setAdapter(typeAdapter);
        // Highlights the saved sort, since each open builds a fresh adapter.
        typeAdapter.setThisPosition(isort);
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
                // Reset because this path closes the dialog without going through onClick, so the
                // next tap on the label opens it again.
                isPlay1 = true;
                page = 1;
                purchVideolist(page);
                ding_dialog.cancel();
            }
        });

        ll_tit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isPlay1 = true;
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        //将布局设置给Dialog
        ding_dialog.setContentView(inflate);
        Window window = ding_dialog.getWindow();
        // Gravity TOP together with y set to the label's top edge places the sheet at the label.
        window.setGravity(Gravity.TOP);//从顶部弹出
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(metrics);
        int[] location = new int[2];
        tv_paixu.getLocationOnScreen(location);
        // Covers from the label to the bottom of the screen. For example, with a 2000 px tall
        // display and the label at y 600, the dialog is 1400 px high at y 600.
        lp.height = metrics.heightPixels - location[1];
        WindowManager.LayoutParams lp1 = window.getAttributes();
        lp1.y = location[1];
        window.setAttributes(lp1);
        ding_dialog.show();
    }


    /**
     * Bound like the fields above. tv_paixu also supplies the screen position used to place the
     * sort dialog.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_paixu)
    TextView tv_paixu;


    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause, so Umeng analytics can time how long this
        // page is visible.
        MobclickAgent.onResume(getActivity());
        TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
