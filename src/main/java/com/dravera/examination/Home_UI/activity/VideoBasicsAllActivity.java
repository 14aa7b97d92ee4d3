/*
 * Hosts a two-page ViewPager of list fragments under a row of tab labels, where tapping a label or
 * swiping a page both go through setTextBackground to restyle the labels and, for the first two
 * tabs, post a log event. init reads the "current" extra, builds the fragment list and adapter,
 * styles the starting tab and then moves the pager to it. selece_current is shared by the click
 * handler and the page-change listener, so both input paths record the same index. The toolbar's
 * navigation button returns to MainActivity instead of going back whenever a non-empty "paycom"
 * extra was supplied.
 */
package com.dravera.examination.Home_UI.activity;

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
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.fragment.VideoBasicsBenListFragment;
import com.dravera.examination.Home_UI.fragment.VideoBasicsGaoListFragment;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoBasicsAllActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.tv_tiwen)
    TextView tv_tiwen;
    @BindView(R.id.tv_tiwen_background)
    TextView tv_tiwen_background;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.tv_huida_background)
    TextView tv_huida_background;
    @BindView(R.id.tv_chongci)
    TextView tv_chongci;
    @BindView(R.id.tv_chongci_background)
    TextView tv_chongci_background;
    @BindView(R.id.tv_zhuanti)
    TextView tv_zhuanti;
    @BindView(R.id.tv_zhuanti_background)
    TextView tv_zhuanti_background;
    @BindView(R.id.viewpager_ask)
    ViewPager viewpagers;
    private int current ;
    private int selece_current = 0;
    private VideoBasicsGaoListFragment myfragment;
    private VideoBasicsBenListFragment myfragment2;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private Intent intent;
    private String paycom;
    private String from;
    private String to ;

    private  Context context = this ;

    /**
     * "current" is passed as the String "0" because init reads it with getStringExtra and
     * Integer.parseInt; any other launcher must also supply a numeric string, since a missing
     * extra gives parseInt a null and it throws NumberFormatException.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoBasicsAllActivity.class);
        intent.putExtra("current", "0");
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        current = Integer.parseInt(getIntent().getStringExtra("current"));
        // paycom only decides what the toolbar's navigation button does; from is only forwarded to
        // the log posts.
        paycom = getIntent().getStringExtra("paycom");
        from =  getIntent().getStringExtra("from");
        // to is a fixed destination tag sent with every log post from setTextBackground.
        to = "video_son_list" ;
        Toolbar toolbar= findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty paycom (not null and not "") opens MainActivity with intentType 2
                // and finishes this screen; null or "" falls back to ordinary back navigation.
                if (!TextUtils.isEmpty(paycom)) {
                    intent = new Intent(context, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in
                    // the task and brings it forward, rather than stacking another copy on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("intentType", 2);
                    startActivity(intent);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });

        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);

        // A limit of 2 keeps up to two pages on each side of the visible one, so with this
        // two-fragment list neither page is destroyed while the other is shown.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new VideoBasicsGaoListFragment();
        myfragment2 = new VideoBasicsBenListFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // Page order follows list order: position 0 is the Gao fragment and position 1 the Ben
        // fragment, which matches the indexes used by onClick and setTextBackground.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position){
                return mFragmentList.get(position);
            }

            @Override
            public int getCount(){
                return mFragmentList == null ? 0 : mFragmentList.size();
            }
        };
        viewpagers.setAdapter(mAdapter);

        // Swipes reach this listener, which copies the new page into selece_current so it agrees
        // with the index chosen by taps.
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selece_current=position;
                setTextBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state){
            }
        });
        // Styling happens before the pager moves; when current is 0 the pager is already on page
        // 0, so no page-selected callback occurs and this explicit call is what styles the first
        // tab.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);
    }

    /**
     * Maps a tapped label to a page index, restyles the labels and moves the pager; init attaches
     * this listener only to tv_tiwen and tv_huida.
     */
    @Override
    public void onClick(View v) {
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
            case R.id.tv_chongci:
                selece_current = 2;

                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_zhuanti:
                selece_current = 3;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. For 0 or 1 the chosen label becomes bold,
     * 18sp, text_color3 on the bg_red5 drawable while the other becomes plain, 16sp, text_color1
     * on white, and an event is posted. For 2 or 3 all four labels are restyled with text_color1
     * on the chosen one, without size changes or a log post. Any other value changes nothing.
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
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                // "" + from turns a missing extra into the string "null" rather than passing null;
                // code "8" marks the first tab and "9" below marks the second.
                App.postXyAppLog(context, "" + from, "" + to, "8");
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color3));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                App.postXyAppLog(context, "" + from, "" + to, "9");

                break;
            // Unlike cases 0 and 1, this case and case 3 leave the text sizes of tv_tiwen and
            // tv_huida as they were.
            case 2:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_chongci.getPaint().setFakeBoldText(true);
                tv_zhuanti.getPaint().setFakeBoldText(false);
                tv_chongci_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_zhuanti_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_chongci.setTextColor(getResources().getColor(R.color.text_color1));
                tv_zhuanti.setTextColor(getResources().getColor(R.color.text_color7));
                break;
            case 3:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_chongci.getPaint().setFakeBoldText(false);
                tv_zhuanti.getPaint().setFakeBoldText(true);
                tv_zhuanti_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_chongci_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_chongci.setTextColor(getResources().getColor(R.color.text_color7));
                tv_zhuanti.setTextColor(getResources().getColor(R.color.text_color1));
                break;

        }
    }

    /**
     * The base class's token-refresh and network-change hooks do nothing on this screen.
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
        // MobclickAgent.onResume and onPause are kept paired in these lifecycle callbacks so the
        // analytics library sees when the screen is visible.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound through @BindView, or binding fails when the
        // screen opens.
        return R.layout.activity_video_basics_all;
    }
}
