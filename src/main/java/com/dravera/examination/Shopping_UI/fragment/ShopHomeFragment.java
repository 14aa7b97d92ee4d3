/*
 * Shows the shop home list and fills it from two signed GET requests. The first load runs once the
 * swipe layout is laid out, and each pull-to-refresh runs another. The config request (id 130)
 * keeps only icon entries whose status is 1. It builds a type list that starts with two
 * placeholder rows followed by the server rows, and passes both lists to ShopHomeRecyAdapter. The
 * config's banner type starts a second request, and its banner list becomes the adapter header
 * when it is not empty.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.content.Intent;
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
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.adapter.ShopHomeRecyAdapter;
import com.dravera.examination.Shopping_UI.bean.shopHomeBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Cleared and refilled on each successful config response; example: icon statuses [1,0,1]
     * leave two entries here.
     */
    private List<shopHomeBean.DataBean.IconDataBean> app_module = new ArrayList<>();
    /**
     * Always starts with two placeholder rows (typeId and typeName "0"), so three server rows give
     * five entries.
     */
    private List<shopHomeBean.DataBean.DataListBean> tList = new ArrayList<>();
    private ShopHomeRecyAdapter hAdapter;
    private Intent intent;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    private int totalScrollY;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True only between a pull gesture and the end of its delayed reload.
     */
    private boolean mIsRefreshing;
    /**
     * Only stored and logged here; stays null when the no-argument constructor is used.
     */
    private String myjson;
    public  ShopHomeFragment(){}

    /**
     * When the system recreates a fragment it uses the public no-argument constructor, so a value
     * passed here is not restored.
     */
    public  ShopHomeFragment(String myjson){
        super();
        this.myjson=myjson;
        Log.e("json3",myjson+"--");

    }

    public static ShopHomeFragment newInstance(){
        ShopHomeFragment fragment=new ShopHomeFragment();
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_shop;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // post() defers the first load until this method has returned, so hAdapter is already
        // assigned when the request is made.
        mSwipeRefreshLayout.post(new Runnable()
        {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                // getTopcategory only queues an asynchronous request, so the spinner is cleared
                // before any response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // 改变加载状态
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getTopcategory();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;

                        }

                    }
                },1000);


            }
        });


        hAdapter = new ShopHomeRecyAdapter(getActivity());
        // One vertical list; the adapter decides how icons, types and the header are laid out.
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);


    }







    /**
     * Requests config id 130 and rebuilds the icon and type lists on code 0; other codes go to
     * GetUserApi.setCode.
     */
    private void getTopcategory() {
        GetRequest<String> request = OkGo.get("https://api-service.example:8101/common/config");
        // The sign and timeStamp headers are computed again for each call; source is fixed at
        // "102".
        request.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        request.params("id", "130");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String jsonValue = response.body();
                Log.e("configId130",jsonValue);
                try {
                    // Parsing uses the shared App Gson; a parse failure or missing data field
                    // raises an exception that the catch below ignores.
                    shopHomeBean dataModel = App.gson.fromJson(jsonValue, shopHomeBean.class);
                    int code = dataModel.getCode();
                    if (code == 0) {
                        shopHomeBean.DataBean data = dataModel.getData();
                        List<shopHomeBean.DataBean.IconDataBean> iconData = data.getIconData();
                        List<shopHomeBean.DataBean.DataListBean> dataList = data.getDataList();
                        int bannerType = data.getBannerType();

                        // Started before the lists are updated; its callback updates the header on
                        // its own, in any order relative to this one.
                        getbannerList(bannerType);

                        app_module.clear();
                        // With a null or empty icon list, setCategoryBean is not called after
                        // app_module is cleared.
                        if(iconData != null && iconData.size() != 0){
                            for (int i = 0; i < iconData.size(); i++) {
                                if(iconData.get(i).getStatus()==1) {
                                    app_module.add(iconData.get(i));
                                }
                            }
                            hAdapter.setCategoryBean(app_module);
                        }
                        tList.clear();
                        // Two placeholder rows go ahead of the server types, one after the other.
                        shopHomeBean.DataBean.DataListBean dataListBean = new shopHomeBean.DataBean.DataListBean();
                        dataListBean.setTypeId("0");
                        dataListBean.setTypeName("0");
                        dataListBean.setIsNew(0);
                        tList.add(dataListBean);

                        shopHomeBean.DataBean.DataListBean dataListBean1 = new shopHomeBean.DataBean.DataListBean();
                        dataListBean1.setTypeId("0");
                        dataListBean1.setTypeName("0");
                        dataListBean1.setIsNew(0);
                        tList.add(dataListBean1);

                        // Server types keep their response order after the two placeholders.
                        if(dataList != null && dataList.size() != 0){
                            for (int i = 0; i < dataList.size(); i++) {
                                tList.add(dataList.get(i));
                            }
                        }

                        hAdapter.setTypeBean(tList);

                    } else {
                        // Passes the code, the server message and the endpoint path so the shared
                        // handler can react.
                        GetUserApi.setCode(context,code,dataModel.getMsg(),"/common/config");
                    }
                }catch (Exception e){

                }

            }
        });
    }


    /**
     * Loads banners for the given type and hands the whole parsed model to the adapter.
     */
    private void getbannerList(int typeId) {
        GetRequest<String> request = OkGo.get("https://api-service.example:8101/common/bannerList");
        request.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        // The int type is sent as its decimal string, e.g. 3 becomes "3".
        request.params("typeId", "" + typeId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String jsonValue = response.body();
                Log.e("bannerList",jsonValue);

                try {
                    bannerListBean dataModel = App.gson.fromJson(jsonValue, bannerListBean.class);
                    int code = dataModel.getCode();
                    if (code == 0) {

                        List<bannerListBean.DataBean> listBeans = dataModel.getData();
                        // setheaderbean is called only when at least one banner came back, so an
                        // empty list leaves the header call out.
                        if (listBeans != null && listBeans.size() > 0) {
                            hAdapter.setheaderbean(dataModel);
                        }

                    }
                }catch (Exception e){

                }

            }

            // Errors are ignored; getTopcategory's request defines no onError at all.
            @Override
            public void onError(final Response<String> response) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // No view ids are handled; every click falls to default.
        switch (v.getId()) {
             default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The analytics session resume and pause follow the fragment's visible lifecycle.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
