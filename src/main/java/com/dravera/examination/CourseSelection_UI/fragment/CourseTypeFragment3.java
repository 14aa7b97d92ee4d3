/*
 * Shows a course catalogue screen with a left-hand menu, filled from a config request, that
 * switches between content panels; the video panel and the live panel are the ones driven here.
 * initData first wires the menu list, the paged list adapters with their load-more listeners and
 * the tab styles, then calls getNormalConfig. Its response fills cList and the customer-service
 * icon, then calls setDataList, which either builds a tabbed ViewPager of child fragments or loads
 * a paged video list, and also starts the live list. Each paged list keeps its own page counter,
 * type id and backing list, and a request for page 1 clears that list before appending. Taps in
 * the video and live lists record an origin through TotalUtil and open a detail activity.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * Implements View.OnClickListener only for the customer-service icon; list taps go through the
 * adapter listeners instead. Instances come from newInstance with no arguments.
 */
public class CourseTypeFragment3 extends BaseFragment implements View.OnClickListener {
    /**
     * ButterKnife fills these views from fragment_course_type2. ll_main1 to ll_main5 are the
     * content panels, and the menu handlers keep exactly one of them visible after each switch.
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
     * Left-hand menu list backed by cList through tAdapter; recyclerview1 to recyclerview5 below
     * are the item lists of the individual panels.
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
     * Placeholder layouts shown instead of the matching recyclerviewN whenever its backing list is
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
     * Customer-service icon; its image and visibility come from the config response, and a click
     * opens the contact dialog.
     */
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    /**
     * When the video menu entry has more than one type, tabLayout1 and viewpager1 are shown in
     * place of recyclerview1; setDataList links the pair with setupWithViewPager.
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
     * Shared by both click listeners; each tap builds a new Intent into it before starting the
     * activity.
     */
    private Intent intent;
    private TypeCourseAdapter tAdapter;
    private examVideoAdapter2 bAdapter1,bAdapter3,bAdapter4;
    private LiveListRyAdapter3 bAdapter5;
    private List<String> sjson = new ArrayList<>();
    /**
     * Menu entries from the config response; setDataList and the menu click handler match their
     * names against fixed strings to decide which panel each entry feeds.
     */
    private List<courseExamBean.DataBean.LeftMenuBean> cList = new ArrayList<>();
    /**
     * tList1 holds the types under the video menu entry and tList5 those under the live entry,
     * both copied from cList in setDataList.
     */
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList1 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList2 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList3 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList4 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList5 = new ArrayList<>();
    /**
     * Backing lists handed to the adapters in the setData methods; the requests only clear and
     * append in place and never reassign these fields.
     */
    private List<liveRecommendListBean.DataBean> bList5 = new ArrayList<>();
    private List<videoListBean.DataBean> bList1 = new ArrayList<>();
    private List<videoListBean.DataBean> bList3 = new ArrayList<>();
    private List<videoListBean.DataBean> bList4 = new ArrayList<>();
    /**
     * Holds the customer-service id from the config response. It is cleared before the optional
     * add, so it has at most one entry, and while it is empty a tap on the icon does nothing.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * Page counters, one per list, starting at 1. The load-more listeners increment a counter
     * before requesting that page, and a response for page 1 replaces its list instead of
     * appending.
     */
    private int page1 = 1,page2 = 1,page3 = 1,page4 = 1, page5 = 1;
    /**
     * Type ids sent by the list requests. Each request method returns without a call while its id
     * is empty; setDataList assigns typeId1 and typeId5 from the first entry of their menus.
     */
    private String typeId1,typeId2,typeId3,typeId4,typeId5;
    private String categoryId ="4";
    private String kefuid;
    /**
     * Passed to TotalUtil.setOrigin before either kind of detail activity is opened.
     */
    String origin = "pub";
    private CustomFragmentPagerAdapter adapter1,adapter2,adapter3;
    private int current = 0;
    /**
     * Last selected page of each ViewPager, updated by its page-change listener. setDataList hands
     * current1 back to setCurrentItem after rebuilding the pager, so the chosen tab survives a
     * reload.
     */
    private int current1 =0;
    private int current2 =0;
    private int current3 =0;
    /**
     * Builds an instance without arguments; all state is filled later by initData and the network
     * callbacks.
     */
    public static CourseTypeFragment3 newInstance() {
        CourseTypeFragment3 fragment = new CourseTypeFragment3();
        return fragment;
    }


    public void setcurrent(int current) {
        this.current = current;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_type2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    /**
     * Order matters here: the adapters and listeners from setData1 to setData5 must exist before
     * getNormalConfig runs, because its asynchronous callback calls setDataList, and that calls
     * requests that write into bAdapter1 and bAdapter5.
     */
    @Override
    protected void initData() {
        setOnClick();

        // The menu adapter is bound to cList by reference, so the config callback can later refill
        // cList in place without creating a new adapter.
        tAdapter = new TypeCourseAdapter(getActivity(), cList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(tAdapter);
        tAdapter.setOnItemClickListener(new TypeCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Highlights the tapped entry. Only the two names below switch panels; any other
                // name moves the highlight alone. Nothing is reloaded here, because setDataList
                // has already filled both panels.
                tAdapter.setThisPosition(position);

                String name = cList.get(position).getName();
                if (name.equals("视频课程")) {
                    ll_main1.setVisibility(View.VISIBLE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                }
                if(name.equals("直播课")){
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.VISIBLE);
                }


            }
        });

        setData1();
        setData2();
        setData3();
        setData4();
        setData5();

        // The only request started on load; everything the panels show follows from its response.
        getNormalConfig();
    }

    private void setOnClick() {
        iv_kefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_kefu:
                // Opens the contact dialog only after the config response has supplied a non-empty
                // customer-service id; the value 3 is passed through as it stands.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList,3);
                }
                break;
        }
    }
    /**
     * Walks every menu entry and fills the video panel and the live panel from the entries named
     * for them, skipping all other names. If a name appears twice, the later entry overwrites the
     * earlier copy and, for video, rebuilds the pager again.
     */
    private void setDataList(int position) {
        for (int i = 0; i < cList.size(); i++) {
            String name = cList.get(i).getName();
            List<courseExamBean.DataBean.LeftMenuBean.ListBean> list = cList.get(i).getList();
            if (name.equals("视频课程")) {
                tList1.clear();
                tList1.addAll(list);
                // More than one type gives a tabbed pager with one child fragment per type, while
                // a single type shows one paged list in recyclerview1. The else branch reads
                // tList1.get(0), so it needs at least one type in the entry.
                if(tList1.size()>1){
                    tabLayout1.setVisibility(View.VISIBLE);
                    viewpager1.setVisibility(View.VISIBLE);
                    recyclerview1.setVisibility(View.GONE);
                    // A fresh adapter on the child fragment manager is built on every call, since
                    // the pages are fragments nested inside this one.
                    adapter1 = new CustomFragmentPagerAdapter(getChildFragmentManager());
                    adapter1.cleanFrag();
                    adapter1.setNewFragments();

                    for(int i1 = 0;i1<tList1.size();i1++){

                        String typeName = tList1.get(i1).getTypeName();
                        String typeId = tList1.get(i1).getTypeId();
                        String typeGood = tList1.get(i1).getTypeGood();

                        // typeGood picks the page class: "good" gives HomeBookFragment1 and
                        // "video" gives HomeVideoFragment3, both built with the type id. Any other
                        // value adds no page, so the pager can hold fewer pages than tList1 has
                        // entries.
                        if(typeGood.equals("good")){
                            adapter1.addFrag(new HomeBookFragment1(typeId), typeName);

                        }
                        else if(typeGood.equals("video")){
                            adapter1.addFrag(new HomeVideoFragment3(typeId), typeName);

                        }
                    }

                    adapter1.notifyDataSetChanged();
                    viewpager1.setAdapter(adapter1);
                    // Setting the offscreen limit to the page count keeps every page alive. With 4
                    // pages the limit is 4, which covers the farthest page (3 away), so switching
                    // tabs never destroys a page fragment.
                    viewpager1.setOffscreenPageLimit(adapter1.getCount());
                    tabLayout1.setupWithViewPager(viewpager1);

                    // Restores the last selected tab. ViewPager clamps an index past the end to
                    // the last page, so a rebuilt pager with fewer pages still opens.
                    viewpager1.setCurrentItem(current1);
                }
                else {
                    tabLayout1.setVisibility(View.GONE);
                    viewpager1.setVisibility(View.GONE);
                    recyclerview1.setVisibility(View.VISIBLE);
                    // This branch lists only the first type. The request uses whatever page1
                    // currently holds, which is 1 on the first load.
                    this.typeId1 = tList1.get(0).getTypeId();
                    Videolist1(page1);
                }

            }
            if (name.equals("直播课")) {
                tList5.clear();
                tList5.addAll(list);
                // The live panel always lists only the first type of its entry, with no tabs for
                // any further types, so the entry needs at least one type.
                this.typeId5 = tList5.get(0).getTypeId();

               getliveList(page5);

            }
        }
    }

    /**
     * Sets up the single-type video list and the tab look for the video panel. Both are used later
     * by setDataList, depending on how many types the response brings.
     */
    private void setData1() {

        bAdapter1 = new examVideoAdapter2(context, bList1);
        recyclerview1.setLayoutManager(new LinearLayoutManager(context));
        recyclerview1.setAdapter(bAdapter1);
        // The listener closes over bList1, so a tapped position is resolved in this panel's own
        // list.
        bAdapter1.setOnItemClickListener(videoItemClickListener(bList1));
        recyclerview1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                // Load more fires when scrolling stops with the last adapter position visible.
                // With 10 items, itemCount here is 9; once findLastVisibleItemPosition returns 9,
                // page1 goes from 1 to 2 and Videolist1 appends the next 10.
                int itemCount = rv.getAdapter().getItemCount() - 1;
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                // The childC > 0 check matters for an empty list: itemCount is then -1 and
                // findLastVisibleItemPosition returns NO_POSITION, also -1, so without the check
                // every idle scroll would request another page.
                int childC = rv.getChildCount();
                // 滑动到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount && childC > 0) {
                    page1++;
                    Videolist1(page1);
                }
            }
        });
        // Tab styling: 28dp tall tabs with 12dp inner padding on each side, a zero-height
        // transparent underline, 13-size text, and text colour and background that switch between
        // the red and gray resources on selection.
        tabLayout1.setViewHeight(dp2px(28));
        tabLayout1.setBottomLineWidth(dp2px(20));
        tabLayout1.setBottomLineHeight(dp2px(0));
        tabLayout1.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout1.setItemInnerPaddingLeft(dp2px(12F));
        tabLayout1.setItemInnerPaddingRight(dp2px(12F));

        tabLayout1.setmTextColorSelect(ContextCompat.getColor(context,R.color.red8));
        tabLayout1.setmTextColorUnSelect(ContextCompat.getColor(context,R.color.gray10));
        tabLayout1.setTextSize(13);
        tabLayout1.setmTextBgSelectResId(R.drawable.bg_red23);
        tabLayout1.setmTextBgUnSelectResId(R.drawable.bg_gray33);


        viewpager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected page so setDataList can restore it after rebuilding
                // adapter1.
                current1 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only styles tabLayout2 the same way as tabLayout1 and tracks its selected page in current2;
     * no list or adapter is set up for this panel here.
     */
    private void setData2() {



        tabLayout2.setViewHeight(dp2px(28));
        tabLayout2.setBottomLineWidth(dp2px(20));
        tabLayout2.setBottomLineHeight(dp2px(0));
        tabLayout2.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout2.setItemInnerPaddingLeft(dp2px(12F));
        tabLayout2.setItemInnerPaddingRight(dp2px(12F));

        tabLayout2.setmTextColorSelect(ContextCompat.getColor(context,R.color.red8));
        tabLayout2.setmTextColorUnSelect(ContextCompat.getColor(context,R.color.gray10));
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

    private void setData3() {
        // Same list, load-more and tab setup as setData1, but paging page3 through Videolist3,
        // which sends nothing while typeId3 is empty.
        bAdapter3 = new examVideoAdapter2(context, bList3);
        recyclerview3.setLayoutManager(new LinearLayoutManager(context));
        recyclerview3.setAdapter(bAdapter3);
        bAdapter3.setOnItemClickListener(videoItemClickListener(bList3));
        recyclerview3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int itemCount = rv.getAdapter().getItemCount() - 1;
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int childC = rv.getChildCount();
                // 滑动到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount && childC > 0) {
                    page3++;
                    Videolist3(page3);
                }
            }
        });

        tabLayout3.setViewHeight(dp2px(28));
        tabLayout3.setBottomLineWidth(dp2px(20));
        tabLayout3.setBottomLineHeight(dp2px(0));
        tabLayout3.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout3.setItemInnerPaddingLeft(dp2px(12F));
        tabLayout3.setItemInnerPaddingRight(dp2px(12F));

        tabLayout3.setmTextColorSelect(ContextCompat.getColor(context,R.color.red8));
        tabLayout3.setmTextColorUnSelect(ContextCompat.getColor(context,R.color.gray10));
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

    private void setData4() {
        // Same list and load-more setup as setData1 for recyclerview4, paging page4 through
        // Videolist4; this panel gets no tab styling.
        bAdapter4 = new examVideoAdapter2(context, bList4);
        recyclerview4.setLayoutManager(new LinearLayoutManager(context));
        recyclerview4.setAdapter(bAdapter4);
        bAdapter4.setOnItemClickListener(videoItemClickListener(bList4));
        recyclerview4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int itemCount = rv.getAdapter().getItemCount() - 1;
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int childC = rv.getChildCount();
                // 滑动到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount && childC > 0) {
                    page4++;
                    Videolist4(page4);
                }
            }
        });
    }


    private void setData5() {
        // Live list: taps go to mhItemClickListener5, and load more advances page5 through
        // getliveList using the same last-item check as setData1.
        bAdapter5 = new LiveListRyAdapter3(context,
                bList5);
        recyclerview5.setLayoutManager(new LinearLayoutManager(context));
        recyclerview5.setAdapter(bAdapter5);
        bAdapter5.setOnItemClickListener(mhItemClickListener5);
        recyclerview5.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int itemCount = rv.getAdapter().getItemCount() - 1;
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int childC = rv.getChildCount();
                // 滑动到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount && childC > 0) {
                    page5++;
                    getliveList(page5);
                }
            }
        });
    }

    /**
     * 获取客服、tab分类
     */
    private void getNormalConfig() {
        // Every request in this class sends the same three headers, with the signature and
        // timestamp computed at call time; here the id parameter is fixed at 106.
        OkGo.<String>get("https://api-service.course-app.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "106", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        try {
                            // Parse failures, missing data and errors thrown further down,
                            // including inside setDataList, land in the empty catch and silently
                            // stop processing at that point. onError does nothing either, so a
                            // failed request leaves the screen as it was.
                            courseExamBean courseExamBean = App.gson.fromJson(json, courseExamBean.class);
                            int code = courseExamBean.getCode();
                            if (code == 0) {
                                courseExamBean.DataBean data = courseExamBean.getData();
                                String customerIcon = data.getCustomerIcon();
                                // This local kefuid is the value that reaches wxList; the field of
                                // the same name is not assigned here.
                                String kefuid = data.getCustomerStr();
                                List<courseExamBean.DataBean.LeftMenuBean> leftMenu = data.getLeftMenu();
                                // Cleared before the optional add, so repeated responses never
                                // stack ids.
                                wxList.clear();
                                if (!TextUtils.isEmpty(customerIcon))
                                    ImageUtils.LoadImgWith(context, customerIcon, iv_kefu);
                                if (!TextUtils.isEmpty(kefuid)) {
                                    iv_kefu.setVisibility(View.VISIBLE);
                                    wxList.add(kefuid);
                                }else {
                                    iv_kefu.setVisibility(View.GONE);
                                }
                                // Only a non-empty menu replaces cList; a null or empty menu keeps
                                // the previous entries and panels. The first entry is highlighted
                                // and ll_main1 is shown whatever that first entry's name is.
                                if (leftMenu != null && leftMenu.size() != 0) {

                                    cList.clear();
                                    cList.addAll(leftMenu);
                                    tAdapter.setThisPosition(0);
                                    ll_main1.setVisibility(View.VISIBLE);
                                    ll_main2.setVisibility(View.GONE);
                                    ll_main3.setVisibility(View.GONE);
                                    ll_main4.setVisibility(View.GONE);
                                    ll_main5.setVisibility(View.GONE);

                                    setDataList(0);

                                }
                            } else {
                                // Non-zero codes go to the shared GetUserApi handler along with
                                // the server message and the endpoint path.
                                GetUserApi.setCode(context, code, courseExamBean.getMsg(), "/common/config");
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
     * Requests one page of 10 videos for typeId1 and merges it into bList1, which recyclerview1
     * displays.
     */
    private void Videolist1(final int page) {

        if (TextUtils.isEmpty(typeId1))
            return;
        OkGo.<String>get("https://api-service.course-app.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId1, new boolean[0])
                .params("page", page + "", new boolean[0])
                .params("size", "10", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        try {
                            videoListBean videoListBean = App.gson.fromJson(json, videoListBean.class);
                            int code = videoListBean.getCode();
                            if (code == 0) {
                                List<videoListBean.DataBean> data = videoListBean.getData();
                                // Page 1 replaces the list and later pages append. setstatus(0)
                                // follows a non-empty page and setstatus(1) follows an empty page
                                // after the first; an empty first page sets neither.
                                if (page == 1)
                                    bList1.clear();
                                if (data != null && data.size() != 0) {
                                    bList1.addAll(data);
                                    bAdapter1.setstatus(0);
                                } else {
                                    if (page > 1)
                                        bAdapter1.setstatus(1);
                                }
                                // Visibility follows the accumulated list, not the last page: an
                                // empty page 3 after two full pages still shows the 20 loaded
                                // items.
                                if (bList1.size() != 0) {
                                    recyclerview1.setVisibility(View.VISIBLE);
                                    ll_null1.setVisibility(View.GONE);
                                } else {
                                    recyclerview1.setVisibility(View.GONE);
                                    ll_null1.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, videoListBean.getMsg(), "/video/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Works like Videolist1 but for typeId3, bList3, bAdapter3, recyclerview3 and ll_null3.
     */
    private void Videolist3(final int page) {
        if (TextUtils.isEmpty(typeId3))
            return;
        OkGo.<String>get("https://api-service.course-app.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId3, new boolean[0])
                .params("page", page + "", new boolean[0])
                .params("size", "10", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        try {
                            videoListBean videoListBean = App.gson.fromJson(json, videoListBean.class);
                            int code = videoListBean.getCode();
                            if (code == 0) {
                                List<videoListBean.DataBean> data = videoListBean.getData();
                                if (page == 1)
                                    bList3.clear();
                                if (data != null && data.size() != 0) {
                                    bList3.addAll(data);
                                    bAdapter3.setstatus(0);
                                } else {
                                    if (page > 1)
                                        bAdapter3.setstatus(1);
                                }
                                if (bList3.size() != 0) {
                                    recyclerview3.setVisibility(View.VISIBLE);
                                    ll_null3.setVisibility(View.GONE);
                                } else {
                                    recyclerview3.setVisibility(View.GONE);
                                    ll_null3.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, videoListBean.getMsg(), "/video/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Works like Videolist1 but for typeId4, bList4, bAdapter4, recyclerview4 and ll_null4.
     */
    private void Videolist4(final int page) {

        if (TextUtils.isEmpty(typeId4))
            return;
        OkGo.<String>get("https://api-service.course-app.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId4, new boolean[0])
                .params("page", page + "", new boolean[0])
                .params("size", "10", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        try {
                            videoListBean videoListBean = App.gson.fromJson(json, videoListBean.class);
                            int code = videoListBean.getCode();
                            if (code == 0) {
                                List<videoListBean.DataBean> data = videoListBean.getData();
                                if (page == 1)
                                    bList4.clear();
                                if (data != null && data.size() != 0) {
                                    bList4.addAll(data);
                                    bAdapter4.setstatus(0);
                                } else {
                                    if (page > 1)
                                        bAdapter4.setstatus(1);
                                }
                                if (bList4.size() != 0) {
                                    recyclerview4.setVisibility(View.VISIBLE);
                                    ll_null4.setVisibility(View.GONE);
                                } else {
                                    recyclerview4.setVisibility(View.GONE);
                                    ll_null4.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, videoListBean.getMsg(), "/video/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * 直播列表
     */
    private void getliveList(final int page) {
        if (TextUtils.isEmpty(typeId5))
            return;
        // Unlike the video requests, this one also sends the stored access token and passes the
        // type id under the name "type".
        OkGo.<String>get("https://api-service.course-app.example:8101/live/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type", typeId5, new boolean[0])
                .params("page", page + "", new boolean[0])
                .params("size", "10", new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        try {
                            liveRecommendListBean liveListBean = App.gson.fromJson(json, liveRecommendListBean.class);
                            int code = liveListBean.getCode();
                            if (code == 0) {
                                List<liveRecommendListBean.DataBean> data = liveListBean.getData();
                                // Unlike the video lists, this handler calls notifyDataSetChanged
                                // itself after every successful response, including an empty one,
                                // and sets no status on the adapter.
                                if (page == 1) {
                                    bList5.clear();
                                }
                                if (data != null && data.size() != 0) {
                                    bList5.addAll(data);
                                }
                                bAdapter5.notifyDataSetChanged();
                                if (bList5.size() != 0) {
                                    recyclerview5.setVisibility(View.VISIBLE);
                                    ll_null5.setVisibility(View.GONE);
                                } else {
                                    recyclerview5.setVisibility(View.GONE);
                                    ll_null5.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(context, code, liveListBean.getMsg(), "/live/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 直播适配器监听
     */
    private LiveListRyAdapter3.OnItemClickListener mhItemClickListener5 = new LiveListRyAdapter3.OnItemClickListener(){
        @Override
        public void onItemClick(final View v, final int position) {
            // Only taps on the ll_tit view react. The id is read from bList5 at the tapped
            // position, and any exception, such as a position that is no longer in the list, is
            // swallowed so the tap does nothing.
            if (v.getId() == R.id.ll_tit) {
                try {
                    TotalUtil.setOrigin(context, origin);
                    final String lid = bList5.get(position).getId();
                    intent = new Intent(context, LiveDetailActivity.class);
                    intent.putExtra("liveId", lid + "");
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * 视频列表适配器监听，按所给列表取点击项
     */
    private examVideoAdapter2.OnItemClickListener videoItemClickListener(final List<videoListBean.DataBean> list) {
        // Each call returns a listener bound to the given list, so setData1, setData3 and setData4
        // share this code while looking up positions in their own lists.
        return new examVideoAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                if (v.getId() == R.id.ll_tit) {
                    try {
                        int isPackage;
                        TotalUtil.setOrigin(context, origin);
                        isPackage = list.get(position).getIsPackage();
                        // isPackage 0 opens VideoDetailActivity and 1 opens
                        // VideoPackDetailActivity, both with the id as the "videoid" string extra;
                        // any other value opens nothing.
                        if (isPackage == 0) {
                            intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("videoid", list.get(position).getId() + "");
                            startActivity(intent);
                        } else if (isPackage == 1) {
                            intent = new Intent(context, VideoPackDetailActivity.class);
                            intent.putExtra("videoid", list.get(position).getId() + "");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        };
    }




    @Override
    public void onResume() {
        super.onResume();        //统计时长
        // Paired with the MobclickAgent.onPause call below, so the analytics library sees each
        // resume of the host activity matched by a pause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
