/*
 * Pairs a two-page ViewPager with two tab labels: tapping a label and swiping a page both end in
 * setTextBackground, which restyles the labels and their underline strips for the current page.
 * mFragmentList fixes page order, with BroadcastAllFragment at 0 and BroadcastMakeFragment at 1.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Home_UI.fragment.BroadcastAllFragment;
import com.dravera.examination.Home_UI.fragment.BroadcastMakeFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表：“全部直播”与“我的直播”两个标签页
 */
public class BroadcastListActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * tv_tiwen and tv_tiwen_background belong to page 0, and tv_huida and tv_huida_background to
     * page 1.
     */
    private TextView tv_tiwen, tv_tiwen_background, tv_huida, tv_huida_background;
    private ViewPager viewpagers;
    private List<Fragment> mFragmentList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, BroadcastListActivity.class));
    }

    @Override
    protected void init() {
        tv_tiwen = findViewById(R.id.tv_tiwen);
        tv_tiwen_background = findViewById(R.id.tv_tiwen_background);
        tv_huida = findViewById(R.id.tv_huida);
        tv_huida_background = findViewById(R.id.tv_huida_background);
        viewpagers = findViewById(R.id.viewpager_ask);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        // With only two pages, a limit of 2 keeps both fragments attached once created, so
        // switching tabs does not rebuild them.
        viewpagers.setOffscreenPageLimit(2);
        mFragmentList.add(new BroadcastAllFragment());
        mFragmentList.add(new BroadcastMakeFragment());
        // The adapter returns the instances from mFragmentList, so its size sets the page count.
        viewpagers.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        // Keeps the labels in step when the user swipes instead of tapping.
        viewpagers.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTextBackground(position);
            }
        });
        // onPageSelected is not called for the starting page, so page 0 is styled here.
        setTextBackground(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tiwen:
                // Styling runs here and again from onPageSelected when the page actually changes;
                // running it twice gives the same result.
                setTextBackground(0);
                viewpagers.setCurrentItem(0);
                break;
            case R.id.tv_huida:
                setTextBackground(1);
                viewpagers.setCurrentItem(1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Only 0 and 1 are passed; for 1, tv_huida turns bold with text_color1 and gets the red strip,
     * while tv_tiwen reverts to text_color9 on a white strip.
     */
    public void setTextBackground(int position) {
        tv_tiwen.getPaint().setFakeBoldText(position == 0);
        tv_huida.getPaint().setFakeBoldText(position == 1);
        tv_tiwen.setTextColor(getResources().getColor(position == 0 ? R.color.text_color1 : R.color.text_color9));
        tv_huida.setTextColor(getResources().getColor(position == 1 ? R.color.text_color1 : R.color.text_color9));
        if (position == 0) {
            tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
            tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
            tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast;
    }

    /**
     * Left empty: the page reacts to neither token refresh nor network changes.
     */
    @Override
    public void tokenRefresh() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
