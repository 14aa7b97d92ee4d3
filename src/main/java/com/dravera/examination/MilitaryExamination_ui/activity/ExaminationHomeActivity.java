/*
 * Shows the exam home screen: a toolbar whose title comes from the launching intent, a
 * RecyclerView fed by HomeExaminationRecyAdapter, a cart icon, an exchange entry and an image
 * popup. init wires the listeners. Once the refresh layout is posted, init fires four independent
 * OkGo GET requests, and their callbacks pass Gson-parsed beans to the adapter or toggle the
 * exchange views. Pull-to-refresh repeats three of those requests after a one-second delay; the
 * popup request runs only from init. Shared fields carry state between callbacks and handlers:
 * isExchange and exchangeUrl from the status request steer the scroll listener and the exchange
 * click, and guanggao keeps a second popup from opening while one is showing.
 */
package com.dravera.examination.MilitaryExamination_ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.MilitaryExamination_ui.adapter.HomeExaminationRecyAdapter;
import com.dravera.examination.MilitaryExamination_ui.bean.HomestatusBean;
import com.dravera.examination.MilitaryExamination_ui.bean.exammoduleConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.HuodongDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.View.SlidingAroundFrameLayout;
import com.dravera.examination.View.SlidingAroundFrameLayout2;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.BookH5Activity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are bound by the ButterKnife binding class, which is why they must stay
 * non-private.
 */
public class ExaminationHomeActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_buttom)
    TextView tv_buttom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.iv_tan)
    ImageView iv_tan;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.sf_duihuan_tan)
    SlidingAroundFrameLayout mSlidingAround;
    @BindView(R.id.sf_duihuan_tan_shangxia2)
    SlidingAroundFrameLayout2 mSlidingAround2;
    @BindView(R.id.ll_duihuan_tan)
    LinearLayout ll_duihuan_tan;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True only between a pull gesture and the delayed reload; while it is set, the touch listener
     * on recy_home consumes every touch.
     */
    private boolean mIsRefreshing;
    /**
     * Rows for the adapter's setTypeBean. Each successful module-config response rebuilds it as
     * two placeholder beans followed by the recommendations.
     */
    private List<exammoduleConfigBean.DataBean.ExamRecommendBean> tList = new ArrayList<>();
    private Intent intent;
    private HomeExaminationRecyAdapter hAdapter;
    /**
     * Toggle for ll_tijian_tan: true means the next tap on iv_tan or ll_tijian_tan shows it, false
     * means that tap hides it.
     */
    private boolean isPlay = true;
    /**
     * Copied from isOn in the status response: 1 shows the exchange views and enables their scroll
     * animation, 0 hides them. It stays 0 until that response arrives.
     */
    private int isExchange = 0;
    private Dialog mDialog;
    /**
     * Base of the exchange H5 address, set only by a successful status response. The refresh token
     * is appended to it when ll_duihuan_tan or sf_duihuan_tan is tapped.
     */
    private String exchangeUrl;
    private String videoId;
    /**
     * Records which animation mSlidingAround2 ran last: true at start and after the in animation,
     * false after the out animation. showBottomSVGA flips it, so each direction plays once per
     * transition.
     */
    private boolean scrollStateOld = true;
    private Context context = this;
    /**
     * Popup state: 0 before any popup, 2 while the dialog from guanggaoDialog is open, 1 after it
     * was cancelled or confirmed. getHeaderData opens no dialog while it is 2.
     */
    private int guanggao = 0;

    /**
     * Opens this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ExaminationHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_examination;
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        iv_cart.setVisibility(View.VISIBLE);
        iv_cart.setOnClickListener(this);
        iv_tan.setOnClickListener(this);
        ll_tijian_tan.setOnClickListener(this);
        ll_duihuan_tan.setOnClickListener(this);
        mSlidingAround.setOnClickListener(this);
        TotalUtil.setOrigin(context, "exam");
        BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "home", "");
        //弹窗
        mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        //设置标题
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Hiding the default title leaves toolbar_title as the only visible title. Home-as-up
            // shows the navigation icon, whose clicks go to onBackPressed below.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("" + title);
        //返回image监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        hAdapter = new HomeExaminationRecyAdapter(this);
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting defers the first load until the refresh layout is attached. The requests are
        // asynchronous, so setRefreshing(false) runs as soon as they are queued, not when their
        // responses arrive.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                getbannerList(14);
                // Banner type 15 is requested only here and not on refresh, so the popup check
                // runs once per activity creation.
                getHeaderData(15);
                getVideostatush5();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The 1000 ms delay keeps the spinner up for at least a second. The isRefreshing
                // check skips the reload if the spinner was stopped in the meantime. The null
                // check covers the field being cleared by unbind.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getTopcategory();
                            getbannerList(14);
                            getVideostatush5();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                    }
                }, 1000);

            }
        });
        // Returning true consumes the event, so the list cannot be scrolled or tapped while
        // mIsRefreshing is set.
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // This listener hides tv_buttom and animates the exchange views as the list scrolls.
        recy_home.addOnScrollListener(myOnScrollListener);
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
    public void onClick(View v) {
        // Taps rejected by isClickAllowed are dropped for every view handled here.
        if (!TotalUtil.isClickAllowed())
            return;
        switch (v.getId()) {
            case R.id.iv_tan:
            case R.id.ll_tijian_tan:
                if (isPlay) {
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay = !isPlay;
                break;
            case R.id.iv_cart:
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))) {//无登录
                    LoginActivity.start(context);
                } else {
                    // The cart opens with origin "exam", and the click is logged only when an
                    // access token is present.
                    intent = new Intent(context, ShopCartListActivity.class);
                    intent.putExtra("origin", "exam");
                    startActivity(intent);
                    BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "shopcart", "");
                }
                break;
            case R.id.ll_duihuan_tan:
            case R.id.sf_duihuan_tan:
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {//无登录
                    LoginActivity.start(context);
                } else {
                    //h5
                    intent = new Intent(context, BookH5Activity.class);
                    // Plain string concatenation: an exchangeUrl of "base?t=" with refresh token
                    // "abc" gives an h5url of "base?t=abc".
                    intent.putExtra("h5url", exchangeUrl + TotalUtil.getRefreshToken(context));
                    intent.putExtra("title", "兑换说明");
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Fetches config id 6. On code 0 it dismisses the loading dialog and passes exam_module and
     * the rebuilt tList to the adapter. A non-zero code shows the server message for 3000 ms. The
     * catch swallows any parse or null error and leaves the screen unchanged.
     */
    private void getTopcategory() {
        GetRequest getRequest = OkGo.get("https://api.service.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "6");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("moduleConfig6", body);
                Gson gson = new Gson();
                try {
                    exammoduleConfigBean bean = gson.fromJson(body, exammoduleConfigBean.class);
                    int code = bean.getCode();
                    if (code != 0) {
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                    } else {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        exammoduleConfigBean.DataBean data = bean.getData();
                        List<exammoduleConfigBean.DataBean.ExamModuleBean> exam_module = data.getExam_module();
                        List<exammoduleConfigBean.DataBean.ExamRecommendBean> exam_recommend = data.getExam_recommend();
                        // An empty module list is not passed on, so the adapter keeps whatever
                        // categories it already had.
                        if (exam_module.size() != 0) {
                            hAdapter.setCategoryBean(exam_module);
                        }
                        // Clearing first keeps repeated refreshes from stacking rows. The two type
                        // "0" placeholders take positions 0 and 1, so three recommendations give
                        // the adapter five rows.
                        tList.clear();
                        exammoduleConfigBean.DataBean.ExamRecommendBean titleBen = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                        titleBen.setType("0");
                        titleBen.setName("0");
                        exammoduleConfigBean.DataBean.ExamRecommendBean titleBen1 = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                        titleBen1.setType("0");
                        titleBen1.setName("0");
                        tList.add(titleBen);
                        tList.add(titleBen1);
                        if (exam_recommend.size() != 0) {
                            tList.addAll(exam_recommend);
                        }
                        hAdapter.setTypeBean(tList);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Loads the banner list for typeId (14 from both callers). The whole bean goes to the adapter
     * only when its data list is non-empty, so an empty or null list keeps the current banner.
     */
    private void getbannerList(int typeId) {
        GetRequest request = OkGo.get("https://api.service.example:8181/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("bannerList14", body);
                Gson gson = new Gson();
                try {
                    bannerListBean bean = gson.fromJson(body, bannerListBean.class);
                    int code = bean.getCode();
                    if (code != 0) {
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                    } else {
                        List<bannerListBean.DataBean> bannerData = bean.getData();
                        if (bannerData != null && bannerData.size() > 0) {
                            hAdapter.setheaderbean(bean);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> response) {

            }
        });
    }

    /**
     * Uses only the first banner of typeId (15 from init) as popup content: its cover, jumpUrl and
     * jumpType.
     */
    private void getHeaderData(int typeId) {
        GetRequest request = OkGo.get("https://api.service.example:8181/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("bannerList15", body);
                Gson gson = new Gson();
                try {
                    bannerListBean bean = gson.fromJson(body, bannerListBean.class);
                    int code = bean.getCode();
                    if (code != 0) {
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                    } else {
                        List<bannerListBean.DataBean> headerData = bean.getData();
                        if (headerData != null && headerData.size() > 0) {
                            // The popup key is the first item's lastRequest plus "1", for example
                            // "v7" becomes "v71". It is compared with the key stored through
                            // TotalUtil to decide whether to show the popup.
                            String newRequest = headerData.get(0).getLastRequest() + "1";
                            String pictureViewUrl = headerData.get(0).getCover();
                            String bannerRequestUrl = headerData.get(0).getJumpUrl();// banner  跳链地址
                            int bannerType = headerData.get(0).getJumpType();
                            String oldRequest = TotalUtil.getoriginalRequest2(context);
                            if (TextUtils.isEmpty(oldRequest)) {// 第一次请求弹出广告
                                TotalUtil.setoriginalRequest2(context, newRequest);
                                // guanggao != 2 keeps a second dialog from opening on top of one
                                // that is still showing; the key is stored either way.
                                if (guanggao != 2) {
                                    guanggaoDialog(pictureViewUrl, bannerRequestUrl, bannerType);
                                }
                            } else {
                                // When a key is already stored, a "0" flag forces one more showing
                                // and flips the flag to "1". After that, only a changed key shows
                                // the popup, and an unchanged key shows nothing.
                                String isShow = TotalUtil.getguangao2(context);
                                if (isShow.equals("0")) {
                                    TotalUtil.setguangao2(context, "1");
                                    TotalUtil.setoriginalRequest2(context, newRequest);
                                    if (guanggao != 2) {
                                        guanggaoDialog(pictureViewUrl, bannerRequestUrl, bannerType);
                                    }
                                } else {// 广告有变化时再弹出
                                    if (!newRequest.equals(oldRequest)) {
                                        TotalUtil.setoriginalRequest2(context, newRequest);
                                        if (guanggao != 2) {
                                            guanggaoDialog(pictureViewUrl, bannerRequestUrl, bannerType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final Response<String> response) {

            }
        });
    }

    /**
     * The dialog cannot be dismissed by touching outside it, so it closes only through cancle or
     * onClickConfirm. Both set guanggao to 1.
     */
    private void guanggaoDialog(String pictureViewUrl, final String bannerRequestUrl, final int bannerType) {
        guanggao = 2;
        final HuodongDialog newPeopleDialog = new HuodongDialog(this, pictureViewUrl);
        newPeopleDialog.setCanceledOnTouchOutside(false);
        newPeopleDialog.setMyClickListener(new HuodongDialog.onClickDialog() {
            @Override
            public void cancle() {
                newPeopleDialog.cancel();
                guanggao = 1;
            }

            @Override
            public void onClickConfirm() {
                // A throttled confirm tap returns early and leaves the dialog open, with guanggao
                // still at 2.
                if (!TotalUtil.isClickAllowed())
                    return;

                guanggao = 1;
                // Navigation uses the first banner's jumpType and jumpUrl, and the tap is logged
                // before the dialog closes.
                bannerUtils.bannerIntent(context, bannerType, bannerRequestUrl);
                BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "advers", "");
                newPeopleDialog.cancel();
            }
        });
        newPeopleDialog.show();
    }

    /**
     * Fetches config id 12 with the access token in the authorization header. Code 0 stores isOn,
     * exchangeUrl and videoId and updates the exchange views. Codes 3103 to 3107 ask GetUserApi to
     * refresh the token without retrying here. Any other code shows the server message.
     */
    private void getVideostatush5() {
        GetRequest request = OkGo.get("https://api.service.example:8181/common/normal/config/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "12");
        request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig12", body.toString());
                        Gson gson = new Gson();
                        try {
                            HomestatusBean bean = gson.fromJson(body, HomestatusBean.class);
                            int code = bean.getCode();
                            switch (code) {
                                case 0:
                                    HomestatusBean.DataBean data = bean.getData();
                                    isExchange = data.getIsOn();
                                    exchangeUrl = data.getExchangeUrl();
                                    videoId = data.getVideoId();
                                    // An isOn value other than 0 or 1 leaves visibility as it was.
                                    // isExchange still takes that value, so the scroll listener
                                    // then leaves the exchange views alone.
                                    if (isExchange == 1) {
                                        mSlidingAround2.setVisibility(View.VISIBLE);
                                        mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT);
                                    } else if (isExchange == 0) {
                                        mSlidingAround2.setVisibility(View.GONE);
                                        mSlidingAround.setVisibility(View.GONE);
                                    }
                                    break;
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }

    /**
     * Hides tv_buttom whenever the list starts dragging or settling and never shows it again here.
     * When isExchange is 1, it moves mSlidingAround and mSlidingAround2 depending on whether the
     * first row is visible.
     */
    private RecyclerView.OnScrollListener myOnScrollListener = new RecyclerView.OnScrollListener() {

        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    tv_buttom.setVisibility(View.GONE);
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    tv_buttom.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recy, int dx, int dy) {
            super.onScrolled(recy, dx, dy);
            LinearLayoutManager manager = (LinearLayoutManager) recy.getLayoutManager();
            // 获取第一个可见view的位置
            int firstItemPosition = manager.findFirstVisibleItemPosition();

            if (dy > 0) {
                //大于0表示，正在向下滚动
                isSlidingToLast = true;
            } else {
                //小于等于0 表示停止或向上滚动
                isSlidingToLast = false;
            }
            // Small moves such as dy 6 or -9 return early, so jitter does not toggle the exchange
            // views. A dy of 10 or more in either direction passes.
            if (Math.abs(dy) < 10) {
                return;
            }
            if (isExchange == 1) {
                // At the top, mSlidingAround slides right; if the out animation ran last, the in
                // animation plays and ll_duihuan_tan shows. Further down, mSlidingAround shows
                // slid left; if the in animation ran last, the out animation plays and
                // ll_duihuan_tan hides.
                if (firstItemPosition == 0) {
                    mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT);
                    if (!scrollStateOld) {
                        showBottomSVGA(R.anim.bottom_huan_in);
                        ll_duihuan_tan.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSlidingAround.setVisibility(View.VISIBLE);
                    mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT);
                    if (scrollStateOld) {
                        showBottomSVGA(R.anim.bottom_huan_out);
                        ll_duihuan_tan.setVisibility(View.GONE);
                    }
                }
            } else if (isExchange == 0) {
                // When exchange is off, every scroll hides all three exchange views again.
                ll_duihuan_tan.setVisibility(View.GONE);
                mSlidingAround2.setVisibility(View.GONE);
                mSlidingAround.setVisibility(View.GONE);
            }
        }
    };

    /**
     * fillAfter keeps mSlidingAround2 where the animation leaves it. The flip of scrollStateOld is
     * what stops the scroll listener from replaying the same direction.
     */
    private void showBottomSVGA(int animationStyle) {
        Animation inAnimation = AnimationUtils.loadAnimation(context, animationStyle);
        inAnimation.setFillAfter(true);
        mSlidingAround2.startAnimation(inAnimation);
        scrollStateOld = !scrollStateOld;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause to MobclickAgent analytics, so the two calls must stay paired
        // with onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }
}
