/*
 * Drives a tabbed question-and-answer screen: a row of tab labels sits above a ViewPager of list
 * fragments, next to a button that starts AskAddCarryActivity, or LoginActivity when no access
 * token is stored. initData wires up the click handlers, records each label's original background
 * and builds the pager. Tab clicks and page swipes both go through setTextBackground, which keeps
 * the label styling in step with selece_current. The pager holds three pages: AskListFragment1,
 * AskListFragment2 and AskListFragment4. Clicks on the first two tabs also post a log entry
 * through App.postXyAppLog. Resume and pause are reported to MobclickAgent.
 */
package com.dravera.examination.answer_ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.answer_ui.activity.AskAddCarryActivity;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskAnswerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These annotated fields are assigned by AskAnswerFragment_ViewBinding from the ids named in
     * each annotation, so the ids must exist in fragment_askanswer.
     */
    @BindView(R.id.tv_askanswer1)
    TextView tv_askanswer1;
    @BindView(R.id.tv_askanswer2)
    TextView tv_askanswer2;
    @BindView(R.id.tv_askanswer3)
    TextView tv_askanswer3;
    @BindView(R.id.tv_askanswer4)
    TextView tv_askanswer4;
    @BindView(R.id.tv_askanswer_background1)
    TextView tv_askanswer_background1;
    @BindView(R.id.tv_askanswer_background2)
    TextView tv_askanswer_background2;
    @BindView(R.id.tv_askanswer_background3)
    TextView tv_askanswer_background3;
    @BindView(R.id.iv_tiwen)
    ImageView iv_tiwen;
    @BindView(R.id.viewpager_home)
    ViewPager viewpagers;
    /**
     * Index of the selected tab, from 0 to 3. Tabs 0–2 match pager pages 0–2. Tab 3 has no page of
     * its own, and ViewPager clamps setCurrentItem(3) to the last of the three pages.
     */
    private int selece_current=0;
    private AskListFragment1 myfragment;
    private AskListFragment2 myfragment2;
    private AskListFragment3 myfragment3;
    private AskListFragment4 myfragment4;
    /**
     * Page list read by the adapter; the order in which fragments are added decides which fragment
     * each index shows.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    private Intent intent;
    private TextPaint tp1,tp12,tp13;
    /**
     * Original backgrounds of labels 1–4, captured in initData, which restoreLabels puts back
     * after tab 3 has replaced them.
     */
    private Drawable[] labelBackgrounds;
    /**
     * Text colors of label 4 as inflated, restored together with the backgrounds.
     */
    private ColorStateList label4Colors;

    public static AskAnswerFragment newInstance() {
        return new AskAnswerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_askanswer;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Both are set just before each postXyAppLog call: from is always "forum", and to is the key
     * of the tab that was chosen.
     */
    private String  from, to;//统计页面进入和退出要用

    @Override
    protected void initData() {
        iv_tiwen.setOnClickListener(this);
        tv_askanswer1.setOnClickListener(this);
        tv_askanswer2.setOnClickListener(this);
        tv_askanswer3.setOnClickListener(this);
        tv_askanswer4.setOnClickListener(this);
        // Keeps up to two pages alive on each side of the current one. With three pages, all of
        // them stay created whichever page is shown.
        viewpagers.setOffscreenPageLimit(2);
        // The snapshot must come before the first setTextBackground call. restoreLabels returns
        // early while this array is null, and selecting tab 3 later overwrites these backgrounds.
        labelBackgrounds = new Drawable[]{tv_askanswer1.getBackground(), tv_askanswer2.getBackground(),
                tv_askanswer3.getBackground(), tv_askanswer4.getBackground()};
        label4Colors = tv_askanswer4.getTextColors();
        selece_current=0;
        setTextBackground(selece_current);

        myfragment=new AskListFragment1();
        myfragment2=new AskListFragment2();
        myfragment4=new AskListFragment4();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment4);
        // The child fragment manager ties the pages to this fragment's lifecycle; getItem returns
        // the already-built instance at that index instead of creating a new one.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            public int getCount() {
                return mFragmentList == null ? 0 : mFragmentList.size();
            }
        };
        viewpagers.setAdapter(mAdapter);
        // Swipes also update selece_current and the label styling, so the highlight follows the
        // page however it changed. After a tab click, setCurrentItem fires this callback again
        // with the same index whenever the page actually moves.
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selece_current=position;
                setTextBackground(selece_current);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tiwen:
                // An empty or missing access token sends the user to login instead of opening the
                // ask screen.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
                    LoginActivity.start(getActivity());
                } else {
                    intent = new Intent(getActivity(), AskAddCarryActivity.class);
                    startActivity(intent);
                }
                break;
            // Tabs 0 and 1 also post a log entry from "forum" to their own key, for example
            // "forum_post_new". Tabs 2 and 3 only switch the page.
            case R.id.tv_askanswer1:
                selece_current=0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                from="forum";
                to="forum_post_new";
                App.postXyAppLog(context, "" + from, "" + to, "");
                break;
            case R.id.tv_askanswer2:
                selece_current=1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                from="forum";
                to="forum_post_select";
                App.postXyAppLog(context, "" + from, "" + to, "");

                break;
            case R.id.tv_askanswer3:
                selece_current=2;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;

            case R.id.tv_askanswer4:
                selece_current=3;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);

                break;
        }
    }
    /**
     * For positions 0–2, the labels are first reset to their snapshot. The chosen label then gets
     * bold text, text_color3, 16sp and the bg_red5 indicator, while the other two get 14sp,
     * text_color7 and a white indicator. Position 3 skips the reset: it colours label 4 and
     * switches the label backgrounds to bg_gray15, with bg_red12 on label 4, leaving bold and
     * sizes unchanged. Any other value only performs the reset.
     */
    public void setTextBackground(int position){
        if (position != 3) restoreLabels();
        switch (position){
            case 0:
                // getPaint returns the label's own paint object, so setFakeBoldText changes how
                // that label is drawn; the setTextSize calls below then re-lay out the text.
                tp1 =tv_askanswer1.getPaint();
                tp1.setFakeBoldText(true);
                tp12 =tv_askanswer2.getPaint();
                tp12.setFakeBoldText(false);
                tp13 =tv_askanswer3.getPaint();
                tp13.setFakeBoldText(false);
                tv_askanswer1.setTextColor(getResources().getColor(R.color.text_color3));
                tv_askanswer2.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer3.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer_background1.setBackgroundResource(R.drawable.bg_red5);
                tv_askanswer_background2.setBackgroundColor(getResources().getColor(R.color.white));
                tv_askanswer_background3.setBackgroundColor(getResources().getColor(R.color.white));
                tv_askanswer1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_askanswer2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_askanswer3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                tp1 =tv_askanswer1.getPaint();
                tp1.setFakeBoldText(false);
                tp12 =tv_askanswer2.getPaint();
                tp12.setFakeBoldText(true);
                tp13 =tv_askanswer3.getPaint();
                tp13.setFakeBoldText(false);
                tv_askanswer1.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer2.setTextColor(getResources().getColor(R.color.text_color3));
                tv_askanswer3.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer_background2.setBackgroundResource(R.drawable.bg_red5);
                tv_askanswer_background1.setBackgroundColor(getResources().getColor(R.color.white));
                tv_askanswer_background3.setBackgroundColor(getResources().getColor(R.color.white));
                tv_askanswer1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_askanswer2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_askanswer3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 2:
                tp1 =tv_askanswer1.getPaint();
                tp1.setFakeBoldText(false);
                tp12 =tv_askanswer2.getPaint();
                tp12.setFakeBoldText(false);
                tp13 =tv_askanswer3.getPaint();
                tp13.setFakeBoldText(true);
                tv_askanswer1.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer2.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer3.setTextColor(getResources().getColor(R.color.text_color3));
                tv_askanswer_background3.setBackgroundResource(R.drawable.bg_red5);
                tv_askanswer_background2.setBackgroundColor(getResources().getColor(R.color.white));
                tv_askanswer_background1.setBackgroundColor(getResources().getColor(R.color.white));
                tv_askanswer1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_askanswer2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_askanswer3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 3:
                tv_askanswer1.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer2.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer3.setTextColor(getResources().getColor(R.color.text_color7));
                tv_askanswer4.setTextColor(getResources().getColor(R.color.text_color3));
                tv_askanswer1.setBackgroundResource(R.drawable.bg_gray15);
                tv_askanswer2.setBackgroundResource(R.drawable.bg_gray15);
                tv_askanswer3.setBackgroundResource(R.drawable.bg_gray15);
                tv_askanswer4.setBackgroundResource(R.drawable.bg_red12);
                break;
        }



    }

    /**
     * Undoes tab-3 styling by restoring all four backgrounds and label 4's original colors; labels
     * 1–3 get their colors from the switch that follows. Does nothing until initData has filled
     * labelBackgrounds.
     */
    private void restoreLabels() {
        if (labelBackgrounds == null) return;
        tv_askanswer1.setBackground(labelBackgrounds[0]);
        tv_askanswer2.setBackground(labelBackgrounds[1]);
        tv_askanswer3.setBackground(labelBackgrounds[2]);
        tv_askanswer4.setBackground(labelBackgrounds[3]);
        tv_askanswer4.setTextColor(label4Colors);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
