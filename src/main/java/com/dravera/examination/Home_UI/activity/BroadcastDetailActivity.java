/*
 * Shows the detail page of one live broadcast course: price, schedule, sign-up count and picture
 * list, with buttons to buy, enter the live room, redeem an exchange code, share, contact support
 * and open the invite page. init wires up the views, takes broadcastId from the launching Intent
 * and asks whether the invite badge should be shown. onResume loads the detail whenever isBuy is
 * still 0, and the detail response fills the shared fields (isBuy, status, price, encryptUrl,
 * linkClass, discount) that the click handlers read later. Buying goes through getOrderVideo and
 * then BroadcastSubmitOrderActivity. Redeeming goes through the dialog and getduihuan, which
 * reloads the detail so the page switches to its bought state.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.Home_UI.bean.BroadcastDetailBean;
import com.dravera.examination.Home_UI.bean.GbroadcastOrderBean;
import com.dravera.examination.My_UI.activity.InviteFriendsActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.InviteRegisterBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class BroadcastDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_jieshao)
    TextView tv_jieshao;
    @BindView(R.id.recy_jieshao)
    RecyclerView recy_jieshao;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_prices)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
    @BindView(R.id.rl_kefu)
    LinearLayout rl_kefu;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    @BindView(R.id.tv_jieshao_background)
    TextView tv_jieshao_background;
    @BindView(R.id.tv_bo_number)
    TextView tv_bo_number;
    @BindView(R.id.tv_duihuanma)
    TextView tv_duihuanma;
    @BindView(R.id.iv_yaoqing)
    ImageView iv_yaoqing;

    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;


    @BindView(R.id.ll_startss)
    LinearLayout ll_start;
    @BindView(R.id.iv_start)
    ImageView iv_start;//启动按钮

    /**
     * status is the broadcast state from the detail response; the UI handles -1 (replay text), 0
     * (not started, shows the planned start time) and 1 (live now), and any other value leaves
     * tv_time and tv_status unchanged. isLogin 0 from the server triggers a token refresh.
     */
    private int isLogin,status;
    /**
     * 0 means not bought and 1 means bought. As an int field it starts at 0, so the first onResume
     * always requests the detail, and every later resume does so again until a response sets it to
     * 1.
     */
    private int isBuy;
    /**
     * 1 shows the exchange code button while the course is not bought; 0 hides it.
     */
    private int isExchange;//是否有兑换码
    /**
     * Promotion label from the server, appended to the live status text; may be empty.
     */
    private String discount;//标签文字
    private Activity context = this;
    private Toolbar toolbar;//标题的布局
    private RelativeLayout mLayoutTitle;//自定义的标题布局
    private TextView tvToolBarTitle;//标题栏文字
    private VideoRecyAdapter vAdapter;
    /**
     * Shared by every navigation path in this class; each path assigns a new Intent before
     * starting it.
     */
    private Intent intent;
    private String accessToken;
    private EditText edi_dui;
    private String name;
    private String broadcastId;
    /**
     * Actual price from the detail response; purchase is only attempted when it is above 0, so it
     * stays 0 and blocks buying until the detail has loaded.
     */
    private double price;
    private String videoCover;
    /**
     * Holds the encrypted URL only briefly: Livedetail replaces it with the AesUtil.decrypt
     * result, and that plain value is passed as "h5url" to BroadcastH5Activity.
     */
    private String encryptUrl;
    private String linkClass;

    /**
     * Share link built from the current broadcastId each time the share button is tapped.
     */
    private String shareUrl;
    private String wangluo;//网络类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout comes from getLayoutId; ButterKnife then fills every @BindView field from it.
        // The flag keeps the screen on for as long as this page is in front.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //设置保持屏幕常亮
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    /**
     * Starts the page without extras, so broadcastId read in init is null when the page is opened
     * this way.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,BroadcastDetailActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        // The toolbar hides the default title and shows an up arrow; the custom toolbar_title
        // TextView carries the visible text instead.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("直播课程详情");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the up arrow is pressed and the app process is not considered alive,
                // MainActivity is started first so that finishing this page does not leave the
                // user with no screen.
                if (!Systemutils.isAppAlive(context)){
                    //返回键的点击事件 //app 被杀死（重新启动app）
                    Intent intent = new Intent(context,MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        mLayoutTitle = findViewById(R.id.layout_title);

        accessToken= TotalUtil.getAccessToken(this);

        // Key the detail, order, exchange and share calls all use; Livedetail later overwrites it
        // with the id echoed by the server.
        broadcastId=getIntent().getStringExtra("broadcastId");

        // Nested scrolling is disabled so the list scrolls together with the outer MyScrollView
        // instead of on its own; it shows every picture in ivlist at full length.
        recy_jieshao.setNestedScrollingEnabled(false);
        recy_jieshao.setHasFixedSize(true);
        recy_jieshao.setFocusable(false);
        // The adapter holds ivlist itself, so Livedetail refills that same list and calls
        // notifyDataSetChanged rather than creating a new adapter.
        vAdapter = new VideoRecyAdapter(context,ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(context));
        recy_jieshao.setAdapter(vAdapter);

        // Tapping the toolbar title scrolls the page back to the top; every other listener here
        // routes to onClick through the shared id switch.
        tvToolBarTitle.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_duihuanma.setOnClickListener(this);
        iv_yaoqing.setOnClickListener(this);

        // Only the invite badge is requested here; the course detail is first loaded in onResume,
        // which runs after init.
        getInviteRegister();
    }

    /**
     * Current frame animation on iv_yaoqing; getInviteRegister sets it to the first animation and
     * handler swaps it for the second.
     */
    private AnimationDrawable anim;
    /**
     * Message 1 is posted by getInviteRegister once the first badge animation has run all of its
     * frames. The callback then stops that animation and starts frameanimation_two on the same
     * ImageView. Returning false means the message is not treated as consumed.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what==1){
                //动画结束播放新的动画
                anim.stop();
                //切换动画
                iv_yaoqing.setImageResource(R.drawable.frameanimation_two);
                anim= (AnimationDrawable) iv_yaoqing.getDrawable();
                anim.start();
            }
            return false;
        }
    });

    /**
     * Fetches the broadcast detail for broadcastId and refreshes the whole page from it. Code 1000
     * refreshes the token, code 0 fills the fields and views, and any other code shows the server
     * message. It is called from onResume while isBuy is 0 and after a successful exchange code.
     */
    private void Livedetail(){
        OkGo.<String>get("https://api.example/broadcast/detail/v1")
                .headers("Authorization",TotalUtil.getAccessToken(this))
                .params("broadcastId",broadcastId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        BroadcastDetailBean bean = new Gson().fromJson(result, BroadcastDetailBean.class);
                        int code = bean.getCode();
                        switch (code){
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            case 0:
                                BroadcastDetailBean.DataBean data = bean.getData();
                                try{
                                    name = data.getTitle();
                                    status = data.getStatus();
                                    price = data.getActualPrice();
                                    videoCover = data.getPicUrl();
                                    encryptUrl = data.getEncryptUrl();
                                    linkClass = data.getLinkClass();
                                    isBuy = data.getIsBuy();
                                    isLogin = data.getIsLogin();
                                    // The server's numeric id is turned back into a String so the
                                    // later order, exchange and share calls use the id the server
                                    // returned.
                                    broadcastId  = data.getBroadcastId()+"";
                                    isExchange =  data.getIsExchange();
                                    discount = data.getDiscount();
                                    int orderNumber = data.getOrderNumber();
                                    // Counts below 10000 are shown as they are, for example 9999
                                    // gives "9999人报名". Larger counts are shown in units of 万 with
                                    // one decimal: 12345 / 10000.0 = 1.2345, which DecimalFormat
                                    // "###.0" turns into "1.2", so the text is "1.2万人报名".
                                    if(orderNumber<10000){
                                        tv_bo_number.setText(orderNumber+"人报名");
                                    }else{
                                        DecimalFormat decimalFormat = new DecimalFormat("###.0");
                                        tv_bo_number.setText( decimalFormat.format(orderNumber/10000.0)+"万人报名");
                                    }
                                    String planStartTime = data.getPlanStartTime();
                                    // Decrypted before use; the click handlers only open the live
                                    // room when this result is not empty.
                                    encryptUrl = AesUtil.decrypt(encryptUrl);
                                    tv_time.setText(planStartTime+"");
                                    if(isLogin==0){
                                       GetUserApi.refreshToken(context);
                                    }

                                    tv_title1.setText(data.getTitle());
                                    ImageUtils.LoadImgWith(context,data.getPicUrl(),iv_fengmian);
                                    tv_price.setText(""+TotalUtil.replace(data.getActualPrice()+""));

                                    // Strikes through the mark price so that it reads as the
                                    // original price next to the actual price.
                                    tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
                                    tv_original_price.setText("￥"+data.getMarkPrice());
                                    //动态显示isbuy 0没有购买 、1已经购买
                                    if (isBuy==0){//未报名
                                            // Not bought: the exchange code button follows
                                            // isExchange and the main button becomes a
                                            // red-bordered purchase button. status then picks the
                                            // time line and label: -1 and 1 show "购买后进入直播间", and 0
                                            // shows the start time with "预约购买" on the button. Only
                                            // status 1 adds the "直播中" prefix in front of the
                                            // discount label.
                                            if(isExchange==0){//没有兑换码
                                                tv_duihuanma.setVisibility(View.GONE);
                                            }else if (isExchange==1){//有兑换码
                                                tv_duihuanma.setVisibility(View.VISIBLE);
                                            }
                                            tv_purchase.setBackgroundResource(R.drawable.bg_biank_red3);
                                            tv_purchase.setText("购买课程");

                                            if(status==-1){
                                                tv_time.setText("购买后进入直播间");
                                                if (TextUtils.isEmpty(discount)){
                                                    tv_status.setText("");
                                                }else{
                                                    tv_status.setText(""+discount);
                                                }
                                            }else if (status ==0){
                                                tv_purchase.setText("预约购买");
                                                tv_time.setText(planStartTime+" 开播");
                                                if (TextUtils.isEmpty(discount)){
                                                    tv_status.setText("");
                                                }else{
                                                    tv_status.setText(""+discount);
                                                }
                                            }else if (status ==1) {
                                                tv_time.setText("购买后进入直播间");
                                                if (TextUtils.isEmpty(discount)){
                                                    tv_status.setText("直播中");
                                                }else{
                                                    tv_status.setText("直播中  "+discount);
                                                }
                                            }

                                    } else if(isBuy==1){//已报名
                                        // Bought: the exchange button is hidden and the main
                                        // button enters the live room. tv_time shows the replay
                                        // text for -1, the start time for 0 and "进入直播间" for 1,
                                        // with the same label rules as the unbought case.
                                        tv_duihuanma.setVisibility(View.GONE);
                                        tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                        tv_purchase.setText("进入直播间");

                                        if (status==-1){
                                            tv_time.setText("查看直播回放");
                                            if (TextUtils.isEmpty(discount)){
                                                tv_status.setText("");
                                            }else{
                                                tv_status.setText(""+discount);
                                            }
                                        }else if (status ==0){
                                            tv_time.setText(planStartTime+" 开播");
                                            if (TextUtils.isEmpty(discount)){
                                                tv_status.setText("");
                                            }else{
                                                tv_status.setText(""+discount);
                                            }
                                        }else if (status ==1){
                                            tv_time.setText("进入直播间");
                                            if(TextUtils.isEmpty(discount)){
                                                tv_status.setText("直播中");
                                            }else{
                                                tv_status.setText("直播中  "+discount);
                                            }

                                        }
                                    }

                                    List<String> picGroup = data.getPicGroup();
                                    // An empty picture group leaves the previous pictures in
                                    // place; otherwise the shared list is replaced in place and
                                    // the adapter is told to redraw.
                                    if(picGroup.size()!=0){
                                        ivlist.clear();
                                        ivlist.addAll(picGroup);
                                        vAdapter.notifyDataSetChanged();
                                    }
                                }catch (Exception e){
                                }
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;

                        }
                    }
                });
    }


    /**
     * Backing list of picture URLs shared with vAdapter. It is created when the activity is
     * constructed, so it exists before init passes it to the adapter.
     */
    private List<String>  ivlist = new ArrayList<>();
    @Override
    public void onClick(View v) {
        // Every branch that needs a user first re-reads the access token, so a login made on
        // LoginActivity is seen on the next tap without reloading the page.
        switch (v.getId()) {
            case R.id.toolbar_title:
                scrollView.scrollTo(0,0);
                break;
            case R.id.ll_startss:
                try{
                    wangluo = App.WangLuoString(context);
                // Only a "4G" result shows the mobile data warning; WIFI and every other network
                // type continue silently.
                if(wangluo.equals("4G")){
                    ToastUtils.getInstance(context).show("当前为移动网络环境",3000);
                }else if (wangluo.equals("WIFI")){
                }
                accessToken= TotalUtil.getAccessToken(BroadcastDetailActivity.this);
                if(TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else{
                    // Entering the live room needs isBuy 1 and a decrypted URL. While the detail
                    // has not loaded, encryptUrl is null, so the tap does nothing.
                    if (isBuy==0){//1.未报名
                        ToastUtils.getInstance(context).show("请先购买课程",3000);
                    } else  if (isBuy==1&&!TextUtils.isEmpty(encryptUrl)){//2.已经报名
                        intent = new Intent(context,BroadcastH5Activity.class);
                        intent.putExtra("h5url",encryptUrl);
                        intent.putExtra("linkClass",linkClass);
                        intent.putExtra("title","直播");
                        startActivity(intent);
                    }
                }
                }catch (Exception e){}
                break;
            case R.id.tv_purchase:
                //购买
                if(!TotalUtil.isClickAllowed()){
                    return;
                }
                try{
                    accessToken= TotalUtil.getAccessToken(BroadcastDetailActivity.this);
                    if(TextUtils.isEmpty(accessToken)){
                        LoginActivity.start(context);
                    }else{
                        if (isBuy ==0){//1.未报名 点击购买
                            // A price of 0 or below is rejected with a toast; this includes the
                            // case where the detail has not arrived yet and price still holds its
                            // default 0.
                            if(price>0){
                                // Asks for a token refresh, then requests the order; the order
                                // result decides whether BroadcastSubmitOrderActivity is opened.
                                GetUserApi.refreshToken(context);
                                getOrderVideo();//点击购买
                            }else{
                                ToastUtils.getInstance(context).show("金额需要大于0",3000);
                            }
                        }else  if (isBuy ==1&&!TextUtils.isEmpty(encryptUrl)){//2.已经报名点击直播
                            intent = new Intent(context,BroadcastH5Activity.class);
                            intent.putExtra("h5url",encryptUrl);
                            intent.putExtra("linkClass",linkClass);
                            intent.putExtra("title","直播");
                            startActivity(intent);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case R.id.tv_kefu:
                //客服
                App.lianxi_Dialog(context,"0");
                break;

            case R.id.iv_yaoqing:
                //邀请有礼
                accessToken= TotalUtil.getAccessToken(BroadcastDetailActivity.this);
                if(TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else{
                    intent = new Intent(context, InviteFriendsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_share:
                //点击分享
                if(TextUtils.isEmpty(name)){
                     name = "直播课程";
                }
                shareUrl="https://share.example/h5/page/live.html?id="
                            + broadcastId;
                ShareUtil.Share(context,name,"链接军考名师课堂，实时互动，高效提分","",shareUrl);
                break;

            // Redeeming needs a logged-in user; the dialog receives the current broadcastId, which
            // the exchange request then sends.
            case R.id.tv_duihuanma:
                accessToken= TotalUtil.getAccessToken(BroadcastDetailActivity.this);
                if(TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else{
                    //弹出兑换码输入框
                    getDuihuanma(broadcastId);
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloads on every resume while not bought, so a purchase completed on the order page
        // shows up when the user returns. Once isBuy is 1, resumes no longer refresh the page.
        if (isBuy==0){
            Livedetail();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Creates the order request for broadcastId. On code 0 it opens BroadcastSubmitOrderActivity
     * with every value as a String extra: the actual pay price from the order data, and the mark
     * price as "discountPrice" for the struck-through original price. Code 1000 refreshes the
     * token and other codes show the server message.
     */
    private void getOrderVideo() {
        OkGo.<String>get("https://api.example/broadcast/order/v1")
                .headers("Authorization",TotalUtil.getAccessToken(context))
                .params("broadcastId",broadcastId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        GbroadcastOrderBean bean = new Gson().fromJson(result, GbroadcastOrderBean.class);
                        int code = bean.getCode();
                        switch (code){
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            case 0:
                                GbroadcastOrderBean.DataBean data = bean.getData();
                                GbroadcastOrderBean.DataBean.ExamBroadcastBean examBroadcast = data.getExamBroadcast();
                                intent = new Intent(context,BroadcastSubmitOrderActivity.class);
                                intent.putExtra("broadcastId",broadcastId+"");
                                intent.putExtra("name",examBroadcast.getTitle()+"");
                                intent.putExtra("price",data.getActualPayPrice()+"");
                                intent.putExtra("videoCover",examBroadcast.getPicUrl()+"");
                                intent.putExtra("discountPrice",examBroadcast.getMarkPrice()+"");//显示原价
                                // The discount label is only passed when it has text, so the order
                                // page gets no "shortDescription" extra otherwise.
                                if (!TextUtils.isEmpty(discount)){
                                    intent.putExtra("shortDescription",discount+"");
                                }
                                startActivity(intent);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
        /**
         * Left empty: a token refresh does not reload anything on this page.
         */
        @Override
        public void tokenRefresh() {

        }
    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_detail;
    }


    //点击兑换码
    private void getDuihuanma(final String broadcastId) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.duihuanma_dialog_layout, null);
        LinearLayout rela = inflate.findViewById(R.id.rela);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        edi_dui = inflate.findViewById(R.id.edi_dui);
        TextView tv_next = inflate.findViewById(R.id.tv_next);
        LinearLayout ll_huoqu = inflate.findViewById(R.id.ll_huoqu);
        // The section that explains how to get a code is hidden in this dialog.
        ll_huoqu.setVisibility(View.GONE);

        if(rela!=null){
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The root layout's listener only runs the AntiShake repeat-tap check and does
                    // nothing else, so taps on the dialog body are consumed here.
                    if (!AntiShake.check(v.getId())) {  //判断是否重复点击
                        return;
                    }
                }
            });
        }

        if(ll_delete!=null){
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //手动隐藏输入法
                    hintKeyBoard(context,edi_dui);
                    dialog.cancel();
                }
            });
        }
        if(tv_next!=null){
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String trim = edi_dui.getText().toString().trim();
                    if(TextUtils.isEmpty(trim)){
                        ToastUtils.getInstance(context).show("输入正确的兑换码",3000);
                    }else{
                        getduihuan(broadcastId,trim);
                        //手动隐藏输入法
                        hintKeyBoard(context,edi_dui);
                        dialog.cancel();
                    }
                }
            });
        }

        // The custom view is set after show because AlertDialog builds its own content when it is
        // first shown and would replace a view set earlier. The dialog is then stretched to full
        // width, the keyboard starts hidden, and the window behind is dimmed to half. Assigning
        // lp.flags replaces the window flags with FLAG_DIM_BEHIND alone.
        dialog.show();
        dialog.getWindow().setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
    }

    /**
     * Hides the soft keyboard attached to the window of the given EditText; it is called before
     * the dialog closes so the keyboard does not stay open over the page.
     */
    public void hintKeyBoard(Context context,EditText mEditText){
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager)context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(),0);
    }

    /**
     * 使用兑换码兑换课程
     */
    private void getduihuan(String broadcastId, String s) {
        // The request body is the UserPhone object serialised by Gson, holding the broadcast id
        // and the trimmed code the user entered.
        UserPhone userPhone = new UserPhone();
        userPhone.setBroadcastId(broadcastId);
        userPhone.setCode(s);
        String json = new Gson().toJson(userPhone);

        OkGo.<String>post("https://api.example/broadcast/exchange/v1")
                .headers("Authorization",TotalUtil.getAccessToken(context))
                .upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        ConfirmBean bean = new Gson().fromJson(result,ConfirmBean.class);
                        int code = bean.getCode();
                        switch (code){
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            case 0:
                                ToastUtils.getInstance(context).show("兑换成功",3000);
                                // A successful exchange reloads the detail, which sets isBuy to 1
                                // and switches the buttons to the live room state.
                                Livedetail();
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }


    /**
     * Asks whether the invite badge should be shown. The request is signed with AesUtil.encrypt2
     * of App.aesString followed by the current timestamp, and also sends the app type and the
     * device id. Data "0" hides the badge and "1" shows it; other data values and code 1000 change
     * nothing, and other codes show the server message.
     */
    private void getInviteRegister(){
        OkGo.<String>get("https://api.example/invite/register/v1")
                .headers("sign",AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType","android")
                .headers("did",App.androidId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Log.e("inviteRegister",result.toString());
                        InviteRegisterBean bean = new Gson().fromJson(result, InviteRegisterBean.class);
                        int code = bean.getCode();
                        switch (code){
                            case 0:
                                String data = bean.getData();
                                if(data.equals("0")){
                                    iv_yaoqing.setVisibility(View.GONE);
                                }else if (data.equals("1")){//新人
                                    // 500 ms after the response, the first badge animation is
                                    // shown and restarted. The delay for the follow-up message is
                                    // the sum of all frame durations, for example 10 frames of 100
                                    // ms give 1000 ms. After that time, handler switches to the
                                    // second animation.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            iv_yaoqing.setVisibility(View.VISIBLE);
                                            iv_yaoqing.setImageResource(R.drawable.frameanimation_one);
                                            anim= (AnimationDrawable) iv_yaoqing.getDrawable();
                                            anim.stop();
                                            anim.start();
                                            //设置播放时长
                                            int totalDuration = 0;
                                            for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                                                totalDuration += anim.getDuration(i);
                                            }
                                            Message message = new Message();
                                            message.what =1;
                                            handler.sendMessageDelayed(message,totalDuration);
                                        }
                                    },500);
                                }
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                break;
                        }
                    }
                });
    }
}
