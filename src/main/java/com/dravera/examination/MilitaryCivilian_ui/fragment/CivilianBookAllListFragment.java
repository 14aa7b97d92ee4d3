/*
 * Shows up to two book subcategories of a given category as two tab labels over a ViewPager, with
 * one HomeBookFragment1 page per subcategory. initData wires the tab clicks and page listener and
 * starts getTopcategory. Its response names the tabs, builds the pages and only then installs the
 * pager adapter. Tab taps and page swipes both record the index in selece_current and call
 * setTextBackground, keeping the highlighted label in step with the visible page. onResume and
 * onPause report to Umeng analytics.
 */
package com.dravera.examination.MilitaryCivilian_ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MilitaryExamination_ui.bean.categoryListBean;
import com.dravera.examination.MilitaryExamination_ui.fragment.HomeBookFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianBookAllListFragment extends BaseFragment implements View.OnClickListener {
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;

    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    /**
     * Index of the selected tab, 0 or 1, written by tab taps and page swipes.
     */
    private int selece_current = 0;
    /**
     * Page shown when the adapter is first installed; nothing here changes it from 0.
     */
    private int current = 0;
    private HomeBookFragment1 myfragment;
    private HomeBookFragment1 myfragment2;
    private String type;
    private Intent intent;

    /**
     * Used when the system recreates the fragment; type then comes only from the arguments read in
     * initData.
     */
    public CivilianBookAllListFragment() {
    }

    /**
     * type is sent as categoryId when the tabs are fetched. It is also kept in the arguments, from
     * which initData reads it back when the system recreates the fragment.
     */
    public CivilianBookAllListFragment(String type) {
        this.type = type;
        Log.e("typeId1", type + "");
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Arguments take precedence over the field, so a fragment rebuilt through the no-arg
        // constructor still has its category id.
        if (getArguments() != null) type = getArguments().getString("type");
        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);
        // The request is asynchronous, so the pager has no adapter until the response arrives,
        // while the page listener set below is already in place.
        getTopcategory();
        // Keeps up to two pages on each side of the current one, so with at most two pages neither
        // is destroyed when switching.
        viewpagers.setOffscreenPageLimit(2);
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    @Override
    public void onClick(View view) {
        // Moving the pager here also fires onPageSelected, which sets the same index and style
        // again.
        switch (view.getId()) {
            case R.id.tv_gao:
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

    private void getTopcategory() {
        // categoryId is the fragment's type, and sign and timeStamp come from shared HttpUrl
        // values.
        OkGo.<String>get("https://api.service.example:8181/good/categoryList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("categoryId", type + "")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("categoryList", body);
                        Gson gson = new Gson();
                        try {
                            // Any exception while parsing or building, such as from a null body or
                            // null data, is caught below and dropped without feedback.
                            categoryListBean testBean = gson.fromJson(body, categoryListBean.class);
                            // A non-zero code shows the server's msg and builds no pages.
                            if (testBean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(testBean.getMsg(), 3000);
                            } else {
                                List<categoryListBean.DataBean> datas = testBean.getData();
                                // An empty list leaves the tabs with their layout text and the
                                // pager without an adapter.
                                if (datas.size() == 0) {
                                    return;
                                }

                                // Only the first two entries are used. For data [{id 5, A}, {id 7,
                                // B}, {id 9, C}], tv_gao reads A with a page for 5, tv_ben reads B
                                // with a page for 7, and 9 is dropped.
                                if (datas.size() >= 1) {
                                    int id = datas.get(0).getId();
                                    String name = datas.get(0).getName();
                                    tv_gao.setText(name + "");

                                    // Each page gets its subcategory id as a string plus the
                                    // parent type.
                                    myfragment = new HomeBookFragment1(id + "",type);

                                    mFragmentList.add(myfragment);
                                }
                                if (datas.size() >= 2) {
                                    int id = datas.get(1).getId();
                                    String name = datas.get(1).getName();
                                    tv_ben.setText(name + "");
                                    myfragment2 = new HomeBookFragment1(id + "",type);

                                    mFragmentList.add(myfragment2);
                                }
                                // Pages follow mFragmentList order, so index 0 matches tv_gao and
                                // 1 matches tv_ben; the child fragment manager keeps the pages
                                // under this fragment.
                                mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                                    @Override
                                    public Fragment getItem(int position) {
                                        return mFragmentList.get(position);
                                    }

                                    @Override
                                    public int getCount() {
                                        return mFragmentList == null ? 0 : mFragmentList.size();
                                    }
                                };
                                viewpagers.setAdapter(mAdapter);
                                // Styles and shows page current, which is 0, so the first tab
                                // starts selected.
                                setTextBackground(current);
                                viewpagers.setCurrentItem(current);
                            }
                        } catch (Exception ignored) {

                        }

                    }
                });
    }

    /**
     * Position 0 gives tv_gao white text on red11 and tv_ben text_color3 on red12. Position 1
     * swaps the text colours and uses red14 and red13, and any other position changes nothing.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:

                tv_gao.setTextColor(getResources().getColor(R.color.white));
                tv_ben.setTextColor(getResources().getColor(R.color.text_color3));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red11);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red12);

                break;
            case 1:

                tv_gao.setTextColor(getResources().getColor(R.color.text_color3));
                tv_ben.setTextColor(getResources().getColor(R.color.white));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red14);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red13);
                break;

        }
    }

    @Override
    public void onResume() {
        // Reports the host activity's resume to Umeng analytics, matched by the pause report in
        // onPause.
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
