/*
 * Shows the details of one one-to-one course and starts its purchase. init reads the course id
 * from the launching intent, builds a two-tab pager of course fragments, fetches customer-service
 * contacts and wires up app-bar collapse handling. Each onResume then fetches the course info,
 * which fills in the title, cover, prices, purchase mode and label chips. The purchase button
 * either goes straight to order submission with the minimum lesson count, or opens a bottom sheet
 * where the count is chosen between minBuyNumber and 98 before the order is built. Fields such as
 * title, courseCover, realClassPrice, minBuyNumber, isCustomized and number are shared between the
 * network callbacks, the click handlers and the sheet's listeners.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.DingBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseInfoBean;
import com.dravera.examination.ArmyExamination_UI.fragment.V1CourseImageFragment;
import com.dravera.examination.ArmyExamination_UI.fragment.V1CourseTeacherFragment;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every button bound in init is routed through the single onClick below, while the sheet's own
 * controls use separate anonymous listeners created each time the sheet opens.
 */
public class V1CourseDetailActivity extends BaseAcitivity implements View.OnClickListener{
    private TextView tvToolBarTitle;
    private TextView tvToolBarTitle2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_share2)
    ImageView iv_share2;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.tv_prices)
    TextView tv_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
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
    @BindView(R.id.viewpager_tutoring)
    ViewPager viewpagers;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tabLayout)
    ModifyTabLayout mTabLayout;
    @BindView(R.id.flex_box_layout)
    FlexboxLayout  mFlexboxLayout;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    /**
     * Holds ten beans whose kenumber is zero, added at the end of init.
     */
    private List<DingBean> dList=new ArrayList<>();
    private Dialog ding_dialog;
    private List<String> labels=new ArrayList<>();
    /**
     * Reused for each navigation to ShoppingSubmitOrderActivity, from both the purchase button and
     * the sheet's next button.
     */
    private Intent intent;
    private Activity context=this;
    private String accessToken;
    /**
     * Lesson count last read from the sheet's input. The keyboard-hide, minus, plus and next
     * handlers all write it, so its value depends on which of them ran last.
     */
    private int number=0;
    /**
     * courseId starts as the intent extra and is replaced by the id returned from the info
     * request. title and courseCover stay null until that request succeeds, which is why sharing
     * falls back to a fixed title.
     */
    private String shareUrl,courseId,title,kefuid,courseCover;
    /**
     * Both values come from the info response. With isCustomized 0 the purchase button orders
     * directly, with 1 it opens the lesson-count sheet, and with any other value it does nothing.
     */
    private int minBuyNumber,isCustomized;
    /**
     * realClassPrice is multiplied by the chosen count to get the sheet's total. markPrice and
     * salePrice feed the price labels on the page.
     */
    private double realClassPrice,markPrice,salePrice;
    private V1CourseImageFragment myfragment;
    private V1CourseTeacherFragment myfragment2;
    private viewPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab titles, in the same order as mFragmentList: the image fragment comes first and the
     * teacher fragment second.
     */
    private String[] titles={"课程介绍","授课老师"};
    /**
     * Contact entries from the config request. The list is empty until that request succeeds, and
     * tv_kefu ignores taps while it is empty.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * Launches the screen with no extras, so on this route init's getStringExtra("courseId")
     * returns null.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context,V1CourseDetailActivity.class);
        context.startActivity(starter);
    }

    /**
     * Layout id handed to BaseAcitivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_detail;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On API 19 and up the translucent-status flag is added, but the next line clears it on
        // every API level, so the screen ends with it off. Drawing under the status bar comes from
        // LAYOUT_FULLSCREEN, which is set on API 23 and up.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LIGHT_STATUS_BAR turns the status-bar icons dark. Together with the transparent bar
        // color on API 21 and up, the top of the page shows behind the bar until the app bar
        // collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//改变字体颜色
            getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= 21) {//设置状态栏颜色透明
            Window window = getWindow();
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Origin tag stored through TotalUtil.setOrigin in init and written into every OrderBean built
     * on this screen.
     */
    private String origin="exam";
    @Override
    protected void init() {
        iv_share.setVisibility(View.VISIBLE);
        iv_share2.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        iv_share2.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        tvToolBarTitle=findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");
        tvToolBarTitle2=findViewById(R.id.toolbar_title2);
        tvToolBarTitle2.setText("");
        TotalUtil.setOrigin(context,origin);
        courseId = getIntent().getStringExtra("courseId");
        // The fragments receive courseId at construction, so they keep the intent's value even
        // after the info request replaces the field.
        myfragment = new V1CourseImageFragment(courseId);
        myfragment2 = new V1CourseTeacherFragment(courseId);
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList, titles);
        viewpagers.setAdapter(mAdapter);
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.red);
        mTabLayout.setItemInnerPaddingLeft(dp2px(0));
        mTabLayout.setItemInnerPaddingRight(dp2px(1));
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.red));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.text_color7));
        mTabLayout.setTextSize(16);
        mTabLayout.setupWithViewPager(viewpagers);
        // Contacts are fetched once per creation, whereas course info is fetched again on every
        // onResume.
        getKefuWX();
        initListeners();
        for(int i=0;i<10;i++){
            DingBean bean=new DingBean();
            bean.setKenumber(0);
            dList.add(bean);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that TotalUtil.isClickAllowed rejects are dropped for every button here.
        if (!TotalUtil.isClickAllowed()) {
            //请求过于频繁
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back://返回
            case R.id.iv_back2://返回
                // When Systemutils.isAppAlive returns false, MainActivity is opened on index 0 and
                // this screen finishes; otherwise the normal back handling runs.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                }else{
                    onBackPressed();
                }
                break;
            case R.id.iv_share:
            case R.id.iv_share2:
                // title is still empty if the info request has not succeeded, so a fixed default
                // text is used instead.
                if (TextUtils.isEmpty(title)) {
                    title = "1对1辅导";
                }
                // The link carries the current courseId, which is the server-side id once the info
                // request has loaded.
                shareUrl = "https://m.course-site.example/pages/details/evedetails?origin=exam&ID=" + courseId;
                ShareUtil.Share(context, title, "1对1视频教学，私人定制辅导，高效提分，让学习变简单。", courseCover, shareUrl);
                break;
            case R.id.tv_kefu:
                // The contact dialog opens only after getKefuWX has filled wxList.
                if(wxList.size()!=0){
                    App.lianxi_Dialog(context,wxList,1);
                }
                break;
            case R.id.tv_purchase:
                try {
                    // Without an access token the user is sent to login and no order is prepared.
                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))) {
                        LoginActivity.start(context);
                    } else {
                        // The coupon and remark stored by TotalUtil are reset to empty so the
                        // order screen starts without values left over from an earlier order.
                        TotalUtil.setcouponId(context,"");
                        TotalUtil.setsubRemark(context,"");
                        // A standard course is ordered for exactly minBuyNumber lessons; for
                        // example, a minBuyNumber of 2 gives a goodNumber of "2".
                        if(isCustomized==0){
                            OrderBean bean=new OrderBean();
                            bean.setOrigin(origin);
                            bean.setGoodType("1to1");
                            bean.setGoodId(courseId);
                            bean.setGoodNumber(""+minBuyNumber);
                            bean.setGoodRemark("");
                            bean.setCouponId("");
                            bean.setAddressId("");
                            bean.setEduSignId("");
                            // The bean travels as JSON in the "loginString" extra, alongside the
                            // "from", "dingId" and "origin" extras.
                            String loginString=App.gson.toJson(bean);
                            Log.e("loginString",loginString);
                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString", loginString);
                            intent.putExtra("from", "paper_detail");
                            intent.putExtra("dingId",""+courseId);
                            intent.putExtra("origin","1to1");
                            context.startActivity(intent);
                        }else if(isCustomized==1){
                            // For a customized course the sheet opens with its stepper enabled
                            // (from 1) and order creation on next (coachtype 2).
                            ding_Dialog(1,2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches course info using the same signed headers as getKefuWX. It runs from onResume, so it
     * repeats every time the screen returns to the foreground and overwrites the price fields.
     */
    private void Tutoringdetail() {
        OkGo.<String>get("https://api.course-service.example:8101/1v1Course/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("v1CourseInfo",body.toString());
                            try {
                                // dialog_view is hidden as soon as any response arrives, before
                                // the result code is checked.
                                dialog_view.setVisibility(View.GONE);
                                v1CourseInfoBean v1CourseInfoBeans = App.gson.fromJson(body,v1CourseInfoBean.class);
                                int code = v1CourseInfoBeans.getCode();
                                if (code == 0) {
                                    v1CourseInfoBean.DataBean data=v1CourseInfoBeans.getData();
                                    courseId=data.getId()+"";
                                    title=data.getTitle();
                                    tv_title1.setText(title);
                                    courseCover=data.getCover();
                                    ImageUtils.LoadImgWith(context,courseCover,iv_fengmian);
                                    realClassPrice=data.getClassPrice();//课时价格
                                    markPrice=data.getMarkPrice();//课程原价
                                    salePrice=data.getSalePrice();//课程总价
                                    minBuyNumber=data.getMinBuy();//最少购买课时
                                    isCustomized=data.getIsCustomized();//是否定制课程 0 否 1 是
                                    // A standard course shows salePrice and the label chips. A
                                    // customized course shows markPrice, makes tv_qi visible and
                                    // adds no chips.
                                    if(isCustomized==0){
                                        tv_price.setText(""+TotalUtil.replace(""+salePrice));
                                        tv_purchase.setText("  立即购买  ");
                                        if (TextUtils.isEmpty(String.valueOf(markPrice))){
                                            tv_original_price.setText("");
                                        }else{
                                            // The struck-through original price appears only when
                                            // markPrice is positive and differs from salePrice.
                                            // For example, mark 199.0 with sale 99.0 shows "¥"
                                            // plus TotalUtil.replace("199.0"), while mark 99.0
                                            // with sale 99.0 leaves the label blank.
                                            if (markPrice != salePrice && markPrice > 0.0) {
                                                tv_original_price.setVisibility(View.VISIBLE);
                                                tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                                tv_original_price.setText("¥" + TotalUtil.replace("" + markPrice));
                                            } else {
                                                tv_original_price.setText("");
                                            }
                                        }
                                        List<String> labels1 = data.getLabels();
                                        // Chips are rebuilt only for a non-empty list, so an empty
                                        // list leaves any chips added by an earlier response. A
                                        // null list throws into the catch below.
                                        if (labels1.size() != 0) {
                                            labels.clear();
                                            labels.addAll(labels1);
                                            mFlexboxLayout.setVisibility(View.VISIBLE);
                                            mFlexboxLayout.clearDisappearingChildren();
                                            mFlexboxLayout.removeAllViews();
                                            for (int i=0;i<labels.size();i++) {
                                                // Each chip is inflated from item_youhui_layout1
                                                // without a parent and then added to the flexbox,
                                                // which wraps the chips onto new lines as needed.
                                                View view = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout1,null);
                                                TextView mTitle = view.findViewById(R.id.tv_title);
                                                mTitle.setText(labels.get(i));
                                                mFlexboxLayout.addView(view);
                                            }
                                        }
                                    }else if(isCustomized==1){
                                        tv_price.setText(""+TotalUtil.replace(""+markPrice));
                                        tv_purchase.setText("  立即定制  ");
                                        tv_qi.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Any nonzero code goes to GetUserApi.setCode together with
                                    // the server message and this endpoint's path.
                                    GetUserApi.setCode(context, code, v1CourseInfoBeans.getMsg(), "/1v1Course/info");
                                }
                            } catch (Exception e) {

                            }

                    }
                });
    }

    /**
     * Builds and shows the lesson-count sheet. from 0 disables the minus button, plus button and
     * input and grays their icons; from 1 enables them. With coachtype 2, next builds the order;
     * with other values, next only closes the sheet after validation. Each call creates a new
     * Dialog and stores it in ding_dialog, which the listeners cancel.
     */
    private void ding_Dialog(int from,int coachtype) {
        ding_dialog = new Dialog(this,R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_keding_list, null);
        ImageView ivIcon = inflate.findViewById(R.id.iv_icon);
        TextView tv_tprice = inflate.findViewById(R.id.tv_tprice);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        ImageView iv_del = inflate.findViewById(R.id.iv_del);
        ImageView iv_add = inflate.findViewById(R.id.iv_add);
        TextView tv_next = inflate.findViewById(R.id.tv_next);
        TextView tv_kenum = inflate.findViewById(R.id.tv_kenum);
        EditText edi_number = inflate.findViewById(R.id.edi_number);
        tvTitle.setText(title);
        ImageUtils.LoadImgWith(context,courseCover,ivIcon);
        // Initial total: for example, realClassPrice 150.0 and minBuyNumber 2 give 300.0, which
        // DecimalFormat writes as "300.00" before TotalUtil.replace runs.
        tv_tprice.setText(""+TotalUtil.replace(""+new DecimalFormat("0.00").format(realClassPrice*minBuyNumber)));
        edi_number.setText(""+minBuyNumber);
        tv_kenum.setText("¥"+realClassPrice+"/课时 "+minBuyNumber+"课时起售");
        if(from==0){
            iv_del.setImageResource(R.mipmap.ic_del_gray);
            iv_add.setImageResource(R.mipmap.ic_add_gray);
            iv_del.setEnabled(false);
            iv_add.setEnabled(false);
            edi_number.setEnabled(false);
        }else if(from==1){
            iv_del.setEnabled(true);
            iv_add.setEnabled(true);
            edi_number.setEnabled(true);
        }
        LinearLayout ll_delete=inflate.findViewById(R.id.ll_delete);
        // The null checks let a layout without ll_delete or tv_next still show the sheet, just
        // without those controls.
        if(ll_delete!=null){
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintKeyBoard(context,edi_number);
                    ding_dialog.cancel();
                }
            });
        }
        // Registered each time the sheet opens. The input is validated when the soft keyboard
        // hides, not on each keystroke.
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                String trim=edi_number.getText().toString().trim();
                if(!TextUtils.isEmpty(trim)){
                    try {
                        // parseInt fails on non-digit text or on values beyond int range. Such
                        // input is reset to 98, and the total becomes realClassPrice times 98.
                        number=Integer.parseInt(trim);
                    } catch (NumberFormatException e) {
                        tv_tprice.setText(""+TotalUtil.replace(""+new DecimalFormat("0.00").format(realClassPrice*98)));
                        edi_number.setText("98");
                        ToastUtils.getInstance(context).show("最高98课时", 3 * 1000);
                        return;
                    }
                    // Above the minimum both icons turn black. At or below it only the minus icon
                    // turns gray.
                    if (number>minBuyNumber) {
                        iv_del.setImageResource(R.mipmap.ic_del_black);
                        iv_add.setImageResource(R.mipmap.ic_add_black);
                    } else {
                        iv_del.setImageResource(R.mipmap.ic_del_gray);
                    }
                    // When TotalUtil.judge returns true, a toast is shown and the total is not
                    // recalculated.
                    if(TotalUtil.judge(number)){
                        ToastUtils.getInstance(context).show("请输入偶数课时", 3 * 1000);
                    }else{
                        // Counts up to 98 are repriced, and larger counts are clamped. For
                        // example, 120 becomes 98 with a total of realClassPrice times 98. Counts
                        // below the minimum are not raised here; next rejects them.
                        if(98>=number){
                            tv_tprice.setText(""+TotalUtil.replace(""+new DecimalFormat("0.00").format(realClassPrice*number)));
                        }else{
                            tv_tprice.setText(""+TotalUtil.replace(""+new DecimalFormat("0.00").format(realClassPrice*98)));
                            edi_number.setText("98");
                            ToastUtils.getInstance(context).show("最高98课时", 3 * 1000);
                        }
                    }
                }else{
                    // Empty input resets to minBuyNumber.
                    ToastUtils.getInstance(context).show("商品数量不可低于"+minBuyNumber, 3 * 1000);
                    edi_number.setText(""+minBuyNumber);
                }
            }
        });
        // Minus decrements by one while the count is above the minimum and snaps to the minimum
        // otherwise. With a minimum of 2, 5 becomes 4, while 2 and 0 both become 2. The total is
        // then recomputed, and the minus icon grays when the count lands on the minimum.
        iv_del.setOnClickListener(new View.OnClickListener() {//减
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(edi_number.getText().toString().trim())){
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    TotalUtil.judge(number);
                    if (number>minBuyNumber) {
                        iv_del.setImageResource(R.mipmap.ic_del_black);
                        iv_add.setImageResource(R.mipmap.ic_add_black);
                        number = number - 1;
                    } else {
                        number=minBuyNumber;
                        iv_del.setImageResource(R.mipmap.ic_del_gray);
                    }
                    if (number < minBuyNumber) {
                        number = minBuyNumber;
                    }
                    edi_number.setText(""+number);
                    tv_tprice.setText(""+TotalUtil.replace(""+new DecimalFormat("0.00").format(realClassPrice*number)));
                    if (number==minBuyNumber){
                        iv_del.setImageResource(R.mipmap.ic_del_gray);
                    }
                }else{
                    edi_number.setText(Integer.toString(minBuyNumber));
                    ToastUtils.getInstance(context).show(minBuyNumber+"课时起售", 3 * 1000);
                }
            }
        });
        // Plus adds one with no upper bound. The 98 limit is checked only when the keyboard hides
        // and when next is tapped; for example, 98 becomes 99 here.
        iv_add.setOnClickListener(new View.OnClickListener() {//加
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(edi_number.getText().toString().trim())) {
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    iv_del.setImageResource(R.mipmap.ic_del_black);
                    number=number+1;
                    edi_number.setText(Integer.toString(number));
                    tv_tprice.setText(""+TotalUtil.replace(""+new DecimalFormat("0.00").format(realClassPrice*number)));
                }else{
                    edi_number.setText(Integer.toString(minBuyNumber));
                    ToastUtils.getInstance(context).show(minBuyNumber+"课时起售", 3 * 1000);
                }
            }
        });
        if(tv_next!=null){
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in this order: the tap throttle, login, non-empty input, at least
                    // minBuyNumber, and at most 98. With a minimum of 2, "1" gives the minimum
                    // toast, "120" gives the maximum toast, and "10" builds an order with
                    // goodNumber "10".
                    String trim=edi_number.getText().toString().trim();
                    if (!TotalUtil.isClickAllowed()) {
                        //请求过于频繁
                        return;
                    }
                    try {
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            if(!TextUtils.isEmpty(trim)){
                                // Non-numeric text makes parseInt throw into the catch below, so
                                // the sheet stays open.
                                number=Integer.parseInt(trim);
                                if(number>=minBuyNumber) {
                                    if(98>=number){
                                        if(coachtype==2){//去购物车结算
                                            OrderBean bean=new OrderBean();
                                            bean.setOrigin(origin);
                                            bean.setGoodType("1to1");
                                            bean.setGoodId(courseId);
                                            bean.setGoodNumber(""+number);
                                            bean.setGoodRemark("");
                                            bean.setCouponId("");
                                            bean.setAddressId("");
                                            bean.setEduSignId("");
                                            String loginString=App.gson.toJson(bean);
                                            Log.e("loginString",loginString);
                                            intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                                            intent.putExtra("loginString", loginString);
                                            intent.putExtra("from", "paper_detail");
                                            intent.putExtra("dingId",""+courseId);
                                            intent.putExtra("origin","1to1");
                                            context.startActivity(intent);
                                        }
                                        // The sheet closes for any coachtype once the count passes
                                        // both bounds.
                                        ding_dialog.cancel();
                                    }else{
                                        ToastUtils.getInstance(context).show("最高98课时", 3 * 1000);
                                    }
                                }else{
                                    ToastUtils.getInstance(context).show(minBuyNumber+"课时起售", 3 * 1000);
                                }
                            }else{
                                ToastUtils.getInstance(context).show(minBuyNumber+"课时起售", 3 * 1000);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Not cancelable, so the back key and taps outside the sheet leave it open. Only ll_delete
        // or a successful next closes it.
        ding_dialog.setCancelable(false);
        ding_dialog.setContentView(inflate);
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // getAttributes returns the window's own attribute object, so the width and height set
        // through layoutParams are applied by setAttributes(params) as well. The result is a
        // full-width sheet at the bottom, sized to its content.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams params = dialogWindow.getAttributes();  //获取对话框当前的参数值
        params.y = 0;

        dialogWindow.setAttributes(params);
        ding_dialog.show();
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {//用户选择了请求权限结果
        // Only forwards to the base implementation.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onResume() {
        super.onResume();
        // The Umeng session is resumed here and paused in onPause, so the two calls stay paired.
        MobclickAgent.onResume(context);
        // Course info is refetched on every return to the foreground.
        Tutoringdetail();
    }

    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 关闭软键盘
     */
    public void hintKeyBoard(Context context, EditText mEditText) {
        // Hides the input method for the window that holds the field. It is called before the
        // sheet is cancelled so the keyboard does not remain on screen.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**监听布局变化**/
    private void initListeners() {
        // The offset listener is registered only after the first layout pass. The global-layout
        // listener removes itself first, so the app-bar listener is added just once.
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // Every offset event first restores LIGHT plus FULLSCREEN and clears the
                        // translucent flag; changStatusIconCollor then adjusts the light bit.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            getWindow().getDecorView().setSystemUiVisibility
                                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                        // With a scroll range of 300, an offset of -120 counts as expanded:
                        // transparent bar, light-status flag cleared, ll_ding2 shown, ll_ding
                        // hidden and view gone. An offset of -300 counts as collapsed: white bar,
                        // dark icons, ll_ding shown and view visible.
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {//未折叠
                            changStatusIconCollor(false);                                            //状态栏还是透明色
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= 21) {//设置状态栏颜色透明
                                Window window = getWindow();
                                //设置状态栏颜色
                                window.setStatusBarColor(getResources().getColor(R.color.transparent));
                            }
                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {//已经折叠
                            changStatusIconCollor(true);                                              //状态栏颜色变成白色
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            if (Build.VERSION.SDK_INT >= 21) {//设置状态栏颜色
                                Window window = getWindow();
                                //设置状态栏颜色
                                window.setStatusBarColor(getResources().getColor(R.color.white));
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * setDark true sets LIGHT_STATUS_BAR, which gives dark icons for a light bar, and false clears
     * it. Other visibility bits are kept, and nothing changes below API 23.
     */
    public void changStatusIconCollor(boolean setDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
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
    private void getKefuWX() {
        // Requests the config with id "113". On code 0, the exam_wx entries from the response
        // replace the contents of wxList.
        OkGo.<String>get("https://api.course-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("id", "113")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17",json.toString());
                        try {
                            kefuwxBean kefuwxb = App.gson.fromJson(json,kefuwxBean.class);
                            int code = kefuwxb.getCode();
                            if (code == 0) {
                                // Clearing first means a repeated fetch replaces the list instead
                                // of appending duplicates.
                                wxList.clear();
                                List<String> wx = kefuwxb.getData().getExam_wx();
                                wxList.addAll(wx);
                            } else {
                                GetUserApi.setCode(context, code, kefuwxb.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }
}
