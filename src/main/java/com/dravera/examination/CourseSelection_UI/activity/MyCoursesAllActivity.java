/*
 * Shows purchased courses as a tab strip over a ViewPager, one page per course category. init sets
 * up the toolbar, reads the starting tab from the "type" extra, styles the tabs and creates the
 * pager adapter. getTopcategory then builds normalList from a bundled JSON config or from a saved
 * selection string and adds one fragment for each supported module id. Selecting a page maps that
 * entry's module id to an origin string and sends two analytics events with it. The adapter and
 * the starting index must both exist before getTopcategory runs, since it fills the one and jumps
 * to the other.
 */
package com.dravera.examination.CourseSelection_UI.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dravera.examination.CourseSelection_UI.fragment.MyCourseExamFragment;
import com.dravera.examination.CourseSelection_UI.fragment.MyCourseExamFragment2;
import com.dravera.examination.CourseSelection_UI.fragment.MyCourseExamFragment3;
import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.fragment.VocationStudyFragment;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout7;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的课程
 */
public class MyCoursesAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout7 tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String type;
    private Intent intent;
    private String categoryId;
    private String typeId;
    /**
     * Event label chosen by get_onClick; it stays null, or keeps its last value, when the selected
     * entry has a module id other than 1, 2, 9 or 4.
     */
    private String origin;
    //一级分类列表
    private List<normalConfigBean.DataBean> normalList = new ArrayList<>();
    private CustomFragmentPagerAdapter adapter;
    /**
     * Position last reported by onPageSelected.
     */
    private int currents;
    private Context context = this;
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    /**
     * Starting tab index parsed from the type extra; 0 when the extra is missing.
     */
    private int current;

    /**
     * Starts the screen with no type extra, so it opens on the first tab.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyCoursesAllActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("我的课程");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCoursesAllActivity.this.onBackPressed();
            }
        });
        type = getIntent().getStringExtra("type");
        // The "type" extra, when present, must be a numeric string. If it is not a number,
        // parseInt throws and the screen fails to open. When it is absent the first tab is used.
        // The value becomes the initial tab index.
        current = TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type);
        //设置tab底部线条高度
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(20));
        tabLayout.setBottomLineHeight(dp2px(3));
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        //选中与未选中的文字颜色
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray5));
        tabLayout.setTextSize(15);
        // Created before getTopcategory, which adds the pages to it.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
        // Added after getTopcategory, so the setCurrentItem jump made there is not reported to
        // this listener.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currents = position;
                get_onClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Asks for storage write access only when it is not already granted.
        checkPermissions();
    }

    /**
     * Looks up the module id of the normalList entry at the given page position, so the position
     * must be within normalList. For example, a page whose entry has module id 9 sets origin to
     * "pub" before both events are sent.
     */
    private void get_onClick(int position) {
        int moduleId = normalList.get(position).getModuleId();
        if (moduleId == 1) {
            origin = "exam";
        } else if (moduleId == 2) {
            origin = "civil";
        } else if (moduleId == 9) {
            origin = "pub";
        } else if (moduleId == 4) {
            origin = "skill";
        }
        App.onEventput_getui("学习中心", origin);
        App.onEventput_getui("已购视频列表", origin);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped whenever isClickAllowed returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {

        }
    }

    //读取本地分类配置并生成各分类页面
    private void getTopcategory() {
        final String json = TotalUtil.getJson(context, "studyfenlei.json");
        normalConfigBean mData = App.gson.fromJson(json, normalConfigBean.class);
        // A nonzero code ends the method here, leaving the pager with no adapter and no tabs.
        if (mData.getCode() != 0) {

        } else {
            List<normalConfigBean.DataBean> data = mData.getData();
            normalList.clear();

            if (data != null) {
                if (data.size() != 0) {
                    // A non-empty saved selection replaces the config entries completely: it is
                    // parsed as a JSON list of DataBean and used without the status filter. The
                    // config must still hold at least one entry for this branch to be reached.
                    String xuanid = TotalUtil.getXuanid(context);

                    if (TextUtils.isEmpty(xuanid)) {
                        for (int i = 0; i < data.size(); i++) {
                            // Without a saved selection, only entries whose status is 1 become
                            // tabs.
                            if (data.get(i).getStatus() == 1) {
                                normalList.add(data.get(i));
                            }
                        }
                    } else {
                        Type type = new TypeToken<List<normalConfigBean.DataBean>>() {
                        }.getType();
                        normalList = App.gson.fromJson(xuanid, type);
                    }

                    adapter.cleanFrag();
                    adapter.setNewFragments();
                    // Pages are added in normalList order, and only module ids 1, 2, 9 and 4
                    // produce one; an entry with any other id adds no page and no tab.
                    for (int i = 0; i < normalList.size(); i++) {
                        normalConfigBean.DataBean dataBean = normalList.get(i);
                        int moduleId = dataBean.getModuleId();

                        String moduleName = dataBean.getModuleName();
                        if (moduleId == 1 ) {
                            // The three exam fragments receive the module id;
                            // VocationStudyFragment is built without it.
                            adapter.addFrag(new MyCourseExamFragment(moduleId), moduleName);
                        }

                        if (moduleId == 2) {
                            adapter.addFrag(new MyCourseExamFragment2(moduleId), moduleName);
                        }

                        if (moduleId == 9 ){
                            adapter.addFrag(new MyCourseExamFragment3(moduleId), moduleName);
                        }

                        if (moduleId == 4) {
                            adapter.addFrag(new VocationStudyFragment(), moduleName);
                        }

                    }
                    // The limit equals the page count, e.g. four tabs give a limit of four, so
                    // every page stays within the retained range while the user switches tabs.
                    viewpager.setOffscreenPageLimit(adapter.getCount());
                    viewpager.setAdapter(adapter);
                    tabLayout.setupWithViewPager(viewpager);
                    // ViewPager clamps an index past the last page, so type "7" with four tabs
                    // opens the fourth.
                    viewpager.setCurrentItem(current); //当前item定位
                    adapter.notifyDataSetChanged();

                    // Reports the first entry's origin even when current selects another tab.
                    get_onClick(0);
                }

            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_courses_all;
    }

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
     * Paired with onPause to report this screen's session to the analytics SDK.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    //存储权限（视频、讲义缓存用）
    private void checkPermissions() {
        // Request code 100 identifies this request in the permission result callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }
}
