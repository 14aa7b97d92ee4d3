/*
 * Builds the study tab, which has three sections filled from HTTP requests and four shortcut rows
 * that open other screens. The sections are a horizontal strip of watched videos, a four-column
 * grid of wrong-question counts per subject, and a short list of test records. initData binds each
 * adapter to one of the shared lists svList, wList and rList. onResume (when an access token is
 * stored) and pull-to-refresh refill those lists in place and then notify the adapters. Item taps
 * read the same lists by position, and token error codes from the server lead to
 * GetUserApi.refreshToken.
 */
package com.dravera.examination.Study_UI.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.YearsTruthH5Activity;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity;
import com.dravera.examination.Study_UI.activity.PurchasedVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.TestRecordListActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;
import com.dravera.examination.Study_UI.adapter.RecordListAdapters;
import com.dravera.examination.Study_UI.adapter.StudyVideoAdapter;
import com.dravera.examination.Study_UI.adapter.WrongAdapter;
import com.dravera.examination.Study_UI.bean.RecordListBean;
import com.dravera.examination.Study_UI.bean.WrongNumberBean;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener itself, so the single switch in onClick serves the four shortcut
 * rows registered in initData.
 */
public class StudyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rl_zuijin)
    LinearLayout rl_zuijin;
    @BindView(R.id.rl_yigou)
    LinearLayout rl_yigou;
    @BindView(R.id.rl_lixian)
    LinearLayout rl_lixian;
    @BindView(R.id.rl_ceshi)
    LinearLayout rl_ceshi;
    @BindView(R.id.tv_gengduo1)
    TextView tv_gengduo1;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    private StudyVideoAdapter vAdapter;
    /**
     * Backing list of the video strip and of the video tap handler. It is cleared and refilled in
     * place, never reassigned, and vAdapter is notified afterwards.
     */
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    /**
     * Rows of the test-record list. Taps on ceshi_lv and the rl_ceshi row both read it.
     */
    private List<RecordListBean.DataBean> rList = new ArrayList<>();
    /**
     * Wrong-question counts from getWrongNumber. The grid tap handler indexes it by the tapped
     * position.
     */
    private List<WrongNumberBean.DataBean> wList = new ArrayList<>();
    /**
     * Four fixed subject entries, ids 1 to 4, added in initData. They are given to the grid
     * adapter together with the counts in wList.
     */
    private List<KemuBean> tList = new ArrayList<>();
    /**
     * Set to "exam" in initData. It is sent as the origin parameter of the history request and
     * passed as an extra to the video screens.
     */
    private String origin;
    /**
     * Shared by every navigation path. Each tap builds a new Intent and stores it here before
     * starting it.
     */
    private Intent intent;
    @BindView(R.id.iv_gengduo1)
    ImageView iv_gengduo1;
    @BindView(R.id.id_recyclerview_ceshi)
    RecyclerView id_recyclerview_ceshi;
    @BindView(R.id.id_recyclerview_cuoti)
    RecyclerView id_recyclerview_cuoti;
    @BindView(R.id.ceshi_lv)
    NoScrollListview ceshi_lv;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    private WrongAdapter wAdapter;
    private RecordListAdapters rAdapter;
    /**
     * Load time in yyyy-MM-dd HH:mm:ss format, taken once in initData. Expiry checks on video taps
     * compare against this value, not the time of the tap.
     */
    private String startTime;
    @BindView(R.id.tv_gengduo2)
    TextView tv_gengduo2;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    /**
     * Page number for the record list and for pull-to-refresh of the video history. It starts at 1
     * and nothing in this class changes it.
     */
    private int current = 1;

    public static StudyFragment newInstance() {
        StudyFragment fragment = new StudyFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Wires the views once they are bound: a loading dialog, the row click handlers, the three
     * adapters and the refresh handler. The network loads themselves start from onResume and from
     * pull-to-refresh.
     */
    @Override
    protected void initData() {
        origin = "exam";
        scrollview.scrollTo(0, 0);
        // Keeps the list inside the ScrollView from taking focus, which would otherwise scroll the
        // page to it instead of staying at the top set just above.
        ceshi_lv.setFocusable(false);
        // Cancelable, so the user can close it with back. In this class it is dismissed only in
        // the code-0 branch of getVideoHistoryList.
        mDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        rl_zuijin.setOnClickListener(this);
        rl_yigou.setOnClickListener(this);
        rl_lixian.setOnClickListener(this);
        rl_ceshi.setOnClickListener(this);
        // A single timestamp shared with StudyVideoAdapter and with the expiry check in
        // mhItemClickListener.
        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity()); //表示布局管理器
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置横向显示
        mRecyclerView.setLayoutManager(linearManager); //将linearlayoutManager设置到RecycleView中
        vAdapter = new StudyVideoAdapter(getActivity(), startTime, svList);
        mRecyclerView.setAdapter(vAdapter); //设置适配器
        vAdapter.setOnItemClickListener(mhItemClickListener);

        // Subject ids 1 to 4 in a fixed order. The grid below has four columns, so all four
        // subjects fill one row.
        KemuBean cBean1 = new KemuBean(1, "语文");
        KemuBean cBean2 = new KemuBean(2, "数学");
        KemuBean cBean3 = new KemuBean(3, "英语");
        KemuBean cBean4 = new KemuBean(4, "综合");
        tList.add(cBean1);
        tList.add(cBean2);
        tList.add(cBean3);
        tList.add(cBean4);
        GridLayoutManager gmanager = new GridLayoutManager(getActivity(), 4);
        id_recyclerview_cuoti.setLayoutManager(gmanager);
        wAdapter = new WrongAdapter(getActivity(), tList, wList);
        id_recyclerview_cuoti.setAdapter(wAdapter); //设置适配器
        wAdapter.setOnItemClickListener(mhItemClickListener2);

        rAdapter = new RecordListAdapters(getActivity(), rList);
        ceshi_lv.setAdapter(rAdapter); //设置适配器
        // Opens the H5 page for one test record, after TotalUtil.isClickAllowed lets the tap
        // through.
        ceshi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                try {
                    if (!TotalUtil.isClickAllowed()) {
                        return;  //快速连续点击屏蔽
                    }
                    // Prepending "" turns the record id into a string whatever its declared type.
                    String userRecordId = "" + rList.get(positions).getUserRecordId();
                    intent = new Intent(context, YearsTruthH5Activity.class);
                    // Only a query string is passed. For a record id of 42 it is
                    // "?userRecordId=42&Authorization=" followed by the stored refresh token.
                    intent.putExtra("h5url", "?userRecordId=" + userRecordId + "&Authorization=" + TotalUtil.getRefreshToken(context));
                    intent.putExtra("title", "历年真题");
                    intent.putExtra("from", "learn");
                    intent.putExtra("to", "learn_paper_record");
                    startActivity(intent);
                } catch (Exception e) {
                    // A position past rList or any other failure while building the intent is
                    // printed, and the tap has no effect.
                    e.printStackTrace();
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs the reload one second later, and only if the layout still exists and is
                // still refreshing. The spinner is turned off right after the three requests are
                // sent, not when their responses arrive.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getWrongNumber();
                            getRecordList();
                            // current is 1, so a refresh always reloads the first page of history.
                            getVideoHistoryList(current);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Logs the opening of this screen through BaseAcitivity.postXyAppLog.
        BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "home", "");
    }

    @Override
    public void onClick(View v) {
        // Each branch returns early when TotalUtil.isClickAllowed refuses the tap. The history and
        // test-record rows open only when their loaded list is non-empty; otherwise they show a
        // toast with duration argument 3000.
        switch (v.getId()) {
            case R.id.rl_zuijin:
                if (!TotalUtil.isClickAllowed()) {
                    return;  //快速连续点击屏蔽
                }
                // svList holds only the last history response, so an empty first page counts as no
                // history.
                if (svList.size() != 0) {
                    intent = new Intent(context, VideoHistoryListActivity.class);
                    intent.putExtra("origin", origin);
                    intent.putExtra("from", "learn");
                    context.startActivity(intent);
                    BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "video_history", "");
                } else {
                    ToastUtils.getInstance(context).show("暂无学习记录", 3000);
                }
                break;
            case R.id.rl_yigou:
                if (!TotalUtil.isClickAllowed()) {
                    return;  //快速连续点击屏蔽
                }
                intent = new Intent(context, PurchasedVideoListActivity.class);
                intent.putExtra("origin", origin);
                intent.putExtra("type", "1");
                intent.putExtra("from", "learn");
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "video_purchased", "");
                break;
            case R.id.rl_lixian:
                if (!TotalUtil.isClickAllowed()) {
                    return;  //快速连续点击屏蔽
                }
                // Stores origin and sets the appstatus and start values to "0" through TotalUtil
                // before the offline list opens.
                TotalUtil.setOriginx(context, origin);
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setstart(context, "0");
                intent = new Intent(context, OfflineCacheVideoListActivity.class);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "video_download", "");
                break;
            case R.id.rl_ceshi:
                if (!TotalUtil.isClickAllowed()) {
                    return;  //快速连续点击屏蔽
                }
                // rList holds at most the three records from getRecordList, and any non-empty
                // result enables the full list screen.
                if (rList.size() != 0) {
                    intent = new Intent(context, TestRecordListActivity.class);
                    intent.putExtra("from", "learn");
                    intent.putExtra("to", "learn_paper_record");
                    context.startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("暂无测试记录", 3000);
                }
                break;
        }
    }

    /**
     * Handles taps on the video strip. Only a view with id ll_tit reacts, and repeated taps that
     * TotalUtil.isClickAllowed refuses are dropped.
     */
    private StudyVideoAdapter.OnItemClickListener mhItemClickListener = new StudyVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;  //快速连续点击屏蔽
            }
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        String expiredTime = svList.get(position).getExpiredTime();
                        Log.e("startTime", startTime + "--" + expiredTime);
                        // A null or empty expiry time goes to the delete prompt, the same as an
                        // expired video.
                        if (TextUtils.isEmpty(expiredTime)) {
                            getdelete(svList.get(position).getVideoId());
                        } else {
                            // A result of 1 from TimeUtil.getTimeCompareSize(startTime,
                            // expiredTime) leads to the delete prompt. Any other value opens the
                            // player with the entry's stored last stop, view time and directory
                            // id.
                            int reTime = TimeUtil.getTimeCompareSize(startTime, expiredTime);
                            if (reTime == 1) {
                                getdelete(svList.get(position).getVideoId());
                            } else {
                                // Saves the cover and sets appstatus to "0" through TotalUtil
                                // before the detail screen starts.
                                TotalUtil.setVimage(context, "" + svList.get(position).getVideoCover());
                                TotalUtil.setappstatus(context, "0");
                                intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                                intent.putExtra("videoId", "" + svList.get(position).getVideoId());
                                intent.putExtra("lastStop", "" + svList.get(position).getLastStop());
                                intent.putExtra("viewTime", "" + svList.get(position).getViewTime());
                                intent.putExtra("directoryId", "" + svList.get(position).getDirectoryId());
                                intent.putExtra("origin", origin);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        // An index past svList, or a failure in the time comparison, ends here and
                        // the tap has no effect.
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };
    /**
     * Handles taps on the subject grid. It opens the wrong-question page for a subject only when
     * its count is positive.
     */
    private WrongAdapter.OnItemClickListener mhItemClickListener2 = new WrongAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;  //快速连续点击屏蔽
            }
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // The count arrives as a string. With "0" the toast is shown, with "5" the
                        // page opens, and a non-numeric value throws NumberFormatException, which
                        // is caught below so nothing happens.
                        int mTotals = Integer.parseInt(wList.get(position).getWrongNumber());
                        if (mTotals > 0) {
                            String subjectId = "" + wList.get(position).getSubjectId();
                            intent = new Intent(context, YearsTruthH5Activity.class);
                            // Only a query string is passed. For subject 2 it is
                            // "?subjectId=2&Authorization=" followed by the refresh token.
                            intent.putExtra("h5url", "?subjectId=" + subjectId + "&Authorization=" + TotalUtil.getRefreshToken(context));
                            intent.putExtra("title", "历年真题");
                            intent.putExtra("from", "learn");
                            intent.putExtra("to", "learn_video_history");
                            startActivity(intent);
                        } else {
                            ToastUtils.getInstance(context).show("暂无错题", 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    /**
     * Loading dialog created in initData and dismissed by a successful history load.
     */
    private Dialog mDialog;

    /**
     * Fetches wrong-question counts with type 1 and the common auth, sign, source and timestamp
     * headers. Only code 0 changes wList. Other codes and parse errors leave the grid as it was,
     * and no token refresh is attempted here.
     */
    private void getWrongNumber() {
        OkGo.<String>get("https://api.example:8181/study/wrong/data/v1")     // 请求方式和请求url
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)// 请求头
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String studyReadList = response.body();
                        Log.e("WrongNumber", studyReadList.toString());
                        Gson gson = new Gson();
                        try {
                            WrongNumberBean wrongNumberBean = gson.fromJson(studyReadList, WrongNumberBean.class);
                            int code = wrongNumberBean.getCode();
                            if (code == 0) {
                                List<WrongNumberBean.DataBean> wrongNumberData = wrongNumberBean.getData();
                                // The response replaces the previous counts, so an empty one
                                // clears them; the adapter is refreshed either way.
                                wList.clear();
                                if (wrongNumberData.size() != 0) {
                                    wList.addAll(wrongNumberData);
                                }
                                wAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //获取学习记录
    private void getRecordList() {
        // Requests at most three records (size 3) of type 0 for page current. A parse error or a
        // null result ends the callback without touching the list.
        OkGo.<String>get("https://api.example:8181/study/record/list/v1")     // 请求方式和请求url
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)// 请求头
                .params("type", "0")// 请求参数
                .params("page", current + "")// 请求参数
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String studyReadList = response.body();
                        Log.e("studyRecordList", String.valueOf(studyReadList));
                        Gson gson = new Gson();
                        RecordListBean recordListBean;
                        try {
                            recordListBean = gson.fromJson(studyReadList, RecordListBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (recordListBean == null) {
                            return;
                        }
                        int code = recordListBean.getCode();
                        switch (code) {
                            case 0:
                                try {
                                    List<RecordListBean.DataBean> recordListBeanData = recordListBean.getData();
                                    // The response replaces rList, so an empty one removes the
                                    // old rows and the visibility switch below shows ll_null2.
                                    rList.clear();
                                    if (recordListBeanData.size() != 0) {
                                        rList.addAll(recordListBeanData);
                                    }
                                    rAdapter.notifyDataSetChanged();
                                    // Switches tv_gengduo2, ceshi_lv and ll_null2 together, so
                                    // exactly one of the list and the empty placeholder is
                                    // visible.
                                    if (rList.size() != 0) {
                                        tv_gengduo2.setText("全部");
                                        ceshi_lv.setVisibility(View.VISIBLE);
                                        ll_null2.setVisibility(View.GONE);
                                    } else {
                                        tv_gengduo2.setText("暂无");
                                        ceshi_lv.setVisibility(View.GONE);
                                        ll_null2.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {

                                }
                                break;
                            // Codes 3103 to 3107 only trigger a token refresh. The records are not
                            // requested again from here.
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                //刷新toke
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                // Any other code shows the server's msg as a toast with duration
                                // argument 3000.
                                ToastUtils.getInstance(context).show(recordListBean.getMsg(), 3000);
                                break;
                        }

                    }
                });
    }

    /**
     * Loads up to ten history entries for the given page and origin. Callers pass 1 or current, so
     * the strip shows the first page.
     */
    private void getVideoHistoryList(int page) {
        OkGo.<String>get("https://api.example:8181/study/video/historyList/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("origin", origin + "")
                .params("page", page + "")// 请求参数
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String studyReadList = response.body();
                        Log.e("studyVideoHistoryList1", studyReadList.toString());
                        Gson gson = new Gson();
                        try {
                            studyVideoHistoryListBean videoHistoryListBean = gson.fromJson(studyReadList, studyVideoHistoryListBean.class);
                            int code = videoHistoryListBean.getCode();
                            switch (code) {
                                case 0:
                                    List<studyVideoHistoryListBean.DataBean> videoHistoryListBeanData = videoHistoryListBean.getData();
                                    // Closes the loading dialog from initData. Later calls find it
                                    // already dismissed.
                                    if (mDialog != null) {
                                        mDialog.dismiss();
                                    }
                                    // Replaces svList in place. For an empty response the strip is
                                    // hidden and tv_gengduo1 shows "暂无"; otherwise the strip is
                                    // shown with "更多".
                                    svList.clear();
                                    if (videoHistoryListBeanData.size() != 0) {
                                        svList.addAll(videoHistoryListBeanData);
                                    } else {
                                        tv_gengduo1.setText("暂无");
                                    }
                                    if (svList.size() != 0) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        tv_gengduo1.setText("更多");
                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        tv_gengduo1.setText("暂无");
                                    }
                                    vAdapter.notifyDataSetChanged();
                                    break;
                                // Same token-refresh codes as getRecordList. Neither svList nor
                                // the dialog is touched on these codes.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    //刷新toke
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(videoHistoryListBean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Asks whether to delete an expired video from history. Only the positive button calls
     * getVideoHistorydelete; the negative handler does nothing.
     */
    private void getdelete(String examVideoId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View contentView, CustomDialog dialog, int which) {
                getVideoHistorydelete(examVideoId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View contentView, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Posts the video id as the id parameter. On code 0 it reloads history page 1, so the deleted
     * entry leaves svList and the strip.
     */
    private void getVideoHistorydelete(String examVideoId) {
        OkGo.<String>post("https://api.example:8181/study/video/deleteHistory/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String business = response.body();
                        Gson gson = new Gson();
                        TongBean tongBean;
                        try {
                            tongBean = gson.fromJson(business, TongBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (tongBean == null) {
                            return;
                        }
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                getVideoHistoryList(1);
                                break;
                            // The same five token codes as the other requests, listed in a
                            // different order.
                            case 3107:
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                                //刷新toke
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Reloads all three sections on every resume, including the first one after initData, but only
     * when an access token is stored. MobclickAgent.onResume is paired with the onPause call
     * below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
            getWrongNumber();
            getRecordList();
            getVideoHistoryList(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the Umeng page session opened in onResume.
        MobclickAgent.onPause(getActivity());
    }

}
