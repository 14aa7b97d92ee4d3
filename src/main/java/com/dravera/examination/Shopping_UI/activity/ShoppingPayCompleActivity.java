/*
 * Shows the result page after a payment. The stored order type picks which follow-up button and
 * message appear, and the stored origin picks the customer-service config request and the target
 * of the course buttons. init wires the buttons and toolbar, reads origin and order type, then
 * calls getKefuWX, whose response fills wxList and may show the first WeChat id in tv_weixin. The
 * copy link reads that same list, so it has an id to copy only once the response has arrived. The
 * exam, course, live and home buttons each open another screen and then finish this one.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.CourseSelection_UI.activity.MyCoursesAllActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果页
 */
public class ShoppingPayCompleActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_shouye)
    TextView tv_shouye;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    @BindView(R.id.tv_xuexi)
    TextView tv_xuexi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.ll_lianxi)
    LinearLayout ll_lianxi;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_kaoshi)
    TextView tv_kaoshi;
    @BindView(R.id.tv_zhibo)
    TextView tv_zhibo;

    private Context context = this;
    private Intent intent;
    
    /**
     * WeChat ids for the current origin, refilled by the config response. Only index 0 is ever
     * shown or copied, and the list stays empty if the request fails or returns a non-zero code.
     */
    private List<String> wxList = new ArrayList<>();

    /**
     * Config id sent with the request, chosen from origin in getKefuWX.
     */
    private String kefuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {

        tv_kaoshi.setOnClickListener(this);
        tv_xuexi.setOnClickListener(this);
        tv_shouye.setOnClickListener(this);
        // Underlines the copy link text.
        tv_fuzhi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_fuzhi.setOnClickListener(this);
        tv_zhibo.setOnClickListener(this);

        setSupportActionBar(toolbar);
        //获取actionbar对象
        ActionBar actionBar = getSupportActionBar();
        //判断是否为空
        if (actionBar != null) {
            //去除默认Title显示
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("支付结果");
        // The toolbar's up arrow behaves like the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Origin and orderType must be read before getKefuWX runs: it reads origin at once and
        // orderType in its response handler.
        origin = TotalUtil.getOrigin(context);
        orderType = TotalUtil.getType(context);
        getKefuWX();
        // Order types are matched by substring, and the first match wins, tested in the order
        // good, video, 1to1, offline, skill_course, skill_sign, education, live. For example,
        // "skill_course" reaches the fifth test and makes the exam button visible. Anything
        // unmatched gets the general message and no extra button.
        if (orderType.indexOf("good") != -1) {
            tv_fuzhi.setVisibility(View.VISIBLE);
            tv_title.setText("订单问题请咨询客服");
        } else if (orderType.indexOf("video") != -1) {
            tv_xuexi.setVisibility(View.VISIBLE);
        } else if (orderType.indexOf("1to1") != -1) {
            tv_fuzhi.setVisibility(View.VISIBLE);
            tv_title.setText("一对一辅导请联系教务老师");
        } else if (orderType.indexOf("offline") != -1) {
            tv_fuzhi.setVisibility(View.VISIBLE);
            tv_title.setText("订单问题请咨询客服");
        } else if (orderType.indexOf("skill_course") != -1) {
            tv_kaoshi.setVisibility(View.VISIBLE);
        } else if (orderType.indexOf("skill_sign") != -1) {
            tv_fuzhi.setVisibility(View.VISIBLE);
            tv_title.setText("您已完成支付，感谢您对示例平台的支持！考试请咨询");
        } else if (orderType.indexOf("education") != -1) {
            tv_fuzhi.setVisibility(View.VISIBLE);
            tv_title.setText("订单问题请咨询客服");
        } else if (orderType.indexOf("live") != -1) {
            tv_zhibo.setVisibility(View.VISIBLE);
            tv_title.setText("订单问题请咨询客服");
        } else {
            tv_title.setText("订单问题请咨询客服");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_pay_comple;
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
     * Both are read once in init from TotalUtil; origin must equal one of the strings tested in
     * onClick and getKefuWX for those branches to apply.
     */
    private String orderType;
    private String origin;
    private String[] paraStr;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the course list with type "3" whatever the origin, then finish removes this
            // page so back does not return to the payment result.
            case R.id.tv_kaoshi:
                intent = new Intent(context, MyCoursesAllActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_xuexi:
                intent = new Intent(context, MyCoursesAllActivity.class);
                // Origin maps exam to "0", civil to "1", pub to "2" and skill to "3"; other
                // origins such as shop or education open the course list with no type extra.
                if (origin.equals("exam")){
                    intent.putExtra("type", "0");
                }else if (origin.equals("civil")){
                    intent.putExtra("type", "1");
                }else if (origin.equals("pub")){
                    intent.putExtra("type", "2");
                }else if (origin.equals("skill")){
                    intent.putExtra("type", "3");
                }
                startActivity(intent);
                finish();
                break;
            case R.id.tv_shouye:
                // Goes to the main screen through MainActivity.start with 0, then closes this
                // page.
                MainActivity.start(this, 0);
                finish();
                break;
            case R.id.tv_fuzhi:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the first WeChat id only if the config response has already filled the
                // list.
                if (wxList.size()!=0){
                    cm.setText("" + wxList.get(0));
                }
                ToastUtils.getInstance(context).show("复制成功", 3 * 1000);
                break;
            case R.id.tv_zhibo:
                intent = new Intent(context, MyCoursesAllActivity.class);
                // Uses the same origin-to-type mapping as the course button.
                if (origin.equals("exam")){
                    intent.putExtra("type", "0");
                }else if (origin.equals("civil")){
                    intent.putExtra("type", "1");
                }else if (origin.equals("pub")){
                    intent.putExtra("type", "2");
                }else if (origin.equals("skill")){
                    intent.putExtra("type", "3");
                }
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking is paired here with onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Maps origin to a config id, fetches the config, and on code 0 replaces wxList with the list
     * belonging to the same origin. Origins not listed leave kefuid null, and the concatenation
     * below then sends the text "null" as the id.
     */
    private void getKefuWX() {
        if (origin.equals("exam")) {
            kefuid = "113";
        } else if (origin.equals("civil")) {
            kefuid = "110";
        } else if (origin.equals("shop")) {
            kefuid = "111";
        } else if (origin.equals("skill")) {
            kefuid = "108";
        } else if (origin.equals("education")) {
            kefuid = "112";
        } else if (origin.equals("pub")) {
            kefuid = "109";
        }

        // Headers carry a signature, a fixed source value and a timestamp taken at call time.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "" + kefuid)
                .execute(new StringCallback() {
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig58", "id: " + kefuid + "，origin: " + origin + "--" + json.toString());
                        try {
                            kefuwxBean kefuwxBean = App.gson.fromJson(json, kefuwxBean.class);
                            if (kefuwxBean.getCode() == 0) {
                                // Clearing first means a repeated response replaces the list
                                // rather than appending to it.
                                wxList.clear();
                                // Each origin reads its own list. A null list makes addAll throw,
                                // which the catch below absorbs, so wxList stays empty and
                                // tv_weixin is not changed.
                                if (origin.equals("exam")) {
                                    List<String> exam_wx = kefuwxBean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                } else if (origin.equals("civil")) {
                                    List<String> civil_wx = kefuwxBean.getData().getCivil_wx();
                                    wxList.addAll(civil_wx);
                                } else if (origin.equals("shop")) {
                                    List<String> shop_wx = kefuwxBean.getData().getShop_wx();
                                    wxList.addAll(shop_wx);
                                } else if (origin.equals("skill")) {
                                    List<String> skill_wx = kefuwxBean.getData().getSkill_wx();
                                    wxList.addAll(skill_wx);
                                } else if (origin.equals("education")) {
                                    List<String> edu_wx = kefuwxBean.getData().getEdu_wx();
                                    wxList.addAll(edu_wx);
                                } else if (origin.equals("pub")) {
                                    List<String> pub_wx = kefuwxBean.getData().getPub_wx();
                                    wxList.addAll(pub_wx);
                                }
                                // The id is shown only for order types good, 1to1, offline,
                                // education and skill_sign, matched by substring. These are the
                                // same types that made the copy link visible in init.
                                if (orderType.indexOf("good") != -1) {
                                    if (wxList.size()!=0){
                                        tv_weixin.setVisibility(View.VISIBLE);
                                        tv_weixin.setText("微信：" + wxList.get(0));
                                    }
                                } else if (orderType.indexOf("1to1") != -1) {
                                    if (wxList.size()!=0){
                                        tv_weixin.setVisibility(View.VISIBLE);
                                        tv_weixin.setText("微信：" + wxList.get(0));
                                    }
                                } else if (orderType.indexOf("offline") != -1) {
                                    if (wxList.size()!=0){
                                        tv_weixin.setVisibility(View.VISIBLE);
                                        tv_weixin.setText("微信：" + wxList.get(0));
                                    }
                                }else if (orderType.indexOf("education") != -1) {
                                    if (wxList.size()!=0){
                                        tv_weixin.setVisibility(View.VISIBLE);
                                        tv_weixin.setText("微信：" + wxList.get(0));
                                    }
                                } else if (orderType.indexOf("skill_sign") != -1) {
                                    if (wxList.size()!=0){
                                        tv_weixin.setVisibility(View.VISIBLE);
                                        tv_weixin.setText("微信：" + wxList.get(0));
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }
                    }

                    // A failed request changes nothing, so wxList stays empty and no id appears.
                    public void onError(final Response<String> response) {

                    }
                });
    }
}
