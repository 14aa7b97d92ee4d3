/*
 * Shows one video package: it loads the package's cover, prices, first label and picture list, and
 * its child videos, then lets the user share the package or start an order for it. init wires the
 * views and fires two independent GET requests, Videolistdetail and Videolist, whose OkGo
 * callbacks refill the lists held by the two adapters in place and refresh them. A scroll
 * listener, installed after the cover's first layout, switches the title bar between a transparent
 * look over the cover and a solid white one. Buying first posts an order confirmation and only
 * opens the order screen when the server answers with code 0.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoSonListBean;
import com.dravera.examination.Home_UI.adapter.ImageListAdapter;
import com.dravera.examination.Home_UI.adapter.PacklistAdapter;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class VideoPackDetailActivity extends BaseAcitivity implements View.OnClickListener{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
    @BindView(R.id.pack_lv)
    NoScrollListview pack_lv;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;


    /**
     * Kept as a field so the anonymous listeners and network callbacks below can use the activity
     * as a Context.
     */
    private Activity context = this;
    private int isBuy;

    /**
     * Backs the picture adapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same list object.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Backs the child-video adapter and is indexed by list position in the item click handler, so
     * it must stay in step with what that adapter shows.
     */
    private List<videoSonListBean.DataBean> vsList = new ArrayList<>();

    private ImageListAdapter aAdapter;
    private String videoid;
    private PacklistAdapter shopAdapter;
    private Intent intent;

    private String name,origin;
    private int id;
    private String videoCover;
    /**
     * Filled from the first label of the package info; stays empty when the server returns no
     * labels.
     */
    private String couponName = "";
    private Dialog mDialog;
    private String shareUrl,content;


    /**
     * On API 23+ the content is laid out under the status bar with dark status icons, and on API
     * 21+ the status bar is made transparent so the cover image shows behind it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//19
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    protected void init() {
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);

        // The loading dialog is dismissed only in the success branch of Videolistdetail; making it
        // cancelable lets the user close it when that branch is not reached.
        mDialog = CustomProgressDialog.createLoadingDialog(this, "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        // The package id comes from the launching intent and is used by both requests, the share
        // link and the order.
        videoid = getIntent().getStringExtra("videoid");
        origin = TotalUtil.getOrigin(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive reports false, back navigation opens MainActivity
                // with 0 and closes this screen instead of a plain back press.
                if (!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });


        // The picture adapter is attached to pack_lv and the child-video adapter to jieshao_lv;
        // the click handler below relies on jieshao_lv showing vsList.
        aAdapter = new ImageListAdapter(context,picList);
        pack_lv.setAdapter(aAdapter);
        shopAdapter = new PacklistAdapter(this,vsList);
        jieshao_lv.setAdapter(shopAdapter);


        // Both requests are sent at once and their callbacks may arrive in either order; each one
        // updates only its own list.
        Videolistdetail(videoid);
        Videolist();

        jieshao_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(context, VideoDetailActivity.class);
                // The child id is passed as a string extra under the same "videoid" key this
                // screen reads.
                intent.putExtra("videoid",""+vsList.get(position).getId());
                startActivity(intent);
            }
        });

        initListeners();
    }


    /**
     * Waits for the cover's first layout, then removes the layout listener so the scroll listener
     * is installed only once.
     */
    private void initListeners() {
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        // Scroll offsets up to 500 px keep the white back and share icons, the
                        // gradient title background and a transparent status bar; for example y =
                        // 300 stays in this look, while y = 600 switches to black icons on a white
                        // bar and a white status bar.
                        if (y<=500){
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                            iv_share.setImageResource(R.mipmap.share_white);
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                            }
                        }
                        else if (y>500){
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                            iv_share.setImageResource(R.mipmap.share_black);
                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                            }
                        }
                    }

                });
            }
        });

    }

    /**
     * Fetches package info with the user's token, a request signature, source "102" and a
     * timestamp. Any exception while parsing or binding is caught by the empty catch, which ends
     * the handler without changing the rest of the screen.
     */
    private void Videolistdetail(String videoid) {

        OkGo.<String>get("https://api-service.exam-app.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            videoInfoBean videoInfoBean = App.gson.fromJson(json, videoInfoBean.class);
                            int code = videoInfoBean.getCode();
                            // Code 0 means success; any other code goes to GetUserApi.setCode
                            // together with the endpoint path.
                            if (code==0){
                                videoInfoBean.DataBean data = videoInfoBean.getData();

                                //关闭加载动画
                                if (mDialog!=null){
                                    mDialog.dismiss();
                                }
                                videoCover = data.getCover();
                                ImageUtils.LoadImgWith(context,data.getCover(),iv_icon);//封面

                                name = data.getName();

                                // The sale price is turned into a string and passed through
                                // TotalUtil.replace before it is shown.
                                tv_price.setText("" + TotalUtil.replace(""+data.getSalePrice()));

                                // 原价
                                double markPrice = data.getMarkPrice();
                                if (!TextUtils.isEmpty(String.valueOf(markPrice))){
                                    // The struck-through original price is shown only when it
                                    // differs from the sale price and is above zero. For example,
                                    // mark 99.0 and sale 79.0 gives "¥" plus the replaced "99.0",
                                    // while a mark of 0.0 or a mark equal to the sale price gives
                                    // empty text.
                                    if (markPrice!=data.getSalePrice()&&!(markPrice<=0.00)){
                                        //显示
                                        tv_original_price.setVisibility(View.VISIBLE);
                                        //设置为删除线
                                        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        tv_original_price.setText("¥"+  TotalUtil.replace(""+markPrice));
                                    }else {
                                        tv_original_price.setText("");
                                    }
                                }else {
                                    tv_original_price.setText("");
                                }


                                if (data.getLabels().size()!=0){
                                    couponName =data.getLabels().get(0);
                                }


                                List<String> pictures = data.getPictures();
                                // An empty picture list leaves the pictures already shown in
                                // place.
                                if (pictures.size()!=0){
                                    picList.clear();
                                    picList.addAll(pictures);
                                    aAdapter.notifyDataSetChanged();
                                }

                            }else {
                                GetUserApi.setCode(context,code,videoInfoBean.getMsg(),"/video/info");
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }


    /**
     * Fetches the child videos of the package with a signature, source and timestamp but no token
     * header. Results replace vsList only when the list is not empty.
     */
    private void Videolist() {
        OkGo.<String>get("https://api-service.exam-app.example:8101/video/sonList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            videoSonListBean videoSonListBean = App.gson.fromJson(json, videoSonListBean.class);
                            int code = videoSonListBean.getCode();
                            if (code==0){
                                List<videoSonListBean.DataBean> data = videoSonListBean.getData();
                                if (data.size()!=0){
                                    vsList.clear();
                                    vsList.addAll(data);
                                    shopAdapter.notifyDataSetChanged();
                                }
                            }else {
                                GetUserApi.setCode(context,code,videoSonListBean.getMsg(),"/video/sonList");
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_share:
                // Falls back to a default course title when the package info has not set a name
                // yet, for example when it has not loaded.
                if (TextUtils.isEmpty(name)){
                    name = "视频课程";
                }
                content = "示例学堂教研院匠心研发，精品视频课程全解。掌握所有重点和考点，离成功更进一步！";
                // The share link carries the app origin and the package id as query parameters;
                // the cover is sent as a string even when it is still null.
                shareUrl = "https://m.exam-app.example/pages/details/videodetails?origin="+origin+"&id="+videoid;
                ShareUtil.Share(context, name, content, ""+videoCover, shareUrl);
                break;
            case R.id.tv_purchase:
                // With no stored access token the user is sent to login and no order request is
                // made.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))){
                    LoginActivity.start(context);
                }else {
                    // Stored coupon id and order remark are reset so that a fresh order starts
                    // without earlier selections.
                    TotalUtil.setcouponId(context, "");
                    TotalUtil.setsubRemark(context, "");

                    // Describes a purchase of one unit of this video package with no coupon,
                    // address or sign-up id; it is serialized with Gson and sent as the request
                    // body.
                    OrderBean bean = new OrderBean();
                    bean.setOrigin(origin);
                    bean.setGoodType("video");
                    bean.setGoodId(videoid);
                    bean.setGoodNumber("1");
                    bean.setGoodRemark("");
                    bean.setCouponId("");
                    bean.setAddressId("");
                    bean.setEduSignId("");

                    String data = App.gson.toJson(bean);
                    postCoreOrderConfirm(data);
                }
                break;
        }
    }


    /**
     * Posts the order JSON with the token, signature, source and timestamp headers, using
     * GetUserApi.dataType as the media type. On code 0 the same JSON string is forwarded to
     * ShoppingSubmitOrderActivity under "loginString", together with the source "video_package",
     * the package id and the origin.
     */
    private void postCoreOrderConfirm(String loginString) {
        OkGo.<String>post("https://api-service.exam-app.example:8101/order/confirm")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            orderConfirmBean orderConfirmBean = App.gson.fromJson(body, orderConfirmBean.class);
                            int code = orderConfirmBean.getCode();
                            if (code==0){
                                intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                                intent.putExtra("loginString", loginString);
                                intent.putExtra("from", "video_package");
                                intent.putExtra("dingId", ""+videoid);
                                intent.putExtra("origin",""+origin);
                                context.startActivity(intent);
                            }else {
                                GetUserApi.setCode(context,code,orderConfirmBean.getMsg(),"/order/confirm");
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }

    /**
     * Reports the screen to the analytics agent; each onResume call is paired with the onPause
     * call below.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_pack_video_detail;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
