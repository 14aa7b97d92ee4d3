/*
 * Shows two list pages in a pager under a two-label header made of TextViews; tapping a label,
 * swiping, or the "current" extra selects a page. init() fixes the page order, wires the labels
 * and the page listener, styles the header and moves to the start page. Every path that changes
 * the page goes through setTextBackground, so the selected label is red, bold and larger. Page 0
 * is logged as eve_high and page 1 as eve_graduate through postXyAppLog, both on opening and on
 * later page changes, with current as the page index shared by the click handler, the listener and
 * init.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyExamination_UI.fragment.V1GraduateListFragment;
import com.dravera.examination.ArmyExamination_UI.fragment.V1HighListFragment;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class V1CourseAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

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
    @BindView(R.id.iv_fudao)
    ImageView iv_fudao;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private viewPagerAdapter mAdapter;
    private V1HighListFragment myfragment;
    private V1GraduateListFragment myfragment2;
    private Context context = this;
    /**
     * Selected page, only ever 0 or 1; it stays 0 when the extra names neither page.
     */
    private int current =0;


    public static void start(Context context) {
        context.startActivity(new Intent(context, V1CourseAllActivity.class));
    }


    @Override
    protected void init() {
        tv_tiwen.setText("生长军官");
        tv_huida.setText("本科提干");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The "current" extra picks the starting page. "1" opens the page holding
        // V1GraduateListFragment("1"), and "2" opens the page holding V1HighListFragment("2"). Any
        // other value keeps page 0. A missing extra throws on equals.
        String typeId = getIntent().getStringExtra("current");//入口
        if (typeId.equals("1")) {
            current = 1;
        } else if (typeId.equals("2")) {
            current = 0;
        }

        // Records exam as the origin through TotalUtil, the same helper whose getOrigin supplies
        // the first part of OfficerAllListActivity's analytics labels.
        TotalUtil.setOrigin(this, "exam");
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new V1HighListFragment("2");//生长军官
        myfragment2 = new V1GraduateListFragment("1");//本科提干
        // This order fixes the page indices: 0 is V1HighListFragment and 1 is
        // V1GraduateListFragment, which the header labels, setTextBackground and the logged models
        // all assume.
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewpagers.setAdapter(mAdapter);

        // The listener is added before the initial setCurrentItem, so when the pager moves off
        // page 0 at start it restyles and logs through onPageSelected.
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                setTextBackground(position);
                if (current == 0) {
                    postXyAppLog(context, "home", "home", "exam", "eve_high", "");
                } else if (current == 1) {
                    postXyAppLog(context, "home", "home", "exam", "eve_graduate", "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Needed because setCurrentItem(0) on a fresh pager changes no page and fires no
        // onPageSelected, so the header would otherwise stay unstyled; the logging below covers
        // the same case.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);

        if (current == 0) {
            postXyAppLog(context, "home", "home", "exam", "eve_high", "");
        } else if (current == 1) {
            postXyAppLog(context, "home", "home", "exam", "eve_graduate", "");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoring_all;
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
    public void onClick(View v) {
        // A label tap sets current and restyles at once, then moves the pager, which fires
        // onPageSelected to restyle again and log; tapping the label of the page already shown
        // changes no page and logs nothing.
        switch (v.getId()) {

            case R.id.tv_tiwen:
                current = 0;
                setTextBackground(current);
                viewpagers.setCurrentItem(current);
                break;
            case R.id.tv_huida:
                current = 1;
                setTextBackground(current);
                viewpagers.setCurrentItem(current);
                break;
        }
    }

    /**
     * Only positions 0 and 1 change anything. The selected label gets fake bold, red text at 18sp
     * and the bg_red5 drawable on its background view, while the other gets plain text_color1 text
     * at 16sp over white.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);

                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));

                tv_tiwen.setTextColor(getResources().getColor(R.color.red));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));

                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);

                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));

                tv_huida.setTextColor(getResources().getColor(R.color.red));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));

                tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking pairs this call with the onPause call below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
