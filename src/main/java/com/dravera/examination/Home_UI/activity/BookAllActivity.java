/*
 * Shows two book-list pages in a ViewPager under two text tabs, and keeps the highlighted tab and
 * the visible page in step whether the user taps a tab or swipes. init() builds both fragments,
 * wraps them in an adapter, hooks up the tab clicks and the page-change listener, and then opens
 * the page named by the optional "current" intent extra. Every selection path ends in
 * setTextBackground(), which restyles both tabs at once. onResume and onPause report the screen's
 * visible time to the Umeng analytics agent.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.bean.CoachPackageListBean;
import com.dravera.examination.Home_UI.fragment.BookListFragment1;
import com.dravera.examination.Home_UI.fragment.BookListFragment2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BookAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.tv_tiwen)
    TextView tv_tiwen;

    @BindView(R.id.tv_tiwen_background)
    TextView tv_tiwen_background;
    @BindView(R.id.tv_huida_background)
    TextView tv_huida_background;
    @BindView(R.id.viewpager_ask)
    ViewPager viewpagers;
    private Intent intent;
    /**
     * Starting page index taken from the launching intent; 0 shows the first list and 1 the
     * second.
     */
    private int current;
    /**
     * Last page chosen by a tap or a swipe; it is updated on every change but only read inside
     * onClick.
     */
    private int selece_current = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private BookListFragment1 myfragment;
    private BookListFragment2 myfragment2;

    private List<CoachPackageListBean.DataBean> svList = new ArrayList<>();

    private FragmentPagerAdapter mAdapter;

    private Context context=this;

    /**
     * Puts no extras on the intent, so the screen opens on page 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BookAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // start() launches without a "current" extra; fall back to the first page
        String currentExtra = getIntent().getStringExtra("current");
        // A non-numeric extra makes parseInt throw NumberFormatException, so callers must pass
        // digits such as "1".
        current = currentExtra == null ? 0 : Integer.parseInt(currentExtra);
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);

        // There are only two pages, so a limit of 2 keeps both fragments attached whichever one is
        // showing.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new BookListFragment1();
        myfragment2 = new BookListFragment2();

        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);


        // Hands back the same pre-built instances by index: position 0 is BookListFragment1 and
        // position 1 is BookListFragment2.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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

        // Swipes reach onPageSelected, which records the page and restyles the tabs to match it.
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

        // Selecting page 0 on a fresh pager does not fire onPageSelected, so the tab style is
        // applied directly before the page is set.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);

    }

    /**
     * Each tab maps to a fixed page, tv_tiwen to 0 and tv_huida to 1; the page change then also
     * reaches onPageSelected, which applies the same styling a second time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tiwen:
                selece_current = 0;
                setTextBackground(0);
                viewpagers.setCurrentItem(selece_current);
                break;

            case R.id.tv_huida:
                selece_current = 1;
                setTextBackground(1);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }

    /**
     * Styles the selected tab bold, in text_color1, at 18sp, with the bg_red5 strip under it, and
     * styles the other tab plain, in text_color7, at 16sp, on white; any position other than 0 or
     * 1 leaves both tabs as they were.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
        }
    }

    /**
     * Pairs with the onPause call below so the analytics agent can time each visit to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);}

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);}

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_all;
    }

    /**
     * Left empty: this screen does nothing on token refresh or on network changes.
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
