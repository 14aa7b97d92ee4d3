/*
 * Builds a question-bank home screen whose single HomeBurshingRecyAdapter is filled from three
 * sources: a remote config request (menus, config items, and possibly banners), a remote point
 * list for the current bankId, and a fixed local list of two entries. initData restores bankId and
 * position from the arguments, creates the adapter, and then posts the first load onto the refresh
 * layout. A pull-to-refresh reloads only the config and the point list, after a one-second delay,
 * and touches on the list are swallowed while that reload is pending. The static
 * App.pointList_status flag is shared state: it is reset to 0 here, and onResume requests the
 * point list again whenever the flag reads 1.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BrushingQuestion_UI.adapter.HomeBurshingRecyAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;
import com.dravera.examination.BrushingQuestion_UI.bean.BurHomeZiBean;
import com.dravera.examination.BrushingQuestion_UI.bean.pointListBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.FoldTree.model.TreeModel;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BrushingHomeFragment extends BaseFragment {
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds only the menu entries with status 1 from the last successful config response; it is
     * cleared and refilled each time.
     */
    private List<BruConfigBean.DataBean.MenuListBean> app_module = new ArrayList<>();
    private List<BurHomeZiBean.DataListBean> tList = new ArrayList<>();
    /**
     * Filled with the raw data of the last successful point-list response, while the adapter
     * receives a separately converted TreeModel list.
     */
    private List<pointListBean.DataBean> pointList = new ArrayList<>();
    /**
     * Holds only the config items with status 1; items with any other status reset a stored
     * preference instead.
     */
    private List<BruConfigBean.DataBean.ConfigValuesBean> config_values = new ArrayList<>();
    private HomeBurshingRecyAdapter hAdapter;
    /**
     * True from the moment of a pull until the delayed reload runs; the touch listener reads it to
     * block list interaction.
     */
    private boolean mIsRefreshing;
    private String bankId;
    private int positions = 0;

    /**
     * Leaves bankId null and positions 0 until initData reads the arguments; with no arguments,
     * bankId stays null.
     */
    public BrushingHomeFragment() {
    }
    /**
     * bankId and position are set only by this constructor. They are also kept in the arguments,
     * from which initData reads them back when the system recreates the fragment through the
     * empty constructor.
     */
    public BrushingHomeFragment(String bankId, int position) {
        this.bankId = bankId;
        this.positions = position;
        Log.e("fenbi_bankId", bankId + "--" + position);
        Bundle args = new Bundle();
        args.putString("bankId", bankId);
        args.putInt("position", position);
        setArguments(args);
    }

    /**
     * Sets no arguments, so bankId stays null: getPointList then sends nothing, and no banner
     * entry can match it.
     */
    public static BrushingHomeFragment newInstance() {
        return new BrushingHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_brushing;
    }

    @Override
    protected void initView(final View view, final Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Arguments take precedence over the field values, so a fragment the system recreates ends
        // with the same bankId and position as the original one.
        if (getArguments() != null) {
            bankId = getArguments().getString("bankId");
            positions = getArguments().getInt("position");
        }
        App.pointList_status = 0;
        // The adapter must exist before any request starts, because every response callback calls
        // one of its setters.
        hAdapter = new HomeBurshingRecyAdapter(getActivity(), bankId, positions);
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load until the layout is attached; OkGo's execute is
        // asynchronous, so the indicator is switched off at once rather than when the responses
        // arrive.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getConfig();
                getPointList();
                // The local type list is built only on this first load; a pull-to-refresh does not
                // rebuild it.
                getJson();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // After the 1000 ms delay, the reload is skipped if the view is gone or
                        // the indicator has already been stopped.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            App.pointList_status = 0;
                            getConfig();
                            getPointList();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                    }
                }, 1000);

            }
        });
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot scroll or be tapped while
                // a pull refresh is pending.
                if (mIsRefreshing) {
                    return true;
                } else return false;
            }
        });
    }


    /**
     * 请求刷题首页配置（菜单、配置项、轮播图）
     */
    private void getConfig() {
        String url = "https://api-service.example:8101" + "/common/config";
        // Unlike the point-list request, this request sends no token header; the fixed id
        // parameter selects which config is returned.
        OkGo.<String>get(url)
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "150")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String configStr = response.body();
                        Log.e("fenbi_config150", configStr.toString());
                        // Any exception thrown while parsing or reading the response is swallowed,
                        // and the adapter keeps whatever it showed before.
                        try {
                            BruConfigBean configBean = App.gson.fromJson(configStr, BruConfigBean.class);
                            int code = configBean.getCode();
                            if (code == 0) {
                                final List<BruConfigBean.DataBean.MenuListBean> menu_list = configBean.getData().getMenu_list();
                                final List<BruConfigBean.DataBean.ConfigValuesBean> config_list = configBean.getData().getConfig_values();
                                // banner_id 形如 "bankId-typeId|bankId-typeId"
                                if (!TextUtils.isEmpty(configBean.getData().getBanner_id())) {
                                    String banner_id = configBean.getData().getBanner_id();
                                    // The split pattern escapes the pipe because split takes a
                                    // regex. For example, "12-3|7-5" with bankId "12" gives
                                    // entries "12-3" and "7-5", and only the first one leads to
                                    // getbannerList("3").
                                    String[] entries = banner_id.split("\\|");
                                    if (entries.length > 0) {
                                        for (int i = 0; i < entries.length; i++) {
                                            // An entry without "-" throws at parts[1]; the outer
                                            // catch then drops the rest of this response,
                                            // including the menu and config updates.
                                            String[] parts = entries[i].split("-");
                                            if (parts[0].equals(bankId)) {
                                                // Each matching entry starts its own banner request,
                                                // so several matches lead to several header updates.
                                                getbannerList(parts[1]);
                                            }
                                        }
                                    }
                                }
                                // Both lists are cleared before filtering so that a refresh
                                // replaces their contents instead of appending to them.
                                app_module.clear();
                                config_values.clear();
                                if (menu_list == null || menu_list.size() == 0) {

                                } else {
                                    for (int i = 0; i < menu_list.size(); i++) {
                                        // For example, menu statuses [1, 0, 1] leave two entries
                                        // in app_module.
                                        if (menu_list.get(i).getStatus() == 1) {
                                            app_module.add(menu_list.get(i));
                                        }
                                    }
                                    // The adapter is only updated when the menu list is non-empty;
                                    // an empty or missing list leaves the adapter untouched.
                                    hAdapter.setCategoryBean(app_module);
                                }
                                if (config_list == null || config_list.size() == 0) {

                                } else {
                                    for (int i = 0; i < config_list.size(); i++) {
                                        if (config_list.get(i).getStatus() == 1) {
                                            config_values.add(config_list.get(i));
                                        } else {
                                            // 关闭的配置项恢复默认值
                                            String type = config_list.get(i).getType();
                                            // A null type throws here and ends processing through
                                            // the catch; types not listed below are ignored.
                                            if (type.equals("mode")) {
                                                TotalUtil.setzuoti(context, "1");
                                            } else if (type.equals("years")) {
                                                TotalUtil.settiyears(context, "");
                                            } else if (type.equals("isFilter")) {
                                                TotalUtil.setisFilter(context, "0");
                                            } else if (type.equals("number")) {
                                                TotalUtil.settinumber(context, "10");
                                            }
                                        }
                                    }
                                    hAdapter.setconfigValuesBean(config_values);
                                }
                            } else {
                                // Any non-zero code goes to GetUserApi.setCode together with the
                                // endpoint path, and the adapter is left unchanged.
                                GetUserApi.setCode(context, code, configBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }


    /**
     * 请求题库知识点列表
     */
    private void getPointList() {
        try {
            // Without a bankId no request is made at all, so fragments built by newInstance never
            // load a point list.
            if (!TextUtils.isEmpty(bankId)) {
                String url = "https://api-service.example:8101" + "/testBank/pointList";
                OkGo.<String>get(url)
                        .headers("sign", SignUtils.getSign())
                        .headers("source", "102")
                        .headers("timeStamp", TimeUtil.dateToStamp())
                        .headers("token", TotalUtil.getAccessToken(context))
                        .params("bankId", bankId)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(final Response<String> response) {
                                String body = response.body();
                                try {
                                    // The flag is reset on every response that parses, whether or
                                    // not its code is 0.
                                    App.pointList_status = 0;
                                    pointListBean pointListBean = App.gson.fromJson(body, pointListBean.class);
                                    int code = pointListBean.getCode();
                                    if (code == 0) {
                                        pointList.clear();
                                        List<pointListBean.DataBean> data = pointListBean.getData();
                                        // Serialising the beans and parsing them back as TreeModel
                                        // relies on Gson matching field names between the two
                                        // types. A null data list throws at size() and is
                                        // swallowed.
                                        String content = new Gson().toJson(data);
                                        if (data.size() == 0) {

                                        } else {
                                            pointList.addAll(data);
                                        }
                                        // The tree list is passed to the adapter even when it is
                                        // empty, so an empty response clears the tree.
                                        List<TreeModel> dataBeans = App.gson.fromJson(content, new TypeToken<List<TreeModel>>() {
                                        }.getType());
                                        hAdapter.setTreeTypeBean(dataBeans);
                                    } else {
                                        GetUserApi.setCode(context, code, pointListBean.getMsg(), "/testBank/pointList");
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds two fixed entries locally, with types "0" and "1", and hands them to the adapter; no
     * network request is involved.
     */
    private void getJson() {
        try {
            tList.clear();
            BurHomeZiBean.DataListBean tiku = new BurHomeZiBean.DataListBean();
            tiku.setType("0");
            tList.add(tiku);
            BurHomeZiBean.DataListBean shoucangguanli = new BurHomeZiBean.DataListBean();
            shoucangguanli.setType("1");
            tList.add(shoucangguanli);
            hAdapter.setTypeBean(tList);
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the banners for one typeId taken from the config's banner_id. A non-zero code, an
     * empty list and a request failure (onError is empty) all leave the current header unchanged.
     */
    private void getbannerList(final String typeId) {
        String url = "https://api-service.example:8101" + "/common/bannerList";
        OkGo.<String>get(url)
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String configStr = response.body();
                        Log.e("fenbi_bannerList", typeId + "--" + configStr);
                        try {
                            bannerListBean bannerListBean = App.gson.fromJson(configStr, bannerListBean.class);
                            int code = bannerListBean.getCode();
                            if (code == 0) {
                                List<bannerListBean.DataBean> data = bannerListBean.getData();
                                if (data == null || data.size() <= 0) {
                                } else {
                                    // The whole parsed bean is passed on, not just its data list.
                                    hAdapter.setheaderbean(bannerListBean);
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

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng page timing starts here and is ended by the matching MobclickAgent.onPause
        // call.
        MobclickAgent.onResume(getActivity());
        // Only a flag value of 1 triggers a reload; the point-list handler and both loads in this
        // class reset the flag to 0.
        if (App.pointList_status == 1) {
            getPointList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
