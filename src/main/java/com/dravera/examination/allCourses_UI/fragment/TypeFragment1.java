/*
 * Shows one course module's page: a list whose adapter receives categories parsed from the
 * module's JSON text and a banner header fetched from the server. moduleId and json come from the
 * two-argument constructor and are read back from the arguments in initData. Loading runs once
 * after layout and again on each pull-to-refresh: getTopcategory fills the categories
 * synchronously, and getHeaderData requests banners for a type id derived from moduleId. Touches
 * on the list are swallowed while a pull-to-refresh waits to reload.
 */
package com.dravera.examination.allCourses_UI.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.R;
import com.dravera.examination.allCourses_UI.adapter.AllCourseRecyclerAdapter;
import com.dravera.examination.allCourses_UI.bean.allcourBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TypeFragment1 extends BaseFragment  {
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_buttom)
    TextView tv_buttom;
    private AllCourseRecyclerAdapter hAdapter;
    /**
     * True from the start of a pull-to-refresh until its delayed reload runs; the touch listener
     * reads it to block the list.
     */
    private boolean mIsRefreshing;
    private List<allcourBean> tList=new ArrayList<>();
    /**
     * Recomputed from moduleId on each getHeaderData call.
     */
    private String typeId;
    private int moduleId;//大模块Id
    private String json;//当前大模块下分类数据
    public TypeFragment1() {

    }
    /**
     * Only this constructor sets moduleId and json. It also keeps them in the arguments, from which
     * initData reads them back when the system re-creates the fragment with the no-arg
     * constructor. A page made by newInstance has moduleId 0 and json null.
     */
    public TypeFragment1(int moduleId,String json) {
        this.moduleId=moduleId;
        this.json=json;
        Bundle args = new Bundle();
        args.putInt("moduleId", moduleId);
        args.putString("json", json);
        setArguments(args);
    }

    public static TypeFragment1 newInstance() {
        return new TypeFragment1();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * 设置要填充的view
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_type;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Arguments override the fields, so a page re-created through the no-argument constructor
        // still gets its module id and JSON.
        if (getArguments() != null) {
            moduleId = getArguments().getInt("moduleId");
            json = getArguments().getString("json");
        }
        // The adapter receives the activity's fragment manager, not this fragment's child manager.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        hAdapter=new AllCourseRecyclerAdapter(getActivity(), fragmentManager);
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        //设定下拉圆圈的颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        //第一次加载数据
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                getHeaderData();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After a 1000 ms delay the reload runs only if the layout still exists and is
                // still refreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getTopcategory();
                            getHeaderData();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        //显示底部文字
        tv_buttom.setVisibility(View.VISIBLE);
        //刷新时屏蔽列表触摸
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list neither scrolls nor takes taps
                // while mIsRefreshing is set.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    private void getHeaderData() {
        // Modules 1, 2, 3 and 5 map to type ids 24, 25, 26 and 28; any other module, e.g. 4, 6 or
        // 9, sends an empty typeId.
        if(moduleId==1){
            typeId="24";
        }else if(moduleId==2){
            typeId="25";
        }else if(moduleId==3){
            typeId="26";
        }else if(moduleId==5){
            typeId="28";
        }else{
            typeId="";
        }
        OkGo.<String>get("https://api.service.example:8192/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", ""+typeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String reply = response.body();
                        Log.e("bannerList24",reply);
                        try {
                            bannerListBean bean=App.gson.fromJson(reply, bannerListBean.class);
                            // Only a zero code with a non-empty data list replaces the header; any
                            // other reply, parse error or failed request leaves the current
                            // header.
                            if(bean.getCode()==0){
                                if(bean.getData()!=null&&bean.getData().size()!=0){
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

    private void getTopcategory() {
        try {
            Gson gson = App.gson;
            Type type = new TypeToken<List<allcourBean>>(){}.getType();
            // With a null json, Gson returns null here, so the list ends up holding only the
            // placeholder entry.
            List<allcourBean> appList = gson.fromJson(json,type);
            tList.clear();
            // A placeholder with type "0" and name "0" always goes first, so the adapter gets at
            // least one entry; malformed JSON throws before the adapter is touched and leaves it
            // unchanged.
            allcourBean all = new allcourBean();
            all.setType("0");
            all.setName("0");
            tList.add(all);
            if (appList != null&&appList.size()!=0) {
                tList.addAll(appList);
            }
            hAdapter.setTypeBean(tList);
            hAdapter.setmoduleId(moduleId);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        // Pairs with onPause so the Umeng analytics SDK can record when this page is shown.
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
