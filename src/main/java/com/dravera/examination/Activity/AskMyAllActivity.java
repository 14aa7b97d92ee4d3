/*
 * Shows three fragments as swipeable tabs in a ViewPager, under a header of three text labels,
 * each with its own underline view. The order of the fragments in mFragmentList sets the tab
 * indices, so index 0 is tv_tiwen, 1 is tv_huida and 2 is tv_guanzhu. A label tap and a swipe both
 * go through setTextBackground with the same index, which keeps the header in step with the
 * visible page. init reads the view fields that AskMyAllActivity_ViewBinding fills, so binding
 * must happen before init runs. onResume and onPause report this screen to the analytics agent.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Adapter.BookListAdapters;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.BookListBean;
import com.dravera.examination.Fagment.AskAnswerMyFragment;
import com.dravera.examination.Fagment.AskCarryMyFragment;
import com.dravera.examination.Fagment.AskFollowMyFragment;
import com.dravera.examination.R;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskMyAllActivity extends BaseAcitivity implements View.OnClickListener{
    /**
     * Index of the selected tab, from 0 to 2. A label tap in onClick sets it, and so does a swipe
     * in onPageSelected.
     */
    private int selece_current = 0;    //当前选中的页
    /**
     * The add order in init fixes each fragment's page index, and onClick's hard-coded indices
     * depend on that order.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;

    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private BookListAdapters bAdapter;
    private int currentIndex;
    TextView tv_tiwen,tv_tiwen_background,tv_huida,tv_huida_background,
     tv_guanzhu,tv_guanzhu_background;
   ImageView  iv_back;
    private int current = 1;
    private Intent intent;
    private Context context=this;
    private int page = 1;
    private int pages;
    private TextView tvToolBarTitle;
    ViewPager viewpagers;
    private AskCarryMyFragment myfragment;
    private AskAnswerMyFragment myfragment2;
    private AskFollowMyFragment myfragment3;
    /**
     * Launches the screen with an intent that carries no extras, so it always opens on page 0 with
     * the first label's look from the layout.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AskMyAllActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_my_all;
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
    @Override
    protected void init() {
        iv_back.setOnClickListener(this);
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        tv_guanzhu.setOnClickListener(this);
        // With three pages, a limit of 2 keeps every page within reach of the current one (from
        // page 0, pages 1 and 2 are 1 and 2 away), so all three fragments stay alive while
        // switching tabs.
        viewpagers.setOffscreenPageLimit(2);
        myfragment=new AskCarryMyFragment();
        myfragment2=new AskAnswerMyFragment();
        myfragment3=new AskFollowMyFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mFragmentList.add(myfragment3);
        // Returns the same fragment instances held in mFragmentList instead of creating new ones,
        // so getCount is 3 here.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // mFragmentList is created at declaration and never reassigned, so the null branch
                // does not come up in practice.
                return mFragmentList == null ? 0 : mFragmentList.size();
            }
        };
        viewpagers.setAdapter(mAdapter);
        // This also fires after a label tap whenever setCurrentItem changes the page, so the
        // header may be repainted twice with the same index. That gives the same result either
        // way.
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                //viewpager移动引起当前选中页索引变化
                selece_current= position;
                setTextBackground(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }
    @Override
    public void onClick(View v) {
        // Each tab branch sets the index, repaints the header at once, then moves the pager to the
        // same index. The hard-coded 0, 1 and 2 must match the add order in init.
        switch (v.getId()){
            case R.id.iv_back:
                // Closes the screen with no result set.
                finish();

                break;
            case R.id.tv_tiwen://提问
               selece_current=0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_huida:   //回答
                selece_current=1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_guanzhu://关注
                selece_current=2;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }
    /**
     * 设置滚动条的位置*/
    public void setTextBackground(int i){
        // The selected index gets the bg_red5 underline and text_color1. The other two labels are
        // reset to white underlines and text_color7, so any previous highlight is cleared. An
        // index outside 0 to 2 matches no case and leaves the header as it was.
        switch (i){
            case 0:
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_guanzhu_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_guanzhu.setTextColor(getResources().getColor(R.color.text_color7));
                break;
            case 1:
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_guanzhu_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_guanzhu.setTextColor(getResources().getColor(R.color.text_color7));
                break;
            case 2:
                tv_guanzhu_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));

                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_guanzhu.setTextColor(getResources().getColor(R.color.text_color1));
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below, so the analytics agent counts the time this
        // screen is in the foreground. Each onResume call needs its matching onPause.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
