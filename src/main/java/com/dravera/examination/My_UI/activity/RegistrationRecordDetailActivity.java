/*
 * Shows one registration record, fetched from the server by the id passed in the intent extra
 * userEducationId, and offers a button that starts an order for it. init wires up the toolbar and
 * the button. Each onResume calls getOrderlist, whose callback fills the views and stores signId
 * and collegeId. onClick later reads those two fields to build an OrderBean and open
 * ShoppingSubmitOrderActivity, so a useful order needs a response to have arrived first. The same
 * callback also shows or hides the button according to isPayShow.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.bean.educationDetailBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 报名详情
 */

public class RegistrationRecordDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Order button. Each response sets its visibility from isPayShow, and onClick handles its
     * taps.
     */
    @BindView(R.id.btn_order_confirm)
    TextView btn_order_confirm;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.tv_name5)
    TextView tv_name5;
    @BindView(R.id.tv_name6)
    TextView tv_name6;
    @BindView(R.id.tv_name7)
    TextView tv_name7;
    /**
     * Row that holds the payment time. It is hidden when the response carries no payTime.
     */
    @BindView(R.id.ll_paytime)
    LinearLayout ll_paytime;
    /**
     * Detail block, made visible only when a response returns code 0.
     */
    @BindView(R.id.ll_xinxi)
    LinearLayout ll_xinxi;

    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    /**
     * Hidden as soon as any response body arrives, whatever its code.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_zhuanye)
    TextView tv_zhuanye;
    @BindView(R.id.tv_level)
    TextView tv_level;

    /**
     * The activity itself. It serves as the Context for requests, image loading and starting the
     * next screen, and is cast to Activity for the callback.
     */
    private Context context = this;
    /**
     * Record id read from the intent in init and sent as the id request parameter. A missing extra
     * is sent as the text null.
     */
    private String userEducationId;
    private Intent intent;
    private String status;
    private String updateTime;
    /**
     * Record id from the latest successful response, passed on as the dingId extra. It is null
     * until then, and concatenation turns that into the text null.
     */
    private String signId;
    private String origin="education";
    /**
     * Goods id for the order, taken from the latest successful response.
     */
    private String collegeId;
    private String payTime;
    private TextView tvToolBarTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration_detail;
    }

    /**
     * Reads the record id and sets up the toolbar. The network request is made from onResume, not
     * here.
     */
    @Override
    protected void init() {
        userEducationId = getIntent().getStringExtra("userEducationId");

        btn_order_confirm.setOnClickListener(this);

        Toolbar toolbarss = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarss);
        if (getSupportActionBar() != null) {
            // The built-in title is turned off, so the toolbar_title view carries the screen title
            // instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("报名详情");
        toolbarss.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Network changes trigger no reload. Data is refreshed only on resume.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {


    }

    @Override
    protected void onNetworkDisConnected() {


    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_order_confirm){
            // The order screen opens only when TotalUtil.isClickAllowed() returns true. Any other tap
            // is dropped here.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // Any exception from here through startActivity is caught and dropped, which leaves
            // the user on this screen.
            try {
                // Builds a single-item order: count 1, goods type education, goods id from
                // collegeId, and an empty remark, coupon, address and eduSignId.
                OrderBean orderBean = new OrderBean();
                orderBean.setOrigin(origin);//来源
                orderBean.setGoodType("education");//保存订单类型
                orderBean.setGoodId(collegeId);
                orderBean.setGoodNumber("1");
                orderBean.setGoodRemark("");
                orderBean.setCouponId("");
                orderBean.setAddressId("");
                orderBean.setEduSignId("");
                // The bean travels to the next screen as JSON in the loginString extra. The from,
                // dingId and origin values go as separate extras.
                String userInfoJson = App.gson.toJson(orderBean);
                intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                intent.putExtra("loginString", userInfoJson);
                intent.putExtra("from", "paper_detail");
                intent.putExtra("dingId", "" + signId);
                intent.putExtra("origin", "education");
                context.startActivity(intent);

            } catch (Exception ex) {
            }
        }
    }
    /**
     * 友盟统计
     */
    @Override
    public void onResume() {
        // The analytics session resumes after the superclass call. The record is then fetched
        // again, so coming back from the order screen shows the current state.
        super.onResume();
        MobclickAgent.onResume(context);
        getOrderlist();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * 报名详情信息
     */
    private void getOrderlist() {
        // GET request that sends the access token, a signature, a source value and a timestamp as
        // headers, and the record id as its only parameter.
        OkGo.<String>get("https://api-service.exam.example:8101/userApply/educationInfo")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "" + userEducationId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        // The loading area is hidden before parsing, so it goes away even when the
                        // response carries an error code.
                        dialog_view.setVisibility(View.GONE);
                        Log.e("educationRecordDetail", json.toString());
                        try {
                            // Parsing and all the view updates share one try block. If an
                            // exception is thrown part way, the views already set stay as they are
                            // and the remaining steps are skipped silently.
                            educationDetailBean education_bean = App.gson.fromJson(json,educationDetailBean.class);
                            int code = education_bean.getCode();
                            if (code == 0) {
                                ll_xinxi.setVisibility(View.VISIBLE);
                                educationDetailBean.DataBean data = education_bean.getData();

                                // Both ids are saved for onClick before any view is touched, so
                                // they hold even if a later step throws.
                                signId = data.getId();
                                collegeId = data.getCollegeId();
                                // This local int drives the label below. A value outside the eight
                                // listed codes leaves the label's previous text in place.
                                int status = data.getStatus();

                                if (status == 0) {
                                    tv_order_state.setText("初审中");
                                } else if (status ==-1) {
                                    tv_order_state.setText("初审未通过");
                                } else if (status == 1) {
                                    tv_order_state.setText("初审通过");
                                } else if (status == 2) {
                                    tv_order_state.setText("已取消");
                                } else if (status == 3) {
                                    tv_order_state.setText("复审中");
                                } else if (status == -2) {
                                    tv_order_state.setText("复审未通过");
                                } else if (status == 4) {
                                    tv_order_state.setText("已完成");
                                } else if (status == 10) {
                                    tv_order_state.setText("缴费完成");
                                }

                                // A missing or empty updateTime is shown as an empty string rather
                                // than the text null.
                                if (TextUtils.isEmpty(data.getUpdateTime())) {
                                    updateTime = "";
                                } else {
                                    updateTime = data.getUpdateTime();
                                }
                                tv_time.setText(""+updateTime);
                                tv_title.setText(data.getCollegeName());
                                // A non-empty price is passed through TotalUtil.replace and
                                // prefixed with ¥. An empty or null price clears the field.
                                if (! TextUtils.isEmpty(data.getPrice())) {
                                    tv_price.setText("¥"+ TotalUtil.replace(""+data.getPrice()));
                                } else {
                                    tv_price.setText("");
                                }
                                ImageUtils.LoadImgWith(context, data.getCoverUrl(), iv_icon);
                                tv_name4.setText(""+data.getMajorName());
                                tv_name6.setText(""+data.getLinkPhone());
                                // Without a payTime the row is hidden and tv_name7 keeps its
                                // earlier text. With one, the row is shown and filled in.
                                if (TextUtils.isEmpty(data.getPayTime())) {
                                    payTime = "";
                                    ll_paytime.setVisibility(View.GONE);
                                } else {
                                    ll_paytime.setVisibility(View.VISIBLE);
                                    payTime = data.getPayTime();
                                    tv_name7.setText(""+payTime);
                                }
                                // isPayShow 1 shows the order button and 0 hides it. Any other
                                // value leaves its visibility as it was.
                                int isPayShow = data.getIsPayShow();
                                if (isPayShow==0){
                                    btn_order_confirm.setVisibility(View.GONE);
                                }else if (isPayShow==1){
                                    btn_order_confirm.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any non-zero code goes to GetUserApi.setCode along with the
                                // message and the endpoint path. The detail block keeps its
                                // previous visibility.
                                GetUserApi.setCode(context, code, education_bean.getMsg(),"/userApply/educationInfo");
                            }

                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Empty override: a token refresh triggers no reload on this screen.
     */
    @Override
    public void tokenRefresh() {

    }
}
