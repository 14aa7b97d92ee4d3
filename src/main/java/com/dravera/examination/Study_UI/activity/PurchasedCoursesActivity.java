/*
 * Shows three course pages in a ViewPager, with a row of three tab labels above them, and keeps
 * the tab styling matched to the visible page. Tab clicks and page swipes both end in
 * setTextBackground, which restyles the tabs, and in a call that moves or follows the pager. init
 * reads the starting tab and the "paycom" flag from the launching intent, then builds the pager.
 * The toolbar's back arrow either returns normally or jumps to MainActivity, depending on that
 * flag. onResume and onPause open and close an analytics session for this screen.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.adapter.BookListAdapters;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.Home_UI.fragment.BroadcastMakeFragment;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Study_UI.fragment.RecordBroadcastFragment;
import com.dravera.examination.Study_UI.fragment.VideoListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PurchasedCoursesActivity extends BaseAcitivity implements View.OnClickListener {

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
    @BindView(R.id.tv_lubo)
    TextView tv_lubo;
    @BindView(R.id.tv_lubo_background)
    TextView tv_lubo_background;
    private int currentIndex;//当前视图
    private FragmentPagerAdapter mAdapter;
    private VideoListFragment myfragment;
    private BroadcastMakeFragment myfragment2;
    private RecordBroadcastFragment myfragment3;
    private int selece_current = 0;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private BookListAdapters bAdapter;
    /**
     * The activity itself, used as the context for the MainActivity intent and for the analytics
     * calls.
     */
    private Context context = this;
    private TextView tvToolBarTitle;
    private int page = 1;
    private int pages;
    /**
     * Starting tab index; it stays 0 unless the "current" extra is present.
     */
    private int current;
    /**
     * A non-empty value makes the back arrow open MainActivity instead of returning to the
     * previous screen.
     */
    private String paycom;
    private Intent intent;

    /**
     * Starts the activity without the "current" extra, so init keeps the first tab.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PurchasedCoursesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchased_courses;
    }


    @Override
    protected void init() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in
                // the task, and finish() removes this screen as well. An empty or absent "paycom"
                // falls through to the ordinary back behaviour.
                if (!TextUtils.isEmpty(paycom)) {
                    intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("intentType", 2);
                    startActivity(intent);
                    finish();
                } else {
                    PurchasedCoursesActivity.this.onBackPressed();
                }
            }
        });
        // The "current" extra, when present, must be a decimal string; a missing one keeps the
        // first tab and a non-numeric one throws here. Values are the tab indexes 0 to 2; anything
        // else leaves every tab unstyled, and ViewPager clamps the page to the last one.
        String currentExtra = getIntent().getStringExtra("current");
        if (currentExtra != null) {
            current = Integer.parseInt(currentExtra);
        }
        paycom = getIntent().getStringExtra("paycom");
        // initview uses the bound view fields, so they must already be set when init runs.
        initview();

    }


    private void initview() {
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        tv_lubo.setOnClickListener(this);
        // With three pages, a limit of 2 keeps all of them attached from any position, so
        // switching tabs does not recreate fragment views.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new VideoListFragment();
        myfragment2 = new BroadcastMakeFragment();
        myfragment3 = new RecordBroadcastFragment();
        // The order of the list is the tab index: 0 is tv_tiwen, 1 is tv_huida and 2 is tv_lubo,
        // matching the cases in onClick and setTextBackground.
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment3);
        // Returns the same three fragment instances by position, so each page keeps its fragment
        // for the life of the adapter.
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
        // Swipes reach onPageSelected, which keeps the tab styling and selece_current in step with
        // the page the user dragged to.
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
        // ViewPager calls onPageSelected only when the page actually changes, so for the default
        // index 0 no callback runs. This direct call styles the tabs in every case.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);
    }

    @Override
    public void onClick(View view) {
        // Each tab styles itself and then moves the pager. If the page changes, onPageSelected
        // applies the same styling a second time, which gives the same result.
        switch (view.getId()) {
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
            case R.id.tv_lubo:
                selece_current = 2;
                setTextBackground(2);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }

    /**
     * The selected tab gets fake bold, 18sp, text_color1 and the bg_red5 strip behind it, while
     * the other two get 16sp, text_color7 and white. For example, position 1 makes tv_huida bold
     * and 18sp over bg_red5, and leaves tv_tiwen and tv_lubo plain at 16sp on white. The paint
     * change is picked up when the following setTextColor and setTextSize calls redraw the views.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_lubo.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_lubo_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_lubo.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_lubo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);
                tv_lubo.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_lubo_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_lubo.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_lubo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 2:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_lubo.getPaint().setFakeBoldText(true);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_lubo_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_lubo.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_lubo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
        }
    }

    /**
     * Left empty: this screen does nothing on a token refresh or on a network change.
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

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the analytics session covers only the time this
        // activity is in the foreground.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
