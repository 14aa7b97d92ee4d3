/*
 * Shows a list of institutions for a score, a subject set and a province handed in through the
 * launching Intent, narrowed by a sex and a year picked from two grids. init reads the extras,
 * wires the grids and the expandable result list, then calls getdreamSearch. On code 0 it fills
 * the sex and year options and, when there is at least one year, selects the first year and calls
 * getdreamForm. Each grid tap also calls getdreamForm with the filters in the shared fields
 * provinceId, subjectIds, year, sexId and score, and replaces the list adapter. The popup panel
 * holding both grids is moved by initListeners as the app bar collapses.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AddressListView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ExpandableListAdapter;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter1;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter2;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter3;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter4;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter5;
import com.dravera.examination.Home_UI.bean.dreamFormBean;
import com.dravera.examination.Home_UI.bean.dreamSearchBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 梦想生成详情
 */

public class DreamGenerateDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Tapping either iv_back or iv_back2 finishes the activity, through the shared case in
     * onClick.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    private TextView tv_footer;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    /**
     * Used as an ExpandableListView (it is passed to scroll); group clicks are handled in init so
     * that at most one group is open at a time.
     */
    @BindView(R.id.list)
    AddressListView list;
    /**
     * Footer row inflated in init and added to the list once.
     */
    LinearLayout ll_tit;
    /**
     * Popup panel that holds both gridview2 and gridview3; its top margin is rewritten on every
     * app bar offset change in initListeners.
     */
    @BindView(R.id.tan_layout1)
    LinearLayout tan_layout1;
    @BindView(R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.gridview3)
    GridView gridview3;
    private GridView gridviewcity;
    @BindView(R.id.ll_nianxian)
    LinearLayout ll_nianxian;

    @BindView(R.id.iv_sanjiao2)
    ImageView iv_sanjiao2;
    @BindView(R.id.iv_sanjiao3)
    ImageView iv_sanjiao3;
    @BindView(R.id.tv_xingbie)
    TextView tv_xingbie;
    @BindView(R.id.ll_xingbie)
    LinearLayout ll_xingbie;
    @BindView(R.id.tv_nianxian)
    TextView tv_nianxian;

    /**
     * Filled with the total count from the latest form response.
     */
    @BindView(R.id.tv_yuanxiaonumber)
    TextView tv_yuanxiaonumber;

    @BindView(R.id.tv_year)
    TextView tv_year;

    @BindView(R.id.tv_yixuanfen)
    TextView tv_yixuanfen;

    @BindView(R.id.tv_yixuanke)
    TextView tv_yixuanke;

    /**
     * Visible only while the app bar is fully collapsed.
     */
    @BindView(R.id.view)
    View view;

    /**
     * ll_ding is shown when the app bar is fully collapsed and ll_ding2 otherwise; the two are
     * swapped in the offset listener.
     */
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;

    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;


    private ShengshiGvAdapter1 sAdapter1;
    private ShengshiGvAdapter2 sAdapter2;
    private ShengshiGvAdapter3 sAdapter3;
    private ShengshiGvAdapter4 sAdapter4;
    private ShengshiGvAdapter5 sAdapter5;
    private List<dreamSearchBean.DataBean.ProvinceDataBean> labels1 = new ArrayList<>();//省份
    private List<dreamSearchBean.DataBean.SexDataBean> labels2 = new ArrayList<>();//性别
    private List<Integer> labels3 = new ArrayList<>();//年限
    /**
     * Groups of the latest form response; cleared and refilled on every successful getdreamForm.
     */
    private List<dreamFormBean.DataBeanX.DataBean> exList = new ArrayList<>();
    private List<String> intendedProfessionLs = new ArrayList<>();
    private Dialog dialog;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private String accessToken;
    private ExpandableListAdapter exadapter;
    /**
     * Read from Intent extras in init; score is shown in the header and also sent to getdreamForm.
     */
    private String cityname, score, subjectIdname;
    private List<String> xuannameList = new ArrayList<>();
    private String type;
    private String subjectIds;
    private String year;
    /**
     * Starts empty, so requests sent before the user picks a sex carry an empty sexId.
     */
    private String sexId = "";
    private List<String> wenList = new ArrayList<>();
    private List<String> liList = new ArrayList<>();
    private List<String> xuanwenList = new ArrayList<>();
    private List<String> xuanliList = new ArrayList<>();
    private String xuanname;
    private String provinceId;
    private int num;
    private Activity context = this;
    /**
     * For isPlay2 and isPlay3, true means the next tap on that row opens its grid; each flag is
     * flipped only by its own row's tap, not when a grid choice or the other row closes the panel.
     */
    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    private Intent intent;

    private Toolbar toolbar;
    private TextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Missing extras become the text "null" here because of the "" + value concatenation, for
     * example an absent score shows "null".
     */
    @Override
    protected void init() {

        provinceId = getIntent().getStringExtra("provinceId");
        subjectIds = getIntent().getStringExtra("subjectIds");
        cityname = getIntent().getStringExtra("cityname");
        score = getIntent().getStringExtra("score");
        subjectIdname = getIntent().getStringExtra("subjectIdname");
        tv_yixuanfen.setText("" + score);
        tv_yixuanke.setText("" + subjectIdname);
        tv_city.setText("" + cityname);

        // Hides the default title and shows the up arrow only when an action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");

        // On Lollipop and later, nested scrolling lets the list drive the AppBarLayout collapse.
        // Older devices get the same effect from onScroll, which compares the first visible row
        // with mPreviousVisibleItem.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            list.setNestedScrollingEnabled(true);
        } else {
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // For example, a move from row 3 to row 4 collapses the app bar, a move from 4
                    // to 3 expands it, and an unchanged row leaves it alone.
                    if (firstVisibleItem > mPreviousVisibleItem) {
                        //firstVisibleItem > mPreviousVisibleItem是向上滑动
                        appbar.setExpanded(false, true);
                    } else if (firstVisibleItem < mPreviousVisibleItem) {
                        //firstVisibleItem < mPreviousVisibleItem是向下滑动
                        appbar.setExpanded(true, true);
                    }
                    mPreviousVisibleItem = firstVisibleItem;
                }
            });
        }
        // Inflated with a null parent, so the list supplies the footer's layout params.
        ll_tit = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.shopping_footer_layout, null);
        list.addFooterView(ll_tit);

        // Cached here and again in onResume; getdreamForm reads the token afresh instead of using
        // this field.
        accessToken = TotalUtil.getAccessToken(this);


        // A tap marks the row, stores its sex id as a string, closes the panel, restores the idle
        // header colour and arrow, and refetches results.
        sAdapter2 = new ShengshiGvAdapter2(this, labels2);
        gridview2.setAdapter(sAdapter2);
        gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter2.changeSelected(position);
                sexId = "" + labels2.get(position).getSexId();
                tv_xingbie.setText("" + labels2.get(position).getSexName());
                tan_layout1.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                getdreamForm();
            }


        });
        // A tap stores the year as a string, shows it in the header and as the "年招生信息" caption,
        // closes the panel and refetches results.
        sAdapter3 = new ShengshiGvAdapter3(this, labels3);
        gridview3.setAdapter(sAdapter3);
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter3.changeSelected(position);
                year = "" + String.valueOf(labels3.get(position));
                tv_nianxian.setText("" + labels3.get(position));
                tv_year.setText(labels3.get(position) + "年招生信息");
                tan_layout1.setVisibility(View.GONE);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                getdreamForm();
            }

        });
        // Loads the filter options. Its success path makes the first getdreamForm call, but only
        // when the server returns at least one year.
        getdreamSearch();
        //点击大标题展开或者收起
        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The code does its own toggle: collapse if open, else expand without animation.
                // Returning true below stops the list from toggling the group a second time.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    Log.e("parent", "1--");
                } else {
                    Log.e("parent", "2--");
                    parent.expandGroup(groupPosition, false);
                }
                // Only groups after the first are scrolled into place; group 0 is already at the
                // top of the list.
                if (groupPosition > 0) {
                    DreamGenerateDetailActivity.scroll(list, groupPosition, v);
                }

                return true;
            }
        });
        //点击二级条目时响应
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the list's default handling.
                return false;
            }

        });
        //当某一个展开的时候，其他的收起
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group, so with 5 groups, expanding group 2 collapses 0, 1,
                // 3 and 4.
                int groupCount = list.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {// 关闭其他分组
                        list.collapseGroup(i);
                    }
                }
            }
        });
        ll_xingbie.setOnClickListener(this);
        ll_nianxian.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);

        initListeners();
    }

    /**
     * Posts to the current thread's looper, so the scroll runs after the expand or collapse has
     * been laid out. The group index is used as a flat position, which matches because every
     * earlier group is collapsed. For group 3 with 120px headers, row 2 is placed 120px above the
     * top, so group 3's header lands at the top over 300 ms when headers share a height.
     */
    public static void scroll(final ExpandableListView result_list, final int position, final View view) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    result_list.smoothScrollToPositionFromTop(position - 1, -view.getHeight(), 300);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_generate_detail;
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Both rows share tan_layout1. Opening one row hides the other row's grid and resets its
     * colour and arrow; text_color3 and the red arrow mark the open row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_xingbie:

                if (isPlay2) {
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

                gridview3.setVisibility(View.GONE);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                // Flipped on every tap of this row, whichever branch ran.
                isPlay2 = !isPlay2;
                break;

            case R.id.ll_nianxian:

                if (isPlay3) {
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

                gridview2.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                isPlay3 = !isPlay3;
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Unauthenticated GET sent with a sign header built by AesUtil.encrypt2 from App.aesString
     * plus the current timestamp, along with appType and the device id. Only code 0 is acted on;
     * any other code leaves the lists unchanged.
     */
    private void getdreamSearch() {
        GetRequest<String> request = OkGo.<String>get("https://examapp.example/v1/xyDream/search")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())).headers("appType", "android").headers("did", App.androidId)
                .params("isUnlimited", "0", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("dreamSearch", json.toString());
                dreamSearchBean bean = new Gson().fromJson(json, dreamSearchBean.class);

                if (bean.getCode() == 0) {
                    List<dreamSearchBean.DataBean.ProvinceDataBean> provinceData = bean.getData().getProvinceData();
                    List<dreamSearchBean.DataBean.SexDataBean> sexData = bean.getData().getSexData();
                    List<Integer> yearData = bean.getData().getYearData();
                    // All three option lists are replaced as a whole. sAdapter2 is notified only
                    // when sex data is non-empty.
                    labels1.clear();

                    if (provinceData.size() != 0) {
                        labels1.addAll(provinceData);
                    }
                    labels2.clear();

                    if (sexData.size() != 0) {
                        labels2.addAll(sexData);
                        sAdapter2.notifyDataSetChanged();
                    }
                    labels3.clear();

                    // The first year in the response becomes the default filter and the selected
                    // grid cell, and this is where the first result request is made.
                    if (yearData.size() != 0) {
                        labels3.addAll(yearData);
                        year = "" + String.valueOf(labels3.get(0));
                        tv_nianxian.setText("" + year);
                        tv_year.setText(year + "年招生信息");
                        sAdapter3.changeSelected(0);
                        getdreamForm();
                    }


                }

            }
        });
    }

    /**
     * Sends all five filters as strings, so a null field is sent as "null". Code 0 shows results.
     * Codes 3101, 3104, 3203 and 3205 call GetUserApi.getDelete(context, 1), and 3201 calls
     * GetUserApi.refreshToken. Any other code shows the server message in a toast for 3000 ms.
     */
    private void getdreamForm() {

        GetRequest<String> request = OkGo.<String>get("https://examapp.example/v1/xyDream/form")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())).headers("appType", "android").headers("did", App.androidId)
                .params("provinceId", "" + provinceId, new boolean[0])
                .params("subjectIds", "" + subjectIds, new boolean[0])
                .params("year", "" + year, new boolean[0])
                .params("sexId", "" + sexId, new boolean[0])
                .params("score", "" + score, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("dreamForm", json.toString());
                dreamFormBean bean = new Gson().fromJson(json, dreamFormBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 0:
                        // dialog_view is hidden on success.
                        dialog_view.setVisibility(View.GONE);

                        int total = bean.getData().getTotal();
                        tv_yuanxiaonumber.setText("院校" + total + "个");

                        // With a total of zero, the ll_null empty view replaces the list.
                        if (total > 0) {
                            list.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            list.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        exList.clear();
                        if (bean.getData().getData().size() != 0) {
                            exList.addAll(bean.getData().getData());

                        }
                        // A new adapter is set for each response, so the group expansion state is
                        // reset every time the filters change.
                        exadapter = new ExpandableListAdapter(context, exList);
                        list.setAdapter(exadapter);


                        break;
                    case 3101:
                    case 3104:
                    case 3203:
                    case 3205:
                        GetUserApi.getDelete(context, 1);
                        break;
                    case 3201:

                        GetUserApi.refreshToken(context);


                        break;
                    default:
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }


            }
        });
    }

    /**
     * Forwards activity results to the Umeng share SDK after the normal handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The MobclickAgent onResume/onPause pair brackets the analytics session for this screen; the
     * token is re-read on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();//统计时长
        //友盟
        MobclickAgent.onResume(context);
        accessToken = TotalUtil.getAccessToken(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(context);
    }

    /**
     * Places the panel at a 1000px top margin first. After the first global layout it registers
     * the app bar offset listener that keeps moving the panel.
     */
    private void initListeners() {
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 1000, 0, 0);
        tan_layout1.setLayoutParams(params);
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first call, so the offset listener is added only once and
                // not after every later layout pass.
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        //verticalOffset是负值
                        int imageHeight = Math.abs(verticalOffset);
                        // Called on every app bar offset change (zero or negative). Partly
                        // collapsed, the top margin of tan_layout1 is 1200 minus the offset, so
                        // -300 gives 900. Fully collapsed, it is the offset minus 720, so a
                        // scroll range of 500 gives -220.
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Partly collapsed: light status bar icons, ll_ding2 shown and the divider
                        // view hidden.
                        if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            if (imageHeight == 0) {
                                params.setMargins(0, imageHeight + 1200, 0, 0);
                            } else {
                                params.setMargins(0, 1200 - imageHeight, 0, 0);
                            }
                            Log.e("imageHeight", "滑动++" + imageHeight);
                        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            params.setMargins(0, imageHeight - 720, 0, 0);
                            Log.e("imageHeight", "顶部++" + imageHeight);
                        }
                        // Fresh wrap-content params each time, so the top margin is the only
                        // placement this sets on tan_layout1.
                        tan_layout1.setLayoutParams(params);
                    }
                });

            }
        });
    }

    /**
     * 改变状态栏图标颜色
     */
    public void changStatusIconCollor(boolean setDark) {
        // Works only on API 23 and later. A true argument sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
        // which draws dark icons, and false clears it; other visibility flags are kept by the
        // read-modify-write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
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

    /**
     * Starts at 0 and is read and written only by the pre-Lollipop scroll listener in init.
     */
    private int mPreviousVisibleItem;

}
