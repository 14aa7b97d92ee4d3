/*
 * Builds the public-exam home screen: a RecyclerView driven by HomePublicRecyAdapter inside a
 * SwipeRefreshLayout. On first load and on each pull-to-refresh, it fires two GET requests to the
 * config endpoint, one for customer-service WeChat contacts and one for the home layout. The
 * layout callback then starts a third request for the banner list, using the banner type it
 * received. Each callback parses its JSON with App.gson and pushes filtered lists into the
 * adapter; a failed request or a non-zero code leaves the adapter uncalled. Touches on the list
 * are consumed while a delayed refresh is pending, and Umeng page analytics are paired across
 * onResume and onPause.
 */
package com.dravera.examination.PublicExamination_UI.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.PublicExamination_UI.adapter.HomePublicRecyAdapter;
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

//------------公考-主页
public class PublicNewHomeFragment extends BaseFragment {


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;

    private HomePublicRecyAdapter hAdapter;
    /**
     * Icon entries with status 1 from the latest layout response; cleared and refilled on each
     * success, and passed to the adapter as this same list object.
     */
    private List<examHomeBean.DataBean.IconDataBean> app_module = new ArrayList<>();
    /**
     * Section list for the adapter. After each successful layout load, it starts with two
     * placeholder entries of type "0" and name "0", followed by the status-1 sections from the
     * response.
     */
    private List<examHomeBean.DataBean.DataListBean> tList = new ArrayList<>();
    private List<KemuBean> KbList1 = new ArrayList<>();
    private String origin = "pub";
    /**
     * Holds a copy of the latest WeChat contacts, while the adapter receives the response's own
     * list.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * True from the start of a pull-to-refresh until its delayed reload runs; the touch listener
     * reads it to block list touches.
     */
    private boolean mIsRefreshing;

    public static PublicNewHomeFragment newInstance() {
        return new PublicNewHomeFragment();
    }

    public PublicNewHomeFragment() {

    }

    public PublicNewHomeFragment(String json) {
        myjson = json;
        Log.e("json9", "" + json);
    }

    private String myjson;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new_public;
    }


    @Override
    protected void initData() {
        // Logs the home view before anything loads; context is inherited from BaseFragment, since
        // this class does not declare it.
        BaseAcitivity.postXyAppLog(context, "home", "home", "cncgp", "home", "");
        hAdapter = new HomePublicRecyAdapter(getActivity());
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);

        //******************下拉刷新**********************//
        //设置进度条的颜色主题
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        //刚首次进去的时候就主动加载数据
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the first load until the layout is attached, so the spinner can
                // be shown. The two requests are only sent here and their callbacks run later, so
                // the spinner is turned off as soon as they are sent.
                mSwipeRefreshLayout.setRefreshing(true);
                getKefuWX();
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        /**
         * 刷新监听。
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                // Set before the one-second delay so the touch listener blocks the list for the
                // whole wait.
                mIsRefreshing = true;
                /**
                 * 1s之后重新加载数据
                 */
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check skips the reload if the view is gone or the spinner was
                        // stopped during the one-second delay.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getKefuWX();
                            getTopcategory();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        // 刷新期间屏蔽列表的触摸事件
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes the event, so the RecyclerView neither scrolls nor takes
                // taps while a refresh is pending.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Loads the home layout config with id 87. On code 0 it filters icons and sections by status 1
     * and hands them to the adapter, and it also starts the banner request.
     */
    private void getTopcategory() {
        // Each request carries a signature from SignUtils and a timestamp from TimeUtil, both
        // computed when the request is built.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "87")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("pub_configId87", json);
                        try {
                            // Any parse failure, or a null data object reached in this block, is
                            // caught and dropped, so the adapter is not updated.
                            examHomeBean bean = App.gson.fromJson(json, examHomeBean.class);

                            int code = bean.getCode();
                            if (code == 0) {
                                examHomeBean.DataBean data = bean.getData();
                                List<examHomeBean.DataBean.IconDataBean> iconData = data.getIconData();
                                List<examHomeBean.DataBean.DataListBean> dataList = data.getDataList();

                                String bannerType = data.getBannerType();
                                // Chaining the banner request here makes it use the banner type
                                // from this same response, and it runs even when the icon and
                                // section lists are empty.
                                getbannerList(bannerType);//获取banner

                                data.getAdverType();

                                app_module.clear();
                                // Example: five icons with statuses 1, 0, 1, 1, 0 give three
                                // entries. With no icons at all, setCategoryBean is not called.
                                if (iconData != null && iconData.size() != 0) {
                                    for (int i = 0; i < iconData.size(); i++) {
                                        if (iconData.get(i).getStatus() == 1) {
                                            app_module.add(iconData.get(i));
                                        }
                                    }
                                    hAdapter.setCategoryBean(app_module);
                                }

                                tList.clear();
                                // Two placeholders go first, so tList always has at least two
                                // items. For example, four sections of which three have status 1
                                // give the adapter five entries.
                                examHomeBean.DataBean.DataListBean dataListBean = new examHomeBean.DataBean.DataListBean();
                                dataListBean.setType("0");
                                dataListBean.setName("0");
                                tList.add(dataListBean);
                                examHomeBean.DataBean.DataListBean dataListBean1 = new examHomeBean.DataBean.DataListBean();
                                dataListBean1.setType("0");
                                dataListBean1.setName("0");
                                tList.add(dataListBean1);
                                if (dataList != null && dataList.size() != 0) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).getStatus() == 1) {
                                            tList.add(dataList.get(i));
                                        }
                                    }
                                }
                                hAdapter.setTypeBean(tList);

                            } else {
                                // A non-zero code is handed to GetUserApi.setCode together with
                                // the server message and the endpoint path, and no list is
                                // changed.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * 获取banner
     *
     * @param typeId
     */
    private void getbannerList(String typeId) {
        // The banner type received from the layout response is sent as the typeId parameter.
        OkGo.<String>get("https://api-service.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("bannerList16", json);
                        try {
                            bannerListBean bean = App.gson.fromJson(json, bannerListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = bean.getData();
                                if (data != null && data.size() > 0) {
                                    // The whole parsed bean is passed, and only when it holds at
                                    // least one banner, so an empty or failed response leaves the
                                    // adapter uncalled.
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
     * Config id for the contact request, set just before each call.
     */
    private String kefuid;

    /**
     * Loads the customer-service contacts with config id 109 and passes the pub_wx list to the
     * adapter.
     */
    private void getKefuWX() {

        //客服接口
        kefuid = "109";
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17", json.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(json, kefuwxBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                wxList.clear();
                                // If the response lacks data or a pub_wx list, this line or addAll
                                // throws after the clear, and the catch drops it. wxList then
                                // stays empty and the adapter is not updated.
                                List<String> pub_wx = bean.getData().getPub_wx();
                                wxList.addAll(pub_wx);

                                //公考
                                hAdapter.setwxListBean(pub_wx);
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

        // Umeng page timing starts on resume and ends on pause with the same activity, so the two
        // calls must stay paired.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());

    }


    private void getJson() {

    }


}
