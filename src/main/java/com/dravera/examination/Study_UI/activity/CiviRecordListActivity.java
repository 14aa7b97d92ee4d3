/*
 * Shows a paged list of study test records loaded from a server. The list reloads on a pull-down
 * and grows when scrolled to the bottom, and a tapped record opens one of three screens chosen by
 * its status. init wires the toolbar, adapter and listeners and posts the first load of page 1.
 * getBooklist fills bList, the same list the adapter renders. A tap stores the record's ids in
 * fields, which getpaperInfo reads when that paper's questions arrive and are flattened into
 * datikaTreeList for the result screen; responses with a nonzero code go to GetUserApi.setCode.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperEvaluatingActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperQuestionActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionResultActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.adapter.RecordListAdapter2;
import com.dravera.examination.Study_UI.bean.studyTestRecordBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotated view fields are filled by CiviRecordListActivity_ViewBinding and cleared again by
 * its unbind.
 */
public class CiviRecordListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    private RecordListAdapter2 bAdapter;
    /**
     * Flattened question tree built by getpaperInfo; it is cleared at the start of each build and
     * then passed to QuestionResultActivity.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    /**
     * The adapter is given this exact list, so it is changed in place with clear and addAll and
     * never replaced.
     */
    private List<studyTestRecordBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * True only from a pull gesture until its delayed reload runs; while it is set, the touch
     * listener swallows list touches.
     */
    private boolean mIsRefreshing;
    /**
     * Next page to request, counted from 1; a refresh resets it to 1 and the bottom-scroll
     * listener increments it.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Ids of the most recently tapped record. recordId is read again inside getpaperInfo's
     * callback, so it holds whichever tap came last when the response arrives.
     */
    private String recordId, paperId;
    /**
     * Filter sent as the type query parameter; init overwrites it from the launching intent.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_testrecord_list;
    }

    @Override
    protected void init() {
        // start() launches without this extra, in which case getStringExtra gives null and the
        // request later sends the text null as type.
        type = getIntent().getStringExtra("type");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Hides the built-in title so the custom toolbar_title view shows the screen name; the
            // up arrow is handled by the navigation listener below.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("测试记录");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs after init returns and the views are attached. The request is
        // asynchronous, so the spinner is cleared right after it is sent, not when the page
        // arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The Runnable posted above runs on a later main-thread pass, so bAdapter is already set
        // when onSuccess calls notifyDataSetChanged.
        bAdapter = new RecordListAdapter2(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list neither scrolls nor delivers taps
                // while a pull refresh waits for its reload.
                return mIsRefreshing ? true : false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // Raised at once so touches stay blocked for the whole one-second wait before the
                // reload.
                mIsRefreshing = true;
                // The reload runs 1000 ms after the pull. The isRefreshing check skips it if the
                // spinner was stopped in the meantime, and the null check covers views already
                // cleared by unbind.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 10 rows loaded, totalItemCount is 10, so stopping idle with row 9
                // visible asks for the next page.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int child = recyclerView.getChildCount();
                // With no rows, findLastVisibleItemPosition returns NO_POSITION (-1), which equals
                // 0 - 1, so only the child > 0 test keeps an empty list from requesting more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && child > 0) {
                    //加载更多
                    page++;
                    // Each idle stop on the last row advances page once more, whether or not the
                    // previous page added rows.
                    getBooklist(page);
                }
            }
        });


    }

    /**
     * These three callbacks are left empty, so the screen does nothing on network changes or token
     * refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Acts only when TotalUtil.isClickAllowed returns true and the tapped view is ll_tit, then
     * branches on the record's lastStatus.
     */
    private RecordListAdapter2.OnItemClickListener mhItemClickListener = new RecordListAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (TotalUtil.isClickAllowed()) {
                if (view.getId() == R.id.ll_tit) {
                    try {
                        recordId = bList.get(position).getRecordId();
                        paperId = bList.get(position).getPaperId();
                        // The ids are stored through TotalUtil before any screen opens, and are
                        // also kept in the fields that getpaperInfo reads later.
                        TotalUtil.setpaperId(context, "" + paperId);
                        TotalUtil.setrecordId(context, "" + recordId);
                        int lastStatus = bList.get(position).getLastStatus();
                        if (lastStatus == 1) {
                            // lastNumber arrives as text and is shifted down by one, so "5" gives
                            // pagesize "4". Text that is not a number throws
                            // NumberFormatException; the catch prints it, no screen opens and the
                            // log call is skipped.
                            int pg = Integer.parseInt(bList.get(position).getLastNumber()) - 1;
                            intent = new Intent(context, CiviPaperQuestionActivity.class);
                            intent.putExtra("paperId", "" + paperId);
                            intent.putExtra("pagesize", "" + pg);
                            startActivity(intent);
                        } else if (lastStatus == 2) {
                            intent = new Intent(context, CiviPaperEvaluatingActivity2.class);
                            intent.putExtra("recordId", "" + recordId);
                            intent.putExtra("paperId", "" + paperId);
                            startActivity(intent);
                        } else if (lastStatus == 3) {
                            getpaperInfo();
                        }
                        BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "exam_record", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    // 获取测试记录列表
    private void getBooklist(int page) {
        // Requests one page of up to 10 records with the shared token, sign, source and timeStamp
        // headers. Inside the callback, page means this method's parameter, not the field, so each
        // response is judged by the page it asked for.
        OkGo.<String>get("https://api-service.exam-app.example:8101/study/test/record/v2")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", "" + type)
                .params("page", "" + page)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("studyTestRecord3", json.toString());
                        try {
                            // Any parse failure, or any exception while applying the result, lands
                            // in the empty catch, so the list and views stay as they were.
                            studyTestRecordBean bean = App.gson.fromJson(json, studyTestRecordBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<studyTestRecordBean.DataBean> data = bean.getData();
                                // Page 1 replaces the rows and later pages append. A null or empty
                                // data list leaves bList unchanged, so an empty later page keeps
                                // the earlier rows.
                                if (page == 1) {
                                    bList.clear();
                                }
                                if (data == null || data.size() == 0) {
                                } else {
                                    bList.addAll(data);
                                }
                                bAdapter.notifyDataSetChanged();
                                // The empty view replaces the list only when no rows remain at
                                // all, for example when page 1 returns nothing.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //code非零错误信息处理
                                GetUserApi.setCode(context, code, bean.getMsg(), "/study/test/record/v2");
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    // 获取试卷信息
    private void getpaperInfo() {
        // Fetches the question tree for the stored paperId, flattens it into entries that each
        // hold a list of leaf questions, and then opens the result screen for recordId.
        OkGo.<String>get("https://api-service.exam-app.example:8101/testExam/question")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", "" + paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion", json.toString());
                        try {
                            // A null data or treeList, or any parse error, throws into the empty
                            // catch, so no screen opens and nothing is reported.
                            paperQuestionBean bean = App.gson.fromJson(json, paperQuestionBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> allList = bean.getData();
                                List<paperQuestionBean.DataBean> data = allList;
                                datikaTreeList.clear();
                                // The first item's level decides the shape of the whole response.
                                // An empty data list throws at get(0). A level other than 1 or 2
                                // leaves datikaTreeList empty, and the result screen still opens
                                // with it.
                                int level = data.get(0).getLevel();
                                if (level == 2) {
                                    // Level-2 shape: each top item becomes one entry with an empty
                                    // titleStr1 and its own title, scores and options.
                                    for (int a = 0; a < data.size(); a++) {
                                        datikaTreeListBean bean2 = new datikaTreeListBean();
                                        bean2.setTitleStr1("");
                                        bean2.setTitleStr(data.get(a).getTitleStr());
                                        bean2.setPid(data.get(a).getPid());
                                        bean2.setLevel(data.get(a).getLevel());
                                        bean2.setTypeId(data.get(a).getTypeId());
                                        bean2.setNumber(data.get(a).getNumber());
                                        bean2.setPoint(data.get(a).getPoint());
                                        bean2.setOptionsPoint(data.get(a).getOptionsPoint());
                                        bean2.setIsSelf(data.get(a).getIsSelf());
                                        bean2.setOptionsList(data.get(a).getOptionsList());
                                        List<datikaTreeListBean.TreeListBean> datikalist = new ArrayList<>();// 存数据
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = data.get(a).getTreeList();
                                        for (int t = 0; t < treeList.size(); t++) {
                                            paperQuestionBean.DataBean.TreeListBeanX listBeanX = treeList.get(t);
                                            int level1 = listBeanX.getLevel();
                                            int isSelf = listBeanX.getIsSelf();
                                            // A level-3 child with isSelf 0 is not kept itself;
                                            // its children are lifted into the entry's list in its
                                            // place. Any other child is copied as one leaf.
                                            // Example: children A (level 3, isSelf 0, holding a1
                                            // and a2) and B give the list a1, a2, B.
                                            if (level1 == 3 && isSelf == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeListB = listBeanX.getTreeList();
                                                for (int f = 0; f < treeListB.size(); f++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean TreeListBean = treeListB.get(f);
                                                    datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                    bean3.setTitleStr(TreeListBean.getTitleStr());
                                                    bean3.setPid(TreeListBean.getPid());
                                                    bean3.setLevel(TreeListBean.getLevel());
                                                    bean3.setTypeId(TreeListBean.getTypeId());
                                                    bean3.setNumber(TreeListBean.getNumber());
                                                    bean3.setPoint(TreeListBean.getPoint());
                                                    bean3.setOptionsPoint(TreeListBean.getOptionsPoint());
                                                    bean3.setIsSelf(TreeListBean.getIsSelf());
                                                    bean3.setOptionsList(TreeListBean.getOptionsList());
                                                    datikalist.add(bean3);
                                                }
                                            } else {
                                                datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                bean3.setTitleStr(listBeanX.getTitleStr());
                                                bean3.setPid(listBeanX.getPid());
                                                bean3.setLevel(listBeanX.getLevel());
                                                bean3.setTypeId(listBeanX.getTypeId());
                                                bean3.setNumber(listBeanX.getNumber());
                                                bean3.setPoint(listBeanX.getPoint());
                                                bean3.setOptionsPoint(listBeanX.getOptionsPoint());
                                                bean3.setIsSelf(listBeanX.getIsSelf());
                                                bean3.setOptionsList(listBeanX.getOptionsList());
                                                datikalist.add(bean3);
                                            }
                                        }
                                        bean2.setTreeList(datikalist);
                                        datikaTreeList.add(bean2);
                                    }
                                } else if (level == 1) {
                                    // Level-1 shape sits one level deeper: top items act only as
                                    // section titles, and each of their children becomes an entry.
                                    for (int a = 0; a < data.size(); a++) {
                                        String titleStr = data.get(a).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeListX = data.get(a).getTreeList();
                                        for (int x = 0; x < treeListX.size(); x++) {
                                            paperQuestionBean.DataBean.TreeListBeanX listBeanX = treeListX.get(x);
                                            String titleStr1 = listBeanX.getTitleStr();
                                            datikaTreeListBean bean2 = new datikaTreeListBean();
                                            // The section title goes into titleStr1 and the
                                            // child's own title into titleStr; concatenating with
                                            // "" turns a null title into the text null.
                                            bean2.setTitleStr1("" + titleStr);
                                            bean2.setTitleStr("" + titleStr1);
                                            bean2.setPid(listBeanX.getPid());
                                            bean2.setLevel(listBeanX.getLevel());
                                            bean2.setTypeId(listBeanX.getTypeId());
                                            bean2.setNumber(listBeanX.getNumber());
                                            bean2.setPoint(listBeanX.getPoint());
                                            bean2.setOptionsPoint(listBeanX.getOptionsPoint());
                                            bean2.setIsSelf(listBeanX.getIsSelf());
                                            bean2.setOptionsList(listBeanX.getOptionsList());
                                            List<datikaTreeListBean.TreeListBean> datikalist = new ArrayList<>();// 存数据
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeList = treeListX.get(x).getTreeList();
                                            for (int t = 0; t < treeList.size(); t++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean listBeanB = treeList.get(t);
                                                int level1 = listBeanB.getLevel();
                                                int isSelf = listBeanB.getIsSelf();
                                                // Same lifting rule as in the level-2 branch,
                                                // applied one level further down.
                                                if (level1 == 3 && isSelf == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeListBXX = listBeanB.getTreeList();
                                                    for (int b = 0; b < treeListBXX.size(); b++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX XXBean = treeListBXX.get(b);
                                                        datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                        bean3.setTitleStr(XXBean.getTitleStr());
                                                        bean3.setPid(XXBean.getPid());
                                                        bean3.setLevel(XXBean.getLevel());
                                                        bean3.setTypeId(XXBean.getTypeId());
                                                        bean3.setNumber(XXBean.getNumber());
                                                        bean3.setPoint(XXBean.getPoint());
                                                        bean3.setOptionsPoint(XXBean.getOptionsPoint());
                                                        bean3.setIsSelf(XXBean.getIsSelf());
                                                        bean3.setOptionsList(XXBean.getOptionsList());
                                                        datikalist.add(bean3);
                                                    }
                                                } else {
                                                    datikaTreeListBean.TreeListBean bean3 = new datikaTreeListBean.TreeListBean();
                                                    bean3.setTitleStr(listBeanB.getTitleStr());
                                                    bean3.setPid(listBeanB.getPid());
                                                    bean3.setLevel(listBeanB.getLevel());
                                                    bean3.setTypeId(listBeanB.getTypeId());
                                                    bean3.setNumber(listBeanB.getNumber());
                                                    bean3.setPoint(listBeanB.getPoint());
                                                    bean3.setOptionsPoint(listBeanB.getOptionsPoint());
                                                    bean3.setIsSelf(listBeanB.getIsSelf());
                                                    bean3.setOptionsList(listBeanB.getOptionsList());
                                                    datikalist.add(bean3);
                                                }
                                            }
                                            bean2.setTreeList(datikalist);
                                            datikaTreeList.add(bean2);
                                        }
                                    }
                                }
                                intent = new Intent(context, QuestionResultActivity.class);
                                // recordType is fixed at "1" here, and recordId comes from the
                                // field set by the latest tap.
                                intent.putExtra("recordType", "1");
                                intent.putExtra("recordId", "" + recordId);
                                intent.putExtra("streeList", datikaTreeList);
                                startActivity(intent);
                            } else {
                                //code非零错误信息处理
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testExam/question");
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    /**
     * Launches with no extras, so init reads a null type.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviRecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume and pause reports to the analytics agent are paired, marking when this screen
        // becomes visible and when it stops.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
