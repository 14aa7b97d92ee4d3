/*
 * Shows the detail of one service chosen by the serviceId intent extra: cover, name, sales,
 * current and struck-through original price, and a list of picture URLs, all reloaded from the
 * server on every onResume. In init it reads origin from TotalUtil. That value picks both the
 * config id requested by getKefuWX and which contact list it stores in wxList for the tv_kefu
 * dialog. The purchase button sends users without an access token to login and otherwise
 * serializes an OrderBean into a JSON extra for the order submission screen. A scroll listener,
 * attached after the first layout, switches the title bar between a translucent, light-icon style
 * and a white, dark-icon style at a 500 px offset.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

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
import com.dravera.examination.ArmyExamination_UI.bean.examServiceInfoBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Home_UI.adapter.ImageListAdapter;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.SignUtils;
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

//梦想基地详情
public class DreamVipDetailActivity extends BaseAcitivity implements View.OnClickListener {

    private String shareUrl;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_share)
    ImageView tv_share;

    private Intent intent;
    /**
     * Shared with aAdapter; Bookdetail replaces its contents in place so the list shows the new
     * pictures.
     */
    private List<String> picList = new ArrayList<>();
    private ImageListAdapter aAdapter;
    private String name;
    /**
     * name, realPrice and bookCover are copied from each successful detail response.
     */
    private double realPrice;
    private String bookCover;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//loading

    private Activity context = this;
    /**
     * The default is replaced in init by TotalUtil.getOrigin before getKefuWX reads it.
     */
    private String origin = "exam";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity right after super.onCreate.
        ButterKnife.bind(this);
        // On API 19 and above the status bar starts translucent; the scroll listener later clears
        // or re-adds this flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void init() {
        // The share icon is hidden yet still gets the click listener; onClick has no case for its
        // id.
        tv_share.setVisibility(View.GONE);
        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        // Must run before getKefuWX below, whose id choice and list choice both branch on origin.
        origin = TotalUtil.getOrigin(this);
        // Passed unchanged as the serviceId query parameter of every Bookdetail request.
        serviceId = getIntent().getStringExtra("serviceId");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter holds picList by reference, so Bookdetail only has to refill it and notify.
        aAdapter = new ImageListAdapter(context, picList);
        jieshao_lv.setAdapter(aAdapter);

        // Contacts are loaded once here; the service detail is not, because onResume fetches it.
        getKefuWX();
        initListeners();
    }

    //服务详情
    private void Bookdetail() {
        // Uses the same sign, source and timeStamp headers as the other calls, with the service
        // chosen by serviceId.
        OkGo.<String>get("https://api-service.examapp.example:8101/exam/service/info/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("serviceId", serviceId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("examServiceInfo",body);

                        try {
                            // Hidden before parsing, so the loading view goes away even if parsing
                            // throws.
                            dialog_view.setVisibility(View.GONE);
                            examServiceInfoBean bean = App.gson.fromJson(body, examServiceInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                examServiceInfoBean.DataBean beanb = bean.getData();

                                bookCover = beanb.getCover();
                                name = beanb.getName();
                                realPrice = beanb.getRealPrice();

                                Glide.with(context).load(beanb.getCover()).placeholder(R.drawable.bg_gray).into(iv_icon);
                                tv_title.setText(beanb.getName());
                                // Sales come from getCurrentTime; below 10000 the plain count is
                                // shown, for example 9999 gives "销量：9999人买".
                                int sales = beanb.getCurrentTime();
                                if (sales<10000){
                                    tv_xiaonum.setText("销量：" +sales+ "人买");
                                }else {
                                    // The pattern always keeps one decimal: 12345 becomes 1.2345
                                    // and shows "1.2万人买", and 150000 shows "15.0万人买".
                                    DecimalFormat f = new DecimalFormat("###.0");
                                    tv_xiaonum.setText(f.format((double)sales / 10000) + "万人买");
                                }
                                tv_price.setText(""+TotalUtil.replace(""+beanb.getRealPrice()));
                                double markPrice = beanb.getMarkPrice();
                                if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                                    // The original price is shown struck through only when it is
                                    // positive and differs from the real price: mark 199.0 and
                                    // real 99.0 show "¥" plus TotalUtil.replace("199.0"), while
                                    // mark 0 or a mark equal to the real price clears the text.
                                    if (markPrice != beanb.getRealPrice() && markPrice > 0) {
                                        tv_yuan_price.setVisibility(View.VISIBLE);
                                        tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tv_yuan_price.setText( "¥"+ TotalUtil.replace(""+markPrice));
                                    } else {
                                        tv_yuan_price.setText("");
                                    }
                                } else {
                                    tv_yuan_price.setText("");
                                }

                                List<String> urls = beanb.getPictures();
                                // Only a non-empty list replaces the pictures, so an empty
                                // response keeps those from the last load; clearing first stops
                                // each onResume from appending duplicates.
                                if (urls.size() != 0) {
                                    picList.clear();
                                    picList.addAll(urls);
                                    aAdapter.notifyDataSetChanged();
                                }

                            }else {
                                // Failure codes only show the server message as a 3000 ms toast.
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }
                        } catch (Exception e) {
                        }

                    }

                });
    }

    /**
     * Read by the purchase branch, where only the value 0 leads to an order.
     */
    private int isBuy;
    private String serviceId;
    @Override
    public void onClick(View view) {
        // When isClickAllowed returns false the tap is dropped, so a rapid double tap cannot open two
        // dialogs or two order pages.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_kefu://客服
                // wxList is filled only by a successful config response; until then, or when it is
                // empty, the tap does nothing.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            case R.id.tv_purchase://购买
                // With no access token, the user is sent to login instead of ordering.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                    LoginActivity.start(context);
                } else {
                    if (isBuy == 0) {//0未购买
                        // Quantity is fixed at "1", and coupon, address and sign-up ids are empty
                        // strings, so the order screen gets only the good type, id and origin.
                        OrderBean orderBean = new OrderBean();
                        orderBean.setOrigin(origin);
                        orderBean.setGoodType("dream");
                        orderBean.setGoodId(serviceId);
                        orderBean.setGoodNumber("1");
                        orderBean.setGoodRemark("");
                        orderBean.setCouponId("");
                        orderBean.setAddressId("");
                        orderBean.setEduSignId("");
                        // The order travels as JSON under the key loginString, while the intent's
                        // origin extra is the fixed "dream", not the origin set inside the bean.
                        String loginString = App.gson.toJson(orderBean);
                        Log.e("loginString",loginString);
                        intent = new Intent(this, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", loginString);
                        intent.putExtra("from", "paper_detail");
                        intent.putExtra("dingId", ""+serviceId);
                        intent.putExtra("origin", "dream");
                        context.startActivity(intent);
                    }
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, which needs them to finish share flows
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Refetched on every resume, so coming back from login or the order screen redraws prices
        // and pictures.
        Bookdetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private void initListeners() {
        // The scroll listener is attached inside a layout callback, so it starts working only
        // after the first layout of the icon.
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed before anything else so this callback, and the listener
                        // registration below, run only once.
                        iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                            @Override
                            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                                // y: scrollview滚动的距离
                                if (y <= 500) {
                                    // Near the top: white back and share icons over the gradient
                                    // background, with the status bar made translucent again.
                                    toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                                    tv_share.setImageResource(R.mipmap.share_white);
                                    layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//透明状态栏
                                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                    }
                                } else if (y > 500) {
                                    // Past 500 px: dark icons on a white bar, so the header stays
                                    // readable over scrolled content.
                                    toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                                    tv_share.setImageResource(R.mipmap.share_black);
                                    layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                                    // On API 23 and above the light-status-bar flag makes the
                                    // status bar icons dark on the white bar.
                                    if (android.os.Build.VERSION.SDK_INT >= 23) {//更改状态栏图标及文字颜色
                                        View decorView = getWindow().getDecorView();
                                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                    }
                                    // On API 21 and above the translucent flag is cleared so the
                                    // solid white status bar color takes effect.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));//设置状态栏底色颜色
                                    }
                                }
                            }
                        });
                    }
                });
    }

    private String kefuid;
    /**
     * Filled by getKefuWX and read by the tv_kefu case of onClick.
     */
    private List<String> wxList = new ArrayList<>();
    //微信接口
    private void getKefuWX() {
        // Each known origin maps to its own config id; any other origin leaves kefuid as it was,
        // null on the first call.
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

        // The same origin chain then decides which list of the response is kept.
        OkGo.<String>get("https://api-service.examapp.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig17", body.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(body, kefuwxBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // Cleared before filling, so a repeated call replaces the contacts
                                // rather than adding to them.
                                wxList.clear();
                                if (origin.equals("exam")) {
                                    wxList.addAll(bean.getData().getExam_wx());
                                } else if (origin.equals("civil")) {
                                    wxList.addAll(bean.getData().getCivil_wx());
                                } else if (origin.equals("shop")) {
                                    wxList.addAll(bean.getData().getShop_wx());
                                } else if (origin.equals("skill")) {
                                    wxList.addAll(bean.getData().getSkill_wx());
                                } else if (origin.equals("education")) {
                                    wxList.addAll(bean.getData().getEdu_wx());
                                } else if (origin.equals("pub")) {
                                    wxList.addAll(bean.getData().getPub_wx());
                                }
                            } else {
                                // Non-zero codes are passed to GetUserApi.setCode along with the
                                // endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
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
    public int getLayoutId() {
        return R.layout.activity_dream_vip_detail;
    }
}
