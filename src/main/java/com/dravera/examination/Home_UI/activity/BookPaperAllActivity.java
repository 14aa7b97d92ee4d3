/*
 * Shows two book-list fragments in a swipeable pager, with two text tabs above it that track the
 * selected page. The starting page comes from the "current" string extra. Tab clicks and swipes
 * both lead to setTextBackground, which restyles the two tabs and posts a log event built from the
 * "from" extra and the fixed "paper_list" target. Resume and pause are also reported to
 * MobclickAgent for analytics.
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
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.bean.CoachPackageListBean;
import com.dravera.examination.Home_UI.fragment.BookListFragment1;
import com.dravera.examination.Home_UI.fragment.BookListFragment2;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BookPaperAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_tiwen)
    TextView tv_tiwen;
    @BindView(R.id.tv_tiwen_background)
    TextView tv_tiwen_background;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.tv_huida_background)
    TextView tv_huida_background;
    @BindView(R.id.viewpager_ask)
    ViewPager viewpagers;
    /**
     * Index of the selected page, 0 or 1. It is updated by both tab clicks and swipes.
     */
    private int selece_current = 0;
    private int current;
    private BookListFragment1 myfragment;
    private BookListFragment2 myfragment2;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<CoachPackageListBean.DataBean> svList = new ArrayList<>();
    private Context context = this;

    /**
     * Always opens on page 0. No "from" extra is set here, so the logged source becomes the text
     * "null".
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BookPaperAllActivity.class);
        starter.putExtra("current", "0");
        context.startActivity(starter);
    }

    private String from;
    private String to;
    private Intent intent;

    @Override
    protected void init() {
        // Can be null when the caller sets no "from" extra. The log calls use ""+from, which turns
        // a null into "null" instead of failing.
        from = getIntent().getStringExtra("from");
        to = "" + "paper_list";
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The "current" extra must hold an integer string, because a missing or non-numeric extra
        // makes parseInt throw NumberFormatException. Any value other than 0 or 1 leaves the tabs
        // unstyled, since setTextBackground only handles those two cases.
        current = Integer.parseInt(getIntent().getStringExtra("current"));
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        // With only two pages, a limit of 2 keeps both fragments alive when they are off screen.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new BookListFragment1();
        myfragment2 = new BookListFragment2();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // Pages are served directly from mFragmentList. Position 0 is BookListFragment1 under tab
        // tv_tiwen, and position 1 is BookListFragment2 under tab tv_huida.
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
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes arrive here, so the tab styling and the log follow gestures as well as
                // clicks.
                selece_current = position;
                setTextBackground(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tabs are styled before the pager moves. For current 0 the pager is already on page
        // 0, so onPageSelected does not fire and this call alone styles the tabs and posts the
        // log.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);

    }


    @Override
    public void onClick(View view) {
        // Each branch styles the tab and then moves the pager. If the page actually changes,
        // onPageSelected calls setTextBackground again, so one click can post the log twice.
        switch (view.getId()) {
            case R.id.tv_huida:
                selece_current = 1;
                setTextBackground(1);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_tiwen:
                selece_current = 0;
                setTextBackground(0);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }


    /**
     * Makes the tab for the given page bold, 18sp and in text_color3 over the bg_red5 drawable.
     * The other tab becomes plain, 16sp and text_color1 over white. The log event code is "2" for
     * page 0 and "3" for page 1.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color3));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                App.postXyAppLog(context, ""+from, ""+to, "2");

                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color3));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                App.postXyAppLog(context, ""+from, ""+to, "3");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every onResume is matched by a MobclickAgent.onPause call in onPause, so the analytics
        // session opens and closes with the activity.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_all;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }
}
