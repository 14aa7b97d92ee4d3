/*
 * Shows a tabbed pager for skill-post videos: a header with four tab slots, of which this screen
 * labels two and keeps the second hidden, above a ViewPager backed by a list that holds one
 * HomeVideoFragment1 built from the videoType extra. Tab clicks and page swipes both go through
 * setTextBackground, so the highlighted tab and selece_current follow the visible page. The
 * starting page comes from the "current" string extra, which start() sets to "0".
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.MilitaryExamination_ui.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianSkillpostAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.tv_background1)
    TextView tv_background1;
    @BindView(R.id.tv_background2)
    TextView tv_background2;
    @BindView(R.id.tv_background3)
    TextView tv_background3;
    @BindView(R.id.tv_background4)
    TextView tv_background4;
    @BindView(R.id.ll_name1)
    LinearLayout ll_name1;
    @BindView(R.id.ll_name2)
    LinearLayout ll_name2;
    @BindView(R.id.ll_name3)
    LinearLayout ll_name3;
    @BindView(R.id.ll_name4)
    LinearLayout ll_name4;
    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private FragmentPagerAdapter mAdapter;
    private int current;
    private String paycom;
    private String from;
    private String to;
    private String videoType;
    private Intent intent;
    private int selece_current = 0;
    /**
     * Pages come only from this list; it holds a single fragment, so 0 is the only page index.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private Context context=CivilianSkillpostAllActivity.this;
    private HomeVideoFragment1 myfragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, CivilianSkillpostAllActivity.class);
        intent.putExtra("current", "0");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civilian_interview_all;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
        tv_name1.setText("技能岗");
        ll_name2.setVisibility(View.GONE);
        tv_name2.setText("视频课");

        iv_back.setOnClickListener(this);
        tv_name1.setOnClickListener(this);
        tv_name2.setOnClickListener(this);

        // The "current" extra must be present and a decimal integer, or parseInt throws; videoType
        // may be null and is handed to the fragment unchanged.
        videoType = getIntent().getStringExtra("videoType");
        current = Integer.parseInt(getIntent().getStringExtra("current"));
        viewpagers.setOffscreenPageLimit(2);


        myfragment =new HomeVideoFragment1(videoType);
        mFragmentList.add( myfragment);
        // getItem and getCount both read mFragmentList, so adding a fragment to that list before
        // setAdapter is how a page is added.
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

        // A swipe updates selece_current and the tab styling; the scroll callbacks are left empty.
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
        // Styling is applied directly because ViewPager does not call onPageSelected when the
        // requested item is already current, as with the default index 0.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);

    }

    /**
     * Each tab click sets the index, restyles the tabs, then moves the pager; setCurrentItem
     * clamps an index past the last page to that page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name1:
                selece_current = 0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_name2:
                selece_current = 1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);

                break;
            default:
                break;
        }

    }

    /**
     * Only positions 0 and 1 are styled; any other value changes nothing. The selected tab gets
     * fake bold text, the bg_red5 drawable on its underline view, text_color3 and 16sp, and the
     * other gets white, text_color1 and 14sp. Both tabs are set on every call, so the result does
     * not depend on the previous state.
     */
    public void setTextBackground(int position) {
        TextPaint paint1 = tv_name1.getPaint();
        TextPaint paint2 = tv_name2.getPaint();
        switch (position) {
            case 0:
                paint1.setFakeBoldText(true);
                paint2.setFakeBoldText(false);
                tv_background1.setBackgroundResource(R.drawable.bg_red5);
                tv_background2.setBackgroundColor(getResources().getColor(R.color.white));
                tv_name1.setTextColor(getResources().getColor(R.color.text_color3));
                tv_name2.setTextColor(getResources().getColor(R.color.text_color1));
                tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                break;
            case 1:
                paint1.setFakeBoldText(false);
                paint2.setFakeBoldText(true);
                tv_background2.setBackgroundResource(R.drawable.bg_red5);
                tv_background1.setBackgroundColor(getResources().getColor(R.color.white));
                tv_name2.setTextColor(getResources().getColor(R.color.text_color3));
                tv_name1.setTextColor(getResources().getColor(R.color.text_color1));
                tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            default:
                break;
        }
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; the onResume and onPause calls are kept as a pair so the page
        // time is recorded.
        MobclickAgent.onResume(CivilianSkillpostAllActivity.this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(CivilianSkillpostAllActivity.this);

    }

}
