/*
 * Shows a week strip of days, a horizontal list of the user's purchased packages and a list of
 * booked sessions for one chosen day, and loads the packages and sessions over HTTP with OkGo and
 * parses them with Gson. initView fills the week grid and records today's date, and initData wires
 * the adapters over the shared lists svList and datacrList. Every fetch changes those lists in
 * place and then notifies the adapter that reads them. onResume reloads both lists when an access
 * token exists, tapping a day refetches that day's sessions, and tapping a session may post an
 * edit and then reload the sessions. Button taps open the login screen when no token is stored and
 * another screen otherwise.
 */
package com.dravera.examination.Study_UI.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.adapter.NoappointmentListAdapter;
import com.dravera.examination.Home_UI.adapter.RecordLvAdapter;
import com.dravera.examination.Home_UI.adapter.WeekAdapter;
import com.dravera.examination.Home_UI.bean.CoachPackageListBean;
import com.dravera.examination.Home_UI.bean.CoachRecordListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.WeekBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.Study_UI.activity.AppointmentCourseActivity;
import com.dravera.examination.Study_UI.activity.AppointmentRecordListActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 辅导
 */

public class TutoringFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_gengduo)
    TextView tv_gengduo;
    @BindView(R.id.zhou_lv)
    NoScrollGridView zhou_lv;
    @BindView(R.id.ll_ke_null)
    LinearLayout ll_ke_null;
    @BindView(R.id.tv_ke_ligou)
    TextView tv_ke_ligou;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_jilu)
    LinearLayout ll_jilu;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_yueke)
    LinearLayout ll_yueke;
    @BindView(R.id.jilu_lv)
    NoScrollListview jilu_lv;
    /**
     * Reads weekData, the same list the day-tap handler changes, so changes to it show after
     * notifyDataSetChanged.
     */
    private WeekAdapter wAdapter;
    private int year;
    private String loginString;
    private String datatime;
    private String datatimes;
    /**
     * Current hour of day from initView; initData hands it to RecordLvAdapter as a plain int, so
     * the adapter keeps the value it got then.
     */
    private int hour;

    public static TutoringFragment newInstance() {
        return new TutoringFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tutoring;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Year and hour are read once here and never refreshed, so the week labels' year and the
        // hour given to the record adapter keep these values while the fragment lives.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        year = t.year;
        int month = t.month;
        int monthDay = t.monthDay;
        hour = t.hour;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        // datatime stays today's date and is used in the session-tap date check. datatimes starts
        // equal to it, is replaced by the tapped day, and is the date sent whenever sessions are
        // reloaded.
        datatime = sdf.format(curDate);
        datatimes = sdf.format(curDate);
        weekData.addAll(TimeUtil.getWeekData());
        wAdapter = new WeekAdapter(getActivity(), weekData);
        zhou_lv.setAdapter(wAdapter);
        zhou_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every item is cleared before the tapped one is set, so exactly one day is marked
                // at a time.
                for (WeekBean week : weekData) {
                    week.setToday(false);
                }
                weekData.get(position).setToday(true);
                wAdapter.notifyDataSetChanged();
                // If a label reads 3月7日, the two replacements give 3-7, and the stored year plus a
                // hyphen are put in front to form the date sent to the server.
                String s = weekData.get(position).getTime().replace("月", "-").replace("日", "");
                datatimes = year + "-" + s;
                getCoachRecordList(1, datatimes);
                // This reads datacrList as it stands when the call returns; the fetch callback
                // sets both views again once the response arrives.
                if (datacrList.size() != 0) {
                    jilu_lv.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                }else {
                    jilu_lv.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        vAdapter = new NoappointmentListAdapter(getActivity(), svList);
        mRecyclerView.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Despite their names, scrollX holds the visible width and itemCount holds the
                // scroll offset.
                int scrollX = recyclerView.computeHorizontalScrollExtent();//当前可见宽度
                int itemCount = recyclerView.computeHorizontalScrollOffset();//当前RecyclerView的滑动偏移
                int scrollRange = recyclerView.computeHorizontalScrollRange();//当前总长度
                // State 0 is RecyclerView.SCROLL_STATE_IDLE. Visible width plus offset equals the
                // total range only when the list rests at its right end: for example 1080 + 920 =
                // 2000. Then the next package page is requested.
                if (newState == 0) {
                    if (scrollX + itemCount == scrollRange) {
                        //滑动到末尾
                        current++;
                        getVideoHistoryList(current);
                    }
                }
            }
        });
        // datatimes is passed here as a value, so later reassignment of the field does not reach
        // this adapter.
        rAdapter = new RecordLvAdapter(context, datacrList, datatimes, hour);
        jilu_lv.setAdapter(rAdapter);

        rAdapter.setOnClickListener(new RecordLvAdapter.OnClickListener() {
            @Override
            public void OnItemClick(View v, int position) {
                // A false result from TotalUtil.isClickAllowed drops the tap.
                if (!TotalUtil.isClickAllowed()) return;
                int recordId = datacrList.get(position).getRecordId();
                int status = datacrList.get(position).getStatus();
                String times = datacrList.get(position).getClassDate();//上课日期
                String classTime = datacrList.get(position).getClassTime();
                // Only records with status 1 react to a tap; any other status does nothing.
                if (status == 1){
                    // classTime is expected like 8:00-8:30; the start hour is used, and its
                    // minutes only at two hours ahead. With a start of 8 and hour 5, ltime is 3.
                    String[] time = classTime.split("[-]");//8:00-8:30 8:00
                    String[] t= time[0].split("[:]");//8
                    Time nowTime = new Time();
                    nowTime.setToNow();
                    int ltime =Integer.parseInt(t[0])-nowTime.hour;//距上课的小时差
                    // Removing the hyphens turns yyyy-MM-dd into an eight-digit number, whose
                    // numeric order matches calendar order. The record's date must use the same
                    // format for the comparison to hold.
                    String s = datatime.replace("-", "");//本机日期
                    String s1 = times.replace("-", "");//times  数据日期
                    int t1 = Integer.parseInt(s);
                    int t2 = Integer.parseInt(s1);
                    // A record dated before today is sent with type 1, which later shows the toast
                    // 已完成.
                    if (t1 > t2) {
                        putcoachCourseRecord(recordId,1);
                    } else if (t1 == t2) {
                        // Same day and the start hour has already passed, so the record is also
                        // sent with type 1.
                        if (ltime < 0){
                            putcoachCourseRecord(recordId,1);
                        }else {
                            // More than two whole hours before the start, so the record is sent
                            // with type 2, the cancel that later shows 取消成功.
                            if (ltime>2){
                                putcoachCourseRecord(recordId,2);
                            }else if (ltime>=0&&(ltime<2||ltime==2&&Integer.parseInt(t[1])<nowTime.minute)){
                                ApkdownDialog.Builder builder = new ApkdownDialog.Builder(context);
                                builder.setTitle("温馨提示");
                                builder.setMessage("取消预约需至少提前2小时，您已不在自主取消时限内\n如遇不可抗原因导致必须取消，需联系示例平台官方客服。");
                                builder.setPositiveButton("知道了", new ApkdownDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, ApkdownDialog dialog, int pos) {
                                        dialog.dismiss();
                                    }
                                });
                                // The negative button opens App.lianxi_Dialog before it dismisses
                                // this dialog.
                                builder.setNegativeButton("联系客服", new ApkdownDialog.OnClickListener() {
                                    @Override
                                    public void onClick(View view, ApkdownDialog dialog, int pos) {
                                        App.lianxi_Dialog(getActivity(), "1");
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            }else {
                                putcoachCourseRecord(recordId,2);
                            }
                        }
                    }else if (t1<t2){
                        //t1 小于 t2    之后的日期
                        putcoachCourseRecord(recordId,2);
                    }
                }
                }
        });


        ll_jilu.setOnClickListener(this);
        ll_yueke.setOnClickListener(this);
        tv_ke_ligou.setOnClickListener(this);

    }

    //记录
    private RecordLvAdapter rAdapter;
    private NoappointmentListAdapter vAdapter;
    private int current = 1;
    private List<CoachRecordListBean.DataBean> datacrList = new ArrayList<>();
    private List<CoachPackageListBean.DataBean> svList = new ArrayList<>();
    private List<WeekBean> weekData = new ArrayList<>();
    private int page = 1;
    private Intent intent;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jilu:
                if (!TotalUtil.isClickAllowed()) return;
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(context, AppointmentRecordListActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.ll_yueke:
                if (!TotalUtil.isClickAllowed()) return;
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    // The token refresh is called before the booking screen opens, as in the
                    // package-tap handler.
                    GetUserApi.refreshToken(context);
                    intent = new Intent(context, AppointmentCourseActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.tv_ke_ligou:
                if (!TotalUtil.isClickAllowed()) return;
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(context, TutoringAllActivity.class);
                    // The extra is the string "0", not an int.
                    intent.putExtra("current","0");
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * 套餐列表
     *
     * @param pageNo
     */
    private void getVideoHistoryList(int pageNo) {
        OkGo.<String>get("https://api.example/v1/1v1userpackage/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("page", "" + current)
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("CoachPackageList1", pageNo + "---" + json.toString());
                        Gson gson = new Gson();
                        CoachPackageListBean serverVideoHistoryBean = gson.fromJson(json, CoachPackageListBean.class);
                        int code = serverVideoHistoryBean.getCode();
                        switch (code) {
                            case 0:
                                List<CoachPackageListBean.DataBean> dataBea = serverVideoHistoryBean.getData();
                                // An empty page leaves svList as it is. Page 1 with data clears
                                // the list first so a reload replaces it, and later pages append
                                // to it.
                                if (dataBea.size() != 0) {
                                    if (current == 1) {
                                        svList.clear();
                                    }
                                    svList.addAll(dataBea);
                                }
                                // When the list is empty, the empty placeholder shows and both the
                                // list and ll_yueke are hidden.
                                if (svList.size() != 0) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    ll_ke_null.setVisibility(View.GONE);
                                    ll_yueke.setVisibility(View.VISIBLE);
                                } else {
                                    mRecyclerView.setVisibility(View.GONE);
                                    ll_ke_null.setVisibility(View.VISIBLE);
                                    ll_yueke.setVisibility(View.GONE);
                                }
                                vAdapter.notifyDataSetChanged();
                                break;
                            // Codes other than the three handled here change nothing.
                            case 3203:

                                GetUserApi.getDelete((Activity) context, 1);//退出
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;

                        }
                    }
                });
    }

    /**
     * Handles the two buttons inside each package row, chosen by the tapped view's id.
     */
    private NoappointmentListAdapter.OnItemClickListener mhItemClickListener = new NoappointmentListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (!TotalUtil.isClickAllowed()) return;
            switch (view.getId()) {
                case R.id.tv_yuyueke:

                    try {
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            // A remainHour that is not numeric makes parseInt throw, and the catch
                            // below just prints it, so the tap does nothing visible.
                            int remainHour = Integer.parseInt(svList.get(position).getRemainHour());
                            if (remainHour > 0) {
                                GetUserApi.refreshToken(context);
                                intent = new Intent(context, AppointmentCourseActivity.class);
                                // The teacher extras are added only when a teacherId is present
                                // and parses to a positive number.
                                if (!TextUtils.isEmpty(svList.get(position).getTeacherId())) {
                                    int teacherId = Integer.parseInt(svList.get(position).getTeacherId());
                                    if (teacherId > 0) {
                                        intent.putExtra("teacherIds", "" + teacherId);
                                        intent.putExtra("teacherName", "" + svList.get(position).getTeacherName());
                                    }
                                }
                                // Each value is joined to an empty string, so a null field arrives
                                // as the text null.
                                intent.putExtra("titles", "" + svList.get(position).getCourseTitle());
                                intent.putExtra("packageIds", "" + svList.get(position).getPackageId());
                                intent.putExtra("courseIds", "" + svList.get(position).getCourseId());

                                context.startActivity(intent);
                            } else {
                                // Shown when the remaining hours are zero or fewer; no screen
                                // opens.
                                ToastUtils.getInstance(context).show("当前课程课时不足", 3000);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case R.id.tv_yujilu:
                    try {
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            intent = new Intent(context, AppointmentRecordListActivity.class);
                            // packageId is passed as a string, like every extra this fragment
                            // sets.
                            intent.putExtra("packageId", "" + svList.get(position).getPackageId());
                            context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * 约课上课列表
     *
     * @param page
     * @param date
     */
    private void getCoachRecordList(int page, String date) {

        OkGo.<String>get("https://api.example/v1/1v1userrecord/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("date", date)
                .params("page", "" + page)
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        CoachRecordListBean serverVideoHistoryBean = gson.fromJson(json, CoachRecordListBean.class);
                        int code = serverVideoHistoryBean.getCode();
                        switch (code) {
                            case 0:
                                List<CoachRecordListBean.DataBean> dataBea = serverVideoHistoryBean.getData();
                                datacrList.clear();
                                if (dataBea.size() != 0) {
                                    datacrList.addAll(dataBea);
                                }
                                if (datacrList.size() != 0) {
                                    jilu_lv.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    jilu_lv.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                                rAdapter.notifyDataSetChanged();
                                break;
                            case 3203:
                            case 3205:
                            case 3104:
                            case 3101:
                                // Four different codes all lead to the same GetUserApi.getDelete
                                // call.
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;

                        }

                    }
                });

    }


    /**
     * status is sent as the type parameter: 1 or 2 from the session-tap handler.
     */
    private void putcoachCourseRecord(int recordId, int status) {
        UserPhone userPhone = new UserPhone();
        userPhone.setRecordId(recordId);
        userPhone.setType(status+"");
        Gson gson = new Gson();
        // The JSON built from userPhone is only stored in loginString. The request itself sends
        // recordId and type as separate form parameters.
        loginString = gson.toJson(userPhone);
        OkGo.<String>post("https://api.example/v1/1v1userrecord/edit")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("recordId", recordId + "")
                .params("type", status + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        TongBean serverVideoHistoryBean = gson.fromJson(json, TongBean.class);
                        int code = serverVideoHistoryBean.getCode();
                        switch (code) {
                            case 0:
                                // The session list for the chosen day is reloaded before the
                                // toast, so the edited record shows its new state once that
                                // response arrives.
                                getCoachRecordList(1, datatimes);

                                if (status == 1) {
                                    ToastUtils.getInstance(context).show("已完成", 3000);
                                } else if (status == 2) {
                                    ToastUtils.getInstance(context).show("取消成功", 3000);
                                }
                                break;
                            case 3203:
                            case 3205:
                            case 3104:
                            case 3101:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                // Any unlisted code shows the server's message text.
                                ToastUtils.getInstance(context).show(serverVideoHistoryBean.getMsg(), 3000);
                                break;

                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // Without an access token nothing is fetched, and the lists keep whatever they held
        // before.
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
            GetUserApi.refreshToken(context);
            // current is reset so the package list reloads from page 1, which replaces the old
            // entries when that page has data.
            current = 1;
            getVideoHistoryList(current);
            getCoachRecordList(1, datatimes);

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
