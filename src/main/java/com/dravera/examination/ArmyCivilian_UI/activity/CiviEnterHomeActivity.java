/*
 * Shows an entry screen as a pull-to-refresh list whose content comes from one remote
 * configuration request. init() takes the video type and title from the launching intent, sets up
 * the toolbar and adapter, and starts the first load once the layout has been posted.
 * getTopcategory() sends the request and, on a success code, passes the banner, e-book categories
 * and a fixed four-item section list to the shared adapter. A refresh flag blocks touches on the
 * list while a pull refresh is pending.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.HomeEnterRecyAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.moduleConfig41;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CiviEnterHomeActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private HomeEnterRecyAdapter hAdapter;
    /**
     * Set only by the pull-refresh path and read by the list's touch listener. It is true from the
     * pull until the delayed fetch is issued, not until the response arrives.
     */
    private boolean mIsRefreshing;
    /**
     * Reused for every successful load, so it is cleared before being refilled.
     */
    private List<KemuBean> tList = new ArrayList<>();

    private Context context = this;
    private String videoType;

    /**
     * Adds no extras, so a screen opened this way has null videoType and title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviEnterHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_civi_enter;
    }

    @Override
    protected void init() {
        videoType = getIntent().getStringExtra("videoType");
        String title = getIntent().getStringExtra("title");

        setSupportActionBar(toolbar);//设置自定义的Toolbar
        if (getSupportActionBar() != null) {
            //去掉标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //启用该功能就会在该位置显示一个返回图标,此图标可自定义
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // String concatenation turns a missing title extra into the text "null" and not into an
        // exception.
        toolbar_title.setText("" + title);

        //设置“Toolbar”左图标的监听事件,图标由“setSupportActionBar()”设置
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束当前“Activity”
                CiviEnterHomeActivity.this.onBackPressed();
            }
        });

        // The adapter gets videoType once here, and later loads only replace its header, category
        // and type data.
        hAdapter = new HomeEnterRecyAdapter(this, videoType);

        recy_home.setLayoutManager(new LinearLayoutManager(context));

        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting delays the first load until the layout is attached. The request is asynchronous,
        // so the indicator is switched off straight after it is sent and only flickers, without
        // waiting for the response.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // Waits 1000 ms before fetching. The check inside skips the fetch if the refresh
                // was cancelled or the view is gone, and in that case mIsRefreshing stays true and
                // the list keeps swallowing touches.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getTopcategory();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        // block touches on the list while a refresh is running
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while the flag is set.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        // Logs an entry event for this screen through the base class when it opens.
        BaseAcitivity.postXyAppLog(context, "home", "home", "civil", "enter_civil", "");

    }

    @Override
    public void onClick(View view) {
        // Clicks are throttled by TotalUtil before dispatch; no view ids are handled yet.
        if (!TotalUtil.isClickAllowed()) return;
        switch (view.getId()) {

        }
    }

    private void getTopcategory() {
        // Requests config id 124 with a signature, a source tag and a timestamp in the headers.
        // The callback runs on each load and refresh, and only onSuccess is overridden.
        OkGo.<String>get("https://api.examhost.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "124")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        Log.e("configId124", json);
                        try {
                            moduleConfig41 mConfig = App.gson.fromJson(json, moduleConfig41.class);
                            int code = mConfig.getCode();
                            // A code of 0 means success, and any other code is handed to
                            // GetUserApi.setCode together with the server message and the endpoint
                            // path.
                            if (code == 0) {
                                moduleConfig41.DataBean data = mConfig.getData();
                                moduleConfig41.DataBean.BannerBean banner = data.getBanner();
                                hAdapter.setheaderbean(banner);

                                List<moduleConfig41.DataBean.EbooksBean> ebooks = data.getEbooks();

                                // An empty e-book list keeps whatever categories the adapter
                                // already holds. A null list would throw inside the try, and the
                                // catch then skips the rest of this update.
                                if (ebooks.size() != 0) {
                                    hAdapter.setCategoryBean(ebooks);
                                }

                                // Clearing first keeps repeated refreshes from stacking copies.
                                // The list always ends up with the same four entries, types 1 to
                                // 4, and only types 3 and 4 carry titles.
                                tList.clear();
                                KemuBean kemuBean1 = new KemuBean(1, "");
                                KemuBean kemuBean2 = new KemuBean(2, "");
                                KemuBean kemuBean3 = new KemuBean(3, "政策资料");
                                KemuBean kemuBean4 = new KemuBean(4, "岗位解析课");

                                tList.add(kemuBean1);
                                tList.add(kemuBean2);
                                tList.add(kemuBean3);
                                tList.add(kemuBean4);

                                hAdapter.setTypeBean(tList);

                            } else {
                                GetUserApi.setCode(context, code, mConfig.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {
                        }

                    }
                });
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

    @Override
    public void onResume() {
        super.onResume();
        // The MobclickAgent calls in onResume and onPause are paired so that the analytics library
        // can measure the time spent on this screen.
        MobclickAgent.onResume(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);

    }
}
