/*
 * Builds a tabbed study page from a bundled JSON list of modules. initView reads the saved page
 * index into current, and initData creates the pager adapter and calls setviewpager. setviewpager
 * styles the tab strip, parses the JSON, orders the modules by a stored comma-separated id list
 * and adds one child fragment per recognized module id, then selects page current. A page-change
 * listener keeps current equal to the visible page, and setcurrent stores a new index and rebuilds
 * every tab. Resume and pause are reported to the MobclickAgent analytics library.
 */
package com.dravera.examination.Study_UI.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import com.dravera.examination.weidget.ModifyTabLayout6;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StudyAllFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.viewpager_home)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    ModifyTabLayout6 tabLayout;
    LinearLayout ll_study, ll_civilian, ll_vocation;


    /**
     * Modules in display order; cleared at the start of each rebuild so repeated calls to
     * setviewpager do not stack duplicate entries.
     */
    private List<AllHomeBean.DataBean.ModulesBean> appList = new ArrayList<>();
    private CustomFragmentPagerAdapter adapter;
    /**
     * Index of the page to select after a rebuild. It is set from saved settings in initView, by
     * page swipes and by setcurrent.
     */
    private int current =0;//默认加载第0个模块

    public static StudyAllFragment newInstance() {
        return new StudyAllFragment();
    }

    //----设置当前页并刷新
    public void setcurrent(int current) {
        this.current = current;
        setviewpager(2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // 设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //手机的状态栏字体变成深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The stored study type must be an integer string, or parseInt throws
        // NumberFormatException.
        current = Integer.parseInt(TotalUtil.getstutype(getActivity()));

    }

    @Override
    protected void initData() {
        // The child fragment manager makes the page fragments children of this fragment.
        adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        setviewpager(1);

       //--------------设置页面切换对应的position
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only tracks the selection; nothing rebuilds here, so the tabs stay as they are.
                current =position;
                Log.e("current","当前item位置："+current);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    //设置viewpager切换项
    private void setviewpager(int cunm){
        try {
        // Sizes are given in dp and converted to pixels by dp2px; the selected colour is shared by
        // the text and the underline.
        tabLayout.setViewHeight(dp2px(49));
        tabLayout.setBottomLineWidth(dp2px(18));//选中标签的宽度
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.text_color3));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.text_color1));
        tabLayout.setTextSize(17);


        // Reads the bundled asset and parses it with the shared App.gson instance.
        String json = TotalUtil.getJson(context, "studyfenlei.json");
        AllHomeBean homeBean = App.gson.fromJson(json, AllHomeBean.class);
        // Code 0 is treated as success; any other code shows the response message in a toast for
        // 3000 ms.
        if (homeBean.getCode()==0) {
            List<AllHomeBean.DataBean.ModulesBean> modulesBeanList = homeBean.getData().getModules();
            appList.clear();
            //-----------进行排序，按顺序
            int len =  modulesBeanList.size();
            if (len != 0){
                // Comma-separated module ids that set the tab order. For example, "4,1" with
                // modules [1,2,4]: "4" matches and moves out, leaving [1,2]; then "1" matches,
                // leaving [2]. The remaining 2 is appended, so the order is [4,1,2].
                String xuanid = TotalUtil.getXuanid(getActivity());
                Log.e("xuanid_study",xuanid+"--"+current);
                //如果为空
                if(TextUtils.isEmpty(xuanid)){
                    appList.addAll(modulesBeanList);
                }else {
                    //把没有在xuanid里的id放在最后
                    String aa[] =  xuanid.split(",");
                    for (int j = 0; j < aa.length; j++) {
                        for (int i = 0; i < modulesBeanList.size(); i++) {
                            // The int id is turned into a string so it can be compared with the
                            // split tokens.
                            String moduleId = modulesBeanList.get(i).getModuleId()+"";
                            if(aa[j].equals(moduleId)){
                                appList.add(modulesBeanList.get(i));
                                modulesBeanList.remove(i);
                            }
                        }
                    }
                    //把剩余的放在后面
                    if(modulesBeanList.size()!=0){
                        for (int i = 0; i < modulesBeanList.size(); i++) {
                            appList.add(modulesBeanList.get(i));
                        }
                    }
                }
            }

            // Old pages are cleared before new ones are added, so a rebuild replaces the tabs
            // instead of adding to them.
            adapter.cleanFrag();//先清空、再setup
            adapter.setNewFragments();
            for (int i = 0; i <appList.size() ; i++) {
                AllHomeBean.DataBean.ModulesBean moduleId = appList.get(i);
                int id = moduleId.getModuleId();
                String name = moduleId.getModuleName();
                // Only ids 1, 2, 4 and 9 produce a page. Modules with any other id get no tab, so
                // adapter.getCount() can be smaller than appList.size(), and current indexes
                // adapter pages, not appList.
                if(id == 1) {
                    adapter.addFrag(new StudyExamFragment(),name);
                }else if(id == 2){
                    adapter.addFrag(new StudyCiviliFragment(),name);
                }else if(id == 4){
                    adapter.addFrag(new VocationStudyFragment(),name);
                }else if(id == 9){
                    adapter.addFrag(new StudyPublicFragment(),name);
                }
            }


            // Setting the limit to the page count keeps every page fragment alive instead of
            // recreating it on a swipe.
            viewpager.setOffscreenPageLimit(adapter.getCount());
            viewpager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewpager);

            // Selection happens after setAdapter, so current is checked against the new page
            // count; ViewPager clamps an index past the end to the last page.
            viewpager.setCurrentItem(current);//定位
            adapter.notifyDataSetChanged();

        } else {
            ToastUtils.getInstance(context).show(homeBean.getMsg(), 3000);
        }
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
