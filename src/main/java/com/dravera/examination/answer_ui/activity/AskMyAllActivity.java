/*
 * Shows three personal pages, my questions, my answers and my follows, as fragments in a ViewPager
 * under a row of three tab headers. The pager can be switched by tapping a header or by swiping.
 * Both paths store the page index in selece_current and call setTextBackground, which restyles the
 * headers. For pages 1 and 2, setTextBackground also posts a log event built from the "from"
 * intent extra and a per-page tag. init must run first, because it builds the fragment list, the
 * adapter and the listeners that everything else relies on.
 */
package com.dravera.examination.answer_ui.activity;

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
import com.dravera.examination.answer_ui.fragment.AskAnswerMyFragment;
import com.dravera.examination.answer_ui.fragment.AskCarryMyFragment;
import com.dravera.examination.answer_ui.fragment.AskFollowMyFragment;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskMyAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;

    @BindView(R.id.tv_guanzhu_background)
    TextView tv_guanzhu_background;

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
    private AskCarryMyFragment myfragment;
    private AskFollowMyFragment myfragment3;
    /**
     * Index of the shown page: 0 for questions, 1 for answers, 2 for follows. The click handler
     * and the page listener both write it.
     */
    private int selece_current = 0;
    private AskAnswerMyFragment myfragment2;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    /**
     * Assigned at construction; it is passed to the analytics and logging calls as the context.
     */
    private Context context = this;
    /**
     * from is read from the launching intent in init; to holds the tag of the last logged page.
     */
    private String from ;
    private String to ;


    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_my_all;
    }

    /**
     * Launches with no "from" extra, so from stays null and later logs receive the text "null" for
     * it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AskMyAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {

        // The toolbar acts as the action bar, with its title hidden and an up arrow shown; tapping
        // the arrow runs onBackPressed.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the display options are set only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //左侧返回箭头
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        from = getIntent().getStringExtra("from");
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        tv_guanzhu.setOnClickListener(this);

        // With three pages, a limit of 2 keeps every fragment alive whichever page is shown, so
        // switching tabs does not recreate them.
        viewpagers.setOffscreenPageLimit(2);
         // The order of adds fixes the page indices. Carry is 0, answer is 1 and follow is 2, and
         // these must match the cases in onClick and setTextBackground.
         myfragment = new AskCarryMyFragment();
        myfragment2 = new AskAnswerMyFragment();
         myfragment3 = new AskFollowMyFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment3);

        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // After init this is always 3.
                return mFragmentList == null ? 0 : mFragmentList.size();
            }
        };
        viewpagers.setAdapter(mAdapter);
        // Styles the headers for page 0 before any swipe; page 0 posts no log event.
        setTextBackground(selece_current);
        // Swiping keeps selece_current and the header styling in step with the page actually
        // shown.
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selece_current = position;
                setTextBackground(selece_current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tiwen://我的提问
                selece_current = 0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;

            case R.id.tv_huida://我的回答
                selece_current = 1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;

            case R.id.tv_guanzhu://我的关注
                selece_current = 2;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;

        }
    }

    /**
     * The selected header gets bold text at 18sp in text_color1 and the bg_red5 underline
     * background. The other two get normal text at 16sp in text_color7 on white. Any index other
     * than 0 to 2 changes nothing.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);//加粗
                tv_huida.getPaint().setFakeBoldText(false);//不加粗
                tv_guanzhu.getPaint().setFakeBoldText(false);//不加粗
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_guanzhu_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_guanzhu.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);//不加粗
                tv_huida.getPaint().setFakeBoldText(true);//加粗
                tv_guanzhu.getPaint().setFakeBoldText(false);//不加粗
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_guanzhu_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_guanzhu.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Selecting page 1 records the tag my_forum_question and posts it with from; "" +
                // from turns a null from into the text "null".
                to = "my_forum_question";
                App.postXyAppLog(context, "" + from, "" + to, "");
                break;
            case 2:
                tv_tiwen.getPaint().setFakeBoldText(false);//不加粗
                tv_huida.getPaint().setFakeBoldText(false);//不加粗
                tv_guanzhu.getPaint().setFakeBoldText(true);//加粗
                tv_guanzhu_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_guanzhu.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_guanzhu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // Selecting page 2 posts the tag my_forum_favourite in the same way.
                to = "my_forum_favourite";
                App.postXyAppLog(context, "" + from, "" + to, "");
                break;
            default:
                break;
        }
    }


    /**
     * onResume and onPause are paired so Umeng analytics can time this screen's visible session.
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

    /**
     * No action is taken on token refresh here.
     */
    @Override
    public void tokenRefresh() {

    }
}
