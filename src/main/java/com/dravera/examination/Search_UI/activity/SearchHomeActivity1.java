/*
 * Runs a course search screen: on open it shows saved search history as tappable tags and requests
 * a hot-search configuration for a list, and typing, tapping a tag or tapping a hot item all lead
 * into getearch. getearch records the keyword in persisted history, swaps the hot list for the
 * result panel and calls getesSearch2, which sets up the result list, pull-to-refresh and
 * bottom-scroll paging around getSearchlist. getSearchlist fetches one page of ten results into
 * bList, which the result adapter is built on, clearing it for page 1 and appending for later
 * pages. Tapping a result stores its origin and opens a detail screen chosen by its type; video
 * results are first queried to pick the single or package screen. The isPlay flag makes the tv_ss
 * button alternate between searching and cancelling.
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
import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.exammoduleConfigBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.adapter.SearchHomeRecyAdapter1;
import com.dravera.examination.Search_UI.adapter.SearchResultListAdapter1;
import com.dravera.examination.Search_UI.bean.sTypeListBean;
import com.dravera.examination.Search_UI.bean.searchCourseBean;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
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
 * Search screen whose layout comes from getLayoutId; init runs the setup, and the three network
 * calls report back through OkGo string callbacks.
 */
public class SearchHomeActivity1 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ed_sousuo)
    EditText ed_sousuo;
    @BindView(R.id.tv_ss)
    TextView tv_ss;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.flex_box_layout)
    FlexboxLayout mFlexboxLayout;      //根据传入的数据动态添加item
    @BindView(R.id.ll_slh)
    LinearLayout ll_slh;

    @BindView(R.id.recy_search_results)
    RecyclerView recy_selected;//下面的列表
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_ss_number)
    TextView tv_ss_number;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.swipe_refresh_search_results)
    SwipeRefreshLayout mSwipeRefreshLayout;//下拉刷新控件
    @BindView(R.id.ll_null)
    LinearLayout ll_null;//首页布局
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;//搜索列表布局
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    /**
     * Hot-search entries whose status is 1, taken from the config response; the hot-list click
     * handler reads titles from it by position.
     */
    private List<sTypeListBean.DataBean.DataListBean> nList = new ArrayList<>();
    /**
     * Type entries handed to the hot-search adapter, rebuilt in getmoduleConfig as two type "0"
     * entries followed by one type "2" entry.
     */
    private List<exammoduleConfigBean.DataBean.ExamRecommendBean> tList = new ArrayList<>();

    /**
     * Delay in milliseconds before a pull-to-refresh reloads page 1, so one second.
     */
    private static final long TIME_MILLIS = 1000L;
    private SearchHomeRecyAdapter1 hAdapter;
    private FlowLayoutAdapter1<String> flowLayoutAdapter;//热词搜索适配器
    private SearchResultListAdapter1 bAdapter;
    /**
     * Result rows passed to the result adapter's constructor; getSearchlist clears and appends to
     * this same list object.
     */
    private List<searchCourseBean.DataBean.CourseListBean> bList = new ArrayList<>();

    private Context context = this;

    private Intent intent;
    /**
     * Read from the launch intent's "origin" extra and sent as the search request's origin
     * parameter; start() adds no extras, so it is null when the screen is opened that way.
     */
    private String origin;
    private List<String> points = new ArrayList<>();//搜索历史词
    private List<String> prices = new ArrayList<>();//价格查询词
    private List<String> sorts = new ArrayList<>();//默认排序查询词
    /**
     * Page number for the result list: set back to 1 on a new search or refresh and raised by one
     * each time the list stops at its last row.
     */
    private int page = 1;

    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    /**
     * Decides the next tap of tv_ss: true runs a search, false goes back to the hot-search list.
     */
    private boolean isPlay = true;//控制搜索和取消
    /**
     * True only while a pull-to-refresh waits out its delay; the result list's touch listener uses
     * it to swallow touches in that window.
     */
    private boolean mIsRefreshing;

    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout1 tabLayout; //切换的标题集合
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Trimmed text of the last search; getSearchlist reads this field, so refresh and paging reuse
     * the same term until a new search runs.
     */
    private String keywords = "";
    /**
     * Updated by the pager's page-selected callback.
     */
    private int current = 0;//从0开始
    /**
     * Becomes 1 after the first search, after which onResume hides the keyboard.
     */
    private int isshow = 0;
    private String price = "不限";
    private String sort = "综合排序";

    private String titleIcon;
    private String titleStr;

    /**
     * Opens the screen with no extras, so origin stays null for that launch.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchHomeActivity1.class);
        context.startActivity(intent);
    }

    /**
     * Sets up listeners and lists first, then starts the config request, and last rebuilds the
     * history tags from storage.
     */
    @Override
    protected void init() {
        // getStringExtra gives null when the extra is absent.
        origin = getIntent().getStringExtra("origin");
        mFragmentList.clear();
        iv_back.setOnClickListener(this);
        tv_ss.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        getmoduleConfig();


        hAdapter = new SearchHomeRecyAdapter1(this);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(hAdapter);
        hAdapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Pre-decrementing turns the item count into the last index, so with 10 rows the
                // bottom is reached when scrolling stops with row 9 visible; childCount guards
                // against an empty list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (--totalItemCount)) {//判断是否滚动到底部
                    if (childCount > 0) {
                        page = page + 1;
                    }
                }
            }
        });

        postXyAppLog(context, "home", "home", "job", "home", "");


        EditUtils.showSoftInputFromWindow(this, ed_sousuo);//输入框获取焦点
        // The keyboard's search action runs the same search as the button; returning true marks
        // the action handled, and other actions fall through as unhandled.
        ed_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getearch();
                    return true;
                }
                return false;
            }
        });

        // Sizes are passed through dp2px so the tab bar keeps the same physical size on every
        // screen density.
        tabLayout.setViewHeight(dp2px(35));                          // 设置控件的总高度
        tabLayout.setBottomLineWidth(dp2px(18));                //设置下划线的宽度
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color49);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));           //设置TextView左右两侧的内边距
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color49));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color46));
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
        //搜索历史
        points.clear();
        // History is stored as a JSON array of strings; an empty stored value, as written by the
        // clear dialog, skips parsing and leaves points as the emptied list.
        String historyJson = TotalUtil.getsearchCourse(context);
        if (!TextUtils.isEmpty(historyJson)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Gson returns null for a stored "null", which is why the visibility check below tests
            // for null as well as size.
            points = App.gson.fromJson(historyJson, type);
        }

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

        // With no history the whole history block is hidden rather than shown empty.
        if (points == null || points.size() == 0) {
            ll_slh.setVisibility(View.GONE);
        } else {
            // With more than ten saved keywords the container is fixed at 130dp high, so eleven or
            // more tags stop growing the block; ten or fewer keep the layout's own height.
            if (points.size() > 10) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_slh.getLayoutParams();
                lp.height = dp2px(130);//修改高度
                ll_slh.setLayoutParams(lp);//设置参数

            }
            //历史搜索标签
            mFlexboxLayout.clearDisappearingChildren();
            mFlexboxLayout.removeAllViews();
            for (int i = 0; i < points.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout4, null);
                TextView tv_label = view.findViewById(R.id.tv_title);
                String keyword = points.get(i);
                tv_label.setText(keyword);
                mFlexboxLayout.addView(view);
                // Each listener captures its own keyword, so a tap puts that exact text in the box and
                // searches as if it were typed.
                tv_label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ed_sousuo.setText("" + keyword);
                        getearch();
                    }
                });
            }
        }

    }


    /**
     * Handles taps on result rows: only taps on the ll_tit view act, first recording the row's
     * origin, then opening a detail screen chosen by its numeric type.
     */
    private SearchResultListAdapter1.OnItemClickListener mItemClickListener = new SearchResultListAdapter1.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (view.getId() == R.id.ll_tit) {
                try {
                    if (bList.size() > 0) {
                        // Prefixing "" turns a null origin into "null", which matches no branch;
                        // codes 1 to 5 and 9 set a stored origin, and any other code leaves the
                        // previous stored origin in place.
                        String origin = "" + bList.get(position).getOrigin();
                        String sourceId = bList.get(position).getId();
                        if (origin.equals("1")) {
                            TotalUtil.setOrigin(context, "exam");
                        } else if (origin.equals("2")) {
                            TotalUtil.setOrigin(context, "civil");
                        } else if (origin.equals("3")) {
                            TotalUtil.setOrigin(context, "shop");
                        } else if (origin.equals("4")) {
                            TotalUtil.setOrigin(context, "skill");
                        } else if (origin.equals("5")) {
                            TotalUtil.setOrigin(context, "education");
                        } else if (origin.equals("9")) {
                            TotalUtil.setOrigin(context, "pub");
                        }
                        // Types 1 to 10 each open a screen, each with its own extras; any other
                        // type does nothing.
                        int type = bList.get(position).getType();
                        if (type == 1) {
                            intent = new Intent(context, BookDetailActivity.class);
                            intent.putExtra("bookid", sourceId + "");
                            intent.putExtra("from", "paper_list");
                            startActivity(intent);
                        } else if (type == 2) {
                            // Type 2 does not open a screen directly; Videolistdetail first asks
                            // the server whether the video is a single item or a package.
                            Videolistdetail(sourceId + "");
                        } else if (type == 3) {
                            intent = new Intent(context, LiveDetailActivity.class);
                            intent.putExtra("liveId", sourceId + "");
                            context.startActivity(intent);
                        } else if (type == 4) {
                            intent = new Intent(context, V1CourseDetailActivity.class);
                            intent.putExtra("courseId", sourceId + "");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        } else if (type == 5) {
                            intent = new Intent(context, DreamVipDetailActivity.class);
                            intent.putExtra("serviceId", sourceId + "");
                            intent.putExtra("from", "dream_home");
                            startActivity(intent);
                        } else if (type == 6) {//课程产品详情
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("classId", sourceId + "");
                            intent.putExtra("from", "book_list");
                            context.startActivity(intent);
                        } else if (type == 7) {
                            // Types 7 and 8 open the same skill screen with identical extras,
                            // including directory "0".
                            Intent intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", sourceId + "");
                            intent.putExtra("from", "third_list");//第三方的
                            intent.putExtra("directoryId", "0");
                            context.startActivity(intent);
                        } else if (type == 8) {
                            Intent intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", sourceId + "");
                            intent.putExtra("from", "third_list");//第三方的
                            intent.putExtra("directoryId", "0");
                            context.startActivity(intent);
                        } else if (type == 9) {
                            intent = new Intent(context, EducationPromotionDetailActivity.class);
                            intent.putExtra("courseId", sourceId + "");
                            context.startActivity(intent);
                        } else if (type == 10) {
                            intent = new Intent(context, JobDetailActivity.class);
                            // A prefixed id such as "job-42" becomes "42"; replace removes every
                            // "job-" occurrence, not only a leading one, and ids without it are
                            // passed as they are.
                            if (sourceId.indexOf("job-") != -1) {
                                String jobId = sourceId.replace("job-", "");
                                intent.putExtra("jobId", "" + jobId);
                            } else {
                                intent.putExtra("jobId", "" + sourceId);
                            }
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Tapping a hot-search row copies its title into the search box and searches, so it behaves
     * exactly like typing the title.
     */
    private SearchHomeRecyAdapter1.OnItemClickListener mhItemClickListener = new SearchHomeRecyAdapter1.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            String title = nList.get(position).getTitle();
            ed_sousuo.setText("" + title);
            getearch();
        }
    };

    /**
     * Runs a search on the box's current text; every search path (keyboard action, button, history
     * tag, hot row) ends here.
     */
    private void getearch() {
        keywords = ed_sousuo.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt for 3000 and stops before anything is
        // stored or any view changes.
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.getInstance(context).show("请输入搜索", 3000);
            return;
        }
        // The keyword is appended on every search, duplicates included, and the whole list is
        // serialized and saved over the old history.
        points.add(keywords);
        String json = App.gson.toJson(points);
        TotalUtil.setsearchCourse(context, json);

        ll_slh.setVisibility(View.GONE);
        recy_video_list.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        // Visibility is switched before the request starts, so the result panel is already showing
        // while the first page loads.
        getesSearch2();//搜索返回结果

        tv_ss.setText("取消");
        ed_sousuo.clearFocus();
        EditUtils.hintKeyBoard(this, ed_sousuo);
        // isshow lets onResume hide the keyboard on return; isPlay false makes the next tv_ss tap
        // cancel instead of search.
        isshow = 1;
        isPlay = false;
    }

    /**
     * Dispatches the three views given this listener in init: back closes the screen, tv_ss
     * searches or cancels, the delete icon asks before clearing history.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_ss) {
            // isPlay true runs a search; false resets the button label to "搜索", empties the box,
            // shows the hot list and hides results, ready for the next search.
            if (isPlay) {
                getearch();
            } else {
                tv_ss.setText("搜索");
                ed_sousuo.setText("");
                recy_video_list.setVisibility(View.VISIBLE);
                ll_result.setVisibility(View.GONE);
                isPlay = true;
            }
        } else if (id == R.id.iv_delete) {
            Delete_dialog();

        }
    }

    /**
     * 确认清空搜索历史弹框
     */
    private void Delete_dialog() {
        // Confirmation dialog for clearing history; only the positive button changes anything, and
        // the negative handler does nothing.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("确认清空搜索历史吗？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                // The stored history, points in memory and the tags on screen are emptied here.
                TotalUtil.setsearchCourse(context, "");
                points = new ArrayList<>();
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
     * Fetches config id "97" for the hot-search list, signed with sign, source and timestamp
     * headers; on code 0 it fills nList with active entries and gives the adapter its type
     * entries, title and icon.
     */
    private void getmoduleConfig() {
        OkGo.<String>get("https://api-service.exam-host.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "97")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig97", body.toString());
                        try {
                            sTypeListBean typeBean = App.gson.fromJson(body, sTypeListBean.class);
                            int typeCode = typeBean.getCode();
                            // Code 0 means success; any other code is handed to GetUserApi.setCode
                            // along with the endpoint path.
                            if (typeCode == 0) {
                                sTypeListBean.DataBean data = typeBean.getData();
                                titleIcon = data.getTitleIcon();
                                titleStr = data.getTitleStr();
                                // An empty title from the server falls back to "热门搜索" before it
                                // reaches the adapter.
                                if (TextUtils.isEmpty(titleStr)) {
                                    titleStr = "热门搜索";
                                }
                                List<sTypeListBean.DataBean.DataListBean> dataList = data.getDataList();
                                if (dataList != null && dataList.size() != 0) {
                                    // Entries with a status other than 1 are dropped; nList is
                                    // only appended to, and the adapter is updated only when the
                                    // server sent at least one entry.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).getStatus() == 1) {
                                            nList.add(dataList.get(i));
                                        }
                                    }
                                    hAdapter.setnameBean(nList);
                                }

                                // tList is cleared first so a repeated response rebuilds exactly
                                // these three entries.
                                tList.clear();
                                exammoduleConfigBean.DataBean.ExamRecommendBean bean1 = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                bean1.setType("0");
                                bean1.setName("0");
                                tList.add(bean1);

                                exammoduleConfigBean.DataBean.ExamRecommendBean bean2 = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                bean2.setType("0");
                                bean2.setName("0");
                                tList.add(bean2);

                                exammoduleConfigBean.DataBean.ExamRecommendBean bean = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                bean.setType("2");
                                bean.setName("热门搜索");
                                tList.add(bean);

                                hAdapter.setTypeBean(tList);
                                hAdapter.setTitleStr(titleStr);
                                hAdapter.setImageUrl(titleIcon);

                            } else {
                                GetUserApi.setCode(context, typeCode, typeBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * 初始化布局
     */
    private void getesSearch2() {
        // Rebuilds the result list for a new search: an initial load of page 1, a new adapter,
        // pull-to-refresh and bottom paging.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load until the refresh view is attached and laid out, so the
        // spinner call takes effect.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                bList.clear();
                page = 1;
                getSearchlist(page);
                // getSearchlist only queues the request, so the spinner is turned off again right
                // after it is queued, before the response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // A fresh adapter is created on each search but backed by the same bList, which
        // getSearchlist fills when the response comes.
        bAdapter = new SearchResultListAdapter1(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mItemClickListener);


        // While a pull-to-refresh is pending, every touch on the result list is consumed so the
        // list cannot be scrolled or tapped.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // A pull waits TIME_MILLIS, then reloads page 1 and resets both refresh flags.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed reload runs only if the spinner is still active when the
                        // delay ends.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getSearchlist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, TIME_MILLIS);
            }
        });
        // Old scroll listeners are removed first; without this each new search would add another
        // paging listener and one scroll could request several pages.
        recy_selected.clearOnScrollListeners();
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Same bottom test as the hot list: with 20 rows, stopping with row 19 visible
                // raises page to 3 (after pages 1 and 2) and requests it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (--totalItemCount)) {//判断是否滚动到底部
                    if (childCount > 0) {
                        page = page + 1;
                        getSearchlist(page);
                    }
                }
            }
        });
    }

    /**
     * Requests one page of ten results for keywords and origin with the access token; the
     * parameter current is the page number and hides the field of that name.
     */
    private void getSearchlist(int current) {
        OkGo.<String>get("https://api-service.exam-host.example:8101/search/searchCourse")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("keywords", keywords)
                .params("origin", origin)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("searchCourse", origin + "--" + keywords + "--" + current + "--" + body.toString());
                        try {
                            searchCourseBean courseBean = App.gson.fromJson(body, searchCourseBean.class);
                            int code = courseBean.getCode();
                            if (code == 0) {
                                searchCourseBean.DataBean data = courseBean.getData();
                                // The server's total record count is shown as the result count,
                                // whatever page this is.
                                int records = data.getRecords();
                                tv_ss_number.setText("" + records);
                                List<searchCourseBean.DataBean.CourseListBean> courseList = data.getCourseList();
                                // Page 1 replaces the list; later pages append to it.
                                if (current == 1) {//刷新
                                    bList.clear();
                                }
                                // An empty later page sets adapter status 1, while any non-empty
                                // page sets status 0; an empty first page leaves the status as it
                                // was.
                                if (courseList == null || courseList.size() == 0) {//加载更多
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                    }
                                } else {//默认的
                                    bList.addAll(courseList);
                                    bAdapter.setstatus(0);
                                }
                                // With no rows at all, the empty view replaces both the list and
                                // the count row; otherwise the list and count are shown.
                                if (bList.size() == 0) {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                    ll_number.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                    ll_number.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Non-zero codes go to GetUserApi.setCode; parse exceptions are
                                // caught and the list is left as it was.
                                GetUserApi.setCode(context, code, courseBean.getMsg(), "/search/searchCourse");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Looks up a video by id and opens the single-item or package detail screen; any other
     * response leaves the screen unchanged.
     */
    private void Videolistdetail(String videoid) {
        OkGo.<String>get("https://api-service.exam-host.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("videoInfo_search", body.toString());
                        try {
                            videoInfoBean videoinfoBean = App.gson.fromJson(body, videoInfoBean.class);
                            int code = videoinfoBean.getCode();
                            if (code == 0) {
                                // isPackage 0 opens the single-video screen and 1 the package
                                // screen, both with the same "videoid" extra; other values open
                                // nothing.
                                int isPackage = videoinfoBean.getData().getIsPackage(); //0为单品，1为套餐
                                if (isPackage == 0) {
                                    intent = new Intent(context, VideoDetailActivity.class); //单品
                                    intent.putExtra("videoid", "" + videoid);
                                    startActivity(intent);
                                } else if (isPackage == 1) {
                                    intent = new Intent(context, VideoPackDetailActivity.class); //套餐
                                    intent.putExtra("videoid", "" + videoid);
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_home1;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * The analytics session resumes with the screen; once a search has run (isshow is 1),
     * returning here hides the keyboard so it does not cover the results.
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

    @Override
    public void tokenRefresh() {

    }

    /**
     * Pairs with the analytics resume call in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private void getesSearch() {

    }
}
