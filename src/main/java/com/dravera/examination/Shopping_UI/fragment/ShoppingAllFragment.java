/*
 * Hosts a tab strip over a ViewPager of ShoppingListFragment pages. The tabs are built from
 * "shopfenlei.json" read through TotalUtil.getJson. Modules whose ids appear in the saved
 * comma-separated selection from TotalUtil.getXuanid come first in that order, and the rest follow
 * in file order. current holds the page to show. It is updated by swipes or by setcurrent, and
 * each rebuild of the pager restores it.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.Home_UI.bean.AllHomeBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout5;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAllFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tab_layout)
    ModifyTabLayout5 tabLayout;

    @BindView(R.id.viewpager_home)
    ViewPager viewpager;

    /**
     * Ordered modules for the current build; cleared at the start of each successful parse.
     */
    private List<AllHomeBean.DataBean.ModulesBean> appList = new ArrayList<>();

    private CustomFragmentPagerAdapter adapter;
    /**
     * Selected page index, kept across pager rebuilds.
     */
    private int current=0;

    public static ShoppingAllFragment newInstance(){
        ShoppingAllFragment fragment=new ShoppingAllFragment();
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_all;
    }

    /**
     * Rebuilds every tab and page and then selects the new index; if called before initData the
     * adapter is null, the rebuild throws and is caught, and only current is kept for the later
     * build.
     */
    public void setcurrent(int current){
        this.current=current;
        setviewpager(2);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The flag added above is cleared again, so the translucent status bar ends up off on
        // every version.
        Window window = getActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later the content draws under the status bar, and the light status bar
            // flag gives dark icons.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initData() {
        adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        // Initial build, run once the adapter exists.
        setviewpager(1);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that a later setviewpager call reopens this page.
                current = position;
                Log.e("current", "当前item位置：" + current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The int argument is not read; every call rebuilds the pager in the same way.
     */
    private void setviewpager(int cunm) {
        // Any exception, such as a null data field or a failed parse, ends the build with no
        // message.
        try {
            // Sizes are given in dp and converted to pixels by dp2px.
            tabLayout.setViewHeight(dp2px(49));
            tabLayout.setBottomLineWidth(dp2px(18));
            tabLayout.setBottomLineHeight(dp2px(2));
            tabLayout.setBottomLineHeightBgResId(R.color.red);
            tabLayout.setItemInnerPaddingLeft(dp2px(1));
            tabLayout.setItemInnerPaddingRight(dp2px(1));
            tabLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.red));
            tabLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.text_color1));
            tabLayout.setTextSize(17);

            String jsonValue = TotalUtil.getJson(context, "shopfenlei.json");
            AllHomeBean dataModel = App.gson.fromJson(jsonValue, AllHomeBean.class);
            int code = dataModel.getCode();
            if (code != 0) {
                // A non-zero code shows the message in a toast for 3000 ms and builds no tabs.
                ToastUtils.getInstance(context).show(dataModel.getMsg(), 3000);
            } else {
                AllHomeBean.DataBean data = dataModel.getData();
                List<AllHomeBean.DataBean.ModulesBean> modulesBeans = data.getModules();
                appList.clear();
                if (modulesBeans != null && modulesBeans.size() != 0) {

                    String xuanid = TotalUtil.getXuanid(getActivity());
                    Log.e("xuanid_shop", xuanid + "--" + current);
                    // With no saved selection, modules keep their file order.
                    if (TextUtils.isEmpty(xuanid)) {
                        appList.addAll(modulesBeans);
                    } else {
                        // Example: selection "3,1" with modules [1,2,3] moves 3, then 1, out of
                        // modulesBeans; the leftover 2 is appended, giving [3,1,2]. Removing
                        // matched modules also means a repeated id matches only once.
                        String[] xuan_split = xuanid.split(",");
                        for (int i = 0; i < xuan_split.length; i++) {
                            for (int j = 0; j < modulesBeans.size(); j++) {
                                String moduleIdText = modulesBeans.get(j).getModuleId() + "";

                                if (xuan_split[i].equals(moduleIdText)) {
                                    appList.add(modulesBeans.get(j));
                                    modulesBeans.remove(j);
                                }
                            }
                        }
                        if (modulesBeans.size() != 0) {
                            for (int i = 0; i < modulesBeans.size(); i++) {
                                appList.add(modulesBeans.get(i));
                            }
                        }
                    }
                    adapter.cleanFrag();
                    adapter.setNewFragments();
                    for (int i = 0; i < appList.size(); i++) {
                        AllHomeBean.DataBean.ModulesBean modulesBean = appList.get(i);
                        int moduleId = modulesBean.getModuleId();
                        String moduleName = modulesBean.getModuleName();
                        // Only ids 1, 2 and 3 get a page, so other ids give no tab, and the tab
                        // count can be lower than appList.size().
                        if (moduleId == 1) {
                            adapter.addFrag(new ShoppingListFragment("exam"), moduleName);
                        } else if (moduleId == 2) {
                            adapter.addFrag(new ShoppingListFragment("civil"), moduleName);
                        } else if (moduleId == 3) {
                            adapter.addFrag(new ShoppingListFragment("shop"), moduleName);
                        }
                    }

                    // The offscreen limit equals the page count, so every page stays alive while
                    // tabs are switched.
                    viewpager.setOffscreenPageLimit(adapter.getCount());
                    viewpager.setAdapter(adapter);
                    // Linked after setAdapter so the tab strip reads the titles given to addFrag.
                    tabLayout.setupWithViewPager(viewpager);
                    // ViewPager clamps an index outside the page range.
                    viewpager.setCurrentItem(current);
                   
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {

        }
    }
    @Override
    public void onClick(View v) {
        // No view ids are handled; every click falls to default.
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session resume and pause follow the fragment's visible lifecycle.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
