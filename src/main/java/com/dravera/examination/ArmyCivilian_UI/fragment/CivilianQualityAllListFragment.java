/*
 * Shows two tabs over a ViewPager whose pages are video lists for the first two categories that
 * /video/typeList returns for this type. initData restores type and both model names from the
 * arguments, wires the tabs and starts the category request. The callback names the tabs, builds
 * one HomeVideoFragment1 per category and installs the adapter. Tab taps and page swipes both go
 * through setTextBackground, which restyles the tabs and logs requestModel for page 0 or
 * requestModel2 for page 1.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.categoryListBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianQualityAllListFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    private HomeVideoFragment1 myfragment;
    private HomeVideoFragment1 myfragment2;
    private Intent intent;
    private viewPagerAdapter mAdapter;

    /**
     * Sent as typeId; it is null when the fragment is built with newInstance, which sets no
     * arguments.
     */
    private String type;
    private String requestModel = "written_quality";
    private String requestModel2 = "written_guide";
    /**
     * Selected tab index, 0 or 1; taps and swipes set it, and onClick passes it to setCurrentItem.
     */
    private int selece_current = 0;
    /**
     * Pager pages, appended once per category reply and never cleared.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    public CivilianQualityAllListFragment() {

    }

    /**
     * type must not be null. "14" selects the written model names and "24" the interview ones; any
     * other value keeps the written defaults. type and both model names are also kept in the
     * arguments, from which initData reads them back when the system recreates the fragment.
     */
    public CivilianQualityAllListFragment(String type) {
        this.type = type;
        // Example: "24" gives interview_quality and interview_guide, while "1" keeps the written
        // defaults.
        if (type.equals("14")){
            requestModel = "written_quality";
            requestModel2 = "written_guide";
        }else if (type.equals("24")){
            requestModel = "interview_quality";
            requestModel2 = "interview_guide";
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("requestModel", requestModel);
        args.putString("requestModel2", requestModel2);
        setArguments(args);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;
    }

    public static CivilianQualityAllListFragment newInstance() {
        return new CivilianQualityAllListFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        // Arguments take precedence because the system recreates fragments through the no-argument
        // constructor, which sets neither field.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            requestModel = getArguments().getString("requestModel");
            requestModel2 = getArguments().getString("requestModel2");
        }
        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);

        getTopcategory();
        // A limit of 2 keeps both pages alive while one of them is off screen.
        viewpagers.setOffscreenPageLimit(2);
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {

                selece_current = position;
                setTextBackground(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Never reassigned, so after loading, the pager and the tab styles start on page 0.
     */
    private int current = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gao:
                // tv_gao maps to page 0 and tv_ben to page 1, matching the order in which the
                // callback adds pages.
                selece_current = 0;
                setTextBackground(0);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_ben:
                selece_current = 1;
                setTextBackground(1);
                viewpagers.setCurrentItem(selece_current);
                break;

        }
    }

    /**
     * 首页顶部
     */
    private void getTopcategory() {
        // Signed with the same headers as the other requests; typeId carries this fragment's type.
        OkGo.<String>get("https://api.service.example:8101/video/typeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("categoryList", type + "--" + json);
                        try {

                            categoryListBean bean = App.gson.fromJson(json, categoryListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // A null data list throws inside the try, and the exception is
                                // swallowed, leaving the pager without an adapter.
                                List<categoryListBean.DataBean> list = bean.getData();
                                // Only the first two categories are used. Example: three
                                // categories give two pages, while one category gives a single
                                // page and tv_ben keeps its layout text.
                                if (list.size() != 0) {
                                    if (list.size() >= 1) {

                                        int id = list.get(0).getId();
                                        String grade = list.get(0).getName();

                                        // Tab labels come from the category names, and each
                                        // category id becomes its page's constructor argument.
                                        tv_gao.setText("" + grade);
                                        myfragment = new HomeVideoFragment1("" + id);

                                        mFragmentList.add(myfragment);
                                    }
                                    if (list.size() >= 2) {

                                        int id = list.get(1).getId();
                                        String grade = list.get(1).getName();

                                        tv_ben.setText("" + grade);
                                        myfragment2 = new HomeVideoFragment1("" + id);

                                        mFragmentList.add(myfragment2);
                                    }

                                    //设置适配器
                                    mAdapter = new viewPagerAdapter(getChildFragmentManager(),
                                            mFragmentList);
                                    viewpagers.setAdapter(mAdapter);
                                    // Styles page 0 as selected and logs requestModel once, when
                                    // the pager is first filled.
                                    setTextBackground(current);
                                    viewpagers.setCurrentItem(current);
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/video/typeList");
                            }

                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Only 0 and 1 change anything, and each such call also sends an analytics log, so every page
     * change or tab tap logs the model name for that page.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_gao.setTextColor(getResources().getColor(R.color.white));
                tv_ben.setTextColor(getResources().getColor(R.color.red));

                tv_gao.setBackgroundResource(R.drawable.bg_biank_red11);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red12);
                BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel,"");
                break;
            case 1:
                tv_gao.setTextColor(getResources().getColor(R.color.red));
                tv_ben.setTextColor(getResources().getColor(R.color.white));

                tv_gao.setBackgroundResource(R.drawable.bg_biank_red14);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red13);

                BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel2,"");
                break;
            default:
                break;
        }
    }

    /**
     * umeng
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's visible period to the Umeng analytics agent; it pairs with the
        // call in onPause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
