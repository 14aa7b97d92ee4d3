/*
 * Shows a course-selection screen in which a left-hand menu, loaded from a config request,
 * switches between five stacked panels. Three panels are tab strips over ViewPagers of child
 * fragments; the other two are paged RecyclerView lists of videos and live sessions, with
 * pull-to-refresh and load-more on scroll. initData first wires every adapter and listener, then
 * calls getNormalConfig, whose response fills cList, shows the first panel and calls setDataList.
 * setDataList builds the three pagers and sends the first page request for each list. The menu,
 * the per-panel type lists, the page counters and the remembered tab positions are fields shared
 * by these callbacks, and all of them run on the main thread.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter2;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeBookFragment1;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment3;
import com.dravera.examination.ArmyExamination_UI.fragment.V1CourseListFragment;
import com.dravera.examination.CourseSelection_UI.adapter.TypeCourseAdapter;
import com.dravera.examination.CourseSelection_UI.bean.courseExamBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.adapter.LiveListRyAdapter3;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.Live_UI.fragment.LiveListFragment;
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
 * Fragment for the course-type screen; it is also its own click listener, used only for the
 * customer-service icon.
 */
public class CourseTypeFragment1 extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview4)
    RecyclerView recyclerview4;
    @BindView(R.id.recyclerview5)
    RecyclerView recyclerview5;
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

    @BindView(R.id.swiperefresh4)
    SwipeRefreshLayout mSwipeRefreshLayout4;
    @BindView(R.id.swiperefresh5)
    SwipeRefreshLayout mSwipeRefreshLayout5;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.ll_null4)
    LinearLayout ll_null4;
    @BindView(R.id.ll_null5)
    LinearLayout ll_null5;

    /**
     * Reused by both item-click listeners for the detail screen they open, so it only ever holds
     * the most recent launch.
     */
    private Intent intent;
    private String kefuid;

    /**
     * Left-menu adapter bound to cList; it also tracks the highlighted row through
     * setThisPosition.
     */
    private TypeCourseAdapter tAdapter;

    private examVideoAdapter2 bAdapter4;
    private LiveListRyAdapter3 bAdapter5;

    private List<String>sjson =new ArrayList<>();
    /**
     * Left-menu entries from the config response. The list is cleared and refilled in place, never
     * replaced, because tAdapter holds this same list object.
     */
    private List<courseExamBean.DataBean.LeftMenuBean> cList = new ArrayList<>();

    /**
     * Sub-type entries of each menu entry, one list per panel; only tList4 and tList5 are read
     * after setDataList fills them, to take their first typeId.
     */
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList1 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList2 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList3 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList4 = new ArrayList<>();
    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList5 = new ArrayList<>();

    /**
     * Rows for the live and video lists. The network callbacks clear them on page 1 and append
     * later pages to them.
     */
    private List<liveRecommendListBean.DataBean> bList5 = new ArrayList<>();
    private List<videoListBean.DataBean> bList4 = new ArrayList<>();

    /**
     * Customer-service entries for the contact dialog; getNormalConfig adds at most one string, so
     * the list is either empty or has one element.
     */
    private List<String> wxList = new ArrayList<>();

    private int current=0;
    /**
     * Last selected tab of pagers 1 to 3. The onPageSelected listeners update these, and
     * setDataList reapplies them whenever it rebuilds a pager.
     */
    private int current1 = 0;
    private int current2 =0;
    private int current3 = 0;

    private CustomFragmentPagerAdapter adapter1;
    private CustomFragmentPagerAdapter adapter2;
    private CustomFragmentPagerAdapter adapter3;

    /**
     * Page numbers starting at 1 for the video and live lists; refresh resets them to 1, and
     * load-more increments them before requesting.
     */
    private int page4 = 1;
    private int page5 = 1;

    private String categoryId = "4";
    /**
     * Filters sent with the video and live requests; setDataList replaces the defaults with the
     * first sub-type of the matching menu entry.
     */
    private String typeId4 = "1";
    private String typeId5 = "1";
    /**
     * Passed to TotalUtil.setOrigin just before a detail screen is opened from either list.
     */
    String origin = "exam";

    public CourseTypeFragment1(){
    }

    public static CourseTypeFragment1 newInstance() {
        CourseTypeFragment1 fragment = new CourseTypeFragment1();
        return fragment;
    }

    public void setcurrent(int current) {
        this.current = current;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_type;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * Order matters here: the adapters, listeners and tab styling must exist before
     * getNormalConfig is called last, because its response writes into them.
     */
    @Override
    protected void initData() {
        setOnClick();
        // The adapter starts on an empty cList; rows appear once getNormalConfig copies the left
        // menu into it and setThisPosition redraws.
        tAdapter = new TypeCourseAdapter(getActivity(), cList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(tAdapter);
        tAdapter.setOnItemClickListener(new TypeCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Moves the highlight first, whatever the name is; if the name matches none of the
                // five below, the panel shown before the tap stays visible.
                tAdapter.setThisPosition(position);
                String name = cList.get(position).getName();
                // Each branch shows exactly one of ll_main1 to ll_main5 and hides the other four,
                // so the names listed here must match the menu names from the server exactly.
                if(name.equals("军官")){
                    ll_main1.setVisibility(View.VISIBLE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                }else if (name.equals("军士")) {
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.VISIBLE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                }else if(name.equals("提干")){
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.VISIBLE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.GONE);
                }else if(name.equals("专升本")){
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.VISIBLE);
                    ll_main5.setVisibility(View.GONE);
                }else if(name.equals("直播课")){
                    ll_main1.setVisibility(View.GONE);
                    ll_main2.setVisibility(View.GONE);
                    ll_main3.setVisibility(View.GONE);
                    ll_main4.setVisibility(View.GONE);
                    ll_main5.setVisibility(View.VISIBLE);
                }
            }
        });

        // These calls only style tabs and set up lists and listeners; they send no network
        // request, since typeId4 and typeId5 are set only later by setDataList.
        setData1();
        setData2();
        setData3();

        setData4();
        setData5();

        getNormalConfig();
    }

    private void setOnClick(){
        iv_kefu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_kefu:
                // The contact dialog opens only when the config response supplied a
                // customer-service string; otherwise the tap does nothing.
                if(wxList.size()!=0){
                    App.lianxi_Dialog(context,wxList,3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens a video detail screen for a tapped row in the video list, but only when the tapped
     * view is ll_tit.
     */
    private examVideoAdapter2.OnItemClickListener mhItemClickListener4 = new examVideoAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (v.getId()==R.id.ll_tit){
                try{
                    // The origin is recorded before either activity starts, so it is already set
                    // when the detail screen starts.
                    TotalUtil.setOrigin(context, origin);
                    int isPackage = bList4.get(position).getIsPackage();
                    // isPackage 0 opens the single-video screen and 1 opens the package screen,
                    // both with the id as a string extra; any other value opens nothing.
                    if (isPackage==0) {
                        intent = new Intent(context,VideoDetailActivity.class);
                        intent.putExtra("videoid",""+bList4.get(position).getId());
                        startActivity(intent);
                    } else if (isPackage==1) {
                        intent = new Intent(context,VideoPackDetailActivity.class);
                        intent.putExtra("videoid",""+bList4.get(position).getId());
                        startActivity(intent);
                    }
                }catch (Exception e){
                }
            }
        }
    };

    /**
     * Opens the live detail screen for a tapped row in the live list; any exception, for example a
     * position that is no longer in bList5, is swallowed, so the tap does nothing.
     */
    private LiveListRyAdapter3.OnItemClickListener mhItemClickListener5 = new LiveListRyAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (v.getId()==R.id.ll_tit){
                try{
                    TotalUtil.setOrigin(context, origin);
                    String id = bList5.get(position).getId();
                    intent = new Intent(context,LiveDetailActivity.class);
                    intent.putExtra("liveId",""+id);
                    context.startActivity(intent);
                }catch (Exception e){

                }
            }
        }
    };

    /**
     * Goes through every left-menu entry and builds the content of the panel whose name matches
     * it. The three tabbed panels get a fresh pager adapter, and the two list panels get their
     * filter type and a first request for their current page.
     */
    private void setDataList(int position){
        for (int i = 0; i <cList.size(); i++) {
            String name = cList.get(i).getName();
            List<courseExamBean.DataBean.LeftMenuBean.ListBean> list = cList.get(i).getList();
            if (name.equals("军官")){
                tList1.clear();
                tList1.addAll(list);
                // A new adapter is created on each call over the child fragment manager, and
                // cleanFrag and setNewFragments are called on it before any page is added.
                adapter1 = new CustomFragmentPagerAdapter(getChildFragmentManager());
                adapter1.cleanFrag();
                adapter1.setNewFragments();
                for (int i1 = 0; i1 < tList1.size(); i1++) {
                    String typeName = tList1.get(i1).getTypeName();
                    String typeId = tList1.get(i1).getTypeId();
                    String typeGood = tList1.get(i1).getTypeGood();
                    // Maps typeGood to a page type: good is a book list, video is a video list,
                    // eve is a course list and live is a live list. A sub-type with any other
                    // value adds no tab, so the tab count can be lower than tList1.size().
                    if (typeGood.equals("good")){
                        adapter1.addFrag(new HomeBookFragment1(typeId), typeName);
                    }else if (typeGood.equals("video")){
                        adapter1.addFrag(new HomeVideoFragment3(typeId), typeName);
                    }else if (typeGood.equals("eve")){
                        adapter1.addFrag(new V1CourseListFragment(typeId), typeName);
                    }else if (typeGood.equals("live")){
                        adapter1.addFrag(new LiveListFragment(typeId), typeName);
                    }
                }
                adapter1.notifyDataSetChanged();
                viewpager1.setAdapter(adapter1);
                // The off-screen limit equals the page count, so every tab's fragment stays alive
                // while the user swipes between them.
                viewpager1.setOffscreenPageLimit(adapter1.getCount());
                // The tab strip is bound after the adapter is set, so it reads the titles given to
                // addFrag.
                tabLayout1.setupWithViewPager(viewpager1);
                // Restores the tab last selected by the user, which current1 keeps across
                // rebuilds; it is 0 on the first load.
                viewpager1.setCurrentItem(current1);//从第几个栏目开始
            }else if (name.equals("军士")){
                tList2.clear();
                tList2.addAll(list);
                adapter2 = new CustomFragmentPagerAdapter(getChildFragmentManager());
                adapter2.cleanFrag();
                adapter2.setNewFragments();
                for (int i1 = 0; i1 < tList2.size(); i1++) {
                    String typeName = tList2.get(i1).getTypeName();
                    String typeId = tList2.get(i1).getTypeId();
                    String typeGood = tList2.get(i1).getTypeGood();
                    if (typeGood.equals("good")){
                        adapter2.addFrag(new HomeBookFragment1(typeId), typeName);
                    }else if (typeGood.equals("video")){
                        adapter2.addFrag(new HomeVideoFragment3(typeId), typeName);
                    }else if (typeGood.equals("eve")){
                        adapter2.addFrag(new V1CourseListFragment(typeId), typeName);
                    }else if (typeGood.equals("live")){
                        adapter2.addFrag(new LiveListFragment(typeId), typeName);
                    }
                }
                adapter2.notifyDataSetChanged();
                viewpager2.setAdapter(adapter2);
                viewpager2.setOffscreenPageLimit(adapter2.getCount());
                tabLayout2.setupWithViewPager(viewpager2);
                viewpager2.setCurrentItem(current2);//从第几个栏目开始
            }else if (name.equals("提干")){
                tList3.clear();
                tList3.addAll(list);
                adapter3 = new CustomFragmentPagerAdapter(getChildFragmentManager());
                adapter3.cleanFrag();
                adapter3.setNewFragments();
                for (int i1 = 0; i1 < tList3.size(); i1++) {
                    String typeName = tList3.get(i1).getTypeName();
                    String typeId = tList3.get(i1).getTypeId();
                    String typeGood = tList3.get(i1).getTypeGood();
                    if (typeGood.equals("good")){
                        adapter3.addFrag(new HomeBookFragment1(typeId), typeName);
                    }else if (typeGood.equals("video")){
                        adapter3.addFrag(new HomeVideoFragment3(typeId), typeName);
                    }else if (typeGood.equals("eve")){
                        adapter3.addFrag(new V1CourseListFragment(typeId), typeName);
                    }else if (typeGood.equals("live")){
                        adapter3.addFrag(new LiveListFragment(typeId), typeName);
                    }
                }
                adapter3.notifyDataSetChanged();
                viewpager3.setAdapter(adapter3);
                viewpager3.setOffscreenPageLimit(adapter3.getCount());
                tabLayout3.setupWithViewPager(viewpager3);
                viewpager3.setCurrentItem(current3);//从第几个栏目开始
            }else if (name.equals("专升本")){
                tList4.clear();
                tList4.addAll(list);
                // Expects at least one sub-type, because the first entry's typeId becomes the only
                // filter for the video list; later sub-types are not used.
                typeId4 = tList4.get(0).getTypeId();
                // Requests the video page held in page4, which is 1 on first load, so the response
                // replaces bList4 rather than appending to it.
                Videolist(page4);
            }else if (name.equals("直播课")){
                tList5.clear();
                tList5.addAll(list);
                // The first sub-type of this entry becomes the live-list type filter, and the page
                // held in page5 is then requested.
                typeId5 = tList5.get(0).getTypeId();
                getliveList(page5);
            }
        }
    }

    /**
     * Styles tab strip 1: a bottom line of zero height on a transparent background, so no
     * underline shows; 12dp side padding; selection shown by text color and background drawable.
     * It also records the selected page.
     */
    private void setData1() {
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
                // Saved so that setDataList can reopen the same tab after the next config response
                // rebuilds the pager.
                current1 = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Same tab styling and position tracking as setData1, applied to tab strip 2 and stored in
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
     * Same tab styling and position tracking as setData1, applied to tab strip 3 and stored in
     * current3.
     */
    private void setData3() {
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
     * Sets up the video list: its adapter and click listener, load-more when scrolling stops at
     * the last row, and pull-to-refresh that reloads page 1.
     */
    private void setData4(){
        mSwipeRefreshLayout4.setColorSchemeColors(getResources().getColor(R.color.red));
        // The posted runnable runs after layout and resets page4 to 1 before any request is sent.
        mSwipeRefreshLayout4.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout5.setRefreshing(true);
                page4 = 1;
                mSwipeRefreshLayout5.setRefreshing(false);
            }
        });
        bAdapter4 = new examVideoAdapter2(context,bList4);
        recyclerview4.setLayoutManager(new LinearLayoutManager(context));
        recyclerview4.setAdapter(bAdapter4);
        bAdapter4.setOnItemClickListener(mhItemClickListener4);

        // load the next page once scrolling stops at the last item
        recyclerview4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Load-more fires only when scrolling has stopped, the last visible row is the
                // last item and rows are showing. For example, with 10 rows and row 9 visible,
                // page4 goes from 1 to 2 and page 2 is requested with size 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0) {
                    page4++;
                    Videolist(page4);
                }
            }
        });

        mSwipeRefreshLayout4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 1000 ms and runs only if the layout still exists and is still
                // refreshing. The spinner is then stopped right after the request is sent, not
                // when the response arrives.
                mSwipeRefreshLayout4.setRefreshing(true);
                mSwipeRefreshLayout4.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout4 != null && mSwipeRefreshLayout4.isRefreshing()) {
                            page4 = 1;
                            Videolist(page4);
                            mSwipeRefreshLayout4.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * Sets up the live list in the same way as setData4, with page5, bList5 and getliveList in
     * place of the video fields.
     */
    private void setData5(){
        mSwipeRefreshLayout5.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout5.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout5.setRefreshing(true);
                page5 = 1;
                mSwipeRefreshLayout5.setRefreshing(false);
            }
        });
        bAdapter5 = new LiveListRyAdapter3(context,bList5);
        recyclerview5.setLayoutManager(new LinearLayoutManager(context));
        recyclerview5.setAdapter(bAdapter5);
        bAdapter5.setOnItemClickListener(mhItemClickListener5);

        mSwipeRefreshLayout5.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout5.setRefreshing(true);
                mSwipeRefreshLayout5.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout5 != null && mSwipeRefreshLayout5.isRefreshing()) {
                            page5 = 1;
                            getliveList(page5);
                            mSwipeRefreshLayout5.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        // load the next page once scrolling stops at the last item
        recyclerview5.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Same load-more rule as the video list: an idle stop on the last row increments
                // page5 and requests that page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0) {
                    page5++;
                    getliveList(page5);
                }
            }
        });
    }

    /**
     * Loads the screen's configuration: the customer-service icon and string, and the left menu
     * that drives every panel. Requests are signed with SignUtils and carry a timestamp header,
     * and the response is parsed with Gson.
     */
    private void getNormalConfig() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign",SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("id","104")
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                try{
                    courseExamBean bean = App.gson.fromJson(json, courseExamBean.class);
                    int code = bean.getCode();
                    // Only code 0 is handled as success; any other code, with its message and the
                    // endpoint path, is passed to GetUserApi.setCode.
                    if (code==0) {
                        courseExamBean.DataBean data = bean.getData();
                        String customerIcon = data.getCustomerIcon();
                        String customerStr = data.getCustomerStr();
                        List<courseExamBean.DataBean.LeftMenuBean> leftMenu = data.getLeftMenu();
                        // Cleared on every successful response, so repeated loads never leave more
                        // than one contact string.
                        wxList.clear();
                        if(!TextUtils.isEmpty(customerIcon)){
                            ImageUtils.LoadImgWith(context, customerIcon, iv_kefu);
                        }
                        // The icon is shown only when there is a contact string to offer; without
                        // one it is hidden and onClick has nothing to show.
                        if(!TextUtils.isEmpty(customerStr)){
                            iv_kefu.setVisibility(View.VISIBLE);
                            wxList.add(customerStr);
                        }else {
                            iv_kefu.setVisibility(View.GONE);
                        }

                        // A null or empty menu leaves the previous cList and panels unchanged. A
                        // non-empty menu replaces them, highlights row 0 and shows ll_main1,
                        // whatever the first entry's name is.
                        if (leftMenu!=null&&leftMenu.size()!=0){
                            cList.clear();
                            cList.addAll(leftMenu);
                            tAdapter.setThisPosition(0);
                            ll_main1.setVisibility(View.VISIBLE);
                            ll_main2.setVisibility(View.GONE);
                            ll_main3.setVisibility(View.GONE);
                            ll_main4.setVisibility(View.GONE);
                            ll_main5.setVisibility(View.GONE);
                            // setDataList is called inside the same try block, so an exception it
                            // throws ends the rest of this callback silently.
                            setDataList(0);
                        }
                    }else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                    }
                }catch (Exception e){

                }
            }
            @Override
            public void onError(final Response<String> error) {
            }
        });
    }

    /**
     * The parameter is the page to load and hides the field of the same name. Nothing is sent
     * while typeId4 is empty.
     */
    private void Videolist(int current) {
        if (!TextUtils.isEmpty(typeId4)){
            OkGo.<String>get("https://api-service.example:8101/video/list")
                    .headers("sign",SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp",TimeUtil.dateToStamp())
                    .params("typeId",typeId4)
                    .params("page",""+current)
                    .params("size","10")
                    .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    try {
                        videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                        int code = bean.getCode();
                        if (code==0) {
                            List<videoListBean.DataBean> data = bean.getData();
                            // Page 1 clears bList4, so a refresh replaces the rows while later
                            // pages append to them.
                            if (current==1){
                                bList4.clear();
                            }
                            // An empty page after page 1 sets the adapter's status to 1, and a
                            // non-empty page appends its rows and sets status 0. An empty first
                            // page changes no status.
                            if (data==null||data.size()==0){
                                if (current>1){
                                    bAdapter4.setstatus(1);
                                }
                            }else {
                                bList4.addAll(data);
                                bAdapter4.setstatus(0);
                            }
                            // Switches between the list and the ll_null4 placeholder, depending on
                            // whether any rows are loaded across all pages fetched so far.
                            if (bList4.size()!=0){
                                recyclerview4.setVisibility(View.VISIBLE);
                                ll_null4.setVisibility(View.GONE);
                            }else {
                                recyclerview4.setVisibility(View.GONE);
                                ll_null4.setVisibility(View.VISIBLE);
                            }
                        }else {
                            GetUserApi.setCode(context, code, bean.getMsg(), "/video/list");
                        }
                    }catch (Exception e){
                    }
                }
            });
        }
    }

    /**
     * Loads one page of live sessions for typeId5. Unlike the video request, it also sends the
     * access token from TotalUtil and names the filter type.
     */
    private void getliveList(int current) {
        if (!TextUtils.isEmpty(typeId5)){
            OkGo.<String>get("https://api-service.example:8101/live/list")
                    .headers("sign",SignUtils.getSign())
                    .headers("source","102")
                    .headers("timeStamp",TimeUtil.dateToStamp())
                    .headers("token", TotalUtil.getAccessToken(context))
                    .params("type",typeId5)
                    .params("page",""+current)
                    .params("size","10")
                    .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String json = response.body();
                    try{
                        liveRecommendListBean bean = App.gson.fromJson(json, liveRecommendListBean.class);
                        int code = bean.getCode();
                        if (code==0) {
                            List<liveRecommendListBean.DataBean> data = bean.getData();
                            // Page 1 clears bList5; a later page appends only when it has rows,
                            // and the adapter is notified after every successful response.
                            if (current==1){
                                bList5.clear();
                            }
                            if (data!=null&&data.size()!=0){
                                bList5.addAll(data);
                            }
                            bAdapter5.notifyDataSetChanged();
                            // Shows the ll_null5 placeholder in place of the list when no live
                            // rows are loaded.
                            if (bList5.size()!=0){
                                recyclerview5.setVisibility(View.VISIBLE);
                                ll_null5.setVisibility(View.GONE);
                            }else {
                                recyclerview5.setVisibility(View.GONE);
                                ll_null5.setVisibility(View.VISIBLE);
                            }
                        }else {
                            GetUserApi.setCode(context, code, bean.getMsg(), "/live/list");
                        }
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MobclickAgent onResume and onPause calls are paired with the fragment lifecycle so
        // that time on this screen is recorded for analytics.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
