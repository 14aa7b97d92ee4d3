/*
 * Shows one college's cover and name, plus a paged list of its majors that can be filtered by
 * province, sex and year. init reads collegeId, name and cover from the intent, wires the list
 * adapter, and requests the college info. It then builds the three filter grids and requests the
 * filter config; that response fills the grids, picks the first year and loads page 1 of majors.
 * The filters and page are fields shared by every request. Picking a grid item resets page to 1
 * and reloads, while an idle scroll at the list's end raises page and appends. The header taps
 * show or hide the popup panel, and the app bar's collapse offset moves that panel and swaps the
 * two top bars.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.DreamInforDetailLvAdapter;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter2;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter3;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter7;
import com.dravera.examination.ArmyExamination_UI.bean.dreamSearchBean;
import com.dravera.examination.ArmyExamination_UI.bean.examcollageInfoBean;
import com.dravera.examination.ArmyExamination_UI.bean.examcollageMajorBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DreamInformationDetailActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Loading cover. Any config response hides it before its code is checked; the info and majors
     * responses hide it only when their code is 0.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_shengfen)
    LinearLayout ll_shengfen;
    @BindView(R.id.ll_nianxian)
    LinearLayout ll_nianxian;
    @BindView(R.id.ll_xingbie)
    LinearLayout ll_xingbie;
    private Intent intent;
    /**
     * Popup panel for the filter grids. onClick shows it with one grid, each item pick hides it
     * again, and initListeners repositions it by replacing its layout params with a new top
     * margin.
     */
    @BindView(R.id.tan_layout1)
    LinearLayout tan_layout1;//弹出层
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_share)
    ImageView tv_share;//分享
    @BindView(R.id.tv_share2)
    ImageView tv_share2;//分享
    @BindView(R.id.ll_ding)
    LinearLayout ll_ding;
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;//封面
    @BindView(R.id.iv_sanjiao1)
    ImageView iv_sanjiao1;//三角1
    @BindView(R.id.iv_sanjiao2)
    ImageView iv_sanjiao2;//三角2
    @BindView(R.id.iv_sanjiao3)
    ImageView iv_sanjiao3;//三角3
    @BindView(R.id.tv_shengfen)
    TextView tv_shengfen;//省份
    @BindView(R.id.tv_nianxian)
    TextView tv_nianxian;//年限
    @BindView(R.id.tv_xingbie)
    TextView tv_xingbie;//性别
    @BindView(R.id.gridview1)
    GridView gridview1;//显示省份的地方
    @BindView(R.id.gridview2)
    GridView gridview2;//显示性别的地方
    @BindView(R.id.gridview3)
    GridView gridview3;//显示年限的地方
    /**
     * Shown instead of the recycler view when cdList is still empty after a successful majors
     * response.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null;//空白页，暂无数据
    /**
     * Visible only while the app bar is fully collapsed, and gone otherwise.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private TextView tvToolBarTitle;//标题
    private TextView tvToolBarTitle2;//标题2
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.ll_new_button)
    LinearLayout ll_new_button;
    private ShengshiGvAdapter7 sAdapter1;
    private ShengshiGvAdapter2 sAdapter2;
    private ShengshiGvAdapter3 sAdapter3;
    /**
     * Backing lists shared with the three grid adapters. getdreamSearch clears and refills them in
     * place, and the item clicks read them by the clicked position, so they must stay the same
     * list objects.
     */
    private List<dreamSearchBean.DataBean.ProvinceDataBean> labels1 = new ArrayList<>();
    private List<dreamSearchBean.DataBean.SexDataBean> labels2 = new ArrayList<>();
    private List<Integer> labels3 = new ArrayList<>();
    private DreamInforDetailLvAdapter diAdapter;
    /**
     * The majors shown by diAdapter, mutated in place: cleared for a page-1 response and appended
     * to for later pages.
     */
    private List<examcollageMajorBean.DataBean> cdList = new ArrayList<>();
    private Activity context = this;
    /**
     * true means the next tap on that header opens its grid. Each flag flips on every tap of its
     * own header only. Tapping another header or picking an item does not reset it. Each header
     * instead opens its grid whenever that grid is not currently showing.
     */
    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    /**
     * Current filters, all sent as strings. Province and sex stay empty until the user picks one,
     * and year is set to the first config year once the config arrives.
     */
    private String provinceId = "";
    private String sexId = "";
    private String year = "";
    /**
     * One-based page number sent with a page size of 10. Each filter change resets it to 1, and
     * reaching the list's end increments it.
     */
    private int page = 1;
    /**
     * init overwrites this with each new instance's id, but this class's own requests read
     * ownCollegeId instead, so a later instance cannot change what this one loads.
     */
    public static String collegeId;
    private String ownCollegeId;
    private String name, cover, shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏
        ButterKnife.bind(this);
        // From API 19 the status bar is translucent and content is laid out beneath it, which is
        // why changStatusIconCollor later recolours the status icons to suit whichever top bar is
        // showing.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Puts no extras on the intent, so init reads null for collegeId, name and cover when started
     * this way.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DreamInformationDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_infor_detail;
    }

    @Override
    protected void init() {
        //上部标题栏
        tv_share.setVisibility(View.GONE);
        tv_share2.setVisibility(View.GONE);
        tv_share.setOnClickListener(this);
        tv_share2.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        ll_shengfen.setOnClickListener(this);
        ll_xingbie.setOnClickListener(this);
        ll_nianxian.setOnClickListener(this);
        // The row and its label both get the listener, and onClick treats each pair of ids as the
        // same case.
        tv_shengfen.setOnClickListener(this);
        tv_xingbie.setOnClickListener(this);
        tv_nianxian.setOnClickListener(this);
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle2 = findViewById(R.id.toolbar_title2);
        // The intent's value is kept per instance for every request. The name and cover extras are
        // only initial values until the college info response replaces them.
        ownCollegeId = getIntent().getStringExtra("collegeId");
        collegeId = ownCollegeId;
        name = getIntent().getStringExtra("name");
        cover = getIntent().getStringExtra("cover");
        // The adapter holds cdList itself, so later updates change that list and call
        // notifyDataSetChanged rather than swapping the list out.
        diAdapter = new DreamInforDetailLvAdapter(context, cdList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(diAdapter);

        // Starts the college info request, then positions the popup and attaches the app bar
        // listener before the grids are built.
        getexamcollageInfo();
        //初始化弹出层位置及AppBar滑动监听
        initListeners();
        //省份
        sAdapter1 = new ShengshiGvAdapter7(this, labels1);
        gridview1.setAdapter(sAdapter1);
        // position indexes labels1, which the config response filled. The click stores the id,
        // shows the name, and closes only the outer panel, so gridview1 stays visible inside it. A
        // reload from page 1 then follows, so its response replaces the list.
        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter1.changeSelected(position);
                provinceId = "" + labels1.get(position).getProvinceId();
                tv_shengfen.setText("" + labels1.get(position).getName());
                tan_layout1.setVisibility(View.GONE);
                tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_black);
                // Resetting here makes the next response take the reqPage == 1 branch and clear
                // the old results.
                page = 1;
                getcollegeDetail();
            }
        });

        //性别
        sAdapter2 = new ShengshiGvAdapter2(this, labels2);
        gridview2.setAdapter(sAdapter2);
        // Same flow as the province grid, storing sexId and showing the sex name.
        gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter2.changeSelected(position);
                sexId = "" + labels2.get(position).getSexId();
                tv_xingbie.setText("" + labels2.get(position).getSexName());
                tan_layout1.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                page = 1;
                getcollegeDetail();
            }
        });
        //年份
        sAdapter3 = new ShengshiGvAdapter3(this, labels3);
        gridview3.setAdapter(sAdapter3);
        // Year entries are plain integers, so the stored filter and the label text are the same
        // string.
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sAdapter3.changeSelected(position);
                year = "" + labels3.get(position);
                tv_nianxian.setText("" + labels3.get(position));
                tan_layout1.setVisibility(View.GONE);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                page = 1;
                getcollegeDetail();
            }
        });
        // Pagination trigger. With 10 items and the last visible position at 9, an idle scroll
        // state asks for the next page. An empty list gives itemCount 0 and last position -1,
        // which also match, so the childCount > 0 check is what stops a load there. If a page
        // returns nothing, page has still advanced, and the next idle at the end asks for the page
        // after it.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == itemCount - 1 && childCount > 0) {
                    page++;
                    getcollegeDetail();
                }
            }
        });
        // The first majors load happens only inside this config response, after the year default
        // is set.
        getdreamSearch();

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                // When Systemutils.isAppAlive returns false, MainActivity is started with 0 and
                // this screen finishes. Otherwise it uses normal back navigation.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.ll_shengfen:
            case R.id.tv_shengfen:
                // Opens when either the panel or this grid is hidden, and closes only when both
                // are visible. For example, with the province grid open, a tap on sex finds
                // gridview2 gone, shows it, and the lines below hide gridview1.
                if (tan_layout1.getVisibility() != View.VISIBLE || gridview1.getVisibility() != View.VISIBLE) {
                    Log.e("isPlay", "1--0");
                    if (tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview1.setVisibility(View.VISIBLE);
                    tv_shengfen.setTextColor(context.getResources().getColor(R.color.red));
                    iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_red);
                } else {
                    Log.e("isPlay", "1--1");
                    tan_layout1.setVisibility(View.GONE);
                    gridview1.setVisibility(View.GONE);
                    tv_shengfen.setTextColor(context.getResources().getColor(R.color.text_color1));
                    iv_sanjiao1.setImageResource(R.mipmap.ic_sanjiao_black);
                }
                // Whichever branch ran, the other two grids are hidden and their headers return to
                // the normal colour and black arrow, so at most one grid is visible at a time.
                gridview2.setVisibility(View.GONE);
                gridview3.setVisibility(View.GONE);
                tv_xingbie.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao2.setImageResource(R.mipmap.ic_sanjiao_black);
                tv_nianxian.setTextColor(context.getResources().getColor(R.color.text_color1));
                iv_sanjiao3.setImageResource(R.mipmap.ic_sanjiao_black);
                isPlay1 = !isPlay1;
                break;

            case R.id.ll_xingbie:
            case R.id.tv_xingbie:
                // Same open or close rule as the province header, applied to gridview2.
                if (tan_layout1.getVisibility() != View.VISIBLE || gridview2.getVisibility() != View.VISIBLE) {
                    Log.e("isPlay", "2--0");
                    if (tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview2.setVisibility(View.VISIBLE);
                    tv_xingbie.setTextColor(context.getResources().getColor(R.color.red));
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
                isPlay2 = !isPlay2;
                break;

            case R.id.ll_nianxian:
            case R.id.tv_nianxian:
                // Same open or close rule as the province header, applied to gridview3.
                if (tan_layout1.getVisibility() != View.VISIBLE || gridview3.getVisibility() != View.VISIBLE) {
                    Log.e("isPlay", "3--0");
                    if (tan_layout1.getVisibility() != View.VISIBLE) {
                        tan_layout1.setVisibility(View.VISIBLE);
                    }
                    gridview3.setVisibility(View.VISIBLE);
                    tv_nianxian.setTextColor(context.getResources().getColor(R.color.red));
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
                isPlay3 = !isPlay3;
                break;
        }
    }

    //获取梦想筛选配置列表
    private void getdreamSearch() {
        // Requests config entry 15. Sign and timestamp headers are computed fresh for each call,
        // as in the other two requests.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "15")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("normalConfig", s.toString());
                        try {
                            // Hidden before the response is parsed. Any exception in the try, such
                            // as a parse failure or a null data list, is swallowed and skips the
                            // remaining updates.
                            dialog_view.setVisibility(View.GONE);
                            dreamSearchBean bean = App.gson.fromJson(s, dreamSearchBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<dreamSearchBean.DataBean.ProvinceDataBean> provinceData = bean.getData().getProvinceData();
                                List<dreamSearchBean.DataBean.SexDataBean> sexData = bean.getData().getSexData();
                                List<Integer> yearData = bean.getData().getYearData();
                                // Each list is cleared first, but its adapter is notified only
                                // when new items arrive.
                                labels1.clear();
                                if (provinceData.size() != 0) {
                                    labels1.addAll(provinceData);
                                    sAdapter1.notifyDataSetChanged();
                                }
                                labels2.clear();
                                if (sexData.size() != 0) {
                                    labels2.addAll(sexData);
                                    sAdapter2.notifyDataSetChanged();
                                }
                                labels3.clear();
                                if (yearData.size() != 0) {
                                    labels3.addAll(yearData);
                                    // Defaults the year filter to the first entry and marks it
                                    // through changeSelected(0). sAdapter3 gets no
                                    // notifyDataSetChanged call here.
                                    year = "" + labels3.get(0);
                                    tv_nianxian.setText("" + year);
                                    sAdapter3.changeSelected(0);
                                }
                                // Loads the first page with the defaults: empty province and sex,
                                // and the first year.
                                page = 1;
                                getcollegeDetail();
                            } else {
                                // A non-zero code is passed to GetUserApi.setCode together with
                                // the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    //获取院校详情
    private void getexamcollageInfo() {
        // Fetches the college's name and cover using this instance's own id.
        OkGo.<String>get("https://api-service.example:8101/exam/college/info/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", "" + ownCollegeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("examcollageInfo", s.toString());
                        try {
                            examcollageInfoBean bean = App.gson.fromJson(s, examcollageInfoBean.class);
                            // A non-zero code shows the message for 3000 ms and leaves the loading
                            // cover and the intent's name and cover as they were.
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            } else {
                                dialog_view.setVisibility(View.GONE);
                                // Overwrites the fields that getcollegeDetail also writes into the
                                // titles, so whichever response arrives last shows the current
                                // values.
                                name = bean.getData().getName();
                                cover = bean.getData().getCover();
                                tvToolBarTitle.setText("" + name);
                                tvToolBarTitle2.setText("" + name);
                                if (!TextUtils.isEmpty(cover)) {
                                    ImageUtils.LoadImgWith(context, cover, iv_fengmian);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    //获取院校专业
    private void getcollegeDetail() {
        // Captures the page this request asks for. The response then decides between clearing and
        // appending by that value, even if page has moved on while the request was pending.
        final int reqPage = page;
        OkGo.<String>get("https://api-service.example:8101/exam/college/major/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", "" + ownCollegeId)
                .params("provinceId", "" + provinceId)
                .params("requireSex", "" + sexId)
                .params("year", "" + year)
                .params("page", "" + page)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("examcollageMajor", s.toString());
                        try {
                            examcollageMajorBean bean = App.gson.fromJson(s, examcollageMajorBean.class);
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            } else {
                                dialog_view.setVisibility(View.GONE);
                                tvToolBarTitle.setText("" + name);
                                tvToolBarTitle2.setText("" + name);
                                if (!TextUtils.isEmpty(cover)) {
                                    ImageUtils.LoadImgWith(context, cover, iv_fengmian);
                                }
                                List<examcollageMajorBean.DataBean> data = bean.getData();
                                // Only a page-1 response replaces the list. Later pages append to
                                // what is already shown.
                                if (reqPage == 1) {
                                    cdList.clear();
                                }
                                // The adapter is notified only when items were added. A page-1
                                // response with no data clears cdList without a notify, and the
                                // visibility switch below then hides the list.
                                if (data.size() != 0) {
                                    cdList.addAll(data);
                                    diAdapter.notifyDataSetChanged();
                                }
                                // The empty view depends on the whole accumulated list, not this
                                // page, so an empty later page keeps the earlier rows on screen.
                                if (cdList.size() != 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    recyclerview.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below to report this screen's sessions to the analytics
        // SDK.
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*根据AppBar的滑动偏移调整弹出层位置、顶部栏显示及状态栏字体颜色*/
    private void initListeners() {
        // Starts the panel 1000 px from the top, matching the margin used while the app bar is
        // fully expanded.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 1000, 0, 0);
        tan_layout1.setLayoutParams(lp);
        // Waits for the first layout pass before attaching the offset listener. The layout
        // listener then removes itself so the app bar listener is added only once.
        layout_app.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layout_app.getViewTreeObserver().removeGlobalOnLayoutListener(this);//移除监听
                appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                        // The offset is 0 when the bar is fully expanded and falls to minus the
                        // total scroll range when it is fully collapsed. distRaw is its size, and
                        // fresh params are built on every change.
                        int distRaw = Math.abs(offset);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (Math.abs(offset) < appBarLayout.getTotalScrollRange()) {
                            changStatusIconCollor(false);
                            ll_ding.setVisibility(View.INVISIBLE);
                            ll_ding2.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            // Both branches give a top margin of 1000 - distRaw, so the panel
                            // moves up with the bar. For example, distRaw 300 gives a margin of
                            // 700 px.
                            if (distRaw == 0) {
                                params.setMargins(0, distRaw + 1000, 0, 0);
                            } else {
                                params.setMargins(0, 1000 - distRaw, 0, 0);
                            }
                        } else if (Math.abs(offset) == appBarLayout.getTotalScrollRange()) {
                            // At full collapse the status icons are set dark, the other top bar
                            // and the divider view show, and the margin becomes distRaw - 420. For
                            // example, a scroll range of 600 gives 180 px.
                            changStatusIconCollor(true);
                            ll_ding2.setVisibility(View.INVISIBLE);
                            ll_ding.setVisibility(View.VISIBLE);
                            view.setVisibility(View.VISIBLE);
                            params.setMargins(0, distRaw - 420, 0, 0);
                        }
                        // Replaces the panel's layout params on every offset change.
                        tan_layout1.setLayoutParams(params);
                    }
                });
            }
        });
    }

    /**
     * 修改activity状态栏字体颜色 true深色，false浅色
     */
    public void changStatusIconCollor(boolean setDark) {
        // The light-status-bar flag exists only from API 23, so on older versions nothing changes.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                // Reads the current flags so that setting or clearing this one bit keeps the
                // fullscreen layout flags set in onCreate.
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
