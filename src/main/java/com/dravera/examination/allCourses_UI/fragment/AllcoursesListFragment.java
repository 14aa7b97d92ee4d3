/*
 * Shows course modules as vertical tabs linked to a ViewPager of pages. initData creates the pager
 * adapter and calls getTopcategory, which fetches a config object whose "data" keys are numeric
 * module ids. Each key becomes a module bean holding the id, a display name and that key's raw
 * JSON text. The modules are reordered by the comma-separated id list from TotalUtil.getXuanid
 * when it is not empty, and each then becomes a TypeFragment1 page with a matching tab. setcurrent
 * chooses which page to open and runs the fetch again, and tapping ll_ss opens the search screen.
 */
package com.dravera.examination.allCourses_UI.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.AllHomeBean;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.allCourses_UI.bean.allBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.verticaltablayout.VerticalTabLayout;
import com.dravera.examination.verticaltablayout.adapter.TabAdapter;
import com.dravera.examination.verticaltablayout.widget.ITabView;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AllcoursesListFragment extends BaseFragment implements View.OnClickListener{
    private Intent intent;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(R.id.vTab)
    VerticalTabLayout tabLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private CustomFragmentPagerAdapter adapter;
    private List<String> sjson=new ArrayList<>();
    /**
     * Final ordered module list; pages are built from it and setTabAdapte's count and titles read
     * it, so it must be filled before setTabAdapte runs.
     */
    private List<AllHomeBean.DataBean.ModulesBean> appList=new ArrayList<>();
    /**
     * Modules in key order as parsed; the reordering pass removes each matched entry, so after it
     * only modules absent from the saved id list remain.
     */
    private List<AllHomeBean.DataBean.ModulesBean> app_module=new ArrayList<>();
    /**
     * Page index selected once a response is applied; 0 unless setcurrent changed it.
     */
    private int current=0;
    //重写必要的构造方法
    public AllcoursesListFragment() {

    }
    //自己定义的数据或方法
    public static AllcoursesListFragment newInstance() {
        return new AllcoursesListFragment();
    }

    /**
     * The index takes effect only when the new response arrives and the pages are rebuilt, not at
     * once.
     */
    public void setcurrent(int index) {
        this.current = index;
        getTopcategory();
    }

    /**
     * 设置状态栏样式
     *
     * @param view
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //浅色状态栏，布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    /**
     * 设置要填充的view
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allcourses;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        setOnClick();
        // The child fragment manager nests the module pages inside this fragment; the adapter must
        // exist before getTopcategory, because the response callback fills it.
        adapter=new CustomFragmentPagerAdapter(getChildFragmentManager());
        getTopcategory();
    }

    private void setOnClick() {
        ll_ss.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ss:
                intent = new Intent(getActivity(), SearchHomeActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void getTopcategory() {
        // The request carries the shared sign and timeStamp headers from HttpUrl and config id 63;
        // only onSuccess is overridden, so nothing in this method reacts to a failed request.
        OkGo.<String>get("https://api.service.example:8192/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "63")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String reply = response.body();
                        Log.e("moduleConfig63",reply);
                        try {
                            allBean bean=App.gson.fromJson(reply, allBean.class);
                            // A nonzero code only shows the server message and leaves the current
                            // pages as they are.
                            if(bean.getCode()!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }else{
                                // The data object's keys are read in the iteration order of
                                // JSONObject.keys(), which gives the tab order when no saved id
                                // list exists.
                                String dataJson=new JSONObject(reply).getJSONObject("data").toString();
                                JSONObject json = new JSONObject(dataJson);
                                Iterator<String> iterator = json.keys();
                                appList.clear();
                                app_module.clear();
                                    while (iterator.hasNext()) {
                                    String key = iterator.next();
                                    String myjson=json.optString(key);
                                    sjson.add(myjson);
                                    // A non-numeric key throws here, and the outer catch then
                                    // drops the whole update; ids without a case below, such as 7
                                    // or 8, keep a null name.
                                    int modulId=Integer.parseInt(key);
                                    AllHomeBean.DataBean.ModulesBean module=new AllHomeBean.DataBean.ModulesBean();
                                    module.setModuleId(modulId);
                                    module.setMyjson(myjson);
                                    if(modulId==1){
                                        module.setModuleName("士兵军考");
                                    }else if(modulId==2){
                                        module.setModuleName("军队文职");
                                    }else if(modulId==3){
                                        module.setModuleName("81商城");
                                    }else if(modulId==4){
                                        module.setModuleName("职业培训");
                                    }else if(modulId==5){
                                        module.setModuleName("学历提升");
                                    }else if(modulId==6){
                                        module.setModuleName("求职招聘");
                                    }else if(modulId==9){
                                        module.setModuleName("考公考编");
                                    }
                                    app_module.add(module);
                                }

                                // Comma-separated list of module ids, e.g. "3,1"; when it is empty
                                // the parsed key order is used as it is.
                                String s_id=TotalUtil.getXuanid(getActivity());
                                if(TextUtils.isEmpty(s_id)){
                                    appList.addAll(app_module);
                                }else{
                                    String[] sp_id=s_id.split(",");
                                    List<AllHomeBean.DataBean.ModulesBean> s_appList=new ArrayList<>();
                                    // Example: parsed ids [1,2,3] and saved list "3,1": "3" moves
                                    // module 3, "1" moves module 1, then the leftover [2] is
                                    // appended, giving [3,1,2]; saved ids with no matching module
                                    // are ignored, and JSON keys are unique, so each id matches at
                                    // most one module.
                                    for(int i = 0; i< sp_id.length; i++){
                                        for (int j=0;j<app_module.size();j++){
                                            String moduleId=""+app_module.get(j).getModuleId();
                                            if(sp_id[i].equals(moduleId)){
                                                s_appList.add(app_module.get(j));
                                                app_module.remove(j);
                                            }
                                        }
                                    }
                                    if(app_module.size()!=0){
                                        for(int i = 0; i< app_module.size(); i++) {
                                            s_appList.add(app_module.get(i));
                                        }
                                    }
                                    appList.addAll(s_appList);
                                }
                                // Old pages are cleared first so a refetch from setcurrent
                                // replaces the pages instead of appending to them.
                                adapter.cleanFrag();
                                adapter.setNewFragments();
                                for (int i=0;i<appList.size();i++){
                                    //viewPager 加载页面
                                    adapter.addFrag(new TypeFragment1(appList.get(i).getModuleId(),appList.get(i).getMyjson()), appList.get(i).getModuleName());
                                }
                                // Keeping every page off-screen alive means switching tabs does
                                // not re-create a TypeFragment1 and repeat its loading.
                                viewpager.setOffscreenPageLimit(adapter.getCount());
                                viewpager.setAdapter(adapter);
                                //tablayout关联viewpager
                                tabLayout.setupWithViewPager(viewpager);
                                // Runs after the adapter is set; ViewPager clamps an index past
                                // the end to the last page.
                                viewpager.setCurrentItem(current);
                                setTabAdapte();
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * Text-only tabs: titles come from appList by position, with two colours and sizes 16 and 13,
     * and no badge or icon.
     */
    private void setTabAdapte() {
        tabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return appList.size();
            }
            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(appList.get(position).getModuleName())
                        .setTextColor(getResources().getColor(R.color.black), getResources().getColor(R.color.text_color46))
                        .setTextSize(16,13)
                        .build();
            }

            @Override
            public int getBackground(int position) {
                return -1;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng calls in onResume and onPause pair up so the analytics SDK can record when
        // this page is shown.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
