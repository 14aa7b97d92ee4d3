/*
 * Builds a job-listing screen with four parts: a grid of menu icons, a horizontal row of
 * identity-type tabs, a row of sort/region/filter buttons that open dialogs anchored under that
 * row, and a paged list of positions with pull-to-refresh and load-more on scroll. initData binds
 * each adapter to a field list and starts three requests: page config (id 132), identity types (id
 * 133) and the province list. Positions load only once the identity-type response has picked the
 * first tab. Every position query reads the shared fields origin, provinceId, sortStr and
 * filterStr, so tab taps and dialog choices set those fields and then reload from page 1.
 * Responses change the shared lists in place and notify their adapters.
 */
package com.dravera.examination.JobPosition_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.H5_UI.PositionH5Activity;
import com.dravera.examination.Home_UI.activity.MyChannelActivity2;
import com.dravera.examination.JobPosition_UI.activity.GoodNewsListActivity;
import com.dravera.examination.JobPosition_UI.adapter.PositionRecyAdapter;
import com.dravera.examination.JobPosition_UI.adapter.TypeMenuAdapter;
import com.dravera.examination.JobPosition_UI.adapter.TypeModelAdapter;
import com.dravera.examination.JobPosition_UI.adapter.TypePaixuAdapter1;
import com.dravera.examination.JobPosition_UI.adapter.TypePaixuAdapter2;
import com.dravera.examination.JobPosition_UI.adapter.TypePaixuAdapter3;
import com.dravera.examination.JobPosition_UI.adapter.TypePauxiAdapter;
import com.dravera.examination.JobPosition_UI.bean.JobHomeBean;
import com.dravera.examination.JobPosition_UI.bean.JobTypeBean;
import com.dravera.examination.JobPosition_UI.bean.positionListBean;
import com.dravera.examination.JobPosition_UI.bean.positionProvinceListBean;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity2;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.openIWXDialog;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 位置 招聘
 */

public class AllJobPositionFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_sousuo)
    ImageView iv_sousuo;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Adapter for the four-column icon menu; it reads iconLists, which the page-config response
     * refills.
     */
    private TypeMenuAdapter typeAdapter;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Adapter for the horizontal identity-type tabs; it reads JobTypeList, which the identity-type
     * response fills.
     */
    private TypeModelAdapter mAdapter;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    /**
     * Adapter for the button row. Its labels live in paixus, and a dialog overwrites a label with
     * the title the user picks.
     */
    private TypePauxiAdapter pAdapter;

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    /**
     * Adapter for the position list; it reads positionList, which grows by one page per load-more.
     */
    private PositionRecyAdapter poAdapter;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * These lists are handed to adapters by reference, so responses must clear and addAll rather
     * than assign new lists, or the adapters keep drawing the old contents.
     */
    private List<JobTypeBean.DataBean> JobTypeList = new ArrayList<>();
    private List<JobHomeBean.DataBean.IconListBean> iconLists = new ArrayList<>();
    private List<JobHomeBean.DataBean.OrderListBean> orderLists = new ArrayList<>();
    private List<JobHomeBean.DataBean.FilterListBean> filterLists = new ArrayList<>();
    private List<positionListBean.DataBean> positionList = new ArrayList<>();
    /**
     * Button-row labels, built as the order label, a fixed region label, then the filter label.
     * The click handler chooses the dialog by index alone (0, 1 or 2).
     */
    private List<String> paixus = new ArrayList<>();
    /**
     * Provinces from the province-list response, shown as a four-column grid in the region dialog.
     */
    private List<positionProvinceListBean.DataBean> paixu2 = new ArrayList<>();
    private List<String> paixu3 = new ArrayList<>();
    private Intent intent;
    /**
     * Prefix for position detail pages; a position id is appended to it. It is set from the page
     * config or to a built-in default.
     */
    private String h5;
    /**
     * Type of the selected tab; it is sent only as the "origin" extra when opening search, and is
     * 0 until a tab is known.
     */
    private int moduleId;
    /**
     * Value of the selected tab, sent as the origin parameter of every position query.
     */
    private String origin;
    private int current = 0;
    /**
     * Province, sort and filter choices start empty and go out as parameters on every position
     * query. The dialogs also compare them with item values to preselect an entry.
     */
    private String provinceId="";
    private String sortStr = "";
    private String filterStr = "";
    /**
     * One-based page of the position list: set to 1 on every refresh or filter change, and raised
     * by one when the list is scrolled to its end.
     */
    private int page = 1;

    public AllJobPositionFragment() {
    }

    public static AllJobPositionFragment newInstance() {
        return new AllJobPositionFragment();
    }

    public void setcurrent(int current) {
        this.current = current;
    }

    /**
     * Result launchers have to be registered while the fragment is being set up, not when a button
     * is clicked. So the launcher is created here and only launched from onClick.
     */
    @Override
    protected void initView(android.view.View rootView, Bundle savedInstanceState) {

         launcher =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result->{
                    // The identity types are reloaded only when the returned intent has data, the
                    // result is OK and App.Job_status is 1. The reload also resets the tabs to the
                    // first entry and reloads page 1.
                    if (result.getData() != null) {       //获取data中返回到值
                        if(result.getResultCode() == Activity.RESULT_OK){
                            if (App.Job_status==1){
                                getconfigId133();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        setOnClick();
        // Four columns, so the icon menu shows up to four icons per row.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        typeAdapter = new TypeMenuAdapter(context, iconLists);
        recyclerview.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // What "other" means depends on the index: index 0 passes it to the news list,
                // indexes 1 and 2 use it as the page URL, and index 3 hands it to openIWX. Indexes
                // above 3 do nothing.
                String title = iconLists.get(position).getTitle();
                String other = iconLists.get(position).getOther();
                if (position == 0) {
                    intent = new Intent(context, GoodNewsListActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("other", other);
                    startActivity(intent);

                } else if (position == 1) {
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", other);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (position == 2) {
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", other);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if (position == 3) {
                    openIWXDialog.openIWX(getActivity(), other);
                }
            }
        });

        // 横向
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // 设置横向 LinearLayoutManager.HORIZONTAL 或者 纵向 LinearLayoutManager.VERTICAL
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The tab row scrolls sideways, unlike the vertical position list below it.
        recyclerview2.setLayoutManager(manager);
        mAdapter = new TypeModelAdapter(context, JobTypeList);
        recyclerview2.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TypeModelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // origin must be set before getpositionList because the query reads the field when
                // it is built. moduleId is updated afterwards and only matters for search.
                mAdapter.setThisPosition(position);
                origin = JobTypeList.get(position).getValue();
                page = 1;
                getpositionList(page);
                moduleId = JobTypeList.get(position).getType();
            }
        });

        // Three columns, one for each button the page config can produce.
        recyclerview3.setLayoutManager(new GridLayoutManager(context, 3));
        pAdapter = new TypePauxiAdapter(context, paixus);
        recyclerview3.setAdapter(pAdapter);
        pAdapter.setOnItemClickListener(new TypePauxiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                pAdapter.setThisPosition(position);
                // Each index opens its own dialog and passes that index on, so the chosen title
                // replaces the label in that same slot.
                if (position == 0) {
                    paixu_Dialog1(position);
                } else if (position == 1) {
                    paixu_Dialog2(position);
                } else if (position == 2) {
                    paixu_Dialog3(position);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs after layout. It turns the spinner on and straight off, so no spinner
        // is left showing at start.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Vertical list of positions; the scroll listener below casts its manager to
        // LinearLayoutManager.
        recyclerview4.setLayoutManager(new LinearLayoutManager(context));
        poAdapter = new PositionRecyAdapter(context, positionList);
        recyclerview4.setAdapter(poAdapter);
        poAdapter.setOnItemClickListener(new PositionRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                intent = new Intent(context, PositionH5Activity.class);
                // The detail URL is the prefix plus the position id, with no separator added. A
                // prefix ending in "id=" and id 42 give "...id=42".
                intent.putExtra("h5url", h5 + positionList.get(position).getPositionId());
                intent.putExtra("title", positionList.get(position).getPositionTitle());
                startActivity(intent);
            }
        });

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs after one second, and only if the spinner is still on and the
                // view still exists, so a refresh that stopped in the meantime does nothing.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            //判断是否在刷新
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                // Pull-to-refresh always goes back to page 1, which clears the
                                // list before the new rows are added.
                                page = 1;
                                getpositionList(page);
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }
                }, 1000); //延时1s执行
            }
        });
        //滑动监听
        recyclerview4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Load-more check. With 10 rows, the last visible index is 9, which equals
                // itemCount - 1, so once scrolling stops the page goes from 1 to 2 and page 2 is
                // requested. childCount > 0 stops an empty list from triggering it.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();//获取总的数量
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1) && childCount > 0) {
                    //实现翻页加载跟多数据
                    page++;
                    getpositionList(page);
                }
            }
        });
        // The three requests run on their own and may answer in any order. Positions are requested
        // only from the identity-type response, because origin is unset before it.
        getconfigId132();//工作招聘板块数据接口
        getconfigId133();//身份类型接口

        //招聘省份列表接口
        getpositionProvinceList();

    }

    /**
     * Search and channel icons share this fragment's onClick, which switches on the view id.
     */
    private void setOnClick() {
        iv_sousuo.setOnClickListener(this);
        iv_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sousuo:
                intent = new Intent(getActivity(), SearchHomeActivity2.class);
                // moduleId is passed as a string, for example type 3 becomes "3".
                intent.putExtra("origin", moduleId + "");
                startActivity(intent);
                break;
            case R.id.iv_add:
                intent = new Intent(getActivity(), MyChannelActivity2.class);
                // The channel screen is started through the launcher so that its result can
                // trigger the identity-type reload in initView.
                launcher.launch(intent);
                break;
        }
    }

    /**
     * Created in initView and used by the channel button; it stays null until initView runs.
     */
    private ActivityResultLauncher<Intent> launcher;
    //工作招聘板块数据接口
    private void getconfigId132() {
        // Page-config request (id 132). Every request here sends the same sign, source and
        // timeStamp headers.
        GetRequest<String> getRequest = OkGo.get("https://api.jobs-app.example:8101/common/config");
        getRequest.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "132")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("configId132", s);
                        try {
                            // Parsing and UI updates sit in one try block. A malformed body or a
                            // missing field is swallowed, and whatever was updated before the
                            // failure stays.
                            JobHomeBean bean = App.gson.fromJson(s, JobHomeBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                JobHomeBean.DataBean data = bean.getData();
                                String pageTitle = data.getPageTitle();
                                // An empty page title keeps the title from the layout.
                                if (!TextUtils.isEmpty(pageTitle)) {
                                    tv_name.setText(pageTitle);
                                }
                                String searchIcon = data.getSearchIcon();
                                // The search icon is shown only when the config supplies an image;
                                // otherwise it is removed from the layout.
                                if (!TextUtils.isEmpty(searchIcon)) {
                                    iv_sousuo.setVisibility(View.VISIBLE);
                                    ImageUtils.LoadImgWith3(context, searchIcon, iv_sousuo);
                                } else {
                                    iv_sousuo.setVisibility(View.GONE);
                                }

                                // Falls back to a built-in detail prefix when the config has none,
                                // so the list click always has a prefix once this response
                                // arrives.
                                if (!TextUtils.isEmpty(data.getH5())) {
                                    h5 = data.getH5();
                                } else {
                                    h5 = "https://web.jobs-app.example/pages/appUsed/gwxq?id=";
                                }

                                List<JobHomeBean.DataBean.IconListBean> iconList = data.getIconList();
                                iconLists.clear();
                                // The button labels are cleared together with the icons and
                                // rebuilt below. A missing order or filter label leaves its slot
                                // out, which shifts the later labels to lower indexes.
                                paixus.clear();
                                if (iconList != null && iconList.size() != 0) {
                                    iconLists.addAll(iconList);
                                }
                                typeAdapter.notifyDataSetChanged();

                                String orderStr = data.getOrderStr();
                                if (!TextUtils.isEmpty(orderStr)) {
                                    paixus.add(orderStr);
                                }
                                // The region button is always present, whatever the config
                                // contains.
                                paixus.add("报考地区");

                                List<JobHomeBean.DataBean.OrderListBean> orderList = data.getOrderList();
                                orderLists.clear();
                                if (orderList != null && orderList.size() != 0) {
                                    for (int i = 0; i < orderList.size(); i++) {
                                        // Only order options with status 1 are kept for the order
                                        // dialog; the filter options below use the same rule.
                                        if (orderList.get(i).getStatus() == 1) {
                                            orderLists.add(orderList.get(i));
                                        }
                                    }
                                }

                                // This local holds the button label and hides the filterStr field,
                                // which stays the filter value sent with queries.
                                String filterStr = data.getFilterStr();
                                if (!TextUtils.isEmpty(filterStr)) {
                                    paixus.add(filterStr);
                                }
                                pAdapter.notifyDataSetChanged();

                                List<JobHomeBean.DataBean.FilterListBean> filterList = data.getFilterList();
                                filterLists.clear();
                                if (filterList != null && filterList.size() != 0) {
                                    for (int j = 0; j < filterList.size(); j++) {
                                        if (filterList.get(j).getStatus() == 1) {
                                            filterLists.add(filterList.get(j));
                                        }
                                    }
                                }
                            }else {
                                // A non-zero code is passed to GetUserApi.setCode together with
                                // the endpoint path.
                                GetUserApi.setCode(context,code,bean.getMsg(),"/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    //身份类型接口
    private void getconfigId133() {
        GetRequest<String> getRequest = OkGo.get("https://api.jobs-app.example:8101/common/config");
        getRequest.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "133")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("configId133", s);
                        try {
                            // Identity-type request (id 133). Its success path chooses the first
                            // tab and starts the first position load.
                            JobTypeBean bean = App.gson.fromJson(s, JobTypeBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<JobTypeBean.DataBean> data = bean.getData();
                                JobTypeList.clear();
                                if (data != null && data.size() != 0) {
                                    // A saved selection from TotalUtil replaces the server list
                                    // whenever it is non-empty. It is parsed as a JSON list of the
                                    // same bean, and the server data then only decides whether
                                    // this branch runs at all.
                                    String xuanid = TotalUtil.getJobXuanid(context);
                                    Log.e("xuanid_configId133", "--" + xuanid);
                                    if (TextUtils.isEmpty(xuanid)) {
                                        JobTypeList.addAll(data);

                                    } else {
                                        Type type = new TypeToken<List<JobTypeBean.DataBean>>() {
                                        }.getType();
                                        List<JobTypeBean.DataBean> dataBeans = App.gson.fromJson(xuanid, type);
                                        JobTypeList.addAll(dataBeans);
                                    }
                                    // The first tab becomes the current selection, with origin set
                                    // before the page-1 query reads it.
                                    moduleId = JobTypeList.get(0).getType();
                                    origin = JobTypeList.get(0).getValue();
                                    page = 1;
                                    getpositionList(page);
                                    // The tab adapter is notified after the query has been sent;
                                    // the request is asynchronous, so the order does not delay the
                                    // tabs.
                                    mAdapter.notifyDataSetChanged();
                                }
                            }else {
                                GetUserApi.setCode(context,code,bean.getMsg(),"/common/config");
                            }
                        } catch (Exception e) {

                        }

                    }
                });

    }

    //招聘省份列表接口
    private void getpositionProvinceList() {
        GetRequest<String> getRequest = OkGo.get("https://api.jobs-app.example:8101/position/provinceList");
        getRequest.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("positionProvinceList", s);
                        try {
                            // Province-list request. Its result only fills the list behind the
                            // region dialog and never triggers a query.
                            positionProvinceListBean bean = App.gson.fromJson(s, positionProvinceListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<positionProvinceListBean.DataBean> data = bean.getData();
                                paixu2.clear();
                                if (data != null && data.size() != 0) {
                                    paixu2.addAll(data);
                                }
                            }else {
                                GetUserApi.setCode(context,code,bean.getMsg(),"/position/provinceList");
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    //招聘岗位列表接口
    private void getpositionList(int current) {
        // Position-list request. The page number comes from the argument, not the field, and each
        // page asks for 10 rows.
        GetRequest<String> getRequest = OkGo.get("https://api.jobs-app.example:8101/position/list");
        getRequest.headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("origin", origin)
                .params("provinceId", provinceId)
                .params("sortStr", sortStr)
                .params("filterStr", filterStr)
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("positionList", current+"--origin: "+origin+"--provinceId: "+provinceId+"--" + s.toString());
                        try {
                            positionListBean bean = App.gson.fromJson(s, positionListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<positionListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list; later pages are appended to it.
                                if (current == 1) {
                                    positionList.clear();
                                }

                                if (data != null && data.size() != 0) {
                                    positionList.addAll(data);
                                    // The adapter gets status 0 when rows arrive and status 1 when
                                    // a later page comes back empty. An empty page 1 leaves the
                                    // status unchanged.
                                    poAdapter.setstatus(0);
                                } else {
                                    if (current > 1) {

                                        poAdapter.setstatus(1);
                                    }
                                }
                                // An empty list hides the refresh layout and shows the empty view.
                                // The check runs on the whole list, so an empty later page keeps
                                // earlier rows visible.
                                if (positionList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }else {
                                GetUserApi.setCode(context,code,bean.getMsg(),"/position/list");
                            }
                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * Opens the order dialog over orderLists. Picking an entry stores its value in sortStr, writes
     * its title into the clicked button label, reloads page 1 and closes the dialog.
     */
    private void paixu_Dialog1(int position) {
        final Dialog ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_paixu1, null);
        LinearLayout ll_tit = view.findViewById(R.id.ll_tit);
        RecyclerView recyclerviews = view.findViewById(R.id.recyclerviews);
        recyclerviews.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built on each opening, so the highlight comes only from the preselect
        // loop below.
        TypePaixuAdapter1 typeAdapter = new TypePaixuAdapter1(context, orderLists);
        recyclerviews.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypePaixuAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                typeAdapter.setThisPosition(position2);

                sortStr = orderLists.get(position2).getValue();
                typeAdapter.setThisPosition(position2);
                paixus.set(position, orderLists.get(position2).getTitle());
                pAdapter.notifyDataSetChanged();
                page = 1;
                getpositionList(page);
                ding_dialog.cancel();
            }
        });

        // Highlights the entry whose value equals the current sortStr; if several match, the last
        // one wins.
        for(int i=0;i<orderLists.size();i++){
            String value = orderLists.get(i).getValue();
            if(sortStr.equals(value)){
                typeAdapter.setThisPosition(i);
            }
        }
        //点击布局
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);
        // Anchored to the top with full width, so the dialog can be moved down under the button
        // row.
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP); //dialog显示在顶部
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        //获取屏幕
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //返回recyclerview的对应的x和y的坐标值
        int[] locations = new int[2];
        // The dialog starts at the row's top on screen. With a 2000 px screen and the row at y
        // 400, it is 1600 px tall and placed at y 400. getAttributes returns the window's own
        // attributes object, so the single setAttributes call applies the width, the height and y
        // together.
        recyclerview3.getLocationOnScreen(locations);
        // 设置窗口在屏幕中显示
        attributes.height = dm.heightPixels - locations[1];
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.y = locations[1];  //位置Y轴坐标
        dialogWindow.setAttributes(p);
        ding_dialog.show();
    }

    /**
     * Opens the region dialog over paixu2. Tapping a province sets provinceId and its button label
     * at once, but the list reloads only when the confirm button is pressed.
     */
    private void paixu_Dialog2(int positions) {
        final Dialog ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_paixu2, null);
        //整个大布局
        LinearLayout ll_tit = view.findViewById(R.id.ll_tit);
        RecyclerView recyclerviews = view.findViewById(R.id.recyclerviews);
        //复位按钮
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        //完成按钮
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        recyclerviews.setLayoutManager(new GridLayoutManager(context, 4));
        // Four columns of province names.
        TypePaixuAdapter2 typeAdapter = new TypePaixuAdapter2(context, paixu2);
        recyclerviews.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypePaixuAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                typeAdapter.setThisPosition(position);

                provinceId = paixu2.get(position).getProvinceId();
                String provinceName = paixu2.get(position).getProvinceName();
                paixus.set(positions, provinceName);
                pAdapter.notifyDataSetChanged();
            }
        });

        // Highlights the province whose id equals the current provinceId.
        for(int i=0;i<paixu2.size();i++){
            String id = paixu2.get(i).getProvinceId();
            if(provinceId.equals(id)){
                typeAdapter.setThisPosition(i);
            }
        }
        //点击任意位置
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        //复位
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset button rebinds the adapter to the province list and redraws it.
                typeAdapter.updateDataSet(paixu2);
                typeAdapter.notifyDataSetChanged();
            }
        });

        //完成
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reloads from page 1; the dialog closes even if building the request
                // throws.
                try {
                    page = 1;
                    getpositionList(page);
                } catch (Exception e) {

                }
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP); //dialog显示在顶部
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        //获取屏幕
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //返回recyclerview的对应的x和y的坐标值
        int[] locations = new int[2];
        recyclerview3.getLocationOnScreen(locations);
        // 设置窗口在屏幕中显示
        attributes.height = dm.heightPixels - locations[1];
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.y = locations[1];  //位置Y轴坐标
        dialogWindow.setAttributes(p);
        ding_dialog.show();
    }

    /**
     * Same layout and placement as the order dialog, but over filterLists. Picking an entry sets
     * filterStr, relabels the clicked button, reloads page 1 and closes the dialog.
     */
    private void paixu_Dialog3(int position) {
        final Dialog ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle3);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_paixu1, null);
        LinearLayout ll_tit = view.findViewById(R.id.ll_tit);
        RecyclerView recyclerviews = view.findViewById(R.id.recyclerviews);
        recyclerviews.setLayoutManager(new LinearLayoutManager(context));
        TypePaixuAdapter3 typeAdapter = new TypePaixuAdapter3(context, filterLists);
        recyclerviews.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypePaixuAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                filterStr = filterLists.get(position2).getValue();
                paixus.set(position, filterLists.get(position2).getTitle());
                pAdapter.notifyDataSetChanged();
                page = 1;
                getpositionList(page);
                ding_dialog.cancel();
            }
        });
        // Highlights the entry whose value equals the current filterStr; if several match, the
        // last one wins.
        for(int i=0;i<filterLists.size();i++){
            String value = filterLists.get(i).getValue();
            if(filterStr.equals(value)){
                typeAdapter.setThisPosition(i);
            }
        }
        //点击布局
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP); //dialog显示在顶部
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        //获取屏幕
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //返回recyclerview的对应的x和y的坐标值
        int[] locations = new int[2];
        recyclerview3.getLocationOnScreen(locations);
        // 设置窗口在屏幕中显示
        attributes.height = dm.heightPixels - locations[1];
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.y = locations[1];  //位置Y轴坐标
        dialogWindow.setAttributes(p);
        ding_dialog.show();
    }

    /**
     * Starts the analytics timing for this screen; onPause ends it, so the two calls stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 统计时长
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(getActivity());
    }

    /**
     * Layout that BaseFragment inflates and binds to the views above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_jobposition;
    }
}
