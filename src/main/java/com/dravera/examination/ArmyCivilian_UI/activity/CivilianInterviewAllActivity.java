/*
 * Shows up to two list pages in a ViewPager, under a hand-built header of two tab labels. init
 * reads the intent extras and adds a CivilianQualityAllListFragment page only when videoType is
 * non-empty. It adds a CivilianLineoffdutyListFragment page only when classType is non-empty, and
 * shows each matching tab row. Label taps and page swipes both go through setTextBackground, so
 * the header styling follows the page on screen. selece_current holds the last index chosen by
 * either path. Umeng analytics session calls are paired in onResume and onPause.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianLineoffdutyListFragment;
import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianQualityAllListFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*面试页面全部*/
public class CivilianInterviewAllActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.ll_name1)
    LinearLayout ll_name1;
    @BindView(R.id.ll_name2)
    LinearLayout ll_name2;
    @BindView(R.id.ll_name3)
    LinearLayout ll_name3;
    @BindView(R.id.ll_name4)
    LinearLayout ll_name4;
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
    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    private CivilianQualityAllListFragment myfragment;
    private CivilianLineoffdutyListFragment myfragment2;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private List<Fragment> mFragmentList = new ArrayList<Fragment>();//存放片段fragment数组列表
    private int selece_current = 0;
    private viewPagerAdapter mAdapter;

    private String videoType;
    private String classType;
    private int current;

    private Context context = this;

    /**
     * Sends current as "0" with no type extras, so both tab rows stay hidden and the pager gets no
     * pages; callers that want pages must add videoType or classType to the intent themselves.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CivilianInterviewAllActivity.class);
        starter.putExtra("current", "0");
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // Both rows start hidden, and each is made visible below only when its extra produces a
        // page.
        ll_name1.setVisibility(View.GONE);
        ll_name2.setVisibility(View.GONE);

        iv_back.setOnClickListener(this);
        tv_name1.setOnClickListener(this);
        tv_name2.setOnClickListener(this);

        // A missing or empty extra yields null here and adds no page.
        videoType = getIntent().getStringExtra("videoType");
        classType = getIntent().getStringExtra("classType");
        // The "current" extra must be a decimal integer string, because a missing or non-numeric
        // value makes parseInt throw a NumberFormatException and stops init.
        current = Integer.parseInt(getIntent().getStringExtra("current"));
        // Keeps up to two pages on each side of the current one alive, so with at most two pages
        // neither is torn down while swiping.
        viewpagers.setOffscreenPageLimit(2);
        // Pages are appended in a fixed order, video type first and then class type, so with both
        // present they sit at indices 0 and 1.
        if (!TextUtils.isEmpty(videoType)) {
            ll_name1.setVisibility(View.VISIBLE);
            myfragment = new CivilianQualityAllListFragment(videoType);
            mFragmentList.add(myfragment);
        }
        if (!TextUtils.isEmpty(classType)) {
            ll_name2.setVisibility(View.VISIBLE);
            myfragment2 = new CivilianLineoffdutyListFragment(classType);
            mFragmentList.add(myfragment2);
        }

        // The adapter is created only after the list is complete, so it sees every page that was
        // added.
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewpagers.setAdapter(mAdapter);
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe records the new index and restyles the header, which keeps the labels in
                // step with the page.
                selece_current = position;
                setTextBackground(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The header is styled directly because setCurrentItem does not fire onPageSelected when
        // the index equals the page already shown, which is 0 at start.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civilian_interview_all;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A tap sets the index, restyles the header and then moves the pager; if the page changes,
        // onPageSelected restyles it again with the same index, which is harmless.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name1:
                selece_current = 0;
                setTextBackground(0);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_name2:
                selece_current = 1;
                setTextBackground(1);
                viewpagers.setCurrentItem(selece_current);
                break;
            default:
                break;
        }
    }

    //动态设置 选中下划线
    public void setTextBackground(int selectCurrent) {

        // The selected label gets fake bold, red 16sp text and the bg_red5 background on its
        // underline view, and the other label gets plain text_color1 14sp text and a white
        // underline. Only 0 and 1 are handled, so any other value leaves the styling unchanged,
        // and the third and fourth labels are never touched.
        TextPaint tp1 = tv_name1.getPaint();
        TextPaint tp2 = tv_name2.getPaint();
        switch (selectCurrent) {
            case 0:
                tp1.setFakeBoldText(true);
                tp2.setFakeBoldText(false);
                tv_background1.setBackgroundResource(R.drawable.bg_red5);
                tv_background2.setBackgroundColor(getResources().getColor(R.color.white));
                tv_name1.setTextColor(getResources().getColor(R.color.red));
                tv_name2.setTextColor(getResources().getColor(R.color.text_color1));

                tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(true);

                tv_background2.setBackgroundResource(R.drawable.bg_red5);
                tv_background1.setBackgroundColor(getResources().getColor(R.color.white));
                tv_name2.setTextColor(getResources().getColor(R.color.red));
                tv_name1.setTextColor(getResources().getColor(R.color.text_color1));
                tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;

        }
    }

    @Override
    public void onResume() {
        // Starts the analytics session after the framework resume.
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        // Closes the session opened in onResume, so the two calls stay balanced.
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
