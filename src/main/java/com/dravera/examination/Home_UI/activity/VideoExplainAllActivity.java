/*
 * Shows two swipeable video-list pages under a row of tab labels and keeps the label styling in
 * step with the visible page. The starting page comes from the "current" string extra. Tab clicks
 * and page swipes both go through setTextBackground, which restyles the labels and, for the first
 * two tabs, posts a usage log carrying the "from" extra and a fixed destination. The Toolbar's
 * back arrow either returns normally or, when a "paycom" extra is present, jumps to MainActivity
 * instead. The view fields are filled by the generated binding class.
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
import com.dravera.examination.Home_UI.fragment.VideoExplainBenListFragment;
import com.dravera.examination.Home_UI.fragment.VideoExplainGaoListFragment;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoExplainAllActivity extends BaseAcitivity implements View.OnClickListener {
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
    /**
     * Index of the tab most recently chosen, written both by tab clicks and by page swipes.
     */
    private int selece_current = 0;
    private FragmentPagerAdapter mAdapter;
    /**
     * Pages in the order the pager shows them: index 0 is VideoExplainGaoListFragment and index 1
     * is VideoExplainBenListFragment, matching tab 0 (tv_tiwen) and tab 1 (tv_huida).
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private VideoExplainBenListFragment myfragment2;
    private VideoExplainGaoListFragment myfragment;
    private Intent intent;
    /**
     * Non-empty only when the caller passed a "paycom" extra, which switches the back arrow to the
     * main-screen route.
     */
    private String paycom;
    private Context context = this;
    /**
     * Both from and to are sent with each tab log. to always holds the fixed value set in init.
     */
    private String from;
    private String to;
    private int current;

    /**
     * Opens the activity on the first page. The index is passed as the string "0" because init
     * reads it back with Integer.parseInt.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoExplainAllActivity.class);
        intent.putExtra("current", "0");
        context.startActivity(intent);

    }

    @Override
    protected void init() {
        // The extra must be a numeric string. If a caller omits it, getStringExtra returns null
        // and parseInt throws NumberFormatException before any view is set up.
        current = Integer.parseInt(getIntent().getStringExtra("current"));
        paycom = getIntent().getStringExtra("paycom");
        from = getIntent().getStringExtra("from");
        to = "video_son_list";
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so only a real paycom value
                // takes this route. CLEAR_TOP drops the activities above an existing MainActivity
                // in the task, and finish removes this one, with intentType 2 passed along.
                if (!TextUtils.isEmpty(paycom)) {
                    intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("intentType", 2);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // fragments neither page is destroyed while the user swipes between them.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new VideoExplainGaoListFragment();
        myfragment2 = new VideoExplainBenListFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        // getItem only looks up the prebuilt instances in mFragmentList. FragmentPagerAdapter asks
        // for a position only when it does not already hold a fragment for it.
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
                // Swipes also restyle the tabs, so the labels follow the page even when it changes
                // by gesture rather than by a click.
                selece_current = position;
                setTextBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This explicit call is needed because setCurrentItem reports no selection when the item
        // does not change. With current = 0 the pager is already on page 0, so onPageSelected
        // never fires, and without this line the tabs would stay unstyled and no log would be
        // sent.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_basics_all;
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

    @Override
    public void onClick(View view) {
        // Each label sets the index, styles the tabs and then moves the pager. When the page
        // actually changes, moving the pager also fires onPageSelected, which runs
        // setTextBackground again for the same index.
        switch (view.getId()) {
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
     * Bolds, enlarges and recolors the chosen label and puts the bg_red5 background under it,
     * while the other label is reset to a white background. Cases 0 and 1 also post a usage log,
     * where "" + from turns a missing from extra into the text "null". Positions outside 0 to 3
     * change nothing.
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
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                App.postXyAppLog(context, "" + from, "" + to, "6");
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color3));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                App.postXyAppLog(context, "" + from, "" + to, "7");
                break;
            // Unlike cases 0 and 1, the branches for 2 and 3 reset all four labels, change no text
            // size and send no log.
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

    @Override
    public void onResume() {
        // MobclickAgent.onResume and onPause are paired so the analytics SDK can record how long
        // this page stays in the foreground.
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        // Closes the visit that onResume opened.
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
