/*
 * Builds an answer card for one exam paper and lets the user submit the paper. The activity reads
 * its ids, an answer marker and the submit body from the launching intent, attaches datikaTreeList
 * to a DatikaAdapter1 in a vertical list, and then fetches the paper's questions. The response
 * callback clears and refills that same list and tells the adapter to redraw. Tapping the visible
 * submit button sends loginString as the request body. On success it opens the result page with
 * the card list and closes both the paper screen and this one.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.DatikaAdapter1;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinalSubmitBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperQuestionBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 答题卡：展示试卷题目列表，并可提交试卷
 */
public class QuestionDatikaListActivity1 extends BaseAcitivity implements View.OnClickListener {

    /**
     * These bound views are set by QuestionDatikaListActivity1_ViewBinding, so they stay
     * non-private for ButterKnife to assign them.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_tijiao1)
    TextView tv_tijiao1;
    @BindView(R.id.tv_tijiao2)
    TextView tv_tijiao2;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    /**
     * This activity itself, used as the context for toasts, request headers and intents.
     */
    private Context context = this;
    private Intent intent;
    private String recordId;
    private String paperId;
    /**
     * Marker string from the launcher; it is passed to the adapter, and the value "0" blocks
     * submitting.
     */
    private String arraylist;
    private String point;
    /**
     * Request body for the submit call, sent unchanged.
     */
    private String loginString;
    /**
     * Handed to the adapter once in init; later it is only cleared and refilled, so the adapter
     * keeps seeing the current rows.
     */
    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    private DatikaAdapter1 bAdapter;

    /**
     * Starts this activity with an intent that carries no extras, so each getStringExtra call in
     * init gets null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionDatikaListActivity1.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // recordId only travels on to the result page, paperId goes into the question query, and
        // loginString becomes the submit body.
        recordId = getIntent().getStringExtra("recordId");
        paperId = getIntent().getStringExtra("paperId");
        arraylist = getIntent().getStringExtra("arraylist");
        loginString = getIntent().getStringExtra("loginString");
        point = getIntent().getStringExtra("point");

        // Only tv_tijiao1 is shown, though both buttons get the click listener below.
        tv_tijiao1.setVisibility(View.VISIBLE);
        tv_tijiao2.setVisibility(View.GONE);

        // Hides the default action-bar title so tvToolBarTitle carries the heading, and shows an
        // up arrow.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("答题卡");

        tv_tijiao1.setOnClickListener(this);
        tv_tijiao2.setOnClickListener(this);

        // The up arrow behaves exactly like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter is attached while the list is still empty, and rows appear once the request
        // callback fills the list.
        bAdapter = new DatikaAdapter1(this, datikaTreeList, arraylist);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);

        // Fetched last, after the adapter is attached, so the callback's notifyDataSetChanged
        // reaches an adapter the list is using.
        getpaperInfo();

    }


    /**
     * 获取试卷题目，并整理成答题卡列表
     */
    private void getpaperInfo() {

        // GET request with an access token, a signature, a fixed source value and a timestamp as
        // headers; prefixing paperId with "" sends a null id as the text null.
        OkGo.<String>get("https://api-service.example:8101/testExam/question")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("paperId", "" + paperId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperQuestion1", json.toString());
                        try {
                            // Any exception from parsing or reshaping is caught below and ignored,
                            // which leaves the card list as it was.
                            paperQuestionBean bean = App.gson.fromJson(json, paperQuestionBean.class);
                            int code = bean.getCode();
                            // Code 0 means success; every other code goes to GetUserApi.setCode.
                            if (code == 0) {
                                List<paperQuestionBean.DataBean> streeList = bean.getData();
                                // The level of the first section decides the shape for the whole
                                // list. With an empty data list, get(0) throws before clear runs,
                                // so the previous rows stay.
                                int level = streeList.get(0).getLevel();

                                // Clearing first keeps a repeated load from adding duplicate rows.
                                datikaTreeList.clear();
                                // Level 2 means each top entry becomes one card row and its
                                // children become that row's tree list; for example 3 top entries
                                // give 3 rows.
                                if (level == 2) {
                                    for (int i = 0; i < streeList.size(); i++) {
                                        datikaTreeListBean bean1 = new datikaTreeListBean();
                                        // This shape has no group heading, so the heading text is
                                        // left empty.
                                        bean1.setTitleStr1("");

                                        bean1.setTitleStr(streeList.get(i).getTitleStr());
                                        bean1.setPid(streeList.get(i).getPid());
                                        bean1.setLevel(streeList.get(i).getLevel());
                                        bean1.setTypeId(streeList.get(i).getTypeId());
                                        bean1.setNumber(streeList.get(i).getNumber());
                                        bean1.setPoint(streeList.get(i).getPoint());
                                        bean1.setOptionsPoint(streeList.get(i).getOptionsPoint());
                                        bean1.setIsSelf(streeList.get(i).getIsSelf());
                                        bean1.setOptionsList(streeList.get(i).getOptionsList());

                                        List<datikaTreeListBean.TreeListBean> treeListBeans = new ArrayList<>();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = streeList.get(i).getTreeList();
                                        for (int i1 = 0; i1 < treeList.size(); i1++) {
                                            paperQuestionBean.DataBean.TreeListBeanX treeListBeanX = treeList.get(i1);
                                            int level1 = treeListBeanX.getLevel();
                                            int isSelf = treeListBeanX.getIsSelf();

                                            // A level-3 child with isSelf 0 is replaced by its own
                                            // children; for example children [X(level 3, isSelf 0,
                                            // with y1 and y2), Z] yield the tree list [y1, y2, Z].
                                            if (level1 == 3 && isSelf == 0) {
                                                List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeListXXX = treeListBeanX.getTreeList();
                                                for (int i2 = 0; i2 < treeListXXX.size(); i2++) {
                                                    paperQuestionBean.DataBean.TreeListBeanX.TreeListBean treeListBean = treeListXXX.get(i2);

                                                    datikaTreeListBean.TreeListBean treeListBean1 = new datikaTreeListBean.TreeListBean();
                                                    treeListBean1.setTitleStr(treeListBean.getTitleStr());
                                                    treeListBean1.setPid(treeListBean.getPid());

                                                    treeListBean1.setLevel(treeListBean.getLevel());
                                                    treeListBean1.setTypeId(treeListBean.getTypeId());
                                                    treeListBean1.setNumber(treeListBean.getNumber());

                                                    treeListBean1.setPoint(treeListBean.getPoint());
                                                    treeListBean1.setOptionsPoint(treeListBean.getOptionsPoint());
                                                    treeListBean1.setIsSelf(treeListBean.getIsSelf());
                                                    treeListBean1.setOptionsList(treeListBean.getOptionsList());
                                                    treeListBeans.add(treeListBean1);
                                                }
                                            } else {
                                                // Any other child is copied as it is, as one entry.
                                                datikaTreeListBean.TreeListBean treeListBean1 = new datikaTreeListBean.TreeListBean();
                                                treeListBean1.setTitleStr(treeListBeanX.getTitleStr());
                                                treeListBean1.setPid(treeListBeanX.getPid());

                                                treeListBean1.setLevel(treeListBeanX.getLevel());
                                                treeListBean1.setTypeId(treeListBeanX.getTypeId());
                                                treeListBean1.setNumber(treeListBeanX.getNumber());

                                                treeListBean1.setPoint(treeListBeanX.getPoint());
                                                treeListBean1.setOptionsPoint(treeListBeanX.getOptionsPoint());
                                                treeListBean1.setIsSelf(treeListBeanX.getIsSelf());
                                                treeListBean1.setOptionsList(treeListBeanX.getOptionsList());
                                                treeListBeans.add(treeListBean1);
                                            }
                                        }
                                        // The tree list is complete only after every child has
                                        // been visited, so it is attached after the loop.
                                        bean1.setTreeList(treeListBeans);

                                        datikaTreeList.add(bean1);
                                    }
                                } else if (level == 1) {
                                    for (int i = 0; i < streeList.size(); i++) {
                                        String titleStr = streeList.get(i).getTitleStr();
                                        List<paperQuestionBean.DataBean.TreeListBeanX> treeList = streeList.get(i).getTreeList();
                                        for (int j = 0; j < treeList.size(); j++) {
                                            paperQuestionBean.DataBean.TreeListBeanX treeListBeanX = treeList.get(j);
                                            String titleStr1 = treeListBeanX.getTitleStr();

                                            datikaTreeListBean bean1 = new datikaTreeListBean();
                                            // The "" prefix turns a null title into the text null
                                            // rather than a null reference.
                                            bean1.setTitleStr1("" + titleStr);
                                            bean1.setTitleStr("" + titleStr1);
                                            bean1.setPid(treeListBeanX.getPid());

                                            bean1.setLevel(treeListBeanX.getLevel());
                                            bean1.setTypeId(treeListBeanX.getTypeId());
                                            bean1.setNumber(treeListBeanX.getNumber());

                                            bean1.setPoint(treeListBeanX.getPoint());
                                            bean1.setOptionsPoint(treeListBeanX.getOptionsPoint());
                                            bean1.setIsSelf(treeListBeanX.getIsSelf());
                                            bean1.setOptionsList(treeListBeanX.getOptionsList());

                                            List<datikaTreeListBean.TreeListBean> treeListBeans = new ArrayList<>();
                                            List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean> treeListXXX = treeList.get(j).getTreeList();
                                            for (int k = 0; k < treeListXXX.size(); k++) {
                                                paperQuestionBean.DataBean.TreeListBeanX.TreeListBean treeListBean = treeListXXX.get(k);
                                                int level1 = treeListBean.getLevel();
                                                int isSelf = treeListBean.getIsSelf();

                                                // The same flattening rule as in the level-2 branch,
                                                // applied one level deeper, to the grandchildren of
                                                // each heading.
                                                if (level1 == 3 && isSelf == 0) {
                                                    List<paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX> treeListXXXX = treeListBean.getTreeList();
                                                    for (int l = 0; l < treeListXXXX.size(); l++) {
                                                        paperQuestionBean.DataBean.TreeListBeanX.TreeListBean.TreeListBeanXX treeListBeanXX = treeListXXXX.get(l);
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
                                                        treeListBeans.add(treeListBean1);
                                                    }
                                                } else {
                                                    datikaTreeListBean.TreeListBean treeListBean1 = new datikaTreeListBean.TreeListBean();
                                                    treeListBean1.setTitleStr(treeListBean.getTitleStr());
                                                    treeListBean1.setPid(treeListBean.getPid());
                                                    treeListBean1.setLevel(treeListBean.getLevel());
                                                    treeListBean1.setTypeId(treeListBean.getTypeId());
                                                    treeListBean1.setNumber(treeListBean.getNumber());
                                                    treeListBean1.setPoint(treeListBean.getPoint());
                                                    treeListBean1.setOptionsPoint(treeListBean.getOptionsPoint());
                                                    treeListBean1.setIsSelf(treeListBean.getIsSelf());
                                                    treeListBean1.setOptionsList(treeListBean.getOptionsList());
                                                    treeListBeans.add(treeListBean1);
                                                }
                                            }
                                            bean1.setTreeList(treeListBeans);

                                            datikaTreeList.add(bean1);
                                        }
                                    }
                                }
                                // The adapter gets type "3" before the redraw. A first level other
                                // than 1 or 2 leaves the list empty, but it is still redrawn.
                                bAdapter.setTypeBean("3");
                                bAdapter.notifyDataSetChanged();


                            } else {
                                // The server message and the endpoint path go to
                                // GetUserApi.setCode for handling.
                                String msg = bean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/testExam/question");
                            }
                        } catch (Exception e) {

                        }
                    }
                });


    }


    @Override
    public void onClick(View v) {
        // Returns early while isClickAllowed2 reports a repeat tap, so one tap sends one submit.
        if (!TotalUtil.isClickAllowed2()) {//防止快速点击造成的重复提交
            return;
        }
        // Only tv_tijiao1 has a case, so a click on tv_tijiao2 does nothing.
        switch (v.getId()) {
            case R.id.tv_tijiao1:

                // The marker "0" shows a prompt to answer first for 3000 ms instead of submitting.
                if (arraylist.equals("0")) {
                    ToastUtils.getInstance(context).show("请答题后提交", 3000);
                } else {
                    //提交试卷
                    paperFinalSubmit();

                }
                break;


        }

    }


    /**
     * 提交试卷，成功后跳转到结果页
     */
    private void paperFinalSubmit() {
        // PUT request with the same four headers as the question fetch; the body is loginString as
        // given, typed with GetUserApi.dataType.
        OkGo.<String>put("https://api-service.example:8101/testExam/submit")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            Log.e("paperFinalSubmit2", json.toString());
                            paperFinalSubmitBean bean = App.gson.fromJson(json, paperFinalSubmitBean.class);
                            int code = bean.getCode();
                            // On success the result page is started before any screen closes, so
                            // the back stack still has an activity to show.
                            if (code == 0) {
                                intent = new Intent(context, QuestionResultActivity.class);

                                intent.putExtra("recordType", "1");
                                intent.putExtra("recordId", "" + recordId);
                                // The result page receives the list built by getpaperInfo; a
                                // submit that succeeds before the questions load passes an empty
                                // list.
                                intent.putExtra("streeList", datikaTreeList);
                                startActivity(intent);

                                // Closes the paper screen through its static instance, then this
                                // card.
                                CiviPaperEvaluatingActivity2.instance.finish();
                                finish();

                            } else {
                                // Failure codes are handed on with the submit path, and this
                                // screen stays open.
                                String msg = bean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/testExam/submit");
                            }
                        } catch (Exception e) {
                        }

                    }
                });


    }


    /**
     * Network changes and token refresh need no handling on this screen, so these overrides are
     * empty.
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
     * Umeng analytics needs each onResume paired with the onPause below to time the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    /**
     * This layout must contain all five ids bound in the binding class, because each lookup there
     * is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_datika_list;
    }
}
