/*
 * Hosts a two-page tabbed screen: a ViewPager holds a MilitaryAcademyListFragment and an
 * AgraduateStudentListFragment, and two text labels act as its tab headers. init wires the pager,
 * the labels and the listeners, then opens the page named by the "current" intent extra. A page
 * can be chosen by tapping a label (onClick) or by swiping (onPageSelected), and both paths go
 * through setTextBackground, which restyles the headers and posts a log event for the chosen page.
 * selece_current holds the last selected index, and the analytics agent is told when the screen
 * resumes and pauses.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.bean.CoachPackageListBean;
import com.dravera.examination.Home_UI.fragment.AgraduateStudentListFragment;
import com.dravera.examination.Home_UI.fragment.MilitaryAcademyListFragment;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TutoringAllActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Intent intent;
    private int current;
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
     * Index of the selected page, 0 or 1; both onClick and onPageSelected write it.
     */
    private int selece_current = 0;

    private MilitaryAcademyListFragment myfragment;
    private AgraduateStudentListFragment myfragment2;
    private FragmentPagerAdapter mAdapter;
    /**
     * Order matters: index 0 is the military academy list and index 1 the graduate student list,
     * matching the header indices in setTextBackground.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.iv_fudao)
    ImageView iv_fudao;
    private List<CoachPackageListBean.DataBean> svList = new ArrayList<>();
    /**
     * Set to the activity itself at construction; it is passed to the analytics agent and to
     * postXyAppLog.
     */
    private Context context = this;

    /**
     * Opens the screen on page 0; the index goes in as a String because init reads it with
     * getStringExtra and then parses it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TutoringAllActivity.class);
        intent.putExtra("current", "0");
        context.startActivity(intent);
    }

    private String from;
    private String to;

    @Override
    protected void init() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        String currentExtra = getIntent().getStringExtra("current");
        from = getIntent().getStringExtra("from");
        to = "1v1_list";
        // Any launcher must supply "current" as a numeric string such as "0" or "1"; if the extra
        // is missing, parseInt receives null and throws NumberFormatException, and non-numeric
        // text fails the same way.
        current = Integer.parseInt(currentExtra);
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new MilitaryAcademyListFragment();
        myfragment2 = new AgraduateStudentListFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // getItem hands back the two prebuilt fragments instead of creating new ones, so the
        // adapter only ever serves the instances added above.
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
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the shared index and the header styling, so both stay in step with
                // label taps.
                selece_current = position;
                setTextBackground(selece_current);
            }
        });
        // Styling is applied directly for the start page; an index other than 0 or 1 matches no
        // case in setTextBackground and leaves the headers unstyled, while the pager itself clamps
        // the item into range.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);

    }

    @Override
    public void onClick(View v) {
        // Each label sets the index, restyles, then moves the pager; tv_tiwen maps to page 0 and
        // tv_huida to page 1.
        switch (v.getId()) {
            case R.id.tv_tiwen:
                selece_current = 0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_huida:
                selece_current = 1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }

    /**
     * Moves the selected look from one header to the other: the chosen one gets bold text, 18sp,
     * text_color3 and the bg_red5 underlay; the other gets plain text, 16sp, text_color1 and a
     * white underlay. Each case also posts a log event whose fifth argument names the page,
     * eve_high for 0 and eve_graduate for 1. Any other value does nothing.
     */
    public void setTextBackground(int selece_current) {
        switch (selece_current) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color3));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                postXyAppLog(context, "home", "home", "exam", "eve_high", "");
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
                postXyAppLog(context, "home", "home", "exam", "eve_graduate", "");

                break;
        }
    }

    /**
     * Pairs with onPause so the analytics agent can record how long this screen is in the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_all;
    }

    /**
     * These base-class callbacks for network changes and token refresh do nothing on this screen.
     */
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
