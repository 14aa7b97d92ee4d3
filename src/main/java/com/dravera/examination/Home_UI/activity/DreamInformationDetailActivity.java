/*
 * Shows one college's list of majors, with three filters (province, sex, year) and a header that
 * collapses as the user scrolls. init binds the views and listeners, then asks the server for the
 * filter options. When those options arrive, the first year is preselected and the first page of
 * majors is fetched. Each filter pick, and each idle scroll that leaves the last row visible,
 * calls getcollegeDetail using the shared fields provinceId, sexId, year and page. The reply
 * either replaces or extends cdList, and its name and cover feed the toolbar titles and the share
 * action. The panel tan_layout1 shows one filter grid at a time, and its top margin is recomputed
 * from the app bar offset.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.adapter.DreamInforDetailLvAdapter;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter1;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter2;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter3;
import com.dravera.examination.Home_UI.bean.collegeDetailBean;
import com.dravera.examination.Home_UI.bean.dreamSearchBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 梦想志愿——军校详情列表
 */

public class DreamInformationDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Every annotated field below is injected by ButterKnife.bind in onCreate from the matching
     * view id in activity_dream_infor_detail.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;
    @BindView(R.id.tv_share)
    ImageView tv_share;
    @BindView(R.id.tv_share2)
    ImageView tv_share2;
    @BindView(R.id.ll_shengfen)
    LinearLayout ll_shengfen;
    @BindView(R.id.tv_shengfen)
    TextView tv_shengfen;
    @BindView(R.id.iv_sanjiao1)
    ImageView iv_sanjiao1;
    @BindView(R.id.ll_xingbie)
    LinearLayout ll_xingbie;
    @BindView(R.id.tv_xingbie)
    TextView tv_xingbie;
    @BindView(R.id.iv_sanjiao2)
    ImageView iv_sanjiao2;
    @BindView(R.id.ll_nianxian)
    LinearLayout ll_nianxian;
    @BindView(R.id.tv_nianxian)
    TextView tv_nianxian;
    @BindView(R.id.iv_sanjiao3)
    ImageView iv_sanjiao3;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Shared dropdown panel that hosts gridview1, gridview2 and gridview3; onClick keeps at most
     * one of the three grids visible inside it.
     */
    @BindView(R.id.tan_layout1)
    LinearLayout tan_layout1;
    @BindView(R.id.gridview1)
    GridView gridview1;
    @BindView(R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.gridview3)
    GridView gridview3;
    @BindView(R.id.ll_new_button)
    LinearLayout ll_new_button;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    private Intent intent;
    private DreamInforDetailLvAdapter diAdapter;//专业列表
    /**
     * Filter option lists, cleared and refilled in place by getdreamSearch; the grid item
     * listeners index into these same lists by the tapped position.
     */
    private List<dreamSearchBean.DataBean.ProvinceDataBean> labels1 = new ArrayList<>();
    private List<dreamSearchBean.DataBean.SexDataBean> labels2 = new ArrayList<>();
    /**
     * Year options as integers; the first entry becomes the default year filter once the options
     * load.
     */
    private List<Integer> labels3 = new ArrayList<>();
    /**
     * Majors gathered across pages; it is cleared only when a reply for page 1 arrives, and every
     * other page is appended.
     */
    private List<collegeDetailBean.DataBean.MajorDataBean> cdList = new ArrayList<>();
    private ShengshiGvAdapter1 sAdapter1;//省份
    private ShengshiGvAdapter2 sAdapter2;//性别
    private ShengshiGvAdapter3 sAdapter3;//年限
    private Activity context = this;
    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    /**
     * Filter values sent with every detail request as strings; each is set from the picked grid
     * item, and year is also set to the first option when the options load.
     */
    private String provinceId="";
    private String sexId="";
    private String year="";
    /**
     * One-based page number for the detail request; every filter pick resets it to 1 and an idle
     * scroll at the bottom adds one.
     */
    private int page=1;
    public static String collegeId;
    private String ownCollegeId;
    /**
     * Name and cover come from the latest successful detail reply and are reused by the share
     * action; both stay null until such a reply arrives.
     */
    private String name;
    private String cover;
    private String shareUrl;

    private TextView tvToolBarTitle;
    private TextView tvToolBarTitle2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after super.onCreate, so the fields above are only usable from this
        // point on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        /**
         * 设置透明状态栏
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // These layout flags let content draw behind the translucent status bar;
            // changStatusIconCollor later edits the same visibility bits without clearing them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Starts the screen without a collegeId or from extra, so getStringExtra returns null for both
     * in init, and ownCollegeId is sent as the text "null" once it is concatenated with an empty
     * string.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DreamInformationDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_infor_detail;
    }

    /**
     * The network, disconnect and token hooks required by the base class do nothing on this
     * screen.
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
     * Sets up the list, click handlers, filter grids and scroll loading, and ends by requesting
     * the filter options, which in turn triggers the first detail load.
     */
    @Override
    protected void init() {
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle2 = findViewById(R.id.toolbar_title2);
        // collegeId is static, so it holds the id from whichever instance ran init last. The
        // detail and share calls read this instance's own copy instead.
        ownCollegeId = getIntent().getStringExtra("collegeId");
        collegeId = ownCollegeId;
        String from = getIntent().getStringExtra("from");
        // String concatenation turns a missing from or collegeId extra into the text "null" in the
        // log call.
        App.postXyAppLog(context,""+from,"dream_school_detail"+"",""+collegeId);
        diAdapter = new DreamInforDetailLvAdapter(context, cdList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given cdList itself, and getcollegeDetail mutates that list before
        // calling notifyDataSetChanged.
        recyclerview.setAdapter(diAdapter);

        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        tv_share2.setOnClickListener(this);

        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);

        ll_shengfen.setOnClickListener(this);
        ll_xingbie.setOnClickListener(this);
        ll_nianxian.setOnClickListener(this);
        tv_shengfen.setOnClickListener(this);
        tv_xingbie.setOnClickListener(this);
        tv_nianxian.setOnClickListener(this);
        // Runs before the grids are wired, giving tan_layout1 its starting margin and registering
        // the app bar offset handling.
        initListeners();
        //筛选省份
        sAdapter1 = new ShengshiGvAdapter1(this, labels1);
        gridview1.setAdapter(sAdapter1);
        // Picking a province stores its id, shows its name in the header, closes the panel and
        // restarts the list from page 1 with the new filter.
        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter1.changeSelected(position);
                // The id is turned into a string because every request parameter is sent as text.
                provinceId = labels1.get(position).getProvinceId() + "";
                tv_shengfen.setText(labels1.get(position).getName() + "");
                tan_layout1.setVisibility(View.GONE);
                tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_black);
                // Resetting page before the request makes the reply count as page 1, so
                // getcollegeDetail clears the old rows instead of appending.
                page = 1;
                getcollegeDetail();
            }
        });
        //筛选性别
        sAdapter2 = new ShengshiGvAdapter2(this, labels2);
        gridview2.setAdapter(sAdapter2);
        gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter2.changeSelected(position);
                // Same flow as the province grid, but it stores the sex id and name.
                sexId = labels2.get(position).getSexId() + "";
                tv_xingbie.setText(labels2.get(position).getSexName() + "");
                tan_layout1.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                page = 1;
                getcollegeDetail();
            }
        });
        //筛选年限
        sAdapter3 = new ShengshiGvAdapter3(this, labels3);
        gridview3.setAdapter(sAdapter3);
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter3.changeSelected(position);
                // Same flow again; the year value itself is both the filter and the header text.
                year = labels3.get(position) + "";
                tv_nianxian.setText(labels3.get(position) + "");
                tan_layout1.setVisibility(View.GONE);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                page = 1;
                getcollegeDetail();
            }
        });

        //recyclerView上滑自动加载
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with 10 rows loaded and row 9 the last one visible when scrolling
                // stops, itemCount - 1 is 9, so page goes to 2 and the next ten rows are
                // requested.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With an empty list, findLastVisibleItemPosition returns -1, which equals
                // itemCount - 1; the childCount > 0 test is what keeps an empty list from
                // requesting pages.
                int childCount = recyclerView.getChildCount();
                //停止滚动且最后一个可见的item是列表最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount -1) && childCount > 0){
                    // page is raised before any reply arrives, and an empty later page adds
                    // nothing to cdList, so each further idle stop at the bottom asks for the next
                    // page number.
                    page++;
                    getcollegeDetail();
                }

            }
        });

        //获取筛选条件
        getdreamSearch();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                // When Systemutils.isAppAlive reports false, MainActivity is started before
                // finishing, so leaving this screen lands on the main activity.
                if (!Systemutils.isAppAlive(context)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_nianxian:
            case R.id.ll_nianxian:
                // The tap opens the year panel whenever it is not showing, and closes it otherwise.
                // The other two panels are hidden and their headers reset.
                if (tan_layout1.getVisibility() != View.VISIBLE || gridview3.getVisibility() != View.VISIBLE) {
                    // The isPlay log tags and flags record taps only; the visibility of
                    // tan_layout1 and the grid decides whether the panel opens or closes.
                    Log.e("isPlay", "3--0");
                    if (tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview3.setVisibility(View.VISIBLE);
                    tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color3));
                    iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_red);
                } else {
                    Log.e("isPlay", "3--1");
                    tan_layout1.setVisibility(View.GONE);
                    gridview3.setVisibility(View.GONE);
                    tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                    iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                }
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_black);
                isPlay3 = isPlay3 == true ? false : true;
                break;
            case R.id.tv_shengfen:
            case R.id.ll_shengfen:
                // Same toggle as the year filter, for province.
                if (tan_layout1.getVisibility() != View.VISIBLE || gridview1.getVisibility() != View.VISIBLE) {
                    Log.e("isPlay", "1--0");
                    if (tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview1.setVisibility(View.VISIBLE);
                    tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color3));
                    iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_red);
                } else {
                    Log.e("isPlay", "1--1");
                    tan_layout1.setVisibility(View.GONE);
                    gridview1.setVisibility(View.GONE);
                    tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color1));
                    iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_black);
                }
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                isPlay1 = isPlay1 == true ? false : true;
                break;
            case R.id.tv_xingbie:
            case R.id.ll_xingbie:
                // Same toggle as the year filter, for sex.
                if (tan_layout1.getVisibility() != View.VISIBLE || gridview2.getVisibility() != View.VISIBLE) {
                    Log.e("isPlay", "2--0");
                    if (tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview2.setVisibility(View.VISIBLE);
                    tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color3));
                    iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_red);
                } else {
                    Log.e("isPlay", "2--1");
                    tan_layout1.setVisibility(View.GONE);
                    gridview2.setVisibility(View.GONE);
                    tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                    iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                }
                gridview1.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_black);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                isPlay2 = isPlay2 == true ? false : true;
                break;
            case R.id.tv_share:
            case R.id.tv_share2:
                // A fixed title is used when no detail reply has set the college name yet.
                if (TextUtils.isEmpty(name)) {
                    name = "军校信息";
                }
                // The link is built from this instance's ownCollegeId rather than the static
                // collegeId, so it matches the college on screen.
                shareUrl = "http://h5.militaryexam.example/online/dream/liebiaoxiangqing.html?collegeId="+ownCollegeId;//底部分享地址
                String summary = "拒绝弯路，一文汇总该军校的所有专业信息！";
                // cover can still be null here if no detail reply has succeeded; it is passed
                // through as is.
                ShareUtil.Share(context,name,summary,cover,shareUrl);
                break;
        }
    }

    /**
     * 梦想志愿——条件筛选
     */
    private void getdreamSearch() {
        // Fetches the options for the three filters; each request is signed with AesUtil.encrypt2
        // over App.aesString plus the current timestamp and carries the device id.
        OkGo.<String>get("https://api.militaryexam.example/v1/xyDream/search")
                .headers("sign", AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("isUnlimited", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only success callbacks are handled, so a failed request leaves the
                        // filters and list unchanged with no message shown.
                        String body = response.body();
                        Log.e("dreamSearch", body.toString());
                        dreamSearchBean g = new Gson().fromJson(body, dreamSearchBean.class);
                        // Any code other than 0 leaves the option lists untouched and skips the
                        // first detail load.
                        if (g.getCode() ==0){
                            dialog_view.setVisibility(View.GONE);
                            List<dreamSearchBean.DataBean.ProvinceDataBean> labels1_s = g.getData().getProvinceData();
                            List<dreamSearchBean.DataBean.SexDataBean> labels2_s = g.getData().getSexData();
                            List<Integer> labels3_s = g.getData().getYearData();

                            // Each list is emptied first; the adapter is notified only when new
                            // entries were added.
                            labels1.clear();
                            if (labels1_s.size() != 0){
                                labels1.addAll(labels1_s);
                                sAdapter1.notifyDataSetChanged();
                            }
                            labels2.clear();
                            if (labels2_s.size() != 0){
                                labels2.addAll(labels2_s);
                                sAdapter2.notifyDataSetChanged();
                            }
                            labels3.clear();
                            if (labels3_s.size() != 0){
                                labels3.addAll(labels3_s);
                                // The first year becomes the active filter and index 0 is marked
                                // selected, so the first detail request is already narrowed to
                                // that year.
                                year = labels3.get(0)+"";
                                tv_nianxian.setText(year+"");
                                sAdapter3.changeSelected(0);
                            }

                            // page is reset so the reply to the request that follows replaces any
                            // rows already in cdList.
                            page = 1;
                            getcollegeDetail();
                        }
                    }
                });

    }

    /**
     * 梦想志愿——军院系招生筛选列表
     */
    private void getcollegeDetail() {
        // Captures the page this request asks for, so the reply is judged by its own page.
        // Example: the user reaches page 3, then picks a province, which resets page to 1; a late
        // reply for page 3 still appends, and the page-1 reply clears the list.
        final int reqPage = page;
        OkGo.<String>get("https://api.militaryexam.example/v1/xyCollege/detail")
                .headers("sign", AesUtil.encrypt2(App.aesString+ TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("collegeId", ownCollegeId+"")
                .params("provinceId", provinceId+"")
                .params("sexId", sexId + "")
                .params("year",year + "")
                .params("page",page + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("collegeDetail", body.toString());
                        collegeDetailBean g = new Gson().fromJson(body, collegeDetailBean.class);
                        // Code 0 fills the screen, code 1000 is ignored without a message, and any
                        // other code shows the server message as a toast for 3000 ms.
                        switch (g.getCode()){
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                // The header name and cover are refreshed from every successful
                                // page, not only from page 1.
                                name = g.getData().getName();
                                cover = g.getData().getCover();
                                // Both toolbar titles get the name, the one shown while expanded
                                // and the one shown while collapsed; a null name displays as
                                // "null".
                                tvToolBarTitle.setText(name+"");
                                tvToolBarTitle2.setText(name+"");
                                //图片加载
                                if (!TextUtils.isEmpty(cover)) {
                                    ImageUtils.LoadImgWith(context, cover, iv_fengmian);
                                }

                                List<collegeDetailBean.DataBean.MajorDataBean> cdList_s = g.getData().getMajorData();
                                /*非第一页，就addAll*/
                                if (reqPage == 1){
                                    cdList.clear();
                                }
                                if (cdList_s.size() != 0){
                                    cdList.addAll(cdList_s);
                                    diAdapter.notifyDataSetChanged();
                                }


                                // The empty view depends on the total size of cdList, so a later
                                // page with no rows keeps the earlier rows visible.
                                if (cdList.size() != 0){
                                    recyclerview.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    recyclerview.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 1000://缺少必要参数
                                break;
                            default:
                                ToastUtils.getInstance(context).show(g.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }


    /**
     * Only forwards to the base class; this screen requests no permissions itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onResume call so MobclickAgent can time how long the screen was shown.
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    //tan_layout1.setVisibility(View.GONE)，设置marginTop足够大
    private void initListeners() {
        // setMargins takes pixels, so the panel starts 1000 px below the top of its RelativeLayout
        // parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 1000, 0, 0);
        tan_layout1.setLayoutParams(params);

        // The listener removes itself on its first call, so the app bar offset listener is added
        // once, after the first layout pass.
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                /**
                 * 设置AppBarLayout滑动时的高度
                 */
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The app bar offset is zero or negative, so its absolute value is how
                        // far the header has collapsed.
                        int imageHeight = Math.abs(verticalOffset);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        /**
                         * 折叠状态,获取appBarLayout的总滑动高度跟当前的abs(verticalOffset)判断
                         */
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                            // While the header is expanded, the status bar icons are set light,
                            // ll_ding2 is shown in place of ll_ding, and view is hidden.
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            if (imageHeight == 0){
                                params.setMargins(0, imageHeight+1000, 0, 0);//初始位置距离顶部高度+imageHeight
                            }else {
                                params.setMargins(0, 1000 - imageHeight, 0, 0);//初始位置距离顶部高度-imageHeight
                            }
                            Log.e("imageHeight","滑动++"+imageHeight);
                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            params.setMargins(0, imageHeight - 420, 0, 0);
                            Log.e("imageHeight","顶部++"+imageHeight);
                        }
                        // A new wrap_content LayoutParams is installed on every offset change, so
                        // its size and top margin are the ones set in this callback.
                        tan_layout1.setLayoutParams(params);
                    }
                });
            }
        });
    }

    /**
     * 传true则状态栏字体变成黑色 传false则变成白色
     *
     * @param setDark
     */
    public void changStatusIconCollor(boolean setDark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on older versions the icon
        // color is left as it is.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current bits and flips only the light-status-bar flag, which keeps the
                // fullscreen and stable layout flags set in onCreate.
                int vis = decorView.getSystemUiVisibility();
                if (setDark) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(vis);
            }
        }
    }
}
