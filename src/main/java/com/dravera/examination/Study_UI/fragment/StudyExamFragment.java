/*
 * Runs the exam study tab. It shows recently watched videos in a horizontal list, a four-cell grid
 * of wrong-answer counts per subject and the latest test records, and it links to the full lists,
 * purchased videos and the offline cache. onResume (when an access token exists) and
 * pull-to-refresh send the same three GET requests; each response refills a list field in place
 * and notifies its adapter. The loading dialog opened in initData is closed only by the video
 * history callback. Every request treats codes 3103–3107 as a token problem and calls
 * GetUserApi.refreshToken without retrying, and tapping a finished test record fetches the paper's
 * question tree and flattens it into datikaTreeList before the result screen opens.
 */
package com.dravera.examination.Study_UI.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Intent;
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperEvaluatingActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperQuestionActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.CiviRecordListActivity;
import com.dravera.examination.Study_UI.activity.CiviWrongListActivity;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity;
import com.dravera.examination.Study_UI.activity.PurchasedVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;
import com.dravera.examination.Study_UI.adapter.RecordListAdapters2;
import com.dravera.examination.Study_UI.adapter.StudyVideoAdapter;
import com.dravera.examination.Study_UI.adapter.WrongAdapter;
import com.dravera.examination.Study_UI.bean.WrongNumberBean;
import com.dravera.examination.Study_UI.bean.studyTestRecordBean;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.dravera.examination.Study_UI.bean.studyWrongNumberBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StudyExamFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rl_ceshi)
    LinearLayout rl_ceshi;
    @BindView(R.id.rl_yigou)
    LinearLayout rl_yigou;
    @BindView(R.id.rl_zuijin)
    LinearLayout rl_zuijin;
    @BindView(R.id.rl_lixian)
    LinearLayout rl_lixian;
    /**
     * One Intent field shared by every navigation path here; each handler builds a new Intent into
     * it right before startActivity, so no extras carry over from an earlier tap.
     */
    private Intent intent;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_recyclerview_ceshi)
    RecyclerView id_recyclerview_ceshi;
    @BindView(R.id.id_recyclerview_cuoti)
    RecyclerView id_recyclerview_cuoti;
    private StudyVideoAdapter vAdapter;
    private RecordListAdapters2 rAdapter;
    private WrongAdapter wAdapter;
    private Dialog mDialog;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_gengduo1)
    ImageView iv_gengduo1;
    @BindView(R.id.tv_gengduo1)
    TextView tv_gengduo1;
    @BindView(R.id.tv_gengduo2)
    TextView tv_gengduo2;
    @BindView(R.id.ceshi_lv)
    NoScrollListview ceshi_lv;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    /**
     * Page number sent with the test record request. It starts at 1 and the refresh handler only
     * ever sets it back to 1, so every successful record response replaces rList instead of
     * appending to it.
     */
    private int current = 1;
    /**
     * Request code passed with the storage permission request; onRequestPermissionsResult does not
     * check it.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Answer-sheet entries built by getpaperInfo and passed to QuestionResultActivity as the
     * "streeList" extra; cleared at the start of each build so entries from an earlier paper are
     * never mixed in.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    /**
     * The network callbacks clear and refill these three lists in place and then notify the
     * adapters that were built with them in initData, so the onClick checks on svList and rList
     * see the latest loaded data.
     */
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    private List<studyTestRecordBean.DataBean> rList = new ArrayList<>();
    private List<WrongNumberBean.DataBean> wList = new ArrayList<>();
    /**
     * Fixed subject list built in initData in the order 6, 7, 9, 8. getWrongNumber rebuilds wList
     * in the same order, so position i in both lists, and in the grid, refers to the same subject.
     */
    private List<KemuBean> tList = new ArrayList<>();
    /**
     * Sent as the "origin" request parameter for video history and as an extra to every video
     * screen opened here.
     */
    private String origin = "exam";
    /**
     * Sent both as the record request's "type" parameter and as the extra for
     * CiviRecordListActivity, so the full list matches the preview.
     */
    private String type = "1";
    /**
     * paperId and recordId are written by the test record tap and read later by getpaperInfo when
     * its response arrives, so a newer tap before that response replaces the values it uses.
     */
    private String paperId;
    /**
     * Captured once in initData and never refreshed, so video expiry checks compare against the
     * time the view was set up, not the time of the tap.
     */
    private String startTime;
    private String recordId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    /**
     * Left empty; all list, listener and dialog setup is done in initData.
     */
    @Override
    protected void initView(View parent, Bundle savedInstanceState) {

    }

    /**
     * Takes no arguments and sets no Bundle; all data is loaded from the network.
     */
    public static StudyExamFragment newInstance() {
        StudyExamFragment fragment = new StudyExamFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        //将scrollView滚动到顶部
        scrollview.scrollTo(0,0);
        //解决ceshi_lv嵌套在scrollview中显示不全的问题
        ceshi_lv.setFocusable(false);
        // Cancelable so the back key can close it. The only dismiss in this class is in
        // getVideoHistoryList's success callback, so if that request never returns successfully
        // the dialog stays until the user cancels it.
        mDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        rl_zuijin.setOnClickListener(this);
        rl_yigou.setOnClickListener(this);
        rl_lixian.setOnClickListener(this);
        rl_ceshi.setOnClickListener(this);
        // This timestamp is also handed to StudyVideoAdapter and later compared with each video's
        // expiry time in mhItemClickListener.
        startTime = TimeUtil.getFormat1();
        //视频播放记录
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        vAdapter = new StudyVideoAdapter(getActivity(), startTime, svList);
        mRecyclerView.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);
        //科目列表
        KemuBean kb6 = new KemuBean(6, "生长军官");
        KemuBean kb7 = new KemuBean(7, "军士");
        KemuBean kb9 = new KemuBean(9, "本科提干");
        KemuBean kb8 = new KemuBean(8, "军士专升本");
        tList.clear();
        tList.add(kb6);
        tList.add(kb7);
        tList.add(kb9);
        tList.add(kb8);
        // Four columns so the four subjects in tList fit in one row.
        GridLayoutManager wManager = new GridLayoutManager(getActivity(), 4);
        id_recyclerview_cuoti.setLayoutManager(wManager);
        wAdapter = new WrongAdapter(getActivity(), tList, wList);
        id_recyclerview_cuoti.setAdapter(wAdapter);
        wAdapter.setOnItemClickListener(mhItemClickListener2);
        //测试列表
        rAdapter = new RecordListAdapters2(getActivity(), rList);
        ceshi_lv.setAdapter(rAdapter);
        ceshi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    // Both ids are stored in the fields before branching because getpaperInfo,
                    // called for status 3, reads them asynchronously; they are also saved through
                    // TotalUtil.
                    recordId = rList.get(position).getRecordId();
                    paperId = rList.get(position).getPaperId();
                    TotalUtil.setpaperId(context, "" + paperId);
                    TotalUtil.setrecordId(context, "" + recordId);
                    int lastStatus = rList.get(position).getLastStatus();//考试模式  1、答题状态  2、评判状态 3、已完成
                    if (lastStatus == 1) {
                        // lastNumber is treated as 1-based and converted to a 0-based index, e.g.
                        // "5" becomes 4 and is sent as the "pagesize" string. A non-numeric value
                        // throws NumberFormatException, which the catch below swallows, so no
                        // screen opens and the log call is skipped.
                        int lastNum = Integer.parseInt(rList.get(position).getLastNumber()) - 1;
                        intent = new Intent(context, CiviPaperQuestionActivity.class);
                        intent.putExtra("paperId", "" + paperId);
                        intent.putExtra("pagesize", "" + lastNum);
                        startActivity(intent);
                    } else if (lastStatus == 2) {
                        intent = new Intent(context, CiviPaperEvaluatingActivity2.class);
                        intent.putExtra("recordId", "" + recordId);
                        intent.putExtra("paperId", "" + paperId);
                        startActivity(intent);
                    } else if (lastStatus == 3) {
                        getpaperInfo();
                    }
                    // Logged for every status value, including ones other than 1–3, as long as
                    // nothing above threw.
                    BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "exam_record", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                //如果需要现实加载动画效果，加载延迟
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            //在此请求网络，并在结束时关闭加载动画
                            getWrongNumber();
                            getRecordList();
                            // Reset after getRecordList has already built its parameters; since
                            // current is only ever 1 this changes nothing for the request just
                            // sent.
                            current = 1;
                            getVideoHistoryList(current);

                            // The spinner is stopped right after the requests are sent, not when
                            // their responses arrive.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "home", "");
        // Asked on every initData call; the dialog appears only while the permission is not
        // granted.
        requestPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // Every branch runs only when TotalUtil.isClickAllowed() returns true, the same gate used by
        // the list tap handlers.
        switch (v.getId()) {
            case R.id.rl_zuijin:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Opens the full history only after a successful load returned at least one item;
                // before any load finishes, or when the history is empty, the toast is shown
                // instead.
                if(svList.size()!=0){
                    intent = new Intent(context, VideoHistoryListActivity.class);
                    intent.putExtra("origin", origin);
                    intent.putExtra("from", "learn");
                    context.startActivity(intent);
                    BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "video_history", "");
                }else{
                    ToastUtils.getInstance(context).show("暂无学习记录", 3000);
                }
                break;
            case R.id.rl_yigou:
                if (!TotalUtil.isClickAllowed()) {
                    return;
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
                    return;
                }
                // The same "0" app status is set before opening the video detail screen in
                // mhItemClickListener.
                TotalUtil.setappstatus(context,"0");
                intent = new Intent(context, OfflineCacheVideoListActivity.class);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "exam", "video_download", "");
                break;
            case R.id.rl_ceshi:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Same rule as the history entry: the full record list opens only when the preview
                // already holds records.
                if(rList.size()!=0){
                    intent = new Intent(context, CiviRecordListActivity.class);
                    intent.putExtra("type", "" + type);
                    context.startActivity(intent);
                }else{
                    ToastUtils.getInstance(context).show("暂无测试记录", 3000);
                }
                break;
        }
    }

    /**
     * Fetches wrong-answer counts for all subjects in one request and spreads them over the grid
     * cells by subject id.
     */
    private void getWrongNumber() {//做错数量
        OkGo.<String>get("https://api.exam-app.example:8192/study/wrong/number/v3").headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign).headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp).params("source", "2").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("studyWrongNumber1", json.toString());
                try {
                    // Parsing and the whole switch sit inside the try, so a malformed body or a
                    // missing data object is swallowed and the grid keeps its previous counts.
                    studyWrongNumberBean hbb = App.gson.fromJson(json, studyWrongNumberBean.class);
                    int code = hbb.getCode();
                    switch (code) {
                        case 3103://令牌为空
                        case 3104://令牌无效
                        case 3105://客户端ID无效
                        case 3106://用户ID无效
                        case 3107://Token已过期
                            GetUserApi.refreshToken(context);
                            break;
                        // Codes other than 0 and the token codes fall through the switch and leave
                        // the grid unchanged.
                        case 0:
                            studyWrongNumberBean.DataBean hb = hbb.getData();
                            wList.clear();
                            // Builds one entry per subject in tList order, e.g. with tList ids [6,
                            // 7, 9, 8] and counts military 3, sergeant 0, college 5, junior 2,
                            // wList becomes ["3", "0", "5", "2"] for those ids.
                            for (int j = 0; j < tList.size(); j++) {
                                int id = tList.get(j).getId();
                                WrongNumberBean.DataBean d = new WrongNumberBean.DataBean();
                                d.setSubjectId(id);
                                // An id outside 6–9 would still get an entry, just without a
                                // count, so wList keeps the same length and order as tList.
                                if (id == 6) {
                                    d.setWrongNumber(hb.getMilitaryNumber() + "");
                                } else if (id == 7) {
                                    d.setWrongNumber(hb.getSergeantNumber() + "");
                                } else if (id == 9) {
                                    d.setWrongNumber(hb.getCollegeNumber() + "");
                                } else if (id == 8) {
                                    d.setWrongNumber(hb.getJuniorNumber() + "");
                                }
                                wList.add(d);
                            }
                            wAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Requests the first page of test records, three per page, for the type in the field and shows
     * either the list or the empty placeholder.
     */
    private void getRecordList() {//测试记录
        OkGo.<String>get("https://api.exam-app.example:8192/study/test/record/v2").headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign).headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", "" + type).params("page", "" + current).params("size", "3").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("studyTestRecord1", json.toString());
                studyTestRecordBean hbb = App.gson.fromJson(json, studyTestRecordBean.class);
                int code = hbb.getCode();
                switch (code) {
                    case 3103://令牌为空
                    case 3104://令牌无效
                    case 3105://客户端ID无效
                    case 3106://用户ID无效
                    case 3107://Token已过期
                        GetUserApi.refreshToken(context);
                        break;
                    case 0:
                        try{
                            List<studyTestRecordBean.DataBean> sdl = hbb.getData();
                            // Because current is always 1 here, every successful response replaces
                            // the list, so a reload never shows duplicate records.
                            if (current == 1) {
                                rList.clear();
                            }
                            if (sdl != null && sdl.size() != 0) {
                                rList.addAll(sdl);
                            }
                            rAdapter.notifyDataSetChanged();
                            // Visibility and the header text are derived from rList after the
                            // update: "全部" with the list shown, or "暂无" with ll_null2 shown.
                            if (rList.size() != 0) {
                                tv_gengduo2.setText("全部");
                                ceshi_lv.setVisibility(View.VISIBLE);
                                ll_null2.setVisibility(View.GONE);
                            } else {
                                tv_gengduo2.setText("暂无");
                                ceshi_lv.setVisibility(View.GONE);
                                ll_null2.setVisibility(View.VISIBLE);
                            }
                        }catch(Exception e){

                        }
                        break;
                    // Any other non-zero code shows the empty state, while token codes leave the
                    // current view untouched.
                    default:
                        tv_gengduo2.setText("暂无");
                        ceshi_lv.setVisibility(View.GONE);
                        ll_null2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * The parameter shadows the field of the same name, so callers choose the page directly; both
     * callers pass 1.
     */
    private void getVideoHistoryList(final int current) {
        OkGo.<String>get("https://api.exam-app.example:8192/study/video/historyList/v1").headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign).headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp).params("origin", "" + origin)
                .params("page", "" + current).params("size", "10").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("studyVideoHistoryList1", json.toString());
                try {
                    // Dismissed before the body is parsed, so any successful HTTP response closes
                    // the loading dialog, whatever the code.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    studyVideoHistoryListBean hbb = App.gson.fromJson(json, studyVideoHistoryListBean.class);
                    int code = hbb.getCode();
                    switch (code) {
                        case 3103://令牌为空
                        case 3104://令牌无效
                        case 3105://客户端ID无效
                        case 3106://用户ID无效
                        case 3107://Token已过期
                            GetUserApi.refreshToken(context);
                            break;
                        case 0:
                            List<studyVideoHistoryListBean.DataBean> svl = hbb.getData();
                            // Page 1 replaces the list; a later page would append, which is why
                            // the visibility check below reads svList rather than svl.
                            if (current == 1) {
                                svList.clear();
                            }
                            if (svl != null && svl.size() != 0) {
                                svList.addAll(svl);
                            }
                            vAdapter.notifyDataSetChanged();
                            if (svList.size() != 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                tv_gengduo1.setText("更多");
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                tv_gengduo1.setText("暂无");
                            }
                            break;
                        // Non-zero codes other than the token ones show the server message as a
                        // toast and leave the list as it was.
                        default:
                            ToastUtils.getInstance(context).show(hbb.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Asks the user to confirm deleting an expired purchased video from the history; only the
     * positive button sends the delete request.
     */
    private void getdelete(final String examVideoId) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认", new
                CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog
                            dialog, int which) {
                        getVideoHistorydelete(examVideoId);
                    }
                });
        // The negative button runs no code of its own.
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog
                    dialog, int which) {

            }
        });

        builder.show();
    }

    /**
     * Sends the delete as a POST with the video id as the "id" parameter.
     */
    private void getVideoHistorydelete(String examVideoId) {
        OkGo.<String>post("https://api.exam-app.example:8192/study/video/deleteHistory/v1").headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign).headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp).params("id", examVideoId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                final TongBean jg = App.gson.fromJson(json, TongBean.class);
                int code = jg.getCode();
                switch (code) {
                    case 3103://令牌为空
                    case 3104://令牌无效
                    case 3105://客户端ID无效
                    case 3106://用户ID无效
                    case 3107://Token已过期
                        GetUserApi.refreshToken(context);
                        break;
                    case 0:
                        // Reloads page 1, which clears svList and refills it, so the deleted entry
                        // disappears and the header text is recomputed.
                        getVideoHistoryList(1);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(jg.getMsg(), 3000);
                }
            }
        });
    }

    /**
     * Handles taps on history cards: an expired or undated video offers deletion, a valid one
     * opens the player at its saved position.
     */
    private StudyVideoAdapter.OnItemClickListener mhItemClickListener = new StudyVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Only taps on the ll_tit view react; taps on other child views passed in are ignored.
            if (view.getId() == R.id.ll_tit) {
                try {
                    String startTime1 = svList.get(position).getExpiredTime();
                    Log.e("startTime", startTime + "--" + startTime1);
                    // A video with no expiry time is treated the same as an expired one and gets
                    // the delete prompt.
                    if (TextUtils.isEmpty(startTime1)) {
                        getdelete(svList.get(position).getVideoId());
                    } else {
                        // A result of 1 from the comparison with startTime takes the same delete
                        // path as a missing expiry time; any other result opens the video.
                        int l = TimeUtil.getTimeCompareSize(startTime, startTime1);
                        if (l == 1) {
                            getdelete(svList.get(position).getVideoId());
                        } else {
                            TotalUtil.setappstatus(context,"0");
                            intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                            intent.putExtra("videoId", "" + svList.get(position).getVideoId());
                            // lastStop, viewTime and directoryId are passed as strings so the
                            // player can resume where the user stopped.
                            intent.putExtra("lastStop", "" + svList.get(position).getLastStop());
                            intent.putExtra("viewTime", "" + svList.get(position).getViewTime());
                            intent.putExtra("directoryId", "" + svList.get(position).getDirectoryId());
                            intent.putExtra("origin", origin);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Handles taps on the subject grid; the position indexes tList, so the third cell sends type
     * "9".
     */
    private WrongAdapter.OnItemClickListener mhItemClickListener2 = new WrongAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (view.getId() == R.id.ll_tit) {
                try {
                    intent = new Intent(context, CiviWrongListActivity.class);
                    intent.putExtra("type", "" + tList.get(position).getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Loads the question tree of paperId and flattens it into datikaTreeList, where each entry is
     * a question group with a flat list of items, then opens QuestionResultActivity for recordId.
     */
    private void getpaperInfo() {
        OkGo.<String>get("https://api.exam-app.example:8192/paper/question/v2")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign).headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp).params("paperId", "" + paperId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("paperQuestion", json.toString());
                try {
                    paperQuestionBean bean = App.gson.fromJson(json, paperQuestionBean.class);
                    int code = bean.getCode();
                    switch (code) {
                        case 3103://令牌为空
                        case 3104://令牌无效
                        case 3105://客户端ID无效
                        case 3106://用户ID无效
                        case 3107://Token已过期
                            GetUserApi.refreshToken(context);
                            break;
                        case 0:
                            List<paperQuestionBean.DataBean> list = bean.getData();
                            datikaTreeList.clear();
                            // The level of the first node decides how the whole tree is read. An
                            // empty data list makes get(0) throw, which the outer catch swallows,
                            // so nothing opens.
                            int level = list.get(0).getLevel();
                            // Level 2 means the top nodes are the groups themselves, so each
                            // becomes one entry.
                            if (level == 2) {
                                for (int i = 0; i < list.size(); i++) {
                                    datikaTreeListBean bb = new datikaTreeListBean();
                                    // No section heading exists at this level, so titleStr1 is set
                                    // to an empty string rather than left unset.
                                    bb.setTitleStr1("");
                                    bb.setTitleStr(list.get(i).getTitleStr());
                                    bb.setPid(list.get(i).getPid());
                                    bb.setLevel(list.get(i).getLevel());
                                    bb.setTypeId(list.get(i).getTypeId());
                                    bb.setNumber(list.get(i).getNumber());
                                    bb.setPoint(list.get(i).getPoint());
                                    bb.setOptionsPoint(list.get(i).getOptionsPoint());
                                    bb.setIsSelf(list.get(i).getIsSelf());
                                    bb.setOptionsList(list.get(i).getOptionsList());
                                    List<datikaTreeListBean.TreeListBean> treeList2 = new ArrayList<>();
                                    List<paperQuestionBean.DataBean.TreeListBeanX> treeList3 = list.get(i).getTreeList();
                                    for (int j = 0; j < treeList3.size(); j++) {
                                        paperQuestionBean.DataBean.TreeListBeanX aa = treeList3.get(j);
                                        int level1 = aa.getLevel();
                                        int isSelf1 = aa.getIsSelf();
                                        // A level-3 child with isSelf 0 is replaced by its own
                                        // children, e.g. such a node holding three questions adds
                                        // three items and none for itself; any other child is
                                        // copied as one item.
                                        if (level1 == 3 && isSelf1 == 0) {
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList = aa.getTreeList();
                                            for (int m = 0; m < treeList.size(); m++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean cc = treeList.get(m);
                                                datikaTreeListBean.TreeListBean b = new datikaTreeListBean.TreeListBean();
                                                b.setTitleStr(cc.getTitleStr());
                                                b.setPid(cc.getPid());
                                                b.setLevel(cc.getLevel());
                                                b.setTypeId(cc.getTypeId());
                                                b.setNumber(cc.getNumber());
                                                b.setPoint(cc.getPoint());
                                                b.setOptionsPoint(cc.getOptionsPoint());
                                                b.setIsSelf(cc.getIsSelf());
                                                b.setOptionsList(cc.getOptionsList());
                                                treeList2.add(b);
                                            }
                                        } else {
                                            datikaTreeListBean.TreeListBean cc = new datikaTreeListBean.TreeListBean();
                                            cc.setTitleStr(aa.getTitleStr());
                                            cc.setPid(aa.getPid());
                                            cc.setLevel(aa.getLevel());
                                            cc.setTypeId(aa.getTypeId());
                                            cc.setNumber(aa.getNumber());
                                            cc.setPoint(aa.getPoint());
                                            cc.setOptionsPoint(aa.getOptionsPoint());
                                            cc.setIsSelf(aa.getIsSelf());
                                            cc.setOptionsList(aa.getOptionsList());
                                            treeList2.add(cc);
                                        }
                                    }
                                    bb.setTreeList(treeList2);
                                    datikaTreeList.add(bb);
                                }
                            } else if (level == 1) {
                                for (int i = 0; i < list.size(); i++) {
                                    String cStr = list.get(i).getTitleStr();
                                    List<paperQuestionBean.DataBean.TreeListBeanX> treeList = list.get(i).getTreeList();
                                    for (int j = 0; j < treeList.size(); j++) {
                                        paperQuestionBean.DataBean.TreeListBeanX aa = treeList.get(j);
                                        String dStr = aa.getTitleStr();
                                        datikaTreeListBean bb = new datikaTreeListBean();
                                        bb.setTitleStr1(cStr + "");
                                        bb.setTitleStr(dStr + "");
                                        bb.setPid(aa.getPid());
                                        bb.setLevel(aa.getLevel());
                                        bb.setTypeId(aa.getTypeId());
                                        bb.setNumber(aa.getNumber());
                                        bb.setPoint(aa.getPoint());
                                        bb.setOptionsPoint(aa.getOptionsPoint());
                                        bb.setIsSelf(aa.getIsSelf());
                                        bb.setOptionsList(aa.getOptionsList());
                                        List<datikaTreeListBean.TreeListBean> treeList2 = new ArrayList<>();
                                        List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList3 = treeList.get(j).getTreeList();
                                        for (int k = 0; k < treeList3.size(); k++) {
                                            paperQuestionBean.DataBean.TreeListBeanX.TreeListBean cc = treeList3.get(k);
                                            int level1 = cc.getLevel();
                                            int isSelf1 = cc.getIsSelf();
                                            // Same flattening rule as the level-2 branch, applied
                                            // one level deeper.
                                            if (level1 == 3 && isSelf1 == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList4 = cc.getTreeList();
                                                for (int m = 0; m < treeList4.size(); m++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX dd = treeList4.get(m);
                                                    datikaTreeListBean.TreeListBean b = new datikaTreeListBean.TreeListBean();
                                                    b.setTitleStr(dd.getTitleStr());
                                                    b.setPid(dd.getPid());
                                                    b.setLevel(dd.getLevel());
                                                    b.setTypeId(dd.getTypeId());
                                                    b.setNumber(dd.getNumber());
                                                    b.setPoint(dd.getPoint());
                                                    b.setOptionsPoint(dd.getOptionsPoint());
                                                    b.setIsSelf(dd.getIsSelf());
                                                    b.setOptionsList(dd.getOptionsList());
                                                    treeList2.add(b);
                                                }
                                            } else {
                                                datikaTreeListBean.TreeListBean dd = new datikaTreeListBean.TreeListBean();
                                                dd.setTitleStr(cc.getTitleStr());
                                                dd.setPid(cc.getPid());
                                                dd.setLevel(cc.getLevel());
                                                dd.setTypeId(cc.getTypeId());
                                                dd.setNumber(cc.getNumber());
                                                dd.setPoint(cc.getPoint());
                                                dd.setOptionsPoint(cc.getOptionsPoint());
                                                dd.setIsSelf(cc.getIsSelf());
                                                dd.setOptionsList(cc.getOptionsList());
                                                treeList2.add(dd);
                                            }
                                        }
                                        bb.setTreeList(treeList2);
                                        datikaTreeList.add(bb);
                                    }
                                }
                            }
                            // Reached for any first-node level; if it is neither 1 nor 2, the
                            // result screen opens with an empty list.
                            intent = new Intent(context, QuestionResultActivity.class);
                            // recordType "1" and the record id tell the result screen which record
                            // these answers belong to.
                            intent.putExtra("recordType", "1");
                            intent.putExtra("recordId", "" + recordId);
                            intent.putExtra("streeList", datikaTreeList);
                            startActivity(intent);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Reloads all three sections each time the fragment resumes, so changes made on other screens
     * show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();//友盟统计
        MobclickAgent.onResume(getActivity());
        // Without an access token no request is sent, so the sections keep whatever they last
        // held.
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
            getWrongNumber();
            getRecordList();
            getVideoHistoryList(1);
        }
    }

    /**
     * Pairs with the MobclickAgent.onResume call so Umeng can measure time on this screen.
     */
    @Override
    public void onPause() {
        super.onPause();//友盟统计
        MobclickAgent.onPause(getActivity());
    }

    //存储权限（离线缓存用）
    private void requestPermission() {
        // Requests write access only while it is not already granted, so the system dialog is not
        // shown again once allowed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }
}
