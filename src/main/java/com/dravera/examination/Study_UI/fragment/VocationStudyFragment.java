/*
 * Shows the signed-in user's study history in two lists: a horizontal strip of courses fetched
 * from /userCourse/list and a vertical exam list fetched from /userCourse/examList. Each list is
 * held in a field that its adapter renders. onResume (when an access token exists) and the
 * swipe-to-refresh both reset the page to 1 and send both requests. Each response rebuilds its
 * list in place, notifies the adapter and switches between the filled and empty views. Tap
 * handlers read the same lists to decide whether to open a detail or list screen or show a toast.
 * The response callbacks call vAdapter and rAdapter, so initData must create those adapters before
 * a response arrives.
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
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.SkillPaperInfoActivity;
import com.dravera.examination.Study_UI.activity.StudyCourseVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VocationKaoshiListActivity;
import com.dravera.examination.Study_UI.activity.VocationStudyListActivity;
import com.dravera.examination.Study_UI.adapter.StudyVocationListAdapter;
import com.dravera.examination.Study_UI.adapter.VocationKaoshiListAdapter;
import com.dravera.examination.Study_UI.bean.studyCourseBuyListBean;
import com.dravera.examination.Study_UI.bean.studyCourseExamListBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 就业创业课程
 */
public class VocationStudyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_gengduo1)
    TextView tv_gengduo1;
    @BindView(R.id.tv_gengduo2)
    TextView tv_gengduo2;
    @BindView(R.id.rl_zuijin)
    LinearLayout rl_zuijin;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_kaoshi)
    LinearLayout rl_kaoshi;
    @BindView(R.id.kaoshi_lv)
    NoScrollListview kaoshi_lv;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;   //下拉刷新
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Shared by every tap handler below; each handler assigns a new Intent here before starting
     * it, so no extras carry over between taps.
     */
    private Intent intent;
    /**
     * Every caller in this class sets this to 1 before requesting, so only the first page is ever
     * fetched, and each successful response replaces its list instead of appending to it.
     */
    private int current = 1;
    /**
     * The same list object is handed to vAdapter. It is only changed in place with clear and
     * addAll, so the adapter keeps seeing the current data after notifyDataSetChanged.
     */
    private List<studyCourseBuyListBean.DataBean> svList = new ArrayList<>();
    /**
     * Handed to rAdapter in the same way as svList, and read by position in the exam tap handler
     * and in onClick.
     */
    private List<studyCourseExamListBean.DataBean> rList = new ArrayList<>();
    private StudyVocationListAdapter vAdapter;  //就业课程adapter
    private VocationKaoshiListAdapter rAdapter;    //考试adapter

    public static VocationStudyFragment newInstance() {
        return new VocationStudyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_vocation;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        rl_zuijin.setOnClickListener(this);
        rl_kaoshi.setOnClickListener(this);

        //就业课程列表集合
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        vAdapter=new StudyVocationListAdapter(getActivity(),"",svList);
        mRecyclerView.setAdapter(vAdapter);
        // Course taps go to mhItemClickListener, which is declared below and reads svList by the
        // tapped position.
        vAdapter.setOnItemClickListener(mhItemClickListener);

        //考试列表集合
        rAdapter = new VocationKaoshiListAdapter(getActivity(), rList);
        kaoshi_lv.setAdapter(rAdapter);
        kaoshi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //试卷详情
                try{
                    // The tap goes ahead only when TotalUtil.isClickAllowed() returns true; otherwise
                    // it is dropped.
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    // The exam opens only when getCanExam() is 1 and getStatus() is 1. For
                    // example, canExam=1 with status=0 does nothing and shows no toast. Any
                    // canExam other than 1 shows the toast.
                    if (rList.get(position).getCanExam() == 1) {
                        if (rList.get(position).getStatus() == 1) {
                            intent = new Intent(context, SkillPaperInfoActivity.class);
                            // Ids and the pass mark are turned into strings by concatenation, so
                            // the next screen receives them as String extras.
                            intent.putExtra("examPaperId", "" + rList.get(position).getPaperId());
                            intent.putExtra("examPassPoint", "" + rList.get(position).getExamPassPoint());
                            intent.putExtra("courseId", "" + rList.get(position).getCourseId());
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.getInstance(context).show("课程已下架", 3000);
                    }
                }catch (Exception e){
                    // Any exception is only printed, so the tap has no effect. One example is an
                    // index past the end of rList after a refresh shrank it.
                    e.printStackTrace();
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows at once, and the requests start 1000 ms later.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed run checks again because the bound view may have been
                        // cleared, or refreshing stopped, during the 1000 ms wait.
                        if (mSwipeRefreshLayout!=null&&mSwipeRefreshLayout.isRefreshing()){
                            current=1;
                            //获取课程列表信息
                            getVideoHistoryList(current);
                            //考试历史记录
                            getRecordList(current);

                            // The spinner stops right after the requests are sent, not when their
                            // responses arrive.
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);

            }
        });

        //统计就业创业首页
        BaseAcitivity.postXyAppLog(context, "home", "study", "skill", "home","");
    }

    //就业课程
    private StudyVocationListAdapter.OnItemClickListener mhItemClickListener=new StudyVocationListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            //学习记录
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Only taps on the ll_tit view do anything. Taps on other child views of the item are
            // ignored.
            switch (v.getId()) {
                case R.id.ll_tit://查看课程详情
                    try{
                        String status = svList.get(position).getIsShow();
                        // A null isShow counts as visible. "1" opens the course and "0" shows the
                        // toast. Any other value does nothing.
                        if (status == null || status.equals("1")) {
                            intent = new Intent(context, StudyCourseVideoDetailActivity.class);
                            intent.putExtra("courseId", svList.get(position).getCourseId() + "");//课程id
                            intent.putExtra("from", "learn_third_history");
                            intent.putExtra("origin", "skill");
                            // The detail screen opens at directory "0", with fixed origin markers.
                            intent.putExtra("directoryId", "0");
                            startActivity(intent);
                        } else if (status.equals("0")) {
                            ToastUtils.getInstance(context).show("该课程已下架", 3000);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zuijin://查看就业创业学习记录
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The full record screen opens only if the last course response left svList
                // non-empty. Otherwise, including before any response, a toast is shown. Only this
                // branch logs an analytics event.
                if (svList.size()!=0) {
                    intent = new Intent(context, VocationStudyListActivity.class);
                    intent.putExtra("from","learn");
                    context.startActivity(intent);
                    //统计就业创业学习记录
                    BaseAcitivity.postXyAppLog(context, "home", "study", "skill", "video_history","");
                }else {
                    ToastUtils.getInstance(context).show("暂无学习记录",3000);
                }
                break;
            case R.id.rl_kaoshi://查看考试记录
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Same gate as above, but based on rList. No analytics event is logged here.
                if(rList.size()!=0){
                    intent = new Intent(context, VocationKaoshiListActivity.class);
                    intent.putExtra("from","learn");
                    intent.putExtra("to","learn_paper_record");
                    context.startActivity(intent);
                }else {
                    ToastUtils.getInstance(context).show("暂无考试记录",3000);
                }

                break;
            default:
                break;
        }
    }

    //考试历史记录
    private void getRecordList(final int current) {
        // Each call builds a fresh sign and timestamp header together with the stored token, and
        // asks for page `current` with 3 items per page.
        OkGo.<String>get("https://api-service.app.example:8101/userCourse/examList")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", "" + current, new boolean[0])
                .params("size", "3", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                        String json = response.body();
                        Log.e("studyCourseExamList", current + "--" + json.toString());
                        studyCourseExamListBean bean = App.gson.fromJson(json, studyCourseExamListBean.class);
                        int code = bean.getCode();
                        if (code == 0) {
                            try {
                                List<studyCourseExamListBean.DataBean> result = bean.getData();
                                // The list is cleared only on page 1 and only when the code is 0.
                                // A non-zero code or a parse failure leaves the old rows and views
                                // as they were.
                                if (current == 1)
                                    rList.clear();
                                if (result != null && result.size() != 0) {
                                    rList.addAll(result);
                                }
                                rAdapter.notifyDataSetChanged();
                                // An empty result after clearing shows ll_null2 and hides the
                                // list. Any rows switch the views back.
                                if (rList.size()!=0){
                                    tv_gengduo2.setText("全部");
                                    kaoshi_lv.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                }else {
                                    tv_gengduo2.setText("暂无");
                                    kaoshi_lv.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            // Non-zero codes are passed to GetUserApi together with the endpoint
                            // path. This class does not read the message.
                            GetUserApi.setCode(context, code, bean.getMsg(), "/userCourse/examList");
                        }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //学习历史记录
    private void getVideoHistoryList(final int current) {
        // Same signed headers as getRecordList, but asks for 10 items per page.
        OkGo.<String>get("https://api-service.app.example:8101/userCourse/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", "" + current, new boolean[0])
                .params("size", "10", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("studyCourseBuyList", json.toString());
                        try {
                            studyCourseBuyListBean bean = App.gson.fromJson(json, studyCourseBuyListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<studyCourseBuyListBean.DataBean> result = bean.getData();
                                // Same rule as the exam list: the list is cleared only on page 1
                                // and only when the code is 0, and results are appended only if
                                // non-empty.
                                if (current == 1)
                                    svList.clear();
                                if (result != null && result.size() != 0) {
                                    svList.addAll(result);
                                }
                                vAdapter.notifyDataSetChanged();
                                // With no courses, the horizontal strip is hidden and the header
                                // reads "暂无". Unlike the exam section, there is no separate empty
                                // view here.
                                if (svList.size() != 0) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    tv_gengduo1.setText("更多");
                                } else {
                                    mRecyclerView.setVisibility(View.GONE);
                                    tv_gengduo1.setText("暂无");
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userCourse/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume call is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(getActivity());
        // Without a token nothing is requested, and the lists keep whatever they held before.
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
            current=1;
            getVideoHistoryList(current);
            getRecordList(current);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
