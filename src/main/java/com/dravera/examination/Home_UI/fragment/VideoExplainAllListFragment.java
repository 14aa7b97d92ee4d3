/*
 * Shows two list fragments in a ViewPager and keeps two tab labels' text colors and backgrounds in
 * step with the page on screen. initData builds both child fragments, serves them through an
 * adapter on the child fragment manager, and opens page `current`. A tap on a label and a swipe
 * both end in setTextBackground and store the index in selece_current. onResume and onPause pass
 * the host activity to the Umeng analytics session calls.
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

public class VideoExplainAllListFragment extends BaseFragment implements View.OnClickListener {
	@BindView(R.id.tv_gao)
	TextView tv_gao;
	@BindView(R.id.tv_ben)
	TextView tv_ben;

	/**
	 * 当前看的是哪个
	 */
	private int selece_current = 0;
	@BindView(R.id.viewpager)
	ViewPager viewpagers;

	private FragmentPagerAdapter mAdapter;
	/**
	 * Page order matters: index 0 pairs with tv_gao and index 1 with tv_ben, matching the cases in
	 * setTextBackground.
	 */
	private List<Fragment> mFragmentList = new ArrayList<>();
	private VideoExplainGaoListFragment myfragment;
	private VideoExplainBenListFragment myfragment2;
	private Intent intent;
	/**
	 * Starting page index, read only at the end of initData.
	 */
	private int current = 0;


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_video_basic_all;
	}

	@Override
	protected void initView(View rootView, Bundle savedInstanceState) {
	}

	@Override
	protected void initData() {
		tv_gao.setOnClickListener(this);
		tv_ben.setOnClickListener(this);
		// With just two pages, a limit of 2 keeps the page that is off screen alive instead of
		// destroying its view on each swipe.
		viewpagers.setOffscreenPageLimit(2);
		myfragment = new VideoExplainGaoListFragment();
		myfragment2 = new VideoExplainBenListFragment();
		mFragmentList.add(myfragment);
		mFragmentList.add(myfragment2);
		// The child fragment manager is used because the pages are nested inside this fragment
		// rather than the activity.
		mAdapter= new FragmentPagerAdapter(getChildFragmentManager()) {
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
		// The labels are painted directly because setCurrentItem(0) on a pager already at page 0
		// does not fire onPageSelected, so the listener would never color them at first.
		setTextBackground(current);
		viewpagers.setCurrentItem(current);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.tv_gao:
				// Moving the pager also fires onPageSelected, which repeats the same coloring;
				// that is harmless.
				selece_current = 0;
				setTextBackground(0);
				viewpagers.setCurrentItem(selece_current);
				break;
			case R.id.tv_ben:
				selece_current = 1;
				setTextBackground(1);
				viewpagers.setCurrentItem(selece_current);
				break;
			default:
				break;
		}
	}

	/**
	 * Index 0 gives tv_gao white text and tv_ben the dim color, and index 1 does the reverse with
	 * a second pair of backgrounds; any other index leaves both labels unchanged.
	 */
	public  void setTextBackground(int position){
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
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		/**umeng 统计*/
		MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
		/**umeng 统计*/
		MobclickAgent.onPause(getActivity());
	}
}
