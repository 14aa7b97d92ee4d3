/*
 * Shows a ViewPager of video list fragments under a row of tab labels. Tapping a tab and swiping a
 * page both go through setTextBackground, which highlights the chosen tab and, for the first two
 * tabs, posts an app log entry. init reads the starting page, the origin and the payment marker
 * from the launching Intent, then builds the fragment list and adapter and wires the toolbar's
 * back navigation. selece_current tracks the chosen page across the click and swipe handlers. The
 * Intent must carry a numeric "current" extra, which start() supplies as "0".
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
import com.dravera.examination.Home_UI.fragment.VideoBasicsAllListFragment;
import com.dravera.examination.Home_UI.fragment.VideoExplainAllListFragment;
import com.dravera.examination.Home_UI.fragment.VideoSpecialListFragment;
import com.dravera.examination.Home_UI.fragment.VideoSprintListFragment;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoAllActivity extends BaseAcitivity implements View.OnClickListener {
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

    private FragmentPagerAdapter mAdapter;
    /**
     * Pages in tab order. The adapter reads this list directly, so page i is mFragmentList.get(i).
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * selece_current is the page last chosen by swipe or tap. current is the starting page parsed
     * from the Intent.
     */
    private int selece_current = 0, current;
    private VideoBasicsAllListFragment myfragment;
    private VideoExplainAllListFragment myfragment2;
    private VideoSprintListFragment myfragment3;
    private VideoSpecialListFragment myfragment4;
    /**
     * The activity itself, used as the Context for intents, log calls and analytics.
     */
    private Context context = this;
    private Intent intent;
    private String from, to, paycom;//记录上个界面和这个界面

    /**
     * Opens this screen on page 0. It sets no from or paycom extras, so toolbar navigation falls
     * through to onBackPressed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VideoAllActivity.class);
        intent.putExtra("current", "0");
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The extra is a String holding a page index. Integer.parseInt throws
        // NumberFormatException if the extra is missing or not a number, so every launching Intent
        // must carry it.
        current = Integer.parseInt(getIntent().getStringExtra("current"));
        paycom = getIntent().getStringExtra("paycom");
        from = getIntent().getStringExtra("from");
        // Fixed screen name sent as the destination in every log call from setTextBackground.
        to = "" + "video_list";
        Toolbar toolbar =  findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and "" alike, so only a non-empty paycom extra
                // routes to MainActivity. FLAG_ACTIVITY_CLEAR_TOP closes the activities above an
                // existing MainActivity in the task, and the new Intent carries intentType 2.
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
        //设置最多缓存2个页面
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new VideoBasicsAllListFragment();
        myfragment2 = new VideoExplainAllListFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);

        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager and calls
        // getItem only for a position it has not created yet.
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
                // Keeps the tracked index and the tab styling in step when the user swipes rather
                // than taps.
                selece_current = position;
                setTextBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When current is 0 the pager is already on page 0, and setCurrentItem reports no page
        // change. This direct call is therefore what styles the tabs and sends the log entry for
        // the starting page.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);
    }


    @Override
    public void onClick(View v) {
        // Each tab sets the index, restyles the tabs and then moves the pager. When the page
        // actually changes, the move also fires onPageSelected, which calls setTextBackground with
        // the same position.
        switch (v.getId()) {
            case R.id.tv_tiwen:
                //选中颜色
                selece_current = 0;
                setTextBackground(0);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_huida:
                selece_current = 1;
                setTextBackground(1);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_chongci:
                selece_current = 2;
                setTextBackground(2);
                viewpagers.setCurrentItem(selece_current);

                break;
            case R.id.tv_zhuanti:
                selece_current = 3;
                setTextBackground(3);
                viewpagers.setCurrentItem(selece_current);

                break;
        }
    }

    //设置导航切换颜色
    public void setTextBackground(int position) {
        // Marks the chosen tab with the bg_red5 background and gives the others white. Positions
        // outside 0 to 3 change nothing.
        switch (position) {
            // Cases 0 and 1 swap bold, colour (text_color3 against text_color1) and size (18 sp
            // against 16 sp) between the first two tabs, and post a log entry with from, to and a
            // code string.
            case 0:
                //加粗色字色块亮
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color3));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//大小亮
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Concatenating with "" turns a null from into the text "null", so a missing from
                // extra is logged as "null" instead of being passed as null.
                App.postXyAppLog(context, "" + from, "" + to, "" + "3");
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
                App.postXyAppLog(context, "" + from, "" + to, "" + "1");
                break;

            // Cases 2 and 3 restyle all four tabs with bold and colour only. They leave text sizes
            // untouched and post no log entry.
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
     * Left empty, so network changes and token refreshes cause nothing on this screen.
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

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call below so that Umeng analytics can time each
        // visit to this screen.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * The layout for this screen must contain every id bound in VideoAllActivity_ViewBinding,
     * because those lookups are required.
     */
    @Override
    public int getLayoutId() {

        return R.layout.activity_video_all;
    }
}
