/*
 * Shows the detail screen for one book chosen by the "bookId" extra: a collapsing app bar over a
 * two-tab ViewPager whose pages are DreamBookImageFragment and DreamBookCatalogueFragment. init()
 * sets up click handling and the tabs, then starts getKefuWX(), whose asynchronous reply fills
 * wxList for the contact dialog. A purchase tap needs a stored access token and a positive
 * calculatePrice; it then serializes a one-item order with Gson and passes it to
 * ShoppingSubmitOrderActivity. Every open instance shares the static bookId, and init() and
 * onResume() reset it to this screen's ownBookId. initListeners() swaps the two header bars and
 * the status bar style as the app bar collapses and expands.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.DingBean;
import com.dravera.examination.Home_UI.fragment.DreamBookCatalogueFragment;
import com.dravera.examination.Home_UI.fragment.DreamBookImageFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DreamBookDetailActivity extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.tv_prices)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_share2)
    ImageView iv_share2;
    @BindView(R.id.tv_youhui1)
    TextView tv_youhui1;
    @BindView(R.id.tv_youhui2)
    TextView tv_youhui2;
    @BindView(R.id.tv_youhui3)
    TextView tv_youhui3;
    @BindView(R.id.tv_youhui4)
    TextView tv_youhui4;
    @BindView(R.id.tv_youhui5)
    TextView tv_youhui5;
    @BindView(R.id.tv_qi)
    TextView tv_qi;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.viewpager_tutoring)
    ViewPager viewpagers;
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private Dialog ding_dialog;
    /**
     * init() fills this with ten DingBean entries whose kenumber is 0.
     */
    private List<DingBean> dList=new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    /**
     * Holds this activity so the anonymous callbacks below, where "this" means the callback, can
     * still pass it as a Context.
     */
    private Activity context=this;
    private int number=0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles by the same position as mFragmentList: entry 0 labels the image page and entry 1
     * the catalogue page.
     */
    private String[] titles = {"课程介绍","图书目录"};
    private FragmentPagerAdapter mAdapter;
    private TextView tvToolBarTitle,tvToolBarTitle2;
    /**
     * Static, so every instance shares one value. Each init() and onResume() sets it to that
     * screen's own "bookId" extra, so it holds the id of the screen in front.
     */
    public static String bookId;
    /**
     * This screen's own copy of the "bookId" extra, kept so onResume() can put it back into the
     * shared static field. It is null when start() opened the screen, because start() passes no
     * extras.
     */
    private String ownBookId;

    private String accessToken;
    private String shareUrl;
    private Intent intent;
    private String title;
    private String courseCover;
    private DreamBookImageFragment myfragment;
    private DreamBookCatalogueFragment myfragment2;
    /**
     * A purchase goes ahead only when this is above 0; at 0 or below, the tap shows a toast
     * instead.
     */
    private double calculatePrice;
    private double realClassPrice,realTotalPrice;
    /**
     * minBuyNumber becomes the goodNumber of the single good in the order body.
     */
    private int minBuyNumber,isCustomized;
    /**
     * Starts as "exam" and is replaced in init() by TotalUtil.getOrigin. It picks both the config
     * id and the contact list that getKefuWX() copies.
     */
    private String origin="exam";
    /**
     * getKefuWX() fills this on a successful reply; the contact button does nothing while it is
     * empty.
     */
    private List<String> wxList=new ArrayList<>();
    /**
     * Set to 17, 18 or 19 for the origins exam, civil and shop; any other origin leaves it at 0.
     */
    private int kefuid;
    private int packageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches this window's views for every @BindView id, and it throws if
        // any id is missing.
        ButterKnife.bind(this);
        // On API 19 and later the status bar is made translucent so the header can draw beneath
        // it; API 21 and later also give it a transparent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
            }
        }
    }

    /**
     * Opens this screen with no extras, so init() reads a null "bookId", and both ownBookId and
     * the static bookId become null.
     */
    public static void start( Context mContext) {
        Intent intent = new Intent(mContext,DreamBookDetailActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_book_detail;
    }

    @Override
    protected void init() {
        dialog_view.setVisibility(View.GONE);
        iv_share.setVisibility(View.GONE);
        iv_share2.setVisibility(View.GONE);
        // Every clickable view goes to onClick. The back icons share one case there, and so do the
        // share icons.
        iv_share.setOnClickListener(this);
        iv_share2.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);
        // origin must be read before getKefuWX() below, which picks its config id and contact list
        // from it.
        origin= TotalUtil.getOrigin(this);
        tvToolBarTitle =findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");
        tvToolBarTitle2 =(TextView) findViewById(R.id.toolbar_title2);
        tvToolBarTitle2.setText("");
        accessToken= TotalUtil.getAccessToken(context);
        ownBookId=getIntent().getStringExtra("bookId");
        // The static field takes this screen's extra so that purchase and share, which read
        // bookId, act on this book.
        bookId=ownBookId;
        getIntent().getStringExtra("from");
        myfragment=new DreamBookImageFragment();
        myfragment2=new DreamBookCatalogueFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // getItem returns the fragments built above rather than new ones. titles must keep one
        // entry per fragment, or getPageTitle throws ArrayIndexOutOfBoundsException.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList == null ? 0 : mFragmentList.size();
            }
            //返回选项卡标题
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewpagers.setAdapter(mAdapter);
        // The sizes go through dp2px so the tab underline looks the same size on every screen
        // density.
        mTabLayout.setBottomLineWidth(dp2px(18));//底部线条的宽
        mTabLayout.setBottomLineHeight(dp2px(2));//底部线条的高
        mTabLayout.setBottomLineHeightBgResId(R.color.text_color3);//底部线条的颜色
        mTabLayout.setItemInnerPaddingLeft(dp2px(0));           //左边间距
        mTabLayout.setItemInnerPaddingRight(dp2px(1));          //右边间距
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color3));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        mTabLayout.setTextSize(16);
        // Linked after setAdapter so the tabs are built from the adapter's two page titles.
        mTabLayout.setupWithViewPager(viewpagers);
        // Starts an asynchronous request; wxList stays empty until its reply arrives.
        getKefuWX();
        initListeners();
        for (int i=0;i<10;i++){
            DingBean dingBean=new DingBean();
            dingBean.setKenumber(0);
            dList.add(dingBean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_purchase:
                // A false result from isClickAllowed() drops the tap, so rapid double taps don't open
                // two order screens.
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                try{
                // The token is read again on every tap, so a login finished after init() counts.
                // An empty or null token sends the user to LoginActivity.
                accessToken= TotalUtil.getAccessToken(this);
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    if (calculatePrice>0){
                        // Empties the coupon, good type, price, shop price and remark values held
                        // through TotalUtil before the new order body is built.
                        TotalUtil.setcouponId(context,"");
                        TotalUtil.setgoodType(context,"");
                        TotalUtil.setPrice(context,"");
                        TotalUtil.setshopPrice(context,"");
                        TotalUtil.setsubRemark(context,"");
                        GetUserApi.refreshToken(context);
                        // Builds a body with origin, an empty addressId and one item of goodType
                        // "dream" holding one good. That good is the static bookId with count
                        // minBuyNumber; for example, id "42" with count 1 becomes one good entry
                        // with goodId 42 and goodNumber 1.
                        List<orderBodyBean.ItemListBean> list=new ArrayList<>();
                        orderBodyBean body=new orderBodyBean();
                        body.setOrigin(origin);
                        body.setAddressId("");
                        orderBodyBean.ItemListBean bean=new orderBodyBean.ItemListBean();
                        bean.setGoodType("dream");
                        bean.setCouponId("");
                        bean.setUserRemark("");
                        List<orderBodyBean.ItemListBean.GoodListBean> goodList=new ArrayList<>();
                        orderBodyBean.ItemListBean.GoodListBean good=new orderBodyBean.ItemListBean.GoodListBean();
                        good.setGoodId(bookId);
                        good.setGoodNumber(minBuyNumber);
                        goodList.add(good);
                        bean.setGoodList(goodList);
                        list.add(bean);
                        body.setItemList(list);
                        Gson gson = new Gson();
                        // The JSON text goes out as the "loginString" extra, and "dingId" carries
                        // the same book id as text.
                        String loginString = gson.toJson(body);
                        Log.e("loginString",loginString);
                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", loginString);
                        intent.putExtra("from", "paper_detail");
                        intent.putExtra("dingId",""+bookId);
                        intent.putExtra("origin","dream");
                        context.startActivity(intent);
                    }else {
                        ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                // When Systemutils.isAppAlive reports false, MainActivity is started before
                // finish() so there is a screen to land on.
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive){//判断APP是否在运行
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.iv_share:
            case R.id.iv_share2:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                // An empty or null title falls back to a fixed default before sharing.
                if (TextUtils.isEmpty(title)){
                    title="圆梦军校";
                }
                // The share address is built from the static bookId, so it names the book of the
                // screen in front.
                shareUrl="https://static.examapp.example/share/app_share.html?id="+ bookId +"&type=2";
                ShareUtil.Share(context,title,"全面解锁会员服务，报考方向一手掌握！",courseCover,shareUrl);
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                // The contact dialog opens only after getKefuWX() has filled wxList; before that
                // the tap does nothing.
                if (wxList.size()!=0){
                    App.lianxi_Dialog(context,wxList,0);
                }
                break;
            case R.id.tv_shopping:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                // Reads the token again; without one, the tap opens LoginActivity.
                accessToken= TotalUtil.getAccessToken(this);
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    if (isCustomized==0){
                    }
                }
                break;
            case R.id.tv_shop:
                if (!TotalUtil.isClickAllowed()){
                    return;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Network changes, token refresh and destruction add nothing here beyond the base class.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Purchase and share read the static bookId, so restoring it here makes them act on this
        // screen's book again after another instance changed it.
        bookId=ownBookId;
        // MobclickAgent.onResume and onPause are paired with this activity's own resume and pause
        // so the analytics session matches the time on screen.
        MobclickAgent.onResume(context);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 隐藏软键盘
     * @param context
     */
    public void hintKeyBoard(Context context, EditText mEditText) {
        // Hides the soft keyboard attached to the window that holds mEditText; the flag 0 asks for
        // no special hide behaviour.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE); // 隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private void initListeners() {
        // The global layout listener removes itself on its first call, so the offset listener is
        // added once and not on every later layout pass.
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //设置监听器
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // verticalOffset is 0 when the bar is fully expanded and drops to minus
                        // the total scroll range when fully collapsed. With a range of 300, an
                        // offset of -120 gives 120 < 300 and takes the expanded branch, while -300
                        // takes the collapsed branch.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {//EXPANDED
                            //展开状态
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                            }
                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {//COLLAPSED
                            //折叠状态
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * 改变状态栏字体颜色(只支持6.0之后)
     *
     * @param setDark 设置暗色调，也就是字变成黑色的，否则为白色
     */
    public void changStatusIconCollor(boolean setDark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only on API 23 and later, so older versions
        // return unchanged. The flag is set or cleared with a bit mask, which keeps the other
        // system UI flags already in vis.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                int vis = decorView.getSystemUiVisibility();
                if (setDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
    //这儿是dp转px的工具方法
    @Override
    public int dp2px(float dpValue) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 18 dp at density
        // 3.0 gives 54.5, then 54; 2 dp at density 1.5 gives 3.5, then 3.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    private void getKefuWX(){
        // Maps origin to config id 17, 18 or 19; any other origin leaves kefuid unchanged, which
        // is 0 unless something set it earlier.
        if (origin.equals("exam")){
            kefuid=17;
        }else if (origin.equals("civil")){
            kefuid=18;
        }else if (origin.equals("shop")){
            kefuid=19;
        }
        // Asks the config service for the chosen id, sending the sign and timeStamp values from
        // HttpUrl as headers.
        OkGo.<String>get("https://api.examapp.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", ""+kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        Log.e("normalConfig17",json.toString());
                        Gson gson=new Gson();
                        try {
                            kefuwxBean bean=gson.fromJson(json,kefuwxBean.class);
                            // A nonzero code shows the server message as a toast and leaves wxList
                            // as it was. Code 0 clears wxList and copies in the list that matches
                            // origin.
                            if (bean.getCode()!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }else {
                                wxList.clear();
                                if (origin.equals("exam")){
                                    List<String> exam_wx=bean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                }else if (origin.equals("civil")){
                                    List<String> civil_wx=bean.getData().getCivil_wx();
                                    wxList.addAll(civil_wx);
                                }else if (origin.equals("shop")){
                                    List<String> shop_wx=bean.getData().getShop_wx();
                                    wxList.addAll(shop_wx);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }
}
