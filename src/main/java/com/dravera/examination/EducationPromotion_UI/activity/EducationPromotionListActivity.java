/*
 * Builds a single scrolling screen from one RecyclerView adapter that four independent HTTP
 * requests fill: a carousel banner list (type 20), a pop-up ad list (type 21), a news list and a
 * college list. The adapter is first given its fixed section layout by getIndexsort, then each
 * request's callback parses the JSON with Gson and hands its data to that section's adapter
 * setter. Pull-to-refresh reloads the carousel, news and colleges after a one-second delay, and
 * mIsRefreshing makes the list swallow touches during that delay. The ad dialog's appearance
 * depends on values stored through TotalUtil and on the guanggao field, which blocks a second
 * dialog while one is open.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.adapter.HomeEducationRecyAdapter;
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.EducationPromotion_UI.bean.collageListBean;
import com.dravera.examination.EducationPromotion_UI.bean.newsListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.HuodongDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.bean.textBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EducationPromotionListActivity extends BaseAcitivity implements View.OnClickListener {


    /**
     * Puts no extras on the intent, so init reads a null "title" and falls back to the fixed
     * default title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EducationPromotionListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recy_home) RecyclerView recy_home;
    @BindView(R.id.imageview) ImageView imageview;

    private HomeEducationRecyAdapter hAdapter;
    /**
     * Section descriptors handed to the adapter; getIndexsort clears and rebuilds the list, so it
     * never grows past four entries.
     */
    private List<textBean> tList = new ArrayList();
    private boolean isPlay = true;
    private int isExchange = 0;
    private boolean scrollStateOld = true;

    private Intent intent;
    private Dialog mDialog;
    private Context context = this;
    /**
     * Never changed in the shown code, so both the first load and every refresh request page 1.
     */
    private int page = 1;

    /**
     * Dialog state: 0 before any ad, 2 while the ad dialog is open, 1 after it has been closed;
     * getHeaderData opens a dialog for any value other than 2.
     */
    private int guanggao = 0;

    @Override
    protected void init() {
        // Optional extra; a null or empty value shows the fixed default title instead.
        String title = getIntent().getStringExtra("title");
        TotalUtil.setOrigin(context, "education");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText("" + title);
        } else {
            toolbar_title.setText("学历提升");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        /** 设置刷新时动画的颜色，可以设置4个 */
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));

        // Posting defers the first load until init has returned, so hAdapter (created further
        // down) exists before getIndexsort calls hAdapter.setTypeBean; running these calls inline
        // here would hit a null adapter.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                // getIndexsort runs synchronously, but the four requests only queue network calls,
                // so the spinner is turned off right after they are sent and data arrives later
                // through their callbacks.
                getIndexsort();//获取文章类型
                getbannerList(20);
                getHeaderData(21);
                getNewsBean(page);
                getBookBean(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // A refresh does not rebuild the section layout and does not request the ad list, so the
        // pop-up is checked only on the first load.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload when the layout field is null or the spinner has
                        // already stopped by the time the one-second delay ends; mIsRefreshing
                        // then stays true.
                        if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        }
                        //刷新banner、新闻和院校列表
                        getbannerList(20);
                        getNewsBean(page);
                        getBookBean(page);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsRefreshing = false;
                    }
                }, 1000);
            }
        });


        hAdapter = new HomeEducationRecyAdapter(this);
        recy_home.setLayoutManager(new LinearLayoutManager(context));

        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);

        // Returning true consumes every touch, so the list cannot be scrolled or tapped while
        // mIsRefreshing is set during the refresh delay.
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //true为屏蔽操作
                return mIsRefreshing ? true : false;
            }
        });
        //设置App运营数据统计
        postXyAppLog(context, "home", "home", "education", "home", "");
    }

    /**
     * Set and cleared only by the refresh listener and read only by the list's touch listener.
     */
    private boolean mIsRefreshing;

    /**
     * 点击事件
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // Throttled through TotalUtil.isClickAllowed; the switch has no cases, so a permitted
        // click still does nothing.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {


        }
    }


    /**
     * Adds exactly four descriptors in a fixed order (header banner, ad, news, colleges) and
     * passes them to the adapter; clearing first keeps repeated calls from duplicating sections.
     */
    private void getIndexsort() {
        tList.clear();

        textBean header = new textBean(0, "0", 0);
        textBean guangao = new textBean(0, "1", 0);
        textBean cenzhong = new textBean(1, "新闻推荐", 0);//新闻
        textBean bottom = new textBean(2, "院校推荐", 0);//院校

        tList.add(header);
        tList.add(guangao);
        tList.add(cenzhong);
        tList.add(bottom);

        hAdapter.setTypeBean(tList);

    }

    /**
     * On code 0 with a non-empty list, passes the whole bean to the adapter's header; a non-zero
     * code shows the server message as a 3000 ms toast. Parse errors and network errors are
     * ignored, so the header keeps whatever it showed before.
     */
    private void getbannerList(int typeId) {
        OkGo.<String>get("https://api.app.example:8181/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("bannerList20", data);

                        Gson gson = new Gson();
                        try {
                            bannerListBean bannerBean = gson.fromJson(data,
                                    bannerListBean.class);

                            if (bannerBean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(
                                        bannerBean.getMsg(), 3000);
                            } else {
                                List<bannerListBean.DataBean> bandata = bannerBean.getData();
                                if (bandata != null && bandata.size() > 0) {
                                    hAdapter.setheaderbean(bannerBean);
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

    //广告位数据与轮播图数据区分开
    private void getHeaderData(int typeId) {
        // Uses the same endpoint as getbannerList but with typeId 21, and only the first item of
        // the result decides whether the ad dialog opens.
        OkGo.<String>get("https://api.app.example:8181/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("bannerList21", data);

                        Gson gson = new Gson();
                        try {
                            bannerListBean bannerBean = gson.fromJson(data,
                                    bannerListBean.class);

                            if (bannerBean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(
                                        bannerBean.getMsg(), 3000);
                            } else {
                                List<bannerListBean.DataBean> bandata = bannerBean.getData();
                                if (bandata != null && bandata.size() > 0) {
                                    // The stored key is lastRequest with "1" appended; for
                                    // example, a lastRequest of "A" is stored and compared as
                                    // "A1".
                                    String originalRequest = bandata.get(0).getLastRequest() + "1";
                                    String cover = bandata.get(0).getCover();
                                    String JumpUrl = bandata.get(0).getJumpUrl();
                                    int JumpType = bandata.get(0).getJumpType();

                                    String oldurl = TotalUtil.getoriginalRequest3(context);
                                    String guanggaoIsShow = "";

                                    // Trace: with no stored key, the key is saved and the dialog
                                    // opens; with a stored key and a stored flag of "0", the flag
                                    // becomes "1", the key is saved and the dialog opens; with any
                                    // other flag, the dialog opens only when the new key differs
                                    // from the stored one, and that key is then saved.
                                    if (!TextUtils.isEmpty(oldurl)) {//非第一次使用
                                        guanggaoIsShow = TotalUtil.getguangao3(context);
                                        if (guanggaoIsShow.equals("0")) {//未
                                            TotalUtil.setguangao3(context, "1");
                                            TotalUtil.setoriginalRequest3(context, originalRequest);

                                            // Value 2 means a dialog from this screen is already
                                            // open, so this empty branch skips opening another.
                                            if (guanggao == 2) {

                                            } else {
                                                guanggaoDialog(cover, JumpUrl, JumpType);
                                            }

                                        } else {
                                            if (!originalRequest.equals(oldurl)) {//服务器时间不一样
                                                TotalUtil.setoriginalRequest3(context, originalRequest);

                                                if (guanggao == 2) {

                                                } else {
                                                    guanggaoDialog(cover, JumpUrl, JumpType);
                                                }
                                            }
                                        }

                                    } else {//第一次使用
                                        TotalUtil.setoriginalRequest3(context, originalRequest);

                                        if (guanggao == 2) {

                                        } else {
                                            guanggaoDialog(cover, JumpUrl, JumpType);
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
     * 广告弹窗
     */
    private void guanggaoDialog(String cover, String JumpUrl, int JumpType) {
        // Set before the dialog is shown, so a response that arrives while it is open finds 2 and
        // opens nothing.
        guanggao = 2;
        HuodongDialog newPeopleDialog = new HuodongDialog(this, cover);
        // Outside taps do not close the dialog, so only the two callbacks below close it and reset
        // guanggao to 1.
        newPeopleDialog.setCanceledOnTouchOutside(false);

        newPeopleDialog.setMyClickListener(new HuodongDialog.onClickDialog() {
            @Override
            public void onClickConfirm() {
                // A throttled tap returns early, leaving the dialog open and guanggao at 2.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Hands the ad's jump type and URL to bannerUtils, then closes the dialog.
                bannerUtils.bannerIntent(context, JumpType, JumpUrl);

                newPeopleDialog.cancel();
                guanggao = 1;
            }

            @Override
            public void cancle() {
                newPeopleDialog.cancel();
                guanggao = 1;

            }
        });
        newPeopleDialog.show();
    }

    /**
     * Requests three items of news type 1. On code 0 with a non-empty list, passes them to the
     * adapter through setBookBean. A non-zero code is ignored without a toast, unlike the other
     * requests. A null data list throws, and the catch swallows it.
     */
    private void getNewsBean(int page) {
        OkGo.<String>get("https://api.app.example:8181/common/news/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "1")
                .params("page", page + "")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("newsList", data.toString());

                        Gson gson = new Gson();
                        try {
                            newsListBean mBeans = gson.fromJson(data, newsListBean.class);

                            if (mBeans.getCode() == 0) {
                                List<newsListBean.DataBean> bData = mBeans.getData();
                                if (bData.size() != 0) {
                                    hAdapter.setBookBean(bData);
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
     * Requests ten colleges. A non-empty list restores the list view and fills the adapter's
     * center section. An empty list hides the whole refresh layout, which takes the banner and
     * news sections with it, and shows the placeholder image.
     */
    private void getBookBean(int page) {
        OkGo.<String>get("https://api.app.example:8181/education/collage/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("collageList", data.toString());

                        Gson gson = new Gson();
                        try {
                            collageListBean mBeans = gson.fromJson(data, collageListBean.class);
                            if (mBeans.getCode() != 0) {
                                ToastUtils.getInstance(context).show(
                                        mBeans.getMsg(), 3000);
                            } else {
                                List<collageListBean.DataBean> bData = mBeans.getData();
                                if (bData.size() != 0) {
                                    imageview.setVisibility(View.GONE);
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                                    hAdapter.setCenterBean(bData);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    Glide.with(context).load(R.mipmap.ic_edu_null).into(imageview);
                                    imageview.setVisibility(View.VISIBLE);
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
     * 获取布局
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_education_promotion;
    }

    /**
     * These base-class hooks are left empty, so network changes and token refreshes have no effect
     * on this screen.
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
     * The Umeng analytics onResume and onPause calls are paired so each visit to this screen is
     * timed.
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
}
