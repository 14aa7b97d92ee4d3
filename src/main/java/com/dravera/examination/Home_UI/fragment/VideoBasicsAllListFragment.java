/*
 * Shows two child list pages in a ViewPager under two text tabs and keeps the tab highlight in
 * step with the visible page. initData wires the tab clicks, builds a pager adapter over a
 * two-entry fragment list and registers a page-change listener. A tap and a swipe both end in
 * setTextBackground, so one method owns the tab styling. selece_current records the last chosen
 * index, and onResume/onPause report lifecycle events to the analytics agent.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoBasicsAllListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.viewpager)
    ViewPager viewpagers;

    private Intent intent;
    private VideoBasicsGaoListFragment myfragment;
    private VideoBasicsBenListFragment myfragment2;
    private int selece_current = 0;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int current = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);

        // With only two pages, a limit of two keeps both children alive, so neither is destroyed
        // when the user switches tabs.
        viewpagers.setOffscreenPageLimit(2); //预加载

        myfragment = new VideoBasicsGaoListFragment();
        myfragment2 = new VideoBasicsBenListFragment();

        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // Uses the child fragment manager so the pages belong to this fragment rather than the
        // host activity. Index 0 is the Gao list and 1 the Ben list, matching the tab ids handled
        // in onClick.
        mAdapter = new FragmentPagerAdapter(this.getChildFragmentManager()) {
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
        // Swipes arrive here, and updating the tabs here keeps them in step when the user swipes
        // instead of tapping.
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                    selece_current = position;
                    setTextBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // Styles the tabs before selecting the page because setCurrentItem(0) on a pager already
        // at item 0 does not fire onPageSelected. Without this call, no tab would be highlighted
        // at first.
        setTextBackground(current);  //设置当前页item背景颜色
        viewpagers.setCurrentItem(current);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gao:
                // Styles the tab immediately; if the page actually changes, setCurrentItem also
                // fires onPageSelected, which applies the same styling again.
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
     * Case 0 gives the first tab white text and case 1 the second; any other value leaves both
     * tabs unchanged. Each case sets both tabs' colour and background, so no style from the
     * previous selection remains.
     */
    public void setTextBackground(int postion) {
        switch (postion) {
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
        super.onResume();
        // Passes the host activity to the Umeng agent and is paired with the onPause call below.
        MobclickAgent.onResume(getActivity());

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());

    }
}
