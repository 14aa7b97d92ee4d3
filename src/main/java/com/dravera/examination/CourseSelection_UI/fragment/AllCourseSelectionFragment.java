/*
 * Shows a top tab strip bound to a ViewPager whose pages come from a module list. setviewpager
 * reads studyfenlei2.json through TotalUtil, or a stored selection from TotalUtil.getXuanid when
 * one exists, and keeps only modules 1, 2 and 9. It adds one page fragment per kept module. On
 * each page change the listener records the index and module id, stores a matching origin string
 * and reports an analytics event. The search bar passes the current module id on to search. The
 * shop icon sends users without an access token to login before opening their course list.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.dravera.examination.CourseSelection_UI.activity.MyCoursesAllActivity;
import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity1;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout3;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AllCourseSelectionFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tab_layout)
    ModifyTabLayout3 tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    /**
     * Backs the tabs: after filtering, index i here is pager page i, which is what onPageSelected
     * relies on.
     */
    private List<normalConfigBean.DataBean> normalList = new ArrayList<>();
    private CustomFragmentPagerAdapter adapter;
    private Intent intent;
    private String origin;
    /**
     * moduleId is the module of the selected tab and is sent as the search origin extra; it is 0
     * before any module loads.
     */
    private int moduleId,moduleIds;
    private ActivityResultLauncher<Intent> launcher;
    private List<String> wxList = new ArrayList<>();
    /**
     * Page index reapplied by setCurrentItem each time the pager is rebuilt, so a rebuild returns
     * to the same tab.
     */
    private int current = 0;
    private String kefuid;
    /**
     * Kept so each rebuild can detach the previous listener before attaching a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Stores the wanted tab, then rebuilds the whole pager so that setCurrentItem(current) lands
     * on it.
     */
    public void setcurrent(int cunm) {
        current = cunm;
        setviewpager(2);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_selection_all;
    }

    public static AllCourseSelectionFragment newInstance() {
        return new AllCourseSelectionFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        setOnClick();
        //初始化tab布局
        tabLayout.setViewHeight(dp2px(30));
        tabLayout.setBottomLineWidth(dp2px(24));
        tabLayout.setBottomLineHeight(dp2px(8));
        tabLayout.setBottomLineHeightBgResId(R.mipmap.ic_home_tab_bg);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.black));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.text_color46));
        tabLayout.setTextSize(15);
        // The first build uses current as it stands, which is 0 unless setcurrent ran earlier.
        setviewpager(1);

    }


    private void setOnClick() {
        ll_ss.setOnClickListener(this);
        iv_shop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ss: //搜索栏
                intent = new Intent(getActivity(), SearchHomeActivity1.class);
                // Sent as a string; before modules load this is "0".
                intent.putExtra("origin", moduleId + "");
                startActivity(intent);
                break;


            case R.id.iv_shop://进入课程列表页面
                // TextUtils.isEmpty treats both null and "" as no token, so either one leads to
                // login.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
                    LoginActivity.start(context);
                } else {
                    //跳转历史已购课程
                    intent = new Intent(context, MyCoursesAllActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);

                }
                break;

            default:
                break;
        }
    }

    private void get_onClick(int position) {
        // This local moduleId hides the field, so reporting a tab does not change the field used
        // by search.
        int moduleId = normalList.get(position).getModuleId();
        // Ids not matched below leave origin at its last value, which starts as null.
        if (moduleId == 1) {//选考
            origin = "exam";
        } else if (moduleId == 2) {//选岗
            origin = "civil";
        } else if (moduleId == 9) {//省考
            origin = "pub";
        } else if (moduleId == 4) {//技能
            origin = "skill";
        }
        App.onEventput_getui("选课", origin);


    }


    private void setviewpager(int cunm) {
        // Any exception during a rebuild, such as a null parse result or a malformed stored list,
        // is caught and nothing is done, so the screen keeps whatever state it had reached.
        try {
            // Without this removal every rebuild would add another listener, and each page change
            // would then store origin and report the event several times.
            if (pageChangeListener != null) {
                viewpager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    current = position;
                    // Indexes normalList by page position, so the list and the adapter's pages
                    // must be built from the same filtered entries.
                    moduleId = normalList.get(position).getModuleId();
                    if (moduleId == 1) {
                        TotalUtil.setOrigin(context, "exam");
                    } else if (moduleId == 2) {
                        TotalUtil.setOrigin(context, "civil");
                    } else if (moduleId == 9) {//省考
                        TotalUtil.setOrigin(context, "pub");
                    }
                    get_onClick(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            viewpager.addOnPageChangeListener(pageChangeListener);
            String json = TotalUtil.getJson(context, "studyfenlei2.json");
            normalConfigBean searchConfigBean = App.gson.fromJson(json, normalConfigBean.class);
            // A nonzero code skips the rebuild entirely, leaving the existing adapter and list
            // untouched.
            if (searchConfigBean.getCode() == 0) {
                List<normalConfigBean.DataBean> data = searchConfigBean.getData();
                // Cleared before the empty check, so an empty config empties the list while the
                // old adapter stays attached.
                normalList.clear();
                if (data == null || data.size() == 0) {
                    return;
                }
                String xuanid1 = TotalUtil.getXuanid(getActivity());
                // A stored selection, when not empty, wins: it is parsed as a JSON list and
                // replaces normalList without the status == 1 filter.
                if (TextUtils.isEmpty(xuanid1)) {
                    for (int i = 0; i < data.size(); i++) {
                        int status = data.get(i).getStatus();
                        if (status == 1) {
                            normalList.add(data.get(i));
                        }
                    }

                } else {
                    Type listType = new TypeToken<List<normalConfigBean.DataBean>>() {
                    }.getType();
                    normalList = App.gson.fromJson(xuanid1, listType);
                }
                // Walks backwards so a removal does not shift entries not yet checked; e.g. ids
                // [1,4,2]: i=2 keeps 2, i=1 removes 4, i=0 keeps 1, giving [1,2].
                for (int i = normalList.size() - 1; i >= 0; i--) {
                    int id = normalList.get(i).getModuleId();
                    if (id != 1 && id != 2 && id != 9) {
                        normalList.remove(i);
                    }
                }
                // A fresh adapter on each rebuild, so pages from an earlier module list are not
                // reused.
                adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
                adapter.cleanFrag();
                adapter.setNewFragments();
                // The first entry, if any, sets the default origin.
                moduleId = normalList.isEmpty() ? 0 : normalList.get(0).getModuleId();
                // When the list is empty, moduleId is 0, no branch matches, and the previously
                // stored origin stays.
                if (moduleId == 1) {//选考
                    TotalUtil.setOrigin(context, "exam");
                } else if (moduleId == 2) {//选岗
                    TotalUtil.setOrigin(context, "civil");
                } else if (moduleId == 9) {//省考
                    TotalUtil.setOrigin(context, "pub");
                }
                // Every id left after filtering matches one branch, so the page count equals
                // normalList.size().
                for (int i = 0; i < normalList.size(); i++) {
                    normalConfigBean.DataBean dataBean = normalList.get(i);
                    int moduleId = dataBean.getModuleId();
                    String moduleName = dataBean.getModuleName();
                    if (moduleId == 1) {//选考
                        adapter.addFrag(new CourseTypeFragment1(), moduleName);
                    } else if (moduleId == 2) {//选岗
                        adapter.addFrag(new CourseTypeFragment2(), moduleName);
                    } else if (moduleId == 9) {//省考
                        adapter.addFrag(new CourseTypeFragment3(), moduleName);
                    }
                }
                // A limit equal to the page count keeps every tab's fragment alive, so switching
                // tabs does not recreate them.
                viewpager.setOffscreenPageLimit(adapter.getCount());
                viewpager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewpager);
                // ViewPager clamps an index past the last page, so a stale current still selects a
                // valid tab.
                viewpager.setCurrentItem(current);
                adapter.notifyDataSetChanged();
                if (!normalList.isEmpty()) {
                    // Reports the first tab even when current points elsewhere.
                    get_onClick(0);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can time visits to this
        // screen.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
