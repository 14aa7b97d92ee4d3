/*
 * Builds the education home screen: a RecyclerView whose adapter is filled from a fixed local
 * section list and from three asynchronous GET requests (banners, news, colleges). Each OkGo
 * callback parses the body with App.gson and hands the data to hAdapter only when the response
 * code is 0. Parse errors are caught and ignored, and request errors do nothing, so the screen
 * keeps whatever it showed before. A pull-to-refresh waits one second, then repeats the three
 * requests. While it waits, touches on the list are consumed.
 */
package com.dravera.examination.Education_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Education_UI.adapter.HomeEducationRecyAdapter;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Education_UI.bean.collageListBean;
import com.dravera.examination.Education_UI.bean.newsListBean;
import com.dravera.examination.Home_UI.bean.textBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EduHomeFragment extends BaseFragment {
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.imageview)
    ImageView imageview;
    private HomeEducationRecyAdapter hAdapter;
    /**
     * Section entries for the adapter. getIndexsort clears and refills this same list object
     * rather than creating a new one, so the adapter always receives the same instance.
     */
    private List<textBean> tList = new ArrayList<>();
    private boolean isPlay = true;
    private int isExchange = 0;
    private boolean scrollStateOld = true;
    private int page = 1;
    private int guanggao = 0;
    private int current = 0;
    private Intent intent;
    /**
     * Set when the user pulls to refresh and cleared after the delayed reload runs. The touch
     * listener on recy_home reads it to block scrolling.
     */
    private boolean mIsRefreshing;

    private String json;
    public EduHomeFragment() {
    }
    /**
     * Keeps the given string in json and logs it. newInstance uses the empty constructor, which
     * leaves json null.
     */
    public EduHomeFragment(String json){
      this.json = json;
        Log.e("json5",""+json);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_edu;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    public static EduHomeFragment newInstance() {
        return new EduHomeFragment();
    }

    @Override
    protected void initData() {
        BaseAcitivity.postXyAppLog(context,"home","home", "education","home","");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // The first load is posted rather than run inline, so it runs after initData returns. By
        // then hAdapter has been created further down. Calling getIndexsort directly here would
        // find hAdapter still null.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getIndexsort();
                getbannerList(20);
                getNewsBean(page);
                getBookBean(page);
                // The three requests are asynchronous, so the spinner is switched off in this same
                // pass, before any response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener only sets the flags and schedules the reload. The real work runs in
                // the delayed Runnable.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The layout may have stopped refreshing during the 1000 ms wait, and then
                        // nothing is reloaded. This path does not call getIndexsort, so the
                        // section list stays as first built.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getbannerList(20);
                            getNewsBean(page);
                            getBookBean(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Clearing the flag here re-enables touches. For example, a pull at 0
                            // ms blocks scrolling until this line runs at about 1000 ms.
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        hAdapter = new HomeEducationRecyAdapter(getActivity());
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);

        /** 刷新时禁止触摸滑动RecyclerView */
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the RecyclerView never sees it while a
                // refresh is pending. Returning false lets it scroll normally.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }

            }
        });
        BaseAcitivity.postXyAppLog(context,"home","home", "education","home","");
    }

    /**
     * Rebuilds the four fixed section entries in their display order and passes them to the
     * adapter. The first two carry labels "0" and "1", and the last two carry text labels. Their
     * first arguments are 0, 0, 1 and 2.
     */
    private void getIndexsort() {
        if (tList != null && tList.size() != 0) {
            tList.clear();
        }
        textBean textBean = new textBean(0, "0", 0);
        textBean textBean1 = new textBean(0, "1", 0);
        textBean textBean2 = new textBean(1, "最近新闻", 0);
        textBean textBean3 = new textBean(2, "院校列表", 0);
        tList.add(textBean);
        tList.add(textBean1);
        tList.add(textBean2);
        tList.add(textBean3);
        hAdapter.setTypeBean(tList);
    }
    /**
     * Requests the banner list. Both callers pass 20 as typeId. Each request is signed with the
     * sign, source and timeStamp headers.
     */
    private void getbannerList(int typeId) {
        OkGo.<String>get("https://api-service.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId",typeId+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("bannerList20", body);
                        try {
                            bannerListBean bannerListBean = App.gson.fromJson(body, bannerListBean.class);
                            int code = bannerListBean.getCode();
                            // Only a zero code with a non-null, non-empty data list updates the
                            // header, and it passes the whole parsed bean rather than just the
                            // list. Any other reply leaves the header unchanged.
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = bannerListBean.getData();
                                if (data != null && data.size() > 0) {
                                    hAdapter.setheaderbean(bannerListBean);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    // A failed request is ignored, so the previous banner stays.
                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }
    /**
     * The page parameter shadows the field of the same name, and both callers pass the field,
     * which stays 1. Each call asks for three news items of typeId 1.
     */
    private void getNewsBean(int page) {
        OkGo.<String>get("https://api-service.example:8101/news/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "1")
                .params("page", page + "")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("newsList", json.toString());
                        try {
                            newsListBean newsListBean = App.gson.fromJson(json, newsListBean.class);
                            int code = newsListBean.getCode();
                            if (code == 0) {
                                List<newsListBean.DataBean> list = newsListBean.getData();
                                // The list goes to the adapter through setBookBean. A null list
                                // throws here, and the catch below absorbs it.
                                if (list.size() != 0) {
                                    hAdapter.setBookBean(list);
                                }
                            } else {
                                // For a non-zero code, the message and endpoint path go to
                                // GetUserApi.setCode.
                                String msg = newsListBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/news/list");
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
     * Loads one page of ten colleges. On a zero code, the list size decides between showing the
     * list and showing the empty-state image.
     */
    private void getBookBean(int page) {
        OkGo.<String>get("https://api-service.example:8101/edu/collageList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("collageList", json.toString());
                        try {
                            collageListBean collageListBean = App.gson.fromJson(json, collageListBean.class);
                            int code = collageListBean.getCode();
                            if (code == 0) {
                                List<collageListBean.DataBean> list = collageListBean.getData();
                                // A non-empty college list shows the refresh layout and hides the
                                // placeholder image. An empty one keeps the refresh layout visible
                                // and loads the ic_edu_null image into the placeholder.
                                if (list.size() != 0) {
                                    imageview.setVisibility(View.GONE);
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    hAdapter.setCenterBean(list);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(R.mipmap.ic_edu_null).into(imageview);
                                    imageview.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Like the news request, this reports a non-zero code with its own
                                // endpoint path.
                                String msg = collageListBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/edu/collageList");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause below, so the analytics page session covers exactly the time this
        // fragment is resumed.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
