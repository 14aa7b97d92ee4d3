/*
 * Shows one class's detail page with its cover, title, buyer count, prices, picture list and buy
 * and contact buttons. init wires the buttons and toolbar, then starts two independent OkGo GET
 * requests. One fills the detail views and the shared isPreSale flag; the other fills wxList from
 * the config's civil_wx entries for the contact button. onClick reads that state: users without a
 * token go to LoginActivity, and otherwise an order JSON is built for ShoppingSubmitOrderActivity.
 * A scroll listener, installed after the first layout, switches the title bar between a
 * transparent and a white style at a 500-pixel scroll offset.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyCivilian_UI.bean.classInfoBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Home_UI.adapter.ImageListAdapter;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ClassDetailActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView tv_share;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
 
   
    private String shareUrl;
    private String classId;

    /**
     * Bookdetail changes this list in place instead of reassigning it and then notifies aAdapter,
     * which was constructed with this list.
     */
    private List<String> picList = new ArrayList<>();

    private ImageListAdapter aAdapter;
    private Activity context=this;

    /**
     * Quantity sent as goodNumber in the order. In Bookdetail's response handler, a local named
     * number hides this field.
     */
    private int number = 1;
    /**
     * Passed to TotalUtil.setOrigin in init and written into each OrderBean as its origin.
     */
    private String origin = "civil";
    private String kefuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //设置 window flag，
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void init() {
        tv_share.setVisibility(View.GONE);
        tv_share.setOnClickListener(this);

        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);

    

        // classId goes into the detail request and into the order, so it has to be read before
        // Bookdetail runs below.
        classId = getIntent().getStringExtra("classId");

        TotalUtil.setOrigin(context,origin);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // When Systemutils.isAppAlive returns false, the up arrow opens MainActivity with 0 and
        // finishes this screen instead of going back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        aAdapter = new ImageListAdapter(context, picList);
        jieshao_lv.setAdapter(aAdapter);

        // Both requests are asynchronous. init returns before either response, so isPreSale, the
        // detail views and wxList keep their defaults until the callbacks run.
        Bookdetail();

        getKefuWX();
        initListeners();
    }
    /**
     * bookCover, name and salePrice are copied from the latest successful detail response; name
     * also becomes the title text.
     */
    private  String bookCover;
    private String name;

    /**
     * Holds getIsBuy from the detail response. Bookdetail and onClick both branch on it: 0 means
     * buy, 1 means already signed up. It stays 0 until the response arrives.
     */
    private int isPreSale;
    private double salePrice;
    /**
     * Reused for each order launch and keeps the last intent started.
     */
    private Intent intent;


    private void Bookdetail() {
        // Sends the stored access token, a sign, source "102" and a timestamp as headers, with
        // classId as a query parameter.
        GetRequest<String> getRequest = OkGo.<String>get("https://api-service.example:8101/class/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("classId", classId);

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("classInfo",body);

                try {

                    // Hidden as soon as any success response arrives and before parsing. The
                    // loading view therefore also goes away when the code is non-zero or parsing
                    // throws.
                    dialog_view.setVisibility(View.GONE);

                    // Any exception from here on, such as malformed JSON, is caught and dropped,
                    // and the views keep what they showed.
                    classInfoBean orderBean = App.gson.fromJson(body, classInfoBean.class);
                    int code = orderBean.getCode();
                    if (code == 0) {

                        classInfoBean.DataBean returnData = orderBean.getData();


                        bookCover=returnData.getCover();
                        name=returnData.getName();
                        isPreSale = returnData.getIsBuy();
                        salePrice = returnData.getSalePrice();

                        Glide.with(context).load(returnData.getCover()).placeholder(R.drawable.bg_gray).into(iv_icon);
                        tv_title.setText(name);

                        // Below 10000 the raw count is shown. From 10000 up it is divided by 10000
                        // and formatted with one decimal: 12345 becomes 1.2345 and shows as 1.2
                        // followed by the 万 suffix, and exactly 10000 shows as 1.0.
                        int number = returnData.getNumber();
                        if(number<10000)
                        {
                            tv_xiaonum.setText(number+ "人购买");
                        }
                        else
                        {
                            DecimalFormat df = new DecimalFormat("###.0");
                            tv_xiaonum.setText(df.format(number / 10000.00)+ "万人购买");
                        }

                        tv_price.setText("" + TotalUtil.replace(""+returnData.getSalePrice()));

                        // The struck-through original price shows only when markPrice is positive
                        // and differs from the sale price, e.g. 199 against 99. An equal or
                        // non-positive value hides it.
                        double markPrice = returnData.getMarkPrice();
                        if(!TextUtils.isEmpty(String.valueOf(markPrice)))
                        {
                            if(markPrice==returnData.getSalePrice()||markPrice<=0)
                            {
                                tv_yuan_price.setVisibility(View.GONE);
                            }
                            else
                            {
                                tv_yuan_price.setVisibility(View.VISIBLE);
                                tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_yuan_price.setText("¥" + TotalUtil.replace(""+markPrice));
                            }

                        }
                        else
                        {
                            tv_yuan_price.setVisibility(View.GONE);
                        }


                        // A value other than 0 or 1 leaves the button as the layout defines it.
                        if(isPreSale==0)
                        {
                            tv_purchase.setVisibility(View.VISIBLE);
                            tv_purchase.setText("  立即购买  ");
                        }
                        else if(isPreSale==1)
                        {
                            tv_purchase.setVisibility(View.VISIBLE);
                            tv_purchase.setText("  已报名  ");
                            tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                        }


                        // An empty picture list leaves the current items in place rather than
                        // clearing them.
                        List<String> picList1 = returnData.getPictures();
                        if(picList1.size()!=0)
                        {
                            picList.clear();
                            picList.addAll(picList1);

                            aAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // Any non-zero code is handed to GetUserApi.setCode together with the
                        // server message and the endpoint path.
                        GetUserApi.setCode(context,code,orderBean.getMsg(),"/class/info");
                    }
                }catch (Exception e)
                {
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_kefu:
                // The tap is ignored whenever TotalUtil.isClickAllowed returns false. The same guard
                // opens every case below.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // wxList stays empty until getKefuWX succeeds, so a tap before then, or after a
                // failed request, does nothing.
                if(wxList.size()!=0)
                {
                    App.lianxi_Dialog(context,wxList,0);
                }
                break;
            case R.id.tv_shop:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                break;
            case R.id.tv_shopping:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if(TextUtils.isEmpty(TotalUtil.getAccessToken(context)))
                {
                    LoginActivity.start(context);
                }
                break;


            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // An empty token opens login. The purchase branch runs only when a token is
                // present.
                if(TextUtils.isEmpty(TotalUtil.getAccessToken(context)))
                {
                    LoginActivity.start(context);
                }
                else {
                    // Reads the flag set by Bookdetail. Before that response arrives it is 0, so
                    // the order path is taken.
                    if(isPreSale==0)
                    {

                        // Builds the order with origin "civil", type "offline", this classId and
                        // quantity number, plus empty remark, coupon, address and sign-up ids. It
                        // is passed on as a JSON string.
                        OrderBean loginBean = new OrderBean();

                        loginBean.setOrigin(origin);
                        loginBean.setGoodType("offline");
                        loginBean.setGoodId(classId);
                        // Sent as text, e.g. "1" for the default quantity.
                        loginBean.setGoodNumber(""+number);
                        loginBean.setGoodRemark("");
                        loginBean.setCouponId("");
                        loginBean.setAddressId("");
                        loginBean.setEduSignId("");

                        String loginString = App.gson.toJson(loginBean);

                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", loginString);

                        intent.putExtra("from", "paper_detail");  //写死：paper_detail
                        intent.putExtra("dingId", "" + classId);
                        // This "origin" extra is "offline" while the JSON's origin is "civil"; the
                        // two are separate values.
                        intent.putExtra("origin", "offline");

                        context.startActivity(intent);
                    }
                    else if(isPreSale==1)
                    {

                        ToastUtils.getInstance(context).show("已报名", 3000);
                    }

                }

                break;

        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to UMShareAPI so the Umeng share SDK can finish flows it
        // started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics SDK can time this screen's
        // session.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    //初始化监听
    private void initListeners() {
        // Waits for the first layout pass of iv_icon and removes itself at once, so the scroll
        // listener below is installed exactly once.
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Up to 500 px of scroll keeps the header transparent over the cover, with
                        // white icons and a translucent status bar. Past 500 px it turns white
                        // with black icons, a light status bar on API 23 and up, and the
                        // translucent flag cleared. The style is set again on every scroll event,
                        // not only when the threshold is crossed.
                        if (scrollY <= 500) {
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                            tv_share.setImageResource(R.mipmap.share_white);
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                            }
                        } else if (scrollY > 500) {
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                            tv_share.setImageResource(R.mipmap.share_black);
                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                            }
                        }

                    }
                });
            }
        });

    }


    /**
     * Filled by getKefuWX and read by the contact button.
     */
    private List<String> wxList = new ArrayList<>();

    private void getKefuWX() {

        // Unlike the detail request, this one sends no token header; it asks for config id "110"
        // with the sign, source and timestamp headers.
        GetRequest<String> getRequest = OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("id","110");

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("normalConfig17",body.toString());
                try{

                    kefuwxBean callBackBean = App.gson.fromJson(body, kefuwxBean.class);
                    int code = callBackBean.getCode();
                    if (code == 0) {

                        // Clearing first makes the list hold only this response's civil_wx entries
                        // instead of appending to earlier ones.
                        wxList.clear();

                        List<String> civil_wx = callBackBean.getData().getCivil_wx();
                        wxList.addAll(civil_wx);

                    }

                }catch (Exception e)
                {
                }

            }
            // A failed request leaves wxList empty, so the contact button does nothing.
            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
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
   
}
