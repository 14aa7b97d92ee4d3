/*
 * Drives a video course detail screen: it fetches the course from the server, fills in price,
 * discounts, play count, intro images and the buy, cart and exchange controls, and plays the
 * audition clip in an embedded player. init wires views, the two tabs and click listeners, and
 * each onResume fetches the detail again, so fields such as status, type, price and
 * canUseExchangeCode are stale or unset until the first response arrives. onClick reads those
 * fields to choose between login, cart, order submission or study. A collapsing app bar listener
 * restyles the toolbar and status bar between expanded and collapsed states. mHandler is shared by
 * the exchange icon animation chain and the playback time check.
 */
package com.dravera.examination.Home_UI.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.KefuUtil;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.databean.CacheDownBean;
import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.db.DBDao;
import com.dravera.examination.Home_UI.adapter.ImageListAdapter;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.Home_UI.fragment.VideoCatalogFragment;
import com.dravera.examination.Home_UI.fragment.VideoIntroduceFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.play2.SuperPlayerGlobalConfig;
import com.dravera.examination.play2.SuperPlayerModel;
import com.dravera.examination.play2.SuperPlayerView;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.UserShop;
import com.dravera.examination.Study_UI.activity.CacheVideoDownloadActivity;
import com.dravera.examination.Study_UI.activity.StudyVideoDetailActivity;
import com.dravera.examination.Study_UI.adapter.CacheMululistAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

public class VideoDetailActivitys3 extends BaseAcitivity implements View.OnClickListener, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.iv_start)
    ImageView iv_start;
    /**
     * Cover and start area shown before playback; play hides it, and the handler shows it again
     * once the stored play time reaches the limit.
     */
    @BindView(R.id.layout_player)
    RelativeLayout layout_player;
    /**
     * Cover image height in pixels, captured once after the first layout pass.
     */
    private int imageHeight;
    /**
     * loginString holds the serialized purchase request passed to order submission; type and
     * canUseExchangeCode are string flags copied from the detail response.
     */
    private String loginString, type, canUseExchangeCode;
    @BindView(R.id.rl_kefu)
    LinearLayout rl_kefu;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
    @BindView(R.id.ll_bottom_navigation)
    LinearLayout ll_bottom_navigation;
    /**
     * Frame animation currently running on the exchange icon; it is swapped from the first
     * animation resource to the second by mHandler.
     */
    private AnimationDrawable anim;
    /**
     * status comes from the detail response: 0 shows cart and buy, 1 turns the buy button into a
     * study entry. bofangStatus becomes 1 after playback starts and keeps the collapsed title bar
     * transparent.
     */
    private int id1, selece_current = 0, bofangStatus, cStatus, status, isLogin, directoryId;
    /**
     * Static, so the course id is shared across instances and overwritten by every init that reads
     * the intent extra.
     */
    public static String videoid;
    private TextView tvToolBarTitle;
    private Intent intent;
    private int vbstatus = 0;
    /**
     * Backing list for vAdapter; it is cleared and refilled in place so the adapter keeps the same
     * list reference.
     */
    private List<String> ivlist = new ArrayList<>();
    /**
     * The activity itself, captured at construction for use inside anonymous callbacks and utility
     * calls.
     */
    private Activity context = this;
    @BindView(R.id.ll_startss)
    LinearLayout ll_start;
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    @BindView(R.id.viewpager_video)
    ViewPager viewpagers;
    private List<VideoDetailBean.DataBean.DirectoriesBean> cList = new ArrayList<>();
    private List<VideoDetailBean.DataBean.DirectoriesBean> cacheList = new ArrayList<>();
    private List<CacheDownBean.DirectoriesBean> cdbList = new ArrayList<>();
    private List<CacheDownBean> mList = new ArrayList<>();
    private List<DownloadingBean> cvList = new ArrayList<>();
    /**
     * Single player model reused for every play request; its url, quality, status and start
     * position are overwritten before each playWithModel.
     */
    private SuperPlayerModel superPlayerModelV3;
    @BindView(R.id.iv_duihuan)
    ImageView iv_duihuan;
    @BindView(R.id.tv_xiajia)
    TextView tv_xiajia;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.rl_table)
    LinearLayout rl_table;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_prices)
    TextView tv_price;
    @BindView(R.id.tv_bo_number)
    TextView tv_bo_number;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_yushou)
    TextView tv_yushou;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.tv_shiting)
    TextView tv_shiting;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.tv_mulu_background)
    TextView tv_mulu_background;
    @BindView(R.id.tv_jieshao_background)
    TextView tv_jieshao_background;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recy_jieshao)
    RecyclerView recy_jieshao;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.tv_weiwanjie)
    TextView tv_weiwanjie;
    private Toolbar toolbar;
    private ImageListAdapter vAdapter;
    private CacheMululistAdapter cmuAdapter;
    /**
     * couponName starts empty and takes the first discount description when the response has one.
     */
    private String auditionVideoUrl, accessToken, wangluo, videoCover, name, content, shareUrl, dname, txVideoId, txVideoUrls, couponName = "";
    private UserPhone userPhone;
    private ButtomDialogView dialogView;
    private DBDao dbDao;
    /**
     * Real price from the detail response; the purchase branch only proceeds when it is greater
     * than zero.
     */
    private double price;
    /**
     * Message code for the play time check in mHandler; code 1 is used for the exchange animation
     * switch.
     */
    private static final int UPDATE_TEXTVIEW = 0;
    private static int delay = 1000;  //1s
    private static int period = 1000;  //1s
    /**
     * Static counter reset to zero when the play time limit stops the timer.
     */
    private static int count = 0;
    private EditText edi_dui;
    private String isOver, id, lastLocation, yushou;
    /**
     * Timer and task are cancelled and nulled by the play time check, so each cancel runs at most
     * once per stop.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private boolean isPause = false;
    private int num = 0;
    boolean isPlay = true;
    // -----------------Tab---------------
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private VideoIntroduceFragment myfragment;
    private VideoCatalogFragment myfragment2;
    /**
     * Tab titles read by getPageTitle with the same position as mFragmentList.
     */
    private String[] titles = {"课程介绍", "课程目录"};
    // ----------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any @BindView field is touched.
        ButterKnife.bind(this);

        // Keeps the screen on for the whole time this screen is shown, not just during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Lets the content draw under a translucent status bar so the cover image reaches the top
        // of the screen.
        if (Build.VERSION.SDK_INT >= 19) {//透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();// 获取window
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        try {
            // Reads the system brightness on its 0 to 255 scale and converts it to the window's 0
            // to 1 scale; for example 128 becomes 128/255, about 0.50.
            int bright = android.provider.Settings.System.getInt(this.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);// 获取当前屏幕亮度值 0--255
            Window currentWindow = getWindow();
            WindowManager.LayoutParams lp = currentWindow.getAttributes();
            // A stored value of -1 is passed through as -1, which tells the window to follow the
            // system brightness.
            if (bright == -1) {
                lp.screenBrightness = -1f;//没找到系统亮度，那就设置为默认吧
            } else {
                // Zero or negative values are raised to 1/255 so the window override never becomes
                // fully dark.
                lp.screenBrightness = bright <= 0 ? 1 / 255f : bright / 255f;
            }
            currentWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts this screen with no extras; init reads the course id from the videoid extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoDetailActivitys3.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Asks for camera and storage permissions before any other setup.
        checkPermission();
        videoid = getIntent().getStringExtra("videoid");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the app's task is not otherwise alive, the main screen is started before
                // finishing so back does not leave the app.
                boolean isAlive = Systemutils.isAppAlive(context);//判断程序是否存活
                if (!isAlive) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();

            }
        });

        // Clears the stored play time so the handler check sees an empty value until playback
        // records time again.
        TotalUtil.setTimes(context, "");
        superPlayerModelV3 = new SuperPlayerModel();
        // Registers this activity for the player's full screen, float window and token callbacks
        // implemented below.
        mSuperPlayerView.setPlayerViewCallback(this); // 设置，播放器界面状态回调
        accessToken = TotalUtil.getAccessToken(this);
        vAdapter = new ImageListAdapter(context, ivlist);
        jieshao_lv.setAdapter(vAdapter);
        tv_weiwanjie.setVisibility(View.GONE);
        tvToolBarTitle.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_duihuan.setOnClickListener(this);
        tv_xiajia.setOnClickListener(this);
        // Sets the shared player configuration before any play request.
        initSuperVodGlobalSetting();  //悬浮窗口
        myfragment = new VideoIntroduceFragment();
        myfragment2 = new VideoCatalogFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // Pager adapter over the fixed two-item fragment list; getPageTitle indexes titles with
        // the same position.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
            @Override
            public int getCount() {
                if (mFragmentList == null) {
                    return 0;
                }
                return mFragmentList.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        };

        viewpagers.setAdapter(mAdapter);
        // Tab sizes are given in dp and converted with dp2px, for example 49 dp at density 3.0
        // gives 147 px.
        mTabLayout.setViewHeight(dp2px(49));
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        mTabLayout.setItemInnerPaddingLeft(dp2px(0));
        mTabLayout.setItemInnerPaddingRight(dp2px(1));
        //选中时的颜色
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color1));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        mTabLayout.setTextSize(15);
        // Attaching the pager last makes the tab layout pick up the adapter, titles and styling
        // already set.
        mTabLayout.setupWithViewPager(viewpagers);
        // The collapse listener needs the cover image measured, so it is registered through a
        // layout observer.
        initListeners();

    }


    /**
     * Fetches course detail with the given token and applies it to the views; code 0 fills the
     * screen, the listed session codes call getDelete, and 3201 refreshes the token.
     */
    private void Videolistdetail(String videoid, String accessToken) {
        GetRequest<String> request = OkGo.<String>get("https://api.example/v1/video/detail")
                .headers("Authorization", accessToken)
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId",videoid);
        request.execute(new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("videodetail1", json.toString());
                Gson gson = new Gson();
                // Any code other than the ones handled below falls through with no visible change.
                VideoDetailBean bean = gson.fromJson(json, VideoDetailBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 0:
                        VideoDetailBean.DataBean list = bean.getData();
                        try {
                            // Hides the placeholder view once real data is available.
                            dialog_view.setVisibility(View.GONE);
                            canUseExchangeCode = list.getCanUseExchangeCode();// 视频是否可兑换 0 不可兑换1可兑换
                            price = list.getRealPrice();//真实价格
                            videoCover = list.getVideoCover();
                            // Stores the cover so later screens can read it through TotalUtil.
                            TotalUtil.setVimage(context, videoCover);
                            tv_title1.setText(list.getName());
                            auditionVideoUrl = list.getAuditionVideoUrl();//试听地址
                            isLogin = list.getIsLogin();// 登录后才可以播放 0 否 1 是
                            status = list.getStatus();
                            TotalUtil.setstatus(context, "" + status);
                            name = list.getName();//视频课程名称
                            id = list.getId();
                            type = list.getType();
                            // isSale "0" means off the shelf: only the off-shelf label remains;
                            // "1" shows the buy button and the rest depends on status.
                            String isSale = list.getIsSale();//是否销售  0 下架1 销售
                            if (isSale.equals("0")) {//下架
                                tv_xiajia.setVisibility(View.VISIBLE);
                                tv_shopping.setVisibility(View.GONE);
                                tv_purchase.setVisibility(View.GONE);
                            } else if (isSale.equals("1")) {
                                tv_xiajia.setVisibility(View.GONE);
                                tv_purchase.setVisibility(View.VISIBLE);
                                // Status 0 shows add-to-cart and, when exchange is allowed, starts
                                // the exchange icon animation.
                                if (status == 0) {
                                    tv_shopping.setVisibility(View.VISIBLE);
                                    if (canUseExchangeCode.equals("0")) {
                                        iv_duihuan.setVisibility(View.GONE);
                                    }else {
                                        if (canUseExchangeCode.equals("1")) {
                                            iv_duihuan.setVisibility(View.VISIBLE);
                                            // Runs the first frame animation at once, sums its
                                            // frame durations and posts message 1 after that total
                                            // so the second animation starts when the first ends;
                                            // for example 10 frames of 100 ms post it after 1000
                                            // ms.
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //切换图片
                                                    iv_duihuan.setImageResource(R.drawable.frameanimation_one);
                                                    anim = (AnimationDrawable) iv_duihuan.getDrawable();

                                                    //先让动画停止，然后再开始动画
                                                    anim.stop();
                                                    anim.start();

                                                    int totalDuration = 0;
                                                    for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                                                        //计算动画的总时间
                                                        totalDuration += anim.getDuration(i);
                                                    }
                                                    //我们定义的Message，用来给Handler传递消息
                                                    Message message = new Message();
                                                    message.what = 1;
                                                    mHandler.sendMessageDelayed(message, totalDuration);
                                                }
                                            }, 0);

                                        }
                                    }
                                } else {
                                    // Status 1 hides cart and exchange and turns the buy button
                                    // into a red study entry, which onClick routes to the study
                                    // screen.
                                    if (status == 1) {
                                        iv_duihuan.setVisibility(View.GONE);
                                        tv_shopping.setVisibility(View.GONE);
                                        tv_purchase.setBackgroundResource(R.drawable.bg_red);
                                        tv_purchase.setText("　去学习　");
                                    }
                                }
                            }


                            //优惠券
                            if (list.getDiscountDescription().size() != 0) {
                                tv_yushou.setVisibility(View.VISIBLE);
                                couponName = list.getDiscountDescription().get(0);
                                tv_yushou.setText(list.getDiscountDescription().get(0) + "");
                                if (list.getDiscountDescription().get(0).indexOf("预售")!=-1){
                                    tv_yushou.setTextColor(getResources().getColor(R.color.text_color2));
                                    tv_yushou.setBackgroundColor(getResources().getColor(R.color.white));
                                }else {
                                    tv_yushou.setBackgroundResource(R.drawable.bg_red10);
                                    tv_yushou.setTextColor(getResources().getColor(R.color.text_color30));
                                }
                            }else {
                                tv_yushou.setVisibility(View.GONE);
                            }

                            ImageUtils.LoadImgWith(context, list.getVideoCover(), iv_fengmian);
                            tv_price.setText(TotalUtil.replace("" + list.getRealPrice()));
                            // The original price appears struck through only when it differs from
                            // the real price.
                            if (list.getPrice() != list.getRealPrice()) {
                                tv_original_price.setVisibility(View.VISIBLE);
                                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                                tv_original_price.setText("¥"+TotalUtil.replace("" + list.getPrice()));
                            } else {
                                tv_original_price.setVisibility(View.GONE);
                            }
                            //播放次数 判断1w
                            int playTimes = list.getPlayTimes();
                            // Counts under 10000 are shown as is; larger ones are divided by 10000
                            // with one decimal, for example 12345 becomes 1.2345 and shows as
                            // "1.2" in ten-thousands.
                            if (playTimes < 10000) {
                                tv_bo_number.setText(playTimes+"次");
                            }else{
                                double ints = playTimes;
                                DecimalFormat    df   = new DecimalFormat("###.0");
                                tv_bo_number.setText(df.format(ints / 10000)+"万次");
                            }
                            // isOver "0" shows the still-updating label and "1" hides it.
                            isOver = list.getIsOver();
                            if (isOver.equals("0")) {//正常更新
                                tv_no.setVisibility(View.VISIBLE);
                            } else if (isOver.equals("1")) {//已完结
                                tv_no.setVisibility(View.GONE);
                            }
                            List<String> videoIntro = list.getVideoIntro();
                            // An empty intro list keeps the previous images in the adapter.
                            if (videoIntro.size() != 0) {
                                ivlist.clear();
                                ivlist.addAll(videoIntro);
                                vAdapter.notifyDataSetChanged();
                            }
                            //登录验证
                            if (isLogin == 0) {//不用登录 直接可看
                                TextUtils.isEmpty(TotalUtil.getAccessToken(context));
                            }
                        } catch (Exception e) {
                        }
                        break;
                    case 3101:
                    case 3104:
                    case 3203:
                    case 3205:
                        GetUserApi.getDelete(context,1);
                        break;
                    case 3201://AcessToken过期
                        GetUserApi.refreshToken(context);
                        break;
                }
                return;
            }
        });
    }

    /**
     * Posts an empty message with the given code to mHandler; does nothing when the handler is
     * null.
     */
    public void sendMessage(int what) {
        if (mHandler != null) {
            Message msg = Message.obtain(mHandler, what);
            mHandler.sendMessage(msg);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each click branch first checks TotalUtil.isClickAllowed and returns early when it
            // refuses.
            case R.id.iv_duihuan:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                intent = new Intent(context, BookH5Activity.class);
                // Opens the exchange explanation page in a web view, passing the stored refresh
                // token as a query parameter.
                intent.putExtra("h5url", "https://web.example/duihuan.html?Authorization=" + TotalUtil.getRefreshToken(context));
                intent.putExtra("title", "兑换说明");
                startActivity(intent);
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                KefuUtil.kefu(context);
                break;
            // Tapping the start area or the toolbar title both restore the expanded title style
            // and start the audition clip.
            case R.id.ll_startss:
            case R.id.toolbar_title:
                try {
                    if (!TotalUtil.isClickAllowed()) {
                        return;
                    }
                    tvToolBarTitle.setText("详情");
                    toolbar.setNavigationIcon(R.mipmap.white_back);//返回按钮
                    tvToolBarTitle.setCompoundDrawables(null, null, null, null);//去掉导航icon
                    tvToolBarTitle.setCompoundDrawablePadding(0);
                    tvToolBarTitle.setTextColor(Color.argb(255, 255, 255, 255));

                    layout_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                    if (android.os.Build.VERSION.SDK_INT >= 19) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        Window win = getWindow();
                        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                    TotalUtil.setVimage(context, videoCover);
                    // Marks playback as started so the collapsed toolbar keeps a transparent
                    // background.
                    bofangStatus = 1;
                    wangluo = App.WangLuoString(context);//判断网络
                    Log.e("wangluo", wangluo);
                    // On a mobile network a toast warns before playback; WiFi proceeds silently.
                    if (wangluo.equals("4G")) {
                        ToastUtils.getInstance(context).show("当前为移动网络环境", 3000);
                    } else if (wangluo.equals("WIFI")) {

                    }
                    accessToken = TotalUtil.getAccessToken(this);
                    // With no access token the user goes to login and playback does not start.
                    if (TextUtils.isEmpty(accessToken)) {
                        LoginActivity.start(context);
                    } else {

                        // Plays the audition URL from the start with the course status, then
                        // reports one play to the server.
                        superPlayerModelV3.current=0;
                        layout_player.setVisibility(View.INVISIBLE);
                        mSuperPlayerView.setVisibility(View.VISIBLE);
                        superPlayerModelV3.url = auditionVideoUrl;
                        superPlayerModelV3.qualityName = "高清";
                        superPlayerModelV3.status=status;

                        mSuperPlayerView.playWithModel(superPlayerModelV3);
                        getplayTimes();

                    }
                } catch (Exception e) {

                }
                break;
            case R.id.tv_share:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // A missing course name falls back to a generic title; type selects one of three
                // share texts, and any other type keeps the previous content.
                if (TextUtils.isEmpty(name)) {
                    name = "视频课程";
                }
                if (type.equals("1")) {
                    content = "直观解读各科知识要点的视频课程，权威名师定制，想学不会都难。";
                } else if (type.equals("2")) {
                    content = "最具针对性的军考提分课！向名师取经！";
                } else if (type.equals("3")) {
                    content = "军考各科基础课程！精准提分的技巧都在这里！";
                }
                shareUrl = "http://web.example/fenxiang.html?id=" + videoid + "&type=1";
                ShareUtil.Share(context, name, content, "", shareUrl);
                break;
            case R.id.tv_shopping://加入购物车
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Uses the token cached by init and onResume; an empty token sends the user to
                // login.
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    postShoppingCartAdd();
                }
                break;
            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                } else {
                    // Clears stored coupon, good type, price and remark so the order screen starts
                    // without values from an earlier order.
                    TotalUtil.setcouponId(context, "");
                    TotalUtil.setgoodType(context, "");
                    TotalUtil.setPrice(context, "");
                    TotalUtil.setsubRemark(context, "");
                    // Status 0 builds a direct-buy request for one video item with no coupon,
                    // address or remark and hands its JSON to the order submission screen.
                    if (status == 0) {
                        GetUserApi.refreshToken(context);
                        // Zero or negative prices show a toast instead of opening the order
                        // screen.
                        if (price > 0) {
                            List<UserShop.ItemListBean> itemList = new ArrayList<>();
                            List<UserShop.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                            goodList.clear();
                            itemList.clear();
                            UserShop userShop = new UserShop();
                            userShop.setSource("2");//来源 1购物车 2立即购买
                            userShop.setAccessToken(TotalUtil.getAccessToken(context));//    token
                            userShop.setAddressId("");//    地址id
                            UserShop.ItemListBean.GoodListBean bean = new UserShop.ItemListBean.GoodListBean();
                            UserShop.ItemListBean itemBean = new UserShop.ItemListBean();
                            itemBean.setOrderType("video");//    商品类型(book=>图书,video=>视频,paper=>试卷)
                            itemBean.setCouponId("");//    优惠卷id
                            itemBean.setUserRemark("");//    用户留言
                            bean.setGoodId("" + videoid);//   商品id
                            bean.setGoodNumber("1");//     商品数量
                            goodList.add(bean);
                            itemBean.setGoodList(goodList);
                            itemList.add(itemBean);
                            userShop.setItemList(itemList);
                            Gson gson = new Gson();
                            loginString = gson.toJson(userShop);
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", loginString);
                            context.startActivity(intent);
                        } else {
                            ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                        }
                    } else {
                        // Status 1 opens the study screen for this course with directory "0".
                        if (status == 1) {
                            intent = new Intent(context, StudyVideoDetailActivity.class);
                            intent.putExtra("examVideoId", "" + videoid);
                            intent.putExtra("directoryId", "0");
                            startActivity(intent);
                        }
                    }
                }
                break;
            // Off-shelf courses only show a toast.
            case R.id.tv_xiajia://下架
                ToastUtils.getInstance(context).show("该视频已下架", 3000);
                break;
        }
    }



    // 添加到购物车
    private void postShoppingCartAdd() {
        // Sends an add operation for one video item to the cart endpoint as a JSON body; code 0
        // and 5131 show success or already-in-cart toasts, 3201 refreshes the token, 3203 calls
        // getDelete, and others show the server message.
        userPhone = new UserPhone();
        userPhone.setAccessToken(TotalUtil.getAccessToken(context));
        userPhone.setOperateType("1");
        userPhone.setGoodType("video");//商品类型(book=>图书,video=>视频,paper=>试卷)
        userPhone.setGoodId("" + videoid);//商品id
        userPhone.setGoodNumber("1");//商品数量
        Gson gson = new Gson();
        String post = gson.toJson(userPhone);
        PostRequest<String> request = OkGo.<String>post("https://api.example/v1/ShoppingCart/add")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(post, MediaType.parse(GetUserApi.dataType));
        request.execute(new DialogCallback<String>(context) {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Gson gson = new Gson();
                TongBean bean = gson.fromJson(json, TongBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 0:
                        ToastUtils.getInstance(context).show("加入购物车成功", 3000);
                        break;
                    case 5131:
                        ToastUtils.getInstance(context).show("课程已经在购物车内", 3000);
                        break;
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    case 3203:
                        GetUserApi.getDelete(context,1);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }



                return;
            }
        });
    }

    //增加课程播放次数
    private void getplayTimes() {
        // Reports one play of this course; the request has no Authorization header, and only codes
        // other than 0 and 3201 show the server message.
        GetRequest<String> request = OkGo.<String>get("https://api.example/v1/video/addPlayTimes")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("examVideoId", videoid);
        request.execute(new DialogCallback<String>(context) {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Gson gson = new Gson();
                TongBean bean = gson.fromJson(json, TongBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 0:
                        break;
                    case 3201:
                        break;
                    default:
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }


                return;
            }
        });
    }


    /**
     * Handles two messages: the play time check, and the switch from the first exchange animation
     * to the second.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case UPDATE_TEXTVIEW:
                    String times = TotalUtil.getTimes(context);
                    // An empty or missing stored time skips the check; the value must parse as a
                    // decimal integer.
                    if (!(times == null || times.equals(""))) {
                        // At 300 or more the cover area returns, the player is hidden, and the
                        // timer and counter are reset.
                        if (Integer.valueOf(times) >= 300) {
                            layout_player.setVisibility(View.VISIBLE);
                            mSuperPlayerView.setVisibility(View.GONE);
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = null;
                            }
                            if (mTimerTask != null) {
                                mTimerTask.cancel();
                                mTimerTask = null;
                            }
                            count = 0;
                        }
                    }
                    break;
                case 1:
                    // Runs after the first animation's total duration and starts the second
                    // animation resource on the exchange icon.
                    anim.stop();
                    iv_duihuan.setImageResource(R.drawable.frameanimation_two);
                    anim = (AnimationDrawable) iv_duihuan.getDrawable();
                    anim.start();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Writes into the config object returned by getInstance: float window enabled at origin with
     * an 810 by 540 rectangle, up to 5 cache items, hardware acceleration and render mode 1.
     */
    private void initSuperVodGlobalSetting() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        //悬浮窗
        prefs.enableFloatWindow =true;
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 810;
        rect.height = 540;
        prefs.floatViewRect = rect;
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Opens the download database on every resume to check for a download in the tracked
        // state.
        dbDao = new DBDao(this);
        dbDao.openDataBase();
        if (dbDao.isDataExistDownStatus(TotalUtil.getuserId(context), 0, 1)) {
            String status = TotalUtil.getappstatus(context);
            // App status "1" opens the cache download page once and then resets the start, app and
            // toast flags so it does not open again.
            if (status.equals("0")) {

            } else {
                if (status.equals("1")) {//为1的时候跳转到缓存页面
                    intent = new Intent(context, CacheVideoDownloadActivity.class);
                    startActivity(intent);
                    TotalUtil.setstartdown(context, "1");//点击缓存后的状态
                    TotalUtil.setappstatus(context, "0");
                    TotalUtil.setToststatus(context, "0");
                }
            }
        }

        accessToken = TotalUtil.getAccessToken(this);
        // Fetches detail on every resume, so price, status and buttons refresh after login or
        // purchase elsewhere.
        Videolistdetail(videoid, TotalUtil.getAccessToken(context));
        //只是从后台唤醒执行以下代码
        if (mSuperPlayerView.getPlayState() == 1) {
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayMode() == 3) {
                mSuperPlayerView.requestPlayMode(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        // The player is paused except in play mode 3.
        if (mSuperPlayerView.getPlayMode() != 3) {
            mSuperPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, and resets it unless it is in play mode 3.
        mSuperPlayerView.release();
        if (mSuperPlayerView.getPlayMode() != 3)
            mSuperPlayerView.resetPlayer();

    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Full screen hides the exchange icon, title bar and bottom navigation.
     */
    @Override
    public void onStartFullScreenPlay() {
        iv_duihuan.setVisibility(View.GONE);
        layout_title.setVisibility(View.GONE);
        if (ll_bottom_navigation != null)
            ll_bottom_navigation.setVisibility(View.GONE);
    }

    /**
     * Restores the exchange icon from canUseExchangeCode, so it relies on the detail response
     * having set that value.
     */
    @Override
    public void onStopFullScreenPlay() {
        if (canUseExchangeCode.equals("0")) {
            iv_duihuan.setVisibility(View.GONE);
        } else {
            if (canUseExchangeCode.equals("1")) {
                iv_duihuan.setVisibility(View.VISIBLE);
            }
        }
        layout_title.setVisibility(View.VISIBLE);
        if (ll_bottom_navigation != null)
            ll_bottom_navigation.setVisibility(View.VISIBLE);
        // From API 21 the status bar is repainted black after leaving full screen.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window win = getWindow();
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player3;
    }

    /**
     * Registers a one-shot layout listener that records the cover height and then installs the app
     * bar offset listener.
     */
    private void initListeners() {
        iv_fengmian.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first keeps the offset listener from being added
                        // again on later layout passes.
                        iv_fengmian.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        imageHeight = iv_fengmian.getHeight();
                        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                                // The divider view shows only when fully collapsed; with a scroll
                                // range of 600, offset -300 hides it and -600 shows it.
                                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) { // 展开时
                                    view.setVisibility(View.GONE);
                                } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                                    view.setVisibility(View.VISIBLE);
                                }
                                // Offset 0 is fully expanded: white title and back icon,
                                // transparent bar and translucent status bar.
                                if (verticalOffset == 0) { // verticalOffset=0，展开状态
                                    tvToolBarTitle.setText("详情");
                                    tvToolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                    toolbar.setNavigationIcon(R.mipmap.white_back);//返回按钮
                                    tvToolBarTitle.setCompoundDrawables(null, null, null, null);//去掉导航icon
                                    tvToolBarTitle.setCompoundDrawablePadding(0);
                                    tvToolBarTitle.setTextColor(Color.argb(255, 255, 255, 255));

                                    layout_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    if (android.os.Build.VERSION.SDK_INT >= 19) {
                                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                        Window win = getWindow();
                                        win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                                    }
                                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) { // 折叠状态
                                    if (bofangStatus == 1) {
                                        layout_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                                    } else {
                                        toolbar.setNavigationIcon(R.mipmap.icon_left_back);//返回按钮
                                        tvToolBarTitle.setText("免费试听");
                                        tvToolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                                        tvToolBarTitle.setTextColor(Color.argb(255, 0, 0, 0));
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_libo);
                                        // 这一步必须要做,否则不会显示.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        tvToolBarTitle.setCompoundDrawables(drawable, null, null, null);
                                        tvToolBarTitle.setCompoundDrawablePadding(10);
                                        layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                        }

                                        if (android.os.Build.VERSION.SDK_INT >= 19) {
                                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                            getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                                        }

                                    }
                                }

                            }
                        });
                    }
                });


    }

    /**
     * Rounds to the nearest pixel: 18 dp at density 2.75 gives 49.5 + 0.5, truncated to 50.
     */
    public int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so share flows started from this screen can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * From API 23, requests only the camera and storage permissions not yet granted, under request
     * code 100, and skips the request when both are held.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(VideoDetailActivitys3.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(VideoDetailActivitys3.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (mPermissionList.size() != 0) {
                ActivityCompat.requestPermissions(VideoDetailActivitys3.this, mPermissionList.toArray(new String[0]), 100);
            }

        }
    }
}
