/*
 * Shows a course screen with a left-hand menu and five content panels, ll_main1 to ll_main5, only
 * one of them visible at a time. initData builds the menu adapter, the list adapters, the tab
 * styles and the scroll listeners, then getNormalConfig fetches the configuration. On success it
 * fills the menu, sets up the contact icon, shows panel 1 and calls setDataList. setDataList hands
 * each menu entry's sub-types to a panel: panels 1 and 2 get tabbed pages of book or video child
 * fragments, and panels 3, 4 and 5 load paged lists whose accumulated items live in the bList
 * fields.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter2;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeBookFragment1;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment3;
import com.dravera.examination.CourseSelection_UI.adapter.TypeCourseAdapter;
import com.dravera.examination.CourseSelection_UI.bean.courseExamBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.adapter.LiveListRyAdapter3;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout10;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类
 */
public class CourseTypeFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Views bound by ButterKnife from fragment_course_type2. recyclerview is the left menu;
     * recyclerview1, 3, 4 and 5 are the flat lists of panels 1, 3, 4 and 5.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @BindView(R.id.recyclerview5)
    RecyclerView recyclerview5;
    /**
     * Contact icon; getNormalConfig shows it only when the config returns a non-empty customer
     * string.
     */
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    /**
     * Tabs and pager of panel 1, shown only when that menu entry has more than one sub-type;
     * otherwise recyclerview1 is shown in their place.
     */
    @BindView(R.id.tabLayout1)
    ModifyTabLayout10 tabLayout1;
    @BindView(R.id.viewpager1)
    ViewPager viewpager1;
    @BindView(R.id.tabLayout2)
    ModifyTabLayout10 tabLayout2;
    @BindView(R.id.viewpager2)
    ViewPager viewpager2;
    @BindView(R.id.tabLayout3)
    ModifyTabLayout10 tabLayout3;
    @BindView(R.id.viewpager3)
    ViewPager viewpager3;
    /**
     * The five content panels; a menu click or a successful config load makes exactly one of them
     * visible.
     */
    @BindView(R.id.ll_main1)
    LinearLayout ll_main1;
    @BindView(R.id.ll_main2)
    LinearLayout ll_main2;
    @BindView(R.id.ll_main3)
    LinearLayout ll_main3;
    @BindView(R.id.ll_main4)
    LinearLayout ll_main4;
    @BindView(R.id.ll_main5)
    LinearLayout ll_main5;
    /**
     * Empty placeholders; each loader shows its placeholder and hides the panel when the list is
     * still empty after a successful response.
     */
    @BindView(R.id.ll_null1)
    LinearLayout ll_null1;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.ll_null3)
    LinearLayout ll_null3;
    @BindView(R.id.ll_null4)
    LinearLayout ll_null4;
    @BindView(R.id.ll_null5)
    LinearLayout ll_null5;


    /**
     * Reused by both item click listeners to open detail screens.
     */
    private Intent intent;
    private List<String> sjson = new ArrayList<>();
    /**
     * Menu entries from the config, shared with tAdapter, so refilling this list in place changes
     * what the menu adapter draws.
     */
    private List<courseExamBean.DataBean.LeftMenuBean> cList = new ArrayList<>();
    /**
     * Sub-type lists copied from the menu entry whose name maps to each panel; the flat-list
     * panels read their typeId from element 0.
     */
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList1 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList2 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList3 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList4 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList5 = new ArrayList<>();
    /**
     * Items of the flat lists, accumulated across pages: a page-1 response clears them, and later
     * pages append.
     */
    private List<liveRecommendListBean.DataBean> bList5 = new ArrayList<>();
    private List<videoListBean.DataBean> bList1 = new ArrayList<>();
    private List<videoListBean.DataBean> bList3 = new ArrayList<>();
    private List<videoListBean.DataBean> bList4 = new ArrayList<>();
    private TypeCourseAdapter tAdapter;
    private LiveListRyAdapter3 bAdapter5;
    /**
     * All three video adapters share mhItemClickListener4.
     */
    private examVideoAdapter2 bAdapter1, bAdapter3, bAdapter4;
    /**
     * Pager adapters for panels 1 and 2, created anew every time setDataList runs.
     */
    private CustomFragmentPagerAdapter adapter1, adapter2, adapter3;
    /**
     * Sub-type ids sent to the list requests; while one is null or empty, its loader sends
     * nothing.
     */
    private String typeId1, typeId2, typeId3, typeId4, typeId5;
    private String kefuid;
    /**
     * Filled by getNormalConfig, which clears it first and adds at most one contact string;
     * onClick passes it to the contact dialog.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * current1 to current3 remember the selected tab of each pager, so a rebuilt pager can reopen
     * on the same page.
     */
    private int current = 0, current1 = 0, current2 = 0, current3 = 0;
    /**
     * One-based page counters, raised by one in the scroll listeners before each load-more
     * request.
     */
    private int page1 = 1, page2 = 1, page3 = 1, page4 = 1, page5 = 1;
    private String categoryId = "4";
    /**
     * Recorded through TotalUtil.setOrigin before either click listener opens a detail screen.
     */
    String origin = "civil";

    /**
     * Takes no arguments, so the fragment gets all of its content from getNormalConfig.
     */
    public static CourseTypeFragment2 newInstance() {
        CourseTypeFragment2 fragment = new CourseTypeFragment2();
        return fragment;
    }

    public void setcurrent(int currents) {
        this.current = currents;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_type2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }


    /**
     * The adapters and listeners must exist before getNormalConfig runs, because its callback
     * calls tAdapter.setThisPosition and setDataList, and those reach the list adapters.
     */
    @Override
    protected void initData() {
        setOnClick();
        // The adapter is given cList itself, which starts empty and is filled later by the config
        // callback.
        tAdapter = new TypeCourseAdapter(getActivity(), cList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(tAdapter);
        // Highlights the tapped entry, then picks the panel by comparing the entry's name with
        // five fixed names; a name matching none of them changes only the highlight.
        tAdapter.setOnItemClickListener(new TypeCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                tAdapter.setThisPosition(pos);
                String name = cList.get(pos).getName();
                // For example, tapping an entry named 技能岗 makes ll_main3 visible and hides the
                // other four panels.
                if (name.equals("走进文职")) {
                    ll_main1.setVisibility(View.VISIBLE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                } else if (name.equals("管理技术岗")) {
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.VISIBLE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                } else if (name.equals("技能岗")) {
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.VISIBLE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                } else if (name.equals("面试课程")) {
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.VISIBLE);
                    ll_main5.setVisibility(View.GONE);
                } else if (name.equals("直播课")) {
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.VISIBLE);
                }
            }
        });
        // These calls only prepare adapters, listeners and tab styles; the data arrives later
        // through getNormalConfig.
        setData1();
        setData2();
        setData3();
        setData4();
        setData5();
        // Asynchronous; the panels stay empty until its callback fills them.
        getNormalConfig();

    }

    private void setOnClick() {
        iv_kefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_kefu:
                // Does nothing until getNormalConfig has put a contact string into wxList.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 3);
                }
                break;
        }
    }

    /**
     * Walks every menu entry and routes its sub-type list to the panel its name selects; entries
     * with other names are skipped. If two entries share a name, the later one wins, because each
     * match clears its tList and rebuilds that panel.
     */
    private void setDataList(int posit) {
        for (int i = 0; i < cList.size(); i++) {
            String name = cList.get(i).getName();
            List<courseExamBean.DataBean.LeftMenuBean.ListBean> list = cList.get(i).getList();
            if (name.equals("走进文职")) {
                tList1.clear();
                tList1.addAll(list);
                // More than one sub-type gives tabs, one per sub-type. With exactly one, the panel
                // shows recyclerview1 and loads that single sub-type's videos.
                if (tList1.size() > 1) {
                    tabLayout1.setVisibility(View.VISIBLE);
                    viewpager1.setVisibility(View.VISIBLE);
                    recyclerview1.setVisibility(View.GONE);

                    adapter1 = new CustomFragmentPagerAdapter(getChildFragmentManager());
                    adapter1.cleanFrag();
                    adapter1.setNewFragments();
                    // Each sub-type becomes a tab titled with its type name.
                    for (int j = 0; j < tList1.size(); j++) {
                        String name1 = tList1.get(j).getTypeName();
                        String typeid = tList1.get(j).getTypeId();
                        String isgood = tList1.get(j).getTypeGood();//区分图书还是视频
                        // A type value of "good" adds a book page and "video" adds a video page;
                        // any other value adds no tab, so the tab count can be lower than
                        // tList1.size().
                        if (isgood.equals("good")) {
                            adapter1.addFrag(new HomeBookFragment1(typeid), name1);
                        } else if (isgood.equals("video")) {
                            adapter1.addFrag(new HomeVideoFragment3(typeid), name1);
                        }
                    }

                    adapter1.notifyDataSetChanged();
                    viewpager1.setAdapter(adapter1);
                    // Setting the page limit to the page count keeps every child page alive while
                    // the user switches tabs.
                    viewpager1.setOffscreenPageLimit(adapter1.getCount());
                    tabLayout1.setupWithViewPager(viewpager1);
                    // Restores the tab last recorded by onPageSelected in setData1; on the first
                    // load current1 is 0.
                    viewpager1.setCurrentItem(current1);
                } else {
                    tabLayout1.setVisibility(View.GONE);
                    viewpager1.setVisibility(View.GONE);
                    recyclerview1.setVisibility(View.VISIBLE);
                    // Only element 0 is used here, since this branch runs when the list has at
                    // most one sub-type.
                    typeId1 = tList1.get(0).getTypeId();
                    // The request uses the current value of page1, which is 1 on the first load.
                    Videolist1(page1);
                }
            } else if (name.equals("管理技术岗")) {
                tList2.clear();
                tList2.addAll(list);
                // Panel 2 always uses tabs, whatever the number of sub-types.
                adapter2 = new CustomFragmentPagerAdapter(getChildFragmentManager());
                adapter2.cleanFrag();
                adapter2.setNewFragments();
                for (int j = 0; j < tList2.size(); j++) {
                    String name1 = tList2.get(j).getTypeName();
                    String typeid = tList2.get(j).getTypeId();
                    String isgood = tList2.get(j).getTypeGood();//区分图书还是视频
                    if (isgood.equals("good")) {
                        adapter2.addFrag(new HomeBookFragment1(typeid), name1);
                    } else if (isgood.equals("video")) {
                        adapter2.addFrag(new HomeVideoFragment3(typeid), name1);
                    }
                }

                adapter2.notifyDataSetChanged();
                viewpager2.setAdapter(adapter2);
                viewpager2.setOffscreenPageLimit(adapter2.getCount());
                tabLayout2.setupWithViewPager(viewpager2);
                viewpager2.setCurrentItem(current2);

            } else if (name.equals("技能岗")) {
                tList3.clear();
                tList3.addAll(list);
                // Panels 3, 4 and 5 list only their first sub-type, each with its own page
                // counter.
                typeId3 = tList3.get(0).getTypeId();
                Videolist3(page3);
            } else if (name.equals("面试课程")) {
                tList4.clear();
                tList4.addAll(list);
                typeId4 = tList4.get(0).getTypeId();
                Videolist4(page4);
            } else if (name.equals("直播课")) {
                tList5.clear();
                tList5.addAll(list);
                typeId5 = tList5.get(0).getTypeId();
                getliveList(page5);
            }

        }
    }

    /**
     * Sets up panel 1's flat list, load-more paging, tab style and tab tracking.
     */
    private void setData1() {
        bAdapter1 = new examVideoAdapter2(context, bList1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(context));
        recyclerview1.setAdapter(bAdapter1);
        bAdapter1.setOnItemClickListener(mhItemClickListener4);
        // Loads the next page once scrolling stops with the last adapter position visible. For
        // example, with 10 items lastItem is 9; if position 9 is the last visible item when
        // scrolling goes idle, page1 goes from 1 to 2 and Videolist1(2) appends.
        recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int lastItem = adapter.getItemCount() - 1;
                int thisitem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // For an empty list, lastItem is -1 and findLastVisibleItemPosition returns
                // NO_POSITION, also -1. The child-count test stops that match from requesting more
                // pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && thisitem == lastItem && visibleItemCount > 0) {
                    page1 = page1 + 1;
                    Videolist1(page1);
                }
            }
        });

        // The bottom line is 0 px high and transparent, so the selected tab stands out only
        // through its text colour and background drawable.
        tabLayout1.setViewHeight(dp2px(28));
        tabLayout1.setBottomLineWidth(dp2px(20));
        tabLayout1.setBottomLineHeight(dp2px(0));
        tabLayout1.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout1.setItemInnerPaddingLeft(dp2px(12));
        tabLayout1.setItemInnerPaddingRight(dp2px(12));
        tabLayout1.setmTextColorSelect(ContextCompat.getColor(context, R.color.red8));
        tabLayout1.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.gray10));
        tabLayout1.setTextSize(13);
        tabLayout1.setmTextBgSelectResId(R.drawable.bg_red23);
        tabLayout1.setmTextBgUnSelectResId(R.drawable.bg_gray33);
        viewpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the chosen tab so setDataList can restore it after rebuilding the pager.
                current1 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Panel 2 has no flat list, so only its tabs are styled and its selected page tracked in
     * current2.
     */
    private void setData2() {
        tabLayout2.setViewHeight(dp2px(28));
        tabLayout2.setBottomLineWidth(dp2px(20));
        tabLayout2.setBottomLineHeight(dp2px(0));
        tabLayout2.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout2.setItemInnerPaddingLeft(dp2px(12));
        tabLayout2.setItemInnerPaddingRight(dp2px(12));
        tabLayout2.setmTextColorSelect(ContextCompat.getColor(context, R.color.red8));
        tabLayout2.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.gray10));
        tabLayout2.setTextSize(13);
        tabLayout2.setmTextBgSelectResId(R.drawable.bg_red23);
        tabLayout2.setmTextBgUnSelectResId(R.drawable.bg_gray33);
        viewpager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current2 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Panel 3's flat list with the same load-more rule as panel 1, plus styling and page tracking
     * for tabLayout3 and viewpager3.
     */
    private void setData3() {
        bAdapter3 = new examVideoAdapter2(context, bList3);
        recyclerview3.setLayoutManager(new LinearLayoutManager(context));
        recyclerview3.setAdapter(bAdapter3);
        bAdapter3.setOnItemClickListener(mhItemClickListener4);
        recyclerview3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int lastItem = adapter.getItemCount() - 1;
                int thisitem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && thisitem == lastItem && visibleItemCount > 0) {
                    page3 = page3 + 1;
                    Videolist3(page3);
                }
            }
        });

        tabLayout3.setViewHeight(dp2px(28));
        tabLayout3.setBottomLineWidth(dp2px(20));
        tabLayout3.setBottomLineHeight(dp2px(0));
        tabLayout3.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout3.setItemInnerPaddingLeft(dp2px(12));
        tabLayout3.setItemInnerPaddingRight(dp2px(12));
        tabLayout3.setmTextColorSelect(ContextCompat.getColor(context, R.color.red8));
        tabLayout3.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.gray10));
        tabLayout3.setTextSize(13);
        tabLayout3.setmTextBgSelectResId(R.drawable.bg_red23);
        tabLayout3.setmTextBgUnSelectResId(R.drawable.bg_gray33);

        viewpager3.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current3 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Panel 4 has only a flat list; it reuses the video click listener and the load-more rule.
     */
    private void setData4() {
        bAdapter4 = new examVideoAdapter2(context, bList4);
        recyclerview4.setLayoutManager(new LinearLayoutManager(context));
        recyclerview4.setAdapter(bAdapter4);
        bAdapter4.setOnItemClickListener(mhItemClickListener4);
        recyclerview4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int lastItem = adapter.getItemCount() - 1;
                int thisitem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && thisitem == lastItem && visibleItemCount > 0) {
                    page4 = page4 + 1;
                    Videolist4(page4);
                }
            }
        });
    }

    /**
     * Panel 5 lists live sessions through its own adapter and click listener.
     */
    private void setData5() {
        bAdapter5 = new LiveListRyAdapter3(context, bList5);
        recyclerview5.setLayoutManager(new LinearLayoutManager(context));
        recyclerview5.setAdapter(bAdapter5);
        bAdapter5.setOnItemClickListener(mhItemClickListener5);
        recyclerview5.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int lastItem = adapter.getItemCount() - 1;
                int thisitem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && thisitem == lastItem && visibleItemCount > 0) {
                    page5 = page5 + 1;
                    getliveList(page5);
                }
            }
        });
    }

    /**
     * Shared by the three video adapters. It finds the backing list by the RecyclerView that
     * contains the clicked view, checking recyclerview1, then recyclerview3, and otherwise using
     * bList4. Only clicks on ll_tit are handled.
     */
    private examVideoAdapter2.OnItemClickListener mhItemClickListener4 = new examVideoAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int posit) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        TotalUtil.setOrigin(context, origin);
                        // findContainingItemView returns null when the view is not inside that
                        // RecyclerView, which is how the chain tells the three lists apart.
                        List<videoListBean.DataBean> bList = recyclerview1.findContainingItemView(view) != null ? bList1
                                : recyclerview3.findContainingItemView(view) != null ? bList3 : bList4;
                        int isPackage = bList.get(posit).getIsPackage();
                        // isPackage 0 opens the single-course detail, 1 opens the course-package
                        // detail, and any other value opens nothing. Either screen receives the
                        // item id as a string under "videoid".
                        if (isPackage == 0) {
                            //单课
                            intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("videoid", "" + bList.get(posit).getId());
                            startActivity(intent);
                        } else if (isPackage == 1) {
                            //课程包
                            intent = new Intent(context, VideoPackDetailActivity.class);
                            intent.putExtra("videoid", "" + bList.get(posit).getId());
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    /**
     * Opens the live detail for the clicked position in bList5, passing its id under "liveId";
     * only clicks on ll_tit are handled.
     */
    private LiveListRyAdapter3.OnItemClickListener mhItemClickListener5 = new LiveListRyAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int posit) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        TotalUtil.setOrigin(context, origin);
                        String liveid = bList5.get(posit).getId();
                        intent = new Intent(context, LiveDetailActivity.class);
                        intent.putExtra("liveId", "" + liveid);
                        context.startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    /**
     * Requests the screen configuration with signed, timestamped headers and parses it with Gson
     * into courseExamBean. Code 0 fills the contact icon and the menu; any other code goes to
     * GetUserApi.setCode along with the message and the request path.
     */
    private void getNormalConfig() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "105")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        Log.e("configId105", json.toString());
                        try {
                            courseExamBean bean = App.gson.fromJson(json, courseExamBean.class);
                            int status = bean.getCode();
                            if (status == 0) {
                                courseExamBean.DataBean data = bean.getData();
                                String iconUrl = data.getCustomerIcon();
                                String customerStr = data.getCustomerStr();
                                List<courseExamBean.DataBean.LeftMenuBean> leftMenu = data.getLeftMenu();
                                // Cleared before the new value is added, so a repeated load never
                                // leaves more than one contact string.
                                wxList.clear();
                                // The icon image and its visibility depend on different fields.
                                // With a URL but an empty customer string, the image loads but the
                                // icon stays hidden.
                                if (!TextUtils.isEmpty(iconUrl)) {  //客服头像url
                                    ImageUtils.LoadImgWith(context, iconUrl, iv_kefu);
                                }
                                if (!TextUtils.isEmpty(customerStr)) {
                                    iv_kefu.setVisibility(View.VISIBLE);
                                    wxList.add(customerStr);
                                } else {
                                    iv_kefu.setVisibility(View.GONE);
                                }

                                // A null or empty menu leaves the previous menu and panels
                                // untouched.
                                if (leftMenu != null && leftMenu.size() != 0) {
                                    cList.clear();
                                    cList.addAll(leftMenu);
                                    // Resets the highlight to entry 0 and shows panel 1, even if
                                    // entry 0's name selects another panel.
                                    tAdapter.setThisPosition(0);
                                    ll_main1.setVisibility(View.VISIBLE);
                                    ll_main2.setVisibility(View.GONE);
                                    ll_main3.setVisibility(View.GONE);
                                    ll_main4.setVisibility(View.GONE);
                                    ll_main5.setVisibility(View.GONE);
                                    setDataList(0);
                                }
                            } else {
                                GetUserApi.setCode(context, status, bean.getMsg(), "/common/config");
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
     * 获取课程列表
     */
    private void Videolist1(int page) {
        // Loads one page of size 10 for panel 1's single sub-type. A page-1 response replaces
        // bList1 and later pages append.
        if (!TextUtils.isEmpty(typeId1)) {
            OkGo.<String>get("https://api-service.example:8101/video/list")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("typeId", typeId1)
                    .params("page", "" + page)
                    .params("size", "10")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String json = response.body();
                            try {
                                videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                                int status = bean.getCode();
                                if (status == 0) {
                                    List<videoListBean.DataBean> list = bean.getData();
                                    if (page == 1) {
                                        bList1.clear();
                                    }
                                    // An empty page after the first sets the adapter status to 1,
                                    // while a non-empty page sets it to 0. An empty first page
                                    // changes nothing here and is caught by the size check below.
                                    if (list == null || list.size() == 0) {
                                        if (page > 1) {
                                            bAdapter1.setstatus(1);
                                        }
                                    } else {
                                        bList1.addAll(list);
                                        bAdapter1.setstatus(0);
                                    }
                                    // If the list is still empty, the whole panel hides and its
                                    // placeholder shows. For example, an empty page-1 response
                                    // leaves bList1 empty, so ll_main1 becomes GONE and ll_null1
                                    // VISIBLE.
                                    if (bList1.size() != 0) {
                                        ll_null1.setVisibility(View.GONE);
                                    } else {
                                        ll_main1.setVisibility(View.GONE);
                                        ll_null1.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    GetUserApi.setCode(context, status, bean.getMsg(), "/video/list");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }


    /**
     * Same loader as Videolist1, applied to panel 3: typeId3, page counter page3, bList3,
     * bAdapter3 and the ll_main3/ll_null3 pair.
     */
    private void Videolist3(int page) {
        if (!TextUtils.isEmpty(typeId3)) {
            OkGo.<String>get("https://api-service.example:8101/video/list")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("typeId", typeId3)
                    .params("page", "" + page)
                    .params("size", "10")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String json = response.body();
                            try {
                                videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                                int status = bean.getCode();
                                if (status == 0) {
                                    List<videoListBean.DataBean> list = bean.getData();
                                    // Page 1 replaces panel 3's items and later pages append to
                                    // them.
                                    if (page == 1) {
                                        bList3.clear();
                                    }
                                    if (list == null || list.size() == 0) {
                                        if (page > 1) {
                                            bAdapter3.setstatus(1);
                                        }
                                    } else {
                                        bList3.addAll(list);
                                        bAdapter3.setstatus(0);
                                    }
                                    if (bList3.size() != 0) {
                                        ll_null3.setVisibility(View.GONE);
                                    } else {
                                        // Hides panel 3 and shows its placeholder when nothing has
                                        // loaded.
                                        ll_main3.setVisibility(View.GONE);
                                        ll_null3.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    GetUserApi.setCode(context, status, bean.getMsg(), "/video/list");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }

    /**
     * Same loader as Videolist1, applied to panel 4: typeId4, bList4, bAdapter4 and the
     * ll_main4/ll_null4 pair.
     */
    private void Videolist4(int page) {
        if (!TextUtils.isEmpty(typeId4)) {
            OkGo.<String>get("https://api-service.example:8101/video/list")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("typeId", typeId4)
                    .params("page", "" + page)
                    .params("size", "10")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String json = response.body();
                            try {
                                videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                                int status = bean.getCode();
                                if (status == 0) {
                                    List<videoListBean.DataBean> list = bean.getData();
                                    // Page 1 replaces panel 4's items and later pages append to
                                    // them.
                                    if (page == 1) {
                                        bList4.clear();
                                    }
                                    if (list == null || list.size() == 0) {
                                        if (page > 1) {
                                            bAdapter4.setstatus(1);
                                        }
                                    } else {
                                        bList4.addAll(list);
                                        bAdapter4.setstatus(0);
                                    }
                                    if (bList4.size() != 0) {
                                        ll_null4.setVisibility(View.GONE);
                                    } else {
                                        ll_main4.setVisibility(View.GONE);
                                        ll_null4.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    GetUserApi.setCode(context, status, bean.getMsg(), "/video/list");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }

    /**
     * Loads live sessions for panel 5. Unlike the video loaders, it also sends the user's access
     * token, names the parameter "type", and refreshes the adapter directly instead of setting a
     * status.
     */
    private void getliveList(int page) {
        if (!TextUtils.isEmpty(typeId5)) {
            OkGo.<String>get("https://api-service.example:8101/live/list")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .headers("token", TotalUtil.getAccessToken(context))
                    .params("type", typeId5)
                    .params("page", "" + page)
                    .params("size", "10")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String json = response.body();
                            try {
                                liveRecommendListBean bean = App.gson.fromJson(json, liveRecommendListBean.class);
                                int status = bean.getCode();
                                if (status == 0) {
                                    List<liveRecommendListBean.DataBean> list = bean.getData();
                                    // Page 1 replaces the items; an empty later page appends
                                    // nothing, and no end-of-list status is set.
                                    if (page == 1) {
                                        bList5.clear();
                                    }
                                    if (list != null && list.size() != 0) {
                                        bList5.addAll(list);
                                    }
                                    bAdapter5.notifyDataSetChanged();
                                    // An empty result hides panel 5 and shows its placeholder.
                                    if (bList5.size() != 0) {
                                        ll_null5.setVisibility(View.GONE);
                                    } else {
                                        ll_main5.setVisibility(View.GONE);
                                        ll_null5.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    GetUserApi.setCode(context, status, bean.getMsg(), "/live/list");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }

    /**
     * Reports the hosting activity's resume and pause to the analytics agent so screen time is
     * counted.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
