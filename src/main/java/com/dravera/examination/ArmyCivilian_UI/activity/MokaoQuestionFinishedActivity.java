/*
 * Shows the analysis of a finished mock exam, one question per page, plus a bottom sheet listing
 * the parts and their questions. init reads the intent extras and builds the part list
 * synchronously from the passed JSON in getPaperInfo, which also sets paperId. It then requests
 * the analyses over the network, and the response fills the pager. Swipes, the arrow buttons and
 * the sheet all update the shared zero-based index p and the one-based num, which setStatus
 * renders. In wrong-only mode the pager shows a filtered list, while allAnalysisList keeps the
 * full order so question numbers can be mapped to pages.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter9;
import com.dravera.examination.ArmyCivilian_UI.adapter.MokaoResultSubjectAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperAnalysisBean;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.LogUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 模考完成页面
 */
public class MokaoQuestionFinishedActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.tv_number)
    TextView tv_number;
    //单个题目的解析分析
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_mao_dati)
    LinearLayout ll_mao_dati;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_mao_time)
    ImageView iv_mao_time;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.linear_top)
    LinearLayout linear_top;
    @BindView(R.id.relative_zhong)
    RelativeLayout relative_zhong;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_userScore)
    TextView tv_userScore;//当前第几题
    @BindView(R.id.tv_total)
    TextView tv_total;//总题数


    /**
     * Parts built by getPaperInfo, each holding the topics and questions found under its id; the
     * sheet adapter renders these.
     */
    private List<PartListBeans> mList = new ArrayList<>();
    private ItemAdapter9 pagerAdapter;//单个题目解析
    private String recordId;
    /**
     * Question arrays keyed by part id as a string, taken straight from the passed JSON.
     */
    private JSONObject questionList;
    /**
     * "1" pages through every analysis and "0" only those not marked right; any other value leaves
     * the pager list empty, so the empty view is shown.
     */
    private String iscuoti;

    private String myJson;
    private List<myTestPaperAnalysisBean.DataBean> analysisList = new ArrayList<>();   //题目解析列表
    private List<myTestPaperAnalysisBean.DataBean> allAnalysisList = new ArrayList<>();   //未筛选的题目解析列表

    private int num;//当前第几题
    private String page;
    private String title;
    private String paperId;
    private String createdTime;
    private Context context=this;

    /**
     * Starts the screen with no extras, so init reads null extras: p becomes 0 and the default
     * heading is used.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MokaoQuestionFinishedActivity.class);
        context.startActivity(starter);
    }

    /**
     * Zero-based pager index; wherever num is set it is set to p + 1.
     */
    private int p = 0;


    @Override
    protected void init() {
        ll_mao_dati.setOnClickListener(this);
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // All inputs come from extras. myJson is the full paper-info response, which is parsed
        // here rather than fetched again.
        recordId = getIntent().getStringExtra("recordId");
        iscuoti = getIntent().getStringExtra("iscuoti");
        page = getIntent().getStringExtra("page");
        myJson = getIntent().getStringExtra("myJson");
        title = getIntent().getStringExtra("title");
        // For example, page "3" gives p = 3, so the fourth analysis opens and is labelled 4 once
        // the data arrives.
        if (TextUtils.isEmpty(page)){
            p=0;
        }else {
            p = Integer.parseInt(page);
        }
        if (TextUtils.isEmpty(title)){
            toolbar_title.setText("真题试卷");
        }else {
            toolbar_title.setText(title+"  ");
        }
        //定位到初始题目
        vp.setCurrentItem(p);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // A page at index equal to the analysis count closes the screen; any other page
                // becomes the current question.
                if (position == analysisList.size()) {
                    finish();
                } else {
                    p = position;
                    num = p + 1;
                    setStatus();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Order matters: getPaperInfo sets paperId, which the analysis request sends as a
        // parameter.
        getPaperInfo();//试卷信息

        getPaperAnalysis();
    }

    //试卷解析数据
    private void getPaperAnalysis() {
        // Signed GET carrying sign, source, timestamp and access-token headers, with recordId and
        // paperId as query parameters.
        OkGo.<String>get("https://api.example:8101/userTest/paper/analysis").headers("sign", SignUtils.getSign()).headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("recordId", recordId + "")
                .params("paperId", paperId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        LogUtils.i("fenbi_myTestPaperAnalysis", json.toString());
                        try {
                            // The loading view is hidden before parsing, so it stays hidden even
                            // if parsing fails.
                            dialog_view.setVisibility(View.GONE);
                            myTestPaperAnalysisBean bean = App.gson.fromJson(json, myTestPaperAnalysisBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<myTestPaperAnalysisBean.DataBean> data = bean.getData();
                                // Both lists are emptied before refilling, so a repeated response
                                // replaces the entries instead of adding to them.
                                analysisList.clear();
                                allAnalysisList.clear();
                                if (data != null && data.size() != 0) {
                                    allAnalysisList.addAll(data);
                                    // Example: five analyses with isRight values 1, 0, 1, 2, 0
                                    // keep all five in "1" mode and the second, fourth and fifth
                                    // in "0" mode.
                                    if (iscuoti.equals("1")) {//全部
                                        analysisList.addAll(data);
                                    } else if (iscuoti.equals("0")) {//错题
                                        for (int i = 0; i < data.size(); i++) {
                                            // Any value other than 1 counts as wrong, including 2
                                            // in the example.
                                            if (data.get(i).getIsRight() != 1) {
                                                analysisList.add(data.get(i));
                                            }
                                        }
                                    }
                                }
                                // The list is never null here; only its size decides between the
                                // pager and the empty view.
                                if (analysisList != null && analysisList.size() != 0) {
                                    linear_top.setVisibility(View.VISIBLE);
                                    relative_zhong.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                    // A new adapter is built over analysisList for each response.
                                    // setCurrentItem then applies the starting page from the
                                    // extras, and setStatus refreshes the counters.
                                    pagerAdapter = new ItemAdapter9(getSupportFragmentManager(), analysisList);
                                    vp.setAdapter(pagerAdapter);
                                    vp.setCurrentItem(p);
                                    pagerAdapter.notifyDataSetChanged();
                                    num = p + 1;
                                    setStatus();
                                } else {
                                    linear_top.setVisibility(View.GONE);
                                    relative_zhong.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A nonzero code is handed on together with the endpoint path, and
                                // the pager is left unchanged.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/paper/analysis");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //试卷习题列表
    private void getPaperInfo() {
        //封装小题部分
        myTestPaperInfoBean bean = null;
        try {
            // The same JSON is read twice: Gson for the fixed fields, and org.json for topicList
            // and questionList, whose keys are part ids not known in advance.
            bean = App.gson.fromJson(myJson, myTestPaperInfoBean.class);
            if (bean.getCode() == 0) {
                mList.clear();
                myTestPaperInfoBean.DataBean data = bean.getData();
                paperId = data.getPaperId();
                createdTime = data.getExamSummary().getConsumeTime() + "";
                // The time icon and text show only when the concatenated consume time is
                // non-empty; the seconds are then formatted by TimeUtil.
                if (TextUtils.isEmpty(createdTime)) {
                    iv_mao_time.setVisibility(View.GONE);
                    tv_time.setText("");
                } else {
                    String secondsToTime = TimeUtil.secondsToTime(data.getExamSummary().getConsumeTime());
                    iv_mao_time.setVisibility(View.VISIBLE);
                    tv_time.setText(secondsToTime);
                }
                List<myTestPaperInfoBean.DataBean.ExamSummaryBean.PartListBean> partList = data
                        .getExamSummary().getPartList();//部分
                JSONObject jsonObject = new JSONObject(myJson);
                JSONObject dataJson = jsonObject.getJSONObject("data");
                JSONObject examSummary = dataJson.getJSONObject("examSummary");
                JSONObject topicList = examSummary.getJSONObject("topicList");
                questionList = dataJson.getJSONObject("questionList");

                // Two layouts are handled. With a partList, each part looks up its topics and
                // questions by its own id. Without one, the parts come from the array under
                // topicList key "0".
                if (partList!=null && partList.size()!=0) {
                for (int i = 0; i < partList.size(); i++) {
                    myTestPaperInfoBean.DataBean.ExamSummaryBean.PartListBean partListBean = partList.get(i);
                    PartListBeans pb = new PartListBeans();
                    pb.setId(partListBean.getId());
                    pb.setName(partListBean.getName());
                    pb.setTotalNum(partListBean.getTotalNum());
                    pb.setRightNum(partListBean.getRightNum());

                        Iterator<String> iterator = topicList.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String json = topicList.optString(key);
                            // Example: a part with id 12 takes the arrays stored under key "12".
                            // JSONObject keys are unique, so at most one key matches.
                            if (key.equals(partListBean.getId() + "")) {
                                List<PartListBeans.TopicListBean> partList1 = App.gson.fromJson(json, new TypeToken<List<PartListBeans.TopicListBean>>() {
                                }.getType());
                                pb.setTopicList(partList1);
                            }
                        }

                        Iterator<String> iterator1 = questionList.keys();
                        while (iterator1.hasNext()) {
                            String key = iterator1.next();
                            String json = questionList.optString(key);
                            if (key.equals(partListBean.getId() + "")) {
                                List<PartListBeans.questionListBean> partList2 = App.gson.fromJson(json, new TypeToken<List<PartListBeans.questionListBean>>() {
                                }.getType());
                                pb.setQuestionList(partList2);
                            }
                        }
                    // The part is added even when no key matched, in which case its topic or
                    // question list stays unset.
                    mList.add(pb);
                }

                }else {
                    // Here topicList "0" holds the parts themselves. Their questions are still
                    // found under each part's id in questionList, but no topic list is attached to
                    // them.
                    Iterator<String> iterator = topicList.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String json = topicList.optString(key);
                        if (key.equals("0")) {
                            List<PartListBeans> partList1 = App.gson.fromJson(json, new TypeToken<List<PartListBeans>>() {}.getType());
                            for (int i = 0; i < partList1.size(); i++) {
                                PartListBeans partListBean = partList1.get(i);
                                PartListBeans pb = new PartListBeans();
                                pb.setId(partListBean.getId());
                                pb.setName(partListBean.getName());
                                pb.setTotalNum(partListBean.getTotalNum());
                                pb.setRightNum(partListBean.getRightNum());

                                Iterator<String> iterator1 = questionList.keys();
                                while (iterator1.hasNext()) {
                                    String questionKey = iterator1.next();
                                    String questionJson = questionList.optString(questionKey);
                                    if (questionKey.equals(partListBean.getId() + "")) {
                                        List<PartListBeans.questionListBean> partList2 = App.gson.fromJson(questionJson, new TypeToken<List<PartListBeans.questionListBean>>() {
                                        }.getType());

                                        pb.setQuestionList(partList2);
                                    }
                                }
                                // Any exception in either branch ends the build, leaving mList
                                // with only the parts added before it.
                                mList.add(pb);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_question_finished;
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
    /**
     * The analytics agent times the page between this call and the matching one in onPause, so the
     * two calls must stay paired.
     */
    public void onResume() {
        super.onResume();
        //统计时长
        MobclickAgent.onResume(context);
    }
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPause(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_xia: {    //滑动到下一道题目
                // Example: with 10 analyses, pressing next on the last one (num 10) closes the
                // screen; otherwise p advances only while it stays within the list.
                if (num == analysisList.size()) {
                    finish();
                } else {
                    if (p < analysisList.size() - 1) {
                        p++;
                        // The pager change also fires onPageSelected, which sets the same p and
                        // num again.
                        vp.setCurrentItem(p);
                        num = p + 1;
                        setStatus();
                    }
                }
                break;
            }
            case R.id.iv_shang: {    //滑动到上一道题目
                // Previous stops at the first question and does nothing there.
                if (p > 0) {
                    p--;
                    vp.setCurrentItem(p);
                    num = p + 1;
                    setStatus();
                }

                break;
            }
            case R.id.ll_mao_dati: {    //全部答题情况
                // The argument is not read inside ding_Dialog.
                ding_Dialog(1);
                break;
            }
            default:
                break;
        }
    }
    /**
     * Example: p = 3 with 10 analyses shows "4/10", and the split counters show "4" and "/10".
     */
    private void setStatus() {
        tv_number.setText(num + "/" + analysisList.size());
        tv_userScore.setText(num+"");
        tv_total.setText("/"+analysisList.size());
    }
    /**
     * 跳转到题目解析列表中的下一个
     */
    public void jumpToNext() {
        // Moves by one pager position; onPageSelected then updates p and num, or closes the screen
        // if the new position equals the analysis count.
        int current = vp.getCurrentItem();
        vp.setCurrentItem(current + 1);
    }

    /**
     * 跳转到题目解析列表中的第几个
     */
    public void jumpToPage(int nums) {
        // Takes a zero-based pager index, not a question number.
        vp.setCurrentItem(nums);
    }
    //弹出卡片选题
    private void ding_Dialog(int type) {
        // A new dialog and adapter are built on every open, so the sheet reflects the current
        // mList.
        ding_dialog = new Dialog(this,
                R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(
                R.layout.dialog_layout_ti_list, null);
        LinearLayout ll_delete = dialogView.findViewById(R.id.ll_delete);
        RecyclerView recycler_view = dialogView.findViewById(R.id.recyclerview);
        try {
            // The sheet adapter also gets recordId, myJson and iscuoti in addition to the parts.
            MokaoResultSubjectAdapter inviteFriendAdapter = new MokaoResultSubjectAdapter(context, mList, recordId, myJson, iscuoti);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            recycler_view.setLayoutManager(manager);
            recycler_view.setAdapter(inviteFriendAdapter);
            inviteFriendAdapter.notifyDataSetChanged();
            inviteFriendAdapter.setOnItemClickListener(new MokaoResultSubjectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int parentPosition, int childPosition) {

                    // Looks up the one-based question number in the unfiltered list (number 5 is
                    // entry 4) and opens the page that shows that analysis, if it is shown.
                    int number = mList.get(parentPosition).getQuestionList().get(childPosition).getNumber();
                    int index = -1;
                    if (number >= 1 && number <= allAnalysisList.size()) {
                        // Both lists were filled from the same data objects, so indexOf finds the
                        // filtered position of the chosen question.
                        index = analysisList.indexOf(allAnalysisList.get(number - 1));
                    }
                    // Index stays -1 when the number is out of range or the question was filtered
                    // out in wrong-only mode; the page is then left as it is, but the sheet still
                    // closes.
                    if (index >= 0) {
                        p = index;
                        vp.setCurrentItem(p);
                        num = p + 1;
                        setStatus();
                    }
                    ding_dialog.cancel();
                }
            });
        } catch (Exception e) {
        }
        // The close row is wired only if the inflated layout contains it.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ding_dialog.cancel();
                }
            });
        }
        //展示底部
        ding_dialog.setCancelable(false);
        // The sheet can be closed by touching outside it, by the close row, or by choosing a
        // question.
        ding_dialog.setCanceledOnTouchOutside(true);
        ding_dialog.setContentView(dialogView);
        Window dialogwindow = ding_dialog.getWindow();
        // The sheet is anchored to the bottom of the screen, as wide as the screen and 70% of the
        // display height; for example, a 2000-pixel display gives a 1400-pixel sheet.
        dialogwindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogwindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (dialogwindow.getWindowManager()
                .getDefaultDisplay().getHeight() * 0.7);
        // getAttributes hands back the same parameters object changed above, so setAttributes
        // applies the width, height and y offset together.
        android.view.WindowManager.LayoutParams attributes = dialogwindow.getAttributes();  //获取对话框当前的参数值
        attributes.y = 0; // 新位置Y坐标
        dialogwindow.setAttributes(attributes);
        ding_dialog.show();
    }
    /**
     * Holds the sheet most recently opened; the item and close listeners cancel it through this
     * field.
     */
    private Dialog ding_dialog;


}
