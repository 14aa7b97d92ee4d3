/*
 * Hosts up to two swipeable list pages, one built from the videoType extra and one from classType,
 * each with its own tab header. Swipes and tab taps both go through setTextBackground, which
 * restyles the two headers so the highlighted tab matches the page shown. The first page to show
 * comes from the string extra current, which init parses as an integer. Page order follows the
 * order in which the fragments are added to mFragmentList.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.MilitaryCivilian_ui.fragment.CivilianLineoffdutyListFragment;
import com.dravera.examination.MilitaryCivilian_ui.fragment.CivilianQualityAllListFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianInterviewAllActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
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
    private int selece_current=0;//当前选中的位置
    private Intent intent;
    private String from,to,videoType,classType,paycom;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private CivilianQualityAllListFragment myfragment;
    private CivilianLineoffdutyListFragment myfragment2;
    private int current;//界面的位置
    private Context context = this;
    /**
     * current is passed as the string "0" because init reads it with getStringExtra and
     * Integer.parseInt; a missing or non-numeric value would throw NumberFormatException there.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, CivilianInterviewAllActivity.class);
        intent.putExtra("current", "0");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civilian_interview_all;
    }

    @Override
    protected void init() {
        // Both headers start hidden and are shown below only when their extra is non-empty, so
        // each visible header has a matching page.
        ll_name1.setVisibility(View.GONE);
        ll_name2.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);
        tv_name1.setOnClickListener(this);
        tv_name2.setOnClickListener(this);
        videoType=getIntent().getStringExtra("videoType");//精品视频
        classType=getIntent().getStringExtra("classType");//精品课程
        current=Integer.parseInt(getIntent().getStringExtra("current"));
        Log.e("videoType",videoType+"--"+classType);
        // Keeps up to two pages on each side of the current one alive; with at most two pages,
        // neither fragment is torn down while swiping.
        viewpagers.setOffscreenPageLimit(2);
        // With both extras present, the videoType fragment is page 0 and the classType fragment is
        // page 1.
        if (!TextUtils.isEmpty(videoType)){
            ll_name1.setVisibility(View.VISIBLE);
            myfragment=new CivilianQualityAllListFragment(videoType);
            mFragmentList.add(myfragment);
        }
        if (!TextUtils.isEmpty(classType)){
            ll_name2.setVisibility(View.VISIBLE);
            myfragment2 = new CivilianLineoffdutyListFragment(classType);
            mFragmentList.add(myfragment2);
        }
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {

                // Returns 0 when the list is empty, so the pager then shows no page.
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
                // Keeps the tab styling in step with swipes, as onClick does for taps.
                selece_current=position;
                setTextBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
            // The initial style is set directly, because asking for the page that is already
            // current, such as 0, may not fire onPageSelected.
            setTextBackground(current);
            viewpagers.setCurrentItem(current);

    }

    /**
     * Left empty, so a token refresh does nothing on this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_name1:
                // The first tab maps to page 0 and the second to page 1; setCurrentItem then fires
                // onPageSelected when the page changes, which applies the same style again.
                selece_current=0;
                setTextBackground(0);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_name2:
                selece_current=1;
                setTextBackground(1);
                viewpagers.setCurrentItem(selece_current);
                break;
            default:
                break;
        }

    }
    /**
     * For position 0 or 1, the chosen tab gets bold paint, 16sp, text_color3 and the bg_red5
     * drawable, while the other tab gets plain weight, 14sp, text_color1 and a white background.
     * Any other position matches no case and leaves both styles unchanged. Only the first two tabs
     * are ever restyled.
     */
    public void setTextBackground(int position) {
        TextPaint tp1 = tv_name1.getPaint();
        TextPaint tp2 = tv_name2.getPaint();
        switch (position) {
            case 0:
                tp1.setFakeBoldText(true);
                tp2.setFakeBoldText(false);
                tv_background1.setBackgroundResource(R.drawable.bg_red5);
                tv_background2.setBackgroundColor(getResources().getColor(R.color.white));
                tv_name1.setTextColor(getResources().getColor(R.color.text_color3));
                tv_name2.setTextColor(getResources().getColor(R.color.text_color1));
                tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                break;
            case 1:
                tp1.setFakeBoldText(false);
                tp2.setFakeBoldText(true);
                tv_background2.setBackgroundResource(R.drawable.bg_red5);
                tv_background1.setBackgroundColor(getResources().getColor(R.color.white));
                tv_name2.setTextColor(getResources().getColor(R.color.text_color3));
                tv_name1.setTextColor(getResources().getColor(R.color.text_color1));
                tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                break;
        }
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
        // The analytics agent is told of each resume here and of each pause in onPause, so the two
        // calls stay paired for every visit to the screen.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
