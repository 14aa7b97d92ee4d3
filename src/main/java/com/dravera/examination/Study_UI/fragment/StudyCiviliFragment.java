/*
 * Fills a study dashboard with three panels: a horizontal video-history list, a horizontal row of
 * wrong-question counts per subject, and a short exam-record list. Each panel has an OkGo GET
 * whose callback rewrites a list shared with that panel's adapter and then notifies the adapter.
 * onResume starts all three loads when an access token exists, and a swipe refresh reruns them
 * after a one-second delay. Clicks open other activities. An exam record with lastStatus 3 first
 * fetches the paper's question tree and flattens it into datikaTreeList before the result screen
 * opens. Expired history entries go through a confirm dialog and a POST delete, after which the
 * history reloads.
 */
package com.dravera.examination.Study_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity2;
import com.dravera.examination.Study_UI.activity.PurchasedVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;
import com.dravera.examination.Study_UI.adapter.RecordListAdapters2;
import com.dravera.examination.Study_UI.adapter.StudyVideoAdapter;
import com.dravera.examination.Study_UI.adapter.WrongAdapter2;
import com.dravera.examination.Study_UI.bean.WrongNumberBean;
import com.dravera.examination.Study_UI.bean.studyTestRecordBean;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.dravera.examination.Study_UI.bean.studyWrongNumberBean;
import com.dravera.examination.Utils.CustomDialog;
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

/**
 * Handles the four header rows itself through onClick; the list items use the anonymous listeners
 * held in the fields below.
 */
public class StudyCiviliFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rl_zuijin)
    LinearLayout rl_zuijin;
    @BindView(R.id.rl_yigou)
    LinearLayout rl_yigou;
    @BindView(R.id.rl_lixian)
    LinearLayout rl_lixian;
    @BindView(R.id.rl_ceshi)
    LinearLayout rl_ceshi;
    @BindView(R.id.id_recyclerview_cuoti)
    RecyclerView id_recyclerview_cuoti;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_gengduo1)
    TextView tv_gengduo1;
    @BindView(R.id.tv_gengduo2)
    TextView tv_gengduo2;
    @BindView(R.id.ceshi_lv)
    NoScrollListview ceshi_lv;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Page number sent by getRecordList and by the refresh's history load. Nothing in this class
     * assigns it again, so both requests stay on page 1.
     */
    private int current=1;
    private StudyVideoAdapter vAdapter;
    private WrongAdapter2 wAdapter;
    private RecordListAdapters2 rAdapter;
    /**
     * Set by an exam-record click and read later by getpaperInfo and its callback, so it must be
     * assigned before getpaperInfo runs.
     */
    private String recordId;
    /**
     * Set together with recordId by the record click; getpaperInfo sends this value as its paperId
     * parameter.
     */
    private String paperId;
    /**
     * Rebuilt by getpaperInfo on each successful response and passed as the streeList extra to
     * QuestionResultActivity.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    /**
     * One Intent field reused by every navigation path; each path assigns a new Intent before
     * filling extras, so no extras leak between screens.
     */
    private Intent intent;
    /**
     * Backing list of vAdapter; a successful history load clears it and refills it.
     */
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    /**
     * Backing list of rAdapter; its size also decides whether the record header row opens
     * CiviRecordListActivity or shows a toast.
     */
    private List<studyTestRecordBean.DataBean> rList = new ArrayList<>();
    /**
     * Wrong-question counts, one entry per tList entry in the same order. getWrongNumber only
     * appends, so every caller clears this list first.
     */
    private List<WrongNumberBean.DataBean> wList = new ArrayList<>();
    /**
     * Fixed subject list built in initData. Its ids 1 to 4 choose which count field getWrongNumber
     * reads for each entry.
     */
    private List<KemuBean> tList = new ArrayList<>();
    /**
     * Sent as the type filter of the record request and as the type extra to
     * CiviRecordListActivity.
     */
    private String type = "2";
    /**
     * Sent as the origin parameter of the history request and as the origin extra to every video
     * screen opened here.
     */
    private String origin = "civil";

    /**
     * Takes no arguments; all state is set up in initData and the lifecycle callbacks.
     */
    public static StudyCiviliFragment newInstance() {
        return new StudyCiviliFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_civilianpost;
    }


    @Override
    protected void initView(View view, final Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Puts the scroll view back at the top whenever initData runs.
        scrollview.scrollTo(0,0);
        rl_zuijin.setOnClickListener(this);
        rl_yigou.setOnClickListener(this);
        rl_lixian.setOnClickListener(this);
        rl_ceshi.setOnClickListener(this);
        // Timestamp taken once in initData. It is handed to vAdapter and compared with each
        // entry's expiredTime on click, so expiry is judged against this moment, not the click
        // time.
        startTime = TimeUtil.getFormat1();
        //视频历史记录
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the history panel a sideways strip instead of a vertical
        // list.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        vAdapter = new StudyVideoAdapter(getActivity(), startTime, svList);
        mRecyclerView.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);

        // Both lists are cleared before the subjects are added, so running initData again does not
        // double the subjects or leave counts paired with the wrong subject.
        tList.clear();
        wList.clear();
        // The insertion order here is the display order: id 2 first, then 1, 3 and 4.
        // getWrongNumber maps counts by id, not by position, so reordering these lines needs no
        // change there.
        KemuBean kbb = new KemuBean(2, "公共课");
        KemuBean kbb2 = new KemuBean(1, "专业课");
        KemuBean kbb3 = new KemuBean(3, "技能岗");
        KemuBean kbb4 = new KemuBean(4, "技能岗专业课");
        tList.add(kbb);
        tList.add(kbb2);
        tList.add(kbb3);
        tList.add(kbb4);

        //错题
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
        // Horizontal strip like the history panel.
        mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        id_recyclerview_cuoti.setLayoutManager(mLayoutManager2);
        // The adapter gets both lists; position i of wList was built from position i of tList.
        wAdapter = new WrongAdapter2(getActivity(), tList, wList);
        id_recyclerview_cuoti.setAdapter(wAdapter);
        wAdapter.setOnItemClickListener(mhItemClickListener2);

        //考试记录
        rAdapter = new RecordListAdapters2(getActivity(), rList);
        // NoScrollListview hosts the records inside the outer ScrollView; a click's position
        // indexes rList directly.
        ceshi_lv.setAdapter(rAdapter);
        ceshi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // A click is acted on only when TotalUtil.isClickAllowed() returns true; the same
                    // guard sits in front of every click handler here.
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    // A position outside rList throws here; the catch below swallows it, so
                    // nothing opens and no log is posted.
                    recordId = rList.get(position).getRecordId();
                    paperId = rList.get(position).getPaperId();
                    // Both ids are saved through TotalUtil before branching, so the save happens
                    // for every lastStatus value.
                    TotalUtil.setrecordId(context, "" + recordId);
                    TotalUtil.setpaperId(context, "" + paperId);
                    // lastStatus 1 resumes answering, 2 opens the evaluating screen, and 3 loads
                    // the paper tree for the result screen. Any other value opens nothing but
                    // still posts the log below.
                    int lastStatus = rList.get(position).getLastStatus();
                    if (lastStatus == 1) {
                        // lastNumber arrives as text. A non-numeric value throws
                        // NumberFormatException, caught below, so no screen opens.
                        int lastNumber = Integer.parseInt(rList.get(position).getLastNumber());
                        // Converts the one-based number to the zero-based pagesize extra; for
                        // example lastNumber "5" sends pagesize "4".
                        int i = lastNumber - 1;
                        intent = new Intent(context, CiviPaperQuestionActivity.class);
                        intent.putExtra("paperId", "" + paperId);
                        intent.putExtra("pagesize", "" + i);
                        startActivity(intent);
                    } else if (lastStatus == 2) {
                        // Status 2 passes both ids, while status 1 passes only paperId.
                        intent = new Intent(context, CiviPaperEvaluatingActivity2.class);
                        intent.putExtra("recordId", "" + recordId);
                        intent.putExtra("paperId", "" + paperId);
                        startActivity(intent);
                    } else if (lastStatus == 3) {
                        //查看结果
                        getpaperInfo();
                    }

                    // Posted after any handled branch. For status 3 it runs before getpaperInfo's
                    // response arrives.
                    BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "exam_record","");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // getColor(int) on Resources is deprecated on newer API levels but still returns the
        // color.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets refreshing so the delayed task's isRefreshing check passes. If the spinner
                // is stopped within the one second, the task reloads nothing.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers the task running after the view bindings were
                        // cleared.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Cleared here because getWrongNumber appends to wList rather than
                            // replacing it.
                            wList.clear();
                            getWrongNumber();
                            getRecordList();
                            // Passes the field current, which stays 1, so the refresh reloads the
                            // first history page as onResume does.
                            getVideoHistoryList(current);
                            // Stops the spinner as soon as the three requests are sent, not when
                            // their responses arrive.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Posted once per initData run, separate from the per-click logs.
        BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "home","");
    }

    /**
     * Handles history-item clicks. An entry with no expiry, or one that TimeUtil reports as past,
     * goes to the delete dialog; any other entry opens the video player with its saved position.
     */
    private StudyVideoAdapter.OnItemClickListener mhItemClickListener = new StudyVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Only clicks on the ll_tit view act; other views in the item are ignored.
            if (v.getId() == R.id.ll_tit) {
                try {
                    // The check is made on ""+getVideoId(), so it fails only when the id is itself
                    // an empty string.
                    if (!TextUtils.isEmpty(""+svList.get(position).getVideoId())){
                        String expiredTime = svList.get(position).getExpiredTime();
                        // An empty or null expiredTime takes the same path as an expired one: the
                        // delete dialog.
                        if (TextUtils.isEmpty(expiredTime)){
                            getdelete(svList.get(position).getVideoId());
                        }else {
                            // Compares the init-time startTime with the entry's expiry. A result
                            // of 1 is handled like a missing expiry; every other result opens the
                            // player.
                            int timeCompareSize = TimeUtil.getTimeCompareSize(startTime, expiredTime);
                            if (timeCompareSize==1){
                                getdelete(svList.get(position).getVideoId());
                            }else {
                                // The app-status flag is set to "0" before both video screens in
                                // this class: here and the offline cache row.
                                TotalUtil.setappstatus(context,"0");
                                // Every extra is sent as a String via ""+ concatenation, so null
                                // values arrive as the text "null".
                                intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                                intent.putExtra("videoId", ""+svList.get(position).getVideoId());
                                intent.putExtra("lastStop", ""+svList.get(position).getLastStop());
                                intent.putExtra("viewTime", ""+svList.get(position).getViewTime());
                                intent.putExtra("directoryId", ""+svList.get(position).getDirectoryId());
                                intent.putExtra("origin", origin);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Declared here but assigned in initData, before any click handler can read it.
     */
    private String startTime;
    /**
     * Handles subject clicks: the position picks the tList entry whose id becomes the type extra
     * of the wrong-question list.
     */
    private WrongAdapter2.OnItemClickListener mhItemClickListener2 = new WrongAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (v.getId() == R.id.ll_tit) {
                try {
                    intent = new Intent(context, CiviWrongListActivity.class);
                    // With the initData order, position 0 sends type "2" and position 1 sends type
                    // "1".
                    intent.putExtra("type", "" + tList.get(position).getId());
                    startActivity(intent);
                    BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "civil_question", "");
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Each case checks the click guard itself; an early return also skips that case's log call.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The history list screen opens only when svList has entries, otherwise a toast is
            // shown; the log is posted in both outcomes.
            case R.id.rl_zuijin:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //学习记录
                if (svList.size() != 0) {
                    intent = new Intent(context, VideoHistoryListActivity.class);
                    intent.putExtra("origin", origin);
                    intent.putExtra("from", "learn");
                    context.startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("暂无学习记录", 3000);
                }
                BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "video_history", "");
                break;
            case R.id.rl_yigou:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //已购课程
                intent = new Intent(context, PurchasedVideoListActivity.class);
                // Sends origin plus a fixed type "2" and from "learn".
                intent.putExtra("origin", origin);
                intent.putExtra("type", "2");
                intent.putExtra("from", "learn");
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "video_purchased", "");
                break;
            case R.id.rl_lixian:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //离线缓存
                TotalUtil.setappstatus(context,"0");
                // Opens the offline cache list for this origin after resetting the app-status
                // flag.
                intent = new Intent(context, OfflineCacheVideoListActivity2.class);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "video_download", "");
                break;
            // The record list opens only when rList has entries. Unlike the other three rows, this
            // case posts no log.
            case R.id.rl_ceshi:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //考试记录
                if (rList.size() != 0) {
                    intent = new Intent(context, CiviRecordListActivity.class);
                    intent.putExtra("type", "" + type);
                    context.startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("暂无测试记录", 3000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches per-subject wrong-question counts and turns them into one wList entry per subject,
     * then refreshes the strip. Codes 3103 to 3107 call GetUserApi.refreshToken; other codes and
     * parse errors leave wList unchanged.
     */
    private void getWrongNumber() {
        // Every request in this class sends the same four headers: the stored access token,
        // HttpUrl.sign, a fixed source value and HttpUrl.timeStamp.
        OkGo.<String>get("https://api-v3.learnhub.example:8192/study/wrong/number/v3")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("studyWrongNumber", body.toString());
                        try {
                            studyWrongNumberBean wrongNumberBean = App.gson.fromJson(body, studyWrongNumberBean.class);
                            int code = wrongNumberBean.getCode();
                            switch (code) {
                                case 0:
                                    studyWrongNumberBean.DataBean dataBean = wrongNumberBean.getData();
                                    // Walks tList, not the response, so wList gets exactly
                                    // tList.size() entries in display order.
                                    for (int i = 0; i < tList.size(); i++) {
                                        int id = tList.get(i).getId();
                                        // A subject id outside 1 to 4 would still add an entry,
                                        // with no count set.
                                        WrongNumberBean.DataBean wb = new WrongNumberBean.DataBean();
                                        wb.setSubjectId(id);
                                        // Id 1 takes majorNumber, 2 publicNumber, 3 skillNumber
                                        // and 4 skillMajorNumber; with the initData order,
                                        // wList[0] holds publicNumber.
                                        if (id == 1) {
                                            wb.setWrongNumber("" + dataBean.getMajorNumber());
                                        } else if (id == 2) {
                                            wb.setWrongNumber("" + dataBean.getPublicNumber());
                                        } else if (id == 3) {
                                            wb.setWrongNumber("" + dataBean.getSkillNumber());
                                        } else if (id == 4) {
                                            wb.setWrongNumber("" + dataBean.getSkillMajorNumber());
                                        }
                                        // Appends without clearing. Two overlapping calls with one
                                        // clear between them, such as a resume and a refresh,
                                        // would leave eight entries.
                                        wList.add(wb);
                                    }
                                    wAdapter.notifyDataSetChanged();
                                    break;
                                // These five codes share one branch that calls
                                // GetUserApi.refreshToken; the list and adapter stay as they were.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * Loads up to three exam records, size 3, filtered by type. On code 0 it rewrites rList and
     * switches between the list and the empty panel; any unhandled code shows the empty panel.
     */
    private void getRecordList() {
        OkGo.<String>get("https://api-v3.learnhub.example:8192/study/test/record/v2")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", "" + type)
                .params("page", "" + current)
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("studyTestRecord2", body.toString());
                        studyTestRecordBean registerBean = App.gson.fromJson(body, studyTestRecordBean.class);
                        int code = registerBean.getCode();
                        switch (code) {
                            case 0:
                                try {
                                    // Null or empty data still reaches the notify and visibility
                                    // steps, which then show the empty panel.
                                    List<studyTestRecordBean.DataBean> data = registerBean.getData();
                                    // Only page 1 clears first. Since current stays 1, each
                                    // successful response replaces the records.
                                    if (current == 1) {
                                        rList.clear();
                                    }
                                    if (data != null && data.size() != 0) {
                                        rList.addAll(data);
                                    }
                                    rAdapter.notifyDataSetChanged();

                                    // The visibility is chosen from rList after the merge, not
                                    // from this response alone.
                                    if (rList.size() != 0) {
                                        tv_gengduo2.setText("全部");
                                        ceshi_lv.setVisibility(View.VISIBLE);
                                        ll_null2.setVisibility(View.GONE);
                                    } else {
                                        tv_gengduo2.setText("暂无");
                                        ceshi_lv.setVisibility(View.GONE);
                                        ll_null2.setVisibility(View.VISIBLE);
                                        tv_number2.setText("暂无测试记录");
                                    }
                                } catch (Exception e) {
                                }

                                break;
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            // Any code not listed shows the empty panel but leaves rList as it
                            // was, so the record row can still open the full list.
                            default:
                                tv_gengduo2.setText("暂无");
                                ceshi_lv.setVisibility(View.GONE);
                                ll_null2.setVisibility(View.VISIBLE);
                                tv_number2.setText("暂无测试记录");
                                break;
                        }
                    }
                });
    }




    //视频历史记录
    private void getVideoHistoryList(int current) {
        // The parameter shadows the field current, so callers choose the page; every caller here
        // passes 1. Asks for 10 entries for this origin and rewrites svList on code 0.
        OkGo.<String>get("https://api-v3.learnhub.example:8192/study/video/historyList/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("origin", "" + origin)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("studyVideoHistoryList2", body.toString());
                        try {
                            studyVideoHistoryListBean listBean = App.gson.fromJson(body, studyVideoHistoryListBean.class);
                            int code = listBean.getCode();
                            switch (code) {
                                case 0:
                                    List<studyVideoHistoryListBean.DataBean> data = listBean.getData();
                                    // Cleared on every code-0 response whatever the page, so each
                                    // call replaces the strip.
                                    svList.clear();
                                    if (data != null && data.size() != 0) {
                                        svList.addAll(data);
                                    }
                                    // An empty result hides the strip and changes tv_gengduo1; a
                                    // non-empty result only shows the strip.
                                    if (svList.size() != 0) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        tv_gengduo1.setText("暂无");
                                    }
                                    vAdapter.notifyDataSetChanged();
                                    break;
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void getdelete(String examVideoId) {
        // Asks whether to delete an expired history entry. Only the positive button acts, by
        // calling getVideoHistorydelete with the given id.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        //确认
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            // examVideoId is captured by the listener, so it must stay effectively final, which it
            // does since it is never reassigned.
            @Override
            public void onClick(View contentView, CustomDialog dialog, int which) {
                getVideoHistorydelete(examVideoId);
            }
        });
        //取消
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View contentView, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    private void getVideoHistorydelete(String examVideoId) {
        // POSTs the entry id to the delete endpoint. On code 0 the history reloads so the strip
        // drops the entry; other codes show the server's message in a toast.
        OkGo.<String>post("https://api-v3.learnhub.example:8192/study/video/deleteHistory/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                // Reloads page 1, which also clears svList before refilling it.
                                getVideoHistoryList(1);
                                break;
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // Loads only when a non-empty access token is stored; without one, the panels keep
        // whatever they last showed.
        String accessToken = TotalUtil.getAccessToken(getActivity());
        if (!TextUtils.isEmpty(accessToken)) {
            // Cleared before getWrongNumber for the same append reason as in the refresh task.
            wList.clear();
            getWrongNumber();
            getRecordList();
            // Every resume starts the three loads again, so returning from any screen opened here
            // refreshes all panels.
            getVideoHistoryList(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the MobclickAgent.onResume call above so the analytics session brackets the
        // visible time.
        MobclickAgent.onPause(getActivity());
    }

    private void getpaperInfo() {
        // Loads the question tree of the paper in paperId and flattens it into datikaTreeList,
        // then opens QuestionResultActivity. Empty data makes get(0) throw inside the try, so no
        // screen opens.
        OkGo.<String>get("https://api-v3.learnhub.example:8192/paper/question/v2")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("paperId", "" + paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("paperQuestion", body.toString());
                        try {
                            paperQuestionBean paperQuestionBean = App.gson.fromJson(body, paperQuestionBean.class);
                            int code = paperQuestionBean.getCode();
                            switch (code) {
                                case 0:
                                    List<paperQuestionBean.DataBean> data = paperQuestionBean.getData();
//                                    最终集合
                                    datikaTreeList.clear();
                                    // The first element's level picks the flattening scheme for
                                    // the whole response. A level other than 1 or 2 adds nothing,
                                    // yet the result screen still opens with an empty list.
                                    int level = data.get(0).getLevel();
                                    // Level 2: each top node becomes one entry with an empty
                                    // titleStr1, and its children are flattened into that entry's
                                    // tree list.
                                    if (level == 2) {
//                            有两个等级
                                        for (int i = 0; i < data.size(); i++) {
//                                外边集合
                                            datikaTreeListBean datikater = new datikaTreeListBean();
                                            // Empty titleStr1 marks entries that have no outer
                                            // section title, unlike the level 1 scheme.
                                            datikater.setTitleStr1("");
                                            datikater.setTitleStr(data.get(i).getTitleStr());
                                            datikater.setPid(data.get(i).getPid());
                                            datikater.setLevel(data.get(i).getLevel());
                                            datikater.setTypeId(data.get(i).getTypeId());
                                            datikater.setNumber(data.get(i).getNumber());
                                            datikater.setPoint(data.get(i).getPoint());
                                            datikater.setOptionsPoint(data.get(i).getOptionsPoint());
                                            datikater.setIsSelf(data.get(i).getIsSelf());
                                            datikater.setOptionsList(data.get(i).getOptionsList());
//                                里边数据
                                            List<datikaTreeListBean.TreeListBean> datikaTreeList = new ArrayList<>();
//                                    遍历
                                            List<paperQuestionBean.DataBean.TreeListBeanX> dkTreeListBean = data.get(i).getTreeList();
                                            // A child list that is null throws here and stops the
                                            // whole build through the catch.
                                            for (int j = 0; j < dkTreeListBean.size(); j++) {
                                                paperQuestionBean.DataBean.TreeListBeanX treeListBeanX = dkTreeListBean.get(j);

                                                int level2 = treeListBeanX.getLevel();
                                                int isSelf = treeListBeanX.getIsSelf();

                                                // A child with level 3 and isSelf 0 is replaced by
                                                // its own children; for example, such a child with
                                                // four sub-items adds four entries instead of one.
                                                if (level2 == 3 && isSelf == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList = treeListBeanX.getTreeList();
                                                    for (int k = 0; k < treeList.size(); k++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean treeListBean = treeList.get(k);
                                                        datikaTreeListBean.TreeListBean tlion = new datikaTreeListBean.TreeListBean();
                                                        tlion.setTitleStr(treeListBean.getTitleStr());
                                                        tlion.setPid(treeListBean.getPid());
                                                        tlion.setLevel(treeListBean.getLevel());
                                                        tlion.setTypeId(treeListBean.getTypeId());
                                                        tlion.setNumber(treeListBean.getNumber());
                                                        tlion.setPoint(treeListBean.getPoint());
                                                        tlion.setOptionsPoint(treeListBean.getOptionsPoint());
                                                        tlion.setIsSelf(treeListBean.getIsSelf());
                                                        tlion.setOptionsList(treeListBean.getOptionsList());

                                                        datikaTreeList.add(tlion);
                                                    }
                                                } else {
                                                    // Any other child is copied as a single entry with
                                                    // the same nine fields.
                                                    datikaTreeListBean.TreeListBean tln = new datikaTreeListBean.TreeListBean();
                                                    tln.setTitleStr(treeListBeanX.getTitleStr());
                                                    tln.setPid(treeListBeanX.getPid());
                                                    tln.setLevel(treeListBeanX.getLevel());
                                                    tln.setTypeId(treeListBeanX.getTypeId());
                                                    tln.setNumber(treeListBeanX.getNumber());
                                                    tln.setPoint(treeListBeanX.getPoint());
                                                    tln.setOptionsPoint(treeListBeanX.getOptionsPoint());
                                                    tln.setIsSelf(treeListBeanX.getIsSelf());
                                                    tln.setOptionsList(treeListBeanX.getOptionsList());
                                                    datikaTreeList.add(tln);
                                                }
                                            }
                                            // The local list shadows the field, so it holds only
                                            // this node's flattened children.
                                            datikater.setTreeList(datikaTreeList);
                                            // The qualified name reaches the field past the local
                                            // of the same name.
                                            StudyCiviliFragment.this.datikaTreeList.add(datikater);
                                        }

                                    } else if (level == 1) {
//                                有三个等级
                                        for (int i = 0; i < data.size(); i++) {
//                                外边集合
                                            String titleStr = data.get(i).getTitleStr();
                                            // Level 1: this local list is the section's children.
                                            // Each child becomes one entry carrying the section
                                            // title in titleStr1 and its own title in titleStr.
                                            List<paperQuestionBean.DataBean.TreeListBeanX> datikaTreeList = data.get(i).getTreeList();
//                                遍历
                                            for (int j = 0; j < datikaTreeList.size(); j++) {
                                                // For example, a section "A" with children "B" and
                                                // "C" yields two entries, (A, B) and (A, C).
                                                paperQuestionBean.DataBean.TreeListBeanX treeListBeanX = datikaTreeList.get(j);
                                                String titleStr1 = treeListBeanX.getTitleStr();
//                                    里边数据
                                                datikaTreeListBean datikater = new datikaTreeListBean();
                                                // The ""+ prefix turns a null title into the text
                                                // "null" rather than leaving it null.
                                                datikater.setTitleStr1("" + titleStr);
                                                datikater.setTitleStr("" + titleStr1);
                                                datikater.setPid(treeListBeanX.getPid());
                                                datikater.setLevel(treeListBeanX.getLevel());
                                                datikater.setTypeId(treeListBeanX.getTypeId());
                                                datikater.setNumber(treeListBeanX.getNumber());
                                                datikater.setPoint(treeListBeanX.getPoint());
                                                datikater.setOptionsPoint(treeListBeanX.getOptionsPoint());
                                                datikater.setIsSelf(treeListBeanX.getIsSelf());
                                                datikater.setOptionsList(treeListBeanX.getOptionsList());
//                                    遍历
                                                List<datikaTreeListBean.TreeListBean> treeListBeanList = new ArrayList<>();
                                                // Same object as treeListBeanX; its children are
                                                // flattened with the same level 3, isSelf 0 rule as
                                                // the level 2 scheme.
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList = datikaTreeList.get(j).getTreeList();

                                                for (int k = 0; k < treeList.size(); k++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean treeListBean = treeList.get(k);

                                                    int level2 = treeListBean.getLevel();
                                                    int isSelf = treeListBean.getIsSelf();

                                                    // A level 3 grandchild with isSelf 0 is replaced by
                                                    // its own children; any other grandchild is copied
                                                    // as one entry.
                                                    if (level2 == 3 && isSelf == 0) {
                                                        List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeList1 = treeListBean.getTreeList();
                                                        for (int l = 0; l < treeList1.size(); l++) {
                                                            paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX treeListBeanXX = treeList1.get(l);
                                                            datikaTreeListBean.TreeListBean treeListBean1 = new datikaTreeListBean.TreeListBean();
                                                            treeListBean1.setTitleStr(treeListBeanXX.getTitleStr());
                                                            treeListBean1.setPid(treeListBeanXX.getPid());
                                                            treeListBean1.setLevel(treeListBeanXX.getLevel());
                                                            treeListBean1.setTypeId(treeListBeanXX.getTypeId());
                                                            treeListBean1.setNumber(treeListBeanXX.getNumber());
                                                            treeListBean1.setPoint(treeListBeanXX.getPoint());
                                                            treeListBean1.setOptionsPoint(treeListBeanXX.getOptionsPoint());
                                                            treeListBean1.setIsSelf(treeListBeanXX.getIsSelf());
                                                            treeListBean1.setOptionsList(treeListBeanXX.getOptionsList());

                                                            treeListBeanList.add(treeListBean1);
                                                        }
                                                    } else {
                                                        datikaTreeListBean.TreeListBean tln = new datikaTreeListBean.TreeListBean();
                                                        tln.setTitleStr(treeListBean.getTitleStr());
                                                        tln.setPid(treeListBean.getPid());
                                                        tln.setLevel(treeListBean.getLevel());
                                                        tln.setTypeId(treeListBean.getTypeId());
                                                        tln.setNumber(treeListBean.getNumber());
                                                        tln.setPoint(treeListBean.getPoint());
                                                        tln.setOptionsPoint(treeListBean.getOptionsPoint());
                                                        tln.setIsSelf(treeListBean.getIsSelf());
                                                        tln.setOptionsList(treeListBean.getOptionsList());

                                                        treeListBeanList.add(tln);
                                                    }
                                                }
                                                // The flattened grandchildren become this entry's
                                                // tree list before it is added to the field list.
                                                datikater.setTreeList(treeListBeanList);
                                                StudyCiviliFragment.this.datikaTreeList.add(datikater);
                                            }
                                        }
                                    }
                                    // Reached only on code 0, after either scheme or neither.
                                    // recordType "1" and the recordId field go with the list.
                                    intent = new Intent(context, QuestionResultActivity.class);
                                    intent.putExtra("recordType", "1");
                                    intent.putExtra("recordId", "" + recordId);
                                    // The locals are out of scope here, so this name refers to the
                                    // field built above.
                                    intent.putExtra("streeList", datikaTreeList);
                                    startActivity(intent);
                                    break;
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    // Other codes show the server message; the previous tree list
                                    // stays cleared only if code 0 had run.
                                    ToastUtils.getInstance(context).show(paperQuestionBean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
