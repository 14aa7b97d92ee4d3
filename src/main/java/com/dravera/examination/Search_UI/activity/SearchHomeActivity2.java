/*
 * Runs a search screen: on start it shows the saved search history as clickable tags and requests
 * a remote configuration that fills the hot-search list. A typed query, a history tag or a
 * hot-search entry all go through getearch, which records the word in history, swaps the hot list
 * for the results panel and calls getesSearch2. getesSearch2 wires the result list,
 * pull-to-refresh and bottom-of-list paging, and each of these calls getSearchlist with the shared
 * page counter. getSearchlist fills bList, which the result adapter is built over, and toggles
 * between the list and the empty view. Tapping a result stores its category and opens a web page
 * activity for that row's id.
 */
package com.dravera.examination.Search_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.exammoduleConfigBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.H5_UI.PositionH5Activity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.adapter.SearchHomeRecyAdapter2;
import com.dravera.examination.Search_UI.adapter.SearchResultListAdapter2;
import com.dravera.examination.Search_UI.bean.sTypeListBean;
import com.dravera.examination.Search_UI.bean.searchPositionBean;
import com.dravera.examination.Search_UI.bean.searchTypeListBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.EditUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter1;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout1;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the back, search/cancel and delete-history views, which
 * onClick tells apart by view id.
 */
public class SearchHomeActivity2 extends BaseAcitivity implements View.OnClickListener {


    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<searchTypeListBean.DataBean> typeList = new ArrayList<>();
    /**
     * Hot-search entries kept from the config reply, only those with status 1. The same list is
     * given to hAdapter, so the hot-search click handler can index it by adapter position.
     */
    private List<sTypeListBean.DataBean.DataListBean> nList = new ArrayList<>();
    /**
     * Section descriptors handed to hAdapter. Each config reply rebuilds it as two entries of type
     * "0" followed by one entry of type "2" named 热门搜索.
     */
    private List<exammoduleConfigBean.DataBean.ExamRecommendBean> tList = new ArrayList<>();
    /**
     * Result rows. bAdapter is constructed over this same list, and the result click handler reads
     * rows from it by position, so clearing or appending here is what the result list works from.
     */
    private List<searchPositionBean.DataBean.InfoListBean> bList = new ArrayList<>();
    /**
     * Search history, persisted as a JSON string array through TotalUtil. getearch appends every
     * accepted query, repeats included, and rewrites the stored JSON each time.
     */
    private List<String> points = new ArrayList<>();
    private List<String> prices = new ArrayList<>();
    private List<String> sorts = new ArrayList<>();
    private SearchHomeRecyAdapter2 hAdapter;
    private SearchResultListAdapter2 bAdapter;
    private Context context = this;
    private Intent intent;
    /**
     * Page number for the result request, starting at 1. A new search or a refresh resets it to 1,
     * and it rises by one when a list comes to rest on its last item.
     */
    private int page = 1;
    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    /**
     * keywords is the trimmed query last accepted by getearch, and refresh and paging resend it
     * even if the box text has changed since. origin comes from the launching intent's "origin"
     * extra; it is null when start() launched the screen, since start adds no extras.
     */
    private String keywords = "", origin;
    private boolean isPlay = true;
    private FlowLayoutAdapter1<String> flowLayoutAdapter;
    @BindView(R.id.ed_sousuo)
    EditText ed_sousuo;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_ss)
    TextView tv_ss;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout1 tabLayout;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.tv_ss_number)
    TextView tv_ss_number;
    @BindView(R.id.recy_search_results)
    RecyclerView recy_selected;
    @BindView(R.id.swipe_refresh_search_results)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_slh)
    LinearLayout ll_slh;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.flex_box_layout)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    /**
     * True from the start of a pull-to-refresh until its delayed reload runs. While it is true,
     * the result list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing;
    private int current = 0;
    /**
     * Set to 1 once a search has been accepted. From then on onResume hides the keyboard each time
     * the screen comes back.
     */
    private int isshow = 0;
    private String price = "不限", sort = "综合排序";
    /**
     * Header icon and title from the config reply, passed on to hAdapter. titleStr falls back to
     * 热门搜索 when the reply leaves it empty.
     */
    private String titleIcon, titleStr;

    /**
     * Launches the screen with no extras, so origin reads as null in init.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchHomeActivity2.class);
        context.startActivity(starter);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_home2;
    }


    /**
     * Sets the screen up in this order: click listeners, the config request, the hot-search list,
     * the search box, tab styling, the page listener, and finally the history tags read from
     * storage.
     */
    @Override
    protected void init() {
        origin = getIntent().getStringExtra("origin");
        mFragmentList.clear();
        iv_back.setOnClickListener(this);
        tv_ss.setOnClickListener(this);
        iv_delete.setOnClickListener(this);

        // This only queues the request. hAdapter, which the reply fills, is created on the next
        // lines, before the reply is delivered through the callback.
        getmoduleConfig();

        hAdapter = new SearchHomeRecyAdapter2(this);

        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(hAdapter);
        hAdapter.setOnItemClickListener(mhItemClickListener);
        // When the hot-search list comes to rest on its last item, this listener raises page. It
        // makes no request of its own.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // For example, with 8 rows the list must be idle with position 7 as the last
                // visible item. The childCount check skips a list that shows nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    page++;
                }

            }

        });
        BaseAcitivity.postXyAppLog(context, "home", "home", "job", "home", "");

        // Opens the keyboard on entry so the box is ready for typing.
        EditUtils.showSoftInputFromWindow(this, ed_sousuo);
        ed_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning true stops the
                // editor's default handling; any other action returns false and keeps the default
                // behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //自己处理
                    getearch();
                    return true;
                }
                return false;
            }
        });
        /*设置TabLayout模块高度*/
        tabLayout.setViewHeight(dp2px(35));
        /*设置TabLayout模块bottomlineView的宽度*/
        tabLayout.setBottomLineWidth(dp2px(18));
        /*设置TabLayout模块bottomlineView的高度*/
        tabLayout.setBottomLineHeight(dp2px(2));
        /*设置TabLayout模块Indicator的背景图片*/
        tabLayout.setBottomLineHeightBgResId(R.color.text_color49);
        /*设置TabLayout模块item距离左侧item的宽度*/
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        /*设置TabLayout模块item距离右侧item的宽度*/
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        /*设置TabLayout模块文字选中的颜色*/
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color49));
        /*设置TabLayout模块文字没有选中的颜色*/
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color46));
        /*设置TabLayout模块文字大小*/
        tabLayout.setTextSize(13);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                Log.e("current", "当前item位置：" + current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When stored JSON exists, points is replaced by the parsed list. The clear above
        // therefore only matters when nothing is stored.
        points.clear();
        String searchPosition = TotalUtil.getsearchPosition(context);
        if (!TextUtils.isEmpty(searchPosition)) {
            // The TypeToken keeps the generic List<String> type for Gson, which type erasure would
            // otherwise lose.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            points = App.gson.fromJson(searchPosition, type);
        }

        // Filter option labels. The first entry of each list matches the starting value held in
        // the price and sort fields.
        prices.clear();
        prices.add("不限");
        prices.add("免费");
        prices.add("0-100元");
        prices.add("100元以上");
        sorts.clear();
        sorts.add("综合排序");
        sorts.add("热度优先");
        sorts.add("价格升序");
        sorts.add("价格降序");

        // points can also be null here if the stored JSON parses to null, so both cases hide the
        // history block.
        if (points == null || points.size() == 0) {
            ll_slh.setVisibility(View.GONE);
        } else {
            // More than 10 tags fixes the block's height at 130dp. With 10 or fewer, the block
            // keeps the height given in the layout file.
            if (points.size() > 10) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_slh.getLayoutParams(); //取控件ll_slh当前的布局参数
                lp.height = dp2px(130);// 控件的高强制设成130
                ll_slh.setLayoutParams(lp); //使设置好的布局参数应用到控件ll_slh
            }
            // Old tag views are removed before adding new ones, so each history entry appears as
            // exactly one tag.
            mFlexboxLayout.clearDisappearingChildren();
            mFlexboxLayout.removeAllViews();
            for (int i = 0; i < points.size(); i++) {
                // The tag is inflated with a null parent, so when it is added it gets the
                // FlexboxLayout's default layout params rather than those declared on the item's
                // root.
                View view = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout4, null);
                TextView tv_title = view.findViewById(R.id.tv_title);

                String name = points.get(i);
                tv_title.setText(name);
                mFlexboxLayout.addView(view);
                // Each tag captures its own name, so tapping it fills the box with that text and
                // runs getearch as if it had been typed.
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ed_sousuo.setText("" + name);
                        getearch();
                    }
                });
            }
        }
    }

    /**
     * Checks the box text, records it in history, switches the screen to the results panel and
     * starts loading the first page. An empty or whitespace-only box shows a toast and changes
     * nothing, so keywords is only ever overwritten with a non-empty query.
     */
    private void getearch() {
        keywords = ed_sousuo.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.getInstance(context).show("请输入搜索", 3000);
            return;
        }
        // Added without a duplicate check, and the stored JSON is rewritten from the whole list.
        // The history block is hidden below rather than rebuilt; the new tag appears the next time
        // init reads storage.
        points.add(keywords);
        String json = App.gson.toJson(points);
        TotalUtil.setsearchPosition(context, json);
        ll_slh.setVisibility(View.GONE);
        recy_video_list.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        // getesSearch2 resets page to 1 and builds a new result adapter, so every search starts
        // from a fresh first page.
        getesSearch2();
        tv_ss.setText("取消");
        isPlay = false;
        // Focus is cleared before the keyboard is hidden. isshow makes onResume hide the keyboard
        // again when the screen returns.
        ed_sousuo.clearFocus();
        EditUtils.hintKeyBoard(this, ed_sousuo);
        isshow = 1;
    }

    /**
     * Handles the three views registered in init. Any other view id falls through the switch and
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                Delete_dialog();
                break;
            case R.id.tv_ss:
                // True runs a search and the button then reads 取消. False returns to the
                // hot-search list. Any accepted search, from this button, the keyboard or a tag,
                // sets isPlay to false.
                if (isPlay) {
                    getearch();
                } else {
                    // Empties the box and brings the hot-search list back in place of the results
                    // panel. keywords still holds the previous query.
                    tv_ss.setText("搜索");
                    ed_sousuo.setText("");
                    recy_video_list.setVisibility(View.VISIBLE);
                    ll_result.setVisibility(View.GONE);
                    isPlay = !isPlay;
                }
                break;
        }
    }


    /**
     * Builds a two-button confirmation dialog. Only the positive handler changes any state; the
     * negative handler is empty.
     */
    private void Delete_dialog() {

        CustomDialog.Builder builder = new CustomDialog.Builder(context);

        builder.setTitle("");
        builder.setMessage("确认清空搜索历史吗？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                // The stored JSON, the points list and the tags on screen are cleared.
                TotalUtil.setsearchPosition(context, "");
                points.clear();
                mFlexboxLayout.removeAllViews();
                ll_slh.setVisibility(View.GONE);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Requests the hot-search configuration with signed headers. On code 0 it gives hAdapter the
     * active entries, the title, the icon and three section descriptors. A nonzero code is passed
     * to GetUserApi.setCode with the endpoint path. A parse failure or a null field ends in the
     * empty catch, leaving the list as it was.
     */
    private void getmoduleConfig() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "134")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig134", json.toString());
                        try {
                            sTypeListBean bean = App.gson.fromJson(json, sTypeListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                sTypeListBean.DataBean dataBean = bean.getData();
                                titleIcon = dataBean.getTitleIcon();
                                titleStr = dataBean.getTitleStr();
                                if (TextUtils.isEmpty(titleStr)) {
                                    titleStr = "热门搜索";
                                }
                                List<sTypeListBean.DataBean.DataListBean> dataList = dataBean.getDataList();
                                // An empty or missing list leaves nList and the adapter's entries
                                // untouched. The section descriptors, title and icon below are
                                // still set.
                                if (dataList == null || dataList.size() == 0) {

                                } else {
                                    // For example, statuses 1, 0, 1 keep the first and third
                                    // entries, which land at nList positions 0 and 1. nList is
                                    // appended to here, not cleared.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        int status = dataList.get(i).getStatus();
                                        if (status == 1) {
                                            nList.add(dataList.get(i));
                                        }
                                    }
                                    hAdapter.setnameBean(nList);
                                }
                                // Clearing first means the three descriptors below replace any
                                // earlier ones instead of piling up.
                                tList.clear();
                                exammoduleConfigBean.DataBean.ExamRecommendBean eBean = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                eBean.setType("0");
                                eBean.setName("0");
                                tList.add(eBean);

                                exammoduleConfigBean.DataBean.ExamRecommendBean tBean = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                tBean.setType("0");
                                tBean.setName("0");
                                tList.add(tBean);

                                exammoduleConfigBean.DataBean.ExamRecommendBean sBean = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                sBean.setType("2");
                                sBean.setName("热门搜索");
                                tList.add(sBean);


                                // The adapter receives the descriptors, the title and the icon URL
                                // in this order, after any entries set above.
                                hAdapter.setTypeBean(tList);
                                hAdapter.setTitleStr(titleStr);
                                hAdapter.setImageUrl(titleIcon);

                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }


                    }
                });
    }


    /**
     * Starts a fresh search. It posts the first-page request, builds a new result adapter over
     * bList, and installs the touch, refresh and paging handlers. The post runs on the main thread
     * after this method returns, so the adapter created below is already attached when the request
     * goes out.
     */
    private void getesSearch2() {

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // The spinner is turned on and off within this one run, because getSearchlist only
                // queues the request; the reply fills bList later.
                mSwipeRefreshLayout.setRefreshing(true);
                // bList is emptied and page set back to 1 before the request, so no rows from an
                // earlier query remain.
                bList.clear();
                page = 1;

                getSearchlist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new SearchResultListAdapter2(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mItemClickListener);
        // While a pull-to-refresh is pending, touches are consumed so the list cannot be scrolled
        // or tapped. Otherwise returning false lets the list handle touches as usual.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A pull waits 1000 ms, then reloads page 1 only if the spinner is still showing. After
        // that it clears both the spinner and mIsRefreshing.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // The reply for page 1 replaces the contents of bList, because
                            // getSearchlist clears bList when the page number is 1.
                            page = 1;
                            getSearchlist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        // This method runs on every search, so earlier scroll listeners are removed first. Without
        // this, listeners would stack up and a single stop at the bottom would request several
        // pages.
        recy_selected.clearOnScrollListeners();
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int totalItemCount = recyclerView.getAdapter().getItemCount();

                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                int childCount = recyclerView.getChildCount();
                //滑到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    // For example, with 10 rows loaded, coming to rest with row 9 as the last
                    // visible item raises page from 1 to 2 and requests page 2.
                    page++;
                    getSearchlist(page);
                }

            }

        });
    }

    private void getesSearch() {
    }


    /**
     * Requests one page of 10 results for keywords and origin, sending the access token. The
     * parameter current hides the field of the same name and holds the page number. On code 0 it
     * shows the total record count, replaces bList for page 1 or appends to it for later pages,
     * and shows either the list or the empty view ll_null2 depending on bList's size.
     */
    private void getSearchlist(int current) {
        OkGo.<String>get("https://api-service.example:8101/search/searchPosition")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("keywords", keywords)
                .params("origin", origin)
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("searchPosition", origin + "--" + keywords + "--" + current + "--" + json.toString());
                        try {
                            searchPositionBean bean = App.gson.fromJson(json, searchPositionBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                searchPositionBean.DataBean dataBean = bean.getData();
                                // records is the total count reported by the server and is shown
                                // as is; it is not the number of rows loaded so far.
                                int total = dataBean.getRecords();
                                tv_ss_number.setText(total + "");
                                List<searchPositionBean.DataBean.InfoListBean> infoList = dataBean.getInfoList();
                                if (current == 1) {
                                    bList.clear();
                                }

                                // An empty page after the first sets adapter status 1, while an
                                // empty first page leaves the status unchanged. Any non-empty page
                                // appends its rows and sets status 0.
                                if (infoList == null || infoList.size() == 0) {
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                    }
                                } else {
                                    bList.addAll(infoList);
                                    bAdapter.setstatus(0);
                                }
                                // Visibility follows the accumulated list, not just this page. For
                                // example, an empty page 3 after 20 loaded rows keeps the list
                                // visible.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                    ll_number.setVisibility(View.VISIBLE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                    ll_number.setVisibility(View.GONE);
                                }


                            } else {
                                // Nonzero codes go to GetUserApi.setCode together with the
                                // endpoint path. In that case bList and all visibility are left as
                                // they were.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/search/searchPosition");
                            }
                        } catch (Exception e) {

                        }


                    }
                });
    }


    /**
     * Looks up a video by its id. It opens the single-video screen when isPackage is 0 and the
     * package screen when it is 1. Any other value, a nonzero code or a parse failure opens
     * nothing.
     */
    private void Videolistdetail(String videoid) {
        OkGo.<String>get("https://api-service.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("videoInfo_search", json.toString());
                        try {
                            videoInfoBean bean = App.gson.fromJson(json, videoInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                videoInfoBean.DataBean dataBean = bean.getData();
                                int isPackage = dataBean.getIsPackage();
                                if (isPackage == 0) {
                                    intent = new Intent(context, VideoDetailActivity.class);
                                    intent.putExtra("videoid", videoid + "");
                                    startActivity(intent);
                                } else if (isPackage == 1) {
                                    intent = new Intent(context, VideoPackDetailActivity.class);
                                    intent.putExtra("videoid", videoid + "");
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * 搜索结果列表点击事件
     */

    private SearchResultListAdapter2.OnItemClickListener mItemClickListener = new SearchResultListAdapter2.OnItemClickListener() {
        // Only taps whose view id is ll_tit are handled; taps on other views in the row are
        // ignored.
        @Override
        public void onItemClick(View view, int position) {
            int i = view.getId();
            if (i == R.id.ll_tit) {
                try {
                    // The size check skips taps while the list is empty. A position outside the
                    // list throws, and the catch drops the tap.
                    if (bList.size() > 0) {
                        // This local origin is the row's own value and hides the activity field of
                        // the same name. Codes 1 to 5 and 9 each store a category name through
                        // TotalUtil.setOrigin. Any other code stores nothing and leaves the
                        // previous value in place.
                        String origin = "" + bList.get(position).getOrigin();
                        String id = bList.get(position).getId();
                        if (origin.equals("1")) {
                            //考试
                            TotalUtil.setOrigin(context, "exam");
                        } else if (origin.equals("2")) {
                            //公务员
                            TotalUtil.setOrigin(context, "civil");
                        } else if (origin.equals("3")) {
                            //商城
                            TotalUtil.setOrigin(context, "shop");
                        } else if (origin.equals("4")) {
                            //技能
                            TotalUtil.setOrigin(context, "skill");
                        } else if (origin.equals("5")) {
                            //培训
                            TotalUtil.setOrigin(context, "education");
                        } else if (origin.equals("9")) {
                            TotalUtil.setOrigin(context, "pub");
                        }

                        // The detail page is a web view activity. It receives the row id inside
                        // the page URL and the row name as its title.
                        intent = new Intent(context, PositionH5Activity.class);
                        intent.putExtra("h5url", "https://dev-web.example/pages/appUsed/gwxq?id=" + id);
                        intent.putExtra("title", bList.get(position).getName());
                        startActivity(intent);
                    }

                } catch (Exception e) {

                }
            }

        }
    };
    /**
     * Turns a hot-search tap into a search. It fills the box with the entry's title and runs
     * getearch, so the entry is added to history like a typed query.
     */
    private SearchHomeRecyAdapter2.OnItemClickListener mhItemClickListener = new SearchHomeRecyAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // nList must line up with the adapter's rows position for position, since setnameBean
            // was given this same list.
            String name = nList.get(position).getTitle();

            ed_sousuo.setText("" + name);
            getearch();

        }
    };


    /**
     * Keeps analytics session tracking in step with the activity. Once a search has run (isshow is
     * 1), it also hides the keyboard again on every return, for example after coming back from a
     * result's detail page.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        if (isshow == 1) {
            EditUtils.hintKeyBoard(this, ed_sousuo);
            Log.e("sousuo", "关闭软键盘");
        } else {
            Log.e("sousuo", "显示软键盘1");
        }
    }


    /**
     * Pairs with the MobclickAgent.onResume call in onResume so the analytics session closes when
     * the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }
}
