/*
 * Builds a two-tab video screen from tab names and ids passed to the constructor. initData splits
 * both strings on "/", pairs them by index, turns the first two pairs into labels and
 * HomeVideoFragment2 pages, and opens the first page. The whole setup runs inside one try block,
 * so a bad pair of strings stops it at the point of failure and is logged. Label clicks and swipes
 * both go through setTextBackground, which restyles the two labels and posts an analytics log for
 * the selected tab.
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
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment2;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianQualityAllListFragment3 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    /**
     * The constructor never changes these. Every log from setTextBackground therefore uses source
     * "civil", with "written_quality" for the first tab and "written_guide" for the second.
     */
    private String request_source = "civil";
    private String requestModel = "written_quality";
    private String requestModel2 = "written_guide";

    private Intent intent;

    private viewPagerAdapter mAdapter;
    private HomeVideoFragment2 myfragment, myfragment2;
    private String value = "";
    private int selece_current = 0;
    private String type;
    private String typeId;

    public CivilianQualityAllListFragment3() {

    }

    /**
     * Both strings are only stored here; splitting them, and any failure from that, happens later
     * in initData. Example: "Basics/Skills" with "12/34" gives two tabs.
     */
    public CivilianQualityAllListFragment3(String type, String typeId) {

        this.type = type;
        this.typeId = typeId;
    }

    /**
     * With this factory, type and typeId stay null. The first split in initData then throws, the
     * catch logs it, and no adapter or page listener is set.
     */
    public static CivilianQualityAllListFragment3 newInstance() {
        return new CivilianQualityAllListFragment3();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Filled in initData with at most two pages, in label order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * sList1 holds the names and sList2 the ids; entries at the same index describe one tab.
     */
    private List<String> sList1 = new ArrayList<>();
    private List<String> sList2 = new ArrayList<>();
    /**
     * initData never changes it, so the first tab always opens first.
     */
    private int current = 0;

    @Override
    protected void initData() {

        // Both labels route to onClick, which selects page 0 or 1.
        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);

        // Tab names and ids come from the "/"-separated constructor arguments
        try {
            // split drops trailing empty parts, so "A/B/" yields two names and "/" yields none.
            // With none, tab setup is skipped but the pager settings below still apply.
            String[] sType = type.split("/");
            for (int i = 0; i < sType.length; i++) {
                sList1.add(sType[i]);
            }

            String[] sId = typeId.split("/");
            for (int i = 0; i < sId.length; i++) {
                sList2.add(sId[i]);
            }
            if (sList1.size() != 0) {
                if (sList1.size() >= 1) {

                    // The id is read before the name. If typeId has fewer parts than type, get
                    // throws IndexOutOfBoundsException: "A/B" with "12" adds the first page to
                    // mFragmentList, fails on the second and never sets the adapter.
                    String categoryId = sList2.get(0);
                    String categoryName = sList1.get(0);
                    tv_gao.setText("" + categoryName);
                    // Example: names "Basics/Skills" with ids "12/34" put "Basics" on tv_gao over
                    // HomeVideoFragment2("12").
                    myfragment = new HomeVideoFragment2("" + categoryId);
                    mFragmentList.add(myfragment);

                }
                // Parts past the second are ignored, so "A/B/C" still yields only two pages.
                if (sList1.size() >= 2) {
                    String categoryId = sList2.get(1);
                    String categoryName = sList1.get(1);
                    tv_ben.setText("" + categoryName);
                    myfragment2 = new HomeVideoFragment2("" + categoryId);
                    mFragmentList.add(myfragment2);
                }

                // The adapter is set before setCurrentItem so the pager has pages to show.
                // setTextBackground(0) styles the first label and posts its log.
                mAdapter = new viewPagerAdapter(getChildFragmentManager(), mFragmentList);
                viewpagers.setAdapter(mAdapter);
                setTextBackground(current);
                viewpagers.setCurrentItem(current);
            }
            // These run only if everything above succeeded. After an exception, swipes will not
            // update the labels.
            viewpagers.setOffscreenPageLimit(2);
            viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Swipes keep selece_current and the label styling in step with the page on
                    // screen.
                    selece_current = position;
                    setTextBackground(selece_current);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }catch (Exception e){
            // The failing strings are logged with the exception so that a bad pair can be traced
            // from the log.
            Log.e("CivilianQualityAllList3", "initData failed for type=" + type + " typeId=" + typeId, e);
        }
    }

    //控件的点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gao:
                // The labels are restyled before the pager moves. When setup failed and no adapter
                // is set, only the styling changes.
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
        OkGo.<String>get("https://exam-backend.example:8101/video/typeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", type + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = TotalUtil.getJson(context,"managetype.json");
                        Log.e("categoryList", type + "--" + json);
                        categoryListBean ser_fragmentBean = null;
                        try {
                            ser_fragmentBean = App.gson.fromJson(json, categoryListBean.class);
                            int codesub1 = ser_fragmentBean.getCode();
                            if (codesub1 == 0) {
                                List<categoryListBean.DataBean> data = ser_fragmentBean.getData();
                                if (data.size() != 0) {
                                    if (data.size() >= 1) {
                                        int categoryId = data.get(0).getId();
                                        String categoryName = data.get(0).getName();
                                        tv_gao.setText("" + categoryName);
                                        myfragment = new HomeVideoFragment2("" + categoryId);
                                        mFragmentList.add(myfragment);
                                    }
                                    if (data.size() >= 2) {
                                        int categoryId = data.get(1).getId();
                                        String categoryName = data.get(1).getName();
                                        tv_ben.setText("" + categoryName);
                                        myfragment2 = new HomeVideoFragment2("" + categoryId);
                                        mFragmentList.add(myfragment2);
                                    }
                                    mAdapter = new viewPagerAdapter(getChildFragmentManager(), mFragmentList);
                                    for (int i = 0; i < data.size(); i++) {
                                        if ((data.get(i).getId() + "").equals(value)) {
                                            current = i;
                                        }
                                    }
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
        // Only 0 and 1 are handled; other indices change nothing and post no log.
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
