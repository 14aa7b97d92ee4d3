/*
 * Reviews the questions of a completed test one page at a time. getPaperInfo reads the elapsed
 * time from the myJson intent extra, with no network call. getPaperAnalysis fetches each
 * question's analysis for testId, filters it by the iscuoti flag and feeds the result to a
 * ViewPager. The prev and next buttons, swipes and a bottom-sheet question grid all change
 * pageIndex, keep num at pageIndex + 1, then call setStatus to refresh the counters. Moving past
 * the last question closes the screen.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.BrushingQuestion_UI.adapter.ItemAdapter12;
import com.dravera.examination.BrushingQuestion_UI.adapter.PracticeRecyAdapter2;
import com.dravera.examination.BrushingQuestion_UI.bean.myTestquestionInfoBean;
import com.dravera.examination.BrushingQuestion_UI.bean.questionAnalysisBean;
import com.dravera.examination.R;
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

import org.json.JSONObject;

public class PracticeFinishedActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.relative_zhong)
    RelativeLayout relative_zhong;

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @BindView(R.id.tv_userScore)
    TextView tv_userScore;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.iv_mao_time)
    ImageView iv_mao_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.viewpager)
    ViewPager vp;

    @BindView(R.id.linear_top)
    LinearLayout linear_top;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_mao_dati)
    LinearLayout ll_mao_dati;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;


    /**
     * Filled only by getPaperInfo's clear; the pager is driven by analysisList instead.
     */
    private List<PartListBeans> mList = new ArrayList<>();
    /**
     * The filtered questions the pager, counters and grid dialog all index into; empty until the
     * analysis request succeeds.
     */
    private List<questionAnalysisBean.DataBean> analysisList = new ArrayList<>();
    private String testId, createdTime;
    private String paperId, title;
    private String iscuoti, page, myJson;//是否是错题,跳转页面

    private Context context = this;
    /**
     * Zero-based page shown in the pager; num is always set to pageIndex + 1 next to it for
     * display.
     */
    private int pageIndex = 0;
    private String questionId = "";//题目id
    private boolean isPlay2 = true;
    private int num, isFavorite;//题目位置
    private ItemAdapter12 pagerAdapter;
    private Dialog ding_dialog;
    private JSONObject questionList;

    public static void start(Context context) {
        Intent intent = new Intent(context, PracticeFinishedActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        ll_mao_dati.setOnClickListener(this);

        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        testId = getIntent().getStringExtra("testId");
        iscuoti = getIntent().getStringExtra("iscuoti");

        page = getIntent().getStringExtra("page");
        myJson = getIntent().getStringExtra("myJson");//答题JSON
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(page)) {
            // A page extra such as "3" starts the review on the fourth question; text that is not
            // a number makes parseInt throw here.
            pageIndex = Integer.parseInt(page);
        }

        if (TextUtils.isEmpty(title)) {
            title = "真题试卷";
        }

        toolbar_title.setText(title + "  ");

        // No adapter is attached yet, so the position is applied again once getPaperAnalysis sets
        // the adapter.
        vp.setCurrentItem(pageIndex);//显示当前页
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // A page index equal to the list size, one past the last question, closes the
                // screen instead of showing a question.
                if (position == analysisList.size()) {
                    finish();
                } else {
                    pageIndex = position;
                    num = pageIndex + 1;
                    questionId = analysisList.get(position).getQuestionId();
                    setStatus();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // getPaperInfo runs synchronously on myJson, while getPaperAnalysis returns later through
        // its callback, which fills the pager.
        getPaperInfo();
        getPaperAnalysis();


    }

    private void getPaperAnalysis() {

        // Same signed headers as the other calls, with testId sent as a query parameter.
        OkGo.<String>get("https://api-service.example:8101/userTest/question/analysis")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("testId", testId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        try {
                            // The loading overlay is hidden as soon as any response arrives, even
                            // if the code later signals an error.
                            dialog_view.setVisibility(View.GONE);
                            questionAnalysisBean mBean = App.gson.fromJson(data, questionAnalysisBean.class);
                            int code = mBean.getCode();
                            if (code == 0) {

                                List<questionAnalysisBean.DataBean> mList = mBean.getData();

                                analysisList.clear();
                                if (mList == null || mList.size() == 0) {
                                } else {

                                    // With "1" every question is kept; with "0" only those whose
                                    // isRight is not 1. For example, isRight values 1,0,1,2,0 keep
                                    // the second, fourth and fifth questions. Any other value
                                    // leaves the list empty.
                                    if (iscuoti.equals("1")) {//全部
                                        analysisList.addAll(mList);
                                    } else if (iscuoti.equals("0")) {//错题
                                        for (int i = 0; i < mList.size(); i++) {
                                            if (mList.get(i).getIsRight() != 1) {
                                                analysisList.add(mList.get(i));
                                            }
                                        }
                                    }
                                }

                                // An empty result, whether from the server or from filtering,
                                // hides the pager and header and shows the empty view instead.
                                if (analysisList == null || analysisList.size() == 0) {
                                    linear_top.setVisibility(View.GONE);
                                    relative_zhong.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);

                                } else {

                                    linear_top.setVisibility(View.VISIBLE);
                                    relative_zhong.setVisibility(View.VISIBLE);

                                    ll_null.setVisibility(View.GONE);

                                    // A new adapter is built on every success, so the pager always
                                    // reflects the latest filtered list.
                                    pagerAdapter = new ItemAdapter12(getSupportFragmentManager(), analysisList);
                                    vp.setAdapter(pagerAdapter);
                                    vp.setCurrentItem(pageIndex);

                                    pagerAdapter.notifyDataSetChanged();

                                    num = pageIndex + 1;//题目序号
                                    // pageIndex must lie inside the filtered list here; a page
                                    // extra from the full list can exceed it once wrong-only
                                    // filtering shrinks the list.
                                    questionId = analysisList.get(pageIndex).getQuestionId();//题目id

                                    setStatus();
                                }
                            } else {
                                GetUserApi.setCode(context, code, mBean.getMsg(), "/userTest/question/analysis");
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }


    //考试记录转化为学生答题详情
    private void getPaperInfo() {
        try {
            // The elapsed time comes from the test record JSON passed in by the caller, not from a
            // request.
            myTestquestionInfoBean mBean = App.gson.fromJson(myJson, myTestquestionInfoBean.class);
            int code = mBean.getCode();
            if (code == 0) {
                mList.clear();
                myTestquestionInfoBean.DataBean mData = mBean.getData();
                // Appending to an empty string turns the consumed time into text, so createdTime
                // holds its string form.
                createdTime = mData.getTestSummary().getConsumeTime() + "";

                if (TextUtils.isEmpty(createdTime)) {
                    iv_mao_time.setVisibility(View.GONE);

                    tv_time.setText("");

                } else {
                    iv_mao_time.setVisibility(View.VISIBLE);

                    // The raw consumed seconds are formatted by TimeUtil.secondsToTime for
                    // display.
                    String hprs = TimeUtil.secondsToTime(mData.getTestSummary().getConsumeTime());
                    tv_time.setText(hprs + "");
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_finished;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shang:
                // On the first question the back button does nothing.
                if (pageIndex > 0) {
                    pageIndex -= 1;
                    vp.setCurrentItem(pageIndex);
                    num = pageIndex + 1;
                    setStatus();
                }
                break;

            case R.id.iv_xia:
                // On the last question num equals the list size, e.g. question 10 of 10, so next
                // closes the screen instead of paging.
                if (num == analysisList.size()) {
                    finish();
                } else {
                    // Guards the increment so pageIndex never passes the last valid index.
                    if (pageIndex < (analysisList.size() - 1)) {
                        pageIndex += 1;
                        vp.setCurrentItem(pageIndex);
                        num = pageIndex + 1;
                        setStatus();
                    }
                }
                break;
            case R.id.ll_mao_dati:
                ding_Dialog(1);
                break;
            default:
                break;
        }
    }

    /**
     * 设置文字
     */
    private void setStatus() {
        // For question 3 of 10 this shows "3/10" in the footer, and "3" and "/10" in the score
        // header.
        tv_number.setText(num + "/" + analysisList.size());
        tv_userScore.setText(num + "");
        tv_total.setText("/" + analysisList.size());
    }

    /**
     * Moves one page past the current pager position; the page listener then updates pageIndex,
     * num and the counters.
     */
    public void jumpToNext() {
        int num = vp.getCurrentItem();
        vp.setCurrentItem(num + 1);
    }

    /**
     * The page listener handles the counters, so callers pass only a zero-based index.
     */
    public void jumpToPage(int page) {
        vp.setCurrentItem(page);
    }


    /**
     * Builds a new bottom sheet on each call, holding a six-column grid over analysisList; tapping
     * a cell jumps to that question and closes the sheet.
     */
    private void ding_Dialog(int type1) {
        ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View actionView = inflater.inflate(R.layout.dialog_layout_ti_list, null);
        final LinearLayout ll_delete = actionView.findViewById(R.id.ll_delete);
        //获取要覆盖的区域(RecyclerView)
        RecyclerView recyclerview = actionView.findViewById(R.id.recyclerview);
        try {


            recyclerview.setLayoutManager(new GridLayoutManager(context, 6));//6  表示每行放6个view
            final PracticeRecyAdapter2 kAdapter = new PracticeRecyAdapter2(context, analysisList);
            recyclerview.setAdapter(kAdapter);
            kAdapter.notifyDataSetChanged();

            kAdapter.setOnItemClickListener(new PracticeRecyAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // The grid position maps straight to the pager page, since both use
                    // analysisList order.
                    pageIndex = postion;//当前点击的位置
                    vp.setCurrentItem(pageIndex);
                    num = pageIndex + 1;
                    setStatus();

                    ding_dialog.cancel();
                }
            });

        } catch (Exception e) {
        }

        // The close control is optional in the layout, so it is wired only if found.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ding_dialog.cancel();
                }
            });
        }

        ding_dialog.setCancelable(false);
        ding_dialog.setCanceledOnTouchOutside(true);
        ding_dialog.setContentView(actionView);
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        // The sheet takes 70% of the display height; a 2000-pixel-tall display gives 1400.
        lp.height = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getHeight() * 0.7);    //设置高度
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // y = 0 keeps the bottom-gravity sheet flush with the screen edge.
        attributes.y = 0;
        dialogWindow.setAttributes(attributes);
        ding_dialog.show();
    }

}
