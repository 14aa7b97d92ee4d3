/*
 * Shows the detail page of a video bundle: it reads a video id from the launching intent, fetches
 * the bundle over HTTP with OkGo, parses the reply with Gson into VideoDetailBean and fills the
 * toolbar title, cover, prices, purchase button, up to ten intro images and the list of included
 * courses. Tapping an included course opens VideoDetailActivitys for that course. Tapping the
 * purchase button while a token is held requests an order for the bundle and, on success, opens
 * VideoSubmitOrderActivity with the order fields. The two requests share state through fields: the
 * detail reply sets id and couponName, which getOrderVideo reads later, so a purchase tapped
 * before that reply arrives sends id 0 and an empty coupon name.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.packlistAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.OrderVideoBean;
import com.dravera.examination.Bean.VideoDetailBean;
import com.dravera.examination.Bean.queOrderBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PackVideoDetailActivity extends BaseAcitivity implements View.OnClickListener {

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
    @BindView(R.id.appbar)
    AppBarLayout appbar;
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
    private int selece_current = 0;
    private String videoid;
    private List<String> ivlist = new ArrayList<>();
    private packlistAdapter shopAdapter;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    /**
     * Backing list of shopAdapter, filled in place, so item clicks index into the same list the
     * adapter shows.
     */
    private List<VideoDetailBean.DataBean.ExamVideoSetBean> vsList = new ArrayList<>();

    private List<String> pList = new ArrayList<>();
    private VideoDetailBean videodetailBean;
    private OrderVideoBean body;
    /**
     * Refers to this activity from construction; the callbacks cast it to Activity for
     * DialogCallback and use it for Glide, toasts and intents.
     */
    private Context context = this;
    DecimalFormat df = new DecimalFormat(".##");
    private String loginString;
    /**
     * Bundle id from the detail reply; it stays 0 until that reply is handled, and getOrderVideo
     * sends it as examVideoId.
     */
    private int id;
    private String name;
    private String videoCover;
    private String token;
    /**
     * Purchase state from the detail reply: 1 greys the button and relabels it as bought, while 0
     * leaves the button's look as the layout sets it.
     */
    private int status;
    private Intent intent;
    private Handler handler1 = null;
    private String orderId;
    private String accessToken;
    double totalWifi;
    int hours = 0;
    int minutes = 0;
    int seconds = 0;
    public static int wifiStr;
    public static String wifiTraffic;
    public static double wf;
    private WifiManager wifiManager;
    private int imageHeight;
    private Toolbar toolbar;
    private TextView tvToolBarTitle;
    private String price;
    /**
     * First discount description of the bundle, or empty when there is none; it is passed on to
     * the order screen.
     */
    private String couponName="";

    /**
     * Sets up the toolbar with its own title view and a back arrow, starts the detail request,
     * then attaches the adapter and listeners. The request is asynchronous, so the adapter exists
     * before any reply adds to vsList.
     */
    @Override
    protected void init() {
        videoid = getIntent().getStringExtra("videoid");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The built-in title is hidden because tvToolBarTitle shows the bundle name instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Read here and again in onResume; onClick uses it to choose between ordering and login.
        accessToken = TotalUtil.getAccessToken(this);
        //查询套餐详情
        Videolistdetail(videoid);
        shopAdapter = new packlistAdapter(this, vsList);
        jieshao_lv.setAdapter(shopAdapter);
        tv_purchase.setOnClickListener(this);

        jieshao_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击后跳转到课程详情
                intent = new Intent(PackVideoDetailActivity.this, VideoDetailActivitys.class);
                // The course id is passed as a string, the same form in which this screen reads
                // its own videoid extra.
                intent.putExtra("videoid", vsList.get(position).getExamVideoId() + "");
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a GET with the access token in the Authorization header and the id as examVideoId. The
     * reply code picks the branch: 1000 refreshes the token without retrying, 0 fills the page,
     * and any other code shows the server message for 3000 ms.
     */
    private void Videolistdetail(String videoid) {
        OkGo.<String>get("https://api.exam-shop.example:9005/exam/shop/video/detail/v1")

                .headers("Authorization", TotalUtil.getAccessToken(this))
                .params("examVideoId", videoid)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        // Gson throws here if the body is not JSON that matches the bean.
                        VideoDetailBean videoDetailBean = new Gson().fromJson(body, VideoDetailBean.class);
                        int code = videoDetailBean.getCode();
                        switch (code) {
                            case 1000:
                                GetUserApi.refreshToken(context);//重新刷新token
                                break;
                            case 0:
                                VideoDetailBean.DataBean data = videoDetailBean.getData();
                                try {
                                    // These values feed getOrderVideo and the purchase button
                                    // state later.
                                    status = data.getStatus();
                                    id = data.getId();
                                    price = data.getRealPrice() + "";
                                    videoCover = data.getVideoCover();
                                    //课程封面
                                    Glide.with(context).load(data.getVideoCover())
                                            .into(iv_icon);
                                    name = data.getName();
                                    tvToolBarTitle.setText(name);
                                    // Shows the real price formatted by TotalUtil.replace; the
                                    // list price on the next lines is drawn struck through.
                                    tv_price.setText("" + TotalUtil.replace("" + data.getRealPrice()));
                                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                                    tv_original_price.setText("原价：¥" + data.getPrice());

                                    if (status == 0) {
                                        tv_purchase.setVisibility(View.VISIBLE);
                                    } else if (status == 1) {

                                        tv_purchase.setVisibility(View.VISIBLE);
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                        tv_purchase.setText("已购买");

                                    }
                                    // Keeps only the first discount description.
                                    if(data.getDiscountDescription().size()!=0){
                                        couponName=data.getDiscountDescription().get(0);
                                    }
                                    //课程介绍图片
                                    List<String> list = data.getVideoIntro();
                                    // Images map by index to iv_introduce1..10. With 3 URLs, slots
                                    // 1 to 3 load and slots 4 to 10 keep what the layout gives
                                    // them; URLs after the tenth are not shown.
                                    if (list.size() != 0) {
                                        if (list.size() >= 1) {
                                            ImageUtils.  LoadImgWith(context, list.get(0), iv_introduce1);
                                        }
                                        if (list.size() >= 2) {
                                            ImageUtils.  LoadImgWith(context, list.get(1), iv_introduce2);
                                        }
                                        if (list.size() >= 3) {
                                            ImageUtils.  LoadImgWith(context, list.get(2), iv_introduce3);
                                        }
                                        if (list.size() >= 4) {
                                            ImageUtils.  LoadImgWith(context, list.get(3), iv_introduce4);
                                        }
                                        if (list.size() >= 5) {
                                            ImageUtils.  LoadImgWith(context, list.get(4), iv_introduce5);
                                        }
                                        if (list.size() >= 6) {
                                            ImageUtils.  LoadImgWith(context, list.get(5), iv_introduce6);
                                        }
                                        if (list.size() >= 7) {
                                            ImageUtils.  LoadImgWith(context, list.get(6), iv_introduce7);
                                        }
                                        if (list.size() >= 8) {
                                            ImageUtils.  LoadImgWith(context, list.get(7), iv_introduce8);
                                        }
                                        if (list.size() >= 9) {
                                            ImageUtils.  LoadImgWith(context, list.get(8), iv_introduce9);
                                        }
                                        if (list.size() >= 10) {
                                            ImageUtils.  LoadImgWith(context, list.get(9), iv_introduce10);
                                        }
                                    }
                                    //套餐中包含的课程列表
                                    List<VideoDetailBean.DataBean.ExamVideoSetBean> examVideoSet = data.getExamVideoSet();
                                    // Courses are appended, not replacing earlier ones, so a
                                    // second successful reply would list them twice.
                                    if (examVideoSet.size() != 0) {
                                        vsList.addAll(examVideoSet);
                                        shopAdapter.notifyDataSetChanged();
                                    }

                                } catch (Exception e) {

                                }

                                break;
                            default:
                                ToastUtils.getInstance(context).show(videoDetailBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }


    /**
     * Only the purchase button is handled. With a non-empty token, a token refresh and the order
     * query start one after the other, and neither waits for the other. Without a token, the login
     * screen opens, and onResume re-reads the token when the user returns.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_purchase:           //是否购买
               if (accessToken != null && !accessToken.equals("")) {
                    GetUserApi.refreshToken(context);
                   getOrderVideo(id);
               } else {
                   LoginActivity.start(context);
               }
                break;


        }


    }

    //查询视频商品订单
    private void getOrderVideo(int id) {


        // Queries the order for the bundle id. Code 0 sets a flag through TotalUtil.setisSet and
        // opens the submit-order screen. 5501 and 6510 show fixed messages about a full or partial
        // earlier purchase. 1000 refreshes the token, and any other code shows the server message.
        OkGo.<String>get("https://api.exam-shop.example:9005/exam/order/video/v1")

                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("examVideoId", id)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Logs the raw reply at error level under the tag OrderVideo1.
                        Log.e("OrderVideo1", body.toString());
                        queOrderBean queOrderbody = new Gson().fromJson(body, queOrderBean.class);
                        int code = queOrderbody.getCode();
                        switch (code) {
                            case 1000:
                                GetUserApi.refreshToken(context);//重新刷新token
                                break;
                            case 0:
                                TotalUtil.setisSet(context, "1");
                                //跳转到提交订单页面
                                intent = new Intent(context, VideoSubmitOrderActivity.class);
                                // Each extra is built by string concatenation, so a null field
                                // arrives as the text "null" instead of causing a failure.
                                intent.putExtra("videoid", queOrderbody.getData().getExamVideo().getExamVideoId() + "");
                                intent.putExtra("name", queOrderbody.getData().getExamVideo().getName() + "");
                                intent.putExtra("price", queOrderbody.getData().getExamVideo().getRealPrice() + "");
                                intent.putExtra("videoCover", queOrderbody.getData().getExamVideo().getVideoCover() + "");
                                intent.putExtra("discountPrice", queOrderbody.getData().getDiscountPrice() + "");
                                intent.putExtra("couponName",  couponName + "");
                                startActivity(intent);
                                break;
                            case 5501:
                                ToastUtils.getInstance(context).show("您已购买过本课程，请勿重复购买",3000);
                                break;
                            case 6510:
                                ToastUtils.getInstance(context).show("您已购买本课程中的部分课程，请单独购买其他课程",3000);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(queOrderbody.getMsg(), 3000);
                                break;

                        }
                    }
                });

    }

    /**
     * The base class requires these hooks; this screen does nothing when the network changes or
     * the token is refreshed.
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
     * Pairs with onPause for Umeng session tracking, and re-reads the token so a login made on
     * another screen takes effect here.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        accessToken = TotalUtil.getAccessToken(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    /**
     * Layout that holds every id bound by the view binding class.
     */
    @Override
    public int getLayoutId() {

        return R.layout.activity_pack_video_detail;
    }
}
