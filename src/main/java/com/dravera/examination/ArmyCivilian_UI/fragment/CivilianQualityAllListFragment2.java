/*
 * Builds a two-tab video screen whose tab names and page ids come from a category list fetched for
 * one type. The constructor maps the type to the source and model strings sent with analytics
 * logs, and initData wires the labels, starts the request and attaches a page listener. On
 * success, the first two categories become labels and HomeVideoFragment1 pages, and the category
 * whose id equals value picks the starting page. Clicks and swipes both go through
 * setTextBackground, which restyles the labels and logs the selected tab.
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

public class CivilianQualityAllListFragment2 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.viewpager)
    ViewPager viewpagers;

    /**
     * These defaults match type "14". setTextBackground sends request_source with requestModel for
     * the first tab and requestModel2 for the second.
     */
    private String request_source = "civil";
    private String requestModel = "written_quality";
    private String requestModel2 = "written_guide";

    private Intent intent;

    private viewPagerAdapter mAdapter;
    private HomeVideoFragment1 myfragment, myfragment2;
    /**
     * Compared with each category id in the response to pick the first page; when nothing matches,
     * current stays 0.
     */
    private String value = "";
    private int selece_current = 0;
    private String type;
    public CivilianQualityAllListFragment2(){

    }

    /**
     * type is also sent as the typeId request parameter and must be non-null, because equals is
     * called on it. For example "24" gives "civil" with "interview_quality" and "interview_guide".
     * "37" changes only requestModel, "41" changes only requestModel2, and any other type keeps
     * the defaults.
     */
    public CivilianQualityAllListFragment2(String type, String value) {
        this.type = type;
        this.value = value;
        if (type.equals("14")) {
            request_source = "civil";
            requestModel = "written_quality";
            requestModel2 = "written_guide";
        } else if (type.equals("24")) {
            request_source = "civil";
            requestModel = "interview_quality";
            requestModel2 = "interview_guide";
        } else if (type.equals("37")) {
            request_source = "cncgp";
            requestModel = "video_written";
        } else if (type.equals("41")) {
            request_source = "cncgp";
            requestModel2 = "video_interview";
        }
    }

    public static CivilianQualityAllListFragment2 newInstance() {
        return new CivilianQualityAllListFragment2();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    private List<Fragment> mFragmentList = new ArrayList<>();

    private int current = 0;

    @Override
    protected void initData() {

        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);

        // The request is asynchronous, so the adapter is set only later in onSuccess. The
        // offscreen limit and the listener below are already in place by then.
        getTopcategory();

        viewpagers.setOffscreenPageLimit(2);
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selece_current = position;
                setTextBackground(selece_current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //控件的点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gao:
                // The labels are restyled before the pager moves. Before the response arrives the
                // pager has no adapter, so only the styling changes.
                selece_current = 0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_ben:
                selece_current = 1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }

    //获取上方分类列表
    private void getTopcategory() {
        // The sign and timeStamp headers are computed when the request is built, the source header
        // is fixed, and typeId carries type.
        OkGo.<String>get("https://exam-backend.example:8101/video/typeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", type + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("categoryList", type + "--" + json);
                        categoryListBean ser_fragmentBean = null;
                        try {
                            // A code of 0 means success; any other code goes to GetUserApi.setCode
                            // with the server message and the endpoint path. Any exception in this
                            // block, such as one from a null data list, is caught and leaves the
                            // screen without tabs.
                            ser_fragmentBean = App.gson.fromJson(json, categoryListBean.class);
                            int codesub1 = ser_fragmentBean.getCode();
                            if (codesub1 == 0) {
                                List<categoryListBean.DataBean> data = ser_fragmentBean.getData();
                                // Only the first two categories get pages, one per label. Example:
                                // entries with ids 5 and 9 give HomeVideoFragment1("5") behind
                                // tv_gao and HomeVideoFragment1("9") behind tv_ben.
                                if (data.size() != 0) {
                                    if (data.size() >= 1) {
                                        int categoryId = data.get(0).getId();
                                        String categoryName = data.get(0).getName();
                                        tv_gao.setText("" + categoryName);
                                        myfragment = new HomeVideoFragment1("" + categoryId);
                                        mFragmentList.add(myfragment);
                                    }
                                    if (data.size() >= 2) {
                                        int categoryId = data.get(1).getId();
                                        String categoryName = data.get(1).getName();
                                        tv_ben.setText("" + categoryName);
                                        myfragment2 = new HomeVideoFragment1("" + categoryId);
                                        mFragmentList.add(myfragment2);
                                    }
                                    mAdapter = new viewPagerAdapter(getChildFragmentManager(), mFragmentList);
                                    // With ids 5 and 9 and value "9", current becomes 1. If
                                    // several ids match, the last one wins.
                                    for (int i = 0; i < data.size(); i++) {
                                        if ((data.get(i).getId() + "").equals(value)) {
                                            current = i;
                                        }
                                    }
                                    // The adapter must be set before setCurrentItem so the pager
                                    // has pages to show. setTextBackground also posts the log for
                                    // the starting tab.
                                    viewpagers.setAdapter(mAdapter);
                                    setTextBackground(current);
                                    viewpagers.setCurrentItem(current);
                                }

                            } else {
                                GetUserApi.setCode(context, codesub1, ser_fragmentBean.getMsg(), "/video/typeList");
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * 设置上方textview的背景切换
     *
     * @param selece_current
     */
    public void setTextBackground(int selece_current) {
        // Only 0 and 1 are handled; any other index leaves the styles alone and posts no log.
        switch (selece_current) {
            case 0:
                tv_gao.setTextColor(getResources().getColor(R.color.white));
                tv_ben.setTextColor(getResources().getColor(R.color.red));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red11);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red12);
                BaseAcitivity.postXyAppLog(context, "home", "home", request_source, requestModel + "", "");
                break;
            case 1:
                tv_gao.setTextColor(getResources().getColor(R.color.red));
                tv_ben.setTextColor(getResources().getColor(R.color.white));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red14);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red13);
                BaseAcitivity.postXyAppLog(context, "home", "home", request_source, requestModel2 + "", "");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens and closes the analytics session with the fragment's resume and pause, using the
        // host activity.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
