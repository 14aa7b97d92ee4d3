/*
 * Runs the exam home screen: initData sets up a RecyclerView backed by one HomeExamRecyAdapter,
 * then starts three asynchronous GET requests. They fetch the contact list (config 113), the icon
 * and on-demand lists (config 145, which chains the banner request) and the exchange popup status
 * (normal config 12), and their callbacks feed the adapter or set isExchange and exchangeUrl.
 * Pull-to-refresh repeats the same three requests after a one-second delay, and touches on the
 * list are swallowed while mIsRefreshing is set. The scroll listener uses isExchange and the first
 * visible row to slide the exchange popup in or out, with scrollStateOld recording which slide ran
 * last. Tapping the popup opens the exchange page in BookH5Activity, or the login screen when
 * there is no access token.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyExamination_UI.adapter.HomeExamRecyAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.MilitaryExamination_ui.bean.HomestatusBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.SlidingAroundFrameLayout;
import com.dravera.examination.View.SlidingAroundFrameLayout2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the click listener for both exchange popup views, so onClick serves them
 * both.
 */
public class ExamHomeFragment extends BaseFragment implements View.OnClickListener  {
    private Intent intent;
    private Dialog mDialog;
    @BindView(R.id.ll_duihuan_tan)          LinearLayout ll_duihuan_tan;                         //签到兑换弹框
    @BindView(R.id.sf_duihuan_tan)          SlidingAroundFrameLayout mSlidingAround;             //兑换左移动画
    @BindView(R.id.sf_duihuan_tan_shangxia2) SlidingAroundFrameLayout2 mSlidingAround2;         //兑换上下移动画
    @BindView(R.id.swipe_refresh_layout)    SwipeRefreshLayout mSwipeRefreshLayout;              //刷新控件
    @BindView(R.id.recy_home)               RecyclerView recy_home;                              //首页

    private HomeExamRecyAdapter hAdapter;
    private List<examHomeBean.DataBean.IconDataBean> app_module = new ArrayList<>();             //小功能
    private List<examHomeBean.DataBean.DataListBean> tList = new ArrayList<>();               //     点播
    private String myjson;
    private List<KemuBean> KbList1 = new ArrayList<>();
    private boolean isPlay = true;
    /**
     * A value of 1 turns on the popup's slide animations and 0 hides all three popup views on each
     * scroll; any other value leaves them unchanged. It is set only from the config 12 response,
     * so it stays 0 until that arrives.
     */
    private   int isExchange = 0;
    /**
     * True means the bottom popup counts as shown, which it does at start. showBottomSVGA flips it
     * on every call, and the scroll listener checks it first, so the in and out slides alternate
     * and neither replays twice in a row.
     */
    private boolean scrollStateOld  = true;  //弹框动画向上
    private int guanggao = 0;
    /**
     * True from onRefresh until the delayed reload runs; while set, the touch listener consumes
     * every touch on the list.
     */
    private boolean mIsRefreshing;

    private String videoId;
    private String kefuid;
    /**
     * Prefix for the exchange page address, filled by getVideostatush5; it is null until that
     * response succeeds.
     */
    private String exchangeUrl;


    private RecyclerView.OnScrollListener myOnScrollListener = new RecyclerView.OnScrollListener() {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 获取第一个可见的ItemPosition
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // 记录滑动方向
            if (dy > 0) {
                isSlidingToLast = true;
            } else {
                isSlidingToLast = false;
            }
            // Scrolls of under 10 px in either direction stop here, after the direction is
            // recorded, so small jitter cannot toggle the popup: dy = -6 returns, dy = 12 goes on.
            if(Math.abs(dy)<10)return;
            if(isExchange==1){
                // At the top of the list the side frame slides right, and the bottom popup slides
                // in only if it is marked hidden, so repeated scroll events at the top do not
                // replay the animation.
                if(firstVisibleItemPosition==0) {
                    mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.RIGHT);
                    if (!scrollStateOld) {
                        showBottomSVGA(R.anim.bottom_huan_in);
                        ll_duihuan_tan.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Away from the top the side frame is made visible and slides left, and the
                    // bottom popup slides out once, only if it is currently marked shown.
                    mSlidingAround.setVisibility(View.VISIBLE);
                    mSlidingAround.setTranslateAnimation(SlidingAroundFrameLayout.TypeEnum.LEFT);
                    if (scrollStateOld ) {
                        showBottomSVGA(R.anim.bottom_huan_out);
                        ll_duihuan_tan.setVisibility(View.GONE);
                    }
                }
            }else if(isExchange==0){
                // With the exchange switched off, every scroll past the threshold hides the bottom
                // popup and both sliding frames.
                ll_duihuan_tan.setVisibility(View.GONE);
                mSlidingAround2.setVisibility(View.GONE);
                mSlidingAround.setVisibility(View.GONE);
            }

        }
    };


    private void getJson() {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_exam;
    }



    public static ExamHomeFragment newInstance() {
        return new ExamHomeFragment();
    }

    public ExamHomeFragment(){ }
    public ExamHomeFragment(String mjson){
        Log.e("json1",""+mjson);
    }
    @Override
    protected void initData() {
        // Both popup views route to onClick, which handles the two ids the same way.
        ll_duihuan_tan.setOnClickListener(this);
        mSlidingAround.setOnClickListener(this);

        BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "home", "");

        // The single adapter is created here, and every request callback writes into it, so the
        // requests must start after this line; they do, inside the posted runnable below.
        hAdapter = new HomeExamRecyAdapter(getActivity());
        recy_home.setLayoutManager(new LinearLayoutManager(context)) ;
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so the spinner is set after the layout is attached. The requests are
        // asynchronous, so the spinner is cleared right away rather than when their responses
        // arrive.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getKefuWX();                    //微信
                getTopcategory();               //获取顶部小功能
                getVideostatush5();             //兑换弹框
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        //设置下拉刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload waits 1000 ms; mIsRefreshing blocks touches on the list during that
                // wait.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload is skipped if the view was cleared or the spinner was stopped
                        // during the delay.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getKefuWX();                 //微信
                            getTopcategory();               //获取顶部小功能
                            getVideostatush5();             //兑换弹框

                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                },1000);
            }
        });
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while a refresh is pending. Returning false lets RecyclerView handle the touch
                // as usual.
                if (mIsRefreshing){
                    return true;
                }
                return false;
            }
        });
        // The scroll listener is attached last, after the adapter and views it uses are set up.
        recy_home.addOnScrollListener(myOnScrollListener);
    }

    @Override
    public void onClick(View v) {
        // A click is handled only when TotalUtil.isClickAllowed() returns true; otherwise it is
        // dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_duihuan_tan:
            case R.id.sf_duihuan_tan:   //跳转到兑换
                // Without an access token the user is sent to login and nothing else happens.
                // Otherwise the refresh token is appended straight onto exchangeUrl with no
                // separator, so the configured address must end where the token belongs.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
                    LoginActivity.start(context);
                    return;
                }
                intent = new Intent(context, BookH5Activity.class);
                intent.putExtra("h5url", exchangeUrl+TotalUtil.getRefreshToken(context));
                intent.putExtra("title", "兑换说明");
                startActivity(intent);
                break;
        }
    }


        /**
         * Requests config 145 with the sign, source and timeStamp headers. On code 0 it passes the
         * image base address to the adapter, starts the banner request and rebuilds both lists.
         * Any other code goes to GetUserApi.setCode with the path, and parse errors are swallowed.
         */
        private void getTopcategory() {
        GetRequest getRequest = OkGo.get("https://api.examhome.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("id", "145");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Log.e("exam_configId145", s);
                try {
                    examHomeBean bean = App.gson.fromJson(s, examHomeBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        examHomeBean.DataBean dataBean = bean.getData();
                        List<examHomeBean.DataBean.IconDataBean> iconData = dataBean.getIconData();              //小功能
                        List<examHomeBean.DataBean.DataListBean> dataList = dataBean.getDataList();      //点播
                        String imageUrl = dataBean.getImageUrl();                            //图片的ip
                        String bannerType = dataBean.getBannerType();                               //轮播中typeId
                        // The banner request is chained here because bannerType is known only once
                        // this response arrives.
                        getbannerList(bannerType);
                        String adverType = dataBean.getAdverType();                                  //广告

                        hAdapter.setImageUrl(imageUrl);
                        //小功能
                        app_module.clear();
                        // Only entries with status 1 are kept, so statuses [1, 0, 1] give two
                        // icons. The adapter is given the list only when the server sent a
                        // non-empty one.
                        if (iconData != null && iconData.size() != 0) {
                            for (int i = 0; i < iconData.size(); i++) {
                                int status = iconData.get(i).getStatus();
                                if (status ==1){
                                    app_module.add(iconData.get(i));
                                }
                            }
                            hAdapter.setCategoryBean(app_module);
                        }
                        //点播
                        tList.clear();
                        // Two placeholder entries with type and name "0" always fill positions 0
                        // and 1, so server items start at index 2. For example, three items of
                        // which two have status 1 give a list of four.
                        examHomeBean.DataBean.DataListBean empty = new examHomeBean.DataBean.DataListBean();
                        empty.setType("0");
                        empty.setName("0");
                        tList.add(empty);
                        examHomeBean.DataBean.DataListBean empty2 = new examHomeBean.DataBean.DataListBean();
                        empty2.setType("0");
                        empty2.setName("0");
                        tList.add(empty2);
                        if (dataList != null && dataList.size() != 0) {
                            for (int i = 0; i < dataList.size(); i++) {
                                int status = dataList.get(i).getStatus();
                                if (status ==1){
                                    tList.add(dataList.get(i));
                                }
                            }
                        }
                        hAdapter.setTypeBean(tList);

                    } else {
                        // A nonzero code is handed on with the endpoint path so it can be handled
                        // centrally.
                        GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                    }
                } catch (Exception e) {
                }
            }
        });
    }



    /**
     * 首页轮播
     * @param typeId
     */
    private void getbannerList(String typeId) {
        // typeId + "" turns a null bannerType into the text "null". The adapter header is replaced
        // only when the response holds at least one banner; otherwise the previous header stays.
        GetRequest getRequest = OkGo.get("https://api.examhome.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("typeId", typeId + "");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Log.e("bannerList14", s);
                try {
                    bannerListBean bean = App.gson.fromJson(s, bannerListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<bannerListBean.DataBean> data = bean.getData();
                        if (data != null && data.size() > 0) {
                            hAdapter.setheaderbean(bean);
                        }
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onError(final com.lzy.okgo.model.Response<String> response) {
            }
        });
    }

    /**
     * Fetches config 113 and hands its exam_wx string list to the adapter. kefuid is reassigned on
     * every call.
     */
    private void getKefuWX() {
        //客服微信
        kefuid = "113";

        GetRequest getRequest = OkGo.get("https://api.examhome.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("id", kefuid);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Log.e("normalConfig17", s.toString());
                try {
                    kefuwxBean bean = App.gson.fromJson(s, kefuwxBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        kefuwxBean.DataBean data = bean.getData();
                        // If data is null, the NullPointerException is caught below and the
                        // adapter keeps its previous list.
                        List<String> wxListBean = data.getExam_wx();
                        hAdapter.setwxListBean(wxListBean);
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onError(final com.lzy.okgo.model.Response<String> response) {
            }
        });
    }

    /**
     * Loads normal config id 12: whether the exchange popup is on, and the exchange page address.
     */
    private void getVideostatush5() {
        // Unlike the other requests, this one goes to a different host, sends the access token as
        // authorization and takes sign and timeStamp from HttpUrl fields rather than computing
        // them per call.
        GetRequest getRequest = OkGo.get("https://api.service.example:8181/common/normal/config/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "12");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HomestatusBean bean = App.gson.fromJson(response.body(), HomestatusBean.class);
                    if (bean.getCode() == 0) {
                        // isOn is copied as-is; a value other than 0 or 1 makes the scroll
                        // listener do nothing.
                        isExchange = bean.getData().getIsOn();
                        exchangeUrl = bean.getData().getExchangeUrl();
                        // A scroll while isExchange was 0 hid the popup's frame; it shows again.
                        if (isExchange == 1) {
                            mSlidingAround2.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    //隐藏和显示兑换弹框
    private void showBottomSVGA(int suibiananimation) {
        // Loads the given slide animation and plays it on the bottom popup frame.
        Animation animationIn = AnimationUtils.loadAnimation(context,
                suibiananimation);
        // Fill-after keeps the frame at the animation's end position; without it the frame would
        // snap back once the slide finished.
        animationIn.setFillAfter(true);
        //兑换弹框
        mSlidingAround2.startAnimation(animationIn);
        // The flag flips whichever animation was passed, so callers keep in and out paired by
        // checking scrollStateOld before calling.
        scrollStateOld =       !(scrollStateOld) ;
    }

    /****** 友盟统计  *******/
    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume and pause calls are paired on the host activity to bracket the
        // visible session.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
