/*
 * Fills a home screen list from three GET requests whose JSON replies are parsed with App.gson and
 * handed to one HomeCiviRecyAdapter. initData builds the adapter and RecyclerView first, then
 * starts a load on first display and on each pull to refresh. Every load fires the id 110 config
 * request and the id 88 config request, and the id 88 reply in turn fires the banner request with
 * the banner type it carries. The replies arrive in any order and call different adapter setters,
 * so none waits for another; each request sends the same sign, source and timeStamp headers, and
 * parse errors are swallowed.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.HomeCiviRecyAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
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

public class CiviHomeFragment extends BaseFragment {
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mIsRefreshing;
    /**
     * Holds only the icon entries with status 1 from the latest id 88 reply; cleared at the start
     * of each successful parse.
     */
    private List<examHomeBean.DataBean.IconDataBean> app_module = new ArrayList<>();
    private HomeCiviRecyAdapter hAdapter;
    /**
     * Rebuilt on each successful id 88 reply: a placeholder entry first, then the data list
     * entries with status 1.
     */
    private List<examHomeBean.DataBean.DataListBean> tList = new ArrayList<>();
    private List<bannerListBean.DataBean> headerData=new ArrayList<>();
    private List<KemuBean> KbList1 = new ArrayList<>();
    private Dialog newPeopleDialog;
    private List<String> wxList = new ArrayList<>();
    private String kefuid;
    private int gengxin = 0;
    private String myjson;

    public static int guanggao;
    public static CiviHomeFragment newInstance() {
        return new CiviHomeFragment();
    }
    public CiviHomeFragment() {
    }
    /**
     * Keeps the given json in myjson and logs it; the no-arg constructor and newInstance leave it
     * null.
     */
    public CiviHomeFragment(String json) {
        this.myjson = json;
        Log.e("json2",""+json);
    }

    @Override
    protected void initData() {
        BaseAcitivity.postXyAppLog(context,"home","home","civil","home","");
        // The adapter must exist before either request is sent, since every success callback
        // writes into hAdapter.
        hAdapter = new HomeCiviRecyAdapter(getActivity());
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);//设置不自动滑到顶部
        recy_home.setAdapter(hAdapter);
        //处理刷新事件
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load to the layout's message queue instead of running it inside
        // initData.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getKefuWX();
                getTopcategory();
                // Both requests are asynchronous, so the indicator is cleared as soon as they are
                // sent, not when their replies arrive.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);

                mIsRefreshing = true;
                // The reload waits 1000 ms; if the view is gone or refreshing was turned off in
                // that time, the delayed run does nothing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override public void run() {
                        if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        }
                        getKefuWX();
                        getTopcategory();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsRefreshing = false;
                    }
                }, 1000);
            }
        });
    }
    /**
     * Loads config id 88; its reply drives the icons, the typed sections and, through bannerType,
     * the banner request.
     */
    private void getTopcategory() {
        OkGo.<String>get("https://api-service.examapp.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "88")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("civi_configId88",json);
                        try {
                            // Any exception from parsing or from reading a null data object below
                            // lands in the empty catch, leaving the adapter as it was.
                            examHomeBean examHomeBean = App.gson.fromJson(json, examHomeBean.class);
                            int code = examHomeBean.getCode();
                            if (0 == code ) {
                                examHomeBean.DataBean data = examHomeBean.getData();
                                List<examHomeBean.DataBean.IconDataBean> iconData = data.getIconData();
                                List<examHomeBean.DataBean.DataListBean> dataList = data.getDataList();
                                String bannerType = data.getBannerType();
                                getbannerList(bannerType);
                                app_module.clear();
                                // When iconData is null or empty, app_module is still cleared but
                                // the adapter is not given the empty list.
                                if (null != iconData&&iconData.size()!=0) {
                                    for (int i = 0; i <iconData.size() ; i++) {
                                        if (iconData.get(i).getStatus()==1) {
                                            app_module.add(iconData.get(i));
                                        }
                                    }
                                    hAdapter.setCategoryBean(app_module);
                                }
                                tList.clear();
                                // After each rebuild the placeholder with type and name "0" sits
                                // at index 0, so tList is never empty. Example: data list statuses
                                // 1, 0, 1 give a tList of three entries, the placeholder and the
                                // two status 1 entries in order.
                                examHomeBean.DataBean.DataListBean dataListBean=new examHomeBean.DataBean.DataListBean();
                                dataListBean.setType("0");
                                dataListBean.setName("0");
                                tList.add(dataListBean);
                                if (null != dataList&&dataList.size()!=0) {
                                    for (int i = 0; i <dataList.size() ; i++) {
                                        if (dataList.get(i).getStatus()==1) {
                                            tList.add(dataList.get(i));
                                        }
                                    }
                                }
                                hAdapter.setTypeBean(tList);
                            }else {
                                // Any non-zero code goes to GetUserApi.setCode with the message
                                // and the request path; the adapter is left untouched.
                                GetUserApi.setCode(context, code,examHomeBean.getMsg(),"/common/config");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    /**获取轮播图列表*/
    private void getbannerList(String typeId) {
        // A null typeId is sent as the text "null" by the string concatenation.
        OkGo.<String>get("https://api-service.examapp.example:8101/common/bannerList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("bannerList16",json);
                        try {
                            bannerListBean bannerListBean = App.gson.fromJson(json, bannerListBean.class);
                            int code = bannerListBean.getCode();
                            if (0 == code) {
                                List<bannerListBean.DataBean> data = bannerListBean.getData();
                                // The whole parsed bean is passed to the adapter only when it has
                                // at least one banner; an empty or null list keeps what the
                                // adapter already shows.
                                if (data!=null&&data.size()>0) {
                                    hAdapter.setheaderbean(bannerListBean);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    // Network errors are ignored, leaving the banner area unchanged.
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }
    /**获取客服信息*/
    private void getKefuWX() {
        // Reassigned on each call, so this request always asks for config id 110.
        kefuid = "110";
        OkGo.<String>get("https://api-service.examapp.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17",json.toString());
                        try {
                            kefuwxBean wxBean = App.gson.fromJson(json, kefuwxBean.class);
                            int code = wxBean.getCode();
                            if (0 == code) {
                                wxList.clear();
                                List<String> civil_wx = wxBean.getData().getCivil_wx();
                                // A null civil_wx list makes addAll throw after wxList was
                                // cleared; the catch swallows it, so wxList ends empty and the
                                // adapter is not updated.
                                wxList .addAll(civil_wx);
                                // The adapter receives the parsed list itself, not wxList, so the
                                // two are separate objects with the same entries.
                                hAdapter.setwxListBean(civil_wx);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }
    /**
     * MobclickAgent.onResume and onPause are paired with this fragment's lifecycle and given its
     * hosting activity.
     */
    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }
    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    /**
     * Layout handed to the BaseFragment superclass; it must contain recy_home and
     * swipe_refresh_layout for the bound fields.
     */
    @Override protected int getLayoutId() {
        return R.layout.fragment_home_civi;
    }
    @Override protected void initView(View view, Bundle savedInstanceState) {
    }
}
