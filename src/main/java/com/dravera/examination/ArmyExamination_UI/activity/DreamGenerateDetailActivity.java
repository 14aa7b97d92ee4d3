/*
 * Shows the results of a query built from a province, score and subject selection passed in by the
 * caller, and lets the user narrow them by sex and year. init reads the intent extras, wires two
 * dropdown grids and the expandable result list, then fetches a config whose sex and year options
 * fill the grids. The first year is preselected, and that triggers the first record query. Each
 * later pick in either grid sets sexId or year and runs the record query again; its response
 * replaces the list adapter and switches between the list and an empty view. The collapsing app
 * bar's offset moves the dropdown panel, swaps the sticky header rows and sets the status bar icon
 * colour.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyExamination_UI.adapter.ExpandableListAdapter;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter2;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter3;
import com.dravera.examination.ArmyExamination_UI.bean.dreamFormBean;
import com.dravera.examination.ArmyExamination_UI.bean.dreamSearchBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AddressListView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the two back arrows and the two filter headers (ll_xingbie for sex,
 * ll_nianxian for year) through onClick.
 */
public class DreamGenerateDetailActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_xingbie)
    TextView tv_xingbie;
    @BindView(R.id.tv_nianxian)
    TextView tv_nianxian;
    @BindView(R.id.iv_sanjiao2)
    ImageView iv_sanjiao2;
    @BindView(R.id.iv_sanjiao3)
    ImageView iv_sanjiao3;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_yixuanfen)
    TextView tv_yixuanfen;
    @BindView(R.id.tv_yixuanke)
    TextView tv_yixuanke;
    @BindView(R.id.tv_yuanxiaonumber)
    TextView tv_yuanxiaonumber;
    @BindView(R.id.list)
    AddressListView list;
    @BindView(R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.gridview3)
    GridView gridview3;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.appbar)
     AppBarLayout appbar;
    @BindView(R.id.tan_layout1)
    LinearLayout tan_layout1;
    @BindView(R.id.ll_xingbie)
    LinearLayout ll_xingbie;
    @BindView(R.id.ll_nianxian)
    LinearLayout ll_nianxian;
    /**
     * Footer row added to the result list in init.
     */
    private LinearLayout ll_tit;
    /**
     * Both come from intent extras and are sent unchanged with every record query.
     */
    private  String provinceId,subjectIds;
    /**
     * score and year are sent as query parameters; year starts null and is set from the first
     * config year or a later grid pick.
     */
    private String score,year,subjectIdname,cityname;
    private List<dreamSearchBean.DataBean.ProvinceDataBean> provinceList = new ArrayList<dreamSearchBean.DataBean.ProvinceDataBean>();
    private List<dreamSearchBean.DataBean.SexDataBean> sexList =new ArrayList<dreamSearchBean.DataBean.SexDataBean>();
    private List<Integer> yearList = new ArrayList<Integer>();
    /**
     * Backing list for the result adapter; it is cleared and refilled on each record response.
     */
    private List<dreamFormBean.DataBeanX.DataBean> exList = new ArrayList<>();
    private ExpandableListAdapter exadapter;
    private Activity context = this;
    private ShengshiGvAdapter2 sAdapter2;
    private ShengshiGvAdapter3 sAdapter3;
    /**
     * Empty until the user picks a sex, so the first record query sends an empty sex parameter.
     */
    private String sexId ="";
    /**
     * Last first-visible position seen by the pre-Lollipop scroll listener, used to tell scroll
     * direction.
     */
    private int mPreviousVisibleItem;
    /**
     * True means the next click on the matching header opens its grid; each click on that header
     * flips it.
     */
    private boolean isPlay2 = true,isPlay3 = true;

    /**
     * Layout resource for this screen, supplied through the base class's getLayoutId hook.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_generate_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves every @BindView id against the activity's views, so any use of
        // those fields must come after it.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            // On API 19 and later, the translucent status flag lets content draw under the status
            // bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Network changes and token refresh need no handling on this screen.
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

    @Override
    protected void init() {
        ll_xingbie.setOnClickListener(this);
        ll_nianxian.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        // A missing extra leaves the field null; "" + null then shows or sends the text "null".
        provinceId = getIntent().getStringExtra("provinceId");
        subjectIds = getIntent().getStringExtra("subjectIds");
        cityname = getIntent().getStringExtra("cityname");
        score = getIntent().getStringExtra("score");
        subjectIdname = getIntent().getStringExtra("subjectIdname");
        tv_yixuanfen.setText(""+score);
        tv_yixuanke.setText(""+subjectIdname);
        tv_city.setText(""+cityname);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏标题
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, nested scrolling lets the list collapse and expand the
            // AppBarLayout directly; older versions fall back to the scroll listener below.
            list.setNestedScrollingEnabled(true);
        }else {
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                //滑动状态的回调函数
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    //第一个Item显示位置
                    int first_item = firstVisibleItem;

                    // Example: if the first visible item moves from 2 to 3, the list scrolled up
                    // and the app bar collapses; moving back to 2 expands it.
                    if (first_item > mPreviousVisibleItem) {
                        // 向上滑动，收起 appbar
                        appbar.setExpanded(false, true);
                    } else if (first_item < mPreviousVisibleItem) {
                        // 向下滑动，展开 appbar
                        appbar.setExpanded(true, true);
                    }
                    //重置位置
                    mPreviousVisibleItem = firstVisibleItem;
                }

                //滑动时调用的回调函数
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }
            });
        }

        // The footer is added here, before any adapter is set, because older ListView versions
        // reject addFooterView once an adapter is attached; getdreamForm sets the adapter later.
        ll_tit = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.shopping_footer_layout, null);
        list.addFooterView(ll_tit);
        // Both grid adapters wrap the field lists directly, so refilling sexList or yearList plus
        // a notify updates the grids without a new adapter.
        sAdapter2 = new ShengshiGvAdapter2(this, sexList);
        gridview2.setAdapter(sAdapter2);
        gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter2.changeSelected(position);
                // Picking an item hides the whole panel, restyles the header as closed and queries
                // again with the new sex.
                sexId = ""+sexList.get(position).getSexId();
                tv_xingbie.setText(""+sexList.get(position).getSexName());
                tan_layout1.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                getdreamForm();
            }
        });

        sAdapter3 = new ShengshiGvAdapter3(this, yearList);
        gridview3.setAdapter(sAdapter3);
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter3.changeSelected(position);
                // The chosen year feeds the header, the year title and the next record query.
                year = ""+yearList.get(position);
                tv_nianxian.setText(""+yearList.get(position));
                tv_year.setText(yearList.get(position) + "年招生信息");
                tan_layout1.setVisibility(View.GONE);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                getdreamForm();
            }
        });
        // Config must arrive before the first record query, because that query is started from the
        // config response once a year is known.
        getdreamSearch();

        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Expand and collapse are done by hand, and returning true consumes the click, so
                // the list's default toggle doesn't undo them.
                if(parent.isGroupExpanded(groupPosition)){
                    parent.collapseGroup(groupPosition);
                    Log.e("parent","1--");
                } else {
                    Log.e("parent","2--");
                    parent.expandGroup(groupPosition,false);
                }
                // Group 0 is skipped because scroll targets position - 1, which would be -1.
                if(groupPosition>0) {
                    scroll(list, groupPosition, v);
                }
                return true;
            }
        });

        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    return false;
            }
        });

        // Expanding one group collapses every other group, so at most one group stays open; after
        // that, a group's flat position equals its group index.
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int groupCount = list.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if(groupPosition != i) {
                        list.collapseGroup(i);
                    }
                }
            }
        });

        initListeners();
    }

    /**
     * Scrolls so the row above the clicked group sits one clicked-row height above the list top;
     * when group rows share that height, the clicked group lands at the top. Example: group 3
     * scrolls flat row 2 to offset -height.
     */
    public static void scroll(final ExpandableListView result_list, final int position, final View view){

        // Posting defers the scroll until the current click handling returns, so it runs after the
        // expand or collapse has been applied.
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                // The three-argument smoothScrollToPositionFromTop with a duration exists only
                // from Honeycomb on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    result_list.smoothScrollToPositionFromTop(position - 1,-view.getHeight(),300);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
                case R.id.iv_back2:
                finish();
                break;
                // Opening the year grid also hides the sex grid and resets the sex header styling,
                // so only one grid is shown at a time.
                case R.id.ll_nianxian:
                if(isPlay3){
                    Log.e("isPlay","3--0");
                    if(tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview3.setVisibility(View.VISIBLE);
                    tv_nianxian.setTextColor(context.getResources().getColor(R.color.red));
                    iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_red);
                }else{
                    Log.e("isPlay","3--1");
                    tan_layout1.setVisibility(View.GONE);
                    gridview3.setVisibility(View.GONE);
                    tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                    iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                }
                gridview2.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                // Flipped on every header click, whichever branch ran, so the next click does the
                // opposite.
                isPlay3 = !isPlay3;
                break;
                // Mirror of the year case, for the sex grid, isPlay2 and the sex header.
                case R.id.ll_xingbie:
                if(isPlay2){
                    Log.e("isPlay","2--0");
                    if(tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview2.setVisibility(View.VISIBLE);
                    tv_xingbie.setTextColor(context.getResources().getColor(R.color.red));
                    iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_red);
                }else{
                    Log.e("isPlay","2--1");
                    tan_layout1.setVisibility(View.GONE);
                    gridview2.setVisibility(View.GONE);
                    tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                    iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                }
                gridview3.setVisibility(View.GONE);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                isPlay2 = !isPlay2;
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the filter config. On code 0 it refills the province, sex and year lists; any other
     * code goes to GetUserApi.setCode along with the request path.
     */
    private void getdreamSearch() {
        GetRequest<String> request = OkGo.<String>get("https://api-service.example:8101/common/config");
        request.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id","15")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("normalConfig", s.toString());
                        try {
                            dreamSearchBean dreamSearchBean = App.gson.fromJson(s, dreamSearchBean.class);
                            int code = dreamSearchBean.getCode();
                            if (code == 0) {
                                List<dreamSearchBean.DataBean.ProvinceDataBean> provinceData = dreamSearchBean.getData().getProvinceData();
                                List<dreamSearchBean.DataBean.SexDataBean> sexData = dreamSearchBean.getData().getSexData();
                                List<Integer> yearData = dreamSearchBean.getData().getYearData();
                                provinceList.clear();
                                // Each list is cleared first, so an empty array in the response
                                // leaves it empty rather than stale.
                                if (provinceData.size() != 0) {
                                    provinceList.addAll(provinceData);
                                }
                                sexList.clear();
                                if (sexData.size() != 0) {
                                    sexList.addAll(sexData);
                                    sAdapter2.notifyDataSetChanged();
                                }
                                yearList.clear();
                                // The record query starts only when at least one year is returned;
                                // with no years, nothing is queried and the list stays unset.
                                if(yearData.size() != 0) {
                                    yearList.addAll(yearData);
                                    // The first returned year is the default selection, mirrored
                                    // in the header, the title and the grid's highlighted item.
                                    year = ""+yearList.get(0);
                                    tv_nianxian.setText(""+year);
                                    tv_year.setText(year + "年招生信息");
                                    sAdapter3.changeSelected(0);
                                    getdreamForm();
                                }
                            } else {
                                GetUserApi.setCode(context, code, dreamSearchBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * Queries records with the current provinceId, score, subjectIds, year and sexId. The response
     * sets the count text, chooses the list or the empty view, and swaps in a new
     * ExpandableListAdapter.
     */
    private void getdreamForm() {
        GetRequest<String> request = OkGo.<String>get("https://api-service.example:8101/exam/dream/record/v1");
        // Unlike the config request, this one also sends the access token from TotalUtil.
        request.headers("token", TotalUtil.getAccessToken(context)).headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("provinceId",""+provinceId)
                .params("score",""+score)
                .params("subjectIds",""+subjectIds)
                .params("year",""+year)
                .params("sex",""+sexId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("dreamRecord", s.toString());
                        try {
                            // The loading view is hidden as soon as a response is handled, before
                            // the code is checked, so an error reply also hides it.
                            dialog_view.setVisibility(View.GONE);
                            dreamFormBean dreamFormBean = App.gson.fromJson(s, dreamFormBean.class);
                            int code = dreamFormBean.getCode();
                            if (code == 0) {
                                int total  = dreamFormBean.getData().getTotal();
                                tv_yuanxiaonumber.setText("院校"+total+"个");
                                // A total of 0 hides the list and shows ll_null; any positive
                                // total does the reverse.
                                if(total > 0){
                                    list.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    list.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                exList.clear();
                                if (dreamFormBean.getData().getData().size() != 0) {
                                    exList.addAll(dreamFormBean.getData().getData());
                                }
                                // A new adapter is built on every response, which also resets the
                                // expanded state of all groups.
                                exadapter = new ExpandableListAdapter(context,exList);
                                list.setAdapter(exadapter);
                            } else {
                                GetUserApi.setCode(context, code, dreamFormBean.getMsg(), "/exam/dream/record/v1");
                            }
                        } catch (Exception e) {

                        }

                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from this screen can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking: onResume and onPause are paired with the activity
        // lifecycle.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Places the dropdown panel before the first layout, then follows app bar movement so the
     * panel stays under the filter row as the header collapses.
     */
    private void initListeners() {
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The starting top margin of 1000 px holds only until the first offset callback replaces
        // the layout params.
        layoutParams1.setMargins(0, 1000, 0, 0);
        tan_layout1.setLayoutParams(layoutParams1);
        ViewTreeObserver vto2 = layout_app.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // The global layout listener removes itself, so the offset listener is registered
                // only once, after layout_app's first layout.
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        //  范围为0 到  -appBarLayout.getTotalScrollRange()
                        int imageHeight = Math.abs(verticalOffset);
                        // New params are built on each callback, and only the chosen branch sets a
                        // margin, so the panel's top margin follows the latest offset.
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // verticalOffset runs from 0 down to -getTotalScrollRange(). While partly
                        // expanded, the panel's top margin is 1200 - |verticalOffset| px in both branches, e.g.
                        // |verticalOffset| = 300 gives 900.
                        if (Math.abs(verticalOffset)<appBarLayout.getTotalScrollRange()){
                            // While the app bar is not fully collapsed, light-status-bar mode is
                            // cleared, ll_ding2 is shown in place of ll_ding, and view is hidden.
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            if(imageHeight == 0) {
                                layoutParams1.setMargins(0, imageHeight + 1200, 0, 0);
                            }else{
                                layoutParams1.setMargins(0, 1200 - imageHeight, 0, 0);
                            }
                            Log.e("imageHeight","滑动++"+imageHeight);
                        }else if(Math.abs(verticalOffset)==appBarLayout.getTotalScrollRange()){
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            layoutParams1.setMargins(0, imageHeight-720, 0, 0);
                            Log.e("imageHeight","顶部++"+imageHeight);
                        }
                        tan_layout1.setLayoutParams(layoutParams1);
                    }
                });

            }
        });
    }

    /**
     * Sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, keeping every other system UI flag. Passing
     * true gives dark status bar icons; before API 23 nothing changes.
     */
    public void changStatusIconCollor(boolean setDart) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                if (setDart) {
                    // OR-ing into the current flags, rather than replacing them, keeps the
                    // translucent and other system UI settings.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                }
            }
        }
    }


}
