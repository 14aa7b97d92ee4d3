/*
 * Builds a home screen from JSON: a banner, a row of module icons, a list of typed sections and a
 * paged list of recommended videos. The first content comes from the JSON string given to the
 * constructor, which getJson parses into HomeRecyclerAdapter. For each section of type "video",
 * getJson also sets up sort tabs and subcategory tabs that drive tuijianVideolist. Pull-to-refresh
 * fetches the config again, replaces myjson with the entry keyed "0", reruns getJson and reloads
 * the banner. The tab listeners, the scroll listener and the network callbacks all read and write
 * the fields page, sort, vtypeId, moduleId and typeId.
 */
package com.dravera.examination.Home_UI.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.adapter.HomeRecyclerAdapter;
import com.dravera.examination.Home_UI.adapter.TuiVideoListAdapter;
import com.dravera.examination.Home_UI.adapter.TypeHomeVideoAdapter;
import com.dravera.examination.Home_UI.adapter.TypeHomeVideoAdapter1;
import com.dravera.examination.Home_UI.bean.AllHomeBean;
import com.dravera.examination.Home_UI.bean.AllHomeZiBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.View.SlidingAroundFrameLayout;
import com.dravera.examination.View.SlidingAroundFrameLayout2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds the bound views together with the mutable selection state that network callbacks read when
 * their responses arrive.
 */
public class HomeFragments extends BaseFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    private HomeRecyclerAdapter hAdapter;
    /**
     * Ordered icon list handed to the adapter; it is cleared and rebuilt on every getJson run.
     */
    private List<AllHomeZiBean.TopIconBean> app_module = new ArrayList<>();
    /**
     * True from the pull gesture until the delayed reload runs; while it is set, recy_home
     * swallows touches.
     */
    private boolean mIsRefreshing;

    /**
     * Leaves myjson null, so getJson returns at once until a refresh supplies config JSON.
     */
    public static HomeFragments newInstance() {
        return new HomeFragments();
    }
    /**
     * Home config JSON, set by the constructor or by getTopcategory from the "data" entry keyed
     * "0".
     */
    private String myjson;
    public HomeFragments() {
    }

    /**
     * Only stores the JSON; it is parsed later, when initData posts the first load.
     */
    public HomeFragments(String json) {
        this.myjson=json;
        Log.e("json0",""+json);

    }

    /**
     * Section list for the adapter: two placeholder entries first, then every section whose status
     * is 1.
     */
    private  List<AllHomeZiBean.DataListBean> tList = new ArrayList<>();
    private TuiVideoListAdapter vAdapter;
    /**
     * Shared with vAdapter; the video callback clears it for page 1 and appends to it for later
     * pages.
     */
    private List<videoListBean.DataBean> videoList1 = new ArrayList<>();
    @BindView(R.id.nolistview)
    NoScrollListview nolistview;
    @BindView(R.id.recyclerview_fenlei1)
    RecyclerView recyclerview_fenlei1;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.recyclerview_fenlei2)
    RecyclerView recyclerview_fenlei2;
    ImageView iv_tan, iv_duihuan_tan;
    LinearLayout activityMain, ll_top, ll_tijian_tan, ll_duihuan_tan;
    TextView tv_buttom, tv_name1, tv_name2, tv_name3;
    SlidingAroundFrameLayout mSlidingAround;
    SlidingAroundFrameLayout2 mSlidingAround2;

    /**
     * Video subcategories of the video section; its indexes match the positions in
     * TypeHomeVideoAdapter.
     */
    private List<AllHomeZiBean.DataListBean.sonListBean> sonList = new ArrayList<>();
    /**
     * The four sort tabs, with ids 0 to 3 in display order; each sort key is sent as the request's
     * sort parameter.
     */
    private List<KemuBean> KbList1 = new ArrayList<>();
    /**
     * For the price tab only: true means the next tap sends "pmin", and each tap flips it.
     */
    private boolean isPlay = true;
    private String sort;
    /**
     * One-based page number. Any new tab selection resets it to 1; reaching the bottom of the
     * scroll view increments it.
     */
    private int page = 1;
    private String name1;
    private String moduleId;
    private String typeId;
    /**
     * Id of the selected subcategory. tuijianVideolist splits it at the dash into moduleId and
     * typeId.
     */
    private String vtypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homes;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }


    /**
     * Resets the scroll position, wires up the adapter, posts the first load so it runs after
     * layout, and installs the refresh, touch-blocking and paging listeners.
     */
    @Override
    protected void initData() {

        scrollview.scrollTo(0, 0);
        scrollview.fullScroll(View.FOCUS_UP);
        scrollview.smoothScrollTo(0, 0);
        hAdapter = new HomeRecyclerAdapter(getActivity());
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling and this
        // list lays out inside it.
        recy_home.setNestedScrollingEnabled(false);
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setAdapter(hAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        //设置是否显示下拉刷新的进度条
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // getJson parses on this thread, but the banner request is asynchronous, so the
                // spinner is cleared in this same run before the banner response arrives.
                mSwipeRefreshLayout.setRefreshing(true);
                getJson();
                getHeaderData();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        //监听刷新Listener事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // Runs after 1000 ms. It checks again that the layout still exists and is still
                // refreshing, so nothing reloads if either has changed.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                // getJson runs again only after the config response arrives,
                                // inside getTopcategory's callback.
                                getTopcategory();
                                getHeaderData();
                                mSwipeRefreshLayout.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                    }
                }, 1000);
            }
        });
        //在刷新的时候禁止列表的操作
        recy_home.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // during a refresh.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Bottom test: the child's height is at most the scroll offset plus the
                    // viewport height. For example, a child of 3000 with a viewport of 1200 at
                    // scrollY 1800 gives 3000 <= 3000, so the next page is requested.
                    if (scrollview.getChildAt(0).getMeasuredHeight() <= scrollview.getScrollY() + scrollview.getHeight()) {
                        // Each finger lift at the bottom asks for the following page, and since
                        // page is no longer 1 the callback appends the results.
                        page++;
                        Log.e("scrollview", page + "--" + "到底了");
                        tuijianVideolist(vtypeId, sort);
                    } else {
                        Log.e("scrollview", page + "--" + "滑动中");
                    }
                }
                // Returns false so the scroll view still handles the gesture itself.
                return false;
            }
        });

    }

    /**
     * Fetches the banners for typeId "12". The adapter is updated only when the code is 0 and the
     * list is non-empty; errors and parse failures leave the current banner as it is.
     */
    private void getHeaderData() {
        OkGo.<String>get("https://api-v3.exam-host.example:8192/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "12")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("bannerList12", json);
                        try {
                            bannerListBean bannerlistBean = App.gson.fromJson(json, bannerListBean.class);
                            if (bannerlistBean.getCode() == 0) {
                                List<bannerListBean.DataBean> banList = bannerlistBean.getData();
                                if (banList != null && banList.size() != 0) {
                                    hAdapter.setheaderbean(bannerlistBean);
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
     * Turns myjson into the icon row, the section list and, for video sections, the sort and
     * subcategory tabs plus the first video page. Any exception stops parsing at that point, and
     * whatever was already set stays in place.
     */
    private void getJson() {
        try {
            // With empty JSON, it returns before any list is cleared, so the previous content
            // stays.
            if(TextUtils.isEmpty(myjson)){
                return;
            }
            AllHomeZiBean allHomeBean = App.gson.fromJson(myjson, AllHomeZiBean.class);
            List<AllHomeZiBean.TopIconBean> topIcon = allHomeBean.getTopIcon();
            List<AllHomeZiBean.DataListBean> dataListBeans = allHomeBean.getDataList();
            app_module.clear();
            // Comma-separated module ids that give the preferred icon order.
            String xuanid = TotalUtil.getXuanid(getActivity());
            Log.e("xuanid_home", xuanid + "--");
            if (topIcon != null && topIcon.size() != 0) {
                // With no saved order, every icon whose status is 1 is shown in server order.
                if (TextUtils.isEmpty(xuanid)) {
                    for (int i = 0; i < topIcon.size(); i++) {
                        if (topIcon.get(i).getStatus() == 1) {
                            app_module.add(topIcon.get(i));
                        }
                    }
                } else {
                    // For example, xuanid "5,2" puts the active icons with moduleId 5 and then 2
                    // first. Matched icons are removed from topIcon so the pass that follows does
                    // not add them again.
                    String[] split = xuanid.split(",");
                    for (int i = 0; i < split.length; i++) {
                        for (int i1 = 0; i1 < topIcon.size(); i1++) {
                            String moduleId = topIcon.get(i1).getModuleId() + "";
                            if (topIcon.get(i1).getStatus() == 1) {
                                if (split[i].equals(moduleId)) {
                                    app_module.add(topIcon.get(i1));
                                    topIcon.remove(i1);
                                }
                            }
                        }
                    }

                    // Appends the remaining active icons after the preferred ones, in server
                    // order.
                    if (topIcon.size() != 0) {
                        for (int i = 0; i < topIcon.size(); i++) {
                            if (topIcon.get(i).getStatus() == 1) {
                                app_module.add(topIcon.get(i));
                            }
                        }
                    }
                }
                hAdapter.setCategoryBean(app_module);
            }
            tList.clear();

            // Two placeholder sections with type and name "0" always lead tList, so the adapter
            // gets at least two entries even when dataList is empty.
            AllHomeZiBean.DataListBean dataListBean = new AllHomeZiBean.DataListBean();
            dataListBean.setType("0");
            dataListBean.setTypeName("0");

            AllHomeZiBean.DataListBean dataListBean1 = new AllHomeZiBean.DataListBean();
            dataListBean1.setType("0");
            dataListBean1.setTypeName("0");

            tList.add(dataListBean);
            tList.add(dataListBean1);
            if (dataListBeans != null && dataListBeans.size() != 0) {
                for (int i = 0; i < dataListBeans.size(); i++) {
                    if (dataListBeans.get(i).getStatus() == 1) {
                        tList.add(dataListBeans.get(i));
                    }
                }

            }
            hAdapter.setTypeBean(tList);
            // Each section of type "video" clears and rebuilds the tab state, so with several such
            // sections the last one decides what is shown.
            if (tList.size() != 0) {
                for (int i = 0; i < tList.size(); i++) {
                    if (tList.get(i).getType().equals("video")) {
                        sonList.clear();
                        List<AllHomeZiBean.DataListBean.sonListBean> sonList1 = tList.get(i).getSonList();
                        if (sonList1 != null && sonList1.size() != 0) {
                            sonList.addAll(sonList1);
                        }
                        if (sonList.size() != 0) {
                            ll_tuijian.setVisibility(View.VISIBLE);
                            KbList1.clear();
                            // The sort keys are sent to the server as they stand; the price tab
                            // starts on "pmin".
                            KbList1.add(new KemuBean(0, "综合", "desc"));
                            KbList1.add(new KemuBean(1, "最新", "time"));
                            KbList1.add(new KemuBean(2, "人气", "popular"));
                            KbList1.add(new KemuBean(3, "价格", "pmin"));
                            // The default selection is the first sort tab and the first
                            // subcategory.
                            sort = KbList1.get(0).getSort();
                            name1 = KbList1.get(0).getName();
                            vtypeId = sonList.get(0).getTypeId();
                            // moduleId is taken only when the id contains a dash; otherwise the
                            // earlier value is kept.
                            if (vtypeId.indexOf("-") != -1) {
                                String[] split_id = vtypeId.split("-");
                                moduleId = split_id[0];
                            }
                            // The adapter wraps videoList1 itself, so the callback's changes
                            // appear after notifyDataSetChanged.
                            vAdapter = new TuiVideoListAdapter(context, videoList1, moduleId);
                            nolistview.setAdapter(vAdapter);
                            // Resets paging so the first fetch replaces the list rather than
                            // appending to it.
                            page = 1;
                            tuijianVideolist(vtypeId, sort);
                            recyclerview_fenlei1.setLayoutManager(new GridLayoutManager(context, 4));
                            TypeHomeVideoAdapter1 typeAdapter1 = new TypeHomeVideoAdapter1(context, KbList1);
                            recyclerview_fenlei1.setAdapter(typeAdapter1);
                            typeAdapter1.setOnItemClickListener(new TypeHomeVideoAdapter1.OnItemClickListener() {

                                @Override
                                public void onItemClick(View v, int position) {
                                    name1 = KbList1.get(position).getName();
                                    // 价格项在升序与降序之间切换
                                    if (KbList1.get(position).getId() == 3) {
                                        // For example, the first tap on price sends "pmin" and
                                        // sets isPlay to false; the next tap sends "pmax" and sets
                                        // it back to true.
                                        if (isPlay) {
                                            sort = "pmin";
                                        } else {
                                            sort = "pmax";
                                        }
                                        isPlay = !isPlay;
                                        typeAdapter1.setisPlay(isPlay);
                                    } else {
                                        sort = KbList1.get(position).getSort();
                                        // Picking any other tab resets the toggle, so the next
                                        // price tap starts again with "pmin".
                                        isPlay = true;
                                    }
                                    typeAdapter1.setThisPosition(position);
                                    page = 1;
                                    tuijianVideolist(vtypeId, sort);
                                }
                            });
                            recyclerview_fenlei2.setLayoutManager(new GridLayoutManager(context, 4));
                            TypeHomeVideoAdapter typeAdapter = new TypeHomeVideoAdapter(context, sonList);
                            recyclerview_fenlei2.setAdapter(typeAdapter);
                            typeAdapter.setOnItemClickListener(new TypeHomeVideoAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, final int position) {
                                    typeAdapter.setThisPosition(position);
                                    typeAdapter.notifyDataSetChanged();
                                    // Changing the subcategory keeps the current sort and starts
                                    // again at page 1.
                                    vtypeId = sonList.get(position).getTypeId() + "";
                                    page = 1;
                                    tuijianVideolist(vtypeId, sort);
                                }
                            });

                        } else {
                            // With no subcategories, the whole recommendation block is hidden.
                            ll_tuijian.setVisibility(View.GONE);
                        }

                    }
                }

            }

        } catch (Exception e) {

        }

    }

    /**
     * Fetches the config for id "81". On code 0 it walks the keys of "data", stores the string
     * under key "0" in myjson and reparses. If that key is missing, getJson reparses the old JSON.
     */
    private void getTopcategory() {
        OkGo.<String>get("https://api-v3.exam-host.example:8192/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "81")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("moduleConfig60_0", json);
                        try {
                            AllHomeBean allHomeBean = App.gson.fromJson(json, AllHomeBean.class);
                            if (allHomeBean.getCode() == 0) {
                                JSONObject js = new JSONObject(json);
                                JSONObject data = js.getJSONObject("data");
                                Iterator<String> it = data.keys();
                                while (it.hasNext()) {// 遍历JSONObject
                                    String key = it.next().toString();
                                    // optString returns nested objects as JSON text, which getJson
                                    // can parse again.
                                    String value = data.optString(key);
                                    if (key.equals("0")) {
                                        myjson = value;
                                    }
                                }
                                getJson();
                            }


                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Makes no request unless both the id and the sort are non-empty. Each request asks for five
     * items on the current page.
     */
    private void tuijianVideolist(String vtypeId, String sort) {
        if (!TextUtils.isEmpty(vtypeId) && !TextUtils.isEmpty(sort)) {
            // vtypeId 形如 moduleId-typeId
            if (vtypeId.indexOf("-") != -1) {
                String[] split = vtypeId.split("-");
                moduleId = split[0];
                // An id with no dash leaves typeId and moduleId at their earlier values. With
                // extra dashes, only the first two parts are used.
                typeId = split[1];
            }
            OkGo.<String>get("https://api-v3.exam-host.example:8192/virtual/video/list/v1")
                    .headers("sign", HttpUrl.sign)
                    .headers("source", "1011001001")
                    .headers("timeStamp", HttpUrl.timeStamp)
                    .params("typeId", typeId + "")
                    .params("sort", sort + "")
                    .params("page", page + "")
                    .params("size", "5")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Log.e("virtualVideoList", typeId + "--" + sort + "--" + page + "--" + json.toString());
                            try {
                                videoListBean videolistBean = App.gson.fromJson(json, videoListBean.class);
                                if (videolistBean.getCode() == 0) {
                                    List<videoListBean.DataBean> videlist = videolistBean.getData();
                                    // The field page is read when the response arrives: page 1
                                    // replaces the list and later pages append to it.
                                    if (page == 1) {
                                        videoList1.clear();
                                    }
                                    if (videlist != null && videlist.size() != 0) {
                                        videoList1.addAll(videlist);
                                    }
                                    // Passes the current moduleId to the adapter before it
                                    // redraws.
                                    vAdapter.setmoduleId(moduleId);
                                    vAdapter.notifyDataSetChanged();
                                    // The list is hidden whenever no videos have been collected.
                                    if (videoList1.size() != 0) {
                                        nolistview.setVisibility(View.VISIBLE);
                                    } else {
                                        nolistview.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    });

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session for the host activity; it is paired with the call in
        // onPause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
