/*
 * Shows one video package. Setup logs the visit, requests the package details, and fills in the
 * header image, the prices, up to ten introduction images and a list of the package's videos. The
 * list adapter reads the same vsList that the request callback appends to, so a notify is all the
 * list needs to redraw. Tapping a listed video opens that video's own detail screen. Tapping
 * purchase either sends the user to login, or builds a one-item order JSON, asks the server to
 * confirm it and, on success, hands the same JSON to the order submission screen. A scroll
 * listener switches the toolbar between a translucent style and a white style at 500 pixels of
 * scroll.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.PacklistAdapter;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.ShoppingCoreOrderConfirmBean;
import com.dravera.examination.Shopping_UI.bean.UserShop;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Implements View.OnClickListener only for the purchase button, which init registers with this
 * activity as its listener.
 */
public class PackVideoDetailActivity extends BaseAcitivity implements View.OnClickListener{

    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
    @BindView(R.id.pack_lv)
    NoScrollListview pack_lv;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;

    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.iv_introduce1)
    ImageView iv_introduce1;
    @BindView(R.id.iv_introduce2)
    ImageView iv_introduce2;
    @BindView(R.id.iv_introduce3)
    ImageView iv_introduce3;
    @BindView(R.id.iv_introduce4)
    ImageView iv_introduce4;
    @BindView(R.id.iv_introduce5)
    ImageView iv_introduce5;
    @BindView(R.id.iv_introduce6)
    ImageView iv_introduce6;
    @BindView(R.id.iv_introduce7)
    ImageView iv_introduce7;
    @BindView(R.id.iv_introduce8)
    ImageView iv_introduce8;
    @BindView(R.id.iv_introduce9)
    ImageView iv_introduce9;
    @BindView(R.id.iv_introduce10)
    ImageView iv_introduce10;

    /**
     * Shared by the list item click and the order confirm callback; each one overwrites it before
     * starting an activity.
     */
    private Intent intent;
    private int id;
    /**
     * couponName starts empty and becomes the first discount description only when the detail
     * response carries one. accessToken is read in init and read again in onResume, and the
     * purchase click checks it.
     */
    private String name, couponName = "",accessToken,price, videoid, videoCover;
    private int status;
    private int type;

    private TextView tvToolBarTitle;
    private Toolbar toolbar;
    private PacklistAdapter shopAdapter;
    /**
     * Passed by reference to PacklistAdapter, so a list position maps directly to an index in this
     * list.
     */
    private List<VideoDetailBean.DataBean.ExamVideoSetBean> vsList = new ArrayList<>();
    private Dialog mDialog;
    /**
     * Held so the anonymous callbacks can use the activity as a Context and, in the error
     * branches, cast it back to Activity.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The translucent status bar lets the header image draw under it; the scroll listener
        // later turns this flag on and off.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * The order of steps matters. The loading dialog is shown before the request starts, the views
     * and adapter are set up while the request is in flight, and the token is read before any
     * purchase click can check it.
     */
    protected void init() {
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        // Cancelable, so the user can close it by hand; within the detail callback, only the code
        // 0 branch dismisses it.
        mDialog.setCancelable(true);
        mDialog.show();
        videoid = getIntent().getStringExtra("videoid");
        String from=getIntent().getStringExtra("from");
        // Appending "" turns a missing extra into the text "null". With no "from" extra, the log
        // therefore receives "null" rather than a null argument.
        App.postXyAppLog(context,from+"","video_package",videoid+"");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils reports that the app is not alive, MainActivity is started
                // first, so finishing this screen leaves the main screen behind it.
                if(!Systemutils.isAppAlive(context)){
                    Intent intent=new Intent(context,MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        accessToken=TotalUtil.getAccessToken(this);
        // The request is asynchronous. The adapter built below starts on an empty vsList and gets
        // its items only when the callback runs.
        Videolistdetail(videoid);
        shopAdapter = new PacklistAdapter(this, vsList);
        jieshao_lv.setAdapter(shopAdapter);
        tv_purchase.setOnClickListener(this);
        jieshao_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes vsList directly, and the video id is passed as a
                // string extra under "videoid", the same key this screen reads.
                intent = new Intent(PackVideoDetailActivity.this, VideoDetailActivitys.class);
                intent.putExtra("videoid", vsList.get(position).getExamVideoId()+"");
                startActivity(intent);
            }
        });
        initListeners();
    }

    /**
     * 接口请求（获取课程详情）
     *
     * @param videoid
     */
    private void Videolistdetail(String videoid) {
        // A GET carrying the token, a sign header from AesUtil.encrypt2 of App.aesString joined
        // with the current timestamp, platform and device id headers, and the package id as
        // xyVideoId.
        OkGo.<String>get("https://api.example/v1/xyVideo/detail")
                .headers("Authorization", TotalUtil.getAccessToken(this)).headers("sign", AesUtil.encrypt2(App.aesString+TimeUtil.dateToStamp()))
                .headers("appType","android").headers("did",App.androidId).params("xyVideoId", videoid).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("Videodetai1", json);
                VideoDetailBean videoDetailBean = new Gson().fromJson(json, VideoDetailBean.class);
                Integer resultCodes = videoDetailBean.getCode();
                // Code 0 renders the detail. Codes 3203, 3104, 3101 and 3205 go to
                // GetUserApi.getDelete, 3201 asks for a token refresh, and any other code shows
                // the server message for 3000 ms.
                switch (resultCodes) {
                    case 0:
                        VideoDetailBean.DataBean detailBean = videoDetailBean.getData();
                        // An exception raised while filling the views is caught here, so rendering
                        // stops at that step and the fields set before it keep their values.
                        try {
                            if (mDialog != null)
                                mDialog.dismiss();
                            status = detailBean.getStatus();
                            price = detailBean.getRealPrice() + "";
                            videoCover = detailBean.getVideoCover();
                            Glide.with(context).load(detailBean.getVideoCover()).into(iv_icon);
                            name = detailBean.getName();
                            tvToolBarTitle.setText(name);
                            tv_price.setText(TotalUtil.replace(detailBean.getRealPrice()+""));
                            // The original price is struck through and shown only when it differs
                            // from the real price; otherwise the view keeps its layout text.
                            if (detailBean.getPrice() != detailBean.getRealPrice()){
                                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_original_price.setText("原价¥" + TotalUtil.replace(detailBean.getPrice()+""));
                            }
                            List<String> discountName = detailBean.getDiscountDescription();
                            // Only the first discount description is kept.
                            if (discountName.size() != 0) {
                                couponName = discountName.get(0);
                            }
                            List<String> introduceBeen = detailBean.getVideoIntro();
                            // Image i goes into iv_introduce(i+1). With 3 URLs, views 1 to 3 are
                            // loaded and views 4 to 10 keep what the layout gives them. No URL
                            // past the tenth is shown.
                            if (introduceBeen.size() != 0) {
                                if(introduceBeen.size()>=1)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(0),iv_introduce1);
                                if(introduceBeen.size()>=2)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(1),iv_introduce2);
                                if(introduceBeen.size()>=3)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(2),iv_introduce3);
                                if(introduceBeen.size()>=4)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(3),iv_introduce4);
                                if(introduceBeen.size()>=5)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(4),iv_introduce5);
                                if(introduceBeen.size()>=6)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(5),iv_introduce6);
                                if(introduceBeen.size()>=7)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(6),iv_introduce7);
                                if(introduceBeen.size()>=8)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(7),iv_introduce8);
                                if(introduceBeen.size()>=9)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(8),iv_introduce9);
                                if(introduceBeen.size()>=10)
                                    ImageUtils.LoadImgWith(context,introduceBeen.get(9),iv_introduce10);
                            }
                            List<VideoDetailBean.DataBean.ExamVideoSetBean> videoList = detailBean.getExamVideoSet();
                            if (videoList.size() != 0) {
                                // This appends rather than replaces, so each successful call adds
                                // its videos after whatever vsList already holds.
                                vsList.addAll(videoList);
                                shopAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 3203:
                    case 3104:
                    case 3101:
                    case 3205:
                        // The cast holds because context is this activity.
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(videoDetailBean.getMsg(), 3000);
                        break;
                }
            }

        });
    }
    /**
     * 点击购买按钮
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_purchase:
                // A null or empty token counts as logged out and sends the user to LoginActivity.
                if(accessToken!=null&&!accessToken.equals("")){
                    // Clears the stored coupon id, good type, price and remark, so the order flow
                    // starts without values left over from an earlier order.
                    TotalUtil.setcouponId(context, "");
                    TotalUtil.setgoodType(context,  "");
                    TotalUtil.setPrice(context,  "");
                    TotalUtil.setsubRemark(context,  "");
                    // Called before the body is built. The body then reads the token again from
                    // TotalUtil rather than from the field.
                    GetUserApi.refreshToken(context);
                    List<UserShop.ItemListBean> itemList = new ArrayList<>();
                    List<UserShop.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                    goodList.clear();
                    itemList.clear();
                    // The resulting shape is source "2", the current token and an empty address.
                    // It holds one item of order type "video" with an empty coupon and remark, and
                    // that item holds one good whose id is videoid and whose number is "1".
                    UserShop userShop = new UserShop();
                    userShop.setSource("2");
                    userShop.setAccessToken(TotalUtil.getAccessToken(context));
                    userShop.setAddressId("");
                    UserShop.ItemListBean.GoodListBean goodListBean = new UserShop.ItemListBean.GoodListBean();
                    UserShop.ItemListBean itemListBean = new UserShop.ItemListBean();
                    itemListBean.setOrderType("video");
                    itemListBean.setCouponId("");
                    itemListBean.setUserRemark("");
                    goodListBean.setGoodId(videoid+"");
                    goodListBean.setGoodNumber("1");
                    goodList.add(goodListBean);
                    itemListBean.setGoodList(goodList);
                    itemList.add(itemListBean);
                    userShop.setItemList(itemList);
                    // The same JSON is sent to confirm and, on success, passed unchanged to the
                    // submission screen.
                    String loginString = new Gson().toJson(userShop);
                    postCoreOrderConfirm(loginString);
                }else {
                    LoginActivity.start(context);
                }


                break;

        }
    }
    /**
     * 核对商品信息
     *
     * @param loginString
     */
    private void postCoreOrderConfirm(String loginString) {
        // A POST of the order JSON as the body, under media type GetUserApi.dataType, with the
        // same auth, sign, platform and device headers as the detail request.
        OkGo.<String>post("https://api.example/v1/xyOrder/confirm").headers("Authorization", TotalUtil.getAccessToken(context)).headers("sign", AesUtil.encrypt2(App.aesString+TimeUtil.dateToStamp()))
                .headers("appType","android").headers("did",App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Log.e("hoppingCoreOrder", result.toString());
                ShoppingCoreOrderConfirmBean confirmBean = new Gson().fromJson(result, ShoppingCoreOrderConfirmBean.class);
                Integer resultCodes = confirmBean.getCode();
                switch (resultCodes) {
                    case 0:
                        // On code 0 the submission screen receives the order JSON, the source tag
                        // "video_package" and the package id as dingId.
                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", loginString);
                        intent.putExtra("from","video_package");
                        intent.putExtra("dingId",videoid+"");
                        context.startActivity(intent);
                        break;
                    case 3101:
                    case 3203:
                    case 3104:
                    case 3205:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    // Codes 5207 and 6510 show fixed messages about courses already bought instead
                    // of the server text.
                    case 5207:
                        ToastUtils.getInstance(context).show("您已购买本课程中的部分或全部课程，请单独购买其他课程", 3000);
                        break;
                    case 6510:
                        ToastUtils.getInstance(context).show("您已购买订单中的部分课程，请取消订单后购买其他课程", 3000);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                        break;
                }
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

    /**
     * Layout resource for this screen.
     */
    public int getLayoutId() {
        return R.layout.activity_pack_video_detail;
    }
    /**
     * 当前页面展示用友盟统计打开页面
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reading the token again here means that, after returning from LoginActivity, the next
        // purchase tap sees the new login.
        accessToken=TotalUtil.getAccessToken(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }
    /**
     * 对滑动组件设置监听
     */
    private void initListeners() {
        // The scroll listener is attached only after the header image's first layout pass. The
        // layout listener removes itself on that first call, so the scroll listener is set once.
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(android.widget.ScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // For example, at y = 320 the bar shows white text on the gradient with a
                        // translucent status bar, and at y = 640 it shows black text and icon on
                        // white. Each scroll event sets the whole style again, so the threshold
                        // works in both directions.
                        if (y <= 500) {
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                            tvToolBarTitle.setTextColor(Color.argb(255, 255, 255, 255));
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            if (Build.VERSION.SDK_INT >= 19) {
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                        } else if (y > 500) {
                            tvToolBarTitle.setTextColor(Color.argb(255, 0, 0, 0));
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                            // A light status bar needs API 23 (M), so that step is skipped below
                            // it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                            if (Build.VERSION.SDK_INT >= 19) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                            }
                        }
                    }
                });

            }
        });
    }
}
