/*
 * Runs a four-step booking flow for one-to-one lessons: pick a course package, pick a teacher,
 * pick a day and time slot, then submit the booking. Each step has an expanded picker and a
 * collapsed summary row. The click handlers toggle visibility and repaint step labels, icons and
 * dash lines so the current step stands out. The chosen values are kept in shared fields
 * (userPackageId, courseId, teacherId, classDate, classStart, classTime) that later steps and the
 * final POST read. Data comes from OkGo GET requests whose callbacks refill the lists behind the
 * adapters and sometimes start the next request, as when a package detail lookup goes on to load
 * the teacher's time slots.
 */
package com.dravera.examination.Study_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ApkdownDialog;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AutoHeightGridView;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.TutoringVideoActivity2;
import com.dravera.examination.Home_UI.bean.CoachPackageListBean;
import com.dravera.examination.Home_UI.bean.CoachPackageinfoBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.adapter.TimeAdapter;
import com.dravera.examination.Study_UI.adapter.WeekAdapter2;
import com.dravera.examination.Study_UI.adapter.XuanLvAdapter1;
import com.dravera.examination.Study_UI.adapter.XuanLvAdapter2;
import com.dravera.examination.Study_UI.bean.AllTimeBean;
import com.dravera.examination.Study_UI.bean.CoachRecordTeacherBean;
import com.dravera.examination.Study_UI.bean.CoachRecordTimeBean;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the step summary rows and the submit button; the
 * package list, slot grid, teacher grid and scroll view get their own anonymous listeners in init.
 */
public class AppointmentCourseActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Collapsed summary rows of steps one to three; onClick listens on ll_1, rl_2 and ll_3 to
     * reopen the matching picker.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;

    /**
     * Step indicator label and icon pairs for steps one to four. The current step gets text_color3
     * with a red icon, a finished step gets text_color7 with a black icon, and a step reset to
     * pending gets a gray icon.
     */
    @BindView(R.id.tv_xuan1)
    TextView tv_xuan1;
    @BindView(R.id.iv_xuan1)
    ImageView iv_xuan1;
    @BindView(R.id.tv_xuan2)
    TextView tv_xuan2;
    @BindView(R.id.iv_xuan2)
    ImageView iv_xuan2;
    @BindView(R.id.tv_xuan3)
    TextView tv_xuan3;
    @BindView(R.id.iv_xuan3)
    ImageView iv_xuan3;
    @BindView(R.id.tv_xuan4)
    TextView tv_xuan4;
    @BindView(R.id.iv_xuan4)
    ImageView iv_xuan4;

    @BindView(R.id.scrollview)
    MyScrollView scrollview;

    /**
     * Step-one package list, backed by svList.
     */
    @BindView(R.id.xuan_lv1)
    NoScrollListview xuan_lv1;
    /**
     * Step-two teacher grid, backed by teacherList and laid out in two columns in init.
     */
    @BindView(R.id.id_recyclerview_horizonta2)
    RecyclerView recyclerview2;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    /**
     * Step-three container holding the day list and the slot grid.
     */
    @BindView(R.id.ll_lv3)
    LinearLayout ll_lv3;
    @BindView(R.id.week_lv3)
    NoScrollListview week_lv3;
    /**
     * Slot grid whose column count is set by each slot response to one day-label cell plus one
     * cell per slot.
     */
    @BindView(R.id.time_gv3)
    AutoHeightGridView time_gv3;


    /**
     * Summary texts for the chosen course title, the teacher name, and the chosen date plus slot.
     */
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;

    /**
     * Dash-line connectors between the step indicators; dash_line_black marks a passed segment and
     * dash_line marks a segment not yet reached.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view21)
    View view21;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view31)
    View view31;


    @BindView(R.id.tv_next)
    TextView tv_next;


    /**
     * Packages with remaining hours, gathered across pages; boxstatus flags the single selected
     * row.
     */
    private List<CoachPackageListBean.DataBean> svList = new ArrayList<>();
    private List<CoachRecordTeacherBean.DataBean> teacherList = new ArrayList<>();
    private XuanLvAdapter1 xAdapter1;
    private XuanLvAdapter2 xAdapter2;
    private TextView tvToolBarTitle;
    private Intent intent;
    /**
     * Page number of the package list. init loads page 1, and each release at the bottom of the
     * scroll view raises it by one.
     */
    private int current = 1;

    /**
     * Today's date in MM月dd日 form. It is captured once in init and, together with startTime, used
     * to reject slots that already began today.
     */
    private String datatimes;
    /**
     * Result of TimeUtil.testtime(7). The slot handler matches its entries by their text from
     * index 5 onward to recover the full class date.
     */
    private ArrayList<String> testtime;
    private TimeAdapter tAdapter;
    private WeekAdapter2 wAdapter;

    /**
     * Flat cell list for the slot grid: one day-label cell followed by that day's slot cells, row
     * after row.
     */
    private List<AllTimeBean> alltimeList = new ArrayList<>();
    /**
     * Day keys of nonBookingTime in iteration order. noList holds, at the same index, that day's
     * blocked-slot entry or an empty string.
     */
    private List<String> dayList = new ArrayList<>();
    private List<String> noList = new ArrayList<>();
    /**
     * Loading dialog shown in init and dismissed by a code-0 response of the package list or the
     * time list.
     */
    private Dialog mDialog;
    private Gson gson = new Gson();

    private int year;
    private String title;
    private String startTime;
    /**
     * Booking values filled by a slot tap and sent by postCoachCourseRecord. classStart joins
     * classDate with the slot's start time, and classTime is the whole slot text.
     */
    private String classDate;
    private String classStart;
    private String classTime;
    /**
     * Selected package, course and teacher. They are seeded from intent extras and overwritten by
     * package or teacher taps or by the package detail response.
     */
    private String userPackageId;
    private String courseId;
    private String teacherId;
    private String itemtime;
    private String teacherName;
    private String loginString;
    private Context context = this;

    /**
     * Launches with no extras, so init skips the preselected-course branch and the user starts
     * from the package list.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AppointmentCourseActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_course;
    }

    /**
     * Reads the launch extras, captures the current date and time, wires the toolbar, adapters and
     * listeners, and starts the first package-list request. When the course, package and title
     * extras are all present, step one is skipped. Without a teacherId the teacher grid opens;
     * with one, the package detail request settles the teacher and loads the slots while step
     * three is shown.
     */
    @Override
    protected void init() {
        // Cancelable, so the user can close it even if no dismissing response comes back.
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        title = getIntent().getStringExtra("titles");
        userPackageId = getIntent().getStringExtra("packageIds");
        courseId = getIntent().getStringExtra("courseIds");
        teacherId = getIntent().getStringExtra("teacherIds");
        teacherName = getIntent().getStringExtra("teacherName");

        Time t = new Time();
        t.setToNow();
        year = t.year;
        // Same 月/日 pattern the slot handler builds from a cell's daydate, so the two strings are
        // equal only for today's cells.
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日", Locale.getDefault());//设置日期格式
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        datatimes = df.format(curDate);

        // HH:mm, so removing the colon gives a comparable integer; for example 14:30 becomes 1430.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        startTime = sdf.format(curDate);

        testtime = TimeUtil.testtime(7);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("预约课程");
        // The back arrow asks for confirmation first, because leaving discards the current
        // selection. On confirm, a stutype of "1" returns to MainActivity with CLEAR_TOP and
        // intentType 2 and finishes this screen. Any other value, or an empty one, falls back to
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                ApkdownDialog.Builder builder = new ApkdownDialog.Builder(context);
                builder.setTitle("温馨提示");
                builder.setMessage("退出后将自动清除所选记录");
                builder.setPositiveButton("确定", new ApkdownDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, final ApkdownDialog dialog, int which) {
                        String s = TotalUtil.getstutype(context);
                        if (!TextUtils.isEmpty(s)) {
                            if (s.equals("1")) {
                                intent = new Intent(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("intentType", 2);
                                startActivity(intent);
                                finish();
                            } else {
                                onBackPressed();
                            }
                        } else {
                            onBackPressed();
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("取消", new ApkdownDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, final ApkdownDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        xAdapter1 = new XuanLvAdapter1(context, svList);
        xuan_lv1.setAdapter(xAdapter1);

        // Always requests page 1, even when the extras skip step one, so the package list is
        // filled if the user reopens that step.
        getCoachPackageList(1);
        //创建布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview2.setLayoutManager(new GridLayoutManager(context, 2));
        //设置适配器
        xAdapter2 = new XuanLvAdapter2(this, teacherList);
        recyclerview2.setAdapter(xAdapter2);
        xAdapter2.setOnItemClickListener(mhItemClickListener);


        tAdapter = new TimeAdapter(context, alltimeList, datatimes, startTime);
        time_gv3.setAdapter(tAdapter);

        // All three extras must be non-empty to skip package selection; otherwise the screen stays
        // on whatever the layout shows first.
        if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(userPackageId) && !TextUtils.isEmpty(title)) {
            tv_title1.setText("" + title);

            getTeacherList(courseId);
            //没有指定老师就先选择老师，已指定老师就直接到选择时间
            if (TextUtils.isEmpty(teacherId)) {
                xuan_lv1.setVisibility(View.GONE);
                ll_1.setVisibility(View.VISIBLE);
                recyclerview2.setVisibility(View.VISIBLE);

                tv_xuan1.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan1.setImageResource(R.mipmap.ic_1black);
                tv_xuan2.setTextColor(getResources().getColor(R.color.text_color3));
                iv_xuan2.setImageResource(R.mipmap.ic_2red);

                rl_2.setVisibility(View.VISIBLE);

                view1.setBackgroundResource(R.drawable.dash_line_black);
                view11.setBackgroundResource(R.drawable.dash_line_black);

            } else {
                // Shows the teacher name from the extras at once. getCoachPackageinfo may replace
                // it, and teacherId, with the package's own teacher before loading slots.
                tv_title2.setText("" + teacherName);
                getCoachPackageinfo(userPackageId);
                xuan_lv1.setVisibility(View.GONE);
                recyclerview2.setVisibility(View.GONE);
                ll_1.setVisibility(View.VISIBLE);
                ll_2.setVisibility(View.VISIBLE);
                ll_lv3.setVisibility(View.VISIBLE);

                tv_xuan1.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan1.setImageResource(R.mipmap.ic_1black);
                tv_xuan2.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan2.setImageResource(R.mipmap.ic_2black);
                tv_xuan3.setTextColor(getResources().getColor(R.color.text_color3));
                iv_xuan3.setImageResource(R.mipmap.ic_3red);

                rl_2.setVisibility(View.GONE);

                view1.setBackgroundResource(R.drawable.dash_line_black);
                view11.setBackgroundResource(R.drawable.dash_line_black);
                view2.setBackgroundResource(R.drawable.dash_line_black);
                view21.setBackgroundResource(R.drawable.dash_line_black);
            }
        }
        // Selecting a package clears boxstatus on every row, sets it on the tapped one, records
        // its package and course ids, and loads that course's teachers. The package's teacherId
        // string then picks the next step. An empty value or a parsed value of zero or less opens
        // the teacher grid. A positive value is taken as the assigned teacher, and the flow jumps
        // to step three with that teacher's slots requested.
        xuan_lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                for (CoachPackageListBean.DataBean bean : svList) {
                    bean.setBoxstatus(false);
                }
                svList.get(position).setBoxstatus(true);
                xAdapter1.notifyDataSetChanged();

                userPackageId = "" + svList.get(position).getPackageId();
                courseId = "" + svList.get(position).getCourseId();

                tv_title1.setText("" + svList.get(position).getCourseTitle());
                getTeacherList(courseId);
                //没有指定老师就先选择老师，已指定老师就直接到选择时间
                if (TextUtils.isEmpty(svList.get(position).getTeacherId())) {
                    xuan_lv1.setVisibility(View.GONE);
                    ll_1.setVisibility(View.VISIBLE);
                    recyclerview2.setVisibility(View.VISIBLE);

                    tv_xuan1.setTextColor(getResources().getColor(R.color.text_color7));
                    iv_xuan1.setImageResource(R.mipmap.ic_1black);
                    tv_xuan2.setTextColor(getResources().getColor(R.color.text_color3));
                    iv_xuan2.setImageResource(R.mipmap.ic_2red);

                    rl_2.setVisibility(View.VISIBLE);

                    view1.setBackgroundResource(R.drawable.dash_line_black);
                    view11.setBackgroundResource(R.drawable.dash_line_black);

                } else {
                    int teacherId = Integer.parseInt(svList.get(position).getTeacherId());
                    //已指定老师直接到时间页面
                    if (teacherId > 0) {
                        // Qualified with the class name because the local int teacherId shadows
                        // the field.
                        AppointmentCourseActivity.this.teacherId = "" + teacherId;
                        if (!TextUtils.isEmpty(svList.get(position).getTeacherName())) {
                            teacherName = "" + svList.get(position).getTeacherName();
                            tv_title2.setText("" + teacherName);
                        }
                        getRecordTimeList(AppointmentCourseActivity.this.teacherId);
                        xuan_lv1.setVisibility(View.GONE);
                        recyclerview2.setVisibility(View.GONE);
                        ll_1.setVisibility(View.VISIBLE);
                        ll_2.setVisibility(View.VISIBLE);
                        ll_lv3.setVisibility(View.VISIBLE);

                        tv_xuan1.setTextColor(getResources().getColor(R.color.text_color7));
                        iv_xuan1.setImageResource(R.mipmap.ic_1black);
                        tv_xuan2.setTextColor(getResources().getColor(R.color.text_color7));
                        iv_xuan2.setImageResource(R.mipmap.ic_2black);
                        tv_xuan3.setTextColor(getResources().getColor(R.color.text_color3));
                        iv_xuan3.setImageResource(R.mipmap.ic_3red);

                        rl_2.setVisibility(View.GONE);

                        view1.setBackgroundResource(R.drawable.dash_line_black);
                        view11.setBackgroundResource(R.drawable.dash_line_black);
                        view2.setBackgroundResource(R.drawable.dash_line_black);
                        view21.setBackgroundResource(R.drawable.dash_line_black);
                    } else {
                        xuan_lv1.setVisibility(View.GONE);
                        ll_1.setVisibility(View.VISIBLE);
                        recyclerview2.setVisibility(View.VISIBLE);

                        tv_xuan1.setTextColor(getResources().getColor(R.color.text_color7));
                        iv_xuan1.setImageResource(R.mipmap.ic_1black);
                        tv_xuan2.setTextColor(getResources().getColor(R.color.text_color3));
                        iv_xuan2.setImageResource(R.mipmap.ic_2red);

                        rl_2.setVisibility(View.VISIBLE);

                        view1.setBackgroundResource(R.drawable.dash_line_black);
                        view11.setBackgroundResource(R.drawable.dash_line_black);
                    }
                }
            }
        });

        // Handles a tap on a slot-grid cell. Day-label cells have an empty currenttime and are
        // ignored. A slot is rejected with a toast when it is in that day's blocked list, or when
        // its day is today and its start is earlier than startTime. Otherwise the slot is
        // highlighted, step three collapses into its summary and step four becomes current.
        time_gv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                String currenttime = alltimeList.get(position).getCurrenttime();
                String daydate = alltimeList.get(position).getDaydate();
                String notime = alltimeList.get(position).getNotime();
                if (TextUtils.isEmpty(currenttime)) {
                    return;
                }
                // The slot text is split on '-', and only the first part, the start time, is used
                // further on.
                String[] split1 = currenttime.split("[-]");
                split1[0].substring(0, 2);
                // Turns a daydate such as 06.15 into 06月15日 so it can be compared with datatimes.
                String dayText = daydate.replace(".", "月") + "日";
                if (!TextUtils.isEmpty(notime)) {
                    // notime has the form day|json-list. split[0] is the day key, the same key the
                    // cell's daydate came from, and split[1] is the JSON array of blocked slot
                    // strings.
                    String[] split = notime.split("[|]");//在不可约里面的时间
                    if (daydate.equals(split[0])) {
                        String s = split[1];
                        List<String> items = gson.fromJson(s, new TypeToken<List<String>>() {
                        }.getType());

                        // Worked case: startTime 14:30 gives 1430, and a slot 09:00-10:00 gives
                        // 900. Since 1430 > 900, a cell dated today counts as already begun. Equal
                        // values, such as tapping a 14:30 slot at 14:30, pass the check.
                        if (items.contains(currenttime) || (Integer.parseInt(startTime.replace(":", "")) > Integer.parseInt(split1[0].replace(":", "")) && datatimes.equals(dayText))) {
                            itemtime = currenttime;
                            ToastUtils.getInstance(context).show("该时间段不可约", 3000);
                        } else {
                            tAdapter.changeSelected(position);

                            ll_lv3.setVisibility(View.GONE);
                            ll_3.setVisibility(View.VISIBLE);

                            tv_xuan3.setTextColor(getResources().getColor(R.color.text_color7));
                            iv_xuan3.setImageResource(R.mipmap.ic_3black);
                            tv_xuan4.setTextColor(getResources().getColor(R.color.text_color3));
                            iv_xuan4.setImageResource(R.mipmap.ic_4red);

                            view3.setBackgroundResource(R.drawable.dash_line_black);
                            view31.setBackgroundResource(R.drawable.dash_line_black);

                            // Converts 06.15 to 06-15 and keeps the testtime entry whose text from
                            // index 5 equals it. If no entry matches, classDate keeps its previous
                            // value.
                            String daydate2 = daydate.replace(".", "-");
                            for (int k = 0; k < testtime.size(); k++) {
                                String s1 = testtime.get(k).substring(5);
                                if (s1.equals(daydate2)) {
                                    classDate = testtime.get(k);
                                }
                            }
                            // classStart is the matched date, a space, then the slot start such as
                            // 09:00; the summary shows the date with the full slot.
                            classStart = classDate + " " + split1[0];
                            classTime = currenttime;
                            tv_title3.setText(classDate + " " + classTime);
                        }
                    }
                } else if (Integer.parseInt(startTime.replace(":", "")) > Integer.parseInt(split1[0].replace(":", "")) && datatimes.equals(dayText)) {
                    ToastUtils.getInstance(context).show("该时间段不可约", 3000);
                } else {
                    tAdapter.changeSelected(position);
                    ll_lv3.setVisibility(View.GONE);
                    ll_3.setVisibility(View.VISIBLE);

                    tv_xuan3.setTextColor(getResources().getColor(R.color.text_color7));
                    iv_xuan3.setImageResource(R.mipmap.ic_3black);
                    tv_xuan4.setTextColor(getResources().getColor(R.color.text_color3));
                    iv_xuan4.setImageResource(R.mipmap.ic_4red);

                    view3.setBackgroundResource(R.drawable.dash_line_black);
                    view31.setBackgroundResource(R.drawable.dash_line_black);

                    String daydate2 = daydate.replace(".", "-");
                    for (int k = 0; k < testtime.size(); k++) {
                        String s1 = testtime.get(k).substring(5);
                        if (s1.equals(daydate2)) {
                            classDate = testtime.get(k);
                        }
                    }
                    classStart = classDate + " " + split1[0];
                    classTime = currenttime;
                    tv_title3.setText(classDate + " " + classTime);
                }
            }
        });

        // Loads the next package page when the finger lifts while the scroll view is at its
        // bottom, that is, when scrollY equals the child height minus the viewport height.
        // Returning false lets the scroll view still handle the event. The page counter rises on
        // every such release, including after an empty page.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判定是否到底自动加载
                int scrollY = scrollview.getScrollY();//向上滚动的距离
                View childAt = scrollview.getChildAt(0);//滚动布局的高度
                int height = childAt.getHeight();
                int height1 = scrollview.getHeight();//当前页的高度
                int i = height - height1;
                if (event.getAction() == MotionEvent.ACTION_UP && i == scrollview.getScrollY()) {
                    current++;
                    getCoachPackageList(current);
                }

                return false;
            }
        });

        // The summary rows reopen earlier steps, and tv_next submits.
        ll_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);

        tv_next.setOnClickListener(this);

    }


    /**
     * Handles clicks inside a teacher card. ll_tit opens the teacher video with that teacher's
     * videoUrl. tv_quexuan confirms the teacher: it stores teacherId, shows step three, resets
     * step four's connectors and requests that teacher's slots. Other view ids are ignored.
     */
    private XuanLvAdapter2.OnItemClickListener mhItemClickListener = new XuanLvAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ll_tit://跳转到教师视频
                    // Any exception from building or starting the video screen is printed and
                    // swallowed, and this screen stays in place.
                    try {
                        TotalUtil.setVimage(context, "");
                        intent = new Intent(context, TutoringVideoActivity2.class);
                        intent.putExtra("videoUrl", teacherList.get(position).getVideoUrl());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.tv_quexuan:
                    recyclerview2.setVisibility(View.GONE);

                    ll_2.setVisibility(View.VISIBLE);
                    ll_lv3.setVisibility(View.VISIBLE);

                    tv_xuan2.setTextColor(getResources().getColor(R.color.text_color7));
                    iv_xuan2.setImageResource(R.mipmap.ic_2black);
                    tv_xuan3.setTextColor(getResources().getColor(R.color.text_color3));
                    iv_xuan3.setImageResource(R.mipmap.ic_3red);

                    view1.setBackgroundResource(R.drawable.dash_line_black);
                    view11.setBackgroundResource(R.drawable.dash_line_black);
                    view2.setBackgroundResource(R.drawable.dash_line_black);
                    view21.setBackgroundResource(R.drawable.dash_line_black);
                    view3.setBackgroundResource(R.drawable.dash_line);
                    view31.setBackgroundResource(R.drawable.dash_line);

                    tv_title2.setText("" + teacherList.get(position).getTeacherName());
                    teacherId = "" + teacherList.get(position).getTeacherId();

                    getRecordTimeList(teacherId);
                    break;
            }
        }
    };

    /**
     * Reports the resume to MobclickAgent; paired with the call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    /**
     * Each summary-row click reopens its step and repaints the indicators and connectors to match.
     * tv_next checks the selections and submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back to step one: hides every other panel and summary, resets steps two to four to
            // gray and sets all connectors to not reached. The earlier selections stay in their
            // fields.
            case R.id.ll_1:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                ll_1.setVisibility(View.GONE);
                ll_2.setVisibility(View.GONE);
                ll_3.setVisibility(View.GONE);
                recyclerview2.setVisibility(View.GONE);
                ll_lv3.setVisibility(View.GONE);
                xuan_lv1.setVisibility(View.VISIBLE);

                tv_xuan1.setTextColor(getResources().getColor(R.color.text_color3));
                iv_xuan1.setImageResource(R.mipmap.ic_1red);
                tv_xuan2.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan2.setImageResource(R.mipmap.ic_2gray);
                tv_xuan3.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan3.setImageResource(R.mipmap.ic_3gray);
                tv_xuan4.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan4.setImageResource(R.mipmap.ic_4gray);


                view1.setBackgroundResource(R.drawable.dash_line);
                view11.setBackgroundResource(R.drawable.dash_line);
                view2.setBackgroundResource(R.drawable.dash_line);
                view21.setBackgroundResource(R.drawable.dash_line);
                view3.setBackgroundResource(R.drawable.dash_line);
                view31.setBackgroundResource(R.drawable.dash_line);

                break;
            // Back to step two: the teacher grid opens, step one shows as done, and steps three
            // and four turn gray.
            case R.id.rl_2:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                xuan_lv1.setVisibility(View.GONE);
                ll_lv3.setVisibility(View.GONE);

                ll_2.setVisibility(View.GONE);
                ll_3.setVisibility(View.GONE);

                ll_1.setVisibility(View.VISIBLE);
                recyclerview2.setVisibility(View.VISIBLE);

                tv_xuan1.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan1.setImageResource(R.mipmap.ic_1black);
                tv_xuan2.setTextColor(getResources().getColor(R.color.text_color3));
                iv_xuan2.setImageResource(R.mipmap.ic_2red);
                tv_xuan3.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan3.setImageResource(R.mipmap.ic_3gray);
                tv_xuan4.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan4.setImageResource(R.mipmap.ic_4gray);

                view1.setBackgroundResource(R.drawable.dash_line_black);
                view11.setBackgroundResource(R.drawable.dash_line_black);
                view2.setBackgroundResource(R.drawable.dash_line);
                view21.setBackgroundResource(R.drawable.dash_line);
                view3.setBackgroundResource(R.drawable.dash_line);
                view31.setBackgroundResource(R.drawable.dash_line);

                break;
            // Back to step three: the slot picker is shown again and step four turns gray.
            // classDate, classStart and classTime keep the previous slot until a new one is
            // tapped.
            case R.id.ll_3://选时间下一步点击
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                recyclerview2.setVisibility(View.GONE);
                ll_3.setVisibility(View.GONE);
                ll_lv3.setVisibility(View.VISIBLE);

                tv_xuan3.setTextColor(getResources().getColor(R.color.text_color3));
                iv_xuan3.setImageResource(R.mipmap.ic_3red);
                tv_xuan4.setTextColor(getResources().getColor(R.color.text_color7));
                iv_xuan4.setImageResource(R.mipmap.ic_4gray);

                view1.setBackgroundResource(R.drawable.dash_line_black);
                view11.setBackgroundResource(R.drawable.dash_line_black);
                view2.setBackgroundResource(R.drawable.dash_line_black);
                view21.setBackgroundResource(R.drawable.dash_line_black);
                view3.setBackgroundResource(R.drawable.dash_line);
                view31.setBackgroundResource(R.drawable.dash_line);
                break;
            case R.id.tv_next://完成点击
                // Uses isClickAllowed2 instead of isClickAllowed, a separate throttle reserved for
                // the submit button.
                if (!TotalUtil.isClickAllowed2()) {
                    return;
                }

                if (TextUtils.isEmpty(userPackageId)) {
                    ToastUtils.getInstance(context).show("请选择课程", 3000);
                    return;
                }
                if (TextUtils.isEmpty(teacherId)) {
                    ToastUtils.getInstance(context).show("请选择老师", 3000);
                    return;
                }
                // The time counts as missing only when all three time fields are empty; if any one
                // is set, the request goes out.
                if (TextUtils.isEmpty(classDate) && TextUtils.isEmpty(classStart) && TextUtils.isEmpty(classTime)) {
                    ToastUtils.getInstance(context).show("请选择上课时间", 3000);
                    return;
                }
                postCoachCourseRecord();
                break;
        }
    }

    /**
     * 课程包列表
     */
    private void getCoachPackageList(int current) {
        // Requests one page of ten packages. Every request in this class sends the same four
        // headers: the stored access token, a sign value made by AesUtil.encrypt2 from
        // App.aesString followed by TimeUtil.dateToStamp(), the appType and the device id.
        // Response code 0 means success, 3201 calls GetUserApi.refreshToken and 3203 calls
        // GetUserApi.getDelete; the GET callbacks ignore other codes.
        OkGo.<String>get("https://api.example/v1/1v1userpackage/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("page", "" + current)//页数
                .params("per_page", "10")//每页的entry数
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        CoachPackageListBean coachPackageListBean = gson.fromJson(body, CoachPackageListBean.class);
                        int code = coachPackageListBean.getCode();
                        switch (code) {
                            // On code 0 the loading dialog closes. A non-empty page 1 replaces
                            // svList and later pages append to it, while an empty page leaves the
                            // list as it is. Here current is the method parameter, the page this
                            // response belongs to, not the field.
                            case 0://正常的返回
                                try {
                                    List<CoachPackageListBean.DataBean> data = coachPackageListBean.getData();
                                    if (mDialog != null) {
                                        mDialog.dismiss();
                                    }
                                    if (data.size() != 0) {
                                        if (current == 1) {
                                            svList.clear();
                                        }
                                        for (int i = 0; i < data.size(); i++) {
                                            // Only packages whose remainHour parses above zero are
                                            // kept, each copied field by field into a new bean.
                                            if (Integer.parseInt(data.get(i).getRemainHour()) > 0) {
                                                CoachPackageListBean.DataBean bean = new CoachPackageListBean.DataBean();
                                                bean.setTeacherName(data.get(i).getTeacherName());
                                                bean.setTotalHour(data.get(i).getTotalHour());
                                                bean.setBoxstatus(data.get(i).isBoxstatus());
                                                bean.setPackageId(data.get(i).getPackageId());
                                                bean.setCourseId(data.get(i).getCourseId());
                                                bean.setTeacherId(data.get(i).getTeacherId());
                                                bean.setRemainHour(data.get(i).getRemainHour());
                                                bean.setCourseTitle(data.get(i).getCourseTitle());
                                                bean.setCourseCover(data.get(i).getCourseCover());
                                                bean.setIsCustomized(data.get(i).getIsCustomized());
                                                svList.add(bean);
                                            }
                                        }
                                        xAdapter1.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3201://刷新token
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
     * 课程包Info
     */
    private void getCoachPackageinfo(String packageId) {
        // Looks up one package to find its assigned teacher, using the same headers and code
        // handling as the package list.
        OkGo.<String>get("https://api.example/v1/1v1userpackage/detail")
                .headers("Authorization", TotalUtil.getAccessToken(context))//token
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("packageId", "" + packageId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        CoachPackageinfoBean coachPackageinfoBean = gson.fromJson(body, CoachPackageinfoBean.class);
                        int code = coachPackageinfoBean.getCode();
                        switch (code) {
                            case 0://正常的返回
                                try {
                                    CoachPackageinfoBean.DataBean data = coachPackageinfoBean.getData();
                                    // A positive teacherId from the detail overrides the field
                                    // and, when the name is non-empty, the summary text; otherwise
                                    // the teacherId already held is kept. Slots are then requested
                                    // for whichever teacherId results.
                                    int teacherId = data.getTeacherId();
                                    if (teacherId > 0) {
                                        AppointmentCourseActivity.this.teacherId = "" + teacherId;
                                        if (!TextUtils.isEmpty(data.getTeacherName())) {
                                            teacherName = data.getTeacherName();
                                            tv_title2.setText("" + data.getTeacherName());
                                        }
                                    }
                                    getRecordTimeList(AppointmentCourseActivity.this.teacherId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3201://刷新token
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
     * 课程包老师列表
     */
    private void getTeacherList(String courseId) {
        // Loads the teachers for a course into the step-two grid.
        OkGo.<String>get("https://api.example/v1/1v1teacher/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))//token
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("courseId", "" + courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        CoachRecordTeacherBean coachRecordTeacherBean = gson.fromJson(body, CoachRecordTeacherBean.class);
                        int code = coachRecordTeacherBean.getCode();
                        switch (code) {
                            case 0://正常的返回
                                List<CoachRecordTeacherBean.DataBean> data = coachRecordTeacherBean.getData();
                                // An empty response keeps the previous teachers in the grid; the
                                // adapter is notified either way.
                                if (data.size() != 0) {
                                    teacherList.clear();
                                    teacherList.addAll(data);
                                }
                                xAdapter2.notifyDataSetChanged();
                                break;
                            case 3201://刷新token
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
     * 老师时间段列表
     */
    private void getRecordTimeList(String teacherId) {
        // Loads a teacher's bookable slots and rebuilds the slot grid, using the same headers and
        // code handling as above.
        OkGo.<String>get("https://api.example/v1/1v1time/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))//token
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("teacherId", "" + teacherId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        CoachRecordTimeBean coachRecordTimeBean = gson.fromJson(body, CoachRecordTimeBean.class);
                        int code = coachRecordTimeBean.getCode();
                        switch (code) {
                            case 0://正常的返回
                                try {
                                    if (mDialog != null) {
                                        mDialog.dismiss();
                                    }
                                    CoachRecordTimeBean.DataBean dataBean = coachRecordTimeBean.getData();
                                    List<String> allTimeList = dataBean.getAllTimeList();
                                    // One extra column holds the day-label cell; for example, 3
                                    // slots make 4 columns.
                                    time_gv3.setNumColumns(allTimeList.size() + 1);

                                    // nonBookingTime is read with org.json from the raw body
                                    // because its keys are days rather than fixed field names;
                                    // Gson maps only the fixed parts. A missing data or
                                    // nonBookingTime object throws JSONException before any list
                                    // is cleared, so the previous grid stays.
                                    JSONObject dataJson = new JSONObject(body).getJSONObject("data");
                                    JSONObject nonBookingTime = dataJson.getJSONObject("nonBookingTime");
                                    Iterator<String> keys = nonBookingTime.keys();
                                    dayList.clear();
                                    noList.clear();
                                    while (keys.hasNext()) {
                                        // Each key becomes one row. A day with blocked slots gets
                                        // a noList entry of the key, a bar and its JSON array
                                        // text; a day with none gets an empty string. This keeps
                                        // noList aligned with dayList by index.
                                        String key = keys.next();
                                        String timesJson = nonBookingTime.optString(key);
                                        dayList.add(key);
                                        List<String> items = gson.fromJson(timesJson, new TypeToken<List<String>>() {
                                        }.getType());
                                        if (items.size() != 0) {
                                            noList.add(key + "|" + timesJson);
                                        } else {
                                            noList.add("");
                                        }
                                    }

                                    // Rows are built in dayList order: a label cell
                                    // AllTimeBean(day, "", ""), then one cell per slot carrying
                                    // the day, the slot and that day's noList entry. With 7 days
                                    // and 3 slots, alltimeList holds 28 cells, which fill 7 rows
                                    // of 4 columns.
                                    alltimeList.clear();
                                    for (int i = 0; i < dayList.size(); i++) {
                                        AllTimeBean bean = new AllTimeBean(dayList.get(i), "", "");
                                        alltimeList.add(bean);

                                        for (int j = 0; j < allTimeList.size(); j++) {
                                            if (noList.size() != 0) {
                                                AllTimeBean bean2 = new AllTimeBean(dayList.get(i), allTimeList.get(j), noList.get(i));
                                                alltimeList.add(bean2);
                                            } else {
                                                AllTimeBean bean2 = new AllTimeBean(dayList.get(i), allTimeList.get(j), "");
                                                alltimeList.add(bean2);
                                            }
                                        }
                                    }

                                    // Clears any previous selection, because the cell positions
                                    // now belong to the new grid.
                                    tAdapter.changeSelected(-1);
                                    tAdapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3201://刷新token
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
     * 预约课程
     */
    private void postCoachCourseRecord() {
        // Submits the booking as form parameters taken from the shared selection fields. The same
        // values are also serialized with Gson into loginString and logged.
        UserPhone userPhone = new UserPhone();
        userPhone.setUserPackageId(userPackageId);
        userPhone.setTeacherId(teacherId);
        userPhone.setClassDate(classDate);
        userPhone.setClassStart(classStart);
        userPhone.setClassTime(classTime);
        loginString = gson.toJson(userPhone);
        Log.e("loginString2", loginString);
        OkGo.<String>post("https://api.example/v1/1v1userrecord/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))//token
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)

                .params("userPackageId", "" + userPackageId)
                .params("teacherId", "" + teacherId)
                .params("classDate", "" + classDate)
                .params("classStart", "" + classStart)
                .params("classTime", "" + classTime)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        TongBean tongBean = gson.fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            // On code 0 a notice dialog appears, and both of its buttons close
                            // this screen. Codes other than 0, 3201 and 3203 show the server's msg
                            // in a toast.
                            case 0://正常的返回
                                ApkdownDialog.Builder builder = new ApkdownDialog.Builder(context);
                                builder.setTitle("温馨提示");
                                builder.setMessage("您的课程已预约成功，更多与课程相关问题请添加官方客服微信：service_example");
                                builder.setPositiveButton("知道了", new ApkdownDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, final ApkdownDialog dialog, int which) {
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton("", new ApkdownDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, final ApkdownDialog dialog, int which) {
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                                break;
                            case 3201://刷新token
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }


    /**
     * Reports the pause to MobclickAgent, matching the call in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * The connectivity callbacks from BaseAcitivity are left empty, so network changes don't
     * trigger reloads on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Does nothing on token refresh; each request reads the current token from TotalUtil when it
     * is built.
     */
    @Override
    public void tokenRefresh() {

    }
}
