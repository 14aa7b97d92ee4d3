/*
 * Shows a tabbed screen of shop lists, with one page per module read from a bundled JSON file. The
 * tab order comes from a saved comma-separated list of module ids. init creates the adapter and
 * then calls setviewpager, which styles the tab strip, parses and orders the modules, turns each
 * known module id into a ShoppingListFragment, and attaches the adapter to the pager and tabs. A
 * page listener keeps current in step with the selected page, and the back arrow closes the
 * activity.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.AllHomeBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.fragment.ShoppingListFragment;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout5;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tab_layout)
    ModifyTabLayout5 tabLayout;
    @BindView(R.id.viewpager_home)
    ViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private Context context = this;
    private CustomFragmentPagerAdapter adapter;

    private Intent intent;
    /**
     * Modules in display order; the list is cleared and rebuilt on each setviewpager run, and its
     * order decides the tab order.
     */
    private List<AllHomeBean.DataBean.ModulesBean> appList = new ArrayList<>();
    /**
     * Index of the selected page, written by the page listener and passed to setCurrentItem when
     * the pages are built; it starts at 0, so the first build shows the first tab.
     */
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        // The adapter must exist before setviewpager runs, since that method fills it with
        // fragments.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        setviewpager(1);

        // Records each selected page in current, so a later build through setviewpager returns to
        // the same tab.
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_all;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The whole build runs inside one try block, so an exception at any step ends the build at
     * that point with no message shown.
     */
    private void setviewpager(int cunm) {

        try {

            // Sizes are given in dp and converted to pixels, while the text size 17 is passed
            // unconverted.
            tabLayout.setViewHeight(dp2px(49));
            tabLayout.setBottomLineWidth(dp2px(18));
            tabLayout.setBottomLineHeight(dp2px(2));
            tabLayout.setBottomLineHeightBgResId(R.color.red);
            tabLayout.setItemInnerPaddingLeft(dp2px(1));
            tabLayout.setItemInnerPaddingRight(dp2px(1));
            tabLayout.setmTextColorSelect(ContextCompat.getColor(context, R.color.red));
            tabLayout.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.text_color1));
            tabLayout.setTextSize(17);


            // The module list is read from a JSON file through TotalUtil rather than from the
            // network, and is parsed with the shared Gson instance; a code of 0 marks the data as
            // usable.
            String allhomejson = TotalUtil.getJson(context, "shopfenlei.json");
            AllHomeBean allHomeBean = App.gson.fromJson(allhomejson, AllHomeBean.class);
            if (allHomeBean.getCode() == 0) {
                List<AllHomeBean.DataBean.ModulesBean> applists = allHomeBean.getData().getModules();
                //判断applists集合有无数据
                appList.clear();
                // With no modules nothing below runs, so the adapter is not refilled and the pager
                // is not touched.
                if (applists == null || applists.size() == 0) {
                } else {
                    // 已保存的模块顺序，逗号分隔的模块ID
                    String xuanid = TotalUtil.getXuanid(context);
                    Log.e("xuanid_shop", xuanid + "--" + current);
                    // Without a saved order, the modules keep the order they have in the file.
                    if (TextUtils.isEmpty(xuanid)){
                        appList.addAll(applists);
                    }else {
                        // Saved ids are matched against each module id as text. For example, with
                        // saved "3,1" and modules 1, 2, 3, module 3 is moved first, then module 1,
                        // and module 2 is left in applists.
                        String weizhi[] = xuanid.split(",");
                        for (int i=0;i<weizhi.length;i++){
                            for (int j=0;j<applists.size();j++){
                                String xiegang = ""+applists.get(j).getModuleId();
                                if (weizhi[i].equals(xiegang)){
                                    appList.add(applists.get(j));
                                    applists.remove(j);
                                }
                            }
                        }
                        // Modules not named in the saved order are appended after the named ones,
                        // in their file order.
                        if (applists.size()!=0){
                            for (int i=0;i<applists.size();i++){
                                appList.add(applists.get(i));
                            }
                        }

                    }
                    adapter.cleanFrag();
                    adapter.setNewFragments();

                    for (int i = 0; i < appList.size(); i++) {
                        AllHomeBean.DataBean.ModulesBean module = appList.get(i);
                        int moduleId = module.getModuleId();
                        String moduleName = module.getModuleName();
                        // Only module ids 1, 2 and 3 get a page, each a ShoppingListFragment with
                        // its own type string. Any other id is skipped, so there can be fewer tabs
                        // than entries in appList.
                        if (moduleId == 1) {
                            adapter.addFrag(new ShoppingListFragment("exam"), moduleName);
                        } else if (moduleId == 2) {
                            adapter.addFrag(new ShoppingListFragment("civil"), moduleName);
                        } else if (moduleId == 3) {
                            adapter.addFrag(new ShoppingListFragment("shop"), moduleName);
                        }

                    }
                    // The limit equals the page count, which keeps every page alive so that
                    // swiping never recreates a list fragment.
                    viewpager.setOffscreenPageLimit(adapter.getCount());
                    viewpager.setAdapter(adapter);//Viewpager设置适配器
                    // Tabs are linked only after setAdapter, so the pager already holds its pages
                    // at that point.
                    tabLayout.setupWithViewPager(viewpager);
                    viewpager.setCurrentItem(current);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // On a non-zero code the response's own message is shown instead of any pages.
                ToastUtils.getInstance(context).show(allHomeBean.getMsg(), 3000);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking is paired here with onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
